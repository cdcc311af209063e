/*
 * Observer base that splits a stream into onResponse for data and onException for failures. Each
 * Throwable passes through the repository component's exception handler, which turns it into a
 * NetException. bToast is passed to that handler and defaults to true.
 */
package com.yx.framework.repository.http;

import com.yx.framework.main.base.component.BaseApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseResponseObserver<T extends BaseData> implements Observer<T> {
    private boolean bToast = true;

    public BaseResponseObserver() {
    }

    public BaseResponseObserver(boolean toast) {
        bToast = toast;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T resData) {
        // A null item is routed to onError as NetException("data is null"), so onResponse never
        // sees null.
        if (resData != null) {
            onResponse(resData);
        } else {
            onError(new NetException("data is null"));
        }
    }

    @Override
    public void onError(Throwable e) {
        // The handler receives bToast and returns the NetException handed to onException.
        onException(BaseApplication.get().getRepositoryComponent().exceptionHandler().handleException(e, bToast));
    }

    @Override
    public void onComplete() {

    }

    //数据返回的结果
    public abstract void onResponse(T restRequestData);

    //发生异常时的回调
    public abstract void onException(NetException e);
}
