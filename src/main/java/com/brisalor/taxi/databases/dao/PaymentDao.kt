/*
 * Room access to the Payment table: a batch insert that replaces rows with matching keys, a delete
 * of every row, and a read of all rows.
 */
package com.brisalor.taxi.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brisalor.shared.entities.Payment

@Dao
interface PaymentDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(payments: List<Payment>)

    @Query("DELETE FROM Payment")
    fun delete()

    @Query("SELECT * FROM Payment ORDER BY 'index'")
    fun get(): List<Payment>
}
