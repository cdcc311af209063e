/*
 * Builds the tab views of an indicator from a list of category tags, each a new bold, centered, 16
 * dp TextView in one fixed color. The highlight and restore calls both apply that same color, and
 * no track view is returned.
 */
package com.yx.paopao.main.find.adapter;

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
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class RadioIndicatorAdapter extends IndicatorAdapter<TextView> {
    private Context mContext;
    private List<SystemSettingResponse.LiveCategoryTag> mLiveCategoryTags;

    public RadioIndicatorAdapter(Context context, List<SystemSettingResponse.LiveCategoryTag> liveCategoryTags) {
        mContext = context;
        mLiveCategoryTags = liveCategoryTags;
        // Field initializers run before the constructor body, so this turns the initial 10 dp into
        // pixels.
        padding = ScreenUtil.dip2px(mContext, padding);
    }

    @Override
    public int getCount() {
        return mLiveCategoryTags.size();
    }

    private int padding = 10;

    @Override
    public TextView getView(int position, ViewGroup container) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_313c4e));
        textView.setText(mLiveCategoryTags.get(position).name);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView indicator) {
        // Highlight and restore set the same color, so a selected tab looks the same as the others
        // in text color.
        if (indicator != null) {
            indicator.setTextColor(ContextCompat.getColor(mContext, R.color.color_313c4e));
        }
    }

    @Override
    public void restoreIndicator(TextView indicator) {
        if (indicator != null) {
            indicator.setTextColor(ContextCompat.getColor(mContext, R.color.color_313c4e));
        }
    }

    @Override
    public View getBottomTrackView() {
        // No track view is supplied to the indicator.
        return null;
    }
}
