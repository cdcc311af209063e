/*
 * Screen that only supplies its layout to the base activity; initData is empty, so it loads no
 * data.
 */
package com.yx.paopao.user.order;

import android.os.Bundle;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;

public class SelectionSkillsActivity extends PaoPaoBindActivity {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_selection_skills;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
