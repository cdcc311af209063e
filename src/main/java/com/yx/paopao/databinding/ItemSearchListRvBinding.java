/*
 * Gives typed access to ten views of R.layout.item_search_list_rv: two BorderTextViews, three
 * TextViews, three ImageViews, a LinearLayout container and a plain View. Inflate overloads end in
 * DataBindingUtil.inflate and bind overloads in the inherited static bind, with the short forms
 * adding the default component. ItemSearchListRvBindingImpl calls the protected constructor with
 * the views that mapBindings found.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemSearchListRvBinding extends ViewDataBinding {
  @NonNull
  public final com.yx.ui.view.BorderTextView btvKhLevel;

  @NonNull
  public final com.yx.ui.view.BorderTextView btvTaLevel;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final TextView roomIntroduceTv;

  @NonNull
  public final LinearLayout roomLayoutContainer;

  @NonNull
  public final ImageView roomTagIv;

  /**
   * Typed as plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View splitLineView;

  @NonNull
  public final ImageView userHeadCiv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  /**
   * Parameters follow field-name alphabetical order, not layout order, and
   * ItemSearchListRvBindingImpl maps its slots onto that order. For example, slot 4 comes first as
   * btvKhLevel and slot 1 comes eighth as userHeadCiv. Neighbours of the same type can be swapped
   * without a compile error.
   */
  protected ItemSearchListRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.yx.ui.view.BorderTextView btvKhLevel,
      com.yx.ui.view.BorderTextView btvTaLevel, TextView roomIdTv, TextView roomIntroduceTv,
      LinearLayout roomLayoutContainer, ImageView roomTagIv, View splitLineView,
      ImageView userHeadCiv, TextView userNameTv, ImageView userSexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.roomIdTv = roomIdTv;
    this.roomIntroduceTv = roomIntroduceTv;
    this.roomLayoutContainer = roomLayoutContainer;
    this.roomTagIv = roomTagIv;
    this.splitLineView = splitLineView;
    this.userHeadCiv = userHeadCiv;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
  }

  @NonNull
  public static ItemSearchListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row joins root; with false, root only supplies layout parameters.
    return DataBindingUtil.<ItemSearchListRvBinding>inflate(inflater, R.layout.item_search_list_rv, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemSearchListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, as in the single-inflater overload above.
    return DataBindingUtil.<ItemSearchListRvBinding>inflate(inflater, R.layout.item_search_list_rv, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchListRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for the root view of an item_search_list_rv layout.
    return (ItemSearchListRvBinding) bind(bindingComponent, view, R.layout.item_search_list_rv);
  }
}
