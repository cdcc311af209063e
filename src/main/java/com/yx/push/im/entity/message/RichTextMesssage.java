/*
 * Rich-text payload with subtype, title, description and image, plus a nested Action pairing an
 * int jump with a destination string.
 */
package com.yx.push.im.entity.message;

public class RichTextMesssage  extends BaseMessage{

    public int subtype;

    public Action action;

    public String desc;

    public String image;

    public String title;


    public static class Action{
        public int jump;
        public String destination;
    }
}
