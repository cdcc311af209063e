/*
 * Renders the current user's followers with nickname, sex icon, avatar, level badges and a follow
 * button whose text and selected state reflect followFlag. Tapping that button sends a follow or
 * unfollow request, flips followFlag locally at once without waiting for the reply, and redraws
 * the list. When built with a live invitation message, rows switch to invite mode. The follow
 * button is hidden, and an invite button sends the invitation through PushManager, recording
 * invited users so their button disables.
 */
package com.yx.paopao.user.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.push.im.entity.message.LiveInvitationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：粉丝列表
 */
public class FansListAdapter extends BaseRecyclerAdapter<FansListResponse.FansUser> {

    /**
     * Set only in the constructor; non-null turns on invite mode for every row for the adapter's
     * whole life.
     */
    private LiveInvitationMessage mInvitationMessage;
    /**
     * Users invited through this adapter; it only grows, and contains uses FansUser equality to
     * mark rows as already invited.
     */
    private List<FansListResponse.FansUser> mInvitationedUsers;

    public FansListAdapter(@Nullable List<FansListResponse.FansUser> data,
                           LiveInvitationMessage invitationMessage) {
        super(R.layout.item_fans_attention_list_rv, data);
        mInvitationMessage = invitationMessage;
        mInvitationedUsers = new ArrayList<>();
    }

    @Override
    public void convert(BaseViewHolder holder, FansListResponse.FansUser item, int position) {
        // A null entry skips all binding, leaving the recycled holder as it was.
        if (item == null) {
            return;
        }
        holder.setText(R.id.category_name_tv, item.nickname);
        holder.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        ImageLoadUtil.loadCircleNormal(holder.findViewById(R.id.user_head_civ),
                item.headPortraitUrl, R.drawable.blankpage_man);

        //设置关注/去找他
        holder.setViewVisibility(R.id.room_layout_container, View.GONE);
        TextView attentionTv = holder.findViewById(R.id.attention_tv);
        // A followFlag of 1 means already followed: the button is not selected and shows the
        // followed text. Any other value, such as 0, selects it and shows the follow text.
        attentionTv.setSelected(!(item.followFlag == 1));
        attentionTv.setText(item.followFlag == 1 ?
                mContext.getString(R.string.app_text_focused_user) : mContext.getString(R.string.app_text_attention_user));
        // The lambda reads followFlag at tap time, so after a local flip the next tap takes the
        // other branch, following and unfollowing in turn.
        holder.setOnClickListener(R.id.attention_tv, v -> {
            if (item.followFlag == 1) {
                //取消关注
                cancelAttentionUser(item);
            } else {
                //关注
                attentionUser(item);
            }
        });

        //跳到用户详情
        holder.setOnItemClickListener(view -> UserProfileActivity.startUserProfileActivity(mContext, item.uid));

        // Only the row at the last index hides its divider; with 3 followers, position 2 gets
        // INVISIBLE.
        if (position == (mData.size() - 1)) {
            //最后一个不显示分割线
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }
        // Badges change only when level data is present; otherwise the holder keeps the badges it
        // last drew.
        if (item.level != null) {
            //财富等级
            LevelManager.getInstance().showPuLevelUi(holder.findViewById(R.id.iv_purchase_level), item.level.purchase);
            //充话等级
            LevelManager.getInstance().showKhLevelUi(holder.findViewById(R.id.btv_kh_level), item.level.rich);
            //魅力等级
            LevelManager.getInstance().showTaLevelUi(holder.findViewById(R.id.btv_ta_level), item.level.charm);
        }

        // The follow button is hidden here after being bound above, so in invite mode the invite
        // button replaces it.
        if (mInvitationMessage != null) {
            holder.setViewVisibility(R.id.attention_tv, View.GONE);
            TextView invitationShareTv = holder.findViewById(R.id.invitation_share_tv);
            invitationShareTv.setVisibility(View.VISIBLE);
            if (mInvitationedUsers.contains(item)) {
                invitationShareTv.setEnabled(false);
                invitationShareTv.setText(StringUtils.getString(R.string.app_invitationed_share_user));
            } else {
                invitationShareTv.setEnabled(true);
                invitationShareTv.setText(StringUtils.getString(R.string.app_invitation_share_user));
            }
            // The user is recorded and every row redrawn before the message goes out, so the
            // button disables immediately. The message carries the sender's name and head and the
            // invitee's level values as strings.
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

    /**
     * 关注用户
     */
    private void attentionUser(FansListResponse.FansUser user) {
        // Both callbacks are empty, so the local change below is kept whatever the server answers.
        UserRequest.getInstance().attentionUser(user.uid).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
            }

            @Override
            public void onException(NetException e) {
            }
        });
        // The flag is set to 1 right after subscribing, so the button switches to the followed
        // text at once; notifyDataSetChanged redraws every row, not just this one.
        user.followFlag = 1;
        notifyDataSetChanged();
    }

    /**
     * 取消关注用户
     */
    private void cancelAttentionUser(FansListResponse.FansUser user) {
        // As with following, the reply is ignored and the local flag alone drives the row.
        UserRequest.getInstance().cancelAttentionUser(user.uid).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
            }

            @Override
            public void onException(NetException e) {
            }
        });
        // Setting 0 makes the row show the follow text again, and the next tap sends a follow
        // request.
        user.followFlag = 0;
        notifyDataSetChanged();
    }
}
