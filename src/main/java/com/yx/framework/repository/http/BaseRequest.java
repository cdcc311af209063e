/*
 * Base for request classes, plus the Rx pieces that shape their calls. The constructor pulls the
 * shared repository manager from the application's repository component. SchedulersTransformer
 * moves work onto IO threads and delivers on the main thread. ResponseTransformer unwraps each
 * BaseResponse into its body through ResponseHandle, turning failures into NetException errors.
 * ErrorHandle then re-emits those errors downstream.
 */
package com.yx.framework.repository.http;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseRequest {
    private final static String TAG = "BaseRequest";

    protected IRepositoryManager mIRepositoryManager;

    public BaseRequest() {
        // BaseApplication.get must already hold a built repository component when a subclass is
        // constructed.
        mIRepositoryManager = BaseApplication.get().getRepositoryComponent().repositoryManager();
    }

    public static class SchedulersTransformer implements ObservableTransformer {
        @Override
        public ObservableSource apply(Observable upstream) {
            // Subscription and disposal run on the IO scheduler, while results are observed on the
            // Android main thread for UI callbacks.
            return upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static class ResponseTransformer<T extends BaseData> implements ObservableTransformer {
        @Override
        public ObservableSource apply(Observable upstream) {
            // The map runs first, so a NetException thrown by ResponseHandle becomes an error that
            // onErrorResumeNext then receives.
            return upstream
                    .map(new ResponseHandle<T>())
                    .onErrorResumeNext(new ErrorHandle<T>());
        }
    }

    public static class ResponseHandle<T extends BaseData> implements Function<BaseResponse<T>, T> {
        @Override
        public T apply(BaseResponse<T> tBaseResponse) throws Exception {
            // A null response or missing header is reported as NetException("Base response is
            // null"). A header with a code other than 200 throws NetException built from the whole
            // response.
            if (tBaseResponse == null || tBaseResponse.h == null) {
                PLog.d(TAG, "response data is null");
                throw new NetException("Base response is null");

            } else if (!tBaseResponse.isSuccess()) {
                throw new NetException(tBaseResponse);

            } else {
                // A successful response with no body yields an EmptyData, so downstream onNext
                // never receives null from this step.
                if (tBaseResponse.b == null) {
                    return (T) new EmptyData();
                }

                return tBaseResponse.b;
            }
        }
    }

    public static class ErrorHandle<T extends BaseData> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) throws Exception {
            // Passes the throwable on unchanged as an error Observable, so the failure still
            // reaches the observer's onError.
            return Observable.error(throwable);
        }
    }

    /**
     * 请求参数异常
     */
    public static final class ResponseArgumentException extends NetException {
        /**
         * NetException subtype carrying only a message, for bad request arguments.
         */
        public ResponseArgumentException(String detailMessage) {
            super(detailMessage);
        }
    }
}
