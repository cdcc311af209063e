// Stands in for the app's REST server, which can't be had: see RestServer.
package com.yx.stubserver.rest;

import static com.yx.stubserver.rest.RestServer.m;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yx.stubserver.rest.Db.Family;
import com.yx.stubserver.rest.Db.Post;
import com.yx.stubserver.rest.Db.Room;
import com.yx.stubserver.rest.Db.User;
import com.yx.stubserver.rest.RestServer.ApiError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Home feeds: room lists, posts and likes, sign-in, dress-up store, rank boards, families, settings. */
final class FeedApis {
    static final long DAY = 86_400_000L;

    private FeedApis() {
    }

    static Room roomOfOwner(Db db, long uid) {
        for (Room r : db.rooms.values()) if (r.uid == uid) return r;
        return null;
    }

    static Map<String, Object> dressUp(Db db, int id) {
        for (Map<String, Object> d : db.dressUps) if (((Number) d.get("id")).intValue() == id) return d;
        return null;
    }

    /** One owned dress-up; a worn one has wearStatus worn (My dress-ups read 2, the user info's accessories 1). */
    static Map<String, Object> myDressUp(User u, Map<String, Object> d, int worn) {
        int id = ((Number) d.get("id")).intValue();
        long until = u.owned.getOrDefault(id, 0L);
        int type = ((Number) d.get("positionType")).intValue();
        return m("accessoryId", id, "accessoryPrice", d.get("diamond"), "wearStatus", Integer.valueOf(id).equals(u.worn.get(type)) ? worn : 0,
                "validDays", until < 0 ? -1 : (int) Math.max(0, (until - System.currentTimeMillis() + DAY - 1) / DAY),
                "accessoryPic", d.get("pic"), "accessoryStaticPic", d.get("staticPic"), "accessoryName", d.get("name"), "uid", u.uid);
    }

    static Map<String, Object> postBean(Post p, long viewer) {
        return m("did", p.did, "uid", p.uid, "title", p.title, "url", p.url, "duration", p.duration, "category", p.category,
                "pic_list", p.pics, "like_num", p.likes.size(), "likeCnt", p.likes.size(), "liked", p.likes.contains(viewer) ? 1 : 0,
                "create_time", p.createTime, "crateTime", p.createTime, "status", 1);
    }

    static List<Post> postsFor(Db db, long viewer, int category, long onlyUid) {
        List<Post> list = new ArrayList<>();
        for (Post p : db.posts.values()) {
            User v = db.users.get(viewer);
            boolean masked = v != null && v.masked.contains(p.uid);
            if ((category == 0 || p.category == category) && (onlyUid == 0 || p.uid == onlyUid) && !masked) list.add(p);
        }
        list.sort(Comparator.comparingLong((Post p) -> p.createTime).reversed());
        return list;
    }

    static Map<String, Object> roomCategoryItem(Db db, Room room, long viewer) throws ApiError {
        return m("dataType", 1, "userResp", RoomApis.liveUser(db, db.user(room.uid), room, viewer), "roomResp", RoomApis.roomBean(db, room));
    }

