/*
 * Plain data holder for one emoji entry: id, name, icon, url, result.
 */
package com.yx.paopao.live.emoj;

public class EmojiItem {
    public int id;
    public String name;
    public int resId;
    public String url;
    public Object result;
}
