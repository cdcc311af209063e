/*
 * Static helpers around runtime permissions. checkPermissions resolves a FragmentActivity from the
 * host with findActivity and checks with hasPermissions. If anything is missing, it passes the
 * request to PermissionRequestFragment and returns false. The later answer becomes
 * PermissionsCallback calls on the host and, for denials with a rationale, a showTipDialog.
 */
package com.yx.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yx.paopao.R;
import com.yx.ui.dialog.MessageDialog;

import java.util.List;

/**
 * Runtime permissions. checkPermissions answers at once when everything is granted; otherwise it
 * asks the user and reports to the host (activity, fragment or activity context) through
 * PermissionsCallback when the host implements it. A rationale, when given, is shown as a tip
 * leading to the app settings if the user refuses.
 */
public class PermissionUtils {

    public interface PermissionsCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        if (context == null) {
            // Without a context nothing counts as granted; with a context and no perms, the answer
            // is true.
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param host activity, support fragment or a context that is an activity
     * @return true when all perms are held already
     */
    public static boolean checkPermissions(final Object host, final String rationale, int requestCode, String... perms) {
        final FragmentActivity activity = findActivity(host);
        // When no FragmentActivity is found, a host that is itself a Context, such as an
        // Application, is still used for the check.
        Context context = activity != null ? activity : (host instanceof Context ? (Context) host : null);
        if (hasPermissions(context, perms)) {
            return true;
        }
        // Without a live FragmentActivity no prompt can be shown, so the result is false and no
        // callback follows.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        PermissionRequestFragment.request(activity, requestCode, perms, new PermissionRequestFragment.ResultListener() {
            @Override
            public void onResult(int code, List<String> granted, List<String> denied) {
                // The host is checked for PermissionsCallback only once the answer arrives.
                PermissionsCallback callback = host instanceof PermissionsCallback ? (PermissionsCallback) host : null;
                // One answer can fire both callbacks, granted first; when both lists are empty,
                // nothing fires.
                if (callback != null && !granted.isEmpty()) {
                    callback.onPermissionsGranted(code, granted);
                }
                if (!denied.isEmpty()) {
                    if (callback != null) {
                        callback.onPermissionsDenied(code, denied);
                    }
                    if (!TextUtils.isEmpty(rationale)) {
                        // The tip goes to the activity found earlier, whatever the host was, and
                        // is shown after the denial callback.
                        showTipDialog(activity, rationale, null);
                    }
                }
            }
        });
        // False means the answer, if any, comes later through the callback.
        return false;
    }

    /**
     * Same as checkPermissions for a screen that only needs the system prompt.
     */
    public static boolean checkSystemPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        return checkPermissions(activity, rationale, requestCode, perms);
    }

    /**
     * Explains why a permission is needed; the positive button opens the app's settings page
     * (or runs the given listener instead).
     */
    public static void showTipDialog(final Context context, String message, final View.OnClickListener positiveListener) {
        // Nothing is shown for a null context or a finishing activity.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        final MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(message);
        dialog.setPositiveText(context.getString(R.string.permission_tip_go_setting));
        dialog.setNegativeText(context.getString(R.string.permission_tip_cancel));
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                } else {
                    // Opens this package's settings page; NEW_TASK lets it start from a context
                    // that is not an activity.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    static FragmentActivity findActivity(Object host) {
        // A fragment gives its activity, which is null before it is attached.
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        Object context = host;
        // Walks the wrapper chain, such as a ContextThemeWrapper around an activity, until a
        // FragmentActivity appears; a plain Activity or an Application ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
