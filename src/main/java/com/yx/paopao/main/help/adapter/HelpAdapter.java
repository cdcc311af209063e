/*
 * Binds each help entry to an item_help2 row and routes taps by row position. Positions 0 to 4
 * open the entry's URL in the web view screen under its title, position 5 opens the official
 * contact chat, and any other position does nothing. Rows show the description line only when the
 * entry has one.
 */
package com.yx.paopao.main.help.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.main.help.bean.HelpBean;

import java.util.List;

/**
 * @desc 帮助列表适配器
 */
public class HelpAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {

    public HelpAdapter(RecyclerView recyclerView, List<HelpBean> data) {
        super(recyclerView, R.layout.item_help2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean item, int pos, boolean isScrolling) {
        ImageView iv = (ImageView) helper.findViewById(R.id.iv_icon);
        TextView tv = (TextView) helper.findViewById(R.id.tv_title);
        TextView tvTime = (TextView) helper.findViewById(R.id.tv_desc);
        iv.setBackgroundResource(item.iconResId);
        tv.setText(item.title);

        // 客服时间
        if (!TextUtils.isEmpty(item.desc)) {
            tvTime.setText(item.desc);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            // The row is hidden explicitly because rows are recycled; without this branch, a row
            // reused from the entry with a description would keep showing the old text.
            tvTime.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's position, which
        // handleClick maps to an action.
        helper.itemView.setOnClickListener(v -> handleClick(pos, item));
    }

    /**
     * Dispatch depends on position, not on the item's contents, so reordering the list built in
     * HelpActivity changes what each row opens.
     */
    private void handleClick(int pos, HelpBean item) {
        switch (pos) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                PaoPaoWebViewActivity.gotoActivity(mContext, item.url, item.title, false);
                break;
            case 5:
                MessageActivity.contactOfficial(mContext);
                break;
            default:
                break;
        }
    }

}
