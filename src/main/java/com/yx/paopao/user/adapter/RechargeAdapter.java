/*
 * Shows recharge packages as rows, each with a diamond label and a formatted money amount, keeps
 * one package selected, and exposes that package through getCurrentSelectItem. The first package
 * is preselected when the list is non-empty; otherwise nothing is selected until a row is tapped.
 */
package com.yx.paopao.user.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.RechargeListResponse;

import java.util.List;

public class RechargeAdapter extends BaseRecyclerAdapter<RechargeListResponse.RechargeItem> {

    /**
     * The selection is tracked by item and compared with equals rather than by position. It is
     * null when the adapter is built with an empty or null list.
     */
    private RechargeListResponse.RechargeItem mCurrentSelectItem;

    public RechargeAdapter(@Nullable List<RechargeListResponse.RechargeItem> data) {
        super(R.layout.item_recharge_list_rv, data);
        if (!CommonUtils.isEmpty(data)) {
            mCurrentSelectItem = data.get(0);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeListResponse.RechargeItem item, int position) {
        //钻石数
        holder.setText(R.id.diamond_tv, item.goodsTitle);
        //金额
        holder.setText(R.id.money_tv, StringUtils.getString(R.string.app_user_recharge_money, item.money));
        TextView diamondTv = holder.findViewById(R.id.diamond_tv);
        // Only the row whose item equals the current selection is marked selected, and every other
        // row is cleared on rebind.
        diamondTv.setSelected(item.equals(mCurrentSelectItem));
        holder.setOnItemClickListener(v -> {
            mCurrentSelectItem = item;
            // Redraws all rows so the previous selection loses its selected state.
            notifyDataSetChanged();
        });
    }

    /**
     * Returns null if the adapter was built with an empty or null list and no row has been tapped
     * since.
     */
    public RechargeListResponse.RechargeItem getCurrentSelectItem() {
        return mCurrentSelectItem;
    }
}
