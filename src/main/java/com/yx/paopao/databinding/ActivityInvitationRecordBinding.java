/*
 * Declares the five views of the activity_invitation_record layout, namely two game views, a
 * refreshable recycler view and two text views, with static factories that inflate or bind it. It
 * declares no data variable, so a subclass only supplies the views through the protected
 * constructor. Each overload without a component uses DataBindingUtil's default one, and each ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, whose result is cast
 * to this type.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.widget.GameMiniView;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
    @NonNull
    public final GameMiniView gameMiniView2;
    @NonNull
    public final GameWebView gameWebView2;
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;
    @NonNull
    public final TextView tvPersonNum1;
    @NonNull
    public final TextView tvPersonNum2;

    /**
     * A subclass passes the views in this order; _localFieldCount is how many observable fields it
     * watches.
     */
    protected ActivityInvitationRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GameMiniView gameMiniView2
        , GameWebView gameWebView2
        , PaoPaoRefreshRecyclerView refreshRv
        , TextView tvPersonNum1
        , TextView tvPersonNum2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameMiniView2 = gameMiniView2;
        this.gameWebView2 = gameWebView2;
        this.refreshRv = refreshRv;
        this.tvPersonNum1 = tvPersonNum1;
        this.tvPersonNum2 = tvPersonNum2;
    }
    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (ActivityInvitationRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invitation_record, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the layout root gets no layout parameters from a parent.
        return (ActivityInvitationRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invitation_record, null, false, component);
    }
    @NonNull
    public static ActivityInvitationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // assumes it came from activity_invitation_record.
        return (ActivityInvitationRecordBinding)bind(component, view, R.layout.activity_invitation_record);
    }
}
