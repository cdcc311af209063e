/*
 * Holds the app-side callbacks handed to a loaded plugin.
 */
package com.yx.dl;

/**
 * The app functions handed to a loaded plugin (through its setPluginFunctionInfo).
 */
public class PluginFunctionInfo {
    /**
     * Stays null until it is set, so readers must check it.
     */
    private OnBigGiftAnimListener mOnBigGiftAnimListener;

    public void setOnBigGiftAnimListener(OnBigGiftAnimListener listener) {
        mOnBigGiftAnimListener = listener;
    }

    public OnBigGiftAnimListener getOnBigGiftAnimListener() {
        return mOnBigGiftAnimListener;
    }
}
