/*
 * Medal level page. The constructor builds a vertical list backed by ItemMedalDescriptionAdapter.
 * updateUi fills the big icon, the experience text, the progress bar and the privilege rows from
 * the purchase level info of a LevelResponse. showUpgradeLevelDialog opens a separate popup for a
 * given level, with an SVGA background and a scaling icon. The adapter is created once and reused,
 * so each updateUi call replaces its rows rather than building a new list.
 */
package com.yx.paopao.user.medal.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewMedalPageBinding;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.medal.adapter.ItemMedalDescriptionAdapter;
import com.yx.paopao.util.AnimBuilderUtil;
import com.yx.paopao.view.BaseBindingView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.ui.dialog.CenterContainerDialog;

public class MedalPageView extends BaseBindingView<ViewMedalPageBinding> {
    private ItemMedalDescriptionAdapter mAdapter;
    public MedalPageView(@NonNull Context context) {
        this(context,null);
    }

    public MedalPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MedalPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_medal_page;
    }


    private void initView(){
        mAdapter = new ItemMedalDescriptionAdapter(mBinding.rvMedal);
        mBinding.rvMedal.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMedal.setAdapter(mAdapter);

    }

    public void updateUi(LevelResponse levelResponse){
        // A null response or missing purchase info leaves every widget as it was; nothing is
        // cleared.
        LevelResponse.LevelInfo purchaseInfo = levelResponse == null ? null : levelResponse.purchaseLevelInfo;
        if(purchaseInfo != null){
            mAdapter.setNewData(purchaseInfo.privilegeList);



            int level = purchaseInfo.level;
            long total = purchaseInfo.total;
            long floor = purchaseInfo.floor;
            long ceil = purchaseInfo.ceil;


            mBinding.ivIcon.setBackgroundResource(LevelManager.getInstance().getMedalBigIconByLevel(level));
            mBinding.tvExperience.setText(StringUtils.getString(R.string.text_medal_experience, String.valueOf(total)));

            int progress;
            // A ceil of -1 marks the top level. The bar is shown full and the max-level text
            // replaces the next-level line.
            if(ceil == -1){
                progress = 100;
                mBinding.tvNextExperience.setText(StringUtils.getString(R.string.text_level_max));
            }else{
                // Progress is the share of the current level span already earned. For example,
                // floor 100, ceil 300 and total 200 give (200-100)*100/(300-100) = 50. Float math
                // keeps the fraction until the cast, and the clamp holds the result within 0..100
                // when total falls outside the span.
                progress = (int) ((total - floor) * 100.0f / (ceil - floor));
                if (progress < 0) {
                    progress = 0;
                } else if (progress > 100) {
                    progress = 100;
                }
                // Shows the name of level + 1 and the experience still missing, ceil minus total.
                // For example, 300 - 200 = 100.
                mBinding.tvNextExperience.setText(StringUtils.getString(R.string.text_medal_next_experience,
                        LevelManager.getInstance().getMedalNameByLevel(level +1), String.valueOf(ceil-total)));
            }

            mBinding.pbExperience.setProgress(progress);

        }
    }

    /**
     * Builds a new dialog and inflated view on every call. Nothing is kept in fields, and the
     * close icon is the only dismiss action wired here.
     */
    public void showUpgradeLevelDialog(int level){
        CenterContainerDialog dialog = new CenterContainerDialog(this.getContext());
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_update_level_dialog,null);

        CustomSvgView svgBg = view.findViewById(R.id.svg_bg);

        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener((v -> dialog.dismissCustomDialog()));
        ivIcon.setBackgroundResource(LevelManager.getInstance().getMedalBigIconByLevel(level));
        tvTip.setText(StringUtils.getString(R.string.text_medal_upgrade_desc,
                LevelManager.getInstance().getMedalNameByLevel(level)));

        svgBg.showLocalSvg("svga/medal_upgrade_bg_anim.svga", 1,null);

        // The icon is animated with scale values 0, 1.2 and 1 on both axes, played together over
        // 1200 ms.
        new AnimBuilderUtil.Builder(ivIcon)
                .bulid()
                .addAnimScaleX(0, 1.2f, 1f)
                .addAnimScaleY(0, 1.2f, 1f)
                .setDuration(1200)
                .playTogether()
                .start();

        // The content view is added before show, so the dialog opens with the icon and the tip
        // already set.
        dialog.addContentView(view);
        dialog.show();


    }
}
