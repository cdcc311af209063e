/*
 * Builds a dialog from a TimePickerBuilder: it inflates the layout, shows or hides six wheels,
 * fills them with number ranges and positions them at a starting time kept within the allowed
 * range. On confirm, selected() reads the wheels back into a Calendar, clamps it to the range
 * again and hands its Date to the listener. The month wheel index equals Calendar's zero-based
 * MONTH field directly.
 */
package com.yx.paopao.view.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.yx.paopao.R;
import com.yx.paopao.view.pickerview.builder.TimePickerBuilder;
import com.yx.paopao.view.wheelview.adapter.WheelAdapter;
import com.yx.paopao.view.wheelview.WheelView;

import java.util.Calendar;

/**
 * Date / time picker on the pickerview_time layout: one wheel per shown column, limited to the
 * builder's range; the confirm button hands the chosen time to the listener.
 */
public class TimePickerView {
    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final View mRoot;
    /**
     * Wheels in the order year, month, day, hour, minute, second, matching the builder's type
     * flags.
     */
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        // mStart and mEnd keep the builder's own Calendar objects, not copies.
        mStart = builder.startDate != null ? builder.startDate : yearsFromNow(-100);
        mEnd = builder.endDate != null ? builder.endDate : yearsFromNow(100);
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRoot = LayoutInflater.from(builder.context).inflate(R.layout.pickerview_time, null);
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        // Bottom placement and full width are applied only when isDialog is set; otherwise the
        // dialog keeps its default window layout.
        if (window != null && builder.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < ids.length; i++) {
            mWheels[i] = mRoot.findViewById(ids[i]);
            // A null type array shows every column, and a short array hides the columns it does
            // not cover.
            boolean shown = builder.type == null || (i < builder.type.length && builder.type[i]);
            mWheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            mWheels[i].setCyclic(false);
            mWheels[i].setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        }
        // The builder's date is cloned so that clamping does not change the caller's Calendar.
        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clamp(initial);
        mWheels[0].setAdapter(range(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)));
        mWheels[1].setAdapter(range(1, 12));
        // The day wheel always lists 1 to 31 whatever the month; selected() caps the chosen day at
        // the month's real length.
        mWheels[2].setAdapter(range(1, 31));
        mWheels[3].setAdapter(range(0, 23));
        mWheels[4].setAdapter(range(0, 59));
        mWheels[5].setAdapter(range(0, 59));
        // The wheel index is the offset from the start year, so a year five after the start year
        // selects item 5.
        mWheels[0].setCurrentItem(initial.get(Calendar.YEAR) - mStart.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based and matches the index of the 1..12 wheel; the day needs
        // minus one because DAY_OF_MONTH starts at 1.
        mWheels[1].setCurrentItem(initial.get(Calendar.MONTH));
        mWheels[2].setCurrentItem(initial.get(Calendar.DAY_OF_MONTH) - 1);
        mWheels[3].setCurrentItem(initial.get(Calendar.HOUR_OF_DAY));
        mWheels[4].setCurrentItem(initial.get(Calendar.MINUTE));
        mWheels[5].setCurrentItem(initial.get(Calendar.SECOND));
        mRoot.findViewById(R.id.btnCancel).setOnClickListener(v -> mDialog.dismiss());
        // The dialog is dismissed before the listener runs, and a null listener is skipped.
        mRoot.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            mDialog.dismiss();
            if (mBuilder.listener != null) {
                mBuilder.listener.onTimeSelect(selected().getTime(), v);
            }
        });
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    /**
     * Moves a time before mStart or after mEnd onto that bound and leaves times in range
     * untouched; the comparison uses full instants, so the range ends carry their time of day too.
     */
    private void clamp(Calendar calendar) {
        if (calendar.before(mStart)) {
            calendar.setTimeInMillis(mStart.getTimeInMillis());
        } else if (calendar.after(mEnd)) {
            calendar.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, milliseconds included, so no leftover part of the current
        // time stays in the result.
        calendar.clear();
        calendar.set(Calendar.YEAR, mStart.get(Calendar.YEAR) + mWheels[0].getCurrentItem());
        calendar.set(Calendar.MONTH, mWheels[1].getCurrentItem());
        // The month must be set before the maximum is read, so choosing 31 in February yields that
        // month's last day, 28 or 29.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getCurrentItem() + 1, maxDay));
        calendar.set(Calendar.HOUR_OF_DAY, mWheels[3].getCurrentItem());
        calendar.set(Calendar.MINUTE, mWheels[4].getCurrentItem());
        calendar.set(Calendar.SECOND, mWheels[5].getCurrentItem());
        // Clamped again because the wheels allow combinations outside the range, such as a month
        // before the start month in the start year.
        clamp(calendar);
        return calendar;
    }

    /**
     * Adapter over the inclusive range from..to; items are padded to two digits, so 5 shows as 05
     * and 12 stays 12.
     */
    private static WheelAdapter<String> range(final int from, final int to) {
        return new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return to - from + 1;
            }

            @Override
            public String getItem(int index) {
                int value = from + index;
                return value < 10 ? "0" + value : String.valueOf(value);
            }

            @Override
            public int indexOf(String o) {
                try {
                    // Inverse of getItem: parsing 05 gives 5, and subtracting from yields the
                    // index; text that is not a number gives -1.
                    return Integer.parseInt(o) - from;
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        };
    }

    /**
     * Must be called to display the picker, because the constructor only builds the dialog.
     */
    public void show() {
        mDialog.show();
    }
}
