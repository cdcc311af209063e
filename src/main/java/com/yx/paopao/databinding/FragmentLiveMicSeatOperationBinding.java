/*
 * Holds typed handles for fragment_live_mic_seat_operation: eight operation TextViews, each paired
 * with a divider View, then a cancel TextView with no divider. Callers get an instance from the
 * static inflate or bind methods. These route through DataBindingUtil with this layout id and fall
 * back to the default component when none is passed. The protected constructor is the only place
 * the seventeen views are assigned, and it takes them in the same alternating text-then-divider
 * order the subclass passes them.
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

/**
 * Binding for fragment_live_mic_seat_operation: one row per seat operation, each with its divider.
 */
public abstract class FragmentLiveMicSeatOperationBinding extends ViewDataBinding {
    /**
     * Each operation row is a TextView field followed by its divider View field. This
     * text-then-divider order is the order the constructor's parameters follow.
     */
    @NonNull
    public final TextView tvOperationToSendGift;
    @NonNull
    public final View dividerOperationToSendGift;
    @NonNull
    public final TextView tvOperationToSeeProfile;
    @NonNull
    public final View dividerOperationToSeeProfile;
    @NonNull
    public final TextView tvOperationToHangUp;
    @NonNull
    public final View dividerOperationToHangUp;
    @NonNull
    public final TextView tvOperationToMoveSeat;
    @NonNull
    public final View dividerOperationToMoveSeat;
    @NonNull
    public final TextView tvOperationToUpSeat;
    @NonNull
    public final View dividerOperationToUpSeat;
    @NonNull
    public final TextView tvOperationToDownSeat;
    @NonNull
    public final View dividerOperationToDownSeat;
    @NonNull
    public final TextView tvOperationToForbidSeat;
    @NonNull
    public final View dividerOperationToForbidSeat;
    @NonNull
    public final TextView tvOperationToMuteSeat;
    @NonNull
    public final View dividerOperationToMuteSeat;
    /**
     * The cancel row is the only one declared without a divider.
     */
    @NonNull
    public final TextView tvOperationToCancel;

    /**
     * Takes seventeen view parameters in a fixed text/divider order. Swapping two parameters of
     * the same type still compiles, but each view then lands in the other's field.
     */
    protected FragmentLiveMicSeatOperationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvOperationToSendGift, View dividerOperationToSendGift, TextView tvOperationToSeeProfile, View dividerOperationToSeeProfile, TextView tvOperationToHangUp, View dividerOperationToHangUp, TextView tvOperationToMoveSeat, View dividerOperationToMoveSeat, TextView tvOperationToUpSeat, View dividerOperationToUpSeat, TextView tvOperationToDownSeat, View dividerOperationToDownSeat, TextView tvOperationToForbidSeat, View dividerOperationToForbidSeat, TextView tvOperationToMuteSeat, View dividerOperationToMuteSeat, TextView tvOperationToCancel) {
        // _localFieldCount is passed straight to the base class, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOperationToSendGift = tvOperationToSendGift;
        this.dividerOperationToSendGift = dividerOperationToSendGift;
        this.tvOperationToSeeProfile = tvOperationToSeeProfile;
        this.dividerOperationToSeeProfile = dividerOperationToSeeProfile;
        this.tvOperationToHangUp = tvOperationToHangUp;
        this.dividerOperationToHangUp = dividerOperationToHangUp;
        this.tvOperationToMoveSeat = tvOperationToMoveSeat;
        this.dividerOperationToMoveSeat = dividerOperationToMoveSeat;
        this.tvOperationToUpSeat = tvOperationToUpSeat;
        this.dividerOperationToUpSeat = dividerOperationToUpSeat;
        this.tvOperationToDownSeat = tvOperationToDownSeat;
        this.dividerOperationToDownSeat = dividerOperationToDownSeat;
        this.tvOperationToForbidSeat = tvOperationToForbidSeat;
        this.dividerOperationToForbidSeat = dividerOperationToForbidSeat;
        this.tvOperationToMuteSeat = tvOperationToMuteSeat;
        this.dividerOperationToMuteSeat = dividerOperationToMuteSeat;
        this.tvOperationToCancel = tvOperationToCancel;
    }

    @NonNull
    public static FragmentLiveMicSeatOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMicSeatOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root. A null root attaches
        // nothing.
        return DataBindingUtil.<FragmentLiveMicSeatOperationBinding>inflate(inflater, R.layout.fragment_live_mic_seat_operation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveMicSeatOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the detached overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMicSeatOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the tree starts detached and must be added to a container by
        // the caller.
        return DataBindingUtil.<FragmentLiveMicSeatOperationBinding>inflate(inflater, R.layout.fragment_live_mic_seat_operation, null, false, component);
    }

    @NonNull
    public static FragmentLiveMicSeatOperationBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMicSeatOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts whatever binding the base bind returns, which matches only for a view from this
        // layout.
        return (FragmentLiveMicSeatOperationBinding) bind(component, view, R.layout.fragment_live_mic_seat_operation);
    }
}
