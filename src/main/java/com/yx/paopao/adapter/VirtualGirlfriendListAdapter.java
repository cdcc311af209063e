/*
 * Binds each virtual-girlfriend item into a row with avatar, nickname, signature, hashtag tags, a
 * gender-and-age badge, an optional rich-level badge and a like button. Tapping the row, avatar,
 * nickname or signature opens that user's profile. The like button first requires login. It then
 * opens a chat if the item is already followed, or else sends a follow request. When that request
 * succeeds, updateFollowUi flips followed, adjusts fansCount at the bound position and refreshes
 * the adapter with a copied list. All view fields are shared across rows and reassigned on each
 * bind.
 */
package com.yx.paopao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.itheima.roundedimageview.RoundedImageView;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.VirtualGirlListResponse;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.ImageMessageDialog;
import com.yx.ui.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class VirtualGirlfriendListAdapter extends BaseBindAdapter<VirtualGirlListResponse.VirtualGirlItem> {

    private ImageView itemMale;
    private ImageView itemFemale;
    private TextView tvNickName;
    private TextView tvSignature;
    private TextView tvTags;
    private LinearLayout llLike;
    private ImageView ivLike;

    /**
     * Looked up only when the item has a non-zero rich level; otherwise it keeps the view found on
     * an earlier bind.
     */
    private BorderTextView btvKhLevel;

    private TextView tvSexAge;

    private RoundedImageView ivHead;


    public VirtualGirlfriendListAdapter() {
        super(R.layout.item_virtual_girl_friend, null);
    }

    @Override
    public void convert(BaseViewHolder holder, VirtualGirlListResponse.VirtualGirlItem item, int position) {

        ivHead = holder.findViewById(R.id.riv_head);
        itemMale = holder.findViewById(R.id.item_male);
        itemFemale = holder.findViewById(R.id.item_female);
        tvNickName = holder.findViewById(R.id.tv_nick_name);
        tvSignature = holder.findViewById(R.id.tv_signature);
        tvTags = holder.findViewById(R.id.tv_tags);
        llLike = holder.findViewById(R.id.ll_like);
        ivLike = holder.findViewById(R.id.iv_like);
        tvSexAge = holder.findViewById(R.id.tv_sex_age);

        // The like icon's selected state mirrors followed, so it only changes once the data is
        // refreshed and the row is rebound.
        ivLike.setSelected(item.followed);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
            }
        });

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
                // Avatar taps also send a statistics event whose value is the uid as a string.
                UmengStatistics.getInstance().onEvent(mContext, "human_cp_headpic", item.uid + "");
            }
        });

        tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
            }
        });

        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.startUserProfileActivity(mContext, item.uid);
            }
        });

        tvNickName.setText(item.nickname);
        // TextUtils.isEmpty covers both null and "", and either one shows the fixed placeholder
        // sentence.
        if (TextUtils.isEmpty(item.signature)) {
            tvSignature.setText("这个人很懒什么都没有留下");
        } else {
            tvSignature.setText(item.signature);
        }
        // Each tag is wrapped as #tag# plus a space, e.g. tags [a, b] give "#a# #b# ". When tags
        // is null, setText is skipped and the view keeps its earlier text.
        StringBuffer tags = new StringBuffer();
        if (item.tags != null) {
            for (String tag : item.tags) {
                tags.append("#" + tag + "# ");
            }
            tvTags.setText(tags);
        }

        // The like area is hidden when the item's roomId equals the logged-in user's room id, and
        // shown otherwise.
        if (item.roomId == LoginUserManager.instance().getRoomId()) {
            llLike.setVisibility(View.GONE);
        } else {
            llLike.setVisibility(View.VISIBLE);
        }

        //1男 2女
        if (item.gender == 1) {
            tvSexAge.setText("♂ " + AgeUtil.getAge(item.birthday));
            tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            ImageLoadUtil.loadImageView(ivHead, item.headPortraitUrl, R.drawable.sex_boy);
        } else if (item.gender == 2) {
            tvSexAge.setText("♀ " + AgeUtil.getAge(item.birthday));
            tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
            ImageLoadUtil.loadImageView(ivHead, item.headPortraitUrl, R.drawable.sex_girl);
        } else {
            // Any gender value other than 1 or 2 gets the male badge and the boy placeholder, the
            // same as 1.
            ImageLoadUtil.loadImageView(ivHead, item.headPortraitUrl, R.drawable.sex_boy);
            tvSexAge.setText("♂ " + AgeUtil.getAge(item.birthday));
            tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
        }


        // A null level or a rich value of 0 skips the badge. This branch only ever sets the badge
        // visible and never hides it.
        if (item.level != null && item.level.rich != 0) {
            btvKhLevel = holder.findViewById(R.id.btv_kh_level);
            btvKhLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showKhLevelUi(btvKhLevel, item.level.rich);
        }

        // The position captured here is the bind-time index that updateFollowUi later uses to find
        // the item in a fresh copy of the data.
        llLike.setOnClickListener( v ->{
                if (checkLogin(v.getContext())) {
                    handleFollow(position, item);
                }
            });

    }



    /**
     * Returns the current login state. When the user is logged out, it also opens the login screen
     * and the caller skips the follow action.
     */
    private boolean checkLogin(Context context) {
        boolean isLogin = LoginUserManager.instance().isLogin();
        if (!isLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        return isLogin;
    }

    /**
     * A followed item opens a chat with the user, passing -1 as the first id and the level's
     * charm, rich and purchase values as strings. That path dereferences item.level without a null
     * check. An item not yet followed sends a follow request, and the list is updated only on
     * success. Network exceptions are swallowed.
     */
    public void handleFollow(int position, VirtualGirlListResponse.VirtualGirlItem item) {
        if (item.followed) {
            UmengStatistics.getInstance().onEvent(mContext, "human_cp_hi", item.uid + "");
            MessageActivity.startMessageActivity(mContext, -1L, item.uid, "", item.nickname, item.headPortraitUrl,
                    item.level.charm + "", item.level.rich + "", item.level.purchase + "", false);
        } else {
            UmengStatistics.getInstance().onEvent(mContext, "human_cp_guanzhu", item.uid + "");
            // On this branch followed is false, so !item.followed is true and the request always
            // asks to follow.
            DynamicHttpRequest.getInstance().handleFollow(!item.followed, item.uid)
                    .subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            updateFollowUi(position, !item.followed, item);
                        }

                        @Override
                        public void onException(NetException e) { }
                    });
        }


    }


    /**
     * Copies the adapter's data into a new list and mutates the item at position. ArrayList.addAll
     * copies only references, so the old list sees the same change. The copy is then handed to
     * refreshData. Example: fansCount 5 with isFollow true becomes 6, and with false it becomes 4.
     */
    private void updateFollowUi(int position, boolean isFollow, VirtualGirlListResponse.VirtualGirlItem item) {
        List<VirtualGirlListResponse.VirtualGirlItem> data = getData();
        List<VirtualGirlListResponse.VirtualGirlItem> virtualGirlItems = new ArrayList<>();
        virtualGirlItems.addAll(data);
        virtualGirlItems.get(position).followed = isFollow;
        if (isFollow) {
            virtualGirlItems.get(position).fansCount++;
        } else {
            virtualGirlItems.get(position).fansCount--;
        }
        refreshData(virtualGirlItems);
    }

    /**
     * Shows an image dialog with the unfollow tip text. Confirming sends a follow request with the
     * inverse of the current followed flag and updates the row only on success.
     */
    private void showAttentionDialog(long touid, int position, VirtualGirlListResponse.VirtualGirlItem item) {
        ImageMessageDialog dialog = new ImageMessageDialog(mContext);
        dialog.setImage(R.drawable.popup_followattention)
                .setMessage(StringUtils.getString(R.string.user_profile_unattention_tips))
                .setPositiveListener( v -> {
                        DynamicHttpRequest.getInstance().handleFollow(!item.followed, item.uid)
                        .subscribe(new BaseResponseObserver<EmptyData>() {
                            @Override
                            public void onResponse(EmptyData response) {
                                updateFollowUi(position, !item.followed, item);
                            }

                            @Override
                            public void onException(NetException e) { }

                        });
                }).show();

    }

}
