/*
 * Supplies an adapter; the pager list view calls it once for each grid page it builds.
 */
package com.yx.ui.view.baseviewpagerlist;

public interface IListItemAdapterInterface<T extends BaseViewPagerItemAdapter> {
    T createAdapter();
}
