/*
 * Declares the operations a card view hands to its helper: reading and replacing the background,
 * reading the padding flags, and setting shadow padding and minimum size.
 */
package com.yx.paopao.view.cardview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface SCardViewDelegate {

    Drawable getCardBackground();

    View getCardView();

    void setCardBackground(Drawable drawable);

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);

    void setMinWidthHeightInternal(int width, int height);
}
