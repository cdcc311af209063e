/*
 * Dagger module for the conversation list's fragment component: the MessageListModel that Dagger
 * supplies is handed out as that fragment's IModel.
 */
package com.yx.paopao.im.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.im.viewmodel.MessageListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds MessageListModel as the IModel of the conversation list, once per fragment scope.
 */
@Module
public class MessageListFragmentModule {

    @FragmentScope
    @Provides
    IModel provideMessageListModel(MessageListModel model) {
        return model;
    }
}
