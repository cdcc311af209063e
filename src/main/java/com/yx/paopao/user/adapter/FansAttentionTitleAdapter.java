/*
 * Supplies tab views to the indicator: one bold, size-16 TextView per title, plus a small drawable
 * bar used as the bottom track. Selection is shown by switching a tab between the normal and focus
 * colors through restoreIndicator and highLightIndicator. getCount and getView read the same title
 * list, so every position passed to getView must be below its size.
 */
package com.yx.paopao.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class FansAttentionTitleAdapter extends IndicatorAdapter<TextView> {

    private Context mContext;
    /**
     * The list is stored by reference, so count and titles follow whatever the caller's list
     * holds.
     */
    private List<String> mIndicatorTitles;

    public FansAttentionTitleAdapter(Context context, List<String> indicatorTitles) {
        this.mContext = context;
        this.mIndicatorTitles = indicatorTitles;
    }

    @Override
    public int getCount() {
        return mIndicatorTitles.size();
    }

    @Override
    public TextView getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // The dp values are converted to pixels: 16 on each side, 10 on top, 5 on the bottom.
        textView.setPadding(ScreenUtil.dip2px(mContext, 16f), ScreenUtil.dip2px(mContext, 10f),
                ScreenUtil.dip2px(mContext, 16f), ScreenUtil.dip2px(mContext, 5f));
        textView.setText(mIndicatorTitles.get(position));
        // Every new tab starts in the normal color; the focus color is applied only when
        // highLightIndicator is called for the selected tab.
        restoreIndicator(textView);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView tabItem) {
        tabItem.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_focus));
    }

    @Override
    public void restoreIndicator(TextView tabItem) {
        tabItem.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_normal));
    }

    @Override
    public View getBottomTrackView() {
        View view = new View(mContext);
        // The track bar is 33dp wide and 3dp high, converted to pixels for the current screen.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ScreenUtil.dip2px(mContext, 33f), ScreenUtil.dip2px(mContext, 3f));
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.drawable_main_title_indicator);
        return view;
    }
}
