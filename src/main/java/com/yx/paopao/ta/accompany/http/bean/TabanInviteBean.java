/*
 * Invite record for one Taban session. TabanRoomDataManager reads id, inviteMinutes, inviteTimes,
 * inviteTotalCharge and inviteTempRoomId, and both reads and overwrites inviteConnRealStartTime.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

public class TabanInviteBean implements BaseData {

    public int inviteMinutes;
    public long invitedUid;
    public long inviteUid;
    public long inviteTotalCharge;
    public int inviteResult;
    public int inviteStatus;
    public int id;
    public long inviteConnStartTime;
    public long inviteTempRoomId;
    public long inviteConnEndTime;
    public int inviteTimes;
    public long inviteConnRealStartTime;
    public long inviteConnRealEndTime;
}
