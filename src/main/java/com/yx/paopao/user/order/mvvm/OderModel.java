/*
 * Model for the order package; it adds nothing beyond passing the Application to BaseModel.
 */
package com.yx.paopao.user.order.mvvm;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseModel;

public class OderModel extends BaseModel
{
    public OderModel(Application application) {
        super(application);
    }
}
