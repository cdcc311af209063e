/*
 * Singleton wrapper that turns each user, wallet, album, report, ban, login-code and backyard
 * endpoint of the Retrofit UserService into an RxJava Observable. Each method obtains UserService
 * from mIRepositoryManager, calls one endpoint, then composes SchedulersTransformer and
 * ResponseTransformer in that order. The one exception is loadRechargeList, which applies only
 * SchedulersTransformer. Many methods read the logged-in uid from LoginUserManager at call time
 * instead of taking it as a parameter. Others take a uid from the caller or send none at all. No
 * method keeps state between calls; the service instance is fetched again on every call.
 */
package com.yx.paopao.user.http;

import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.AuditUserResponse;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.http.bean.BackyardWithdrawResponse;
import com.yx.paopao.user.http.bean.DiamondChangeResponse;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopao.user.http.bean.RedTipsResponse;
import com.yx.paopao.user.http.bean.SuperAccountResponse;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.http.bean.WalletDetailResponse;
import com.yx.paopao.user.http.bean.WithdrawListResponse;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.user.report.ReportType;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import io.reactivex.Observable;

import java.util.Map;

public class UserRequest extends BaseRequest {

    /**
     * Holder idiom: JVM class initialization creates INSTANCE exactly once, on the first
     * getInstance call, with no explicit locking.
     */
    private static class Singleton {
        private static final UserRequest INSTANCE = new UserRequest();
    }

    public static UserRequest getInstance() {
        return UserRequest.Singleton.INSTANCE;
    }

