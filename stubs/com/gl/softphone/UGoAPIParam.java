/*
 * Stand-in for the parameter structures of the UGo voice engine's JNI facade
 * (com.gl.softphone.UGoAPIParam in the engine's native library package). Only the structures and
 * fields that the app passes to UGoManager are declared; the native engine itself is not present.
 */
package com.gl.softphone;

public class UGoAPIParam {

    /** Buffer in or out of the IM head and body codec. */
    public static class ImPbPara {
        public byte[] pb_buf;
        public int pb_length;
    }

    /** Config id 0. */
    public static class UGoConfig {
        public boolean rc4_enabled;
        public boolean video_enabled;
        public boolean pb_enabled;
        public int platform;
        public String brand;
        public String phone;
        public String uid;
    }

    /** Config id 1. */
    public static class TcpConfig {
        public boolean tcp_enabled;
    }

    /** Config id 2. */
    public static class IceConfig {
        public boolean ice_enabled;
        public String stun_server;
    }

    /** Config id 3. */
    public static class RtppSrvConfig {
        public String rtppcfg;
        public int rtp_list_length;
    }

    /** Config id 100. */
    public static class MediaConfig {
        public int ucFecEnable;
    }

    public static class LogTracePara {
        public int level;
        public int tracelevel;
        public String path;
    }

    public static class MediaFilePlayPara {
        public byte[] audioData;
        public int data_size;
        public int iLoop;
        public int iFileFormat;
        public int iDirect;
        public int mode;
    }

    public static class Stateinfo {
        public int scene;
    }

    /** Parameters of a dial into a media room, as a viewer or on the mic. */
    public static class CallDialPara {
        public String uid;
        public String roomId;
        public String playUrl;
        public int role;
        public int phoneKey;
        public boolean pushMic;
        public boolean hdAudio;
    }
}
