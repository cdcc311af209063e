/*
 * Supplies banner pages from an ad list. Each page is an ImageView inflated once per recycled view
 * and loaded center-cropped from the ad's resource URL. The page count is the list size.
 */
package com.yx.paopao.family.adapter;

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

/**
 * 客户端-泡家-家族广场头部banner适配器
 */
public class FamilySquareBannerAdapter extends BannerAdapter {

    /**
     * The list is held by reference, so getCount and getView read its current contents.
     */
    private List<ADListResponse.ADBean> mADBeans;
    private Context mContext;

    public FamilySquareBannerAdapter(Context context, List<ADListResponse.ADBean> adBeans) {
        this.mADBeans = adBeans;
        this.mContext = context;
    }

    @Override
    public View getView(int position, ViewGroup parent, View convertView) {
        if (convertView == null) {
            // Inflated without attaching to the parent. The layout root must be an ImageView for
            // the cast below to succeed.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find_banner,
                    parent, false);
        }
        ImageView imageView = (ImageView) convertView;
        ImageLoadUtil.loadCenterCropImageView(imageView,
                mADBeans.get(position).getResUrl(), 0);
        // The same view object is returned, so a recycled convertView keeps its layout and only
        // gets a new image.
        return convertView;
    }

    @Override
    public int getCount() {
        // The count is read on each call, so changes to the shared list show in the next count
        // query.
        return mADBeans.size();
    }

}
