/*
 * Wraps a list of games, each given by an id, a picture and a name, as response data.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class GameListResponse implements BaseData {
    public List<GameInfo> games;

    public static class GameInfo implements BaseData{
        public String gameId;
        public String pic;
        public String name;
    }
}
