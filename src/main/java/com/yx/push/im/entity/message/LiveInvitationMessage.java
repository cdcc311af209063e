/*
 * Live-room invitation payload with text, a room id kept as a string, and a room picture.
 */
package com.yx.push.im.entity.message;

public class LiveInvitationMessage extends BaseMessage {
        public String text;
        public String roomId;
        public String roomPic;

        /**
         * roomId comes first here, unlike the field order, so callers must pass it before text.
         */
        public LiveInvitationMessage(String roomId, String text, String roomPic) {
                super();
                this.text = text;
                this.roomId = roomId;
                this.roomPic = roomPic;
        }


}
