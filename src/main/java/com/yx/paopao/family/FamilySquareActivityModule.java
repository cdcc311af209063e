/*
 * Exposes FamilyModel as the IModel for the family square activity, keeping one instance per
 * activity scope.
 */
package com.yx.paopao.family;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FamilySquareActivityModule {

    @ActivityScope
    @Provides
    public IModel provideActivityModule(FamilyModel model) {
        return model;
    }
}
