/*
 * Response model for a room's big-gift resources. data holds one DataBean per gift, with its goods
 * id, package url, file name, md5 and an optional VoiceBean holding a voice file and its md5. The
 * nested beans only expose getters or public fields, so their values come from whatever fills the
 * fields.
 */
package com.yx.paopao.live.dl;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

/**
 * Big-gift resources of the room: one entry per gift with its package url, file name, md5 and an
 * optional voice file.
 */
public class LiveDLGiftResponse implements BaseData {

    /**
     * No default is set, so this stays null until a value is assigned.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements BaseData {
        private long goodsId;
        private String url;
        private String name;
        private String md5;
        /**
         * May be null when a gift has no voice file.
         */
        private VoiceBean voice;

        public long getGoodsId() {
            return goodsId;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getMd5() {
            return md5;
        }

        public VoiceBean getVoice() {
            return voice;
        }
    }

    public static class VoiceBean implements BaseData {
        public String voice;
        public String voiceMd5;
    }
}
