/*
 * Callbacks through which a strategy reports batch progress, the final results, or a failure
 * message.
 */
package com.yx.paopaobase.uploader;

import java.util.List;

public interface IUploadListener {
   void onBatchProgress(int completeNum, int totalNum);

    void complete(List<String> successFilePaths,List<String> successNetFilepath);

    void onFail(String errorMsg);
}
