/*
 * Adds a thumbnail to a web page share; YxShare attaches it to the WeChat message when it is set.
 */
package com.share.core.shareparam;

/**
 * A web page share with an optional thumbnail.
 */
public class ShareParamWebPage extends BaseShareParam {
    private ShareImage thumb;

    public ShareParamWebPage(String title, String content, String targetUrl) {
        super(title, content, targetUrl);
    }

    /**
     * Leaving thumb null sends the share without a thumbnail.
     */
    public void setThumb(ShareImage thumb) {
        this.thumb = thumb;
    }

    public ShareImage getThumb() {
        return thumb;
    }
}
