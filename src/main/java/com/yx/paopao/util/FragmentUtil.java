/*
 * Entry points guard against a null or finishing activity or a detached fragment, then route to
 * the matching fragment manager.
 */
package com.yx.paopao.util;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows and hides the app's dialog fragments by tag. A dialog already shown under the same tag is
 * replaced; every call tolerates a saved state (commitAllowingStateLoss).
 */
public class FragmentUtil {

    public static void showFragment(FragmentActivity activity, String tag, DialogFragment fragment) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        show(activity.getSupportFragmentManager(), tag, fragment);
    }

    /**
     * Shows a dialog over a fragment, in that fragment's child manager.
     */
    public static void showFragment(Fragment parent, String tag, DialogFragment fragment) {
        if (parent == null || !parent.isAdded()) {
            return;
        }
        show(parent.getChildFragmentManager(), tag, fragment);
    }

    /**
     * Removing the old fragment and adding the new one in one transaction leaves at most one
     * fragment under the tag.
     */
    private static void show(FragmentManager manager, String tag, DialogFragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment old = manager.findFragmentByTag(tag);
        if (old != null) {
            transaction.remove(old);
        }
        transaction.add(fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    public static void hideFragment(FragmentActivity activity, String tag) {
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        // A DialogFragment is dismissed so its dialog window closes as well. Any other fragment
        // under the tag is only removed.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Closes every dialog fragment the activity shows.
     */
    public static void hideAll(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // Reaches only the activity's own manager. Dialogs shown through showFragment(Fragment, …)
        // live in a child manager and are not closed here.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
