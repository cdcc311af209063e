/*
 * Keeps the signed-in account in memory as a lazily created singleton and mirrors it to the
 * "login" preference file. The constructor restores the user info JSON, the login info JSON and
 * both room ids from that file. saveLoginInfo, saveLoginUserInfo and saveRoomId write the file
 * first and then replace the cached copy, and userLogOut clears both. Getters read only the cached
 * objects and fall back to 0, empty text, false or null when nothing is loaded. The drive id, name
 * and picture live only in memory and are derived from the car accessory each time user info is
 * saved.
 */
package com.yx.paopaobase.data.login;

import android.text.TextUtils;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;

public class LoginUserManager {

    /**
     * Created on the first call to instance(); every caller shares this one copy of the cached
     * state.
     */
    private static LoginUserManager sManager;
    private LoginInfo mLoginInfo;
    private UserInfoResult mUserInfo;
    /**
     * Restored from key_room_id. It is 0 after logout or if never saved, and then getRoomId falls
     * back to the user info.
     */
    private long mRoomId;
    private long mImRoomId;

    /**
     * Not stored in preferences, so after a restart these stay null and 0 until saveLoginUserInfo
     * or an update method sets them.
     */
    private String mDriveName,mDriveSvg;
    private int mDriveId;
    private LoginUserManager() {
        // Any exception while reading or parsing stops the restore at that point and leaves the
        // later fields at null or 0; the manager is still created.
        try {
            String userInfoJsonStr = BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainSpService(new SpCache.Config().fileName("login")).getString("key_user_info");
            // An absent key gives empty text, so a fresh install keeps mUserInfo null and isLogin
            // false.
            if (!TextUtils.isEmpty(userInfoJsonStr)) {
                mUserInfo = JSONUtils.fromJson(userInfoJsonStr, UserInfoResult.class);
            }
            String loginInfoJsonStr = BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainSpService(new SpCache.Config().fileName("login")).getString("key_login_info");
            if (!TextUtils.isEmpty(loginInfoJsonStr)) {
                mLoginInfo = JSONUtils.fromJson(loginInfoJsonStr, LoginInfo.class);
            }

            mRoomId = BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainSpService(new SpCache.Config().fileName("login")).getLong("key_room_id");
            mImRoomId = BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainSpService(new SpCache.Config().fileName("login")).getLong("key_im_room_id");
        }catch (Exception e){

        }
    }

    public static LoginUserManager instance() {
        // Checked once without the lock to skip synchronization after creation, and again inside
        // it so two racing threads build only one manager.
        if (sManager == null) {
            synchronized (LoginUserManager.class) {
                if (sManager == null) {
                    sManager = new LoginUserManager();
                }
            }
        }
        return sManager;
    }

    public void saveLoginInfo(LoginInfo info){
        // A null info is ignored: neither the stored JSON nor the cached copy changes.
        if (info != null) {
            String loginInfoJsonStr = JSONUtils.toJson(info);
            BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainSpService(new SpCache.Config().fileName("login")).put("key_login_info", loginInfoJsonStr);
            mLoginInfo = info;
        }
    }

    public void saveLoginUserInfo(UserInfoResult result){
        if (result != null) {
            String userInfoJsonStr = JSONUtils.toJson(result);
            BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainSpService(new SpCache.Config().fileName("login")).put("key_user_info", userInfoJsonStr);
            mUserInfo = result;
            // Only a car with validDays above 0 fills the drive fields. A missing accessory map or
            // car, or validDays of 0 or less, resets them to 0 and empty text.
            if(mUserInfo != null && mUserInfo.baseInfo != null && mUserInfo.baseInfo.accessoryMap != null
                    && mUserInfo.baseInfo.accessoryMap.car != null  && mUserInfo.baseInfo.accessoryMap.car.validDays > 0){
                updateDriveId(mUserInfo.baseInfo.accessoryMap.car.accessoryId);
                updateDriveName(mUserInfo.baseInfo.accessoryMap.car.accessoryName);
                updateDriveSvg(mUserInfo.baseInfo.accessoryMap.car.accessoryPic);
            }else {
                updateDriveId(0);
                updateDriveName("");
                updateDriveSvg("");
            }
        } else {
            updateDriveId(0);
            updateDriveName("");
            updateDriveSvg("");
        }
    }

