/*
 * Dagger module that offers SearchActivityModel as the IModel binding, annotated FragmentScope,
 * returning the injected instance as is.
 */
package com.yx.paopao.main.find.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.find.mvvm.SearchActivityModel;

import dagger.Provides;

@dagger.Module
public class SearchActivityModule {
    @Provides
    @FragmentScope
    public IModel provideSampleFragmentModel(SearchActivityModel model) {
        return model;
    }
}
