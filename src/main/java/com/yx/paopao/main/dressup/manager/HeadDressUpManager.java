/*
 * Caches parsed head-frame SVGA animations by address in one static map shared across the process,
 * so an animation loaded once can be reused. The single instance comes from a holder class, and
 * getInstance also creates the map on its first call.
 */
package com.yx.paopao.main.dressup.manager;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;

public class HeadDressUpManager {

    private static HashMap<String, SVGAVideoEntity> mapHeadSvga;

    private HeadDressUpManager() {
    }

    public static HeadDressUpManager getInstance() {
        if (mapHeadSvga == null) {
            mapHeadSvga = new HashMap<>();
        }
        return HeadDressUpManager.Singleton.INSTANCE;
    }

    /**
     * Storing under an address that is already present replaces the earlier entry, and nothing
     * here ever removes entries.
     */
    public void putSvga(String svgUrl, SVGAVideoEntity svgEntity) {
        //记录各个头像框到map中，以便后续使用
        if (mapHeadSvga != null) {
            mapHeadSvga.put(svgUrl, svgEntity);
        }
    }

    /**
     * Returns null for an address that was never stored.
     */
    public SVGAVideoEntity getSvga(String headSvgUrl) {
        //从map中取出已记录的头像框
        SVGAVideoEntity tempSvga = null;
        if (mapHeadSvga != null) {
            tempSvga = mapHeadSvga.get(headSvgUrl);
        }
        return tempSvga;
    }


    private static class Singleton {

        private final static HeadDressUpManager INSTANCE = new HeadDressUpManager();
    }

    public String getHelpHtmlUrl() {
        return "https://h5.app.example/web/help/headframe_rule.html";
    }

}
