/*
 * Binds one privilege entry to each row of a medal-level list. Each row shows the entry's count,
 * its description and the small medal icon for its level, and the divider is hidden on the last
 * row only.
 */
package com.yx.paopao.user.medal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.level.LevelManager;

public class ItemMedalDescriptionAdapter extends BaseQuickAdapter<LevelResponse.PrivilegeInfo, BaseViewHolder> {

    public ItemMedalDescriptionAdapter(RecyclerView recyclerView) {
        // The adapter starts with no data (a null list). Rows arrive later through setNewData,
        // which MedalPageView calls when it is given a level response.
        super(recyclerView, R.layout.item_medal_description,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelResponse.PrivilegeInfo item, int position,boolean isScrolling) {
        TextView tvValue = (TextView) holder.findViewById(R.id.tv_value);
        TextView tvDesc = (TextView) holder.findViewById(R.id.tv_desc);
        ImageView ivIcon = (ImageView) holder.findViewById(R.id.iv_icon);
        View line = (View) holder.findViewById(R.id.line5);


        tvValue.setText(String.valueOf(item.num));
        tvDesc.setText(item.privilegeDesc);
        ivIcon.setBackgroundResource(LevelManager.getInstance().getMedalSmallIconByLevel(item.level));

        // Visibility is set in both branches because holders are recycled. A holder that last
        // showed the final row can be reused for an earlier row, and that row must get its divider
        // back.
        if(position == getItemCount()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
    }
}
