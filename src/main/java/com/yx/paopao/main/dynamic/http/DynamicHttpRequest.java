/*
 * Each method builds a Retrofit call for the dynamic feed, using DynamicHttpService, or
 * UserService for follows. Where the endpoint needs it, the method adds the logged-in uid from
 * LoginUserManager. The call then passes through SchedulersTransformer and then
 * ResponseTransformer. The declared return types show that the last step unwraps BaseResponse<T>
 * into T, so callers get ResponseDynamic, ResponseUserDynamic or EmptyData directly. One shared
 * instance is reached through getInstance, and the class declares no fields of its own.
 */
package com.yx.paopao.main.dynamic.http;

import android.util.Log;

import com.google.gson.Gson;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.bean.SendDynamicImage;
import com.yx.paopao.main.dynamic.http.bean.ResponseDynamic;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.login.LoginUserManager;

import io.reactivex.Observable;

import java.util.ArrayList;

public class DynamicHttpRequest extends BaseRequest {
    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private DynamicHttpRequest(){

    }

    public static DynamicHttpRequest getInstance(){
        return Singleton.INSTANCE;
    }

    /**
     * Holder class: the JVM initializes it, and so builds INSTANCE, only on the first getInstance
     * call, and only once.
     */
    private static class Singleton{
        private static final DynamicHttpRequest INSTANCE = new DynamicHttpRequest();
    }

    /**
     * Pages through the feed for the logged-in user with the fixed category 3, an empty tag and
     * sortBy 2. pageno and pageSize are passed through unchanged.
     */
    public Observable<ResponseDynamic> queryDaoDaoData(int pageno, int pageSize){
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .queryDynamicData(pageno, pageSize, 3, "", LoginUserManager.instance().getUid(), 2)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Unlike queryDaoDaoData, the uid sent here is the argument rather than the logged-in user,
     * and no tag or sortBy is sent. The category is again 3.
     */
    public Observable<ResponseUserDynamic> querySomeBodyDaoDaoData(int pageno, int pageSize, long uid){
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .querySomeBodyDynamicData(pageno, pageSize, 3, uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    public Observable<EmptyData> handleLike(boolean isLike, String did, int type){
        // isLike picks the endpoint: true posts to like and false posts to unLike, each with the
        // same uid, resourceId and resourceType fields.
        if (isLike){
            return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                    .like(LoginUserManager.instance().getUid(), did, type)
                    .compose(new SchedulersTransformer())
                    .compose(new ResponseTransformer<EmptyData>());
        }else {
            return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                    .unLike(LoginUserManager.instance().getUid(), did, type)
                    .compose(new SchedulersTransformer())
                    .compose(new ResponseTransformer<EmptyData>());
        }
    }

    public Observable<EmptyData> handleFollow(boolean isLike, long toUid){
        // Here isLike means follow: true calls attentionUser and false calls cancelAttentionUser,
        // each from the logged-in uid to toUid. The service comes from the inherited
        // mIRepositoryManager instead of the BaseApplication lookup.
        if (isLike){
            return mIRepositoryManager.obtainRetrofitService(UserService.class)
                    .attentionUser(LoginUserManager.instance().getUid(), toUid)
                    .compose(new SchedulersTransformer())
                    .compose(new ResponseTransformer<EmptyData>());
        }else {
            return mIRepositoryManager.obtainRetrofitService(UserService.class)
                    .cancelAttentionUser(LoginUserManager.instance().getUid(), toUid)
                    .compose(new SchedulersTransformer())
                    .compose(new ResponseTransformer<EmptyData>());
        }
    }


    /**
     * Sends only did, with no uid attached, unlike the other write calls.
     */
    public Observable<EmptyData> delete(long did){
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .delete(did)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * did is sent as a String here, while delete takes a long. des is posted as description.
     */
    public Observable<EmptyData> expose(String did, int type, String des){
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .expose(LoginUserManager.instance().getUid(), did, type, des)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * uid is the user to mask; it is posted as maskUid next to the logged-in uid.
     */
    public Observable<EmptyData> filterSomebodyDynamic(long uid){
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .filterSomebodyDynamic(LoginUserManager.instance().getUid(), uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /***
     *
     * @param url 导导地址
     * @param title 描述
     * @param duration 时长
     */
    public Observable<EmptyData> createDaoDao(String url, String title, int duration){
        // Posts category 3, the same value both list queries pass.
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .createDynamic(LoginUserManager.instance().getUid(), url, title, duration, 3)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /***
     *
     * @param picList 图片列表
     * @param title 描述
     */
    public Observable<EmptyData> createDaoDaoImage(ArrayList<SendDynamicImage> picList, String title){
        Gson gson = new Gson();
        // Gson turns the list into a JSON array string for the picListStr form field; an empty
        // list gives "[]".
        String image = gson.toJson(picList);
        Log.d("aaaa", "createDaoDaoImage: " + image);
        // Uses the same create endpoint as createDaoDao, but sends picListStr instead of url and
        // duration, and category 7.
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(DynamicHttpService.class)
                .createDynamicImage(LoginUserManager.instance().getUid(), image, title, 7)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }
}
