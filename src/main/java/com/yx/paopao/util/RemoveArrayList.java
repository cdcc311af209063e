/*
 * ArrayList subclass that lets any caller use the normally protected removeRange.
 */
package com.yx.paopao.util;

import java.util.ArrayList;

/**
 * 继承ArrayList，将受保护的removeRange方法公开
 */
public class RemoveArrayList<E> extends ArrayList<E> {

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }

}
