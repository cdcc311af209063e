/*
 * Gives typed access to an ImageView, a TextView and a plain View of
 * R.layout.item_user_serach_history_list_rv. The inflate overloads create new rows through
 * DataBindingUtil.inflate, and the bind overloads wrap existing views through the inherited static
 * bind. Each short form supplies DataBindingUtil's default component before forwarding.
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
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemUserSerachHistoryListRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteItemIv;

  @NonNull
  public final TextView searchHistoryTv;

  /**
   * Typed as plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View splitLineView;

  /**
   * splitLineView accepts any View, so only the ImageView and TextView slots are checked by type.
   */
  protected ItemUserSerachHistoryListRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteItemIv, TextView searchHistoryTv, View splitLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItemIv = deleteItemIv;
    this.searchHistoryTv = searchHistoryTv;
    this.splitLineView = splitLineView;
  }

  @NonNull
  public static ItemUserSerachHistoryListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSerachHistoryListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row joins root; with false, root only lends layout parameters.
    return DataBindingUtil.<ItemUserSerachHistoryListRvBinding>inflate(inflater, R.layout.item_user_serach_history_list_rv, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemUserSerachHistoryListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSerachHistoryListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the row's own layout parameters are not
    // applied here.
    return DataBindingUtil.<ItemUserSerachHistoryListRvBinding>inflate(inflater, R.layout.item_user_serach_history_list_rv, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserSerachHistoryListRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSerachHistoryListRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of this history row layout.
    return (ItemUserSerachHistoryListRvBinding) bind(bindingComponent, view, R.layout.item_user_serach_history_list_rv);
  }
}
