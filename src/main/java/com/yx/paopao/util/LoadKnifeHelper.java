/*
 * Keeps one static LoadKnife that attachDefaultKnife installs and every other method reads, so
 * attachDefaultKnife must run before attach or any empty-status setter. Those methods dereference
 * defaultKnife without a null check; only clearEmptyStatusResource returns early when no knife is
 * set. The setters cast the knife's empty status to EmptyStatus and change that single object held
 * by the default knife.
 */
package com.yx.paopao.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.view.status.EmptyStatus;
import com.yx.ui.view.status.core.KnifeService;
import com.yx.ui.view.status.core.LoadKnife;

public class LoadKnifeHelper {
    private static LoadKnife defaultKnife;


    public static LoadKnife getDefault() {
        return defaultKnife;
    }

    public static void attachDefaultKnife(LoadKnife defaultKnife) {
        LoadKnifeHelper.defaultKnife = defaultKnife;
    }

    /**
     * The private constructor leaves the class usable only through its static members.
     */
    private LoadKnifeHelper() {

    }

    public static KnifeService attach(View target) {
        return defaultKnife.attach(target);
    }

    public static void setEmptyText(CharSequence emptyText) {
        // The cast throws ClassCastException if the installed knife's empty status is of any other
        // type.
        EmptyStatus emptyStatus = (EmptyStatus) defaultKnife.getEmptyStatus() ;
        emptyStatus.setEmptyText(emptyText);
    }

    public static void setEmptyText(int emptyText) {
        EmptyStatus emptyStatus = (EmptyStatus) defaultKnife.getEmptyStatus() ;
        // This int overload resolves the string resource id through StringUtils.getString before
        // setting the text.
        emptyStatus.setEmptyText(StringUtils.getString(emptyText));
    }

    public static  void setEmptyResource(@StringRes int emptyText,@DrawableRes int emptyImage){
        EmptyStatus emptyStatus = (EmptyStatus) defaultKnife.getEmptyStatus() ;
        emptyStatus.setEmptyText(StringUtils.getString(emptyText));
        emptyStatus.setEmptyDrawableRes(emptyImage);
    }

    public static void setEmptyDrawableRes(@DrawableRes int drawableRes) {
        EmptyStatus emptyStatus = (EmptyStatus) defaultKnife.getEmptyStatus() ;
        emptyStatus.setEmptyDrawableRes(drawableRes);
    }

    /**
     * 清空默认空视图的数据内容
     */
    public static void clearEmptyStatusResource(){
        if(defaultKnife == null){
            return;
        }
        EmptyStatus emptyStatus = (EmptyStatus) defaultKnife.getEmptyStatus() ;
        // Resets both the text and the drawable of the shared status, so values set through the
        // setters above do not carry over to later uses.
        emptyStatus.setEmptyText("");
        emptyStatus.setEmptyDrawableRes(0);
    }

}
