/*
 * Lists local music files found by a cursor loader and marks each one as already in the play list
 * or not. On open it shows the cached scan result if there is one, and otherwise an empty state. A
 * scan can start from the empty-state button, which plays an SVGA animation, or from the title
 * bar's right text, which shows a loading dialog. Loader rows become LiveBgmInfo entries, with
 * repeats by musicId dropped. They are then shown in the adapter and saved back as the cache.
 * isScanning blocks overlapping scans and is cleared only in onLoadFinished.
 */
package com.yx.paopao.live.bgm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.databinding.ActivityLiveBgmAddBinding;
import com.yx.paopao.live.bgm.adapter.LiveBgmAddAdapter;
import com.yx.paopao.live.bgm.manager.LiveBgmDbManager;
import com.yx.paopao.live.bgm.manager.ScanBgmManager;

import java.util.ArrayList;
import java.util.List;

public class LiveBgmAddActivity extends PaoPaoBindActivity<ActivityLiveBgmAddBinding> implements LoaderManager.LoaderCallbacks<Cursor>{
    private LiveBgmAddAdapter mLiveBgmAddAdapter;
    /**
     * Rows on screen: filled from the cache at startup, then cleared and refilled in place by each
     * scan, and passed as the same object to refreshData.
     */
    private List<LiveBgmInfo> scanBgmResultList;
    /**
     * Set when a scan is requested and reset only in onLoadFinished, so repeated clicks during a
     * scan do nothing.
     */
    private boolean isScanning;
    public static void toLiveBgmAddActivity(Context context){
        Intent intent=new Intent(context,LiveBgmAddActivity.class);
        context.startActivity(intent);
    }
    public LiveBgmAddActivity() {
        super();
        isScanning = false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_bgm_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLiveBgmAddAdapter = new LiveBgmAddAdapter();
        mBinding.rvScanList.setAdapter(mLiveBgmAddAdapter);
        mBinding.rvScanList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.tvScanLocal.setOnClickListener(v -> handleScanClick(true));
        initSvgaScanAnim();
        // isAdded is recomputed for each cached entry so the flags match the play list now, not
        // when the cache was saved.
        scanBgmResultList = ScanBgmManager.getInstance().getCacheScanResult();
        if (scanBgmResultList != null && scanBgmResultList.size() > 0){
            for (int i = 0; i < scanBgmResultList.size(); i++){
                LiveBgmInfo liveBgmInfo = scanBgmResultList.get(i);
                if (liveBgmInfo != null){
                    liveBgmInfo.isAdded= LiveBgmDbManager.getInstance().isExistInPlayList(liveBgmInfo.musicId);
                }
            }
            mLiveBgmAddAdapter.refreshData(scanBgmResultList);
            // With a non-empty cache the list and the right-text rescan action show; otherwise the
            // empty view shows and the right text is hidden.
            changeUi(false);
        }else {
            changeUi(true);
        }
    }

    @Override
    protected boolean isCreateTitle() {
        return true;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mNavigationBar.fitsStatusBar();
        mNavigationBar.setTitleText(StringUtils.getString(R.string.live_add_local_music_title));
        mNavigationBar.setRightText(StringUtils.getString(R.string.live_add_local_music_title_right));
        // This action is reachable only while the list is visible, so progress is shown with a
        // dialog instead of the animation.
        mNavigationBar.rightTextClickListener(v -> handleScanClick(false));
    }


    @Override
    protected void onCustomDestroy(String whoCall) {
        // Id 0 matches the restartLoader call in scanLocalMusic; clearing the callback keeps
        // onFinished from touching views after destroy.
        getSupportLoaderManager().destroyLoader(0);
        if (mBinding.svgaIvScanAnim != null){
            mBinding.svgaIvScanAnim.setCallback(null);
        }
    }

    /**
     * 初始化svga动画
     */
    private void initSvgaScanAnim(){
        // 1000 loops keeps the animation running through a scan; it normally ends through
        // stopScanAnim in onLoadFinished, and onFinished runs only if all loops complete.
        mBinding.svgaIvScanAnim.setLoops(1000);
        SVGAParser parser = new SVGAParser(this);
        // Parsing completes asynchronously, so the drawable is set in the callback and the view is
        // null-checked first.
        parser.parse("svga/svga_live_bgm_scan_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                if (mBinding.svgaIvScanAnim != null){
                    mBinding.svgaIvScanAnim.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError() {
                PLog.d(TAG, "svga error");
            }
        });
        mBinding.svgaIvScanAnim.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                stopScanAnim();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * true comes from the empty-state button, false from the title bar.
     */
    private void handleScanClick(boolean isNeedAnim){
        if (!isScanning){
            isScanning =true;
            if (isNeedAnim){
                // Switch to the empty layout before the animation starts.
                changeUi(true);
                startScanAnim();
            }else {
                showLoadingDialog(StringUtils.getString(R.string.live_bgm_scanning));
            }
            scanLocalMusic();
        }
    }

