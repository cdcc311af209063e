/*
 * Singleton client for the super-account room calls: each method obtains the SuperService Retrofit
 * proxy from the repository manager and chains the shared scheduler and response transformers onto
 * its Observable. Nothing is sent until a caller subscribes.
 */
package com.yx.paopao.user.setting.superaccout;

import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;

import io.reactivex.Observable;

public class SuperRequest extends BaseRequest {

    public static SuperRequest getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * 查询房间机器人与精选状态
     */
    public Observable<Robot> queryRobotRoom(String roomId) {
        // The service emits BaseResponse<Robot>; ResponseTransformer is what turns it into the
        // bare Robot this method declares.
        return mIRepositoryManager.obtainRetrofitService(SuperService.class).queryRobotRoom(roomId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 设置房间机器人
     */
    public Observable<EmptyData> setRobot(String roomId, int isRobot, String factor) {
        return mIRepositoryManager.obtainRetrofitService(SuperService.class).setRobot(roomId, isRobot, factor)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 设置房间精选
     */
    public Observable<EmptyData> setRecommend(String roomId, int commend) {
        return mIRepositoryManager.obtainRetrofitService(SuperService.class).setRecommend(roomId, commend)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization makes that thread-safe without locks.
     */
    private static class Singleton {
        private static final SuperRequest INSTANCE = new SuperRequest();
    }
}
