/*
 * Shows a title row made of an icon, left text and a "more" view on the right, all configured from
 * XML attributes. Callers can later change the more view's visibility or attach a click handler to
 * it.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewTitleItemBinding;
import com.yx.paopao.view.BaseBindingView;

public class TitleItemView extends BaseBindingView<ViewTitleItemBinding> {

    public TitleItemView(@NonNull Context context) {
        this(context, null);
    }

    public TitleItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The icon, text and more-view flag are read from the TitleItemView styleable. The
        // TypedArray is recycled only after the last read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleItemView);
        Drawable drawable = ta.getDrawable(R.styleable.TitleItemView_tiv_icon);
        // A missing icon attribute yields a null drawable, which clears the icon background.
        mBinding.ivIcon.setBackgroundDrawable(drawable);
        String leftText = ta.getString(R.styleable.TitleItemView_tiv_left_text);
        mBinding.tvLeftText.setText(leftText);
        // The more view stays visible unless the layout sets tiv_more_visible to false.
        boolean haveMoreItem = ta.getBoolean(R.styleable.TitleItemView_tiv_more_visible, true);
        setMoreViewVisible(haveMoreItem);
        ta.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_title_item;
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        mBinding.tvRight.setOnClickListener(listener);
    }

    public void setMoreViewVisible(boolean isVisible) {
        // Hiding uses GONE rather than INVISIBLE, so the hidden view takes no space in the row.
        mBinding.tvRight.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
