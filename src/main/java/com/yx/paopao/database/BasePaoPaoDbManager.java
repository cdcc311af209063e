/*
 * Opens the Room database named for the current user on first use and caches it.
 * clearPaoPaoDataBase drops the cached reference, so the next access opens the database again
 * under the uid that is logged in at that time.
 */
package com.yx.paopao.database;

import com.yx.framework.main.base.component.BaseApplication;

/**
 * 数据库管理类
 */
public class BasePaoPaoDbManager {
    private PaoPaoDataBase mPaoPaoDataBase;

    /**
     * 获取主db
     */
    protected PaoPaoDataBase getPaoPaoDataBase() {
        if (mPaoPaoDataBase == null) {
            mPaoPaoDataBase = BaseApplication.get().getRepositoryComponent().repositoryManager().
                    obtainRoomDatabase(PaoPaoDataBase.class, PaoPaoDataBase.getPaoPaoDbName());
        }
        return mPaoPaoDataBase;
    }

    public void clearPaoPaoDataBase() {
        if (mPaoPaoDataBase != null) {
            mPaoPaoDataBase = null;
        }
    }
}
