// Stand-in for zhpan BannerViewPager's com.zhpan.bannerview.BannerViewPager (library not served): a small
// working banner pager (support ViewPager inside, pages built by the holder, auto play while attached, page
// clicks, rounded corners, page margin and reveal width, an IndicatorView kept in step with the pages).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    /**
     * Fixed at three seconds with no setter, where the library's setInterval changes it.
     */
    private static final long INTERVAL = 3000L;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager mViewPager;
    private final List<T> mData = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private OnPageClickListener mOnPageClickListener;
    private IndicatorView mIndicatorView;
    private boolean mAutoPlay;
    private boolean mLooping;
    private int mPageStyle;
    private int mIndicatorStyle;
    private int mIndicatorGravity;
    private int mIndicatorSlideMode;
    private int mIndicatorVisibility = VISIBLE;
    private float mIndicatorGap = -1;
    private float mIndicatorHeight = -1;
    private float mIndicatorNormalWidth = -1;
    private float mIndicatorCheckedWidth = -1;
    private Integer mIndicatorNormalColor;
    private Integer mIndicatorCheckedColor;
    private int mRevealWidth;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mData.size();
            if (count > 1) {
                // Wraps with %, so after the last page the pager scrolls back across every page to
                // the first, where the library by default keeps paging forward.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL);
            } else {
                mLooping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setClipToPadding(false);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        mViewPager.setPageMargin(pageMargin);
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /**
     * The style is only stored and never read, so pages never scale or overlap as the library's
     * page styles make them.
     */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    /**
     * Style, gravity and slide mode are stored but never passed to the indicator, which always
     * draws plain bars; the library applies all three.
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGap(int indicatorGap) {
        mIndicatorGap = indicatorGap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(final int radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        }
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorWidth(int normalWidth, int checkedWidth) {
        mIndicatorNormalWidth = normalWidth;
        mIndicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        return this;
    }

    public void create(List<T> list) {
        stopLoop();
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        int sidePadding = mRevealWidth + mViewPager.getPageMargin();
        mViewPager.setPadding(mRevealWidth > 0 ? sidePadding : 0, 0, mRevealWidth > 0 ? sidePadding : 0, 0);
        mViewPager.setAdapter(new BannerAdapter());
        setupIndicator();
        startLoop();
    }

    /**
     * With no indicator set through setIndicatorView, none is shown; the library builds and adds
     * its own when none is given.
     */
    private void setupIndicator() {
        if (mIndicatorView == null) {
            return;
        }
        if (mIndicatorNormalWidth >= 0) {
            mIndicatorView.setSliderWidth(mIndicatorNormalWidth, mIndicatorCheckedWidth);
        }
        if (mIndicatorHeight >= 0) {
            mIndicatorView.setSliderHeight(mIndicatorHeight);
        }
        if (mIndicatorGap >= 0) {
            mIndicatorView.setSliderGap(mIndicatorGap);
        }
        if (mIndicatorNormalColor != null) {
            mIndicatorView.setSliderColor(mIndicatorNormalColor, mIndicatorCheckedColor);
        }
        mIndicatorView.setPageSize(mData.size());
        mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
        mIndicatorView.setVisibility(mIndicatorVisibility);
    }

    private void startLoop() {
        if (mAutoPlay && !mLooping && mData.size() > 1 && isAttachedToWindow()) {
            mLooping = true;
            postDelayed(mLoopTask, INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoopTask);
        mLooping = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView;
            if (mHolderCreator != null) {
                VH holder = mHolderCreator.createViewHolder();
                itemView = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(itemView, mData.get(position), position, mData.size());
            } else {
                itemView = new View(container.getContext());
            }
            itemView.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onPageClick(position);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
