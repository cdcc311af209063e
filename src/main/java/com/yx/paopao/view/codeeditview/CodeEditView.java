/*
 * Holds a single numeric EditText across the row, limited to four characters by a length filter.
 * Its watcher passes the whole text to the listener after every change, deletions included, and
 * also calls input whenever the text is exactly four characters long. With no listener set,
 * changes are ignored.
 */
package com.yx.paopao.view.codeeditview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input of a verification code: digits only, reports every change and calls input once all
 * digits are typed.
 */
public class CodeEditView extends LinearLayout {
    private static final int CODE_LENGTH = 4;

    public interface inputEndListener {
        void input(String text);

        void afterTextChanged(String text);
    }

    private final EditText mEditText;
    private inputEndListener mListener;

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing or pasting past four characters is cut by the filter, so the length never exceeds
        // CODE_LENGTH and the equality check below is the only completion point.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setGravity(Gravity.CENTER);
        // Letter spacing is measured in ems, so the digits sit one character width apart.
        mEditText.setLetterSpacing(1f);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) {
                    return;
                }
                String text = s.toString();
                mListener.afterTextChanged(text);
                // Checked after afterTextChanged, so the listener sees the full text before being
                // told it is complete; setting the same four digits again fires input again.
                if (text.length() == CODE_LENGTH) {
                    mListener.input(text);
                }
            }
        });
    }

    public void setOnInputEndCallBack(inputEndListener listener) {
        mListener = listener;
    }
}
