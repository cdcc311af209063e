/*
 * Model layer for the message list: its only operation hands a request to load every conversation
 * to the PushManager singleton and returns nothing.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.push.PushManager;

import javax.inject.Inject;

public class MessageListModel extends BaseModel {

    @Inject
    public MessageListModel(Application application) {
        super(application);
    }

    public void queryAllConversation() {
        PushManager.getInstance().queryAllConversation();
    }
}
