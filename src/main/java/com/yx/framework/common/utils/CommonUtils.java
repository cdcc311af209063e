/*
 * Collects stateless static helpers. The emptiness checks treat null as empty, and equals and
 * isNeedRefreshList compare lists null-safely and in order. The keyboard helpers go through
 * InputMethodManager. The version lookups and the clipboard helper return a fallback instead of
 * throwing when the package or service is unavailable.
 */
package com.yx.framework.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small helpers used all over the app: emptiness and equality checks, soft keyboard, version,
 * clipboard.
 */
public class CommonUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        // Delegates to TextUtils, which treats null and length 0 as empty; whitespace-only text is
        // not empty.
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Null-safe equals.
     */
    public static boolean equals(Object a, Object b) {
        // The reference check covers two nulls; otherwise a.equals decides, so the comparison is
        // only as symmetric as a's equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Whether newList differs from oldList (size or any element), so a list built from it must be
     * rebuilt.
     */
    public static boolean isNeedRefreshList(List<?> oldList, List<?> newList) {
        // The same list, or two nulls, needs no refresh.
        if (oldList == newList) {
            return false;
        }
        // Exactly one null, or a size change, always needs a refresh.
        if (oldList == null || newList == null || oldList.size() != newList.size()) {
            return true;
        }
        for (int i = 0; i < oldList.size(); i++) {
            // Order matters: [a, b] against [b, a] returns true even though the elements are the
            // same.
            if (!equals(oldList.get(i), newList.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static void cursorToEnd(EditText editText) {
        if (editText != null && editText.getText() != null) {
            // Selecting at the text length puts the cursor after the last character.
            editText.setSelection(editText.getText().length());
        }
    }

    public static void hideSoftInputFromWindow(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden for the window the view is attached to; flag 0 hides it
            // whichever way it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInputFromWindow(EditText editText) {
        if (editText == null) {
            return;
        }
        // The view is made focusable first because requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing versionName becomes "", so callers never get null.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns the int versionCode; 0 means the package lookup failed.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Puts text on the clipboard; false when there is no clipboard.
     */
    public static boolean copy2Clipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        // The label is only a description for the clip; the text is what gets pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
