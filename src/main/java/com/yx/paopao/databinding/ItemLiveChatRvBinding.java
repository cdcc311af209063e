/*
 * Gives typed access to the seventeen views of the item_live_chat_rv layout, among them a root
 * ConstraintLayout, a RelativeLayout, a system message row, an emoji area, a red bag view and a
 * game invite card. ItemLiveChatRvBindingImpl finds these views in the tree and passes them to the
 * constructor here. The static inflate and bind overloads ask DataBindingUtil to build that
 * binding, either by inflating the layout fresh or by wrapping a view that was already inflated.
 * Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.widget.GameInviteCardView;
import com.yx.paopao.live.widget.LiveEmojiLayout;
import com.yx.paopao.live.widget.RedBagItemView;
import com.yx.ui.view.BorderTextView;

/**
 * Abstract: instances come from ItemLiveChatRvBindingImpl, which resolves every field once at
 * construction, so the fields do not change afterwards.
 */
public abstract class ItemLiveChatRvBinding extends ViewDataBinding {
    @NonNull
    public final BorderTextView btvKhLevel;
    @NonNull
    public final ConstraintLayout emoji;
    @NonNull
    public final LiveEmojiLayout emojiResult;
    @NonNull
    public final GameInviteCardView gameInviteCardView;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivPurchaseLevel;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final TextView messageName;
    @NonNull
    public final TextView messageTextTv;
    @NonNull
    public final RedBagItemView redBgItemView;
    @NonNull
    public final RelativeLayout rlCommonRoot;
    /**
     * The layout's root view; ItemLiveChatRvBindingImpl passes slot 0 of its bindings array here,
     * which is the view the binding was built on.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout systemMsgLayout;
    @NonNull
    public final TextView systemOperation;
    @NonNull
    public final TextView tvEmojiResultDesc;
    @NonNull
    public final TextView tvMaohao;
    @NonNull
    public final TextView tvStatusFail;
    /**
     * Assigns the views in parameter order, so a reordered argument list would silently swap
     * fields of the same type, such as the six TextView fields or the two ConstraintLayouts.
     */
    protected ItemLiveChatRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BorderTextView btvKhLevel, ConstraintLayout emoji, LiveEmojiLayout emojiResult, GameInviteCardView gameInviteCardView, ImageView ivNew, ImageView ivPurchaseLevel, LinearLayout llLevel, TextView messageName, TextView messageTextTv, RedBagItemView redBgItemView, RelativeLayout rlCommonRoot, ConstraintLayout rootView, LinearLayout systemMsgLayout, TextView systemOperation, TextView tvEmojiResultDesc, TextView tvMaohao, TextView tvStatusFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvKhLevel = btvKhLevel;
        this.emoji = emoji;
        this.emojiResult = emojiResult;
        this.gameInviteCardView = gameInviteCardView;
        this.ivNew = ivNew;
        this.ivPurchaseLevel = ivPurchaseLevel;
        this.llLevel = llLevel;
        this.messageName = messageName;
        this.messageTextTv = messageTextTv;
        this.redBgItemView = redBgItemView;
        this.rlCommonRoot = rlCommonRoot;
        this.rootView = rootView;
        this.systemMsgLayout = systemMsgLayout;
        this.systemOperation = systemOperation;
        this.tvEmojiResultDesc = tvEmojiResultDesc;
        this.tvMaohao = tvMaohao;
        this.tvStatusFail = tvStatusFail;
    }
    @NonNull
    public static ItemLiveChatRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was registered; the data binding
        // library accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveChatRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return (ItemLiveChatRvBinding)DataBindingUtil.<ItemLiveChatRvBinding>inflate(inflater, R.layout.item_live_chat_rv, root, attachToRoot, component);
    }
    @Nullable
    public static ItemLiveChatRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveChatRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent, so the root element's layout attributes give it no LayoutParams
        // until the caller adds it to a parent.
        return (ItemLiveChatRvBinding)DataBindingUtil.<ItemLiveChatRvBinding>inflate(inflater, R.layout.item_live_chat_rv, null, false, component);
    }
    @NonNull
    public static ItemLiveChatRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveChatRvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the data binding mapper which concrete binding to create, so view
        // must have been inflated from item_live_chat_rv.
        return (ItemLiveChatRvBinding)bind(component, view, R.layout.item_live_chat_rv);
    }
}
