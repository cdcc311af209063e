/*
 * A fragment with no view. request adds it; onCreate asks the system for the permissions; the
 * answer is split into granted and denied lists for the listener, and the fragment then removes
 * itself. The listener, permissions and code exist only in fields set by request, so a fragment
 * the system recreates has none and removes itself at once.
 */
package com.yx.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for permissions on behalf of a caller and hands the answer back, so
 * the screens need no onRequestPermissionsResult of their own.
 */
public class PermissionRequestFragment extends Fragment {
    private static final String TAG = "PermissionRequestFragment";

    public interface ResultListener {
        void onResult(int requestCode, List<String> granted, List<String> denied);
    }

    private ResultListener mListener;
    private String[] mPermissions;
    private int mRequestCode;

    public static void request(FragmentActivity activity, int requestCode, String[] permissions, ResultListener listener) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.mListener = listener;
        fragment.mPermissions = permissions;
        fragment.mRequestCode = requestCode;
        // Added without a container, so it shows nothing; committing with state loss allowed
        // avoids an exception once the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG + requestCode).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPermissions == null) {
            // Recreated by the system without a caller: nothing to ask.
            remove();
            return;
        }
        // Only the low eight bits reach the system, while the listener gets the stored full code:
        // 300 goes out as 44 but is reported as 300.
        requestPermissions(mPermissions, mRequestCode & 0xff);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching grant result counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (mListener != null) {
            mListener.onResult(mRequestCode, granted, denied);
        }
        remove();
    }

    private void remove() {
        // getFragmentManager is null once the fragment is detached, and then there is nothing to
        // remove.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
