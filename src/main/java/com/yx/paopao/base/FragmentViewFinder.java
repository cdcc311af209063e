/*
 * Gives fragments a typed findViewById that searches below the fragment's root view. It returns
 * null while that view does not exist.
 */
package com.yx.paopao.base;

import android.view.View;

/**
 * findViewById for fragments, on the fragment's root view. Kept in a non-generic interface so that
 * fragments extending a base without type arguments still get the typed result.
 */
public interface FragmentViewFinder {

    View getView();

    default <T extends View> T findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
