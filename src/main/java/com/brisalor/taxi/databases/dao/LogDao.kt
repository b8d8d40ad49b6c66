/*
 * Room access to the logApp table: key-replacing inserts, reads of all rows as a list or LiveData,
 * a one-row lookup by type and path, and batch deletion.
 */
package com.brisalor.taxi.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brisalor.taxi.model.log.LogApp

@Dao
interface LogDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLog(log: LogApp)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceLog(log: LogApp)

    @get:Query("select * from logApp")
    val logsLiveData: LiveData<List<LogApp>>

    @get:Query("select * from logApp")
    val logs: List<LogApp?>?

    @Query("select * from logApp where type is :type and path is :url LIMIT 1")
    fun getLogApiSend(url: String?, type: String? = "TYPE_API_SEND"): LogApp?

    @Delete
    fun deleteLog(logAppList: List<LogApp>)
}
