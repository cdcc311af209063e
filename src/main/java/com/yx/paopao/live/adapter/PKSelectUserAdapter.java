/*
 * Shows live-room users as rows for choosing a PK opponent, with avatar, nickname and a role
 * badge. Tapping the row's select button hands that user to the listener given in the constructor,
 * while tapping anywhere else on the row opens the user's profile. The adapter is built with a
 * null list.
 */
package com.yx.paopao.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.fragment.LiveOnlineListFragment;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;

/**
 * 描述 : pk 选择用户adapter
 */
public class PKSelectUserAdapter extends BaseRecyclerAdapter<LiveUserBean> {
    /**
     * May be null; the select click checks it before calling.
     */
    private LiveOnlineListFragment.ILiveOnlineListListener mLiveOnlineListListener;

    public PKSelectUserAdapter(LiveOnlineListFragment.ILiveOnlineListListener liveOnlineListListener) {
        super(R.layout.item_live_pk_user_rv,null);
        mLiveOnlineListListener = liveOnlineListListener;
    }

    @Override
    public void convert(BaseViewHolder holder, LiveUserBean data, int position) {
        ImageView headIV = holder.findViewById(R.id.iv_head);
        ImageLoadUtil.loadCircleNormal(headIV, data.headPortraitUrl,R.drawable.blankpage_man);

        holder.setText(R.id.tv_name,data.nickname);

        TextView identityTV = holder.findViewById(R.id.tv_identity);
        // Role 2 shows the owner text with the view selected; any other role shows the on-phone
        // text with selected cleared. Both branches set the selected state, so a reused row never
        // keeps the last user's state.
        if (data.role == 2) {
            identityTV.setSelected(true);
            identityTV.setText(StringUtils.getString(R.string.live_identity_owner));
        } else {
            identityTV.setSelected(false);
            identityTV.setText(StringUtils.getString(R.string.app_live_pk_on_phone));
        }

        holder.setOnClickListener(R.id.select_tv,v -> {
            if (mLiveOnlineListListener != null) {
                mLiveOnlineListListener.onLiveOnlineListItemClick(data);
            }
        });

        holder.setOnItemClickListener(v->{
            UserProfileActivity.startUserProfileActivity(mContext,data.uid);
        });
    }
}
