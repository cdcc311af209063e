/*
 * A RelativeLayout that lays a full-size BannerViewPager under a bottom strip holding a caption
 * and a dot container. XML attributes set the dot gravity, the dot visibility, the strip color and
 * a width-to-height proportion. setAdapter connects the adapter to the pager, rebuilds the dots
 * through the indicator that must already be set, and keeps the caption in step with the selected
 * page. Positions are reduced modulo the adapter count, so pager positions beyond the count map
 * back to items. Starting and stopping the auto-roll is left to the pager.
 */
package com.yx.paopao.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;

public class BannerView extends RelativeLayout {

    /**
     * The dot_visibility value that hides the dot container; any other value leaves it visible.
     */
    private static final int DOT_GONE = 1;

    private Context mContext;

    private ViewGroup mBannerBv;

    private TextView mBannerDescTv;

    private BannerViewPager mBannerVp;

    private LinearLayout mDotContainerView;

    private BannerAdapter mAdapter;

    private IBannerIndicator mBannerIndicator;

    private ViewPager.OnPageChangeListener mIndicatorListener;

    /**
     * Used together with mHeightProportion; if either is zero, setAdapter leaves the height
     * unchanged.
     */
    private float mWidthProportion;

    private float mHeightProportion;

    private int mCurrentPosition = 0;

    /**
     * The raw dot_gravity value, which getDotGravity maps to a Gravity constant; the default of 1
     * means right.
     */
    private int mDotGravity = 1;

    private int mBottomColor = 0;

    private int mDotVisibility = 0;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttribute(attrs);
        initView();
    }

    private void initAttribute(AttributeSet attrs) {
        // An attribute missing from the XML keeps its field default, because each current value is
        // passed as the fallback.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.BannerView);
        mDotGravity = array.getInt(R.styleable.BannerView_dot_gravity, mDotGravity);
        mDotVisibility = array.getInt(R.styleable.BannerView_dot_visibility, mDotVisibility);
        mBottomColor = array.getColor(R.styleable.BannerView_bottom_color, mBottomColor);
        mWidthProportion = array.getFloat(R.styleable.BannerView_with_proportion, mWidthProportion);
        mHeightProportion = array.getFloat(R.styleable.BannerView_height_proportion, mHeightProportion);
        array.recycle();
    }

    private void initView() {
        mBannerVp = new BannerViewPager(mContext);
        mBannerVp.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added before the strip, so the strip is drawn over the pager.
        addView(mBannerVp);

        mBannerBv = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(mBannerBv, params);

        mBannerDescTv = new TextView(mContext);
        mBannerBv.addView(mBannerDescTv);

        mDotContainerView = new LinearLayout(mContext);
        RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dotParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mBannerBv.addView(mDotContainerView, dotParams);

        // The default of 0 is a fully transparent color.
        mBannerBv.setBackgroundColor(mBottomColor);
        if (mDotVisibility == DOT_GONE) {
            mDotContainerView.setVisibility(GONE);
        }
    }

    public void setBannerIndicator(IBannerIndicator bannerIndicator) {
        mBannerIndicator = bannerIndicator;
    }

    public void setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        mBannerVp.setAdapter(adapter);
        // Clears the old dots and the old indicator listener so that a repeated setAdapter call
        // does not stack them.
        mDotContainerView.removeAllViews();
        mBannerVp.removeOnPageChangeListener(mIndicatorListener);
        // The indicator must be set before this call; without it, no dots or indicator listener
        // are created.
        if (mBannerIndicator != null) {
            int indicatorSize = mAdapter.getCount();
            mDotContainerView.setGravity(getDotGravity());
            mBannerIndicator.initBannerIndicator(mDotContainerView, mAdapter.getCount());
            mIndicatorListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Maps a pager position to an item index; with 3 items, position 7 selects dot
                    // 1.
                    mBannerIndicator.onPageScrolled(mDotContainerView, indicatorSize, position % mAdapter.getCount(), positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    mBannerIndicator.onPageSelected(mDotContainerView, indicatorSize, position % mAdapter.getCount());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    mBannerIndicator.onPageScrollStateChanged(mDotContainerView, indicatorSize, state);
                }
            };
            mBannerVp.addOnPageChangeListener(mIndicatorListener);
        }
        // Shows the first item's caption before any page change.
        String firstDesc = mAdapter.getBannerDesc(0);
        mBannerDescTv.setText(firstDesc);
        // Keeps mCurrentPosition and the caption in step with the selected page, using the same
        // modulo mapping as the dots.
        mBannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position % mAdapter.getCount();
                String bannerDesc = mAdapter.getBannerDesc(mCurrentPosition);
                mBannerDescTv.setText(bannerDesc);
            }
        });
        if (mHeightProportion != 0 && mWidthProportion != 0) {
            // height follows the configured width/height proportion once measured
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getMeasuredWidth();
                    int height = (int) (width * mHeightProportion / mWidthProportion);
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = height;
                    setLayoutParams(params);
                }
            });
        }
    }

    public void startRoll() {
        // The pager starts rolling after a 500 ms delay.
        postDelayed(() -> mBannerVp.startRoll(), 500);
    }

    public int getDotGravity() {
        // Maps 0 to center and 1 to right; -1 and any other value give left.
        switch (mDotGravity) {
            case 0:
                return Gravity.CENTER;
            case 1:
                return Gravity.RIGHT;
            case -1:
            default:
                return Gravity.LEFT;
        }
    }

    public void setOnBannerItemClickListener(BannerItemClickListener l) {
        mBannerVp.setOnBannerItemClickListener(l);
    }

    public ViewPager getViewPager() {
        return mBannerVp;
    }

    public void stopRoll() {
        mBannerVp.stopRoll();
    }

    public BannerAdapter getAdapter() {
        return mAdapter;
    }

    public interface BannerItemClickListener {
        void click(int position);
    }

}
