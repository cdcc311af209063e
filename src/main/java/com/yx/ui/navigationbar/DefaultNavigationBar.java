/*
 * Builds a title bar from one fixed layout, with left and right icons, left, right and title
 * texts, and three containers that take caller views. Builder setters either record a value in a
 * field or forward a view id to the inherited text and click setters. create() hands the builder
 * to the bar, whose attachParamsStyle reads those fields back through getBuilder() and applies
 * them to the views. After creation, the bar's own public methods change the same views directly
 * by id.
 */
package com.yx.ui.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yx.ui.R;

/**
 * Parameterized with its own Builder so that getBuilder() here yields this Builder, whose private
 * fields attachParamsStyle reads.
 */
public class DefaultNavigationBar extends AbsNavigationBar<DefaultNavigationBar.Builder> {


    protected DefaultNavigationBar(DefaultNavigationBar.Builder builder) {
        super(builder);
    }


    public static class Builder extends AbsNavigationBar.Builder<DefaultNavigationBar.Builder> {

        /**
         * Applied to the left icon in attachParamsStyle; 0 is View.VISIBLE, so the icon shows
         * unless hideLeftIcon or leftText sets View.GONE.
         */
        private int mLeftVisible = 0;

        /**
         * Drawable resource ids, left at 0 when never set and passed to setImageResStyle as they
         * are.
         */
        private int mLeftIcon;

        private int mRightIcon;


        /**
         * Added to the matching container when the bar is built; each setter keeps only the last
         * view given, and null means nothing is added.
         */
        private View mLeftView;

        private View mRightView;

        private View mMiddleView;

        /**
         * Integer.MIN_VALUE marks that no color was chosen, so attachParamsStyle keeps the
         * layout's background unless titleBgColor was called.
         */
        private int mTitleBgColor = Integer.MIN_VALUE;

        private boolean mFitsStatusBar;


        /**
         * parent may be null, which is what the one-argument constructor passes.
         */
        public Builder(Context context, ViewGroup parent) {
            super(context, R.layout.ui_defualt_navigation_bar, parent);

        }


        public Builder titleBgColor(int titleBgColor) {
            this.mTitleBgColor = titleBgColor;
            return this;
        }

        public Builder(Context context) {
            this(context, null);
        }


        @Override
        public DefaultNavigationBar create() {
            return new DefaultNavigationBar(this);
        }


        /**
         * Only records GONE; the icon is hidden later, when attachParamsStyle applies
         * mLeftVisible.
         */
        public Builder hideLeftIcon() {
            mLeftVisible = View.GONE;
            return this;
        }

        public Builder leftIcon(int leftIcon) {
            this.mLeftIcon = leftIcon;
            return this;
        }

        public Builder rightIcon(int rightIcon) {
            this.mRightIcon = rightIcon;
            return this;
        }

        public Builder fillRightContainer(View rightView) {
            mRightView = rightView;
            return this;
        }

        public Builder fillLeftContainer(View leftView) {
            mLeftView = leftView;
            return this;
        }

        public Builder fillMiddleContainer(View middleView) {
            mMiddleView = middleView;
            return this;
        }


        public Builder leftIconClickListener(View.OnClickListener clickListener) {
            setOnClickListener(R.id.left_iv, clickListener);
            return this;
        }

        public Builder rightIconClickListener(View.OnClickListener clickListener) {
            setOnClickListener(R.id.right_iv, clickListener);
            return this;
        }

        public Builder leftTextClickListener(View.OnClickListener clickListener) {
            setOnClickListener(R.id.left_tv, clickListener);
            return this;
        }

        public Builder rightTextClickListener(View.OnClickListener clickListener) {
            setOnClickListener(R.id.right_tv, clickListener);
            return this;
        }

        public Builder rightText(CharSequence text) {
            setText(R.id.right_tv, text);
            return this;
        }


        public Builder rightTextSize(Float textsize) {
            setTextSize(R.id.right_tv, textsize);
            return this;
        }

        public Builder titleText(CharSequence text) {
            setText(R.id.title_tv, text);
            return this;
        }

        /**
         * Also records the left icon as GONE, and nothing in the builder sets it back, so a bar
         * built with left text has no left icon.
         */
        public Builder leftText(CharSequence text) {
            setText(R.id.left_tv, text);
            hideLeftIcon();
            return this;
        }

        public Builder fitsStatusBar() {
            this.mFitsStatusBar = true;
            return this;
        }
    }

    /**
     * Appends to what the container already holds; a view that already has a parent makes addView
     * throw IllegalStateException.
     */
    public void fillRightContainer(View rightView) {
        ViewGroup rightContainer = findViewById(R.id.right_container);
        rightContainer.addView(rightView);
    }

    public void fillLeftContainer(View leftView) {
        ViewGroup leftContainer = findViewById(R.id.left_container);
        leftContainer.addView(leftView);
    }

