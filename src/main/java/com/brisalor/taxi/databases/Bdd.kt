/*
 * Opens the Room database file "cache.db" and exposes the resa, payment, receipt and log DAOs from
 * it. The companion object builds a single Bdd eagerly, and callers reach it through instance().
 * The database and DAOs are created in init, so App.getContext() must already return a usable
 * context the first time the companion is touched. Every entity column type that Room cannot store
 * itself is handled by one of the converter instances registered on the builder.
 */
package com.brisalor.taxi.databases

import androidx.room.Room

import com.brisalor.shared.database.typeconverter.ClientTypeConverter
import com.brisalor.shared.database.typeconverter.PaymentWaitConverter
import com.brisalor.shared.database.typeconverter.WaypointsTypeConverter
import com.brisalor.taxi.App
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

public class Bdd {

    companion object {

        /**
         * Built when the companion object is first accessed, so the first call to instance() is
         * what opens the database.
         */
        private val instance = Bdd()

        fun instance() : Bdd {
            return instance
        }
    }

    public val resa : ResaDao

    public val payment : PaymentDao

    public val receipt : ReceiptDao

    public val log : LogDao

    private val bdd : CacheDB

    init {
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates the tables, so every cached row is lost.
        bdd = Room.databaseBuilder(App.getContext(), CacheDB::class.java, "cache.db")
                .fallbackToDestructiveMigration()
                .addTypeConverter(DateConverter())
                .addTypeConverter(DriverListConverter())
                .addTypeConverter(FileTypeConverter())
                .addTypeConverter(ReceiptTypeConverter())
                .addTypeConverter(StateResaConverter())
                .addTypeConverter(ClientTypeConverter())
                .addTypeConverter(WaypointsTypeConverter())
                .addTypeConverter(PaymentWaitConverter())
                .addTypeConverter(AlertListConverter())
                .build()

        // Each DAO is fetched once here and reused, and all of them share the single CacheDB held
        // in bdd.
        resa    = bdd.resaDao()
        payment = bdd.paymentDao()
        receipt = bdd.receiptDao()
        log     = bdd.logDao()
    }
}
