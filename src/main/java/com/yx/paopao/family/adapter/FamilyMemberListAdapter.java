/*
 * Renders a searchable family member list with levels and member removal. Non-head rows show a
 * remove button when the viewer is the family owner or a super account. Pressing it opens a
 * confirmation dialog whose positive action calls removeFamilyMember. On success the member is
 * removed locally, the list refreshes, and the removed member object is posted on EventBus.
 * setSearchKey sets a keyword that is highlighted in nicknames on rows bound afterwards.
 */
package com.yx.paopao.family.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.http.FamilyRequest;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.MessageDialog;
import com.yx.ui.view.BorderTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户端-泡家-泡家成员列表
 */
public class FamilyMemberListAdapter extends BaseRecyclerAdapter<FamilyDetailResult.FamilyMember> {
    /**
     * Fixed at construction; together with the super-account check it decides whether the remove
     * button appears.
     */
    private boolean mIsFamilyOwner;
    /**
     * Family id sent with every remove request.
     */
    private int mFamilyId;
    /**
     * Search keyword; null or empty turns highlighting off.
     */
    private String mKeyStr;

    public FamilyMemberListAdapter(@Nullable List<FamilyDetailResult.FamilyMember> data, int familyId, boolean isFamilyOwner) {
        super(R.layout.item_family_member_list_rv, data);
        mFamilyId = familyId;
        mIsFamilyOwner = isFamilyOwner;
    }

    @Override
    public void convert(BaseViewHolder holder, FamilyDetailResult.FamilyMember familyMember, int position) {
        //删除按钮
        if (familyMember.role == 10) {
            // The family head's row never shows the remove button.
            holder.setViewVisibility(R.id.remove_family_bt, View.INVISIBLE);
            holder.setViewVisibility(R.id.family_shaikh_marker_tv, View.VISIBLE);
        } else {
            if (mIsFamilyOwner || LoginUserManager.instance().isSuperAccount()) {
                // This branch only turns the button on. Otherwise the button keeps whatever state
                // the layout or an earlier bind left it in.
                holder.setViewVisibility(R.id.remove_family_bt, View.VISIBLE);
            }
            holder.setViewVisibility(R.id.family_shaikh_marker_tv, View.INVISIBLE);
        }
        //成员名字
        holder.setText(R.id.user_name_tv,highlightStr(familyMember.nickname) );
        //性别
        holder.setImageResource(R.id.user_sex_iv, familyMember.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        //头像
        ImageView imageView = (ImageView) holder.findViewById(R.id.user_head_civ);
        ImageLoadUtil.loadCircleNormal(imageView,
                familyMember.headPic, R.drawable.blankpage_man);
        //跳主页
        holder.setOnItemClickListener(view -> {
            UserProfileActivity.startUserProfileActivity(mContext,familyMember.uid);
        });
        //用户id
        TextView tvId = (TextView) holder.findViewById(R.id.tv_identity);
        tvId.setText(StringUtils.getString(R.string.live_title_room_id, String.valueOf(familyMember.shortRoomId)));
        //用户等级
        int level = familyMember.level == null ? 0 : familyMember.level.rich;
        int taLevel = familyMember.level == null ? 0 : familyMember.level.charm;

        //土豪等级
        BorderTextView btvKhLevel = (BorderTextView) holder.findViewById(R.id.btv_kh_level);
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, level);
        // The padding is set after showKhLevelUi, so the 13dp left padding is the value the badge
        // ends up with.
        btvKhLevel.setPadding(ScreenUtil.dip2px(mContext, 13), 0, 0, 0);
        //魅力等级
        BorderTextView btvTaLevel = (BorderTextView) holder.findViewById(R.id.btv_ta_level);
        LevelManager.getInstance().showTaLevelUi(btvTaLevel, taLevel);
        btvTaLevel.setPadding(ScreenUtil.dip2px(mContext, 13), 0, 0, 0);

        //删除按钮
        holder.setOnClickListener(R.id.remove_family_bt, view -> {
            // Each row gets the listener, but it can only be pressed where the button is visible.
            removeMember(familyMember);
        });
        //分割线
        holder.setViewVisibility(R.id.split_line_view,position==mData.size()-1? View.INVISIBLE:View.VISIBLE);
    }

    public void removeMember(FamilyDetailResult.FamilyMember item) {
        // A new dialog is built for each removal; the negative button only dismisses it.
        MessageDialog exitDialog = new MessageDialog(mContext);
        exitDialog.setNegativeListener(view -> exitDialog.dismiss());
        exitDialog.setMessage(StringUtils.getString(R.string.app_family_remove_member_tip, item.nickname));
        exitDialog.setPositiveListener(view -> {
                    // The request is sent only after the user confirms.
                    FamilyRequest.getInstance().removeFamilyMember(mFamilyId, item.uid).subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            // If the activity is already destroyed, the server removal stands but
                            // no local list or UI update is made.
                            if (!ActivityUtils.isDestroyed(mContext)) {
                                // The object bound to the row is removed by reference, so the row
                                // it came from disappears. If it was already removed, this does
                                // nothing.
                                mData.remove(item);
                                notifyDataSetChanged();
                                // Posts the removed member object so other EventBus subscribers
                                // can react to the removal.
                                EventBus.getDefault().post(item);
                            }

                        }

                        // Failures are ignored: the list stays unchanged and nothing is shown.
                        @Override
                        public void onException(NetException e) {
                        }
                    });

                }
        );
        exitDialog.show();
    }

    private CharSequence highlightStr(String str) {
        // Returns the plain name when either the name or the keyword is empty, with no HTML
        // processing.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(mKeyStr)) {
            return str;
        }
        // The containment test runs on the raw strings before encoding; a name without the keyword
        // is returned as is.
        if (!str.contains(mKeyStr)) {
            return str;
        }
        // 昵称与关键字先转义，避免被当作HTML解析
        String encodedKey = TextUtils.htmlEncode(mKeyStr);
        // Encoded key is swapped inside the encoded name, so both sides match. Example: key "a<b"
        // becomes "a&lt;b" in both.
        String highlightKey = "<font color='#FFC426'>" + encodedKey + "</font>";
        // Every occurrence is wrapped. For example, name "Tom&Key" with key "Key" becomes
        // "Tom&amp;<font color='#FFC426'>Key</font>", which renders as "Tom&Key" with "Key" in
        // color.
        return Html.fromHtml(TextUtils.htmlEncode(str).replace(encodedKey, highlightKey));
    }

    public void setSearchKey(String keyStr) {
        // Affects only rows bound after this call; the caller must trigger a refresh to see it.
        mKeyStr = keyStr;
    }

}
