/*
 * Sends a profile update built from a caller-supplied key/value map, and uploads a head image
 * first when one is given. setUserInfo checks the map, fills in the logged-in uid when none is
 * given and removes the local-head flag. It then either uploads the path under PROFILE_HEAD
 * through FileUploader or calls updateUserInfo directly. updateUserInfo posts the map and reports
 * to the listener, then queries the user again; that second reply is saved to LoginUserManager
 * when it belongs to the logged-in user, and is posted as a UserProfileChangeEvent. The map is
 * changed in place, and release clears the listener.
 */
package com.yx.paopao.user.profile;

import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserProfileTask {
    private static final String TAG = "UserProfileTask";
    /**
     * Shared with the caller by reference: setUserInfo adds the uid, removes the local flag and
     * replaces the head value, so the caller's own map changes too.
     */
    private Map<String, Object> mParams;
    /**
     * Set to null by release; each callback checks it before calling.
     */
    private SetUserInfoResultListener mResultListener;
    /**
     * Passed to the observer of the update request; it stays true when the two-argument
     * constructor is used.
     */
    private boolean mToast = true;

    //根据UserInfo定义属性
    public static final String PROFILE_UID = "uid";
    /**
     * Only the uid, head and local-head keys are read here; every other key, including the anchor
     * keys below, is sent unchanged in mParams.
     */
    public static final String PROFILE_NICKNAME = "nickname";
    public static final String PROFILE_GENDER = "gender";
    public static final String PROFILE_HEAD = "headPortraitUrl";//头像url
    /**
     * Must map to a Boolean; it is removed before anything is sent, so it never goes out with the
     * update.
     */
    public static final String PROFILE_HEAD_LOCAL = "headPortraitUrlLocal";//为true时不上传头像
    public static final String PROFILE_SIGNATURE = "signature";
    public static final String PROFILE_BIRTHDAY = "birthday";
    public static final String PROFILE_TAGS = "tags";//个人标签
    public static final String PROFILE_REAL_NAME = "realName";
    public static final String PROFILE_ID_CARD = "idCard";

    public static final String PROFILE_PRIVACY_FLAG = "privacyFlag";

    /* ---------- 主播属性 --------- */
    public static final String TA_VOICE_INTRODUCE = "taVoiceIntroduce";
    public static final String TA_VOICE_DURATION = "taVoiceDuration";

    public static final String TA_CHARGE_TIME = "taChargeTime";
    public static final String TA_CHARGE_DIAMOND = "taChargeDiamond";
    public static final String TA_SPECIAL_ID = "taSpecialId";//靓号

    public UserProfileTask(Map<String, Object> params, SetUserInfoResultListener listener) {
        mParams = params;
        mResultListener = listener;
    }

    public UserProfileTask(Map<String, Object> params, boolean toast, SetUserInfoResultListener listener) {
        mParams = params;
        mResultListener = listener;
        mToast = toast;
    }

    /**
     * Checks and normalizes mParams, then either sends the update or uploads the head first; each
     * failure found before a request is made goes to onFail as a NetException, and nothing is
     * sent.
     */
    public void setUserInfo() {
        // A null or empty map fails at once, before any uid is filled in.
        if (mParams == null || mParams.size() <= 0) {
            PLog.logCommon(TAG, "parms map is invalid");
            if (mResultListener != null) {
                mResultListener.onFail(new NetException("parms map is invalid"));
            }
            return;
        }

        long request_uid;
        // A missing uid defaults to the logged-in user's uid and is written into the map so that
        // it gets sent.
        if (!mParams.containsKey(PROFILE_UID)) {
            request_uid = LoginUserManager.instance().getUid();
            mParams.put(PROFILE_UID, request_uid);
        } else {
            // The stored value must be a Long; an Integer would fail this cast.
            request_uid = (long) mParams.get(PROFILE_UID);
        }


        boolean islocal = false;
        // The flag is read and removed before the uid check, so the caller's map loses it even
        // when the call then fails.
        if (mParams.containsKey(PROFILE_HEAD_LOCAL)) {
            islocal = (boolean) mParams.get(PROFILE_HEAD_LOCAL);
            mParams.remove(PROFILE_HEAD_LOCAL);
        }

        // This runs after the default is applied, so a default uid of zero or less also fails
        // here, and by then the map already holds that uid.
        if (request_uid <= 0) {
            PLog.logCommon(TAG, "uid is invalid");
            if (mResultListener != null) {
                mResultListener.onFail(new NetException("uid is invalid"));
            }
            return;
        }

        // Copied into a final local so that the anonymous upload listener can capture it.
        final long reqeustUid = request_uid;
        // A true flag sends whatever PROFILE_HEAD holds, without uploading it.
        if (islocal) {
            updateUserInfo(reqeustUid);
        } else {
            // Only a present head key starts an upload; without the key, the update is sent
            // directly.
            if (mParams.containsKey(PROFILE_HEAD)) {
                // The value is cast to String and passed to the uploader as its only file path.
                final String head = (String) mParams.get(PROFILE_HEAD);

                if (!TextUtils.isEmpty(head)) {
                    List<String> file = new ArrayList<>();
                    file.add(head);
                    // Uploads that one file as an image; the result comes back through complete or
                    // onFail.
                    FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder()
                            .filePaths(file)
                            .fileType(BaseUploaderConfig.FileType.IMAGE)
                            .resType(1)
                            .build(), new IUploadListener() {
                        @Override
                        public void complete(List<String> resUriList, List<String> resUrlList) {
                            // A null or empty URI list counts as a failure, so no update is sent.
                            if (resUriList == null || resUriList.size() <= 0) {
                                PLog.logCommon(TAG, "upload head fail, url is null");
                                if (mResultListener != null) {
                                    mResultListener.onFail(new NetException("upload head fail, url is null"));
                                }
                            } else {
                                // Only the first URI is used; it replaces the path under
                                // PROFILE_HEAD, so the update carries the uploaded URI.
                                mUploadHead = resUriList.get(0);
                                mParams.remove(PROFILE_HEAD);
                                mParams.put(PROFILE_HEAD, mUploadHead);

                                updateUserInfo(reqeustUid);
                            }


                        }

                        @Override
                        public void onFail(String reason) {
                            // The upload's reason string becomes the NetException message, and the
                            // update is not sent.
                            PLog.logCommon(TAG, "upload head fail, reason:" + reason);
                            if (mResultListener != null) {
                                mResultListener.onFail(new NetException(reason));
                            }
                        }

                        @Override
                        public void onBatchProgress(int position, int totalSize) {

                        }
                    });
                } else {
                    // A null or empty head value fails without sending, while a missing key sends
                    // directly.
                    PLog.logCommon(TAG, "head is invalid");
                    if (mResultListener != null) {
                        mResultListener.onFail(new NetException("head is invalid"));
                    }
                }
            } else {
                updateUserInfo(reqeustUid);
            }
        }
    }

    /**
     * Holds the first URI returned by the head upload.
     */
    private String mUploadHead;

    /**
     * Sends mParams as it is, so it must run after setUserInfo has filled in the uid and replaced
     * the head; uid is used only for the follow-up query and the cache check.
     */
    private void updateUserInfo(final long uid) {
        UserRequest.getInstance().setUserInfo(mParams).subscribe(new BaseResponseObserver<UserInfoResult>(mToast) {
            @Override
            public void onResponse(UserInfoResult ret) {
                // The listener gets ret.baseInfo from the update reply before the follow-up query
                // starts, not the profile that query returns.
                if (mResultListener != null) {
                    mResultListener.onSuccess(ret.baseInfo);
                }

                // 更新本地缓存
                LoginRequest.getInstance().queryUserInfo(uid)
                        .subscribe(new BaseResponseObserver<UserInfoResult>() {
                            @Override
                            public void onResponse(UserInfoResult response) {
                                // The cache is overwritten only when the edited uid is the
                                // logged-in one; for example, editing uid 42 while 42 is logged in
                                // saves it, while any other uid only posts the event.
                                if (LoginUserManager.instance().getUid() == uid) {
                                    LoginUserManager.instance().saveLoginUserInfo(response);
                                }
                                // Posted whether or not the cache was written.
                                EventBus.getDefault().post(new UserProfileChangeEvent(response));
                            }

                            @Override
                            public void onException(NetException e) {

                            }
                        });
            }

            @Override
            public void onException(NetException e) {
                // A failed update goes to the listener, and the follow-up query does not run.
                if (mResultListener != null) {
                    mResultListener.onFail(e);
                }
            }
        });
    }

    /**
     * Carries the UserInfoResult returned by the follow-up query after a successful update.
     */
    public static class UserProfileChangeEvent {
        public UserInfoResult result;

        public UserProfileChangeEvent(UserInfoResult result) {
            this.result = result;
        }
    }

    /**
     * Only drops the listener and cancels nothing, so pending uploads and requests still run, and
     * they can still write the cache and post the event.
     */
    public void release() {
        mResultListener = null;
    }

    /**
     * onSuccess receives baseInfo from the update reply; onFail receives a NetException built from
     * a local check or an upload message, or the update request's own exception.
     */
    public interface SetUserInfoResultListener {
        void onSuccess(UserInfoResult.UserInfo ret);

        void onFail(NetException e);
    }
}
