/*
 * Dagger module that hands out the injected DressUpModel as the IModel for activity scope.
 */
package com.yx.paopao.main.dressup.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DressUpActivityModule {

    @ActivityScope
    @Provides
    public IModel provideDressUpActivityModule(DressUpModel dressUpModel) {
        return dressUpModel;
    }
}
