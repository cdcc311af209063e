/*
 * Fills one anchor search row with name, signature, up to two skill tags, age badge and avatar,
 * and switches the order icon, tag, badge and signature views by the item's state. The avatar
 * opens the profile, the order icon opens the skill profile, and the whole row opens either the
 * live room for state 2 or the skill profile otherwise. Tapping the play area requires login and
 * then passes the position and item to HomeOrderListPlayerManager; isPlaying is read on each bind
 * to show the icon and wave animation.
 */
package com.yx.paopao.user.adapter;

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

public class HomeOrderSheetAdapter extends BaseBindAdapter<SearchAnchorListResponse.SearchAnchorResponse> {

	private final int orderlayoutid;
	/**
	 * Reassigned from the holder at the start of each convert call, so these fields hold the views
	 * of the most recently bound row only.
	 */
	private RoundedImageView rivHead;
	private TextView tvNickName;
	private TextView ageandstar;
	private TextView tvSignature, tvSignature2;
	private TextView tvTag1;
	private ImageView ivOrderSheet;
	private TextView tvTag2;
	private LinearLayout badgeView;
	private ConstraintLayout clTag;
	private TextView tvRoomTag;
	private ImageView ivPlay;
	private ConstraintLayout clPlay;

	public HomeOrderSheetAdapter(int layoutid) {
		super(layoutid, null);
		orderlayoutid = layoutid;

	}
	
