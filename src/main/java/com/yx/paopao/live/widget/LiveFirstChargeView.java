/*
 * Shows two first-charge reward items, each with an icon, a name and a valid-days label. The
 * constructor inflates view_live_first_charge and keeps its six child views, and updateUi later
 * fills them from the first two list entries.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class LiveFirstChargeView extends FrameLayout {

    private TextView tvItemDay1;
    private ImageView ivItemIcon1;
    private TextView tvItemDesc1;

    private TextView tvItemDay2;
    private ImageView ivItemIcon2;
    private TextView tvItemDesc2;

    public LiveFirstChargeView(@NonNull Context context) {
        this(context, null);
    }

    public LiveFirstChargeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveFirstChargeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because it is inflated with a null parent, the root's layout attributes are not applied;
        // addView gives it the FrameLayout default params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_live_first_charge, null);
        addView(view);

        tvItemDay1 = view.findViewById(R.id.tv_item_day1);
        ivItemIcon1 = view.findViewById(R.id.iv_item_icon1);
        tvItemDesc1 = view.findViewById(R.id.tv_item_desc1);

        tvItemDay2 = view.findViewById(R.id.tv_item_day2);
        ivItemIcon2 = view.findViewById(R.id.iv_item_icon2);
        tvItemDesc2 = view.findViewById(R.id.tv_item_desc2);
    }

    /**
     * Needs a list with at least two entries: fewer entries throw IndexOutOfBoundsException, and a
     * null list throws NullPointerException. Entries after the second are ignored, and each day
     * label formats validDays into text_first_charge_valid_day.
     */
    public void updateUi(List<ResponseDressUpStoreList.DressUpGoodsInfo> dressUpGoods) {

        // 第一个
        ResponseDressUpStoreList.DressUpGoodsInfo dressUpGoodsInfo1 =  dressUpGoods.get(0);
        ImageLoadUtil.loadImageView(ivItemIcon1, dressUpGoodsInfo1.staticPic, -1);
        tvItemDesc1.setText(dressUpGoodsInfo1.name);
        tvItemDay1.setText(StringUtils.getString(R.string.text_first_charge_valid_day, dressUpGoodsInfo1.validDays));

        // 第二个
        ResponseDressUpStoreList.DressUpGoodsInfo dressUpGoodsInfo2 =  dressUpGoods.get(1);
        ImageLoadUtil.loadImageView(ivItemIcon2, dressUpGoodsInfo2.staticPic, -1);
        tvItemDesc2.setText(dressUpGoodsInfo2.name);
        tvItemDay2.setText(StringUtils.getString(R.string.text_first_charge_valid_day, dressUpGoodsInfo2.validDays));
    }
}
