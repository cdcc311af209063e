/*
 * Switches between three lines with an end ellipsis and no line limit. A tap flips mExpanded and,
 * if a status holder is bound, writes the new state to it. bind reads the state back from the
 * holder, so a recycled view shows each item as the user left it.
 */
package com.yx.paopao.view.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yx.paopao.view.expandabletextview.model.ExpandableStatusFix;
import com.yx.paopaobase.util.StatusType;

/**
 * Text folded to a few lines with a tap to expand and collapse; with bind, the expand state is
 * kept by the bound item so it survives view recycling.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private ExpandableStatusFix mStatusFix;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            // Setting a click listener also makes the view clickable.
            mExpanded = !mExpanded;
            if (mStatusFix != null) {
                mStatusFix.setStatus(mExpanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
            }
            applyState();
        });
    }

    public void bind(ExpandableStatusFix statusFix) {
        mStatusFix = statusFix;
        // No holder, or any status other than STATUS_EXPAND, means collapsed.
        mExpanded = statusFix != null && statusFix.getStatus() == StatusType.STATUS_EXPAND;
        applyState();
    }

    public void setContent(String content) {
        setText(content);
        applyState();
    }

    private void applyState() {
        // Integer.MAX_VALUE removes the limit; the ellipsis appears only when the three-line limit
        // cuts text.
        setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
