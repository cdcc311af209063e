/*
 * Shows each string item as an image in the iv_image view of the layout given at construction, and
 * logs every bound item at debug level.
 */
package com.yx.paopao.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class selectImageAdapter extends BaseRecyclerAdapter<String> {
    private ImageView mIvImage;

    public selectImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item, int position) {
        Log.d("----------", "convert: "+item);
        mIvImage = holder.findViewById(R.id.iv_image);
        // Passes -1 where other image calls pass a drawable resource.
        ImageLoadUtil.loadImageView(mIvImage,item,-1);
    }
}
