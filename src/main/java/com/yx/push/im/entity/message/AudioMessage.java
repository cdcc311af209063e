/*
 * Audio payload holding an audio string and an int length, turned into JSON by the inherited
 * toJSON.
 */
package com.yx.push.im.entity.message;

public class AudioMessage extends BaseMessage {

        public String audio;
        public int duration; //音频的长度

        public AudioMessage(String audio, int duration) {
                this.audio = audio;
                this.duration = duration;
        }

}
