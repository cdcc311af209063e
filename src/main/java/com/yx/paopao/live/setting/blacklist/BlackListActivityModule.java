/*
 * Exposes the injected BlackListActivityModel as the IModel binding, scoped to the activity so one
 * instance is reused within that scope.
 */
package com.yx.paopao.live.setting.blacklist;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BlackListActivityModule {

    @ActivityScope
    @Provides
    public IModel provideLoginActivityModule(BlackListActivityModel model) {
        return model;
    }
}
