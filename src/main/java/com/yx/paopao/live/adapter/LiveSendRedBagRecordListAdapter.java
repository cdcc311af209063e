/*
 * Shows one row per red bag log entry: the amount with a fixed suffix character, the type
 * description, the target room id and the formatted trade time.
 */
package com.yx.paopao.live.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.http.bean.RedBagLogListResponse;

import java.util.List;

public class LiveSendRedBagRecordListAdapter extends BaseBindAdapter<RedBagLogListResponse.RedBagLogResponse> {

    /**
     * The view fields are reassigned on every bind and used only inside convert, so they always
     * hold the views of the row being bound.
     */
    private TextView tvMoney;
    private TextView tvSendInfo;
    private TextView tvTime;
    private TextView tvUserId;

    public LiveSendRedBagRecordListAdapter(int layoutId, @Nullable List<RedBagLogListResponse.RedBagLogResponse> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RedBagLogListResponse.RedBagLogResponse item, int position) {
        tvMoney = holder.findViewById(R.id.tv_money);
        tvSendInfo = holder.findViewById(R.id.tv_send_info);
        tvTime = holder.findViewById(R.id.tv_time);
        tvUserId = holder.findViewById(R.id.tv_user_id);

        // A null item leaves the row's text as it was before this bind.
        if(item!=null){
            tvMoney.setText(item.diamondAccural + "\u94bb");
            tvSendInfo.setText(item.typeDesc);
            tvUserId.setText("ID："+item.toRoomId);
            tvTime.setText(DateUtil.getFormatMessageTime(item.tradeTime));
        }
    }



}
