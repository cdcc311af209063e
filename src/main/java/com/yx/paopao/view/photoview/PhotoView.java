/*
 * Plain ImageView subclass with the two standard constructors, so it can be created in code or
 * inflated from layout XML.
 */
package com.yx.paopao.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of the picture viewer.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
