/*
 * Lists up to three pictures for upload in a RecyclerView, optionally led by an "add" tile.
 * addDatas builds the rows: when bSelf is true and fewer than MAX_PHOTO_NUM (3) pictures arrive, a
 * synthetic Picture with url ADD_URL goes first, and the list then goes to refreshData. convert
 * tells the tile from real pictures by that url. The tile shows an add drawable and calls
 * onClickAdd. Pictures load by url and call onClickPicture, and in edit mode they show a delete
 * icon that confirms through a dialog before calling onDeletePicture. bEditMode and the listener
 * are read anew on every bind.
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

public class UploadPhotoAdapter extends BaseRecyclerAdapter<AlbumList.Picture> {

    /**
     * mType values: TYPE_PROFILE gives rounded-corner thumbnails, and anything else gives plain
     * ones.
     */
    public static final int TYPE_PROFILE = 0;
    public static final int TYPE_PHOTO = 1;
    /**
     * Url that marks the add tile; any item whose url equals this string is drawn and tapped as
     * the tile.
     */
    public static final String ADD_URL = "add_url";

    /**
     * Gates the add tile in addDatas; when false, only real pictures are listed.
     */
    private boolean bSelf = false;
    private boolean bEditMode = false;  //默认不是编辑模式
    /**
     * Pixel size used for both width and height of each photo view.
     */
    private int imageSize;
    private int mType;

    private UploadPhotoAdapter.OnClickItemListener mOnClickItemListener;

    //最大照片数量
    public static int MAX_PHOTO_NUM = 3;

    public void setOnClickItemListener(UploadPhotoAdapter.OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setEditMode(boolean edit) {
        bEditMode = edit;
    }

    public boolean getEditMode() {
        return bEditMode;
    }

    public UploadPhotoAdapter(int layoutId, boolean self, int size, int type, @Nullable List<AlbumList.Picture> data) {
        super(layoutId, data);
        bSelf = self;
        imageSize = size;
        mType = type;
    }

    @Override
    public void convert(BaseViewHolder holder, AlbumList.Picture item, final int position) {
        ImageView imageView = holder.findViewById(R.id.photo);
        ImageView delete = holder.findViewById(R.id.iv_delete);

        // Set again on each bind, since a recycled view may carry other params.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        imageView.setLayoutParams(params);

        if (ADD_URL.equals(item.url)) {  //占位item
            // The delete icon stays hidden on the add tile whatever the edit mode.
            delete.setVisibility(View.GONE);
            int res = R.drawable.selector_photo_add;
            // TYPE_PHOTO picks the bigger add icon.
            if (mType == TYPE_PHOTO) {
                res = R.drawable.selector_photo_add_bigger;
            }
            ImageLoadUtil.loadPhotoThumb(imageView, res);
        } else {  //图片item
            if (bEditMode) {
                delete.setVisibility(View.VISIBLE);
                // A fresh listener per bind captures this row's position, uid and id.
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

        // Tile taps go to onClickAdd and picture taps to onClickPicture, and nothing happens while
        // no listener is set.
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
     * Copies into a new list, leaving the argument unchanged. Example with bSelf true and 2
     * pictures: the rows are the tile at 0 and the pictures at 1 and 2, so picture positions are
     * offset by one. A null list yields only the tile when bSelf is true, and otherwise no rows.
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
         * Gets the row position and the picture's uid and id for removing it.
         */
        void onDeletePicture(int position, long uid, int id);
    }

    /**
     * Only the dialog's positive button reports the deletion, and adapter data is left as is.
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
