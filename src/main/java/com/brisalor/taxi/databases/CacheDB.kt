/*
 * Declares the Room database over four entity tables: Resa, Payment, Receipt and LogApp. Each
 * listed converter class must stay registered, because DAOs such as ReceiptDao_Impl and
 * ResaDao_Impl fetch their converters from the database on first use through getTypeConverter.
 * Room ties the schema to version 142, so changing any entity's fields means raising that number.
 * exportSchema false keeps the schema out of a file.
 */
package com.brisalor.taxi.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brisalor.shared.database.typeconverter.ClientTypeConverter
import com.brisalor.shared.database.typeconverter.PaymentWaitConverter
import com.brisalor.shared.database.typeconverter.WaypointsTypeConverter
import com.brisalor.shared.entities.Payment
import com.brisalor.taxi.databases.converter.AlertListConverter
import com.brisalor.taxi.databases.converter.DateConverter
import com.brisalor.taxi.databases.converter.DriverListConverter
import com.brisalor.taxi.databases.converter.FileTypeConverter
import com.brisalor.taxi.databases.converter.ReceiptTypeConverter
import com.brisalor.taxi.databases.converter.StateResaConverter
import com.brisalor.taxi.databases.dao.LogDao
import com.brisalor.taxi.databases.dao.PaymentDao
import com.brisalor.taxi.databases.dao.ReceiptDao
import com.brisalor.taxi.databases.dao.ResaDao
import com.brisalor.taxi.model.Receipt
import com.brisalor.taxi.model.log.LogApp
import com.brisalor.taxi.model.resa.Resa

/** Room database of cache.db; CacheDB_Impl is its generated implementation, built by Bdd. */
@Database(entities = [Resa::class, Payment::class, Receipt::class, LogApp::class], version = 142, exportSchema = false)
@TypeConverters(DateConverter::class, DriverListConverter::class, FileTypeConverter::class, ReceiptTypeConverter::class,
    StateResaConverter::class, ClientTypeConverter::class, WaypointsTypeConverter::class, PaymentWaitConverter::class,
    AlertListConverter::class)
/**
 * Room fills in each abstract getter with a DAO bound to this database, such as ResaDao_Impl,
 * which receives it as __db.
 */
abstract class CacheDB : RoomDatabase() {

    abstract fun resaDao(): ResaDao

    abstract fun logDao(): LogDao

    abstract fun paymentDao(): PaymentDao

    abstract fun receiptDao(): ReceiptDao
}
