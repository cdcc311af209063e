/*
 * Supplies plain text tabs for a ranking title bar, one per title string. Selection changes only
 * the text color. getView builds each tab in the restored, unselected color, and
 * highLightIndicator and restoreIndicator switch a tab between the focus color and the normal dark
 * color.
 */
package com.yx.paopao.main.rank.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class RankTitleAdapter extends IndicatorAdapter<TextView> {
    private Context mContext;
    private List<String> mIndicatorTitles;

    public RankTitleAdapter(Context context, List<String> titles) {
        mContext = context;
        mIndicatorTitles = titles;
    }

    @Override
    public int getCount() {
        // The number of tabs equals the number of titles given.
        return mIndicatorTitles.size();
    }

    @Override
    public TextView getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        // The single-argument setTextSize uses scaled pixels, so this text follows the user's font
        // size.
        textView.setTextSize(14);
        // 8 dp of vertical padding, converted to pixels, adds height to the tab; horizontal
        // padding is zero.
        textView.setPadding(0, ScreenUtil.dip2px(mContext, 8),
                0, ScreenUtil.dip2px(mContext, 8));
        textView.setGravity(Gravity.CENTER);
        textView.setText(mIndicatorTitles.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_313c4e));

        // Runs the restore callback so a new tab begins in the unselected color, the same one set
        // just above.
        restoreIndicator(textView);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_focus));
    }

    @Override
    public void restoreIndicator(TextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_313c4e));
    }
}
