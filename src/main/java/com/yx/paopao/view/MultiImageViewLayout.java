/*
 * setList keeps at most nine URLs, creates one ImageView per URL and starts loading each through
 * ImageLoadUtil. onMeasure then sizes every cell as the same square. A single picture gets two
 * thirds of the content width; two or four pictures use two columns, and any other count uses
 * three. onLayout places the cells row by row at those measured sizes with mSpacing between them.
 * A touch listener stores the raw press point, which the click and long-click callbacks report
 * together with the picture's index.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.paopao.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine pictures of a post: one picture large, four in two columns, otherwise three
 * columns of squares. Taps and long presses report the picture index.
 */
public class MultiImageViewLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;

    public interface OnItemClickListener {
        void onItemClick(View view, int PressImagePosition, float PressX, float PressY);

        void onItemLongClick(View view, int PressImagePosition, float PressX, float PressY);
    }

    private final List<String> mUrls = new ArrayList<>();
    private List<?> mImageLoadList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Gap between cells, 4 dp converted to pixels once at construction.
     */
    private final int mSpacing;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on any picture, read by both click callbacks.
     */
    private float mPressX;
    private float mPressY;

    public MultiImageViewLayout(Context context) {
        this(context, null);
    }

    public MultiImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The picture objects of the post (kept with the urls of setList).
     */
    public void setImageLoadList(List<?> imageLoadList) {
        mImageLoadList = imageLoadList;
    }

    public void setList(List<String> urls) {
        // Old views are removed and rebuilt on every call. A null list leaves the layout empty.
        mUrls.clear();
        if (urls != null) {
            for (int i = 0; i < urls.size() && i < MAX_COUNT; i++) {
                mUrls.add(urls.get(i));
            }
        }
        removeAllViews();
        for (int i = 0; i < mUrls.size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Returning false lets the same touch go on to produce the click or long click.
            imageView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPressX = event.getRawX();
                    mPressY = event.getRawY();
                }
                return false;
            });
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, index, mPressX, mPressY);
                }
            });
            imageView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, index, mPressX, mPressY);
                }
                // Consuming the long press keeps a click from following it.
                return true;
            });
            addView(imageView);
            ImageLoadUtil.loadNormalImageView(imageView, mUrls.get(i), 0);
        }
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private int columns() {
        int count = getChildCount();
        if (count == 1) {
            return 1;
        }
        // For example, 3 pictures give one row of 3 columns and 5 pictures give 3 plus 2.
        return count == 2 || count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // With no pictures the layout takes no height.
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int columns = columns();
        int content = width - getPaddingLeft() - getPaddingRight();
        // For a content width of 300 with 12-pixel spacing and 3 columns, each cell is (300 - 24)
        // / 3 = 92. A single picture gets 300 * 2 / 3 = 200.
        int cell = count == 1 ? content * 2 / 3 : (content - mSpacing * (columns - 1)) / columns;
        // Ceiling division: 5 pictures in 3 columns need 2 rows, so the height becomes 2 * 92 + 12
        // plus padding.
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cells are square and equal, so one child's measured width gives the step in both
            // directions.
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + mSpacing);
            int top = getPaddingTop() + (i / columns) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
