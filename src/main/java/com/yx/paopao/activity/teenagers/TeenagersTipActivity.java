/*
 * Shown in place of the home screen while teen mode is on; its close button opens
 * TeenagersPasswordActivity in enter mode. It listens on EventBus from initData until onDestroy,
 * and when TeenagersFinishEvent arrives on the main thread it starts MainActivity and finishes
 * itself.
 */
package com.yx.paopao.activity.teenagers;

import android.content.Intent;
import android.os.Bundle;

import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.event.TeenagersFinishEvent;
import com.yx.paopao.base.PaoPaoActivity;
import com.yx.paopao.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青少年模式已开启时代替首页显示；关闭青少年模式后回到首页
 */
public class TeenagersTipActivity extends PaoPaoActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teenagers_tip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        findViewById(R.id.tv_close_teenagers).setOnClickListener(v -> {
            Intent intent = new Intent(this, TeenagersPasswordActivity.class);
            // Value 1 makes the password page ask for the current password and submit open 0.
            intent.putExtra("isTeensOpen", 1);
            startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeenagersFinish(TeenagersFinishEvent event) {
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
