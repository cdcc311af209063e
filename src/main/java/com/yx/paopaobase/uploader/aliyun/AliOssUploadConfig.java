/*
 * Upload config for the OSS strategy; it adds a resource type that is sent when requesting an
 * upload token, and is built through a fluent builder.
 */
package com.yx.paopaobase.uploader.aliyun;

import com.yx.paopaobase.uploader.BaseUploaderConfig;

import java.util.List;

public class AliOssUploadConfig extends BaseUploaderConfig {
    /**
     * Resource type codes that AliOssUploadStrategy passes to the token service; TYPE_PERSON is
     * the default.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_LIVE = 2;
    public static final int TYPE_IM = 3;


    /**
     * 语音消息
     */
    public static final int TYPE_AUDIO = 7;

    public int resType = TYPE_PERSON;

    /**
     * Copies every builder field into the inherited fields; the path list is stored by reference,
     * so later changes to the caller's list are seen by the upload.
     */
    public AliOssUploadConfig(Builder builder) {
        this.resType = builder.resType;
        this.filepaths = builder.filePaths;
        this.compress = builder.compress;
        this.fileType = builder.fileType;
        this.batchAllSuccess = builder.batchAllSuccess;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Defaults match BaseUploaderConfig (compress on, image type, partial success allowed) plus
     * resType TYPE_PERSON; the private constructor makes builder() the only way in.
     */
    public static class Builder {
        private List<String> filePaths;
        private boolean compress = true;
        private int resType = TYPE_PERSON;
        private FileType fileType = FileType.IMAGE;
        private boolean batchAllSuccess = false;

        private Builder() {
        }

        public Builder filePaths(List<String> filePaths) {
            this.filePaths = filePaths;
            return this;
        }

        public Builder compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public Builder resType(int resType) {
            this.resType = resType;
            return this;
        }

        public Builder fileType(FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder batchAllSuccess(boolean batchAllSuccess) {
            this.batchAllSuccess = batchAllSuccess;
            return this;
        }

        public AliOssUploadConfig build() {
            return new AliOssUploadConfig(this);
        }
    }
}
