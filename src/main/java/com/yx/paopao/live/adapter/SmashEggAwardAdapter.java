/*
 * Binds each gift bean to a row in the award layout, showing its name, its picture and its diamond
 * value formatted through the price string resource.
 */
package com.yx.paopao.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class SmashEggAwardAdapter extends BaseRecyclerAdapter<LiveGiftBean> {

    /**
     * The list may be null, as annotated, and goes straight to the base adapter with the award row
     * layout.
     */
    public SmashEggAwardAdapter(@Nullable List<LiveGiftBean> data) {
        super(R.layout.item_live_smash_egg_award_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveGiftBean item, int position) {
        holder.setText(R.id.tv_gift_name, item.name);
        ImageLoadUtil.loadImageView((ImageView)holder.findViewById(R.id.iv_gift), item.pic, -1);
        // The diamond value is the format argument of the price string.
        holder.setText(R.id.tv_gift_price, StringUtils.getString(R.string.app_live_smash_egg_award_price, item.diamond));
    }
}
