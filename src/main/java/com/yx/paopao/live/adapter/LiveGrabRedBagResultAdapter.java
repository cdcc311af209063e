/*
 * Binds each red bag grab record to a row with avatar, nickname, grab time, amount and a marker
 * for the best grab. No click handling is set, so rows are display only.
 */
package com.yx.paopao.live.adapter;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.util.ImageLoadUtil;

public class LiveGrabRedBagResultAdapter extends BaseQuickAdapter<GrabRedBagResult.GrabRedBagItem, BaseViewHolder> {
    public LiveGrabRedBagResultAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_grab_red_bag, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GrabRedBagResult.GrabRedBagItem item, int position, boolean isScrolling) {
        ImageView ivHead = holder.findViewById(R.id.iv_head);
        TextView tvName = holder.findViewById(R.id.tv_name);
        TextView tvTime = holder.findViewById(R.id.tv_time);
        TextView tvGrabValue = holder.findViewById(R.id.tv_grab_value);
        Group groupBest = holder.findViewById(R.id.group_best);

        ImageLoadUtil.loadCircleBig(ivHead, item.headPortraitUrl, R.drawable.blankpage_man);
        tvName.setText(item.nickName);
        // createTime is formatted as month-day hour:minute, with no year.
        tvTime.setText(DateUtil.formatDate( item.createTime, "MM-dd HH:mm"));
        // The amount is converted to a string and inserted into the localized template.
        tvGrabValue.setText(StringUtils.getString(R.string.text_red_bag_grab, new Object[]{String.valueOf(item.grabValue)}));

       // INVISIBLE rather than GONE keeps the row's layout the same whether or not the marker
       // shows.
       groupBest.setVisibility(item.isBest?View.VISIBLE: View.INVISIBLE);
    }
}
