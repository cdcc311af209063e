/*
 * Binds each recommended-user row: avatar, name, age, sex icon, signature, voice-intro duration
 * and a live-room shortcut, with each part hidden when its data is empty. A tap on the voice area
 * passes the bind-time position and item to the MakeFriendVoiceListManager singleton's
 * handlePlayStop. The row reads isPlaying and playTime from the item, so playback progress appears
 * only when the row is rebound. A tap anywhere else on the row opens the user's profile.
 */
package com.yx.paopao.main.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.ImageLoadUtil;

public class ItemMakeFriendRecommendAdapter extends BaseBindAdapter<TaAccompanyListResponse.TaAccompanyUser> {
    public ItemMakeFriendRecommendAdapter() {
        super(R.layout.item_make_friend_recommend, null);
    }

    @Override
    public void convert(BaseViewHolder holder, TaAccompanyListResponse.TaAccompanyUser item, int position) {
        ImageView ivHead = holder.findViewById(R.id.iv_head);
        TextView tvName = holder.findViewById(R.id.tv_name);
        TextView tvDesc = holder.findViewById(R.id.tv_desc);
        TextView tvAge = holder.findViewById(R.id.tv_age);
        ImageView ivSex = holder.findViewById(R.id.iv_sex);
        TextView tvFindSomebody = holder.findViewById(R.id.tv_find_somebody);
        ImageView ivVoiceBgClick = holder.findViewById(R.id.iv_voice_bg_click);
        TextView tvDuration = holder.findViewById(R.id.tv_duration);
        VoiceWaveView voiceWaveView = holder.findViewById(R.id.voice_wave_view);
        View viewDivider = holder.findViewById(R.id.view_divider);

        // Only the last row hides its divider; with five items, position 4 hides it.
        viewDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        ImageLoadUtil.loadCircleLarge(ivHead, item.headPortraitUrl, R.drawable.blankpage_man);
        String duration;
        // While playing, the text shows the elapsed playTime instead of the total length, and the
        // wave animation is stopped before it is started so it restarts on each rebind.
        if (item.isPlaying) {
            duration = getPlayTimeString(item.playTime);
            voiceWaveView.stopAnim();
            voiceWaveView.startAnim();
        } else {
            duration = getPlayTimeString(item.taVoiceDuration);
            voiceWaveView.stopAnim();
        }
        // Without a voice intro the click listener is cleared, so a recycled view keeps no
        // listener from an earlier item.
        if (!TextUtils.isEmpty(item.taVoiceIntroduce)) {
            ivVoiceBgClick.setOnClickListener(view -> MakeFriendVoiceListManager.getInstance().handlePlayStop(position, item));

            // Visibility depends on taVoiceDuration even while playing, so a zero total hides the
            // elapsed time too.
            if (item.taVoiceDuration > 0) {
                tvDuration.setText(StringUtils.getString(R.string.text_dao_dao_duration, duration));
                tvDuration.setVisibility(View.VISIBLE);
            } else {
                tvDuration.setVisibility(View.GONE);
            }
        } else {
            ivVoiceBgClick.setOnClickListener(null);
            ivVoiceBgClick.setClickable(false);
            tvDuration.setVisibility(View.GONE);
        }

        tvName.setText(item.nickname);
        if (!TextUtils.isEmpty(item.birthday)) {
            tvAge.setText(AgeUtil.getFormatAge(item.birthday));
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }
        if (item.gender == 1) {
            ivSex.setBackgroundResource(R.drawable.ic_sex_boy);
            ivSex.setVisibility(View.VISIBLE);
        } else if (item.gender == 2) {
            ivSex.setBackgroundResource(R.drawable.ic_sex_girl);
            ivSex.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the age text keeps its place when the gender is
            // unknown.
            ivSex.setVisibility(View.INVISIBLE);
        }
        String signature = item.signature;
        if (!TextUtils.isEmpty(signature)) {
            tvDesc.setText(signature);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        // A positive onPhoneRoomId shows the shortcut, and tapping it opens that room; in the
        // other case the view is only hidden.
        if (item.onPhoneRoomId > 0) {
            tvFindSomebody.setVisibility(View.VISIBLE);

            tvFindSomebody.setOnClickListener(view -> {
                LiveActivity.toLiveActivity(view.getContext(), item.onPhoneRoomId, false);
            });
        } else {
            tvFindSomebody.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled row always opens the profile of the item it currently
        // shows.
        holder.itemView.setOnClickListener(view -> UserProfileActivity.startUserProfileActivity(view.getContext(), item.uid));
    }

    /**
     * 秒数转为两位字符串, 不在 1-99 之间时返回 "00"
     *
     * @param playTime 秒数
     * @return 两位字符串
     */
    public static String getPlayTimeString(int playTime) {
        // No minutes part is produced: 7 gives "07", 42 gives "42", and 0, negative values or 120
        // give "00".
        String duration = "00";
        if (playTime > 0 && playTime < 10) {
            duration = "0" + playTime;
        } else if (playTime >= 10 && playTime < 100) {
            duration = String.valueOf(playTime);
        }
        return duration;
    }
}
