/*
 * Dagger module that offers CategoryFragmentModel as the IModel binding in FragmentScope,
 * returning the injected instance unchanged.
 */
package com.yx.paopao.main.find.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.find.mvvm.CategoryFragmentModel;

import dagger.Provides;

@dagger.Module
public class CategoryFragmentModule {
    @Provides
    @FragmentScope
    public IModel provideSampleFragmentModel(CategoryFragmentModel model) {
        return model;
    }
}
