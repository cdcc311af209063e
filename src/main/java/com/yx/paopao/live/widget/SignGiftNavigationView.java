/*
 * Overlay that shows a gift-icon guide over a screen. showGiftIconNavigation attaches this view
 * full size to the given root, when it has no parent and its context is an Activity, then inflates
 * the icon layout into it. A tap on the icon notifies the listener, then empties and detaches the
 * view, so isOpen returns false afterwards.
 */
package com.yx.paopao.live.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.yx.paopao.R;

public class SignGiftNavigationView extends FrameLayout implements View.OnClickListener{

        /**
         * Kept to inflate the layout and to check that the view was built from an Activity.
         */
        private Context mContext;
        private OnNavigationClickListener mListener;

        public SignGiftNavigationView(Context context) {
            this(context, null);
        }

        public SignGiftNavigationView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public SignGiftNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            mContext = context;
        }

        public void showGiftIconNavigation(ViewGroup root) {
            ViewParent parent = getParent();

            if (parent == null && mContext instanceof Activity) {
                root.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            // Inflating with this as the root returns this view, so findViewById searches the
            // freshly added children.
            View navigationView = inflate(mContext, R.layout.layout_gift_icon_navigation, this);
            navigationView.findViewById(R.id.icon_iv).setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onClick();
            }
            // Children are removed before detaching, so a later showGiftIconNavigation starts from
            // an empty view.
            removeAllViews();
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeView(this);
        }

        public void setOnNavigationClickListener(OnNavigationClickListener listener) {
            mListener = listener;
        }

        /**
         * True whenever the view is attached to any parent.
         */
        public boolean isOpen(){
            return null != getParent();
        }

    public interface OnNavigationClickListener {
            void onClick();
        }
    }
