/*
 * Wraps each OrderService endpoint in a method that returns an RxJava Observable. Every method
 * uses the same chain. It gets the Retrofit-built OrderService from the inherited
 * mIRepositoryManager and calls one endpoint. It then composes SchedulersTransformer and then
 * ResponseTransformer, so callers get the declared payload type instead of the BaseResponse
 * envelope. Several wrappers are named differently from the endpoint they call, for example
 * delSkillCategory, bossOperate and orderPayAliWx. One shared instance comes from getInstance.
 */
package com.yx.paopao.user.order.http;

import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.user.order.http.response.BaseDataArrayList;
import com.yx.paopao.user.order.http.response.OrderAnchorOperateResponse;
import com.yx.paopao.user.order.http.response.OrderBossOperateResponse;
import com.yx.paopao.user.order.http.response.OrderListResponse;
import com.yx.paopao.user.order.http.response.OrderPlayWithResponse;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse;
import com.yx.paopao.user.order.http.response.SkillCategory;
import com.yx.paopao.user.order.http.response.SkillList;
import com.yx.paopao.user.order.http.response.UserEvaluation;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;
import com.yx.paopaobase.data.login.LoginUserManager;

import io.reactivex.Observable;

public class OrderRequest extends BaseRequest {

    /**
     * Holder idiom. INSTANCE is built when Singleton is first initialized, which happens on the
     * first getInstance call. JVM class initialization runs only once, so concurrent first callers
     * share one OrderRequest.
     */
    private static class Singleton {
        private static final OrderRequest INSTANCE = new OrderRequest();
    }

    public static OrderRequest getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Callers pass pageNo before pageSize, but OrderService.searchAnchor declares pageSize before
     * pageNo, so the call swaps them. Each value still lands in its own named query parameter. For
     * example, searchAnchor(3, 1, 20) requests paopao/search/anchor with skillId=3, pageSize=20
     * and pageNo=1.
     */
    public Observable<SearchAnchorListResponse> searchAnchor(int skillId, int pageNo, int pageSize) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .searchAnchor(skillId, pageSize, pageNo)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * This is the paging overload, a GET on paopao/search/popularAnchor with pageNo and pageSize
     * as query parameters.
     */
    public Observable<SearchAnchorListResponse> searchPopularAnthor(int pageNo, int pageSize) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .searchPopularAnthor(pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Same name as the paging overload, but this one resolves to the PUT on
     * paopao/order/{id}/evaluation. The rated order's id fills the {id} path segment, and
     * evaluation and score are sent as form fields.
     */
    public Observable<EmptyData> searchPopularAnthor(long orderId, String evaluation, int score) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .searchPopularAnthor(orderId, evaluation, score)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * GET paopao/user/evaluation, with pageSize, pageNo and uid passed as query parameters of the
     * same names and in the same order.
     */
    public Observable<UserEvaluation> userEvaluation(int pageSize, int pageNo, long uid) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .userEvaluation(pageSize, pageNo, uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Resolves by its single String argument to the POST on paopao/skill/category, with name as
     * the only form field.
     */
    public Observable<EmptyData> skillCategory(String name) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .skillCategory(name)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * The single-long overload of skillCategory is the DELETE on paopao/skill/category/{id}. Here
     * the path id is the id of the category to remove.
     */
    public Observable<EmptyData> delSkillCategory(long id) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .skillCategory(id)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }
    /**
     * The (long, String) overload is the PUT on paopao/skill/category/{id}. The category's id
     * fills {id}, and name is sent as a form field.
     */
    public Observable<EmptyData> modifySkillCategory(long id, String name) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .skillCategory(id, name)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * The capitalised name belongs to the no-argument overload, a GET on paopao/skill/category
     * whose categories arrive inside BaseDataArrayList.
     */
    public Observable<BaseDataArrayList<SkillCategory>> SkillCategory() {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .skillCategory()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 获取全部次能
     * @return
     */
    public Observable<BaseDataArrayList<SkillList>> skillList() {
        // GET paopao/skill with no parameters. The three-argument skillList below shares this name
        // but performs a POST.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .skillList()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 添加技能
     * @param name
     * @param category_id
     * @return
     */
    public Observable<SkillList> skillList(String name, long category_id, String pic) {
        // Despite its name, this calls OrderService.addSkill, a POST to paopao/skill that sends
        // name, category_id and pic as form fields.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .addSkill(name, category_id, pic)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * GET order/getOrders.php, passing uidType, page and pageSize straight through as query
     * parameters. This endpoint uses page rather than the pageNo of the paopao paths.
     */
    public Observable<OrderListResponse> getOrders(int uidType, int page, int pageSize) {
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .getOrders(uidType, page, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 主播操作
     *
     * @param orderId
     * @param operateType
     * @return
     */
    public Observable<OrderAnchorOperateResponse> anchorOperate(String orderId, int operateType) {
        // POST order/anchorOperate.php with orderId and operateType as form fields. operateType is
        // sent without any check on its value.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .anchorOperate(orderId, operateType)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 老板操作
     *
     * @param orderId
     * @param operateType
     * @return
     */
    public Observable<OrderBossOperateResponse> bossOperate(String orderId, int operateType) {
        // Wraps OrderService.orderBossOperate, the POST to order/bossOperate.php, with the same
        // two form fields as anchorOperate.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderBossOperate(orderId, operateType)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询用户技能
     */
    public Observable<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>> getUserSkillList(long uid) {
        // GET paopao/user/skill with uid as a query parameter. The list element type is the nested
        // UserSkillListResponse.UserSkillResponse.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .getUserSkillList(uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 钻石付款
     * @param orderId 订单ID
     * @return
     */
    public Observable<OrderPlayWithResponse> orderPayDiamond(String orderId) {
        long uid = LoginUserManager.instance().getUid();
        // Only orderId reaches the request, as the single form field of the POST to
        // order/payByDiamond.php.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderPayDiamond(orderId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    public Observable<OrderPlayWithResponse> orderPayAliWx(String orderId, String payType) {
        long uid = LoginUserManager.instance().getUid();
        // Calls OrderService.payByRmb, a POST to order/payByRmb.php with orderId and payType as
        // form fields. payType is a free String passed on as received.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .payByRmb(orderId, payType)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 评价
     *
     * @param uid
     * @param score
     * @param isAnonymous
     * @param resourceId
     * @param fuid
     * @param text
     * @return
     */
    public Observable<EmptyData> userComment(String uid, int score, int isAnonymous, String resourceId, int fuid, String text) {
        // POST paopao/user/comment with all six values as form fields. uid and resourceId are sent
        // as strings, while fuid and isAnonymous are sent as ints.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .userComment(uid, score, isAnonymous, resourceId, fuid, text)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 新订单付款
     * @param toUid
     * @param nums
     * @param goodsid
     * @param remarks
     */
    public Observable<OrderPlayWithResponse> newPayOrder(long goodsid, int nums, long toUid, String remarks) {
        // Arguments go in the order goodsid, nums, toUid, remarks, matching
        // OrderService.newPayOrder. Each one becomes a form field of the POST to
        // order/newPayOrder.php.
        return mIRepositoryManager.obtainRetrofitService(OrderService.class)
                .newPayOrder(goodsid, nums, toUid, remarks)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }
}
