/*
 * Sizes grid items so a fixed number of columns fills the shorter screen side after margins and
 * dividers, while keeping a width-to-height ratio. getRoomBgSettingItemIconSize feeds it 3
 * columns, a 105:188 ratio and 15 dp spacing.
 */
package com.yx.paopao.util;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;

/**
 * <生成适合屏幕尺寸的图片大小>
 */
public class ImageSizeUtil {

    private static final String TAG = "ImageSizeUtil";



    public static int[] getRoomBgSettingItemIconSize(String whoCalled) {
        return getItemIconSize(whoCalled, 105, 188, 15, 15f, 15f, 3);
    }

    /**
     * Worked example, assuming dip2px maps 15 dp to 45 px on a 1080x1920 screen: the dividers take
     * 90 px, so remain = 1080-90-45-45 = 900. Width is then 900/3 = 300, and height is 300*188/105
     * = 537.
     */
    private static int[] getItemIconSize(String whoCalled, int scaleWidth, int scaleHeight, float dividerWidth, float leftMargin, float rightMargin, int column) {
        int screenWidth = ScreenUtil.getScreenWidth(PaoPaoApplication.get());
        int screenHeight = ScreenUtil.getScreenHeight(PaoPaoApplication.get());
        //无论手机是否横着，我们都只比较宽度，最后会调整高度的
        int SCREEN_WIDTH = screenWidth < screenHeight ? screenWidth : screenHeight;

        // The column-1 divider gaps are summed in dp before conversion, so only one rounding
        // applies; column 0 would divide by zero below.
        int DIVIDER_WIDTH = ScreenUtil.dip2px(PaoPaoApplication.get(), dividerWidth * (column - 1));
        int LEFT_MARGIN = ScreenUtil.dip2px(PaoPaoApplication.get(), leftMargin);
        int RIGHT_MARGIN = ScreenUtil.dip2px(PaoPaoApplication.get(), rightMargin);

        int remainWidth = SCREEN_WIDTH - DIVIDER_WIDTH - LEFT_MARGIN - RIGHT_MARGIN;
        int resultItemWidth = remainWidth / column;
        // Multiplying before dividing keeps precision, and integer division then truncates the
        // result.
        int resultItemHeight = resultItemWidth * scaleHeight / scaleWidth;

        int[] resultSize = new int[]{resultItemWidth, resultItemHeight};
        PLog.d(TAG, "whoCalled:" + whoCalled + ", screenWidth:" + SCREEN_WIDTH + ", DIVIDER_WIDTH:" + DIVIDER_WIDTH
                + ", remainWidth:" + remainWidth + ", resultItemWidth:" + resultItemWidth + ", resultItemHeight:" + resultItemHeight);
        return resultSize;
    }
}
