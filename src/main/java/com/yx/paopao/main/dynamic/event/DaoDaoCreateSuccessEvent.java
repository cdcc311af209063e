/*
 * Marker event with no fields; DaoDaoListFragment reloads its first page whenever it receives one.
 */
package com.yx.paopao.main.dynamic.event;

/**
 * 发布DaoDao成功事件回调
 */
public class DaoDaoCreateSuccessEvent {
    public DaoDaoCreateSuccessEvent() {
    }
}
