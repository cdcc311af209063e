/*
 * Dagger module, marked ActivityScope, that exposes the injected GlobalRankListModel as the IModel
 * binding by returning the same object it receives.
 */
package com.yx.paopao.main.rank.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.rank.model.GlobalRankListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GlobalRankActivityModule {
    @ActivityScope
    @Provides
    public IModel provideGlobalRankListActivityModule(GlobalRankListModel mainModule) {
        return mainModule;
    }

}
