package com.yx.paopao.view.wheelview.interfaces;

/**
 * Supplies the text shown for an object in a picker wheel.
 */
public interface IPickerViewData {
    /**
     * @return A String to display
     */
    String getPickerViewText();
}
