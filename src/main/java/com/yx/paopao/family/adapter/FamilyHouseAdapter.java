/*
 * Lists family rooms, one row per member. Each row shows a cover (the member's headPic), the room
 * title and the room number. The enter button opens the live room by roomId, and a tap elsewhere
 * on the row opens the member's profile. The divider is hidden on the last row.
 */
package com.yx.paopao.family.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

/**
 * 客户端-泡家-家族详情-家族房间
 */
public class FamilyHouseAdapter extends BaseRecyclerAdapter<FamilyDetailResult.FamilyMember>{

    public FamilyHouseAdapter(List<FamilyDetailResult.FamilyMember> images) {
        // The given list is passed straight to the base adapter as its data.
        super(R.layout.item_family_house_rv, images);
    }

    @Override
    public void convert(BaseViewHolder holder, FamilyDetailResult.FamilyMember familyMember, int position) {
        //房间封面
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_family_image);
        // Loads the cover with corner radius 2 and a placeholder shown until it loads or when it
        // fails.
        ImageLoadUtil.loadCornerImage(imageView,familyMember.headPic,R.drawable.blankpage_nopic,2);
        //房间名字
        holder.setText(R.id.tv_family_name,familyMember.roomTitle);
        //房间编号
        holder.setText(R.id.tv_family_number,
                StringUtils.getString(R.string.live_title_room_id, String.valueOf(familyMember.shortRoomId)));
        //进入房间
        holder.setOnClickListener(R.id.enter_room_bt, view -> {
            // Only the enter button starts the live room; the row-wide listener below handles
            // profile navigation.
            LiveActivity.toLiveActivity(mContext, familyMember.roomId,false);
        });
        //查看个人详情
        holder.setOnItemClickListener(view -> {
            UserProfileActivity.startUserProfileActivity(mContext,familyMember.uid);
        });
        //分割线
        holder.setViewVisibility(R.id.split_line_view,position==mData.size()-1? View.INVISIBLE:View.VISIBLE);
    }
}
