/*
 * Renders recommended live rooms as cards whose background is a blurred copy of the owner's
 * avatar, with a position-based shelter overlay, the room's first tag icon, its title and its
 * online count. Avatars on the aliyuncs.cn host go to ImageLoadUtil.loadBlurImage with no local
 * blur. Other avatars are loaded at a quarter of the screen width, blurred on an io thread, and
 * kept in an LRU cache keyed by avatar URL and capped at 4 MB of bitmap bytes. Views are recycled,
 * so every asynchronous background write first checks the URL stored as the ImageView's tag, and a
 * late result cannot overwrite a newer row. Row clicks go to the listener given in the
 * constructor.
 */
package com.yx.paopao.main.dynamic.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.repository.cache.LruCache;
import com.yx.paopao.R;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.util.ImageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 直播间主界面待推荐主播
 */
public class NewUserRoomRecommendAdapter extends BaseQuickAdapter<LiveCategoryListResponse.LiveCategoryBean, BaseViewHolder> {

    //带阿里云域名的图片不需要手动虚化
    private static final String ALI_YUN_CS_INFIX = "aliyuncs.cn";
    //设置缓存大小4M
    private static final int BLUR_CACHE_SIZE = 4 * 1024 * 1024;

    //图片缓存 key：头像访问的URL  value：虚化后的图片
    private LruCache<String, Bitmap> blurBitmapCache;

    private INewUserRoomRecommendListener mListener;

    public interface INewUserRoomRecommendListener {
        void onNewUserRoomRecommendItemClick(int position, LiveCategoryListResponse.LiveCategoryBean liveCategoryBean);
    }

    public NewUserRoomRecommendAdapter(RecyclerView recyclerView, INewUserRoomRecommendListener pListener) {
        super(recyclerView, R.layout.item_new_user_room_recommend, null);
        mListener = pListener;
        // Entries are sized by Bitmap.getByteCount, so the 4 MB cap counts bitmap memory rather
        // than entries, and a null bitmap counts as 0. Example: a 270x270 bitmap at 4 bytes per
        // pixel is 291600 bytes, and 4194304 / 291600 lets about 14 fit.
        blurBitmapCache = new LruCache<String, Bitmap>(BLUR_CACHE_SIZE) {
            @Override
            protected int getItemSize(Bitmap item) {
                if (item == null) {
                    return 0;
                }
                return item.getByteCount();
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveCategoryListResponse.LiveCategoryBean liveCategoryBean, int position, boolean isScrolling) {

        ImageView ivRoomBg = holder.findViewById(R.id.siv_room_bg);
        ImageView ivShelter = holder.findViewById(R.id.siv_shelter);
        ImageView ivTag = holder.findViewById(R.id.iv_tag);
        TextView tvOnlineNumber = holder.findViewById(R.id.tv_online_number);
        ImageView ivOwnerHead = holder.findViewById(R.id.iv_owner_head);
        TextView tvRoomName = holder.findViewById(R.id.tv_room_name);


        // Rows 0, 1 and 2 each get their own overlay; every later row reuses the third one.
        if (position == 0) {
            ivShelter.setImageResource(R.drawable.bg_home_recommend01);
        } else if (position == 1) {
            ivShelter.setImageResource(R.drawable.bg_home_recommend02);
        } else if (position == 2) {
            ivShelter.setImageResource(R.drawable.bg_home_recommend03);
        } else {
            ivShelter.setImageResource(R.drawable.bg_home_recommend03);

        }


        // The avatar URL, or null, is stored under the siv_room_bg tag key on every bind, before
        // any load starts. The async callbacks compare against it, so a recycled ImageView drops
        // results meant for an earlier row.
        ivRoomBg.setTag(R.id.siv_room_bg, liveCategoryBean.userResp != null ? liveCategoryBean.userResp.headPortraitUrl : null);
        if (liveCategoryBean.userResp != null) {

            ImageLoadUtil.loadCircleBig(ivOwnerHead, liveCategoryBean.userResp.headPortraitUrl, R.drawable.blankpage_man, 2, ContextCompat.getColor(mContext, R.color.white));

            // An empty avatar URL clears the blurred background; room title, tag, online count and
            // the click listener are still set for this row.
            if (!TextUtils.isEmpty(liveCategoryBean.userResp.headPortraitUrl)) {
            //计算虚化背景图大小
            int size = ScreenUtil.getScreenWidth(mContext) / 4;
            // URLs on this host are blurred through the image loader, so no local blur or cache
            // entry is made.
            if (liveCategoryBean.userResp.headPortraitUrl.contains(ALI_YUN_CS_INFIX)) {
                // Both load paths use a size x size target, a quarter of the screen width; for
                // example, 270 px on a 1080 px wide screen.
                ImageLoadUtil.loadBlurImage(
                        liveCategoryBean.userResp.headPortraitUrl,
                        new SimpleTarget<BitmapDrawable>(size, size) {
                            @Override
                            public void onResourceReady(@NonNull BitmapDrawable drawable, @Nullable Transition<? super BitmapDrawable> transition) {
                                // The tag comparison discards the result if the view has since
                                // been bound to another URL or to no URL.
                                if (drawable != null && drawable.getBitmap() != null && liveCategoryBean.userResp.headPortraitUrl.equals(ivRoomBg.getTag(R.id.siv_room_bg))) {
                                    ivRoomBg.setImageBitmap(drawable.getBitmap());
                                }
                            }
                        });
            } else {
                // A cached blur is shown at once. The avatar is still loaded below, but because
                // blurBitmap is captured as final here, the local blur runs only on a cache miss.
                final Bitmap blurBitmap = blurBitmapCache.get(liveCategoryBean.userResp.headPortraitUrl);
                if (blurBitmap != null) {
                    ivRoomBg.setImageBitmap(blurBitmap);
                }
                //加载头像，未缓存模糊图片时做本地虚化处理
                BaseApplication.get().getMainComponent().imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                        .url(liveCategoryBean.userResp.headPortraitUrl)
                        .width(size)
                        .height(size)
                        .simpleTarget(new SimpleTarget<BitmapDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull BitmapDrawable drawable, @Nullable Transition<? super BitmapDrawable> transition) {
                                if (drawable == null) {
                                    return;
                                }
                                // On a cache hit nothing more happens. On a miss, the loaded
                                // bitmap goes to cacheShowBitmap, which blurs it, caches it and
                                // sets it only if the tag still matches.
                                if (blurBitmap == null) {
                                    cacheShowBitmap(drawable, liveCategoryBean.userResp.headPortraitUrl, ivRoomBg);
                                }
                            }
                        }).imageView(ivOwnerHead).build());
            }
            } else {
                ivRoomBg.setImageDrawable(null);
            }

        }

