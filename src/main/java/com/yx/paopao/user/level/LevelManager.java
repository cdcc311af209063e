/*
 * Keeps the current user's level data in one process-wide instance and turns level numbers into
 * drawable and color resource ids for the UI. saveMyLevelInfo stores a LevelResponse and copies
 * the rich, charm and purchase level numbers from it into int fields that the getters return. The
 * dialog flag and medal-name methods read or change that stored response directly. The
 * show*LevelUi methods pair a level with the lookup tables to style a view, or hide it when the
 * level is not positive. Most tables group levels in fives (1–5, 6–10, … 26–30, above 30), while
 * the medal tables match single levels 1 to 10.
 */
package com.yx.paopao.user.level;

import android.view.View;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.ui.view.BorderTextView;

public class LevelManager {

    /**
     * Last non-null response given to saveMyLevelInfo; it stays null until then, so the methods
     * that read it fall back to their defaults.
     */
    private LevelResponse myLevelInfo;
    /**
     * The level ints start at 0 and can also be set one by one through the saveMy* setters, so
     * they may differ from the values inside myLevelInfo.
     */
    private int myKhLevel;
    private int myTaLevel;
    private int myPurchaseLevel;

    /**
     * The private constructor limits the class to the single instance held by Singleton.
     */
    private LevelManager() {
    }

    /**
     * INSTANCE is built when the Singleton holder class is first initialized, on the first call
     * here, and JVM class initialization runs only once.
     */
    public static LevelManager getInstance() {
        return LevelManager.Singleton.INSTANCE;
    }

    public LevelResponse getMyLevelInfo() {
        return myLevelInfo;
    }

    /**
     * A null argument is ignored and the earlier response is kept. A null sub-object leaves its
     * int field at its previous value rather than resetting it to 0.
     */
    public void saveMyLevelInfo(LevelResponse myLevelInfo) {
        if (myLevelInfo != null) {
            this.myLevelInfo = myLevelInfo;
            if (this.myLevelInfo != null) {
                if (this.myLevelInfo.richLevelInfo != null) {
                    saveMyKhLevel(this.myLevelInfo.richLevelInfo.level);
                }
                if (this.myLevelInfo.charmLevelInfo != null) {
                    saveMyTaLevel(this.myLevelInfo.charmLevelInfo.level);
                }
                if (this.myLevelInfo.purchaseLevelInfo != null) {
                    saveMyPurchaseLevel(this.myLevelInfo.purchaseLevelInfo.level);
                }
            }
        }
    }

    public void saveMyKhLevel(int pKhLevel) {
        this.myKhLevel = pKhLevel;
    }

    public void saveMyTaLevel(int pTaLevel) {
        this.myTaLevel = pTaLevel;
    }

    public void saveMyPurchaseLevel(int purchaseLevel) {
        this.myPurchaseLevel = purchaseLevel;
    }

    public int getMyKhLevel() {
        return myKhLevel;
    }

    public int getMyTaLevel() {
        return myTaLevel;
    }

    public int getMyPurchaseLevel() {
        return myPurchaseLevel;
    }

