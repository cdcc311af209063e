/*
 * A compound view that inflates its own layout and shows a gender icon plus one text built from a
 * birthday. All three constructors chain into the three-argument one, so initView runs once per
 * instance and the child view references are set before updateUi can be called.
 */
package com.yx.paopao.user.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.util.AgeUtil;

public class GenderAgeStarView extends FrameLayout {

    private ConstraintLayout clRoot;
    private ImageView ivGender;
    private TextView tvAgeStar;

    public GenderAgeStarView(Context context) {
        this(context, null);
    }

    public GenderAgeStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAgeStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent ignores the layout_* attributes of the XML root. addView
        // then gives it this FrameLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_gender_age_star, null);
        addView(view);

        clRoot = view.findViewById(R.id.cl_root);
        ivGender = view.findViewById(R.id.iv_gender);
        tvAgeStar = view.findViewById(R.id.tv_age_star);
    }

    public void updateUi(int gender, String birthday) {
        // Gender 1 puts both the root and the icon into the selected state, and 2 clears it. Any
        // other value hides the icon and leaves clRoot's selected state as the previous call left
        // it.
        if (gender == 1) {
            clRoot.setSelected(true);
            ivGender.setSelected(true);
            ivGender.setVisibility(View.VISIBLE);
        } else if (gender == 2) {
            clRoot.setSelected(false);
            ivGender.setSelected(false);
            ivGender.setVisibility(View.VISIBLE);
        } else {
            ivGender.setVisibility(View.GONE);
        }

        // The age and the star text are each derived by AgeUtil from the same birthday string and
        // then inserted into the text_profile_age_star format.
        tvAgeStar.setText(StringUtils.getString(R.string.text_profile_age_star,
                AgeUtil.getFormatAge(birthday),
                AgeUtil.getStar(birthday)));
    }
}
