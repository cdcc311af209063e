/*
 * Binds LiveGiftModel as the IModel for fragment-scoped injection, so consumers depend only on
 * IModel; the provider returns its argument unchanged.
 */
package com.yx.paopao.live.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.live.model.LiveGiftModel;

import dagger.Provides;

/**
 * 主要为了向上注入，不让IModel与实现类耦合
 */

@dagger.Module
public class LiveGiftFragmentModule {

    @FragmentScope
    @Provides
    public IModel provideLiveGiftFragmentModel(LiveGiftModel model){
        return model;
    }
}