    /**
     * Writes both ids to preferences before updating the cache, so the constructor can restore
     * them after a restart.
     */
    public void saveRoomId(long pRoomId,long pImRoomId){
        BaseApplication.get().getRepositoryComponent().repositoryManager().
                obtainSpService(new SpCache.Config().fileName("login")).put("key_room_id", pRoomId);
        BaseApplication.get().getRepositoryComponent().repositoryManager().
                obtainSpService(new SpCache.Config().fileName("login")).put("key_im_room_id", pImRoomId);
        mRoomId = pRoomId;
        mImRoomId = pImRoomId;
    }

    public long getUid() {
        // 0 means no login info is cached; isLogin relies on this to report a logged-out state.
        return mLoginInfo != null ? mLoginInfo.uid : 0;
    }

    public String getAc() {
        // Returns the im_ssid of the cached login info, or empty text when none is cached.
        return mLoginInfo != null ? mLoginInfo.im_ssid : "";
    }

    public boolean getPwdSet() {
        return mLoginInfo != null ? (mLoginInfo.hasPwd == 1 ? true : false) : false;
    }

    /**
     * Does nothing without cached login info. Otherwise it sets hasPwd to 1 and re-saves the whole
     * object so the stored JSON matches the cache.
     */
    public void setPwdSet() {
        if (mLoginInfo != null) {
            mLoginInfo.hasPwd = 1;
            saveLoginInfo(mLoginInfo);
        }
    }

