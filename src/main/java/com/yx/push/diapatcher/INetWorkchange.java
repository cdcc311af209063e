/*
 * Single-method listener told the new network connection type as an int.
 */
package com.yx.push.diapatcher;

public interface INetWorkchange {
    void onChange(int type);
}
