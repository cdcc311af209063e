/*
 * Describes an item that can be expanded to show a nested level of sub-items.
 */
package com.yx.framework.main.base.recyclerview.entity;

import java.util.List;

/**
 * Expandable entity
 *
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getLevel();

    List<T> getSubItems();
}
