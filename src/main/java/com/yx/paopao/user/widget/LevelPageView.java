/*
 * Shows one kind of user level, either TYPE_RICH or TYPE_CHARM. The view has a level badge, an
 * experience total, a progress bar toward the next level, and a paged 2x3 grid of privileges.
 * setPageViewType picks the kind and resets the display to zero. updateUi then reads the matching
 * LevelInfo from a LevelResponse, computes the progress and fills the grid. Tapping a grid item
 * opens a detail dialog, except for the placeholder item that addWaitingItem appends to short
 * lists.
 */
package com.yx.paopao.user.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewLevelPageBinding;
import com.yx.paopao.user.adapter.LevelItemAdapter;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.view.BaseBindingView;
import com.yx.ui.dialog.CenterContainerDialog;
import com.yx.ui.view.baseviewpagerlist.ViewPagerListView;

import java.util.ArrayList;

public class LevelPageView extends BaseBindingView<ViewLevelPageBinding> implements ViewPagerListView.IViewPagerListItemListener<LevelResponse.PrivilegeInfo> {

    public final static int TYPE_RICH = 1; //土豪等级
    public final static int TYPE_CHARM = 2; //魅力等级

    /**
     * Defaults to TYPE_RICH, so updateUi reads richLevelInfo until setPageViewType is called.
     */
    private int pageViewType = TYPE_RICH;

    /**
     * Only this constructor calls initView; the other two chain into it, so the grid is configured
     * once whichever constructor is used.
     */
    public LevelPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LevelPageView(@NonNull Context context) {
        this(context, null);
    }

