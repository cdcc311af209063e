package com.yx.paopao.view.emotion.interfaces;

/**
 * Receives the expression key string of the emotion the user tapped.
 */
public interface OnClickEmotionItemListener {
    /**
     * 处理在表情列表上的点击事件
     *
     * @param item 表情类型的字符串
     */
    public void onClickEmotionItem(String item);
}
