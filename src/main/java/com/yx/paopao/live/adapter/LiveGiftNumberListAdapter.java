/*
 * Lists preset gift quantities with descriptions, where the last row turns into a focused text
 * field for a custom quantity. Tapping a preset row reports its number with isInput false; typing
 * in the field reports the parsed value with isInput true on each change that leaves text in the
 * field. The listener is given at construction and used by both paths.
 */
package com.yx.paopao.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveGiftNumberListBean;

public class LiveGiftNumberListAdapter extends BaseQuickAdapter<LiveGiftNumberListBean, BaseViewHolder> {

    private ILiveGiftNumberListListener mLiveGiftNumberListListener;

    public LiveGiftNumberListAdapter(RecyclerView recyclerView, ILiveGiftNumberListListener pGiftNumberListListener) {
        super(recyclerView, R.layout.item_live_gift_number_list, null);
        mLiveGiftNumberListListener = pGiftNumberListListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveGiftNumberListBean item, int position, boolean isScrolling) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        EditText et_number = holder.getView(R.id.et_number);
        TextView tvDesc = holder.getView(R.id.tv_desc);

        // The last position is always the input row, whatever its item holds; its number and
        // description views are hidden.
        if (position == mData.size() - 1) {
            tvDesc.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
            et_number.setVisibility(View.VISIBLE);
            et_number.requestFocus();
            et_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Clearing the field reports nothing, so the last reported value stands. For
                    // example, typing 1 then 0 reports 1 and then 10.
                    if (!TextUtils.isEmpty(et_number.getText().toString())) {
                        mLiveGiftNumberListListener.onLiveGiftNumberListItemClick(Integer.parseInt(et_number.getText().toString()), true);
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            et_number.setVisibility(View.GONE);
        }

        // Text is still set for the input row even though those views are hidden there.
        tvNumber.setText(String.format(StringUtils.getString(R.string.live_gift_number_text), String.valueOf(item.giftNumber)));
        tvDesc.setText(item.giftNumberDesc);

        // The whole row, including the input row, reports the item's preset number with isInput
        // false.
        holder.convertView.setOnClickListener(view -> {
            if (mLiveGiftNumberListListener != null) {
                mLiveGiftNumberListListener.onLiveGiftNumberListItemClick(item.giftNumber, false);
            }
        });
    }

    public interface ILiveGiftNumberListListener {

        /**
         * isInput tells typed values from preset taps.
         */
        void onLiveGiftNumberListItemClick(int giftNumber, boolean isInput);

    }
}
