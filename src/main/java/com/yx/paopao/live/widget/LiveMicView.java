/*
 * Draws one mic seat: name, popularity badge, seat number, mute icon, and an avatar, an empty-seat
 * button or a closed-seat button depending on the bean's seat status. updateSingleViewUi stores
 * the bean and redraws every part. updateMicSpeakerStatus later reads that stored bean to start or
 * stop the looping voice animation, so it needs updateSingleViewUi to have run with a non-null
 * bean first. A view whose seat number was set to 8 plays a looping SVGA animation instead of the
 * empty-seat button. Both animations are stopped on detach.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ItemOnMicUserBinding;
import com.yx.paopao.live.constants.ILiveMicSeatStatus;
import com.yx.paopao.live.emoj.EmojiItem;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.util.DigtalUtil;

import org.jetbrains.annotations.NotNull;

/**
 * liveMic单个麦位View
 */

public class LiveMicView extends FrameLayout implements ILiveMicSeatStatus {

    private Context mContext;


    //麦位序号
    private int mMicSeq = -1;
    /**
     * The last bean passed to updateSingleViewUi, which may be null. getUid and
     * updateMicSpeakerStatus read it.
     */
    private OnMicBean mOnMicBean;
    private ItemOnMicUserBinding mBinding;

    //麦位动画
    private boolean mIsExecuteAnimation;//是否执行动画

    private static final String TAG = "LiveMicView";
    //麦位监听
    public interface ILiveMicListener {
        void onLiveMicClick(OnMicBean bean);
    }

    private ILiveMicListener mLiveMicListener;

    public LiveMicView(@NonNull Context context) {
        this(context, null);
    }

    public LiveMicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * 初始化显示
     */
    private void initView() {
        // The binding root is inflated without a parent and then added, so the FrameLayout's
        // default layout params apply to it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_on_mic_user, null, false);
        addView(mBinding.getRoot());

        //1 type 2 right type
        mBinding.emoj.setType(2);
        //8麦动画隐藏
        mBinding.liveMicAnim.setVisibility(View.GONE);

        initMicVoiceAnim();
    }

