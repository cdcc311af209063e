/*
 * Defines the callbacks a big-gift plugin makes back into the app.
 */
package com.yx.dl;

/**
 * What a big-gift plugin reports back to the app: its animation ended, or the user closed it.
 */
public interface OnBigGiftAnimListener {
    void onAnimEnd();

    void onClickClose();
}
