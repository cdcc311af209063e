/*
 * Model that turns each accompany-invite request from TabanHttpRequest into a fresh LiveData the
 * caller can observe. Every method starts its request at once by subscribing a
 * BaseResponseObserver and returns the LiveData before any answer arrives. Two methods carry a
 * response bean and leave their LiveData unset on failure. The four action calls publish true on
 * success and false on any NetException. No state is kept between calls.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;

import javax.inject.Inject;

public class MessageModel extends BaseModel {

    @Inject
    public MessageModel(Application application) {
        super(application);
    }

    /**
     * Publishes the invite bean for the other user's uid once the request responds.
     */
    public LiveData<TabanInviteQueryBean> queryTabanInviteInfo(long oppositeUid) {
        // A new LiveData on each call, so separate calls never share results, and it holds no
        // value until the callback fires.
        final MutableLiveData<TabanInviteQueryBean> data = new MutableLiveData<>();
        // Subscribing starts the request. The callbacks use setValue, which LiveData allows only
        // on the main thread, so they depend on the response being delivered there.
        TabanHttpRequest.getInstance().queryTabanInviteInfo(oppositeUid).subscribe(new BaseResponseObserver<TabanInviteQueryBean>() {
            @Override
            public void onResponse(TabanInviteQueryBean tabanInviteQueryBean) {
                data.setValue(tabanInviteQueryBean);
            }

            // On failure nothing is published, so an observer of this LiveData simply never
            // receives a value.
            @Override
            public void onException(NetException exception) {

            }
        });
        return data;
    }

    /**
     * Success means the server answered with EmptyData, which maps to true. Any NetException maps
     * to false. inviteId and ifAgree are forwarded unchanged.
     */
    public LiveData<Boolean> acceptInvite(int inviteId, boolean ifAgree) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance().acceptInvite(inviteId,ifAgree).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                data.setValue(true);
            }

            @Override
            public void onException(NetException exception) {
                data.setValue(false);
            }
        });
        return data;
    }

    /**
     * Same true/false contract as acceptInvite, for a request keyed only by inviteId.
     */
    public LiveData<Boolean> applyAheadStartConn(int inviteId) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance().applyAheadStartConn(inviteId).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                data.setValue(true);
            }

            @Override
            public void onException(NetException exception) {
                data.setValue(false);
            }
        });
        return data;
    }

    /**
     * Same true/false contract, forwarding both inviteId and the ifAgree choice.
     */
    public LiveData<Boolean> acceptAheadConn(int inviteId, boolean ifAgree) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance().acceptAheadConn(inviteId, ifAgree).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                data.setValue(true);
            }

            @Override
            public void onException(NetException exception) {
                data.setValue(false);
            }
        });
        return data;
    }

    /**
     * Same true/false contract; the only input is inviteId.
     */
    public LiveData<Boolean> completeInvite(int inviteId) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance().completeInvite(inviteId).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                data.setValue(true);
            }

            @Override
            public void onException(NetException exception) {
                data.setValue(false);
            }
        });
        return data;
    }

    /**
     * Like queryTabanInviteInfo, it publishes the response bean on success and stays unset on
     * failure, so callers cannot tell a failure from a request still in flight.
     */
    public LiveData<TabanConnectBean> startTabanConnect(int inviteId) {
        final MutableLiveData<TabanConnectBean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance().startTabanConnect(inviteId).subscribe(new BaseResponseObserver<TabanConnectBean>() {
            @Override
            public void onResponse(TabanConnectBean tabanConnectBean) {
                data.setValue(tabanConnectBean);
            }

            @Override
            public void onException(NetException exception) {

            }
        });
        return data;
    }
}
