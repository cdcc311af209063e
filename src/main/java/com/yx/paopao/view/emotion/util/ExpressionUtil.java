/*
 * Keeps one shared table of bracketed emotion tokens and their drawable resource ids. It uses that
 * table to turn text into a SpannableString in which each recognised token is shown as a centred
 * image the size of the text. The table is built once in the private constructor, and the stored
 * application context serves every resource lookup. getMapImage and getImageString expose the
 * table to other code such as adapters. The edit-state flag only changes the background drawn by
 * the rounded-bitmap helpers.
 */
package com.yx.paopao.view.emotion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.widget.CenterImageSpan;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 表情辅助类
 */
public class ExpressionUtil {

    /**
     * Maps each token, brackets included, to its drawable id stored as a boxed Integer; readers
     * parse the id back through toString.
     */
    private Map<String, Object> imageMap = null;

    /**
     * Tokens in the same order as the drawable ids, so index i of each array describes one
     * emotion.
     */
    private String[] imageTxt = null;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ExpressionUtil instance = null;

    private Context context = null;

    /**
     * The table is filled before the context is taken. initMapImage needs no context, but every
     * drawing and lookup method does.
     */
    private ExpressionUtil() {
        initMapImage();
        context = PaoPaoApplication.get();
    }

    public static ExpressionUtil getInstance() {
        if (instance == null) {
            instance = new ExpressionUtil();
        }
        return instance;
    }

