/*
 * AndroidViewModel base that owns an optional model of type M and calls the model's onDestroy
 * once, when the framework clears the view model.
 */
package com.yx.framework.main.mvvm.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

/**
 * Base of every view model: holds the model it passes calls on to, and releases it when the
 * view model is cleared.
 */
public class BaseViewModel<M extends IModel> extends AndroidViewModel implements IViewModel {
    protected M mModel;

    /**
     * Leaves mModel null, which onCleared tolerates.
     */
    public BaseViewModel(Application application) {
        super(application);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.mModel = model;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mModel != null) {
            mModel.onDestroy();
            // Nulling the reference keeps a second clear from destroying the model again.
            mModel = null;
        }
    }
}
