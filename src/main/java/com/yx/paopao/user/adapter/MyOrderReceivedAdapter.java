/*
 * Binds order rows only by looking up each row's head image and nickname views and storing them in
 * fields; no content is set, so rows show what the layout given to the constructor defines.
 */
package com.yx.paopao.user.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.order.http.response.OrderListResponse;

import java.util.List;

public class MyOrderReceivedAdapter extends BaseBindAdapter<OrderListResponse.OrderListItem> {

    private ImageView ivHead;
    private TextView tvNickname;

    /**
     * The layout id and optional list go straight to the base adapter.
     */
    public MyOrderReceivedAdapter(int layoutResId, @Nullable List<OrderListResponse.OrderListItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListResponse.OrderListItem item, int position) {
        ivHead = (ImageView) holder.findViewById(R.id.iv_head);
        tvNickname = (TextView) holder.findViewById(R.id.tv_nickname);
    }

}
