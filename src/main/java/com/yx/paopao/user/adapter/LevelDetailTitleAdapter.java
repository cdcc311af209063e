/*
 * Supplies the title tabs and the underline for an indicator strip: each string in the list
 * becomes a bold 16dip TextView, and the strip switches a tab between two text colours by calling
 * highLightIndicator or restoreIndicator.
 */
package com.yx.paopao.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class LevelDetailTitleAdapter extends IndicatorAdapter<TextView> {
    private Context mContext;
    private List<String> mIndicatorTitles;

    /**
     * Padding is converted from dp to pixels once in the constructor and reused for every tab.
     */
    private int paddingH ;
    private int paddingV ;
    public LevelDetailTitleAdapter(Context context, List<String> indicatorTitles) {
        this.mContext = context;
        this.mIndicatorTitles = indicatorTitles;
        paddingH = ScreenUtil.dip2px(context, 8);
        paddingV = ScreenUtil.dip2px(context, 5);
    }

    @Override
    public int getCount() {
        return mIndicatorTitles.size();
    }

    @Override
    public TextView getView(int position, ViewGroup parent) {
        TextView titleView = new TextView(mContext);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Horizontal padding is doubled, giving 16dp on each side against 5dp top and bottom.
        titleView.setPadding(paddingH * 2, paddingV, paddingH * 2, paddingV);
        titleView.setText(mIndicatorTitles.get(position));
        // Every new tab starts in the restored colour, so only a tab later passed to
        // highLightIndicator shows the highlight colour.
        restoreIndicator(titleView);
        return titleView;
    }

    @Override
    public void highLightIndicator(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_313c4e));
    }

    @Override
    public void restoreIndicator(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_b9b9b9));
    }

    @Override
    public View getBottomTrackView() {
        // The underline has a fixed size of 33dp by 3dp regardless of title width.
        View bottomTrack = new View(mContext);
        bottomTrack.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.dip2px(mContext,33), ScreenUtil.dip2px(mContext,3)));
        bottomTrack.setBackgroundResource(R.drawable.drawable_main_title_indicator);
        return bottomTrack;
    }
}
