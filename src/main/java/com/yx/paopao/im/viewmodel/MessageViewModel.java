/*
 * Activity-scoped view model for a chat screen. Message history and unread-count requests go
 * straight to PushManager after a check that the user id is non-empty. The accompany-invite calls
 * are delegated to the MessageModel held in mModel, and each returns that model's fresh LiveData
 * unchanged. Nothing is cached here, so repeated calls start new requests.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;
import com.yx.push.PushManager;

import javax.inject.Inject;

@ActivityScope
public class MessageViewModel extends BaseViewModel<MessageModel> {

    @Inject
    public MessageViewModel(Application application, MessageModel model) {
        super(application, model);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing. In that case no query is sent and only
     * a log line is written. The other arguments pass through untouched.
     */
    public void queryAllMessages(boolean offline, String userID, long msgSeq, int count) {
        if (!TextUtils.isEmpty(userID)) {
            PushManager.getInstance().queryAllMessages(offline, userID, msgSeq, count);
        } else {
            PLog.logImMessages("query all messages, uid is null");
        }
    }

    /**
     * Uses the same empty-uid guard: no clear request goes out when the uid is null or empty.
     */
    public void clearConversationUnRead(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            PushManager.getInstance().clearConversationUnReadCount(uid);
        } else {
            PLog.logImMessages("clearConversationUnRead, uid is null");
        }
    }

    /**
     * Each delegate here returns the model's LiveData as is, so every call starts a separate
     * request.
     */
    public LiveData<TabanInviteQueryBean> queryTabanInviteInfo(long oppositeUid){
        return mModel.queryTabanInviteInfo(oppositeUid);
    }

    public LiveData<Boolean> acceptInvite(int inviteId,boolean ifAgree){
        return mModel.acceptInvite(inviteId,ifAgree);
    }

    public LiveData<Boolean> applyAheadStartConn(int inviteId){
        return mModel.applyAheadStartConn(inviteId);
    }

    public LiveData<Boolean> acceptAheadConn(int inviteId, boolean ifAgree){
        return mModel.acceptAheadConn(inviteId,ifAgree);
    }

    public LiveData<Boolean> completeInvite(int inviteId){
        return mModel.completeInvite(inviteId);
    }

    public LiveData<TabanConnectBean> startTabanConnect(int inviteId){
        return mModel.startTabanConnect(inviteId);
    }
}
