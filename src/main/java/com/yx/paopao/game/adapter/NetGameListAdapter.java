/*
 * Binds game entries to rows of a ranked list layout. Each row gets the game's name, a rank
 * number, a picture and a click route to the listener. The type string given at construction picks
 * which extra views appear.
 */
package com.yx.paopao.game.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.adapter.GameListAdapter;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.ui.view.BorderTextView;

import java.util.List;
import java.util.Random;

public class NetGameListAdapter extends BaseRecyclerAdapter<GameListResponse.GameInfo> {

    /**
     * Chooses the per-row variant in convert; it must not be null, because convert calls
     * mtype.equals on it.
     */
    private String mtype;
    /**
     * Optional; until setListener gives one, row taps do nothing.
     */
    private GameListAdapter.IGameListListener mListener;

    public NetGameListAdapter(@Nullable List<GameListResponse.GameInfo> data, String type) {
        super(R.layout.item_home_rank_list_rv, data);
        mtype = type;
    }

    public void setListener(GameListAdapter.IGameListListener listener) {
        mListener = listener;
    }

    /**
     * Rank text is position + 1, so the first item shows 1; position 0 also gets the highlighted
     * background.
     */
    @Override
    public void convert(BaseViewHolder holder, GameListResponse.GameInfo item, int position) {
        String ransnum = "";
        // Seeded from the current time and then read three times, each read giving 0 to 99. The
        // three numbers are joined as text, so 42, 7 and 93 give "42793", and the result is three
        // to six digits long.
        Random ran = new Random(System.currentTimeMillis());

        for (int i = 0; i < 3; i++) {
            ransnum += ran.nextInt(100);
        }
        LogUtils.i("NetGameListAdapter", item.name);
        ((TextView) (holder.findViewById(R.id.user_name_tv))).setTextSize(16);
        holder.setText(R.id.user_name_tv, StringUtils.clipString(10, item.name));
        holder.setText(R.id.rank_number_tv, String.valueOf(position + 1));
        HeadDressUpView headDressUpView = holder.findViewById(R.id.user_head_civ);
        headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, item.pic, item.pic,
                R.drawable.blankpage_man, false, 0, 0);

        // Captures this row's position and item, so the listener gets exactly what was bound here.
        holder.setOnItemClickListener(v -> {
            if (mListener != null) {
                mListener.onGameListItemClick(position, item);
            }
        });

        ((TextView) (holder.findViewById(R.id.moods_title))).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGameListItemClick(position, item);
            }

        });
        holder.setImageResource(R.id.user_sex_iv, R.drawable.ic_sex_girl);
        if ("paopao/gift/charmBillboardInRoom".equals(mtype)) {

        }

        // These visibilities are set again on every bind because rows are reused; a recycled row
        // would otherwise keep the previous row's state.
        holder.setViewVisibility(R.id.moods_title, View.GONE);
        holder.setViewVisibility(R.id.tv_entergame, View.VISIBLE);
        holder.setViewVisibility(R.id.moods_tv, View.GONE);
        // Only for type "0": the sex icon is hidden and room_id_tv shows the random number
        // followed by the player-count suffix.
        if (mtype.equals("0")) {
            holder.setViewVisibility(R.id.user_sex_iv, View.GONE);
            holder.setText(R.id.room_id_tv, ransnum + "人在玩");

        }
        // Only for type "1" is the level badge shown; nothing here hides it again for other types.
        if (mtype.equals("1")) {
            BorderTextView btvTaLevel = (BorderTextView) holder.findViewById(R.id.btv_ta_level);
            btvTaLevel.setVisibility(View.VISIBLE);
        }
        // Both branches set a background so a reused row never keeps the first row's highlight.
        if (position == 0) {
            holder.findViewById(R.id.root_view).setBackgroundResource(R.drawable.shape_home_rank_item_bg);
        } else {
            holder.findViewById(R.id.root_view).setBackgroundColor(Color.WHITE);
        }
    }
}
