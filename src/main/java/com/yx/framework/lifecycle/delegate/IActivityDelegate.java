/*
 * Activity lifecycle callbacks that a host forwards to a delegate one by one; since delegates are
 * Parcelable, one can be put in a Bundle.
 */
package com.yx.framework.lifecycle.delegate;

import android.os.Bundle;
import android.os.Parcelable;

public interface IActivityDelegate extends Parcelable {
    void onCreate(Bundle savedInstanceState);


    void onStart();


    void onResume();


    void onPause();


    void onStop();


    void onSaveInstanceState(Bundle outState);


    void onDestroy();


}