    /**
     * For a positive level, the background comes from slot 0 of the type 1 table, and -1 as an
     * ARGB int is opaque white. For example, level 7 falls in 6–10 and gets fans_03. Level 0 or
     * below uses GONE, so the view takes no layout space.
     */
    public void showKhLevelUi(BorderTextView btvKhLevel, int khLevel) {
        if (btvKhLevel == null) {
            return;
        }
        if (khLevel > 0) {
            btvKhLevel.setBackgroundResource(getLevelListItemResId(1, khLevel)[0]);
            btvKhLevel.setText(String.valueOf(khLevel));
            btvKhLevel.setTextColor(-1);
            btvKhLevel.setVisibility(View.VISIBLE);
        } else {
            btvKhLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Uses both slots of the type 2 table. The color resource is resolved to a color int through
     * the application's resources and set both as the custom color and as the text color. For
     * example, level 12 gives anchor_03 with color_3099ea.
     */
    public void showTaLevelUi(BorderTextView btvTaLevel, int taLevel) {
        if (btvTaLevel == null) {
            return;
        }
        if (taLevel > 0) {
            int[] taResId = getLevelListItemResId(2, taLevel);
            btvTaLevel.setBackgroundResource(taResId[0]);
            btvTaLevel.setText(String.valueOf(taLevel));
            btvTaLevel.setCustomTextColor(PaoPaoApplication.get().getResources().getColor(taResId[1]));
            btvTaLevel.setTextColor(PaoPaoApplication.get().getResources().getColor(taResId[1]));
            btvTaLevel.setVisibility(View.VISIBLE);
        } else {
            btvTaLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other show methods, this one has no null check on the view. The icon matches
     * exact levels only, so a positive level outside 1–10 leaves the view visible with a
     * transparent background.
     */
    public void showPuLevelUi(ImageView iv, int puLevel) {
        if (puLevel > 0) {
            iv.setBackgroundResource(getMedalSmallIconByLevel(puLevel));
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when a response with purchase info is stored and its show field equals 1.
     */
    public boolean isNeedShowPuDialog() {
        boolean isNeedShow = false;
        if (myLevelInfo != null && myLevelInfo.purchaseLevelInfo != null) {
            isNeedShow = myLevelInfo.purchaseLevelInfo.show == 1;
        }
        return isNeedShow;
    }

    /**
     * Writes into the stored response object, so later calls to isNeedShowPuDialog see the new
     * value. Does nothing while no response or no purchase info is stored.
     */
    public void setNeedShowPuDialog(int show) {
        if (myLevelInfo != null && myLevelInfo.purchaseLevelInfo != null) {
            myLevelInfo.purchaseLevelInfo.show = show;
        }
    }

    // type 1 = rich level, type 2 = charm level
    public int getLevelCurrentResId(int type, int pCurrentLevel) {
        // The transparent default is kept only when type is neither 1 nor 2. Non-positive levels
        // get their own image, and the numbering differs by type: for type 1, level 0 or below
        // maps to fans_xun_01 and level 16 maps to fans_xun_05, while for type 2, level 0 or below
        // maps to anchor_xun_08 and level 16 maps to anchor_xun_04.
        int resId = R.drawable.drawable_tranparent;
        if (type == 1) {
            if (pCurrentLevel <= 0) {
                resId = R.drawable.fans_xun_01;
            } else if (pCurrentLevel > 0 && pCurrentLevel <= 5) {
                resId = R.drawable.fans_xun_02;
            } else if (pCurrentLevel > 5 && pCurrentLevel <= 10) {
                resId = R.drawable.fans_xun_03;
            } else if (pCurrentLevel > 10 && pCurrentLevel <= 15) {
                resId = R.drawable.fans_xun_04;
            } else if (pCurrentLevel > 15 && pCurrentLevel <= 20) {
                resId = R.drawable.fans_xun_05;
            } else if (pCurrentLevel > 20 && pCurrentLevel <= 25) {
                resId = R.drawable.fans_xun_06;
            } else if (pCurrentLevel > 25 && pCurrentLevel <= 30) {
                resId = R.drawable.fans_xun_07;
            } else if (pCurrentLevel > 30) {
                resId = R.drawable.fans_xun_08;
            }
        } else if (type == 2) {
            if (pCurrentLevel <= 0) {
                resId = R.drawable.anchor_xun_08;
            } else if (pCurrentLevel > 0 && pCurrentLevel <= 5) {
                resId = R.drawable.anchor_xun_01;
            } else if (pCurrentLevel > 5 && pCurrentLevel <= 10) {
                resId = R.drawable.anchor_xun_02;
            } else if (pCurrentLevel > 10 && pCurrentLevel <= 15) {
                resId = R.drawable.anchor_xun_03;
            } else if (pCurrentLevel > 15 && pCurrentLevel <= 20) {
                resId = R.drawable.anchor_xun_04;
            } else if (pCurrentLevel > 20 && pCurrentLevel <= 25) {
                resId = R.drawable.anchor_xun_05;
            } else if (pCurrentLevel > 25 && pCurrentLevel <= 30) {
                resId = R.drawable.anchor_xun_06;
            } else if (pCurrentLevel > 30) {
                resId = R.drawable.anchor_xun_07;
            }
        }
        return resId;
    }

    public int getLevelValueResId(int pCurrentLevel) {
        // The default covers level 0 and below. Levels above 30 get _07, so _08 is reached only
        // for non-positive levels.
        int resId = R.drawable.ic_grade_medalbottom_08;
        if (pCurrentLevel > 0 && pCurrentLevel <= 5) {
            resId = R.drawable.ic_grade_medalbottom_01;
        } else if (pCurrentLevel > 5 && pCurrentLevel <= 10) {
            resId = R.drawable.ic_grade_medalbottom_02;
        } else if (pCurrentLevel > 10 && pCurrentLevel <= 15) {
            resId = R.drawable.ic_grade_medalbottom_03;
        } else if (pCurrentLevel > 15 && pCurrentLevel <= 20) {
            resId = R.drawable.ic_grade_medalbottom_04;
        } else if (pCurrentLevel > 20 && pCurrentLevel <= 25) {
            resId = R.drawable.ic_grade_medalbottom_05;
        } else if (pCurrentLevel > 25 && pCurrentLevel <= 30) {
            resId = R.drawable.ic_grade_medalbottom_06;
        } else if (pCurrentLevel > 30) {
            resId = R.drawable.ic_grade_medalbottom_07;
        }
        return resId;
    }

    /**
     * isWaiting is checked first and overrides both position and isOwn. For type 1, positions 0 to
     * 2 each have their own image, with the _open variant when isOwn is set. For type 2, only
     * position 0 is told apart. Any other position or type falls back to the closed ic_grade_01.
     */
    public int getLevelItemResId(int type, int position, boolean isOwn, boolean isWaiting) {
        int resId;
        if (type == 1) {
            if (isWaiting) {
                resId = R.drawable.ic_grade_04;
            } else {
                switch (position) {
                    case 0:
                        if (isOwn) {
                            resId = R.drawable.ic_grade_01_open;
                        } else {
                            resId = R.drawable.ic_grade_01;
                        }
                        break;
                    case 1:
                        if (isOwn) {
                            resId = R.drawable.ic_grade_02_open;
                        } else {
                            resId = R.drawable.ic_grade_02;
                        }
                        break;
                    case 2:
                        if (isOwn) {
                            resId = R.drawable.ic_grade_03_open;
                        } else {
                            resId = R.drawable.ic_grade_03;
                        }
                        break;
                    default:
                        resId = R.drawable.ic_grade_01;
                        break;
                }
            }
        } else if (type == 2) {
            if (isWaiting) {
                resId = R.drawable.ic_grade_04;
            } else {
                switch (position) {
                    case 0:
                        if (isOwn) {
                            resId = R.drawable.ic_grade_01_open;
                        } else {
                            resId = R.drawable.ic_grade_01;
                        }
                        break;
                    default:
                        resId = R.drawable.ic_grade_01;
                        break;
                }
            }
        } else {
            resId = R.drawable.ic_grade_01;
        }
        return resId;
    }

    /**
     * Works like getLevelItemResId but has no isOwn flag. Known positions always get the _open
     * variant, and waiting gets ic_grade_04_open. Unknown positions and types still fall back to
     * the closed ic_grade_01.
     */
    public int getLevelDialogBigResId(int type, int position, boolean isWaiting) {
        int resId;
        if (type == 1) {
            if (isWaiting) {
                resId = R.drawable.ic_grade_04_open;
            } else {
                switch (position) {
                    case 0:
                        resId = R.drawable.ic_grade_01_open;
                        break;
                    case 1:
                        resId = R.drawable.ic_grade_02_open;
                        break;
                    case 2:
                        resId = R.drawable.ic_grade_03_open;
                        break;
                    default:
                        resId = R.drawable.ic_grade_01;
                        break;
                }
            }
        } else if (type == 2) {
            if (isWaiting) {
                resId = R.drawable.ic_grade_04_open;
            } else {
                switch (position) {
                    case 0:
                        resId = R.drawable.ic_grade_01_open;
                        break;
                    default:
                        resId = R.drawable.ic_grade_01;
                        break;
                }
            }
        } else {
            resId = R.drawable.ic_grade_01;
        }
        return resId;
    }

    public int[] getLevelListItemResId(int type, int pCurrentLevel) {
        // Returns a new array on each call: slot 0 is a drawable and slot 1 a color resource. Type
        // 1 changes only the drawable, so its color stays white. Level 0 or below, or any other
        // type, returns transparent and white.
        int[] resId = {R.drawable.drawable_tranparent, R.color.white};
        if (type == 1) {
            if (pCurrentLevel > 0 && pCurrentLevel <= 5) {
                resId[0] = R.drawable.fans_02;
            } else if (pCurrentLevel > 5 && pCurrentLevel <= 10) {
                resId[0] = R.drawable.fans_03;
            } else if (pCurrentLevel > 10 && pCurrentLevel <= 15) {
                resId[0] = R.drawable.fans_04;
            } else if (pCurrentLevel > 15 && pCurrentLevel <= 20) {
                resId[0] = R.drawable.fans_05;
            } else if (pCurrentLevel > 20 && pCurrentLevel <= 25) {
                resId[0] = R.drawable.fans_06;
            } else if (pCurrentLevel > 25 && pCurrentLevel <= 30) {
                resId[0] = R.drawable.fans_07;
            } else if (pCurrentLevel > 30) {
                resId[0] = R.drawable.fans_08;
            }
        } else if (type == 2) {
            // Each five-level band of type 2 pairs an anchor drawable with its own text color. For
            // example, level 23 falls in 21–25 and gets anchor_05 with color_ff5e00.
            if (pCurrentLevel > 0 && pCurrentLevel <= 5) {
                resId[0] = R.drawable.anchor_01;
                resId[1] = R.color.color_88ac00;
            } else if (pCurrentLevel > 5 && pCurrentLevel <= 10) {
                resId[0] = R.drawable.anchor_02;
                resId[1] = R.color.color_00a384;
            } else if (pCurrentLevel > 10 && pCurrentLevel <= 15) {
                resId[0] = R.drawable.anchor_03;
                resId[1] = R.color.color_3099ea;
            } else if (pCurrentLevel > 15 && pCurrentLevel <= 20) {
                resId[0] = R.drawable.anchor_04;
                resId[1] = R.color.color_7b07f8;
            } else if (pCurrentLevel > 20 && pCurrentLevel <= 25) {
                resId[0] = R.drawable.anchor_05;
                resId[1] = R.color.color_ff5e00;
            } else if (pCurrentLevel > 25 && pCurrentLevel <= 30) {
                resId[0] = R.drawable.anchor_06;
                resId[1] = R.color.color_f30098;
            } else if (pCurrentLevel > 30) {
                resId[0] = R.drawable.anchor_07;
                resId[1] = R.color.color_f90ebf;
            }
        }
        return resId;
    }

    public int[] getLevelEnterAnimResId(int pCurrentLevel) {
        // Three slots: a background drawable and two color resources, which callers read by index.
        // Level 0 or below keeps transparent and white, white. For example, level 18 falls in
        // 16–20 and gives bg_zhibo_donxiao_04, white and color_BFE8FF.
        int[] resId = {R.drawable.drawable_tranparent, R.color.white, R.color.white};
        if (pCurrentLevel > 0 && pCurrentLevel <= 5) {
            resId[0] = R.drawable.bg_zhibo_donxiao_01;
            resId[1] = R.color.color_6D8A00;
            resId[2] = R.color.color_DDF77C;
        } else if (pCurrentLevel > 5 && pCurrentLevel <= 10) {
            resId[0] = R.drawable.bg_zhibo_donxiao_02;
            resId[1] = R.color.color_008C71;
            resId[2] = R.color.color_2CFFD6;
        } else if (pCurrentLevel > 10 && pCurrentLevel <= 15) {
            resId[0] = R.drawable.bg_zhibo_donxiao_03;
            resId[1] = R.color.color_005291;
            resId[2] = R.color.color_BFE8FF;
        } else if (pCurrentLevel > 15 && pCurrentLevel <= 20) {
            resId[0] = R.drawable.bg_zhibo_donxiao_04;
            resId[1] = R.color.white;
            resId[2] = R.color.color_BFE8FF;
        } else if (pCurrentLevel > 20 && pCurrentLevel <= 25) {
            resId[0] = R.drawable.bg_zhibo_donxiao_05;
            resId[1] = R.color.white;
            resId[2] = R.color.color_F3DB39;
        } else if (pCurrentLevel > 25 && pCurrentLevel <= 30) {
            resId[0] = R.drawable.bg_zhibo_donxiao_06;
            resId[1] = R.color.white;
            resId[2] = R.color.white;
        } else if (pCurrentLevel > 30) {
            resId[0] = R.drawable.bg_zhibo_donxiao_07;
            resId[1] = R.color.white;
            resId[2] = R.color.white;
        }
        return resId;
    }

    public int getMedalSmallIconByLevel(int level) {
        // Matches levels 1 to 10 exactly. Every other value, including 0 and 11, gets the
        // transparent drawable.
        if (1 == level) {
            return R.drawable.xunzan_01;
        } else if (2 == level) {
            return R.drawable.xunzan_02;
        } else if (3 == level) {
            return R.drawable.xunzan_03;
        } else if (4 == level) {
            return R.drawable.xunzan_04;
        } else if (5 == level) {
            return R.drawable.xunzan_05;
        } else if (6 == level) {
            return R.drawable.xunzan_06;
        } else if (7 == level) {
            return R.drawable.xunzan_07;
        } else if (8 == level) {
            return R.drawable.xunzan_08;
        } else if (9 == level) {
            return R.drawable.xunzan_09;
        } else if (10 == level) {
            return R.drawable.xunzan_10;
        }
        return R.drawable.drawable_tranparent;
    }

    public int getMedalBigIconByLevel(int level) {
        // Unlike the small icon, any unmatched level, such as 0, a negative value or 11, returns
        // anchor_xunzan_00 instead of a transparent drawable.
        if (1 == level) {
            return R.drawable.anchor_xunzan_01;
        } else if (2 == level) {
            return R.drawable.anchor_xunzan_02;
        } else if (3 == level) {
            return R.drawable.anchor_xunzan_03;
        } else if (4 == level) {
            return R.drawable.anchor_xunzan_04;
        } else if (5 == level) {
            return R.drawable.anchor_xunzan_05;
        } else if (6 == level) {
            return R.drawable.anchor_xunzan_06;
        } else if (7 == level) {
            return R.drawable.anchor_xunzan_07;
        } else if (8 == level) {
            return R.drawable.anchor_xunzan_08;
        } else if (9 == level) {
            return R.drawable.anchor_xunzan_09;
        } else if (10 == level) {
            return R.drawable.anchor_xunzan_10;
        } else {
            return R.drawable.anchor_xunzan_00;
        }
    }

    public int getMedalEnterAnimBgByLevel(int level) {
        // Same exact 1–10 matching as the small icon, with the transparent drawable for every
        // other level.
        if (1 == level) {
            return R.drawable.mo_ruchan_donxiao_01;
        } else if (2 == level) {
            return R.drawable.mo_ruchan_donxiao_02;
        } else if (3 == level) {
            return R.drawable.mo_ruchan_donxiao_03;
        } else if (4 == level) {
            return R.drawable.mo_ruchan_donxiao_04;
        } else if (5 == level) {
            return R.drawable.mo_ruchan_donxiao_05;
        } else if (6 == level) {
            return R.drawable.mo_ruchan_donxiao_06;
        } else if (7 == level) {
            return R.drawable.mo_ruchan_donxiao_07;
        } else if (8 == level) {
            return R.drawable.mo_ruchan_donxiao_08;
        } else if (9 == level) {
            return R.drawable.mo_ruchan_donxiao_09;
        } else if (10 == level) {
            return R.drawable.mo_ruchan_donxiao_10;
        } else {
            return R.drawable.drawable_tranparent;
        }
    }

    public String getMedalNameByLevel(int level) {
        // Scans privilegeList in order and skips null entries; the first entry whose level matches
        // wins. Returns the empty string when no response or list is stored, or when nothing
        // matches.
        String name = "";
        if (myLevelInfo != null && myLevelInfo.purchaseLevelInfo != null && myLevelInfo.purchaseLevelInfo.privilegeList != null) {
            LevelResponse.PrivilegeInfo privilegeInfo;
            for (int i = 0; i < myLevelInfo.purchaseLevelInfo.privilegeList.size(); i++) {
                privilegeInfo = myLevelInfo.purchaseLevelInfo.privilegeList.get(i);
                if (privilegeInfo != null) {
                    if (privilegeInfo.level == level) {
                        name = privilegeInfo.privilegeDesc;
                        break;
                    }
                }
            }
        }
        return name;
    }

    /**
     * Holder class for the lazily built instance; it is not loaded until getInstance first touches
     * it.
     */
    private static class Singleton {
        private static final LevelManager INSTANCE = new LevelManager();
    }
}
