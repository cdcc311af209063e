/*
 * Fetches a nickname from the server through one lazily created instance. It obtains
 * UserCompleteService from mIRepositoryManager and composes SchedulersTransformer, then
 * ResponseTransformer, to unwrap the BaseResponse.
 */
package com.yx.paopao.login.http;

import com.yx.framework.repository.http.BaseRequest;
import com.yx.paopao.login.entity.NickNameResult;

import io.reactivex.ObservableSource;

public class UserCompleteRequest extends BaseRequest {

    public static UserCompleteRequest getInstance() {
        return UserCompleteRequest.Singleton.INSTANCE;
    }

    /**
     * 获取昵称
     */
    public ObservableSource<NickNameResult> getNickName() {
        // Returned as ObservableSource, which fits as the result of a flatMap.
        return mIRepositoryManager.obtainRetrofitService(UserCompleteService.class).getNickName()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    private static class Singleton {
        private static final UserCompleteRequest INSTANCE = new UserCompleteRequest();
    }
}
