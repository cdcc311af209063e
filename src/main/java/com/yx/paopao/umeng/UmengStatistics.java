/*
 * Forwards analytics calls to the Umeng MobclickAgent SDK on a dedicated background thread. Each
 * public reporting method packs its arguments into a fresh ReportBody and tags a Message with one
 * of the integer codes below. It then posts the message to reportHandle, and ReportHander unpacks
 * it on the worker thread and calls the matching MobclickAgent method. Because every message goes
 * through one Looper, reports reach the SDK in the order they were posted. initUmeng is the one
 * method that calls the SDK directly on the caller's thread.
 */
package com.yx.paopao.umeng;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.util.MultiChannelUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 友盟统计
 */
public class UmengStatistics implements IUmengEvent {
    /**
     * Used both as the log tag and as the name of the worker HandlerThread.
     */
    private static final String TAG = "UmengStatistics";
    /**
     * 统计事件id
     **/
    private static final int EVENT_STR = 1;
    /**
     * 统计事件id
     **/
    private static final int EVENT_STR_MAP = 2;
    /**
     * 统计事件id
     **/
    private static final int EVENT_STR_STR = 3;
    /**
     * 统计事件id
     **/
    private static final int EVENT_STR_MAP_INT = 4;
    /**
     * 统计事件id
     **/
    private static final int EVENT_STR_INT = 5;
    /**
     * 统计事件id
     **/
    private static final int EVENT_STR_STR_INT = 6;
    /**
     * 统计事件id
     **/
    private static final int EVENTBEGIN_STR = 7;
    /**
     * 统计事件id
     **/
    private static final int EVENTBEGIN_STR_STR = 8;
    /**
     * 统计事件id
     **/
    private static final int EVENTEND_STR = 9;
    /**
     * 统计事件id
     **/
    private static final int EVENTEND_STR_STR = 10;

    /**
     * 统计Resume事件id
     **/
    private static final int RESUME = 11;
    /**
     * 统计Pause事件id
     **/
    private static final int PAUSE = 12;
    /**
     * 统计PageStart事件id
     **/
    private static final int PAGE_START = 13;
    /**
     * 统计PageEnd事件id
     **/
    private static final int PAGE_END = 14;
    /**
     * 统计onProfileSignOff事件
     **/
    private static final int PROFILE_SIGNOFF = 15;
    /**
     * 统计EVENT_ACTION事件
     **/
    private static final int EVENT_ACTION = 16;
    /**
     * 统计EVENT_ACTION_INFO事件
     **/
    private static final int EVENT_ACTION_INFO = 17;
    /**
     * 统计EVENT_QA_ACTION_INFO事件
     **/
    private static final int EVENT_QA_ACTION_INFO = 18;
    /**
     * 统计EVENT_NET_DIAGNO事件
     **/
    private static final int EVENT_NET_DIAGNO = 19;

    /**
     * Bound to the worker thread's Looper in init. Every public method posts through it, so it
     * must be set before any of them runs, which the constructor ensures.
     */
    private Handler reportHandle;

    private UmengStatistics() {
        init();
    }

    /**
     * The JVM initializes INSTANCE only on the first getInstance call, and that is also when the
     * worker thread starts. Class initialization runs once, even when several threads make that
     * first call together.
     */
    private static final class Singleton {
        public static final UmengStatistics INSTANCE = new UmengStatistics();
    }

