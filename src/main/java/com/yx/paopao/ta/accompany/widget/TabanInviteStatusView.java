/*
 * Shows the progress of one accompany invite as a row of lines and dots with action buttons, or an
 * entrance for sending a new invite when there is no live order. updateUi stores the query bean
 * and works out whether the logged-in user is the invited side. It then fills the avatar and
 * description and calls changeLineDotUi, which clears every line and dot before lighting the ones
 * for the status. The click handlers share the stored bean and the invited-side flag: they read
 * order id, invite uid and temporary room id from the bean at click time and report to the
 * registered listener. With no listener set, every click except the invite entrance does nothing.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewTabanInviteStatusBinding;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.BaseBindingView;
import com.yx.paopaobase.data.login.LoginUserManager;

/**
 * taban邀请状态条
 */
public class TabanInviteStatusView extends BaseBindingView<ViewTabanInviteStatusBinding> {

    private Context mContext;
    /**
     * Receives every button action except the invite entrance; each call site checks it for null,
     * so it may be left unset.
     */
    private ITabanInviteStatusViewListener mTabanInviteStatusViewListener;

    //当前状态
    private boolean isMePassiveInvite = false;
    /**
     * Last bean passed to updateUi, possibly null; with isMePassiveInvite, which updateUi
     * recomputes on every call, it drives both the display and the ids the click handlers report.
     */
    private TabanInviteQueryBean mTabanInviteQueryBean;

    /**
     * Codes compared against invite.inviteStatus in changeLineDotUi; any other value hides both
     * the entrance and the status bar.
     */
    public static final int TABAN_STATUS_NO_ORDER = 0;//无订单
    public static final int TABAN_STATUS_TO_CONFIRM = 1;  //进行中,待确认
    public static final int TABAN_STATUS_TO_SERVE = 2;    //进行中,待服务
    public static final int TABAN_STATUS_PROCEEDING = 3;  //进行中
    public static final int TABAN_STATUS_FINISHED = 4;    //已结束,已完成
    public static final int TABAN_STATUS_INVALID = 5;     //已结束,已失效
    public static final int TABAN_STATUS_WAITING = 6;     //等待中

    /**
     * Ids come from the stored invite at click time and are 0 when no invite is held; isOk, where
     * present, is true for the ok button and false for cancel.
     */
    public interface ITabanInviteStatusViewListener {
        void onTabanHandleAcceptInviteClick(int orderId, long inviteUid, boolean isOk);

        void onTabanHandleAcceptEarlyApplyClick(int orderId, long inviteUid, boolean isOk);

        void onTabanHandleCompleteInvite(int orderId);

        void onTabanHandleStartConnect(int orderId, long inviteUid, long inviteTempRoomId);

        void onTabanHandleEarlyApplyClick(int orderId, long inviteUid, boolean isOk);
    }

    public void setTabanInviteStatusViewListener(ITabanInviteStatusViewListener tabanInviteStatusViewListener) {
        mTabanInviteStatusViewListener = tabanInviteStatusViewListener;
    }

    public TabanInviteStatusView(@NonNull Context context) {
        this(context, null);
    }

