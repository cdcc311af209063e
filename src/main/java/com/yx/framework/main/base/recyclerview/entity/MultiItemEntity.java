package com.yx.framework.main.base.recyclerview.entity;

/**
 * Implemented by a data item that supplies its own view type,
 * so an adapter showing several item types can read it via getItemType().
 */
public interface MultiItemEntity {
    int getItemType();
}
