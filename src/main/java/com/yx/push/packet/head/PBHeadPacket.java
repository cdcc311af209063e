/*
 * Implements the header access rules on top of PBBuilder's map, storing each field under a short
 * JSON key and encoding with the header codec type. Each accessor trio maps to hasKey, getIntExtra
 * or getLongExtra, and putExtra. A missing field therefore reads as 0, and setting any field marks
 * the packet for re-encoding. A header is either built from empty through setBaseHead, copy and
 * the setters, or wrapped around received bytes through the byte constructor. toByte then returns
 * bytes that reflect the latest change.
 */
package com.yx.push.packet.head;

import com.yx.framework.common.utils.log.PLog;

public class PBHeadPacket extends PBBuilder implements HeadPacket {
    private final String TAG = "PBHeadPacket";
    /**
     * These key names are what the map holds and what the JSON passed to the native header codec
     * contains; renaming one changes the field the codec sees.
     */
    private final static String TYPE = "type";
    private final static String OP = "op";
    private final static String ACK = "ack";
    private final static String FUID = "fuid";
    private final static String FPV = "fpv";
    private final static String TUID = "tuid";
    private final static String TPV = "tpv";
    private final static String ENC = "enc";
    private final static String DSID = "dsid";
    private final static String ENCODE = "encode";
    private final static String SN = "sn";
    private final static String FB = "fb";
    private final static String TB = "tb";
    private final static String KEY_T = "t";
    private final static String KEY_TACK = "tack";
    private final static String RESEND = "resend";
    private final static String MTP = "mtp";
    private final static String BSID = "bsid";
    private final static String SUBOP = "subop";
    private final static String CPSTP = "cpstp";
    private final static String TIME = "time";
    
    public PBHeadPacket() {
        // A null buffer skips decoding, leaving an empty map in which every has-method returns
        // false.
        this(null);
    }

    public PBHeadPacket(byte[] head) {
        super(TYPE_HEAD_PACKET,head);
    }
    
    @Override
    public byte[] toByte(){
        // Returns null for a packet built with no bytes and never set, because nothing was decoded
        // and no change forces an encode.
        return getPBValue();
    }

    @Override
    public boolean hasType() {
        // Presence is the only way to tell an unset field from one set to 0, since every getter
        // here returns 0 in both cases.
        return hasKey(TYPE);
    }

    @Override
    public int getType() {
        return getIntExtra(TYPE);
    }

    @Override
    public void setType(int type) {
        putExtra(TYPE, type);
    }
    
    @Override
    public boolean hasOp() {
        return hasKey(OP);
    }

    @Override
    public int getOp() {
        return getIntExtra(OP);
    }

    @Override
    public void setOp(int op) {
        putExtra(OP, op);
    }

    @Override
    public boolean hasAck() {
        return hasKey(ACK);
    }

    @Override
    public int getAck() {
        return getIntExtra(ACK);
    }

    @Override
    public void setAck(int ack) {
        putExtra(ACK, ack);
    }

    @Override
    public boolean hasFuid() {
        return hasKey(FUID);
    }

    @Override
    public long getFuid() {
        // Read with getLongExtra so the field works whether the map holds an Integer or a Long.
        return getLongExtra(FUID);
    }

    @Override
    public void setFuid(long fuid) {
        putExtra(FUID, (long) fuid);
    }

    @Override
    public boolean hasFpv() {
        return hasKey(FPV);
    }

    @Override
    public int getFpv() {
        return getIntExtra(FPV);
    }

    @Override
    public void setFpv(int fpv) {
        putExtra(FPV, fpv);
    }

    @Override
    public boolean hasTuid() {
        return hasKey(TUID);
    }

    @Override
    public long getTuid() {
        return getLongExtra(TUID);
    }

    @Override
    public void setTuid(long tuid) {
        putExtra(TUID, tuid);
    }

    @Override
    public boolean hasTpv() {
        return hasKey(TPV);
    }

    @Override
    public int getTpv() {
        return getIntExtra(TPV);
    }

    @Override
    public void setTpv(int tpv) {
        putExtra(TPV, tpv);
    }

    @Override
    public boolean hasEnc() {
        return hasKey(ENC);
    }

    @Override
    public int getEnc() {
        return getIntExtra(ENC);
    }

    @Override
    public void setEnc(int enc) {
        putExtra(ENC, enc);
    }

    @Override
    public boolean hasDsid() {
        return hasKey(DSID);
    }

    @Override
    public int getDsid() {
        return getIntExtra(DSID);
    }

    @Override
    public void setDsid(int dsid) {
        putExtra(DSID, dsid);
    }

    @Override
    public boolean hasEncode() {
        return hasKey(ENCODE);
    }

    @Override
    public int getEncode() {
        return getIntExtra(ENCODE);
    }

    @Override
    public void setEncode(int encode) {
        putExtra(ENCODE, encode);
    }

    @Override
    public boolean hasSn() {
        return hasKey(SN);
    }

    @Override
    public int getSn() {
        return getIntExtra(SN);
    }

    @Override
    public void setSn(int sn) {
        putExtra(SN, sn);
    }

    @Override
    public boolean hasFb() {
        return hasKey(FB);
    }

    @Override
    public int getFb() {
        return getIntExtra(FB);
    }

    @Override
    public void setFb(int fb) {
        putExtra(FB, fb);
    }

