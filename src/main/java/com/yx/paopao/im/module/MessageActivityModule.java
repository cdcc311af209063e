/*
 * Dagger module for the chat screen's activity component: it returns the injected MessageModel
 * wherever an IModel is requested.
 */
package com.yx.paopao.im.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.im.viewmodel.MessageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds MessageModel as the IModel of the chat screen, once per activity scope.
 */
@Module
public class MessageActivityModule {

    @ActivityScope
    @Provides
    IModel provideMessageModel(MessageModel model) {
        return model;
    }
}
