/*
 * Binds EmojiItem rows in a recycler list, showing each item's drawable icon and name, and passes
 * a tapped row's item to the one registered OnClickEmoji listener.
 */
package com.yx.paopao.live.emoj;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

public class EmojiItemAdapter extends BaseRecyclerAdapter<EmojiItem> {
    public interface OnClickEmoji{
      void onClickEmojiItem(EmojiItem emojiItem);
    }
    /**
     * Holds at most one listener; a later setEmojiClickListener call replaces it, and null turns
     * click forwarding off.
     */
    private OnClickEmoji mEmotionItemListener;

    public EmojiItemAdapter(int layoutResId, @Nullable List<EmojiItem> data) {
        super(layoutResId, data);
    }

    public void setEmojiClickListener(OnClickEmoji onClickEmoji){
        this.mEmotionItemListener=onClickEmoji;
    }


    @Override
    public void convert(BaseViewHolder helper, final EmojiItem item, int position) {
        final TextView nameTv=helper.findViewById(R.id.tv_name);
        ImageView emojiIv=helper.findViewById(R.id.iv_icon);
        ImageLoadUtil.loadImageView(emojiIv,item.resId);
        nameTv.setText(item.name);
        // 绑定表情点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, not when the row is bound, so a
                // listener set after binding still receives clicks.
                if (mEmotionItemListener != null) {
                    mEmotionItemListener.onClickEmojiItem(item);
                }
            }
        });
    }

}
