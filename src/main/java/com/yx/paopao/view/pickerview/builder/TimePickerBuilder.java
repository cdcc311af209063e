/*
 * Mutable settings holder for a time picker: callers chain the setters and then call build, which
 * passes the builder itself to the TimePickerView constructor. That constructor reads the public
 * fields directly, so the values must be set before build.
 */
package com.yx.paopao.view.pickerview.builder;

import android.content.Context;

import com.yx.paopao.view.pickerview.listener.OnTimeSelectListener;
import com.yx.paopao.view.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Settings of a TimePickerView: the shown columns (year, month, day, hour, minute, second), the
 * allowed range, the first shown date and the wheel line spacing.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /**
     * One flag per column, in the order year, month, day, hour, minute, second; by default only
     * the three date columns are shown.
     */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * TimePickerView fills in null fields: the current time for date, and for the range a hundred
     * years either side of now.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * Shown as a dialog at the bottom of the screen.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
