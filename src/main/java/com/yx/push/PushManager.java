/*
 * Gives the app one process-wide entry point to the push and IM layer. install builds the
 * dependency graph and injects a MessageDispatcher and a TcpManager. After that, every method
 * forwards to TcpManager for the connection and activity lifecycle, or to one of the handler
 * fields on MessageDispatcher for IM messages and conversations, calls, input status, server push
 * and login state. PushManager holds no state beyond these references, so install must run before
 * any other call; until then both fields are null and every forwarding method throws
 * NullPointerException. Some listeners are stored through setters and cleared by passing null,
 * while others are added and removed one by one.
 */
package com.yx.push;

import android.app.Activity;
import android.app.Application;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.push.di.component.DaggerPushComponent;
import com.yx.push.di.component.PushComponent;
import com.yx.push.di.module.PushModule;
import com.yx.push.diapatcher.INetWorkchange;
import com.yx.push.diapatcher.MessageDispatcher;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.im.INotifyInterface;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.LiveInvitationMessage;
import com.yx.push.listeners.ICallEventHandler;
import com.yx.push.listeners.IInputStatus;
import com.yx.push.listeners.IServerPushHandler;
import com.yx.push.listeners.ITcpLoginStateHandler;

import javax.inject.Inject;

public class PushManager {
    /**
     * Filled in by install through the component and then handed to mTcpManager, so both fields
     * refer to the same dispatcher.
     */
    @Inject
    MessageDispatcher mMessageDispatcher;

    @Inject
    TcpManager mTcpManager;

    /**
     * Kept so that getSpCache can ask it for the Application given to install.
     */
    PushComponent mPushComponent;

    /**
     * Injection must finish before the two fields are linked. The dispatcher's handlers are added
     * only after TcpManager has received the dispatcher. Calling install again builds a new
     * component and injects both fields again.
     */
    public void install(Application application) {
        mPushComponent = DaggerPushComponent.builder()
                .pushModule(new PushModule(application))
                .build();
        mPushComponent.inject(this);

        // Without this link TcpManager holds no reference to the dispatcher that owns all the
        // handlers.
        mTcpManager.setMessageDispatch(mMessageDispatcher);
        mMessageDispatcher.addHandlers();
    }

    public void registerTcpLoginStateListener(ITcpLoginStateHandler listener) {
        // Reaches straight into the dispatcher's public handler field, so it throws if install has
        // not run.
        mMessageDispatcher.mTcpLoginStateHandler.setTcpLoginStateListener(listener);
    }

    public static PushManager getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches Singleton, and class
     * initialization guarantees a single instance across threads. The private constructor leaves
     * the fields empty, so install is still required.
     */
    private static class Singleton {
        private static final PushManager INSTANCE = new PushManager();
    }

    private PushManager() {
    }

    public void registeNotify(INotifyInterface iNotifyInterface) {
        mMessageDispatcher.registerNotify(iNotifyInterface);
    }

