/*
 * Turns smash-egg chat messages into single-line barrage entries for the BarrageView parent. A
 * message's content is parsed as a JSON array, and for every entry with flag 1 the gift image is
 * loaded at a size derived from the background drawable. Once that image is ready, a TextView with
 * the same background is built, filled with styled text and passed to addBarrageView. Entries are
 * added as their images finish loading, not as soon as the message arrives. Sizes taken once in
 * the constructor set the text's top padding and the icon size.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.util.SpanUtil;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveImSmashEgg;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.widget.CenterImageSpan;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class LiveSmashEggBarrageView extends BarrageView {

    private Context mContext;
    /**
     * Loaded here only so its intrinsic height can be read; each entry loads the drawable again
     * for its own background.
     */
    private Drawable mBgBitmap;
    private int mPaddingTop;
    private int mGiftIconSize;

    public LiveSmashEggBarrageView(@NonNull Context context) {
        this(context, null);
    }

    public LiveSmashEggBarrageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSmashEggBarrageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBgBitmap = ContextCompat.getDrawable(context, R.drawable.pic_liveroom_luckybag_toast);
        // Top padding is 49% of the background's intrinsic height and the icon is 67/147 of it; a
        // 147 px background gives 72 px of padding and a 67 px icon.
        mPaddingTop = (int) (mBgBitmap.getIntrinsicHeight() * 0.49f);
        mGiftIconSize = (int) (mBgBitmap.getIntrinsicHeight() * 67f / 147f);
    }

    public void addBarrage(LiveChatBean message) {
        // Each element of the parsed array may become its own barrage entry.
        List<LiveImSmashEgg> liveImSmashEggList = JSONUtils.fromJsonArray(message.content, LiveImSmashEgg[].class);
        for (LiveImSmashEgg smashEgg : liveImSmashEggList) {
            // Entries with any other flag value produce nothing.
            if (smashEgg.flag == 1) {
                // The target size asks the loader for a bitmap at the icon size.
                ImageLoadUtil.loadUrlAsSimpleTarget(smashEgg.url, new SimpleTarget<BitmapDrawable>(mGiftIconSize, mGiftIconSize) {
                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        TextView textView = new TextView(getContext());
                        // One line, with the top padding pushing the text into the lower part of
                        // the background.
                        textView.setLines(1);
                        textView.setPadding(0, mPaddingTop, 0, 0);
                        textView.setTextColor(Color.WHITE);
                        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.pic_liveroom_luckybag_toast));
                        Bitmap bitmap = resource == null ? null : resource.getBitmap();
                        String smashBox = StringUtils.getString(R.string.app_live_im_smash_egg_2);
                        // Message type 30013 swaps the middle text for a different string
                        // resource; every other type uses smash_egg_2.
                        if (message.type == 30013) {
                            smashBox = StringUtils.getString(R.string.app_live_im_box2);
                        }
                        // Without a bitmap the entry is dropped rather than shown without its gift
                        // image.
                        if (bitmap != null) {
                            // The text reads: the first string, then the sender's name clipped by
                            // clipString with limit 6 in the color_ffee54 colour, the middle text,
                            // the centred gift image, and then "*" with the count in the same
                            // colour, so a count of 3 shows "*3".
                            SpanUtil.create().addSection(StringUtils.getString(R.string.app_live_im_smash_egg_1))
                                    .addForeColorSEE(StringUtils.clipString(6, message.name),
                                            ContextCompat.getColor(mContext, R.color.color_ffee54))
                                    .addSection(smashBox)
                                    .addImage(new CenterImageSpan(mContext, bitmap))
                                    .addForeColorSEE("*" + smashEgg.num,
                                            ContextCompat.getColor(mContext, R.color.color_ffee54))
                                    .showIn(textView);
                            // The view joins the barrage only here, after its image has loaded.
                            addBarrageView(textView);
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds one entry the same way as addBarrage but with a fixed name, a fixed gift image and a
     * count of 2, without parsing a message; its middle text is always smash_egg_2.
     */
    public void testAnim() {
        String url = "https://res.example/default/shengdanshu1.png";
        ImageLoadUtil.loadUrlAsSimpleTarget(url, new SimpleTarget<BitmapDrawable>(mGiftIconSize, mGiftIconSize) {
            @Override
            public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                TextView textView = new TextView(getContext());
                textView.setLines(1);
                textView.setPadding(0, mPaddingTop, 0, 0);
                textView.setTextColor(Color.WHITE);
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.pic_liveroom_luckybag_toast));
                Bitmap bitmap = resource == null ? null : resource.getBitmap();
                if (bitmap != null) {
                    SpanUtil.create().addSection(StringUtils.getString(R.string.app_live_im_smash_egg_1))
                            .addForeColorSEE(StringUtils.clipString(6, "Lena"),
                                    ContextCompat.getColor(mContext, R.color.color_ffee54))
                            .addSection(StringUtils.getString(R.string.app_live_im_smash_egg_2))
                            .addImage(new CenterImageSpan(mContext, bitmap))
                            .addForeColorSEE("*2",
                                    ContextCompat.getColor(mContext, R.color.color_ffee54))
                            .showIn(textView);
                    addBarrageView(textView);
                }
            }
        });
    }
}
