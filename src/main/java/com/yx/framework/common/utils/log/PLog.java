/*
 * Funnels the app's log calls through LogUtils. d forwards to LogUtils.d, and every other method
 * forwards to LogUtils.f, either under a tag the caller passes or under a fixed tag from the
 * nested Tags class. The Throwable overloads add only the exception's message to the text, not its
 * stack trace. Tags keeps its tag strings private and exposes them through the public TAGS array,
 * next to a LOG_DIRS array that starts empty.
 */
package com.yx.framework.common.utils.log;

public class PLog {

    public static void d(String TAG , String logstring){
        LogUtils.d(TAG, logstring);
    }

    /**
     * The tag constants are private, but PLog's methods can still read them because Java lets an
     * enclosing class reach its nested class's private members. Other classes see the tags only
     * through TAGS.
     */
    public static class Tags {
        private static final String TAG_HTTP = "HttpRequest";

        private static final String TAG_TCP = "TcpRequest";

        private static final String TAG_CALLING = "YxCalling";

        private static final String TAG_MESSAGE = "ImMessage";

        private static final String TAG_CONTACT = "YxContact";

        private static final String TAG_REPORT = "YxReport";

        private static final String TAG_CRASH = "CrashHandler";

        private static final String TAG_COMMON = "YxCommon";

        private static final String TAG_RANDOM_CALL = "RandomCall";

        private static final String TAG_CALLLOG = "CallLog";

        private static final String TAG_RANDOM_GIFT = "RandomGiftTag";

        private static final String TAG_LIVE = "YxLive";

        private static final String TAG_PLAYER = "audioPlay";

        private static final String TAG_OTT_SDK = "uxottsdk";

        private static final String TAG_OTT_JNI = "uxottjni";

        private static final String TAG_VIDEO = "YxVideo";

        private static final String TAG_LIVE_IM = "YxLive_IM";

        private static final String TAG_DL = "YxDL";

        private static final String TAG_RAMDOM_CHAT = "YxRandomChat";

        private static final String TAG_MULTI_VIDEO_TOPIC = "YxMultiVideoTopic";

        private static final String TAG_WORDS_GAME = "YxWordsGame";

        private static final String TAG_MULTI_VIDEO = "YxMultiVideo";

        private static final String TAG_VIDEO_FRAME_TEMP_LOG = "VideoFrameTempLog";

        private static final String TAG_SHAKE_FACE = "YxShakeFace";

        private static final String TAG_NEW_SHAKE_FACE = "NewShakeFace";

        private static final String TAG_SHAKER_BATTLE = "YxShakerBattle";

        private static final String TAG_PK_GAME = "YxPkGame";

        private static final String TAG_TEMP_NOT_PUBLISH_LOG = "TempNotPublishLog";

        private static final String TAG_ANSWER = "YxAnswer";

        private static final String TAG_PK_WEB = "YxPkWeb";

        private static final String TAG_COCOS_GAME = "YxCocos";

        private static final String TAG_NET_DIA = "YxNet";

        /**
         * Public and non-final, so any caller can replace the array or change its elements. Its
         * order does not follow the declaration order above.
         */
        public static String[] TAGS = {
                TAG_HTTP,
                TAG_TCP,
                TAG_CALLING,
                TAG_MESSAGE,
                TAG_CONTACT,
                TAG_REPORT,
                TAG_CRASH,
                TAG_COMMON,
                TAG_RANDOM_CALL,
                TAG_RANDOM_GIFT,
                TAG_CALLLOG,
                TAG_LIVE,
                TAG_PLAYER,
                TAG_OTT_SDK,
                TAG_OTT_JNI,
                TAG_VIDEO,
                TAG_LIVE_IM,
                TAG_DL,
                TAG_RAMDOM_CHAT,
                TAG_MULTI_VIDEO_TOPIC,
                TAG_WORDS_GAME,
                TAG_MULTI_VIDEO,
                TAG_VIDEO_FRAME_TEMP_LOG,
                TAG_SHAKE_FACE,
                TAG_NEW_SHAKE_FACE,
                TAG_SHAKER_BATTLE,
                TAG_PK_GAME,
                TAG_TEMP_NOT_PUBLISH_LOG,
                TAG_ANSWER,
                TAG_COCOS_GAME,
                TAG_NET_DIA
        };

        /**
         * Empty here. As a public non-final field, it can be reassigned from anywhere.
         */
        public static String[] LOG_DIRS = {};
    }

    /**
     * 日志打印
     */
    public static void logCommon(String TAG , String logstring){
        LogUtils.f(TAG, logstring);
    }

    /**
     * The message and the exception text are joined with no separator: "connect failed: " plus a
     * message of "timeout" gives "connect failed: timeout". e must be non-null, or getMessage
     * throws NullPointerException, and a null message appends the word null.
     */
    public static void logCommon(String TAG , String logstring , Throwable e){
        LogUtils.f(TAG, logstring + e.getMessage());
    }

    public static void logTcp(String logString) {
        LogUtils.f(Tags.TAG_TCP, logString);
    }

    /**
     * Joins the strings the same way as logCommon with a Throwable, but always logs under the TCP
     * tag.
     */
    public static void logTcp(String logString, Throwable e) {
        LogUtils.f(Tags.TAG_TCP, logString + e.getMessage());
    }
    /**
     * Despite its name, this overload does not use the TCP tag. It logs under whatever TAG is
     * passed, exactly like logCommon.
     */
    public static void logTcp(String TAG, String logstring) {
        LogUtils.f(TAG, logstring);
    }

    public static void logTcp(String TAG, String logString, Throwable e) {
        LogUtils.f(TAG, logString + e.getMessage());
    }

    public static void logCalling(String logString) {
        LogUtils.f(Tags.TAG_CALLING, logString);

    }

    public static void logImMessages(String logString) {
        LogUtils.f(Tags.TAG_MESSAGE, logString);
    }

    public static void logHttp(String logString) {
        LogUtils.f(Tags.TAG_HTTP, logString);
    }
    public static void logDL(String logString) {
        LogUtils.f(Tags.TAG_DL, logString);
    }

    public static void logHttp(String TAG, String logstring){
        LogUtils.f(TAG, logstring);
    }

    public static void logCrash(String logString) {
        LogUtils.f(Tags.TAG_CRASH, logString);
    }

    public static void logLive(String logString) {
        LogUtils.f(Tags.TAG_LIVE, logString);
    }

    public static void logLive(String TAG , String logstring){
        LogUtils.f(TAG, logstring);
    }

}
