/*
 * Fragment-scoped view model for the message list. It keeps a MessageListModel in mModel and
 * passes the load-all-conversations request straight through to it, returning nothing to the
 * caller.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class MessageListViewModel extends BaseViewModel<MessageListModel> {

    @Inject
    public MessageListViewModel(Application application, MessageListModel model) {
        super(application, model);
    }

    public void queryAllConversation() {
        mModel.queryAllConversation();
    }
}
