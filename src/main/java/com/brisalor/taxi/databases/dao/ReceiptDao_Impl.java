/*
 * Stores receipts in the Receipt table for Room and reads them back filtered by type. The type is
 * the one field that needs ReceiptTypeConverter: writes turn a ReceiptType into text with its
 * toInt method, and reads turn the text back with toReceiptType. The two delete methods share one
 * SQL text, and so do the two get methods. Which rows they touch therefore depends only on the
 * type string passed in.
 */
package com.brisalor.taxi.databases.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisalor.taxi.databases.converter.ReceiptTypeConverter;
import com.brisalor.taxi.model.Receipt;
import com.brisalor.taxi.model.ReceiptType;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptDao_Impl implements ReceiptDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  // Starts null and is filled by __receiptTypeConverter() on first use, not in the constructor.
  private ReceiptTypeConverter __receiptTypeConverter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDriver;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResa;

  public ReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a uid of 0 to NULL, so SQLite picks a new row id, while any other uid
        // replaces the existing row with that uid.
        return "INSERT OR REPLACE INTO `Receipt` (`uid`,`name`,`code`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // Bind positions 1 to 4 follow the column list above, with a null name or code stored as
        // NULL.
        stmt.bindLong(1, value.getUid());
        if (value.getName() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getName()); }
        if (value.getCode() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getCode()); }
        // toInt yields a String, which is bound as text; a null result stores NULL.
        final String _tmp = __receiptTypeConverter().toInt(value.getType());
        if (_tmp == null) { stmt.bindNull(4); } else { stmt.bindString(4, _tmp); }
      }
    };
    this.__preparedStmtOfDeleteDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Using "is" lets a null receiptType delete rows whose type is NULL, which = would never
        // match.
        final String _query = "DELETE FROM Receipt where type is ?";
        return _query;
      }
    };
    // Holds the same DELETE text as __preparedStmtOfDeleteDriver, but in a separate shared
    // statement.
    this.__preparedStmtOfDeleteResa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Receipt where type is ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final List<Receipt> receipts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every receipt in the list is written inside one transaction, so either all of them are
      // stored or none is.
      __insertionAdapterOfReceipt.insert(receipts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDriver(final String receiptType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDriver.acquire();
    int _argIndex = 1;
    // The argument is bound after acquire and before the transaction opens; a null type binds
    // NULL.
    if (receiptType == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, receiptType); }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the next deleteDriver call can reuse the compiled
      // statement.
      __preparedStmtOfDeleteDriver.release(_stmt);
    }
  }

  @Override
  public void deleteResa(final String receiptType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResa.acquire();
    int _argIndex = 1;
    if (receiptType == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, receiptType); }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResa.release(_stmt);
    }
  }

  @Override
  public List<Receipt> getDriver(final String receiptType) {
    // Uses the same type filter as the deletes, so getDriver(t) returns exactly the rows that
    // deleteDriver(t) would remove.
    final String _sql = "SELECT * FROM Receipt where type is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (receiptType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, receiptType); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Column indexes are looked up by name, and a missing column throws rather than producing a
      // default.
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) { _tmpName = null; } else { _tmpName = _cursor.getString(_cursorIndexOfName); }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) { _tmpCode = null; } else { _tmpCode = _cursor.getString(_cursorIndexOfCode); }
        // Receipt's constructor takes only uid, name and code, so the type is set afterwards
        // through setType.
        _item = new Receipt(_tmpUid,_tmpName,_tmpCode);
        final ReceiptType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) { _tmp = null; } else { _tmp = _cursor.getString(_cursorIndexOfType); }
        // A NULL type column passes null to toReceiptType, and the converter decides what that
        // becomes.
        _tmpType = __receiptTypeConverter().toReceiptType(_tmp);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor closes before the pooled query is released, even when mapping a row throws.
      _statement.release();
    }
  }

  // Runs the same query as getDriver; only the caller's type string differs.
  @Override
  public List<Receipt> getResa(final String receiptType) {
    final String _sql = "SELECT * FROM Receipt where type is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (receiptType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, receiptType); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) { _tmpName = null; } else { _tmpName = _cursor.getString(_cursorIndexOfName); }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) { _tmpCode = null; } else { _tmpCode = _cursor.getString(_cursorIndexOfCode); }
        _item = new Receipt(_tmpUid,_tmpName,_tmpCode);
        final ReceiptType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) { _tmp = null; } else { _tmp = _cursor.getString(_cursorIndexOfType); }
        _tmpType = __receiptTypeConverter().toReceiptType(_tmp);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Names the one converter class that this DAO fetches from the database.
    return Arrays.asList(ReceiptTypeConverter.class);
  }

  // Synchronized so that two threads making the first call fetch the converter only once; later
  // calls return the cached instance that getTypeConverter supplied.
  private synchronized ReceiptTypeConverter __receiptTypeConverter() {
    if (__receiptTypeConverter == null) {
      __receiptTypeConverter = __db.getTypeConverter(ReceiptTypeConverter.class);
    }
    return __receiptTypeConverter;
  }
}
