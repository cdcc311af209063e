/*
 * Wraps an SVGA player view and plays animations parsed from a URL or an asset, using one lazily
 * created parser. Parsing is asynchronous. On success startSvgAnimation applies the stored loops
 * and duration, starts playback and shows the player, while stopping hides it. The last URL that
 * parsed successfully is kept, so reattaching to a window reloads it after detaching stopped it.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.paopao.R;

import java.net.MalformedURLException;
import java.net.URL;

public class CustomSvgView extends FrameLayout {

    private SVGAImageView svgView;

    private String mUrl;
    private int loops = 0;
    private int duration = 0;
    private Context mContext;
    private SVGAParser mSVGAParser;

    public CustomSvgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        parseTypeArray(attrs);
        initView();
    }

    public CustomSvgView(@NonNull Context context) {
        this(context, null);
    }

    public CustomSvgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void parseTypeArray(AttributeSet attrs) {
    }

    private void initView() {
        // If the layout has no svg_view, svgView stays null and every player call below becomes a
        // no-op.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_custom_svg, null);
        addView(view);
        svgView = view.findViewById(R.id.svg_view);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Created on first use and reused for every later parse.
     */
    private SVGAParser getSVGAParser(){
        if(mSVGAParser == null){
            mSVGAParser = new SVGAParser(mContext);
        }
        return mSVGAParser;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        if(svgView != null){
            svgView.setScaleType(scaleType);
        }
    }

    /**
     * Loops and duration only take effect on the next startSvgAnimation.
     */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCallBack(SVGACallback pCallBack){
        if(svgView != null) {
            svgView.setCallback(pCallBack);
        }
    }

    /**
     * An empty or null address stops playback and hides the player instead of loading.
     */
    public void updateUi(String svgUrl){
        if(!TextUtils.isEmpty(svgUrl)){
            loadSvg(svgUrl);
        }else{
            stopSvgAnimation();
        }
    }

    private void loadSvg(String svgUrl) {
        try {
            getSVGAParser().parse(new URL(svgUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    // The address is stored only after a successful parse; failed parses and
                    // malformed addresses change nothing.
                    mUrl = svgUrl;
                    startSvgAnimation(svgaVideoEntity);
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException ignored) {}
    }

    /**
     * An empty asset name stops and hides the player; otherwise pLoops replaces the stored loop
     * count before loading.
     */
    public void showLocalSvg(String assetSvg,int pLoops,CustomSvgCallback callback) {
        if(TextUtils.isEmpty(assetSvg)){
            stopSvgAnimation();
            return;
        }
        loops = pLoops;
        loadLocalSvg(assetSvg,callback);
    }

    public void loadLocalSvg(String assetSvg, CustomSvgCallback callback) {
        getSVGAParser().parse(assetSvg, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                startSvgAnimation(svgaVideoEntity);
            }
            @Override
            public void onError() {

            }
        });
        // The callback is set right away, before the asynchronous parse finishes.
        if(svgView != null){
            svgView.setCallback(callback);
        }
    }

    public void pauseSvgAnimation() {
        if(svgView != null) {
            svgView.pauseAnimation();
        }
    }

    public void stopSvgAnimation() {
        if(svgView != null) {
            svgView.stopAnimation();
            svgView.setVisibility(INVISIBLE);
        }
    }

    private void startSvgAnimation(SVGAVideoEntity svgaVideoEntity) {
        if(svgaVideoEntity == null || svgView == null)return;
        svgView.setVideoItem(svgaVideoEntity);
        svgView.setLoops(loops);
        // A duration of 0 leaves the player's own duration unchanged.
        if(duration != 0){
            svgView.setDuration(duration);
        }
        svgView.startAnimation();
        svgView.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSvgAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mUrl is null when only assets were shown, so reattaching then stops and hides the player
        // instead of replaying the asset.
        updateUi(mUrl);
    }

    public SVGAImageView getSvgView(){
        return svgView;
    }

    /**
     * No-op SVGACallback, so callers override only the events they need.
     */
    public static class CustomSvgCallback implements SVGACallback {

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {

        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int i, double v) {

        }
    }
}
