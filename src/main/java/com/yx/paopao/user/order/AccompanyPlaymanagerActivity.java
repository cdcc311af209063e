/*
 * Activity that only supplies the activity_accompany_playmanager layout from initView; initData
 * does nothing.
 */
package com.yx.paopao.user.order;

import android.os.Bundle;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;

public class AccompanyPlaymanagerActivity extends PaoPaoBindActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_accompany_playmanager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

}
