/*
 * Renders one coin transaction per list row. The amount string is parsed to a float, and its sign
 * picks the icon and the text colour. The row then shows the description, the formatted creation
 * time and the amount without its sign.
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

public class CoinsDetailAdapter extends BaseRecyclerAdapter<WalletDetailResponse.WalletDetail> {

    public CoinsDetailAdapter(@Nullable List<WalletDetailResponse.WalletDetail> data) {
        super(R.layout.app_item_diamons_detail_list_rrv, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WalletDetailResponse.WalletDetail item, int position) {
        WalletDetailResponse.WalletDetail model = item;
        baseViewHolder.setText(R.id.desc_tv, model.transTypeDesc);
        ImageView detailIconIv = (ImageView) baseViewHolder.findViewById(R.id.detail_icon_iv);
        TextView numberTv = (TextView) baseViewHolder.findViewById(R.id.number_tv);
        // The value starts at 0 so that a golds string that cannot be parsed, including null
        // (which makes Float.parseFloat throw), is shown as 0 with the increase icon.
        float num = 0L;
        try {
            num = Float.parseFloat(model.golds);
        } catch (Exception e){

        }
        // Only a strictly negative value takes the reduce branch. For example, "-20" shows the
        // reduce icon in color_ff675c, and "0" falls into the increase branch.
        if (num < 0){
            detailIconIv.setImageResource(R.drawable.ic_wallet_reducecoin);
            numberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff675c));
        }else {
            detailIconIv.setImageResource(R.drawable.ic_wallet_increasecoin);
            numberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9a0d));
        }
        baseViewHolder.setText(R.id.time_tv, DateUtil.formatDate(model.createTime, "yyyy/MM/dd HH:mm"));
        // Concatenating a float always gives a decimal point, so "-20" is displayed as "20.0".
        numberTv.setText("" + Math.abs(num));
    }
}
