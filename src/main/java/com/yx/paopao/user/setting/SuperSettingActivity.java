/*
 * Admin tool shown to super accounts for inspecting and changing one room's robot and recommended
 * flags. Every button first calls checkRoomId, which reads the trimmed room id into mRoomId and
 * shows a toast when it is empty. Query fills the robot and recommend radio pairs and the factor
 * field from the Robot response, so the values can be edited and sent back through the two set
 * buttons. The onException handlers do nothing.
 */
package com.yx.paopao.user.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivitySettingSuperCountBinding;
import com.yx.paopao.user.setting.superaccout.Robot;
import com.yx.paopao.user.setting.superaccout.SuperRequest;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class SuperSettingActivity extends PaoPaoBindActivity<ActivitySettingSuperCountBinding> {

    /**
     * Room id from the latest checkRoomId call; it is overwritten on every button press, so each
     * request uses the current text.
     */
    private String mRoomId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_super_count;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new DefaultNavigationBar.Builder(this).titleText(getString(R.string.app_super_set)).fitsStatusBar().create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));

        mBinding.btnQuery.setOnClickListener(v -> {
            if (checkRoomId()) {
                SuperRequest.getInstance().queryRobotRoom(mRoomId).subscribe(new BaseResponseObserver<Robot>() {
                    @Override
                    public void onResponse(Robot response) {
                        if (response != null) {
                            mBinding.tvQueryInfo.setText(response.toString());
                            mBinding.rbRobotSet.setChecked(response.isRobot);
                            mBinding.rbRobotCancel.setChecked(!response.isRobot);

                            // Only a handpick of exactly 1 checks "set"; any other value, such as
                            // 0 or 2, checks "cancel".
                            mBinding.rbJingxuanSet.setChecked(response.handpick == 1);
                            mBinding.rbJingxuanCancel.setChecked(response.handpick != 1);
                            // The factor is filled in only when positive; a zero leaves whatever
                            // text the field already holds, for example from an earlier query.
                            if (response.factor > 0) {
                                mBinding.edFactor.setText(response.factor+"");
                            }

                        }
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
            }
        });

        mBinding.btnRobotSet.setOnClickListener(v -> {
            if (checkRoomId()) {
                String factor = mBinding.edFactor.getText().toString().trim();
                // A factor is required even when cancelling the robot flag, because this check
                // comes before the radio is read. The factor is sent as the trimmed string without
                // being parsed.
                if (TextUtils.isEmpty(factor)) {
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_super_set_robot_hint));
                } else {
                    // The checked radio is mapped to 1 for set and 0 for cancel; btnJingxuanSet
                    // below uses the same mapping.
                    int isRobot = mBinding.rbRobotSet.isChecked() ? 1 : 0;
                    SuperRequest.getInstance().setRobot(mRoomId, isRobot, factor).subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_super_set_success));
                        }

                        @Override
                        public void onException(NetException e) {
                        }
                    });
                }
            }
        });
        mBinding.btnJingxuanSet.setOnClickListener(v -> {
            if (checkRoomId()) {
                int commend = mBinding.rbJingxuanSet.isChecked() ? 1 : 0;
                SuperRequest.getInstance().setRecommend(mRoomId, commend).subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_super_set_success));
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
            }
        });
    }

    private boolean checkRoomId() {
        // Trimming means an id made only of whitespace is rejected like an empty one.
        mRoomId = mBinding.edRoomId.getText().toString().trim();
        boolean isRoom = !TextUtils.isEmpty(mRoomId);
        if (!isRoom) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_super_set_roomid_hint));
        }
        return isRoom;
    }
}
