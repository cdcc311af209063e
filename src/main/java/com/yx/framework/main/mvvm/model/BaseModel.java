/*
 * Base class every model extends. Its constructor stores the Application and fetches the
 * repository manager once from the BaseApplication singleton's repository component, and onDestroy
 * drops that reference.
 */
package com.yx.framework.main.mvvm.model;

import android.app.Application;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.IRepositoryManager;

/**
 * Base of every model: gives the application and the shared repository manager (network
 * services, Room databases, SharedPreferences caches).
 */
public class BaseModel implements IModel {
    /**
     * Uses the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected Application mApplication;
    protected IRepositoryManager mIRepositoryManager;

    public BaseModel(Application application) {
        this.mApplication = application;
        this.mIRepositoryManager = BaseApplication.get().getRepositoryComponent().repositoryManager();
    }

    @Override
    public void onDestroy() {
        // After this the field is null, so subclasses must not reach the repository from later
        // callbacks.
        mIRepositoryManager = null;
    }
}
