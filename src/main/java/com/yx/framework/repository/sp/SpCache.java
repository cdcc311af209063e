/*
 * Stores typed values in an Android SharedPreferences file, and can keep a separate copy of each
 * key per user by appending "_" and a user id to it. Callers get a Config from builder(), set
 * options on it and call build(context), which opens the file and passes the settings to the
 * private constructor. Each write uses one editor per call and ends in commit() when sync is on,
 * or apply() otherwise. Reads pick a getter either from an int type code or from the runtime class
 * of a default value.
 */
package com.yx.framework.repository.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SpCache implements IPreference {

    /**
     * Type codes read by the private getValue(key, type, def); the public get methods accept any
     * int, and an unknown code returns null.
     */
    private static final int STRING = 1;

    private static final int INTEGER = 2;

    private static final int BOOLEAN = 3;

    private static final int FLOAT = 4;

    private static final int LONG = 5;

    private static final int STRING_SET = 6;

    private SharedPreferences preferences;

    /**
     * Appended as key + "_" + mAccountUid whenever separateAccount is set; a null id makes keys
     * such as "token_null" through string concatenation.
     */
    private String mAccountUid;

    /**
     * When true, writes block on commit(); when false, apply() queues the disk write and returns
     * at once.
     */
    private boolean isSync = false;

    private boolean separateAccount = false;

    /**
     * Package-private, so instances come from Config.build, which fills config.preferences before
     * calling this.
     */
    SpCache(Config config) {
        this.preferences = config.preferences;
        this.isSync = config.sync;
        this.separateAccount = config.separateAccount;
        mAccountUid = config.userId;
    }

    @Override
    public <T> void put(String key, T val) {
        // The private put(editor, ...) handles the account suffix and the type dispatch; this
        // method only opens and finishes the edit.
        SharedPreferences.Editor editor = preferences.edit();
        put(editor, key, val);
        if (isSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public <T> void putAll(Map<String, T> multi) {
        SharedPreferences.Editor editor = preferences.edit();
        // All entries go into one editor, so they are stored by a single commit or apply rather
        // than one per key.
        for (Map.Entry<String, T> item : multi.entrySet()) {
            String key = item.getKey();
            T val = item.getValue();
            put(editor, key, val);
        }
        if (isSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }



    @Override
    public void putAll(String key, List<String> list) {
        // The TreeSet drops duplicates and sorts, so ["b","a","b"] is stored as {"a","b"} and
        // later returned by getAll(key) in that order.
        Set<String> set = new TreeSet<>();
        for (String s : list) {
            set.add(s);
        }
        key = separateAccount ? key + "_" + mAccountUid : key;
        if (isSync){
            preferences.edit().putStringSet(key,set).commit();
        }else {
            preferences.edit().putStringSet(key,set).apply();
        }
    }

    @Override
    public <T> T get(String key, int type) {
        return (T) getValue(key, type, null);
    }

    @Override
    public <T> T get(String key, int type, Object value) {
        return (T) getValue(key, type, value);
    }

    /**
     * Returns the whole file as stored, with account suffixes still on the keys and every user's
     * entries included.
     */
    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public List<String> getAll(String key) {
        List<String> list =new ArrayList<>();
        // An empty TreeSet default makes a missing key come back as an empty list instead of null.
        Set<String> set = get(key, STRING_SET, new TreeSet<String>());
        for (String s : set) {
            list.add(s);
        }
        return list;
    }

    @Override
    public void remove(String key) {
        key = separateAccount ? key + "_" + mAccountUid : key;
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        if (isSync) {
            editor.commit();
        } else {
            editor.apply();
        }

    }

    @Override
    public void removeAll(List<String> keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            // Each key gets the same suffix it was written with, so only the current user's copy
            // is removed.
            editor.remove(separateAccount ? key + "_" + mAccountUid : key);
        }
        if (isSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public void removeAll(String[] keys) {
        removeAll(Arrays.asList(keys));
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(separateAccount ? key + "_" + mAccountUid : key);
    }

    /**
     * Clears every key in the file, including other accounts' keys, because no suffix applies
     * here.
     */
    @Override
    public void clear() {
        if (isSync) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * Example: getValue("age", 0) reads "age" through getInt and returns 0 when it is absent. A
     * null def matches no branch and ends in the error below.
     */
    @Override
    public <T> T getValue(String key, T def) {
        if (separateAccount) {
            key = key + "_" + mAccountUid;
        }
        if (def instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, ((Integer) def).intValue()));
        } else if (def instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, ((Float) def).floatValue()));
        } else if (def instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, ((Boolean) def).booleanValue()));
        } else if (def instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, ((Long) def).longValue()));
        } else if (def instanceof String) {
            return (T) preferences.getString(key, (String) def);
        } else if (def instanceof Set) {
            return (T) preferences.getStringSet(key, (Set<String>) def);
        } else {
            // Reached for a null default or an unsupported type such as Double; the message shows
            // the already suffixed key.
            throw new IllegalAccessError("getValue(), key: " + key + ", defaultvalue: "
                    + def + ", don't apply SharedPreferences!");
        }
    }

    @Override
    public String getString(String key) {
        return get(key, STRING);
    }

    @Override
    public float getFloat(String key) {
        return get(key, FLOAT);
    }

    @Override
    public int getInteger(String key) {
        // Unboxes the Integer from get; a missing key gives -1, the INTEGER fallback of the
        // private getValue.
        return get(key, INTEGER);
    }

    @Override
    public long getLong(String key) {
        return get(key, LONG);
    }

    @Override
    public Set<String> getSet(String key) {
        return get(key, STRING_SET);
    }

    /**
     * A missing key gives false.
     */
    @Override
    public boolean getBoolean(String key) {
        return get(key, BOOLEAN);
    }

    /**
     * dv is autoboxed to Boolean so the private getValue can cast it back for getBoolean.
     */
    @Override
    public boolean getBoolean(String key, boolean dv) {
        return get(key, BOOLEAN, dv);
    }

    /**
     * A null key skips the write. A value of any type other than Integer, Long, Boolean, Float,
     * Set or String, including null, is skipped without error, while the caller still finishes the
     * editor.
     */
    @SuppressWarnings("unchecked")
    private <T> void put(SharedPreferences.Editor editor, String key, T val) {
        if (key == null) {
            return;
        }
        if (separateAccount) {
            key = key + "_" + mAccountUid;
        }
        if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        } else if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Set) {
            editor.putStringSet(key, (Set<String>) val);
        } else if (val instanceof String) {
            editor.putString(key, (String) val);
        }
    }

    /**
     * def must match the type code: a Long passed with INTEGER fails the (Integer) cast with
     * ClassCastException.
     */
    private Object getValue(String key, int type, Object def) {
        if (separateAccount) {
            key = key + "_" + mAccountUid;
        }
        switch (type) {
            case INTEGER:
                // Without a default, the numeric types fall back to -1 or -1f, booleans to false,
                // and strings and sets to null.
                return preferences.getInt(key, def == null ? -1 : (Integer) def);
            case BOOLEAN:
                return preferences.getBoolean(key, def == null ? false : (Boolean) def);
            case LONG:
                return preferences.getLong(key, def == null ? -1 : (Long) def);
            case FLOAT:
                return preferences.getFloat(key, def == null ? -1f : (Float) def);
            case STRING_SET:
                return preferences.getStringSet(key, def == null ? null : (Set<String>) def);
            case STRING:
                return preferences.getString(key, def == null ? null : (String) def);
            default:
                return null;
        }
    }
    /**
     * Each setter returns this so calls chain, e.g.
     * SpCache.builder().userId("42").sync(true).build(context).
     */
    public static class Config {

        private String userId;

        private SharedPreferences preferences;

        private boolean sync = false;

        /**
         * Per-account keys are on by default, so set userId unless separateAccount(false) is
         * called.
         */
        private boolean separateAccount = true;

        /**
         * Name of the SharedPreferences file that build opens.
         */
        private String fileName = "paopao";

        public String getFileName() {
            return fileName;
        }

        public Config() {
        }

        public Config userId(String uid) {
            this.userId = uid;
            return this;
        }


        public Config fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Config separateAccount(boolean separate) {
            this.separateAccount = separate;
            return this;
        }

        public Config sync(boolean sync) {
            this.sync = sync;
            return this;
        }

        /**
         * Opens the file in MODE_PRIVATE, readable only by this app, before constructing the
         * cache. The constructor copies the fields, so setters called after build do not change
         * that instance.
         */
        public SpCache build(Context context) {
            this.preferences = context.getSharedPreferences(this.fileName,
                    Context.MODE_PRIVATE);
            return new SpCache(this);
        }
    }

    public static Config builder() {
        return new Config();
    }
}
