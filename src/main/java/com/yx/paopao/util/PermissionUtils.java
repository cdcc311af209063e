/*
 * Each call builds a new instance, so a callback set on one request never reaches another.
 */
package com.yx.paopao.util;

import android.Manifest;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.permission.PermissionRequestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder-style permission request over permission groups:
 * permission(groups...).callback(cb).request() asks on the top activity and calls back once.
 */
public class PermissionUtils {

    /**
     * Exactly one of the two methods is called per request, when a callback is set.
     */
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final String[] mPermissions;
    private SimpleCallback mCallback;

    /**
     * Expands each group and keeps the first occurrence of each permission in order. For example,
     * the storage group plus READ_EXTERNAL_STORAGE gives two permissions, not three.
     */
    private PermissionUtils(String... groups) {
        List<String> permissions = new ArrayList<>();
        for (String group : groups) {
            for (String permission : expand(group)) {
                if (!permissions.contains(permission)) {
                    permissions.add(permission);
                }
            }
        }
        mPermissions = permissions.toArray(new String[0]);
    }

    public static PermissionUtils permission(String... groups) {
        return new PermissionUtils(groups);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        BaseActivity activity = ActivityUtils.getTopActivity();
        // When everything is already granted, onGranted runs at once and no request UI is shown.
        if (com.yx.permission.PermissionUtils.hasPermissions(activity, mPermissions)) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        // Without a top activity there is nothing to ask on, so this is reported as denied.
        if (activity == null) {
            if (mCallback != null) {
                mCallback.onDenied();
            }
            return;
        }
        PermissionRequestFragment.request(activity, 0, mPermissions, new PermissionRequestFragment.ResultListener() {
            @Override
            public void onResult(int requestCode, List<String> granted, List<String> denied) {
                if (mCallback == null) {
                    return;
                }
                // One denied permission is enough for onDenied, even if the others were granted.
                if (denied.isEmpty()) {
                    mCallback.onGranted();
                } else {
                    mCallback.onDenied();
                }
            }
        });
    }

    /**
     * Only the storage and phone group names are expanded. Any other string, such as a single
     * permission, passes through as a one-element array.
     */
    private static String[] expand(String group) {
        switch (group) {
            case "android.permission-group.STORAGE":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "android.permission-group.PHONE":
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            default:
                return new String[]{group};
        }
    }
}
