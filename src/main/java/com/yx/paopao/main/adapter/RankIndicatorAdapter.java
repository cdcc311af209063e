/*
 * Supplies the tab titles for an indicator strip: getView builds one bold, centred, wrap-content
 * TextView per title, and the indicator calls highLightIndicator and restoreIndicator to switch a
 * tab between a large dark style and the normal grey style. getBottomTrackView supplies a small
 * bar view, drawn from a drawable resource, for the indicator to place under the selected tab.
 */
package com.yx.paopao.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class RankIndicatorAdapter extends IndicatorAdapter<TextView> {

    private Context mContext;
    private List<String> mIndicatorTitles;
    /**
     * Starts as a raw 10 and is replaced in the constructor with the result of ScreenUtil.dip2px,
     * so getView always uses the converted value.
     */
    private int padding = 10;

    public RankIndicatorAdapter(Context context, List<String> indicatorTitles) {
        mContext = context;
        mIndicatorTitles = indicatorTitles;
        padding = ScreenUtil.dip2px(context, padding);
    }

    @Override
    public int getCount() {
        // Tab count follows the list passed in; a null list would throw here.
        return mIndicatorTitles.size();
    }

    @Override
    public TextView getView(int position, ViewGroup parent) {

        TextView textView = new TextView(mContext);
        // Size 18 and colour color_a9a8a4 must match restoreIndicator, or a restored tab would
        // look different from a freshly built one.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(mIndicatorTitles.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_a9a8a4));
        textView.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params  = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView view) {
        if (view != null) {
            // Selected tabs grow from 18 to 30 dip and turn darker; null views are ignored.
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);
            view.setTextColor(ContextCompat.getColor(mContext,R.color.color_212225));
        }
    }

    @Override
    public void restoreIndicator(TextView view) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            view.setTextColor(ContextCompat.getColor(mContext,R.color.color_a9a8a4));
        }
    }

    @Override
    public View getBottomTrackView() {
        View bottomView = new View(mContext);
        // Track bar is 24 by 3 in the units dip2px converts from, independent of tab width.
        bottomView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.dip2px(mContext, 24), ScreenUtil.dip2px(mContext, 3)));
        bottomView.setBackgroundResource(R.drawable.drawable_main_title_indicator);
        return bottomView;
    }
}
