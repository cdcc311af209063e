/*
 * Mutable holder for one image request: source URL, target ImageView, placeholder and error image
 * values, and a crossfade flag, readable through public fields or getters.
 */
package com.yx.framework.main.imageloader;

import android.widget.ImageView;

public class BaseImageConfig {
    public String url;//图片url
    public ImageView imageview;//目标imageview
    public int placeholder;//默认占位图
    public int errorpic;//error图片
    public boolean crossfade;//设置crossFade()动画

    public BaseImageConfig() {

    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageview() {
        return imageview;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorpic() {
        return errorpic;
    }
    public boolean isCrossfade() {
        return crossfade;
    }

}
