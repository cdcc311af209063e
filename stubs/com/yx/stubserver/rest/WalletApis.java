// Stands in for the app's REST server, which can't be had: see RestServer.
package com.yx.stubserver.rest;

import static com.yx.stubserver.rest.RestServer.m;

import com.yx.stubserver.rest.Db.Invite;
import com.yx.stubserver.rest.Db.Order;
import com.yx.stubserver.rest.Db.User;
import com.yx.stubserver.rest.RestServer.ApiError;
import com.yx.stubserver.rest.RestServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Wallet, recharge (always unpaid here), withdrawals, skills and play-with orders, companion invites. */
final class WalletApis {
    /** Order states as the order list reads them. */
    static final int AWAIT_PAY = 1, COMPLETED = 2, CANCELLED = 3, AWAIT_SERVICE = 5, IN_SERVICE = 6, RATED = 7, REFUNDED = 8;
    /** Diamonds bought per yuan, and golds (coins) paid per yuan withdrawn. */
    static final int DIAMONDS_PER_YUAN = 10, GOLDS_PER_YUAN = 10;

    private WalletApis() {
    }

    static Map<String, Object> orderItem(Db db, Order o, long viewer) throws ApiError {
        User other = db.user(viewer == o.uid ? o.toUid : o.uid);
        // payMoney in fen, as My orders reads it (a tenth of it in diamonds, a hundredth in yuan)
        return m("orderId", o.orderId, "orderStatus", o.status, "goodsId", o.goodsId, "goodsName", o.goodsName, "goodsUnit", o.unit,
                "nums", o.nums, "payMoney", o.payMoney * 100 / DIAMONDS_PER_YUAN, "payType", o.payType, "remarks", o.remarks, "orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.createTime)),
                "remainTime", String.valueOf(Math.max(0, o.createTime + 15 * 60_000 - System.currentTimeMillis())),
                "userResp", m("uid", other.uid, "nickname", other.nickname, "headPortraitUrl", other.headPortraitUrl,
                        "birthday", other.birthday, "gender", String.valueOf(other.gender)));
    }

    static Order order(Db db, Req r) throws ApiError {
        Order o = db.orders.get(r.s("orderId"));
        if (o == null || o.recharge) throw new ApiError(404, "no such order");
        return o;
    }

    static void checkUnlocked(User u) throws ApiError {
        if (u.goldsLockedUntil > System.currentTimeMillis()) throw new ApiError(2003, "coins locked");
    }

    static void checkPayPwd(User u, String pwd) throws ApiError {
        if (u.payPwd == null) throw new ApiError(2101, "set a pay password first");
        if (!u.payPwd.equals(pwd)) throw new ApiError(2102, "wrong pay password");
    }

