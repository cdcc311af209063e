/*
 * Plain-text payload holding one string, serialized through BaseMessage.toJSON.
 */
package com.yx.push.im.entity.message;

public class TextMessage extends BaseMessage {

        public String text;

        public TextMessage(String text) {
                super();
                this.text = text;
        }

}
