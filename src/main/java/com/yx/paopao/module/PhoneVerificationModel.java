/*
 * Model for the phone-number entry screen; it adds nothing and only forwards the Application to
 * BaseModel.
 */
package com.yx.paopao.module;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseModel;

/**
 * 输入手机号
 */
public class PhoneVerificationModel extends BaseModel {

    public PhoneVerificationModel(Application application) {
        super(application);
    }

}
