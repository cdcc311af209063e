// Stands in for the app's REST server, which can't be had: see RestServer.
package com.yx.stubserver.rest;

import static com.yx.stubserver.rest.RestServer.m;

import com.yx.stubserver.rest.Db.RedBag;
import com.yx.stubserver.rest.Db.Room;
import com.yx.stubserver.rest.Db.User;
import com.yx.stubserver.rest.RestServer.ApiError;
import com.yx.stubserver.rest.RestServer.Req;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Voice rooms: entering, mic seats, online lists, gifts, red packets, PK, settings, managers, blacklists. */
final class RoomApis {
    static final int ROLE_AUDIENCE = 0, ROLE_ADMIN = 1, ROLE_OWNER = 2;
    /** Users not seen by a heartbeat for this long drop off the online list. */
    static final long ONLINE_TIMEOUT = 120_000;
    /** Room messages (type 30001 and up) that the server posts into a room's IM group (ILiveServerPushType). */
    static final int IM_EGG = 30006, IM_PK_END = 30008, IM_PK_SCORE = 30009, IM_PK_START = 30010, IM_RED_BAG = 30014;
    /** Ends PKs whose time is over. */
    private static final ScheduledExecutorService PK_TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread t = new Thread(task, "pk-timer");
        t.setDaemon(true);
        return t;
    });

    private RoomApis() {
    }

    static int role(Room room, long uid) {
        return room.uid == uid ? ROLE_OWNER : room.managers.contains(uid) ? ROLE_ADMIN : ROLE_AUDIENCE;
    }

    static Map<String, Object> roomBean(Db db, Room r) {
        List<Object> tagList = new ArrayList<>();
        for (String t : AccountApis.split(r.tags)) {
            for (Map<String, Object> tag : db.roomTags) if (t.equals(tag.get("id"))) tagList.add(tag);
        }
        return m("appId", "200", "backPic", r.backPic, "closeComment", r.closeComment, "coverPic", "", "createTime", r.createTime,
                "imRoomId", r.imRoomId, "introduceContent", r.introduceContent, "introduceTitle", r.introduceTitle,
                "mediaRoomId", r.mediaRoomId, "onlineNum", online(r).size(), "password", r.password.isEmpty() ? "" : "1", "funcType", r.password.isEmpty() ? 0 : 2,
                "roomId", r.roomId, "shortRoomId", r.shortRoomId, "status", 1, "title", r.title, "uid", r.uid, "tags", r.tags,
                "tagList", tagList, "watchNumber", online(r).size(), "type", 0);
    }

    static Map<String, Object> liveUser(Db db, User u, Room room, long viewer) {
        Map<String, Object> info = AccountApis.userInfo(db, u, viewer);
        info.put("role", room == null ? 0 : role(room, u.uid));
        info.put("onPhoneFlag", room != null && room.seatOf(u.uid) >= 0 ? 1 : 0);
        info.put("onPhoneRoomId", u.inRoom);
        info.put("source", 2); // LiveUserBean reads the source as a number (2: Android)
        return info;
    }

    static Map<String, Object> wrapper(Db db, Room room, long viewer) throws ApiError {
        User owner = db.user(room.uid);
        Map<String, Object> bean = roomBean(db, room);
        if (viewer == room.uid) bean.put("password", room.password);
        return m("loginUserRole", role(room, viewer), "onPhoneFlag", room.seatOf(viewer) >= 0,
                "userResp", liveUser(db, owner, room, viewer), "roomResp", bean, "phoneRenqiSwitch", room.renqiSwitch);
    }

    static List<Long> online(Room r) {
        long now = System.currentTimeMillis();
        r.online.values().removeIf(t -> now - t > ONLINE_TIMEOUT);
        return new ArrayList<>(r.online.keySet());
    }

    static Map<String, Object> onMic(Db db, Room room, int seat) {
        User u = db.users.get(room.seats[seat]);
        return m("uid", u == null ? 0 : u.uid, "headPortraitUrl", u == null ? "" : u.headPortraitUrl, "nickname", u == null ? "" : u.nickname,
                "gender", u == null ? 0 : u.gender, "role", u == null ? 0 : role(room, u.uid), "phoneIndex", seat,
                "phoneRenqi", u == null ? 0 : room.renqi.getOrDefault(u.uid, 0L), "banFlag", room.banned[seat] ? 1 : 0,
                "silenceFlag", room.silenced[seat] ? 1 : 0);
    }

    /** The room's owner or one of its managers, else 403. */
    static Room manage(Db db, Req r) throws ApiError {
        Room room = db.roomOf(r.need("roomId"));
        if (role(room, r.me()) == ROLE_AUDIENCE) throw new ApiError(403, "not a manager of this room");
        return room;
    }

    static int seat(Req r, String key) throws ApiError {
        int i = r.i(key, -1);
        if (i < 0 || i >= 9) throw new ApiError(400, "bad seat");
        return i;
    }

    static Map<String, Object> gift(Db db, int id) throws ApiError {
        for (Map<String, Object> g : db.gifts) if (((Number) g.get("id")).intValue() == id) return g;
        throw new ApiError(404, "no such gift");
    }

    /** The key and pull URL of a media room for a user; the app reads the key as an int. */
    static Map<String, Object> mediaKey(long mediaRoomId, long uid) {
        return m("mediaRoomId", mediaRoomId, "phoneKey", String.valueOf(Math.floorMod(mediaRoomId * 31 + uid, Integer.MAX_VALUE)),
                "rtmpPlayUrl", "rtmp://127.0.0.1/live/" + mediaRoomId);
    }

    /**
     * Posts a room message into the room's IM group, as the server does through the IM service: the type "t",
     * "fs" 1 (from the server), the IM room "r", and the body's fields beside them (LiveRoomFactory.parseLiveImMsg).
     */
    static void roomMessage(Room room, int type, Map<String, Object> body) {
        Map<String, Object> msg = m("t", type, "fs", 1, "r", room.imRoomId);
        msg.putAll(body);
        TIMManager.getInstance().postGroupMessage(String.valueOf(room.imRoomId), "server",
                new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8));
    }

    static void register(RestServer s) {
        Db db = s.db;
        s.on("paopao/room/getMyRoom", r -> {
            User u = db.user(r.l("uid", r.me()));
            Room room = FeedApis.roomOfOwner(db, u.uid);
            if (room == null) {
                room = new Room();
                room.roomId = db.id();
                room.shortRoomId = 100000 + room.roomId;
                room.imRoomId = db.id();
                room.mediaRoomId = db.id();
                room.uid = u.uid;
                room.title = u.nickname + "'s room";
                db.rooms.put(room.roomId, room);
            }
            return wrapper(db, room, r.uid);
        });
        s.on("paopao/room/queryById", r -> {
            Room room = db.roomOf(r.need("roomId"));
            long me = r.me();
            if (room.kicked.contains(me) || room.blackList.contains(me)) throw new ApiError(1101, "you can't enter this room");
            room.online.put(me, System.currentTimeMillis());
            db.user(me).inRoom = room.roomId;
            return wrapper(db, room, me);
        });
        s.on("paopao/room/checkRoomPwd", r -> {
            Room room = db.roomOf(r.need("roomId"));
            if (!room.password.isEmpty() && !room.password.equals(r.s("password"))) throw new ApiError(1102, "wrong password");
            return null;
        });
        s.on("paopao/room/setPwd", r -> {
            manage(db, r).password = r.s("password", "");
            return null;
        });
        s.on("paopao/room/removePwd", r -> {
            manage(db, r).password = "";
            return null;
        });
        s.on("paopao/room/getRoomStat", r -> {
            Room room = db.roomOf(r.need("roomId"));
            List<Object> seats = new ArrayList<>();
            for (int i = 1; i < 9; i++) seats.add(onMic(db, room, i)); // seat 0 is the owner's, shown apart
            return m("onlineNum", online(room).size(), "isOwnerOnline", room.online.containsKey(room.uid) ? 1 : 0,
                    "phoneInfoList", seats, "phoneRenqiSwitch", room.renqiSwitch);
        });
        s.on("paopao/online/heartBeat", r -> {
            Room room = db.roomOf(r.need("roomId"));
            room.online.put(r.me(), System.currentTimeMillis());
            return null;
        });
        s.on("paopao/room/exitRoom", r -> {
            if (db.invites.containsKey(r.need("roomId"))) return null; // a companion call's room (inviteTempRoomId)
            Room room = db.roomOf(r.need("roomId"));
            long me = r.me();
            room.online.remove(me);
            int seat = room.seatOf(me);
            if (seat >= 0) room.seats[seat] = 0;
            db.user(me).inRoom = 0;
            return null;
        });
        s.on("paopao/online/getRoomOnlineList", r -> {
            Room room = db.roomOf(r.need("roomId"));
            List<Object> list = new ArrayList<>();
            List<Long> people = online(room);
            if (people.remove(Long.valueOf(room.uid))) people.add(0, room.uid);
            for (long uid : people) {
                User u = db.users.get(uid);
                if (u != null) list.add(liveUser(db, u, room, r.uid));
            }
            return m("onlineList", list);
        });
        s.on("paopao/room/pk/getOnPhoneUsers", r -> {
            Room room = db.roomOf(r.need("roomId"));
            List<Object> list = new ArrayList<>();
            for (long uid : room.seats) {
                if (uid != 0) list.add(liveUser(db, db.user(uid), room, r.uid));
            }
            return m("onPhoneUsers", list);
        });
        s.on("paopao/room/upDownPhone", r -> {
            Room room = db.roomOf(r.need("roomId"));
            long who = r.need("listenerUid");
            long me = r.me();
            if (who != me && role(room, me) == ROLE_AUDIENCE) throw new ApiError(403, "not a manager of this room");
            int seat = seat(r, "micSeq");
            if (r.i("upDown", 1) == 1) {
                if (room.seats[seat] != 0 && room.seats[seat] != who) throw new ApiError(1103, "seat taken");
                if (room.banned[seat]) throw new ApiError(1104, "seat closed");
                int old = room.seatOf(who);
                if (old >= 0) room.seats[old] = 0;
                room.seats[seat] = who;
            } else if (room.seats[seat] == who) {
                room.seats[seat] = 0;
            }
            return null;
        });
        s.on("paopao/room/exitPhone", r -> {
            if (db.invites.containsKey(r.need("roomId"))) return null; // a companion call's room (inviteTempRoomId)
            Room room = db.roomOf(r.need("roomId"));
            int seat = room.seatOf(r.me());
            if (seat >= 0) room.seats[seat] = 0;
            return null;
        });
        s.on("paopao/room/changePhoneIndex", r -> {
            Room room = db.roomOf(r.need("roomId"));
            long who = r.l("uid", r.me());
            if (who != r.me() && role(room, r.me()) == ROLE_AUDIENCE) throw new ApiError(403, "not a manager of this room");
            int from = seat(r, "fromPhoneIndex"), to = seat(r, "destPhoneIndex");
            if (room.seats[from] != who) throw new ApiError(1105, "not on that seat");
            if (room.seats[to] != 0 || room.banned[to]) throw new ApiError(1103, "seat taken");
            room.seats[to] = who;
            room.seats[from] = 0;
            return null;
        });
        s.on("paopao/room/openPhoneIndex", r -> {
            manage(db, r).banned[seat(r, "phoneIndex")] = false;
            return null;
        });
        s.on("paopao/room/banPhoneIndex", r -> {
            Room room = manage(db, r);
            int seat = seat(r, "phoneIndex");
            room.banned[seat] = true;
            room.seats[seat] = 0;
            return null;
        });
        s.on("paopao/room/silence", r -> {
            manage(db, r).silenced[seat(r, "phoneIndex")] = true;
            return null;
        });
        s.on("paopao/room/cancelSilence", r -> {
            manage(db, r).silenced[seat(r, "phoneIndex")] = false;
            return null;
        });
        s.on("paopao/room/getPhoneKey", r -> { // going on the mic: the seat asked for is taken here
            Room room = db.roomOf(r.need("roomId"));
            long me = r.me();
            int seat = seat(r, "phoneIndex");
            if (room.seats[seat] != 0 && room.seats[seat] != me) throw new ApiError(1103, "seat taken");
            if (room.banned[seat]) throw new ApiError(1104, "seat closed");
            int old = room.seatOf(me);
            if (old >= 0) room.seats[old] = 0;
            room.seats[seat] = me;
            return mediaKey(room.mediaRoomId, me);
        });
        s.on("paopao/room/switchVoiceRate", r -> {
            manage(db, r).voiceRate = r.i("type", 0);
            return null;
        });
        s.on("paopao/room/openComment", r -> {
            manage(db, r).closeComment = false;
            return null;
        });
        s.on("paopao/room/closeComment", r -> {
            manage(db, r).closeComment = true;
            return null;
        });
        s.on("paopao/room/switchOnPhoneRenqi", r -> {
            Room room = manage(db, r);
            room.renqiSwitch = r.i("value", 0);
            room.renqi.clear();
            return null;
        });
        s.on("paopao/room/update", r -> {
            Room room = manage(db, r);
            if (!r.s("title", "").isEmpty()) room.title = r.s("title");
            if (!r.s("tags", "").isEmpty()) room.tags = r.s("tags");
            if (!r.s("introduceTitle", "").isEmpty()) room.introduceTitle = r.s("introduceTitle");
            if (!r.s("introduceContent", "").isEmpty()) room.introduceContent = r.s("introduceContent");
            if (r.s("backPicId") != null) {
                for (Map<String, Object> bg : db.roomBackgrounds) {
                    if (String.valueOf(bg.get("id")).equals(r.s("backPicId"))) room.backPic = (String) bg.get("url");
                }
            }
            return null;
        });
        s.on("paopao/room/backgroundList", r -> m("items", db.roomBackgrounds, "myself", 0));
        s.on("paopao/room/queryTagList", r -> m("roomTagList", db.roomTags));
        s.on("paopao/room/bl/getRoomBlackList", r -> {
            Room room = FeedApis.roomOfOwner(db, r.need("anchorUid"));
            List<Object> list = new ArrayList<>();
            if (room != null) {
                for (long uid : r.i("type", 1) == 1 ? room.blackList : room.kicked) {
                    User u = db.users.get(uid);
                    if (u != null) list.add(AccountApis.userInfo(db, u, r.uid));
                }
            }
            return m("blackList", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/room/bl/add2BlackList", r -> {
            Room room = ownRoom(db, r);
            long uid = r.need("uid");
            db.user(uid);
            (r.i("type", 1) == 1 ? room.blackList : room.kicked).add(uid);
            room.online.remove(uid);
            int seat = room.seatOf(uid);
            if (seat >= 0) room.seats[seat] = 0;
            return null;
        });
        s.on("paopao/room/bl/removeRoomBlackList", r -> {
            Room room = ownRoom(db, r);
            (r.i("type", 1) == 1 ? room.blackList : room.kicked).remove(r.need("uid"));
            return null;
        });
        s.on("paopao/room/manager/getAssistManagerList", r -> {
            Room room = FeedApis.roomOfOwner(db, r.need("anchorUid"));
            List<Object> list = new ArrayList<>();
            if (room != null) for (long uid : room.managers) list.add(AccountApis.userInfo(db, db.user(uid), r.uid));
            return m("assitManagerList", list);
        });
        s.on("paopao/room/manager/addAssistManager", r -> {
            Room room = ownRoomOnly(db, r);
            long uid = r.need("uid");
            db.user(uid);
            room.managers.add(uid);
            return null;
        });
        s.on("paopao/room/manager/removeAssistManager", r -> {
            ownRoomOnly(db, r).managers.remove(r.need("uid"));
            return null;
        });
        s.on("paopao/gift/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : db.gifts) if (((Number) g.get("type")).intValue() == 1) list.add(g);
            return m("list", list);
        });
        s.on("paopao/bagGift/list", r -> m("list", counted(db, db.user(r.me()).bag)));
        s.on("paopao/giftWall/list", r -> m("list", counted(db, db.user(r.l("uid", r.me())).giftWall)));
        s.on("paopao/gift/getGiftGoldenEggList", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : db.gifts) if (((Number) g.get("type")).intValue() == 1) list.add(g);
            return m("list", list);
        });
        s.on("paopao/gift/getGiftResource", r -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<Integer, byte[]> e : db.giftAnimations.entrySet()) {
                data.add(m("goodsId", e.getKey(), "url", s.ossUrl() + RestServer.giftAnimationPath(e.getKey()), "name", e.getKey() + ".svga",
                        "md5", md5(e.getValue())));
            }
            return m("data", data);
        });
        s.on("paopao/gift/send", r -> {
            User from = db.user(r.me());
            long roomId = r.need("roomId");
            // -1: the chat's gift panel, no room; an invite's id: a companion call's room (inviteTempRoomId), no seats either
            Room room = roomId == -1 || db.invites.containsKey(roomId) ? null : db.roomOf(roomId);
            Map<String, Object> gift = gift(db, r.i("giftId", 0));
            int num = Math.max(1, r.i("giftNum", 1));
            List<String> to = AccountApis.split(r.s("toUids"));
            if (to.isEmpty()) throw new ApiError(400, "no receiver");
            int giftId = ((Number) gift.get("id")).intValue();
            if (r.i("sendGiftType", 1) == 2) {
                // From the bag: gifts won before, no diamonds spent.
                if (from.bag.getOrDefault(giftId, 0) < num * to.size()) throw new ApiError(2003, "not enough in the bag");
                from.bag.merge(giftId, -num * to.size(), Integer::sum);
                from.bag.remove(giftId, 0);
            } else {
                long cost = ((Number) gift.get("diamond")).longValue() * num * to.size();
                if (from.diamonds < cost) throw new ApiError(2001, "not enough diamonds");
                from.diamonds -= cost;
                from.rich += cost;
                from.log("Gift", -cost, room == null ? 0 : room.roomId);
                if (room != null) room.richIn.merge(from.uid, cost, Long::sum);
            }
            List<Object> mics = new ArrayList<>();
            for (String t : to) {
                User u = db.user(Long.parseLong(t));
                long value = ((Number) gift.get("diamond")).longValue() * num;
                u.charm += value;
                u.golds += value;
                u.logCoins("Gift received", value, room == null ? 0 : room.roomId);
                u.giftWall.merge(giftId, num, Integer::sum);
                if (room == null) continue;
                room.charmIn.merge(u.uid, value, Long::sum);
                if (room.renqiSwitch == 1) room.renqi.merge(u.uid, value, Long::sum);
                int seat = room.seatOf(u.uid);
                if (seat >= 0) mics.add(onMic(db, room, seat));
            }
            return m("giftNum", num, "remainDiamond", from.diamonds, "selectGiftBean", gift, "toMicBeans", mics);
        });
        s.on("paopao/gift/openOpenGoldenEgg", r -> {
            User me = db.user(r.me());
            int num = Math.max(1, r.i("num", 1));
            long cost = ((Number) gift(db, 101).get("diamond")).longValue() * num;
            if (me.diamonds < cost) throw new ApiError(2001, "not enough diamonds");
            me.diamonds -= cost;
            me.log("Golden egg", -cost, r.l("roomId", 0));
            List<Object> won = new ArrayList<>();
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                Map<String, Object> g = db.gifts.get(db.random.nextInt(3));
                me.bag.merge(((Number) g.get("id")).intValue(), 1, Integer::sum);
                counts.merge(((Number) g.get("id")).intValue(), 1, Integer::sum);
                Map<String, Object> prize = m("goodsId", String.valueOf(g.get("id")), "name", g.get("name"), "url", g.get("pic"), "num", "1", "createTime", System.currentTimeMillis());
                won.add(prize);
                me.eggPrizes.add(0, prize);
            }
            Room room = db.rooms.get(r.l("roomId", 0));
            if (room != null) { // the room hears each prize: name, price, count (LiveImSmashEgg)
                List<Object> gifts = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
                    Map<String, Object> g = gift(db, e.getKey());
                    gifts.add(m("name", g.get("name"), "url", g.get("pic"), "price", g.get("diamond"), "num", String.valueOf(e.getValue()), "flag", 1));
                }
                roomMessage(room, IM_EGG, m("gifts", gifts, "nickName", me.nickname, "uid", me.uid));
            }
            return m("giftInfo", won, "remainDiamond", me.diamonds);
        });
        s.on("paopao/gift/getGiftGoldenEggDetails", r -> {
            return m("list", Db.page(db.user(r.l("uid", r.me())).eggPrizes, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/redenvelopes/create", r -> {
            User me = db.user(r.me());
            long value = r.need("value");
            int num = r.i("num", 0);
            if (num < 1 || value < num) throw new ApiError(400, "bad red packet");
            if (me.diamonds < value) throw new ApiError(2001, "not enough diamonds");
            me.diamonds -= value;
            me.log("Red packet", -value, r.l("sourceId", 0));
            RedBag b = new RedBag();
            b.id = db.id();
            b.uid = me.uid;
            b.sourceId = r.l("sourceId", 0);
            b.source = r.i("source", 0);
            b.rType = r.i("rType", 0);
            b.value = value;
            b.num = num;
            db.redBags.put(b.id, b);
            Room room = db.rooms.get(b.sourceId);
            if (room != null) { // the room's rain: its IM room as "roomId", as LiveServerImParse reads it
                roomMessage(room, IM_RED_BAG, m("fromName", me.nickname, "fromHeadpic", me.headPortraitUrl, "roomId", room.imRoomId,
                        "noticeAll", 0, "redEnvelopesId", b.id, "roomName", room.title));
            }
            return null;
        });
        s.on("paopao/redenvelopes/queryRedenvelopesId", r -> {
            long roomId = r.need("roomId");
            long only = r.l("redEnvelopesId", 0);
            List<Object> list = new ArrayList<>();
            for (RedBag b : db.redBags.values()) {
                if (b.sourceId == roomId && (only == 0 || b.id == only) && b.grabbed.size() < b.num) {
                    list.add(m("id", b.id, "uid", b.uid, "title", db.user(b.uid).nickname, "num", b.num, "value", b.value,
                            "createTime", b.createTime, "rType", b.rType, "hasGrab", b.grabbed.containsKey(r.uid) ? 1 : 0, "sourceId", b.sourceId));
                }
            }
            return m("redenvelopesList", list);
        });
        s.on("paopao/redenvelopes/grab", r -> {
            RedBag b = db.redBags.get(r.need("redEnvelopesId"));
            if (b == null) throw new ApiError(404, "no such red packet");
            User me = db.user(r.me());
            boolean first = !b.grabbed.containsKey(me.uid);
            long got = 0;
            if (first && b.grabbed.size() < b.num) {
                long left = b.value;
                for (long v : b.grabbed.values()) left -= v;
                int remaining = b.num - b.grabbed.size();
                got = remaining == 1 ? left : 1 + db.random.nextInt((int) Math.max(1, 2 * left / remaining - 1));
                got = Math.min(got, left - (remaining - 1));
                b.grabbed.put(me.uid, got);
                me.diamonds += got;
                me.log("Red packet received", got, b.sourceId);
            }
            long best = 0;
            for (long v : b.grabbed.values()) best = Math.max(best, v);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : b.grabbed.entrySet()) {
                User u = db.user(e.getKey());
                list.add(m("uid", u.uid, "nickName", u.nickname, "headPic", u.headPortraitUrl, "createTime", b.createTime,
                        "isBest", e.getValue() == best && b.grabbed.size() == b.num, "grabValue", e.getValue()));
            }
            User owner = db.user(b.uid);
            return m("first", first, "grab", b.grabbed.containsKey(me.uid), "ownGrabValue", b.grabbed.getOrDefault(me.uid, 0L),
                    "totalValue", b.value, "count", b.num, "receivedCount", b.grabbed.size(),
                    "ownerInfo", m("nickName", owner.nickname, "headPortraitUrl", owner.headPortraitUrl), "redEnvelopseRespList", list);
        });
        s.on("paopao/common/getTxInfo", r -> m("txAccountType", "0", "txAppId", "0", "txSign", Long.toHexString(r.me() * 2654435761L)));
        s.on("paopao/room/pk/create", r -> {
            Room room = manage(db, r);
            if (room.pk != null) throw new ApiError(1201, "a PK is running");
            long a = r.need("userAId"), b = r.need("userBId");
            room.pkVotes.clear();
            room.pk = m("createTime", System.currentTimeMillis(), "userAId", a, "userANickname", db.user(a).nickname,
                    "userBId", b, "userBNickname", db.user(b).nickname, "pkTime", r.i("pkTime", 300), "pkType", r.i("pkType", 0),
                    "status", 1, "resultA", 0, "resultB", 0);
            Map<String, Object> pk = room.pk;
            PK_TIMER.schedule(() -> {
                synchronized (db) {
                    if (room.pk == pk) endPk(room, 2);
                }
            }, ((Number) pk.get("pkTime")).longValue(), TimeUnit.SECONDS);
            roomMessage(room, IM_PK_START, m());
            return null;
        });
        s.on("paopao/room/pk/vote", r -> {
            Room room = db.roomOf(r.need("roomId"));
            if (room.pk == null) throw new ApiError(1202, "no PK running");
            long to = r.need("toUid");
            String key = to == ((Number) room.pk.get("userAId")).longValue() ? "resultA" : to == ((Number) room.pk.get("userBId")).longValue() ? "resultB" : null;
            if (key == null) throw new ApiError(400, "not in this PK");
            if (room.pkVotes.containsKey(r.me())) throw new ApiError(1203, "already voted");
            room.pkVotes.put(r.me(), 1);
            room.pk.put(key, ((Number) room.pk.get(key)).intValue() + 1);
            roomMessage(room, IM_PK_SCORE, m()); // the room asks for the PK's new score
            return null;
        });
        s.on("paopao/room/pk/queryIngPk", r -> {
            Room room = db.roomOf(r.need("roomId"));
            if (room.pk != null) {
                long left = ((Number) room.pk.get("createTime")).longValue() + ((Number) room.pk.get("pkTime")).longValue() * 1000 - System.currentTimeMillis();
                if (left <= 0) {
                    endPk(room, 2);
                } else {
                    room.pk.put("countdownTime", left / 1000);
                }
            }
            return m("pkInfo", room.pk);
        });
        s.on("paopao/room/pk/cancel", r -> {
            Room room = manage(db, r);
            if (room.pk != null) endPk(room, 3);
            return null;
        });
        s.on("paopao/room/pk/queryPks", r -> m("pkList", Db.page(db.roomOf(r.need("roomId")).pkHistory, r.i("pageNo", 1), r.i("pageSize", 20))));
        s.on("paopao/gift/charmBillboard", r -> billboard(db, r, totals(db, true)));
        s.on("paopao/gift/wealthBillboard", r -> billboard(db, r, totals(db, false)));
        s.on("paopao/gift/charmBillboardInRoom", r -> billboard(db, r, db.roomOf(r.need("roomId")).charmIn));
        s.on("paopao/gift/wealthBillboardInRoom", r -> billboard(db, r, db.roomOf(r.need("roomId")).richIn));
        s.on("paopao/gift/roomBillboard", r -> {
            Map<Long, Long> byOwner = new LinkedHashMap<>();
            for (Room room : db.rooms.values()) {
                long sum = 0;
                for (long v : room.charmIn.values()) sum += v;
                if (sum > 0) byOwner.put(room.uid, sum);
            }
            return billboard(db, r, byOwner);
        });
        s.on("paopao/game/gameList", r -> m("games", db.games));
        s.on("paopao/game/getNowGameUrl", r -> {
            for (Map<String, Object> g : db.games) {
                if (g.get("gameId").equals(r.s("gameId"))) return m("gameUrl", s.url() + "/h5/game/" + g.get("gameId") + "?room=" + r.s("atRoomid", ""));
            }
            throw new ApiError(404, "no such game");
        });
    }

    /** The gifts of a gift wall or bag, each with its count. */
    private static List<Object> counted(Db db, Map<Integer, Integer> counts) throws ApiError {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>(gift(db, e.getKey()));
            g.put("giftNum", e.getValue());
            list.add(g);
        }
        return list;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<Long, Long> totals(Db db, boolean charm) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (User u : db.users.values()) if ((charm ? u.charm : u.rich) > 0) totals.put(u.uid, charm ? u.charm : u.rich);
        return totals;
    }

    /** Users ranked by their value, from index start to end; gap is what each lacks to the one above. */
    private static Object billboard(Db db, Req r, Map<Long, Long> values) throws ApiError {
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(values.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        int start = Math.max(0, r.i("start", 0)), end = Math.min(ranked.size() - 1, r.i("end", 49));
        for (int i = start; i <= end; i++) {
            User u = db.user(ranked.get(i).getKey());
            Room room = FeedApis.roomOfOwner(db, u.uid);
            list.add(m("rank", i + 1, "uid", u.uid, "nickName", u.nickname, "headPic", u.headPortraitUrl, "gender", u.gender,
                    "count", String.valueOf(ranked.get(i).getValue()), "gap", i == 0 ? 0 : ranked.get(i - 1).getValue() - ranked.get(i).getValue(),
                    "charmLevel", AccountApis.levelOf(u.charm), "wealthLevel", AccountApis.levelOf(u.rich),
                    "shortRoomId", room == null ? 0 : room.shortRoomId));
        }
        return list;
    }

    /** Status 2: the PK's time is over; 3: it was cancelled. */
    private static void endPk(Room room, int status) {
        int a = ((Number) room.pk.get("resultA")).intValue(), b = ((Number) room.pk.get("resultB")).intValue();
        room.pk.put("status", status);
        if (status == 2) room.pk.put("countdownTime", 0);
        room.pk.put("winUserId", a == b ? 0 : a > b ? room.pk.get("userAId") : room.pk.get("userBId"));
        room.pkHistory.add(0, room.pk);
        roomMessage(room, IM_PK_END, room.pk);
        room.pk = null;
    }

    /** The caller's own room, or a room the caller manages whose owner is anchorUid. */
    private static Room ownRoom(Db db, Req r) throws ApiError {
        Room room = FeedApis.roomOfOwner(db, r.need("anchorUid"));
        if (room == null || role(room, r.me()) == ROLE_AUDIENCE) throw new ApiError(403, "not a manager of this room");
        return room;
    }

    private static Room ownRoomOnly(Db db, Req r) throws ApiError {
        Room room = FeedApis.roomOfOwner(db, r.need("anchorUid"));
        if (room == null || room.uid != r.me()) throw new ApiError(403, "not the owner of this room");
        return room;
    }
}