    /**
     * 获取关注列表
     *
     * @return
     */
    public Observable<AttentionListResponse> getAttentionList(int pageSize, int pageNo) {
        // The uid is captured when this method runs. An Observable built before the logged-in user
        // changes keeps sending the old uid.
        long uid = LoginUserManager.instance().getUid();
        // SchedulersTransformer is composed before ResponseTransformer. Every method below repeats
        // this pair in this order except loadRechargeList.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getAttentionList(uid, pageSize, pageNo)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 获取粉丝列表
     *
     * @return
     */
    public Observable<FansListResponse> getFansList(long lastTime, int pageSize, int pageNo) {
        // lastTime is forwarded alongside the paging values. Paging order here is pageSize then
        // pageNo, the same as getAttentionList but the reverse of getAlbumList.
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getFansList(uid, lastTime, pageSize, pageNo)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * toUid被uid关注
     *
     * @return
     */
    public Observable<EmptyData> attentionUser(long toUid) {
        // The logged-in uid is sent first, as the user doing the following, and toUid second.
        // cancelAttentionUser keeps the same order.
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(UserService.class).attentionUser(uid, toUid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * toUid被uid取消关注
     *
     * @return
     */
    public Observable<EmptyData> cancelAttentionUser(long toUid) {
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(UserService.class).cancelAttentionUser(uid, toUid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 钱包信息
     *
     * @return
     */
    public Observable<MyWalletResponse> getMyWallet() {
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getMyWallet(uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 获取相册列表
     *
     * @param uid
     * @return
     */
    public Observable<AlbumList> getAlbumList(long uid, int pageNo, int pageSize) {
        // Unlike most methods here, the uid comes from the caller, so any user's album can be
        // requested. Paging order is pageNo then pageSize.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getAlbumList(uid, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<AlbumList>());
    }

    /**
     * 设置个人信息
     * @param map
     * @return
     */
    public Observable<UserInfoResult> setUserInfo(Map<String, Object> map) {
        // The map is forwarded unchanged. Its keys and values are whatever the caller builds, and
        // no uid is added here.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).setUserInfo(map)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<UserInfoResult>());
    }

    /**
     * 添加相册
     *
     * @param uid
     * @return
     */
    public Observable<AlbumList.Picture> setAlbum(long uid, String url, String description) {
        // The uid comes from the caller. The result is typed as a single AlbumList.Picture rather
        // than a list.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).setAlbum(uid, url, description)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 删除相册
     *
     * @param id
     * @return
     */
    public Observable<EmptyData> deleteAlbum(long uid, int id) {
        // The album entry id is an int, while the owner uid is a long.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).deleteAlbum(uid, id)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 举报
     * @return
     */
    public Observable<EmptyData> createReport(long reportUid, long

            othersUid, int type, int reportEntry, long roomId) {
        // All five values are forwarded in the same order they arrive. roomId is always sent, even
        // when the report does not come from a room.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).createReport(reportUid, othersUid, type, reportEntry, roomId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 举报获取到的类型
     * @return
     */
    public Observable<ReportType> getAllReportType() {
        // Takes no arguments and sends no uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getAllReportType()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询钻石详情列表
     *
     * @param page 页码
     * @param pageSize 每页多少条数据
     * @return
     */
    public Observable<WalletDetailResponse> getDiamondDetailList(int page, int pageSize) {
        long uid = LoginUserManager.instance().getUid();
        // The page and pageSize pair is forwarded as given. getCoinsDetailList and
        // getWithDrawDetailList follow the same shape and share the WalletDetailResponse type.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getDiamondDetailList(uid, page, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询金币详情列表
     *
     * @param page 页码
     * @param pageSize 每页多少条数据
     * @return
     */
    public Observable<WalletDetailResponse> getCoinsDetailList(int page, int pageSize) {
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getCoinsDetailList(uid, page, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询提现详情列表
     *
     * @param page 页码
     * @param pageSize 每页多少条数据
     * @return
     */
    public Observable<WalletDetailResponse> getWithDrawDetailList(int page, int pageSize) {
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getWithDrawDetailList(uid, page, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询钻石列表
     *
     * @return
     */
    public Observable<RechargeListResponse> loadRechargeList() {
        // Only the scheduler transformer is applied, so subscribers receive the response exactly
        // as UserService returns it. The fixed "ppdiamond" argument matches the one
        // requestRechargePay sends.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).loadRechargeList("ppdiamond")
                .compose(new SchedulersTransformer());
    }

    /**
     * 充钻石接口
     *
     * @param goodsId 商品id
     * @param paytype 支付类型
     * @return
     */
    public Observable<RechargeOrderResponse> requestRechargePay(String goodsId, int paytype) {
        long uid = LoginUserManager.instance().getUid();
        // Besides the caller's goodsId and paytype, a fixed 1 and the fixed "ppdiamond" string are
        // always sent; callers cannot change either.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestRechargePay(uid, goodsId, paytype, 1, "ppdiamond")
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 兑换钻石接口
     *
     * @param diamondNumber 兑换钻石数量
     * @param password 支付密码
     * @return
     */
    public Observable<DiamondChangeResponse> changeDiamond(int diamondNumber, String password) {
        long uid = LoginUserManager.instance().getUid();
        // The password string is forwarded exactly as received, with no trimming or length check
        // here.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).changeDiamond(uid, diamondNumber, password)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 查询等级信息
     * @param targetUid
     * @return
     */
    public Observable<LevelResponse> queryLevelInfo(long targetUid) {
        return mIRepositoryManager.obtainRetrofitService(UserService.class).queryLevelInfo(targetUid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 修改消息提示状态
     * @return
     */
    public Observable<EmptyData> updateShowFlag() {
        // A fixed 3 is always sent; callers cannot choose another value.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).updateShowFlag(3)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    //获取提现金额列表
    public Observable<WithdrawListResponse> getWithDrawMoneyList() {
        // Takes no arguments and sends no uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getWithDrawMoneyList()
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //请求发送绑定验证码
    public Observable<EmptyData> requestSendPhoneVerification(String phoneNumber, int smsType) {
        long uid = LoginUserManager.instance().getUid();
        // smsType is chosen by the caller. requestSendLoginVerification, by contrast, sends only a
        // phone number and no uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestSendPhoneVerification(uid, phoneNumber, smsType)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //绑定手机号
    public Observable<EmptyData> bindingPhoneNumber(String phoneNumber, String code) {
        long uid = LoginUserManager.instance().getUid();
        // The logged-in uid is added to the phone number and code, which the caller supplies.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).bindingPhoneNumber(uid, phoneNumber, code)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //查询钱包绑定情况
    public Observable<WalletBindInfoResponse> requestBindInfo() {
        long uid = LoginUserManager.instance().getUid();
        // The logged-in uid is the only value sent.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestBindInfo(uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //绑定支付宝账号
    public Observable<EmptyData> bindingAlipayAccount(String alipayAccount,String userName,String idCard,String code) {
        long uid = LoginUserManager.instance().getUid();
        // The four caller strings are forwarded in order after the logged-in uid, with no checks
        // here.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).bindingAlipayAccount(uid, alipayAccount,userName,idCard,code)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //申请提现
    public Observable<EmptyData> applyWithdraw(int diamondValue,String payAccount,String realName,String payPassword) {
        long uid = LoginUserManager.instance().getUid();
        // diamondValue is an int. The account, name and password strings are forwarded unchanged
        // after the logged-in uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).applyWithdraw(uid, diamondValue,payAccount,realName,payPassword)
               .compose(new SchedulersTransformer())
               .compose(new ResponseTransformer<>());
    }

    /**
     * 是否超级账号
     * @return
     */
    public Observable<SuperAccountResponse> isSuperAccount() {
        long uid = LoginUserManager.instance().getUid();
        // The logged-in uid is the only value sent.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).isSuperAccount(uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }
    /**
     * 被禁用户列表
     * @return
     */
    public Observable<AuditUserResponse> closureListByUid(long uid) {
        // Takes the uid as a parameter instead of reading LoginUserManager.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).closureListByUid(uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 取消禁用用户
     * @return
     */
    public Observable<EmptyData> cancelUserBanned(int type, long uid) {
        // Parameter order is type then uid. bannedUser inserts day between them, so the two calls
        // differ.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).cancelUserBanned(type, uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 禁用用户
     * @return
     */
    public Observable<EmptyData> bannedUser(int type, int day, long uid) {
        // type, day and uid are forwarded in that order.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).bannedUser(type, day, uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 锁定房间金币
     * @return
     */
    public Observable<EmptyData> lockCoins(long roomId, int day, String deadline) {
        // Both day and deadline are forwarded. Nothing here checks that the two agree.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).lockCoins(roomId, day, deadline)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 解锁房间金币
     * @return
     */
    public Observable<EmptyData> unlockCoins(long roomId) {
        // Only roomId is sent.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).unlockCoins(roomId)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 请求发送登录验证码
     * @return
     */
    public Observable<EmptyData> requestSendLoginVerification(String phoneNumber) {
        // Sends only the phone number, so this call does not read LoginUserManager.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestSendLoginVerification(phoneNumber)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 请求发送登录验证码
     * @param phoneNumber
     * @param token
     * @return
     */
    public Observable<EmptyData> requestSendLoginVerificationOneClick(String phoneNumber,String token) {
        // Same as requestSendLoginVerification but also forwards a token. The token is passed
        // through unchanged.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestSendLoginVerificationOneClick(phoneNumber, token)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 设置支付密码
     * @param password
     * @return
     */
    public Observable<EmptyData> savePayPassword(String password) {
        // Only the new password is sent. editPayPassword sends both the old and the new one.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).savePayPassword(password)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 查看礼物墙
     * @return
     */
    public Observable<LiveGiftListBean> getGiftWall(long uid) {
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getGiftWall(uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    public Observable<EmptyData> editPayPassword(String oldPassword,String newPassword) {
        // Old password first, new password second, both forwarded as given.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).editPayPassword(oldPassword,newPassword)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //绑定手机验证
    public Observable<EmptyData> verifyBindPhone(String oldPhone, String code, int verifyType) {
        // oldPhone, code and verifyType are forwarded in that order, with no uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).verifyBindPhone(oldPhone, code, verifyType)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //后宫提现
    public Observable<EmptyData> requestBackyardFunds() {
        // Takes no arguments and sends no uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestBackyardFunds()
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //后宫信息
    public Observable<BackyardInfoResponse> requestBackyardInfo() {
        // Takes no arguments and sends no uid.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestBackyardInfo()
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }
    //后宫用户列表
    public Observable<BackyardUserListResponse> requestBackyardUsers(int pageNo, int pageSize) {
        // Paging order is pageNo then pageSize, so check the order against the other list methods
        // when calling.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestBackyardUsers(pageNo, pageSize)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //认领后宫
    public Observable<EmptyData> claimMaster(long masterUid, int source) {
        // masterUid and source are forwarded as given. The logged-in uid is not added.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).claimMaster(masterUid, source)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //查询后宫提现详情列表
    public Observable<BackyardWithdrawResponse> getBackyardWithDrawDetailList(int page, int pageSize) {
        long uid = LoginUserManager.instance().getUid();
        // Uses the logged-in uid like getWithDrawDetailList, but returns BackyardWithdrawResponse
        // instead of WalletDetailResponse.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).getBackyardWithDrawDetailList(uid, page, pageSize)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //提现
    public Observable<EmptyData> userWithdraw() {
        long uid = LoginUserManager.instance().getUid();
        // The logged-in uid is the only value sent.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).userWithdraw(uid)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    public Observable<UserSearchResult> searchBackyardUser(String keyStr, int pageNo, int pageSize) {
        // keyStr is forwarded as given, without trimming, and no uid is sent.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).searchBackyardUser(keyStr, pageNo, pageSize)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }


    //注销账号
    public Observable<EmptyData> logout(String pwd) {
        // Only the password string is sent. No uid is added here.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).logout(pwd)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    //我的弹窗数据
    public Observable<RedTipsResponse> requestRedTips() {
        long uid = LoginUserManager.instance().getUid();
        // The logged-in uid is the only value sent.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).requestRedTips(uid).compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    public Observable<EmptyData> removeNewAccessoryTip(int position){
        long uid = LoginUserManager.instance().getUid();
        // position is passed before uid, which is the reverse of the uid-first order used
        // elsewhere in this class.
        return mIRepositoryManager.obtainRetrofitService(UserService.class).removeNewAccessoryTip(position, uid).compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }
}
