/*
 * Shows a flat list of items as a horizontal pager of grids, each page holding row times column
 * items, with an optional row of dot indicators underneath. updateUi copies the caller's list,
 * groupData slices it into per-page sublists, createView optionally builds one GridView, adapter
 * and dot for each page, and notifyAdapter pushes each sublist into its adapter and the grid list
 * into the pager adapter. Page-change callbacks record the current page, and grid clicks combine
 * that page with the in-page position to report a flat index and the clicked item. Row, column,
 * spacing and indicator settings are read only when data is grouped or views are created, so they
 * must be set before the updateUi call that should use them.
 */
package com.yx.ui.view.baseviewpagerlist;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.ui.R;

import java.util.ArrayList;

/**
 * 使用viewppager承载多个gridview
 * 按照给定的行列对数据进行展示
 * 通过setListItemAdapterInterface()方法定义的适配器，根据全部数量和条目数自动生成多个gridview进行展示
 */
public class ViewPagerListView extends FrameLayout implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener {

    /**
     * Kept for inflating the layout, building grids and dots, and reading screen density.
     */
    private Context mContext;
    private ViewPager viewPager;
    private LinearLayout llIndicator;

    /**
     * Called by createView once per page, so it must be set before updateUi is called with
     * needCreateView true, or that call fails with a null reference.
     */
    private IListItemAdapterInterface mListItemAdapterInterface;
    private IViewPagerListItemListener mViewPagerListItemListener;

    /**
     * 提供自己的适配器
     */
    public void setListItemAdapterInterface(IListItemAdapterInterface pListItemAdapterInterface) {
        this.mListItemAdapterInterface = pListItemAdapterInterface;
    }

    /**
     * 处理监听事件
     */
    public void setViewPagerListItemListener(IViewPagerListItemListener pViewPagerListItemListener) {
        this.mViewPagerListItemListener = pViewPagerListItemListener;
    }

    private static final String TAG = "ViewPagerListView";

    /**
     * 要显示的列数
     */
    private int mCol = 4;
    /**
     * 要显示的行数
     */
    private int mRow = 2;
    /**
     * 在当前一页的数量
     */
    private int mPageCount = (mRow * mCol);

    /**
     * 每页不同item的数量布局在竖向的间距
     */
    private int mVerticalSpacing = 0;
    /**
     * 每页不同item的数量布局在横向的间距
     */
    private int mHorizontalSpacing = 0;

    /**
     * 是否需要底部指示器
     */
    private boolean isNeedIndicator =true;

    /**
     * Created once in initView and handed the current list of grids after every update.
     */
    private ViewPagerListAdapter mViewPagerAdapter;

    /**
     * 当前是第几页
     */
    private int mCurrentPage;
    /**
     * Set by groupData; bounds the loops that build views, refresh adapters and toggle dots.
     */
    private int totalPage;
    private int totalSize;
    /**
     * 当前展示的item的位置
     */
    private int mPagePosition;
    /**
     * 当前展示的item在总数中的位置
     */
    private int mIndexOfTotal;

    /**
     * 应用层传入的所有数据
     */
    private ArrayList totalDatas;
    /**
     * 按照每页要展示的数量，将所有的数据进行划分
     */
    private ArrayList<ArrayList> eachPageDatas;
    /**
     * 代表一页数据的adapter
     */
    private ArrayList<BaseViewPagerItemAdapter> eachPageAdapters;
    /**
     * 代表一页数据的视图
     */
    private ArrayList<GridView> eachPageViews;

    /**
     * 没一页要展示的指示器
     */
    private ArrayList<ImageView> eachIndicators;


