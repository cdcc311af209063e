/*
 * Item view for the gift animator: it inflates a layout holding an SVGA image view and a plain
 * image view that shows the gift picture. Construction starts parsing the bundled SVGA asset so
 * the drawable is usually ready by the time startSvgAnim is called. If it is not, startSvgAnim
 * parses again and plays once that parse completes. The parser is built lazily on the application
 * context and reused by every later parse.
 */
package com.yx.paopao.view.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物动画具体视图
 */
public class ItemGiftAnimView extends FrameLayout {
    private SVGAImageView svgGift;
    private ImageView ivGift;
    /**
     * Null until a parse completes; either parse callback may set it, and startSvgAnim checks it
     * to choose between playing now and parsing again.
     */
    private SVGADrawable mDrawable;
    private SVGAParser mParser;

    public ItemGiftAnimView(Context context) {
        this(context, null);
    }

    public ItemGiftAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemGiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no root, so the layout's own root layout attributes are dropped and
        // addView gives it FrameLayout's default match-parent parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_gift_anim, null);
        svgGift = view.findViewById(R.id.svg_gift);
        ivGift = view.findViewById(R.id.iv_gift);
        addView(view);
        initSvgAnim(null);
    }

    public ImageView getIvGift() {
        return ivGift;
    }

    /**
     * onComplete stores the drawable first and then forwards to the optional listener; a failed
     * parse leaves mDrawable as it was.
     */
    private void initSvgAnim(SVGAParser.ParseCompletion listener) {
        if (mParser == null) {
            mParser = new SVGAParser(PaoPaoApplication.getInstance());
        }
        mParser.parse("svga/live_gift_item_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mDrawable = new SVGADrawable(svgaVideoEntity);
                if (listener != null) {
                    listener.onComplete(svgaVideoEntity);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    public void startSvgAnim() {
        if (mDrawable != null) {
            // A loop count of 0 keeps the effect repeating rather than playing once.
            svgGift.setLoops(0);
            svgGift.setImageDrawable(mDrawable);
            svgGift.startAnimation();
        } else {
            // A call made before the constructor's parse finishes starts a second parse; this
            // listener plays as soon as it completes, and whichever parse finishes later simply
            // replaces mDrawable.
            initSvgAnim(new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    mDrawable = new SVGADrawable(svgaVideoEntity);
                    svgGift.setLoops(0);
                    svgGift.setImageDrawable(mDrawable);
                    svgGift.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    public void stopSvgAnim() {
    }
}
