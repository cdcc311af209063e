/*
 * Wraps the fragment_live_chat_emoji layout and exposes its single referenced view, a
 * RecyclerView, as emojiRv. The static inflate overloads supply the default component, a null
 * parent or no attach before calling DataBindingUtil.inflate. The bind overloads wrap a view
 * already inflated from the same layout.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;

public abstract class FragmentLiveChatEmojiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView emojiRv;
    /**
     * Set once by a subclass with the RecyclerView it found.
     */
    protected FragmentLiveChatEmojiBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, RecyclerView emojiRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiRv = emojiRv;
    }
    @NonNull
    public static FragmentLiveChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentLiveChatEmojiBinding)DataBindingUtil.<FragmentLiveChatEmojiBinding>inflate(inflater, R.layout.fragment_live_chat_emoji, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentLiveChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // The root is returned detached, with no container layout parameters.
        return (FragmentLiveChatEmojiBinding)DataBindingUtil.<FragmentLiveChatEmojiBinding>inflate(inflater, R.layout.fragment_live_chat_emoji, null, false, component);
    }
    @NonNull
    public static FragmentLiveChatEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveChatEmojiBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The layout id lets the library match the view to this binding type.
        return (FragmentLiveChatEmojiBinding)bind(component, view, R.layout.fragment_live_chat_emoji);
    }
}
