/*
 * Keeps the seven LiveMicView seats from one layout in a SparseArray keyed by seat numbers 1 to 6
 * and 8. SparseArray keeps its keys in ascending order. Bean lists, speaking uids, emoji and the
 * click listener are all sent to the seats through this map. changeModeUi moves seats 1 and 4
 * between the three row containers and hides seats 5, 6 and 8 for radio mode, and shows them again
 * otherwise.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewLiveMicGroupBinding;
import com.yx.paopao.live.emoj.EmojiItem;
import com.yx.paopao.live.http.bean.OnMicBean;

import java.util.ArrayList;

public class LiveMicViewGroup extends FrameLayout {
    private static final String TAG = "LiveMicViewGroup";
    private Context mContext;
    private ViewLiveMicGroupBinding mBinding;
    private SparseArray<LiveMicView> mapMicSeq2View;
    private LiveMicView.ILiveMicListener mLiveMicListener;

    public LiveMicViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public LiveMicViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMicViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_live_mic_group, null, false);
        addView(mBinding.getRoot());

        // Seat 7 has no entry, so lookups for seat 7 return null.
        mapMicSeq2View = new SparseArray<>();

        mapMicSeq2View.put(1, mBinding.liveMicView1);
        mapMicSeq2View.put(2, mBinding.liveMicView2);
        mapMicSeq2View.put(3, mBinding.liveMicView3);
        mapMicSeq2View.put(4, mBinding.liveMicView4);
        mapMicSeq2View.put(5, mBinding.liveMicView5);
        mapMicSeq2View.put(6, mBinding.liveMicView6);
        // Only seat 8 is given its number, because LiveMicView only checks for the value 8.
        mBinding.liveMicView8.setMicSeq(8);
        mapMicSeq2View.put(8, mBinding.liveMicView8);
    }

    /**
     * 设置麦位事件监听
     */
    public void setLiveMicListener(LiveMicView.ILiveMicListener listener) {
        this.mLiveMicListener = listener;
        //初始化监听
        if (mapMicSeq2View != null) {
            // Goes over the map by index, so every seat in it gets the same listener.
            for (int i = 0; i < mapMicSeq2View.size(); i++) {
                int key = mapMicSeq2View.keyAt(i);
                LiveMicView view = mapMicSeq2View.get(key);
                if (view != null) {
                    view.setLiveMicListener(mLiveMicListener);
                }
            }
        }

    }

    /**
     * 更新麦位展示
     */
    public void updateViewUi(ArrayList<OnMicBean> listData) {
        // Exactly 7 beans are required; other sizes are logged and ignored. Bean i goes to the
        // i-th key in ascending order: index 0 to seat 1, index 5 to seat 6, index 6 to seat 8.
        if (listData == null || listData.size() != 7) {
            PLog.d(TAG, "error data");
            return;
        }
        for (int i = 0; i < listData.size(); i++) {
            int key = mapMicSeq2View.keyAt(i);
            mapMicSeq2View.get(key).updateSingleViewUi(listData.get(i));
        }
    }

    /**
     * 麦位说话
     * @param uidList 说话麦位的uid
     */
    public void updateMicSpeakerStatus(ArrayList<Long> uidList) {
        if (mapMicSeq2View == null || uidList == null) {
            return;
        }
        // Each seat checks its stored uid against the list. Seats not in the list stop their voice
        // animation, and a seat with no bean checks uid 0.
        for (int i = 0; i < mapMicSeq2View.size(); i++) {
            int key = mapMicSeq2View.keyAt(i);
            long tempUid = mapMicSeq2View.get(key).getUid();
            boolean isNeedShow = uidList.contains(tempUid);
            mapMicSeq2View.get(key).updateMicSpeakerStatus(isNeedShow);
        }
    }

    /**
     * 给麦位展示emoji
     */
    public boolean showEmoji(int micSeq, EmojiItem emoji) {
        // Seat numbers that are not in the map, such as 7, return false without showing anything.
        LiveMicView view = mapMicSeq2View.get(micSeq);
        if (view==null){
            return false;
        }
        return mapMicSeq2View.get(micSeq).showEmoji(emoji);
    }

    /**
     * 改变麦位布局
     * 主播麦迁移+8麦的隐藏
     */
    public void changeModeUi(boolean isRadioMode) {
        // Any exception thrown while moving views is logged, and the steps after it are skipped.
        try {
            // Radio mode puts seat 1 first in the second row and seat 4 last in it. Normal mode
            // puts seat 1 back at index 1 of the first row and seat 4 at index 0 of the third row.
            if (isRadioMode) {
                mBinding.liveMicView5.setVisibility(View.GONE);
                mBinding.liveMicView6.setVisibility(View.GONE);
                mBinding.liveMicView8.setVisibility(View.GONE);
                mBinding.micGroup1.removeView(mBinding.liveMicView1);
                mBinding.micGroup2.addView(mBinding.liveMicView1, 0);
                mBinding.micGroup3.removeView(mBinding.liveMicView4);
                mBinding.micGroup2.addView(mBinding.liveMicView4);
            } else {
                mBinding.liveMicView5.setVisibility(View.VISIBLE);
                mBinding.liveMicView6.setVisibility(View.VISIBLE);
                mBinding.liveMicView8.setVisibility(View.VISIBLE);
                mBinding.micGroup2.removeView(mBinding.liveMicView1);
                mBinding.micGroup1.addView(mBinding.liveMicView1, 1);
                mBinding.micGroup2.removeView(mBinding.liveMicView4);
                mBinding.micGroup3.addView(mBinding.liveMicView4, 0);
            }
            // Asks for a new layout pass so the moved and hidden seats are laid out again.
            requestLayout();
        } catch (Exception e) {
            PLog.logCommon(TAG, "change mode ui error：" + e.getMessage());
        }
    }

}
