/*
 * Binds the user's owned dress-up items for one tab fixed at construction: 0 is headwear, any
 * other value is a vehicle. Each row derives two flags: in use when wearStatus is 2, and valid
 * when validDays is above 0. Together these pick the wear/cancel text and which buttons and
 * markers show. The wear and donate buttons always forward tab and item to IItemMyDressUpListener;
 * on tab 1 the whole row does too.
 */
package com.yx.paopao.main.dressup.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 *
 * 我的装扮Item适配器
 *
 */
public class ItemMyDressUpAdapter extends BaseQuickAdapter<UserInfoResult.MyDressUpInfo, BaseViewHolder> {
    /** 点击回调 */
    private IItemMyDressUpListener mItemMyDressUpListener;
    /** 当前页签（头饰 tab=0，座驾 tab=1） */
    private int mTab;

    /**
     * pTab stays fixed. It picks accessoryPic as a round image for 0 or accessoryStaticPic as a
     * rectangle otherwise, and is passed back in every callback.
     */
    public ItemMyDressUpAdapter(RecyclerView recyclerView, IItemMyDressUpListener listener, int pTab) {
        super(recyclerView, R.layout.item_my_dress_up,null);
        mItemMyDressUpListener = listener;
        mTab = pTab;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoResult.MyDressUpInfo item, int position, boolean isScrolling) {
        //找出所有控件
        ImageView ivUsing = holder.findViewById(R.id.iv_using); //使用中标志
        ImageView ivInvalid = holder.findViewById(R.id.iv_invalid); //失效
        // One view serves both headwear and vehicles; mTab decides the style and which picture
        // field is used.
        HeadDressUpView headDressUpView = holder.findViewById(R.id.head_dress_up_view); //头饰
        TextView tvWear = holder.findViewById(R.id.tv_wear); //使用/取消
        TextView tvDonate = holder.findViewById(R.id.tv_donate); //赠送
        TextView tvName = holder.findViewById(R.id.tv_name); //头饰名称
        TextView tvValidDay = holder.findViewById(R.id.tv_valid_day); //有效期描述信息

        //是否使用中
        boolean isUsing = item.wearStatus == 2;
        //当前使用中显示标记 和 取消文案
        if (isUsing) {
            //使用中标记
            ivUsing.setVisibility(View.VISIBLE);
            //取消文案
            tvWear.setText(StringUtils.getString(R.string.text_my_dress_up_cancel));

        } else {
            //未使用中隐藏标记
            ivUsing.setVisibility(View.GONE);
            //使用文案
            tvWear.setText(StringUtils.getString(R.string.text_my_dress_up_use));
        }

        //头饰显示
        if (mTab == 0) {
            //头饰 大圆形头像
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, "", item.accessoryPic, R.drawable.ic_stroe_tou, false, 0, 0);
        } else {
            //座驾 静态图
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, item.accessoryStaticPic, "", R.drawable.ic_stroe_tou, false, 0, 0);
        }

        //名字
        tvName.setText(item.accessoryName);

        //是否有效
        boolean isValid = item.validDays > 0;
        //有效时间描述
        tvValidDay.setText(StringUtils.getString(R.string.text_dress_up_valid_day, String.valueOf(item.validDays)));

        //是否过期展示不同UI
        if (isValid) {
            //有效时隐藏失效标记
            ivInvalid.setVisibility(View.GONE);

            //使用/取消 转增 展示
            tvWear.setVisibility(View.VISIBLE);
            //使用中不展示转增按钮
            tvDonate.setVisibility(isUsing ? View.GONE : View.VISIBLE);

        } else {
            //失效展示
            ivInvalid.setVisibility(View.VISIBLE);

            //使用/取消 转增 隐藏
            tvWear.setVisibility(View.GONE);
            // Worked cases: validDays 0 shows the invalid marker and hides both buttons, whatever
            // wearStatus is. validDays 7 with wearStatus 2 shows the wear button with cancel text
            // but hides donate. validDays 7 with any other wearStatus shows both buttons with use
            // text.
            tvDonate.setVisibility(View.GONE);
        }

        //使用/取消 按钮
        tvWear.setOnClickListener(v -> {
            // Click handlers are attached even when the buttons are GONE, so visibility alone
            // decides whether they can be tapped.
            if (mItemMyDressUpListener != null) {
                mItemMyDressUpListener.onItemMyDressUpWearClick(mTab, item);
            }
        });

        //转增 按钮
        tvDonate.setOnClickListener(v -> {
            if (mItemMyDressUpListener != null) {
                mItemMyDressUpListener.onItemMyDressUpDonateClick(mTab, item);
            }
        });

        //我的装扮 座驾时 点击根部局监听
        if (mTab == 1) {
            //展示座驾 只需要找到根部局
            holder.itemView.setOnClickListener(v -> {
                // The row click is only set when mTab is 1; on tab 0 this method gives the row
                // itself no handler.
                if (mItemMyDressUpListener != null) {
                    mItemMyDressUpListener.onItemMyDressUpShowDriveClick(mTab, item);
                }
            });
        }
    }

    /**
     * 点击我的装扮Item 回调
     */
    public interface IItemMyDressUpListener {
        /** 点击使用/取消回调 */
        void onItemMyDressUpWearClick(int tab, UserInfoResult.MyDressUpInfo dressUpInfo);
        /** 点击转增回调 */
        void onItemMyDressUpDonateClick(int tab, UserInfoResult.MyDressUpInfo dressUpInfo);
        /** 点击展示回调 */
        void onItemMyDressUpShowDriveClick(int tab, UserInfoResult.MyDressUpInfo dressUpInfo);
    }
}
