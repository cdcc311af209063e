/*
 * Holds the on-mic report as a list of InfoBean entries, each pairing a uid with an int role.
 */
package com.yx.paopao.live.http.bean;

import java.util.List;

/**
 * Voice engine report of who is on which audio channel: one entry per channel (role) and uid.
 */
public class DataUgoOnMic {

    /**
     * Null until assigned; nothing here creates an empty list.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private int role;

        public String getUid() {
            return uid;
        }

        public int getRole() {
            return role;
        }
    }
}
