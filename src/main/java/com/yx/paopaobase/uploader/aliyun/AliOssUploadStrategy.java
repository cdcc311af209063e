/*
 * Uploads a batch of local files to Alibaba Cloud OSS: it first fetches a temporary STS token for
 * the config's resource type, builds an OssManager from it, optionally compresses images, filters
 * out empty or missing paths, then starts one asynchronous resumable upload per file. Each upload
 * callback, success or failure, adds to a shared result list under a lock, so the listener gets a
 * progress call per finished file and one final call once all have finished. The batchAllSuccess
 * flag decides whether one lost file fails the whole batch or partial results are still delivered,
 * sorted back into input order.
 */
package com.yx.paopaobase.uploader.aliyun;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.Preconditions;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopaobase.data.PathUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.BaseUploaderStrategy;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.token.AliOssToken;
import com.yx.paopaobase.uploader.aliyun.token.TokenService;
import com.yx.paopaobase.util.ImageUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AliOssUploadStrategy extends BaseRequest implements BaseUploaderStrategy<AliOssUploadConfig> {
    private final String TAG = "AliOssUploadStrategy";

    @Override
    public void upload(AliOssUploadConfig baseUploaderConfig, IUploadListener listener) {
        // Both checks throw before any network call, so a missing config or path list never
        // reaches the listener.
        Preconditions.checkNotNull(baseUploaderConfig, "Config is required");
        Preconditions.checkNotNull(baseUploaderConfig.filepaths, "Config files is required");

        // The token request is subscribed and observed on IO threads, so onResponse and
        // onException run off the main thread.
        getTokenInfo(baseUploaderConfig.resType)
                .subscribe(new BaseResponseObserver<AliOssToken>(false) {
                    @Override
                    public void onResponse(AliOssToken tokenResponse) {
                        // A new client is built for each batch from the fresh STS credentials and
                        // endpoint, and every file upload in this call shares it.
                        OssManager ossManager = new OssManager(tokenResponse.accessKeyId, tokenResponse.accessKeySecret,
                                tokenResponse.securityToken, tokenResponse.endpoint);
                        // Count of the paths the caller gave, taken before compression so the
                        // compressed output can be checked against it.
                        final int total = baseUploaderConfig.filepaths.size();
                        if (baseUploaderConfig.fileType == BaseUploaderConfig.FileType.IMAGE && baseUploaderConfig.compress) {
                            ImageUtil.compressImage(PathUtil.PATH_IMAGE, baseUploaderConfig.filepaths, new ImageUtil.ICompressImages() {
                                @Override
                                public void onCompressComplete(boolean success, List<String> outFilePaths) {
                                    // Example: 3 paths in and 2 compressed files out with
                                    // batchAllSuccess on gives onFail with "total:3, out:2" and no
                                    // upload; with the flag off the 2 files go on to upload.
                                    if (baseUploaderConfig.batchAllSuccess) {//检测是否需要所有的文件上传成功
                                        if (outFilePaths == null || total != outFilePaths.size()) {
                                            if (listener != null) {
                                                int outSize;
                                                if (outFilePaths == null) {
                                                    outSize = 0;
                                                } else {
                                                    outSize = outFilePaths.size();
                                                }
                                                listener.onFail("batch:" + baseUploaderConfig.batchAllSuccess + ", compress file fail, total:" + total + ", out:" + outSize);
                                                return;
                                            }
                                        }
                                    }
                                    checkAndUpload(outFilePaths, baseUploaderConfig, ossManager, tokenResponse, listener);
                                }
                            });
                        } else {
                            // Audio files, or images with compression off, are uploaded from their
                            // original paths.
                            checkAndUpload(baseUploaderConfig.filepaths, baseUploaderConfig, ossManager, tokenResponse, listener);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                        if (listener != null) {
                            listener.onFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Obtains the Retrofit token service from the app's repository manager and asks it for OSS
     * credentials for this resource type, passing the reply through ResponseTransformer.
     */
    private Observable<AliOssToken> getTokenInfo(int resType) {
        TokenService tokenService = BaseApplication.get().getRepositoryComponent().repositoryManager().
                obtainRetrofitService(TokenService.class);

        return tokenService.getTokenInfo(resType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Only the paths collected into okFiles are uploaded; when checkFiles returns false the
     * listener gets "check file error", which for an empty path list is the only failure message
     * sent.
     */
    private void checkAndUpload(List<String> filepaths, AliOssUploadConfig baseUploaderConfig, OssManager ossManager, AliOssToken aliOssToken, IUploadListener listener) {
        List<String> okFiles = new ArrayList<>();
        if (checkFiles(okFiles, filepaths, baseUploaderConfig, listener)) {
            uploadfile(okFiles, baseUploaderConfig, ossManager, aliOssToken, listener);
        } else {
            if (listener != null) {
                listener.onFail("check file error");
            }
        }


    }

    /**
     * Fills okFiles with paths that are non-empty and exist on disk, and returns whether the
     * upload may go ahead. With batchAllSuccess off, bad paths are logged and skipped; with it on,
     * the first bad path reports a failure and stops the scan. Example: paths [a, "", c] with c
     * missing and the flag off give okFiles [a] and true.
     */
    private boolean checkFiles(List<String> okFiles, List<String> filepaths, AliOssUploadConfig baseUploaderConfig, IUploadListener listener) {
        Preconditions.checkNotNull(okFiles, "okFiles is null");
        boolean result = true;
        if (CommonUtils.isEmpty(filepaths)) {
            return false;
        }
        int total = filepaths.size();
        List<String> uploadresult = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            String path = filepaths.get(i);
            if (TextUtils.isEmpty(path)) {
                PLog.logCommon(TAG, "uploadfile, path" + path + ", file path is empty");
                if (baseUploaderConfig.batchAllSuccess) {//有一个失败则结束
                    result = false;
                    if (listener != null) {
                        listener.onFail("uploadfile, path" + path + ", file path is empty");
                    }
                    break;
                }
            } else {
                File file = new File(path);
                if (!file.exists()) {
                    PLog.logCommon(TAG, "uploadfile, path" + path + ", files not exist");
                    if (baseUploaderConfig.batchAllSuccess) {//有一个失败则结束
                        result = false;
                        if (listener != null) {
                            listener.onFail("uploadfile, path" + path + ", files not exist");
                        }
                        break;
                    }
                } else {
                    okFiles.add(path);
                }
            }

        }
        // Having nothing usable left, whether through skipping or an early stop on the first path,
        // also counts as a failure.
        if (okFiles.size() == 0) {
            result = false;
            if (listener != null) {
                listener.onFail("uploadfile, all file is invalidate");
            }
        }
        return result;
    }

    /**
     * Starts one asynchronous upload per path without waiting; completions can arrive in any order
     * on OSS callback threads, so results are keyed by each file's index in this list.
     */
    private void uploadfile(List<String> filepaths, AliOssUploadConfig baseUploaderConfig, OssManager ossManager, AliOssToken aliOssToken, IUploadListener listener) {
        if (filepaths == null || filepaths.size() == 0) {
            if (listener != null) {
                listener.onFail("file list is empty");
            }
        }
        final int total = filepaths.size();
        // Shared by all callbacks: the two maps hold successes by index, while resultList counts
        // every finished file, whether it succeeded or failed.
        final HashMap<Integer, String> successPathMap = new HashMap<>();
        final HashMap<Integer, String> successUrlMap = new HashMap<>();
        final List<String> resultList = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            String fileupdate = filepaths.get(i);
            final int fileIndex = i;
            // Object keys end in .png for images and .audio for audio, whatever the local file's
            // own extension.
            String suffix = ".png";
            if (baseUploaderConfig.fileType == BaseUploaderConfig.FileType.AUDIO) {
                suffix = ".audio";
            }
            // Key is token path, separator, user id, current millis and loop index joined as text;
            // the index separates files started in the same millisecond. Example: path "p", uid
            // 42, millis 1000, index 1 and a "/" separator give "p/4210001.png".
            String fileUploadName = aliOssToken.path + File.separator + LoginUserManager.instance().getUid() + System.currentTimeMillis() + i + suffix;
            ossManager.asyncUpload(aliOssToken.bucketName, fileUploadName, fileupdate, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                @Override
                public void onSuccess(ResumableUploadRequest resumableUploadRequest, ResumableUploadResult resumableUploadResult) {
                    // The returned object key, not the local path, goes into the list later passed
                    // as successFilePaths; the public URL is the token's domain joined to that
                    // key.
                    String path = resumableUploadResult.getObjectKey();

                    String netPath = aliOssToken.domain + File.separator + path;

                    // Locking on resultList makes the map writes, the count and the completion
                    // check one step, so only the callback that brings the count to total reports
                    // completion.
                    synchronized (resultList) {
                        successPathMap.put(fileIndex, path);
                        successUrlMap.put(fileIndex, netPath);

                        resultList.add(fileupdate);
                        publishUploadResult(baseUploaderConfig, total, resultList, successPathMap, successUrlMap, listener);
                    }
                }

                @Override
                public void onFailure(ResumableUploadRequest resumableUploadRequest, ClientException e, ServiceException e1) {
                    // A failure is only counted here, not reported on its own; the batch outcome
                    // is decided when the last file finishes.
                    synchronized (resultList) {
                        resultList.add(fileupdate);
                        publishUploadResult(baseUploaderConfig, total, resultList, successPathMap, successUrlMap, listener);
                    }
                }
            });
        }
    }

    /**
     * Called under the lock after each finished file. Before the last one it reports progress; at
     * the last it calls complete, or onFail when batchAllSuccess is on and any file failed.
     * Example: 3 files with one failing and the flag off give progress 1/3, 2/3, then complete
     * with two entries.
     */
    private void publishUploadResult(AliOssUploadConfig baseUploaderConfig, int total, List<String> allUploadResult, HashMap<Integer, String> successPathMap, HashMap<Integer, String> successUrlMap, IUploadListener listener) {
        if (allUploadResult.size() == total) {//所有的文件上传完，成功后回调
            if (listener != null) {
                boolean result = true;
                if (baseUploaderConfig.batchAllSuccess) {
                    if (successPathMap.size() != total) {//有文件上传失败
                        result = false;
                    }
                }
                if (result) {
                    listener.complete(getAndSortSuccessFiles(successPathMap), getAndSortSuccessFiles(successUrlMap));
                } else {
                    listener.onFail("batch:" + baseUploaderConfig.batchAllSuccess + ", has fial upload fail, please check");
                }

            }

        } else {//回调进度
            if (listener != null) {
                listener.onBatchProgress(allUploadResult.size(), total);
            }
        }
    }

    /**
     * Returns the map's values ordered by index, restoring the caller's file order. Example: keys
     * {2, 0} give [value at 0, value at 2]; a failed index is simply absent.
     */
    private List<String> getAndSortSuccessFiles(HashMap<Integer, String> map) {
        List<String> list = new ArrayList<>();
        Object idArray[] = map.keySet().toArray();
        Arrays.sort(idArray);
        for (Object index : idArray) {
            list.add(map.get(index));
        }
        return list;
    }
}
