/*
 * Compound view that inflates its card layout once at construction and keeps references to its
 * three child views. updateUi then fills them with the inviter, the game name and the icon url.
 * All constructors funnel into init, so the child views exist before updateUi is called.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;

/**
 * Chat card that invites the room to a game: who invites, the game's name and its icon.
 */
public class GameInviteCardView extends FrameLayout {

    private TextView tvInviter;
    private TextView tvGameName;
    private ImageView ivGameIcon;

    public GameInviteCardView(Context context) {
        this(context, null);
    }

    public GameInviteCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameInviteCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot false and then calling addView keeps the layout's root as
        // this view's only child, with the layout params from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.view_game_invite_card, this, false);
        addView(view);
        tvInviter = view.findViewById(R.id.tv_game_inviter);
        tvGameName = view.findViewById(R.id.tv_game_name);
        ivGameIcon = view.findViewById(R.id.iv_game_icon);
    }

    /**
     * Can be called again to reuse the card. The inviter name is formatted into the card title
     * string, and ImageLoadUtil receives the icon url along with ic_game_invite_default.
     */
    public void updateUi(String inviterName, String gameName, String gameIcon) {
        tvInviter.setText(StringUtils.getString(R.string.live_game_invite_card_title, inviterName));
        tvGameName.setText(gameName);
        ImageLoadUtil.loadImageView(ivGameIcon, gameIcon, R.drawable.ic_game_invite_default);
    }
}
