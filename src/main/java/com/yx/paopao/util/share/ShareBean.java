/*
 * Plain holder for one share request's type, texts, link and thumbnail image.
 */
package com.yx.paopao.util.share;

public class ShareBean {
    public int shareType;
    public String sharePic;
    public String shareTitle;
    public String shareDescription;
    public String targetUrl;
    public int shareResPic;
}
