/*
 * An abstract source of banner pages: a page count, a view for each position and an optional
 * caption.
 */
package com.yx.paopao.view.banner;

import android.view.View;
import android.view.ViewGroup;

public abstract class BannerAdapter {

    public abstract int getCount();

    public abstract View getView(int position, ViewGroup container, View convertView);

    public String getBannerDesc(int position) {
        return "";
    }

}
