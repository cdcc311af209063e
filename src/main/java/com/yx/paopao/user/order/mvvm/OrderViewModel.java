/*
 * View model typed on OderModel; both constructors forward their arguments straight to
 * BaseViewModel, and the second one also supplies a ready OderModel.
 */
package com.yx.paopao.user.order.mvvm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.yx.framework.main.mvvm.model.BaseViewModel;

public class OrderViewModel extends BaseViewModel<OderModel>
{
    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    public OrderViewModel(Application application, OderModel model) {
        super(application, model);
    }
}
