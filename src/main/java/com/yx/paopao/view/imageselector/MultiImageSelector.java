/*
 * Builds a picture-picking request. The chained setters record the camera entry, the count and the
 * mode, and start packs them as extras into an intent to MultiImageSelectorActivity. The result
 * arrives in the caller's onActivityResult under EXTRA_RESULT. The defaults are camera on, up to 9
 * pictures, multi mode.
 */
package com.yx.paopao.view.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Picks pictures from the device: create().single() / multi().count(n), then start; the chosen
 * file paths come back to onActivityResult as the string list "select_result".
 */
public class MultiImageSelector {
    /**
     * These extra keys are shared with MultiImageSelectorActivity, which reads them under the same
     * names.
     */
    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_SELECT_MODE = "select_count_mode";
    static final String EXTRA_SELECT_COUNT = "max_select_count";
    static final int MODE_SINGLE = 0;
    static final int MODE_MULTI = 1;

    private boolean mShowCamera = true;
    private int mMaxCount = 9;
    private int mMode = MODE_MULTI;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    /**
     * The count is not checked here; in single mode the activity uses 1 whatever count was set.
     */
    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mMode = MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mMode = MODE_MULTI;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    /**
     * A fragment without a context gets no request started and no result. Otherwise the result
     * arrives in the fragment's own onActivityResult.
     */
    public void start(Fragment fragment, int requestCode) {
        if (fragment.getContext() != null) {
            fragment.startActivityForResult(createIntent(fragment.getContext()), requestCode);
        }
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_SHOW_CAMERA, mShowCamera);
        intent.putExtra(EXTRA_SELECT_COUNT, mMaxCount);
        intent.putExtra(EXTRA_SELECT_MODE, mMode);
        return intent;
    }
}
