/*
 * Image payload: an image string plus two ints w and h, all set in the constructor and serialized
 * by toJSON.
 */
package com.yx.push.im.entity.message;

public class ImageMessage extends BaseMessage {

        public String image;
        public int w;
        public int h;

        public ImageMessage(String image, int w, int h) {
                this.image = image;
                this.w = w;
                this.h = h;
        }

}
