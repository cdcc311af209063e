/*
 * Derives build flags by comparing the fixed build type string with known names. With "release",
 * PUBLISHED and DEBUG are both false, since it matches none of publish, gray or debug.
 */
package com.yx.paopao.app;

/**
 * 程序打包配置类
 */
public class PBuild {
    private static final String STR_DEBUG = "debug";
    private static final String STR_PUBLISH = "publish";
    private static final String STR_GRAY = "gray";
    private static final String STR_RELEASE = "release";
    public static final boolean PUBLISHED = STR_RELEASE.equals(STR_PUBLISH) || STR_RELEASE.equals(STR_GRAY);
    public static final boolean DEBUG =  STR_RELEASE.equals(STR_DEBUG);
}
