/*
 * Shared base for the donate-target lists, with every row using item_donate_search. convert stores
 * the row's four views in protected fields, then calls showInfo to fill them. It then attaches a
 * click handler that calls changeSelectItem before onItemClick, so the selection is updated before
 * the listener is told. Subclasses supply these three steps for their item type.
 */
package com.yx.paopao.main.dressup.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;

/**
 *
 * 赠送列表公用适配器
 *
 */
public abstract class BaseDonateAdapter<T> extends BaseRecyclerAdapter<T> {
    /** 赠送 Item 点击接口 */
    protected IItemDonateListener mItemDonateListener;

    /**
     * These fields are overwritten on every convert call with the views of the row being bound, so
     * they are only valid inside showInfo during that same call.
     */
    protected ImageView ivCheck;
    protected ImageView ivHead;
    protected TextView tvName;
    protected TextView tvRoomId;

    public BaseDonateAdapter(IItemDonateListener pItemDonateListener) {
        super(R.layout.item_donate_search, null);
        mItemDonateListener = pItemDonateListener;
    }

    @Override
    public void convert(BaseViewHolder holder, T item, int position) {
        //找出所有控件
        ivCheck = holder.findViewById(R.id.iv_check);
        ivHead = holder.findViewById(R.id.iv_head);
        tvName = holder.findViewById(R.id.tv_name);
        tvRoomId = holder.findViewById(R.id.tv_room_id);

        //设置信息
        showInfo(item, position);

        //点击赠送选中当前项
        holder.itemView.setOnClickListener(view -> {
            changeSelectItem(item, position);
            onItemClick(item, position);
        });
    }

    /**
     * 展示信息
     */
    protected abstract void showInfo(T item, int position);

    /**
     * 当前Item点击回调
     */
    protected abstract void onItemClick(T item, int position);

    /**
     * 把当前Item设置为唯一选中的Item
     */
    protected abstract void changeSelectItem(T item, int position);
}
