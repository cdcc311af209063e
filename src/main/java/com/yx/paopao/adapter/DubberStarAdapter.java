/*
 * Turns anchor search results into item_dubber_star rows. For each row, convert finds the views
 * and fills in the nickname, signature, skill tags and sex/age badge, then picks a layout variant
 * from item.state. Taps on the head and the order-sheet icon open the user profile. A tap on the
 * whole row opens a live room, but only when state is 2 and a room id exists. A tap on the play
 * control goes to the shared HomeOrderListPlayerManager after a login check. Every convert call
 * overwrites the view fields, so they only hold the views of the row bound most recently.
 */
package com.yx.paopao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.itheima.roundedimageview.RoundedImageView;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.dynamic.manager.HomeOrderListPlayerManager;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

public class DubberStarAdapter extends BaseBindAdapter<SearchAnchorListResponse.SearchAnchorResponse> {
    private RoundedImageView rivHead;
    private TextView tvNickName;
    private TextView tvSignature;
    private TextView tvSignature2;
    private TextView ageandstar;
    private ImageView ivOrderSheet;
    private TextView tvTag1;
    private TextView tvTag2;
    private LinearLayout badgeView;
    private ConstraintLayout clTag;
    private ImageView ivPlay;
    private ConstraintLayout clPlay;