	@Override
	public void convert(BaseViewHolder holder, final SearchAnchorListResponse.SearchAnchorResponse item, final int position) {
		// Nothing is set for a null item, leaving the recycled row with its old content.
		if(item==null)return;
		rivHead = (RoundedImageView) holder.findViewById(R.id.riv_head);
		tvNickName = (TextView) holder.findViewById(R.id.tv_nick_name);
		tvSignature = (TextView) holder.findViewById(R.id.tv_signature);
		tvSignature2 = (TextView) holder.findViewById(R.id.tv_signature2);
		ageandstar = (TextView) holder.findViewById(R.id.ageandstar);
		ivOrderSheet = (ImageView) holder.findViewById(R.id.iv_order_sheet);
		tvNickName.setText(item.nickname);
		tvTag1 = (TextView) holder.findViewById(R.id.tv_tag1);
		tvTag2 = (TextView) holder.findViewById(R.id.tv_tag2);
		badgeView = holder.findViewById(R.id.badge_view);

		clTag = (ConstraintLayout) holder.findViewById(R.id.cl_tag);

		VoiceWaveView voiceWaveView = holder.findViewById(R.id.voice_wave_view);
		tvRoomTag = (TextView) holder.findViewById(R.id.tv_room_tag);
		ivPlay = holder.findViewById(R.id.iv_play);
		clPlay = holder.findViewById(R.id.cl_play);

		// Both outcomes are set explicitly so a recycled row never keeps another item's selected
		// icon or running animation.
		if(item.isPlaying){
			ivPlay.setSelected(true);
			voiceWaveView.startAnim();
		}else{
			ivPlay.setSelected(false);
			voiceWaveView.stopAnim();
		}

		// Both signature views receive the text; which one shows depends on the state branch
		// below, and an empty signature uses the fixed placeholder text.
		if(TextUtils.isEmpty(item.signature)){
			tvSignature.setText("这个人很懒什么都没有留下");
			tvSignature2.setText("这个人很懒什么都没有留下");
		}else{
			tvSignature.setText(item.signature);
			tvSignature2.setText(item.signature);
		}

		// With no voiceIntroduce the play area is gone, so its click handler cannot fire for that
		// item.
		if(TextUtils.isEmpty(item.voiceIntroduce)){
			clPlay.setVisibility(View.GONE);
		}else{
			clPlay.setVisibility(View.VISIBLE);
		}

		ivOrderSheet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserProfileActivity.startUserProfileActivityforSkill(mContext, item.uid);
			}
		});

		clPlay.setOnClickListener(v -> {
			// Playback toggles only when logged in; otherwise the login screen opens instead.
			if(checkLogin(v.getContext())){
				HomeOrderListPlayerManager.getInstance().handlePlayStop(position, item);
			}
		});

		String roomid = null;
		if(item.state==1){//聊天中
			clTag.setVisibility(View.GONE);
			// The logged-in user's own row hides the order icon; any other uid shows it.
			if (LoginUserManager.instance().getUid() != item.uid) {
				ivOrderSheet.setVisibility(View.VISIBLE);
			} else {
				ivOrderSheet.setVisibility(View.GONE);
			}
			badgeView.setVisibility(View.VISIBLE);
			tvSignature.setVisibility(View.INVISIBLE);
			tvSignature2.setVisibility(View.VISIBLE);
			roomid = "" + item.roomId;
		}else if(item.state==2){//通话中
            clTag.setVisibility(View.VISIBLE);
            ivOrderSheet.setVisibility(View.GONE);
			tvSignature.setVisibility(View.VISIBLE);
			tvSignature2.setVisibility(View.INVISIBLE);
            roomid = item.onPhoneRoomId;
			badgeView.setVisibility(View.VISIBLE);
        }else{//空闲
			tvSignature2.setVisibility(View.VISIBLE);
			tvSignature.setVisibility(View.INVISIBLE);
			clTag.setVisibility(View.GONE);
			if (LoginUserManager.instance().getUid() != item.uid) {
				ivOrderSheet.setVisibility(View.VISIBLE);
			} else {
				ivOrderSheet.setVisibility(View.GONE);
			}
			badgeView.setVisibility(View.GONE);
        }
		// Copied into an effectively final local so the row listener below can capture the value
		// chosen by the state branch.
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
                // Only state 2 with a non-empty room id opens the live room, e.g. onPhoneRoomId
                // "88" becomes 88L; state 2 with an empty id does nothing.
                if(item.state==2){
					if(!TextUtils.isEmpty(finalRoomid)){
						LiveActivity.toLiveActivity(mContext, Long.parseLong(finalRoomid), false);
					}

                }else{
					UserProfileActivity.startUserProfileActivityforSkill(mContext, item.uid);
                }
			}
		});
		// Shows at most two tags: skills {"A","B","C"} shows A and B, one skill hides the second
		// tag, and an empty array hides both.
		if (item.skills.length ==1) {
			tvTag1.setVisibility(View.VISIBLE);
			tvTag1.setText(item.skills[0]);
			tvTag2.setVisibility(View.GONE);
		} else if(item.skills.length>=2){
			tvTag2.setVisibility(View.VISIBLE);
			tvTag2.setText(item.skills[1]);
			tvTag1.setVisibility(View.VISIBLE);
			tvTag1.setText(item.skills[0]);
		}else{
			tvTag1.setVisibility(View.GONE);
			tvTag2.setVisibility(View.GONE);
		}
		// Gender 2 gets the female badge and girl placeholder; gender 1 and every other value use
		// the male ones, but only gender 1 skips the badge when birthday is null.
		if ( item.gender==1) {
			ImageLoadUtil.loadImageView(rivHead, item.headPortraitUrl, R.drawable.sex_boy);

			if(item.birthday!=null){
				ageandstar.setText("♂ "+ AgeUtil.getAge(item.birthday));
				ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
			}
		} else if(item.gender==2){

			ageandstar.setText("♀ "+ AgeUtil.getAge(item.birthday));
			ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
			ImageLoadUtil.loadImageView(rivHead, item.headPortraitUrl, R.drawable.sex_girl);

		}else{
			ageandstar.setText("♂ "+ AgeUtil.getAge(item.birthday));
			ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
			ImageLoadUtil.loadImageView(rivHead, item.headPortraitUrl, R.drawable.sex_boy);
		}
	}

	/**
	 * Returns whether a user is logged in, launching LoginActivity from the given context when
	 * not.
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
