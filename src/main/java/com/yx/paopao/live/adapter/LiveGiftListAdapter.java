/*
 * Shows the gifts of one tab, keeps one selected gift and plays a scale animation on its icon. A
 * row tap, or initDefaultSelectItem for the first gift, runs changeSelectItemUi. That method flags
 * only that item, stops the running animation, records the position in curSelected and resubmits
 * the list, so the rebind of that position starts the animation; the listener then gets the tab,
 * position and item. stopItemAnimator and clearSelectItem reset the animation and the flags
 * separately.
 */
package com.yx.paopao.live.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.util.ImageLoadUtil;

public class LiveGiftListAdapter extends BaseQuickAdapter<LiveGiftBean, BaseViewHolder> {

    private ILiveGiftListAdapterListener mLiveGiftListAdapterListener;

    /**
     * Compared with the packet tab constant to decide whether each row shows an owned count.
     */
    private int mCurrentTab;
    //选中礼物图标的缩放动画
    private Animation mGiftAnimation;
    /**
     * Position whose icon should animate on its next bind; -1 means none. Set by
     * changeSelectItemUi and reset by stopItemAnimator.
     */
    private int curSelected = -1;
    /**
     * Kept so stopItemAnimator can clear the animation from that view.
     */
    private View mAnimatorView;
    /**
     * Picks the text color scheme: 0, 1 and 3 (dark panels) share one scheme, 2 uses another, any
     * other value leaves the layout colors as they are.
     */
    private int mFromType;

    public LiveGiftListAdapter(RecyclerView recyclerView, int tab, int pFromType) {
        super(recyclerView, R.layout.item_live_gift_list, null);
        mCurrentTab = tab;
        mFromType = pFromType;
    }

    public void setLiveGiftListAdapterListener(ILiveGiftListAdapterListener liveGiftListAdapterListener) {
        mLiveGiftListAdapterListener = liveGiftListAdapterListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, final LiveGiftBean item, final int position, boolean isScrolling) {
        ConstraintLayout clGiftRoot = holder.getView(R.id.cl_gift_root);
        ImageView ivGiftIcon = holder.getView(R.id.iv_gift_icon);
        TextView tvGiftPrice = holder.getView(R.id.tv_gift_price);
        TextView tvGiftName = holder.getView(R.id.tv_gift_name);
        ImageView ivRecommend = holder.getView(R.id.iv_recommend);
        TextView tvCount = holder.getView(R.id.tv_count);
        ImageView selectFrame = holder.getView(R.id.iv_select_frame);
        // The scheme depends only on mFromType, fixed at construction, so all rows of one adapter
        // share it.
        switch (mFromType) {
            case LiveGiftListFragment.FROM_TYPE_LIVE_ALL:
            case LiveGiftListFragment.FROM_TYPE_LIVE_ONE:
            case LiveGiftListFragment.FROM_TYPE_TABAN:
                tvGiftPrice.setTextColor(holder.getContext().getResources().getColor(R.color.live_gift_price_color1));
                tvGiftName.setTextColor(holder.getContext().getResources().getColor(R.color.live_gift_name_color1));
                tvCount.setTextColor(holder.getContext().getResources().getColor(R.color.color_ffffff_60));
                break;
            case LiveGiftListFragment.FROM_TYPE_MESSAGE:
                tvGiftPrice.setTextColor(holder.getContext().getResources().getColor(R.color.live_gift_price_color2));
                tvGiftName.setTextColor(holder.getContext().getResources().getColor(R.color.live_gift_name_color2));
                tvCount.setTextColor(holder.getContext().getResources().getColor(R.color.color_b9b9b9));
                break;
            default:
        }
        // Only the packet tab shows the count, e.g. giftNum 3 shows "3"; other tabs hide it with
        // INVISIBLE so the row layout keeps its space.
        if (mCurrentTab == LiveGiftListFragment.TAB_GIFT_PACKET) {
            tvCount.setText(item.giftNum + "");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.INVISIBLE);
        }

        ImageLoadUtil.loadNormalImageView(ivGiftIcon, item.pic, R.drawable.ic_default_head);
        tvGiftPrice.setText(String.valueOf(item.diamond));
        tvGiftName.setText(item.name);
        selectFrame.setSelected(item.isSelected);

        if (!TextUtils.isEmpty(item.icon)) {
            ivRecommend.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImageView(ivRecommend, item.icon, -1);
        } else {
            ivRecommend.setVisibility(View.GONE);
        }

        // Restarts the animation whenever the selected row is rebound, e.g. after
        // changeSelectItemUi resubmits the list.
        if (position == curSelected) {
            startItemAnimator(ivGiftIcon);
        }

        // Selection is updated before the listener is told, and the position is the one captured
        // at bind time.
        clGiftRoot.setOnClickListener(view -> {
            changeSelectItemUi(position);

            if (mLiveGiftListAdapterListener != null) {
                mLiveGiftListAdapterListener.onLiveGiftListAdapterItemClick(mCurrentTab, position, item);
            }
        });
    }

    /**
     * Loads the animation once and reuses the same instance for later selections.
     */
    private void startItemAnimator(View view) {
        if (null == mGiftAnimation) {
            mGiftAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_gift_icon_scale);
        }
        view.startAnimation(mGiftAnimation);
        mAnimatorView = view;
    }

    /**
     * Resets curSelected too, so a later rebind of the old row does not restart the animation.
     */
    public void stopItemAnimator() {
        curSelected = -1;
        if (null != mGiftAnimation) {
            mGiftAnimation.cancel();
            mGiftAnimation.reset();
        }

        if (mAnimatorView != null) {
            mAnimatorView.clearAnimation();
            mAnimatorView = null;
        }
    }

    /**
     * 默认选中第一个礼物
     */
    public void initDefaultSelectItem() {
        // Does nothing on a null or empty list; otherwise behaves as if the first gift were
        // tapped, including the listener call.
        if (mData != null && mData.size() > 0) {
            LiveGiftBean liveGiftBean = mData.get(0);
            changeSelectItemUi(0);

            if (mLiveGiftListAdapterListener != null) {
                mLiveGiftListAdapterListener.onLiveGiftListAdapterItemClick(mCurrentTab, 0, liveGiftBean);
            }
        }
    }

    /**
     * Flags exactly the given position, stops the old animation, then stores the new position; the
     * order matters because stopItemAnimator sets curSelected back to -1.
     */
    private void changeSelectItemUi(int selectPosition) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == selectPosition) {
                mData.get(i).isSelected = true;
            } else {
                mData.get(i).isSelected = false;
            }
        }
        stopItemAnimator();
        curSelected = selectPosition;
        this.setNewData(mData);
    }

    /**
     * Clears the flags only; curSelected and any running animation stay until stopItemAnimator is
     * called.
     */
    public void clearSelectItem() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isSelected = false;
        }
        this.setNewData(mData);
    }

    public interface ILiveGiftListAdapterListener {

        void onLiveGiftListAdapterItemClick(int tab, int position, LiveGiftBean item);

    }
}
