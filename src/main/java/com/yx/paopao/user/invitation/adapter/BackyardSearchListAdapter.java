/*
 * Binds user search results to list rows. Each row shows a nickname, a round avatar and, when one
 * exists, a short room ID; tapping the row opens that user's profile. A claim button appears only
 * for users with haremFlag 0 who are not the logged-in user. Tapping it sends a claim request for
 * that uid, and on success it shows a toast and closes the hosting activity.
 */
package com.yx.paopao.user.invitation.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.List;

/**
 * 禽兽搜索列表
 */

public class BackyardSearchListAdapter extends BaseRecyclerAdapter<UserSearchResult.SearchUserInfo> {


    private String mKeyStr;

    public BackyardSearchListAdapter(@Nullable List<UserSearchResult.SearchUserInfo> data) {
        super(R.layout.item_backyard_search_list_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final UserSearchResult.SearchUserInfo item, int position) {
        holder.setText(R.id.user_name_tv, highlightStr(item.nickname));
        ImageLoadUtil.loadCircleNormal((ImageView) holder.findViewById(R.id.user_head_civ),item.headPortraitUrl, R.drawable.blankpage_man);

        holder.setOnItemClickListener(v -> {
             UserProfileActivity.startUserProfileActivity(mContext,item.uid);
        });
        TextView room_id_tv = (TextView) holder.findViewById(R.id.room_id_tv);
        // A shortRoomId of 0 means no room, so the label is removed from the layout instead of
        // showing "ID: 0".
        if(item.shortRoomId == 0){
            room_id_tv.setVisibility(View.GONE);
        }else{
            room_id_tv.setText(highlightStr("ID: " + item.shortRoomId));
            room_id_tv.setVisibility(View.VISIBLE);
        }
        //领取管家
        boolean isShowClaimMaster =  item.haremFlag == 0 && item.uid != LoginUserManager.instance().getUid();
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when it is hidden.
        holder.setViewVisibility(R.id.claim_master,!isShowClaimMaster ? View.INVISIBLE: View.VISIBLE);
        holder.setOnClickListener(R.id.claim_master,v->{
            // Sends claimMaster with the row's uid and 1 as the second argument.
            UserRequest.getInstance()
                    .claimMaster(item.uid,1)
                    .subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            // The reply can arrive after the screen has closed, so the toast and
                            // finish run only while mContext's activity is alive; mContext must be
                            // an Activity for the cast below.
                            if (!ActivityUtils.isDestroyed(mContext)) {
                                ToastUtils.showToastShortNoContext(R.string.app_backyard_claim_master_succeed_tip);
                                //领取成功后关掉页面
                                 ((Activity)mContext).finish();
                            }
                        }

                        @Override
                        public void onException(NetException e) {
                        }
                    });
        });
    }

    private CharSequence highlightStr(String str) {
        return str;
    }

    public void setSearchKey(String keyStr) {
        this.mKeyStr = keyStr;
    }
}
