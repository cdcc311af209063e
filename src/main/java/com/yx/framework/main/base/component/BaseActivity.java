/*
 * Runs one fixed onCreate sequence for every screen: super.onCreate, status bar setup, the layout
 * from initView through onSetContentView, replacement of the window background, then initData. It
 * also keeps the activity in the ActivityUtils list from create to destroy. It gives helpers to
 * start activities and to leave the app.
 */
package com.yx.framework.main.base.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.lifecycle.delegate.IActivity;
import com.yx.framework.main.util.StateBarTranslucentUtils;

/**
 * Base activity. The subclass returns its layout from initView (a value of 0 or less means no
 * layout) and fills it in initData. The lifecycle delegate registered by the framework injects
 * the activity (injectable) and registers it on the event bus (useEventBus) during
 * super.onCreate, so injected fields are set before initView runs.
 */
public abstract class BaseActivity extends AppCompatActivity implements IActivity {
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Paired with the removal in onDestroy.
        ActivityUtils.addActivityToDestoryList(this);
        if (isNeedImmersion()) {
            StateBarTranslucentUtils.setStateBarTranslucent(this);
            StateBarTranslucentUtils.setStatusBarDarkMode(this, true);
        }
        int layoutId = initView(savedInstanceState);
        // Example: initView returning 0 leaves the activity with no content view, and initData
        // still runs.
        if (layoutId > 0) {
            onSetContentView(layoutId);
        }
        // This runs after the layout is set, so the theme background stays visible until the
        // content is in place.
        releaseBackground();
        initData(savedInstanceState);
    }

    /**
     * Sets the layout returned by initView. BaseMvvmActivity binds it instead.
     */
    protected void onSetContentView(int layoutId) {
        setContentView(layoutId);
    }

    /**
     * Whether the status bar is made translucent with dark text. Default true.
     */
    protected boolean isNeedImmersion() {
        return true;
    }

    /**
     * Replaces the window background from the theme (which can be a large picture) once the
     * layout is set. A screen that keeps showing the theme background overrides this with an
     * empty body.
     */
    protected void releaseBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Plain activities have no Dagger subcomponent; BaseMvvmActivity returns true.
     */
    @Override
    public boolean injectable() {
        return false;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle gives a plain intent with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Leaves the app: every open activity is finished.
     */
    public void onBackpressdOut() {
        BaseApplication application = BaseApplication.get();
        // get() returns null when no BaseApplication exists in the process; then only the
        // ActivityUtils list is cleared.
        if (application != null) {
            application.getLifecycleComponent().appManager().killAll();
        }
        // Both lists are cleared because an activity can be in one and not the other, for example
        // one whose intent kept it off the AppManager list.
        ActivityUtils.destoryAllOpenedActvity();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This comes after super.onDestroy and undoes the add made in onCreate.
        ActivityUtils.removeActivityFromDestoryList(this);
    }
}
