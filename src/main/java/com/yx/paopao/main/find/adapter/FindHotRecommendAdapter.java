/*
 * Binds hot-recommend room cards: room title, online count, first tag icon, recommend marker, a
 * rank background chosen by position, the avatar, and a blurred avatar as the card background.
 * Avatar URLs containing the aliyuncs infix are blurred through ImageLoadUtil.loadBlurImage. Other
 * URLs are loaded, blurred on an IO thread by cacheShowBitmap, and kept in an LRU cache keyed by
 * URL. The background view's tag holds the URL of the current bind, and each async callback
 * compares against it before writing, so a recycled card does not show an earlier row's image.
 */
package com.yx.paopao.main.find.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.repository.cache.LruCache;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.util.ImageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FindHotRecommendAdapter extends BaseRecyclerAdapter<LiveCategoryListResponse.LiveCategoryBean> {
    /**
     * The room's ifRecommended value must equal this string exactly for the marker to show; any
     * other value, including null, hides it.
     */
    private static final String SHOW_HOT_RECOMMEND_MARK = "1";
    private static final String ALI_YUN_CS_INFIX = "aliyuncs.cn";
    /**
     * 1024 * 1024 * 4 = 4,194,304, read as bytes because getItemSize returns byte counts. A 270 x
     * 270 bitmap at 4 bytes per pixel takes 291,600 bytes, so about 14 such blurs fit before
     * eviction.
     */
    private static final int BLUR_CACHE_SIZE = 1024 * 1024 * 4;

    private LruCache<String, Bitmap> blurBitmapCache = new LruCache<String, Bitmap>(BLUR_CACHE_SIZE) {
        @Override
        protected int getItemSize(Bitmap value) {
            // A null bitmap counts as zero bytes, so it takes none of the budget.
            if (value == null) {
                return 0;
            }
            return value.getByteCount();
        }
    };

    public FindHotRecommendAdapter(@Nullable List<LiveCategoryListResponse.LiveCategoryBean> data) {
        super(R.layout.item_find_hot_recommend_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveCategoryListResponse.LiveCategoryBean item, int layoutPosition) {
        ImageView userHeadCiv = (ImageView) holder.findViewById(R.id.user_head_civ);
        final ImageView recommendBgIv = (ImageView) holder.findViewById(R.id.recommend_bg_iv);
        ImageView recommendPositionIv = (ImageView)holder.findViewById(R.id.recommend_position_iv);
        // With no roomResp, the texts, click listener, tag icon and marker are not set in this
        // bind and keep what the recycled view last showed.
        if (item.roomResp != null) {
            holder.setText(R.id.online_number_iv, mContext.getString(R.string.app_text_live_recommend_online_number, item.roomResp.onlineNum));
            holder.setText(R.id.hot_recommend_title_tv, item.roomResp.title);
            holder.setOnItemClickListener(v -> {
                LiveActivity.toLiveActivity(mContext, item.roomResp.roomId, false);
            });
            if (!CommonUtils.isEmpty(item.roomResp.tagList)) {
                RoomTagListResponse.RoomTag roomTag = item.roomResp.tagList.get(0);
                ImageView tagIv = (ImageView) holder.findViewById(R.id.hot_recommend_category_tv);
                ImageLoadUtil.loadImageView(tagIv, roomTag.icon, R.drawable.label_01);
            }
            if (SHOW_HOT_RECOMMEND_MARK.equals(item.roomResp.ifRecommended)) {
                holder.setViewVisibility(R.id.recommend_marker_icon_iv, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.recommend_marker_icon_iv, View.GONE);
            }
        }
        // Positions 0 to 3 pick a rank background, with 3 reusing the drawable of 2. Other
        // positions leave the view's current drawable in place.
        if (layoutPosition == 0){
            recommendPositionIv.setImageResource(R.drawable.bg_home_recommend01);
        }else if (layoutPosition == 1){
            recommendPositionIv.setImageResource(R.drawable.bg_home_recommend02);
        }else if (layoutPosition == 2){
            recommendPositionIv.setImageResource(R.drawable.bg_home_recommend03);
        }else if (layoutPosition == 3){
            recommendPositionIv.setImageResource(R.drawable.bg_home_recommend03);
        }
        // The tag is written before any load starts, and it is null when there is no user.
        // Callbacks from an earlier bind of this view then fail the equals check and are dropped.
        recommendBgIv.setTag(R.id.recommend_bg_iv, item.userResp != null ? item.userResp.headPortraitUrl : null);
        if (item.userResp != null) {
            //直接显示头像
            ImageLoadUtil.loadCircleBig(userHeadCiv, item.userResp.headPortraitUrl, R.drawable.blankpage_man);
            //是否阿里云【阿里的服务器支持， 回调高斯模糊】
            if (TextUtils.isEmpty(item.userResp.headPortraitUrl)) {
                // With no avatar URL there is nothing to blur, so the background is cleared.
                recommendBgIv.setImageDrawable(null);
                return;
            }

            // Loads target a square a quarter of the screen wide, for example 1080 / 4 = 270 px.
            int width = ScreenUtil.getScreenWidth(mContext) / 4;
            if (item.userResp.headPortraitUrl.contains(ALI_YUN_CS_INFIX)) {
                ImageLoadUtil.loadBlurImage(item.userResp.headPortraitUrl, new SimpleTarget<BitmapDrawable>(width, width) {
                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        // The bitmap may still be missing, so nothing is drawn in that case.
                        if (resource == null || resource.getBitmap() == null) {
                            return;
                        }
                        // Skips the result when the view has since been rebound to another URL.
                        if (!item.userResp.headPortraitUrl.equals(recommendBgIv.getTag(R.id.recommend_bg_iv))) {
                            return;
                        }
                        recommendBgIv.setImageBitmap(resource.getBitmap());
                    }
                });
                // Returns so the local blur and cache path below does not also run for this URL.
                return;
            }
            // A cached blur is shown at once. The load below still starts, and its callback checks
            // this captured value so it does not blur again.
            final Bitmap blurBitmap = blurBitmapCache.get(item.userResp.headPortraitUrl);
            if (blurBitmap != null) {
                recommendBgIv.setImageBitmap(blurBitmap);
            }
            // The avatar is loaded at width x width, and the callback sends the decoded bitmap to
            // cacheShowBitmap for local blurring.
            BaseApplication.get().getMainComponent()
                    .imageLoader()
                    //使用ImageConfigImpl做图片配置
                    .loadImage(mContext, ImageConfigImpl
                            .builder()
                            .width(width)
                            .height(width)
                            .url(item.userResp.headPortraitUrl)  //图片地址
                            .simpleTarget(new SimpleTarget<BitmapDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                                    if (resource == null) {
                                        return;
                                    }
                                    //如果有缓存过就不用马上再做
                                    if (blurBitmap != null) {
                                        return;
                                    }
                                    cacheShowBitmap(resource, item.userResp.headPortraitUrl, recommendBgIv);
                                }
                            })
                            .imageView(userHeadCiv) //控件
                            .build()
                    );
        }
    }

    /**
     * Blurs the bitmap with radius 100 on an IO thread, stores the result in blurBitmapCache under
     * path, and delivers it on the main thread. On OutOfMemoryError the unblurred bitmap is
     * returned instead and is not cached, so a later bind tries the blur again.
     */
    private void cacheShowBitmap(@NonNull BitmapDrawable resource, String path, ImageView recommendBgIv) {
        Observable.just(resource.getBitmap())
                .map(bitmap -> {
                    Bitmap bm;
                    try {
                        bm = ImageUtil.doBlur(resource.getBitmap(), 100, false);
                        blurBitmapCache.put(path, bm);
                        return bm;
                    } catch (OutOfMemoryError e) {
                        return resource.getBitmap();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bm -> {
                    // Draws only if the view's tag still equals path, because the view may have
                    // been rebound while the blur ran.
                    if (bm != null && path.equals(recommendBgIv.getTag(R.id.recommend_bg_iv))) {
                        recommendBgIv.setImageBitmap(bm);
                    }
                });
    }
}
