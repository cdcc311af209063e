// Stands in for the app's REST server, which can't be had: see RestServer.
package com.yx.stubserver.rest;

import com.yx.stubserver.push.PushServer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The REST replacement's state, all in memory. Catalogues (gifts, dress-ups, skills...) are the server's own data. */
public final class Db {
    final SecureRandom random = new SecureRandom();
    long nextId = 10001;
    /** Users' uids start above the app's system numbers (10000 to 11000, GlobalConstants). */
    long nextUid = 100001;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> phones = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, Long> follows = new LinkedHashMap<>(); // "from:to" -> time
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Family> families = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Long, RedBag> redBags = new LinkedHashMap<>();
    final Map<Long, Invite> invites = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> evaluations = new ArrayList<>();
    final List<Map<String, Object>> skills = new ArrayList<>();
    final List<Map<String, Object>> skillCategories = new ArrayList<>();
    /** "host:port" of the push replacement, handed out by config/getAddr. */
    public volatile String pushAddress;

    /** Gift catalogue: id, name, diamond price, type (1 normal, 2 bag, 3 golden egg). */
    final List<Map<String, Object>> gifts = new ArrayList<>();
    /** Dress-up catalogue: id, type (price type, 1 diamonds), positionType (slot: 1 head (avatar frame), 2 car (ride), 3 spec), name, diamond, validDays,
     *  pic and staticPic (the store's URL of its picture). */
    final List<Map<String, Object>> dressUps = new ArrayList<>();
    /** Dress-ups' pictures (PNG placeholders) by id, served from the object store. */
    final Map<Integer, byte[]> dressUpPics = new LinkedHashMap<>();
    /** Recharge goods: goodsId, money (yuan), diamonds. */
    final List<Map<String, Object>> goods = new ArrayList<>();
    final List<Map<String, Object>> roomTags = new ArrayList<>();
    final List<Map<String, Object>> roomBackgrounds = new ArrayList<>();
    public final List<Map<String, Object>> games = new ArrayList<>();
    /** Big gifts' animations (SVGA files, ids from 5000), served from the object store. */
    final Map<Integer, byte[]> giftAnimations = new LinkedHashMap<>();
    /** Voice introduction examples: voice styles and sentences to read aloud. */
    final List<String> voiceStyles = new ArrayList<>();
    final List<String> voiceSentences = new ArrayList<>();
    /** Companion skills (paopao/user/taSpecial/list), id i + 1 for entry i. */
    final List<String> taSpecials = Arrays.asList("Singing", "Storytelling", "Games");
    /** Of each recharge, the percent that goes to the buyer's master's harem funds. */
    static final int HAREM_SHARE = 10;

