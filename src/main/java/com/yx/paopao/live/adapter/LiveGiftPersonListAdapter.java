/*
 * Shows the users a gift can be sent to as round avatars with a seat label and a selection marker,
 * and reports taps with the row position and user id. The seat label follows the room mode from
 * LiveDataManager. The selection marker follows each item's isSelect flag, which this adapter
 * reads but never changes, so the listener side decides what a tap selects.
 */
package com.yx.paopao.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.util.ImageLoadUtil;

public class LiveGiftPersonListAdapter extends BaseQuickAdapter<OnMicBean, BaseViewHolder> {

    private ILiveGiftPersonListListener mLiveGiftPersonListListener;

    public LiveGiftPersonListAdapter(RecyclerView recyclerView, ILiveGiftPersonListListener pLiveGiftPersonListListener) {
        super(recyclerView, R.layout.item_gift_person_list, null);
        mLiveGiftPersonListListener = pLiveGiftPersonListListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OnMicBean item, int position, boolean isScrolling) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageView ivSelectOutCircle = holder.getView(R.id.iv_select_out_circle);
        TextView tvMicSeq = holder.getView(R.id.tv_mic_seq);
        ImageView ivSelectIcon = holder.getView(R.id.iv_select_icon);
        ImageView direct_tag_iv = holder.findViewById(R.id.direct_tag_iv);
        // Reset on every bind since the branches below change them only for some rows, and a
        // recycled row would otherwise keep its previous state.
        direct_tag_iv.setVisibility(View.INVISIBLE);
        tvMicSeq.setVisibility(View.VISIBLE);

        ImageLoadUtil.loadCircleNormal(ivHead, item.headPortraitUrl, R.drawable.ic_default_head);
        // The container's selected state follows gender, with value 1 selected.
        holder.findViewById(R.id.mic_number_container).setSelected(item.gender==1);
        holder.findViewById(R.id.mic_number_container).setVisibility(View.VISIBLE);

        // In radio mode the seat number is shown as is; the other mode maps some seats differently
        // below.
        if(LiveDataManager.getInstance().isRadioMode()){
            if(item.phoneIndex > 0){
                tvMicSeq.setText(String.valueOf(item.phoneIndex));
            }else if(item.role == 2){
                tvMicSeq.setText(StringUtils.getString(R.string.live_mic_seq_owner));
            }else {
                // Users with no seat who are not owners lose the whole number container; it is
                // made visible again at the start of every bind for a recycled row.
                holder.findViewById(R.id.mic_number_container).setVisibility(View.GONE);
            }
        }else{
            if (item.phoneIndex > 0) {
                // Seat 1 shows the tag image instead of a number, seat 8 shows the text 1, and any
                // other positive seat shows its own number, e.g. 5 shows 5.
                if(item.phoneIndex == 1){
                    direct_tag_iv.setVisibility(View.VISIBLE);
                    tvMicSeq.setVisibility(View.INVISIBLE);
                }else if(item.phoneIndex == 8){
                    tvMicSeq.setText("1");
                }else {
                    tvMicSeq.setText(String.valueOf(item.phoneIndex));
                }
            } else if (item.role == 2) {
                tvMicSeq.setText(StringUtils.getString(R.string.live_mic_seq_owner));
            } else {
                holder.findViewById(R.id.mic_number_container).setVisibility(View.GONE);
            }
        }

        if (item.isSelect) {
            ivSelectOutCircle.setVisibility(View.VISIBLE);
            ivSelectIcon.setVisibility(View.VISIBLE);
        } else {
            ivSelectOutCircle.setVisibility(View.GONE);
            ivSelectIcon.setVisibility(View.GONE);
        }


        // Reports the position captured at bind time along with the uid.
        holder.convertView.setOnClickListener(view -> {
            if (mLiveGiftPersonListListener != null)
                mLiveGiftPersonListListener.onLiveGiftPersonListItemClick(position, item.uid);
        });
    }


    public interface ILiveGiftPersonListListener {
        void onLiveGiftPersonListItemClick(int selectPosition, long uid);
    }
}
