/*
 * Supplies the tab views for a ranking sub-indicator bar, one per title string. Each tab is a
 * fixed-size TextView wrapped in its own FrameLayout. The highlight and restore callbacks reach
 * the text through child 0 of that frame, so they depend on the structure getView builds. New tabs
 * start with white text on the unselected background, which is the same look restoreIndicator sets
 * back.
 */
package com.yx.paopao.main.rank.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class RankSubIndicatorAdapter extends IndicatorAdapter<FrameLayout> {
    private Context mContext;
    private List<String> mIndicatorTitles;

    public RankSubIndicatorAdapter(Context context, List<String> titles) {
        mContext = context;
        mIndicatorTitles = titles;
    }

    @Override
    public int getCount() {
        // The tab count follows the title list's size, so an empty list yields no tabs.
        return mIndicatorTitles.size();
    }

    @Override
    public FrameLayout getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        // The size is given in dp units explicitly, so the text ignores the user's font scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Each tab is 79 by 28 dp with a 10 dp left margin, converted to pixels for this context.
        // These FrameLayout params take effect because the TextView is placed inside a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ScreenUtil.dip2px(mContext, 79), ScreenUtil.dip2px(mContext, 28));
        layoutParams.leftMargin = ScreenUtil.dip2px(mContext, 10);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_home_rank_sub_title_unselect);

        textView.setText(mIndicatorTitles.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        // The wrapper frame is what the indicator receives; the TextView is its only child, at
        // index 0.
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.addView(textView);

        return frameLayout;
    }

    @Override
    public void highLightIndicator(FrameLayout view) {
        // The cast assumes the first child is the TextView added in getView.
        TextView textView = (TextView) view.getChildAt(0);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        textView.setBackgroundResource(R.drawable.shape_home_rank_sub_title_select);
    }

    @Override
    public void restoreIndicator(FrameLayout view) {
        // Undoes highLightIndicator by returning to white text and the unselected background,
        // matching a freshly built tab.
        TextView textView = (TextView) view.getChildAt(0);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setBackgroundResource(R.drawable.shape_home_rank_sub_title_unselect);
    }
}
