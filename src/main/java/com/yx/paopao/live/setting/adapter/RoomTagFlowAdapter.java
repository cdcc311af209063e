/*
 * Shows room tags as single-choice chips in a flow layout and tracks the chosen tag's id and icon
 * for the caller to read back. The preset tag id is used if it is non-empty; otherwise the first
 * tag is chosen. A click records the tapped tag's id and icon, then redraws every chip so only the
 * matching one appears selected.
 */
package com.yx.paopao.live.setting.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.yx.paopao.R;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.view.flowlayout.CommonFlowAdapter;

import java.util.List;

public class RoomTagFlowAdapter extends CommonFlowAdapter<RoomTagListResponse.RoomTag> {
    private String mCurrentTagId;
    private String mCurrentTagIcon;

    public RoomTagFlowAdapter(Context context, List<RoomTagListResponse.RoomTag> datas, String mRoomTagId) {
        super(context, datas, R.layout.item_room_tag_select_fl);
        // With a preset id, mCurrentTagIcon stays null until a tag is tapped. With an empty id and
        // an empty list, both fields stay null and no chip is selected.
        if (!TextUtils.isEmpty(mRoomTagId)) {
            mCurrentTagId = mRoomTagId;
        } else {
            if (datas.size() > 0) {
                mCurrentTagId = datas.get(0).id;
                mCurrentTagIcon = datas.get(0).icon;
            }
        }
    }

    @Override
    public void convert(FlowHolder holder, RoomTagListResponse.RoomTag item, int position) {
        holder.setText(R.id.tag_text_tv, item.name);

        holder.setItemClick(v -> {
            mCurrentTagId = item.id;
            mCurrentTagIcon = item.icon;
            notifyDataSetChanged();
        });

        // Selection compares id strings. A preset id that matches no tag leaves every chip
        // unselected.
        holder.itemView.setSelected(item.id.equals(mCurrentTagId));
    }

    public String getCurrentTagId() {
        return mCurrentTagId;
    }

    public String getCurrentTagIcon() {
        return mCurrentTagIcon;
    }
}
