/*
 * Binds user search results into the donate list, with the same row contents as the follow list:
 * check state, avatar, nickname and short room ID. A tap selects the row and hands its roomId,
 * uid, nickname and avatar URL to the listener.
 */
package com.yx.paopao.main.dressup.adapter;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.util.ImageLoadUtil;

/**
 *
 * 搜索结果 适配器
 *
 */
public class ItemDonateSearchResultAdapter extends BaseDonateAdapter<UserSearchResult.SearchUserInfo> {

    public ItemDonateSearchResultAdapter(IItemDonateListener pItemDonateListener) {
        super(pItemDonateListener);
    }

    @Override
    protected void showInfo(UserSearchResult.SearchUserInfo item, int position) {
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
    protected void onItemClick(UserSearchResult.SearchUserInfo item, int position) {
        if (mItemDonateListener != null) {
            mItemDonateListener.onItemDonateClick(item.roomId, item.uid, item.nickname, item.headPortraitUrl);
        }
    }

    /**
     * Rows are matched by roomId, so after a tap only entries sharing the tapped roomId keep
     * isSelect true. The whole list is then given back to refreshData. When mData is null, nothing
     * happens.
     */
    @Override
    protected void changeSelectItem(UserSearchResult.SearchUserInfo item, int position) {
        //清除其他已经选中的Item
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                UserSearchResult.SearchUserInfo tempItem = mData.get(i);
                if (tempItem != null && item != null) {
                    tempItem.isSelect = tempItem.roomId == item.roomId;
                }
            }

            refreshData(mData);
        }

    }
}
