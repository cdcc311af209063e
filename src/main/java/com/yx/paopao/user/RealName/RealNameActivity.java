/*
 * Real-name screen that only hands its layout resource to the base activity; initData leaves data
 * setup empty.
 */
package com.yx.paopao.user.RealName;

import android.os.Bundle;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;

public class RealNameActivity extends PaoPaoBindActivity {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
