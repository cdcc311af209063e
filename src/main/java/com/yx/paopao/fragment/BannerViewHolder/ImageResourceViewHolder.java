/*
 * Fills banner slides from local drawables: the banner inflates each slide from getLayoutId and
 * fills it through onBind.
 */
package com.yx.paopao.fragment.BannerViewHolder;

import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.view.CornerImageView;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * Binds one drawable resource id to a slide of the banner view pager; every slide gets the corner
 * radius given at construction.
 */
public class ImageResourceViewHolder implements ViewHolder<Integer> {

    private int roundCorner;

    public ImageResourceViewHolder(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_viewpager_slide_mode;
    }

    @Override
    public void onBind(View itemView, Integer data, int position, int size) {
        // The cast needs banner_image in item_banner_viewpager_slide_mode to be a CornerImageView.
        CornerImageView imageView = itemView.findViewById(R.id.banner_image);
        // data is auto-unboxed here, so a null Integer throws NullPointerException.
        imageView.setImageResource(data);
        imageView.setRoundCorner(roundCorner);
    }
}
