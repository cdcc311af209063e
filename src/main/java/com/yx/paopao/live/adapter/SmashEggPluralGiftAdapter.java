/*
 * Binds smash-egg result gift entries to rows, each showing the gift's picture and a label made of
 * its name and count.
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

public class SmashEggPluralGiftAdapter extends BaseRecyclerAdapter<LiveSmashEggResult.SmashEggGiftInfo> {

    public SmashEggPluralGiftAdapter(@Nullable List<LiveSmashEggResult.SmashEggGiftInfo> data) {
        super(R.layout.item_live_smash_egg_plural_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveSmashEggResult.SmashEggGiftInfo data, int position) {
        // Name and count are joined by an asterisk, so a gift named Rose with num 3 shows as
        // "Rose*3".
        holder.setText(R.id.tv_gift, data.name + "*"+data.num);
        ImageView giftIV = holder.findViewById(R.id.iv_gift);
        ImageLoadUtil.loadImageView(giftIV, data.url, -1);
    }


}
