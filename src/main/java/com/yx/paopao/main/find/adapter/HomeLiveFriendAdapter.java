/*
 * Binds grid cells for live rooms: room title, online count with a hot icon, the first tag's name,
 * the short room id, a click that opens the room, the nickname, and the avatar. The avatar arrives
 * asynchronously through a SimpleTarget. Each bind stores a fresh token object in the picture
 * view's tag, and the callback draws only if that same token is still there. This keeps a recycled
 * cell from showing an older row's avatar.
 */
package com.yx.paopao.main.find.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class HomeLiveFriendAdapter extends BaseRecyclerAdapter<LiveCategoryListResponse.LiveCategoryBean> {
    /**
     * Holds the tag text view of whichever cell was bound most recently; each bind that has tags
     * overwrites it.
     */
    private TextView tvRoomTag;

    public HomeLiveFriendAdapter(@Nullable List<LiveCategoryListResponse.LiveCategoryBean> data) {
        super(R.layout.item_find_live_category_rv_grid1, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, LiveCategoryListResponse.LiveCategoryBean item, int position) {
        if (item.roomResp != null) {
            holder.setText(R.id.category_name_tv, item.roomResp.title);
            // A count of zero hides both the count text and the hot icon; any other value shows
            // both.
            if (item.roomResp.onlineNum == 0) {
                holder.setViewVisibility(R.id.live_online_number_tv, View.GONE);
                holder.setViewVisibility(R.id.iv_hot, View.GONE);
            } else {
                holder.setViewVisibility(R.id.live_online_number_tv, View.VISIBLE);
                holder.setText(R.id.live_online_number_tv, mContext.getString(R.string.app_text_live_category_online_number, item.roomResp.onlineNum));
                holder.setViewVisibility(R.id.iv_hot, View.VISIBLE);
            }
            if (!CommonUtils.isEmpty(item.roomResp.tagList)) {
                RoomTagListResponse.RoomTag roomTag = item.roomResp.tagList.get(0);
                tvRoomTag = (TextView) holder.findViewById(R.id.tv_room_tag);
                tvRoomTag.setText(roomTag.name);
            }
            // Appending "" turns the numeric short id into text for setText.
            holder.setText(R.id.live_id, item.roomResp.shortRoomId + "");
            holder.itemView.setOnClickListener(v -> {
                LiveActivity.toLiveActivity(mContext, item.roomResp.roomId, false);
            });
        }
        if (item.userResp != null) {
            holder.setText(R.id.tv_nick_name, item.userResp.nickname);
            // A new object per bind gives a unique identity, so no earlier bind's token can match
            // it.
            final Object avatarToken = new Object();
            holder.findViewById(R.id.live_category_pic).setTag(R.id.live_category_pic, avatarToken);
            ImageLoadUtil.loadUrlandDefaultAsSimpleTarget(item.userResp.headPortraitUrl, new SimpleTarget<BitmapDrawable>() {

                @Override
                public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                    // The view is looked up when the image arrives, through the holder
                    // captured at bind time, and is written only if it still belongs to this bind.
                    ImageView live_category_pic = (ImageView) holder.findViewById(R.id.live_category_pic);
                    // Compares by reference: only the token set by this exact bind passes.
                    if (live_category_pic.getTag(R.id.live_category_pic) != avatarToken) {
                        return;
                    }
                    live_category_pic.setImageBitmap(resource.getBitmap());
                }
            }, R.drawable.blankpage_nopic);
        }
    }

    /**
     * Packs a clamped alpha into the top byte of baseColor. For example, alpha 0.5 gives (int)
     * 127.5 = 127, so a = 0x7F000000; with base 0xFF336699, rgb = 0x336699 and the result is
     * 0x7F336699. Alpha above 1 clamps to 255 and below 0 to 0. Addition works like OR here
     * because a has zero low 24 bits and rgb has zero top byte.
     */
    public int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
