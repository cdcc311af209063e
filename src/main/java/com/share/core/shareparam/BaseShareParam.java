/*
 * Base for share content: YxShare uses the title, text and target URL as the WeChat message's
 * title, description and page URL.
 */
package com.share.core.shareparam;

/**
 * What is shared: a title, a text and the link it points to.
 */
public abstract class BaseShareParam {
    protected String title;
    protected String content;
    protected String targetUrl;

    /**
     * Values are stored as given; null is accepted here and passed on to the message as it is.
     */
    public BaseShareParam(String title, String content, String targetUrl) {
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
