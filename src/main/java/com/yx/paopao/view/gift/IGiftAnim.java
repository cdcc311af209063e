/*
 * Contract for a gift-animation host: bind anchor and seat views, then hand it gifts to show.
 */
package com.yx.paopao.view.gift;

import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.live.im.bean.LiveChatBean;

public interface IGiftAnim {
    /**
     * Seat number GiftAnimView treats as a non-seated sender.
     */
    int MIC_NUMBER = 7;
    /**
     * 绑定房主视图
     */
    void attachAnchorView(View anchorView);

    /**
     * 绑定麦位容器
     */
    void attachMicContainerView(ViewGroup micContainerView);


    /**
     * 展示礼物动画
     */
    void showGiftAnim(LiveChatBean liveChatBean);
}