    public ViewPagerListView(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each of the other constructors chains here, so the layout is inflated and the pager wired
     * once per instance.
     */
    public ViewPagerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * Read only in createView, so it affects the next update that rebuilds views.
     */
    public void setNeedIndicator(boolean pNeedIndicator) {
        isNeedIndicator = pNeedIndicator;
    }

    private void initView() {
        // Inflated with no parent and then added to this frame.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_list_view_pager, null);
        addView(view);

        viewPager = view.findViewById(R.id.view_pager);
        llIndicator = view.findViewById(R.id.ll_indicator);

        mViewPagerAdapter = new ViewPagerListAdapter();
        viewPager.setAdapter(mViewPagerAdapter);

        // Page changes update mCurrentPage, which onItemClick needs to map a grid position back to
        // the flat list.
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * Takes effect at the next updateUi; grids already built keep their old column count until
     * views are rebuilt. Both values must be positive because groupData divides by their product.
     */
    public void setRowCol(int pRow, int pCol) {
        this.mRow = pRow;
        this.mCol = pCol;
        mPageCount = (mRow * mCol);
    }

    /**
     * 设置每页view的竖向间距
     */
    public void setVerticalSpacing(final int pVerticalSpacing) {
        // Applied only to grids built by the next createView.
        this.mVerticalSpacing = pVerticalSpacing;
    }

    /**
     * 设置每页view的横向间距
     */
    public void setHorizontalSpacing(final int pHorizontalSpacing) {
        this.mHorizontalSpacing = pHorizontalSpacing;
    }

    /**
     * 设置viewppager的高度，单位dp
     */
    public void setViewPagerHeight(final float pPx) {
        if (viewPager != null) {
            // The new params use full width and the converted height, replacing any margins or
            // weight set on the pager before.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(pPx));
            viewPager.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据手机的分辨率将dp转成为px
     */
    private int dip2px(float dpValue) {
        // Adds half a pixel before truncating so positive values round to nearest, e.g. 1.3 dp at
        // density 2.0 gives 2.6 + 0.5 = 3.1, so 3 px.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 更新数据源
     *
     * @param needCreateView
     * @param pTotalDatas
     */
    public void updateUi(final boolean needCreateView, final ArrayList pTotalDatas) {
        // A null list leaves the current pages untouched, while an empty list clears them, leaving
        // zero pages.
        if (pTotalDatas == null) {
            return;
        }

        // The items are copied into this view's own list, so later changes to the caller's list
        // have no effect until the next updateUi.
        if (totalDatas == null) {
            totalDatas = new ArrayList();
        } else {
            totalDatas.clear();
        }
        totalDatas.addAll(pTotalDatas);
        groupData();

        // With needCreateView false the existing grids and adapters are reused; any page beyond
        // the adapters built earlier is skipped by notifyAdapter.
        if (needCreateView) {
            createView();
            // Called directly so mCurrentPage and the dots are reset to the first page even if the
            // pager is already showing page 0.
            onPageSelected(0);
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        }
        notifyAdapter();
    }

    /**
     * 将总的数据进行分页，每页包含一定数量
     */
    private void groupData() {
        // Page count is a ceiling division: 19 items at 8 per page gives 19 / 8 = 2 plus 1 for the
        // remainder of 3, so 3 pages, the last holding 3 items.
        totalSize = (totalDatas == null ? 0 : totalDatas.size());
        // 计算总页数
        totalPage = totalSize / mPageCount + (totalSize % mPageCount > 0 ? 1 : 0);
        if (eachPageDatas == null) {
            eachPageDatas = new ArrayList<>();
        } else {
            eachPageDatas.clear();
        }
        for (int i = 0; i < totalPage; i++) {
            ArrayList pageData = new ArrayList();
            for (int j = 0; j < mPageCount; j++) {
                // Flat index of slot j on page i, e.g. page 2, slot 1 at 8 per page is 17.
                final int tempIndex = mPageCount * i + j;

                // Stops early on the last, partly filled page.
                if (tempIndex >= totalSize) {
                    break;
                }

                Object obj = totalDatas.get(tempIndex);
                pageData.add(obj);
            }
            eachPageDatas.add(pageData);
        }
    }

    /**
     * 创建界面中的视图
     */
    private void createView() {
        // The lists are cleared rather than replaced, so everything from an earlier createView is
        // dropped before pages are rebuilt.
        if (eachPageViews == null) {
            eachPageViews = new ArrayList<>();
        } else {
            eachPageViews.clear();
        }

        if (eachPageAdapters == null) {
            eachPageAdapters = new ArrayList<>();
        } else {
            eachPageAdapters.clear();
        }

        if (eachIndicators == null) {
            eachIndicators = new ArrayList<>();
        } else {
            eachIndicators.clear();
        }

        if (llIndicator != null) {
            // Old dots are removed so the dot row matches the new page count.
            llIndicator.removeAllViews();
        }

        for (int i = 0; i < totalPage; i++) {
            // Each page gets its own adapter from the factory, and notifyAdapter later feeds it
            // that page's sublist by the same index.
            BaseViewPagerItemAdapter baseAdapter = mListItemAdapterInterface.createAdapter();
            eachPageAdapters.add(baseAdapter);

            GridView gridView = new GridView(mContext);
            gridView.setNumColumns(mCol);
            gridView.setAdapter(baseAdapter);
            // Color 0 is fully transparent, so pressed items show no selector highlight.
            gridView.setSelector(new ColorDrawable(0));
            gridView.setOnItemClickListener(this);
            gridView.setVerticalSpacing(mVerticalSpacing);
            gridView.setHorizontalSpacing(mHorizontalSpacing);
            eachPageViews.add(gridView);

            // With indicators turned off or only one page, the dot row is hidden and no dots are
            // created, so eachIndicators stays empty; the grid is still added.
            if(!isNeedIndicator || totalPage<=1){
                llIndicator.setVisibility(GONE);
                continue;
            }

            int indicatorHalfPadding = (int) getResources().getDimension(R.dimen.dimen_view_pager_indicator_half_padding);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both side margins get the half padding, so neighbouring dots sit two half paddings
            // apart.
            layoutParams.setMargins(indicatorHalfPadding,0, indicatorHalfPadding, 0);

            final ImageView ivIndicator = new ImageView(mContext);
            ivIndicator.setBackgroundResource(R.drawable.view_pager_list_view_indicator);
            ivIndicator.setLayoutParams(layoutParams);
            // Every dot starts disabled; changePageIndicatorStatus enables only the selected
            // page's dot.
            ivIndicator.setEnabled(false);
            eachIndicators.add(ivIndicator);

            llIndicator.addView(ivIndicator);
            llIndicator.setVisibility(VISIBLE);
        }
    }

    /**
     * 更新adapter数据
     */
    private void notifyAdapter() {
        // Pages are paired with adapters by index; pages that have no adapter are skipped.
        for (int i = 0; i < totalPage; i++) {
            if (eachPageAdapters == null || i >= eachPageAdapters.size()) {
                continue;
            }

            BaseViewPagerItemAdapter baseAdapter = eachPageAdapters.get(i);

            if (baseAdapter == null) {
                continue;
            }

            baseAdapter.notifyDataSetChanged(eachPageDatas.get(i));
        }
        // Stays null until the first createView, so the pager adapter is not given pages before
        // views exist.
        if (eachPageViews != null) {
            mViewPagerAdapter.notifyDataSetChanged(eachPageViews);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored for onItemClick, which needs to know which page the clicked grid belongs to.
        mCurrentPage = position;
        changePageIndicatorStatus(position);
    }

    /**
     * 点击项目中数据
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid reports a position within its own page.
        mPagePosition = position;
        // Flat index is page times page size plus position, e.g. with 2 rows of 4, page 1 and
        // position 3 give 8 * 1 + 3 = 11.
        mIndexOfTotal = mPageCount * mCurrentPage + mPagePosition;

        if (mViewPagerListItemListener != null) {
            Object obj = null;
            // The item passed to the listener stays null when the page or position falls outside
            // the grouped data.
            if (mCurrentPage < eachPageDatas.size()) {
                ArrayList tempPageData = eachPageDatas.get(mCurrentPage);
                if (tempPageData != null && mPagePosition < tempPageData.size()) {
                    obj = tempPageData.get(mPagePosition);
                }
            }
            mViewPagerListItemListener.onViewPagerListItemClick(mIndexOfTotal, mCurrentPage, mPagePosition, obj);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Enables the dot at the selected position and disables the rest; when no dots exist the size
     * check skips every page.
     */
    private void changePageIndicatorStatus(final int position) {
        for (int i = 0; i < totalPage; i++) {
            if (i >= eachIndicators.size()) {
                continue;
            }
            ImageView ivIndicator = eachIndicators.get(i);
            if (ivIndicator != null) {
                ivIndicator.setEnabled(i == position);
            }
        }
    }

    /**
     * T is the item type of the list given to updateUi; the item is passed straight from the page
     * sublist with no type check.
     */
    public interface IViewPagerListItemListener<T> {
        void onViewPagerListItemClick(int positionOfTotal, int pageIndex, int positionOfPage, T data);
    }
}
