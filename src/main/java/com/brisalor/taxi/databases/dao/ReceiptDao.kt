/*
 * Room access to the Receipt table, split by the type column into driver and resa receipts; each
 * delete or read takes a ReceiptType name as its default argument, so callers usually pass
 * nothing.
 */
package com.brisalor.taxi.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brisalor.taxi.model.Receipt
import com.brisalor.taxi.model.ReceiptType

@Dao
interface ReceiptDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(receipts: List<Receipt>)

    /**
     * deleteDriver and deleteResa share one query and differ only in the default, so passing an
     * explicit type overrides which rows are removed.
     */
    @Query("DELETE FROM Receipt where type is :receiptType")
    fun deleteDriver(receiptType: String? = ReceiptType.TYPE_DRIVER.name)

    @Query("DELETE FROM Receipt where type is :receiptType")
    fun deleteResa(receiptType: String? = ReceiptType.TYPE_RESA.name)

    @Query("SELECT * FROM Receipt where type is :receiptType")
    fun getDriver(receiptType: String? = ReceiptType.TYPE_DRIVER.name): List<Receipt>

    @Query("SELECT * FROM Receipt where type is :receiptType")
    fun getResa(receiptType: String? = ReceiptType.TYPE_RESA.name): List<Receipt>
}
