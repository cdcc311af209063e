/*
 * Declares the access rules for a push message header: each field has a presence test, a getter
 * and a setter, plus bulk helpers that set the base fields, fill from another header and turn the
 * header into bytes. The nested helper packs several small identifiers into one 64-bit id and can
 * pull the low 32-bit part back out.
 */
package com.yx.push.packet.head;

public interface HeadPacket {

    /**
     * Each has-method reports whether the field is present at all, so callers can tell an absent
     * field from one whose value equals the getter's fallback.
     */
    boolean hasType();
    int getType();
    void setType(int type);

    boolean hasOp();
    int getOp();
    void setOp(int op);

    boolean hasAck();
    int getAck();
    void setAck(int ack);

    boolean hasFuid();
    long getFuid();
    void setFuid(long fuid);

    boolean hasFpv();
    int getFpv();
    void setFpv(int fpv);

    boolean hasTuid();
    long getTuid();
    void setTuid(long tuid);

    boolean hasTpv();
    int getTpv();
    void setTpv(int tpv);

    boolean hasEnc();
    int getEnc();
    void setEnc(int enc);

    boolean hasDsid();
    int getDsid();
    void setDsid(int dsid);

    boolean hasEncode();
    int getEncode();
    void setEncode(int encode);

    boolean hasSn();
    int getSn();
    void setSn(int sn);

    boolean hasFb();
    int getFb();
    void setFb(int fb);

    boolean hasTb();
    int getTb();
    void setTb(int tb);

    boolean hasT();
    int getT();
    void setT(int t);

    boolean hasTack();
    int getTack();
    void setTack(int tack);

    boolean hasResend();
    int getResend();
    void setResend(int resend);

    boolean hasMtp();
    int getMtp();
    void setMtp(int mtp);

    boolean hasBsid();
    int getBsid();
    void setBsid(int bsid);

    boolean hasSubop();
    int getSubop();
    void setSubop(int subop);

    boolean hasCpstp();
    int getCpstp();
    void setCpstp(int cpstp);

    boolean hasTime();
    int getTime();
    void setTime(int time);

    void setBaseHead(int type, int op, int sn, int enc);

    void copy(HeadPacket packet);

    byte[] toByte();

    class HeadPacketUid {
        /**
         * Packs the parts into one id.
         *
         * @return bits [48, 63] userid, [40, 47] brand, [32, 39] resources, [0, 31] uid
         */
        public static long format(short userid, byte brand, byte resources, long uid) {
            // Each part is masked to its unsigned width before shifting, so a negative short or
            // byte does not sign-extend into the higher fields; for example userid 1, brand 2,
            // resources 3 and uid 4 give 0x0001020300000004.
            return (userid & 0xFFFFL) << 48 | ((brand & 0xFFL) << 40) | ((resources & 0xFFL) << 32) | (uid & 0xFFFFFFFFL);
        }

        /**
         * Returns the uid part (low 32 bits) of a packed id.
         */
        public static int format(long fuid) {
            // The cast keeps only the low 32 bits, so the upper packed parts are dropped and a low
            // part of 0xFFFFFFFF comes back as -1.
            int uid = (int) (fuid & 0xFFFFFFFFL);
            return uid;
        }
    }
}
