/*
 * Builds a four-page emoji keyboard: a ViewPager whose pages are grids of emoji strings taken from
 * ExpressionUtil, with a BezierRoundView indicator attached to the pager. Construction inflates
 * the layout, fills the pager, then attaches the indicator. Tapping any grid cell forwards that
 * cell's string to the listener set through setOnClickEmotionItemListener. This includes the "del"
 * entry that ends every page. The listener is read at tap time, so it may be set after
 * construction or left null.
 */
package com.yx.paopao.view.emotion.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.yx.paopao.R;
import com.yx.paopao.view.BezierRoundView;
import com.yx.paopao.view.emotion.adapter.EmotionAdapter;
import com.yx.paopao.view.emotion.adapter.EmotionPagerAdapter;
import com.yx.paopao.view.emotion.interfaces.OnClickEmotionItemListener;
import com.yx.paopao.view.emotion.util.ExpressionUtil;

import java.util.ArrayList;

/**
 * The view registers itself as the pager's page-change listener, but its three callbacks are
 * empty, so page changes do no work here.
 */
public class EmotionView extends FrameLayout implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private BezierRoundView mBezierIndicatorBrv;
    /**
     * All four grids' click handlers share this field; while it is null, taps are dropped.
     */
    private OnClickEmotionItemListener mOnClickEmotionItemListener;

    public EmotionView(Context context) {
        this(context, null);
    }

    public EmotionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so initView runs once per instance whichever
     * constructor is used.
     */
    public EmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // View.inflate with this as root adds the layout into this FrameLayout and returns the
        // root, so mBaseView is this view itself.
        View mBaseView = inflate(getContext(), R.layout.layout_emotion, this);
        mViewPager = mBaseView.findViewById(R.id.vp_emotion);
        // The pager gets its adapter before the indicator is attached to it.
        initViewPager();
        mBezierIndicatorBrv = findViewById(R.id.bezier_indicator_brv);
        mBezierIndicatorBrv.attach2ViewPage(mViewPager);
    }

    private void initViewPager() {
        ArrayList<View> mEmotionViews = new ArrayList<>();
        // The page is inflated with no parent; the pager's adapter takes these views from
        // mEmotionViews.
        View emotionView1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_emotion_view, null);
        GridView gridView1 = emotionView1.findViewById(R.id.gridview_emotion);
        // Page 1 holds emoji 1 to 23 plus the delete entry, 24 cells in all.
        final EmotionAdapter emotionAdapter1 = new EmotionAdapter(getContext(), getEmotionList(1, 23));
        gridView1.setAdapter(emotionAdapter1);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each handler captures its own final adapter, so a tap reads from that page's
                // list and not another's.
                String emotionDes = (String) emotionAdapter1.getItem(position);
                if (mOnClickEmotionItemListener != null) {
                    mOnClickEmotionItemListener.onClickEmotionItem(emotionDes);
                }
            }
        });
        mEmotionViews.add(emotionView1);

        View emotionView2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_emotion_view, null);
        GridView gridView2 = emotionView2.findViewById(R.id.gridview_emotion);
        // Each later page repeats the page-1 setup with a different range and its own adapter.
        final EmotionAdapter emotionAdapter2 = new EmotionAdapter(getContext(), getEmotionList(24, 46));
        gridView2.setAdapter(emotionAdapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String emotionDes = (String) emotionAdapter2.getItem(position);
                if (mOnClickEmotionItemListener != null) {
                    mOnClickEmotionItemListener.onClickEmotionItem(emotionDes);
                }
            }
        });
        mEmotionViews.add(emotionView2);

        View emotionView3 = LayoutInflater.from(getContext()).inflate(R.layout.layout_emotion_view, null);
        GridView gridView3 = emotionView3.findViewById(R.id.gridview_emotion);
        final EmotionAdapter emotionAdapter3 = new EmotionAdapter(getContext(), getEmotionList(47, 69));
        gridView3.setAdapter(emotionAdapter3);
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String emotionDes = (String) emotionAdapter3.getItem(position);
                if (mOnClickEmotionItemListener != null) {
                    mOnClickEmotionItemListener.onClickEmotionItem(emotionDes);
                }
            }
        });
        mEmotionViews.add(emotionView3);

        View emotionView4 = LayoutInflater.from(getContext()).inflate(R.layout.layout_emotion_view, null);
        GridView gridView4 = emotionView4.findViewById(R.id.gridview_emotion);
        // The last page holds only emoji 70 to 72 plus delete, so it has 4 cells.
        final EmotionAdapter emotionAdapter4 = new EmotionAdapter(getContext(), getEmotionList(70, 72));
        gridView4.setAdapter(emotionAdapter4);
        gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String emotionDes = (String) emotionAdapter4.getItem(position);
                if (mOnClickEmotionItemListener != null) {
                    mOnClickEmotionItemListener.onClickEmotionItem(emotionDes);
                }
            }
        });
        mEmotionViews.add(emotionView4);
        EmotionPagerAdapter emotionPagerAdapter = new EmotionPagerAdapter(mEmotionViews);
        mViewPager.setAdapter(emotionPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * start and end are 1-based and inclusive, and index i reads array slot i - 1, so (1, 23)
     * reads slots 0 through 22. An end past the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<String> getEmotionList(int start, int end) {
        ArrayList<String> items = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            items.add(ExpressionUtil.getInstance().getImageString()[i - 1]);
        }
        // Every end value that initViewPager passes is in this list, so each page ends with "del";
        // any other end value gets no delete entry.
        if (end == 23 || end == 46 || end == 69 || end == 72) {
            items.add("del");
        }
        return items;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * This replaces any earlier listener; passing null stops tap forwarding.
     */
    public void setOnClickEmotionItemListener(OnClickEmotionItemListener listener) {
        mOnClickEmotionItemListener = listener;
    }
}
