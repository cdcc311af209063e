/*
 * A plain data object whose public fields a network response fills with upload credentials; it
 * holds no logic.
 */
package com.yx.paopaobase.uploader.aliyun.token;

import com.yx.framework.repository.http.BaseData;

/**
 * Temporary OSS credentials and the place an upload goes: bucketName and path name the object,
 * domain is the base of the file's public url.
 */
public class AliOssToken implements BaseData {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String endpoint;
    public String bucketName;
    public String path;
    public String domain;
}
