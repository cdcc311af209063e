/*
 * Singleton request helper that fetches CS, RTPP and STUN address data for a user through
 * CsService. It converts the BaseResponse stream into a stream of bare YxAddressBean objects.
 */
package com.yx.push.cs;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseRequest;

import io.reactivex.Observable;

public class CsRequest extends BaseRequest {

    /**
     * 获取服务实例
     *
     * @return CsRequest实例
     */
    public static CsRequest getInstance() {
        // The holder class is loaded only on first access, so the instance is created once,
        // lazily, by the JVM's class initialization.
        return CsRequest.Singleton.INSTANCE;
    }

    /**
     * 单例模式
     */
    private static class Singleton {
        private static final CsRequest INSTANCE = new CsRequest();
    }

    /**
     * 获取cs地址
     * @param uid 登陆用户ID
     */
    Observable<CsRtppManager.YxAddressBean> getCsAddress(String uid) {
        // The Retrofit service is looked up from the application's repository manager on every
        // call. The transformer maps Observable<BaseResponse<YxAddressBean>> to
        // Observable<YxAddressBean>, which the declared return type requires.
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(CsService.class).getCsAddress(uid)
                .compose(new ResponseTransformer<>());
    }
}
