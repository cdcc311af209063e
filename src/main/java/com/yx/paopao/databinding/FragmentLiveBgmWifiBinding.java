/*
 * Holds typed references to ten views of the fragment_live_bgm_wifi layout (two ImageViews, two
 * LinearLayouts and six TextViews) and builds them through static factories. The inflate overloads
 * default the component, the parent and the attach flag before calling DataBindingUtil.inflate
 * with R.layout.fragment_live_bgm_wifi. The bind overloads wrap a view inflated earlier. Every
 * field is final and set only in the protected constructor, which a subclass calls after finding
 * the views.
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

public abstract class FragmentLiveBgmWifiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llWifiResult;
    @NonNull
    public final LinearLayout llWifiStatus;
    @NonNull
    public final ImageView wifimangerConnectStatuImage;
    @NonNull
    public final TextView wifimangerConnectStatuText;
    @NonNull
    public final TextView wifimangerInfoDesc;
    @NonNull
    public final TextView wifimangerInfoIp;
    @NonNull
    public final TextView wifimangerInfoWarn;
    @NonNull
    public final TextView wifimangerUploadIp;
    @NonNull
    public final TextView wifimangerUploadNameContent;
    /**
     * Views must arrive in parameter order. The six TextView parameters share one type, so a swap
     * among them still compiles but binds the wrong text views.
     */
    protected FragmentLiveBgmWifiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
          ImageView ivClose, LinearLayout llWifiResult, LinearLayout llWifiStatus,
          ImageView wifimangerConnectStatuImage, TextView wifimangerConnectStatuText,
          TextView wifimangerInfoDesc, TextView wifimangerInfoIp, TextView wifimangerInfoWarn,
          TextView wifimangerUploadIp, TextView wifimangerUploadNameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llWifiResult = llWifiResult;
        this.llWifiStatus = llWifiStatus;
        this.wifimangerConnectStatuImage = wifimangerConnectStatuImage;
        this.wifimangerConnectStatuText = wifimangerConnectStatuText;
        this.wifimangerInfoDesc = wifimangerInfoDesc;
        this.wifimangerInfoIp = wifimangerInfoIp;
        this.wifimangerInfoWarn = wifimangerInfoWarn;
        this.wifimangerUploadIp = wifimangerUploadIp;
        this.wifimangerUploadNameContent = wifimangerUploadNameContent;
    }
    @NonNull
    public static FragmentLiveBgmWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBgmWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root itself.
        return (FragmentLiveBgmWifiBinding)DataBindingUtil.<FragmentLiveBgmWifiBinding>inflate(inflater, R.layout.fragment_live_bgm_wifi, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentLiveBgmWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBgmWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent is given, so the root view is returned detached and without container layout
        // parameters.
        return (FragmentLiveBgmWifiBinding)DataBindingUtil.<FragmentLiveBgmWifiBinding>inflate(inflater, R.layout.fragment_live_bgm_wifi, null, false, component);
    }
    @NonNull
    public static FragmentLiveBgmWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBgmWifiBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view whose layout is fragment_live_bgm_wifi; the id is passed so the library
        // can match the view to this binding type.
        return (FragmentLiveBgmWifiBinding)bind(component, view, R.layout.fragment_live_bgm_wifi);
    }
}
