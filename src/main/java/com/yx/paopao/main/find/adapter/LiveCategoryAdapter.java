/*
 * Binds list rows for live rooms, showing the title, the online count (shown even when zero), the
 * first tag's icon, the avatar with rounded corners, and a click that opens the room. The room
 * part and the avatar part are bound independently, each only when its response object is present.
 */
package com.yx.paopao.main.find.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class LiveCategoryAdapter extends BaseRecyclerAdapter<LiveCategoryListResponse.LiveCategoryBean> {

    public LiveCategoryAdapter(@Nullable List<LiveCategoryListResponse.LiveCategoryBean> data) {
        super(R.layout.item_find_live_category_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveCategoryListResponse.LiveCategoryBean item, int position) {
        if (item.roomResp != null) {
            holder.setText(R.id.category_name_tv, item.roomResp.title);
            // The count text is always set, so zero is shown as a number rather than hidden.
            holder.setText(R.id.live_online_number_tv, mContext.getString(R.string.app_text_live_category_online_number, item.roomResp.onlineNum));
            // Only the first tag is used; with no tags the icon view keeps its previous image.
            if (!CommonUtils.isEmpty(item.roomResp.tagList)) {
                RoomTagListResponse.RoomTag roomTag = item.roomResp.tagList.get(0);
                ImageView tagIv = (ImageView) holder.findViewById(R.id.live_category_tag_iv);
                ImageLoadUtil.loadImageView(tagIv, roomTag.icon, -1);
            }
            // The click listener is only set when roomResp exists, so a recycled row without a
            // room keeps its earlier listener.
            holder.itemView.setOnClickListener(v -> {
                LiveActivity.toLiveActivity(mContext, item.roomResp.roomId, false);
            });
        }
        if (item.userResp != null) {
            // Avatars load with a corner value of 2 and fall back to blankpage_nopic.
            ImageLoadUtil.loadCornerLarge((ImageView) holder.findViewById(R.id.live_category_pic),
                    item.userResp.headPortraitUrl, R.drawable.blankpage_nopic, 2);
        }
    }
}