    @Override
    public boolean hasTb() {
        return hasKey(TB);
    }

    @Override
    public int getTb() {
        return getIntExtra(TB);
    }

    @Override
    public void setTb(int tb) {
        putExtra(TB, tb);
    }

    @Override
    public boolean hasT() {
        return hasKey(KEY_T);
    }

    @Override
    public int getT() {
        return getIntExtra(KEY_T);
    }

    @Override
    public void setT(int t) {
        putExtra(KEY_T, t);
    }

    @Override
    public boolean hasTack() {
        return hasKey(KEY_TACK);
    }

    @Override
    public int getTack() {
        return getIntExtra(KEY_TACK);
    }

    @Override
    public void setTack(int tack) {
        putExtra(KEY_TACK, tack);
    }

    @Override
    public boolean hasResend() {
        return hasKey(RESEND);
    }

    @Override
    public int getResend() {
        return getIntExtra(RESEND);
    }

    @Override
    public void setResend(int resend) {
        putExtra(RESEND, resend);
    }

    @Override
    public boolean hasMtp() {
        return hasKey(MTP);
    }

    @Override
    public int getMtp() {
        return getIntExtra(MTP);
    }

    @Override
    public void setMtp(int mtp) {
        putExtra(MTP, mtp);
    }

    @Override
    public boolean hasBsid() {
        return hasKey(BSID);
    }

    @Override
    public int getBsid() {
        return getIntExtra(BSID);
    }

    @Override
    public void setBsid(int bsid) {
        putExtra(BSID, bsid);
    }

    @Override
    public boolean hasSubop() {
        return hasKey(SUBOP);
    }

    @Override
    public int getSubop() {
        return getIntExtra(SUBOP);
    }

    @Override
    public void setSubop(int subop) {
        putExtra(SUBOP, subop);
    }

    @Override
    public boolean hasCpstp() {
        return hasKey(CPSTP);
    }

    @Override
    public int getCpstp() {
        return getIntExtra(CPSTP);
    }

    @Override
    public void setCpstp(int cpstp) {
        putExtra(CPSTP, cpstp);
    }

    @Override
    public boolean hasTime() {
        return hasKey(TIME);
    }

    @Override
    public int getTime() {
        return getIntExtra(TIME);
    }

    @Override
    public void setTime(int time) {
        putExtra(TIME, time);
    }
    
    @Override
    public void setBaseHead(int type, int op, int sn, int enc) {
        putExtra(TYPE, type);
        // A negative op leaves any existing op untouched, so -1 can be passed to write type, sn
        // and enc without overwriting it; type, sn and enc are always written, even when 0.
        if (op >= 0) {
            putExtra(OP, op);
        }
        putExtra(SN, sn);
        putExtra(ENC, enc);
    }

    /**
     * Fills this head as the reply to the given one: sender and receiver fields are swapped.
     */
    @Override
    public void copy(HeadPacket head) {
        // type and op are never read from the source head, so they keep whatever setBaseHead or a
        // setter put here; a null head leaves this packet unchanged.
        if (head != null) {
            try{
                // Only values above 0 are carried over, which skips absent fields (read as 0) as
                // well as zero or negative ones, and leaves this head's own value in place for
                // them.
                if (head.getAck() > 0) {
                    setAck(head.getAck());
                }
                // Sender and receiver swap: the incoming tuid becomes this head's fuid and the
                // incoming fuid becomes its tuid; for example, fuid 100 and tuid 200 yield fuid
                // 200 and tuid 100.
                if (head.getTuid() > 0l) {
                    setFuid(head.getTuid());
                }
                // tpv goes to fpv and fpv to tpv, following the same swap as the ids.
                if (head.getTpv() > 0) {
                    setFpv(head.getTpv());
                }
                if (head.getFuid() > 0l) {
                    setTuid(head.getFuid());
                }
                if (head.getFpv() > 0) {
                    setTpv(head.getFpv());
                }
                // enc is set to 1 no matter what the incoming header holds, unlike the conditional
                // fields around it.
                setEnc(1);
                if (head.getDsid() > 0) {
                    setDsid(head.getDsid());
                }
                if (head.getEncode() > 0) {
                    setEncode(head.getEncode());
                }
                if(head.getSn() > 0) {
                    setSn(head.getSn());
                }
                // tb and fb swap the same way as the ids.
                if (head.getTb() > 0) {
                    setFb(head.getTb());
                }
                if (head.getFb() > 0) {
                    setTb(head.getFb());
                }
                if(head.getT() > 0) {
                    setT(head.getT());
                }
                if(head.getTack() > 0) {
                    setTack(head.getTack());
                }
                if(head.getResend() > 0) {
                    setResend(head.getResend());
                }
                if(head.getMtp() > 0) {
                    setMtp(head.getMtp());
                }
                if (head.getBsid() > 0) {
                    setBsid(head.getBsid());
                }
                if (head.getSubop() > 0) {
                    setSubop(head.getSubop());
                }
                if (head.getCpstp() > 0) {
                    setCpstp(head.getCpstp());
                }
                if (head.getTime() > 0) {
                    setTime(head.getTime());
                }
            }catch(Exception e){
                // A getter can throw here, for example when a stored number is a Long but is read
                // as Integer; the exception is logged, and any fields copied before it stay set.
                PLog.logTcp("copy head exception!!!",e);
            }
        }
        
    }
}
