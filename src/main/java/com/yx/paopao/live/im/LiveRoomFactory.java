/*
 * Builds the outgoing JSON strings for live-room IM messages and parses incoming strings back into
 * a LiveChatBean. Each builder puts a type code under "t", then a payload under "d" or "c", and
 * returns null if org.json rejects a value. addCommonParams then stamps the sender's identity,
 * levels and IM room id from the user, level and live-data managers before turning the object into
 * a string. parseLiveImMsg reads those same short root keys and hands the body to the server or
 * client parser, chosen by type.
 */
package com.yx.paopao.live.im;

import android.text.TextUtils;

import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomFactory implements ILiveImTpType{

	/**
	 * 进入房间
	 */
	public static String getTpEnterRoomJson() {
		// Puts the current user's drive id, svg and name in the body; parseDressUpImMsg reads
		// these same three keys.
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			//驱动参数
			bodyJo.put("driveID", LoginUserManager.instance().getDriveId());
			bodyJo.put("driveSvg", LoginUserManager.instance().getDriveSvg());
			bodyJo.put("driveName", LoginUserManager.instance().getDriveName());

			rootJo = new JSONObject();
			rootJo.put("t", 101);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 分享房间
	 */
	public static String getShareLiveRoomJson(){
		JSONObject rootJo;
		try {
			// Sends no body: only the type code and the common sender fields.
			rootJo = new JSONObject();
			rootJo.put("t", 201);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 获取抱麦或下麦json
	 * @return fromUid,fromName,fromHead 是指发起抱麦的那个人
	 */
	public static String getTpUpMicShowJson(int isUp, int micSeq, long fromUid, String fromName, String fromHead,
                                            long toUid, String toName, String toHead){
		// Body keys match parseEmbraceMicShowMsg one to one. The from fields describe the user who
		// starts the move and the to fields the user moved.
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			bodyJo.put("isUp", isUp);
			bodyJo.put("micSeq", micSeq);
			bodyJo.put("fromUid", fromUid);
			bodyJo.put("fromName", fromName);
			bodyJo.put("fromHead", fromHead);
			bodyJo.put("toUid", toUid);
			bodyJo.put("toName", toName);
			bodyJo.put("toHead", toHead);

			rootJo = new JSONObject();
			rootJo.put("t", 104);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 禁麦json
	 */
	public static String getForbidMicJson(int isBan, int banMicSeq){
		// Body carries the ban flag and seat under the keys parseForbidMicMsg reads.
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			bodyJo.put("isBan", isBan);
			bodyJo.put("banMicSeq", banMicSeq);

			rootJo = new JSONObject();
			rootJo.put("t", 105);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 静音麦克风
	 */
	public static String getSilentMicJson(int isSilent, int silentMicSeq){
		// Body carries the mute flag and seat under the keys parseSilentMicMsg reads.
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			bodyJo.put("isSilent", isSilent);
			bodyJo.put("silentMicSeq", silentMicSeq);

			rootJo = new JSONObject();
			rootJo.put("t", 107);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 本地显示的提示
	 */
	public static String getTpLocalTipJson(String content) {
		JSONObject rootJo;
		try {
			// The tip text goes at the root under "c", not in a body, so parseRootMsg reads it
			// into content.
			rootJo = new JSONObject();
			rootJo.put("t", 100);
			rootJo.put("c", content);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 文字聊天
	 */
	public static String getTpTxtJson(String content, int admin) {
		JSONObject rootJo;
		try {
			// Like the local tip, text sits at root "c". admin also sits at the root and is read
			// back into liveChatBean.admin.
			rootJo = new JSONObject();
			rootJo.put("t", 200);
			rootJo.put("c", content);
			rootJo.put("admin", admin);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 送礼成功发送im消息
	 * @param giftToUserList 送给谁
	 * @param giftNumber 礼物数量
	 * @param giftId 礼物id
	 * @param giftName 礼物名字
	 * @param giftPic 礼物图片
	 * @return 发送给im的json
	 */
	public static String getTpSendGiftImJson(int admin, int myMicSeq, ArrayList<OnMicBean> giftToUserList
			, int giftNumber, int giftId, String giftName, String giftPic) {
		JSONObject rootJo;
		try {
			JSONArray giftToJa = new JSONArray();
			// Recipients are written in list order. The receiver re-sorts them by seat and sets
			// uiStyle from the list length, so neither needs to be arranged here.
			for (int i = 0; i < giftToUserList.size(); i++) {
				OnMicBean tempToMicBean = giftToUserList.get(i);
				JSONObject tempGiftToJo = new JSONObject();
				tempGiftToJo.put("toUid", tempToMicBean.uid);//收礼人
				tempGiftToJo.put("toName", tempToMicBean.nickname);//收礼人
				tempGiftToJo.put("toHeadPic", tempToMicBean.headPortraitUrl);//收礼人
				tempGiftToJo.put("toMicSeq", tempToMicBean.phoneIndex);//收礼人

				giftToJa.put(tempGiftToJo);
			}

			JSONObject giftJo = new JSONObject();
			giftJo.put("giftTo", giftToJa);//送给谁
			giftJo.put("giftNumber", giftNumber);//礼物数量
			giftJo.put("giftId", giftId);//礼物id
			giftJo.put("giftName", giftName);//礼物名字
			giftJo.put("giftPic", giftPic);//礼物图片
			// The sender's own seat, which the receiver reads back as fromMicSeq.
			giftJo.put("fromMicSeq", myMicSeq);

			rootJo = new JSONObject();
			rootJo.put("t", 220);
			rootJo.put("admin", admin);
			rootJo.put("d", giftJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 刷新管理员或者黑名单列表的json
	 */
	public static String getTpRefreshMorBListJson(int refreshType, int actionType, long opUid){
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			// The three numbers are passed through unchanged and read back by
			// parseRefreshMorBListMsg.
			bodyJo.put("refreshType", refreshType);
			bodyJo.put("actionType", actionType);
			bodyJo.put("opUid", opUid);

			rootJo = new JSONObject();
			rootJo.put("t", 106);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 关闭开启评论json
	 */
	public static String getCloseOrOpenCommentJson(int closeComment){
		JSONObject rootJo;
		try {
			rootJo = new JSONObject();
			rootJo.put("t", 222);
			// "d" is a bare int here, matching the optInt("d") on the receiving side rather than
			// the object form other types use.
			rootJo.put("d", closeComment);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 表情
	 */
	public static String getExpJson(String name, int emojiId, int emojFromMicSeq, Object result){
		JSONObject rootJo;
		try {
			rootJo = new JSONObject();
			rootJo.put("t", 221);
			JSONObject d = new JSONObject();
			d.put("expName", name);
			d.put("expId", emojiId);
			d.put("fromMicSeq", emojFromMicSeq);
			// "result" is left out entirely when null, so the receiver's opt("result") also yields
			// null.
			if (result != null) {
				d.put("result", result);
			}
			rootJo.put("d", d);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 房间信息更新
	 */
	public static String getRoomInfoUpdateJson(){
		JSONObject rootJo;
		try {
			// Only the type code and common fields; nothing else describes what changed.
			rootJo = new JSONObject();
			rootJo.put("t", 108);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 倒计时json
	 * @param serverTime 毫秒时间戳，服务器当前时间
	 * @param realStartTime 毫秒时间戳
	 * @param minute 分钟数
	 */
	public static String getTpTabanTimeCountDownJson(int isAddTime, long serverTime,
													 long realStartTime, int minute) {
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			// Times are milliseconds, as the javadoc states; parseTabanTimeCountDown reads the
			// same four keys.
			bodyJo.put("isAddTime", isAddTime);
			bodyJo.put("serverTime", serverTime);
			bodyJo.put("realStartTime", realStartTime);
			bodyJo.put("minute", minute);
			rootJo = new JSONObject();
			rootJo.put("t", 224);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 红包抢取成功的提示
	 */
	public static String getRedBagGrabSuccessShowJson(String ownName) {
		JSONObject rootJo;
		try {
			rootJo = new JSONObject();
			// Body holds only ownName.
			rootJo.put("t", 225);
			JSONObject bodyJo = new JSONObject();
			bodyJo.put("ownName", ownName);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 邀请游戏消息
	 */
	public static String getGameInviteMsgJson(String gameId, String gameName, String gameIcon) {
		JSONObject rootJo;
		try {
			JSONObject bodyJo = new JSONObject();
			// All three game fields are strings, matching what parseGameInviteMsg reads.
			bodyJo.put("gameId", gameId);
			bodyJo.put("gameName", gameName);
			bodyJo.put("gameIcon", gameIcon);
			rootJo = new JSONObject();
			rootJo.put("t", 226);
			rootJo.put("d", bodyJo);
		} catch (JSONException e) {
			return null;
		}
		return addCommonParams(rootJo);
	}

	/**
	 * 添加公共参数
	 */
	private static String addCommonParams(JSONObject rootJo) {
		// Every builder ends here, so all outgoing messages carry the same sender block. The keys
		// fs, u, a, n, kl, pl, x and r must stay in step with parseRootMsg, which reads them back.
		if (rootJo != null) {
			long uid = LoginUserManager.instance().getUid();
			String head = LoginUserManager.instance().getHead();
			String name = LoginUserManager.instance().getName();
			int khLevel = LevelManager.getInstance().getMyKhLevel();
			int puLevel = LevelManager.getInstance().getMyPurchaseLevel();
			// The boolean is sent as 1 or 0 because the reader uses optInt("x").
			int isNew = LoginUserManager.instance().getIsNew() ? 1 : 0;
			long imRoomId = LiveDataManager.getInstance().getImRoomId();
			try {
				// Messages built here always set fs to 0.
				rootJo.put("fs", 0);
				rootJo.put("u", uid);
				rootJo.put("a", head);
				rootJo.put("n", name);
				rootJo.put("kl", khLevel);
				rootJo.put("pl", puLevel);
				rootJo.put("x", isNew);
				rootJo.put("r", imRoomId);
			} catch (JSONException e) {
                // A failed put is only logged. The string still returns, holding whatever fields
                // were set before the failure.
                e.printStackTrace();
            }
		}
		return rootJo.toString();
	}

	/**
	 * 解析im消息
	 */
	public static LiveChatBean parseLiveImMsg(String rootString){
		// Always returns a bean, never null. Empty or null input, or text that does not parse as
		// JSON, leaves every field at the bean's initial values.
		LiveChatBean liveChatBean = new LiveChatBean();
		if (!TextUtils.isEmpty(rootString)) {
			try {
				JSONObject root = new JSONObject(rootString);
				// Has to run before the dispatch, because the type used to route the message comes
				// from the root "t" it reads.
				parseRootMsg(root, liveChatBean);
				int type = liveChatBean.type;
				// Type 30001 and above goes to the server parser, so 30001 is server-side and
				// 30000 is client-side.
				if (type >= 30001) {
					LiveServerImParse.handleServerImBody(type, root, liveChatBean);
				} else {
					LiveClientImParse.handleClientImBody(type, root, liveChatBean);
				}
			} catch (JSONException e) {
				// Only the JSONObject constructor can throw here, because every later read uses
				// opt methods; any root fields already copied stay in the bean.
				e.printStackTrace();
			}
		}
		return liveChatBean;
	}

	private static void parseRootMsg(JSONObject root, LiveChatBean liveChatBean) {
		// Each read uses an opt method, so a missing key gives 0 or an empty string instead of an
		// error.
		liveChatBean.uid = root.optLong("u");
		liveChatBean.headUrl = root.optString("a");
		liveChatBean.name = root.optString("n");
		liveChatBean.type = root.optInt("t");
		liveChatBean.content = root.optString("c");
		liveChatBean.admin = root.optInt("admin");
		liveChatBean.khLevel = root.optInt("kl");
		liveChatBean.purchaseLevel = root.optInt("pl");
		liveChatBean.isNew = root.optInt("x");
		liveChatBean.imRoomId = root.optLong("r");
		liveChatBean.fs = root.optInt("fs");
	}
}
