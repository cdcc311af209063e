/*
 * Banner announcing a red bag: it loads the sender's avatar through loadCircleSmall and builds one
 * line of text from four coloured segments with SpanUtil. Taps are handled only by the separate
 * view_click child, and only once a non-null listener is passed to setViewClick.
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
import com.yx.framework.main.util.SpanUtil;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;

public class RedBagNotifyView extends FrameLayout {

    private ImageView ivHead;
    private TextView tvContent;
    private View viewClick;

    public RedBagNotifyView(Context context) {
        this(context, null);
    }

    public RedBagNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedBagNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

    private void init(Context context) {
        // With a null root, the XML root's layout attributes are dropped and FrameLayout supplies
        // default params on addView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_red_bag_notify,
                null);
        addView(view);

        ivHead = view.findViewById(R.id.iv_head);
        tvContent = view.findViewById(R.id.tv_content);
        viewClick = view.findViewById(R.id.view_click);
    }

    public void updateUi(String fromHeadPic, String fromName, String roomName) {
        // blankpage_man is the placeholder; 1 and white are passed as the circle's extra
        // arguments.
        ImageLoadUtil.loadCircleSmall(ivHead, fromHeadPic, R.drawable.blankpage_man, 1, getResources().getColor(R.color.white));

        // Segment order: sender name (clipped to 5) in notify1 in color_ffe131, notify2 at
        // color_ffffff_70, room name (clipped to 5) in the same notify1 template in white, then
        // notify3 at color_ffffff_70.
        SpanUtil.create().addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_notify1,
                StringUtils.clipString(5, fromName)),
                getResources().getColor(R.color.color_ffe131))
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_notify2),
                        getResources().getColor(R.color.color_ffffff_70))
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_notify1,
                        StringUtils.clipString(5, roomName)),
                        getResources().getColor(R.color.white))
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_notify3),
                        getResources().getColor(R.color.color_ffffff_70))
                .showIn(tvContent);

    }

    /**
     * A null listener is ignored, so this cannot clear a listener that was set earlier.
     */
    public void setViewClick(OnClickListener listener) {
        if (listener != null) {
            viewClick.setOnClickListener(listener);
        }
    }

}
