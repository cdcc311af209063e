/*
 * Wraps the fragment_live_emoji layout and holds its one referenced RecyclerView as rvEmoji. The
 * inflate overloads fill in the default component and, where absent, a null parent with no attach,
 * then call DataBindingUtil.inflate. The bind overloads wrap an existing view. It has the same
 * shape as the chat emoji binding but targets a different layout id.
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

public abstract class FragmentLiveEmojiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEmoji;
    /**
     * A subclass passes the RecyclerView it located, and the field is final from then on.
     */
    protected FragmentLiveEmojiBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, RecyclerView rvEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEmoji = rvEmoji;
    }
    @NonNull
    public static FragmentLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentLiveEmojiBinding)DataBindingUtil.<FragmentLiveEmojiBinding>inflate(inflater, R.layout.fragment_live_emoji, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentLiveEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return (FragmentLiveEmojiBinding)DataBindingUtil.<FragmentLiveEmojiBinding>inflate(inflater, R.layout.fragment_live_emoji, null, false, component);
    }
    @NonNull
    public static FragmentLiveEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveEmojiBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Checks against fragment_live_emoji when wrapping an existing view.
        return (FragmentLiveEmojiBinding)bind(component, view, R.layout.fragment_live_emoji);
    }
}
