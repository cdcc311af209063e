/*
 * Declares a Dagger module whose nested interface is a hook that receives a Context and a Room
 * database builder to configure.
 */
package com.yx.framework.repository.di.module;

import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

@dagger.Module
public class DataBaseModule {

    /**
     * RoomDatabase允许外部调用配置
     */
    public interface RoomConfiguration<DB extends RoomDatabase>{

        /**
         * No-op configuration that leaves the builder untouched; it is raw-typed so it fits any
         * database type.
         */
        public RoomConfiguration DEFAULT = new RoomConfiguration(){

            @Override
            public void configRoom(Context context, RoomDatabase.Builder builder) {

            }
        };

        public void configRoom(Context context, RoomDatabase.Builder<DB> builder);

    }
}
