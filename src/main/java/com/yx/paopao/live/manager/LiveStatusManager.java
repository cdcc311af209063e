/*
 * Keeps per-room live state in static maps keyed by room id: the user's own mic mute flag, the
 * room mute flag and the BGM player drag position. getInstance creates any missing map before
 * returning the single instance, and because the constructor is private, every getter and setter
 * runs after the maps exist. Rooms with nothing stored read as not muted and as no drag location.
 */
package com.yx.paopao.live.manager;

import com.yx.paopao.live.widget.BgmPlayerDragView;

import java.util.HashMap;

public class LiveStatusManager {
    /**
     * The maps are static, so the stored values are shared by every caller.
     */
    private static HashMap<Long, Boolean> mapMyMicMuteStatus;
    private static HashMap<Long, Boolean> mapRoomMuteStatus;
    private static HashMap<Long, BgmPlayerDragView.DragLocation> mapRoomBgmDragLocation;


    private static class LiveStatusManagerHolder {
        private static final LiveStatusManager INSTANCE = new LiveStatusManager();
    }

    private LiveStatusManager() {

    }

    public static LiveStatusManager getInstance() {
        if (mapMyMicMuteStatus == null) {
            mapMyMicMuteStatus = new HashMap<>();
        }
        if (mapRoomMuteStatus == null) {
            mapRoomMuteStatus = new HashMap<>();
        }
        if (mapRoomBgmDragLocation == null) {
            mapRoomBgmDragLocation = new HashMap<>();
        }
        return LiveStatusManagerHolder.INSTANCE;
    }

    /**
     * 获取开播麦位静音状态
     */
    public boolean getMyMicMuteStatus(long pRoomId) {
        Boolean result = mapMyMicMuteStatus.get(pRoomId);
        // A room that was never set counts as unmuted.
        if (result == null) {
            return false;
        }
        return result;
    }

    /**
     * 设置开播麦位静音状态
     */
    public void setMyMicMuteStatus(long pRoomId, boolean isMute) {
        mapMyMicMuteStatus.put(pRoomId, isMute);
    }

    public boolean getRoomMuteStatus(long pRoomId) {
        Boolean result = mapRoomMuteStatus.get(pRoomId);
        if (result == null) {
            return false;
        }
        return result;
    }

    public void setRoomMuteStatus(long pRoomId, boolean isMute) {
        mapRoomMuteStatus.put(pRoomId, isMute);
    }

    public BgmPlayerDragView.DragLocation getRoomBgmDragLocation(long pRoomId) {
        // Returns null for a room that has no saved position.
        return mapRoomBgmDragLocation.get(pRoomId);
    }

    public void setRoomBgmDragLocation(long pRoomId, int top, int left) {
        // The existing DragLocation object is updated in place, so a reference returned earlier
        // sees the new values. For example, setRoomBgmDragLocation(5, 100, 40) followed by a get
        // for room 5 gives top 100 and left 40.
        BgmPlayerDragView.DragLocation dragLocation = mapRoomBgmDragLocation.get(pRoomId);
        if (dragLocation == null) {
            dragLocation = new BgmPlayerDragView.DragLocation();
        }
        dragLocation.top = top;
        dragLocation.left = left;
        mapRoomBgmDragLocation.put(pRoomId, dragLocation);
    }
}
