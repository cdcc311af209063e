/*
 * Binds LiveModel as the IModel for activity-scoped injection, so consumers depend only on IModel;
 * the provider returns its argument unchanged.
 */
package com.yx.paopao.live.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.model.LiveModel;

import dagger.Provides;

/**
 * 主要为了向上注入，不让IModel与实现类耦合
 */

@dagger.Module
public class LiveActivityModule {

    @ActivityScope
    @Provides
    public IModel provideLiveActivityModule(LiveModel liveModule){
        return liveModule;
    }
}
