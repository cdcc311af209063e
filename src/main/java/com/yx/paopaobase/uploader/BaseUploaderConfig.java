/*
 * Holds the options an upload strategy reads: local file paths, whether images are compressed
 * first, the file kind, and the batch success rule.
 */
package com.yx.paopaobase.uploader;

import java.util.List;

public class BaseUploaderConfig {
    public enum FileType {
        IMAGE, AUDIO
    }

    public List<String> filepaths;
    public boolean compress = true;
    public FileType fileType = FileType.IMAGE;
    /**
     * true,当需要批量上传时，必须全部上传成功才回调成功， 有一个上失败，则都失败
     * false，批量只要返回成功数据即成功，可容忍部分上传失败
     */
    public boolean batchAllSuccess = false;
}
