/*
 * Holds a message header or body as a string-keyed map of values and converts it to and from
 * binary form through the native UGoManager codec. The type code given at construction picks the
 * header or body coder. Incoming bytes are decoded to JSON once in the constructor and spread into
 * the map. Subclass setters write through putExtra, which marks the map dirty. getPBValue
 * re-encodes only while that flag is set and otherwise returns the cached bytes. Subclasses reach
 * the map only through the protected accessors, because the map itself is private.
 */
package com.yx.push.packet.head;

import android.text.TextUtils;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.log.PLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PBBuilder {
    private final static String TAG = "PBBuilder";
    public static final int TYPE_UNKNOW = 0x0;
    public static final int TYPE_BODY_CALL = 0x1;
    public static final int TYPE_BODY_LOGININFO = 0x2;
    public static final int TYPE_BODY_LOGINRESULT = 0x3;
    public static final int TYPE_BODY_GROUPCHAT_GAME = 0x4;
    public static final int TYPE_BODY_MULTIVIDEO_IM = 0x5;
    public static final int TYPE_HEAD_PACKET = 0xA;
    
    /**
     * Decoded field values keyed by name; this is a non-null map after construction, and it stays
     * empty when no bytes were given or parsing failed.
     */
    private Map<String,Object> mPBParams;
    /**
     * Set by putExtra and cleared once getPBValue has re-encoded; while it is true, the cached
     * mPBValue and mPBJson are out of date.
     */
    private boolean mChange = false;
    private int mType = TYPE_UNKNOW;
    private byte[] mPBValue;
    private String mPBJson;
    protected PBBuilder(int type) {
        this(type,null);
    }
    protected PBBuilder(int type,byte[] head) {
        super();
        mType = type;
        mPBValue = head;
        mPBParams = initPB4Buffer(head);
        mChange = false;
    }
    private Map<String,Object> initPB4Buffer(byte[] head){
        Map<String, Object> params = new HashMap<>();
        if (null != head) {
            String content = byte2Json(head);
            mPBJson = !TextUtils.isEmpty(content) ? content : "";
            if(!TextUtils.isEmpty(content)){
                try {
                    // A parse error is logged and swallowed, leaving the map empty so every getter
                    // falls back to its default.
                    JSONObject json = new JSONObject(content);
                    Iterator<String> keys = json.keys();
                    while(keys.hasNext()){
                        String k = keys.next();
                        Object v = json.get(k);
                        params.put(k, v);
                    }
                } catch (Exception e) {
                    PLog.d("MultiVideoWordsGameMess","e is " + e + "@content is " + content);
                    e.printStackTrace();
                }
            }

        }
        return params;
    }
    
    //-----------------------PB Bean-------------------------
    protected final boolean hasKey(String key){
        if(mPBParams == null || TextUtils.isEmpty(key))
            return false;
        return mPBParams.containsKey(key);
    }
    
    protected final void putExtra(String key,Object obj){
        if(mPBParams == null || TextUtils.isEmpty(key))
            return;
        // Marking dirty on every put means the next getPBValue rebuilds from the map even when the
        // new value equals the old one.
        mChange = true;
        mPBParams.put(key, obj);
    }
    
    protected final int getIntExtra(String key){return getIntExtra(key, 0);}
    protected final int getIntExtra(String key, int defaultValue){
        if(mPBParams != null && mPBParams.containsKey(key)){
            // A value stored by putExtra with an int is boxed as Integer, which is what this cast
            // expects for int fields.
            return (Integer)mPBParams.get(key);
        }
        return defaultValue;
    }

    protected final long getLongExtra(String key){return getLongExtra(key, 0);}
    protected final long getLongExtra(String key, long defaultValue){
        if(mPBParams != null && mPBParams.containsKey(key)){
            Object obj = mPBParams.get(key);
            // Accepts Integer as well as Long because a value stored from an int, or a small
            // number parsed from JSON, comes back boxed as Integer; for example, a decoded id of
            // 100 is an Integer.
            if(obj instanceof Integer){
                return (Integer)obj;
            }
            return (Long)obj;
        }
        return defaultValue;
    }
    protected final String getStringExtra(String key) {
        if(mPBParams != null && mPBParams.containsKey(key)){
            return (String)mPBParams.get(key);
        }
        return "";
    }

    protected final JSONArray getJSONArray(String key) {
        if(mPBParams != null && mPBParams.containsKey(key)){
            return (JSONArray)mPBParams.get(key);
        }
        return null;
    }

    protected final JSONObject getJSONObject(String key) {
        if(mPBParams != null && mPBParams.containsKey(key)){
            return (JSONObject)mPBParams.get(key);
        }
        return null;
    }

    public byte[] getPBValue() {
        if(mChange){
            // The whole map is re-encoded, not just the changed keys. The flag is cleared even
            // when json2Byte returns null, so that null stays cached until the next putExtra.
            JSONObject json = new JSONObject(mPBParams);
            mPBJson = format(json.toString());
            mPBValue = json2Byte(mPBJson);
            mChange = false;
        }
        return mPBValue;
    }
    private Map<String,Object> getPBParams(){return mPBParams;}
    
    @Override
    public String toString() {
        // Refreshes the JSON text only; the dirty flag and the byte cache are left alone, so
        // calling toString does not take the place of getPBValue.
        if(mChange){
            if(mPBParams == null || mPBParams.size() <= 0)
                return "@null";
            JSONObject json = new JSONObject(mPBParams);
            mPBJson = format(json.toString());
            return mPBJson;
        }else{
            if(TextUtils.isEmpty(mPBJson))
                return "@null";
        }
        return mPBJson;
    }
    private String format(String content){
        // JSONObject.toString escapes each slash as \/; this turns them back into plain slashes
        // before the text reaches the native encoder or a log.
        return !TextUtils.isEmpty(content) ? content.replace("\\/", "/") : "";
    }
    //-----------------------PLatform Bean-------------------------
    private byte[] json2Byte(String json){
        // ret stays -1 for a type with no encoder, which makes the method return null.
        int ret = -1;
        UGoAPIParam.ImPbPara params = new UGoAPIParam.ImPbPara();
        switch(mType){
        case TYPE_HEAD_PACKET:
            ret = UGoManager.getInstance().pub_UgoImHeaderEncode(json,params);
            break;
        case TYPE_BODY_CALL:
        case TYPE_BODY_LOGININFO:
        case TYPE_BODY_LOGINRESULT:
        case TYPE_BODY_GROUPCHAT_GAME:
        case TYPE_BODY_MULTIVIDEO_IM:
            ret = UGoManager.getInstance().pub_UgoImBodyEncode(json, mType, params);
            break;
        default:
            break;
        }
        PLog.d(TAG, "json2Byte type: " + mType + ", ret: " + ret +"@json is " + json);
        // A negative native return code counts as failure and yields null rather than the
        // parameter buffer.
        return ret >= 0 ? params.pb_buf : null;
    }
    
    private String byte2Json(byte[] pbValue){
        String json = "";
        UGoAPIParam.ImPbPara params = new UGoAPIParam.ImPbPara();
        // The length is taken from the array, so the whole buffer goes to the decoder.
        params.pb_length = pbValue.length;
        params.pb_buf = pbValue;
        switch(mType){
        case TYPE_HEAD_PACKET:
            json = UGoManager.getInstance().pub_UgoImHeaderDecode(params);
            break;
        case TYPE_BODY_CALL:
        case TYPE_BODY_LOGININFO:
        case TYPE_BODY_LOGINRESULT:
        case TYPE_BODY_GROUPCHAT_GAME:
        case TYPE_BODY_MULTIVIDEO_IM:
            // Body decoders return raw bytes, turned into text with the platform default charset,
            // while the header decoder returns the JSON string directly.
            byte[] buf = UGoManager.getInstance().pub_UgoImBodyDecode(params,mType);
            json = new String(buf);
            break;
        default:
            break;
        }
        PLog.d(TAG, "byte2Json type: " + mType + ", json: " + json);
        return json;
    }
    
}
