/*
 * Binds each skill of a user into a row that shows its picture, name and price, and wires the
 * row's order button to open the order screen. The button passes along that skill, the hosting
 * profile screen's user info and the row position. The view fields are reassigned on every bind,
 * so they point at the row bound last. The isMe flag, fixed at construction, hides the order
 * button.
 */
package com.yx.paopao.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.order.PlaceOrderActivity;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;

/**
 * 我的技能适配器
 */

public class UserSkillAdapter extends BaseBindAdapter<UserSkillListResponse.UserSkillResponse> {

    private ImageView ivSkill;
    private TextView tvSkillName;
    private TextView tvPrice;
    private TextView tvPlaceOrder;
    /**
     * Set once in the constructor. When true, the order button is hidden on every row bound with a
     * non-null item.
     */
    private final boolean isMe;

    public UserSkillAdapter(boolean isMe) {
        // No initial list is passed here, so rows use the item_sikll layout and get their data
        // through the base adapter later.
        super(R.layout.item_sikll, null);
        this.isMe = isMe;
    }

    @Override
    public void convert(BaseViewHolder holder, UserSkillListResponse.UserSkillResponse item, int position) {
        tvPlaceOrder = holder.findViewById(R.id.tv_place_order);
        ivSkill = holder.findViewById(R.id.iv_skill);
        tvSkillName = holder.findViewById(R.id.tv_skill_name);
        tvPrice = holder.findViewById(R.id.tv_price);
        // A null item leaves the row's views and any click listener exactly as an earlier bind set
        // them.
        if(item != null){
            tvPlaceOrder.setOnClickListener( v ->{
                    Intent intent = new Intent(mContext,PlaceOrderActivity.class);
                    intent.putExtra("UserSkillResponseItem",item);
                    // The cast requires the adapter's context to be a UserProfileActivity; any
                    // other host throws ClassCastException when the button is tapped.
                    intent.putExtra("UserInfo",((UserProfileActivity)mContext).mUserInfoResult);
                    intent.putExtra("isCheckPos",position);
                    mContext.startActivity(intent);

            });

            ImageLoadUtil.loadRectBig(ivSkill,item.pic,-1);
            tvSkillName.setText(item.name);
            // The price text is the price, the fixed diamond label and the unit, e.g. price 20 and
            // unit 小时 give 20钻石/小时.
            tvPrice.setText(item.price + "钻石/"+item.unit);

            ImageLoadUtil.loadRectBig(ivSkill,item.pic,R.drawable.ic_default_head);
            // This only ever hides the button and never shows it again, so the flag must stay
            // constant for the adapter's lifetime.
            if(isMe){
                tvPlaceOrder.setVisibility(View.GONE);
            }
        }
    }

}
