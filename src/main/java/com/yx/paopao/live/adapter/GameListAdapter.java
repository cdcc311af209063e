/*
 * Binds each game entry to a row showing a rounded icon and a name, and forwards taps on the icon,
 * the name or the enter label to one listener. The listener is set after construction through
 * setListener and is read only when a tap happens, so rows bound earlier still reach it once it is
 * set; while it is null, taps do nothing.
 */
package com.yx.paopao.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.util.ImageLoadUtil;

public class GameListAdapter extends BaseQuickAdapter<GameListResponse.GameInfo, BaseViewHolder> {

    /**
     * Read by the click lambdas at tap time; may stay null, in which case taps are ignored.
     */
    private IGameListListener mListener;

    public GameListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_game_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GameListResponse.GameInfo item, final int position, boolean isScrolling) {
        ImageView ivIcon = holder.findViewById(R.id.iv_icon);
        TextView tvName = holder.findViewById(R.id.tv_name);
        TextView tvEnter = holder.findViewById(R.id.tv_enter);

        ImageLoadUtil.loadCornerLarge(ivIcon, item.pic, R.drawable.blankpage_man, 10);
        tvName.setText(item.name);

        // All three views report the same position and item, so the listener cannot tell which
        // view was tapped.
        ivIcon.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onGameListItemClick(position, item);
            }
        });

        tvName.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onGameListItemClick(position, item);
            }
        });

        tvEnter.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onGameListItemClick(position, item);
            }
        });
    }

    public void setListener(IGameListListener listener) {
        mListener = listener;
    }

    public interface IGameListListener {
        void onGameListItemClick(int position, GameListResponse.GameInfo item);
    }


}
