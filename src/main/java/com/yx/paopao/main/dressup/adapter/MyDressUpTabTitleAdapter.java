/*
 * Supplies tab titles for an indicator strip. Each title is a bold TextView at child index 0 of a
 * FrameLayout, colored color_b9b9b9 when idle and color_ffe131 when highlighted. Tabs at positions
 * 1 and 2 also get a small red dot badge. Each badge is created hidden and kept in a field so
 * showRedTip and dismissRedTip can toggle it later. Those two methods rely on getView having
 * already built the tab.
 */
package com.yx.paopao.main.dressup.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.view.bubble.BadgeView;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class MyDressUpTabTitleAdapter extends IndicatorAdapter<FrameLayout> {

    private Context mContext;
    private List<String> mIndicatorTitles;
    private int paddingH;
    private int paddingV;
    private BadgeView mSecondTipBv;
    private BadgeView mThirdTipBv;

    public MyDressUpTabTitleAdapter(Context context, List<String> indicatorTitles) {
        mContext = context;
        mIndicatorTitles = indicatorTitles;
        paddingH = ScreenUtil.dip2px(context, 16);
        paddingV = ScreenUtil.dip2px(context, 5);
    }

    @Override
    public int getCount() {
        return mIndicatorTitles.size();
    }

    @Override
    public FrameLayout getView(int position, ViewGroup parent) {
        FrameLayout container = new FrameLayout(mContext);
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Bottom padding is twice the vertical padding: 5dp above the text and 10dp below, both
        // converted to pixels.
        textView.setPadding(paddingH, paddingV, paddingH, paddingV * 2);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(mIndicatorTitles.get(position));

        container.addView(textView);

        restoreIndicator(container);

        // Only positions 1 and 2 get a badge. Calling getView again for either position replaces
        // the stored badge with the new one.
        if (position == 1) {
            mSecondTipBv = attachBadgeView(container);
        } else if (position == 2) {
            mThirdTipBv = attachBadgeView(container);
        }

        return container;
    }

    /**
     * Builds a 4dp red dot with an 8dp horizontal margin, adds it after the title in the
     * container, and leaves it dismissed until showRedTip is called.
     */
    private BadgeView attachBadgeView(FrameLayout container) {
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setDotSize(ScreenUtil.dip2px(mContext, 4));
        badgeView.setBadgeColor(Color.RED);
        badgeView.setBadgeMargin(ScreenUtil.dip2px(mContext, 8), 0);
        badgeView.showDot();
        container.addView(badgeView);
        badgeView.dismiss();
        return badgeView;
    }

    @Override
    public void highLightIndicator(FrameLayout container) {
        // The cast to TextView holds because getView adds the title before any badge, so child 0
        // is always the title.
        TextView view = (TextView) container.getChildAt(0);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffe131));
    }

    @Override
    public void restoreIndicator(FrameLayout container) {
        TextView view = (TextView) container.getChildAt(0);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_b9b9b9));
    }

    @Override
    public View getBottomTrackView() {
        // Decodes ic_buy_tabpre on every call and sizes the ImageView to the bitmap's own pixel
        // width and height.
        Bitmap indicatorBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_buy_tabpre);
        ImageView view = new ImageView(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(indicatorBitmap.getWidth(),indicatorBitmap.getHeight()));
        view.setImageBitmap(indicatorBitmap);
        return view;
    }

    /**
     * Position 2 shows mSecondTipBv and position 3 shows mThirdTipBv; any other value does
     * nothing.
     */
    public void showRedTip (int position) {
        if (position == 2) {
            mSecondTipBv.showDot();
        }
        if (position == 3) {
            mThirdTipBv.showDot();
        }
    }

    /**
     * Position 1 hides mSecondTipBv and position 2 hides mThirdTipBv; any other value does
     * nothing.
     */
    public void dismissRedTip (int position) {
        if (position == 1) {
            mSecondTipBv.dismiss();
        }
        if (position == 2) {
            mThirdTipBv.dismiss();
        }
    }
}
