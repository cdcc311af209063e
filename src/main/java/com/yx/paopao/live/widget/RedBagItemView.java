/*
 * One row of a red-bag list: it shows a name through a formatted string, then either shows the
 * grabbed marker with one text or hides it and shows a request text. The layout is inflated once
 * during construction, and its three child views are kept for updateUi.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

public class RedBagItemView extends FrameLayout {

    private TextView tvName;
    private TextView tvRequest;
    private ImageView ivGrabbed;

    public RedBagItemView(Context context) {
        this(context,null);
    }

    public RedBagItemView(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public RedBagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Inflating with a null root drops the XML root's layout attributes; addView then gives
        // the row FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_red_bag_item,
                null);
        addView(view);
        tvName = view.findViewById(R.id.tv_name);
        tvRequest = view.findViewById(R.id.tv_request);
        ivGrabbed = view.findViewById(R.id.iv_grabbed);
    }

    public void updateUi(boolean isGrab, String name) {
        // The name fills the placeholder in text_red_bag_result_desc8.
        tvName.setText(StringUtils.getString(R.string.text_red_bag_result_desc8, name));

        // Grabbed shows the marker with text_red_bag_result_desc10; otherwise the marker is hidden
        // and text_red_bag_request is shown.
        if (isGrab) {
            ivGrabbed.setVisibility(VISIBLE);
            tvRequest.setText(StringUtils.getString(R.string.text_red_bag_result_desc10));
        } else {
            ivGrabbed.setVisibility(GONE);
            tvRequest.setText(StringUtils.getString(R.string.text_red_bag_request));
        }
    }
}
