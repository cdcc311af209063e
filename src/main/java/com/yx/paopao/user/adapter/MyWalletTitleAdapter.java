/*
 * Supplies the tab views for a title indicator: one centred 14sp TextView per title with 16dp
 * horizontal and 10dp vertical padding, plus a 24 by 3 dp track view for under the tabs.
 * highLightIndicator and restoreIndicator swap each tab between the focus and normal title
 * colours.
 */
package com.yx.paopao.user.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class MyWalletTitleAdapter extends IndicatorAdapter<TextView> {
    private Context mContext;
    private List<String> mIndicatorTitles;

    public MyWalletTitleAdapter(Context mContext, List<String> mIndicatorTitles) {
        this.mContext = mContext;
        this.mIndicatorTitles = mIndicatorTitles;
    }

    @Override
    public int getCount() {
        // One tab per title, so the titles list must be non-null.
        return mIndicatorTitles.size();
    }

    @Override
    public TextView getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setPadding(ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 10), ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 10));
        textView.setText(mIndicatorTitles.get(position));
        // New tabs start in the normal colour, so only a later highLightIndicator call marks a tab
        // as selected.
        restoreIndicator(textView);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView indicatorView) {
        indicatorView.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_focus));
    }

    @Override
    public void restoreIndicator(TextView indicatorView) {
        indicatorView.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_normal));
    }

    @Override
    public View getBottomTrackView() {
        View trackView = new View(mContext);
        // The width and height are converted from dp with ScreenUtil.dip2px, so the track keeps
        // its size across screen densities.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtil.dip2px(mContext, 24),
                ScreenUtil.dip2px(mContext, 3));

        trackView.setLayoutParams(lp);
        trackView.setBackgroundResource(R.drawable.drawable_main_title_indicator);
        return trackView;
    }
}
