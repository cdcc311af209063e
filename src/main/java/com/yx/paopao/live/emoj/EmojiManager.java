/*
 * Keeps the emoji catalog as parallel arrays of ids, names and drawable icons, and builds the list
 * shown to a user from them, appending two gamble entries and one yushou entry behind flags. A
 * lazily created singleton also maps ids 100 to 115 to animation file names, classifies ids, and
 * draws random results for special ids from one shared SecureRandom. Yushou results from
 * generateResult are turned back into text by getYushouSubNameByResultValue.
 */
package com.yx.paopao.live.emoj;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class EmojiManager {

    /**
     * Special ids start here; isNormal treats anything below this value as normal, and
     * emojiAddIntoList accepts exactly the six ids 200 to 205.
     */
    public static final int EMOJI_CYCLES = 200;
    public static final int EMOJI_LIGHT = 201;
    public static final int EMOJI_PUKE = 202;
    public static final int EMOJI_DICES = 203;
    public static final int EMOJI_TIGER = 204;
    public static final int EMOJI_YUSHOU = 205;
    //svga的file名称
    private final static String[] EMOJI_SVGA_NAME = {
            "admiration.svga",
            "love.svga",
            "banbanda.svga",
            "bixue.svga",
            "bu.svga",
            "cry.svga",
            "cute.svga",
            "happy.svga",
            "comeon.svga",
            "chishoushou.svga",
            "awkward.svga",
            "bixin.svga",
            "yeah.svga",
            "lovely.svga",
            "hua.svga",
            "angry.svga"};
    //id
    private final static int[] EMOJI_IDS = {100, 101, 102, 103, 104, 105, 106, 107, 108, 109,
        110, 111, 112, 113, 114, 115, EMOJI_CYCLES, EMOJI_LIGHT};

    private final static int[] EMOJI_GAMBLE_IDS = {EMOJI_DICES, EMOJI_TIGER};
    private final static int[] EMOJI_YUSHOU_IDS = {EMOJI_YUSHOU};

    /**
     * Same index order as EMOJI_IDS and EMOJI_NAME, 18 entries each, because getEmojiItems pairs
     * them by position; a new emoji must go in at the same index in all three.
     */
    private final static int[] EMOJI_ICON_IDS = {R.drawable.pic_expression_admiration,
            R.drawable.pic_expression_love, R.drawable.pic_expression_banbanda,
            R.drawable.pic_expression_bixue, R.drawable.pic_expression_bu,
            R.drawable.pic_expression_cry, R.drawable.pic_expression_cute,
            R.drawable.pic_expression_happy, R.drawable.pic_expression_comeon,
            R.drawable.pic_expression_chishoushou, R.drawable.pic_expression_awkward,
            R.drawable.pic_expression_bixin, R.drawable.pic_expression_yeah,
            R.drawable.pic_expression_lovely, R.drawable.pic_expression_hua,
            R.drawable.pic_expression_angry, R.drawable.emoji_cover_gesture,
            R.drawable.pic_expression_light};

    private final static int[] EMOJI_GAMBLE_ICON_IDS = {R.drawable.emoji_cover_dice,
            R.drawable.emoji_cover_tiger};

    private final static int[] EMOJI_YUSHOU_ICON_IDS = {R.drawable.emoji_cover_yushou};
    //显示名称
    private final static String[] EMOJI_NAME = {"仰慕", "表白", "棒棒哒", "流鼻血", "不不", "哭", "卖萌",
        "大笑", "加油", "吃手手", "尴尬", "比心", "胜利", "揉揉", "鲜花", "生气", "石头剪刀布", "爆灯"};

    private static final String[] EMOJI_GAMBLE_NAME = {"骰子", "麦序"};

    private static final String[] EMOJI_YUSHOU_NAME = {"好运御守"};

    /**
     * Built once at class load from R.array.text_yushou_array; its length bounds the indexes
     * getYushouSubNameByResultValue accepts.
     */
    private static final String[] EMOJI_YUSHOU_SUB_NAME =
            StringUtils.formatArray(R.array.text_yushou_array);

    /**
     * Filled lazily by getNormalRes on first use and never cleared.
     */
    private Map<Integer, String> mNormalEmojiResMap = new HashMap<>();

    /**
     * One generator shared by every draw in generateResult and generatePukeResult.
     */
    private static final SecureRandom sRandom = new SecureRandom();

    /**
     * Holder-class idiom: Sigleton and its INSTANCE are created only when getInstance first runs,
     * and the JVM performs that class initialization once.
     */
    public static EmojiManager getInstance() {
        return Sigleton.INSTANCE;
    }

    private static class Sigleton {
        private static final EmojiManager INSTANCE = new EmojiManager();
    }

    private void loadNormalEmojiMap() {
        // Bounded by the 16 file names, not the 18 ids, so ids 200 and 201 get no entry; the rest
        // pair by index, e.g. 103 maps to bixue.svga.
        for (int i = 0; i < EMOJI_SVGA_NAME.length; i++) {
            mNormalEmojiResMap.put(EMOJI_IDS[i], EMOJI_SVGA_NAME[i]);
        }
    }

    public String getNormalRes(int emojId) {
        if (mNormalEmojiResMap.size() <= 0) {
            loadNormalEmojiMap();
        }

        // Unknown ids, including 200 and 201, yield an empty string rather than null.
        return mNormalEmojiResMap.containsKey(emojId) ? mNormalEmojiResMap.get(emojId) : "";
    }

    /**
     * 是否是要添加到列表的表情
     *
     * @param id
     * @return
     */
    public boolean emojiAddIntoList(int id) {
        return id == EMOJI_CYCLES
            || id == EMOJI_LIGHT
            || id == EMOJI_PUKE
            || id == EMOJI_DICES
            || id == EMOJI_TIGER
            || id == EMOJI_YUSHOU;
    }

    /**
     * 判断是否是会有动画的表情
     *
     * @return
     */
    public boolean isCanShowAnim(int emojId) {
        // True for any id in EMOJI_IDS (100 to 115, 200, 201) or any of the six special ids; e.g.
        // 202 passes only through the second check, while 99 is false.
        boolean b = false;
        for (int i = 0; i < EMOJI_IDS.length; i++) {
            if (EMOJI_IDS[i] == emojId) {
                b = true;
                break;
            }
        }

        return b || emojId == EMOJI_CYCLES
            || emojId == EMOJI_LIGHT
            || emojId == EMOJI_PUKE
            || emojId == EMOJI_DICES
            || emojId == EMOJI_TIGER
            || emojId == EMOJI_YUSHOU;
    }

    public Object generateResult(EmojiItem item) {
        Object result = null;

        // Only the five cases below produce a value; EMOJI_LIGHT, normal ids and any other id
        // return null. The value is returned to the caller, and item.result is not set here.
        switch (item.id) {
            case EMOJI_CYCLES: {
                // 1～3之间随机数
                result = sRandom.nextInt(3) + 1;
                break;
            }
            case EMOJI_PUKE: {
                result = generatePukeResult();
                break;
            }
            case EMOJI_DICES: {
                // 1~6的随机数
                result = sRandom.nextInt(6) + 1;
                break;
            }
            case EMOJI_TIGER: {
                // 1~7的随机数
                result = sRandom.nextInt(7) + 1;
                break;
            }
            case EMOJI_YUSHOU: {
                // 0~8的随机数
                result = sRandom.nextInt(9);
                break;
            }
            default: {
                break;
            }
        }
        return result;
    }

    /**
     * Returns three distinct values in draw order, redrawing a later value until it differs from
     * every earlier one; e.g. if the second draw repeats 7, it is redrawn until it is not 7.
     */
    private JSONArray generatePukeResult() {
        JSONArray array = new JSONArray();
        //随机牌,1-52
        int randomValue = sRandom.nextInt(52) + 1;
        array.put(randomValue);
        //要保证第二张和第第一张不一样
        int randomValue2 = sRandom.nextInt(52) + 1;
        while (randomValue2 == randomValue) {
            randomValue2 = sRandom.nextInt(52) + 1;
        }
        array.put(randomValue2);
        //要保证第三张和前两张都不一样
        int randomValue3 = sRandom.nextInt(52) + 1;
        while (randomValue3 == randomValue2 || randomValue3 == randomValue) {
            randomValue3 = sRandom.nextInt(52) + 1;
        }

        array.put(randomValue3);

        return array;
    }

    public List<EmojiItem> getEmojiItems(boolean isGabmleVipShow, boolean isYushouNobleShow) {
        List<EmojiItem> list = new ArrayList<>();

        /**
         * 默认表情
         * 骰子，老虎机
         * 御守
         */
        String[] emojiName;
        int[] emojiIds;
        int[] emojiIcons;

        // Works on copies so the static arrays stay unchanged; copyOf pads the tail, and arraycopy
        // fills indexes 18 and 19 with the two gamble entries.
        if (isGabmleVipShow) {
            emojiName = Arrays.copyOf(EMOJI_NAME, EMOJI_NAME.length + EMOJI_GAMBLE_NAME.length);
            emojiIds = Arrays.copyOf(EMOJI_IDS, EMOJI_IDS.length + EMOJI_GAMBLE_IDS.length);
            emojiIcons =
                Arrays.copyOf(EMOJI_ICON_IDS, EMOJI_ICON_IDS.length + EMOJI_GAMBLE_ICON_IDS.length);

            System.arraycopy(EMOJI_GAMBLE_NAME, 0, emojiName, EMOJI_NAME.length,
                EMOJI_GAMBLE_NAME.length);
            System.arraycopy(EMOJI_GAMBLE_IDS, 0, emojiIds, EMOJI_IDS.length,
                EMOJI_GAMBLE_IDS.length);
            System.arraycopy(EMOJI_GAMBLE_ICON_IDS, 0, emojiIcons, EMOJI_ICON_IDS.length,
                EMOJI_GAMBLE_ICON_IDS.length);
        } else {
            emojiName = Arrays.copyOf(EMOJI_NAME, EMOJI_NAME.length);
            emojiIds = Arrays.copyOf(EMOJI_IDS, EMOJI_IDS.length);
            emojiIcons = Arrays.copyOf(EMOJI_ICON_IDS, EMOJI_ICON_IDS.length);
        }

        // Appends the single yushou entry at the current end, index 20 with gamble entries or 18
        // without, computed as the grown length minus one.
        if (isYushouNobleShow) {
            emojiName =
                Arrays.copyOf(emojiName, emojiName.length + EMOJI_YUSHOU_NAME.length);
            emojiIds = Arrays.copyOf(emojiIds, emojiIds.length + EMOJI_YUSHOU_IDS.length);
            emojiIcons =
                Arrays.copyOf(emojiIcons, emojiIcons.length + EMOJI_YUSHOU_ICON_IDS.length);

            System.arraycopy(EMOJI_YUSHOU_NAME, 0, emojiName, emojiName.length
                - EMOJI_YUSHOU_NAME.length, EMOJI_YUSHOU_NAME.length);
            System.arraycopy(EMOJI_YUSHOU_IDS, 0, emojiIds, emojiIds.length
                - EMOJI_YUSHOU_IDS.length, EMOJI_YUSHOU_IDS.length);
            System.arraycopy(EMOJI_YUSHOU_ICON_IDS, 0, emojiIcons, emojiIcons.length
                - EMOJI_YUSHOU_ICON_IDS.length, EMOJI_YUSHOU_ICON_IDS.length);
        }

        // All three arrays have equal lengths after both steps, so index i describes one emoji;
        // e.g. both flags true gives 21 items ending with id 205.
        for (int i = 0; i < emojiName.length; i++) {
            EmojiItem item = new EmojiItem();
            item.id = emojiIds[i];
            item.name = emojiName[i];
            item.resId = emojiIcons[i];
            list.add(item);
        }

        return list;
    }

    /**
     * 根据结果值获取御守子名称
     *
     * @param resultValue
     * @return
     */
    public String getYushouSubNameByResultValue(int resultValue) {
        String name = "error";

        // Indexes outside the sub-name array, negatives included, return the literal text error
        // instead of throwing.
        if (resultValue >= 0 && resultValue <= EMOJI_YUSHOU_SUB_NAME.length - 1) {
            // 下标从0开始计算
            name = EMOJI_YUSHOU_SUB_NAME[resultValue];
        }
        return name;
    }

    public boolean isNormal(int id) {
        // Any id below 200 counts as normal, even an id absent from the catalog such as 0.
        return id < EmojiManager.EMOJI_CYCLES;
    }
}
