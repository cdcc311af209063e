/*
 * Supplies tab titles for an indicator strip as bold TextViews, one per entry in the title list.
 * Each title is colored color_FFFEFE_70 when idle and color_ffe131 when highlighted. A
 * bitmap-sized ImageView serves as the track under the selected tab.
 */
package com.yx.paopao.main.dressup.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class StoreTabTitleAdapter extends IndicatorAdapter<TextView> {
    private Context mContext;
    private List<String> mIndicatorTitles;
    private int paddingH;
    private int paddingV;

    public StoreTabTitleAdapter(Context context, List<String> indicatorTitles) {
        mContext = context;
        mIndicatorTitles = indicatorTitles;
        paddingH = ScreenUtil.dip2px(context, 16);
        paddingV = ScreenUtil.dip2px(context, 5);
    }

    @Override
    public int getCount() {
        // The count follows the title list given to the constructor. The list is held by
        // reference, so later changes to it are seen here.
        return mIndicatorTitles.size();
    }

    @Override
    public TextView getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Bottom padding is twice the vertical padding, for example 5dp on top and 10dp below,
        // both converted to pixels.
        textView.setPadding(paddingH, paddingV, paddingH, paddingV * 2);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(mIndicatorTitles.get(position));
        // Every new title starts in the idle color and keeps it until highLightIndicator is called
        // on it.
        restoreIndicator(textView);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffe131));
    }

    @Override
    public void restoreIndicator(TextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFEFE_70));
    }

    @Override
    public View getBottomTrackView() {
        // Decodes ic_buy_tabpre on every call and sizes the ImageView to the bitmap's pixel width
        // and height.
        Bitmap indicatorBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_buy_tabpre);
        ImageView view = new ImageView(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(indicatorBitmap.getWidth(),indicatorBitmap.getHeight()));
        view.setImageBitmap(indicatorBitmap);
        return view;
    }
}