    /** Days since the epoch in China time, the day a sign-in counts for. */
    static int today() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return (int) ((c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET)) / DAY);
    }

    /** The first of a new user's three sign-in days: the day of sign-up, in China time. */
    static int signStart(User u) {
        return (int) ((u.createTime + TimeZone.getTimeZone("GMT+8").getOffset(u.createTime)) / DAY);
    }

    /** The gift rewarded on the given one of the three sign-in days (0 the first). */
    static Map<String, Object> signReward(Db db, int day) {
        return db.gifts.get(day % 3);
    }

    static void register(RestServer s) {
        Db db = s.db;
        s.on("paopao/sys/setting", r -> m("openEggs", 0, "newOpenEggs", 0, "yushouSwitch", 0, "logoutSwitch", 1, "diceSwitch", 1,
                "bannerTagList", new ArrayList<>()));
        s.on("paopao/sys/versionSetting", r -> m("versionControl", m("currentVersion", "1.0.0", "forceUpdate", 0, "downloadUrl", "", "md5", "", "tips", "")));
        s.on("config/get_shieldcontrol", r -> m("status", 0));
        s.on("config/get_distribute_rule", r -> {
            // No banner is configured on this server: every slot the app reads is empty.
            Map<String, Object> slots = m();
            for (String slot : new String[]{"PPZBJ", "JJZBJ", "PPZBJINNER", "JJZBJINNER", "PPFAMILY", "JJFAMILY"}) {
                slots.put(slot, m("resources", new ArrayList<>()));
            }
            return m("data", slots);
        });
        s.on("paopao/room/timeline", r -> {
            List<Room> rooms = new ArrayList<>(db.rooms.values());
            rooms.sort(Comparator.comparingInt((Room x) -> RoomApis.online(x).size()).reversed());
            List<Object> data = new ArrayList<>();
            for (Room room : Db.page(rooms, r.i("pageNo", 1), r.i("pageSize", 20))) data.add(roomCategoryItem(db, room, r.uid));
            return m("data", data, "pageNo", r.i("pageNo", 1), "pageSize", r.i("pageSize", 20), "totalCnt", rooms.size());
        });
        s.on("paopao/room/timeline/newUserRecommend", r -> {
            List<Object> data = new ArrayList<>();
            for (Room room : db.rooms.values()) if (!RoomApis.online(room).isEmpty()) data.add(roomCategoryItem(db, room, r.uid));
            return m("data", data, "totalCnt", data.size());
        });
        s.on("paopao/room/top", r -> {
            User rich = top(db, "rich"), charm = top(db, "charm");
            Room room = null;
            for (Room x : db.rooms.values()) if (room == null || RoomApis.online(x).size() > RoomApis.online(room).size()) room = x;
            return m("wealth", rich == null ? null : m("name", rich.nickname, "headPortraitUrl", rich.headPortraitUrl),
                    "charm", charm == null ? null : m("name", charm.nickname, "headPortraitUrl", charm.headPortraitUrl),
                    "room", room == null ? null : m("name", room.title, "headPortraitUrl", db.user(room.uid).headPortraitUrl));
        });
        s.on("paopao/gift/homePageBillboard", r -> m("charm", board(db, "charm"), "wealth", board(db, "rich"), "room", new ArrayList<>()));
        s.on("paopao/dynamic/timeline2", r -> {
            int pageNo = r.i("pageNo", 1), pageSize = r.i("pageSize", 20);
            List<Post> all = postsFor(db, r.uid, r.i("category", 0), 0);
            List<Object> data = new ArrayList<>();
            for (Post p : Db.page(all, pageNo, pageSize)) {
                User u = db.user(p.uid);
                Map<String, Object> info = AccountApis.userInfo(db, u, r.uid);
                data.add(m("userInfo", info, "sliveMixture4ES", postBean(p, r.uid)));
            }
            return m("totalCnt", all.size(), "pageNo", pageNo, "pageSize", pageSize, "data", data, "canCreateStatus", 1);
        });
        s.on("paopao/dynamic/queryListByUid", r -> {
            long uid = r.l("uid", r.me());
            List<Object> data = new ArrayList<>();
            List<Post> all = postsFor(db, r.uid, r.i("category", 0), uid);
            for (Post p : all) data.add(postBean(p, r.uid));
            return m("userResp", AccountApis.userInfo(db, db.user(uid), r.uid), "totalCnt", all.size(), "pageNo", 1, "pageSize", all.size(), "data", data);
        });
        s.on("paopao/dynamic/create", r -> {
            Post p = new Post();
            p.did = db.id();
            p.uid = r.me();
            p.title = r.s("title", "");
            p.url = s.stored(r.s("url"));
            p.duration = r.i("duration", 0);
            p.category = r.i("category", p.url != null ? 1 : 2);
            // the pictures come as the JSON list of {url, width, height} that the app sends and reads back
            String pics = r.s("picListStr");
            if (pics != null && pics.startsWith("[")) {
                for (Map<String, Object> pic : new Gson().<List<Map<String, Object>>>fromJson(pics, new TypeToken<List<Map<String, Object>>>() { }.getType())) {
                    pic.put("url", s.stored((String) pic.get("url")));
                    p.pics.add(pic);
                }
            }
            if (p.url == null && p.pics.isEmpty() && p.title.isEmpty()) throw new ApiError(400, "empty post");
            db.posts.put(p.did, p);
            return null;
        });
        s.on("paopao/dynamic/delete", r -> {
            Post p = db.posts.get(r.need("did"));
            if (p == null || p.uid != r.me()) throw new ApiError(403, "not your post");
            db.posts.remove(p.did);
            return null;
        });
        s.on("paopao/dynamic/maskingExploreFlow", r -> {
            db.user(r.me()).masked.add(r.need("maskUid"));
            return null;
        });
        s.on("paopao/dynamic/expose", r -> null);
        s.on("paopao/like/like", r -> {
            Post p = db.posts.get(r.need("resourceId"));
            if (p == null) throw new ApiError(404, "no such post");
            p.likes.add(r.me());
            return null;
        });
        s.on("paopao/like/unLike", r -> {
            Post p = db.posts.get(r.need("resourceId"));
            if (p == null) throw new ApiError(404, "no such post");
            p.likes.remove(r.me());
            return null;
        });
        s.on("paopao/dynamic/example", r -> m("sound", db.voiceStyles, "sentence", db.voiceSentences));
        s.on("paopao/user/sign/list", r -> {
            User u = db.user(r.me());
            int today = today();
            int start = signStart(u);
            List<Object> info = new ArrayList<>();
            Map<String, Object> current = null;
            for (int i = 0; i < 3; i++) {
                int day = start + i;
                Map<String, Object> g = signReward(db, i);
                Map<String, Object> bean = m("time", day * DAY, "signDay", i + 1, "sign", u.signDays.contains(day), "giftName", g.get("name"),
                        "giftUrl", "", "giftNum", 1, "giftDiamond", g.get("diamond"));
                info.add(bean);
                if (day == today) current = bean;
            }
            return m("info", info, "currentDay", current);
        });
        s.on("paopao/user/sign", r -> {
            User u = db.user(r.me());
            int today = today();
            int i = today - signStart(u);
            if (i < 0 || i > 2) throw new ApiError(1302, "the new user's sign-in days are over");
            if (!u.signDays.add(today)) throw new ApiError(1301, "already signed today");
            u.bag.merge(((Number) signReward(db, i).get("id")).intValue(), 1, Integer::sum); // the day's gift, giftNum 1
            return null;
        });
        s.on("paopao/user/accessory/allAccessory", r -> {
            int type = r.i("positionType", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : db.dressUps) if (type == 0 || ((Number) d.get("positionType")).intValue() == type) list.add(d);
            return m("list", list);
        });
        s.on("paopao/user/accessory/firstChargeAccessory", r -> m("list", db.dressUps.subList(0, 2)));
        s.on("paopao/user/accessory/myAccessory", r -> {
            User u = db.user(r.l("uid", r.me()));
            int type = r.i("positionType", 0);
            List<Object> list = new ArrayList<>();
            for (int id : u.owned.keySet()) {
                Map<String, Object> d = dressUp(db, id);
                if (d != null && (type == 0 || ((Number) d.get("positionType")).intValue() == type)) list.add(myDressUp(u, d, 2));
            }
            return m("list", list);
        });
        s.on("paopao/user/accessory/buyAccessory", r -> m("remainDiamond", buy(db, r, db.user(r.me()))));
        s.on("paopao/user/accessory/presentAccessory", r -> {
            Room room = db.roomOf(r.need("toRoomId"));
            buy(db, r, db.user(room.uid));
            return null;
        });
        s.on("paopao/user/accessory/wear", r -> {
            User u = db.user(r.me());
            int id = r.i("accessoryId", 0);
            Map<String, Object> d = dressUp(db, id);
            Long until = u.owned.get(id);
            if (d == null || until == null || (until >= 0 && until < System.currentTimeMillis())) throw new ApiError(1401, "not owned");
            int type = ((Number) d.get("positionType")).intValue();
            if (Boolean.parseBoolean(r.s("takeOff"))) u.worn.remove(type);
            else u.worn.put(type, id);
            return null;
        });
        s.on("paopao/user/accessory/removeNewAccessoryTip", r -> {
            db.user(r.me()).newAccessory.remove(r.i("position", 0));
            return null;
        });
        s.on("paopao/family/square", r -> {
            List<Object> list = new ArrayList<>();
            for (Family f : db.families.values()) list.add(family(f));
            return m("familyList", list, "displayType", 0);
        });
        s.on("paopao/family/my", r -> {
            for (Family f : db.families.values()) {
                if (f.members.containsKey(r.l("uid", r.me()))) return familyDetail(db, f, r.uid);
            }
            return m("hasJoinFamily", false);
        });
        s.on("paopao/family/detail", r -> familyDetail(db, familyOf(db, r.need("familyId")), r.uid));
        s.on("paopao/family/detailRooms", r -> familyDetail(db, familyOf(db, r.need("familyId")), r.uid));
        s.on("paopao/family/members", r -> {
            Family f = familyOf(db, r.need("familyId"));
            String key = r.s("keyword", "");
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : f.members.entrySet()) {
                User u = db.user(e.getKey());
                if (u.nickname.contains(key)) list.add(member(db, u, e.getValue()));
            }
            return m("isFamilyOwner", f.owner == r.uid, "members", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/family/join", r -> {
            Family f = familyOf(db, r.need("familyId"));
            for (Family x : db.families.values()) if (x.members.containsKey(r.me())) throw new ApiError(1501, "already in a family");
            f.members.put(r.me(), 0);
            return null;
        });
        s.on("paopao/family/leave", r -> {
            Family f = familyOf(db, r.need("familyId"));
            if (f.owner == r.me()) throw new ApiError(1502, "the owner can't leave");
            f.members.remove(r.me());
            return null;
        });
        s.on("paopao/family/kickout", r -> {
            Family f = familyOf(db, r.need("familyId"));
            if (f.owner != r.me()) throw new ApiError(403, "not the owner");
            f.members.remove(r.need("uid"));
            return null;
        });
        s.on("paopao/family/familyBillboard", r -> {
            Family f = familyOf(db, r.need("familyId"));
            List<User> members = new ArrayList<>();
            for (long uid : f.members.keySet()) members.add(db.user(uid));
            boolean charm = r.i("type", 1) == 1;
            members.sort(Comparator.comparingLong((User u) -> charm ? u.charm : u.rich).reversed());
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < members.size(); i++) {
                User u = members.get(i);
                list.add(m("rank", i + 1, "uid", u.uid, "nickName", u.nickname, "headPic", u.headPortraitUrl, "gender", u.gender,
                        "count", charm ? u.charm : u.rich, "charmLevel", AccountApis.levelOf(u.charm), "wealthLevel", AccountApis.levelOf(u.rich)));
            }
            return m("billboard", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)), "displayType", 0);
        });
    }

    private static User top(Db db, String by) {
        User best = null;
        for (User u : db.users.values()) {
            long v = "rich".equals(by) ? u.rich : u.charm;
            if (v > 0 && (best == null || v > ("rich".equals(by) ? best.rich : best.charm))) best = u;
        }
        return best;
    }

    private static List<Object> board(Db db, String by) {
        List<User> users = new ArrayList<>(db.users.values());
        users.sort(Comparator.comparingLong((User u) -> "rich".equals(by) ? u.rich : u.charm).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Math.min(10, users.size()); i++) {
            User u = users.get(i);
            list.add(m("rank", i + 1, "uid", u.uid, "nickName", u.nickname, "headPic", u.headPortraitUrl, "gender", u.gender,
                    "count", String.valueOf("rich".equals(by) ? u.rich : u.charm)));
        }
        return list;
    }

    private static long buy(Db db, RestServer.Req r, User owner) throws ApiError {
        User payer = db.user(r.me());
        Map<String, Object> d = dressUp(db, r.i("accessoryId", 0));
        if (d == null) throw new ApiError(404, "no such dress-up");
        long price = ((Number) d.get("diamond")).longValue();
        if (payer.diamonds < price) throw new ApiError(19020, "not enough diamonds");
        payer.diamonds -= price;
        payer.purchase += price;
        payer.log("Dress-up", -price, 0);
        int id = ((Number) d.get("id")).intValue();
        long from = Math.max(System.currentTimeMillis(), owner.owned.getOrDefault(id, 0L));
        owner.owned.put(id, from + ((Number) d.get("validDays")).longValue() * DAY);
        owner.newAccessory.add(((Number) d.get("positionType")).intValue());
        return payer.diamonds;
    }

    private static Family familyOf(Db db, long id) throws ApiError {
        Family f = db.families.get(id);
        if (f == null) throw new ApiError(404, "no such family");
        return f;
    }

    private static Map<String, Object> family(Family f) {
        return m("id", f.id, "name", f.name, "memberCount", f.members.size(), "status", 1, "cover", "", "thumbnail", "", "background", "");
    }

    private static Map<String, Object> member(Db db, User u, int role) {
        Room room = roomOfOwner(db, u.uid);
        return m("uid", u.uid, "nickname", u.nickname, "headPic", u.headPortraitUrl, "gender", u.gender, "role", role,
                "level", AccountApis.level(u), "roomId", room == null ? 0 : room.roomId, "shortRoomId", room == null ? 0 : room.shortRoomId,
                "roomTitle", room == null ? "" : room.title);
    }

    private static Map<String, Object> familyDetail(Db db, Family f, long viewer) throws ApiError {
        List<Object> members = new ArrayList<>(), rooms = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : f.members.entrySet()) {
            User u = db.user(e.getKey());
            members.add(member(db, u, e.getValue()));
            if (roomOfOwner(db, u.uid) != null) rooms.add(member(db, u, e.getValue()));
        }
        // leaveStatus 1: a member (not the owner) leaves after one confirmation.
        return m("family", family(f), "joinStatus", f.members.containsKey(viewer) ? 1 : 0, "leaveStatus", f.members.containsKey(viewer) && f.owner != viewer ? 1 : 0,
                "members", members, "signRooms", rooms,
                "hasJoinTheFamily", f.members.containsKey(viewer), "isFamilyOwner", f.owner == viewer, "hasJoinFamily", f.members.containsKey(viewer));
    }

    /** Creates a family owned by uid (the server's own administration; the app has no endpoint for it). */
    public static long createFamily(Db db, long owner, String name) {
        synchronized (db) {
            Family f = new Family();
            f.id = db.id();
            f.owner = owner;
            f.name = name;
            f.members.put(owner, 10);
            db.families.put(f.id, f);
            return f.id;
        }
    }
}
