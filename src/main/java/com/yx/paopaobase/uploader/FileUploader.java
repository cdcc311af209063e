/*
 * Process-wide entry point, lazily created by the holder class, that hands every upload request to
 * one fixed OSS strategy.
 */
package com.yx.paopaobase.uploader;

import com.yx.paopaobase.uploader.aliyun.AliOssUploadStrategy;

public class FileUploader {
    private static class Singleton {
        private static final FileUploader INSTANCE = new FileUploader();
    }

    private FileUploader() {
    }

    public static FileUploader getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Held as a raw type, so the config reaches AliOssUploadStrategy unchecked and must be an
     * AliOssUploadConfig at run time.
     */
    BaseUploaderStrategy mBaseUploaderStrategy = new AliOssUploadStrategy();

    public <T extends BaseUploaderConfig> void uploadFile(T baseUploaderConfig, IUploadListener listener) {
        if (mBaseUploaderStrategy != null) {
            mBaseUploaderStrategy.upload(baseUploaderConfig, listener);
        }
    }

}
