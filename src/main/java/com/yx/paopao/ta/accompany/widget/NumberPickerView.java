/*
 * Builds a horizontal quantity stepper from a "-" label, a numeric EditText and a "+" label, and
 * keeps mNumber equal to the field's text within NUMBER_MIN..NUMBER_MAX. The buttons only change
 * mNumber and write it back into the field. The text watcher is the one place that parses, clamps
 * and reports the value, so every change, typed or clicked, reaches OnNumberChangeListener through
 * it. The initial "1" is written before the watcher is attached, so no callback fires for it.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.SimpleTextWatcher;

public class NumberPickerView extends LinearLayout {

    private EditText mNumberEt;
    /**
     * Current value returned by getNumber(); it starts at 1 and each watcher pass leaves it equal
     * to the clamped field text.
     */
    private int mNumber = 1;
    /**
     * Static, so these bounds are shared by every picker instance; the watcher and both buttons
     * clamp against them.
     */
    private static int NUMBER_MIN = 1;
    private static int NUMBER_MAX = 999;

    private OnNumberChangeListener mListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setFocusable(true);
        setFocusableInTouchMode(true);

        TextView decreaseTv = new TextView(context);
        decreaseTv.setText("-");
        LayoutParams params = new LayoutParams(ScreenUtil.dip2px(context, 26), LayoutParams.MATCH_PARENT);
        params.leftMargin = ScreenUtil.dip2px(context, 2);
        params.rightMargin = ScreenUtil.dip2px(context, 2);
        decreaseTv.setLayoutParams(params);
        addView(decreaseTv);
        decreaseTv.setGravity(Gravity.CENTER);
        decreaseTv.setTextColor(ContextCompat.getColor(context, R.color.color_7f7f7f));
        decreaseTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efeff4));
        decreaseTv.setPadding(ScreenUtil.dip2px(context, 10), 0, ScreenUtil.dip2px(context, 10), 0);


        mNumberEt = new EditText(context);
        mNumberEt.setText(String.valueOf(mNumber));
        mNumberEt.setTextSize(14);
        params = new LayoutParams(ScreenUtil.dip2px(context, 36), LayoutParams.MATCH_PARENT);
        mNumberEt.setLayoutParams(params);
        mNumberEt.setPadding(0, 0, 0, 0);
        mNumberEt.setGravity(Gravity.CENTER);
        addView(mNumberEt);
        CommonUtils.cursorToEnd(mNumberEt);
        mNumberEt.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efeff4));
        mNumberEt.setInputType(InputType.TYPE_CLASS_NUMBER);


        TextView increaseTv = new TextView(context);
        increaseTv.setText("+");
        params = new LayoutParams(ScreenUtil.dip2px(context, 26), LayoutParams.MATCH_PARENT);
        params.leftMargin = ScreenUtil.dip2px(context, 2);
        params.rightMargin = ScreenUtil.dip2px(context, 2);
        increaseTv.setLayoutParams(params);
        addView(increaseTv);
        increaseTv.setGravity(Gravity.CENTER);
        increaseTv.setTextColor(ContextCompat.getColor(context, R.color.color_7f7f7f));
        increaseTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efeff4));
        increaseTv.setPadding(ScreenUtil.dip2px(context, 10), 0, ScreenUtil.dip2px(context, 10), 0);

        increaseTv.setOnClickListener(v -> increaseNumber());
        decreaseTv.setOnClickListener(v -> decreaseNumber());
        // Clicking the field or giving it focus reapplies cursorToEnd, as every text rewrite below
        // also does.
        mNumberEt.setOnClickListener(v -> {
            CommonUtils.cursorToEnd(mNumberEt);
        });
        mNumberEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                CommonUtils.cursorToEnd(mNumberEt);
            }
        });
        mNumberEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String numberStr = s.toString();
                // Empty text is never left in place: it is replaced by "1", so deleting the last
                // digit shows 1 again.
                if (TextUtils.isEmpty(numberStr)) {
                    mNumber = NUMBER_MIN;
                    mNumberEt.setText(String.valueOf(mNumber));
                    CommonUtils.cursorToEnd(mNumberEt);
                } else {
                    try {
                        // Input "0" parses to 0 and is rewritten to "1" below, since both bounds
                        // are checked here.
                        mNumber = Integer.parseInt(numberStr);
                    } catch (NumberFormatException e) {
                        // too many digits for an int
                        mNumber = Integer.MAX_VALUE;
                    }
                    // Example: typing "1234" sets mNumber to 999 and rewrites the field. setText
                    // inside afterTextChanged runs this watcher again, so the nested pass reports
                    // 999 and then this pass reports 999 a second time.
                    if (mNumber > NUMBER_MAX) {
                        mNumber = NUMBER_MAX;
                        mNumberEt.setText(String.valueOf(mNumber));
                        CommonUtils.cursorToEnd(mNumberEt);
                    } else if (mNumber < NUMBER_MIN) {
                        mNumber = NUMBER_MIN;
                        mNumberEt.setText(String.valueOf(mNumber));
                        CommonUtils.cursorToEnd(mNumberEt);
                    }
                }
                if (mListener != null) {
                    mListener.onChange(mNumber);
                }
            }
        });
    }

    /**
     * Steps down by one, stopping at NUMBER_MIN: from 1 the value becomes 0 and is pulled back to
     * 1. setText triggers the watcher, which notifies the listener even when the value did not
     * change.
     */
    private void decreaseNumber() {
        mNumber--;
        if (mNumber <= NUMBER_MIN) {
            mNumber = NUMBER_MIN;
        }
        mNumberEt.setText(String.valueOf(mNumber));
        CommonUtils.cursorToEnd(mNumberEt);
    }

    /**
     * Mirrors decreaseNumber: from 999 the value becomes 1000 and is pulled back to 999, and the
     * listener hears it through the watcher.
     */
    private void increaseNumber() {
        mNumber++;
        if (mNumber >= NUMBER_MAX) {
            mNumber = NUMBER_MAX;
        }
        mNumberEt.setText(String.valueOf(mNumber));
        CommonUtils.cursorToEnd(mNumberEt);
    }

    public int getNumber() {
        return mNumber;
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops notifications.
     */
    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnNumberChangeListener {
        void onChange(int number);
    }
}
