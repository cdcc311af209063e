/*
 * Runs a one-to-one chat screen that sends and receives text, image, voice and gift messages with
 * one friend, and drives an order-invitation panel shown above the chat. Launch extras are read
 * into fields by getBundleData inside refresh, which must run before the push listeners are
 * registered and the first page of history is queried through the view model. Results come back
 * through the push callbacks onMessageRefresh, onMessageChange, onInputStatus and
 * onConversationUpdate, which feed the shared MessageAdapter. Voice recording is a touch-driven
 * state machine over several boolean flags, a 60-second CountDownTimer and a screen wake lock.
 * Draft text and listener cleanup are saved or undone in onCustomDestroy.
 */
package com.yx.paopao.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ProximitySensorManager;
import com.yx.framework.common.utils.SmartBarUtils;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.recyclerview.adapter.BaseFetchLoadAdapter;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.databinding.ActivityMessageBinding;
import com.yx.paopao.im.AudioProcess;
import com.yx.paopao.im.MessageAudioControl;
import com.yx.paopao.im.MessageLoadMoreView;
import com.yx.paopao.im.adpter.MessageAdapter;
import com.yx.paopao.im.adpter.holder.BaseMessageHolder;
import com.yx.paopao.im.adpter.holder.TabanInviteOpMessageHolder;
import com.yx.paopao.im.event.TabanOrderCreateSuccessEvent;
import com.yx.paopao.im.viewmodel.MessageViewModel;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.handler.TabanMiniPlayerHandler;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.ta.accompany.widget.TabanInviteStatusView;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.emotion.interfaces.OnClickEmotionItemListener;
import com.yx.paopao.view.imageselector.MultiImageSelector;
import com.yx.paopaobase.GlobalConstants;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.util.ImageUtil;
import com.yx.permission.PermissionUtils;
import com.yx.push.PushManager;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.AudioMessage;
import com.yx.push.im.entity.message.ImageMessage;
import com.yx.push.im.entity.message.TabanInviteOpMessage;
import com.yx.push.im.entity.message.TextMessage;
import com.yx.push.listeners.IInputStatus;
import com.yx.ui.dialog.CenterContainerDialog;
import com.yx.ui.dialog.MessageDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.voiceengine.AudioDeviceManager;

