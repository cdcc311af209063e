/*
 * Turns accompany-user entries into item_true_friends_list rows. Each row shows the nickname
 * styled by rich level, the signature, a sex/age badge and a level badge, in one of two variants:
 * in-room or chat. When onPhoneRoomTag is non-empty, taps on the root, nickname or signature log
 * "human_in_room", look up the room with the current uid through LiveHttpRequest, and open
 * LiveActivity with the room id from the response; otherwise they open the profile. Lookup errors
 * are ignored. The chat button logs "human_liao" and opens MessageActivity after checkLogin. The
 * view fields only hold the most recently bound row's views.
 */
package com.yx.paopao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.view.BorderTextView;

public class TrueFriendsListAdapter extends BaseBindAdapter<TaAccompanyListResponse.TaAccompanyUser> {
    private ImageView ivHead;
    private TextView tvNickName;
    private TextView tvRoomTag;
    private TextView tvSignature;
    private TextView tvSexAge;
    private BorderTextView btvKhLevel;
    private LinearLayout llRoomTag;
    private LinearLayout llRoot;
    private LinearLayout badgeView;
    private LinearLayout llLiaoliao;
    private ImageView ivTag;

    public TrueFriendsListAdapter() {
        super(R.layout.item_true_friends_list, null);
    }

