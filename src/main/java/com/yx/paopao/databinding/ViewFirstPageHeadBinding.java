/*
 * Holds typed references to the views of the view_first_page_head layout, arranged as radio,
 * friend and dynamic sections, each with a Group, a divider and a TitleItemView, plus a
 * CustomRecyclerView for radio and friend. Callers start from the static inflate and bind methods.
 * Each one passes the view_first_page_head layout id to DataBindingUtil or to the base bind. The
 * overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * hands the views to the protected constructor, which stores them in final fields that callers
 * read directly.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.widget.TitleItemView;
import com.yx.paopao.view.CustomRecyclerView;

public abstract class ViewFirstPageHeadBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRadioEmpty;
    @NonNull
    public final FrameLayout flRadio;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references in one step, so
     * changing groupDynamic, groupFriend or groupRadio shows or hides that section together; which
     * views each group references is set in the layout.
     */
    @NonNull
    public final Group groupDynamic;
    @NonNull
    public final Group groupFriend;
    @NonNull
    public final Group groupRadio;
    @NonNull
    public final CustomRecyclerView rvFriend;
    @NonNull
    public final CustomRecyclerView rvRadio;
    @NonNull
    public final TitleItemView tivDynamic;
    @NonNull
    public final TitleItemView tivFriend;
    @NonNull
    public final TitleItemView tivRadio;
    @NonNull
    public final ImageView uiEmptyImage;
    @NonNull
    public final TextView uiEmptyText;
    @NonNull
    public final View viewDividerDynamic;
    @NonNull
    public final View viewDividerFriend;
    @NonNull
    public final View viewDividerRadio;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * each view argument is stored unchanged in the field of the same name, so the subclass must
     * pass them in exactly this order.
     */
    protected ViewFirstPageHeadBinding(DataBindingComponent _bindingComponent, View _root,
                                       int _localFieldCount, ConstraintLayout clRadioEmpty, FrameLayout flRadio,
                                       Group groupDynamic, Group groupFriend, Group groupRadio,
                                       CustomRecyclerView rvFriend, CustomRecyclerView rvRadio, TitleItemView tivDynamic,
                                       TitleItemView tivFriend, TitleItemView tivRadio, ImageView uiEmptyImage,
                                       TextView uiEmptyText, View viewDividerDynamic, View viewDividerFriend,
                                       View viewDividerRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRadioEmpty = clRadioEmpty;
        this.flRadio = flRadio;
        this.groupDynamic = groupDynamic;
        this.groupFriend = groupFriend;
        this.groupRadio = groupRadio;
        this.rvFriend = rvFriend;
        this.rvRadio = rvRadio;
        this.tivDynamic = tivDynamic;
        this.tivFriend = tivFriend;
        this.tivRadio = tivRadio;
        this.uiEmptyImage = uiEmptyImage;
        this.uiEmptyText = uiEmptyText;
        this.viewDividerDynamic = viewDividerDynamic;
        this.viewDividerFriend = viewDividerFriend;
        this.viewDividerRadio = viewDividerRadio;
    }

    @NonNull
    public static ViewFirstPageHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFirstPageHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; with root null no parent
        // layout params are applied.
        return (ViewFirstPageHeadBinding) DataBindingUtil.inflate(inflater, R.layout.view_first_page_head, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ViewFirstPageHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFirstPageHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return (ViewFirstPageHeadBinding) DataBindingUtil.inflate(inflater, R.layout.view_first_page_head, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFirstPageHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFirstPageHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from view_first_page_head; the base method returns a
        // binding already stored on the view if there is one, otherwise it creates one for this
        // layout id.
        return (ViewFirstPageHeadBinding)bind(bindingComponent, view, R.layout.view_first_page_head);
    }
}