    public DubberStarAdapter() {
        // The adapter starts with a null data list and uses item_dubber_star as the row layout.
        super(R.layout.item_dubber_star, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchAnchorListResponse.SearchAnchorResponse item, int position) {
        // A null entry returns before any view is looked up or changed.
        if (item == null) {
            return;
        }
        rivHead = holder.findViewById(R.id.riv_head);
        tvNickName = holder.findViewById(R.id.tv_nick_name);
        tvSignature = holder.findViewById(R.id.tv_signature);
        tvSignature2 = holder.findViewById(R.id.tv_signature2);
        ageandstar = holder.findViewById(R.id.ageandstar);
        ivOrderSheet = holder.findViewById(R.id.iv_order_sheet);

        // The order-sheet icon opens the profile in its skill form for this item's uid. Each
        // rebind replaces the listener, so a recycled row never keeps the old item.
        ivOrderSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.startUserProfileActivityforSkill(mContext, item.uid);
            }
        });
        tvNickName.setText(item.nickname);
        // Only a null signature falls back to the placeholder text; an empty string is shown as
        // blank. Both signature views get the same text because the state branch below decides
        // which one is visible.
        if (item.signature == null) {
            tvSignature.setText("这个人很懒什么都没有留下");
            tvSignature2.setText("这个人很懒什么都没有留下");
        } else {
            tvSignature.setText(item.signature);
            tvSignature2.setText(item.signature);

        }
        tvTag1 = holder.findViewById(R.id.tv_tag1);
        tvTag2 = holder.findViewById(R.id.tv_tag2);
        badgeView = holder.findViewById(R.id.badge_view);
        clTag = holder.findViewById(R.id.cl_tag);
        VoiceWaveView voiceWaveView =  holder.findViewById(R.id.voice_wave_view);
        ivPlay = holder.findViewById(R.id.iv_play);
        clPlay = holder.findViewById(R.id.cl_play);
        // The icon selection and wave animation are set on every bind from item.isPlaying, so a
        // recycled row never shows another row's playing state.
        if(item.isPlaying){
            ivPlay.setSelected(true);
            voiceWaveView.startAnim();
        } else{
            ivPlay.setSelected(false);
            voiceWaveView.stopAnim();
        }
        // The listener passes this bind's position and item to the shared player manager, which
        // decides between play and stop. A logged-out user is sent to the login screen and nothing
        // plays.
        clPlay.setOnClickListener(v -> {
                    if (checkLogin(v.getContext())) {
                        HomeOrderListPlayerManager.getInstance().handlePlayStop(position, item);
                    }
                });
        // The play control is removed from the layout when voiceIntroduce is null or empty, so
        // only anchors with a voice intro can be played.
        if (TextUtils.isEmpty(item.voiceIntroduce)) {
            clPlay.setVisibility(View.GONE);
        } else {
            clPlay.setVisibility(View.VISIBLE);
        }
        // roomid stays null for any state other than 1 or 2.
        String roomid = null;
        // State 1: the tag block is hidden, the order icon and badge are shown, and the second
        // signature line is used. The numeric roomId becomes a string, e.g. 12345 gives "12345",
        // but the row tap below only acts on state 2.
        if (item.state == 1) {
            clTag.setVisibility(View.GONE);
            ivOrderSheet.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.VISIBLE);
            tvSignature.setVisibility(View.INVISIBLE);
            tvSignature2.setVisibility(View.VISIBLE);
            roomid = item.roomId + "";
        } else if (item.state == 2) {
            clTag.setVisibility(View.VISIBLE);
            ivOrderSheet.setVisibility(View.GONE);
            tvSignature.setVisibility(View.VISIBLE);
            tvSignature2.setVisibility(View.INVISIBLE);
            roomid = item.onPhoneRoomId;
            badgeView.setVisibility(View.VISIBLE);
        } else {
            tvSignature2.setVisibility(View.VISIBLE);
            tvSignature.setVisibility(View.INVISIBLE);
            clTag.setVisibility(View.GONE);
            ivOrderSheet.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);
        }
        // The value is copied into a final local so the anonymous listener below can capture it.
        final String finalRoomid = roomid;
        rivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs state 2 and a non-empty id. parseLong expects a decimal string,
                // e.g. "8801" becomes 8801L.
                if (item.state == 2 && !TextUtils.isEmpty(finalRoomid)) {
                    LiveActivity.toLiveActivity(mContext, Long.parseLong(finalRoomid), false);
                }
            }
        });

        //填充技能标签展示
        if (item.skills.length == 1) {
            // Exactly one skill: it goes in the first tag, and the second tag is INVISIBLE so it
            // still takes its space. skills is read without a null check, so it must not be null.
            tvTag1.setVisibility(View.VISIBLE);
            tvTag1.setText(item.skills[0]);
            tvTag2.setVisibility(View.INVISIBLE);
        } else if (item.skills.length >= 2) {
            tvTag1.setVisibility(View.VISIBLE);
            tvTag1.setText(item.skills[0]);
            tvTag2.setVisibility(View.VISIBLE);
            tvTag2.setText(item.skills[1]);
        } else {
            // An empty skills array shows the placeholder text in the first tag and removes the
            // second tag with GONE.
            tvTag1.setVisibility(View.VISIBLE);
            tvTag1.setText("暂无");
            tvTag2.setVisibility(View.GONE);
        }

        // Gender 1 gets the male badge and boy placeholder head. The badge text and background are
        // only updated when birthday is non-null.
        if (item.gender == 1) {
            ImageLoadUtil.loadImageView(rivHead, item.headPortraitUrl, R.drawable.sex_boy);
            if (item.birthday != null) {
                ageandstar.setText("♂ " + AgeUtil.getAge(item.birthday));
                ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            }
        } else if (item.gender == 2) {
            ageandstar.setText("♀ " + AgeUtil.getAge(item.birthday));
            ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
            ImageLoadUtil.loadImageView(rivHead, item.headPortraitUrl, R.drawable.sex_girl);
        } else {
            ageandstar.setText("♂ " + AgeUtil.getAge(item.birthday));
            ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            ImageLoadUtil.loadImageView(rivHead, item.headPortraitUrl, R.drawable.sex_boy);
        }
    }

    /**
     * Returns the current login state. When logged out, it also starts LoginActivity from the
     * given context, and callers go on only on true.
     */
    private boolean checkLogin(Context context) {
        boolean isLogin = LoginUserManager.instance().isLogin();
        if (!isLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        return isLogin;
    }
}
