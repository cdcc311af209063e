/*
 * Callback with the confirmed time and the button view that was clicked.
 */
package com.yx.paopao.view.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the time confirmed in a TimePickerView.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
