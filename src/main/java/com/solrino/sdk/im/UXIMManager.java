/*
 * Wraps the TIM SDK so the rest of the SDK can log in, create, join, leave and delete chat rooms
 * (groups), edit its own profile and look up room details through its own callback types. The
 * constructor runs init, which has to come first: it starts TIMManager with the app id, sets the
 * log level and path, and installs a user config with a status listener. The other calls then
 * forward TIM callback results to UXSDKClient callbacks, and most of them skip a null callback.
 * Forced-offline and signature-expired events go to whatever UXIMConnectStatusListener is set when
 * they fire.
 */
package com.solrino.sdk.im;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.solrino.sdk.UXADCallback;
import com.solrino.sdk.UXSDKClient;
import com.solrino.sdk.UXSDKLog;
import com.solrino.sdk.UXSDKOAuth;
import com.solrino.sdk.UXSDKOption;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UXIMManager {
    /**
     * Read by the status listener installed in init each time an event fires, so it can be set or
     * replaced after construction; while it is null, events are only logged.
     */
    private UXIMConnectStatusListener mUXIMConnectStatusListener;
    private Context mContext;
    public UXIMManager(Context context, String txAppid) {
        mContext = context;
        init(context, txAppid);
    }

    /**
     * Integer.parseInt throws NumberFormatException if txAppid is not a decimal int, before
     * TIMManager is touched. The log path is set only after TIMManager.init, on the config
     * TIMManager then holds, and only when UXSDKLog returns a log folder.
     */
    public void init(Context context, String txAppid){
        TIMSdkConfig config = new TIMSdkConfig(Integer.parseInt(txAppid));
        // DEBUG and INFO each map to their own SDK level; any other option value falls through to
        // the last branch.
        if (UXSDKOption.imLogLevel == UXSDKLog.UXLogLevel.DEBUG)
            config.setLogLevel(3);
        else if (UXSDKOption.imLogLevel == UXSDKLog.UXLogLevel.INFO)
            config.setLogLevel(4);
        else
            config.setLogLevel(6);

        TIMManager.getInstance().init(context ,config);

        File logDir = UXSDKLog.getLogFolder();
        if (logDir != null){
            TIMManager.getInstance().getSdkConfig().setLogPath(logDir.getAbsolutePath());
        }


        // The user config is taken from TIMManager, given a status listener, local storage turned
        // off and read receipts turned on, and then handed back with setUserConfig.
        TIMUserConfig userConfig = TIMManager.getInstance().getUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                UXSDKLog.w("onForceOffline->entered!");
                if (mUXIMConnectStatusListener != null)
                    mUXIMConnectStatusListener.onForceOffline();
            }
            @Override
            public void onUserSigExpired() {
                UXSDKLog.w("onUserSigExpired->entered!");
                if (mUXIMConnectStatusListener != null)
                    mUXIMConnectStatusListener.onLoginSignExpired();

            }
        });
        userConfig.disableStorage();
        userConfig.enableReadReceipt(true);
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    public void setUXIMConnectStatusListener(UXIMConnectStatusListener listener) {
        mUXIMConnectStatusListener = listener;

    }

    public UXIMChatRoom createChatRoom(Context context) {
        return new UXIMChatRoom(context);
    }


    /**
     * Takes the app id and account type from the current OAuth data and delegates; if getOAuth
     * returns null, this throws NullPointerException.
     */
    public void login(String userId, String userSign, UXSDKClient.UXCallback callbck) {
        UXSDKOAuth oauth = UXSDKClient.getInstance().authManager().getOAuth();
        this.login(oauth.appId, oauth.appAccountType, userId, userSign, callbck);
    }

    /**
     * Only userId and userSign reach TIMManager.login; the outcome comes back through a
     * UXADCallback that wraps the caller's callback.
     */
    public void login(String appId, String accountType, String userId, String userSign, UXSDKClient.UXCallback callbck) {
        TIMManager.getInstance().login(userId, userSign, new UXADCallback(callbck));
    }

    public void logout(UXSDKClient.UXCallback callback) {

        TIMManager.getInstance().logout(new UXADCallback(callback));
    }


    /**
     * The caller's room id is set as the group id. Error 10025 is reported as success carrying the
     * requested id, so creating a room "lobby" that already exists gives onSuccess("lobby"), just
     * as a new one would, and repeat calls look the same to the caller.
     */
    public void createChatRoom(String roomType, final String roomId, String groupName, final UXSDKClient.UXValueCallback<String> callback) {
        // 创建聊天室

        List<TIMGroupMemberInfo> list = new ArrayList<>();
        TIMGroupManager.CreateGroupParam createParam = new TIMGroupManager.CreateGroupParam(roomType, groupName);
        createParam.setGroupId(roomId);
        createParam.setGroupName(groupName);
        createParam.setGroupType(roomType);
        TIMGroupManager.getInstance().createGroup(createParam, new TIMValueCallBack<String>() {//回调
            @Override
            public void onError(int code, String desc) {
                // 10025: the group already exists, treated as success
                if (code == 10025) {
                    if (callback != null) {
                        callback.onSuccess(roomId);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(String groupId) {
                if (callback != null) {
                    callback.onSuccess(groupId);
                }
            }
        });
    }

    /**
     * Shortcut that creates the room with the group type "ChatRoom".
     */
    public void createChatRoom(String roomId, String groupName, final UXSDKClient.UXValueCallback<String> callback) {
        // 创建聊天室
        this.createChatRoom("ChatRoom", roomId, groupName, callback);
    }

    /**
     * Sends a join request whose message is a fixed prefix followed by the room id; the error code
     * and description, or the success, reach the callback unchanged.
     */
    public void enterChatRoom(String roomId, final UXSDKClient.UXCallback callback) {
        // 进入聊天室
        TIMGroupManager.getInstance().applyJoinGroup(roomId, "申请加入" + roomId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Leaves the group with the given id; a failure's code and description are passed on as they
     * are.
     */
    public void quiteChatRoom(String roomId, final UXSDKClient.UXCallback callback) {
        // 退出聊天室
        TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    /**
     * The local group conversation is deleted right after the delete request is sent, without
     * waiting for its result, so it is gone even when the server-side delete later fails.
     */
    public void deleteChatRoom(String roomId, final UXSDKClient.UXCallback callback) {
        // 销毁聊天室
        TIMGroupManager.getInstance().deleteGroup(roomId, new UXADCallback(callback));
        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, roomId);

    }


    /**
     * Changes only the nick name of the own profile, through a one-entry map keyed by the profile
     * tag.
     */
    public void setMyNickName(String nickName, final UXSDKClient.UXCallback callback) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("Tag_Profile_IM_Nick", nickName);
        TIMFriendshipManager.getInstance().modifySelfProfile(param, new UXADCallback(callback));
    }

    /**
     * Works like setMyNickName, but writes the URL under the image tag.
     */
    public void setMyAvator(String url, final UXSDKClient.UXCallback callback) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("Tag_Profile_IM_Image", url);
        TIMFriendshipManager.getInstance().modifySelfProfile(param, new UXADCallback(callback));
    }

    public void getChatRoomMembers(String roomId, int index, final UXSDKClient.UXValueCallback<UXMemberInfoPage> callback) {
    }

    public void getChatRoomMembersV1(String roomId, int index, final UXSDKClient.UXValueCallback<UXMemberInfoPage> callback) {

    }


    /**
     * Wraps the single id in a one-element list and delegates, so the callback still receives a
     * list.
     */
    public void getChatRoomDetailInfo(String listRoomId, final UXSDKClient.UXValueCallback<List<UXRoomDetailInfo>> callback) {
        List<String> listroom = new ArrayList<>();
        listroom.add(listRoomId);
        this.getChatRoomDetailInfo(listroom, callback);
    }

    /**
     * Each returned result becomes a UXRoomDetailInfo holding only the group id and member count,
     * in the order the SDK returns them, so asking for "a" and "b" gives two entries. A null
     * result list is reported through onError with code 200. With no callback, both results and
     * errors are dropped.
     */
    public void getChatRoomDetailInfo(List<String> listRoomId, final UXSDKClient.UXValueCallback<List<UXRoomDetailInfo>> callback) {
        long flag = 0;
        flag |= 0x01<<3;
        flag |= 0x01<<5;
        flag |= 0x01<<8;
        flag |= 0x01<<9;

        List<String> listGroupName = new ArrayList<>();
        TIMGroupManager.getInstance().getGroupInfo(listRoomId, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                if ( callback != null ) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                if ( callback != null ) {
                    if ( timGroupDetailInfoResults != null ) {
                        List<UXRoomDetailInfo> listuxb = new ArrayList<>();
                        for (TIMGroupDetailInfo tigroup : timGroupDetailInfoResults) {
                            UXRoomDetailInfo uxb = new UXRoomDetailInfo();
                            uxb.setRoomId(tigroup.getGroupId());
                            uxb.setMemberCount(tigroup.getMemberNum());
                            listuxb.add(uxb);
                        }
                        callback.onSuccess(listuxb);
                    }else {
                        callback.onError(200, "aready receive data ,but data have error");
                    }

                }
            }
        });


    }

    public void getMembersProfileV1(List<String> userList, final UXSDKClient.UXValueCallback<List<UXMemberProfile>> callback) {

    }


    public void getMembersProfileV2(List<String> userList, final UXSDKClient.UXValueCallback<Map<String, UXMemberProfile>> callback)
    {


    }

    /**
     * Builds one UXMemberInfo per group member, in the same order, with the name card as nick name
     * when present. With a profile map, the avatar is looked up by user id; if that id has no
     * entry, the lookup throws, the exception is printed and the member is still added without an
     * avatar. With a null map only the user id and name card are filled.
     */
    private List<UXMemberInfo> getChatRoomMembersInfo(TIMGroupMemberSucc timGroupMemberInfos, Map<String, UXMemberProfile> userList) {
        List<UXMemberInfo> list = new ArrayList<>();
        if ( userList != null ) {

            for (TIMGroupMemberInfo item : timGroupMemberInfos.getMemberInfoList()) {
                UXMemberInfo info = new UXMemberInfo();
                info.setUserId(item.getUser());
                if (item.getNameCard() != null){
                    try {
                        info.setNickName(item.getNameCard());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    info.setAvatar(userList.get(item.getUser()).getFaceUrl());
                }catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(info);
            }
        } else {

            for (TIMGroupMemberInfo item : timGroupMemberInfos.getMemberInfoList()) {
                UXMemberInfo info = new UXMemberInfo();
                info.setUserId(item.getUser());
                if (item.getNameCard() != null){
                    try {
                        info.setNickName(item.getNameCard());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                list.add(info);
            }
        }

        return list;
    }


    /**
     * Puts a new connection listener on the current user config and writes the config back; each
     * event goes to the given listener, which may be null.
     */
    public void setConnectionListener(final UXSDKClient.UXConnectListener listener) {
        TIMUserConfig userConfig = TIMManager.getInstance().getUserConfig().setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onDisconnected(int i, String s) {
                if (listener != null) {
                    listener.onDisconnected(i, s);
                }
            }

            @Override
            public void onWifiNeedAuth(String s) {
                if (listener != null) {
                    listener.onWifiNeedAuth(s);
                }
            }
        });
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    /**
     * Sets a status listener through the same setter init uses and forwards forced-offline and
     * signature-expiry events to the given UXSDKClient listener.
     */
    public void setUserStatusListener(final UXSDKClient.UXUserStatusListener listener) {
        TIMUserConfig userConfig = TIMManager.getInstance().getUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                if (listener != null) {
                    listener.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                if (listener != null) {
                    listener.onUserSigExpired();
                }
            }
        });
        TIMManager.getInstance().setUserConfig(userConfig);
    }

}
