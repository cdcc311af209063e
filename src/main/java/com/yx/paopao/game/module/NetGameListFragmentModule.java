/*
 * Dagger module that hands the injected NetGameListModel out as the IModel binding, one instance
 * per fragment scope.
 */
package com.yx.paopao.game.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.game.model.NetGameListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NetGameListFragmentModule {

    @FragmentScope
    @Provides
    IModel provideNetGameListModule(NetGameListModel model) {
        return model;
    }



}
