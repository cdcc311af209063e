/*
 * Exposes the views of the activity_setting_super_count layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view already built from it. Each
 * inflate or bind overload without a DataBindingComponent gets the default one from
 * DataBindingUtil and passes it on to the overload that takes one. As a result, every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_setting_super_count. The
 * concrete subclass passes the views into the protected constructor, and the fields never change
 * after that.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.RoundCornerButton;

public abstract class ActivitySettingSuperCountBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerButton btnJingxuanSet;

    @NonNull
    public final RoundCornerButton btnQuery;

    @NonNull
    public final RoundCornerButton btnRobotSet;

    @NonNull
    public final ReinforceEditText edFactor;

    @NonNull
    public final ReinforceEditText edRoomId;

    @NonNull
    public final RadioButton rbJingxuanCancel;

    @NonNull
    public final RadioButton rbJingxuanSet;

    @NonNull
    public final RadioButton rbRobotCancel;

    @NonNull
    public final RadioButton rbRobotSet;

    @NonNull
    public final TextView tvQueryInfo;

    /**
     * The parameters are positional and several share a type: three RoundCornerButtons, two
     * ReinforceEditTexts and four RadioButtons. Swapping two of them still compiles but points a
     * field at the wrong view. localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivitySettingSuperCountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RoundCornerButton btnJingxuanSet, RoundCornerButton btnQuery, RoundCornerButton btnRobotSet, ReinforceEditText edFactor, ReinforceEditText edRoomId, RadioButton rbJingxuanCancel, RadioButton rbJingxuanSet, RadioButton rbRobotCancel, RadioButton rbRobotSet, TextView tvQueryInfo) {
        super(bindingComponent, root, localFieldCount);
        this.btnJingxuanSet = btnJingxuanSet;
        this.btnQuery = btnQuery;
        this.btnRobotSet = btnRobotSet;
        this.edFactor = edFactor;
        this.edRoomId = edRoomId;
        this.rbJingxuanCancel = rbJingxuanCancel;
        this.rbJingxuanSet = rbJingxuanSet;
        this.rbRobotCancel = rbRobotCancel;
        this.rbRobotSet = rbRobotSet;
        this.tvQueryInfo = tvQueryInfo;
    }

    
    @NonNull
    public static ActivitySettingSuperCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as every overload here that lacks one does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySettingSuperCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingSuperCountBinding>inflate(inflater, R.layout.activity_setting_super_count, root, attachToRoot, bindingComponent);
    }
    
    @Nullable
    public static ActivitySettingSuperCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySettingSuperCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to any hierarchy
        // and the caller has to place it.
        return DataBindingUtil.<ActivitySettingSuperCountBinding>inflate(inflater, R.layout.activity_setting_super_count, null, false, bindingComponent);
    }
    
    @NonNull
    public static ActivitySettingSuperCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySettingSuperCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Unlike inflate, this reuses a view tree that already exists, keyed by the layout id, and
        // casts the result to this type.
        return (ActivitySettingSuperCountBinding)bind(bindingComponent, view, R.layout.activity_setting_super_count);
    }
}
