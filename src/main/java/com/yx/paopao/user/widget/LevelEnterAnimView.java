/*
 * A data-bound view that styles a level-entry banner. For a given level, LevelManager supplies a
 * background drawable and two text colours. The view fills in the level label and a tip containing
 * the clipped user name.
 */
package com.yx.paopao.user.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.databinding.ViewLevelEnterAnimBinding;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.view.BaseBindingView;

public class LevelEnterAnimView extends BaseBindingView<ViewLevelEnterAnimBinding> {


    public LevelEnterAnimView(@NonNull Context context) {
        this(context, null);
    }

    public LevelEnterAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelEnterAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * BaseBindingView uses this layout id; mBinding in updateUi is typed to its generated
     * ViewLevelEnterAnimBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_level_enter_anim;
    }

    public void updateUi(int level, String name) {

        // The array must hold at least three ids: index 0 is the background drawable, 1 the level
        // text colour and 2 the name text colour.
        int[] resId = LevelManager.getInstance().getLevelEnterAnimResId(level);
        mBinding.ivBg.setBackgroundResource(resId[0]);
        mBinding.tvLevel.setText(StringUtils.getString(R.string.app_text_level, String.valueOf(level)));
        mBinding.tvLevel.setTextColor(PaoPaoApplication.get().getResources().getColor(resId[1]));
        // The name is passed through StringUtils.clipString with 9 before being formatted into
        // text_enter_tip.
        mBinding.tvName.setText(StringUtils.getString(R.string.text_enter_tip, StringUtils.clipString(9, name)));
        mBinding.tvName.setTextColor(PaoPaoApplication.get().getResources().getColor(resId[2]));

    }
}
