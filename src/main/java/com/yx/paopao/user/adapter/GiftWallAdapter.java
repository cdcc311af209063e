/*
 * Binds gift-wall rows on a user profile: each gift's picture, its name, and its count shown after
 * an asterisk. The adapter is constructed with null data, so rows appear only once items are
 * supplied through the base adapter.
 */
package com.yx.paopao.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.util.ImageLoadUtil;

public class GiftWallAdapter extends BaseQuickAdapter<LiveGiftBean, BaseViewHolder> {
    public GiftWallAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.layout_item_profile_gift_wall, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveGiftBean item, int position, boolean isScrolling) {
        ImageView giftIcon = holder.findViewById(R.id.iv_gift_icon);
        TextView giftName = holder.findViewById(R.id.tv_gift_name);
        TextView giftCount = holder.findViewById(R.id.tv_gift_count);
        // The default head drawable is passed as the image used when no gift picture is shown.
        ImageLoadUtil.loadImageView(giftIcon, item.pic, R.drawable.ic_default_head);
        giftName.setText(item.name);
        // The count is joined as text after an asterisk, so giftNum 12 shows "*12" and a 0 shows
        // "*0".
        giftCount.setText("*" + item.giftNum);
    }
}
