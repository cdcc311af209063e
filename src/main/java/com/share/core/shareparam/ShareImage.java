/*
 * Thumbnail source for a web page share; each constructor sets only one of its two fields.
 */
package com.share.core.shareparam;

/**
 * An image given either by its web address or by a drawable resource.
 */
public class ShareImage {
    private String netImageUrl;
    private int resId;

    /**
     * resId stays 0, which YxShare reads as no resource.
     */
    public ShareImage(String netImageUrl) {
        this.netImageUrl = netImageUrl;
    }

    /**
     * netImageUrl stays null, so YxShare falls through to the resource.
     */
    public ShareImage(int resId) {
        this.resId = resId;
    }

    public String getNetImageUrl() {
        return netImageUrl;
    }

    public int getResId() {
        return resId;
    }
}
