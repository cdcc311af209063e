/*
 * Shows a user's album pictures in a RecyclerView grid, optionally led by an "add" tile. addDatas
 * builds the list: when bSelf is true and fewer than MAX_PHOTO_NUM pictures arrive, it puts a
 * synthetic Picture whose url is ADD_URL first, then hands the list to refreshData. convert
 * branches on that marker. The add tile gets a drawable and sends taps to onClickAdd. Real
 * pictures load from their url and send taps to onClickPicture, and in edit mode they show a
 * delete icon whose confirmation dialog reports onDeletePicture. Edit mode and the listener are
 * plain fields read each time convert runs.
 */
package com.yx.paopao.user.profile.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter<AlbumList.Picture> {

    /**
     * Values for mType: TYPE_PROFILE loads rounded-corner thumbnails, and any other value loads
     * plain thumbnails.
     */
    public static final int TYPE_PROFILE = 0;
    public static final int TYPE_PHOTO = 1;
    /**
     * Marker url for the synthetic add tile, matched with equals in convert and in the tap
     * handler, so any item carrying this url is treated as the add tile.
     */
    public static final String ADD_URL = "add_url";

    /**
     * Only when true does addDatas insert the add tile.
     */
    private boolean bSelf = false;
    private boolean bEditMode = false;  //默认不是编辑模式
    /**
     * Side length applied to both width and height of every photo view, as layout params in
     * pixels.
     */
    private int imageSize;
    private int mType;

    private OnClickItemListener mOnClickItemListener;

    //最大照片数量
    public static int MAX_PHOTO_NUM = 10;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setEditMode(boolean edit) {
        bEditMode = edit;
    }

    public boolean getEditMode() {
        return bEditMode;
    }

    public PhotoAdapter(int layoutId, boolean self, int size, int type, @Nullable List<AlbumList.Picture> data) {
        super(layoutId, data);
        bSelf = self;
        imageSize = size;
        mType = type;
    }

    @Override
    public void convert(BaseViewHolder holder, AlbumList.Picture item, final int position) {
        ImageView imageView = holder.findViewById(R.id.photo);
        ImageView delete = holder.findViewById(R.id.iv_delete);

        // Rewritten on every bind so recycled views stay square at imageSize.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        imageView.setLayoutParams(params);

        if (ADD_URL.equals(item.url)) {  //占位item
            // The add tile never shows the delete icon, even in edit mode.
            delete.setVisibility(View.GONE);
            int res = R.drawable.selector_photo_add;
            // Photo-type lists get the larger add icon.
            if (mType == TYPE_PHOTO) {
                res = R.drawable.selector_photo_add_bigger;
            }
            ImageLoadUtil.loadPhotoThumb(imageView, res);
        } else {  //图片item
            if (bEditMode) {
                delete.setVisibility(View.VISIBLE);
                // Reassigned on each bind because views are recycled; the lambda keeps the
                // position and ids of this bind.
                delete.setOnClickListener((v) -> {
                    showDeleteDialog(position, item.uid, item.id);
                });
            } else {
                delete.setVisibility(View.GONE);
            }

            if (mType == TYPE_PROFILE) {
                ImageLoadUtil.loadPhotoThumbCorner(imageView, item.url, 2, R.drawable.ic_person_photoloading);
            } else {
                ImageLoadUtil.loadPhotoThumb(imageView, item.url, R.drawable.ic_person_photoloading);
            }
        }

        // Tap routing depends on the marker url; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener((v) -> {
            if (mOnClickItemListener != null) {
                if (ADD_URL.equals(item.url)) {
                    mOnClickItemListener.onClickAdd();
                } else {
                    mOnClickItemListener.onClickPicture(position);
                }
            }
        });
    }

    /**
     * Builds a new list instead of changing the caller's. Example with bSelf true and 3 pictures:
     * the result has 4 rows, the add tile at index 0 and the pictures at 1 to 3, so positions
     * passed to onClickPicture count the tile. With a null list, bSelf gives just the tile, and
     * otherwise an empty list.
     */
    public void addDatas(List<AlbumList.Picture> list) {
        List<AlbumList.Picture> datas = new ArrayList<>();
        if (bSelf && (list == null || list.size() < MAX_PHOTO_NUM)) {  //添加占位图
            AlbumList.Picture picture = new AlbumList.Picture();
            picture.url = ADD_URL;
            datas.add(0, picture);
        }
        if (list != null) {
            datas.addAll(list);
        }
        super.refreshData(datas);
    }

    public interface OnClickItemListener {
        void onClickAdd();

        void onClickPicture(int position);

        /**
         * Receives the row position plus the picture's uid and id so the receiver can remove it.
         */
        void onDeletePicture(int position, long uid, int id);
    }

    /**
     * Deletion is reported only from the positive button, and the adapter itself removes nothing
     * from its data.
     */
    private void showDeleteDialog(final int position, final long uid, final int id) {
        MessageDialog dialog = new MessageDialog(mContext);
        dialog.setMessage(StringUtils.getString(R.string.user_profile_photo_delete));
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onDeletePicture(position, uid, id);
                }
            }
        });
        dialog.show();
    }
}
