/*
 * Binds rows of scanned songs, each showing either an add button or an "added" label depending on
 * isAdded. Tapping add first checks that the file still exists. If it does, the item is marked
 * added, its row is redrawn and it is inserted through LiveBgmDbManager. If not, a toast is shown,
 * the row is removed and the remaining list is saved through ScanBgmManager as the scan cache.
 */
package com.yx.paopao.live.bgm.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.live.bgm.manager.LiveBgmDbManager;
import com.yx.paopao.live.bgm.manager.ScanBgmManager;

import java.io.File;

public class LiveBgmAddAdapter extends BaseBindAdapter<LiveBgmInfo> {
    public LiveBgmAddAdapter() {
        super(R.layout.item_live_bgm_add, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveBgmInfo item, int position) {
        ImageView ivAdd = (ImageView)holder.findViewById(R.id.iv_add);
        TextView tvAdded = (TextView)holder.findViewById(R.id.tv_added);
        TextView tvName = (TextView)holder.findViewById(R.id.tv_name);
        tvName.setText(item.musicName);
        if (item.isAdded) {
            tvAdded.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled view from an earlier not-added row from
            // carrying a stale add handler.
            ivAdd.setOnClickListener(null);

        } else {
            tvAdded.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            // The position is captured at bind time and used for both the redraw and the removal.
            ivAdd.setOnClickListener(v-> add2PlayList(position, item));
        }
    }

    private void add2PlayList(int position, LiveBgmInfo item) {
        if (isFileExistInSdcard(item.musicPath)) {
            item.isAdded = true;
            notifyItemChanged(position);
            LiveBgmDbManager.getInstance().insertBgm(item);
        } else {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_local_music_miss_tip));
            // Removing before saving means the cached list no longer contains the missing file.
            remove(position);
            ScanBgmManager.getInstance().saveScanResultAsCache(mData);
        }
    }

    private boolean isFileExistInSdcard(String path) {
        // A null or empty path is treated as a missing file.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }
}