    public boolean getIsNew(){
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.newUser;
        }else {
            return false;
        }
    }

    public boolean getIsGs(){
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.gs;
        }else {
            return false;
        }
    }


    public UserInfoResult.UserInfo.GsAcInfo getGsAc(){
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.gsAc;
        }else {
            return null;
        }
    }

    public String getPhone() {
        return mLoginInfo != null ? mLoginInfo.phone : "";
    }

    public String getHead(){
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.headPortraitUrl;
        }else {
            return "";
        }
    }

    public String getHeadDressUp(){
        // The head decoration picture is returned only while validDays is above 0; otherwise the
        // result is empty text.
        if(mUserInfo != null && mUserInfo.baseInfo != null && mUserInfo.baseInfo.accessoryMap != null
                && mUserInfo.baseInfo.accessoryMap.head != null && mUserInfo.baseInfo.accessoryMap.head.validDays >0){
            return mUserInfo.baseInfo.accessoryMap.head.accessoryPic;
        }else {
            return "";
        }
    }

    public String getName(){
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.nickname;
        }else {
            return "";
        }
    }

    public LoginInfo getLoginInfo(){
        return mLoginInfo;
    }

    public UserInfoResult getUserInfo () {
        return mUserInfo;
    }

    /**
     * A positive saved room id wins. Example: mRoomId 0 with baseInfo.roomId 88 gives 88, and
     * mRoomId 12 gives 12 whatever baseInfo holds. With no base info the stored 0 is returned.
     */
    public long getRoomId() {
        if (mRoomId > 0 ){
            return mRoomId;
        }
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.roomId ;
        }else {
            return mRoomId ;
        }

    }
    public long getShortRoomId() {
        // Returns -1, not 0, when no base info is cached.
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.shortRoomId ;
        }else {
            return -1 ;
        }

    }


    public boolean agreePrivacy() {
        // With no user info cached this reports agreement. False appears only once base info with
        // a privacyFlag other than 1 is loaded.
        if (mUserInfo == null || mUserInfo.baseInfo == null)
            return true;
        return mUserInfo.baseInfo.privacyFlag == 1;
    }

    public boolean isSuperAccount(){
        if(mUserInfo != null && mUserInfo.baseInfo != null){
            return mUserInfo.baseInfo.superAccount ;
        }else {
            return false ;
        }
    }

    public boolean getIdNumberChecked() {
        if (mUserInfo != null && mUserInfo.baseInfo != null)
            return mUserInfo.baseInfo.hasCheckIdCard;
        return false;
    }

    public long getImRoomId() {
        return mImRoomId;
    }

    public boolean isLogin() {
        // Needs both the user info and a uid above 0. Login info alone, as after saveLoginInfo
        // without saveLoginUserInfo, still counts as logged out.
        return mUserInfo!=null && getUid()> 0;
    }

    public void userLogOut() {
        mUserInfo  =null ;
        mLoginInfo =null ;
        mRoomId = 0;
        mImRoomId = 0;
        // Clears every key in the login preference file, including both JSON entries and both room
        // ids.
        BaseApplication.get().getRepositoryComponent().repositoryManager().
                obtainSpService(new SpCache.Config().fileName("login")).clear();
    }

    public int getFansNumber() {
        return (mUserInfo!=null && mUserInfo.statistics != null) ? mUserInfo.statistics.fansCnt : 0;
    }

    public int getAttentionNumber() {
        return (mUserInfo!=null && mUserInfo.statistics != null) ? mUserInfo.statistics.attentionCnt : 0;
    }

    public String getBirthday() {
        return  (mUserInfo!=null && mUserInfo.baseInfo != null) ? mUserInfo.baseInfo.birthday : "";
    }

    public boolean isFirstCharge(){
        if (mUserInfo!=null){
            return !mUserInfo.firstCharge ;//后台返回的意思为true是不是首充，false是首充 所以这里取反
        }
        // Without cached user info the account is not reported as a first charge.
        return false ;
    }

    public int getGender(){
        return (mUserInfo!=null && mUserInfo.baseInfo != null) ? mUserInfo.baseInfo.gender : 0;

    }

    public String getLoginNumber(){
        return (mUserInfo!=null && mUserInfo.baseInfo != null) ? mUserInfo.baseInfo.loginNumber : "";

    }

    public String getMobileNumber(){
        return (mUserInfo != null && mUserInfo.baseInfo != null) ? mUserInfo.baseInfo.mobileNumber : "";
    }

    public String getRegTime(){
        return mLoginInfo == null?"":mLoginInfo.regtime;
    }

    public String getDriveSvg() {
        return mDriveSvg;
    }

    public String getDriveName() {
        return mDriveName;
    }

    public void updateDriveSvg(String driveSvg){
       mDriveSvg = driveSvg ;
    }

    public void updateDriveName(String driveName){
        mDriveName = driveName ;
    }

    public int getDriveId() {
        return mDriveId;
    }

    public void updateDriveId(int driveId) {
        mDriveId = driveId;
    }

    /**
     *  同步首充
     */
    public void syncFirstCharge(){
        // Setting firstCharge to true makes isFirstCharge return false from now on. The save below
        // persists the change and recomputes the drive fields; with no user info it only clears
        // the drive fields.
        if (mUserInfo!=null){
            mUserInfo.firstCharge = true ;
        }
        saveLoginUserInfo(mUserInfo);
    }

    /**
     * 特殊才艺描述为空时返回 true
     */
    public boolean isPerfectTaAccompany() {
        if (mUserInfo != null && mUserInfo.baseInfo != null){
            UserInfoResult.UserInfo userInfo = mUserInfo.baseInfo ;
            // Checks taSpecialDesc, while UserInfo.isPerfectTaAccompany checks taVoiceIntroduce.
            // Without base info this returns false.
            return TextUtils.isEmpty(userInfo.taSpecialDesc) ;
        }
        return false;
    }
}