    /**
     * 控制页面显示
     */
    private void changeUi(boolean isEmpty){
        if (isEmpty){
            mBinding.clEmpty.setVisibility(View.VISIBLE);
            mBinding.rvScanList.setVisibility(View.GONE);
            // Hiding the right text removes the title-bar rescan while nothing is listed.
            mNavigationBar.hideRightText();
        }else {
            mBinding.clEmpty.setVisibility(View.GONE);
            mBinding.rvScanList.setVisibility(View.VISIBLE);
            mNavigationBar.showRightText();
        }
    }

    /**
     * 启动动画
     */
    private void startScanAnim(){
        mBinding.tvScanStatus.setText(StringUtils.getString(R.string.live_bgm_scanning));
        mBinding.ivBeforeScanStatus.setVisibility(View.GONE);
        mBinding.svgaIvScanAnim.startAnimation();
    }

    /**
     * 停止动画
     */
    private void stopScanAnim(){
        if (mBinding.tvScanStatus != null){
            mBinding.tvScanStatus.setText("");
        }
        if (mBinding.ivBeforeScanStatus != null){
            mBinding.ivBeforeScanStatus.setVisibility(View.VISIBLE);
        }
        if (mBinding.svgaIvScanAnim != null){
            mBinding.svgaIvScanAnim.stopAnimation();
        }
    }

    /**
     * 扫描本地音乐
     */
    private void scanLocalMusic(){
        // Clearing first means onLoadFinished appends only this scan's rows; restartLoader, unlike
        // initLoader, discards the previous loader so each click runs a fresh query.
        if (scanBgmResultList == null){
            scanBgmResultList = new ArrayList<>();
        }else {
            scanBgmResultList.clear();
        }
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Query construction is delegated to ScanBgmManager; TAG is passed along for its logging.
        return ScanBgmManager.getInstance().onCreateLoader(this, id, args, TAG);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            PLog.d(TAG, "scan local music result, data size is " + cursor.getCount());
        } else {
            PLog.d(TAG, "scan local music result is null");
        }
        // State is reset before looking at rows, so whichever indicator the scan started, dialog
        // or animation, is ended even for a null cursor.
        isScanning = false;
        dismissLoadingDialog();
        stopScanAnim();
        if (cursor != null){
            // Each row is converted, flagged against the play list and kept only if its musicId is
            // not already collected.
            while (cursor.moveToNext()) {
                if (scanBgmResultList != null){
                    LiveBgmInfo liveBgmInfo = ScanBgmManager.getInstance().trans2LiveBgmInfo(cursor, TAG);
                    liveBgmInfo.isAdded = LiveBgmDbManager.getInstance().isExistInPlayList(liveBgmInfo.musicId);
                    boolean isNeedShow = isNeedShow(liveBgmInfo);
                    PLog.d(TAG, "isNeedShow:" + isNeedShow + ", musicId:" + liveBgmInfo.musicId + ", musicPath:" + liveBgmInfo.musicPath + ", musicName:" + liveBgmInfo.musicName);
                    if (isNeedShow){
                        scanBgmResultList.add(liveBgmInfo);
                    }
                }
            }
        }

        mLiveBgmAddAdapter.refreshData(scanBgmResultList);
        int size;
        if (scanBgmResultList == null) {
            size = 0;
        }else {
            size = scanBgmResultList.size();
        }
        // Example: a scan whose rows are all dropped or absent gives size 0, so a toast shows and
        // the cache is cleared with null; changeUi is not called, so the layout stays as it was.
        if (size > 0) {
            changeUi(false);
            ScanBgmManager.getInstance().saveScanResultAsCache(scanBgmResultList);
        } else {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_local_music_empty_tip));
            ScanBgmManager.getInstance().saveScanResultAsCache(null);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Nothing is released here because the activity keeps no reference to the cursor after
        // onLoadFinished.
        PLog.d(TAG, "onLoaderReset");
    }

    /**
     * 判断bgm是否需要显示
     */
    private boolean isNeedShow(LiveBgmInfo liveBgmInfo){
        // Linear search over the rows collected so far, so n rows cost O(n²) checks; musicIds 5,
        // 7, 5 keep only the first two.
        if (scanBgmResultList != null && scanBgmResultList.size() > 0){
            for (int i = 0; i < scanBgmResultList.size(); i++){
                LiveBgmInfo tempInfo = scanBgmResultList.get(i);
                if (tempInfo != null && tempInfo.musicId == liveBgmInfo.musicId){
                    return false;
                }
            }
        }
        return true;
    }

}
