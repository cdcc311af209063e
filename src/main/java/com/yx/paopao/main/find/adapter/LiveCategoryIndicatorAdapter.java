/*
 * Builds the tab views of a category indicator from a list of category tags. Each tab is a new
 * bold, centered, 16 dp TextView in the normal color. The indicator calls highLightIndicator and
 * restoreIndicator to switch a tab between the focus and normal colors, and a bitmap from
 * ic_buy_tabpre serves as the track drawn under the selected tab.
 */
package com.yx.paopao.main.find.adapter;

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
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.List;

public class LiveCategoryIndicatorAdapter extends IndicatorAdapter<TextView> {
    private Context mContext;
    private List<SystemSettingResponse.LiveCategoryTag> mLiveCategoryTags;

    public LiveCategoryIndicatorAdapter(Context context, List<SystemSettingResponse.LiveCategoryTag> liveCategoryTags) {
        mContext = context;
        mLiveCategoryTags = liveCategoryTags;
        // Field initializers run before the constructor body even though padding is declared
        // below, so this converts the initial 10 dp to pixels. For example, at density 3 it
        // becomes 30 px.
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
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_normal));
        textView.setPadding(ScreenUtil.dip2px(mContext,8),padding,ScreenUtil.dip2px(mContext,8),padding);
        // position must be within 0 to getCount() - 1 or the list lookup throws.
        textView.setText(mLiveCategoryTags.get(position).name);
        return textView;
    }

    @Override
    public void highLightIndicator(TextView indicator) {
        // Null indicators are ignored, so callers may pass a tab that has no view.
        if (indicator != null) {
            indicator.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_focus));
        }
    }

    @Override
    public void restoreIndicator(TextView indicator) {
        if (indicator != null) {
            indicator.setTextColor(ContextCompat.getColor(mContext, R.color.title_indicator_normal));
        }
    }

    @Override
    public View getBottomTrackView() {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_buy_tabpre);
        ImageView ivSelectIndicatorTag = new ImageView(mContext);
        ivSelectIndicatorTag.setLayoutParams(new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        ivSelectIndicatorTag.setImageBitmap(bitmap);
        return ivSelectIndicatorTag;
    }
}
