package com.yx.framework.main.mvvm.model;

/**
 * Model layer of MVVM: the data source a view model reads from.
 */
public interface IModel {

    /**
     * Called when the owning view model is cleared, to release what the model holds.
     */
    void onDestroy();
}
