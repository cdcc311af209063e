package com.yx.paopao.main.dressup.adapter;

/**
 *
 * 装扮赠送 item 点击
 *
 */
public interface IItemDonateListener {

    /** 装扮赠送 选中item 回调,外部获取当前被选中的数据 */
    void onItemDonateClick(long roomId, long uid, String nickname, String headPortraitUrl);
}
