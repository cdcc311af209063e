/*
 * Describes the user profile that LoginUserManager parses from JSON, caches and saves back as
 * JSON. baseInfo carries identity, room, companion and decoration data, statistics holds the
 * follower counts, and statusInfo holds online and follow state. UserInfo, LevelEntity and
 * StatusInfo extend BaseObservableData and mark some fields @Bindable. Their setters assign the
 * field and then call notifyPropertyChanged with the matching BR id. Bound views therefore refresh
 * only when a setter is used, not when a field is written directly.
 */
package com.yx.paopaobase.data.login;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseObservableData;
import com.yx.paopaobase.BR;
import com.yx.paopaobase.util.StatusType;

public class UserInfoResult implements BaseData {
    public UserInfo baseInfo;
    public StatusInfo statusInfo;
    public boolean hasDiamondPermission; //金刚是否由权限
    /**
     * Inverted by LoginUserManager.isFirstCharge, which reports a first charge while this is
     * false; syncFirstCharge sets it to true.
     */
    public boolean firstCharge;
    public Statistics statistics;
    public int state;
    public int isAnchor;

    public static class UserInfo extends BaseObservableData {
        public long uid;
        /**
         * Used by LoginUserManager.getRoomId only when no positive room id has been saved there.
         */
        public long roomId;
        public long shortRoomId;

        // 信息
        @Bindable
        public String nickname;
        @Bindable
        public String birthday;
        @Bindable
        public String headPortraitUrl;
        public String introduction;
        public LevelEntity level;
        /**
         * Returned unchanged by LoginUserManager.getGender, which gives 0 when no base info is
         * cached.
         */
        @Bindable
        public int gender;
        @Bindable
        public String signature;

        public String loginNumber;
        public String appId;
        public StatusType status;//是否在线，ONLINE：在线，OFFLINE：离线，TO_BEANCHOR：申请升级主播ing
        public String source;//注册的来源 取值范围INTl，IOS，ANDROID，H5


        public String mobileNumber;
        public boolean newUser;// 是否是新人用户 true：是，false：否
        public boolean gs;// 是否是公式账号
        public String createTime;
        public String updateTime;

        public boolean taSetting;          // 是否陪玩设置 ture-是、false-否
        public String taVoiceIntroduce;   // 陪玩语音介绍
        public int taVoiceDuration;       // 陪玩语音时长
        public String taSpecialDesc;      // 特殊才艺描述

        public GsAcInfo gsAc;             //工会账号
        public boolean superAccount = false;        //陪玩超级账号
        public int isAnchor;              // 房主：1，非房主：0

        public int genderModifyFlag;
        public int hasNoblePrivilege;//是否拥有贵族承诺书权限  1：有；0：无
        /**
         * LoginUserManager.agreePrivacy treats only the value 1 as agreement.
         */
        public int privacyFlag;      // 是否已同意隐私政策  1：已同意； 0：未同意
        public boolean hasCheckIdCard;


        /**
         * LoginUserManager reads car here to set its drive fields and head for getHeadDressUp,
         * each only while validDays is above 0.
         */
        public AccessoryMapData accessoryMap; //用户身上佩戴的 装饰道具 数据
        public int followFlag;   //1: 已关注  2: 未关注

        /**
         * True when no voice introduction is set, whatever the other companion fields hold.
         */
        public boolean isPerfectTaAccompany() {
            return TextUtils.isEmpty(taVoiceIntroduce);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
            notifyPropertyChanged(BR.birthday);
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
            notifyPropertyChanged(BR.headPortraitUrl);
        }

        public void setGender(int gender) {
            this.gender = gender;
            notifyPropertyChanged(BR.gender);
        }

        public void setSignature(String signature) {
            this.signature = signature;
            notifyPropertyChanged(BR.signature);
        }

        public static class GsAcInfo extends BaseObservableData {
            public int[] roomIds;          //房间id
            public int[] toUids;          //主播uids
        }
    }

    /**
     * Declared without static, so each instance holds a reference to an enclosing UserInfoResult.
     * All three levels start at 0 until a setter or parsed data changes them.
     */
    public class LevelEntity extends BaseObservableData {
        @Bindable
        public int charm = 0;                //魅力等级
        @Bindable
        public int rich = 0;                 //财富等级
        @Bindable
        public int purchase = 0;             // 购买等级

        public void setCharm(int charm) {
            this.charm = charm;
            notifyPropertyChanged(BR.charm);
        }

        public void setRich(int rich) {
            this.rich = rich;
            notifyPropertyChanged(BR.rich);

        }

        public void setPurchase(int purchase) {
            this.purchase = purchase;
            notifyPropertyChanged(BR.purchase);
        }
    }

    public static class StatusInfo extends BaseObservableData {
       public boolean onLine; // 是否在线
        public long inRoom;  // 用户的当前所在的用户id（有才有，不在房间就是0）
        @Bindable
        public boolean isFollow;

        public void setFollow(boolean isFollow) {
            this.isFollow = isFollow;
            notifyPropertyChanged(BR.isFollow);
        }
    }

    /**
     * Also declared without static, so each instance is tied to an enclosing UserInfoResult.
     */
    public class AccessoryMapData implements BaseData {
        public MyDressUpInfo car;
        public MyDressUpInfo head;
        public MyDressUpInfo spec;
    }

    public static class MyDressUpInfo implements BaseData {
        public int accessoryId;
        public int accessoryPrice;
        public int wearStatus;  //  状态  0未佩戴 1佩戴中
        public int validDays;  //剩余有效期  大于0：有效期  0：无效  -1：永久有效
        public String accessoryPic;
        public String accessoryStaticPic;
        public String accessoryName;

        public long presenterUid;
        public long uid;
    }

    public static class Statistics implements BaseData {
        /**
         * LoginUserManager returns 0 for both counts when statistics is absent.
         */
        public int fansCnt;                 //粉丝数量
        public int attentionCnt;            //关注数量
    }
}
