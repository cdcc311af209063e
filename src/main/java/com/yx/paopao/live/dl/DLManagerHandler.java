/*
 * Keeps gift plugin APKs and gift voice files on local storage in step with a server-supplied gift
 * list, and loads each plugin APK through PluginManager. getGiftResource fetches the list, stores
 * its JSON under SpLive.LIVE_CACHE_DL_GIFT, and hands the previous and new lists to
 * loadDLGiftList. loadNativeSource() replays the stored list without the network. Each file lives
 * in its type's directory, named by the gift id. List processing fills a gift-id-to-MD5 map that
 * every later validity check compares against. Ids at or above SVGA_ID_INDEX are only kept on disk
 * and are never loaded as APKs.
 */
package com.yx.paopao.live.dl;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yx.dl.PluginManager;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.encrypt.MD5;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.HttpRequestFile;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.live.cache.SpLive;
import com.yx.paopao.live.dl.LiveDLGiftResponse.DataBean;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DLManagerHandler {

    /**
     * Load types that choose the storage directory in getDownloadDir. Any other value yields an
     * empty directory, which makes downloadSource stop.
     */
    public static final int LOAD_APK = 1;
    public static final int LOAD_VOICE = 2;

    /**
     * Gift ids from this value up skip the APK load, and in loadNativeSource they also skip the
     * MD5 check; they only need their file to be present.
     */
    public static final int SVGA_ID_INDEX = 5000;
    private static final String TAG = "DLManagerHandler";
    /**
     * Package names passed to PluginManager.loadApk, chosen per gift id in getPackageName.
     */
    private static final String PACKAGE_TKZC = "com.yx.tkzc";
    private static final String PACKAGE_WSJL = "com.yx.wsjl";
    private static final String PACKAGE_STAR = "com.yx.star";
    private static final String PACKAGE_NSJL = "com.yx.nsjl";
    private static final String PACKAGE_EMZY = "com.yx.emzy";

    private Application mApplication;
    /**
     * Expected MD5 for each gift id from the latest processed list. It stays null until the first
     * entry is recorded and is read by every validity check.
     */
    private HashMap<Long, String> mapGiftId2HttpMd5;
    /**
     * Stops a second list request while one is in flight; it is cleared in both the success and
     * the failure callbacks.
     */
    private boolean isDownloading = false;

    @Inject
    public DLManagerHandler(Application application) {
        mApplication = application;
    }

    /**
     * Treats the stored list as new, with no previous list, so each entry is loaded from disk or
     * downloaded. Does nothing when no list is stored.
     */
    public void loadNativeSource() {
        LiveDLGiftResponse lastData = getLastDataLiveDLGift();
        if (lastData == null || lastData.getData() == null || lastData.getData().size() <= 0) {
            PLog.logDL("loadNativeSource sp cache is null");
            return;
        }

        loadDLGiftList(null, lastData.getData(), "loadNativeSource");
    }

    /**
     * Returns null when nothing is stored or the JSON fails to parse, and callers treat that as
     * having no previous list.
     */
    public LiveDLGiftResponse getLastDataLiveDLGift() {
        LiveDLGiftResponse lastData = null;
        final String cacheData = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName(SpLive.FILE_NAME)).getString(SpLive.LIVE_CACHE_DL_GIFT);
        if (!TextUtils.isEmpty(cacheData)) {
            PLog.logDL("cacheData is " + cacheData);
            try {
                lastData = JSONUtils.fromJson(cacheData, LiveDLGiftResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                PLog.logDL("fromJson exception!");
            }
        }

        return lastData;
    }

    public void getGiftResource() {
        if (isDownloading) {
            PLog.logDL("is downloading, and return");
            return;
        }
        isDownloading = true;
        LiveHttpRequest.getInstance().getLiveDLGift().subscribe(new BaseResponseObserver<LiveDLGiftResponse>() {
            @Override
            public void onResponse(LiveDLGiftResponse response) {
                // An empty list leaves the stored list untouched. The previous list is read before
                // the new JSON is stored, because reading afterwards would compare the new list
                // with itself.
                if (!CommonUtils.isEmpty(response.getData())) {
                    // 更新下载
                    final LiveDLGiftResponse lastData = getLastDataLiveDLGift();
                    final String json = new Gson().toJson(response);
                    BaseApplication.get().getRepositoryComponent().repositoryManager()
                            .obtainSpService(new SpCache.Config().fileName(SpLive.FILE_NAME))
                            .put(SpLive.LIVE_CACHE_DL_GIFT, json);
                    loadDLGiftList(lastData, response.getData(), "getGiftResource");
                }
                isDownloading = false;
            }

            @Override
            public void onException(NetException netException) {
                PLog.logDL("大礼物插件列表获取失败：" + netException.getMessage());
                isDownloading = false;
            }
        });
    }

    /**
     * Synchronized so that list passes from startup replay and from network responses do not
     * interleave their map updates and downloads.
     */
    private synchronized void loadDLGiftList(LiveDLGiftResponse lastData, List<DataBean> dataList, String from) {
        PLog.logDL("loadDLGiftList from is " + from + "@is run main " + (Looper.myLooper() == Looper.getMainLooper()));
        // Without a comparable previous list (missing, empty or of a different length), every
        // entry is handled as new. Its MD5 is recorded, the local file is loaded if present and
        // valid, and otherwise it is downloaded with no old file to delete.
        if (lastData == null || lastData.getData() == null || lastData.getData().size() <= 0 || lastData.getData().size() != dataList.size()) {
            for (DataBean bean : dataList) {
                if (bean == null) {
                    continue;
                }
                long giftId = bean.getGoodsId();
                String httpUrl = bean.getUrl();
                String httpName = bean.getName();
                String httpMd5 = bean.getMd5();
                addGiftId2Md5MapList(giftId, httpMd5);
                boolean isLoad = loadNativeSource(giftId);
                PLog.logDL("load " + httpName + " is " + isLoad);
                if (!isLoad) {
                    downloadSource(mApplication, httpUrl, httpName, "", giftId, LOAD_APK);
                }
            }
        } else {
            // When the lengths match, ids present in both lists go through checkDLSource, which
            // compares URL and MD5. Example: previous ids [12, 15] and new ids [12, 16]: 12 is
            // checked there, 16 is handled as new by the loop below, and nothing is done for 15.
            List<DataBean> lastDataList = lastData.getData();
            String httpUrl;
            String httpName;
            long giftId;
            for (DataBean dataBeanLast : lastDataList) {
                for (DataBean dataBean : dataList) {
                    giftId = dataBean.getGoodsId();
                    if (giftId != dataBeanLast.getGoodsId()) {
                        continue;
                    }

                    httpUrl = dataBean.getUrl();
                    String spUrl = dataBeanLast.getUrl();
                    httpName = dataBean.getName();
                    String spName = dataBeanLast.getName();
                    String httpMd5 = dataBean.getMd5();
                    checkDLSource(httpUrl, spUrl, httpName, spName, giftId, LOAD_APK, httpMd5);
                }
            }
            for (DataBean bean : dataList) {
                if (bean == null || containsGiftId(lastDataList, bean.getGoodsId())) {
                    continue;
                }
                giftId = bean.getGoodsId();
                addGiftId2Md5MapList(giftId, bean.getMd5());
                boolean isLoad = loadNativeSource(giftId);
                PLog.logDL("load " + bean.getName() + " is " + isLoad);
                if (!isLoad) {
                    downloadSource(mApplication, bean.getUrl(), bean.getName(), "", giftId, LOAD_APK);
                }
            }
        }

        // Voice files are checked for every entry, whichever branch ran above.
        for (DataBean dataBean : dataList) {
            if (dataBean == null) {
                continue;
            }

            checkDownloadVoice(dataBean);
        }
    }

    /**
     * Downloads the voice file only when the entry has both a voice URL and an MD5 and the local
     * file's MD5 differs. The file is saved in the voice directory under the gift id.
     */
    private void checkDownloadVoice(final DataBean dataBean) {
        if (dataBean.getVoice() == null) {
            return;
        }
        LiveDLGiftResponse.VoiceBean voice = dataBean.getVoice();
        if (TextUtils.isEmpty(voice.voice)) {
            return;
        }

        if (TextUtils.isEmpty(voice.voiceMd5)) {
            return;
        }

        final String localVoicePath = getDownloadPath(LOAD_VOICE, dataBean.getGoodsId());
        final File localFile = new File(localVoicePath);
        final String localVoiceMd5 = MD5.getMD5(localFile);
        if (!localVoiceMd5.equals(voice.voiceMd5)) {
            HttpRequestFile httpRequestFile = new HttpRequestFile(mApplication, voice.voice, localVoicePath, new HttpRequestFile.RequestFileListener() {
                @Override
                public void onRequestFileStart(int id, String path) {
                    PLog.logDL("onRequestFileStart path is " + path);
                }

                @Override
                public void onRequestFileProgress(int id, int progress, int max) {

                }

                @Override
                public void onRequestFileFinished(int id, String path) {
                    PLog.logDL("voice download Finished id is " + dataBean.getGoodsId() + ", path is " + path);
                }

                // A cancelled or failed download removes the partial file, so the next MD5 check
                // fails and the file is fetched again.
                @Override
                public void onRequestFileCanceled(int id, String path) {
                    PLog.logDL("onRequestFileCanceled path is " + path);
                    File file = new File(path);
                    if (file.exists()) {
                        boolean isDelete = file.delete();
                        PLog.logDL("onRequestFileCanceled delete is " + isDelete);
                    }
                }

                @Override
                public void onRequestFileException(int id, String path, Exception e) {
                    PLog.logDL("onRequestFileException path is " + path);
                    File file = new File(path);
                    if (file.exists()) {
                        boolean isDelete = file.delete();
                        PLog.logDL("onRequestFileException delete is " + isDelete);
                    }
                }
            });
            httpRequestFile.request();
        }

    }

    /**
     * The latest MD5 for an id replaces any earlier one.
     */
    private void addGiftId2Md5MapList(long giftId, String httpMd5) {
        if (mapGiftId2HttpMd5 == null) {
            mapGiftId2HttpMd5 = new HashMap<>();
        }

        if (mapGiftId2HttpMd5.containsKey(giftId)) {
            mapGiftId2HttpMd5.remove(giftId);
        }

        mapGiftId2HttpMd5.put(giftId, httpMd5);
    }

    private boolean containsGiftId(List<DataBean> list, long giftId) {
        for (DataBean bean : list) {
            if (bean != null && bean.getGoodsId() == giftId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string before any id is recorded and null for an id that was never
     * recorded. isLocalFileMd5Valid treats both as having no expected MD5.
     */
    public String getCacheHttpMd5ByGiftId(long giftId) {
        return mapGiftId2HttpMd5 != null ? mapGiftId2HttpMd5.get(giftId) : "";
    }

    /**
     * True only for ids at or above SVGA_ID_INDEX whose file exists and whose MD5 matches the
     * recorded one, or that have no MD5 recorded.
     */
    public boolean checkSvgaValid(long giftId) {
        String path = getDownloadPath(LOAD_APK, giftId);
        File file = new File(path);
        String localMd5 = MD5.getMD5(file);
        String spMd5 = getCacheHttpMd5ByGiftId(giftId);
        boolean isFileMd5Valid = isLocalFileMd5Valid(localMd5, spMd5);
        PLog.d(TAG, "isFileMd5Valid:" + isFileMd5Valid + ", localMd5:" + localMd5 + ", httpMd5:" + spMd5);
        return giftId >= SVGA_ID_INDEX && file.exists() && isFileMd5Valid;
    }

    /**
     * Returns false when the file is missing, so callers download it. Ids from SVGA_ID_INDEX up
     * return true on existence alone, while lower ids must pass the MD5 check before loadSource.
     */
    public synchronized boolean loadNativeSource(long giftId) {
        String path = getDownloadPath(LOAD_APK, giftId);
        File file = new File(path);
        if (file.exists()) {
            if (giftId >= SVGA_ID_INDEX) {
                return true;
            }
            if (!isSourceFileValid(giftId, file)) {
                PLog.logDL("md5 mismatch, giftId is " + giftId);
                return false;
            }
            loadSource(giftId, file);
            return true;
        }
        return false;
    }

    /**
     * Keeps the local file when the new URL is empty or unchanged and its MD5 is valid. Otherwise
     * it downloads and passes the old name, so the finished download removes the old file.
     */
    private void checkDLSource(String httpUrl, String spUrl, String httpName, String spName, long giftId, int loadType, String httpMd5) {
        // sp缓存的url和此次接口缓存的url不同，那么删除旧文件加载新文件
        addGiftId2Md5MapList(giftId, httpMd5);
        boolean isFileValid = checkLocalFileMd5(loadType, giftId, httpMd5);
        if ((TextUtils.isEmpty(httpUrl) || httpUrl.equals(spUrl)) && isFileValid) {
            // load native
            boolean isLoad = loadNativeSource(giftId);
            PLog.logDL("load " + httpName + " is " + isLoad);
            if (!isLoad) {
                downloadSource(mApplication, httpUrl, httpName, spName, giftId, LOAD_APK);
            }
        } else {
            // download
            downloadSource(mApplication, httpUrl, httpName, spName, giftId, loadType);
        }
    }

    private boolean checkLocalFileMd5(int loadType, long giftId, String httpMd5) {
        String filePath = getDownloadPath(loadType, giftId);
        File file = new File(filePath);
        String localMd5 = MD5.getMD5(file);
        boolean isFileValid = isLocalFileMd5Valid(localMd5, httpMd5);
        PLog.logDL("giftId:" + giftId + ", localMd5:" + localMd5 + ", httpMd5:" + httpMd5 + ", isFileValid:" + isFileValid);
        return isFileValid;
    }

    /**
     * An empty or null expected MD5 accepts any file. Otherwise the local MD5 must be non-empty
     * and equal to it.
     */
    private boolean isLocalFileMd5Valid(String localMd5, String httpMd5) {
        return TextUtils.isEmpty(httpMd5) || (!TextUtils.isEmpty(localMd5) && localMd5.equals(httpMd5));
    }

    private boolean isSourceFileValid(long giftId, File file) {
        String localMd5 = MD5.getMD5(file);
        return isLocalFileMd5Valid(localMd5, getCacheHttpMd5ByGiftId(giftId));
    }

    /**
     * Does nothing when the load type has no directory or the name is empty. The name is used only
     * for this check, and the file is saved under the gift id.
     */
    private synchronized void downloadSource(Context context, String url, String name, final String spName, final long giftId, final int loadType) {
        final String remoteRootDirUrl = getDownloadDir(loadType);
        if (TextUtils.isEmpty(remoteRootDirUrl) || TextUtils.isEmpty(name)) {
            return;
        }

        final String filePath = getDownloadPath(loadType, giftId);
        HttpRequestFile httpRequestFile = new HttpRequestFile(context, url, filePath, new HttpRequestFile.RequestFileListener() {
            @Override
            public void onRequestFileStart(int id, String path) {
                PLog.logDL("onRequestFileStart path is " + path);
            }

            @Override
            public void onRequestFileProgress(int id, int progress, int max) {

            }

            @Override
            public void onRequestFileFinished(int id, String path) {
                PLog.logDL("onRequestFileFinished path is " + path);
                // On success, the file named by spName in the same directory is deleted first, and
                // the plugin's package info is dropped only if that delete succeeded. The new file
                // is loaded after that.
                if (!TextUtils.isEmpty(spName)) {
                    String spSourcePath = remoteRootDirUrl + File.separator + spName;
                    File spFile = new File(spSourcePath);
                    if (spFile.exists()) {
                        boolean isDelete = spFile.delete();
                        if (isDelete) {
                            PluginManager.getInstance(mApplication).removePluginPackageInfo(giftId);
                        }
                    }
                }
                loadDownloadSource(filePath, giftId);
            }

            // The partial file is removed so that a later check downloads it again.
            @Override
            public void onRequestFileCanceled(int id, String path) {
                PLog.logDL("onRequestFileCanceled path is " + path);
                File file = new File(path);
                if (file.exists()) {
                    boolean isDelete = file.delete();
                    PLog.logDL("onRequestFileCanceled delete is " + isDelete);
                }
            }

            @Override
            public void onRequestFileException(int id, String path, Exception e) {
                PLog.logDL("onRequestFileException path is " + path);
                File file = new File(path);
                if (file.exists()) {
                    boolean isDelete = file.delete();
                    PLog.logDL("onRequestFileException delete is " + isDelete);
                }
            }
        });
        httpRequestFile.request();
    }


    /**
     * Loads only ids below SVGA_ID_INDEX. A file whose MD5 does not match is kept on disk but not
     * loaded.
     */
    private void loadDownloadSource(String filePath, long giftId) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);
        if (file.exists() && giftId < SVGA_ID_INDEX) {
            if (!isSourceFileValid(giftId, file)) {
                PLog.logDL("md5 mismatch, giftId is " + giftId);
                return;
            }
            loadSource(giftId, file);
        }
    }

    private void loadDownloadSourceTest(String name, long giftId) {
        String filePath = "sdcard/apk_dl/" + name + ".apk";
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);
        if (file.exists()) {
            loadSource(giftId, file);
        }
    }

    /**
     * The PluginItem only carries the path for the log line, while PluginManager receives the
     * path, id and package name directly.
     */
    private void loadSource(long giftId, File sourceFile) {
        PluginItem item = new PluginItem();
        item.giftId = giftId;
        item.pluginPath = sourceFile.getAbsolutePath();
        String packageName = getPackageName(giftId);
        PLog.logDL("item is " + item + "@packageName is " + packageName);
        PluginManager.getInstance(mApplication).loadApk(item.pluginPath, giftId, packageName, false);
    }

    /**
     * Ids 16, 19, 20, 12 and 15 map to their packages, and any other id gets an empty package
     * name.
     */
    private String getPackageName(long giftId) {
        if (giftId == 16L) {
            return PACKAGE_TKZC;
        } else if (giftId == 19L) {
            return PACKAGE_WSJL;
        } else if (giftId == 20L) {
            return PACKAGE_STAR;
        } else if (giftId == 12L) {
            return PACKAGE_NSJL;
        } else if (giftId == 15L) {
            return PACKAGE_EMZY;
        }

        return "";
    }

    /**
     * Creates the directory when it is missing and returns its path. Unknown types return an empty
     * string.
     */
    private String getDownloadDir(int loadType) {
        if (loadType == LOAD_APK) {
            String rootDir = PathUtil.PATH_APK_DL;
            File rootDirFile = new File(rootDir);
            if (!rootDirFile.exists()) {
                rootDirFile.mkdirs();
            }

            return rootDir;
        } else if (loadType == LOAD_VOICE) {
            String rootDir = PathUtil.PATH_GIFT_VOICE;
            File rootDirFile = new File(rootDir);
            if (!rootDirFile.exists()) {
                rootDirFile.mkdirs();
            }

            return rootDir;
        }

        return "";
    }

    /**
     * Joins the type's directory and the gift id. For example, LOAD_APK with id 16 gives the APK
     * directory, a separator and 16, while an unknown type yields just the separator and the id.
     */
    public String getDownloadPath(int loadType, long giftid) {
        String downloadDir = getDownloadDir(loadType);
        return downloadDir + File.separator + giftid;
    }

    public String getVoicePath(long giftid) {
        return getDownloadPath(LOAD_VOICE, giftid);
    }
}
