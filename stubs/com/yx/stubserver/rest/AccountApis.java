// Stands in for the app's REST server, which can't be had: see RestServer.
package com.yx.stubserver.rest;

import static com.yx.stubserver.rest.RestServer.m;

import com.yx.stubserver.rest.Db.User;
import com.yx.stubserver.rest.RestServer.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Accounts: sign-in, profile, relations, reports, albums, levels, search, settings. */
final class AccountApis {
    private AccountApis() {
    }

    /** UserInfoResult.UserInfo as the app reads it. */
    static Map<String, Object> userInfo(Db db, User u, long viewer) {
        Map<String, Object> acc = m();
        String[] pos = {null, "head", "car", "spec"};
        for (Map.Entry<Integer, Integer> e : u.worn.entrySet()) {
            Map<String, Object> d = FeedApis.dressUp(db, e.getValue());
            if (d != null) acc.put(pos[e.getKey()], FeedApis.myDressUp(u, d, 1));
        }
        Db.Room room = FeedApis.roomOfOwner(db, u.uid);
        return m("uid", u.uid, "roomId", room == null ? 0 : room.roomId, "shortRoomId", room == null ? 0 : room.shortRoomId,
                "nickname", u.nickname, "birthday", u.birthday, "headPortraitUrl", u.headPortraitUrl, "introduction", u.introduction,
                "level", level(u), "gender", u.gender, "signature", u.signature, "loginNumber", u.phone, "appId", "200",
                "status", u.ac != null ? "ONLINE" : "OFFLINE", "source", "ANDROID", "mobileNumber", u.phone, "newUser", u.first == 1,
                "createTime", String.valueOf(u.createTime), "taSetting", u.taSetting, "taVoiceIntroduce", u.taVoiceIntroduce,
                "taVoiceDuration", u.taVoiceDuration, "taSpecialDesc", u.taSpecialDesc, "superAccount", u.superAccount,
                "isAnchor", room != null ? 1 : 0, "privacyFlag", u.privacyFlag, "hasCheckIdCard", u.idCard != null,
                "accessoryMap", acc, "followFlag", db.follows(viewer, u.uid) ? 1 : 2);
    }

    static Map<String, Object> level(User u) {
        return m("charm", levelOf(u.charm), "rich", levelOf(u.rich), "purchase", levelOf(u.purchase));
    }

    /** One level per doubling of 100 points. */
    static int levelOf(long points) {
        int level = 0;
        for (long floor = 100; points >= floor; floor *= 2) level++;
        return level;
    }

    static Map<String, Object> userInfoResult(Db db, User u, long viewer) {
        return m("baseInfo", userInfo(db, u, viewer),
                "statusInfo", m("onLine", u.ac != null, "inRoom", u.inRoom, "isFollow", db.follows(viewer, u.uid)),
                "hasDiamondPermission", true, "firstCharge", db.recharged(u.uid), // true: has recharged, as the app reads it
                "statistics", m("fansCnt", db.fansCount(u.uid), "attentionCnt", db.attentionCount(u.uid)),
                "state", 0, "isAnchor", FeedApis.roomOfOwner(db, u.uid) != null ? 1 : 0);
    }

    static Map<String, Object> loginInfo(User u) {
        return m("uid", u.uid, "ssid", u.ac, "regtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(u.createTime)), "bphone", u.phone, "first", u.first,
                "phone", u.phone, "invitedby", u.invitedby, "hasPwd", u.pwd != null ? 1 : 0, "ext", "", "im_ssid", u.ac,
                "invitedFlag", u.invitedby != null ? 1 : 0);
    }

