/*
 * Loads each image URL string in the list into the row's iv_image view through ImageLoadUtil,
 * passing -1 as the placeholder argument. The image gets a click listener whose body is empty, so
 * taps do nothing. The data list given to the constructor is also assigned to mData after the base
 * constructor runs.
 */
package com.yx.paopao.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

class ItemFriendsPicAdapter extends BaseRecyclerAdapter<String> {


    private ImageView ivImage;

    public ItemFriendsPicAdapter(int layoutId, @Nullable List<String> data) {
        super(layoutId, data);
        mData= data;
    }

    @Override
    public void convert(BaseViewHolder holder, String item, int position) {
        ivImage = holder.findViewById(R.id.iv_image);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ImageLoadUtil.loadImageView(ivImage, item,-1);
    }
}