public class MessageActivity  extends PaoPaoMvvmActivity<ActivityMessageBinding, MessageViewModel> implements SoftKeyboardUtil.OnSoftKeyboardChangeListener,
        View.OnTouchListener, TextWatcher, OnClickEmotionItemListener, ImMessageHandler.OnMessageChange, IInputStatus,
        ProximitySensorManager.ProximitySenser, PermissionUtils.PermissionsCallback, BaseFetchLoadAdapter.RequestFetchMoreListener,
        BaseMessageHolder.MessageHolderListener, LiveGiftListFragment.ILiveGiftListListener, ImMessageHandler.OnConversationChange, TabanInviteStatusView.ITabanInviteStatusViewListener {
    private static final boolean IS_TA_BAN_CAN_USE = false;
    /**
     * Request code for the multi-image picker; onActivityResult only handles results that carry
     * this code.
     */
    private static final int REQUEST_CODE_MULTI_IMAGE_SELECT = 100;

    /**
     * Upper bound on the trimmed length of a text message; onClickSend rejects 1000 characters or
     * more.
     */
    private final int EDIT_INPUT_MAX_LENGTH = 1000;
    /**
     * Page size for history queries; a page shorter than this tells onMessageRefresh that no older
     * messages remain.
     */
    private final int MESSAGE_PAGE_SIZE = 20;

    /**
     * Set from the launch extras; on destroy it decides whether to reopen the main screen.
     */
    private boolean mFromPush = false;
    /**
     * Conversation id from the extras, defaulting to -1; it is replaced by the id of the first
     * message of the first page, and only values above zero let a draft be saved by id.
     */
    private long mConversationId;
    /**
     * Friend uid kept as a string because the bundle stores it that way; it keys the push
     * listeners, notifications, unread counts and every outgoing message, and it is parsed to long
     * where the APIs need a number.
     */
    private String mFriendUid;
    private String mFriengHead;
    private String mFriendName;
    /**
     * Draft passed in at launch; it fills the input box and tells saveConversationDraft whether a
     * cleared box must restore the conversation summary.
     */
    private String mDraft;
    /**
     * The three level strings come from the extras and are passed through unchanged on every
     * outgoing message and on a newly built conversation record.
     */
    private String mFromcharmlevel;
    private String mFrommoneylevel;
    private String mFrommedallevel;

    private MessageAdapter mMessageAdapter;
    private SoftKeyboardUtil mSoftKeyboardUtil;
    private PowerManager.WakeLock mWakeLock = null;
    private CountDownTimer mRecordCountDown = null;
    /**
     * Whole seconds recorded so far, set by the countdown ticks; values below 1 make
     * stopRecordAudio discard the file as too short.
     */
    private int mAudioRecordTime = 0;//录制时间
    /**
     * Elapsed milliseconds of the current recording, computed from the time left on the countdown.
     */
    private long mAduioRecordTimeMills = 0;
    /**
     * Path returned by AudioProcess.startRecord; an empty string means no recording file is open,
     * and stopRecordAudio resets it to empty.
     */
    private String mAudioFilePath = "";


    /**
     * Profile of the friend, set when requestUserInfo answers; it drives the anchor header with
     * head, age badge and online state.
     */
    private UserInfoResult userInfo; //用获取的用户uid 在私信页面状态
    private UserInfoResult toUserInfo; //用户去接单
    /**
     * Red packet entry; defaultStatus shows it only when the logged-in user has diamond
     * permission.
     */
    private LinearLayout layoutRedBag;//发红包入口

    /**
     * Opens a chat with a fixed account, passing -1 as the conversation id, an empty draft, null
     * levels and false for push.
     */
    public static void contactOfficial(Context context) {
        MessageActivity.startMessageActivity(
                context,
                -1,
                233329615L,
                "",
                StringUtils.getString(R.string.app_text_setting_contacts_guanfang),
                "https://cdn.example/app/1024logo.png",
                null, null, null,
                false);
    }

    /**
     * Packs every chat parameter into one Bundle stored under the extra key "receiver-value",
     * which getBundleData reads back with the same keys. The uid is turned into a string here, so
     * getBundleData and every later use see text rather than a long.
     */
    public static void startMessageActivity(
            Context context,
            long conversationId,
            long uid,
            String draft,
            String name,
            String head,
            String fromcharmlevel,
            String frommoneylevel,
            String frommedallevel,
            boolean push) {
        Intent intent = new Intent(context, MessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("conversationId", conversationId);
        bundle.putString("uid", String.valueOf(uid));
        bundle.putString("draft", draft);
        bundle.putString("name", name);
        bundle.putString("head", head);
        bundle.putBoolean("push", push);
        bundle.putString("fromcharmlevel", fromcharmlevel);
        bundle.putString("frommoneylevel", frommoneylevel);
        bundle.putString("frommedallevel", frommedallevel);
        intent.putExtra("receiver-value", bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * When an instance of this screen is reused for a new launch, the new intent has to be stored
     * with setIntent before refresh, because getBundleData reads getIntent; otherwise the old
     * friend's extras would be loaded again. The order header is hidden until the new friend's
     * profile says it is an anchor.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        refresh();
        mBinding.clOrderLayout.setVisibility(View.GONE);
        requestFriendUserInfo();
    }

    /**
     * Gets the view model from the injected factory before the layout is inflated, so initData and
     * refresh can call it.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MessageViewModel.class);
        return R.layout.activity_message;
    }

    /**
     * Keyboard observation starts first so onSoftKeyBoardChange can scroll the list. The
     * navigation bar must exist before refresh, because refresh sets its title and addViewListener
     * changes its right icon.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mSoftKeyboardUtil = new SoftKeyboardUtil(this, this);
        mSoftKeyboardUtil.observeSoftKeyboard();

        mNavigationBar = new DefaultNavigationBar.Builder(this, mBinding.llRoot).create();
        mNavigationBar.rightIcon(R.drawable.selector_im_more);
        mBinding.setMessageActivity(this);

        mBinding.tbInviteStatusView.setTabanInviteStatusViewListener(this);

        refresh();

        UmengStatistics.getInstance().onEvent(mContext, "im_talkshow");

        requestFriendUserInfo();
    }

    /**
     * Asks for the friend's profile, except for uid "10001", and builds the header from the
     * answer. Only anchors (isAnchor 1) get the order layout; a null answer, which requestUserInfo
     * posts on network failure, changes nothing. Gender 1 and any value other than 2 use the male
     * badge and placeholder, and state 1 shows "在线" in light grey while every other state shows
     * "离线" in dark grey.
     */
    private void requestFriendUserInfo() {
        //系统消息号码不请求私聊用户信息
        if (!mFriendUid.equals("10001")) {
            requestUserInfo(Long.parseLong(mFriendUid)).observe(this, userInfoResult -> {
                userInfo = userInfoResult;
                if (userInfo != null) {
                    if (userInfo.isAnchor == 1) {
                        mBinding.clOrderLayout.setVisibility(View.VISIBLE);
                        //主播头像、性别、年龄、名字
                        mBinding.tvNickname.setText(userInfo.baseInfo.nickname);
                        if (userInfo.baseInfo.gender == 1) {
                            ImageLoadUtil.loadImageView(mBinding.ivHead, userInfo.baseInfo.headPortraitUrl, R.drawable.sex_boy);
                            // Only the male branch checks the birthday for null before building
                            // the age badge; the other branches pass it to AgeUtil.getAge
                            // directly.
                            if (userInfo.baseInfo.birthday != null) {
                                mBinding.tvSexAge.setText("♂ " + AgeUtil.getAge(userInfo.baseInfo.birthday));
                                mBinding.tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
                            }
                        } else if (userInfo.baseInfo.gender == 2) {
                            mBinding.tvSexAge.setText("♀ " + AgeUtil.getAge(userInfo.baseInfo.birthday));
                            mBinding.tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
                            ImageLoadUtil.loadImageView(mBinding.ivHead, userInfo.baseInfo.headPortraitUrl, R.drawable.sex_girl);

                        } else {
                            mBinding.tvSexAge.setText("♂ " + AgeUtil.getAge(userInfo.baseInfo.birthday));
                            mBinding.tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
                            ImageLoadUtil.loadImageView(mBinding.ivHead, userInfo.baseInfo.headPortraitUrl, R.drawable.sex_boy);

                        }
                        if (userInfo.state == 1) {
                            mBinding.viewTopDot.setVisibility(View.VISIBLE);
                            mBinding.tvTopOnline.setVisibility(View.VISIBLE);
                            mBinding.tvTopOnline.setText("在线");
                            mBinding.tvTopOnline.setTextColor(Color.parseColor("#FF9F9F9F"));
                            mBinding.viewTopDot.setBackgroundResource(R.drawable.v_rectangle_dot);
                        } else {
                            mBinding.viewTopDot.setVisibility(View.VISIBLE);
                            mBinding.tvTopOnline.setVisibility(View.VISIBLE);
                            mBinding.viewTopDot.setBackgroundResource(R.drawable.v_rectangle_dot_drakgray);
                            mBinding.tvTopOnline.setTextColor(Color.DKGRAY);
                            mBinding.tvTopOnline.setText("离线");
                        }
                        // The click opens the friend's profile on its skill section using the uid
                        // captured from this response, so a later response replaces the listener.
                        mBinding.ivPlaceOrder.setOnClickListener(v -> {
                            UserProfileActivity.startUserProfileActivityforSkill(mContext, userInfoResult.baseInfo.uid);
                        });
                    } else {
                        mBinding.clOrderLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Runs on first creation and on each onNewIntent, always in this order: extras into fields,
     * then listeners keyed by the new uid, then a fresh adapter and the default panel state, then
     * the title. The first history query passes Long.MAX_VALUE as the id cursor so the newest 20
     * messages come back; they arrive in onMessageRefresh with fetch false. Each run builds a new
     * MessageAdapter, so the previous friend's messages are not kept.
     */
    private void refresh() {
        getBundleData();
        addViewListener();
        registerPushListener();

        initMessageList();
        defaultStatus();

        mNavigationBar.setTitleText(mFriendName);

        mViewModel.queryAllMessages(false, mFriendUid, Long.MAX_VALUE, MESSAGE_PAGE_SIZE);

        queryTabanInviteInfo();
    }

    /**
     * Does nothing if the intent has no "receiver-value" bundle, which leaves the previous fields
     * in place. When a different friend is opened in the same instance, the old uid's message
     * listener is removed and the input box cleared before mFriendUid is overwritten; on first
     * creation mFriendUid is still null, so that step is skipped.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getBundleExtra("receiver-value");
        if (null != bundle) {
            String friendUid = bundle.getString("uid");
            if (!TextUtils.isEmpty(mFriendUid) && !mFriendUid.equals(friendUid)) {
                PushManager.getInstance().unregisterImMessageChangeListener(mFriendUid);
                mBinding.operation.edittext.setText("");
            }
            mFriendUid = friendUid;
            mDraft = bundle.getString("draft");
            mFriendName = bundle.getString("name");
            mFriengHead = bundle.getString("head");
            mFromcharmlevel = bundle.getString("fromcharmlevel");
            mFrommoneylevel = bundle.getString("frommoneylevel");
            mFrommedallevel = bundle.getString("frommedallevel");
            mConversationId = bundle.getLong("conversationId", -1);
            mFromPush = bundle.getBoolean("push", false);

        }
    }

    /**
     * The adapter starts with no data and is filled by onMessageRefresh; the other side's head is
     * set here and updated again in onConversationUpdate.
     */
    private void initMessageList() {
        mMessageAdapter = new MessageAdapter(mBinding.rvMessage, null);
        mMessageAdapter.setMessageHolderListener(this);
        mMessageAdapter.setFetchMoreView(new MessageLoadMoreView());
        mMessageAdapter.setOtherHead(mFriengHead);
        mBinding.rvMessage.setAdapter(mMessageAdapter);
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mMessageAdapter.setOnFetchMoreListener(this);
    }

    //默认状态
    private void defaultStatus() {
        mBinding.operation.btnSend.setEnabled(false);
        mBinding.function.setVisibility(View.GONE);
        mBinding.emojpanel.setVisibility(View.GONE);
        mBinding.audiopanel.setVisibility(View.GONE);

        mBinding.emojpanel.setTag(false);
        mBinding.audiopanel.setTag(false);

        // A launch draft is put back into the box with focus, and send is enabled at once since
        // text is already there.
        if (!TextUtils.isEmpty(mDraft)) {
            mBinding.operation.edittext.setText(mDraft);
            mBinding.operation.edittext.requestFocus();
            mBinding.operation.btnSend.setEnabled(true);
        }

        // System accounts get no input bar, so nothing can be typed to them.
        if (GlobalConstants.isSystemNumber(mFriendUid)) {
            mBinding.operation.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.operation.getRoot().setVisibility(View.VISIBLE);
        }

        // The progress bar counts seconds, with a maximum of 60 to match the countdown in
        // startCountDownTimer.
        mBinding.voiceProgressBar.setMax(60.0f);
        mBinding.voiceProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.app_color_title_indicator_bottom));

        // The wake lock is only created here; startRecordAudio acquires it and stopRecordAudio
        // releases it.
        mWakeLock = getWakeLock();

        layoutRedBag = (LinearLayout) findViewById(R.id.layout_red_bag);
        if (LoginUserManager.instance().getUserInfo().hasDiamondPermission) {
            layoutRedBag.setVisibility(View.VISIBLE);
        } else {
            layoutRedBag.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the invitation panel when the query returned an invite, or no invite but a user
     * response whose taSetting is true; a null bean or anything else hides it. For example, a bean
     * with invite null and userResp.taSetting false hides the panel.
     */
    private void handleTabanInviteResponse(TabanInviteQueryBean bean) {
        boolean isCanShow = false;
        if (bean != null) {
            if (bean.invite != null) {
                isCanShow = true;
            } else if (bean.userResp != null && bean.userResp.taSetting) {
                isCanShow = true;
            }
        }

        if (isCanShow) {
            mBinding.tbInviteStatusView.updateUi(bean);
            mBinding.tbInviteStatusView.setVisibility(View.VISIBLE);
        } else {
            mBinding.tbInviteStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the invitation state for the current friend and applies it in
     * handleTabanInviteResponse; it runs on refresh, after an order-created event and when some
     * operation messages arrive.
     */
    private void queryTabanInviteInfo() {
        mViewModel.queryTabanInviteInfo(Long.parseLong(mFriendUid)).observe(this, tabanInviteQueryBean -> handleTabanInviteResponse(tabanInviteQueryBean));
    }

    /**
     * Wires the touch, text and emoji callbacks of this screen and starts the proximity sensor
     * that senserNearBy reports to. The settings icon is shown only for non-system accounts and
     * opens the settings screen for the friend's uid.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addViewListener() {
        mBinding.operation.edittext.setOnTouchListener(this);
        mBinding.operation.edittext.addTextChangedListener(this);
        mBinding.ivAudioRecord.setOnTouchListener(this);
        mBinding.emojpanel.setOnClickEmotionItemListener(this);
        mBinding.rvMessage.setOnTouchListener(this);
        ProximitySensorManager.getInstance().startProximitySensorForAudio(this);


        if (!GlobalConstants.isSystemNumber(mFriendUid)) {
            mNavigationBar.showRightIcon();
            mNavigationBar.rightIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageSettingActivity.startActivity(mContext, Long.valueOf(mFriendUid));
                }
            });
        } else {
            mNavigationBar.hideRightIcon();
        }
    }

    /**
     * Marks this friend as the current chat and listens for their messages, typing state and
     * conversation changes; unRegisterPushListener undoes each of these and also leaves the chat.
     */
    private void registerPushListener() {
        PushManager.getInstance().setCurrentChatUid(mFriendUid);
        PushManager.getInstance().registerImMessageChangeListener(mFriendUid, this);
        PushManager.getInstance().registerInputStatusListener(this);
        PushManager.getInstance().registerConversationChangeListener(this);
    }

    private void unRegisterPushListener() {
        PushManager.getInstance().setCurrentChatUid("");
        PushManager.getInstance().unregisterImMessageChangeListener(mFriendUid);
        PushManager.getInstance().unreigsterInputStatusListener(this);
        PushManager.getInstance().unregisterConversationChangeListener(this);
        PushManager.getInstance().leaveChat();
    }


    /**
     * Permission request codes are matched again in onPermissionsGranted and onPermissionsDenied
     * to resume the action that asked.
     */
    private static final int PERMISSION_STORAGE_CODE_SEND_PIC = 101;

    /**
     * If storage permission is already granted the picker opens at once; if not,
     * onPermissionsGranted opens it after the user allows it.
     */
    public void onClickImage(View view) {
        if (PermissionUtils.checkPermissions(this, null, PERMISSION_STORAGE_CODE_SEND_PIC, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showImageSelector();
        }
    }

    /**
     * Lets the user take a photo or pick up to 9 images; the paths come back in onActivityResult
     * under "select_result".
     */
    private void showImageSelector() {
        MultiImageSelector selector = MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.multi();
        selector.count(9);
        selector.start(this, REQUEST_CODE_MULTI_IMAGE_SELECT);
    }

    //显示表情面板
    private void showEmojiPanel(boolean show) {
        if (show) {
            mBinding.function.setVisibility(View.VISIBLE);
            mBinding.emojpanel.setVisibility(View.VISIBLE);
            mBinding.emojpanel.setTag(true);
            mBinding.operation.ivEmoji.setImageResource(R.drawable.ic_im_expression_selected);
        } else {
            mBinding.function.setVisibility(View.GONE);
            mBinding.emojpanel.setVisibility(View.GONE);
            mBinding.emojpanel.setTag(false);
            mBinding.operation.ivEmoji.setImageResource(R.drawable.selector_im_operation_emoj);
        }
    }

    private static final int PERMISSION_RECORD_AUDIO_SEND_VOICE = 103;

    //显示语音面板
    private void showAudioRecordPanel(boolean show) {
        if (show) {
            mBinding.function.setVisibility(View.VISIBLE);
            mBinding.audiopanel.setVisibility(View.VISIBLE);
            mBinding.audiopanel.setTag(true);
            mBinding.operation.ivAudio.setImageResource(R.drawable.ic_im_mic_selected);
        } else {
            mBinding.function.setVisibility(View.GONE);
            mBinding.audiopanel.setVisibility(View.GONE);
            mBinding.audiopanel.setTag(false);
            mBinding.operation.ivAudio.setImageResource(R.drawable.selector_im_operation_audio);
        }
    }

    /**
     * The keyboard and the voice panel are closed first so only the emoji panel is open.
     */
    public void onClickEmoji(View view) {
        hideKeyboard();
        boolean audioPanelShow = (boolean) mBinding.audiopanel.getTag();
        if (audioPanelShow) {
            showAudioRecordPanel(false);
        }
        showEmojiPanel(true);
    }

    /**
     * Voice messages are refused while the user holds a microphone in a live room. Otherwise the
     * emoji panel is closed and the voice panel opens only once RECORD_AUDIO is granted, here or
     * later in onPermissionsGranted.
     */
    public void onClickAudio(View view) {
        if (LiveDataManager.getInstance().isMeOnMic()) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.im_message_send_audio_on_mic));
            return;
        }
        hideKeyboard();
        boolean emojPanelShow = (boolean) mBinding.emojpanel.getTag();
        if (emojPanelShow) {
            showEmojiPanel(false);
        }
        if (PermissionUtils.checkPermissions(this, null, PERMISSION_RECORD_AUDIO_SEND_VOICE, Manifest.permission.RECORD_AUDIO)) {
            showAudioRecordPanel(true);
        }
    }

    //发送
    public void onClickSend(View v) {
        sendInputStatus(2);
        String content = mBinding.operation.edittext.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showToastShortNoContext(R.string.message_send_empty_msg_tips);
            return;
        }
        if (content.trim().length() >= EDIT_INPUT_MAX_LENGTH) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.message_send_empty_msg_tips, content.trim().length()));
            return;
        }
        mBinding.operation.edittext.setText("");
        sendTextMessage(content.trim());
    }

    //发送礼物
    public void onClickGift(View v) {
        if (LoginUserManager.instance().getIsGs()) { //游客
            ToastUtils.showToastShort(mContext, "暂时不开放此功能！");
            return;
        }
        FragmentUtil.showFragment(this, "LiveGiftListFragment", LiveGiftListFragment.newInstance(LiveGiftListFragment.FROM_TYPE_MESSAGE, -1, Long.valueOf(mFriendUid), this));
    }

    //发红包
    public void onClickRedBag(View v) {
        if (LoginUserManager.instance().getIsGs()) { //游客
            ToastUtils.showToastShort(mContext, "暂时不开放此功能！");
            return;
        }
        if (mFriendUid != null) {
            LoginRequest.getInstance().queryUserInfo(Long.parseLong(mFriendUid)).subscribe(new BaseResponseObserver<UserInfoResult>() {
                @Override
                public void onResponse(UserInfoResult response) {
                    Intent it = new Intent(mContext, SendRedBagActivity.class);
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(mFriendUid)) {
                        bundle.putLong("roomId", response.baseInfo.roomId);
                        bundle.putString("nickName", mFriendName);
                    }
                    it.putExtras(bundle);

                    startActivity(it);

                }

                @Override
                public void onException(NetException e) {

                }
            });
        }
    }


    /**
     * Status codes sent in this class: 1 while typing, 2 on send, 3 when recording starts, 4 when
     * the record button is released.
     */
    private void sendInputStatus(int type) {
        PushManager.getInstance().sendInputStatus(mFriendUid, type);
    }

    /**
     * Each send includes the sender's name and head from the login manager, the three level
     * strings and the friend's name and head, so the receiver can show the sender without a
     * separate lookup.
     */
    private void sendTextMessage(String text) {
        PushManager.getInstance().sendTextMessage(mFriendUid, text,
                LoginUserManager.instance().getName(),
                LoginUserManager.instance().getHead(),
                mFromcharmlevel,
                mFrommoneylevel,
                mFrommedallevel,
                mFriendName,
                mFriengHead);

        UmengStatistics.getInstance().onEvent(mContext, "im_sendsuccess");
    }

    /**
     * The image's width and height are read from the file and sent with it; an empty path sends
     * nothing.
     */
    private void sendImageMessage(String path) {
        if (!TextUtils.isEmpty(path)) {
            int[] size = ImageUtil.getImageSize(path);
            PushManager.getInstance().sendImageMessage(mFriendUid, path,
                    size[0],
                    size[1],
                    LoginUserManager.instance().getName(),
                    LoginUserManager.instance().getHead(),
                    mFromcharmlevel,
                    mFrommoneylevel,
                    mFrommedallevel,
                    mFriendName,
                    mFriengHead);
            UmengStatistics.getInstance().onEvent(mContext, "im_sendpicsuccess");
        }
    }

    /**
     * Duration is the whole-second count from the recording countdown; an empty path sends
     * nothing.
     */
    private void sendAudioMessage(String audio, int duration) {
        if (!TextUtils.isEmpty(audio)) {
            PushManager.getInstance().sendAudioMessage(mFriendUid, audio, duration,
                    LoginUserManager.instance().getName(),
                    LoginUserManager.instance().getHead(),
                    mFromcharmlevel,
                    mFrommoneylevel,
                    mFrommedallevel,
                    mFriendName,
                    mFriengHead);
            UmengStatistics.getInstance().onEvent(mContext, "im_sendvoicesuccess");
        }
    }

    private void sendGiftMessage(String pic, String name, int num) {
        PushManager.getInstance().sendGiftMessage(mFriendUid, name, pic, num,
                LoginUserManager.instance().getName(),
                LoginUserManager.instance().getHead(),
                mFromcharmlevel,
                mFrommoneylevel,
                mFrommedallevel,
                mFriendName,
                mFriengHead);

        UmengStatistics.getInstance().onEvent(mContext, "im_sendgiftsuccess");
    }

    /**
     * Each selected path is sent as its own image message, in the order the picker returned them.
     */
    private void dealMultiImageSelectResult(ArrayList<String> selectPath) {
        PLog.d(TAG, "selectPath:" + selectPath);
        for (String path : selectPath) {
            sendImageMessage(path);
        }
    }

    /**
     * Only a successful result from the image picker is handled; its "select_result" list is read
     * from the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_MULTI_IMAGE_SELECT && resultCode == RESULT_OK) {
            ArrayList<String> selectPath = data.getStringArrayListExtra("select_result");
            dealMultiImageSelectResult(selectPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When the keyboard opens, the list scrolls to the newest message so it stays in view above
     * the keyboard.
     */
    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        if (visible) {
            scrollToEnd();
        }
    }

    /**
     * While this screen is in front, the push layer is told the user is in the chat, this friend's
     * notifications are cleared and the conversation's unread count is reset.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PushManager.getInstance().enterChat();
        PaoPaoApplication.getInstance().getNotifyManager().cancelImMessage(mFriendUid);
        mViewModel.clearConversationUnRead(mFriendUid);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PushManager.getInstance().leaveChat();
    }

    /**
     * Cleanup order: the draft is saved while the binding and adapter still exist, then keyboard,
     * audio, push and sensor listeners are removed. A chat opened from a push reopens the main
     * screen when no live activity exists or when a taban room activity exists.
     */
    @Override
    protected void onCustomDestroy(String whoCall) {
        super.onCustomDestroy(whoCall);
        saveConversationDraft();
        mSoftKeyboardUtil.clearlistener();
        MessageAudioControl.getInstance().destory();

        unRegisterPushListener();

        ProximitySensorManager.getInstance().stopProximitySensorForAudio(this);

        PLog.logLive("isLiveActivityExist:" + LiveConstant.isLiveActivityExist
                + ", isTanbanActivityExist:" + TabanRoomDataManager.getInstance().isTabanRoomActivityExist());
        if(mFromPush &&
                (!LiveConstant.isLiveActivityExist || TabanRoomDataManager.getInstance().isTabanRoomActivityExist())) {
            MainActivity.startMainActivity(mContext);
        }
    }

    /**
     * If the box is blank and the chat was opened with a draft, that draft is replaced by a
     * summary built from the last message in the adapter; with no earlier draft there is nothing
     * to undo. Text that is not blank is saved trimmed: by conversation id when one above zero is
     * known, or else as a new conversation record with mime 0 and the current time in seconds.
     */
    private void saveConversationDraft() {
        String draft = mBinding.operation.edittext.getText().toString();
        if (TextUtils.isEmpty(draft) || TextUtils.isEmpty(draft.trim())) {
            if (TextUtils.isEmpty(mDraft)) {
                return;
            }
            int count = mMessageAdapter.getDataSize();
            if (count > 0) {
                ImMessage message = mMessageAdapter.getData().get(count - 1);
                PushManager.getInstance().updateConversationByMessage(message);
            }
        } else {
            if (mConversationId > 0) {
                PushManager.getInstance().saveConversationDraft(mConversationId, draft.trim());
            } else {
                Conversation conversation = new Conversation();
                conversation.uid = mFriendUid;
                conversation.name = mFriendName;
                conversation.head = mFriengHead;
                conversation.frommedallevel = mFrommedallevel;
                conversation.frommoneylevel = mFrommoneylevel;
                conversation.fromcharmlevel = mFromcharmlevel;
                conversation.mime = 0;
                conversation.message = draft.trim();
                conversation.time = System.currentTimeMillis() / 1000;

                PushManager.getInstance().updateConversation(conversation);
            }
        }
    }

    /**
     * Hides the keyboard using the input box's window token; it skips the call when the service or
     * binding is missing.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            if (null != mBinding) {
                inputMethodManager.hideSoftInputFromWindow(mBinding.operation.edittext.getWindowToken(), 0);
            }
        }
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mBinding.operation.edittext, 0);
    }

    /**
     * Screen position of the record button, captured on touch down and used as the cancel boundary
     * while the finger moves.
     */
    private int[] mRecordButtonLocation = new int[2];
    /**
     * True while the finger is above the cancel boundary; a recording released in this state is
     * deleted instead of sent.
     */
    private boolean bCancelRecord = false;
    /**
     * Set when the 60-second countdown finishes, so the next move event ends the gesture instead
     * of updating the cancel state.
     */
    private boolean bRecordComplete = false;
    /**
     * Controls whether ticks rewrite the label with the elapsed seconds; it is turned off while in
     * the cancel zone so the cancel hint stays visible.
     */
    private boolean bUpdateAudioTime = true;

    /**
     * Press-to-talk gesture: down starts recording and the wave animation, move switches between
     * cancel and record states, and up sends unless cancelled. Other pointer actions are ignored.
     */
    private void onTouchRecordButton(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The audio device is claimed and playback stopped before recording;
                // releaseFingerUp resumes the device afterwards.
                sendInputStatus(3);
                AudioDeviceManager.getInstance().audioDeviceOccupy(2);
                AudioProcess.getInstance().stopPlay();

                mBinding.ivAudioRecord.getLocationOnScreen(mRecordButtonLocation);

                mBinding.voiceProgressBar.setProgress(0);
                mBinding.voiceProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.app_color_title_indicator_bottom));
                mBinding.tvAudioRecord.setText(R.string.message_voice_send_loosen);
                mBinding.ivAudioRecord.setImageResource(R.drawable.but_speak_pre);

                mBinding.idRecordWave.loadLocalSvg("svga/im_speaking.svga", null);
                mBinding.idRecordWave.setVisibility(View.VISIBLE);

                startRecordAudio();
                break;
            case MotionEvent.ACTION_MOVE:
                // Recording already ended because of the 60-second limit, so the gesture is closed
                // here and stopRecordAudio runs again with an empty path.
                if (bRecordComplete) {
                    releaseFingerUp(true);
                    return;
                }

                //手指上移超出录音按钮区域时取消发送
                int moveRawY = (int) event.getRawY();
                // The boundary is the button's top on screen minus the status and smart bar
                // height. For example, with the button top at 1500 and a bar height of 80, a
                // finger at raw Y 1400 is in the cancel zone and one at 1450 is not.
                if (moveRawY < (mRecordButtonLocation[1] - SmartBarUtils.getStatusAndSmartBarHeight(this))) {
                    bCancelRecord = true;
                    bUpdateAudioTime = false;
                    mBinding.tvAudioRecord.setText(getResources().getString(R.string.message_voice_send_cancel));
                    mBinding.voiceProgressBar.setProgressColor(ContextCompat.getColor(this, R.color.im_record_cancel));

                    mBinding.ivAudioRecord.setImageResource(R.drawable.but_speak_stop);
                    mBinding.idRecordWave.setVisibility(View.INVISIBLE);
                } else {

                    mBinding.idRecordWave.setVisibility(View.VISIBLE);
                    mBinding.voiceProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.app_color_title_indicator_bottom));
                    bCancelRecord = false;
                    bUpdateAudioTime = true;
                    mBinding.ivAudioRecord.setImageResource(R.drawable.but_speak_pre);
                }

                break;
            case MotionEvent.ACTION_UP:
                releaseFingerUp(true);
                break;
        }
    }

    /**
     * Only the record button consumes its events, returning true so it keeps getting move and up.
     * The input box and list return false so focusing and scrolling still work; touching them
     * closes both panels, and touching the list also hides the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (null == mBinding) {
            return false;
        }
        switch (v.getId()) {
            case R.id.edittext:
                showAudioRecordPanel(false);
                showEmojiPanel(false);
                return false;
            case R.id.iv_audio_record:
                onTouchRecordButton(event);
                return true;
            case R.id.rv_message:
                hideKeyboard();
                showEmojiPanel(false);
                showAudioRecordPanel(false);
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any non-empty text, including spaces, enables send and reports typing status 1 to the friend
     * on every change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
            sendInputStatus(1);
            mBinding.operation.btnSend.setEnabled(true);
        } else {
            mBinding.operation.btnSend.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The "del" item deletes one character by sending a backspace key to the input box; any other
     * item inserts its text at the cursor.
     */
    @Override
    public void onClickEmotionItem(String des) {
        if ("del".equals(des)) {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            mBinding.operation.edittext.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        } else {
            mBinding.operation.edittext.getText().insert(mBinding.operation.edittext.getSelectionStart(), des);
        }
    }

    /**
     * Type 0 is a new message: it is appended unless handleTaBanOp says an invite operation must
     * stay hidden, and the list scrolls to the end either way. Type 1 updates an existing item in
     * place, for example a change in send state.
     */
    @Override
    public void onMessageChange(int type, ImMessage message) {
        if (type == 0) {
            if (handleTaBanOp(message)) {
                mMessageAdapter.appendData(message);
            }
            scrollToEnd();
        } else if (type == 1) {
            mMessageAdapter.notifyDataItemChange(message);
        }
    }

    /**
     * History pages arrive here. For an older page (fetch true), fewer than 20 items ends paging:
     * 13 items gives fetchMoreEnd, while 20 items or a null list gives fetchMoreComplete. The
     * first page takes its conversation id from the first item and scrolls to the bottom at once.
     */
    @Override
    public void onMessageRefresh(boolean fetch, List<ImMessage> list) {
        if (null == mBinding || null == mBinding.rvMessage) {
            return;
        }
        if (fetch) {
            if (null != list && list.size() < MESSAGE_PAGE_SIZE) {
                mMessageAdapter.fetchMoreEnd(list, true);
            } else {
                mMessageAdapter.fetchMoreComplete(list);
            }
        } else {
            if (null != list && list.size() > 0) {
                ImMessage message = list.get(0);
                mConversationId = message.conversationId;
            }
            mMessageAdapter.fetchMoreComplete(list);

            //首次拉取数据、跳转至底部
            doScrolltoEnd();
        }

    }

    /**
     * The scroll is posted after a 200 ms delay instead of running at once, so it happens after
     * the new item or the keyboard has had time to change the list's layout.
     */
    private void scrollToEnd() {
        if (null != mBinding) {
            postMessageDelay(() -> {
                doScrolltoEnd();
            }, 200l);
        }
    }

    private void doScrolltoEnd() {
        mBinding.rvMessage.scrollToPosition(mMessageAdapter.getBottomDataPosition());
    }

    /**
     * The lock turns the screen on and keeps it bright; the tag carries the class name so it can
     * be told apart.
     */
    private PowerManager.WakeLock getWakeLock() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "AudioRecord#" + getClass().getName());
    }

    /**
     * The wake lock is taken only if not held, and the three gesture flags are reset before the
     * countdown starts. If AudioProcess returns no file path, the gesture ends at once without
     * sending.
     */
    public void startRecordAudio() {
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
        bCancelRecord = false;
        bRecordComplete = false;
        bUpdateAudioTime = true;

        startCountDownTimer();

        mAudioFilePath = AudioProcess.getInstance().startRecord(mFriendUid);
        if (TextUtils.isEmpty(mAudioFilePath)) {
            releaseFingerUp(false);
        }
    }

    /**
     * Stops the timer, lock and recorder, then decides what happens to the file. Under 1 second
     * the file is deleted, with a toast only when a send was wanted. Otherwise it is sent if
     * needSend is true and the gesture was not cancelled, and deleted in every other case. The
     * path is cleared at the end, so a second call finds no file.
     */
    private void stopRecordAudio(boolean needSend) {
        mBinding.voiceProgressBar.setProgress(0);
        if (null != mRecordCountDown) {
            mRecordCountDown.cancel();
            mRecordCountDown = null;
        }

        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        AudioProcess.getInstance().stopRecord();

        if (!TextUtils.isEmpty(mAudioFilePath)) {
            File file = new File(mAudioFilePath);
            if (file.exists()) {
                if (mAudioRecordTime < 1) {
                    file.delete();
                    if (needSend) {
                        ToastUtils.showToastShortNoContext(R.string.record_audio_too_short);
                    }
                } else {
                    if (needSend && !bCancelRecord) {
                        sendAudioMessage(mAudioFilePath, mAudioRecordTime);
                    } else {
                        file.delete();
                    }
                }
            }
        }
        mAudioFilePath = "";
    }

    /**
     * Resets the button, label and wave, and stops tick updates before stopping the recording. The
     * audio device taken on touch down is released only after the recorder stops.
     */
    private void releaseFingerUp(boolean send) {
        sendInputStatus(4);
        mBinding.tvAudioRecord.setText(getResources().getString(R.string.message_voice_send_press));
        mBinding.ivAudioRecord.setImageDrawable(getResources().getDrawable(R.drawable.but_speak));
        mBinding.idRecordWave.setVisibility(View.INVISIBLE);
        mBinding.idRecordWave.stopSvgAnimation();

        bUpdateAudioTime = false;

        stopRecordAudio(send);

        AudioDeviceManager.getInstance().audioDeviceResume();
    }


    /**
     * Any earlier timer is cancelled first so only one can tick. It runs for 60 s with 1 s ticks;
     * onTick gets the time left, so 57000 ms left means 3000 ms, or 3 s, elapsed. A tick with 0
     * whole seconds leaves the progress bar and label unchanged.
     */
    private void startCountDownTimer() {
        if (null != mRecordCountDown) {
            mRecordCountDown.cancel();
        }

        //最长录制60秒，每秒刷新一次进度
        mRecordCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                mAduioRecordTimeMills = 60000 - l;
                mAudioRecordTime = (int) (mAduioRecordTimeMills / 1000);
                if (mAudioRecordTime > 0) {
                    mBinding.voiceProgressBar.setProgress(mAudioRecordTime);
                    updateAudioRecordTime();
                }
            }

            @Override
            public void onFinish() {
                bRecordComplete = true;
                PaoPaoApplication.postInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvAudioRecord.setText(getResources().getString(R.string.message_voice_send_press));
                        mBinding.ivAudioRecord.setImageDrawable(getResources().getDrawable(R.drawable.but_speak));
                        mBinding.idRecordWave.setVisibility(View.INVISIBLE);

                        stopRecordAudio(true);
                    }
                });
            }
        };

        mRecordCountDown.start();
    }

    /**
     * Shows the release hint followed by the elapsed seconds in a coloured font tag, for example 5
     * seconds gives 5''.
     */
    private void updateAudioRecordTime() {
        if (bUpdateAudioTime) {
            String htmlStr = getString(R.string.message_voice_send_loosen) + " <font color='#FBC600'>" + mAudioRecordTime + "''</font>";
            mBinding.tvAudioRecord.setText(Html.fromHtml(htmlStr));
        }
    }

    /**
     * Ignores status from anyone but the current friend. Status 1 shows a typing hint and status 3
     * a voice hint in the title for 2 seconds, then the name comes back; any other status restores
     * the name at once.
     */
    @Override
    public void onInputStatus(String uid, int status) {
        if (TextUtils.isEmpty(uid) || !uid.equals(mFriendUid)) {
            return;
        }
        if (status == 1) {
            mNavigationBar.setTitleText(StringUtils.getString(R.string.message_inputing_status_text));
            mBinding.rvMessage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNavigationBar.setTitleText(mFriendName);
                }
            }, 2000);
        } else if (status == 3) {
            mNavigationBar.setTitleText(StringUtils.getString(R.string.message_inputing_status_audio));
            mBinding.rvMessage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNavigationBar.setTitleText(mFriendName);
                }
            }, 2000);
        } else {
            mNavigationBar.setTitleText(mFriendName);
        }
    }

    /**
     * @param isNearBy true代表当前是靠近耳朵，false代表当前有可能被拿走了
     * @Description 传感器靠近耳朵回调
     */
    @Override
    public void senserNearBy(boolean isNearBy) {
        MessageAudioControl.getInstance().onSenserNearBy(isNearBy);
    }

    /**
     * Continues the action that asked for the permission, but only when the granted list holds the
     * permission that action needs.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PERMISSION_STORAGE_CODE_SEND_PIC:
                if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showImageSelector();
                }
                break;
            case PERMISSION_RECORD_AUDIO_SEND_VOICE:
                if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
                    showAudioRecordPanel(true);
                }
                break;
        }
    }

    /**
     * Shows a dialog explaining why storage or microphone access is needed when it is refused.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PERMISSION_STORAGE_CODE_SEND_PIC:
                if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_storage), null);
                }
                break;
            case PERMISSION_RECORD_AUDIO_SEND_VOICE:
                if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
                    PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_request_send_record), null);
                }
                break;
        }
    }

    /**
     * Loads older history using the id of the first, oldest item in the adapter as the cursor, so
     * the next page is made of messages older than what is shown.
     */
    @Override
    public void onFetchMoreRequested() {
        ImMessage message = mMessageAdapter.getData().get(0);
        mViewModel.queryAllMessages(true, mFriendUid, message.id, MESSAGE_PAGE_SIZE);
    }

    /**
     * After confirmation, the failed item is removed from the list and its stored record deleted,
     * then the content is decoded from its JSON by mime: 1 text, 2 image, 3 audio. It goes out
     * again as a new message; other mimes, or content that is empty after decoding, are deleted
     * without being resent.
     */
    @Override
    public void onClickFail(int position, ImMessage item) {
        MessageDialog dialog = new MessageDialog(mContext);
        dialog.setMessage(StringUtils.getString(R.string.resend_dialog_message));
        dialog.setNegativeText(StringUtils.getString(R.string.dialog_cancel));
        dialog.setPositiveText(StringUtils.getString(R.string.resend_dialog_message_send));
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageAdapter.remove(position);
                PushManager.getInstance().deleteMessage(item.id);
                switch (item.mime) {
                    case 1: {
                        TextMessage text = JSONUtils.fromJson(item.msg, TextMessage.class);
                        if (null != text && !TextUtils.isEmpty(text.text)) {
                            sendTextMessage(text.text);
                        }
                    }
                    break;
                    case 2: {
                        ImageMessage image = JSONUtils.fromJson(item.msg, ImageMessage.class);
                        if (null != image && !TextUtils.isEmpty(image.image)) {
                            sendImageMessage(image.image);
                        }
                    }
                    break;
                    case 3: {
                        AudioMessage audio = JSONUtils.fromJson(item.msg, AudioMessage.class);
                        if (null != audio && !TextUtils.isEmpty(audio.audio)) {
                            sendAudioMessage(audio.audio, audio.duration);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Only a successful gift send becomes a chat message, with the gift picture, name and count.
     */
    @Override
    public void onLiveGiftSendResult(boolean isSuccess, int status, int errCode, ArrayList<OnMicBean> onMicBeans, LiveGiftBean giftBean, int giftNum) {
        if (giftBean != null && isSuccess) {
            sendGiftMessage(giftBean.pic, giftBean.name, giftNum);
        }
    }

    @Override
    public void onConversationRefresh(List<Conversation> list) {

    }

    /**
     * Only updates for the current friend count. A changed head is pushed into the adapter and
     * every row redrawn, and a changed name replaces the title.
     */
    @Override
    public void onConversationUpdate(Conversation conversation) {
        if (null != conversation && conversation.uid.equals(mFriendUid)) {
            if (!conversation.head.equals(mFriengHead)) {
                mFriengHead = conversation.head;
                mMessageAdapter.setOtherHead(mFriengHead);
                mMessageAdapter.notifyDataSetChanged();
            }

            if (!conversation.name.equals(mFriendName)) {
                mFriendName = conversation.name;
                mNavigationBar.setTitleText(mFriendName);
            }
        }
    }

    @Override
    public void onClearConversationUnread(int unreadNum) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 他班
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowMini(ShowMiniEvent event) {
        if (null == event) {
            return;
        }
        if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() != TxImDispatcher.RoomType.ROOM_TYPE_TABAN) {
            return;
        }
        if (event.isShow) {
            //这里是将接收的值做相应处理
            change2MiniFlag();
            showMiniPlayer();
        } else {
            hideMiniPlayer();
        }
    }

    /**
     * A new order means the invitation panel may be out of date, so it is queried again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTaban(TabanOrderCreateSuccessEvent event) {
        queryTabanInviteInfo();
    }

    /**
     * isNeed2Db is passed straight to the push layer; the accept and reject handlers below pass
     * false, and the early start request passes true.
     */
    private void sendTabanInviteOpMsg(boolean isNeed2Db, int op, long inviteUid) {
        PushManager.getInstance().sendTabanInviteOpMsg(isNeed2Db, op, inviteUid, mFriendUid,
                LoginUserManager.instance().getName(), LoginUserManager.instance().getHead(), mFromcharmlevel,
                mFrommoneylevel, mFrommedallevel, mFriendName, mFriengHead);
    }

    /**
     * Only mime 10 messages are inspected; everything else is shown. Message type 0 means it came
     * from the friend, and together with the op this decides whether the row is shown and how the
     * panel changes. Ops 1 and 3 from the friend query the invite again, ops 2, 4 and 5 move the
     * panel's progress to steps 2, 6 and 3, and op 7 does this for either side by subOp. Messages
     * whose JSON does not decode are shown.
     */
    private boolean handleTaBanOp(ImMessage message) {
        boolean isNeedShow = true;
        if(message.mime == 10) {
            TabanInviteOpMessage entity = JSONUtils.fromJson(message.msg, TabanInviteOpMessage.class);
            if (entity != null) {
                boolean isReceive;
                if(message.type == 0) { //对方发送的消息
                    isReceive = true;
                } else {
                    isReceive = false;
                }
                PLog.d(TAG, "handleTaBanOp, isReceive:" + isReceive + ", op:" + entity.op);

                isNeedShow = TabanInviteOpMessageHolder.isNeedShow(isReceive, entity.op);

                switch (entity.op) {
                    case 1:
                        if(isReceive) { //对方发送来的接单邀请，需要重新查下最新的邀请接口
                            queryTabanInviteInfo();
                        }
                        break;
                    case 2:
                        if(isReceive) { //对方的邀请我已经同意了，等待我的私教联系我
                            mBinding.tbInviteStatusView.changeLineDotUi(2);
                        }
                        break;
                    case 3:
                        if(isReceive) { //对方的邀请，不同意了，需要重新查下最新的邀请接口
                            queryTabanInviteInfo();
                        }
                        break;
                    case 4:
                        if(isReceive) { //对方主动要求建联，跳到主播等待开启
                            mBinding.tbInviteStatusView.changeLineDotUi(6);
                        }
                        break;
                    case 5:
                        if(isReceive) { //对方同意我提前开启，等待建联
                            mBinding.tbInviteStatusView.changeLineDotUi(3);
                        }
                        break;
                    case 7:
                        if(entity.subOp == 1) {
                            mBinding.tbInviteStatusView.changeLineDotUi(3);
                        } else if(entity.subOp == 2) {
                            queryTabanInviteInfo();
                        }
                        break;
                }
            }
        }
        return isNeedShow;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 他班私信界面点击事件
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onTabanHandleAcceptInviteClick(int orderId, long inviteUid, boolean isAccept) {
        mViewModel.acceptInvite(orderId, isAccept).observe(this, isSuccess -> {
           if(isSuccess) {
               if(isAccept) {
                   mBinding.tbInviteStatusView.changeLineDotUi(2);
                   sendTabanInviteOpMsg(false, 2, inviteUid);
               } else {
                   mBinding.tbInviteStatusView.setVisibility(View.GONE);
                   sendTabanInviteOpMsg(false, 3, inviteUid);
               }
           }
        });
    }

    /**
     * Answering the friend's early start request: accepting moves the panel to step 3 and sends op
     * 5; refusing hides the buttons and sends op 6.
     */
    @Override
    public void onTabanHandleAcceptEarlyApplyClick(int orderId, long inviteUid, boolean isAccept) {
        mViewModel.acceptAheadConn(orderId, isAccept).observe(this, isSuccess -> {
            if(isSuccess) {
                if(isAccept) {
                    mBinding.tbInviteStatusView.changeLineDotUi(3);
                    sendTabanInviteOpMsg(false, 5, inviteUid);
                } else {
                    mBinding.tbInviteStatusView.hideOkCancelArea();
                    sendTabanInviteOpMsg(false, 6, inviteUid);
                }
            }
        });
    }

    /**
     * Asking to start early is sent only when the user confirms; on success the panel moves to
     * step 6 and op 4 goes out. Declining just hides the buttons.
     */
    @Override
    public void onTabanHandleEarlyApplyClick(int orderId, long inviteUid, boolean isAccept) {
        if(isAccept) {
            mViewModel.applyAheadStartConn(orderId).observe(this, isSuccess -> {
                if(isSuccess) {
                    mBinding.tbInviteStatusView.changeLineDotUi(6);
                    sendTabanInviteOpMsg(true, 4, inviteUid);
                }
            });
        } else {
            mBinding.tbInviteStatusView.hideOkCancelArea();
        }
    }

    /**
     * Completing an order asks for confirmation in a dialog first; the result of completeInvite is
     * observed but nothing is done with it.
     */
    @Override
    public void onTabanHandleCompleteInvite(int orderId) {
        CenterContainerDialog dialog = new CenterContainerDialog(mContext);
        dialog.getBottomLeftRightRoot().setVisibility(View.VISIBLE);
        dialog.getButton().setVisibility(View.GONE);
        dialog.getTitle().setVisibility(View.GONE);
        dialog.setDimAmount(0.5F);
        dialog.getTitleDesc().setText(StringUtils.getString(R.string.text_taban_finish_order_tip));
        dialog.getOkButton().setText(StringUtils.getString(R.string.dialog_ok));
        dialog.getOkButton().setOnClickListener(v -> {
            dialog.dismiss();
            mViewModel.completeInvite(orderId).observe(this, isSuccess -> {
            });
        });
        dialog.getCancelButton().setTextColor(mContext.getResources().getColor(R.color.color_b4b4b4));
        dialog.getCancelButton().setText(StringUtils.getString(R.string.dialog_cancel));
        dialog.getCancelButton().setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 他班开启相关代码
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onTabanHandleStartConnect(int orderId, long inviteUid, long tempRoomId) {
        if(TabanRoomDataManager.getInstance().isTabanMini()) {
            if(tempRoomId > 0 && tempRoomId == TabanRoomDataManager.getInstance().getTabanTempRoomId()) {
                TabanMiniPlayerHandler.getInstance().backTabanRoom(mContext);
            } else {
                requestStartConnect(orderId, inviteUid);
            }
        } else {
            requestStartConnect(orderId, inviteUid);
        }
    }

    /**
     * On a non-null answer, any current room is closed in favour of the new room id, which is 0 if
     * the answer has no invite. The person who sent the invite becomes the active side: if
     * inviteUid is not the logged-in user, the friend is active and this user passive, and the
     * other way round. Roles and the answer are stored in TabanRoomDataManager before the room
     * screen opens, which reads them from there.
     */
    private void requestStartConnect(int orderId, long inviteUid) {
        mViewModel.startTabanConnect(orderId).observe(this, tabanConnectBean -> {
            if(tabanConnectBean != null) {
                long nextTabanRoomId = 0;
                if(tabanConnectBean.invite != null) {
                    nextTabanRoomId = tabanConnectBean.invite.inviteTempRoomId;
                }
                if(TabanRoomDataManager.getInstance().isInTabanRoom()) {
                    TabanMiniPlayerHandler.getInstance().destroyOldTabanRoom(nextTabanRoomId);
                }
                boolean isMePassiveInvite;
                if(inviteUid != LoginUserManager.instance().getUid()) {
                    isMePassiveInvite = true;
                } else {
                    isMePassiveInvite = false;
                }
                if(isMePassiveInvite) {
                    TabanRoomDataManager.getInstance().setActiveUid(Long.parseLong(mFriendUid));
                    TabanRoomDataManager.getInstance().setActiveName(mFriendName);
                    TabanRoomDataManager.getInstance().setActiveHead(mFriengHead);
                    TabanRoomDataManager.getInstance().setPassiveUid(LoginUserManager.instance().getUid());
                    TabanRoomDataManager.getInstance().setPassiveName(LoginUserManager.instance().getName());
                    TabanRoomDataManager.getInstance().setPassiveHead(LoginUserManager.instance().getHead());
                } else {
                    TabanRoomDataManager.getInstance().setActiveUid(LoginUserManager.instance().getUid());
                    TabanRoomDataManager.getInstance().setActiveName(LoginUserManager.instance().getName());
                    TabanRoomDataManager.getInstance().setActiveHead(LoginUserManager.instance().getHead());
                    TabanRoomDataManager.getInstance().setPassiveUid(Long.parseLong(mFriendUid));
                    TabanRoomDataManager.getInstance().setPassiveName(mFriendName);
                    TabanRoomDataManager.getInstance().setPassiveHead(mFriengHead);
                }
                TabanRoomDataManager.getInstance().setMePassiveInvite(isMePassiveInvite);
                TabanRoomDataManager.getInstance().setTabanConnectBean(tabanConnectBean);
                TabanRoomActivity.toTabanRoomActivity(this);
            }
        });
    }

    /**
     * Returns a new LiveData at once and fills it when the request finishes: the profile on
     * success, which is also written to the user database, or null on failure. postValue is used
     * so the value can be delivered from a non-main thread to observers on the main thread.
     */
    public MutableLiveData<UserInfoResult> requestUserInfo(long uid) {
        MutableLiveData<UserInfoResult> mUserInfoData = new MutableLiveData<>();
        LoginRequest.getInstance().queryUserInfo(uid).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onResponse(UserInfoResult data) {
                mUserInfoData.postValue(data);
                UserInfoDbManager.getInstance().updateUserInfo(null, uid, data, null, null);
            }

            @Override
            public void onException(NetException exception) {
                mUserInfoData.postValue(null);
            }
        });
        return mUserInfoData;
    }
}
