/*
 * Wraps a list of VirtualGirlItem profile entries. Each entry has identity, room, follow and fan
 * fields, label and tag string lists, and a nested Level of rich, charm and purchase ints.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;
import java.util.List;

public class VirtualGirlListResponse implements BaseData {
    public List<VirtualGirlItem> data;


    public static final class VirtualGirlItem implements BaseData {

        public String appId;
        public String headPortraitUrl;
        public String nickname;
        public int gender;
        public int roomId;
        public long uid;
        public String signature;
        public String birthday;
        public boolean followed;
        /**
         * onPhoneRoomId and userResp are Strings here, whereas TaAccompanyUser holds onPhoneRoomId
         * as a long and TabanInviteQueryBean holds userResp as a UserInfo object.
         */
        public String onPhoneRoomId;
        public String userResp;
        public String haremFlag;
        public ArrayList<String> label;
        public Level level;
        public int shortRoomId;
        public ArrayList<String> tags;
        public String roomIntroduceTitle;
        public int fansCount;

        public static final class Level implements BaseData {
            public int rich;
            public int charm;
            public int purchase;
        }
    }
}
