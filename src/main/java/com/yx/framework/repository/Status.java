package com.yx.framework.repository;

/**
 * States a data load can report; CACHE sits apart from SUCCESS so cached data can be shown before
 * a request finishes.
 */
public enum Status {
    //加载中
    LOADING,
    //缓存
    CACHE,
    //请求成功
    SUCCESS,
    //空数据
    EMPTY,
    //出错
    ERROR
}
