/*
 * Renders one diamond transaction per list row. The description gets a suffix that depends on the
 * numeric type code. The icon and colour come from the sign of diamondAccural, and the row shows
 * the trade time and the amount without its sign.
 */
package com.yx.paopao.user.wallet.detail.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.WalletDetailResponse;

import java.util.List;

public class DiamondsDetailAdapter extends BaseRecyclerAdapter<WalletDetailResponse.WalletDetail> {

    public DiamondsDetailAdapter(@Nullable List<WalletDetailResponse.WalletDetail> data) {
        super(R.layout.app_item_diamons_detail_list_rrv, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WalletDetailResponse.WalletDetail item, int position) {
        WalletDetailResponse.WalletDetail model = item;
        // Types 61 and 62 append toRoomId or fromRoomId after the same fixed ID label, and 63
        // appends a fixed label with no ID. Every other type shows typeDesc unchanged.
        if (model.type == 61){
            baseViewHolder.setText(R.id.desc_tv, model.typeDesc + "(用户ID: " + model.toRoomId +")");
        }else if (model.type == 62){
            baseViewHolder.setText(R.id.desc_tv, model.typeDesc + "(用户ID: " + model.fromRoomId +")");
        }else if (model.type == 63){
            baseViewHolder.setText(R.id.desc_tv, model.typeDesc + "(后台发放)");
        } else {
            baseViewHolder.setText(R.id.desc_tv, model.typeDesc);
        }

        ImageView detailIconIv = (ImageView) baseViewHolder.findViewById(R.id.detail_icon_iv);
        TextView numberTv = (TextView) baseViewHolder.findViewById(R.id.number_tv);
        // A strictly positive accrual selects ic_wallet_reducediamond with color_ff9a0d. Zero or
        // negative selects ic_wallet_increasediamond with color_ff675c, so 0 is shown like a
        // negative entry.
        if (model.diamondAccural > 0){
            detailIconIv.setImageResource(R.drawable.ic_wallet_reducediamond);
            numberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9a0d));
        }else {
            detailIconIv.setImageResource(R.drawable.ic_wallet_increasediamond);
            numberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff675c));
        }
        baseViewHolder.setText(R.id.time_tv, DateUtil.formatDate(model.tradeTime, "yyyy/MM/dd HH:mm"));
        // The sign is dropped here, so direction is conveyed only by the icon and colour chosen
        // above. For example, -15 is shown as 15.
        numberTv.setText(Math.abs(model.diamondAccural) +"");
    }

}
