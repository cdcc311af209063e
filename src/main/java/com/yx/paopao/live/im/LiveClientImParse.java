/*
 * Turns live-room IM messages that arrive as JSON into typed beans attached to a LiveChatBean. The
 * caller has already filled the shared root fields, including the type code. handleClientImBody
 * uses that code to pick one private parser. Each parser reads the "d" object, builds a new bean
 * of its kind and stores it in one field of the LiveChatBean, so one message fills at most one of
 * those fields. The keys each parser reads mirror the ones LiveRoomFactory writes when it builds
 * outgoing messages.
 */
package com.yx.paopao.live.im;

import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.bean.BanMicBean;
import com.yx.paopao.live.im.bean.DressUpBean;
import com.yx.paopao.live.im.bean.EmbraceMicBean;
import com.yx.paopao.live.im.bean.EmojBean;
import com.yx.paopao.live.im.bean.GameInviteBean;
import com.yx.paopao.live.im.bean.GiftMsgBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.bean.ManagerBlackUpdateBean;
import com.yx.paopao.live.im.bean.RedBagBean;
import com.yx.paopao.live.im.bean.SilentMicBean;
import com.yx.paopao.ta.accompany.http.bean.TabanTimeCountBean;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveClientImParse implements ILiveImTpType{

    /**
     * Dispatches on the type code. Every branch but the comment switch passes root's "d" as a JSON
     * object. optJSONObject gives null when "d" is missing or not an object, and each parser then
     * returns without touching the bean. A null root or bean makes the whole call a no-op.
     */
    public static void handleClientImBody(int type, JSONObject root, LiveChatBean liveChatBean) {
        if (root == null || liveChatBean == null) {
            return;
        }
        // No default branch: a type that matches no case leaves only the root fields the caller
        // already set.
        switch (type){
            case TP_GIFT:
                parseGiftImMsg(root.optJSONObject("d"),liveChatBean);
                break;
            // Both mic branches write the same mEmbraceMicBean field; the show variant also
            // carries who acted and who was moved.
            case TP_UP_MIC:
                parseUpDownMicMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_UP_MIC_SHOW:
                parseEmbraceMicShowMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_FORBID_MIC:
                parseForbidMicMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_EXPRESSION:
                parseEmoji(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_ADD:
                parseDressUpImMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_REFRESH_M_OR_B_LIST:
                parseRefreshMorBListMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_SILENT_MIC_SHOW:
                parseSilentMicMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_CLOSE_OR_OPEN_COMMENT:
                // For this type "d" is a bare number, not an object. optInt yields 0 when it is
                // missing or not numeric.
                liveChatBean.closeComment = root.optInt("d");
                break;
            case TP_TABAN_TIME_COUNT_DOWN:
                parseTabanTimeCountDown(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_RED_BAG_GRAB_SUCCESS:
                parseRedBagGrabSuccessMsg(root.optJSONObject("d"),liveChatBean);
                break;
            case TP_GAME_INVITE_MSG:
                parseGameInviteMsg(root.optJSONObject("d"),liveChatBean);
                break;
        }
    }

    /**
     * Reads the same drive keys that the enter-room message puts in its body; a missing id becomes
     * 0 and missing strings become empty.
     */
    private static void parseDressUpImMsg(JSONObject bodyJo, LiveChatBean liveChatBean) {
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        DressUpBean dressUpBean = new DressUpBean();
        dressUpBean.driveID = bodyJo.optInt("driveID");
        dressUpBean.driveSvgUrl = bodyJo.optString("driveSvg");
        dressUpBean.driveName = bodyJo.optString("driveName");
        liveChatBean.mDressUpBean = dressUpBean;
    }

    /**
     * Builds a GiftMsgBean from the gift body: a recipient list sorted by seat, plus the gift
     * fields and the sender's seat.
     */
    private static void parseGiftImMsg(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        GiftMsgBean giftMsgBean = new GiftMsgBean();
        //解析giftTo
        ArrayList<OnMicBean> tempGiftToList = new ArrayList<>();
        JSONArray giftToJa = bodyJo.optJSONArray("giftTo");
        // Without a "giftTo" array, uiStyle and giftToList are never assigned here and keep the
        // values the new bean starts with.
        if (giftToJa != null) {
            // uiStyle depends only on the recipient count: with 2 or more it is 1, and with 1 or
            // an empty array it is 0.
            if (giftToJa.length() > 1) {
                giftMsgBean.uiStyle = 1;
            } else {
                giftMsgBean.uiStyle = 0;
            }
            // Each entry maps toUid, toName, toHeadPic and toMicSeq onto an OnMicBean. These are
            // the keys getTpSendGiftImJson writes from the same OnMicBean fields.
            for (int i = 0; i < giftToJa.length(); i++) {
                JSONObject giftToJo = giftToJa.optJSONObject(i);
                OnMicBean tempToMicBean = new OnMicBean();
                tempToMicBean.uid = giftToJo.optLong("toUid");
                tempToMicBean.nickname = giftToJo.optString("toName");
                tempToMicBean.headPortraitUrl = giftToJo.optString("toHeadPic");
                tempToMicBean.phoneIndex = giftToJo.optInt("toMicSeq");
                tempGiftToList.add(tempToMicBean);
            }
            // Orders recipients by ascending phoneIndex, so the sender's list order does not
            // matter. For example, seats 5, 2, 7 become 2, 5, 7. Collections.sort is stable, so
            // entries with the same seat keep their order from the message.
            Collections.sort(tempGiftToList, (o1, o2) -> o1.phoneIndex - o2.phoneIndex);
            giftMsgBean.giftToList = tempGiftToList;
        }
        // These keys are read whether or not a list was present; a missing key gives 0 or an empty
        // string.
        giftMsgBean.giftId = bodyJo.optInt("giftId");
        giftMsgBean.giftName = bodyJo.optString("giftName");
        giftMsgBean.giftPic = bodyJo.optString("giftPic");
        giftMsgBean.giftNumber = bodyJo.optInt("giftNumber");
        giftMsgBean.fromMicSeq = bodyJo.optInt("fromMicSeq");
        liveChatBean.mGiftMsgBean = giftMsgBean;
    }

    /**
     * Fills only isUp and micSeq; the embrace from/to fields stay at the values a new
     * EmbraceMicBean has.
     */
    private static void parseUpDownMicMsg(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        EmbraceMicBean embraceMicBean = new EmbraceMicBean();
        embraceMicBean.isUp = bodyJo.optInt("isUp");
        embraceMicBean.micSeq = bodyJo.optInt("micSeq");
        liveChatBean.mEmbraceMicBean = embraceMicBean;
    }

    /**
     * Full mic-move message. Besides the seat and direction, it reads the uid, name and head of
     * the user who started the move ("from") and of the user moved ("to").
     */
    private static void parseEmbraceMicShowMsg(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        EmbraceMicBean embraceMicBean = new EmbraceMicBean();
        embraceMicBean.isUp = bodyJo.optInt("isUp");
        embraceMicBean.micSeq = bodyJo.optInt("micSeq");
        embraceMicBean.embraceFromUid = bodyJo.optLong("fromUid");
        embraceMicBean.embraceFromName = bodyJo.optString("fromName");
        embraceMicBean.embraceFromHead = bodyJo.optString("fromHead");
        embraceMicBean.embraceToUid = bodyJo.optLong("toUid");
        embraceMicBean.embraceToName = bodyJo.optString("toName");
        embraceMicBean.embraceToHead = bodyJo.optString("toHead");
        liveChatBean.mEmbraceMicBean = embraceMicBean;
    }

    /**
     * Reads isBan and banMicSeq, the pair getForbidMicJson writes.
     */
    private static void parseForbidMicMsg(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        BanMicBean banMicBean = new BanMicBean();
        banMicBean.isBan = bodyJo.optInt("isBan");
        banMicBean.banMicSeq = bodyJo.optInt("banMicSeq");
        liveChatBean.mBanMicBean = banMicBean;
    }

    /**
     * Copies refreshType, actionType and opUid as plain numbers; what their values mean is decided
     * elsewhere.
     */
    private static void parseRefreshMorBListMsg(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        ManagerBlackUpdateBean managerBlackUpdateBean = new ManagerBlackUpdateBean();
        managerBlackUpdateBean.refreshType = bodyJo.optInt("refreshType");
        managerBlackUpdateBean.actionType = bodyJo.optInt("actionType");
        managerBlackUpdateBean.opUid = bodyJo.optLong("opUid");
        liveChatBean.mManagerBlackUpdateBean = managerBlackUpdateBean;
    }

    /**
     * The emoji keys differ from the bean's field names: expName goes to emojiName, expId to
     * emojiId and fromMicSeq to emojFromMicSeq.
     */
    private static void parseEmoji(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        EmojBean emojBean = new EmojBean();
        emojBean.emojiName = bodyJo.optString("expName");
        emojBean.emojiId = bodyJo.optInt("expId");
        emojBean.emojFromMicSeq = bodyJo.optInt("fromMicSeq");
        // opt keeps "result" as whatever JSON value was sent (number, string, object and so on).
        // It gives null when the key is absent, which is what getExpJson produces for a null
        // result.
        emojBean.emojiResult = bodyJo.opt("result");
        liveChatBean.mEmojBean = emojBean;
    }

    /**
     * Reads isSilent and silentMicSeq, the pair getSilentMicJson writes.
     */
    private static void parseSilentMicMsg(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        SilentMicBean silentMicBean = new SilentMicBean();
        silentMicBean.isSilent = bodyJo.optInt("isSilent");
        silentMicBean.silentMicSeq = bodyJo.optInt("silentMicSeq");
        liveChatBean.mSilentMicBean = silentMicBean;
    }

    /**
     * serverTime and realStartTime are millisecond timestamps as written by the sender; minute is
     * a count of minutes. None of them is checked or converted here.
     */
    private static void parseTabanTimeCountDown(JSONObject bodyJo, LiveChatBean liveChatBean){
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        TabanTimeCountBean tabanTimeCountBean = new TabanTimeCountBean();
        tabanTimeCountBean.isAddTime = bodyJo.optInt("isAddTime");
        tabanTimeCountBean.serverTime = bodyJo.optLong("serverTime");
        tabanTimeCountBean.realStartTime = bodyJo.optLong("realStartTime");
        tabanTimeCountBean.minute = bodyJo.optInt("minute");
        liveChatBean.mTabanTimeCountBean = tabanTimeCountBean;
    }

    /**
     * Carries only ownName into a new RedBagBean.
     */
    private static void parseRedBagGrabSuccessMsg(JSONObject bodyJo, LiveChatBean liveChatBean) {
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        RedBagBean redBagBean = new RedBagBean();
        redBagBean.ownName = bodyJo.optString("ownName");
        liveChatBean.mRedBagBean = redBagBean;
    }

    /**
     * gameId is read as a string, matching the String the sender puts in the body.
     */
    private static void parseGameInviteMsg(JSONObject bodyJo, LiveChatBean liveChatBean) {
        if (bodyJo == null || liveChatBean == null) {
            return;
        }
        GameInviteBean gameInviteBean = new GameInviteBean();
        gameInviteBean.gameId = bodyJo.optString("gameId");
        gameInviteBean.gameName = bodyJo.optString("gameName");
        gameInviteBean.gameIcon = bodyJo.optString("gameIcon");
        liveChatBean.mGameInviteBean = gameInviteBean;
    }
}
