package com.yx.paopao.main.event;

import com.yx.framework.repository.http.BaseData;

//菜单关闭事件
public class CloseMenuEvent implements BaseData {
}
