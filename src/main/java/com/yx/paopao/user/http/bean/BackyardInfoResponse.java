/*
 * Parses the backyard summary: the master's uid, room ids, nickname and avatar, plus a funds block
 * giving total, current and frozen diamonds as floats.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

public class BackyardInfoResponse implements BaseData {

    public MasterInfo masterInfo;

    public BackyardFunds funds;

    public static final class BackyardFunds implements BaseData {

        public float total_diamond;
        public float current_diamond;
        public float frozen_diamond;

    }

    public static final class MasterInfo implements BaseData {

        public long uid;
        public String roomId;
        public String shortRoomId;
        public String nickname;
        public String headPortraitUrl;
    }
}