    /**
     * 获取单例对象
     *
     * @return
     */
    public static UmengStatistics getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The thread is started before getLooper is called, because getLooper only yields a Looper for
     * a live thread and waits until that thread has prepared one. Nothing here quits the thread,
     * so it keeps running for the life of the process.
     */
    private void init() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        reportHandle = new ReportHander(handlerThread.getLooper());
    }

    /**
     * 初始化友盟
     *
     * @param context
     */
    public void initUmeng(Application context){
       // Runs synchronously on the caller's thread, unlike the queued methods. The channel string
       // comes from MultiChannelUtil.
       UMConfigure.init(context, 1, MultiChannelUtil.getChannelValue());
    }

    /**
     * Only the Context is set, because the PAUSE branch reads nothing else. onResume below does
     * the same with RESUME.
     */
    public void onPause(Context context) {
        Message message = reportHandle.obtainMessage(PAUSE);
        ReportBody reportBody = new ReportBody();
        reportBody.setContext(context);
        message.obj = reportBody;
        message.sendToTarget();
    }

    public void onResume(Context context) {
        Message message = reportHandle.obtainMessage(RESUME);
        ReportBody reportBody = new ReportBody();
        reportBody.setContext(context);
        message.obj = reportBody;
        message.sendToTarget();
    }

    /**
     * Page messages carry only the view name, which is passed to MobclickAgent unchanged. Start
     * and end calls share the queue, so the SDK sees them in call order.
     */
    public void onPageStart(String viewName) {
        Message message = reportHandle.obtainMessage(PAGE_START);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(viewName);
        message.obj = reportBody;
        message.sendToTarget();
    }

    public void onPageEnd(String viewName) {
        Message message = reportHandle.obtainMessage(PAGE_END);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(viewName);
        message.obj = reportBody;
        message.sendToTarget();
    }

    /**
     * Logs on the caller's thread and then queues the event. The MobclickAgent.onEvent call
     * happens later on the worker thread, so an exception there never reaches this caller.
     */
    public void onEvent(Context context, String s) {
        PLog.d(TAG, "友盟上报 : s = " + s);
        Message message = reportHandle.obtainMessage(EVENT_STR);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(s);
        reportBody.setContext(context);
        message.obj = reportBody;
        message.sendToTarget();
    }

    public void onEvent(Context context, String s, Map<String, String> map) {
        // A null map skips only the log line. The message is still queued, and the null map is
        // handed to MobclickAgent as it is.
        if(map != null) {
            PLog.d(TAG, "友盟上报 : s = " + s + "      map.size() = " + map.size() + "   map = " + map);
        }
        Message message = reportHandle.obtainMessage(EVENT_STR_MAP);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(s);
        reportBody.setMap(map);
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }

    /**
     * The second string travels in the label field and reaches MobclickAgent as the event's label
     * argument.
     */
    public void onEvent(Context context, String s, String s1) {
        PLog.d(TAG, "友盟上报 : s = " + s + "     s1 = " + s1);
        Message message = reportHandle.obtainMessage(EVENT_STR_STR);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(s);
        reportBody.setLabel(s1);
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }

    /**
     * Same as the map overload, with i stored as the value. For example, onEventValue(ctx,
     * "room_giftsuccess", map, 5) leads to MobclickAgent.onEventValue(ctx, "room_giftsuccess",
     * map, 5) on the worker thread.
     */
    public void onEventValue(Context context, String s, Map<String, String> map, int i) {
        if (map != null) {
            PLog.d(TAG, "友盟上报 : s = " + s + "，map.size() = " + map.size() + "   map = " + map + "   value = " + i);
        }
        Message message = reportHandle.obtainMessage(EVENT_STR_MAP_INT);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(s);
        reportBody.setMap(map);
        reportBody.setValue(i);
        reportBody.setContext(context);
        message.obj = reportBody;
        message.sendToTarget();
    }

    /**
     * Posts the EVENT_STR message first and the EVENT_ACTION message second, so the worker thread
     * handles them in that order.
     */
    public void onEventActionUmengAndUxin(Context context,String s){
        onEvent(context,s);
        onEventActionServer(context,s);
    }

    /**
     * Same pairing with a label: the EVENT_STR_STR message is posted first, then the
     * EVENT_ACTION_INFO message.
     */
    public void onEventActionUmengAndUxin(Context context,String sAct,String sActInfo){
        onEvent(context,sAct,sActInfo);
        onEventActionServer(context,sAct,sActInfo);
    }

    /**
     * 用于计算跳入跳出，点击效果的事件
     *
     * @param context Context
     * @param sAct    事件活动点
     */
    public void onEventActionServer(Context context, String sAct) {
        PLog.d(TAG, "行为上报 : action = " + sAct);
        Message message = reportHandle.obtainMessage(EVENT_ACTION);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(sAct);
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }

    /**
     * @param sAct     事件活动点
     * @param sActInfo 和活动点相关的Info
     */
    public void onEventActionServer(Context context, String sAct, String sActInfo) {
        PLog.d(TAG, "行为上报 : action = " + sAct + ", value:" + sActInfo);
        Message message = reportHandle.obtainMessage(EVENT_ACTION_INFO);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(sAct);
        reportBody.setLabel(sActInfo);
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }

    /**
     * @param sAct     事件活动点
     * @param actInfo 和活动点相关的Info
     */
    public void onEventActionServer(Context context, String sAct, JSONObject actInfo) {
        // Uses the same EVENT_ACTION_INFO code as the String overload, storing the JSON object's
        // text in the label field.
        PLog.d(TAG, "行为上报 : action = " + sAct + "     actInfo = " + actInfo);
        Message message = reportHandle.obtainMessage(EVENT_ACTION_INFO);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(sAct);
        // toString is evaluated here on the caller's thread, so a null actInfo throws
        // NullPointerException before anything is queued.
        reportBody.setLabel(actInfo.toString());
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }


    /**
     * 系统消息统计
     *
     * @param sAct
     * @param actInfo
     */
    public void onEventQAAction(Context context, String sAct, JSONObject actInfo) {
        PLog.d(TAG, "行为上报 : action = " + sAct + "     actInfo = " + actInfo);
        Message message = reportHandle.obtainMessage(EVENT_QA_ACTION_INFO);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(sAct);
        // Like the overload above, the JSON is flattened to its string form on the caller's
        // thread, and a null actInfo throws before the message is sent.
        reportBody.setLabel(actInfo.toString());
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }

    /**
     * The network information is carried in the label field under the EVENT_NET_DIAGNO code.
     */
    public void onEventNetDiagnoAction(Context context, String sAct, String netinfo) {
        PLog.d(TAG, "行为上报 : action = " + sAct + "     actInfo = " + netinfo);
        Message message = reportHandle.obtainMessage(EVENT_NET_DIAGNO);
        ReportBody reportBody = new ReportBody();
        reportBody.setName(sAct);
        reportBody.setLabel(netinfo);
        reportBody.setContext(context);
        message.obj = reportBody;

        message.sendToTarget();
    }



    /**
     * No ReportBody is attached, so msg.obj stays null. This works because the PROFILE_SIGNOFF
     * branch never reads reportBody.
     */
    public void onProfileSignOff() {
        Message message = reportHandle.obtainMessage(PROFILE_SIGNOFF);
        message.sendToTarget();
    }

    /**
     * Runs on the HandlerThread's Looper. It is static, so it holds no reference to the outer
     * singleton.
     */
    private static class ReportHander extends Handler {
        private ReportHander(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast runs for every message, including PROFILE_SIGNOFF, where obj is null.
            // Casting null succeeds; only the branches that dereference reportBody need it to be
            // non-null.
            ReportBody reportBody = (ReportBody) msg.obj;

            // 行为上报、QA 与网络诊断消息不做处理
            switch (msg.what) {
                case EVENT_STR:
                    MobclickAgent.onEvent(reportBody.getContext(), reportBody.getName());
                    break;
                case EVENT_STR_MAP:
                    MobclickAgent.onEvent(reportBody.getContext(), reportBody.getName(), reportBody.getMap());
                    break;
                case EVENT_STR_STR:
                    MobclickAgent.onEvent(reportBody.getContext(), reportBody.getName(), reportBody.getLabel());
                    break;
                case EVENT_STR_MAP_INT:
                    MobclickAgent.onEventValue(reportBody.getContext(), reportBody.getName(), reportBody.getMap(), reportBody.getValue());
                    break;
                case RESUME:
                    MobclickAgent.onResume(reportBody.getContext());
                    break;
                case PAUSE:
                    MobclickAgent.onPause(reportBody.getContext());
                    break;
                case PAGE_START:
                    MobclickAgent.onPageStart(reportBody.getName());
                    break;
                case PAGE_END:
                    MobclickAgent.onPageEnd(reportBody.getName());
                    break;
                case PROFILE_SIGNOFF:
                    MobclickAgent.onProfileSignOff();
                    break;
                // Codes without a case are consumed without any SDK call.
                default:
                    break;
            }
        }
    }

    /**
     * Mutable carrier built anew for each message, so after posting no body is shared with the
     * caller's later calls. It holds its Context reference until the worker thread has handled the
     * message.
     */
    private static class ReportBody {
        private String name;
        private String label;
        /**
         * Raw Map type. The EVENT_STR_MAP and EVENT_STR_MAP_INT branches pass it to MobclickAgent
         * unchanged.
         */
        private Map map;
        /**
         * Stays at the int default of 0 for every message except those built by onEventValue.
         */
        private int value;
        private Context context;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public Map getMap() {
            return map;
        }

        public void setMap(Map map) {
            this.map = map;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
