/*
 * Dagger module that binds the injected DynamicModel as the fragment-scoped IModel, returning that
 * same instance.
 */
package com.yx.paopao.main.dynamic.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class DynamicFragmentModule {

    @Provides
    @FragmentScope
    public IModel provideDynamicFragmentModel(DynamicModel model) {
        return model;
    }
}
