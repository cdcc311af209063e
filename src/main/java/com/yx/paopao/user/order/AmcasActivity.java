/*
 * Activity that only returns the activity_amcas layout from initView and does nothing in initData.
 */
package com.yx.paopao.user.order;

import android.os.Bundle;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;

public class AmcasActivity extends PaoPaoBindActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_amcas;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

}