    /**
     * 声音动画
     */
    private void initMicVoiceAnim() {
        // A loop count of 0 makes the SVGA view repeat the voice animation without end while
        // speaking.
        mBinding.svgaLiveMicVoice.setLoops(0);
        SVGAParser parser = new SVGAParser(mContext);
        // The drawable is set only when parsing completes. On error it is just logged and the view
        // has nothing to play, so later startAnimation calls show nothing.
        parser.parse("svga/live_mic_voice_animation.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                if (mBinding.svgaLiveMicVoice != null) {
                    mBinding.svgaLiveMicVoice.setImageDrawable(drawable);
                }
            }
            @Override
            public void onError() {
                PLog.d(TAG, "svga error");
            }
        });
        mBinding.svgaLiveMicVoice.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }
            @Override
            public void onFinished() {
            }
            @Override
            public void onRepeat() {
            }
            @Override
            public void onStep(int i, double v) {
            }
        });
    }

    public void setMicSeq(int micSeq) {
        this.mMicSeq = micSeq;
    }

    /**
     * 开始8麦动画
     */
    private void startEightAnim(){
        mBinding.liveMicAnim.setVisibility(VISIBLE);
        SVGAParser svgaParser = new SVGAParser(getContext());
        svgaParser.parse("svga/live_mic_8.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mBinding.liveMicAnim.setImageDrawable(drawable);
                mBinding.liveMicAnim.setLoops(0);
                mBinding.liveMicAnim.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 结束8麦动画
     */
    private void stopEightAnim() {
        // Also used to reset a reused seat-8 view when it leaves the empty state.
        mBinding.liveMicAnim.stopAnimation();
        mBinding.liveMicAnim.setVisibility(GONE);
    }


    /**
     * 设置麦位监听
     */
    public void setLiveMicListener(ILiveMicListener listener) {
        this.mLiveMicListener = listener;
    }

    /**
     * 更新单个麦位展示
     */
    public void updateSingleViewUi(OnMicBean bean) {
        // The bean is stored before the null check. A null bean therefore makes getUid return 0
        // but leaves the views showing the previous seat.
        mOnMicBean = bean;
        if (bean == null) {
            return;
        }
        // 用户名处理
        if (!TextUtils.isEmpty(bean.nickname)){
            mBinding.tvName.setText(bean.nickname);
        }else {
            mBinding.tvName.setText(StringUtils.getString(R.string.live_mic_name_empty_tip));
        }
        // The popularity badge shows only when the global switch is 1 and the seat's count is
        // positive. For example, switch 1 with phoneRenqi 0 hides the badge.
        if(LiveDataManager.getInstance().getPhoneRenqiSwitch() == 1){
            //人气值
            if(bean.phoneRenqi > 0){
                mBinding.layoutRenqi.setVisibility(VISIBLE);
                mBinding.tvRenqiCount.setText(DigtalUtil.getOnPhoneRenqiString(bean.phoneRenqi));
            }else{
                //麦上没有人气值
                mBinding.layoutRenqi.setVisibility(GONE);
            }
        }else{
            mBinding.layoutRenqi.setVisibility(GONE);
        }

        //麦位号处理
        mBinding.directTagIv.setVisibility(View.INVISIBLE);
        mBinding.tvMicSeq.setVisibility(View.VISIBLE);
        //性别背景
        mBinding.micNumberContainer.setSelected(bean.gender == 1);
        mBinding.micNumberContainer.setEnabled(bean.gender > 0);
        // phoneIndex 8 is displayed as "1". Outside radio mode, phoneIndex 1 hides its number and
        // shows directTagIv instead; in radio mode it shows "1".
        if (bean.phoneIndex == 8) {
            mBinding.tvMicSeq.setText("1");
        } else {
            mBinding.tvMicSeq.setText(String.valueOf(bean.phoneIndex));
            if (!LiveDataManager.getInstance().isRadioMode() && bean.phoneIndex == 1) {//主持麦为1 非电台模式展示直播图标
                mBinding.tvMicSeq.setVisibility(View.INVISIBLE);
                mBinding.directTagIv.setVisibility(View.VISIBLE);
            }
        }

        //麦位静音状态处理
        mBinding.ivMicSwitchStatus.setVisibility(View.INVISIBLE);
        // Only silenceFlag 1 shows the mute icon. The icon was hidden just above, so other values
        // clear it.
        if (bean.silenceFlag == 1) {
            mBinding.ivMicSwitchStatus.setVisibility(View.VISIBLE);
        }

        //当前麦位状态
        int micSeatStatus = bean.getMicSeatStatus();
        //判断是否需要停止自己的声音动画
        checkNeedStopMicVoiceAnim(micSeatStatus);
        // 0 is an empty seat, 1 an occupied seat and 2 a closed seat. Any other status leaves the
        // avatar, status button and seat-8 animation as they were.
        switch (micSeatStatus) {
            case 0: {
                //空麦位
                mBinding.ivHead.setVisibility(View.INVISIBLE);
                //8麦动画
                if(mMicSeq == 8) {
                    mBinding.ivMicSeatStatus.setVisibility(View.GONE);
                    mBinding.liveMicAnim.setOnClickListener(v -> {
                        if (mLiveMicListener != null) {
                            mLiveMicListener.onLiveMicClick(bean);
                        }
                    });
                    //播放动画
                    startEightAnim();
                }else {
                    mBinding.ivMicSeatStatus.setVisibility(View.VISIBLE);
                    mBinding.ivMicSeatStatus.setOnClickListener(v -> {
                        if (mLiveMicListener != null) {
                            mLiveMicListener.onLiveMicClick(bean);
                        }
                    });

                    // An empty seat uses 5dp padding around its icon, while a closed seat uses
                    // 8dp.
                    int padding = ScreenUtil.dip2px(mContext, 5);
                    mBinding.ivMicSeatStatus.setPadding(padding,padding,padding,padding);
                    mBinding.ivMicSeatStatus.setBackgroundResource(R.drawable.drawable_live_mic_head_bg);
                    mBinding.ivMicSeatStatus.setImageResource(R.drawable.ic_living_none);
                    //结束动画(防止复用显示问题)
                    stopEightAnim();
                }
                break;
            }
            case 1: {
                //麦上有人
                mBinding.ivHead.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL, bean.headPortraitUrl,
                        bean.accessoryPic, R.drawable.ic_default_head,false,0,0);
                mBinding.ivHead.setVisibility(View.VISIBLE);

                // The status button is hidden, so taps on an occupied seat reach only the avatar's
                // listener.
                mBinding.ivMicSeatStatus.setVisibility(View.INVISIBLE);
                mBinding.ivHead.setOnClickListener(v -> {
                    if (mLiveMicListener != null) {
                        mLiveMicListener.onLiveMicClick(bean);
                    }
                });
                //结束动画(防止复用显示问题)
                if(mMicSeq == 8) {
                    stopEightAnim();
                }
                break;
            }
            case 2: {
                //封麦
                int padding = ScreenUtil.dip2px(mContext, 8);
                mBinding.ivMicSeatStatus.setPadding(padding,padding,padding,padding);
                mBinding.ivMicSeatStatus.setImageResource(R.drawable.ic_living_fong);
                mBinding.ivMicSeatStatus.setBackgroundResource(R.drawable.drawable_live_mic_head_bg);
                mBinding.ivHead.setVisibility(View.INVISIBLE);
                mBinding.ivMicSeatStatus.setVisibility(View.VISIBLE);
                mBinding.ivMicSeatStatus.setOnClickListener(v -> {
                    if (mLiveMicListener != null) {
                        mLiveMicListener.onLiveMicClick(bean);
                    }
                });
                //结束动画(防止复用显示问题)
                if(mMicSeq == 8) {
                    stopEightAnim();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 麦位说话状态
     */
    public void updateMicSpeakerStatus(boolean isShow) {
        // Starts only when the animation is not already running and the stored bean is occupied
        // (status 1). Speaking on an empty or closed seat does nothing.
        if (isShow) {
            if(!mIsExecuteAnimation && mOnMicBean.getMicSeatStatus() == 1){
                mBinding.svgaLiveMicVoice.setVisibility(VISIBLE);
                mIsExecuteAnimation = true;
                mBinding.svgaLiveMicVoice.startAnimation();
            }
        } else {
            stopMicVoiceAnim();
        }
    }

    /**
     * 关闭声音动画
     */
    private void stopMicVoiceAnim() {
        mBinding.svgaLiveMicVoice.stopAnimation();
        mIsExecuteAnimation = false;
        mBinding.svgaLiveMicVoice.setVisibility(INVISIBLE);
    }

    /**
     * 判断当前麦位状态不是麦上，就判断需不需要停止之前的动画
     */
    private void checkNeedStopMicVoiceAnim(int currentStatus) {
        // Only an occupied seat keeps a running voice animation. Switching to an empty or closed
        // seat stops it, even before the next speaker update arrives.
        if (currentStatus != 1) { //麦上之前的声音才需要保留，麦不在，也不说话的情况，声音动画就应该消失
            if (mIsExecuteAnimation) {//当前实际状态为，动画在执行中，需要停止动画
                stopMicVoiceAnim();
            }
        }
    }


    /**
     * 麦位是否需要显示头像右上角表情
     */
    public boolean showEmoji(EmojiItem emoji) {
        // Returns whatever the emoji view reports for this emoji.
        return mBinding.emoj.show(emoji);
    }

    /**
     * 获取麦位uid
     */
    public long getUid(){
        // Returns 0 when no bean has been stored. LiveMicViewGroup compares this value with the
        // speaking uids.
        if(mOnMicBean!=null){
            return mOnMicBean.uid;
        }
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both animations loop without end, so they are stopped when the view leaves the window.
        super.onDetachedFromWindow();
        //释放麦上声音动画
        stopMicVoiceAnim();
        //结束8麦动画
        stopEightAnim();
    }
}
