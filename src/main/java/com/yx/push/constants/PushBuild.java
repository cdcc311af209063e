/*
 * Sets build-flavor flags by comparing the build string "release" against flavor names; as
 * written, PUBLISHED and DEBUG are both false.
 */
package com.yx.push.constants;

public class PushBuild {
    private static final String STR_GRAY = "gray";
    private static final String STR_PUBLISH = "publish";
    private static final String STR_DEBUG = "debug";
    private static final String STR_RELEASE = "release";
    public static final boolean PUBLISHED = STR_RELEASE.equals(STR_PUBLISH) || STR_RELEASE.equals(STR_GRAY);
    public static final boolean DEBUG = STR_RELEASE.equals(STR_DEBUG);
}
