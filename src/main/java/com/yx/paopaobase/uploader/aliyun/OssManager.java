/*
 * Wraps an Alibaba Cloud OSS client built from temporary STS credentials and offers resumable
 * uploads, either asynchronously with a callback or blocking with a boolean result. Both upload
 * methods keep their resume records under PathUtil.PATH_OSS and create that folder when it is
 * missing, so an interrupted upload of the same file can continue from its record.
 */
package com.yx.paopaobase.uploader.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;

public class OssManager {
    private final OSS ossClient;
    private static final String TAG = "OssManager";

    /**
     * The credentials are fixed for the lifetime of this instance, and the client is bound to the
     * application context.
     */
    public OssManager(String accessKeyID, String accessKeySecret, String securityToken, String endPoint) {
        // 使用STS临时凭证初始化OSSClient
        OSSStsTokenCredentialProvider credentialProvider;
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyID, accessKeySecret, securityToken);
        ossClient = new OSSClient(BaseApplication.get(), endPoint, credentialProvider);
    }


    /**
     * 异步断点上传
     */
    public void asyncUpload(String bucketName,
                            String keyObject,
                            String uploadFilePath,
                            OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> onUploadListener) {
        // 断点上传时会在本地生成记录文件，该文件用于上传发生中断后继续上传。该记录文件的存放目录是构造ResumableUploadRequest
        // 对象时指定的recordDirectory字段。
        String recordDirectory = PathUtil.PATH_OSS;
        PLog.logCommon(TAG, "recordDirectory:" + recordDirectory);
        // new一个用于存放该记录文件目录的对象。
        File recordDir = new File(recordDirectory);
        // 要保证目录存在，如果不存在则主动创建
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // 创建断点上传请求，参数中给出断点记录文件的保存位置，需是一个文件夹的绝对路径。
        ResumableUploadRequest request = null;
        try {
            // Any exception from building or submitting the request becomes an onFailure call with
            // a wrapped ClientException and a null ServiceException; request is still null there
            // if the constructor threw.
            request = new ResumableUploadRequest(bucketName, keyObject, uploadFilePath, recordDirectory);
            PLog.logCommon(TAG, "asyncUpload, file size:" + new File(uploadFilePath).length());
            ossClient.asyncResumableUpload(request, onUploadListener);
        } catch (Exception e) {
            e.printStackTrace();
            PLog.logCommon(TAG, "asyncUpload failure\uff0ce:" + e.getMessage());
            if (onUploadListener != null) {
                onUploadListener.onFailure(request, new ClientException(e), null);
            }
        }
    }

    /**
     * 同步断点上传
     */
    public boolean syncUpload(String bucketName, String keyObject, String uploadFilePath) {
        // Blocks the calling thread until the upload ends, so it belongs off the main thread;
        // returns true only when resumableUpload returns without a client or service exception.
        boolean result = false;
        // 断点上传时会在本地生成记录文件，该文件用于上传发生中断后继续上传。该记录文件的存放目录是构造ResumableUploadRequest
        // 对象时指定的recordDirectory字段。
        String recordDirectory = PathUtil.PATH_OSS;
        PLog.logCommon(TAG, "recordDirectory:" + recordDirectory);
        // new一个用于存放该记录文件目录的对象。
        File recordDir = new File(recordDirectory);
        // 要保证目录存在，如果不存在则主动创建
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // 创建断点上传请求，参数中给出断点记录文件的保存位置，需是一个文件夹的绝对路径。
        ResumableUploadRequest request = new ResumableUploadRequest(bucketName, keyObject, uploadFilePath, recordDirectory);

        try {
            // Service errors are logged with their error code, request id, host id and raw
            // message, client errors only print a stack trace, and both leave result false.
            ossClient.resumableUpload(request);
            result = true;
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
            PLog.logCommon(TAG, "ErrorCode" + e.getErrorCode());
            PLog.logCommon(TAG, "RequestId" + e.getRequestId());
            PLog.logCommon(TAG, "HostId" + e.getHostId());
            PLog.logCommon(TAG, "RawMessage" + e.getRawMessage());
        }
        return result;
    }

}
