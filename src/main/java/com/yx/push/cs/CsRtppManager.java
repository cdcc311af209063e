/*
 * Supplies CS, RTPP and STUN server addresses to the push module. requestCsAddress first reads a
 * Gson-serialized YxAddressBean from a PushManager cache entry and uses it if it passes
 * validation. Otherwise, when the network is up, it fetches a fresh bean from the server and
 * caches it. A usable bean has its CS list handed to the TCP manager for connecting, and JSON of
 * its RTPP and STUN data passed to the caller's listener. The single cache key is shared across
 * calls, and clearCsCache empties it so the next request goes to the server.
 */
package com.yx.push.cs;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.push.di.scope.PushScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PushScope
public class CsRtppManager {

    private final String TAG = "CsRtppManager";
    private Application mApplication;

    private static final String CS_RTPP_CACHE_ENTRY = "cs_rtpp_address_cache";
    private static final String CS_RTPP_CACHE_KEY = "cs_rtpp_cache_key";

    @Inject
    public CsRtppManager(Application application) {
        this.mApplication = application;
    }

    /**
     * 更新cs和rtpp地址
     */
    public void requestCsAddress(final String reason, final RtppStunAddresListener listener) {
        // 1、获取本地存储的cs和rtpp地址
        YxAddressBean addressbean = getLocalAddressBean();
        // A cached bean is reused without any expiry check. The server is queried only when the
        // stored bean fails verifyYxAddressBean, including after clearCsCache.
        if (verifyYxAddressBean(addressbean)) {
            // 2、如果地址有效的，则使用本地地址连接cs并返回rtpp地址
            connect2cs(addressbean, reason);
            callBackRtppStunAddress(addressbean, listener);
        }else {
            // When there is no valid cache and no network, the request ends after logging and the
            // listener is not called.
            if (NetworkUtils.isConnected(mApplication)) {
                // 3、如果网路可以，向服务器申请最新的cs和rtpp地址
                CsRequest.getInstance().getCsAddress(String.valueOf(LoginUserManager.instance().getUid()))
                        .subscribe(new BaseResponseObserver<YxAddressBean>() {
                            @Override
                            public void onResponse(YxAddressBean bean) {
                                // The fresh bean is saved before any validation, so a bean that
                                // fails verifyYxAddressBean is cached anyway and triggers another
                                // fetch on the next request.
                                saveAddressBean(bean);
                                connect2cs(bean, reason);
                                callBackRtppStunAddress(bean, listener);
                            }

                            // Network errors are swallowed here, so the listener receives no
                            // callback on failure.
                            @Override
                            public void onException(NetException e) {
                            }
                        });
            } else {
                PLog.logTcp("requestCsAddress network is not connect");
            }
        }
    }


    /**
     * A bean is valid when its top-level result is 0, cs_result and rtpp_result and their data are
     * present, and both csaddr and the RTPP addrs list are non-empty. STUN data and the nested
     * result codes are not checked. For example, a bean with result 0 and rtpp_result.result 500
     * but non-empty lists still passes.
     */
    private static boolean verifyYxAddressBean(YxAddressBean addressbean) {
        boolean verify = true;
        if (addressbean == null || addressbean.result != 0) {
            verify = false;
        } else {
            YxAddressBean.CsAddressBean cs_result = addressbean.cs_result;
            YxAddressBean.RtppAddressBean rtpp_result = addressbean.rtpp_result;
            if (cs_result == null || rtpp_result == null) {
                verify = false;
            }  else {
                YxAddressBean.CsAddressDataBean csDataBean = cs_result.data;
                YxAddressBean.RtppAddressDataBean rtppDataBean = rtpp_result.data;
                if (csDataBean == null || rtppDataBean == null) {
                    verify = false;
                } else {
                    ArrayList<String> csAddrList = csDataBean.csaddr;
                    ArrayList<String> rtppAddrList = rtppDataBean.addrs;

                    if (csAddrList == null || csAddrList.size() <= 0 || rtppAddrList == null || rtppAddrList.size() <= 0){
                        verify = false;
                    }
                }
            }
        }
        return verify;
    }

