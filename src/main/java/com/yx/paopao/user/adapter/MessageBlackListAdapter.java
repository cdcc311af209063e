/*
 * Shows the message-center blacklist: each row is bound through data binding, plus avatar, sex
 * icon, a separator and a delete button. Deleting asks for confirmation in a MessageDialog and
 * then sends a removal request; only a successful response removes the user from ForbidManager and
 * from this list, refreshes the rows and calls mDataRemovedListener when one is set.
 */
package com.yx.paopao.user.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseBindHolder;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.black.ForbidManager;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.MessageDialog;

import java.util.List;

/**
 * 消息中心黑名单列表Adapter
 */

public class MessageBlackListAdapter extends BaseBindAdapter<UserInfoResult.UserInfo> {
    /**
     * Every row uses item_message_black_list_rv; the initial list may be null.
     */
    public MessageBlackListAdapter(@Nullable List<UserInfoResult.UserInfo> data) {
        super(R.layout.item_message_black_list_rv, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfoResult.UserInfo item, int position) {
        // The cast requires the holder to be a BaseBindHolder; executePendingBindings applies the
        // new item now rather than on the next frame, so a recycled row shows no stale data.
        ViewDataBinding binding = ((BaseBindHolder) helper).getBinding();
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

        // The last row hides its separator, e.g. with 3 items only position 2 does; INVISIBLE
        // keeps the row height unchanged.
        if(position == mData.size() -1){
            helper.setViewVisibility(R.id.split_line_view,View.INVISIBLE);
        }else {
            helper.setViewVisibility(R.id.split_line_view,View.VISIBLE);
        }
        helper.setOnClickListener(R.id.delete_item, v -> deleteItem(item));

        ImageLoadUtil.loadImageView((ImageView) helper.findViewById(R.id.user_head_civ), item.headPortraitUrl, R.drawable.blankpage_man);

        // Gender 1 shows the boy icon and any other value the girl icon.
        helper.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
    }

    public void deleteItem(UserInfoResult.UserInfo item){
        MessageDialog exitDialog = new MessageDialog(mContext);
        // Cancelling only closes the dialog; nothing is sent.
        exitDialog.setNegativeListener(v -> exitDialog.dismiss());
        String nickName = item.nickname;
        exitDialog.setMessage(StringUtils.getString(R.string.app_text_remove_black_user_tip,nickName));
        exitDialog.setPositiveListener(v -> LiveHttpRequest.getInstance()
                .removeRoomBlackList(LoginUserManager.instance().getUid(),item.uid,2)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        // The user leaves ForbidManager and mData only after the server confirms;
                        // the full refresh then redraws rows so the new last row hides its
                        // separator.
                        ForbidManager.getInstance().remove(item);
                        mData.remove(item);
                        MessageBlackListAdapter.this.notifyDataSetChanged();
                        if(mDataRemovedListener != null){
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