        if (liveCategoryBean.roomResp != null) {

            if (!TextUtils.isEmpty(liveCategoryBean.roomResp.title)) {
                tvRoomName.setText(liveCategoryBean.roomResp.title);
            }


            if (!CommonUtils.isEmpty(liveCategoryBean.roomResp.tagList)) {

                // Only the first tag is used; label_01 is passed to the loader as the fallback
                // drawable.
                RoomTagListResponse.RoomTag roomTag = liveCategoryBean.roomResp.tagList.get(0);

                ImageLoadUtil.loadImageView(ivTag, roomTag.icon, R.drawable.label_01);

            }

            tvOnlineNumber.setText(mContext.getString(R.string.app_text_live_recommend_online_number, liveCategoryBean.roomResp.onlineNum));

        }

        // The listener field is read at click time; position is the value captured at bind time.
        holder.convertView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNewUserRoomRecommendItemClick(position, liveCategoryBean);
            }
        });
    }

    /**
     * 缓存模糊后的图片，展示该图
     */
    private void cacheShowBitmap(@NonNull BitmapDrawable drawable, String path, ImageView iv) {
        // Blurring runs on an io thread and the result is set on the main thread, only if the
        // target ImageView still shows this path.
        Observable.just(drawable.getBitmap())
                .map(bitmap -> {
                    // The blurred copy is cached only when blurring succeeds. On OutOfMemoryError
                    // the unblurred avatar is shown and nothing is cached, so the next bind of
                    // this URL tries the blur again.
                    try {
                        Bitmap blurBitmap = ImageUtil.doBlur(drawable.getBitmap(), 100, false);
                        blurBitmapCache.put(path, blurBitmap);
                        return blurBitmap;
                    } catch (OutOfMemoryError e) {
                        return drawable.getBitmap();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap != null && path.equals(iv.getTag(R.id.siv_room_bg))) {
                        iv.setImageBitmap(bitmap);
                    }
                });

    }
}
