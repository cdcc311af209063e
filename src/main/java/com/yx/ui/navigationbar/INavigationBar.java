/*
 * Declares creating a navigation bar, attaching its view to a parent, and applying its settings.
 */
package com.yx.ui.navigationbar;

import android.view.View;
import android.view.ViewGroup;

public interface INavigationBar {
    void createNavigationBar();

    void attachParent(View view,ViewGroup parent);
    void attachParamsStyle();

}
