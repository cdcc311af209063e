/*
 * Base frame that inflates a subclass's data-binding layout in its constructor and keeps the
 * binding in mBinding for subclasses.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseBindingView<T extends ViewDataBinding> extends FrameLayout {

    protected T mBinding;

    protected Context mContext;

    public BaseBindingView(@NonNull Context context) {
        this(context,null);
    }

    public BaseBindingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseBindingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // getLayoutId runs during construction, before subclass fields are set, so it must not
        // depend on them; with a null parent the layout root's layout_ attributes are not applied.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);
        addView(mBinding.getRoot());
    }

    protected abstract int getLayoutId();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mContext is null after detaching, while mBinding stays.
        mContext = null;
    }
}