    Db() {
        String[] giftNames = {"Rose", "Heart", "Star", "Crown", "Rocket", "Castle"};
        int[] giftPrices = {1, 10, 52, 188, 520, 1314};
        for (int i = 0; i < giftNames.length; i++) {
            gifts.add(RestServer.m("id", i + 1, "name", giftNames[i], "diamond", giftPrices[i], "type", 1, "score", giftPrices[i], "renqi", giftPrices[i], "status", 1));
        }
        gifts.add(RestServer.m("id", 5001, "name", "Fireworks", "diamond", 3344, "type", 1, "score", 3344, "renqi", 3344, "status", 1));
        giftAnimations.put(5001, svga(400, 400, 20, 40));
        gifts.add(RestServer.m("id", 101, "name", "Golden egg", "diamond", 20, "type", 3, "score", 20, "renqi", 0, "status", 1));
        String[] dressNames = {"Flower crown", "Sports car", "Sparkle"};
        for (int i = 0; i < 3; i++) {
            dressUps.add(RestServer.m("id", 201 + i, "type", 1, "typeDesc", "diamond", "positionType", i + 1,
                    "name", dressNames[i], "diamond", 100 * (i + 1), "validDays", 7));
            dressUpPics.put(201 + i, png(new int[]{0xFFC426, 0x4A90E2, 0xB46CE0}[i]));
        }
        int[] money = {6, 30, 98, 298};
        for (int i = 0; i < money.length; i++) {
            goods.add(RestServer.m("goodsId", String.valueOf(301 + i), "money", String.valueOf(money[i]), "goodsTitle", money[i] * 10 + " diamonds"));
        }
        String[] tags = {"Chat", "Music", "Games", "Emotion"};
        for (int i = 0; i < tags.length; i++) roomTags.add(RestServer.m("id", String.valueOf(i + 1), "name", tags[i], "icon", "", "index", i));
        for (int i = 0; i < 3; i++) roomBackgrounds.add(RestServer.m("id", i + 1, "level", i, "name", "Background " + (i + 1), "url", ""));
        games.add(RestServer.m("gameId", "g1", "pic", "", "name", "Dice"));
        String[] cats = {"Games", "Voice"};
        for (int i = 0; i < cats.length; i++) skillCategories.add(RestServer.m("id", i + 1, "name", cats[i]));
        voiceStyles.addAll(Arrays.asList("Soft voice", "Deep voice", "Cheerful voice"));
        voiceSentences.addAll(Arrays.asList("The moon is bright tonight, shall we talk for a while?",
                "Tell me one thing that made you smile today.", "I like rainy days, tea and a good song."));
    }

