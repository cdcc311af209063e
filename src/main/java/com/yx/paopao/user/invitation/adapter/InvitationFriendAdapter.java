/*
 * Binds invited users to rows showing nickname, round avatar, room ID, join date, rich-level badge
 * and contributed diamonds, with the divider hidden on the last row. Tapping a row opens that
 * user's profile, and getAdapterNumber shortens large diamond counts with K and M suffixes.
 */
package com.yx.paopao.user.invitation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.ui.view.BorderTextView;

import java.util.List;

/**
 * 禽兽好友列表
 */

public class InvitationFriendAdapter extends BaseRecyclerAdapter<BackyardUserListResponse.BackyardUser> {

    public InvitationFriendAdapter(@Nullable List<BackyardUserListResponse.BackyardUser> data) {
        super(R.layout.item_invitation_friend_list_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BackyardUserListResponse.BackyardUser user, int position) {

        holder.setText(R.id.user_name_tv, user.nickname);
        ImageLoadUtil.loadCircleNormal((ImageView) holder.findViewById(R.id.user_head_civ), user.headPortraitUrl, R.drawable.blankpage_man);
        holder.setText(R.id.room_id_tv, StringUtils.getString(R.string.app_text_user_menu_id,user.shortRoomId));
        String dataStr = DateUtil.formatDate(user.createTime, "yyyy/MM/dd");
        holder.setText(R.id.date_tv, StringUtils.getString(R.string.app_backyard_add_time, dataStr));
        BorderTextView khLevelTv = (BorderTextView) holder.findViewById(R.id.btv_kh_level);
        // The level badge is set only when level data exists; otherwise the view is left as it
        // was.
        if (user.level != null){
            LevelManager.getInstance().showKhLevelUi(khLevelTv,user.level.rich);
        }
        // contributeDiamond is a float, so getAdapterNumber turns it into short display text.
        holder.setText(R.id.money_tv, getAdapterNumber(user.contributeDiamond));

        holder.setOnItemClickListener(v -> UserProfileActivity.startUserProfileActivity(mContext,user.uid));

        if(position == mData.size() - 1){
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        }else{
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }
    }

    /**
     * Chooses a format by range: 0 or less gives "0", 56.789 gives "56.79", 12345.6 is truncated
     * to "12345", 150000 gives "150.0K" and 2500000 gives "2.5M"; values from 99999 up to 999999
     * are shown in thousands.
     */
    private String getAdapterNumber(float number) {
        if (number <= 0) {
            return "0";
        } else if (number < 100) {
            return String.format("%.2f", number);
        } else if (number < 99999) {
            return String.valueOf((int) number);
        }else if(number < 999999){
            return String.format("%.1f", number/1000) + "K";
        }else{
            return String.format("%.1f", number/1000000) + "M";
        }
    }
}
