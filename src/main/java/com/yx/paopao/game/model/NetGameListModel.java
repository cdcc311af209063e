/*
 * Holds only the Application passed to BaseModel and makes no requests.
 */
package com.yx.paopao.game.model;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseModel;

import javax.inject.Inject;

public class NetGameListModel extends BaseModel {
    @Inject
    public NetGameListModel(Application application) {
        super(application);
    }
}
