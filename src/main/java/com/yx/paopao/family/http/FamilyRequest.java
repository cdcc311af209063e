/*
 * Singleton client for the family endpoints. Each method gets the Retrofit FamilyService from the
 * repository manager and calls one endpoint. It then composes SchedulersTransformer and then
 * ResponseTransformer, which turns the Observable of BaseResponse<T> into an Observable of T. All
 * callers share the one instance returned by getInstance.
 */
package com.yx.paopao.family.http;

import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyListBoard;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;

import io.reactivex.Observable;

public class FamilyRequest extends BaseRequest {

    /**
     * The nested holder class is initialized on the first call, so the instance is created lazily
     * and only once, with JVM class initialization guarding concurrent first calls.
     */
    public static FamilyRequest getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * 查询一周热门家族列表
     *
     * @param pageNo   页码，接口不分页，未使用
     * @param pageSize 每页数量，接口不分页，未使用
     */
    public Observable<WeekHotFamilyListResult> requestWeekHotFamilyList(int pageNo, int pageSize) {
        // The same pattern repeats in every method below: scheduling is composed first, then
        // unwrapping, whose output type is what the method returns.
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .requestWeekHotFamilyList()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询家族详情
     *
     * @param familyId 家族 id
     */
    public Observable<FamilyDetailResult> requestFamilyDetail(int familyId) {
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .requestFamilyDetail(familyId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询家族详情中的厅列表
     *
     * @param familyId 家族 id
     */
    public Observable<FamilyDetailResult> requestFamilyListInfo(int familyId) {
        // Calls the room-list endpoint but parses into the same FamilyDetailResult type as
        // requestFamilyDetail.
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .requestFamilyListInfo(familyId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }


    /**
     * 查询家族的成员列表
     *
     * @param familyId 家族 id
     * @param keyword  搜索关键字
     */
    public Observable<FamilyMemberListResult> requestFamilyMemberList(int familyId, String keyword, int pageNo, int pageSize) {
        // A null keyword is dropped from the query string by Retrofit rather than sent as text.
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .requestFamilyMemberList(familyId, keyword, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 退出家族
     *
     * @param familyId 家族 id
     */
    public Observable<EmptyData> exitFamily(int familyId) {
        // Leave, join and kick-out all emit EmptyData, so their subscribers receive no payload.
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .exitFamily(familyId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 加入对应家族
     *
     * @param familyId 家族 id
     */
    public Observable<EmptyData> addFamily(int familyId) {
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .addFamily(familyId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 家族成员踢出家族
     *
     * @param familyId 家族 id
     * @param uid      被踢出成员的 uid
     */
    public Observable<EmptyData> removeFamilyMember(int familyId, long uid) {
        // uid is a long here, matching FamilyMember.uid.
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .removeFamilyMember(familyId, uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 家族user 排行榜 type 0 总榜 1 周榜 2 日榜
     *
     * @param type     排行类型 0.总榜 1.周榜 2.日榜
     * @param familyId 家族 id
     */
    public Observable<FamilyListBoard> queryFamilyBillBoard(int type, int familyId, int pageNo, int pageSize) {
        // pageNo is 1-based, as BillboardFragment uses it when it replaces data on page 1.
        return mIRepositoryManager.obtainRetrofitService(FamilyService.class)
                .getFamilyBillBoard(type, familyId, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    private static class Singleton {
        private static final FamilyRequest INSTANCE = new FamilyRequest();
    }

}
