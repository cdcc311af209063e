package com.yx.paopao.main.help.bean;

import com.yx.framework.repository.http.BaseData;

/**
 * @desc 帮助列表实体类
 */
public class HelpBean implements BaseData {
    /**
     * Row text; desc is shown only when non-empty, and url is used only for web rows.
     */
    public String title; // 标题
    public String desc; // 客服描述
    public int iconResId; // 图标
    public String url; // 跳转的路径
}
