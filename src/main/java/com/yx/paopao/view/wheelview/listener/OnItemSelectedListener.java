package com.yx.paopao.view.wheelview.listener;

/**
 * Listener for selected item.
 *
 */
public interface OnItemSelectedListener {
    /**
     * Gets the index of the selected item in the wheel's adapter.
     */
    void onItemSelected(int index);
}
