/*
 * Renders the list of users the current user follows: nickname, sex icon, avatar and level badges,
 * plus a find button and room intro when the user is in a room. When built with a live invitation
 * message, the rows switch to invite mode. The find controls are hidden, and an invite button
 * sends the invitation through PushManager. Invited users are recorded in a local list, so their
 * button shows as disabled after the redraw. Tapping a row opens that user's profile.
 */
package com.yx.paopao.user.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.push.im.entity.message.LiveInvitationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：关注列表
 */
public class AttentionListAdapter extends BaseRecyclerAdapter<AttentionListResponse.AttentionUser> {

    /**
     * Set only in the constructor, so the mode is fixed for the adapter's life: non-null puts
     * every row into invite mode, null gives a plain following list.
     */
    private LiveInvitationMessage mInvitationMessage;
    /**
     * Users invited through this adapter; it only grows, and contains relies on AttentionUser
     * equality to decide which rows show as already invited.
     */
    private List<AttentionListResponse.AttentionUser> mInvitationedUsers;

    public AttentionListAdapter(@Nullable List<AttentionListResponse.AttentionUser> data,
                                LiveInvitationMessage invitationMessage) {
        super(R.layout.item_fans_attention_list_rv, data);
        mInvitationMessage = invitationMessage;
        mInvitationedUsers = new ArrayList<>();
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionListResponse.AttentionUser item, int position) {
        // A null entry returns before any binding, so the recycled holder keeps whatever it last
        // showed.
        if (item == null) {
            return;
        }
        holder.setText(R.id.category_name_tv, item.nickname);
        // Gender 1 shows the boy icon; any other value, such as 0, shows the girl icon.
        holder.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        ImageLoadUtil.loadCircleNormal(holder.findViewById(R.id.user_head_civ),
                item.headPortraitUrl, R.drawable.blankpage_man);

        // An onPhoneRoomId of 0 means the user is not in a room and hides the room block; any
        // nonzero id shows it.
        holder.setViewVisibility(R.id.room_layout_container, item.onPhoneRoomId == 0 ? View.GONE : View.VISIBLE);

        // Both branches set the button visibility because holders are recycled; otherwise a row
        // last bound to an in-room user would keep its find button.
        if (item.onPhoneRoomId == 0) {
            //设置关注/去找他
            holder.setViewVisibility(R.id.attention_tv, View.GONE);
            holder.setViewVisibility(R.id.live_play_iv, View.GONE);
        } else {
            holder.setViewVisibility(R.id.live_play_iv, View.VISIBLE);
            holder.setViewVisibility(R.id.attention_tv, View.VISIBLE);
            TextView attentionTv = holder.findViewById(R.id.attention_tv);
            attentionTv.setText(mContext.getString(R.string.app_text_attention_list_find));
            attentionTv.setSelected(true);
            holder.setText(R.id.room_introduce_tv, item.onPhoneRoomIntoduce);
            // The lambda captures this item's room id, so the tap opens the room of the user drawn
            // in this row.
            attentionTv.setOnClickListener(v -> jumpLiveActivity(item.onPhoneRoomId));
            //加载直播间icon
            ImageLoadUtil.loadImageView(holder.findViewById(R.id.room_tag_iv), item.onPhoneRoomTagIcon, -1);
        }

        //跳转到主页
        holder.setOnItemClickListener(view -> UserProfileActivity.startUserProfileActivity(mContext, item.uid));

        // Only the row at the last index hides its divider; with 5 users, position 4 gets
        // INVISIBLE, which keeps the space but draws nothing.
        if (position == (mData.size() - 1)) {
            //最后一个不显示分割线
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }

        // Badges are updated only when level data exists; without it the holder keeps the badges
        // it last drew.
        if (item.level != null) {
            //财富等级
            LevelManager.getInstance().showPuLevelUi(holder.findViewById(R.id.iv_purchase_level), item.level.purchase);
            //充话等级
            LevelManager.getInstance().showKhLevelUi(holder.findViewById(R.id.btv_kh_level), item.level.rich);
            //魅力等级
            LevelManager.getInstance().showTaLevelUi(holder.findViewById(R.id.btv_ta_level), item.level.charm);
        }

        // This runs after the room branch, so in invite mode it overrides the find button and play
        // icon back to GONE.
        if (mInvitationMessage != null) {
            TextView invitationShareTv = holder.findViewById(R.id.invitation_share_tv);
            invitationShareTv.setVisibility(View.VISIBLE);
            holder.setViewVisibility(R.id.attention_tv, View.GONE);
            holder.setViewVisibility(R.id.live_play_iv, View.GONE);
            // Users already invited get a disabled button with the invited text; others get an
            // enabled invite button.
            if (mInvitationedUsers.contains(item)) {
                invitationShareTv.setEnabled(false);
                invitationShareTv.setText(StringUtils.getString(R.string.app_invitationed_share_user));
            } else {
                invitationShareTv.setEnabled(true);
                invitationShareTv.setText(StringUtils.getString(R.string.app_invitation_share_user));
            }
            // The user is recorded and every row redrawn before the message is sent, so the button
            // disables at once. The message carries the sender's name and head, plus the invitee's
            // charm, rich and purchase levels as strings.
            invitationShareTv.setOnClickListener(view -> {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_invitation_share_success));
                mInvitationedUsers.add(item);
                notifyDataSetChanged();
                PushManager.getInstance().sendLiveInvitationMessage("" + item.uid,
                        LoginUserManager.instance().getName(),
                        LoginUserManager.instance().getHead(), "" + item.level.charm,
                        "" + item.level.rich, "" + item.level.purchase, item.nickname,
                        item.headPortraitUrl, mInvitationMessage);
            });
        }
    }

    private void jumpLiveActivity(long roomId) {
        LiveActivity.toLiveActivity(mContext, roomId, false);
    }
}
