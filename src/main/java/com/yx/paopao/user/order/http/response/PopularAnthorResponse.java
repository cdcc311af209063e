/*
 * Wraps a list of PopularAnthorItem entries, each holding profile fields, an array of skill names,
 * an int state, and uid and roomId as longs.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class PopularAnthorResponse implements BaseData
{
    public ArrayList<PopularAnthorItem> list;

    /**
     * This item implements BaseData itself and names its array skill, while SearchAnchorResponse
     * uses skills.
     */
    public static class PopularAnthorItem implements BaseData
    {
        public String birthday;
        public int gender;
        public String headPortraitUrl;
        public String nickname;
        public String[] skill;
        public int state;
        public long uid;
        public long roomId;
        public String roomIntroduceTitle;
        public String voiceIntroduce;
    }
}
