/*
 * Carries the top wealth, charm and room entries as three nested classes with identical name, sex
 * and image-URL fields. Each part stays null unless set, and HomeLiveFragment checks each one
 * before reading headPortraitUrl.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.repository.http.BaseData;

public class RoomTopRespone implements BaseData {

    public Wealth wealth;
    public Charm charm;
    public Room room;

    public final static class Room {

        public String name;
        public String sex;
        public String headPortraitUrl;
        public String pictureBig;
    }


    public final static class Charm {

        public String name;
        public String sex;
        public String headPortraitUrl;
        public String pictureBig;
    }

    public final static class Wealth {

        public String name;
        public String sex;
        public String headPortraitUrl;
        public String pictureBig;
    }
}
