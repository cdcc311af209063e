/*
 * Configures the UGo calling component through the UGoManager singleton and keeps no state of its
 * own. initUGodevice registers the callback, initializes the component, applies user and media
 * settings through setUGoConfig, then sets up the log file, in that order. setRtppStunAddress
 * turns JSON server lists into relay and STUN settings and then starts NAT type detection. The
 * remaining methods pass the network type, received TCP data and TCP state straight to UGoManager.
 */
package com.yx.engine;

import android.content.Context;
import android.os.Build;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopaobase.data.PathUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UgoEngine {

    /**
     * Both arguments are JSON objects whose "addrs" value is read as text and parsed as a JSON
     * array of address strings. Either argument may be null, and a JSON error in the relay block
     * only skips that block; the STUN block still runs.
     */
    public static void setRtppStunAddress(Context context, String rtppServer, String stunServer) {

        if (rtppServer != null) {
            try {
                JSONObject jsonObject = new JSONObject(rtppServer);
                JSONArray array = new JSONArray(jsonObject.getString("addrs"));
                JSONArray addrs = new JSONArray();
                // Only the first ten entries are examined, and a rejected entry still uses up one
                // of the ten slots.
                int lengthTemp = 10;
                if (array != null && array.length() < lengthTemp) {
                    lengthTemp = array.length();
                }
                for (int m = 0 ; m < lengthTemp; m++ ) {
                    JSONObject json = new JSONObject();
                    String hostipport = array.getString(m);
                    // An entry "A:5000" becomes {"ip":"A","port":5000} and an entry "B" becomes
                    // {"ip":"B","port":0}, provided A and B pass the IPv4 check; an entry with
                    // more than one colon is dropped.
                    String[] hostipArr = hostipport.split(":");
                    if ((hostipArr.length == 2
                            && StringUtils.isIPv4(hostipArr[0])
                            && StringUtils.isIntNum(hostipArr[1])) || (hostipArr.length == 1 && StringUtils.isIPv4(hostipArr[0]))) {
                        int portDefault = 0;
                        if (hostipArr.length == 2) {
                            try {
                                portDefault = Integer.valueOf(hostipArr[1]);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        json.put("ip", hostipArr[0]);
                        json.put("port", portDefault);
                        addrs.put(json);
                    }
                }
                // The relay list is pushed only when at least one entry survived; rtp_list_length
                // is the character length of the serialized JSON text, not the number of entries.
                if (addrs.length() > 0) {
                    UGoAPIParam.RtppSrvConfig candRtppSrvCfg = new UGoAPIParam.RtppSrvConfig();
                    candRtppSrvCfg.rtppcfg = addrs.toString();
                    candRtppSrvCfg.rtp_list_length = candRtppSrvCfg.rtppcfg.length();
                    UGoManager.getInstance().pub_UGoSetConfig(3, candRtppSrvCfg, 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Read once, then used for NAT detection on both the configured and the default STUN
        // paths.
        int netType = NetworkUtils.getConnectType(context);
        if (stunServer != null) {
            try {
                JSONObject jsonObject = new JSONObject(stunServer);
                JSONArray array = new JSONArray(jsonObject.getString("addrs"));
                int lengthTemp = 10;
                if (array != null && array.length() < lengthTemp) {
                    lengthTemp = array.length();
                }
                for (int m = 0; m < lengthTemp; m++) {
                    String hostipport = array.getString(m);
                    // Only the first entry that passes the IPv4 check becomes the STUN server; the
                    // loop breaks right after setting it, so later entries are ignored.
                    if (!StringUtils.isIPv4(hostipport)) {
                        continue;
                    }
                    UGoAPIParam.IceConfig ice_cfg = new UGoAPIParam.IceConfig();
                    ice_cfg.ice_enabled = true;
                    ice_cfg.stun_server = array.getString(m);
                    UGoManager.getInstance().pub_UGoSetConfig(2, ice_cfg, 0);
                    PLog.logCalling("uGo detect net type, tun server: " + ice_cfg.stun_server);
                    break;
                }
                // Runs even when no entry qualified, in which case no STUN server was set here; a
                // JSON error above skips detection entirely.
                UGoManager.getInstance().pub_UGoDetectNatType(netType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            PLog.logCalling("uGo detect net type, use default stun server");
            UGoManager.getInstance().pub_UGoDetectNatType(netType);
        }
    }


    /**
     * The callback is set before pub_UGoInit. Configuration and log setup run afterwards whatever
     * init returned, because a non-zero result is only logged.
     */
    public static void initUGodevice(Context context,  UGoManager.IUGoCallbacks mCallback) {

        // 设置事件回调
        UGoManager.getInstance().setCallback(mCallback);
        // 初始化UGo组件
        int initresult = UGoManager.getInstance().pub_UGoInit(context, Build.VERSION.SDK_INT);
        PLog.logCalling(initresult == 0 ? "UGo组件初始化成功:" + initresult : "UGo组件初始化失败:" + initresult);

        // The uid and the phone, passed through StringUtils.getNums, are carried into the main
        // config built by setUGoConfig.
        String uid = String.valueOf(LoginUserManager.instance().getUid());
        String phone = StringUtils.getNums(LoginUserManager.instance().getPhone());
        setUGoConfig(uid, phone);

        UGoAPIParam.LogTracePara stLogTracePara = new UGoAPIParam.LogTracePara();
        stLogTracePara.level = 4;

        String mLogPath = PathUtil.PATH_UGO_LOG;

        // Guarantees the log directory path ends with the separator.
        if (!mLogPath.endsWith(File.separator)) {
            mLogPath = mLogPath + File.separator;
        }

        PLog.logCalling("UGo set log file path: " + mLogPath);
        stLogTracePara.path = mLogPath;
        // This overwrites the level of 4 assigned above, so only this value reaches
        // pub_UGoSetLogFile.
        stLogTracePara.level = 40964;

        stLogTracePara.tracelevel = 57348;

        int log_level_result = UGoManager.getInstance().pub_UGoSetLogFile(stLogTracePara, 0);
        PLog.logCalling("init log file finish, log_level: " + log_level_result);

    }


    /**
     * Applies three settings in order: TCP disabled, then the main config with rc4 off, video on,
     * and the uid and phone, then the media settings. Each result is logged with 0 meaning
     * success, and a failure does not stop the later steps.
     */
    public static void setUGoConfig(String uid, String phone) {
        // 配置TCP（关闭）
        UGoAPIParam.TcpConfig stTcpCfg = new UGoAPIParam.TcpConfig();
        stTcpCfg.tcp_enabled = false;
        int tcp_result = UGoManager.getInstance().pub_UGoSetConfig(1, stTcpCfg, 0);
        PLog.logCalling(tcp_result == 0 ? "tcp_result配置成功:" + tcp_result : "tcp_result配置失败:" + tcp_result);

        // 配置uGo服务（是否加密等）
        UGoAPIParam.UGoConfig stUGoCfg = new UGoAPIParam.UGoConfig();
        stUGoCfg.rc4_enabled = false;
        stUGoCfg.video_enabled = true;
        stUGoCfg.pb_enabled = true;
        stUGoCfg.platform = 4;
        stUGoCfg.brand = "uxin";
        stUGoCfg.phone = phone;
        stUGoCfg.uid = uid;
        int param_result = UGoManager.getInstance().pub_UGoSetConfig(0, stUGoCfg, 0);
        PLog.logCalling(param_result == 0 ? "param_result配置成功:" + param_result : "param_result配置失败:" + param_result);

        // 配置媒体参数（是否启用前向纠错等）
        UGoAPIParam.MediaConfig stMediaCfg = new UGoAPIParam.MediaConfig();
        // The current media config is loaded first, so writing back with only the FEC flag changed
        // keeps every other field at its existing value.
        UGoManager.getInstance().pub_UGoGetConfig(100, stMediaCfg, 0);
        stMediaCfg.ucFecEnable = 1; // 启用前向纠错
        int fec_result = UGoManager.getInstance().pub_UGoSetConfig(100, stMediaCfg, 0);
        PLog.logCalling(fec_result == 0 ? "fec_result配置成功:" + fec_result : "fec_result配置失败:" + fec_result);


    }

    public static void setUGoHDVoiceSDPEnable(Context context) {
        // 高清语音SDP模式,根据网络类型设置
        int netmode = NetworkUtils.getConnectType(context);
        UGoManager.getInstance().pub_UGoHDVoiceSDPMode(netmode);

    }

    /**
     * Forwards the received TCP buffer and its length unchanged; like updateTcpState below, it
     * keeps nothing itself.
     */
    public static void receiveTcpMsg(int recvlen, byte[] recvbuf) {
        UGoManager.getInstance().pub_UGoTcpRecvMsg(recvlen, recvbuf);
    }

    public static void updateTcpState(int state) {
        UGoManager.getInstance().pub_UGoTcpUpdateState(state);
    }
}
