/*
 * Shows the outcome of grabbing one red bag. The bag id arrives in the launching Intent. initData
 * builds the LiveViewModel by hand and observes its grabRedBag LiveData. When a result arrives,
 * the activity may mark the bag as grabbed in LiveDataManager, post a RedBagStatusEvent and send a
 * group message. It then fills in the sender header, the totals line and the user's own amount.
 * Finally it tags the largest grab or grabs as best before handing the list to the adapter.
 */
package com.yx.paopao.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityLiveGrabRedBagResultBinding;
import com.yx.paopao.live.adapter.LiveGrabRedBagResultAdapter;
import com.yx.paopao.live.event.RedBagStatusEvent;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 抢红包结果
 */
public class LiveGrabRedBagResultActivity extends PaoPaoMvvmActivity<ActivityLiveGrabRedBagResultBinding, LiveViewModel> {

    /**
     * Intent extra key shared by the launcher and initData.
     */
    private static final String KEY_RED_BAG_ID = "key_red_bag_id";

    private int mRedBagId;

    /**
     * The bag id travels as an int extra. initData falls back to 0 when the extra is absent.
     */
    public static void toLiveGrabRedBagResultActivity(Context context, int redBagId) {
        Intent intent = new Intent(context, LiveGrabRedBagResultActivity.class);
        intent.putExtra(KEY_RED_BAG_ID, redBagId);
        context.startActivity(intent);
    }

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_grab_red_bag_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, mRedBagId stays 0, and 0 is still passed to grabRedBag.
            mRedBagId = intent.getIntExtra(KEY_RED_BAG_ID, 0);
        }
        LiveModel liveModel = new LiveModel(getApplication());
        mViewModel = new LiveViewModel(getApplication(), liveModel);
        final LiveGrabRedBagResultAdapter adapter = new LiveGrabRedBagResultAdapter(mBinding.rvGrabRedBag);
        mBinding.rvGrabRedBag.setAdapter(adapter);
        mBinding.rvGrabRedBag.setLayoutManager(new LinearLayoutManager(mContext));
        // Observing with this activity as lifecycle owner stops updates once it is destroyed. A
        // null result is ignored and leaves the views empty.
        mViewModel.grabRedBag(mRedBagId).observe(this, grabRedBagResult -> {
            if (grabRedBagResult != null) {
                if (grabRedBagResult.first) {
                    // The event is posted only when LiveDataManager reports a change, so a bag
                    // that was already marked grabbed does not trigger a second RedBagStatusEvent.
                    if (LiveDataManager.getInstance().setRedBagItemGrabbed(mRedBagId)) {
                        EventBus.getDefault().post(new RedBagStatusEvent());
                    }
                    // 发送消息
                    String nickName = grabRedBagResult.ownerInfo == null ? "" : grabRedBagResult.ownerInfo.nickName;
                    // Sends the success notice built from the owner's nickname, using "" when
                    // ownerInfo is null.
                    PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1,
                            LiveRoomFactory.getRedBagGrabSuccessShowJson(nickName));
                }
                // The null-safe fallbacks give an empty image path and an empty name when
                // ownerInfo is missing.
                String headPic = grabRedBagResult.ownerInfo == null ? "" : grabRedBagResult.ownerInfo.headPic;
                String nickName = grabRedBagResult.ownerInfo == null ? "" : grabRedBagResult.ownerInfo.nickName;
                ImageLoadUtil.loadCircleBig(mBinding.ivHead, headPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvName.setText(StringUtils.getString(R.string.text_red_bag_result_desc4, nickName));
                mBinding.tvCount.setText(StringUtils.getString(R.string.text_red_bag_result_desc5,
                        String.valueOf(grabRedBagResult.receivedCount), String.valueOf(grabRedBagResult.count), String.valueOf(grabRedBagResult.totalValue)));
                // grab decides between showing the user's own amount with the tip visible and
                // showing the alternate text with the tip hidden.
                if (grabRedBagResult.grab) {
                    mBinding.tvGrabValue.setText(StringUtils.getString(R.string.text_red_bag_result_desc1, String.valueOf(grabRedBagResult.ownGrabValue)));
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvGrabValue.setText(StringUtils.getString(R.string.text_red_bag_result_desc2));
                    mBinding.tvTip.setVisibility(View.GONE);
                }
                List<GrabRedBagResult.GrabRedBagItem> list = grabRedBagResult.redEnvelopseRespList;
                // A bag counts as finished only when count is positive and every share has been
                // received. For example, count 5 with receivedCount 5 is finished, but count 5
                // with receivedCount 3, or count 0, is not.
                boolean isFinish = grabRedBagResult.count > 0 && grabRedBagResult.count == grabRedBagResult.receivedCount;
                // When the bag is unfinished, maxValue is set to Integer.MAX_VALUE so that no
                // ordinary grab value matches it, and no item gets the best mark.
                long maxValue = isFinish ? findMaxValue(list) : Integer.MAX_VALUE;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        GrabRedBagResult.GrabRedBagItem item = list.get(i);
                        // With values 3, 8 and 8 in a finished bag, maxValue is 8 and both 8s are
                        // marked best. If every value is 0, maxValue is 0 and the maxValue > 0
                        // check leaves all items unmarked.
                        item.isBest = maxValue > 0 && item.grabValue == maxValue;
                    }
                }
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Returns the largest grabValue, starting from 0. A null or empty list gives 0, and values at
     * or below 0 never raise the result.
     */
    private long findMaxValue(List<GrabRedBagResult.GrabRedBagItem> list) {
        long max = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                GrabRedBagResult.GrabRedBagItem item = list.get(i);
                if (item.grabValue > max) {
                    max = item.grabValue;
                }
            }
        }
        return max;
    }

    /**
     * Click handler, presumably bound from the layout, that closes the screen.
     */
    public void onClickBack(View view) {
        finishActivity();
    }

}
