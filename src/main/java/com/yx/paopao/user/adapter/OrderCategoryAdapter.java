/*
 * Binds a list of user skills as selectable category tabs, with one tab highlighted at a time, and
 * reports the chosen skill's id, price and unit to a callback supplied by the caller. The
 * selection is held in the public index isCheckPos. A tap on a row moves that index, redraws the
 * whole list so the old and new rows swap styles, and then fires the callback.
 */
package com.yx.paopao.user.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;

/**
 * 订单，语音报价，技能适配器
 */
public class OrderCategoryAdapter extends BaseBindAdapter<UserSkillListResponse.UserSkillResponse> {
    private TextView tvCategory;
    //默认第一个
    public int isCheckPos=0;
    private onSkillClickCallback onSkillClickCallback;
    /**
     * The base adapter starts with no data, since null is passed. The initial isCheckPos lets the
     * caller preselect a row; for example, 2 highlights the third item once data arrives.
     */
    public OrderCategoryAdapter(int isCheckPos,onSkillClickCallback onSkillClickCallback) {
        super(R.layout.item_order_category,null);
        this.onSkillClickCallback = onSkillClickCallback;
        this.isCheckPos = isCheckPos;
    }

    @Override
    public void convert(BaseViewHolder holder, UserSkillListResponse.UserSkillResponse item, int position) {
        tvCategory = holder.findViewById(R.id.tv_category);
        // A null item gets no text, no style and no click listener.
        if (item != null) {
            tvCategory.setText(item.name);
            // Every bind sets both the background and the text colour, so a recycled view never
            // keeps the style of its previous row.
            if (isCheckPos == position) {
                tvCategory.setBackground(mContext.getDrawable(R.drawable.bg_order_category_selected));
                tvCategory.setTextColor(Color.BLACK);
            } else {
                tvCategory.setBackground(mContext.getDrawable(R.drawable.bg_order_category));
                tvCategory.setTextColor(Color.parseColor("#5F5F5F"));
            }
            holder.itemView.setOnClickListener(v -> {
                isCheckPos = position;
                // A full refresh re-binds the previously selected row, so it switches back to the
                // plain style.
                notifyDataSetChanged();
                onSkillClickCallback.OnSkillItemClick(item.goodsId,item.price,item.unit);
            });
        }
    }

    /**
     * Implemented by the adapter's owner to receive the tapped skill; it is called after the list
     * has been told to redraw.
     */
    public interface onSkillClickCallback{
        /**
         * 技能点击选中回调
         * @param goodId 技能id
         * @param price 价格
         * @param unit 单位
         */
        void OnSkillItemClick(long goodId,int price,String unit);
    }

}
