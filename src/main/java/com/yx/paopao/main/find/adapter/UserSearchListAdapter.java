/*
 * Binds search result rows for users. Each row shows the nickname, gender icon, avatar, short room
 * id, room introduction, and two level badges, and a click opens the user's profile and logs an
 * event. The key passed to setSearchKey is wrapped in a colored font tag wherever it occurs in the
 * nickname, room id text and introduction, and the result is rendered with Html.fromHtml.
 */
package com.yx.paopao.main.find.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.ui.view.BorderTextView;

import java.util.List;

public class UserSearchListAdapter extends BaseRecyclerAdapter<UserSearchResult.SearchUserInfo> {
    /**
     * The current search key. When it is null or empty, highlightStr returns text unchanged; rows
     * bound before it is set keep their plain text until they are bound again.
     */
    private String mKeyStr;

    public UserSearchListAdapter(@Nullable List<UserSearchResult.SearchUserInfo> data) {
        super(R.layout.item_search_list_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserSearchResult.SearchUserInfo item, int position) {
        holder.setText(R.id.user_name_tv, highlightStr(item.nickname));
        // A gender of 1 shows the boy icon; any other value, including 0, shows the girl icon.
        holder.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);

        ImageLoadUtil.loadCircleNormal(((ImageView) holder.findViewById(R.id.user_head_civ)),
                item.headPortraitUrl, R.drawable.blankpage_man);

        TextView tvRoomId = (TextView)holder.findViewById(R.id.room_id_tv);
        // A short room id of 0 hides the id line.
        if(item.shortRoomId == 0){
            tvRoomId.setVisibility(View.GONE);
        }else {
            // The "ID: " prefix is part of the text that is searched, so a key that matches inside
            // the prefix is highlighted too.
            tvRoomId.setText(highlightStr("ID: "+item.shortRoomId));
            tvRoomId.setVisibility(View.VISIBLE);
        }

        TextView tvIntroduce = (TextView)holder.findViewById(R.id.room_introduce_tv);
        ImageView ivRoomIcon = (ImageView)holder.findViewById(R.id.room_tag_iv);

        // The introduction text and its room icon are shown or hidden together.
        if(!TextUtils.isEmpty(item.roomIntroduceTitle)){
            tvIntroduce.setText(highlightStr(item.roomIntroduceTitle));
            tvIntroduce.setVisibility(View.VISIBLE);
            ivRoomIcon.setVisibility(View.VISIBLE);
        }else {
            tvIntroduce.setVisibility(View.GONE);
            ivRoomIcon.setVisibility(View.GONE);
        }

        holder.setOnItemClickListener(v -> {
            UserProfileActivity.startUserProfileActivity(mContext, item.uid);
            // The click also reports the event "ss_resultclick" through UmengStatistics after
            // opening the profile.
            UmengStatistics.getInstance().onEvent(mContext, "ss_resultclick");
        });

        // A missing level object shows both badges at level 0.
        int khLevel = item.level == null ? 0 : item.level.rich;
        int taLevel = item.level == null ? 0 : item.level.charm;
        LevelManager.getInstance().showKhLevelUi((BorderTextView) holder.findViewById(R.id.btv_kh_level), khLevel);
        LevelManager.getInstance().showTaLevelUi((BorderTextView) holder.findViewById(R.id.btv_ta_level),taLevel);

    }

    /**
     * Returns the input unchanged when it or the key is empty, or when the key does not occur.
     * Otherwise replace wraps every occurrence. For example, with key "ab", "cabab" becomes
     * "c<font color='#FFC426'>ab</font><font color='#FFC426'>ab</font>", and fromHtml turns that
     * into styled text.
     */
    private CharSequence highlightStr(String highlightStr) {
        if (TextUtils.isEmpty(highlightStr) || TextUtils.isEmpty(mKeyStr)) {
            return highlightStr;
        }

        if (!highlightStr.contains(mKeyStr)) {
            return highlightStr;
        }

        String key = "<font color='#FFC426'>" + mKeyStr + "</font>";
        return Html.fromHtml(highlightStr.replace(mKeyStr, key));
    }

    /**
     * Set this before the list is refreshed; bound rows do not update by themselves.
     */
    public void setSearchKey(String str) {
        mKeyStr = str;
    }
}
