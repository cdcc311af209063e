/*
 * Names the shared-preferences file and keys used for live-room settings and caches.
 */
package com.yx.paopao.live.cache;

public interface SpLive {

    String FILE_NAME = "live";
    String KEY_GIFT_LIST = "gift_list_";
    String LIVE_BGM_PLAY_MODE = "live_bgm_play_mode";
    String LIVE_BGM_VOLUME = "live_bgm_volume";
    String LIVE_MIC_VOLUME = "live_mic_volume";
    String LIVE_BGM_SCAN_RESULT_CACHE = "live_bgm_scan_result_cache";
    String USER_SIGN_SUCCESS = "user_sign_success";
    String SIGN_GIFT_NAVIGATION = "sign_gift_navigation";
    /**
     * Holds the last fetched gift list response as JSON, written and read by DLManagerHandler.
     */
    String LIVE_CACHE_DL_GIFT = "live_cache_dl_gift";
    String LIVE_GET_DL_GIFT_TIME = "live_get_dl_gift_time";
    String LIVE_ID_VERIFY = "live_id_verify";
    String LIVE_GIFT_FIRST_CHARGE_TAB_SELECT = "live_gift_first_charge_tab_select";

}
