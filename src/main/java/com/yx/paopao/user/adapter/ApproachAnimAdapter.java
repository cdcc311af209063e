package com.yx.paopao.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

/**
 * Binds a user's dress-up items into profile rows showing each item's static picture and name,
 * plus a past-due marker for items that have run out.
 */
public class ApproachAnimAdapter extends BaseQuickAdapter<UserInfoResult.MyDressUpInfo, BaseViewHolder> {
    public ApproachAnimAdapter(RecyclerView recyclerView, List<UserInfoResult.MyDressUpInfo> data) {
        super(recyclerView, R.layout.layout_item_profile_approach_anim, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoResult.MyDressUpInfo item, int position,
                           boolean isScrolling) {
        ImageView giftIcon = holder.findViewById(R.id.iv_icon);
        TextView giftName = holder.findViewById(R.id.tv_name);
        // The default head drawable is passed as the image used when no picture is shown.
        ImageLoadUtil.loadImageView(giftIcon, item.accessoryStaticPic, R.drawable.ic_default_head);
        giftName.setText(item.accessoryName);
        // The marker shows when validDays is zero or below. For example, 0 days left counts as
        // past due, while 1 day does not.
        holder.setVisible(R.id.past_due_marker_iv, item.validDays <= 0);
    }
}