    public TabanInviteStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabanInviteStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Listeners are bound once here and read the bean only when clicked, so later updateUi
        // calls need no rebinding.
        setClickListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_taban_invite_status;
    }

    private void setClickListener() {
        mBinding.tvInvite.setOnClickListener(v -> toInviteOrderPage());
        mBinding.tvFinishOrder.setOnClickListener(v -> {
            if (mTabanInviteStatusViewListener != null) {
                mTabanInviteStatusViewListener.onTabanHandleCompleteInvite(getOrderId());
            }
        });

        mBinding.tvConnect.setOnClickListener(v -> {
            if (mTabanInviteStatusViewListener != null) {
                mTabanInviteStatusViewListener.onTabanHandleStartConnect(getOrderId(), getInviteUid(), getTempRoomId());
            }
        });
        mBinding.tvOk.setOnClickListener(v -> {
            handleOkCancelClick(true);
        });
        mBinding.tvCancel.setOnClickListener(v -> handleOkCancelClick(false));
    }

    /**
     * The visible status text, not the status code, picks the callback: text1 goes to accept
     * invite, text2 to accept early apply and text3 to early apply. For example, an invited user
     * in TO_SERVE sees text3 with ok and cancel shown, so tapping ok calls
     * onTabanHandleEarlyApplyClick(orderId, inviteUid, true). Empty or any other text triggers
     * nothing.
     */
    private void handleOkCancelClick(boolean isOk) {
        String statusText = mBinding.tvStatusText.getText().toString();
        if (!TextUtils.isEmpty(statusText)) {
            if (statusText.equals(StringUtils.getString(R.string.text_taban_status_text1))) {
                if (mTabanInviteStatusViewListener != null) {
                    mTabanInviteStatusViewListener.onTabanHandleAcceptInviteClick(getOrderId(), getInviteUid(), isOk);
                }
            } else if (statusText.equals(StringUtils.getString(R.string.text_taban_status_text2))) {
                if (mTabanInviteStatusViewListener != null) {
                    mTabanInviteStatusViewListener.onTabanHandleAcceptEarlyApplyClick(getOrderId(), getInviteUid(), isOk);
                }
            } else if (statusText.equals(StringUtils.getString(R.string.text_taban_status_text3))) {
                if (mTabanInviteStatusViewListener != null) {
                    mTabanInviteStatusViewListener.onTabanHandleEarlyApplyClick(getOrderId(), getInviteUid(), isOk);
                }
            }
        }
    }

    /**
     * 跳转邀请页面
     */
    private void toInviteOrderPage() {
        // When the bean or its userResp is missing, the activity is still started, with an empty
        // user object.
        TaAccompanyListResponse.TaAccompanyUser taUserBean = new TaAccompanyListResponse.TaAccompanyUser();
        if (mTabanInviteQueryBean != null && mTabanInviteQueryBean.userResp != null) {
            taUserBean.uid = mTabanInviteQueryBean.userResp.uid;
            taUserBean.nickname = mTabanInviteQueryBean.userResp.nickname;
            taUserBean.headPortraitUrl = mTabanInviteQueryBean.userResp.headPortraitUrl;
            taUserBean.taSpecialDesc = mTabanInviteQueryBean.userResp.taSpecialDesc;
        }
        SureInvitationActivity.startActivity(mContext, taUserBean);
    }

    /**
     * Returns 0 instead of failing when no bean or invite is held.
     */
    private int getOrderId() {
        int orderId = 0;
        if (mTabanInviteQueryBean != null && mTabanInviteQueryBean.invite != null) {
            orderId = mTabanInviteQueryBean.invite.id;
        }
        return orderId;
    }

    /**
     * Reads invite.inviteUid, a different field from the invitedUid that updateUi compares with
     * the login uid; returns 0 without an invite.
     */
    private long getInviteUid() {
        long taUid = 0;
        if (mTabanInviteQueryBean != null && mTabanInviteQueryBean.invite != null) {
            taUid = mTabanInviteQueryBean.invite.inviteUid;
        }
        return taUid;
    }

    /**
     * Room id handed to the connect callback; 0 without an invite.
     */
    private long getTempRoomId() {
        long roomId = 0;
        if (mTabanInviteQueryBean != null && mTabanInviteQueryBean.invite != null) {
            roomId = mTabanInviteQueryBean.invite.inviteTempRoomId;
        }
        return roomId;
    }


    /**
     * Public, so a caller can redraw for a new status without passing a fresh bean.
     */
    public void changeLineDotUi(int status) {
        // Clearing every line and dot first means each case only sets the ones it lights; without
        // this, moving back to an earlier status would leave later dots highlighted.
        resetLineDot();
        // 传进来的status>0时，同步到当前邀请数据
        if (status > 0 && status != mTabanInviteQueryBean.invite.inviteStatus) {
            mTabanInviteQueryBean.invite.inviteStatus = status;
        }

        // Each case lights a prefix of the steps: TO_CONFIRM selects line1 and enables dot1, while
        // TO_SERVE and WAITING also select dot1 and line2 and enable dot2. PROCEEDING goes one
        // step further, selecting dot2 and line3 and enabling dot3.
        switch (status) {
            case TabanInviteStatusView.TABAN_STATUS_NO_ORDER:// 无订单
            case TabanInviteStatusView.TABAN_STATUS_FINISHED:// 已完成
                // The entrance is shown both when there is no order and after an order has
                // finished.
                mBinding.clTabanInviteEntrance.setVisibility(View.VISIBLE);
                mBinding.clTabanInviteStatus.setVisibility(View.GONE);
                break;
            case TabanInviteStatusView.TABAN_STATUS_WAITING:// 等待中

                mBinding.viewLine1.setSelected(true);
                mBinding.viewDot1.setEnabled(true);
                mBinding.viewDot1.setSelected(true);
                mBinding.viewLine2.setSelected(true);
                mBinding.viewDot2.setEnabled(true);
                mBinding.viewDot2.setSelected(false);
                mBinding.tvFinishOrder.setVisibility(View.GONE);
                mBinding.tvConnect.setVisibility(View.GONE);
                mBinding.clTabanInviteEntrance.setVisibility(View.GONE);
                mBinding.clTabanInviteStatus.setVisibility(View.VISIBLE);

                // The invited side sees text3 and the right-hand text4 but no buttons; the other
                // side sees text2 with ok and cancel, which handleOkCancelClick maps to accepting
                // an early apply.
                if (isMePassiveInvite) {
                    mBinding.tvRightStatusText.setText(StringUtils.getString(R.string.text_taban_status_text4));
                    mBinding.tvRightStatusText.setVisibility(View.VISIBLE);
                    mBinding.tvStatusText.setText(StringUtils.getString(R.string.text_taban_status_text3));
                    mBinding.tvStatusText.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setVisibility(View.INVISIBLE);
                    mBinding.tvCancel.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvRightStatusText.setVisibility(View.GONE);
                    mBinding.tvStatusText.setText(StringUtils.getString(R.string.text_taban_status_text2));
                    mBinding.tvStatusText.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setVisibility(View.VISIBLE);
                    mBinding.tvCancel.setVisibility(View.VISIBLE);
                }
                break;
            // Same result as the default branch: neither the entrance nor the status bar is shown.
            case TabanInviteStatusView.TABAN_STATUS_INVALID:
                // 已结束,已失效
                mBinding.clTabanInviteEntrance.setVisibility(View.GONE);
                mBinding.clTabanInviteStatus.setVisibility(View.GONE);
                break;
            case TabanInviteStatusView.TABAN_STATUS_TO_CONFIRM:
                // 进行中,待确认
                mBinding.viewLine1.setSelected(true);
                mBinding.viewDot1.setEnabled(true);
                mBinding.viewDot1.setSelected(false);
                mBinding.tvFinishOrder.setVisibility(View.GONE);
                mBinding.tvConnect.setVisibility(View.GONE);

                mBinding.clTabanInviteEntrance.setVisibility(View.GONE);
                mBinding.clTabanInviteStatus.setVisibility(View.VISIBLE);

                if (isMePassiveInvite) {
                    // 被邀请人
                    mBinding.tvStatusText.setText(StringUtils.getString(R.string.text_taban_status_text1));
                    mBinding.tvStatusText.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setVisibility(View.VISIBLE);
                    mBinding.tvCancel.setVisibility(View.VISIBLE);
                    mBinding.tvRightStatusText.setVisibility(View.GONE);
                } else {
                    // 邀请人
                    mBinding.tvStatusText.setText("");
                    mBinding.tvStatusText.setVisibility(View.GONE);
                    mBinding.tvOk.setVisibility(View.INVISIBLE);
                    mBinding.tvCancel.setVisibility(View.INVISIBLE);
                    mBinding.tvRightStatusText.setVisibility(View.GONE);
                }
                break;
            case TabanInviteStatusView.TABAN_STATUS_PROCEEDING:// 进行中
                mBinding.viewLine1.setSelected(true);
                mBinding.viewDot1.setEnabled(true);
                mBinding.viewDot1.setSelected(true);
                mBinding.viewLine2.setSelected(true);
                mBinding.viewDot2.setEnabled(true);
                mBinding.viewDot2.setSelected(true);
                mBinding.viewLine3.setSelected(true);
                mBinding.viewDot3.setEnabled(true);
                mBinding.viewDot3.setSelected(false);

                if (isMePassiveInvite) {
                    // 被邀请人 不能点完成
                    mBinding.tvFinishOrder.setVisibility(View.GONE);
                } else {
                    mBinding.tvFinishOrder.setVisibility(View.VISIBLE);
                }
                // The connect button is shown to both sides, and this is the only status that
                // shows it.
                mBinding.tvConnect.setVisibility(View.VISIBLE);

                mBinding.clTabanInviteEntrance.setVisibility(View.GONE);
                mBinding.clTabanInviteStatus.setVisibility(View.VISIBLE);
                // Hides status texts and buttons that an earlier status may have left visible.
                hideOkCancelArea();
                break;
            case TabanInviteStatusView.TABAN_STATUS_TO_SERVE:// 进行中,待服务
                mBinding.viewLine1.setSelected(true);
                mBinding.viewDot1.setEnabled(true);
                mBinding.viewDot1.setSelected(true);
                mBinding.viewLine2.setSelected(true);
                mBinding.viewDot2.setEnabled(true);
                mBinding.viewDot2.setSelected(false);
                mBinding.tvFinishOrder.setVisibility(View.GONE);
                mBinding.tvConnect.setVisibility(View.GONE);

                mBinding.clTabanInviteEntrance.setVisibility(View.GONE);
                mBinding.clTabanInviteStatus.setVisibility(View.VISIBLE);
                // 待服务状态
                if (isMePassiveInvite) {
                    // The same text3 as in WAITING for the invited side, but here ok and cancel
                    // are visible, so taps reach onTabanHandleEarlyApplyClick.
                    mBinding.tvStatusText.setText(StringUtils.getString(R.string.text_taban_status_text3));
                    mBinding.tvStatusText.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setVisibility(View.VISIBLE);
                    mBinding.tvCancel.setVisibility(View.VISIBLE);
                    mBinding.tvRightStatusText.setVisibility(View.GONE);
                } else {
                    mBinding.tvStatusText.setText("");
                    mBinding.tvStatusText.setVisibility(View.GONE);
                    mBinding.tvOk.setVisibility(View.INVISIBLE);
                    mBinding.tvCancel.setVisibility(View.INVISIBLE);
                    mBinding.tvRightStatusText.setVisibility(View.GONE);
                }
                break;
            // A positive unknown code has still been written into the held invite above before
            // both areas are hidden.
            default:
                mBinding.clTabanInviteEntrance.setVisibility(View.GONE);
                mBinding.clTabanInviteStatus.setVisibility(View.GONE);
                break;
        }
    }

    public void updateUi(TabanInviteQueryBean tabanInviteQueryBean) {
        // The flag is reset before the null check, so a null bean leaves it false and returns
        // without touching any view, keeping the previous display.
        isMePassiveInvite = false;
        mTabanInviteQueryBean = tabanInviteQueryBean;
        if (tabanInviteQueryBean == null) {
            return;
        }
        // Status stays 0 (no order) when invite is missing, which shows the invite entrance.
        int status = 0;
        if (tabanInviteQueryBean.invite != null) {
            long inviteUid = tabanInviteQueryBean.invite.invitedUid;
            // The user counts as the invited side only with a positive invitedUid equal to the
            // login uid; an id of 0 never matches.
            if (inviteUid > 0 && inviteUid == LoginUserManager.instance().getUid()) {
                isMePassiveInvite = true;
            }
            status = tabanInviteQueryBean.invite.inviteStatus;
        }

        if (tabanInviteQueryBean.userResp != null) {
            String typeDesc;
            // The invited side shows its own description and avatar from the login info, the other
            // side shows those from userResp; the same text fills both description views.
            if (isMePassiveInvite) {
                typeDesc = LoginUserManager.instance().getUserInfo().baseInfo.taSpecialDesc;
            } else {
                typeDesc = tabanInviteQueryBean.userResp.taSpecialDesc;
            }
            mBinding.tvTypeDesc.setText(typeDesc);
            mBinding.tvOppositeTypeDesc.setText(typeDesc);

            String headUrl;
            if (isMePassiveInvite) {
                headUrl = LoginUserManager.instance().getHead();
            } else {
                headUrl = tabanInviteQueryBean.userResp.headPortraitUrl;
            }

            ImageLoadUtil.loadCircleNormal(mBinding.ivOppositeHead
                    , headUrl
                    , R.drawable.ic_default_head);
        }

        // Runs even when userResp is null, so the status display still updates.
        changeLineDotUi(status);
    }

    /**
     * viewLine4, viewLine5 and viewDot4 are only ever cleared here; no status case sets them.
     */
    private void resetLineDot() {
        mBinding.viewLine1.setSelected(false);
        mBinding.viewLine2.setSelected(false);
        mBinding.viewLine3.setSelected(false);
        mBinding.viewLine4.setSelected(false);
        mBinding.viewLine5.setSelected(false);
        mBinding.viewDot1.setEnabled(false);
        mBinding.viewDot1.setSelected(false);
        mBinding.viewDot2.setEnabled(false);
        mBinding.viewDot2.setSelected(false);
        mBinding.viewDot3.setEnabled(false);
        mBinding.viewDot3.setSelected(false);
        mBinding.viewDot4.setEnabled(false);
        mBinding.viewDot4.setSelected(false);
    }

    /**
     * The buttons use INVISIBLE so they keep their layout space, while the texts use GONE.
     */
    public void hideOkCancelArea() {
        mBinding.tvRightStatusText.setVisibility(View.GONE);
        mBinding.tvStatusText.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.INVISIBLE);
        mBinding.tvCancel.setVisibility(View.INVISIBLE);
    }
}
