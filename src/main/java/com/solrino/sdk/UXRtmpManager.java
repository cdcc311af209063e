/*
 * Declares an empty manager type with no state or behavior.
 */
package com.solrino.sdk;

public class UXRtmpManager {
}
