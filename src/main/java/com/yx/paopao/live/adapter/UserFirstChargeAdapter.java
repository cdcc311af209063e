/*
 * Binds dress-up goods to first-charge reward rows, showing each item's static picture, its name,
 * and its number of valid days inserted into a string resource.
 */
package com.yx.paopao.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class UserFirstChargeAdapter extends BaseRecyclerAdapter<ResponseDressUpStoreList.DressUpGoodsInfo> {

    public UserFirstChargeAdapter(@Nullable List<ResponseDressUpStoreList.DressUpGoodsInfo> data) {
        super(R.layout.item_user_first_charge_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ResponseDressUpStoreList.DressUpGoodsInfo item, int position) {
        ImageLoadUtil.loadImageView((ImageView)holder.findViewById(R.id.gift_icon_iv), item.staticPic, -1);
        holder.setText(R.id.gift_name_tv, item.name);
        // validDays is the format argument of the validity string, so 7 fills the resource's
        // placeholder with 7.
        holder.setText(R.id.using_date_tv, StringUtils.getString(R.string.text_first_charge_valid_day, item.validDays));
    }
}