    /**
     * 连接长链接
     */
    private void connect2cs(YxAddressBean yxbean, String reason) {
        // TCP CS地址
        if (yxbean != null && yxbean.cs_result != null && yxbean.cs_result.data != null) {
            List<String> csAddr = yxbean.cs_result.data.csaddr;
            PLog.logTcp("get cs addr success, then update tcp service cs list!!! cs size: " +
                    (csAddr != null ? csAddr.size() : 0) + ", reason:" + reason);
            PushManager.getInstance().getTcpManager().connect2Cs(csAddr);

        } else {
            // Logs the bean's string form, not a result code.
            PLog.logTcp("get cs addr result code: " + yxbean);
        }
    }

    private void saveAddressBean(YxAddressBean yxbean) {
        // A null bean leaves the previously cached JSON unchanged.
        if (yxbean != null) {
            Gson gson = new Gson();
            // The whole bean, including STUN data, is stored as one JSON string under a single
            // key.
            String jsonString = gson.toJson(yxbean, YxAddressBean.class);
            set(jsonString);
        }
    }

    private YxAddressBean getLocalAddressBean() {
        String jsonString = get();
        // An empty string, which is both the read default and what clearCsCache writes, counts as
        // no cache and yields null, and verification rejects null.
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            return gson.fromJson(jsonString, YxAddressBean.class);
        }
        return null;
    }

    private void callBackRtppStunAddress(YxAddressBean addressbean, RtppStunAddresListener listener) {
        YxAddressBean.RtppAddressBean rtpp_bean = addressbean.rtpp_result;
        YxAddressBean.StunAddressBean stun_bean = addressbean.stun_result;

        String rtppJson = null;
        // Each part is serialized only when its own result is 200. This differs from the top-level
        // result, which verification requires to be 0.
        if (rtpp_bean != null
                && rtpp_bean.data != null
                && rtpp_bean.result == 200) {
            Gson gson = new Gson();
            rtppJson = gson.toJson(rtpp_bean.data, YxAddressBean.RtppAddressDataBean.class);
            PLog.logTcp("rtpp address success: " + rtppJson);
        } else {
            PLog.logTcp("rtpp address failed!!!");
        }

        String stunJson = null;
        if (stun_bean != null
                && stun_bean.data != null
                && stun_bean.result == 200) {
            Gson gson = new Gson();
            stunJson = gson.toJson(stun_bean.data, YxAddressBean.StunAddressDataBean.class);
            PLog.logTcp("stun address success: " + stunJson);
        } else {
            PLog.logTcp("stun address failed!!!");
        }

        // The listener fires when at least one JSON string exists, so either argument may be null.
        // For example, RTPP result 200 with STUN result 404 gives (rtppJson, null).
        if ((rtppJson != null || stunJson != null) && listener != null) {
            listener.onResponseRtppStunAddress(rtppJson, stunJson);
        }
    }


    private void set(String value) {
        PushManager.getInstance().getSpCache(CS_RTPP_CACHE_ENTRY).put(CS_RTPP_CACHE_KEY, value);
    }

    /**
     * Writes an empty string instead of removing the key; getLocalAddressBean treats that as no
     * cache.
     */
    public void clearCsCache() {
        set("");
    }

    private String get() {
        return PushManager.getInstance().getSpCache(CS_RTPP_CACHE_ENTRY).getValue(CS_RTPP_CACHE_KEY, "");
    }


    /**
     * Gson-mapped response model whose field names match the JSON keys. result defaults to -1, so
     * a response missing that key fails verification, which needs 0.
     */
    public static class YxAddressBean implements BaseData {

        public String mJsonString;
        public int result = -1;

        public CsAddressBean cs_result;
        public RtppAddressBean rtpp_result;
        public StunAddressBean stun_result;


        public static class CsAddressBean implements BaseData {

            public int result;
            public String result_txt;
            public CsAddressDataBean data;
        }

        public static class RtppAddressBean implements BaseData {

            public int result;
            public String result_txt;
            public RtppAddressDataBean data;
        }

        public static class StunAddressBean implements BaseData {

            public int result;
            public String result_txt;
            public StunAddressDataBean data;

        }


        public static class CsAddressDataBean implements BaseData {

            public ArrayList<String> csaddr;
        }

        public static class RtppAddressDataBean implements BaseData {

            public String ip;
            public ArrayList<String> addrs;
        }

        public static class StunAddressDataBean implements BaseData {

            public ArrayList<String> addrs;
        }

    }

    /**
     * Receives the JSON of the RTPP and STUN data blocks; one of the two may be null, but never
     * both.
     */
    public interface RtppStunAddresListener {
        void onResponseRtppStunAddress(String rtppJson, String stunJson);
    }
}
