/*
 * ArrayList whose add and addAll skip any element for which contains is already true. Elements
 * repeated within one collection are also dropped, because each is checked against the list as it
 * grows. Each check is a linear scan, so adding n elements costs about n² comparisons.
 */
package com.yx.paopao.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List that drops an element equal to one it already holds, so a page loaded twice adds no
 * duplicates.
 */
public class ClearRepeatList<E> extends ArrayList<E> {

    public ClearRepeatList() {
        super();
    }

    @Override
    public boolean add(E e) {
        // Returns false for a duplicate, so addAll can tell whether anything was added.
        if (contains(e)) {
            return false;
        }
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        if (!contains(element)) {
            super.add(index, element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        boolean changed = false;
        for (E e : c) {
            changed |= add(e);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        // position advances only when an element is inserted, so non-duplicates keep their order
        // starting at index. A result of true means at least one was added.
        int position = index;
        for (E e : c) {
            if (!contains(e)) {
                super.add(position++, e);
            }
        }
        return position != index;
    }
}
