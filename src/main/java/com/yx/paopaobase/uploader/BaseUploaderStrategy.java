/*
 * Upload back end contract: takes a config, reports progress and results through a listener.
 */
package com.yx.paopaobase.uploader;

public interface BaseUploaderStrategy<T extends BaseUploaderConfig> {
    void upload(T baseUploaderConfig, IUploadListener listener);
}
