/*
 * Shows a bottom sheet of actions on a tapped live-room user or mic seat, and reports the chosen
 * action to a caller-supplied listener. newInstance puts the tap source, the caller's role and the
 * seat/user bean into the arguments, and keeps the listener in a field only. initViews reads those
 * values, hides every action row, then shows a subset picked from the source, the role, the seat
 * status and whether the target is the current user. Every action row sends a numeric operation
 * code plus the source to the listener and then dismisses the dialog.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveMicSeatOperationBinding;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopaobase.data.login.LoginUserManager;

/**
 * 直播间麦位操作（主播/其他用户 点击麦上用户）
 */
public class LiveMicSeatOperationFragment extends PaoPaoBindDialogFragment<FragmentLiveMicSeatOperationBinding> {

    public static final String TAG = "LiveMicSeatOperationFragment";

    // 点击用户的来源(1：点击在线用户头像 2:点击麦位 3:点击聊天列表用户名 4：点击房主头像)
    public static final int FROM_TYPE_ONLINE_ITEM_CLICK = 1;
    public static final int FROM_TYPE_MIC_SEAT_CLICK = 2;
    public static final int FROM_TYPE_CHAT_LIST = 3;
    /**
     * initUi handles 4 the same way as 1, so tapping the owner's head shows only send-gift and
     * see-profile.
     */
    public static final int FROM_TYPE_OWNER_HEAD_CLICK = 4;

    /**
     * Argument keys, written only in newInstance and read only in initParams.
     */
    private static final String KEY_FROM_TYPE = "key_from_type";
    private static final String KEY_MY_ROLE = "key_my_role";
    private static final String KEY_ON_MIC_BEAN = "key_on_mic_bean";

    /**
     * Holds one of FROM_TYPE_*; any other value leaves every action row hidden, so only cancel
     * remains.
     */
    private int mFromType;
    /**
     * The branches compare this with 2, 1 and 0, which the existing comments label owner, admin
     * and ordinary user; a value outside these, for an account that is not super, gets no
     * role-based rows.
     */
    private int mMyRole;
    /**
     * Must be non-null for sources 2 and 3, because those branches read its uid, flags and seat
     * status without a null check.
     */
    private OnMicBean mOnMicBean;
    /**
     * Set only through newInstance and never put in the arguments, so an instance built any other
     * way has it null; every click handler checks for null before calling it.
     */
    private ILiveMicSeatOperationListener mLiveMicSeatOperationListener;
    /**
     * Compared with mOnMicBean.uid to tell whether the tapped seat holds the current user.
     */
    private long mMyUid;

