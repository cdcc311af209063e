/*
 * Inflates a navigation bar layout, places it as the first child of a parent and applies the
 * values stored in a Builder. The constructor runs createNavigationBar, which inflates, attaches,
 * calls attachParamsStyle and then applies the builder's texts, text sizes and click listeners.
 * The builder's arrays are read only then, so later changes go through the setters here. Lookups
 * go through findViewById, which throws a NullPointerException naming a missing id.
 */
package com.yx.ui.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbsNavigationBar<B extends AbsNavigationBar.Builder> implements INavigationBar {

    private B mBuilder;
    private View mNavigationBar;

    /**
     * createNavigationBar runs inside this constructor, so a subclass's overrides of the methods
     * it calls execute before that subclass's own fields are initialized.
     */
    protected AbsNavigationBar(B builder) {
        this.mBuilder = builder;
        createNavigationBar();
    }

    @Override
    public void createNavigationBar() {
        // With no parent and an Activity context, the parent is the decor view's first child, or
        // its second if the first is not a ViewGroup. A non-Activity context must supply a parent,
        // because attachParent calls addView on it.
        if (mBuilder.mParent == null && mBuilder.mContext instanceof Activity) {
            final Activity activity = (Activity) mBuilder.mContext;
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View targetParent = decorView.getChildAt(0);
            if (!(targetParent instanceof ViewGroup)) {
                targetParent = decorView.getChildAt(1);
            }
            mBuilder.mParent = (ViewGroup) targetParent;
        }

        // attachToRoot is false, so the parent only supplies layout params and attachParent does
        // the adding. mNavigationBar must be set here before any findViewById call below.
        mNavigationBar = LayoutInflater.from(mBuilder.mContext).inflate(mBuilder.mLayoutId, mBuilder.mParent, false);
        attachParent(mNavigationBar, mBuilder.mParent);
        attachParamsStyle();
        attachPublicParams();
    }

    private void attachPublicParams() {
        SparseArray<CharSequence> textArray = mBuilder.mTextArrays;
        // A SparseArray keeps one entry per id, so setting the same id twice on the builder keeps
        // only the last value.
        for (int i = 0; i < textArray.size(); i++) {
            setTextStyle(textArray.keyAt(i), textArray.valueAt(i));
        }

        SparseArray<Float> textsizeArray = mBuilder.mTextSizeArrays;
        for (int i = 0; i < textsizeArray.size(); i++) {
            setTextStyle(textsizeArray.keyAt(i), textsizeArray.valueAt(i));
        }

        SparseArray<View.OnClickListener> clickListenerArray = mBuilder.mCLickListenerArrays;
        for (int i = 0; i < clickListenerArray.size(); i++) {
            View view = findViewById(clickListenerArray.keyAt(i));
            view.setOnClickListener(clickListenerArray.valueAt(i));
        }
    }

    /**
     * Null or empty text hides the view with GONE; any other text is set and the view is made
     * VISIBLE again.
     */
    public void setTextStyle(int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A size of 0 keeps the current size; other values go to TextView.setTextSize, which reads
     * them as sp.
     */
    public void setTextStyle(int viewId, float textsize) {
        TextView textView = findViewById(viewId);
        if (textsize != 0) {
            textView.setTextSize(textsize);
        }
    }

    /**
     * A resource id of 0 hides the image with GONE; any other id sets the drawable and shows the
     * view.
     */
    public void setImageResStyle(int viewId, int resId) {
        ImageView imageView = findViewById(viewId);
        if (resId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setViewVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        view.setVisibility(visibility);
    }

    public void setViewEnable(int viewId, boolean enable) {
        View view = findViewById(viewId);
        view.setEnabled(enable);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
    }

    /**
     * Uses the platform status_bar_height dimension in pixels. If that is 0 or less it falls back
     * to 25dp rounded; for example, density 2.75 gives 25*2.75+0.5 = 69.25, cast to 69.
     */
    public int getStatusBarHeight() {
        Resources resources = getBuilder().mContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = resources.getDimensionPixelSize(resourceId);
        if (result <= 0) {
            float density = resources.getDisplayMetrics().density;
            return (int) (25 * density + 0.5f);
        } else {
            return result;
        }
    }

    /**
     * Builds the message from the resource name cut after its first slash, so pkg:id/ui_tv_title
     * becomes ui_tv_title. The catch clauses do not catch the thrown NullPointerException. If the
     * reflective lookup fails, the error is only printed and findViewById returns null.
     */
    private void checkNullException(View view, int resId) {
        if (view == null) {
            try {
                Method getResourceName = AssetManager.class.getDeclaredMethod("getResourceName", int.class);
                getResourceName.setAccessible(true);
                String resourceName = (String) (getResourceName.invoke(mBuilder.mContext.getAssets(), resId));
                if (!TextUtils.isEmpty(resourceName) && resourceName.contains("/")) {
                    resourceName = resourceName.substring(resourceName.indexOf("/") + 1);
                }
                throw new NullPointerException(String.format("According to R.id.%s can't find any view in this NavigationBar", resourceName));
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
     * The caller picks the return type, so asking for the wrong view class fails with a
     * ClassCastException at the caller's assignment.
     */
    public <T extends View> T findViewById(int resId) {
        T view = mNavigationBar.findViewById(resId);
        checkNullException(view, resId);
        return view;
    }

    @Override
    public void attachParent(View navigationBar, ViewGroup parent) {
        // Index 0 puts the bar ahead of the parent's existing children.
        parent.addView(navigationBar, 0);
    }

    public B getBuilder() {
        return mBuilder;
    }

    /**
     * The recursive type B lets each setter return the concrete builder subclass for chaining, and
     * each subclass implements create to build its own bar.
     */
    static public abstract class Builder<B extends Builder> {
        public SparseArray<CharSequence> mTextArrays;
        public SparseArray<View.OnClickListener> mCLickListenerArrays;
        public SparseArray<Float> mTextSizeArrays;
        public int mLayoutId;
        public Context mContext;
        public ViewGroup mParent;

        public Builder(Context context, int layoutId, ViewGroup parent) {
            this.mContext = context;
            this.mLayoutId = layoutId;
            this.mParent = parent;
            mTextArrays = new SparseArray<CharSequence>();
            mCLickListenerArrays = new SparseArray<>();
            mTextSizeArrays = new SparseArray<>();
        }

        public B setText(int viewId, CharSequence text) {
            mTextArrays.put(viewId, text);
            return (B) this;
        }

        public B setTextSize(int viewId, float textsize) {
            mTextSizeArrays.put(viewId, textsize);
            return (B) this;
        }

        public B setOnClickListener(int viewId, View.OnClickListener clickListener) {
            mCLickListenerArrays.put(viewId, clickListener);
            return (B) this;
        }

        public abstract AbsNavigationBar create();

    }
}
