/*
 * Contract for a typed key/value store: single and batch writes, saving a list of strings under
 * one key, reads that pick the value type from an int code or from a default value, removal,
 * lookup and clearing. The int type codes taken by get are defined by the implementing class, not
 * here.
 */
package com.yx.framework.repository.sp;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IPreference {
    /**
     * 添加键值对
     *
     * @param key
     * @param val
     * @param <T>
     */
    public <T> void put(String key, T val);

    /**
     * 批量添加键值对
     * @param multi
     * @param <T>
     */
    public <T> void putAll(Map<String, T> multi);

    /**
     * 存取字符串列表
     * @param key
     * @param list
     */
    public void putAll(String key, List<String> list);

    /**
     * Without a default, the implementation's fallback for the type code is returned when the key
     * is absent.
     */
    public <T> T get(String key, int type);

    public <T> T get(String key, int type, Object value);

    public Map<String, ?> getAll();


    public List<String> getAll(String key);


    public void remove(String key);


    public void removeAll(List<String> keys);


    public void removeAll(String[] keys);

    public boolean contains(String key);


    public void clear();

    /**
     * The runtime class of def decides which typed read is used, so def must be of a stored type.
     */
    public <T> T getValue(String key, T def);


    public String getString(String key);

    public float getFloat(String key);

    public int getInteger(String key);

    public long getLong(String key);

    public Set<String> getSet(String key);


    public boolean getBoolean(String key);

    public boolean getBoolean(String key, boolean def);
}
