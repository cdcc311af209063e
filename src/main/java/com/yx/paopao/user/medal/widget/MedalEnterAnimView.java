/*
 * Compound view for a medal entry banner. updateUi swaps the background to the entry-animation
 * image for the given level and fills the name line with the text_enter_tip string built around
 * the player's name.
 */
package com.yx.paopao.user.medal.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewMedalEnterAnimBinding;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.view.BaseBindingView;

public class MedalEnterAnimView extends BaseBindingView<ViewMedalEnterAnimBinding> {
    public MedalEnterAnimView(@NonNull Context context) {
        this(context,null);
    }

    public MedalEnterAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MedalEnterAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_medal_enter_anim;
    }

    /**
     * The name goes through StringUtils.clipString with a limit of 9 before it is formatted into
     * the tip. Both the level image and the text are replaced on every call, so the view holds no
     * state of its own.
     */
    public void updateUi(int level, String name){
        mBinding.ivBg.setBackgroundResource(LevelManager.getInstance().getMedalEnterAnimBgByLevel(level));
        mBinding.tvName.setText(StringUtils.getString(R.string.text_enter_tip, StringUtils.clipString(9, name)));
    }
}