    static void register(RestServer s) {
        Db db = s.db;
        s.on("ams/getauthcode", r -> {
            db.sendSms(r.s("phone"));
            return null;
        });
        s.on("paopao/sms/send", r -> {
            db.sendSms(r.s("phone"));
            return null;
        });
        s.on("ams/authcodeloginreg", r -> {
            db.checkSms(r.s("phone"), r.s("authcode"));
            User u = db.loginPhone(r.s("phone"));
            // An invitation is credited to the sign-up (the login that made the account) only.
            if (u.first == 1 && u.invitedby == null) u.invitedby = r.s("invitedby", null);
            return loginInfo(u);
        });
        s.on("ams/loginUsePwd", r -> {
            Long uid = db.phones.get(r.s("account"));
            User u = uid == null ? null : db.users.get(uid);
            if (u == null || u.pwd == null || !u.pwd.equals(r.s("pwd"))) throw new ApiError(1002, "wrong account or password");
            u.ac = UUID.randomUUID().toString().replace("-", "");
            u.first = 0;
            return loginInfo(u);
        });
        s.on("ams/login", r -> {
            // Third-party sign-in: the stand-in SDKs never hand out a token, so only a phone account with its password gets in.
            String account = r.s("account");
            Long uid = account == null ? null : db.phones.get(account);
            User u = uid == null ? null : db.users.get(uid);
            if (u == null || u.pwd == null || !u.pwd.equals(r.s("pwd"))) throw new ApiError(1003, "third-party sign-in not available");
            u.ac = UUID.randomUUID().toString().replace("-", "");
            return loginInfo(u);
        });
        s.on("ams/loginreg", r -> {
            throw new ApiError(1004, "one-click sign-in not available");
        });
        s.on("ams/wechat/oauth2/access_token", r -> {
            throw new ApiError(1003, "WeChat sign-in not available");
        });
        s.on("ams/changePwd", r -> {
            User u = db.user(r.me());
            if (u.pwd != null && !u.pwd.equals(r.s("oldpwd"))) throw new ApiError(1002, "wrong password");
            u.pwd = r.s("newpwd");
            return null;
        });
        s.on("ams/refreshToken", r -> {
            User u = db.user(r.me());
            u.ac = UUID.randomUUID().toString().replace("-", "");
            return m("uid", String.valueOf(u.uid), "im_ssid", u.ac);
        });
        s.on("ams/unRegister", r -> {
            User u = db.user(r.me());
            if (u.pwd != null && !u.pwd.equals(r.s("pwd"))) throw new ApiError(1002, "wrong password");
            db.users.remove(u.uid);
            db.phones.remove(u.phone);
            return null;
        });
        s.on("ams/getNickname", r -> m("nickname", "Guest" + (1000 + db.random.nextInt(9000))));
        s.on("ams/authcode", r -> {
            db.checkSms(r.s("phone"), r.s("token"));
            return null;
        });
        s.on("paopao/user/queryUserInfo", r -> userInfoResult(db, db.user(r.l("uid", r.uid)), r.uid));
        s.on("paopao/user/setInfo", r -> {
            User u = db.user(r.me());
            if (r.s("nickname") != null) u.nickname = r.s("nickname");
            if (r.s("birthday") != null) u.birthday = r.s("birthday");
            if (r.s("headPortraitUrl") != null) u.headPortraitUrl = s.stored(r.s("headPortraitUrl"));
            if (r.s("signature") != null) u.signature = r.s("signature");
            if (r.s("introduction") != null) u.introduction = r.s("introduction");
            if (r.s("gender") != null) u.gender = r.i("gender", u.gender);
            if (r.s("privacyFlag") != null) u.privacyFlag = r.i("privacyFlag", 0);
            if (r.s("taVoiceIntroduce") != null) {
                u.taVoiceIntroduce = s.stored(r.s("taVoiceIntroduce"));
                u.taVoiceDuration = r.i("taVoiceDuration", 0);
                u.taSetting = true;
            }
            if (r.s("taSpecialId") != null) u.taSpecialDesc = db.taSpecials.get(r.i("taSpecialId", 0) - 1);
            return userInfoResult(db, u, u.uid);
        });
        s.on("paopao/user/deleteTaVoiceIntroduce", r -> {
            User u = db.user(r.me());
            u.taVoiceIntroduce = null;
            u.taVoiceDuration = 0;
            return null;
        });
        s.on("apns/tokenUpdate", r -> null);
        s.on("apns/tokenDelete", r -> null);
        s.on("logs/dataReport", r -> null);
        s.on("logs/notifystatus", r -> null);
        s.on("logs/upload_file", r -> null);
        s.on("config/getAddr", r -> {
            // The push replacement's "host:port" for the long connection and the engine; stun takes bare hosts.
            List<String> cs = new ArrayList<>();
            List<String> stun = new ArrayList<>();
            if (db.pushAddress != null) {
                cs.add(db.pushAddress);
                stun.add(db.pushAddress.split(":")[0]);
            }
            return m("result", cs.isEmpty() ? 1 : 0,
                    "cs_result", m("result", RestServer.CODE_OK, "data", m("csaddr", cs)),
                    "rtpp_result", m("result", RestServer.CODE_OK, "data", m("ip", stun.isEmpty() ? null : stun.get(0), "addrs", cs)),
                    "stun_result", m("result", RestServer.CODE_OK, "data", m("addrs", stun)));
        });
        s.on("paopao/oss/getToken", r -> {
            long me = r.me();
            // Temporary credentials for this user's uploads to the object store beside this server.
            return m("accessKeyId", "u" + me, "accessKeySecret", Long.toHexString(db.random.nextLong()), "securityToken", db.user(me).ac,
                    "endpoint", s.ossUrl(), "bucketName", OssStore.BUCKET, "path", "res" + r.i("resType", 0), "domain", s.ossUrl());
        });
        s.on("paopao/teens/queryTeensStatus", r -> {
            User u = db.user(r.l("uid", r.me()));
            return m("isTeensOpen", u.teensOpen, "isSetPwd", u.teensPwd != null ? 1 : 0);
        });
        s.on("paopao/teens/setTeensPwd", r -> {
            User u = db.user(r.me());
            int open = r.i("isTeensOpen", 0);
            if (r.i("isResetPwd", 0) == 0 && u.teensPwd != null && open == 0 && !u.teensPwd.equals(r.s("pwd"))) {
                throw new ApiError(1005, "wrong password");
            }
            u.teensPwd = r.s("pwd");
            u.teensOpen = open;
            return m("isTeensOpen", u.teensOpen, "pwd", u.teensPwd, "uid", u.uid);
        });
        s.on("paopao/user/verifyBindPhone", r -> {
            db.checkSms(r.s("phone"), r.s("code"));
            return null;
        });
        s.on("paopao/user/bindPhone", r -> {
            User u = db.user(r.me());
            db.checkSms(r.s("phone"), r.s("code"));
            if (db.phones.containsKey(r.s("phone"))) throw new ApiError(1006, "phone already bound");
            db.phones.remove(u.phone);
            u.phone = r.s("phone");
            db.phones.put(u.phone, u.uid);
            return null;
        });
        s.on("paopao/relation/follow", r -> {
            long to = r.need("toUid");
            db.user(to);
            db.follows.put(r.me() + ":" + to, System.currentTimeMillis());
            return null;
        });
        s.on("paopao/relation/unFollow", r -> {
            db.follows.remove(r.me() + ":" + r.need("toUid"));
            return null;
        });
        s.on("paopao/relation/getAttentionList", r -> {
            long uid = r.l("uid", r.me());
            List<Object> list = new ArrayList<>();
            for (String k : db.follows.keySet()) {
                if (k.startsWith(uid + ":")) list.add(relationUser(db, db.users.get(Long.parseLong(k.split(":")[1])), r.uid));
            }
            return m("attentionList", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/relation/getFansList", r -> {
            long uid = r.l("uid", r.me());
            long lastTime = r.l("lastTime", 0);
            List<Object> list = new ArrayList<>();
            List<Object> fresh = new ArrayList<>();
            for (Map.Entry<String, Long> e : db.follows.entrySet()) {
                if (e.getKey().endsWith(":" + uid)) {
                    Object fan = relationUser(db, db.users.get(Long.parseLong(e.getKey().split(":")[0])), r.uid);
                    (e.getValue() > lastTime && lastTime > 0 ? fresh : list).add(fan);
                }
            }
            return m("fansList", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)), "newFansList", fresh);
        });
        s.on("paopao/report/getAllReportType", r -> {
            String[] names = {"Abuse", "Pornography", "Fraud", "Other"};
            List<Object> data = new ArrayList<>();
            for (int i = 0; i < names.length; i++) data.add(m("type", i + 1, "name", names[i], "description", names[i]));
            return m("data", data);
        });
        s.on("paopao/report/createReport", r -> {
            db.user(r.need("reportUid"));
            db.reports.add(m("uid", r.me(), "reportUid", r.need("reportUid"), "reportType", r.i("reportType", 0), "roomId", r.l("roomId", 0)));
            return null;
        });
        s.on("paopao/user/album/getAlbumList", r -> {
            User u = db.user(r.l("uid", r.me()));
            int pageNo = r.i("pageNo", 1), pageSize = r.i("pageSize", 20);
            return m("pageNo", pageNo, "pageSize", pageSize, "dataTotal", u.album.size(),
                    "pageTotal", (u.album.size() + pageSize - 1) / pageSize, "data", Db.page(u.album, pageNo, pageSize));
        });
        s.on("paopao/user/album/setAlbum", r -> {
            User u = db.user(r.me());
            Map<String, Object> pic = m("uid", u.uid, "id", (int) db.id(), "appId", "200", "createTime", System.currentTimeMillis(),
                    "description", r.s("description", ""), "status", 1, "url", s.stored(r.s("url")));
            u.album.add(0, pic);
            return pic;
        });
        s.on("paopao/user/album/deleteAlbum", r -> {
            User u = db.user(r.me());
            long id = r.need("id");
            u.album.removeIf(p -> ((Number) p.get("id")).longValue() == id);
            return null;
        });
        s.on("paopao/level/queryLevelInfo", r -> {
            User u = db.user(r.l("uid", r.me()));
            return m("richLevelInfo", levelInfo(u, 2), "charmLevelInfo", levelInfo(u, 1), "purchaseLevelInfo", levelInfo(u, 3),
                    "privilegeList", new ArrayList<>());
        });
        s.on("paopao/level/updateShowFlag", r -> {
            User u = db.user(r.me());
            int type = r.i("type", 0);
            u.levelShown.put(type, levelOf(points(u, type)));
            return null;
        });
        s.on("paopao/admin/user/isSuperAccount", r -> m("isSuperAccount", db.user(r.l("uid", r.me())).superAccount));
        s.on("paopao/search/user", r -> search(db, r, false));
        s.on("paopao/search/harem", r -> search(db, r, true));
        s.on("paopao/user/redTips", r -> m("newAccessory", new ArrayList<>(db.user(r.me()).newAccessory)));
        s.on("paopao/admin/closure", r -> {
            if (!db.user(r.me()).superAccount) throw new ApiError(403, "not allowed");
            db.user(r.need("uid")).closures.put(String.valueOf(r.i("closureType", 0)), r.i("bannedDays", 0));
            return null;
        });
        s.on("paopao/admin/cancelClosure", r -> {
            if (!db.user(r.me()).superAccount) throw new ApiError(403, "not allowed");
            db.user(r.need("uid")).closures.remove(String.valueOf(r.i("closureType", 0)));
            return null;
        });
        s.on("paopao/admin/closureListByUid", r -> {
            User u = db.user(r.need("uid"));
            List<Object> items = new ArrayList<>();
            for (int type = 1; type <= 3; type++) {
                items.add(m("closureType", type, "closureName", "Ban " + type, "isClosure", u.closures.containsKey(String.valueOf(type)) ? 1 : 0));
            }
            return m("items", items);
        });
        s.on("paopao/relation/harem/haremInfo", r -> {
            User u = db.user(r.me());
            User master = db.master(u);
            Db.Room room = master == null ? null : FeedApis.roomOfOwner(db, master.uid);
            return m("masterInfo", master == null ? null : m("uid", master.uid, "nickname", master.nickname, "headPortraitUrl", master.headPortraitUrl,
                            "roomId", room == null ? "" : String.valueOf(room.roomId), "shortRoomId", room == null ? "" : String.valueOf(room.shortRoomId)),
                    "funds", m("total_diamond", u.haremTotal, "current_diamond", u.haremCurrent, "frozen_diamond", 0), "uid", u.uid);
        });
        s.on("paopao/relation/harem/queryMyHaremList", r -> {
            List<Object> list = new ArrayList<>();
            for (User x : db.users.values()) {
                if (String.valueOf(r.me()).equals(x.invitedby)) {
                    Db.Room room = FeedApis.roomOfOwner(db, x.uid);
                    list.add(m("uid", x.uid, "nickname", x.nickname, "headPortraitUrl", x.headPortraitUrl, "createTime", x.createTime,
                            "shortRoomId", room == null ? 0 : room.shortRoomId,
                            "contributeDiamond", x.contributed, "level", level(x)));
                }
            }
            return m("dataTotal", list.size(), "pageData", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/relation/harem/apprentice", r -> {
            User u = db.user(r.me());
            db.user(r.need("masterUid"));
            if (u.invitedby != null) throw new ApiError(1007, "already invited");
            u.invitedby = r.s("masterUid");
            return null;
        });
        s.on("paopao/relation/harem/withdraw", r -> {
            // The harem funds not yet withdrawn go to the wallet.
            User u = db.user(r.me());
            if (u.haremCurrent <= 0) throw new ApiError(2003, "nothing to withdraw");
            u.diamonds += u.haremCurrent;
            u.log("Harem withdrawal", u.haremCurrent, 0);
            u.haremWithdrawals.add(0, m("diamond", u.haremCurrent, "createTime", System.currentTimeMillis(), "uid", u.uid));
            u.haremCurrent = 0;
            return null;
        });
        s.on("paopao/relation/harem/funds", r -> null);
        s.on("paopao/relation/harem/withdrawList", r -> m("pageData", Db.page(db.user(r.me()).haremWithdrawals, r.i("pageNo", 1), r.i("pageSize", 20))));
        s.on("paopao/super/queryRobotRoom", r -> {
            Db.Room room = db.roomOf(r.need("roomId"));
            return m("roomId", room.roomId, "isRobot", room.robot, "handpick", room.recommend, "factor", room.factor);
        });
        s.on("paopao/super/setRobot", r -> {
            if (!db.user(r.me()).superAccount) throw new ApiError(403, "not allowed");
            Db.Room room = db.roomOf(r.need("roomId"));
            room.robot = Boolean.parseBoolean(r.s("isRobot")) || "1".equals(r.s("isRobot"));
            room.factor = r.i("factor", 0);
            return null;
        });
        s.on("paopao/super/setRecommend", r -> {
            if (!db.user(r.me()).superAccount) throw new ApiError(403, "not allowed");
            db.roomOf(r.need("roomId")).recommend = r.i("commend", 0);
            return null;
        });
    }

