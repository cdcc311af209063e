/*
 * Changes only the height of a MATCH_PARENT popup before dropping it down, and only on API level
 * 24.
 */
package com.yx.paopao.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down shows right under its anchor on Android 7 too, where a tall popup
 * would otherwise be placed over the anchor.
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The new height is the screen height minus the bottom of the anchor's visible area. With
        // a 1920-pixel screen and the anchor bottom at 300, it is 1620. After this setHeight the
        // height is no longer MATCH_PARENT, so later calls keep that value.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N && getHeight() == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
