/*
 * Binds followed users into the donate list. Each row shows a check state from isSelect, a
 * circular avatar, the nickname and the short room ID. A tap selects that user and reports their
 * roomId, uid, nickname and avatar URL to the listener given to the constructor.
 */
package com.yx.paopao.main.dressup.adapter;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.util.ImageLoadUtil;

/**
 *
 * 关注 适配器
 *
 */
public class ItemDonateAttentionAdapter extends BaseDonateAdapter<AttentionListResponse.AttentionUser> {

    public ItemDonateAttentionAdapter(IItemDonateListener pItemDonateListener) {
        super(pItemDonateListener);
    }

    @Override
    protected void showInfo(AttentionListResponse.AttentionUser item, int position) {
        //勾选
        ivCheck.setSelected(item.isSelect);

        //头像
        ImageLoadUtil.loadCircleNormal(ivHead, item.headPortraitUrl, R.drawable.blankpage_man);

        //昵称
        tvName.setText(item.nickname);

        //ID
        tvRoomId.setText(StringUtils.getString(R.string.text_dress_up_donate_room_id, String.valueOf(item.shortRoomId)));
    }

    @Override
    protected void onItemClick(AttentionListResponse.AttentionUser item, int position) {
        if (mItemDonateListener != null) {
            mItemDonateListener.onItemDonateClick(item.roomId, item.uid, item.nickname, item.headPortraitUrl);
        }
    }

    /**
     * Selection is matched by roomId, not by position. Tapping a user with roomId 5 sets isSelect
     * true on every row whose roomId is 5 and false on all others, then passes the same list to
     * refreshData. Null entries, or a null tapped item, leave the flags unchanged.
     */
    @Override
    protected void changeSelectItem(AttentionListResponse.AttentionUser item, int position) {
        //清除其他已经选中的Item
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                AttentionListResponse.AttentionUser tempItem = mData.get(i);
                if (tempItem != null && item != null) {
                    tempItem.isSelect = tempItem.roomId == item.roomId;
                }
            }

            refreshData(mData);
        }

    }
}
