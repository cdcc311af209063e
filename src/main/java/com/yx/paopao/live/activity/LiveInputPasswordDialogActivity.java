/*
 * Dialog-style activity that asks for a locked room's password before entering. The room id and an
 * optional red-bag id arrive as Intent extras, and a missing or non-positive room id closes the
 * screen at once. The confirm button sends the trimmed password to checkRoomPwd. On success it
 * opens LiveActivity with the same ids and closes, and on any failure it just closes. The keyboard
 * is raised after a short delay, and leaving the screen clears the cached room wrapper in
 * LiveDataManager.
 */
package com.yx.paopao.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoActivity;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.manager.LiveDataManager;

/**
 * 房间已上锁
 */
public class LiveInputPasswordDialogActivity extends PaoPaoActivity {

    private static final String KEY_ROOM_ID = "key_room_id";

    private long mRoomId;

    private static final String KEY_RED_BAG_ID = "key_red_bag_id";

    private int mRedBagId;

    /**
     * Delay in milliseconds before the keyboard is requested for the password field.
     */
    private static final long SOFT_INPUT_SHOW_DELAY = 200L;

    /**
     * @param pContext            上下文对象
     * @param pRoomId             房间id
     * @param pRedBagId           红包id
     * @param pIsFromNotification 是否是通知栏进入
     */
    public static void toLiveInputPasswordDialogActivity(Context pContext, long pRoomId, int pRedBagId, boolean pIsFromNotification) {
        Intent intent = new Intent(pContext, LiveInputPasswordDialogActivity.class);
        intent.putExtra(KEY_ROOM_ID, pRoomId);
        intent.putExtra(KEY_RED_BAG_ID, pRedBagId);
        // NEW_TASK is needed when the context is not an activity, such as a notification path.
        // Otherwise SINGLE_TOP reuses an instance already on top instead of stacking a second
        // dialog.
        if (pIsFromNotification) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        pContext.startActivity(intent);
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    protected boolean isCreateTitle() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.dialog_room_setting_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mRoomId = intent.getLongExtra(KEY_ROOM_ID, 0);
            mRedBagId = intent.getIntExtra(KEY_RED_BAG_ID, 0);
        }
        // A room id of 0 covers both a missing extra and a null Intent, since mRoomId then keeps
        // its default.
        if (mRoomId <= 0) {
            ToastUtils.showToastShortNoContext("error param");
            finishActivity();
            return;
        }
        setTitle("");
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(StringUtils.getString(R.string.app_room_input_password));
        TextView contentTv = findViewById(R.id.desc_tv);
        contentTv.setText(StringUtils.getString(R.string.app_room_input_password_desc));
        final EditText passwordEt = findViewById(R.id.password_et);
        passwordEt.setHint(StringUtils.getString(R.string.app_input_room_password_tip));
        TextView cancelBt = findViewById(R.id.cancel_bt);
        cancelBt.setOnClickListener(v -> finishActivity());
        TextView okBt = findViewById(R.id.sure_bt);
        okBt.setOnClickListener(v -> {
            String roomPwd = passwordEt.getText().toString().trim();
            // A password that is empty after trimming sends no request; the hint text is shown as
            // the toast instead.
            if (TextUtils.isEmpty(roomPwd)) {
                ToastUtils.showToastShortNoContext(passwordEt.getHint());
                return;
            }
            LiveHttpRequest.getInstance().checkRoomPwd(mRoomId, roomPwd).subscribe(new BaseResponseObserver<EmptyData>() {
                @Override
                public void onResponse(EmptyData emptyData) {
                    // The response can arrive after the activity is gone, so the view work and
                    // navigation are skipped in that case.
                    if (ActivityUtils.isDestroyed(mContext)) {
                        return;
                    }
                    CommonUtils.hideSoftInputFromWindow(passwordEt);
                    // The red-bag id is passed through unchanged, so a zero id reaches
                    // LiveActivity as 0.
                    LiveActivity.directToLiveActivity(mContext, mRoomId, mRedBagId, false);
                    finishActivity();
                }

                @Override
                public void onException(NetException exception) {
                    finishActivity();
                }
            });
        });
        // The keyboard request runs after SOFT_INPUT_SHOW_DELAY on the main thread, not during
        // initData itself.
        PaoPaoApplication.postInMainThreadDelay(() -> {
            if (passwordEt != null) {
                CommonUtils.showSoftInputFromWindow(passwordEt);
            }
        }, SOFT_INPUT_SHOW_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
    }

}