    /**
     * Any exception from the scan is printed and swallowed, so the result may carry only the spans
     * set before the failure. If the SpannableString itself cannot be built, null is returned.
     */
    public SpannableString getExpressionString(String str, int textSize) {
        SpannableString spannableString = null;
        try {
            spannableString = new SpannableString(str);
            dealExpression(spannableString, textSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 处理表情
     */
    private void dealExpression(SpannableString spannableString, int textSize) throws SecurityException, NoSuchFieldException,
            NumberFormatException, IllegalArgumentException, IllegalAccessException {
        // Scans with two cursors: start looks for the next "[" and end for the next "]". A pair
        // becomes a token only when "]" comes 2 to 4 characters after "[", so a key is one to
        // three characters inside brackets. For "a[微笑]b" the scan finds start 1 and end 4, takes
        // the key "[微笑]" and spans 1 to 5. It then sets start 4, end 5 and i 4; the next pass
        // finds no "[" from 4, so the cursors step on until i reaches 6.
        String wechatStr = spannableString.toString();
        int start = 0;
        int end = 0;
        int i = 0;
        while (i < wechatStr.length()) {
            // When either bracket is missing from its cursor onward, both cursors step by one and
            // i follows end, so the loop ends once end reaches the string length.
            if (wechatStr.indexOf("[", start) == -1 || wechatStr.indexOf("]", end) == -1) {
                start++;
                end++;
                i = end;
                continue;
            }
            start = wechatStr.indexOf("[", start);
            end = wechatStr.indexOf("]", end);
            if (end - start > 4) {// 排除[]之间距离过远的
                // Only start moves here, so the same "]" is tested again against the next "["
                // found after it.
                start++;
                i = start + 1;
                continue;
            }

            if (start - end > 0) {//排除前面没有[ 后面有]的情况问题
                // Moving start to end drops the stray "]" and begins the next "[" search from
                // there.
                start = end;
                i = end;
                end++;
                continue;
            }
            // An empty "[]", where end is one past start, is skipped the same way.
            if (end - start < 2) {
                start = end;
                i = end;
                end++;
                continue;
            }

            // The key keeps both brackets, which matches the form stored in imageMap.
            String key = wechatStr.substring(start, end + 1);//获取表情
            Integer image = 0;

            try {
                // Bracketed text that is not a known token makes get return null and toString
                // throw. The catch treats that as no match and moves start past this "[".
                image = Integer.parseInt(imageMap.get(key).toString());
            } catch (Exception e) {
                start++;
                i = start + 1;
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(image);
            if (drawable != null) {
                // The bounds are a square of textSize pixels, so the image takes the height of the
                // surrounding text.
                drawable.setBounds(0, 0, textSize, textSize);
                ImageSpan imageSpan = new CenterImageSpan(drawable);
                // The span covers the whole token including both brackets; the image replaces it
                // visually while the underlying text stays unchanged.
                spannableString.setSpan(imageSpan, start, end + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Restarting both searches at the closing bracket lets a token that follows
            // immediately be found.
            start = end;
            i = end;
            end++;
        }
    }

    /**
     * Read only by getBitmap, to choose its background color.
     */
    private boolean isEditState = false;

    /**
     * 是不是编辑状态
     *
     * @param isEditState
     */
    public void setEditState(boolean isEditState) {
        this.isEditState = isEditState;
    }

    /**
     * 获取圆角位图的方法
     *
     * @param path  根据路径原图
     * @param isNeedDrawTitle 是否需要画出文字
     * @param title 文字内容
     * @param color 文字颜色
     * @param isDelete       是否为删除按钮
     * @param deleteBgColor  删除按钮背景色
     * @param normalBgColor  正常状态背景色
     */
    private Bitmap getBitmap(String path, boolean isNeedDrawTitle, String title, int color,boolean isDelete,int deleteBgColor,int normalBgColor) {
        // Draws an optional title and a photo into one bitmap, then rounds its corners. The canvas
        // is 24 dp wide plus the title width, and as tall as the larger of 24 dp and the title
        // height. The color, deleteBgColor and normalBgColor arguments are resource ids resolved
        // through the context, not color values.
        Paint p = new Paint();
        p.setColor(context.getResources().getColor(color));
        p.setTextSize(ScreenUtil.dip2px(context, 15));
        p.setAntiAlias(true);// 设置画笔的锯齿效果
        // The trailing space adds a gap after the title in the measured width.
        String strTitle = title + " ";
        // The file at path must decode to a bitmap, because its width sets the scale below.
        Bitmap photo = BitmapFactory.decodeFile(path);
        int w1 = ScreenUtil.dip2px(context, 24);
        int h1 = ScreenUtil.dip2px(context, 24);
        int titleWidth = 0;
        int titleHeight = 0;
        if (isNeedDrawTitle) {//需要画标题
            titleWidth = getStringWidth(p, strTitle);
            titleHeight = getStringHeight(p, strTitle);
        }
        // 第一步画布
        Bitmap b = Bitmap.createBitmap(w1 + titleWidth, h1 > titleHeight ? h1 : titleHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        int bgCOlor = context.getResources().getColor(R.color.face_default_bg);
        // Outside edit state the default background is used whatever isDelete says.
        if (isEditState) {// 编辑状态，背景色设置不同
            if(isDelete){//删除的背景色
                bgCOlor = context.getResources().getColor(deleteBgColor);
            }else{//正常
                bgCOlor = context.getResources().getColor(normalBgColor);
            }
        }
        canvas.drawColor(bgCOlor);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // The title baseline sits at (titleHeight / 2 + height) / 2; with height 48 and
        // titleHeight 30 that is (15 + 48) / 2 = 31. The title starts at x = w1, to the right of
        // the photo area.
        int hh = titleHeight >> 1;
        if (isNeedDrawTitle) {//设置标题
            canvas.drawText(strTitle, w1, (hh + b.getHeight()) >> 1, p);
        }
        Matrix matrix = new Matrix();
        // One uniform scale fits the photo's width to w1 and keeps its aspect ratio: a
        // 96-pixel-wide photo with w1 of 48 scales by 0.5.
        float scale = (w1 * 1.0f / photo.getWidth());
        matrix.postScale(scale, scale);
        canvas.drawBitmap(photo, matrix, p);

        // The corner radius of 8 is passed straight to drawRoundRect, so it is in pixels, not dp.
        Bitmap bg = createFramedPhoto(w1 + titleWidth, h1 > titleHeight ? h1 : titleHeight, b, 8);
        return bg;
    }

    /**
     * 计算字符串的宽度
     */
    private int getStringWidth(Paint paint, String title) {
        return (int) paint.measureText(title);
    }

    /**
     * 计算字符串的高度
     */
    private int getStringHeight(Paint paint, String text) {
        Paint.FontMetrics fr = paint.getFontMetrics();
        // The height runs from the top of the font to its descent, rounded up, plus 2 pixels of
        // padding.
        int fh = (int) Math.ceil(fr.descent - fr.top) + 2;
        return fh;
    }

    /**
     * @param width        传入图片的宽度
     * @param height       传入图片的高度
     * @param photo        原始图片按需要缩放
     * @param outerRadiues 圆角半径即圆角大小
     */
    private Bitmap createFramedPhoto(int width, int height, Bitmap photo,
                                     float outerRadiues) {
        Drawable d = new BitmapDrawable(context.getResources(), photo);
        // A black rounded rectangle is drawn as a mask, then the photo is drawn into a layer saved
        // with an SRC_IN paint. When restore merges the layer, the photo is kept only where the
        // mask is opaque, which gives the rounded corners.
        Bitmap offScreenBitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
        //新建一张内存中图像
        Canvas canvas = new Canvas(offScreenBitmap);
        //内存中的图像上绘制我们需要的图象
        float roundPx = outerRadiues;
        RectF rect = new RectF(0, 0, width, height);
        //RectF对象定义了一个矩形
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setColor(Color.BLACK);
        // This must be drawn before the layer is saved, because it is the destination that SRC_IN
        // tests against.
        canvas.drawRoundRect(rect, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Stretching the drawable to the full size makes it fill the mask exactly.
        d.setBounds(0, 0, width, height);
        canvas.saveLayer(rect, paint,
                Canvas.MATRIX_SAVE_FLAG |       //保存Matrix状态
                        Canvas.CLIP_SAVE_FLAG |         //保存Clip状态
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |  //保存AlphaLayer状态
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG | //保存Alpha通道
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG
        );
        d.draw(canvas);
        // Composites the saved layer back onto the mask through the SRC_IN paint.
        canvas.restore();
        return offScreenBitmap;
    }

    /**
     * Builds a path under external storage from AboutYX, then the part of nickName from its last
     * "/" up to its last ".", then title plus ".png". For "a/b/c.jpg" and title "t" that gives
     * <root>/AboutYX/c/t.png. It returns "" when nickName is null or empty or the storage
     * directory is unavailable.
     */
    private String getFilePath(String nickName, String title) {
        if (nickName == null || TextUtils.isEmpty(nickName))
            return "";
        File tmpFile = null;
        try {
            tmpFile = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }
        if (tmpFile == null) {
            return "";
        }
        // nickName must contain a "/" before its last ".", otherwise substring throws.
        int startPosition = nickName.lastIndexOf("/");
        int endPostion = nickName.lastIndexOf(".");
        String middleStr = nickName.substring(startPosition, endPostion);
        String rootPath = tmpFile.getAbsolutePath() + "/AboutYX" + middleStr + "/" + title
                + ".png";
        return rootPath;
    }

    /**
     * 初始化表情列表
     */
    private void initMapImage() {
        // The two arrays are paired by index and both hold 72 entries, so adding an emotion means
        // appending to both at the same position.
        int[] imageArray = {
                R.drawable.image001, R.drawable.image002, R.drawable.image003, R.drawable.image004,
                R.drawable.image005, R.drawable.image006, R.drawable.image007, R.drawable.image008,
                R.drawable.image009, R.drawable.image010, R.drawable.image011, R.drawable.image012,
                R.drawable.image013, R.drawable.image014, R.drawable.image015, R.drawable.image016,
                R.drawable.image017, R.drawable.image018, R.drawable.image019, R.drawable.image020,
                R.drawable.image021, R.drawable.image022, R.drawable.image023, R.drawable.image024,
                R.drawable.image025, R.drawable.image026, R.drawable.image027, R.drawable.image028,
                R.drawable.image029, R.drawable.image030, R.drawable.image031, R.drawable.image032,
                R.drawable.image033, R.drawable.image034, R.drawable.image035, R.drawable.image036,
                R.drawable.image037, R.drawable.image038, R.drawable.image039, R.drawable.image040,
                R.drawable.image041, R.drawable.image042, R.drawable.image043, R.drawable.image044,
                R.drawable.image045, R.drawable.image046, R.drawable.image047, R.drawable.image048,
                R.drawable.image049, R.drawable.image050, R.drawable.image051, R.drawable.image052,
                R.drawable.image053, R.drawable.image054, R.drawable.image055, R.drawable.image056,
                R.drawable.image057, R.drawable.image058, R.drawable.image059, R.drawable.image060,
                R.drawable.image061, R.drawable.image062, R.drawable.image063, R.drawable.image064,
                R.drawable.image065, R.drawable.image066, R.drawable.image067, R.drawable.image068,
                R.drawable.image069, R.drawable.image070, R.drawable.image071, R.drawable.image072
        };

        imageTxt = new String[]{
                "[微笑]", "[色]", "[大笑]", "[吻]", "[呆]",
                "[害羞]", "[嘿嘿]", "[调皮]", "[流汗]", "[得意]",
                "[哭]", "[哭泣]", "[晕]", "[吃惊]", "[发火]",
                "[生病]", "[嘘]", "[偷笑]", "[可怜]", "[打]",
                "[委屈]", "[大哭]", "[酷]", "[困]", "[疑问]",
                "[吐]", "[赞]", "[弱]", "[耶]", "[好的]",
                "[鼓掌]", "[握手]", "[示爱]", "[心碎]", "[下雨]",
                "[生日]", "[骷髅]", "[便便]", "[火]", "[皇冠]",
                "[篮球]", "[害怕]", "[尴尬]", "[瞌睡]", "[沮丧]",
                "[苦笑]", "[鬼脸]", "[肌肉]", "[庆祝]", "[指甲]",
                "[谢谢]", "[爱你]", "[拜拜]", "[鄙视]", "[闭嘴]",
                "[坏笑]", "[怒骂]", "[好财]", "[挖鼻]", "[捂脸]",
                "[抓狂]", "[互粉]", "[抱抱]", "[摊手]", "[跪了]",
                "[狗头]", "[猫咪]", "[猪头]", "[话筒]", "[鲜花]",
                "[相机]", "[月亮]"
        };

        imageMap = new HashMap<String, Object>(imageArray.length);
        for (int i = 0; i < imageArray.length; i++) {
            // The loop length comes from imageArray, so imageTxt must be at least as long.
            imageMap.put(imageTxt[i], imageArray[i]);
        }
    }

    /**
     * Returns the table itself, so a change made by any caller affects every later lookup.
     */
    public Map<String, Object> getMapImage() {
        return imageMap;
    }

    /**
     * Also returns the live array, in the order of the drawable list.
     */
    public String[] getImageString() {
        return imageTxt;
    }

    public int getImageLength() {
        return imageTxt.length;
    }

    /**
     * Checks for an exact, case-sensitive match by scanning the token list; str must not be null.
     */
    public boolean isExpression(String str) {
        boolean flag = false;
        for (String temp : imageTxt) {
            if (str.equals(temp)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
