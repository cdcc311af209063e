/*
 * Injectable model that adds nothing to BaseModel; its constructor only passes the Application up.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseModel;

import javax.inject.Inject;

public class GlobalRankListModel extends BaseModel {
    @Inject
    public GlobalRankListModel(Application application) {
        super(application);
    }


}
