package com.yx.paopao.view;

import android.view.View;

/**
 * 弹幕对外暴露
 */
public interface IBarrageView {

    /**
     * 添加一条弹幕
     * @param barrageView 渲染的view
     */
    void addBarrageView(View barrageView);

}
