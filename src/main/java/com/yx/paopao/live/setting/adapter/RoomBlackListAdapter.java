/*
 * Lists users on the room blacklist and lets the user take one off it. It reuses the manager-list
 * row layout. convert binds avatar, gender icon, nickname and separator, and wires the delete
 * button to deleteItem. deleteItem confirms in a MessageDialog, then calls removeRoomBlackList.
 * Only on success does it post a LiveRoomInfoUpdateEvent, remove the item from mData, redraw the
 * list and notify mDataRemovedListener. Unlike the manager list, no anchor uid is stored: it is
 * read from LiveDataManager when the user confirms.
 */
package com.yx.paopao.live.setting.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.live.event.LiveRoomInfoUpdateEvent;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.MessageDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomBlackListAdapter extends BaseBindAdapter<UserInfoResult.UserInfo> {

    public RoomBlackListAdapter(@Nullable List<UserInfoResult.UserInfo> data) {
        super(R.layout.item_manager_list_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfoResult.UserInfo item, int position) {

        ImageLoadUtil.loadImageView((ImageView) holder.findViewById(R.id.user_head_civ), item.headPortraitUrl, R.drawable.blankpage_man);
        // Gender 1 gives the boy icon. Every other value gives the girl icon.
        holder.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);

        holder.setText(R.id.user_name_tv, item.nickname);
        // Only the last row hides its separator, and INVISIBLE keeps its space. After a removal,
        // the full redraw moves the hidden line to the new last row.
        if (position == mData.size() - 1 ) {
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        }else{
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }
        holder.setOnClickListener(R.id.delete_item, v -> {
            deleteItem(item);
        });
    }


    public void deleteItem(UserInfoResult.UserInfo item) {
        MessageDialog exitDialog = new MessageDialog(mContext);
        exitDialog.setNegativeListener(v -> exitDialog.dismiss());

        exitDialog.setMessage(StringUtils.getString(R.string.app_text_remove_black_user_tip, item.nickname));
        // The anchor uid is read at confirm time rather than at bind time. The third argument is
        // always 1 from this adapter.
        exitDialog.setPositiveListener(v -> LiveHttpRequest.getInstance()
                .removeRoomBlackList(LiveDataManager.getInstance().getAnchorUid(),item.uid, 1)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {
                        // Only a successful response changes anything. On an exception, the row
                        // stays and no event is sent.
                        EventBus.getDefault().post(new LiveRoomInfoUpdateEvent(2, item.uid, "", "", ""));
                        mData.remove(item);
                        notifyDataSetChanged();

                        if (mDataRemovedListener != null) {
                            mDataRemovedListener.onRemoved();
                        }
                    }
                    @Override
                    public void onException(NetException e) {

                    }
                }));
        exitDialog.show();
    }
}
