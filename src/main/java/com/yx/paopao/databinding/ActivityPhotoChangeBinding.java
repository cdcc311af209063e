/*
 * Gives typed access to the views of the activity_photo_change layout. The static inflate and bind
 * methods pass the layout id to DataBindingUtil, which builds the concrete subclass, and the
 * result is cast back to this type. Callers then reach the layout's one id'd ImageView through
 * head. Overloads without a component argument use DataBindingUtil.getDefaultComponent(), so every
 * path ends in the same lookup.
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

import com.yx.paopao.R;

public abstract class ActivityPhotoChangeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete subclass located in the inflated
   * hierarchy.
   */
  @NonNull
  public final ImageView head;

  protected ActivityPhotoChangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView head) {
    // _localFieldCount sizes the base class's table of observed objects; the base must be set up
    // before the view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
  }

  @NonNull
  public static ActivityPhotoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return (ActivityPhotoChangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_photo_change, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityPhotoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return (ActivityPhotoChangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_photo_change, null, false, component);
  }

  @NonNull
  public static ActivityPhotoChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoChangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_photo_change instead of inflating a new
    // one.
    return (ActivityPhotoChangeBinding)bind(component, view, R.layout.activity_photo_change);
  }
}
