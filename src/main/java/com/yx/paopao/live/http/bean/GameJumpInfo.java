/*
 * Holds a single game URL as response data.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class GameJumpInfo implements BaseData {
    public String gameUrl;
}
