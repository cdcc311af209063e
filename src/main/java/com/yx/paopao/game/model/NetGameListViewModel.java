/*
 * Pairs the Application with a NetGameListModel for the fragment and adds no behaviour of its own.
 */
package com.yx.paopao.game.model;

import android.app.Application;

import com.yx.framework.main.mvvm.model.BaseViewModel;

import javax.inject.Inject;

public class NetGameListViewModel extends BaseViewModel<NetGameListModel> {
    @Inject
    public NetGameListViewModel(Application application, NetGameListModel model) {
        super(application, model);
    }
}
