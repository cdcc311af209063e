/*
 * Builds a plain Dialog from either a supplied view or an inflated layout. It then applies text,
 * click listeners and visibility that the Builder collected per view id. Builder.create constructs
 * the dialog with the theme and calls apply. apply sets the content, binds the three SparseArrays,
 * and sets window width, height, gravity, an optional dim and an optional animation. create then
 * sets cancelability and the listeners. After creation, the public setText, setOnclickListener and
 * setViewVisible change views directly by id. Any lookup that finds no view goes through
 * checkNullException, which throws with the missing id's name.
 */
package com.yx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yx.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CommonDialog extends Dialog {

    /**
     * The root of the content. It is assigned only in apply, and every lookup method searches
     * inside it.
     */
    private View mContainerView;

    /**
     * The constructor is private, so instances come only from Builder.create, which always calls
     * apply before returning the dialog.
     */
    private CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void apply(Builder builder) {
        mContainerView = builder.mContainerView;
        // A supplied view takes priority over a layout id. The layout is inflated only when no
        // view was given and the id is positive.
        if (mContainerView == null && builder.mLayoutResId > 0) {
            mContainerView = View.inflate(getContext(), builder.mLayoutResId, null);
        }

        // If neither source was given (for example, the layout id left at its default 0), the
        // dialog cannot be created.
        if (mContainerView == null) {
            throw new NullPointerException("Unable to instantiate content layout，please call setContentView method!");
        }

        // Binding must come after setContentView because the bind methods search mContainerView.
        // The order is texts, then listeners, then visibility, each keyed by view id.
        setContentView(mContainerView);
        bandText(builder.mViewTexts);
        bandClickListener(builder.mViewListeners);
        bandVisible(builder.mViewVisibles);

        //设置dialog属性
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The Builder constructor sets width and height to WRAP_CONTENT and gravity to CENTER.
        // fullWidth, setWidth, setHeight, fromBottom and gravity change them before this point.
        layoutParams.width = builder.mWidth;
        layoutParams.height = builder.mHeight;
        layoutParams.gravity = builder.mGravity;
        window.setAttributes(layoutParams);
        // -1 is the Builder's marker for not set, so the theme's dim stays unless setDimAmount
        // stored another value.
        if (builder.DimAmount != -1) {
            window.setDimAmount(builder.DimAmount);
        }
        // 0 means no animation was chosen, so the theme's window animation is left in place.
        if (builder.mAnimationResId != 0) {
            window.setWindowAnimations(builder.mAnimationResId);
        }
    }

    /**
     * set text
     *
     * @param resId
     * @param text
     */
    public void setText(@IdRes int resId, CharSequence text) {
        // findViewById returns null for an id that is not in the content. checkNullException then
        // throws with that id's name.
        TextView textView = mContainerView.findViewById(resId);
        checkNullException(textView, resId);
        textView.setText(text);
    }


    /**
     * set click listener
     *
     * @param resId
     * @param listener
     */
    public void setOnclickListener(@IdRes int resId, View.OnClickListener listener) {
        View view = mContainerView.findViewById(resId);
        checkNullException(view, resId);
        view.setOnClickListener(listener);
    }

    /**
     * set View visible
     *
     * @param resId
     * @param visibility
     */
    public void setViewVisible(@IdRes int resId, int visibility) {
        View view = mContainerView.findViewById(resId);
        checkNullException(view, resId);
        view.setVisibility(visibility);
    }

    /**
     * When the view is null, this looks up AssetManager.getResourceName by reflection, makes it
     * accessible and resolves the id's name. It keeps only what follows the first '/', so
     * "pkg:id/tv_title" becomes "tv_title", and throws a NullPointerException naming it. That
     * NullPointerException is not one of the caught types, so it propagates. Reflection failures
     * are printed, and the method then returns with the view still null.
     */
    private void checkNullException(View view, int resId) {
        if (view == null) {
            try {
                Method method = AssetManager.class.getDeclaredMethod("getResourceName", int.class);
                method.setAccessible(true);
                String msg = (String) method.invoke(getContext().getAssets(), resId);
                if (msg.contains("/")) {
                    msg = msg.substring(msg.indexOf("/") + 1);
                }
                throw new NullPointerException(String.format("According to R.id.%s can't find any view in this Dialog", msg));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 内部调用绑定可见
     *
     * @param viewVisibles
     */
    private void bandVisible(SparseArray<Integer> viewVisibles) {
        // Walking a SparseArray by index visits keys in ascending id order. Every key must name a
        // view in the content, or checkNullException throws.
        int size = viewVisibles.size();
        if (size < 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int resId = viewVisibles.keyAt(i);
            int visible = viewVisibles.valueAt(i);
            View view = getView(resId);
            checkNullException(view, resId);
            view.setVisibility(visible);
        }
    }

    /**
     * 内部调用绑定点击事件
     *
     * @param viewListeners
     */
    private void bandClickListener(SparseArray<View.OnClickListener> viewListeners) {
        int size = viewListeners.size();
        if (size < 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int resId = viewListeners.keyAt(i);
            // Listeners are set exactly as stored. A null value clears any click listener already
            // on that view.
            View.OnClickListener listener = viewListeners.valueAt(i);
            View view = getView(resId);
            checkNullException(view, resId);
            view.setOnClickListener(listener);
        }

    }

    /**
     * 内部调用绑定文字
     *
     * @param viewTexts
     */
    private void bandText(SparseArray<CharSequence> viewTexts) {
        int size = viewTexts.size();
        if (size < 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int resId = viewTexts.keyAt(i);
            CharSequence text = viewTexts.valueAt(i);
            // The generic result of getView is inferred as TextView here. An id that names any
            // other view type fails with a ClassCastException at this assignment.
            TextView textView = getView(resId);
            checkNullException(textView, resId);
            textView.setText(text);
        }

    }

    /**
     * find view
     *
     * @param resId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(@IdRes int resId) {
        // Returns null for ids not found in the content. Unlike setText and the other setters, it
        // does no null check.
        return mContainerView.findViewById(resId);
    }


    /**
     * Collects settings in package-visible fields that apply reads directly. Per-view settings are
     * keyed by id in SparseArrays, so repeating a call for the same id keeps only the last value.
     */
    public static class Builder {
        int mWidth;
        int mHeight;
        Context mContext;
        int mThemeResId;
        View mContainerView;
        int mLayoutResId;
        SparseArray<CharSequence> mViewTexts;
        SparseArray<View.OnClickListener> mViewListeners;
        SparseArray<Integer> mViewVisibles;
        int mGravity;
        int mAnimationResId;
        int DimAmount;
        private boolean mCancelable;
        private OnCancelListener mOnCancelListener;
        private OnDismissListener mOnDismissListener;
        private OnKeyListener mOnKeyListener;


        /**
         * Defaults: wrap-content width and height, centered, no custom animation, dim unset (-1)
         * and cancelable.
         */
        public Builder(Context context, int themeResId) {
            mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
            mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            mViewTexts = new SparseArray<>();
            mViewListeners = new SparseArray<>();
            mViewVisibles = new SparseArray<>();
            mGravity = Gravity.CENTER;
            mAnimationResId = 0;
            DimAmount = -1;
            mCancelable = true;
            mContext = context;
            mThemeResId = themeResId;

        }

        public Builder(Context context) {
            this(context, R.style.ui_baseDialog);
        }

        /**
         * pass in the layout resource id
         *
         * @param layoutResId
         * @return
         */
        public Builder setContentView(@LayoutRes int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        /**
         * pass in containerView
         *
         * @param containerView
         * @return
         */
        public Builder setContentView(View containerView) {
            mContainerView = containerView;
            return this;
        }

        /**
         * whether the dialog can be cancelled
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * the cancel event is callback
         *
         * @param onCancelListener
         * @return
         */
        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.mOnCancelListener = onCancelListener;
            return this;
        }

        /**
         * the dismiss event is callback
         *
         * @param onDismissListener
         * @return
         */
        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * set a key listener to intercept key events
         *
         * @param onKeyListener the key listener
         */
        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            this.mOnKeyListener = onKeyListener;
            return this;

        }

        /**
         * make dialog full width
         *
         * @return
         */
        public Builder fullWidth() {
            mWidth = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * pass in width value
         *
         * @param
         * @return
         */
        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        /**
         * pass in height value
         *
         * @param
         * @return
         */
        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /**
         * apply runs first so the content and window attributes are in place before cancelability
         * and listeners are set. Touching outside the dialog is turned on as a cancel only when
         * mCancelable is true.
         */
        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(mContext, mThemeResId);
            dialog.apply(this);
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Null cancel and dismiss listeners are passed through unchanged. The key listener is
            // set only when one was given.
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
            return dialog;
        }

        /**
         * set text
         *
         * @param resId resId
         * @param text  text
         * @return
         */
        public Builder setText(@IdRes int resId, CharSequence text) {
            mViewTexts.put(resId, text);
            return this;
        }

        /**
         * set click listener
         *
         * @param resId    resId
         * @param listener listener
         * @return
         */
        public Builder setOnclickListener(@IdRes int resId, View.OnClickListener listener) {
            mViewListeners.put(resId, listener);
            return this;
        }

        /**
         * set visibility
         *
         * @param resId      resId
         * @param visibility visibility
         * @return
         */
        public Builder setViewVisible(@IdRes int resId, int visibility) {
            mViewVisibles.put(resId, visibility);
            return this;
        }

        /**
         * show from bottom, default from middle
         *
         * @return
         */
        public Builder fromBottom() {
            // Sets both bottom gravity and the ui_baseDialogAnim style. gravity(Gravity.BOTTOM)
            // alone would leave the animation unchanged.
            mGravity = Gravity.BOTTOM;
            mAnimationResId = R.style.ui_baseDialogAnim;
            return this;
        }

        /**
         * set gravity
         *
         * @param gravity
         * @return
         */
        public Builder gravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * set animation, default from middle
         *
         * @return
         */
        public Builder fromBottomToMiddle() {
            // Sets the same animation as fromBottom but leaves gravity as it is, centered unless
            // changed.
            mAnimationResId = R.style.ui_baseDialogAnim;
            return this;
        }

        /**
         * windowAnimations
         *
         * @param resId
         * @return
         */
        public Builder windowAnimations(int resId) {
            mAnimationResId = resId;
            return this;
        }

        /**
         * Creates the dialog and shows it in one call. It returns the shown instance so the caller
         * can dismiss it or update its views by id later.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * 透明度
         *
         * @param dimAmount
         * @return
         */
        public Builder setDimAmount(int dimAmount) {
            // The value is stored as given. Any value other than -1 reaches Window.setDimAmount in
            // apply.
            DimAmount = dimAmount;
            return this;
        }

    }
}
