/*
 * Lists the gifts won from a lucky bag draw, each as an image plus the name followed by an
 * asterisk and the count, e.g. name Rose and num 3 show Rose*3.
 */
package com.yx.paopao.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class LiveLuckyBagGiftAdapter extends BaseRecyclerAdapter<LiveSmashEggResult.SmashEggGiftInfo> {
    public LiveLuckyBagGiftAdapter(@Nullable List<LiveSmashEggResult.SmashEggGiftInfo> data) {
        super(R.layout.item_live_lucky_bag_gift_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveSmashEggResult.SmashEggGiftInfo data, int position) {
        holder.setText(R.id.tv_gift, data.name + "*" + data.num);
        // The image URL comes from url; -1 is passed where other calls give a placeholder
        // drawable.
        ImageLoadUtil.loadImageView((ImageView) holder.findViewById(R.id.iv_gift), data.url, -1);
    }
}
