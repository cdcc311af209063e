/*
 * Empty-page status built on a shared layout. Text and image given to the chainable setters are
 * applied only when the view attaches, so they must be set before then. Each one replaces the
 * layout's default only when it was actually supplied.
 */
package com.yx.paopao.view.status;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.ui.R;

public class EmptyStatus extends AbstractStatus {
    private CharSequence mEmptyText;
    private int mEmptyDrawableResId;

    @Override
    public int getStatusLayoutId() {
        return R.layout.ui_layout_page_empty;
    }

    @Override
    protected void onViewAttach(View statusView) {
        // INVISIBLE rather than GONE, so the hidden button still takes up its space in the layout.
        statusView.findViewById(R.id.ui_empty_button).setVisibility(View.INVISIBLE);

        // Null or empty text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mEmptyText)) {
            TextView emptyTv = statusView.findViewById(R.id.ui_empty_text);
            emptyTv.setText(mEmptyText);
        }

        // Zero, the field's default, keeps the layout's own image.
        if (mEmptyDrawableResId > 0) {
            ImageView emptyIv = statusView.findViewById(R.id.ui_empty_image);
            emptyIv.setImageResource(mEmptyDrawableResId);
        }
    }

    public EmptyStatus setEmptyText(CharSequence emptyText) {
        mEmptyText = emptyText;
        return this;
    }

    public EmptyStatus setEmptyDrawableRes(int drawableResId) {
        mEmptyDrawableResId = drawableResId;
        return this;
    }

    public EmptyStatus setEmptyResource(CharSequence emptyText, int drawableResId) {
        mEmptyDrawableResId = drawableResId;
        mEmptyText = emptyText;
        return this;
    }
}
