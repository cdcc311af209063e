/*
 * Screen where the user confirms an invitation to another user. It shows the invitee's avatar,
 * name and gender, lets the user pick a start time, and sends the invitation through
 * SureInvitationViewModel. The chosen time is held in mSelectDate: initData sets it to fifteen
 * minutes from now, onTimeSelect replaces it, and clickSureInvitation formats it for the request.
 * On success the screen posts TabanOrderCreateSuccessEvent, sends an invitation IM message and
 * opens the chat with the invitee.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivitySureInvitationBinding;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.event.TabanOrderCreateSuccessEvent;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.pickerview.builder.TimePickerBuilder;
import com.yx.paopao.view.pickerview.listener.OnTimeSelectListener;
import com.yx.paopao.view.pickerview.view.TimePickerView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SureInvitationActivity extends PaoPaoMvvmActivity<ActivitySureInvitationBinding, SureInvitationViewModel>
        implements OnTimeSelectListener{


    private static final String USER_INFO_KEY = "USER_INFO_KEY";
    private TaAccompanyListResponse.TaAccompanyUser mUserInfo;
    /**
     * Set in initData before any click can use it, and replaced by each picker selection.
     */
    private Date mSelectDate;

    /**
     * initData reads the user back with getSerializableExtra, so it travels as a Serializable
     * extra.
     */
    public static void startActivity(Context context, TaAccompanyListResponse.TaAccompanyUser user) {
        Intent intent = new Intent(context, SureInvitationActivity.class);
        intent.putExtra(USER_INFO_KEY, user);
        context.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sure_invitation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .titleText("确认邀约")
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_background));
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SureInvitationViewModel.class);
        // The layout is only filled when the extra is present.
        mUserInfo = (TaAccompanyListResponse.TaAccompanyUser) getIntent().getSerializableExtra(USER_INFO_KEY);
        if (null != mUserInfo) {
            ImageLoadUtil.loadCircleLarge(mBinding.userHeadCiv, mUserInfo.headPortraitUrl, R.drawable.blankpage_nopic);
            mBinding.userNameTv.setText(mUserInfo.nickname);
            if (mUserInfo.gender == 1) {
                mBinding.userSexIv.setImageResource(R.drawable.ic_sex_boy);
            }else{
                mBinding.userSexIv.setImageResource(R.drawable.ic_sex_girl);
            }
        }
        // The default start is 15 minutes ahead: 1000 * 60 * 15 = 900,000 ms added to the current
        // time.
        long currentTime = System.currentTimeMillis() + 1000 * 60 * 15;
        mSelectDate = new Date(currentTime);
        // A time still today gets the short "HH:mm" label.
        boolean isToday = !afterToday(currentTime);
        // Uses the same labelling rule as onTimeSelect, so the two places must change together.
        if (isToday) {
            String time = DateUtil.formatDate(currentTime, "HH:mm");
            mBinding.selectInvitationTimeTv.setText(StringUtils.getString(R.string.app_ta_accompany_invitation_time, time));
        } else {
            String time = DateUtil.formatDate(currentTime, "yyyy-MM-dd HH:mm");
            mBinding.selectInvitationTimeTv.setText(time);
        }
    }

    /**
     * 判断时间是否超过当天23点59分59秒
     *
     * @param inputTime 时间戳
     * @return true ：超过当天， false：未超过
     */
    private boolean afterToday(long inputTime) {
        // End of today is built as text: the first ten characters of the formatted current time
        // are the yyyy-MM-dd date, and " 23:59:59" is appended to it before it is parsed back with
        // the same format.
        long longDate = System.currentTimeMillis();
        Date nowDate = new Date(longDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDay = sdf.format(nowDate);
        currentDay = currentDay.substring(0, 10);
        currentDay += " 23:59:59";
        try {
            Date endOfDat = sdf.parse(currentDay);
            Date inputJudgeDate = new Date(inputTime);
            // At 23:50, for example, the default start of now plus 15 minutes lands at 00:05 the
            // next day, which is after 23:59:59, so this returns true and the full date label is
            // shown.
            return inputJudgeDate.after(endOfDat);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure counts as today, which gives the short label.
            return false;
        }
    }


    /**
     * 点击事件，确定邀约
     *
     * @param view
     */
    public void clickSureInvitation(View view) {
        // Without a user there is nobody to invite.
        if (mUserInfo == null) {
            return;
        }
        // The selected time is sent formatted as yyyy-MM-dd HH:mm:ss, and the callback receives
        // whether the invitation succeeded.
        mViewModel.sureInvitation(mUserInfo.uid,
                DateUtil.formatDate(mSelectDate.getTime(), "yyyy-MM-dd HH:mm:ss"))
                .observe(this, result -> {
                    // Only success does anything; a false result leaves the screen open with no
                    // message.
                    if (result) {
                        showShortToast(R.string.app_ta_accompany_invitation_success);
                        // finish() only schedules the close, so the event, the IM message and the
                        // chat launch below still run.
                        finish();
                        EventBus.getDefault().post(new TabanOrderCreateSuccessEvent());
                        //这里要发IM消息
                        String uid = "";
                        String name = "";
                        String head = "";
                        if (mUserInfo != null) {
                            uid = String.valueOf(mUserInfo.uid);
                            name = mUserInfo.nickname;
                            head = mUserInfo.headPortraitUrl;
                        }

                        // Sends the invitation as an IM message from the logged-in user's uid,
                        // name and head to the invitee's uid, name and head gathered above.
                        PushManager.getInstance().sendTabanInviteOpMsg(true, 1, LoginUserManager.instance().getUid(),uid,
                                LoginUserManager.instance().getName(),LoginUserManager.instance().getHead(),null,null,null,name,head);
                        //直接跳转私信窗口
                        MessageActivity.startMessageActivity(mContext,0L,mUserInfo.uid,
                                "",
                                mUserInfo.nickname,mUserInfo.headPortraitUrl,null,null
                                ,null,false);
                    }
                });
    }

    /**
     * 弹出时间选择框
     *
     * @param view
     */
    public void clickSelectTime(View view) {
        // The picker allows times from 15 minutes ahead, matching the default in initData, up to
        // two days after that start.
        Calendar startCalendar = Calendar.getInstance();
        long startTime = System.currentTimeMillis() + 1000 * 60 * 15;
        startCalendar.setTime(new Date(startTime));
        // Two days in ms is 1000 * 60 * 60 * 24 * 2 = 172,800,000, which still fits in an int
        // before it is added to the long start.
        long endTime = 1000 * 60 * 60 * 24 * 2;
        endTime += startTime;
        //结束两天之后
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(endTime));
        TimePickerView pvTime = new TimePickerBuilder(mContext, this)
                .setRangDate(startCalendar, endCalendar)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLineSpacingMultiplier((float) 3.0)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Keeps the picked date for clickSureInvitation and then relabels it: a pick no later than
        // today's 23:59:59 shows as HH:mm inside the invitation string, and a later one shows as
        // yyyy-MM-dd HH:mm.
        mSelectDate = date;
        long currentTime = date.getTime();
        boolean isToday = !afterToday(currentTime);
        if (isToday) {
            String time = DateUtil.formatDate(currentTime, "HH:mm");
            mBinding.selectInvitationTimeTv.setText(StringUtils.getString(R.string.app_ta_accompany_invitation_time, time));
        } else {
            String time = DateUtil.formatDate(currentTime, "yyyy-MM-dd HH:mm");
            mBinding.selectInvitationTimeTv.setText(time);
        }
    }
}
