/*
 * Binds room background choices. Each row gets a fixed-size icon loaded as a rounded webp, the
 * name, an optional level label and a selected state taken from isSelect. A click reports its
 * position and item to the IRoomBgSettingListener given at construction. The adapter itself never
 * changes isSelect, so the selection marks only move once the data is updated and rebound. The
 * list starts as null and is filled later through the base adapter.
 */
package com.yx.paopao.live.setting.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.setting.bean.RoomBgListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.ImageSizeUtil;

public class RoomBgSettingListAdapter extends BaseBindAdapter<RoomBgListResponse.RoomBgInfo> {

    private static final String TAG = "RoomBgSettingListAdapter";
    private IRoomBgSettingListener mRoomBgSettingListener;

    /**
     * iconSize holds width at index 0 and height at index 1. Both are used to build
     * iconSizeParams.
     */
    private int[] iconSize;
    private ConstraintLayout.LayoutParams iconSizeParams;

    public RoomBgSettingListAdapter(IRoomBgSettingListener roomBgSettingListener) {
        super(R.layout.item_room_bg_setting, null);
        this.mRoomBgSettingListener = roomBgSettingListener;
        // Size is computed once per adapter instance, and a template LayoutParams object is copied
        // for each icon view.
        iconSize = ImageSizeUtil.getRoomBgSettingItemIconSize(TAG);
        iconSizeParams = new ConstraintLayout.LayoutParams(iconSize[0], iconSize[1]);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomBgListResponse.RoomBgInfo roomBgInfo, int pos) {
        // A new copy is made for every bind because one LayoutParams instance shared by several
        // views would let a change on one view alter the others.
        holder.findViewById(R.id.iv_icon).setLayoutParams(new ConstraintLayout.LayoutParams(iconSizeParams));
        // bg_changelivingbg_none is the placeholder image shown while url loads.
        ImageLoadUtil.loadCornerWebp((ImageView) holder.findViewById(R.id.iv_icon),
                roomBgInfo.url, R.drawable.bg_changelivingbg_none, 2, 0);

        holder.setText(R.id.tv_name, roomBgInfo.name);

        int level = roomBgInfo.level;
        // The label appears only for levels above 0. For example, level 3 fills app_text_level
        // with "3". Zero or a negative level uses GONE, so the label takes no space.
        if (level > 0) {
            holder.setText(R.id.tv_level,
                    StringUtils.getString(R.string.app_text_level, String.valueOf(level)));
            holder.setViewVisibility(R.id.tv_level, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_level, View.GONE);
        }

        holder.setSelected(R.id.iv_select, roomBgInfo.isSelect);
        // pos is captured when the row is bound. If items move without a rebind, the listener
        // still receives the old position.
        holder.itemView.setOnClickListener(v -> {
            if (null != mRoomBgSettingListener) {
                mRoomBgSettingListener.onRoomBgSettingItemClick(pos, roomBgInfo);
            }
        });
    }

    /**
     * Row ids are the background ids. They matter to RecyclerView only when stable ids are turned
     * on, and then they must be unique within mData.
     */
    @Override
    public long getItemId(int position) {
        return mData.get(position).id;
    }

    public interface IRoomBgSettingListener {
        void onRoomBgSettingItemClick(int pos, RoomBgListResponse.RoomBgInfo roomBgInfo);
    }
}
