/*
 * Dagger module that exposes FansListFragmentModel as the IModel binding, with one instance per
 * fragment-scoped component.
 */
package com.yx.paopao.user.fans;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FansListFragmentModule {

    @FragmentScope
    @Provides
    public IModel provideSampleFragmentModel(FansListFragmentModel model) {
        return model;
    }
}
