/*
 * Drives the main screen's bottom menu bar of five tabs through a data-bound layout. Tab clicks
 * are only reported to the listener as positions 0 to 4; the highlight changes only when the host
 * calls handleClickTab, which clears every tab and selects the given one. A message badge can be
 * added to the chat tab with initRedView and is then reached through getMessageBadgeView.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewMainBottomMenuBinding;
import com.yx.paopao.view.BaseBindingView;
import com.yx.paopao.view.bubble.BadgeView;

/**
 * description：底部菜单栏
 */
public class MainBottomMenuView extends BaseBindingView<ViewMainBottomMenuBinding> {

    /**
     * Starts at -1 so the first handleClickTab call always applies, whatever position it gets.
     */
    private int mCurrentTab = -1;

    public MainBottomMenuView(@NonNull Context context) {
        this(context, null);
    }

    public MainBottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_bottom_menu;
    }

    private void initView(){
        // Clicks do not change the selection here; the host decides and calls handleClickTab with
        // the position.
        mBinding.tab1.setOnClickListener(view -> callback(0));
        mBinding.tab2.setOnClickListener(view -> callback(1));
        mBinding.tab3.setOnClickListener(view -> callback(2));
        mBinding.tab4.setOnClickListener(view -> callback(3));
        mBinding.tab5.setOnClickListener(view -> callback(4));
    }

    private void callback(int position) {
        if (mListener != null) {
            mListener.onMainBottomMenuClick(position);
        }
    }

    /**
     * tab改变
     * @param position 选中的tab位置
     */
    public void handleClickTab(int position) {
        // Repeating the current tab does nothing, so the tab's animation is not restarted.
        if (mCurrentTab == position) {
            return;
        }
        mCurrentTab = position;
        // Everything is cleared first, so exactly one tab stays highlighted for positions 0 to 4.
        resetTab();
        switch (position) {
            case 0:
                mBinding.ivDaoDao.setSelected(true);
                mBinding.tvDaoDao.setSelected(true);
                startTabLiveAnim(0);
                break;
            //聊天
            case 1:
                mBinding.ivChat.setSelected(true);
                mBinding.tvChat.setSelected(true);
                startTabLiveAnim(1);
                break;
            //直播
            case 2:
                // Tab 2 has only its text selected; resetTab also clears only text for this tab.
                mBinding.tvLive.setSelected(true);
                startTabLiveAnim(2);
                break;
            //排行榜
            case 3:
                mBinding.ivRank.setSelected(true);
                mBinding.tvRank.setSelected(true);
                startTabLiveAnim(3);
                break;
            //我的
            case 4:
                mBinding.ivMine.setSelected(true);
                mBinding.tvMine.setSelected(true);
                startTabLiveAnim(4);
                break;
            // A position outside 0 to 4 is still stored and still clears all highlights, leaving
            // no tab selected.
            default:
                break;
        }
    }

    /**
     * 重置tab状态，选中则使用反的图标
     */
    private void resetTab() {
        //重置icon
        mBinding.ivDaoDao.setSelected(false);
        mBinding.ivChat.setSelected(false);
        mBinding.ivRank.setSelected(false);
        mBinding.ivMine.setSelected(false);

        //重置文字颜色
        mBinding.tvDaoDao.setSelected(false);
        mBinding.tvChat.setSelected(false);
        mBinding.tvLive.setSelected(false);
        mBinding.tvRank.setSelected(false);
        mBinding.tvMine.setSelected(false);
    }

    /**
     * tab动画，当前未启用
     *
     * @param pos tab位置
     */
    private void startTabLiveAnim(int pos) {
    }

    /**
     * 停止指定tab动画并回到第一帧
     *
     * @param pos 0电台, 1动态, 2中间, 3消息, 4我的
     */
    private void pauseSvgAnimation(int pos) {
        // pos picks one of the five SVGA views; any other value does nothing.
        switch (pos) {
            case 0:
                mBinding.svgFigurine.pauseSvgAnimation();
                mBinding.svgFigurine.getSvgView().stepToPercentage(0d, false);
                break;
            case 1:
                mBinding.svgDynamic.pauseSvgAnimation();
                mBinding.svgDynamic.getSvgView().stepToPercentage(0d, false);
                break;
            case 2:
                mBinding.svgLive.pauseSvgAnimation();
                mBinding.svgLive.getSvgView().stepToPercentage(0d, false);
                break;
            case 3:
                mBinding.svgMessage.pauseSvgAnimation();
                mBinding.svgMessage.getSvgView().stepToPercentage(0d, false);
                break;
            case 4:
                mBinding.svgMine.pauseSvgAnimation();
                mBinding.svgMine.getSvgView().stepToPercentage(0d, false);
                break;
            default:
                break;
        }
    }

    /**
     * May stay null; callback checks it, so clicks are dropped until a listener is set.
     */
    private IMainBottomMenuViewListener mListener;
    public void setListener(IMainBottomMenuViewListener listener) {
        mListener = listener;
    }

    public interface IMainBottomMenuViewListener {
        void onMainBottomMenuClick(int position);
    }

    private BadgeView mMessageBadgeView;

    /**
     * 初始化红点
     */
    public void initRedView(){
        // Each call creates a new badge and adds it to flChatRed, so it is meant to run once;
        // before it runs, getMessageBadgeView returns null.
        mMessageBadgeView = new BadgeView(mContext);
        mBinding.flChatRed.addView(mMessageBadgeView);
        // The badge starts hidden; callers show it when there are unread messages.
        mMessageBadgeView.setVisibility(GONE);
        // Margin and dot size are given in dp and converted to pixels for the screen density, e.g.
        // 15 dp becomes 45 px at density 3.
        mMessageBadgeView.setBadgeMargin(ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 2f));
        mMessageBadgeView.setDotSize(ScreenUtil.dip2px(mContext, 5f));
        mMessageBadgeView.setTextColor(Color.WHITE);
        mMessageBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        mMessageBadgeView.setBadgeColor(ContextCompat.getColor(mContext, R.color.color_f43630));
    }

    public BadgeView getMessageBadgeView(){
        return mMessageBadgeView;
    }
}
