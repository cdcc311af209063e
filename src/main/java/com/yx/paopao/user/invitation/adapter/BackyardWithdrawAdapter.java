/*
 * Binds withdrawal records to list rows. Name, avatar and room ID come from the logged-in user
 * held by LoginUserManager, so every row shows the same person, while the date and the diamond
 * amount come from each record. The divider under the final row is hidden.
 */
package com.yx.paopao.user.invitation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.BackyardWithdrawResponse;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

/**
 * 禽兽提现列表
 */

public class BackyardWithdrawAdapter extends BaseRecyclerAdapter<BackyardWithdrawResponse.BackyardWithdraw> {

    public BackyardWithdrawAdapter(@Nullable List<BackyardWithdrawResponse.BackyardWithdraw> data) {
        super(R.layout.item_backyard_withdraw_list_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BackyardWithdrawResponse.BackyardWithdraw item, int position) {
        //设置用户信息
        UserInfoResult userInfoResult = LoginUserManager.instance().getUserInfo();
        // Without loaded user info or base info, the name, avatar and ID are not set for this row.
        if(userInfoResult != null && userInfoResult.baseInfo != null){
            UserInfoResult.UserInfo userInfo = userInfoResult.baseInfo;
            holder.setText(R.id.user_name_tv, userInfo.nickname);
            ImageLoadUtil.loadCircleNormal((ImageView) holder.findViewById(R.id.user_head_civ), userInfo.headPortraitUrl, R.drawable.blankpage_man);
            holder.setText(R.id.room_id_tv, StringUtils.getString(R.string.app_text_user_menu_id, userInfo.shortRoomId));
        }
        // createTime is shown to the minute on a 24-hour clock, in year/month/day order.
        String dataStr = DateUtil.formatDate(item.createTime, "yyyy/MM/dd HH:mm");
        holder.setText(R.id.date_tv,dataStr);
        //提现钻石数
        String diamondStr = StringUtils.getString(R.string.app_backyard_withdraw_domain,item.diamond);
        holder.setText(R.id.money_tv, diamondStr);
        //设置分割线
        if(position == mData.size() - 1){
            holder.setViewVisibility(R.id.split_line_view,View.INVISIBLE);
        }else{
            holder.setViewVisibility(R.id.split_line_view,View.VISIBLE);
        }
    }

}
