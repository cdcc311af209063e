/*
 * Dagger module that offers FindFragmentModel as the IModel binding in FragmentScope, passing the
 * injected instance through.
 */
package com.yx.paopao.main.find.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.find.mvvm.FindFragmentModel;

import dagger.Provides;

@dagger.Module
public class FindFragmentModule{

    @Provides
    @FragmentScope
    public IModel provideFindFragmentModel(FindFragmentModel model) {
        return model;
    }
}
