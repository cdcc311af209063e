/*
 * Renders one withdrawal record per list row: creation time, amount with a currency sign, a status
 * text and a title joined to the account holder's real name. The status colour is chosen by
 * matching the status text against three fixed strings.
 */
package com.yx.paopao.user.wallet.detail.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.WalletDetailResponse;

import java.util.List;

public class WithdrawDetailAdapter extends BaseRecyclerAdapter<WalletDetailResponse.WalletDetail> {

    public WithdrawDetailAdapter(@Nullable List<WalletDetailResponse.WalletDetail> data) {
        super(R.layout.app_item_withdraw_detail_list_rrv, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WalletDetailResponse.WalletDetail item, int position) {
        WalletDetailResponse.WalletDetail model = item;
        baseViewHolder.setText(R.id.time_tv, DateUtil.formatDate(model.createTime, "yyyy/MM/dd HH:mm"));
        baseViewHolder.setText(R.id.number_tv, "￥" + model.amount);
        baseViewHolder.setText(R.id.with_draw_status_tv, model.statusDesc);
        // The description is built as the localized withdraw title, a hyphen, then realName.
        baseViewHolder.setText(R.id.desc_tv, mContext.getString(R.string.app_withdraw_deposit_title) + "-" + model.realName);

        TextView statusTv = (TextView) baseViewHolder.findViewById(R.id.with_draw_status_tv);
        // A switch on a String requires statusDesc to be non-null, or it throws
        // NullPointerException. The cases match only these exact literals.
        switch (model.statusDesc) {
            case "提现中":
                statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9a0d));
                break;
            case "提现完成":
                statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_b9b9b9));
                break;
            case "提现失败":
                statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6a60));
                break;
            // An unmatched status leaves the text colour as it was last set on this view holder.
            // For a reused row, that can be the colour of an earlier item's status.
            default:break;
        }
    }

}
