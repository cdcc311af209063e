/*
 * Lists PK matches between two users. Each entry holds both sides' ids, names, avatars and
 * results, along with the winner's uid, the duration, the countdown, the status and the PK type.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class PKRecordResult implements BaseData {
    public ArrayList<LivePKInfo> pkList;

    public static final class LivePKInfo implements BaseData {
        //pk是否正常结束的2表示正常
        public static final int PK_END_STATUS_NORMAL = 2;

        public long createTime;
        public long userAId;
        public String userANickname;
        public String userAHeadPic;
        public int resultA;
        public long userBId;
        public String userBNickname;
        public String userBHeadPic;
        public int resultB;
        public long winUserId;
        public int pkTime;   //PK时长
        public long countdownTime;   //倒计时
        /**
         * Compare this with PK_END_STATUS_NORMAL to tell a normal finish, 2, from a match still
         * running, 1, or one that ended abnormally, 3.
         */
        public int status;   //状态（1-进行中 2-正常结束 3-异常结束）
        public int pkType;   //类型（1-送礼物，默认，2-公聊弹幕）
    }
}