    /**
     * Throws IllegalArgumentException unless the Application given to install is a
     * BaseApplication. The SpCache itself is then obtained through the static
     * BaseApplication.get().
     */
    public SpCache getSpCache(String fileName) {
        if (!(mPushComponent.application() instanceof BaseApplication)) {
            throw new IllegalArgumentException("Application is not BaseApplication instance");
        }
        BaseApplication application = BaseApplication.get();
        // Each call builds a new SpCache.Config that sets only the file name before asking the
        // repository manager for the cache.
        return application.getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config()
                .fileName(fileName));
    }

    public MessageDispatcher getMessageDispatcher() {
        return mMessageDispatcher;
    }

    public TcpManager getTcpManager() {
        return mTcpManager;
    }

    public void connectTcp(String from) {
        mTcpManager.connectTcp(from);
    }

    public void disconnectTcp(String from) {
        mTcpManager.disConnectTcp(from);
    }

    /**
     * Tears down in three steps: disconnect, clear the stored TCP parameters, then clear the IM
     * handler's database cache through clearMessageDbCache. Both TcpManager calls pass the same
     * from tag.
     */
    public void logout(String from) {
        mTcpManager.disConnectTcp(from);
        mTcpManager.clearTcpParams(from);
        clearMessageDbCache();
    }

    public void setCurrentChatUid(String uid) {
        mMessageDispatcher.mImMessageHandler.setCurrentChatUid(uid);
    }

    /**
     * Both activity hooks go to TcpManager, not to the dispatcher.
     */
    public void onWatchActivityStart(Activity activity) {
        mTcpManager.onWatchActivityStart(activity);
    }

    public void onWatchActivityStop(Activity activity) {
        mTcpManager.onWatchActivityStop(activity);
    }

    public void registerNetworkListener(INetWorkchange iNetWorkchange) {
        mMessageDispatcher.registerNetWorkChangeListener(iNetWorkchange);
    }

    public void unregisterNetworkListener(INetWorkchange iNetWorkchange) {
        mMessageDispatcher.unRegisterNetWorkChangeListener(iNetWorkchange);
    }

    public void unregisterTcpLoginStateListener() {
        // Clears the login-state listener by storing null rather than removing a particular
        // listener.
        mMessageDispatcher.mTcpLoginStateHandler.setTcpLoginStateListener(null);
    }

    public void registerCallingHandlerListener(ICallEventHandler iCallEventHandler) {
        mMessageDispatcher.mCallingMessageHandler.setCallEventHandler(iCallEventHandler);
    }

    public void unregisterCallingHandlerListener() {
        // Like the login-state hook, this stores null instead of removing a given listener.
        mMessageDispatcher.mCallingMessageHandler.setCallEventHandler(null);
    }

    public void registerInputStatusListener(IInputStatus iInputStatus) {
        mMessageDispatcher.mRealtimeMessageHandler.registerInputListener(iInputStatus);
    }

    /**
     * Removes only the listener passed in, unlike the calling and login-state hooks, which reset
     * to null.
     */
    public void unreigsterInputStatusListener(IInputStatus iInputStatus) {
        mMessageDispatcher.mRealtimeMessageHandler.unregisterInputListener(iInputStatus);
    }

    public void clearMessageDbCache() {
        mMessageDispatcher.mImMessageHandler.clearDbCache();
    }

    /**
     * Listeners are keyed by uid, and unregisterImMessageChangeListener removes by uid alone, so
     * the same uid must be used for both calls.
     */
    public void registerImMessageChangeListener(String uid, ImMessageHandler.OnMessageChange onMessageChange) {
        mMessageDispatcher.mImMessageHandler.registerMessageListener(uid, onMessageChange);
    }

    public void unregisterImMessageChangeListener(String uid) {
        mMessageDispatcher.mImMessageHandler.unregisterMessageListener(uid);
    }

    public void registerConversationChangeListener(ImMessageHandler.OnConversationChange onConversationChange) {
        mMessageDispatcher.mImMessageHandler.registerConversationListener(onConversationChange);
    }

    public void unregisterConversationChangeListener(ImMessageHandler.OnConversationChange onConversationChange) {
        mMessageDispatcher.mImMessageHandler.unregisterConversationListener(onConversationChange);
    }

    /**
     * enterChat and leaveChat are forwarded unchanged; PushManager does not itself record whether
     * a chat is open.
     */
    public void enterChat() {
        mMessageDispatcher.mImMessageHandler.enterChat();
    }

    public void leaveChat() {
        mMessageDispatcher.mImMessageHandler.leaveChat();
    }

    /**
     * Each send method passes its arguments through in the same order. The sender's display fields
     * and otherName/otherHead travel with every call because PushManager keeps no profile data.
     */
    public void sendTextMessage(String to, String content, String fromName,
                                String fromHead,
                                String fromCharmLevel, String fromMoneyLevel,
                                String fromMedalLevel, String otherName, String otherHead) {
        mMessageDispatcher.mImMessageHandler.sendTextMessage(to, content, fromName,
                fromHead, fromCharmLevel, fromMoneyLevel, fromMedalLevel,
                otherName, otherHead);
    }

    public void sendHeadFrameMessage(String to, String frameName, String content,
                                     String fromName,
                                     String fromHead,
                                     String fromCharmLevel, String fromMoneyLevel,
                                     String fromMedalLevel, String otherName, String otherHead, int messageType, String staticUrl) {
        mMessageDispatcher.mImMessageHandler.sendHeadFrameMessage(to, frameName, content, fromName,
                fromHead, fromCharmLevel, fromMoneyLevel, fromMedalLevel,
                otherName, otherHead, messageType, staticUrl);
    }

    public void sendTabanInviteOpMsg(boolean isBreak, int breakOp, long mImTargetId, String to,
                                     String fromName, String fromHead, String fromCharmLevel, String fromMoneyLevel,
                                     String fromMedalLevel, String otherName, String otherHead) {
        mMessageDispatcher.mImMessageHandler.sendTabanInviteOpMsg(isBreak, breakOp, mImTargetId, to, fromName,
                fromHead, fromCharmLevel, fromMoneyLevel,
                fromMedalLevel, otherName, otherHead);
    }


    public void sendLiveInvitationMessage(String to, String fromName,
                                          String fromHead,
                                          String fromCharmLevel, String fromMoneyLevel,
                                          String fromMedalLevel, String otherName, String otherHead, LiveInvitationMessage invitationMessage) {
        mMessageDispatcher.mImMessageHandler.sendLiveInvitationMessage(to, fromName,
                fromHead, fromCharmLevel, fromMoneyLevel, fromMedalLevel,
                otherName, otherHead, invitationMessage);
    }

    /**
     * Takes a local path plus width and height; PushManager never opens the file itself.
     */
    public void sendImageMessage(String to, String localPath, int imgWidth, int imgHeight, String fromName,
                                 String fromHead,
                                 String fromCharmLevel, String fromMoneyLevel,
                                 String fromMedalLevel, String otherName, String otherHead) {
        mMessageDispatcher.mImMessageHandler.sendImageMessage(to, localPath, imgWidth, imgHeight, fromName,
                fromHead, fromCharmLevel, fromMoneyLevel, fromMedalLevel,
                otherName, otherHead);
    }

    /**
     * The duration is named imgDuration here and is forwarded in the same position.
     */
    public void sendAudioMessage(String to, String localPath, int imgDuration,
                                 String fromName,
                                 String fromHead,
                                 String fromCharmLevel, String fromMoneyLevel,
                                 String fromMedalLevel, String otherName, String otherHead) {
        mMessageDispatcher.mImMessageHandler.sendAudioMessage(to, localPath, imgDuration,
                fromName, fromHead, fromCharmLevel, fromMoneyLevel,
                fromMedalLevel, otherName, otherHead);
    }

    public void sendGiftMessage(String to, String gift, String image, int messageType,
                                String fromName,
                                String fromHead,
                                String fromCharmLevel, String fromMoneyLevel,
                                String fromMedalLevel, String otherName, String otherHead) {
        mMessageDispatcher.mImMessageHandler.sendGiftMessage(to, gift, image, messageType,
                fromName, fromHead, fromCharmLevel, fromMoneyLevel,
                fromMedalLevel, otherName, otherHead);

    }

    public void insertLocalTextMessage(boolean send, String otherUid, String header, String otherHead, String text) {
        mMessageDispatcher.mImMessageHandler.insertLocalTextMessage(send, otherUid, header, otherHead, text);
    }

    public void sendInputStatus(String to, int type) {
        // The argument order flips: the public signature is (to, type) but the handler takes
        // (type, to).
        mMessageDispatcher.mImMessageHandler.sendInputStatus(type, to);
    }

    /**
     * Returns nothing, unlike queryConversation below, which hands back the Conversation directly.
     */
    public void queryAllMessages(boolean isRequestQuery, String toUid, long msgCount, int timeFlags) {
        mMessageDispatcher.mImMessageHandler.queryAllMessages(isRequestQuery, toUid, msgCount, timeFlags);
    }

    /**
     * The only query here that returns its result to the caller.
     */
    public Conversation queryConversation(String conversationID) {
        return mMessageDispatcher.mImMessageHandler.queryConversation(conversationID);
    }

    public void queryAllConversation() {
        mMessageDispatcher.mImMessageHandler.queryAllConversation();
    }

    public void updateMessage(ImMessage imMessage) {
        mMessageDispatcher.mImMessageHandler.updateMessage(imMessage);
    }

    public void deleteMessage(long localId) {
        mMessageDispatcher.mImMessageHandler.deleteMessage(localId);
    }

    public void deleteConversation(long localId) {
        mMessageDispatcher.mImMessageHandler.deleteConversation(localId);
    }

    public void updateConversation(Conversation conversation) {
        mMessageDispatcher.mImMessageHandler.updateConversation(conversation);
    }

    public void updateConversationByMessage(ImMessage imMessage) {
        // Maps to updateConversationByImMesasge, spelled as the handler declares it.
        mMessageDispatcher.mImMessageHandler.updateConversationByImMesasge(imMessage);
    }

    public void saveConversationDraft(long id, String content) {
        mMessageDispatcher.mImMessageHandler.saveConversationDraft(id, content);
    }

    public void clearConversationUnReadCount(String otherUid) {
        mMessageDispatcher.mImMessageHandler.clearConversationUnReadCount(otherUid);
    }


    /**
     * This method and the mic and room methods below all forward to the dispatcher's calling
     * handler. Integer arguments such as i are passed through without interpretation.
     */
    public void viewerStartAudioStream(boolean isPushMic, String streamName) {

        mMessageDispatcher.mCallingMessageHandler.viewerStartAudioStream(isPushMic, streamName);
    }

    public void viewerStopAudioStream(int i) {
        mMessageDispatcher.mCallingMessageHandler.viewerStopAudioStream(i);
    }

    public void viewerUpMic(int role, String rtmpUrl, String playUrl, int audioRtmpPlayStatus, boolean isPushMic) {
        mMessageDispatcher.mCallingMessageHandler.viewerUpMic(role, rtmpUrl, playUrl, audioRtmpPlayStatus, isPushMic);
    }

    public void hangUpMicByMySelf(int i) {
        mMessageDispatcher.mCallingMessageHandler.hangUpMicByMySelf(i);
    }

    public void setMediaRoomId(long pmediaRoomId, String rtmpPlaystreamId) {
        mMessageDispatcher.mCallingMessageHandler.setMediaRoomId(pmediaRoomId, rtmpPlaystreamId);
    }

    /**
     * Takes the uid as a long, whereas the IM methods use String uids.
     */
    public void setMyUid(long myUid) {
        mMessageDispatcher.mCallingMessageHandler.setMyUid(myUid);
    }

    public void registerServerPushListener(IServerPushHandler iServerPushHandler) {
        // Stored through a setter; this class offers no matching unregister method.
        mMessageDispatcher.mServerPushMessageHandler.setServerPushHandler(iServerPushHandler);
    }
}
