/*
 * Shows one family's detail page: a header with cover, name, counts and weekly activity, a grid of
 * members, and a list of signed rooms below it. All of it sits in one refreshable list whose first
 * item is an inflated header view. initData() starts two view-model requests. The detail result
 * sets the membership state, which switches the header between a leader card and a member grid and
 * shows the exit menu. The list result fills the room and member lists. Join and exit actions go
 * through confirmation dialogs and then call the view model again. A member-removed event marks
 * the data stale, and onResume() reloads it.
 */
package com.yx.paopao.family.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.family.FamilyModel;
import com.yx.paopao.family.FamilyViewModel;
import com.yx.paopao.family.adapter.FamilyDetailMemberAdapter;
import com.yx.paopao.family.adapter.FamilyHouseAdapter;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.FixedPopupWindow;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.button.RectangleButton;
import com.yx.ui.dialog.MessageDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FamilyDetailActivity extends PaoPaoMvvmActivity<ViewDataBinding, FamilyViewModel> {
    private static final String FAMILY_ID_EXTRA = "FAMILY_ID_EXTRA";

    private PaoPaoRefreshRecyclerView mRefreshRv;
    private HeadDressUpView mShaikhHeadIv;
    private TextView mShaikhNameTv;
    private RectangleButton mApplyJoinBt;
    private View mFamilyShaikhLayout;
    private RecyclerView mFamilyMemberRv;
    private ImageView mFamilyIv;
    private ImageView mFamilyBackgroundIv;
    private TextView mFamilyTv;
    private TextView mMemberTv;
    private TextView mWeekHotTv;
    private TextView mFamilyMemberTitleTv;
    private TextView mFamilyHouseTitleTv;
    private TextView mWeekVitalityTv;
    private View mWeekVitalityLayout;
    private View mFamilyMemberListLayout;
    private View mFamilyMemberMoreTv;

    private FixedPopupWindow mPopupWindow;
    private TextView mFamilyBillboard;

    /**
     * Copied from hasJoinTheFamily on each detail result. joinStatusShowView() reads it to choose
     * the visitor or member layout.
     */
    private boolean mIsMineFamily = false;

    private int mFamilyId = 0;
    private WeekHotFamilyListResult.Family mFamily;
    private FamilyDetailResult mDetailResult;
    /**
     * The member adapter is built on this exact list and the house adapter on mFamilyRooms. The
     * lists are cleared and refilled in place, so the adapters keep seeing current data.
     */
    private List<FamilyDetailResult.FamilyMember> mMembers = new ArrayList<>();
    private List<FamilyDetailResult.FamilyMember> mFamilyRooms = new ArrayList<>();
    /**
     * The lists are cleared only while this is 1. Nothing in this class changes it, so each load
     * replaces the lists rather than appending to them.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private FamilyHouseAdapter mHouseAdapter;
    private FamilyDetailMemberAdapter mMemberAdapter;
    /**
     * Set by the EventBus handler and consumed in onResume(), where it triggers a reload and is
     * then reset.
     */
    private boolean mMemberIsRemoved;

    public static void startActivity(Context context, int familyId) {
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra(FAMILY_ID_EXTRA, familyId);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FamilyModel familyModel = new FamilyModel(getApplication());
        mViewModel = new FamilyViewModel(getApplication(), familyModel);

        Intent intent = getIntent();
        // Without the extra the id stays 0, and that 0 is sent to every request.
        mFamilyId = intent.getIntExtra(FAMILY_ID_EXTRA, mFamilyId);

        String title = StringUtils.getString(R.string.app_family_detail_title);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .titleText(title)
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_background));

        // Views must be bound before initData(), because its observers write into mRefreshRv and
        // the header views.
        initView();

        initData();
    }

    /**
     * Visitors see the leader card with no right-hand menu. Members see the member grid and lose
     * the join button. Only members who are not the owner get the "more" icon, which opens the
     * exit popup.
     */
    private void joinStatusShowView(boolean isFamilyOwner) {
        if (!mIsMineFamily) {
            mFamilyShaikhLayout.setVisibility(View.VISIBLE);
            mFamilyMemberListLayout.setVisibility(View.GONE);
            mNavigationBar.setViewVisibility(R.id.right_iv, View.GONE);

            mNavigationBar.setTitleText(StringUtils.getString(R.string.app_family_detail_title));
        } else {
            mApplyJoinBt.setVisibility(View.GONE);
            mFamilyShaikhLayout.setVisibility(View.GONE);
            mFamilyMemberListLayout.setVisibility(View.VISIBLE);

            if (!isFamilyOwner) {
                mNavigationBar.setImageResStyle(R.id.right_iv, R.drawable.selector_im_more);
                mNavigationBar.setViewVisibility(R.id.right_iv, View.VISIBLE);
                mNavigationBar.setOnClickListener(R.id.right_iv, v -> showExitFamilyPopup());
            }
            mNavigationBar.setTitleText(StringUtils.getString(R.string.app_family_detail_mine_title));
        }
    }

    private void initData() {
        // The two requests finish independently, and each closes the refresh header or footer.
        // Whichever one arrives first ends the pull-to-refresh animation.
        mViewModel.requestFamilyDetail(mFamilyId).observe(this, familyDetailResult -> {
            showFamilyDetail(familyDetailResult);
            mRefreshRv.closeHeaderOrFooter();
        });
        mViewModel.requestFamilyListInfo(mFamilyId).observe(this, familyListResult -> {
            if (familyListResult != null) {
                showHouseList(familyListResult.signRooms);
                showMemberList(familyListResult.members);
                showShaikhView(familyListResult.members);
            }
            mRefreshRv.closeHeaderOrFooter();
        });
    }

    /**
     * A null result changes nothing. A result without a family still updates membership and
     * layout, but the header fields keep their old values.
     */
    private void showFamilyDetail(FamilyDetailResult familyDetailResult) {
        if (familyDetailResult != null) {
            mDetailResult = familyDetailResult;
            if (familyDetailResult.family != null) {
                mFamily = familyDetailResult.family;

                ImageLoadUtil.loadCornerImage(mFamilyIv, mFamily.cover, R.drawable.blankpage_nopic, 4);
                mFamilyTv.setText(mFamily.name);
                mMemberTv.setText(DigtalUtil.getAdaptNumber(mFamily.memberCount));
                mWeekHotTv.setText(DigtalUtil.getAdaptNumber(mFamily.getHotValue()));
                ImageLoadUtil.loadCenterCropImageView(mFamilyBackgroundIv, mFamily.background, 0);
                mFamilyMemberTitleTv.setText(StringUtils.getString(R.string.app_family_member_number, mFamily.memberCount));
                // The weekly activity row is shown only when activeUids is present. Otherwise its
                // whole layout is hidden.
                if (mFamily.activeUids != null) {
                    mWeekVitalityLayout.setVisibility(View.VISIBLE);
                    mWeekVitalityTv.setText(DigtalUtil.getAdaptNumber(mFamily.getActiveUids()));
                } else {
                    mWeekVitalityLayout.setVisibility(View.GONE);
                }
            }

            mIsMineFamily = familyDetailResult.hasJoinTheFamily;

            // The leaderboard link is shown only to members.
            mFamilyBillboard.setVisibility(mIsMineFamily ? View.VISIBLE : View.GONE);
            joinStatusShowView(familyDetailResult.isFamilyOwner);
        }
    }

    @Override
    public boolean injectable() {
        return false;
    }


    private void initView() {
        mApplyJoinBt = findViewById(R.id.apply_join_bt);
        mApplyJoinBt.setOnClickListener(v -> applyJoinFamily());
        mRefreshRv = findViewById(R.id.refresh_rv);

        mRefreshRv.setLayoutManager(new LinearLayoutManager(this));
        mHouseAdapter = new FamilyHouseAdapter(mFamilyRooms);
        mRefreshRv.setAdapter(mHouseAdapter);

        initHeaderView();

        // Pulling to refresh reruns both requests through initData().
        mRefreshRv.setOnRefreshListener(refreshLayout -> initData());
    }

    private void initHeaderView() {
        // The view is inflated against the list for layout params but not attached, because
        // addHeaderView() adds it as the list's first item.
        View view = getLayoutInflater().inflate(R.layout.layout_famliy_detail_head_view, mRefreshRv, false);

        mRefreshRv.addHeaderView(view);
        mFamilyMemberRv = view.findViewById(R.id.family_member_rv);
        // Members are laid out five per row.
        mFamilyMemberRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        mFamilyMemberMoreTv = view.findViewById(R.id.family_member_more_tv);
        mFamilyMemberMoreTv.setOnClickListener(v -> FamilyMemberListActivity.startActivity(mContext, mFamilyId));

        mFamilyShaikhLayout = view.findViewById(R.id.family_shaikh_layout);
        mShaikhHeadIv = view.findViewById(R.id.shaikh_head_iv);
        mShaikhNameTv = view.findViewById(R.id.shaikh_name_tv);
        mFamilyMemberListLayout = view.findViewById(R.id.family_member_list_layout);

        mFamilyIv = view.findViewById(R.id.family_iv);
        mFamilyBackgroundIv = view.findViewById(R.id.family_background_iv);
        mFamilyTv = view.findViewById(R.id.family_tv);
        mMemberTv = view.findViewById(R.id.member_tv);
        mWeekHotTv = view.findViewById(R.id.week_hot_tv);
        mFamilyMemberTitleTv = view.findViewById(R.id.family_member_title_tv);
        mFamilyHouseTitleTv = view.findViewById(R.id.family_house_title_tv);
        mWeekVitalityTv = view.findViewById(R.id.week_vitality_tv);
        mWeekVitalityLayout = view.findViewById(R.id.week_vitality_layout);
        mFamilyBillboard = view.findViewById(R.id.tv_hot);
        mFamilyBillboard.setOnClickListener(v -> FamilyBillboardActivity.start(mContext, mFamilyId));
    }

    /**
     * A null list is treated as empty, so the title still updates and shows a count of 0.
     */
    private void showHouseList(List<FamilyDetailResult.FamilyMember> signRooms) {
        if (signRooms == null) {
            signRooms = new ArrayList<>();
        }
        if (mPage == 1) {
            mFamilyRooms.clear();
        }
        mFamilyRooms.addAll(signRooms);
        // The house title is hidden with INVISIBLE, so it keeps its space. No code in this class
        // sets it visible again.
        if (CommonUtils.isEmpty(mFamilyRooms)) {
            mFamilyHouseTitleTv.setVisibility(View.INVISIBLE);
        }
        mHouseAdapter.notifyDataSetChanged();
        mFamilyHouseTitleTv.setText(StringUtils.getString(R.string.app_family_house_number, mFamilyRooms.size()));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void showMemberList(List<FamilyDetailResult.FamilyMember> members) {
        if (members == null) {
            members = new ArrayList<>();
        }
        if (mPage == 1) {
            mMembers.clear();
        }
        mMembers.addAll(members);
        // The adapter is created on the first result. Later results are pushed through
        // notifyAdapter() with the same list.
        if (mMemberAdapter == null) {
            mMemberAdapter = new FamilyDetailMemberAdapter(mMembers);
            mFamilyMemberRv.setAdapter(mMemberAdapter);
        } else {
            mMemberAdapter.notifyAdapter(mMembers);
        }
    }

    /**
     * The first member in the list is shown as the leader. An empty or null list leaves the card
     * as it was.
     */
    private void showShaikhView(List<FamilyDetailResult.FamilyMember> members) {
        if (CommonUtils.isEmpty(members)) {
            return;
        }
        FamilyDetailResult.FamilyMember shaikh = members.get(0);
        mShaikhHeadIv.setVisibility(View.VISIBLE);
        mShaikhHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, shaikh.headPic, shaikh.accessoryPic, R.drawable.blankpage_man, false, 0, 0);
        // The nickname is passed through clipString with a limit of 15 before display.
        mShaikhNameTv.setText(StringUtils.clipString(15, shaikh.nickname));
        mFamilyShaikhLayout.setOnClickListener(v -> UserProfileActivity.startUserProfileActivity(mContext, shaikh.uid));
    }

    /**
     * The popup is built once and reused, and each tap on the icon toggles it. Tapping its content
     * first opens the exit dialog and then dismisses the popup.
     */
    private void showExitFamilyPopup() {
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_exit_family_popup, null);
            contentView.setOnClickListener(v -> {
                showExitFamilyDialog();
                mPopupWindow.dismiss();
            });
            mPopupWindow = new FixedPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
        }
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // The popup opens below the menu icon, shifted left by 26dp converted to pixels, so it
            // is not pushed past the right edge.
            int popSpace = ScreenUtil.dip2px(mContext, 26);
            int xOff = -popSpace;
            int yOff = 0;
            mPopupWindow.showAsDropDown(mNavigationBar.findViewById(R.id.right_iv), xOff, yOff);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A reload happens only after the member grid exists and a removal event has arrived since
        // the last resume.
        if (mMemberAdapter != null && mMemberIsRemoved) {
            initData();
            mMemberIsRemoved = false;
        }
    }

    /**
     * Any FamilyMember posted on the EventBus is taken as a removal. The member itself is ignored.
     */
    @Subscribe
    public void onReceiveMemberRemovedEvent(FamilyDetailResult.FamilyMember familyMember) {
        mMemberIsRemoved = true;
    }

    /**
     * Nothing happens until both detail and family are loaded. leaveStatus 3 only shows a toast.
     * Values 1 and 2 open the confirmation. Any other value returns silently.
     */
    private void showExitFamilyDialog() {
        if (mDetailResult == null || mFamily == null) {
            return;
        }
        if (mDetailResult.leaveStatus == 3) {
            showLongToast(R.string.app_family_exit_status_tip_2);
            return;
        }
        if (mDetailResult.leaveStatus != 1 && mDetailResult.leaveStatus != 2) {
            return;
        }

        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setNegativeListener(v -> messageDialog.dismiss());
        messageDialog.setMessage(StringUtils.getString(R.string.app_family_member_exit_tip_1, mFamily.name));
        messageDialog.setPositiveListener(v -> {
            // With leaveStatus 2, confirming opens a second dialog, licensingOfficeTip(), instead
            // of exiting. The exit request runs only when that second dialog is confirmed.
            if (mDetailResult.leaveStatus == 2) {
                licensingOfficeTip();
                messageDialog.dismiss();
                return;
            }
            requestExitFamily();
        });
        messageDialog.show();
    }

    private void licensingOfficeTip() {
        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setNegativeListener(v -> messageDialog.dismiss());
        messageDialog.setMessage(StringUtils.getString(R.string.app_family_member_exit_tip_2, mFamily.name));
        messageDialog.setPositiveListener(v -> requestExitFamily());
        messageDialog.show();
    }

    /**
     * The screen closes only on a true result. A false result leaves it open with no message.
     */
    private void requestExitFamily() {
        mViewModel.exitFamily(mFamilyId).observe(this, result -> {
            if (result) {
                showLongToast(R.string.app_family_exit_family_success_tip);
                finish();
            }
        });
    }

    private void applyJoinFamily() {
        if (mDetailResult == null || mFamily == null) {
            return;
        }
        // A joinStatus of 2 or 3 only shows its own toast. Any other status goes on to the join
        // confirmation.
        if (mDetailResult.joinStatus == 2) {
            showLongToast(R.string.app_family_join_status_tip_2);
            return;
        }
        if (mDetailResult.joinStatus == 3) {
            showLongToast(R.string.app_family_join_status_tip_1);
            return;
        }

        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setNegativeListener(v -> messageDialog.dismiss());
        messageDialog.setMessage(StringUtils.getString(R.string.app_family_add_family_tip, mFamily.name));
        messageDialog.setPositiveListener(v -> {
            // A successful join reloads both requests. The new detail sets mIsMineFamily, and the
            // header switches to the member layout.
            mViewModel.addFamily(mFamilyId).observe(this, result -> {
                if (result) {
                    showLongToast(R.string.app_family_add_family_success_tip);
                    initData();
                }
            });
        });
        messageDialog.show();
    }
}
