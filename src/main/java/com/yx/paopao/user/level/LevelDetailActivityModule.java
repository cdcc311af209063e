/*
 * Dagger module that hands the injected LevelDetailModel out as the IModel binding, one instance
 * per activity scope.
 */
package com.yx.paopao.user.level;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LevelDetailActivityModule {
    @ActivityScope
    @Provides
    public IModel provideLevelDetailModel(LevelDetailModel model) {
        return model;
    }
}