    public LevelPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_level_page;
    }

    private void initView() {
        // Two rows of three give six items per page. This matches the size threshold in
        // addWaitingItem.
        mBinding.viewPagerListView.setRowCol(2,3);
        mBinding.viewPagerListView.setNeedIndicator(false);
        mBinding.viewPagerListView.setViewPagerHeight(220);
        mBinding.viewPagerListView.setVerticalSpacing(ScreenUtil.dip2px(mContext, 30));
        // Each call of the factory builds a new LevelItemAdapter for the grid.
        mBinding.viewPagerListView.setListItemAdapterInterface(() -> new LevelItemAdapter());
        mBinding.viewPagerListView.setViewPagerListItemListener(this);
    }

    public void setPageViewType(int pageViewType) {
        this.pageViewType = pageViewType;
        // Switching type clears the display to level 0 and zero experience until the next updateUi
        // call.
        reset();
    }

    private void reset() {
        showLevelValue(0);
        mBinding.tvLevelExperience.setText(StringUtils.getString(R.string.text_level_experience, "0"));
        mBinding.pbExperience.setProgress(0);
        mBinding.tvLevelNextExperience.setText(StringUtils.getString(R.string.text_level_next_experience, "0"));
    }

    /**
     * Only TYPE_RICH and TYPE_CHARM change anything here. The first shows the clKh group and the
     * second the llTa group, each hiding the other.
     */
    private void showLevelValue(int level) {
        if (pageViewType == TYPE_RICH) {
            mBinding.clKhRoot.setVisibility(View.VISIBLE);
            mBinding.llTaRoot.setVisibility(View.GONE);

            mBinding.ivKhLevelIcon.setBackgroundResource(LevelManager.getInstance().getLevelCurrentResId(TYPE_RICH, level));
            mBinding.tvKhLevelValue.setText(String.valueOf(level));
            mBinding.tvLevelTip.setText(StringUtils.getString(R.string.text_level_rich_tip));
        } else if (pageViewType == TYPE_CHARM) {
            mBinding.clKhRoot.setVisibility(View.GONE);
            mBinding.llTaRoot.setVisibility(View.VISIBLE);

            mBinding.ivTaLevelIcon.setBackgroundResource(LevelManager.getInstance().getLevelCurrentResId(TYPE_CHARM, level));
            mBinding.tvTaLevelValue.setText(StringUtils.getString(R.string.app_text_level, String.valueOf(level)));
            mBinding.tvTaLevelValue.setBackgroundResource(LevelManager.getInstance().getLevelValueResId(level));
            // The charm value is selected only for levels above 0, so level 0 (as set by reset)
            // shows the unselected state.
            mBinding.tvTaLevelValue.setSelected(level > 0);
            mBinding.tvLevelTip.setText(StringUtils.getString(R.string.text_level_charm_tip));

        }
    }


    public void updateUi(LevelResponse levelResponse) {
        // A null response, or missing info for the current type, leaves whatever is already shown,
        // such as the reset values.
        if (levelResponse == null) {
            return;
        }

        LevelResponse.LevelInfo levelInfo = null;
        if (pageViewType == TYPE_RICH) {
            levelInfo = levelResponse.richLevelInfo;
        } else if (pageViewType == TYPE_CHARM) {
            levelInfo = levelResponse.charmLevelInfo;
        }

        if (levelInfo == null) {
            return;
        }

        int level = levelInfo.level;
        long total = levelInfo.total;
        long floor = levelInfo.floor;
        long ceil = levelInfo.ceil;
        showLevelValue(level);
        mBinding.tvLevelExperience.setText(StringUtils.getString(R.string.text_level_experience, String.valueOf(total)));

        int progress;
        // A ceil of -1 marks the top level: a full bar and the max-level text instead of a
        // remaining amount.
        if (ceil == -1) {
            progress = 100;
            mBinding.tvLevelNextExperience.setText(StringUtils.getString(R.string.text_level_max));
        } else {
            // Progress is the share of the current level's span already earned. For example, with
            // floor 1000, ceil 3000 and total 1500, the result is 100*500/2000 = 25, and 1500 is
            // shown as remaining. If ceil equals floor, float division gives infinity or NaN, and
            // the int cast plus clamping turns that into 100 or 0.
            progress = (int) (100F * (total - floor) / (ceil - floor));
            // The result is clamped to 0..100 for totals outside the floor-to-ceil span.
            if (progress < 0) {
                progress = 0;
            } else if (progress > 100) {
                progress = 100;
            }
            mBinding.tvLevelNextExperience.setText(StringUtils.getString(R.string.text_level_next_experience, String.valueOf(ceil - total)));
        }
        mBinding.pbExperience.setProgress(progress);

        // addWaitingItem changes levelInfo.privilegeList in place. Calling again with the same
        // response object appends another placeholder each time, until the list reaches six.
        mBinding.viewPagerListView.updateUi(true, addWaitingItem(levelInfo.privilegeList));
    }

    @Override
    public void onViewPagerListItemClick(int indexOfTotal, int pCurrentPage, int pPagePosition, LevelResponse.PrivilegeInfo privilegeInfo) {
        // Null items and waiting placeholders are not clickable. For real items, indexOfTotal
        // becomes the position passed to the dialog.
        if (privilegeInfo != null && !privilegeInfo.isWaiting) {
            showPrivilegeDetailDialog(indexOfTotal, privilegeInfo);
        }
    }

    private void showPrivilegeDetailDialog(int position, LevelResponse.PrivilegeInfo privilegeLevelInfo) {
        CenterContainerDialog dialog = new CenterContainerDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_level_privilege_detail, null);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        // isWaiting is always false here because the click handler filters out placeholders.
        ivIcon.setBackgroundResource(LevelManager.getInstance().getLevelDialogBigResId(privilegeLevelInfo.privilegeType, position, privilegeLevelInfo.isWaiting));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(privilegeLevelInfo.privilegeDesc);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText(privilegeLevelInfo.tip);
        dialog.addContentView(view);
        dialog.show();
    }

    private ArrayList<LevelResponse.PrivilegeInfo> addWaitingItem(ArrayList<LevelResponse.PrivilegeInfo> srcList) {
        // Lists already filling one 2x3 page (six or more) are returned unchanged, as is null.
        // Shorter lists gain exactly one placeholder; for example, 4 items become 5.
        if (srcList == null || srcList.size() >= 6) {
            return srcList;
        }

        LevelResponse.PrivilegeInfo privilegeInfo = new LevelResponse.PrivilegeInfo();
        privilegeInfo.privilegeDesc = StringUtils.getString(R.string.text_waiting_tip);
        privilegeInfo.isWaiting = true;
        // The placeholder takes the current page type as its privilegeType, so it is tied to the
        // rich or charm page that created it.
        privilegeInfo.privilegeType = pageViewType;
        srcList.add(privilegeInfo);
        return srcList;
    }
}
