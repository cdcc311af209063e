/*
 * Injectable view model, marked ActivityScope, that only hands the Application and its
 * GlobalRankListModel to BaseViewModel.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class GlobalRankListViewModel extends BaseViewModel<GlobalRankListModel> {
    @Inject
    public GlobalRankListViewModel(Application application, GlobalRankListModel model) {
        super(application, model);
    }
}
