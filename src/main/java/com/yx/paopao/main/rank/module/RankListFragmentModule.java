/*
 * Dagger module, marked FragmentScope, that exposes the injected RankListFragmentModel as the
 * IModel binding, returning the object unchanged.
 */
package com.yx.paopao.main.rank.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.rank.model.RankListFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RankListFragmentModule {
    @FragmentScope
    @Provides
    public IModel provideSampleFragmentModel(RankListFragmentModel model){
        return model;
    }
}
