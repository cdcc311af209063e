/*
 * Lists withdrawal options as rows that combine the gold count and the money into one text, with a
 * check box marking the single chosen option. The first option is chosen by default. A tap moves
 * the choice and redraws all rows, and getSelectItem returns the current choice.
 */
package com.yx.paopao.user.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.WithdrawListResponse;

import java.util.List;

public class WithdrawListAdapter extends BaseRecyclerAdapter<WithdrawListResponse.WithdrawList> {

    /**
     * Null when the adapter is built with an empty or null list, until a row is tapped.
     */
    private WithdrawListResponse.WithdrawList mCurrentSelectItem;

    public WithdrawListAdapter(@Nullable List<WithdrawListResponse.WithdrawList> data) {
        super(R.layout.item_withdraw_money_list_rv, data);
        if (!CommonUtils.isEmpty(data)) {
            mCurrentSelectItem = data.get(0);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, WithdrawListResponse.WithdrawList item, int position) {
        holder.setText(R.id.withdraw_tv, mContext.getString(R.string.app_withdraw_list_item, item.golds, item.money));
        CheckBox withdrawRb = holder.findViewById(R.id.withdraw_rb);
        // The check state is set on every bind by matching with equals, so recycled rows never
        // keep a stale tick.
        withdrawRb.setChecked(item.equals(mCurrentSelectItem));
        holder.setOnItemClickListener(v -> {
            mCurrentSelectItem = item;
            notifyDataSetChanged();
        });
    }

    /**
     * Returns the current choice, or null if nothing has been chosen.
     */
    public WithdrawListResponse.WithdrawList getSelectItem() {
        return mCurrentSelectItem;
    }
}
