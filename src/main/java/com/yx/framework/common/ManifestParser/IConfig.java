package com.yx.framework.common.ManifestParser;

/**
 * 配置类接口
 */
public interface IConfig {
}
