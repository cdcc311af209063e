/*
 * Wraps a list of SearchAnchorResponse entries, each with profile fields, a playing flag, room
 * identifiers, a signature and skill names.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class SearchAnchorListResponse implements BaseData
{
    public ArrayList<SearchAnchorResponse> data;

    /**
     * This nested entry does not implement BaseData, unlike its wrapper; onPhoneRoomId is a
     * String, while roomId is a long.
     */
    public static class SearchAnchorResponse
    {
        public String birthday;
        public int gender;
        public String headPortraitUrl;
        public boolean isPlaying;
        public String nickname;
        public String onPhoneRoomId;
        public long roomId;
        public String roomIntroduceTitle;
        public String signature;
        public String[] skills;
        public int state;
        public long uid;
        public String voiceIntroduce;
    }

}
