/*
 * Typed binding for the about-us screen layout. It exposes the layout's views as fields, holds the
 * bound activity and offers static inflate and bind factories. Every factory ends in
 * DataBindingUtil with R.layout.activity_about_us. Overloads without a component pass the default
 * DataBindingComponent. setActivity is left abstract, so the concrete subclass stores the activity
 * and schedules a rebind.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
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
import com.yx.paopao.user.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIcpbeian;

  @NonNull
  public final TextView tvIcpzengzhi;

  @NonNull
  public final TextView tvPolicebei;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Read by the subclass's click handlers at click time; while it is null, clicks do nothing.
   */
  @Bindable
  protected AboutUsActivity mActivity;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAppName, TextView tvCompany,
      TextView tvIcpbeian, TextView tvIcpzengzhi, TextView tvPolicebei, TextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvCompany = tvCompany;
    this.tvIcpbeian = tvIcpbeian;
    this.tvIcpzengzhi = tvIcpzengzhi;
    this.tvPolicebei = tvPolicebei;
    this.versionNameTv = versionNameTv;
  }

  public abstract void setActivity(@Nullable AboutUsActivity activity);

  @Nullable
  public AboutUsActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false only uses
   * root for layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the detached variant below, always with the about-us
   * layout.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree already inflated; the cast assumes the view came from activity_about_us.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAboutUsBinding)bind(bindingComponent, view, R.layout.activity_about_us);
  }
}
