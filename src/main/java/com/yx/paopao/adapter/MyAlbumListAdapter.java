/*
 * Shows album entries in item_my_album rows by loading each item's url into iv_album. A tap opens
 * ImageShowActivity with the tapped position and the adapter's whole data list, so the viewer
 * starts at that picture among all album items.
 */
package com.yx.paopao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.http.bean.MyAlbumListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.activity.ImageShowActivity;

public class MyAlbumListAdapter extends BaseBindAdapter<MyAlbumListResponse.MyAlbumListItem> {
    private ImageView ivAlbum;

    public MyAlbumListAdapter() {
        super(R.layout.item_my_album, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MyAlbumListResponse.MyAlbumListItem item, int position) {
        ivAlbum = holder.findViewById(R.id.iv_album);
        ImageLoadUtil.loadImageView(ivAlbum, item.url,-1);
        ivAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() is read when the tap happens, so the viewer gets the list as it is at
                // that moment, not as it was at bind time.
                ImageShowActivity.goToImageShowActivity(mContext,position, getData() );
            }
        });
    }
}
