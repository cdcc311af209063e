/*
 * Draws a user avatar with an optional animated SVGA frame around it. The constructor reads the
 * headSize and areaShowMode attributes, inflates the layout and sizes the avatar and frame views.
 * updateHeadUi() then loads the avatar through ImageLoadUtil according to HeadType and shows or
 * hides the frame. Frame animations come from HeadDressUpManager's cache when present; otherwise
 * they are parsed asynchronously from the URL and put into that cache. mCurrentFrameUrl and
 * mCacheVideoEntity track the latest requested frame, so stale parse results are dropped and the
 * animation restarts when the view is reattached.
 */
package com.yx.paopao.main.dressup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.manager.HeadDressUpManager;
import com.yx.paopao.util.ImageLoadUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class HeadDressUpView extends FrameLayout {

    private final String TAG = "HeadDressUpView";

    private Context mContext;
    private ImageView ivHead;
    private SVGAImageView ivHeadOutCircle;

    /**
     * 装扮的url
     */
    private String mDressUpSvgUrl;
    /**
     * 头像默认大小
     */
    private int mHeadSize = 100;


    /**
     * 区域显示模式，装扮随图像缩放
     */
    private HeadDressUpView.AreaShowMode mAreaShowMode = AreaShowMode.AREA_SHOW_SCALE;

    /**
     * Created lazily by getSVGAParser() and reused for every frame parse of this view.
     */
    private SVGAParser mSVGAParser;


    public HeadDressUpView(@NonNull Context pContext) {
        // Passing null attributes keeps the defaults: a 100 px head and scale mode.
        this(pContext, null);
    }

    public HeadDressUpView(@NonNull Context pContext, @Nullable AttributeSet attrs) {
        super(pContext, attrs);
        mContext = pContext;
        // Attributes must be read first, because initView() calls initSize(), which reads
        // mHeadSize and mAreaShowMode.
        parseAttrs(attrs);
        initView();
        getSVGAParser();
    }

    private void parseAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HeadDressUpView);
            // getDimensionPixelSize converts the attribute's unit to pixels; the fallback of 100
            // is used as pixels directly.
            mHeadSize = typedArray.getDimensionPixelSize(R.styleable.HeadDressUpView_headSize, 100);
            int areaMode = typedArray.getInt(R.styleable.HeadDressUpView_areaShowMode, 0);
            initAreaShowMode(areaMode);
            // The TypedArray is recycled only after both values have been read.
            typedArray.recycle();
        }
    }

    /**
     * Attribute value 0 selects scale mode and 1 selects fixed mode; any other value, such as 2,
     * falls back to scale mode.
     */
    private void initAreaShowMode(int pAreaModeValue) {
        switch (pAreaModeValue) {
            case 0:
                mAreaShowMode = AreaShowMode.AREA_SHOW_SCALE;
                break;
            case 1:
                mAreaShowMode = AreaShowMode.AREA_SHOW_FIXED;
                break;
            default:
                mAreaShowMode = AreaShowMode.AREA_SHOW_SCALE;
                break;
        }
    }

    private SVGAParser getSVGAParser() {
        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(mContext);
        }
        return mSVGAParser;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_head_dress_up, null);
        addView(view);
        ivHead = view.findViewById(R.id.iv_head);
        ivHeadOutCircle = view.findViewById(R.id.iv_head_out_circle);
        initSize();
    }

    /**
     * In scale mode the frame is 1.4 times the head, so a 100 px head gets a 140 px frame. In
     * fixed mode both start at mHeadSize, and updateHeadUi() later shrinks the avatar when a frame
     * is shown.
     */
    private void initSize() {
        if (mAreaShowMode == AreaShowMode.AREA_SHOW_SCALE) {
            layoutHead(1f);
            layoutFrame(1.4f);
        } else if (mAreaShowMode == AreaShowMode.AREA_SHOW_FIXED) {
            layoutHead(1f);
            layoutFrame(1f);
        }
    }

    /**
     * 摆放头像
     */
    private void layoutHead(float pScale) {
        // Width and height get the same truncated value; for example, 100 × 0.714285714 = 71.4
        // becomes 71.
        ViewGroup.LayoutParams paramHead = ivHead.getLayoutParams();
        paramHead.height = (int) (mHeadSize * pScale);
        paramHead.width = (int) (mHeadSize * pScale);
        ivHead.setLayoutParams(paramHead);
    }

    /**
     * 摆放头像框
     */
    private void layoutFrame(float pScale) {
        ViewGroup.LayoutParams paramHeadFrame = ivHeadOutCircle.getLayoutParams();
        paramHeadFrame.height = (int) (mHeadSize * pScale);
        paramHeadFrame.width = (int) (mHeadSize * pScale);
        ivHeadOutCircle.setLayoutParams(paramHeadFrame);
    }

    public String getDressUpSvgUrl() {
        return mDressUpSvgUrl;
    }

    public void setDressUpSvgUrl(String pDressUpSvgUrl) {
        mDressUpSvgUrl = pDressUpSvgUrl;
    }

    /**
     * In fixed mode the avatar shrinks to 0.714285714 (1/1.4) of mHeadSize when a frame URL is
     * given, so a 100 px view shows a 71 px avatar inside a 100 px frame. It returns to full size
     * when there is no frame. Scale mode leaves the sizes set in initSize().
     */
    public void updateHeadUi(HeadType pHeadType, String pHeadUrl, String pSvgaUrl, @DrawableRes int pDefaultImg, boolean pBorderIsNeed, int pBorderSize, @ColorRes int pColorRes) {
        if (mAreaShowMode == AreaShowMode.AREA_SHOW_FIXED) {
            float scale = TextUtils.isEmpty(pSvgaUrl) ? 1f : 0.714285714285714f;
            layoutHead(scale);
        }
        showUserHead(pHeadType, pHeadUrl, pDefaultImg, pBorderIsNeed, pBorderSize, pColorRes);
        if (ivHeadOutCircle != null) {
            showHeadFrame(ivHeadOutCircle, pSvgaUrl);
        }
    }


    /**
     * Circle types apply pBorderSize and pColorRes only when a border is requested. pColorRes is
     * resolved only then, so it needs to be a valid color resource only in that case. Rect types
     * ignore the border arguments.
     */
    private void showUserHead(HeadType pHeadType, String pHeadUrl, @DrawableRes int pDefaultImg, boolean pIsNeedBorder, int pBorderSize, @ColorRes int pColorRes) {
        switch (pHeadType) {
            case TYPE_SMALL:
                if (pIsNeedBorder) {
                    ImageLoadUtil.loadCircleSmall(ivHead, pHeadUrl, pDefaultImg, pBorderSize, ContextCompat.getColor(mContext, pColorRes));
                } else {
                    ImageLoadUtil.loadCircleSmall(ivHead, pHeadUrl, pDefaultImg);
                }
                break;
            case TYPE_NORMAL:
                if (pIsNeedBorder) {
                    ImageLoadUtil.loadCircleNormal(ivHead, pHeadUrl, pDefaultImg, pBorderSize, ContextCompat.getColor(mContext, pColorRes));
                } else {
                    ImageLoadUtil.loadCircleNormal(ivHead, pHeadUrl, pDefaultImg);
                }
                break;
            case TYPE_BIG:
                if (pIsNeedBorder) {
                    ImageLoadUtil.loadCircleBig(ivHead, pHeadUrl, pDefaultImg, pBorderSize, ContextCompat.getColor(mContext, pColorRes));
                } else {
                    ImageLoadUtil.loadCircleBig(ivHead, pHeadUrl, pDefaultImg);
                }
                break;
            case TYPE_LARGE:
                if (pIsNeedBorder) {
                    ImageLoadUtil.loadCircleLarge(ivHead, pHeadUrl, pDefaultImg, pBorderSize, ContextCompat.getColor(mContext, pColorRes));
                } else {
                    ImageLoadUtil.loadCircleLarge(ivHead, pHeadUrl, pDefaultImg);
                }
                break;
            case TYPE_SMALL_RECT:
                ImageLoadUtil.loadRectSmall(ivHead, pHeadUrl, pDefaultImg);
                break;
            case TYPE_NORMAL_RECT:
                ImageLoadUtil.loadRectNormal(ivHead, pHeadUrl, pDefaultImg);
                break;
            case TYPE_BIG_RECT:
                ImageLoadUtil.loadRectBig(ivHead, pHeadUrl, pDefaultImg);
                break;
            case TYPE_LARGE_RECT:
                ImageLoadUtil.loadRectLarge(ivHead, pHeadUrl, pDefaultImg);
                break;
            default:
                if (pIsNeedBorder) {
                    ImageLoadUtil.loadCircleNormal(ivHead, pHeadUrl, pDefaultImg, pBorderSize, ContextCompat.getColor(mContext, pColorRes));
                } else {
                    ImageLoadUtil.loadCircleNormal(ivHead, pHeadUrl, pDefaultImg);
                }
                break;
        }
    }


    /**
     * The URL is recorded before anything else, so a parse that finishes later can tell whether a
     * newer URL has replaced it. An empty or null URL clears the cached entity and hides the
     * frame.
     */
    private void showHeadFrame(final SVGAImageView pImageView, final String pSvgaUrl) {
        mCurrentFrameUrl = pSvgaUrl;
        if (!TextUtils.isEmpty(pSvgaUrl)) {
            try {
                // A cache hit starts the animation synchronously, without parsing.
                mCacheVideoEntity = HeadDressUpManager.getInstance().getSvga(pSvgaUrl);
                if (mCacheVideoEntity != null) {
                    startHeadFrameAnimation(pImageView, mCacheVideoEntity);
                } else {
                    // The parse is asynchronous. If this view is updated with another URL before
                    // it completes, the result is only cached and the earlier frame is not shown.
                    getSVGAParser().parse(new URL(pSvgaUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                            // The result is cached even when it is outdated, so a later request
                            // for the same URL hits the cache.
                            HeadDressUpManager.getInstance().putSvga(pSvgaUrl, videoItem);
                            // Drops the result if showHeadFrame was called with a different URL
                            // while parsing.
                            if (!TextUtils.equals(pSvgaUrl, mCurrentFrameUrl)) {
                                return;
                            }
                            mCacheVideoEntity = videoItem;
                            startHeadFrameAnimation(pImageView, videoItem);
                        }

                        @Override
                        public void onError() {
                            // Parse failures are only logged; the frame view keeps whatever it was
                            // showing.
                            PLog.logCommon(TAG, "pasre error");
                        }
                    });
                }

            } catch (MalformedURLException e) {
                // Thrown by the URL constructor before any parse starts; only logged.
                PLog.logCommon(TAG, "pasre error, url:" + pSvgaUrl);
            }
        } else {
            mCacheVideoEntity = null;
            stopHeadFrameAnimation(pImageView);
        }
    }

    /**
     * Entity for the current frame URL, or null when there is none; onAttachedToWindow() restarts
     * it.
     */
    private SVGAVideoEntity mCacheVideoEntity;

    /**
     * URL from the latest showHeadFrame call, compared in the parse callback.
     */
    private String mCurrentFrameUrl;

    private void stopHeadFrameAnimation(SVGAImageView pImageView) {
        if (pImageView != null) {
            pImageView.stopAnimation();
            // INVISIBLE rather than GONE keeps the frame's space in the layout.
            pImageView.setVisibility(View.INVISIBLE);
        }
    }

    private void startHeadFrameAnimation(SVGAImageView pImageView, SVGAVideoEntity pVideoEntity) {
        if (pVideoEntity != null && pImageView != null) {
            pImageView.setVideoItem(pVideoEntity);
            // Zero loops makes SVGAImageView repeat the animation indefinitely.
            pImageView.setLoops(0);
            pImageView.startAnimation();
            pImageView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The first four values load a circular avatar that can have a border; the rect values load
     * without a border.
     */
    public enum HeadType {
        TYPE_SMALL, TYPE_NORMAL, TYPE_BIG, TYPE_LARGE,

        TYPE_SMALL_RECT, TYPE_NORMAL_RECT, TYPE_BIG_RECT, TYPE_LARGE_RECT
    }

    /**
     * Declared in the same order as the areaShowMode attribute values 0 and 1.
     */
    public enum AreaShowMode {
        /**
         * 装扮随头像图像缩放
         */
        AREA_SHOW_SCALE,
        /**
         * 装扮保持一样大小
         */
        AREA_SHOW_FIXED,
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mCacheVideoEntity is kept, so reattaching can resume the same frame.
        stopHeadFrameAnimation(ivHeadOutCircle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With a null entity, startHeadFrameAnimation does nothing, so a view without a frame
        // stays hidden.
        startHeadFrameAnimation(ivHeadOutCircle, mCacheVideoEntity);
    }
}
