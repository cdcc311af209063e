/*
 * Holds the TCP login data (uid, ac, phone), the CS address list with its timestamp and expiry,
 * and a third-push flag, all backed by a SpCache file. The constructor loads every value. Setters
 * change memory only and raise a change flag, and apply writes all seven values back only when
 * something changed. isCsChanged reports a new CS list until the next apply, and isCsExpired
 * judges the list's age against csExpireTime.
 */
package com.yx.push;

import android.content.Context;

import com.yx.framework.repository.sp.SpCache;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TcpParams {

    /**
     * 30 hours, which is 108,000,000 ms.
     */
    private static final long DEFAULT_EXPIRE_TIME = TimeUnit.HOURS.toMillis(30);

    private SpCache mSpCache;

    private String uid = "";
    private String ac = "";
    private String phone = "";
    private Set<String> csList = Collections.EMPTY_SET;
    private long csExpireTime = DEFAULT_EXPIRE_TIME;
    private long csTime = 0;
    private boolean thirdPush = true;

    private boolean csChanged = false;
    private boolean change = false;

    public TcpParams(Context context) {
        mSpCache = new SpCache.Config().fileName("preference_tcp_params").build(context);
        readAll();
    }

    private void readAll() {
        uid = mSpCache.getValue("uid_key", "");
        ac = mSpCache.getValue("ac_key", "");
        phone = mSpCache.getValue("phone_key", "");
        csList = mSpCache.getValue("cs_list_key", Collections.EMPTY_SET);
        csExpireTime = mSpCache.getValue("cs_expire_key", DEFAULT_EXPIRE_TIME);
        csTime = mSpCache.getValue("cs_time_key", 0L);
        thirdPush = mSpCache.getValue("third_push", true);
    }

    /**
     * Writes every key, not only the changed ones, and clears csChanged, so isCsChanged must be
     * read before apply is called.
     */
    public void apply() {
        if (change) {
            mSpCache.put("uid_key", uid);
            mSpCache.put("ac_key", ac);
            mSpCache.put("phone_key", phone);
            mSpCache.put("cs_list_key", csList);
            mSpCache.put("cs_expire_key", csExpireTime);
            mSpCache.put("cs_time_key", csTime);
            mSpCache.put("third_push", thirdPush);
            csChanged = false;
            change = false;
        }
    }

    public String getId() {
        return uid;
    }

    /**
     * Null is stored as the empty string, and setting null over an empty value does not count as a
     * change.
     */
    public TcpParams setId(String uid) {
        if (isChange(this.uid, uid)) {
            this.uid = (uid != null ? uid : "");
            change = true;
        }
        return this;
    }

    public String getAc() {
        return ac;
    }

    public TcpParams setAc(String ac) {
        if (isChange(this.ac, ac)) {
            this.ac = (ac != null ? ac : "");
            change = true;
        }
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public TcpParams setPhone(String phone) {
        if (isChange(this.phone, phone)) {
            this.phone = (phone != null ? phone : "");
            change = true;
        }
        return this;
    }

    public boolean getThirdPush() {
        return thirdPush;
    }

    public TcpParams setThirdPush(boolean thirdPush) {
        if (this.thirdPush != thirdPush) {
            this.thirdPush = thirdPush;
            change = true;
        }
        return this;
    }

    /**
     * A null list becomes the empty set. A different list sets both flags; a new csTime alone sets
     * change but not csChanged.
     */
    public TcpParams setCsList(Set<String> csList, long csTime) {
        Set<String> lastList = this.csList;
        if (csList != null) {
            this.csList = csList;
        } else {
            this.csList = Collections.EMPTY_SET;
        }
        if (!this.csList.equals(lastList)) {
            change = true;
            csChanged = true;
        }
        if (this.csTime != csTime) {
            this.csTime = csTime;
            change = true;
        }
        return this;
    }

    public TcpParams setCsExpireTime(long csExpireTime) {
        if (this.csExpireTime != csExpireTime) {
            this.csExpireTime = csExpireTime;
            change = true;
        }
        return this;
    }

    public boolean isCsChanged() {
        return csChanged;
    }

    /**
     * Expired whenever csTime or csExpireTime is not positive. Otherwise the age is compared in
     * either direction, so a clock moved backwards can also expire the list. For example, a csTime
     * 31 h ago gives 111,600,000 ms, which exceeds the default 108,000,000 ms, so the result is
     * true.
     */
    public boolean isCsExpired() {
        boolean result;
        if (csTime > 0 && csExpireTime > 0) {
            long current = System.currentTimeMillis();
            result = Math.abs(current - csTime) > csExpireTime;
        } else {
            result = true;
        }
        return result;
    }

    public Set<String> getCsList() {
        return csList;
    }

    /**
     * Stamps the current time, so re-setting an equal list still marks the params changed, though
     * not csChanged.
     */
    public TcpParams setCsList(Set<String> csList) {
        return setCsList(csList, System.currentTimeMillis());
    }

    private boolean isChange(String oldValue, String newValue) {
        oldValue = (oldValue != null ? oldValue : "");
        newValue = (newValue != null ? newValue : "");
        return !oldValue.equals(newValue);
    }
}
