/*
 * Fills a caller-supplied LiveChatBean from the JSON body of a server push, choosing a parser by
 * the numeric message type. Each parser either maps the whole body onto a bean class through
 * JSONUtils.fromJson or reads named keys one by one and attaches the result to a field of the chat
 * bean. No state is kept between calls; the only output is the mutated LiveChatBean, so callers
 * must create it before the call and read it afterwards.
 */
package com.yx.paopao.live.im;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.im.bean.GameInviteBean;
import com.yx.paopao.live.im.bean.GiftMsgBean;
import com.yx.paopao.live.im.bean.GiftNotifyBean;
import com.yx.paopao.live.im.bean.LevelChangeBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.bean.MediaRoomNotifyBean;
import com.yx.paopao.live.im.bean.RedBagBean;
import com.yx.paopao.live.im.bean.RoomSetChangeBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveServerImParse implements ILiveServerPushType {
    /**
     * 处理IM消息
     * @param type          消息类型
     * @param bodyJo        具体内容
     * @param liveChatBean  转换后的消息对象
     */
    public static void handleServerImBody(int type, JSONObject bodyJo, LiveChatBean liveChatBean){
        // If either argument is null, nothing is parsed and the bean is left as it was.
        if(bodyJo != null && liveChatBean != null){
            // There is no default branch, so a type not listed here leaves the bean untouched.
            switch (type){
                case TP_SERVER_RTMP:         //播放地址修改
                    parseRtmpPlayUrl(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_NOTIFY_LEVEL_CHANGE:            //等级变化
                    parseLevelChange(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_NOTIFY_GIFT_ALL:                    //礼物
                    parseGiftNotifyData(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_SMASH_EGG:               //砸金蛋
                    parseSmashEggData(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_PK_END:                  //PK结束
                    parsePKEndData(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_HD_AUDIO_CHANGE:     //实时音频直播状态切换
                    parseHdAudioChange(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_ROOM_TEMPLATE_CHANGE:     //房间模板修改
                    parseRoomTemplateChange(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_ROOM_BOX:             //开箱
                    parseBoxData(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_RED_BAG:              //红包
                    parseRedBag(bodyJo, liveChatBean);
                    break;
                case TP_SERVER_LIVE_GAME_PUSH:                       //游戏邀请推送
                    parseGamePush(bodyJo, liveChatBean);
                    break;
            }
        }
    }

    /**
     * pk结束
     * @param bodyJo
     * @param liveChatBean
     */
    private static void parsePKEndData(JSONObject bodyJo, LiveChatBean liveChatBean) {
        // The body is turned back into a string and mapped as a whole onto LivePKInfo, so which
        // keys land in which fields is decided by JSONUtils and that class, not here.
        PKRecordResult.LivePKInfo livePKBean = JSONUtils.fromJson(bodyJo.toString(), PKRecordResult.LivePKInfo.class);
        liveChatBean.mLivePKBean = livePKBean;

    }


    /**
     * 添加播放地址的修改
     * @param bodyJo
     */
    private static void parseRtmpPlayUrl(JSONObject bodyJo, LiveChatBean liveChatBean) {
        MediaRoomNotifyBean mediaRoomNotifyBean = new MediaRoomNotifyBean();
        // The new bean is attached before it is filled; it is the same object, so the assignments
        // below are visible through the chat bean.
        liveChatBean.mMediaRoomNotifyBean = mediaRoomNotifyBean;
        // With org.json opt getters, a missing key gives an empty string for the URL and 0 for the
        // room id rather than an error.
        mediaRoomNotifyBean.rtmpPlayUrl = bodyJo.optString("rtmpPlayUrl");
        mediaRoomNotifyBean.mediaRoomId = bodyJo.optLong("mediaRoomId");
    }

    /**
     * 添加等级切换
     * @param bodyJo
     */
    private static void parseLevelChange(JSONObject bodyJo, LiveChatBean liveChatBean) {
        LevelChangeBean levelChangeBean = new LevelChangeBean();
        liveChatBean.mLevelChangeBean = levelChangeBean;
        // The three level and uid pairs are read independently; any missing key leaves that level
        // or uid at 0.
        levelChangeBean.charmLevel = bodyJo.optInt("charmLevel");
        levelChangeBean.charmUid = bodyJo.optLong("charmUid");
        levelChangeBean.richLevel = bodyJo.optInt("richLevel");
        levelChangeBean.richUid = bodyJo.optLong("richUid");
        levelChangeBean.purchaseLevel = bodyJo.optInt("purchaseLevel");
        levelChangeBean.purchaseUid = bodyJo.optLong("purchaseUid");
    }

    /**
     * 添加礼物通知
     * @param bodyJo
     */
    private static void parseGiftNotifyData(JSONObject bodyJo, LiveChatBean liveChatBean) {
        liveChatBean.mGiftNotifyBean = JSONUtils.fromJson(bodyJo.toString(), GiftNotifyBean.class);

    }

    /***
     * 添加砸金蛋数据
     * @param bodyJo
     */
    private static void parseSmashEggData(JSONObject bodyJo, LiveChatBean liveChatBean) {

        JSONArray arr = null;
        try {
            // getJSONArray, getString and getLong throw when a key is missing or has the wrong
            // type, and assignments made before the throw stay. For example, with "gifts" present
            // but "nickName" missing, content is set while name and uid keep their earlier values.
            arr = bodyJo.getJSONArray("gifts");
            // The gifts array is stored as JSON text in content rather than parsed into objects.
            liveChatBean.content = arr.toString();
            liveChatBean.name= bodyJo.getString("nickName");

            liveChatBean.uid = bodyJo.getLong("uid");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 开箱效果
     * @param bodyJo
     */
    private static void parseBoxData(JSONObject bodyJo,LiveChatBean liveChatBean) {
        try {
            // The keys gifts, nickName and uid are required; if any read throws, the catch is
            // reached before the GiftMsgBean is attached, so no gift message appears on the chat
            // bean.
            JSONArray arr = bodyJo.getJSONArray("gifts");

            liveChatBean.content = arr.toString();
            liveChatBean.name = bodyJo.getString("nickName");
            liveChatBean.uid = bodyJo.getLong("uid");
            liveChatBean.imRoomId = bodyJo.optLong("roomId");


            GiftMsgBean giftMsgBean = new GiftMsgBean();
            // A one-element recipient list is built from the toUid, toNickName and toMicSeq keys;
            // the seat number is stored in phoneIndex.
            ArrayList<OnMicBean> tempGiftToList = new ArrayList<>();
            OnMicBean tempToMicBean = new OnMicBean();
            tempToMicBean.uid = bodyJo.optLong("toUid");
            tempToMicBean.nickname = bodyJo.optString("toNickName");
            tempToMicBean.phoneIndex = bodyJo.optInt("toMicSeq");
            tempGiftToList.add(tempToMicBean);
            giftMsgBean.giftToList = tempGiftToList;
            giftMsgBean.fromMicSeq=bodyJo.optInt("fromMicSeq");
            // The box object is optional; without it the gift id, name and picture keep whatever
            // defaults GiftMsgBean has.
            JSONObject boxJo = bodyJo.optJSONObject("box");
            if(boxJo!=null){
                giftMsgBean.giftId = boxJo.optInt("gid");
                giftMsgBean.giftName = boxJo.optString("name");
                giftMsgBean.giftPic = boxJo.optString("url");
            }

            // Attached only after every required read above has succeeded.
            liveChatBean.mGiftMsgBean = giftMsgBean;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析设置修改
     * @param bodyJo
     * @param liveChatBean
     */
    private static void parseHdAudioChange(JSONObject bodyJo, LiveChatBean liveChatBean) {
        // This and the template-change parser write the same field, so a consumer has to use the
        // message type to tell an audio-mode change from a template change.
        liveChatBean.mRoomSetChangeBean = JSONUtils.fromJson(bodyJo.toString(), RoomSetChangeBean.class);
    }

    /**
     * 解析设置修改
     * @param bodyJo
     * @param liveChatBean
     */
    private static void parseRoomTemplateChange(JSONObject bodyJo, LiveChatBean liveChatBean) {
        liveChatBean.mRoomSetChangeBean = JSONUtils.fromJson(bodyJo.toString(), RoomSetChangeBean.class);
    }

    /**
     * 红包
     * @param bodyJo
     */
    private static void parseRedBag(JSONObject bodyJo, LiveChatBean liveChatBean) {
        // Sender name, avatar and room go on the chat bean itself, while the packet's own fields
        // go on the RedBagBean; missing keys give empty strings or 0.
        liveChatBean.name = bodyJo.optString("fromName");
        liveChatBean.headUrl = bodyJo.optString("fromHeadpic");
        liveChatBean.imRoomId = bodyJo.optLong("roomId");
        RedBagBean redBagBean = new RedBagBean();
        redBagBean.noticeAll = bodyJo.optInt("noticeAll");
        redBagBean.redEnvelopesId = bodyJo.optInt("redEnvelopesId");
        redBagBean.roomName = bodyJo.optString("roomName");
        liveChatBean.mRedBagBean = redBagBean;

    }


    /**
     * 解析游戏邀请
     * @param liveChatBean
     * @param bodyJo 消息体
     */
    private static void parseGamePush(JSONObject bodyJo,LiveChatBean liveChatBean){
        GameInviteBean gameInviteBean=new GameInviteBean();
        // The "gamePic" key is stored in gameIcon; missing keys give empty strings.
        gameInviteBean.gameId = bodyJo.optString("gameId");
        gameInviteBean.gameName = bodyJo.optString("gameName");
        gameInviteBean.gameIcon = bodyJo.optString("gamePic");
        gameInviteBean.msg = bodyJo.optString("msg");
        // The room id goes on the chat bean rather than the invite bean, and defaults to 0 when
        // absent.
        liveChatBean.imRoomId = bodyJo.optLong("roomId");
        liveChatBean.mGameInviteBean=gameInviteBean;
    }

}
