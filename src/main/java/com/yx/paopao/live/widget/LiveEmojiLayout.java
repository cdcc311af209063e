/*
 * Plays one emoji animation at a time inside this frame and then hides itself. show routes an
 * EmojiItem by its id: ids below 200 play an SVGA file looked up by id, and ids 200 to 205 play a
 * rolling animation and then swap in a result image chosen from the item's result. Each path
 * replaces the single child through addImageView or addSvgaImageView, sets isRunning, and ends in
 * delayDismiss. After a further delay, delayDismiss clears isRunning and either shows the head of
 * mCacheEmojiBeans or hides the layout. mType, set through setType, picks the sizes, margins and
 * gravity for where the layout sits.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.live.emoj.EmojiItem;
import com.yx.paopao.live.emoj.EmojiManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class LiveEmojiLayout extends FrameLayout{
    private static String TAG = "LiveEmojiLayout";
    /**
     * Durations in ms of the rolling phase of each emoji before its result appears, and of the
     * normal SVGA playback.
     */
    private static final int TIME_ANIM_TIGER = 2000;
    private static final int TIME_ANIM_PUKE = 2110;
    private static final int TIME_ANIM_LIGHT = 2500;
    private static final int TIME_ANIM_YUSHOU = 1000;
    private static final int TIME_ANIM_NORAML = 2000;

    /**
     * TIME_ANIM is the rolling phase of dice and cycles; TIME_DISMISS is how long a result stays
     * before delayDismiss acts.
     */
    private static final int TIME_ANIM = 1500;
    private static final int TIME_DISMISS = 2500;

    public static final int TIME_SHOW_IM = 3000;

    /**
     * Placement values for setType. TYPE_HEAD is vertically centred, with a left margin in most
     * layouts; every other type is centred.
     */
    public static final int TYPE_HEAD = 0;//头像旁边
    public static final int TYPE_LIST = 1;//列表，跟礼物展示一样
    public static final int TYPE_MIC = 2;//麦上
    public static final int TYPE_RADIO_MIC = 3;//电台的麦上

    /**
     * True while an animation or its result is on screen. show refuses new items while it is set,
     * and delayDismiss or dismiss clears it.
     */
    private boolean isRunning = false;
    ImageView imageView;
    SVGAImageView mSVGAImageView;
    SVGAParser mSVGAParser;
    /**
     * Pending items, taken oldest first by showNext; reset empties it.
     */
    private List<EmojiItem> mCacheEmojiBeans;
    private int mType = TYPE_HEAD;

    public LiveEmojiLayout(Context context) {
        this(context, null);
    }

    public LiveEmojiLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveEmojiLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        mCacheEmojiBeans = new ArrayList<>();
        // Creates the parser up front so every later parse call reuses one instance.
        getSVGAParser();
    }

    private SVGAParser getSVGAParser() {
        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(getContext());
        }
        return mSVGAParser;
    }

    public void setType(int type){
        mType = type;
    }

    /**
     * Returns false and shows nothing when the item is null (the layout is hidden) or another
     * emoji is still running. Otherwise it returns true. For ids 200 to 205, result is cast to
     * Integer (JSONArray for 202), so a result of another type throws ClassCastException and a
     * null Integer throws on unboxing. An id of 206 or more makes the layout visible but starts
     * nothing and leaves isRunning false.
     */
    public boolean show(EmojiItem liveEmojiBean) {
        if (liveEmojiBean == null) {
            setVisibility(GONE);
            return false;
        }
        if (isRunning) {
            PLog.logLive(TAG, "showEmoji cache size:" + mCacheEmojiBeans.size());
            return false;
        }
        setVisibility(VISIBLE);
        int id = liveEmojiBean.id;
        if (id < 200){
            showNormal(id);
        }else {
            Object result = liveEmojiBean.result;
            switch (id){
                case 200://石头剪刀布
                    showCycles(id, (Integer) result);
                    break;
                case 201://爆灯
                    showLight(id);
                    break;
                case 202://吐纸条
                    showPuke(id, ((JSONArray) result));
                    break;
                case 203://骰子
                    showDice(id, (Integer) result);
                    break;
                case 204://老虎机
                    showTiger(id, (Integer) result);
                    break;
                case 205:
                    showYuShou(id, (Integer) result);
                    break;
            }
        }
        return true;
    }

    /**
     * Drops pending items and hides at once. Runnables already posted still run later, and they
     * may call delayDismiss.
     */
    public void reset(){
        mCacheEmojiBeans.clear();
        dismiss();
    }

    /**
     * Removing all children first keeps exactly one emoji on screen; a single ImageView is reused.
     * The size comes from the id: 202 puke, 204 tiger, 201 light, and any other id, such as the
     * 205 result image, gets the play-normal size.
     */
    public ImageView addImageView(int id){
        removeAllViews();
        if (imageView == null){
            imageView = new ImageView(getContext());
        }
        FrameLayout.LayoutParams lp;
        if (id == 202){//吐纸条
            lp = getPukeLayoutParams();
        }else if (id == 204){//老虎机
            lp = getTigerLayoutParams();
        }else if (id == 201){//爆灯
            lp = getLightLayoutParams();
        }else {
            lp = getPlayNormalLayoutParams();
        }
        imageView.setLayoutParams(lp);
        addView(imageView);
        return imageView;
    }

    /**
     * Same swap as addImageView, but for the one reused SVGA view, sized by getNormalLayoutParams.
     */
    public SVGAImageView addSvgaImageView(int id){
        removeAllViews();
        if (mSVGAImageView == null){
            mSVGAImageView = new SVGAImageView(getContext());
        }
        FrameLayout.LayoutParams lp = getNormalLayoutParams(id);
        mSVGAImageView.setLayoutParams(lp);
        addView(mSVGAImageView);
        return mSVGAImageView;
    }

    /**
     * Returns a square size. The default dimension is replaced for TYPE_MIC and TYPE_RADIO_MIC,
     * and id 205 has its own mic sizes. For example, TYPE_LIST keeps the default size and is
     * centred, while TYPE_HEAD also gets a left margin.
     */
    private FrameLayout.LayoutParams getNormalLayoutParams(int id){
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_normal);
        if (mType == TYPE_MIC){
            if (id == 205){
                size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_yushou_normal_mic);
            }else{
                size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_normal_mic);
            }
        }else if (mType == TYPE_RADIO_MIC){
            if (id == 205){
                size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_yushou_radio_mic);
            }else{
                size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_normal_radio_mic);
            }

        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        if (mType == TYPE_HEAD){
            lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_emoji_normal_margin);
            lp.gravity = Gravity.CENTER_VERTICAL;
        }else{
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    /**
     * Square size for image-based emojis, following the same type overrides as
     * getNormalLayoutParams but without the id 205 case.
     */
    private FrameLayout.LayoutParams getPlayNormalLayoutParams(){
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_play_normal);
        if (mType == TYPE_MIC){
            size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_play_normal_mic);
        }else if (mType == TYPE_RADIO_MIC){
            size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_play_normal_radio_mic);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        if (mType == TYPE_HEAD){
            lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_emoji_play_normal_margin);
            lp.gravity = Gravity.CENTER_VERTICAL;
        }else{
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    /**
     * Square puke size with its own radio-mic size. Only gravity is set here, so even TYPE_HEAD
     * gets no left margin.
     */
    private FrameLayout.LayoutParams getPukeLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_puke), getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_puke));
        if (mType == TYPE_RADIO_MIC){//电台直播间吐纸条特殊处理
            lp = new FrameLayout.LayoutParams(getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimen_live_moji_puke_radio),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_puke_radio));

        }
        if (mType == TYPE_HEAD){
            lp.gravity = Gravity.CENTER_VERTICAL;
        }else{
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    /**
     * The tiger image is not square. TYPE_LIST and TYPE_RADIO_MIC have their own width and height
     * pairs, and TYPE_HEAD and TYPE_MIC share the default pair.
     */
    private FrameLayout.LayoutParams getTigerLayoutParams() {
        FrameLayout.LayoutParams lp;
        if (mType == TYPE_LIST){
            lp = new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_tiger_list_width),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_tiger_list_height));
        }else if(mType == TYPE_RADIO_MIC){//电台直播间老虎机特殊处理
            lp = new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_tiger_list_width_radio),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_tiger_list_height_radio));
        }else {
            lp = new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_tiger_width),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_moji_tiger_height));
        }
        if (mType == TYPE_HEAD){
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_emoji_tiger_margin);
        }else{
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    /**
     * Falls back to the play-normal size, with separate mic sizes. It is reached through
     * addImageView with id 201, while the 201 path in show uses addSvgaImageView.
     */
    private FrameLayout.LayoutParams getLightLayoutParams(){
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_play_normal);
        if (mType == TYPE_MIC){
            size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_light_mic);
        }else if (mType == TYPE_RADIO_MIC){
            size = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_live_emoji_light_radio_mic);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        if (mType == TYPE_HEAD){
            lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_emoji_play_normal_margin);
            lp.gravity = Gravity.CENTER_VERTICAL;
        }else{
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    /**
     * Loops the dice frames for TIME_ANIM, then stops them, shows the face for result and
     * schedules delayDismiss. The layout therefore advances or hides 1500 + 2500 = 4000 ms after
     * start. A null drawable hides the layout at once without setting isRunning.
     */
    private void showDice(int id, final int result){
        final ImageView imageView = addImageView(id);
        final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_emoji_dice);
        imageView.setImageDrawable(animationDrawable);

        if (animationDrawable != null){
            isRunning = true;
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    setDiceResult(imageView, result);
                    delayDismiss();
                }
            }, TIME_ANIM);
        }else{
            dismiss();
        }
    }

    /**
     * Picks the drawable named emoji_dice_result_N. A result outside 1..6 falls back to 3, so 7
     * shows emoji_dice_result_3. An unknown name gives identifier 0, and getDrawable then throws;
     * the exception is caught and the stopped animation stays in view.
     */
    public void setDiceResult(ImageView imageView, int result){
        try {
            if (result < 1 || result > 6){
                result = 3;
            }
            int rcid = getResources().getIdentifier("emoji_dice_result_" + result, "drawable", getContext().getPackageName());
            imageView.setImageDrawable(getResources().getDrawable(rcid));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showDice, with the cycles frames and result images.
     */
    private void showCycles(int id, final int result){
        final ImageView imageView = addImageView(id);
        final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_emoji_cycles);
        imageView.setImageDrawable(animationDrawable);

        if (animationDrawable != null){
            isRunning = true;
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    setCyclesResult(imageView, result);
                    delayDismiss();
                }
            }, TIME_ANIM);
        }else{
            dismiss();
        }
    }

    /**
     * Valid results 1..3 become drawable suffixes 0..2 after the decrement. An out-of-range value
     * becomes 2, so it shows emoji_gestrue_action_1.
     */
    public void setCyclesResult(ImageView imageView, int result){
        if (result < 1 || result > 3){
            result = 2;
        }
        result--;
        try {
            int rcid = getResources().getIdentifier("emoji_gestrue_action_" + result, "drawable", getContext().getPackageName());
            imageView.setImageDrawable(getResources().getDrawable(rcid));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plays a fixed SVGA file with no separate result image. Through showNormalAnim it advances or
     * hides about 2000 + 2500 ms after start.
     */
    private void showLight(int id){
        SVGAImageView svgaImageView = addSvgaImageView(id);
        isRunning = true;
        showNormalAnim(svgaImageView, "baodeng.svga");
    }

    /**
     * Shows the fixed light image; it takes no result value.
     */
    public void setLightResult(ImageView imageView){
        imageView.setImageResource(R.drawable.emoji_light_action);
    }

    /**
     * Loops the puke frames for TIME_ANIM_PUKE (2110 ms), then replaces the whole view with the
     * row of slips built by showPukeResult.
     */
    private void showPuke(int id, final JSONArray result){
        final ImageView imageView = addImageView(id);
        final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_emoji_puke);
        imageView.setImageDrawable(animationDrawable);

        if (animationDrawable != null){
            isRunning = true;
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    showPukeResult(result);
                    delayDismiss();
                }
            }, TIME_ANIM_PUKE);
        }else{
            dismiss();
        }
    }

    /**
     * Builds a horizontal LinearLayout (its default orientation) with one image named
     * emoji_puke_<entry> per array entry, each read as an Integer. A null or empty array leaves an
     * empty row. Outside TYPE_LIST, every image after the first is pulled left by a third of its
     * width so the images overlap; a width of 60 px gives a margin of -20. TYPE_LIST instead puts
     * a 5 px gap before every image.
     */
    public void showPukeResult(JSONArray result){
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mType == TYPE_HEAD){
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_moji_puke_result_margin);
        }else{
            params.gravity = Gravity.CENTER;
        }
        linearLayout.setLayoutParams(params);
        if (result != null){
            for (int i = 0; i < result.length(); i++) {
                try {
                    int index = (int) result.get(i);
                    ImageView imageview = new ImageView(getContext());
                    int width = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_moji_puke_result_width);
                    int height = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_moji_puke_result_height);
                    if (mType == TYPE_RADIO_MIC){//电台直播间吐转条特殊处理
                        width = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_moji_puke_result_width_radio);
                        height = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_live_moji_puke_result_height_radio);
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                    if (mType == TYPE_LIST){//礼物栏特殊处理
                        lp.leftMargin = 5;
                    }else if (i > 0){
                        lp.leftMargin = -(width/3);
                    }
                    imageview.setLayoutParams(lp);
                    try {
                        int rcid = getResources().getIdentifier("emoji_puke_" + index, "drawable", getContext().getPackageName());
                        imageview.setImageDrawable(getResources().getDrawable(rcid));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    linearLayout.addView(imageview);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        addView(linearLayout);
    }

    /**
     * Loops the tiger frames for TIME_ANIM_TIGER (2000 ms), then shows the result image in the
     * same view and schedules delayDismiss.
     */
    private void showTiger(int id, final int result){
        final ImageView imageView = addImageView(id);
        final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_emoji_tiger);
        imageView.setImageDrawable(animationDrawable);

        if (animationDrawable != null){
            isRunning = true;
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    showTigerResult(imageView, result);
                    delayDismiss();
                }
            }, TIME_ANIM_TIGER);
        }else{
            dismiss();
        }
    }

    /**
     * Valid results are 0..9; any other value shows emoji_tiger_result_6.
     */
    public void showTigerResult(ImageView imageView, int result){
        try {
            if (result < 0 || result > 9){
                result = 6;
            }
            int rcid = getResources().getIdentifier("emoji_tiger_result_" + result, "drawable", getContext().getPackageName());
            imageView.setImageDrawable(getResources().getDrawable(rcid));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The SVGA file parses asynchronously, but the 1000 ms timer starts at this call, not when
     * parsing finishes, so a slow parse shortens the animation. Parse errors are ignored and the
     * timer still fires. It then swaps in an ImageView through addImageView(205), which removes
     * the SVGA view, and shows the result.
     */
    private void showYuShou(final int id, final int result){
        final SVGAImageView svgaImageView = addSvgaImageView(id);
        isRunning = true;
        getSVGAParser().parse("emoji/yushou.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        svgaImageView.postDelayed(() -> {
            svgaImageView.stopAnimation();
            ImageView ivResultShow = addImageView(id);
            setYuShouResult(ivResultShow, result);
            delayDismiss();
        }, TIME_ANIM_YUSHOU);
    }

    /**
     * Valid results are 0..8; any other value shows emoji_yushou_result_3.
     */
    public void setYuShouResult(ImageView imageView, int result){
        try {
            if (result < 0 || result > 8){
                result = 3;
            }
            int rcid = getResources().getIdentifier("emoji_yushou_result_" + result, "drawable", getContext().getPackageName());
            imageView.setImageDrawable(getResources().getDrawable(rcid));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void delayDismiss(){
        delayDismiss(TIME_DISMISS);
    }

    /**
     * Posted on the layout itself. After time ms it clears isRunning so that show accepts again,
     * then plays the next pending item or hides.
     */
    private void delayDismiss(int time){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                isRunning = false;
                if (checkCache()){
                    showNext();
                }else{
                    dismiss();
                }
            }
        }, time);
    }

    private boolean checkCache(){
        return mCacheEmojiBeans.size() > 0;
    }

    /**
     * Removes the oldest pending item; a null entry hides the layout instead.
     */
    private void showNext(){
        EmojiItem emojiBean = mCacheEmojiBeans.remove(0);
        if (emojiBean != null){
            show(emojiBean);
        }else{
            dismiss();
        }
    }

    /**
     * Only hides and clears the flag; the children stay until the next addImageView or
     * addSvgaImageView replaces them.
     */
    private void dismiss(){
        setVisibility(GONE);
        isRunning = false;
    }


    /**
     * The SVGA file name comes from EmojiManager by id. An empty name only logs, leaving the
     * layout visible with an empty SVGA view and isRunning false.
     */
    private void showNormal(int id){
        SVGAImageView imageView = addSvgaImageView(id);
        String name = EmojiManager.getInstance().getNormalRes(id);
        if (!TextUtils.isEmpty(name)){
            isRunning = true;
            showNormalAnim(imageView, name);
        }else{
            PLog.logCommon(TAG, "error name, maybe not exist");
        }
    }

    /**
     * The name is prefixed with emoji/ and parsed asynchronously, and playback starts only when
     * parsing completes. The dismissal chain does not wait for parsing: delayDismiss is called
     * after 2000 ms, and the layout advances or hides 2000 + 2500 = 4500 ms after start even if
     * parsing failed.
     */
    private void showNormalAnim(SVGAImageView view, String name){
        getSVGAParser().parse("emoji/" + name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                view.setVideoItem(svgaVideoEntity);
                view.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayDismiss();
            }
        }, TIME_ANIM_NORAML);
    }
}
