/*
 * Event carrying the state after worn dress-up items change: the head, drive and background effect
 * animation addresses plus a static drive image, whether the wallet should be refreshed, the
 * source page and the current tab.
 */
package com.yx.paopao.main.dressup.event;

public class MyDressUpChangeEvent {

    public boolean isNeedUpdateWallet;
    public String mWearHeadSvgUrl;
    public String mWearDriveSvgUrl;//座驾，短视频地址
    public String mWearDriveStaticUrl;
    public String mWearBgEffectSvgUrl;
    public int mFromPage;//来源页


    public int mTab;//当前页

    /**
     * The argument order differs from the field order: fromPage comes sixth and currTab last, and
     * each value is stored unchanged.
     */
    public MyDressUpChangeEvent(boolean isNeedUpdateWallet, String wearHeadSvgUrl, String wearDriveSvgUrl,String wearDriveStaticUrl, String wearBgEffectSvgUrl, int fromPage,int currTab) {
        this.isNeedUpdateWallet = isNeedUpdateWallet;
        this.mFromPage = fromPage;
        this.mWearHeadSvgUrl = wearHeadSvgUrl;
        this.mWearDriveSvgUrl = wearDriveSvgUrl;
        this.mWearDriveStaticUrl = wearDriveStaticUrl;
        this.mWearBgEffectSvgUrl = wearBgEffectSvgUrl;
        this.mTab = currTab;
    }


}
