/*
 * ImageView subclass with no added behaviour; both constructors only pass through to ImageView.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose picture is loaded with Glide by its users (backgrounds, room covers).
 */
public class GlideImageView extends ImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
