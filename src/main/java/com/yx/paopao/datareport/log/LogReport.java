/*
 * Zips the client log folder and uploads it through DataReportRequest, using a singleton.
 * uploadClientLogs first checks that the folder holds any entries and writes logs.zip inside that
 * folder. It then subscribes to the upload. On success the whole folder is deleted; on failure
 * only the archive is deleted. A toast is shown in either case when requested.
 */
package com.yx.paopao.datareport.log;

import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.ZipUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.datareport.request.DataReportRequest;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;
import java.io.IOException;

/**
 * 客户端日志上传
 */
public class LogReport {

  /**
   * The holder class is initialised on the first getInstance call, which creates the single
   * instance then.
   */
  private static class Singleton{
    private final static LogReport INSTANCE = new LogReport();
  }
  public static LogReport getInstance(){
    return Singleton.INSTANCE;
  }


  public void uploadClientLogs(boolean toast) {
    if (checkFile()) {
      // The archive is written into the same directory that is being zipped.
      File dest = new File(PathUtil.PATH_LOG, "logs.zip");
      try {
        ZipUtils.zip(PathUtil.PATH_LOG, dest.getAbsolutePath());
        // The upload starts only if the zip step left a file at the destination path.
        if (dest.exists() && dest.getAbsolutePath().endsWith(".zip")) {
          DataReportRequest.getInstance().uploadLogs(dest).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
              // On success the directory is removed with every log and the archive.
              FileHelper.deleteDir(new File(PathUtil.PATH_LOG));
              if (toast) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_upload_log_success));
              }
            }

            @Override
            public void onException(NetException e) {
              // On failure only the archive is removed, so the logs remain for a later upload.
              FileHelper.deleteFile(dest.getAbsolutePath());
              if (toast) {
                ToastUtils.showToastShortNoContext(
                    StringUtils.getString(R.string.app_upload_log_fail));
              }
            }
          });
        }
      } catch (IOException e) {

      }
    }
  }

  /**
   * 检查文件
   *
   * @return true有日志文件
   */
  private boolean checkFile() {
    // Returns false when the path is missing, is not a directory, cannot be listed (list() gives
    // null), or has no entries.
    File file = new File(PathUtil.PATH_LOG);
    if (file.exists() && file.isDirectory()) {
      if (file.list() != null && file.list().length > 0) {
        return true;
      }
    }
    return false;
  }

}
