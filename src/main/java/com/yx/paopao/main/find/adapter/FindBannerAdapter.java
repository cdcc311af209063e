/*
 * Supplies banner pages from a list of ad entries, inflating one image view per page and reusing
 * it when a recycled view is passed in. Entries whose type equals Integer.MAX_VALUE show a fixed
 * local drawable; all others load their resource URL with rounded corners. The page count and
 * getItems both read the list given to the constructor.
 */
package com.yx.paopao.main.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.banner.BannerAdapter;

import java.util.List;

public class FindBannerAdapter extends BannerAdapter {

    private Context mContext;

    private List<ADListResponse.ADBean> mItems;

    public FindBannerAdapter(Context context, List<ADListResponse.ADBean> items) {
        mItems = items;
        mContext = context;
    }

    @Override
    public View getView(int position, ViewGroup container, View convertView) {
        // Only a null convertView is inflated, so a recycled page keeps its view and just gets a
        // new image.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find_banner, container, false);
        }
        ImageView ivItem = (ImageView) convertView;
        ADListResponse.ADBean ad = mItems.get(position);
        // Integer.MAX_VALUE in type marks an entry drawn from a bundled drawable rather than a
        // downloaded one.
        if (ad.type == Integer.MAX_VALUE) {
            ivItem.setImageResource(R.drawable.live_first_charge_icon);
        } else {
            ImageLoadUtil.loadCornerImage(ivItem, ad.getResUrl(), 0, 4);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public List<ADListResponse.ADBean> getItems() {
        return mItems;
    }
}
