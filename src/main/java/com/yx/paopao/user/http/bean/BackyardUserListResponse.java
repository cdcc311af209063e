/*
 * Parses one page of backyard members, fetched by page number and size. Each member carries
 * contributed diamonds, a creation time, profile basics and the shared level entity.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class BackyardUserListResponse implements BaseData {

    public int dataTotal;
    public List<BackyardUser> pageData;

    public static class BackyardUser implements BaseData {

        public float contributeDiamond;
        public long uid;
        public String headPortraitUrl;
        public long shortRoomId;
        public long createTime;
        public String nickname;
        public UserInfoResult.LevelEntity level;

    }
}
