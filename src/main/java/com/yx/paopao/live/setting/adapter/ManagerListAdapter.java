/*
 * Lists the assistant managers of the anchor's room and lets the user remove one. convert binds
 * each row's gender icon, nickname, avatar and separator, and wires the delete button to
 * deleteItem. deleteItem asks for confirmation in a MessageDialog. Only after the server call
 * succeeds does it post a LiveRoomInfoUpdateEvent, drop the item from mData, refresh the whole
 * list and notify mDataRemovedListener. mAnchorUid is fixed at construction and is sent with every
 * removal.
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
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.ui.dialog.MessageDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerListAdapter extends BaseBindAdapter<ManagerListResponse.ManagerUser> {

    private long mAnchorUid;

    public ManagerListAdapter(@Nullable List<ManagerListResponse.ManagerUser> data, long anchorUid) {
        super(R.layout.item_manager_list_rv, data);
        mAnchorUid = anchorUid;
    }

    @Override
    public void convert(BaseViewHolder holder, ManagerListResponse.ManagerUser item, int position) {
        // Only gender 1 shows the boy icon. Any other value, including 0 or an unknown code, shows
        // the girl icon.
        holder.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        // Only the last row hides its separator. INVISIBLE keeps the line's space, so rows keep
        // the same height. After a removal, notifyDataSetChanged rebinds every row, so the new
        // last row also loses its line.
        if (position == mData.size() - 1 ) {
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        }else{
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }
        holder.setText(R.id.user_name_tv, item.nickname);

        ImageLoadUtil.loadImageView((ImageView) holder.findViewById(R.id.user_head_civ), item.headPortraitUrl, R.drawable.blankpage_man);

        holder.setOnClickListener(R.id.delete_item, v -> {
            deleteItem(item);
        });
    }

    public void deleteItem(ManagerListResponse.ManagerUser item) {
        MessageDialog exitDialog = new MessageDialog(mContext);
        exitDialog.setNegativeListener(v -> exitDialog.dismiss());

        exitDialog.setMessage(StringUtils.getString(R.string.app_text_remove_manager_user_tip, item.nickname));
        // The request is sent only when the positive button is pressed. Closing the dialog another
        // way sends nothing.
        exitDialog.setPositiveListener(v -> LiveHttpRequest.getInstance()
                .removeAssistManager(mAnchorUid, item.uid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {
                        // The event is posted before the local list changes. On an exception,
                        // nothing happens: the row stays and no event is posted.
                        EventBus.getDefault().post(new LiveRoomInfoUpdateEvent(1, item.uid, "", "", ""));
                        // remove(item) takes out the matching entry by equals. A full redraw then
                        // follows, because positions after it have shifted.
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