    static Map<String, Object> relationUser(Db db, User u, long viewer) {
        Map<String, Object> info = userInfo(db, u, viewer);
        info.put("isFollow", db.follows(viewer, u.uid));
        info.put("onPhoneRoomId", u.inRoom);
        return info;
    }

    /** Level type 1 charm, 2 rich, 3 purchase; show is 1 until the flag is cleared at this level. */
    private static Map<String, Object> levelInfo(User u, int type) {
        long points = points(u, type);
        int level = levelOf(points);
        long floor = level == 0 ? 0 : 100L << (level - 1);
        return m("total", points, "level", level, "floor", floor, "ceil", 100L << level, "show", u.levelShown.getOrDefault(type, -1) < level ? 1 : 0);
    }

    private static long points(User u, int type) {
        return type == 1 ? u.charm : type == 2 ? u.rich : u.purchase;
    }

    private static Object search(Db db, RestServer.Req r, boolean harem) {
        String key = r.s("keyWord", "");
        List<Object> list = new ArrayList<>();
        for (User u : db.users.values()) {
            if (u.nickname.contains(key) || String.valueOf(u.uid).equals(key)) {
                Map<String, Object> info = userInfo(db, u, r.uid);
                info.put("haremFlag", harem && u.invitedby != null ? 1 : 0);
                info.put("isFollow", db.follows(r.uid, u.uid));
                list.add(info);
            }
        }
        return m("data", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
    }

    static List<String> split(String s) {
        return s == null || s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }
}