    static void register(RestServer s) {
        Db db = s.db;
        s.on("paopao/wallet/getMyWallet", r -> {
            User u = db.user(r.me());
            return m("golds", String.valueOf(u.golds), "uid", u.uid, "rechargeDiamond", u.diamonds);
        });
        s.on("paopao/wallet/balanceLog", r -> m("balanceLogList", Db.page(db.user(r.me()).walletLog, r.i("pageNo", 1), r.i("pageSize", 20))));
        s.on("paopao/wallet/getDiamondDetail", r -> m("detailList", Db.page(db.user(r.me()).coinLog, r.i("pageNo", 1), r.i("pageSize", 20)))); // the coins' history (UserService.getCoinsDetailList)
        s.on("paopao/wallet/getWithDrawList", r -> m("withdrawList", Db.page(db.user(r.me()).withdrawals, r.i("pageNo", 1), r.i("pageSize", 20))));
        s.on("paopao/wallet/sendLog", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> e : db.user(r.me()).walletLog) if ("Diamond gift".equals(e.get("typeDesc"))) list.add(e);
            return m("balanceLogList", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/wallet/getWithDrawMoneyList", r -> {
            List<Object> list = new ArrayList<>();
            for (int money : new int[]{10, 50, 100, 500}) list.add(m("money", money, "golds", money * GOLDS_PER_YUAN));
            return m("moneyList", list);
        });
        s.on("paopao/user/setPayPwd", r -> {
            User u = db.user(r.me());
            if (u.payPwd != null) throw new ApiError(2103, "pay password already set");
            u.payPwd = r.s("payPwd");
            return null;
        });
        s.on("paopao/user/updatePayPwd", r -> {
            User u = db.user(r.me());
            checkPayPwd(u, r.s("oldPwd"));
            u.payPwd = r.s("newPwd");
            return null;
        });
        s.on("paopao/user/setAlipay", r -> {
            User u = db.user(r.me());
            db.checkSms(u.phone, r.s("code"));
            u.alipayAccount = r.s("alipayAccount");
            u.realName = r.s("realName");
            u.idCard = r.s("idCard");
            return null;
        });
        s.on("paopao/user/queryAlipayInfo", r -> {
            User u = db.user(r.me());
            return m("hasPayPwd", u.payPwd != null, "hasBindPhone", u.phone != null, "alipayPhone", u.phone,
                    "payAccount", u.alipayAccount == null ? null : m("uid", u.uid, "alipayAccount", u.alipayAccount, "realName", u.realName, "idCard", u.idCard));
        });
        s.on("paopao/wallet/withDraw", r -> {
            User u = db.user(r.me());
            checkPayPwd(u, r.s("payPwd"));
            checkUnlocked(u);
            long golds = r.need("withdrawGolds");
            if (golds <= 0 || golds > u.golds) throw new ApiError(2002, "not enough coins");
            if (u.alipayAccount == null) throw new ApiError(2104, "bind an Alipay account first");
            u.golds -= golds;
            u.withdrawals.add(0, m("amount", String.valueOf(golds / GOLDS_PER_YUAN), "realName", u.realName, "createTime", System.currentTimeMillis(),
                    "golds", String.valueOf(golds), "statusDesc", "Processing", "transTypeDesc", "Withdraw"));
            u.logCoins("Withdraw", -golds, 0);
            return null;
        });
        s.on("paopao/wallet/exchangeGolds", r -> {
            User u = db.user(r.me());
            checkPayPwd(u, r.s("payPwd"));
            checkUnlocked(u);
            long golds = r.need("golds");
            if (golds <= 0 || golds > u.golds) throw new ApiError(2002, "not enough coins");
            u.golds -= golds;
            u.diamonds += golds;
            u.log("Coins exchanged", golds, 0);
            u.logCoins("Exchanged for diamonds", -golds, 0);
            return m("rewardType", "diamond", "diamondNum", (int) golds);
        });
        s.on("paopao/diamond/send", r -> {
            User u = db.user(r.me());
            long diamond = r.need("diamond");
            Db.Room room = db.roomOf(r.need("roomId"));
            if (diamond <= 0 || diamond > u.diamonds) throw new ApiError(2001, "not enough diamonds");
            u.diamonds -= diamond;
            u.log("Diamond gift", -diamond, room.roomId);
            User owner = db.user(room.uid);
            owner.diamonds += diamond;
            owner.log("Diamond gift received", diamond, room.roomId);
            return null;
        });
        s.on("paopao/admin/lockGolds", r -> {
            if (!db.user(r.me()).superAccount) throw new ApiError(403, "not allowed");
            // The room owner's coins, for that many days.
            db.user(db.roomOf(r.need("roomId")).uid).goldsLockedUntil = System.currentTimeMillis() + r.need("day") * FeedApis.DAY;
            return null;
        });
        s.on("paopao/admin/delLockGolds", r -> {
            if (!db.user(r.me()).superAccount) throw new ApiError(403, "not allowed");
            db.user(db.roomOf(r.need("roomId")).uid).goldsLockedUntil = 0;
            return null;
        });
        // The recharge page reads the goods of pay channel "8".
        s.on("config/get_paycfg", r -> m("8", m("goods", db.goods)));
        s.on("order/purchase", r -> {
            User u = db.user(r.me());
            Map<String, Object> good = null;
            for (Map<String, Object> g : db.goods) if (g.get("goodsId").equals(r.s("goodsid"))) good = g;
            if (good == null) throw new ApiError(404, "no such goods");
            Order o = new Order();
            o.orderId = "R" + db.id();
            o.uid = u.uid;
            o.recharge = true;
            o.payMoney = Integer.parseInt((String) good.get("money"));
            o.diamonds = (long) o.payMoney * DIAMONDS_PER_YUAN;
            o.status = Order.UNPAID;
            db.orders.put(o.orderId, o);
            // The pay SDKs stand in unpaid: the order waits until a test marks it paid.
            return m("orderid", o.orderId, "gwmsg", "", "commitUrl", "", "uid", u.uid, "callbackUrl", "");
        });
        s.on("paopao/skill/category", r -> {
            if (r.s("name") != null) {
                Map<String, Object> c = m("id", (int) db.id(), "name", r.s("name"));
                db.skillCategories.add(c);
                return c;
            }
            return db.skillCategories;
        });
        s.on("paopao/skill", r -> {
            if (r.s("name") != null) {
                Map<String, Object> skill = m("id", (int) db.id(), "name", r.s("name"), "pic", r.s("pic", ""), "categoryName", category(db, r.l("category_id", 0)));
                db.skills.add(skill);
                return skill;
            }
            return db.skills;
        });
        s.on("paopao/user/skill", r -> {
            if (r.s("skillId") != null && r.s("price") != null) {
                User u = db.user(r.me());
                Map<String, Object> skill = null;
                for (Map<String, Object> x : db.skills) if (String.valueOf(x.get("id")).equals(r.s("skillId"))) skill = x;
                if (skill == null) throw new ApiError(404, "no such skill");
                Map<String, Object> mine = m("goodsId", (int) db.id(), "skillId", skill.get("id"), "name", skill.get("name"), "pic", skill.get("pic"),
                        "price", (int) Double.parseDouble(r.s("price")), "unit", r.s("unit", ""));
                u.mySkills.add(mine);
                return m("id", skill.get("id"), "name", skill.get("name"), "pic", skill.get("pic"), "categoryName", skill.get("categoryName"));
            }
            return db.user(r.l("uid", r.me())).mySkills;
        });
        s.on("paopao/skill/{id}", r -> {
            r.me();
            Map<String, Object> skill = byId(db.skills, "id", r.s("id"));
            db.skills.remove(skill);
            return skill;
        });
        s.on("paopao/skill/category/{id}", r -> {
            r.me();
            Map<String, Object> c = byId(db.skillCategories, "id", r.s("id"));
            if ("DELETE".equals(r.method)) db.skillCategories.remove(c);
            else c.put("name", r.s("name", (String) c.get("name")));
            return null;
        });
        s.on("paopao/user/skill/{id}", r -> {
            List<Map<String, Object>> mine = db.user(r.me()).mySkills;
            Map<String, Object> skill = byId(mine, "goodsId", r.s("id"));
            if ("DELETE".equals(r.method)) {
                mine.remove(skill);
            } else {
                if (r.s("price") != null) skill.put("price", (int) Double.parseDouble(r.s("price")));
                if (r.s("unit") != null) skill.put("unit", r.s("unit"));
            }
            return m("id", skill.get("skillId"), "name", skill.get("name"), "pic", skill.get("pic"));
        });
        s.on("paopao/order/{id}/evaluation", r -> {
            Order o = null;
            for (Order x : db.orders.values()) if (x.orderId.equals(r.s("id")) || x.orderId.equals("O" + r.s("id"))) o = x;
            if (o == null || o.uid != r.me() || o.status != COMPLETED) throw new ApiError(2201, "order can't be rated");
            User u = db.user(o.uid);
            db.evaluations.add(0, m("toUid", o.toUid, "nickname", u.nickname, "headPortraitUrl", u.headPortraitUrl,
                    "score", r.i("score", 5), "evaluation", r.s("evaluation", "")));
            o.status = RATED;
            return null;
        });
        s.on("paopao/search/anchor", r -> anchors(db, r, r.i("skillId", 0)));
        s.on("paopao/search/popularAnchor", r -> anchors(db, r, 0));
        s.on("paopao/user/evaluation", r -> {
            long uid = r.l("uid", r.me());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> e : db.evaluations) if (((Number) e.get("toUid")).longValue() == uid) list.add(e);
            return m("pageNo", r.i("pageNo", 1), "pageSize", r.i("pageSize", 20), "totalCnt", list.size(),
                    "data", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.on("paopao/user/comment", r -> {
            Order o = db.orders.get(r.s("resourceId"));
            if (o == null || o.uid != r.me() || o.status != COMPLETED) throw new ApiError(2201, "order can't be rated");
            User u = db.user(r.me());
            boolean anonymous = r.i("isAnonymous", 0) == 1;
            db.evaluations.add(0, m("toUid", o.toUid, "nickname", anonymous ? "Anonymous" : u.nickname,
                    "headPortraitUrl", anonymous ? "" : u.headPortraitUrl, "score", r.i("score", 5), "evaluation", r.s("text", "")));
            o.status = RATED;
            return null;
        });
        s.on("order/newPayOrder.php", r -> {
            User u = db.user(r.me());
            User anchor = db.user(r.need("toUid"));
            Map<String, Object> goods = null;
            for (Map<String, Object> x : anchor.mySkills) if (String.valueOf(x.get("goodsId")).equals(r.s("goodsid"))) goods = x;
            if (goods == null) throw new ApiError(404, "no such skill");
            Order o = new Order();
            o.orderId = "O" + db.id();
            o.uid = u.uid;
            o.toUid = anchor.uid;
            o.goodsId = r.need("goodsid");
            o.goodsName = (String) goods.get("name");
            o.unit = (String) goods.get("unit");
            o.nums = Math.max(1, r.i("nums", 1));
            o.payMoney = ((Number) goods.get("price")).intValue() * o.nums;
            o.remarks = r.s("remarks", "");
            o.payType = "diamond_pay"; // priced in diamonds, as the order screen hands the pay dialog
            o.status = AWAIT_PAY;
            db.orders.put(o.orderId, o);
            return m("orderId", o.orderId, "orderStatus", o.status);
        });
        s.on("order/payByDiamond.php", r -> {
            Order o = order(db, r);
            User u = db.user(r.me());
            if (o.uid != u.uid || o.status != AWAIT_PAY) throw new ApiError(2202, "order can't be paid");
            if (u.diamonds < o.payMoney) throw new ApiError(2001, "not enough diamonds");
            u.diamonds -= o.payMoney;
            u.log("Order", -o.payMoney, 0);
            o.payType = "diamond_pay";
            o.status = AWAIT_SERVICE;
            return m("orderId", o.orderId, "orderStatus", o.status, "payResultStr", "paid");
        });
        s.on("order/payByRmb.php", r -> {
            Order o = order(db, r);
            // No payment service here: the order stays unpaid.
            return m("orderId", o.orderId, "orderStatus", o.status, "payResultStr", "unpaid", "code", "");
        });
        s.on("order/getOrders.php", r -> {
            long me = r.me();
            boolean asAnchor = r.i("uidType", 1) == 2;
            List<Object> list = new ArrayList<>();
            for (Order o : db.orders.values()) {
                if (!o.recharge && (asAnchor ? o.toUid == me : o.uid == me)) list.add(0, orderItem(db, o, me));
            }
            int page = r.i("page", 1), size = r.i("pageSize", 20);
            return m("dataTotal", list.size(), "pageNo", page, "pageSize", size, "data", Db.page(list, page, size));
        });
        s.on("order/getOrdersCount.php", r -> {
            int n = 0;
            for (Order o : db.orders.values()) if (!o.recharge && o.toUid == r.l("toUid", 0)) n++;
            return m("orderId", "", "orderStatus", n);
        });
        s.on("order/bossOperate.php", r -> {
            Order o = order(db, r);
            if (o.uid != r.me()) throw new ApiError(403, "not your order");
            int op = r.i("operateType", 0);
            if (op == 2 && o.status == AWAIT_PAY) o.status = CANCELLED;
            else if (op == 2 && o.status == AWAIT_SERVICE) refund(db, o);
            else if (op == 1 && o.status == IN_SERVICE) complete(db, o);
            else throw new ApiError(2203, "not allowed now");
            return m("orderId", o.orderId, "orderStatus", o.status);
        });
        s.on("order/anchorOperate.php", r -> {
            Order o = order(db, r);
            if (o.toUid != r.me()) throw new ApiError(403, "not your order");
            int op = r.i("operateType", 0);
            if (op == 1 && o.status == AWAIT_SERVICE) o.status = IN_SERVICE;
            else if (op == 2 && (o.status == AWAIT_SERVICE || o.status == IN_SERVICE)) refund(db, o);
            else if (op == 1 && o.status == IN_SERVICE) complete(db, o);
            else throw new ApiError(2203, "not allowed now");
            return m("orderId", o.orderId, "orderStatus", o.status);
        });
        s.on("order/backOperate.php", r -> {
            Order o = order(db, r);
            if (o.uid != r.me() && o.toUid != r.me()) throw new ApiError(403, "not your order");
            if (o.status == AWAIT_SERVICE || o.status == IN_SERVICE) refund(db, o);
            return m("orderId", o.orderId, "orderStatus", o.status);
        });
        s.on("paopao/ta/userList", r -> companions(db, r, "items"));
        s.on("paopao/search/internal", r -> companions(db, r, "data"));
        s.on("paopao/user/taSpecial/list", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < db.taSpecials.size(); i++) list.add(m("id", i + 1, "desc", db.taSpecials.get(i)));
            return m("taSpecialList", list);
        });
        // invite states as the chat's status view (TabanInviteStatusView) reads them: 1 to confirm, 2 to serve, 3 proceeding,
        // 4 finished, 5 invalid, 6 waiting for the inviter to agree to an early start
        s.on("paopao/ta/invite", r -> {
            User me = db.user(r.me());
            User to = db.user(r.need("invitedUid"));
            Invite in = new Invite();
            in.id = db.id();
            in.inviteUid = me.uid;
            in.invitedUid = to.uid;
            in.status = 1;
            in.minutes = 15 * Math.max(1, r.i("buyNums", 1));
            in.free = Boolean.parseBoolean(r.s("free"));
            try { // the app sends the chosen time as date-and-time text
                in.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.s("startTime")).getTime();
            } catch (Exception e) {
                in.startTime = r.l("startTime", System.currentTimeMillis());
            }
            db.invites.put(in.id, in);
            return null;
        });
        s.on("paopao/ta/queryUnDoneInvite", r -> {
            long me = r.me(), other = r.l("uid", 0); // uid: the user on the other side of the chat
            for (Invite in : db.invites.values()) {
                long peer = in.inviteUid == me ? in.invitedUid : in.invitedUid == me ? in.inviteUid : 0;
                if (peer != 0 && (other == 0 || peer == other) && (in.status < 4 || in.status == 6)) {
                    return m("invite", invite(in), "userResp", AccountApis.userInfo(db, db.user(peer), me));
                }
            }
            return m("invite", null, "userResp", other == 0 ? null : AccountApis.userInfo(db, db.user(other), me));
        });
        s.on("paopao/ta/acceptInvite", r -> {
            Invite in = inviteOf(db, r, true);
            in.result = Boolean.parseBoolean(r.s("accept")) ? 1 : 2;
            in.status = in.result == 1 ? 2 : 5;
            return null;
        });
        s.on("paopao/ta/applyAheadStartConn", r -> {
            inviteOf(db, r, false).status = 6;
            return null;
        });
        s.on("paopao/ta/acceptAheadConn", r -> {
            Invite in = inviteOf(db, r, false);
            in.status = Boolean.parseBoolean(r.s("accept")) ? 3 : 2;
            if (in.status == 3) in.startTime = System.currentTimeMillis();
            return null;
        });
        s.on("paopao/ta/startConn", r -> {
            Invite in = inviteOf(db, r, false);
            if (in.result != 1) throw new ApiError(2301, "invite not accepted");
            in.status = 3;
            if (in.connStart == 0) { // the second party's connect joins the running call
                in.connStart = System.currentTimeMillis();
                in.connEnd = in.connStart + in.minutes * 60_000L;
            }
            Map<String, Object> conn = RoomApis.mediaKey(in.id, r.me());
            conn.put("invite", invite(in));
            conn.put("time", System.currentTimeMillis()); // the server's time, from which the room counts the time used
            return conn;
        });
        s.on("paopao/ta/renew", r -> {
            Invite in = inviteOf(db, r, false);
            int more = 15 * Math.max(1, r.i("renewNums", 1));
            in.minutes += more;
            in.connEnd += more * 60_000L;
            in.times++;
            return null;
        });
        s.on("paopao/ta/completeInvite", r -> {
            inviteOf(db, r, false).status = 4;
            return null;
        });
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String key, String id) throws ApiError {
        for (Map<String, Object> x : list) if (String.valueOf(x.get(key)).equals(id)) return x;
        throw new ApiError(404, "no such item " + id);
    }

    private static String category(Db db, long id) {
        for (Map<String, Object> c : db.skillCategories) if (((Number) c.get("id")).longValue() == id) return (String) c.get("name");
        return "";
    }

    private static void complete(Db db, Order o) throws ApiError {
        o.status = COMPLETED;
        User anchor = db.user(o.toUid);
        anchor.golds += o.payMoney;
    }

    private static void refund(Db db, Order o) throws ApiError {
        o.status = REFUNDED;
        User boss = db.user(o.uid);
        boss.diamonds += o.payMoney;
        boss.log("Order refund", o.payMoney, 0);
    }

    private static Object anchors(Db db, Req r, int skillId) {
        List<Object> list = new ArrayList<>();
        for (User u : db.users.values()) {
            List<String> names = new ArrayList<>();
            for (Map<String, Object> sk : u.mySkills) {
                if (skillId == 0 || ((Number) sk.get("skillId")).intValue() == skillId) names.add((String) sk.get("name"));
            }
            if (!names.isEmpty()) {
                list.add(m("uid", u.uid, "nickname", u.nickname, "headPortraitUrl", u.headPortraitUrl, "gender", u.gender,
                        "birthday", u.birthday, "signature", u.signature, "skills", names, "voiceIntroduce", u.taVoiceIntroduce,
                        "roomId", u.inRoom, "state", u.ac != null ? 1 : 0));
            }
        }
        return m("data", Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
    }

    /** The labels a user's own use of the app earns: "mic" for a saved voice introduction, "photo" for a picture in the album. */
    private static List<String> labels(User u) {
        List<String> labels = new ArrayList<>();
        if (u.taVoiceIntroduce != null && !u.taVoiceIntroduce.isEmpty()) labels.add("mic");
        if (!u.album.isEmpty()) labels.add("photo");
        return labels;
    }

    /** Companions; with a label, the users whose labels hold it (the Home tab's pages). */
    private static Object companions(Db db, Req r, String key) {
        String label = r.s("label", "");
        List<Object> list = new ArrayList<>();
        for (User u : db.users.values()) {
            List<String> labels = labels(u);
            if (label.isEmpty() ? u.taSetting : labels.contains(label)) {
                Map<String, Object> info = AccountApis.userInfo(db, u, r.uid);
                info.put("albumList", u.album);
                info.put("followed", db.follows(r.uid, u.uid));
                info.put("label", labels);
                list.add(info);
            }
        }
        return m(key, Db.page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
    }

    private static Map<String, Object> invite(Invite in) {
        if (in.status == 2 && in.startTime <= System.currentTimeMillis()) in.status = 3; // an accepted invite's time has come
        return m("id", in.id, "inviteUid", in.inviteUid, "invitedUid", in.invitedUid, "inviteMinutes", in.minutes, "inviteResult", in.result,
                "inviteStatus", in.status, "inviteConnStartTime", in.startTime, "inviteConnRealStartTime", in.connStart,
                "inviteConnRealEndTime", in.connEnd, "inviteTimes", in.times, "inviteTotalCharge", 0,
                "inviteTempRoomId", in.id); // the room's IM group, named like its media room (startConn) by the invite's id
    }

    private static Invite inviteOf(Db db, Req r, boolean invitedOnly) throws ApiError {
        Invite in = db.invites.get(r.need("inviteId"));
        long me = r.me();
        if (in == null || (in.invitedUid != me && (invitedOnly || in.inviteUid != me))) throw new ApiError(404, "no such invite");
        return in;
    }
}
