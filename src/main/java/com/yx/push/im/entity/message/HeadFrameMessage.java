/*
 * Head-frame payload with a static picture, url, name and tab number, all filled by its only
 * constructor, so no no-argument constructor exists.
 */
package com.yx.push.im.entity.message;

public class HeadFrameMessage extends BaseMessage {

    /** 静态图 */
    public String staticPic;

    public String url;

    public String name;

    public int tab;

    public HeadFrameMessage(String staticPic, String url, String name, int tab) {
        this.staticPic = staticPic;
        this.url = url;
        this.name = name;
        this.tab = tab;
    }
}
