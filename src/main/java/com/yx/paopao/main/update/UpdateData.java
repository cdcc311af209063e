/*
 * Holds the parsed update-check result: one version record whose fields UpdateDialog reads to show
 * tips and decide forcing.
 */
package com.yx.paopao.main.update;

import com.yx.framework.repository.http.BaseData;

public class UpdateData implements BaseData {

    public Version versionControl;

    public static class Version implements BaseData {
        public String currentVersion;//版本名
        /**
         * Only the value 1 forces an update; the dialog treats any other value as optional.
         */
        public int forceUpdate;//是否强制更新 1强制更新 0不强制
        public String downloadUrl;//更新下载的链接
        public String md5;//apk文件md5值
        public String tips;//提示信息
    }
}
