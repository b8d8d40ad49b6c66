/*
 * Defines the Room database for four tables: Resa, Payment, Receipt and LogApp. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops and checks those tables and keeps the
 * database identity row. When the database opens, the delegate stores the connection and starts
 * the invalidation tracker. createInvalidationTracker and clearAllTables name the same four
 * tables, so a table added to the schema must be added in every one of these places. Each DAO
 * accessor builds its implementation on the first call and then keeps it in a volatile field
 * shared by all callers of this instance.
 */
package com.brisalor.taxi.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brisalor.taxi.databases.dao.LogDao;
import com.brisalor.taxi.databases.dao.LogDao_Impl;
import com.brisalor.taxi.databases.dao.PaymentDao;
import com.brisalor.taxi.databases.dao.PaymentDao_Impl;
import com.brisalor.taxi.databases.dao.ReceiptDao;
import com.brisalor.taxi.databases.dao.ReceiptDao_Impl;
import com.brisalor.taxi.databases.dao.ResaDao;
import com.brisalor.taxi.databases.dao.ResaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDB_Impl extends CacheDB {
  // Cached DAO, null until the first resaDao() call. It is volatile so the unlocked fast-path read
  // in the accessor sees a fully built instance published by another thread; the other three DAO
  // fields below follow the same rule.
  private volatile ResaDao _resaDao;

  private volatile LogDao _logDao;

  private volatile PaymentDao _paymentDao;

  private volatile ReceiptDao _receiptDao;

  // Builds the SQLite open helper. All schema work is done by the delegate's callbacks, which the
  // library calls when the file is created, upgraded or opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The integer given to the delegate is its schema version, which the library compares with the
    // version stored in the file to decide whether migration runs. The first hash string passed to
    // RoomOpenHelper below must equal the one inserted into room_master_table in createAllTables;
    // if the stored identity matches neither hash, opening fails instead of using a schema of
    // unknown shape.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(142) {
      // Called on a new file, and after dropAllTables when the library falls back to destructive
      // migration. IF NOT EXISTS keeps each statement harmless when a table is already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, type affinities and NOT NULL flags here must match the Resa entries in
        // onValidateSchema exactly. Otherwise a freshly created database fails its own validation.
        // The uuid key uses AUTOINCREMENT, so ids from deleted rows are never reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Resa` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `hailId` INTEGER, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `minutesBeforeDispatch` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `paymentType` TEXT, `etaClient` INTEGER NOT NULL, `flightNumber` TEXT, `trainNumber` TEXT, `maximumPrice` REAL, `fixedPrice` REAL, `dispatchType` TEXT, `distance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `driverId` INTEGER, `groupCodeForceCreateResa` TEXT, `isDeferred` INTEGER NOT NULL, `comment` TEXT, `isCpam` INTEGER NOT NULL, `seats` INTEGER NOT NULL, `suitcase` INTEGER NOT NULL, `isCpamTreated` INTEGER NOT NULL, `createdAt` TEXT, `status` TEXT NOT NULL, `invoiceCeiling` REAL, `date` INTEGER NOT NULL, `participants` TEXT NOT NULL, `dispatchDate` INTEGER, `payments` TEXT NOT NULL, `dateEndDispatch` INTEGER NOT NULL, `driverList` TEXT NOT NULL, `waypoints` TEXT NOT NULL, `files` TEXT NOT NULL, `endedAt` INTEGER NOT NULL, `state` TEXT NOT NULL, `isNeedSendDelay` INTEGER NOT NULL, `isNeedSendClientAbsent` INTEGER NOT NULL, `alertList` TEXT NOT NULL, `return_hail_dataresaId` INTEGER, `return_hail_datadate` INTEGER, `return_hail_datafiles` TEXT, `clientcivility` TEXT, `clientname` TEXT, `clientlastName` TEXT, `clientfirstName` TEXT, `clientbirthDate` TEXT, `clientpostIt` TEXT, `clientphone` TEXT, `clientsocialSecurity` TEXT, `clientregime` TEXT, `clientfund` TEXT, `clientcenter` TEXT, `applicantname` TEXT, `applicantpostIt` TEXT, `penaltycanceled` INTEGER, `penaltyrefused` INTEGER, `originlat` REAL NOT NULL, `originlng` REAL NOT NULL, `originname` TEXT NOT NULL, `origincity` TEXT NOT NULL, `originpostcode` TEXT NOT NULL, `origincountry` TEXT NOT NULL, `originaddress` TEXT NOT NULL, `originisLocationDetectAuto` INTEGER NOT NULL, `originsectorName` TEXT, `destinationlat` REAL, `destinationlng` REAL, `destinationname` TEXT, `destinationcity` TEXT, `destinationpostcode` TEXT, `destinationcountry` TEXT, `destinationaddress` TEXT, `destinationisLocationDetectAuto` INTEGER, `destinationsectorName` TEXT, `updated_destinationlat` REAL, `updated_destinationlng` REAL, `updated_destinationname` TEXT, `updated_destinationcity` TEXT, `updated_destinationpostcode` TEXT, `updated_destinationcountry` TEXT, `updated_destinationaddress` TEXT, `updated_destinationisLocationDetectAuto` INTEGER, `updated_destinationsectorName` TEXT, `dispatchOptionstype` TEXT, `dispatchOptionstimeoutSeconds` INTEGER, `dispatchOptionssuperVisorTimeoutSeconds` INTEGER, `dispatchOptionsmaxWaitingTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Payment` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Receipt` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `message` TEXT NOT NULL)");
        // Single-row table holding the schema identity that the library checks on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps only one identity row, so running this again
        // overwrites the row rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a122be718853bc868f4cc4fcfc4e078')");
      }

      // Removes the four data tables but not room_master_table; the library recreates the tables
      // and rewrites the identity afterward.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Resa`");
        db.execSQL("DROP TABLE IF EXISTS `Payment`");
        db.execSQL("DROP TABLE IF EXISTS `Receipt`");
        db.execSQL("DROP TABLE IF EXISTS `LogApp`");
        // mCallbacks is null when no callbacks were registered with the builder. Registered
        // callbacks are told after the drop, so any data they cached is already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only notifies registered callbacks. At this point the tables from createAllTables already
      // exist, so callbacks may seed rows.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised, because the tracker and
        // later DAO queries run through mDatabase.
        mDatabase = db;
        // Sets up change tracking for the four tables named in createInvalidationTracker. This
        // must come before the callbacks' onOpen so that writes made there already notify
        // observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers, so migrations can alter
      // tables without those triggers firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the schema this code expects with what is in the file, table by table, in the
      // order Resa, Payment, Receipt, LogApp. It returns at the first table that differs, so a
      // result names only one table even when several differ. The library calls it after creation
      // or migration and turns an invalid result into an exception.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 89 equals the number of Resa columns put below.
        final HashMap<String, TableInfo.Column> _columnsResa = new HashMap<String, TableInfo.Column>(89);
        // The arguments are name, type affinity, NOT NULL, position in the primary key (0 means
        // not part of it), expected default and origin. For example, uuid is INTEGER, NOT NULL and
        // the first and only key column. No default value is expected for any column.
        _columnsResa.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("hailId", new TableInfo.Column("hailId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("minutesBeforeDispatch", new TableInfo.Column("minutesBeforeDispatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("etaClient", new TableInfo.Column("etaClient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("flightNumber", new TableInfo.Column("flightNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("trainNumber", new TableInfo.Column("trainNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("maximumPrice", new TableInfo.Column("maximumPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("fixedPrice", new TableInfo.Column("fixedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dispatchType", new TableInfo.Column("dispatchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("groupCodeForceCreateResa", new TableInfo.Column("groupCodeForceCreateResa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("isDeferred", new TableInfo.Column("isDeferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("isCpam", new TableInfo.Column("isCpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("seats", new TableInfo.Column("seats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("suitcase", new TableInfo.Column("suitcase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("isCpamTreated", new TableInfo.Column("isCpamTreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("invoiceCeiling", new TableInfo.Column("invoiceCeiling", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dispatchDate", new TableInfo.Column("dispatchDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("payments", new TableInfo.Column("payments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dateEndDispatch", new TableInfo.Column("dateEndDispatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("driverList", new TableInfo.Column("driverList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("waypoints", new TableInfo.Column("waypoints", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("endedAt", new TableInfo.Column("endedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("isNeedSendDelay", new TableInfo.Column("isNeedSendDelay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("isNeedSendClientAbsent", new TableInfo.Column("isNeedSendClientAbsent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("alertList", new TableInfo.Column("alertList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("return_hail_dataresaId", new TableInfo.Column("return_hail_dataresaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("return_hail_datadate", new TableInfo.Column("return_hail_datadate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("return_hail_datafiles", new TableInfo.Column("return_hail_datafiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientcivility", new TableInfo.Column("clientcivility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientname", new TableInfo.Column("clientname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientlastName", new TableInfo.Column("clientlastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientfirstName", new TableInfo.Column("clientfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientbirthDate", new TableInfo.Column("clientbirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientpostIt", new TableInfo.Column("clientpostIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientphone", new TableInfo.Column("clientphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientsocialSecurity", new TableInfo.Column("clientsocialSecurity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientregime", new TableInfo.Column("clientregime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientfund", new TableInfo.Column("clientfund", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("clientcenter", new TableInfo.Column("clientcenter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("applicantname", new TableInfo.Column("applicantname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("applicantpostIt", new TableInfo.Column("applicantpostIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("penaltycanceled", new TableInfo.Column("penaltycanceled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("penaltyrefused", new TableInfo.Column("penaltyrefused", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originlat", new TableInfo.Column("originlat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originlng", new TableInfo.Column("originlng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originname", new TableInfo.Column("originname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("origincity", new TableInfo.Column("origincity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originpostcode", new TableInfo.Column("originpostcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("origincountry", new TableInfo.Column("origincountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originaddress", new TableInfo.Column("originaddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originisLocationDetectAuto", new TableInfo.Column("originisLocationDetectAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("originsectorName", new TableInfo.Column("originsectorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationlat", new TableInfo.Column("destinationlat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationlng", new TableInfo.Column("destinationlng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationname", new TableInfo.Column("destinationname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationcity", new TableInfo.Column("destinationcity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationpostcode", new TableInfo.Column("destinationpostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationcountry", new TableInfo.Column("destinationcountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationaddress", new TableInfo.Column("destinationaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationisLocationDetectAuto", new TableInfo.Column("destinationisLocationDetectAuto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("destinationsectorName", new TableInfo.Column("destinationsectorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationlat", new TableInfo.Column("updated_destinationlat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationlng", new TableInfo.Column("updated_destinationlng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationname", new TableInfo.Column("updated_destinationname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationcity", new TableInfo.Column("updated_destinationcity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationpostcode", new TableInfo.Column("updated_destinationpostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationcountry", new TableInfo.Column("updated_destinationcountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationaddress", new TableInfo.Column("updated_destinationaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationisLocationDetectAuto", new TableInfo.Column("updated_destinationisLocationDetectAuto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("updated_destinationsectorName", new TableInfo.Column("updated_destinationsectorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dispatchOptionstype", new TableInfo.Column("dispatchOptionstype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dispatchOptionstimeoutSeconds", new TableInfo.Column("dispatchOptionstimeoutSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dispatchOptionssuperVisorTimeoutSeconds", new TableInfo.Column("dispatchOptionssuperVisorTimeoutSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResa.put("dispatchOptionsmaxWaitingTime", new TableInfo.Column("dispatchOptionsmaxWaitingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected Resa table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResa = new TableInfo("Resa", _columnsResa, _foreignKeysResa, _indicesResa);
        // Reads the live table definition from the database. A table that does not exist reads
        // back with no columns, so it fails the comparison below.
        final TableInfo _existingResa = TableInfo.read(db, "Resa");
        // Equality covers the table name, every column's name, affinity, nullability and key
        // position, and the foreign keys. A column added only to CREATE TABLE, or one with a
        // changed NOT NULL flag, lands here.
        if (!_infoResa.equals(_existingResa)) {
          // The message names the table and the class it maps to, then prints the expected and
          // found definitions, so a failed migration can be read off a single error.
          return new RoomOpenHelper.ValidationResult(false, "Resa(com.brisalor.taxi.model.resa.Resa).\n"
                  + " Expected:\n" + _infoResa + "\n"
                  + " Found:\n" + _existingResa);
        }
        // Payment's Name and Code columns are capitalised and nullable. Column names are matched
        // exactly, so the CREATE statement must keep the same spelling.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(3);
        _columnsPayment.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("Payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(db, "Payment");
        if (!_infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "Payment(com.brisalor.shared.entities.Payment).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Unlike Payment, all three Receipt data columns are NOT NULL, so existing rows with nulls
        // there cannot satisfy a migrated schema.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(4);
        _columnsReceipt.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("Receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(db, "Receipt");
        if (!_infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "Receipt(com.brisalor.taxi.model.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // The LogApp key column is named id, not uid as in Payment and Receipt.
        final HashMap<String, TableInfo.Column> _columnsLogApp = new HashMap<String, TableInfo.Column>(4);
        _columnsLogApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogApp.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogApp.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogApp.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogApp = new TableInfo("LogApp", _columnsLogApp, _foreignKeysLogApp, _indicesLogApp);
        final TableInfo _existingLogApp = TableInfo.read(db, "LogApp");
        if (!_infoLogApp.equals(_existingLogApp)) {
          return new RoomOpenHelper.ValidationResult(false, "LogApp(com.brisalor.taxi.model.log.LogApp).\n"
                  + " Expected:\n" + _infoLogApp + "\n"
                  + " Found:\n" + _existingLogApp);
        }
        // Reached only when all four tables match. A null message is enough when the result is
        // valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3a122be718853bc868f4cc4fcfc4e078", "31e8f91b18e590cb1b27287124194b5c");
    // The file name comes from the builder's configuration. If that name is null, the helper opens
    // an in-memory database that is lost when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite helper implementation backs this
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observers. Observing a table name not in this
  // list is rejected by the tracker.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Resa","Payment","Receipt","LogApp");
  }

  // Empties every table while keeping the schema and the identity row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      // DELETE does not reset AUTOINCREMENT counters. If the last Resa uuid was 57, the next row
      // inserted after clearing still gets 58.
      _db.execSQL("DELETE FROM `Resa`");
      _db.execSQL("DELETE FROM `Payment`");
      _db.execSQL("DELETE FROM `Receipt`");
      _db.execSQL("DELETE FROM `LogApp`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, so the connection is never left inside
      // this transaction.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this call in an outer
      // transaction, the connection is still in one here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // database can check at start-up that those converters were supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResaDao.class, ResaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptDao.class, ReceiptDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration spec classes are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so version upgrades rely only on migrations given to
    // the builder or on destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns one ResaDao_Impl per database instance, creating it on the first call.
  @Override
  public ResaDao resaDao() {
    // Fast path with no lock once the field is set, which is the normal case after the first call.
    if (_resaDao != null) {
      return _resaDao;
    } else {
      // Two threads can both see null above. Re-checking under the lock means only the first one
      // to enter builds the instance and the second returns that same object.
      synchronized(this) {
        if(_resaDao == null) {
          _resaDao = new ResaDao_Impl(this);
        }
        return _resaDao;
      }
    }
  }

  // Same lazy pattern as resaDao. All four accessors lock on this, so first calls to different
  // DAOs wait briefly for each other.
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      // The lock makes sure at most one LogDao_Impl is built even when several threads call this
      // at the same time.
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Builds PaymentDao_Impl at most once. Later calls return the cached instance without taking the
  // lock.
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      // Re-reads the field under the lock, since another thread may have set it after the unlocked
      // check.
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  // Same lazy pattern for ReceiptDao_Impl. The instance is bound to this database and lives as
  // long as it does.
  @Override
  public ReceiptDao receiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      // The check and the assignment share one lock on this, so there is no window in which two
      // instances can be created.
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }
}