    /**
     * The bean goes into the Bundle with putSerializable, so OnMicBean must be Serializable; the
     * listener is attached directly to the new instance.
     */
    public static LiveMicSeatOperationFragment newInstance(int pFromType, int pMyRole, OnMicBean onMicBean, ILiveMicSeatOperationListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FROM_TYPE, pFromType);
        bundle.putInt(KEY_MY_ROLE, pMyRole);
        bundle.putSerializable(KEY_ON_MIC_BEAN, onMicBean);
        LiveMicSeatOperationFragment liveMicSeatOperationFragment = new LiveMicSeatOperationFragment();
        liveMicSeatOperationFragment.setArguments(bundle);
        liveMicSeatOperationFragment.setLiveMicSeatOperationListener(listener);
        return liveMicSeatOperationFragment;
    }

    private void setLiveMicSeatOperationListener(ILiveMicSeatOperationListener liveMicSeatOperationListener) {
        mLiveMicSeatOperationListener = liveMicSeatOperationListener;
    }

    /**
     * With the overrides below, the dialog is full width and wraps its content height, sits at the
     * bottom of the screen, dims what is behind it by half, and is not full screen.
     */
    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_mic_seat_operation;
    }

    /**
     * Order matters: initParams fills the fields that every initUi branch reads, and the click
     * listeners go on after the rows have their final visibility and text.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initParams();
        initUi();
        setClickListener();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // With no arguments, mFromType and mMyRole stay 0 and the bean stays null, so initUi
        // matches no source and shows no action rows.
        if (bundle != null) {
            mFromType = bundle.getInt(KEY_FROM_TYPE);
            mMyRole = bundle.getInt(KEY_MY_ROLE);
            mOnMicBean = (OnMicBean) bundle.getSerializable(KEY_ON_MIC_BEAN);
        }
        // The current uid comes from the login state every time the views are built, not from the
        // arguments.
        mMyUid = LoginUserManager.instance().getUid();
    }

    /**
     * resetUi must run first so that each handler only has to turn rows on; each action row and
     * its divider start hidden.
     */
    private void initUi() {
        resetUi();
        if (mFromType == FROM_TYPE_ONLINE_ITEM_CLICK || mFromType == FROM_TYPE_OWNER_HEAD_CLICK) {
            handleFromTypeOnline();
        } else if (mFromType == FROM_TYPE_MIC_SEAT_CLICK) {
            handleFromTypeMicSeat();
        } else if (mFromType == FROM_TYPE_CHAT_LIST) {
            handleFromTypeChatList();
        }
    }

    /**
     * 重置ui
     */
    private void resetUi() {
        // Each action text and its divider are hidden; the cancel row is not touched, so it is
        // always available to close the dialog.
        mBinding.tvOperationToSendGift.setVisibility(View.GONE);
        mBinding.dividerOperationToSendGift.setVisibility(View.GONE);
        mBinding.tvOperationToSeeProfile.setVisibility(View.GONE);
        mBinding.dividerOperationToSeeProfile.setVisibility(View.GONE);
        mBinding.tvOperationToHangUp.setVisibility(View.GONE);
        mBinding.dividerOperationToHangUp.setVisibility(View.GONE);
        mBinding.tvOperationToMoveSeat.setVisibility(View.GONE);
        mBinding.dividerOperationToMoveSeat.setVisibility(View.GONE);
        mBinding.tvOperationToUpSeat.setVisibility(View.GONE);
        mBinding.dividerOperationToUpSeat.setVisibility(View.GONE);
        mBinding.tvOperationToDownSeat.setVisibility(View.GONE);
        mBinding.dividerOperationToDownSeat.setVisibility(View.GONE);
        mBinding.tvOperationToForbidSeat.setVisibility(View.GONE);
        mBinding.dividerOperationToForbidSeat.setVisibility(View.GONE);
        mBinding.tvOperationToMuteSeat.setVisibility(View.GONE);
        mBinding.dividerOperationToMuteSeat.setVisibility(View.GONE);
    }

    /**
     * 点击用户来源是在线列表或房主头像
     */
    private void handleFromTypeOnline() {
        // No role or seat check on this path: any caller gets exactly these two actions for an
        // online-list or owner-head tap.
        mBinding.tvOperationToSendGift.setVisibility(View.VISIBLE);
        mBinding.dividerOperationToSendGift.setVisibility(View.VISIBLE);
        mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
        mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);
    }

    /**
     * 点击的用户来源于聊天
     */
    private void handleFromTypeChatList() {
        // Profile is always offered for a chat-list tap; the role branches below add only up-seat
        // or down-seat text rows.
        mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
        mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);

        // Both role branches decide the same way, using the seat sequence that LiveDataManager
        // reports for the tapped uid.
        if (mMyRole == 2) {
            // 我是房主
            int micSeq = LiveDataManager.getInstance().getMicSeqByUid(mOnMicBean.uid);
            // A sequence above zero is treated as the user being seated, e.g. 3 shows down-seat
            // (code 6); 0 or a negative value shows up-seat (code 5).
            if (micSeq > 0) {
                // 对方在麦上
                mBinding.tvOperationToDownSeat.setVisibility(View.VISIBLE);
            } else {
                // 对方在麦下
                mBinding.tvOperationToUpSeat.setVisibility(View.VISIBLE);
            }
        } else {
            // 其他角色
            int micSeq = LiveDataManager.getInstance().getMicSeqByUid(mOnMicBean.uid);
            if (micSeq > 0) {
                // 对方在麦上不管是自己还是其他人都是下麦
                mBinding.tvOperationToDownSeat.setVisibility(View.VISIBLE);
            } else {
                // 对方在麦下
                mBinding.tvOperationToUpSeat.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理点击麦位的情况
     */
    private void handleFromTypeMicSeat() {
        // Super-account status is read once and lets a caller take the admin branches, but role 2
        // is tested first in each status, so the owner sets win when both apply.
        boolean isSuper = LoginUserManager.instance().isSuperAccount();
        // Seat status 0, 1 and 2 each have a branch, which existing comments call empty, occupied
        // and forbidden; any other status shows no action rows.
        if (mOnMicBean.getMicSeatStatus() == 0) {
            // 处理麦位无人的情况
            if (mMyRole == 2) {
                // 当前自己是房主
                // 上麦  禁麦  禁言
                mBinding.tvOperationToUpSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToUpSeat.setVisibility(View.VISIBLE);

                // The forbid row is a toggle label: banFlag 1 shows the cancel-forbid text and any
                // other value shows forbid, yet both send code 7, so the listener must read
                // banFlag to learn the direction.
                if (mOnMicBean.banFlag == 1) {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_forbid_seat));
                } else {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_forbid_seat));
                }
                mBinding.tvOperationToForbidSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToForbidSeat.setVisibility(View.VISIBLE);

                // Same toggle for silenceFlag: 1 shows cancel-mute, anything else shows mute, and
                // both send code 8.
                if (mOnMicBean.silenceFlag == 1) {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_mute_seat));
                } else {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_mute_seat));
                }
                mBinding.tvOperationToMuteSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToMuteSeat.setVisibility(View.VISIBLE);
            } else if (mMyRole == 1 || isSuper) {
                // 当前操作用户是管理员或者是超管
                // 移动到麦上 上麦 禁麦 禁言
                mBinding.tvOperationToMoveSeat.setVisibility(View.VISIBLE);
                // On an empty seat, admins and super accounts also get move-to-seat (code 4),
                // which the owner branch above does not show.
                mBinding.dividerOperationToMoveSeat.setVisibility(View.VISIBLE);

                mBinding.tvOperationToUpSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToUpSeat.setVisibility(View.VISIBLE);

                if (mOnMicBean.banFlag == 1) {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_forbid_seat));
                } else {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_forbid_seat));
                }
                mBinding.tvOperationToForbidSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToForbidSeat.setVisibility(View.VISIBLE);

                if (mOnMicBean.silenceFlag == 1) {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_mute_seat));
                } else {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_mute_seat));
                }
                mBinding.tvOperationToMuteSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToMuteSeat.setVisibility(View.VISIBLE);
            }
        } else if (mOnMicBean.getMicSeatStatus() == 1) {
            // 处理麦位有人的情况
            if (mMyRole == 2) {
                // 当前自己是房主
                // 送礼物，看资料，下麦，禁麦，禁言
                mBinding.tvOperationToSendGift.setVisibility(View.VISIBLE);
                // The owner branch does not compare uids, so the owner gets these five rows on any
                // occupied seat, including one holding the owner.
                mBinding.dividerOperationToSendGift.setVisibility(View.VISIBLE);

                mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);

                mBinding.tvOperationToDownSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToDownSeat.setVisibility(View.VISIBLE);

                if (mOnMicBean.banFlag == 1) {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_forbid_seat));
                } else {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_forbid_seat));
                }
                mBinding.tvOperationToForbidSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToForbidSeat.setVisibility(View.VISIBLE);

                if (mOnMicBean.silenceFlag == 1) {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_mute_seat));
                } else {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_mute_seat));
                }
                mBinding.tvOperationToMuteSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToMuteSeat.setVisibility(View.VISIBLE);
            } else if (mMyRole == 1 || isSuper) {
                // 是管理员或者是超管 操作麦上用户
                if (mMyUid == mOnMicBean.uid) {
                    // 麦上是自己
                    // 查看资料 结束通话
                    mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
                    // An admin or super account tapping their own seat gets only see-profile and
                    // hang-up (code 3), with no forbid or mute rows.
                    mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);

                    mBinding.tvOperationToHangUp.setVisibility(View.VISIBLE);
                    mBinding.dividerOperationToHangUp.setVisibility(View.VISIBLE);
                } else {
                    // 送礼 看资料 下麦 禁麦 禁言
                    mBinding.tvOperationToSendGift.setVisibility(View.VISIBLE);
                    mBinding.dividerOperationToSendGift.setVisibility(View.VISIBLE);

                    mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
                    mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);

                    mBinding.tvOperationToDownSeat.setVisibility(View.VISIBLE);
                    mBinding.dividerOperationToDownSeat.setVisibility(View.VISIBLE);

                    if (mOnMicBean.banFlag == 1) {
                        mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_forbid_seat));
                    } else {
                        mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_forbid_seat));
                    }
                    mBinding.tvOperationToForbidSeat.setVisibility(View.VISIBLE);
                    mBinding.dividerOperationToForbidSeat.setVisibility(View.VISIBLE);

                    if (mOnMicBean.silenceFlag == 1) {
                        mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_mute_seat));
                    } else {
                        mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_mute_seat));
                    }
                    mBinding.tvOperationToMuteSeat.setVisibility(View.VISIBLE);
                    mBinding.dividerOperationToMuteSeat.setVisibility(View.VISIBLE);
                }
            } else {
                // 普通用户只能操作自己
                if (mMyRole == 0) {
                    // Only role 0 reaches these rows; another role on an occupied seat, without
                    // super status, sees only cancel.
                    if (mMyUid == mOnMicBean.uid) {
                        // 我是自己
                        // 查看资料 结束通话
                        mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
                        // An ordinary user on their own seat can view the profile or hang up (code
                        // 3).
                        mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);

                        mBinding.tvOperationToHangUp.setVisibility(View.VISIBLE);
                        mBinding.dividerOperationToHangUp.setVisibility(View.VISIBLE);
                    } else {
                        // 不是自己
                        // 送礼物  查看资料
                        mBinding.tvOperationToSendGift.setVisibility(View.VISIBLE);
                        // An ordinary user tapping someone else's seat can only send a gift or
                        // view the profile.
                        mBinding.dividerOperationToSendGift.setVisibility(View.VISIBLE);

                        mBinding.tvOperationToSeeProfile.setVisibility(View.VISIBLE);
                        mBinding.dividerOperationToSeeProfile.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (mOnMicBean.getMicSeatStatus() == 2) {
            // 处理麦位禁麦的情况
            if (mMyRole == 2 || mMyRole == 1 || isSuper) {
                // 当前自己是房主，管理员或超管就可以操作禁麦的麦位
                // 禁麦  禁言
                if (mOnMicBean.banFlag == 1) {
                    // A forbidden seat shows only the forbid and mute toggles, and only to owner,
                    // admin or super callers; anyone else sees only cancel.
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_forbid_seat));
                } else {
                    mBinding.tvOperationToForbidSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_forbid_seat));
                }
                mBinding.tvOperationToForbidSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToForbidSeat.setVisibility(View.VISIBLE);

                if (mOnMicBean.silenceFlag == 1) {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_cancel_mute_seat));
                } else {
                    mBinding.tvOperationToMuteSeat.setText(StringUtils.getString(R.string.live_mic_operation_to_mute_seat));
                }
                mBinding.tvOperationToMuteSeat.setVisibility(View.VISIBLE);
                mBinding.dividerOperationToMuteSeat.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置相关监听
     */
    private void setClickListener() {
        // 送礼物
        mBinding.tvOperationToSendGift.setOnClickListener(v -> {
            // Each handler passes the same bean and source; only the code differs, following the
            // order send gift 1 through mute 8 set in this method.
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 1, mFromType);
            }
            // Dismissal happens after the callback and also when no listener is set, so a tap
            // always closes the dialog.
            dismissFragment();
        });

        // 查看资料
        mBinding.tvOperationToSeeProfile.setOnClickListener(v -> {
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 2, mFromType);
            }
            dismissFragment();
        });

        // 结束通话
        mBinding.tvOperationToHangUp.setOnClickListener(v -> {
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 3, mFromType);
            }
            dismissFragment();
        });

        // 移动到麦上
        mBinding.tvOperationToMoveSeat.setOnClickListener(v -> {
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 4, mFromType);
            }
            dismissFragment();
        });

        // 上麦
        mBinding.tvOperationToUpSeat.setOnClickListener(v -> {
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 5, mFromType);
            }
            dismissFragment();
        });

        // 下麦
        mBinding.tvOperationToDownSeat.setOnClickListener(v -> {
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 6, mFromType);
            }
            dismissFragment();
        });

        // 禁麦
        mBinding.tvOperationToForbidSeat.setOnClickListener(v -> {
            // Code 7 is sent for both forbid and cancel-forbid; the label set in
            // handleFromTypeMicSeat is the only difference the user sees.
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 7, mFromType);
            }
            dismissFragment();
        });

        // 禁言
        mBinding.tvOperationToMuteSeat.setOnClickListener(v -> {
            if (mLiveMicSeatOperationListener != null) {
                mLiveMicSeatOperationListener.onLiveMicSeatOperationClick(mOnMicBean, 8, mFromType);
            }
            dismissFragment();
        });

        // 取消
        mBinding.tvOperationToCancel.setOnClickListener(v -> {
            // Cancel only closes the dialog and never calls the listener.
            dismissFragment();
        });
    }

    /**
     * Called once per action tap with the bean from the arguments, an operation code (1 gift, 2
     * profile, 3 hang up, 4 move to seat, 5 up seat, 6 down seat, 7 forbid toggle, 8 mute toggle)
     * and the FROM_TYPE_* source that opened the dialog.
     */
    public interface ILiveMicSeatOperationListener {
        /**
         * 操作点击的事件
         */
        void onLiveMicSeatOperationClick(OnMicBean onMicBean, int operationToWhat, int fromType);
    }
}