    /** An SVGA 2 file: the deflated MovieEntity with its version and params (view box, fps, frames) and no sprites. */
    static byte[] svga(float width, float height, int fps, int frames) {
        ByteBuffer params = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
        params.put((byte) 0x0D).putFloat(width).put((byte) 0x15).putFloat(height).put((byte) 0x18).put((byte) fps).put((byte) 0x20).put((byte) frames);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(out)) {
            z.write(new byte[]{0x0A, 5, '2', '.', '0', '.', '0', 0x12, 14});
            z.write(params.array());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A dress-up's picture: a plain placeholder, a 24x24 PNG of one colour (0xRRGGBB), one colour a type. */
    static byte[] png(int rgb) {
        byte[] row = new byte[1 + 24 * 3];
        for (int x = 0; x < 24; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 24; y++) z.write(row);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(24).putInt(24).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** Creates a family owned by uid (the server's own administration; tests call this). */
    public long createFamily(long owner, String name) {
        return FeedApis.createFamily(this, owner, name);
    }

    long id() {
        return nextId++;
    }

    long session(String uid, String ac) {
        try {
            User u = users.get(Long.parseLong(uid));
            return u != null && u.ac != null && u.ac.equals(ac) ? u.uid : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    User user(long uid) throws RestServer.ApiError {
        User u = users.get(uid);
        if (u == null) throw new RestServer.ApiError(404, "no such user " + uid);
        return u;
    }

    /** A new code for this phone, shown in the log as an SMS would be delivered. */
    String sendSms(String phone) throws RestServer.ApiError {
        if (phone == null || !phone.matches("\\d{6,15}")) throw new RestServer.ApiError(400, "bad phone");
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(phone, code);
        System.out.println("[rest-stub] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to this phone, as its owner would read it off the SMS (tests call this). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    void checkSms(String phone, String code) throws RestServer.ApiError {
        String want = smsCodes.get(phone);
        if (want == null || !want.equals(code)) throw new RestServer.ApiError(1001, "wrong code");
        smsCodes.remove(phone);
    }

    /** Finds the user with this phone, or registers one. */
    User loginPhone(String phone) {
        Long uid = phones.get(phone);
        User u;
        if (uid == null) {
            u = new User(nextUid++);
            u.phone = phone;
            u.nickname = "User" + u.uid;
            users.put(u.uid, u);
            phones.put(phone, u.uid);
        } else {
            u = users.get(uid);
            u.first = 0;
        }
        u.ac = UUID.randomUUID().toString().replace("-", "");
        return u;
    }

    /** Whether the push login of uid with this code is one this server issued. */
    public synchronized boolean checkAuth(long uid, String ac) {
        User u = users.get(uid);
        return u != null && u.ac != null && u.ac.equals(ac);
    }

    /** Marks a recharge order paid: only a test's own call does this, the stand-in pay SDKs never pay. */
    public synchronized void markPaid(String orderId) throws RestServer.ApiError {
        Order o = orders.get(orderId);
        if (o == null) throw new RestServer.ApiError(404, "no order");
        if (o.status == Order.UNPAID) {
            o.status = Order.PAID;
            User u = user(o.uid);
            u.diamonds += o.diamonds;
            u.log("Recharge", o.diamonds, 0);
            User master = master(u);
            if (master != null) {
                long share = o.diamonds * HAREM_SHARE / 100;
                master.haremTotal += share;
                master.haremCurrent += share;
                u.contributed += share;
            }
            // The pay push (master 5, slave 1: recharge paid), on which the app reloads its wallet.
            PushServer push = PushServer.getInstance();
            if (push != null) push.sendServerPush(u.uid, 5, 1, null);
        }
    }

    /** Whether the user has a paid recharge order (the first recharge is behind it). */
    synchronized boolean recharged(long uid) {
        for (Order o : orders.values()) if (o.recharge && o.uid == uid && o.status == Order.PAID) return true;
        return false;
    }

    /** The user's master (the apprentice's invitedby), or null. */
    User master(User u) {
        try {
            return u.invitedby == null ? null : users.get(Long.parseLong(u.invitedby));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Makes uid a super account (the server's own administration; the app has no endpoint for it, tests call this). */
    public synchronized void makeSuperAccount(long uid) throws RestServer.ApiError {
        user(uid).superAccount = true;
    }

    boolean follows(long from, long to) {
        return follows.containsKey(from + ":" + to);
    }

    int fansCount(long uid) {
        int n = 0;
        for (String k : follows.keySet()) if (k.endsWith(":" + uid)) n++;
        return n;
    }

    int attentionCount(long uid) {
        int n = 0;
        for (String k : follows.keySet()) if (k.startsWith(uid + ":")) n++;
        return n;
    }

    Room roomOf(long roomId) throws RestServer.ApiError {
        Room r = rooms.get(roomId);
        if (r == null) {
            for (Room x : rooms.values()) if (x.shortRoomId == roomId) return x;
            throw new RestServer.ApiError(404, "no such room");
        }
        return r;
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 20;
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static final class User {
        final long uid;
        String phone, pwd, payPwd, nickname, birthday = "2000-01-01", headPortraitUrl = "", signature = "", introduction = "";
        String ac, alipayAccount, realName, idCard, invitedby, taVoiceIntroduce, taSpecialDesc;
        int gender = 1, first = 1, taVoiceDuration, teensOpen, privacyFlag;
        String teensPwd;
        boolean taSetting, superAccount;
        long diamonds, golds, charm, rich, purchase, inRoom, createTime = System.currentTimeMillis();
        /** Until when a super account locked this user's coins (no withdrawing or exchanging them). */
        long goldsLockedUntil;
        /** Harem funds from apprentices' recharges (total and not yet withdrawn), and what this user gave its master. */
        long haremTotal, haremCurrent, contributed;
        final List<Map<String, Object>> haremWithdrawals = new ArrayList<>();
        final Map<Integer, Integer> giftWall = new LinkedHashMap<>(); // giftId -> gifts received
        final Map<Integer, Integer> bag = new LinkedHashMap<>(); // giftId -> gifts in the bag
        final Map<Integer, Integer> levelShown = new LinkedHashMap<>(); // level type -> the level whose show flag was cleared
        final Map<Integer, Long> owned = new LinkedHashMap<>(); // accessoryId -> valid until
        final Map<Integer, Integer> worn = new LinkedHashMap<>(); // positionType (slot) -> accessoryId
        final Set<Integer> newAccessory = new LinkedHashSet<>();
        final Set<Integer> signDays = new LinkedHashSet<>();
        final Set<Long> masked = new LinkedHashSet<>();
        final List<Map<String, Object>> album = new ArrayList<>();
        final List<Map<String, Object>> walletLog = new ArrayList<>();
        final List<Map<String, Object>> eggPrizes = new ArrayList<>(); // golden egg prizes, newest first
        final List<Map<String, Object>> coinLog = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Map<String, Object>> mySkills = new ArrayList<>();
        final Map<String, Integer> closures = new LinkedHashMap<>();

        User(long uid) {
            this.uid = uid;
        }

        void log(String type, long diamondAccural, long roomId) {
            walletLog.add(0, RestServer.m("typeDesc", type, "diamondAccural", diamondAccural, "tradeTime", System.currentTimeMillis(),
                    "toRoomId", String.valueOf(roomId), "type", diamondAccural >= 0 ? 1 : 2));
        }

        /** A line of the coin history (paopao/wallet/getDiamondDetail): coins gained (plus) or spent (minus). */
        void logCoins(String type, long golds, long roomId) {
            coinLog.add(0, RestServer.m("transTypeDesc", type, "golds", String.valueOf(golds), "createTime", System.currentTimeMillis(),
                    "fromRoomId", String.valueOf(roomId), "type", golds >= 0 ? 1 : 2));
        }
    }

    static final class Room {
        long roomId, shortRoomId, imRoomId, mediaRoomId, uid, createTime = System.currentTimeMillis();
        String title = "", tags = "", introduceTitle = "", introduceContent = "", password = "", backPic = "";
        boolean closeComment;
        int voiceRate, renqiSwitch, factor, recommend;
        boolean robot;
        final long[] seats = new long[9];
        final boolean[] banned = new boolean[9];
        final boolean[] silenced = new boolean[9];
        final Map<Long, Long> online = new LinkedHashMap<>();
        final Set<Long> blackList = new LinkedHashSet<>();
        final Set<Long> kicked = new LinkedHashSet<>();
        final Set<Long> managers = new LinkedHashSet<>();
        final Map<Long, Long> renqi = new LinkedHashMap<>();
        /** Diamonds of gifts received and sent in this room, by user. */
        final Map<Long, Long> charmIn = new LinkedHashMap<>();
        final Map<Long, Long> richIn = new LinkedHashMap<>();
        Map<String, Object> pk;
        final Map<Long, Integer> pkVotes = new LinkedHashMap<>();
        final List<Map<String, Object>> pkHistory = new ArrayList<>();

        int seatOf(long uid) {
            for (int i = 0; i < seats.length; i++) if (seats[i] == uid) return i;
            return -1;
        }
    }

    static final class Post {
        long did, uid, createTime = System.currentTimeMillis();
        String title, url;
        int duration, category;
        final List<Map<String, Object>> pics = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Family {
        long id, owner;
        String name;
        final Map<Long, Integer> members = new LinkedHashMap<>(); // uid -> role (10 owner, 0 member)
    }

    static final class Order {
        static final int UNPAID = 0, PAID = 1, ACCEPTED = 2, REFUSED = 3, DONE = 4, CANCELLED = 5;
        String orderId;
        long uid, toUid, goodsId, diamonds, createTime = System.currentTimeMillis();
        int nums, payMoney, status;
        String remarks, goodsName, unit, payType;
        boolean recharge;
    }

    static final class RedBag {
        long id, uid, sourceId, value, createTime = System.currentTimeMillis();
        int num, rType, source;
        final Map<Long, Long> grabbed = new LinkedHashMap<>();
    }

    static final class Invite {
        long id, inviteUid, invitedUid, startTime, createTime = System.currentTimeMillis(), connStart, connEnd;
        int minutes, status, result, times = 1;
        boolean free;
    }
}
