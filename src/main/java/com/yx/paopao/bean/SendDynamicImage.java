/*
 * Holds an image's url, width and height as plain data.
 */
package com.yx.paopao.bean;

import com.yx.framework.repository.http.BaseData;

public class SendDynamicImage implements BaseData {
    public String url;
    public int width;
    public int height;
}
