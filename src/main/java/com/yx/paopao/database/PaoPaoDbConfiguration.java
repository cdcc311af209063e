/*
 * Supplies Room builder settings by implementing DataBaseModule's RoomConfiguration hook,
 * configRoom.
 */
package com.yx.paopao.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.di.module.DataBaseModule;

/**
 * 自定义room 数据库迁移升级方案
 */
public class PaoPaoDbConfiguration implements DataBaseModule.RoomConfiguration {
    private static final String TAG = "PaoPaoDbConfiguration";
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            PLog.logCommon(TAG, "update db version from 1 to 2.");
            database.execSQL("ALTER TABLE Repo ADD COLUMN fromcharmlevel TEXT ");
        }
    };

    @Override
    public void configRoom(Context context, RoomDatabase.Builder builder) {
        // With destructive fallback, a version change that has no registered migration drops and
        // recreates the tables, so stored rows are lost on that upgrade.
        builder.fallbackToDestructiveMigration();
    }
}
