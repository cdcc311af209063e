/*
 * Binds one ad entry to a banner page by loading its resUrl image into the layout's
 * CornerImageView and then applying the corner radius fixed at construction.
 */
package com.yx.paopao.fragment.BannerViewHolder;

import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.CornerImageView;
import com.zhpan.bannerview.holder.ViewHolder;

public class LiveBannerViewHolder implements ViewHolder<ADListResponse.ADBean> {

    /**
     * Corner radius applied on every bind, so all pages built by one holder share the same
     * rounding.
     */
    private int roundCorner;

    public LiveBannerViewHolder(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_viewpager_slide_mode;
    }

    @Override
    public void onBind(View itemView, ADListResponse.ADBean data, int position, int size) {
        CornerImageView imageView = itemView.findViewById(R.id.banner_image);
        ImageLoadUtil.loadImageView(imageView, data.resUrl, -1);
        imageView.setRoundCorner(roundCorner);
    }
}
