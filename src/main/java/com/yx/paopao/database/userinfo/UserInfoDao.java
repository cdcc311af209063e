/*
 * Declares access to user_info: an insert that replaces on conflict and returns the row id, an
 * update matched by dbId, and a lookup of one row by uid.
 */
package com.yx.paopao.database.userinfo;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

@Dao
public interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUser(ProfileInfoData entity);

    @Update
    void updateUser(ProfileInfoData entity);

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * FROM user_info WHERE uid = :uid LIMIT 1")
    ProfileInfoData queryByUid(long uid);
}
