/*
 * Binds each SignBean to an item_sign_success row. The three line and circle images share one
 * selected state taken from the bean's sign flag, and the date text shows the bean's time as month
 * and day. Rows come from the list passed to the constructor through BaseQuickAdapter.
 */
package com.yx.paopao.main.sign.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.sign.bean.SignBean;

import java.util.List;

public class SignSuccessItemAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {
    public SignSuccessItemAdapter(RecyclerView recyclerView, List<SignBean> data) {
        super(recyclerView, R.layout.item_sign_success, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignBean item, int position, boolean isScrolling) {
        ImageView ivLeftLine = holder.findViewById(R.id.iv_left_line);
        ImageView ivCircle = holder.findViewById(R.id.iv_circle);
        ImageView ivRightLine = holder.findViewById(R.id.iv_right_line);

        TextView tvDate = holder.findViewById(R.id.tv_date);

        // Both branches set every image explicitly, so a recycled holder never keeps the previous
        // item's selected state.
        if (item.sign) {
            ivLeftLine.setSelected(true);
            ivCircle.setSelected(true);
            ivRightLine.setSelected(true);
        } else {
            ivLeftLine.setSelected(false);
            ivCircle.setSelected(false);
            ivRightLine.setSelected(false);
        }

        // The "MM.dd" pattern shows a date of 7 March as 03.07; the raw long from the bean is
        // passed unchanged.
        tvDate.setText(DateUtil.formatDate(item.time,"MM.dd"));
    }
}
