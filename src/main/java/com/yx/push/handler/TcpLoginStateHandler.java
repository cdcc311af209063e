/*
 * Turns TCP login and authentication result codes into actions. Code 0 asks TcpManager for
 * RTPP/STUN addresses and passes them to UgoEngine. Codes 1 and 2 notify the optional listener of
 * expiry on mChildHandler. Codes 3 and 4 parse a JSON kick-off body with Gson, build a tip text,
 * and report the kick-out on mMainHandler. The listener is read inside each posted runnable, so it
 * is checked when the runnable runs, not when it is posted.
 */
package com.yx.push.handler;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yx.engine.UgoEngine;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.MobileUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.push.R;
import com.yx.push.cs.CsRtppManager;
import com.yx.push.di.scope.PushScope;
import com.yx.push.diapatcher.BaseHandler;
import com.yx.push.listeners.ITcpLoginStateHandler;
import com.yx.push.packet.KickOffMessageBody;

import javax.inject.Inject;

/**
 * 登陆以及鉴权的的处理器
 */
@PushScope
public class TcpLoginStateHandler extends BaseHandler {

    private static final String TAG = "TcpLoginStateHandler";
    /**
     * 登陆以及鉴权的状态监听
     */
    private ITcpLoginStateHandler mTcpLoginStateListener;

    @Inject
    public TcpLoginStateHandler(Application context) {
        super(context);
    }

    /**
     * 设置登陆以及鉴权的状态监听，由外层提供，可以为空。
     * @param listener 状态监听
     */
    public void setTcpLoginStateListener(ITcpLoginStateHandler listener) {
        this.mTcpLoginStateListener = listener;
    }

    /**
     * Always returns true, even for result codes without a case. The message is parsed only for
     * codes 3 and 4, and newpropink is used only in the kick-off report.
     */
    public boolean onResponse(int result, int newpropink, String message) {
        switch (result) {
            case 0:
                mTcpManager.requestRtppStunAddressBean(new CsRtppManager.RtppStunAddresListener() {
                    @Override
                    public void onResponseRtppStunAddress(String rtpp_json, String stun_json) {
                        // Both JSON strings from the address callback go straight to UgoEngine
                        // together with the application.
                        UgoEngine.setRtppStunAddress(mApplication,rtpp_json,stun_json);
                    }
                });
                break;

            case 1:
            case 2:
                //上层rtc sdk 进行http登陆
                PLog.logTcp("tcp login and ac expire or push login message, then http login!!!");
                // The listener call runs later on the child handler. The lambda-free anonymous
                // Runnable captures result, which works because the parameter is never reassigned.
                mChildHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mTcpLoginStateListener != null){
                            mTcpLoginStateListener.onTcpLoginAcExpired(result);
                        }
                    }
                });
                break;
            case 3:
            case 4:
                // Gson returns null for a null or empty message, which skips the report. Malformed
                // JSON throws from fromJson and is not caught here.
                KickOffMessageBody kickOffMessageBody = getKickOffMessageBody(message);
                if (kickOffMessageBody != null){
                    final int kickOffType = kickOffMessageBody.getKicked_type();
                    // The tip text is built on the calling thread, so the posted runnable only
                    // delivers ready values.
                    final String kickOffTips =  getKickOffTips(kickOffMessageBody,kickOffType);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(mTcpLoginStateListener != null){
                                // The reported kick type comes from the parsed body, not from the
                                // result code that selected this branch.
                                mTcpLoginStateListener.onTcpKickout(newpropink,kickOffType,kickOffTips);
                            }
                        }
                    });
                }

                break;
        }
        return true;
    }

    /**
     * 从消息体中，解析出KickOffMssageBody对象
     */
    private KickOffMessageBody getKickOffMessageBody(String message){
        Gson gson = new Gson();
        return gson.fromJson(message,KickOffMessageBody.class);
    }

    /**
     * 组合被踢下线弹框的消息内容
     * @param kickOffMessageBody 被踢消息体
     * @param kickType 被踢类型
     * @return 弹框的消息内容
     */
    private String getKickOffTips(KickOffMessageBody kickOffMessageBody,int kickType){
        // Kick type 3 uses the server-supplied message as is. Type 1 builds the text from three
        // string resources placed around the date and the device name. Any other type returns an
        // empty string.
        String kickMessage = "";
        if (kickType== 3){
            kickMessage = kickOffMessageBody.getKicked_msg();
        }else if (kickType == 1) {
            String mobile = kickOffMessageBody.getKicked_by_mobile();
            int kickPv = kickOffMessageBody.getKicked_by_pv();
            String devices = getDevice(kickPv,mobile);
            long kickTime = kickOffMessageBody.getKicked_by_time();
            // The body carries the time in seconds, so it is multiplied by 1000 to get
            // milliseconds; for example 1,000,000 becomes 1,000,000,000. kickTime is a long, so
            // the product does not overflow int.
            String date = DateUtil.getDateByMDHM(kickTime * 1000);
            StringBuilder stringBuilder = new StringBuilder(StringUtils.getString(R.string.kick_off_text_tips1));
            stringBuilder.append(date);
            stringBuilder.append(StringUtils.getString(R.string.kick_off_text_tips2));
            stringBuilder.append(devices);
            stringBuilder.append(StringUtils.getString(R.string.kick_off_text_tips3));
            kickMessage = stringBuilder.toString();
        }
        return kickMessage;
    }
    /**
     * 获取到被踢设备
     * @param kickPv 被踢设备类型
     * @param mobile 设备型号
     * @return 被踢设备名称
     */
    private String getDevice(int kickPv,String mobile) {
        // Platform values 1, 2 and 4 map to pc, iOS and Android. Any other value yields an empty
        // device name in the tip.
        if (kickPv== 1) {
            return "pc";
        } else if (kickPv == 2) {
            return getDevicesForIos(mobile);
        } else if (kickPv==4){//安卓
            return getDeviceForAndroid(mobile);
        }
        return "";
    }

    /**
     * 设备为安卓的时候从mobile字符串获取型号
     */
    private String getDeviceForAndroid(String mobile) {
        String devices="";
        // The model is the text before the first underscore, so "ABC_xyz" gives "ABC". Without an
        // underscore, or for "_x", where the first segment is empty, the result falls back to
        // "android". For "_" alone, split drops trailing empties and returns an empty array, which
        // the length check guards.
        if (!TextUtils.isEmpty(mobile) && mobile.contains("_")) {
            String[] mobileArray = mobile.split("_");
            if(mobileArray.length>0){
                devices  = mobileArray[0];
            }
        }
        if(TextUtils.isEmpty(devices)){
            devices="android";
        }
        return devices;
    }

    /**
     * 设备类型是苹果的时候从mobile字符串获取型号
     */
    private String getDevicesForIos(String mobile) {
        // The model is the second underscore segment, so "a_b" passes "b" to MobileUtil. "a_"
        // splits into a single element, so it falls back to "iPhone", as does any string without
        // an underscore.
        if(!TextUtils.isEmpty(mobile) && mobile.contains("_")) {
            String[] mobileArray = mobile.split("_");
            if (mobileArray != null && mobileArray.length>1) {//获取对应的设备型号
                String model = mobileArray[1];
                return MobileUtil.getDeviceNameByIosModel(model);
            }
        }
        return "iPhone";
    }
}
