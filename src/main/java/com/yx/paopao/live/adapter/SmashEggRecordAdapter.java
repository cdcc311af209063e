/*
 * Lists smash-egg gift records using the same row layout as the award list. The name view shows
 * name and count, and the view that holds the price in the award list holds the record's creation
 * time here instead.
 */
package com.yx.paopao.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class SmashEggRecordAdapter extends BaseRecyclerAdapter<LiveSmashEggResult.SmashEggGiftInfo> {

    public SmashEggRecordAdapter(@Nullable List<LiveSmashEggResult.SmashEggGiftInfo> data) {
        super(R.layout.item_live_smash_egg_award_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveSmashEggResult.SmashEggGiftInfo item, int position) {
        holder.setText(R.id.tv_gift_name, item.name + "*" + item.num);
        ImageLoadUtil.loadImageView((ImageView)holder.findViewById(R.id.iv_gift), item.url, -1);
        // Although this view id is named for a price, here it shows the creation time as month/day
        // and hours:minutes, e.g. "03/15 20:45".
        holder.setText(R.id.tv_gift_price, DateUtil.formatDate(item.createTime, "MM/dd HH:mm"));
    }
}