    @Override
    public void convert(BaseViewHolder holder, TaAccompanyListResponse.TaAccompanyUser item, int position) {
        ivHead = holder.findViewById(R.id.riv_head);
        tvNickName = holder.findViewById(R.id.tv_nick_name);
        tvSignature = holder.findViewById(R.id.tv_signature);
        tvRoomTag = holder.findViewById(R.id.tv_room_tag);
        tvSexAge = holder.findViewById(R.id.tv_sex_age);
        llRoomTag = holder.findViewById(R.id.ll_room_tag);
        llLiaoliao = holder.findViewById(R.id.ll_liaoliao);
        ivTag = holder.findViewById(R.id.iv_tag);
        badgeView = holder.findViewById(R.id.badge_view);
        // The badge is hidden at the start of every bind, and only the in-room branch shows it
        // again, so recycled rows never keep it by mistake.
        badgeView.setVisibility(View.GONE);


        // Default row tap opens the profile. The in-room branch below replaces this listener, and
        // the other branch turns off row clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
            }
        });

        llRoot = holder.findViewById(R.id.ll_root);

        // Root taps depend on onPhoneRoomTag: empty goes to the profile; otherwise the room is
        // looked up asynchronously before navigating.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(item.onPhoneRoomTag)) {
                    UserProfileActivity.startUserProfileActivity(mContext, item.uid);
                } else {
                    // The event value is the uid as a string, e.g. uid 42 is sent as "42".
                    UmengStatistics.getInstance().onEvent(mContext, "human_in_room", item.uid + "");
                    LiveHttpRequest.getInstance()
                            .queryRoomById(LoginUserManager.instance().getUid(), item.onPhoneRoomId)
                            .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {

                                @Override
                                public void onResponse(LiveRoomWrapperBean response) {
                                    // The room id used here comes from the server response, not
                                    // from the item, so navigation happens only after a successful
                                    // lookup.
                                    LiveActivity.toLiveActivity(mContext, response.roomResp.roomId, false);
                                }

                                @Override
                                public void onException(NetException e) {

                                }
                            });
                }
            }
        });
        tvNickName.setText(item.nickname);
        // Both branches set color and boldness, because a recycled row keeps its paint settings.
        // rich above 0 gives red bold text, and otherwise dark gray normal text. When level is
        // null, neither is touched.
        if (item.level != null) {
            if (item.level.rich > 0) {
                tvNickName.setTextColor(Color.parseColor("#FF4141"));
                TextPaint paint = tvNickName.getPaint();
                paint.setFakeBoldText(true);
            }else {
                tvNickName.setTextColor(Color.parseColor("#2F2F2F"));
                TextPaint paint = tvNickName.getPaint();
                paint.setFakeBoldText(false);
            }
        }
        // A null or empty signature both show the placeholder text.
        if (TextUtils.isEmpty(item.signature)) {
            tvSignature.setText("这个人很懒什么都没有留下");
        } else {
            tvSignature.setText(item.signature);
        }
        Log.d("tag", "convert: " + item.gender + "--------" + position);


        // A head tap always opens the profile, even for a user in a room, and logs "human_headpic"
        // with the uid.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
                UmengStatistics.getInstance().onEvent(mContext, "human_headpic", item.uid + "");
            }
        });
        // Nickname taps follow the same room-or-profile rule as the root layout.
        tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.onPhoneRoomTag)) {
                    UserProfileActivity.startUserProfileActivity(mContext, item.uid);
                } else {
                    UmengStatistics.getInstance().onEvent(mContext, "human_in_room", item.uid + "");
                    LiveHttpRequest.getInstance()
                            .queryRoomById(LoginUserManager.instance().getUid(), item.onPhoneRoomId)
                            .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {

                                @Override
                                public void onResponse(LiveRoomWrapperBean response) {
                                    LiveActivity.toLiveActivity(mContext, response.roomResp.roomId, false);
                                }

                                @Override
                                public void onException(NetException e) {

                                }
                            });

                }
            }
        });

        // Signature taps follow the same rule, though in the in-room variant the signature is GONE
        // and cannot be tapped.
        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.onPhoneRoomTag)) {
                    UserProfileActivity.startUserProfileActivity(mContext, item.uid);
                } else {
                    UmengStatistics.getInstance().onEvent(mContext, "human_in_room", item.uid + "");
                    LiveHttpRequest.getInstance()
                            .queryRoomById(LoginUserManager.instance().getUid(), item.onPhoneRoomId)
                            .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {

                                @Override
                                public void onResponse(LiveRoomWrapperBean response) {
                                    LiveActivity.toLiveActivity(mContext, response.roomResp.roomId, false);
                                }

                                @Override
                                public void onException(NetException e) {

                                }
                            });

                }
            }
        });

        // Gender 1 gets male styling, gender 2 female styling, and any other value falls back to
        // male. The badge background and placeholder head drawable are chosen together.
        if (item.gender == 1) {
            tvSexAge.setText("♂ " + AgeUtil.getAge(item.birthday));
            tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            ImageLoadUtil.loadImageView(ivHead, item.headPortraitUrl, R.drawable.sex_boy);
        } else if (item.gender == 2) {
            tvSexAge.setText("♀ " + AgeUtil.getAge(item.birthday));
            tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
            ImageLoadUtil.loadImageView(ivHead, item.headPortraitUrl, R.drawable.sex_girl);
        } else {
            tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            tvSexAge.setText("♂ " + AgeUtil.getAge(item.birthday));
            ImageLoadUtil.loadImageView(ivHead, item.headPortraitUrl, R.drawable.sex_boy);
        }

        btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        // The level badge is hidden first, then shown when level exists and rich is not 0. A
        // negative rich therefore shows the badge, while the red nickname needs rich above 0.
        btvKhLevel.setVisibility(View.GONE);
        if (item.level != null && item.level.rich != 0) {
            btvKhLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showKhLevelUi(btvKhLevel, item.level.rich);
        }

        // The in-room variant needs both onPhoneFlag == 1 and a non-empty room tag. It makes the
        // whole row open the room, shows the room tag and badge, and hides the signature and chat
        // button.
        if (item.onPhoneFlag == 1 && !TextUtils.isEmpty(item.onPhoneRoomTag)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengStatistics.getInstance().onEvent(mContext, "human_in_room", item.uid + "");
                    LiveHttpRequest.getInstance()
                            .queryRoomById(LoginUserManager.instance().getUid(), item.onPhoneRoomId)
                            .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {

                                @Override
                                public void onResponse(LiveRoomWrapperBean response) {
                                    LiveActivity.toLiveActivity(mContext, response.roomResp.roomId, false);
                                }

                                @Override
                                public void onException(NetException e) {

                                }
                            });
                }
            });
            llRoomTag.setVisibility(View.VISIBLE);
            tvRoomTag.setVisibility(View.VISIBLE);
            tvSignature.setVisibility(View.GONE);
            llLiaoliao.setVisibility(View.GONE);
            badgeView.setVisibility(View.VISIBLE);
            tvRoomTag.setText(item.onPhoneRoomTag);
        } else {
            // Row-level click handling is turned off, but the head, root, nickname and signature
            // views keep their own listeners.
            holder.itemView.setClickable(false);
            tvSignature.setVisibility(View.VISIBLE);
            llRoomTag.setVisibility(View.GONE);
            // The chat button appears only when the logged-in user's roomId differs from the
            // item's. For example, if both are 100 the button is hidden.
            if (LoginUserManager.instance().getRoomId() != item.roomId) {
                llLiaoliao.setVisibility(View.VISIBLE);
                llLiaoliao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chat needs a login. MessageActivity gets -1L, the item's uid, an empty
                        // string, the nickname and the head URL; the remaining arguments are null
                        // or false.
                        if (checkLogin(mContext)) {
                            UmengStatistics.getInstance().onEvent(mContext, "human_liao", item.uid + "");
                            MessageActivity.startMessageActivity(mContext, -1L, item.uid,
                                    "", item.nickname, item.headPortraitUrl, null, null, null, false);
                        }
                    }
                });
            } else {
                llLiaoliao.setVisibility(View.GONE);
            }
            tvRoomTag.setVisibility(View.GONE);
        }

    }

    /**
     * Same login gate as the chat button uses: returns isLogin and opens LoginActivity when the
     * user is not logged in.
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
