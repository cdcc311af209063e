/*
 * Holds one page of circle-of-friends posts: paging counters plus a list of CircleOfFriendItem,
 * each pairing a post (sliveMixture4ES) with its author (userInfo, which nests level). All members
 * are public fields with no logic, and every nested type implements BaseData, as the outer class
 * does.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.bean.SendDynamicImage;

import java.util.ArrayList;

public class CircleOfFriendsListResponse implements BaseData {


    public int canCreateStatus;
    /**
     * Paging values are kept exactly as received. Nothing here checks that pageNo and pageSize
     * agree with totalCnt or with the size of data.
     */
    public int pageNo;
    public int pageSize;
    public int totalCnt;
    public static final class CircleOfFriendItem implements  BaseData{
        /**
         * Each field shares its name with its nested type. Java keeps type names and variable
         * names apart, so this compiles.
         */
        public sliveMixture4ES sliveMixture4ES;
        public userInfo userInfo;
        public static final class sliveMixture4ES implements BaseData{

            public long did;
            public String title;
            public int like_num;
            public int liked;
            /**
             * create_time is a boxed Long, so unlike the primitive fields it can be null.
             */
            public Long create_time;
            public ArrayList<SendDynamicImage> pic_list;
            public boolean isLikeAnim;


        }
        public static final class userInfo implements BaseData{

            public int age;
            public String birthday;
            public String constellation;
            public int gender;
            public String headPortraitUrl;
            public int uid;
            public String nickname;
            public level level;


            public static final class level  implements BaseData{

                public int rich;
                public int charm;
                public int purchase;


            }
        }
    }


    public ArrayList<CircleOfFriendItem> data;


}