    public void fillMiddleContainer(View middleView) {
        ViewGroup middleContainer = findViewById(R.id.middle_container);
        middleContainer.addView(middleView);
    }


    public void setRightTextEnable(boolean enable) {
        setViewEnable(R.id.right_tv, enable);
    }

    public void setRightText(String text) {
        setTextStyle(R.id.right_tv, text);
    }

    public void setTitleText(String text) {
        setTextStyle(R.id.title_tv, text);
    }

    /**
     * Same pairing as Builder.leftText: the left icon is hidden right after the text is set.
     */
    public void setLeftText(String text){
        setTextStyle(R.id.left_tv,text);

        hideLeftIcon();
    }
    /**
     * Called after creation, this replaces the finish-on-click listener that attachParamsStyle put
     * on left_iv, since a view keeps one click listener.
     */
    public void leftIconClickListener(View.OnClickListener clickListener) {
        setOnClickListener(R.id.left_iv, clickListener);
    }

    public void rightIconClickListener(View.OnClickListener clickListener) {
        setOnClickListener(R.id.right_iv, clickListener);
    }

    public void leftTextClickListener(View.OnClickListener clickListener) {
        setOnClickListener(R.id.left_tv, clickListener);
    }

    public void rightTextClickListener(View.OnClickListener clickListener) {
        setOnClickListener(R.id.right_tv, clickListener);
    }


    public void hideLeftIcon() {
        setViewVisibility(R.id.left_iv, View.GONE);
    }

    public void leftIcon(int leftIcon) {
        setImageResStyle(R.id.left_iv, leftIcon);
    }


    /**
     * Hiding uses GONE, so the freed space collapses; the show methods restore VISIBLE.
     */
    public void hideRightIcon() {
        setViewVisibility(R.id.right_iv, View.GONE);
    }

    public void hideRightText() {
        setViewVisibility(R.id.right_tv, View.GONE);
    }

    public void showRightIcon() {
        setViewVisibility(R.id.right_iv, View.VISIBLE);
    }

    public void showRightText() {
        setViewVisibility(R.id.right_tv, View.VISIBLE);
    }

    public void rightIcon(int rightIcon) {
        setImageResStyle(R.id.right_iv, rightIcon);
    }

    /**
     * Unlike the builder path there is no sentinel check, so any int is applied as the color.
     */
    public void setTitleBgColor(int titleColor) {
        findViewById(R.id.title_bar_container).setBackgroundColor(titleColor);
    }

    /**
     * Adds the status bar height to the current top padding, so each call grows it again: top
     * padding 8 with a 24 status bar gives 32, and a second call gives 56.
     */
    public void fitsStatusBar() {
        ViewGroup titleBarContainer = findViewById(R.id.title_bar_container);
        titleBarContainer.setPadding(titleBarContainer.getPaddingLeft(), titleBarContainer.getPaddingTop() + getStatusBarHeight(), titleBarContainer.getPaddingRight(), titleBarContainer.getPaddingBottom());
    }


    /**
     * The left icon first gets a listener that finishes the host when the context is an Activity;
     * then the icons, left visibility, background, container views and status bar padding recorded
     * in the builder are applied.
     */
    @Override
    public void attachParamsStyle() {
        findViewById(R.id.left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a context that is not an Activity, such as the application context, tapping
                // the icon does nothing.
                if (getBuilder().mContext instanceof Activity) {
                    Activity activity = (Activity) getBuilder().mContext;
                    activity.finish();
                }
            }
        });
        setImageResStyle(R.id.left_iv, getBuilder().mLeftIcon);
        setImageResStyle(R.id.right_iv, getBuilder().mRightIcon);
        setViewVisibility(R.id.left_iv, getBuilder().mLeftVisible);
        if (getBuilder().mTitleBgColor != Integer.MIN_VALUE) {
            findViewById(R.id.title_bar_container).setBackgroundColor(getBuilder().mTitleBgColor);
        }

        if (getBuilder().mLeftView != null) {
            ViewGroup leftContainer = findViewById(R.id.left_container);
            leftContainer.addView(getBuilder().mLeftView);
        }

        if (getBuilder().mRightView != null) {
            ViewGroup rightContainer = findViewById(R.id.right_container);
            rightContainer.addView(getBuilder().mRightView);
        }

        if (getBuilder().mMiddleView != null) {
            ViewGroup middleContainer = findViewById(R.id.middle_container);
            middleContainer.addView(getBuilder().mMiddleView);
        }

        if (getBuilder().mFitsStatusBar) {
            ViewGroup titleBarContainer = findViewById(R.id.title_bar_container);
            // Here the top padding is replaced, not added: top padding 8 with a 24 status bar
            // gives 24.
            titleBarContainer.setPadding(titleBarContainer.getPaddingLeft(), getStatusBarHeight(), titleBarContainer.getPaddingRight(), titleBarContainer.getPaddingBottom());
        }
    }


}
