/*
 * Caches payment ways in the Payment table for Room. add writes a whole list with INSERT OR
 * REPLACE inside one transaction. delete empties the table through one reused statement. get reads
 * every row back into a Payment object, matching columns by name.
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
import com.brisalor.shared.entities.Payment;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl implements PaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 becomes NULL through nullif, so SQLite assigns the next row id; a Payment
        // left at its default uid of 0 therefore always inserts a new row, while any other uid
        // replaces the stored one.
        return "INSERT OR REPLACE INTO `Payment` (`uid`,`Name`,`Code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.getUid());
        if (value.getName() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getName()); }
        if (value.getCode() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getCode()); }
      }
    };
    // A SharedSQLiteStatement compiles the DELETE once and hands back the same statement while no
    // other caller is using it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Payment";
        return _query;
      }
    };
  }

  @Override
  public void add(final List<Payment> payments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert writes each list element in turn; since they all run in one transaction, an
      // exception on any element rolls back the whole list, and an empty list writes nothing.
      __insertionAdapterOfPayment.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Payment> get() {
    final String _sql = "SELECT * FROM Payment ORDER BY 'index'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The names Name and Code come from the ColumnInfo names on Payment, which differ in case
      // from the Kotlin fields.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) { _tmpName = null; } else { _tmpName = _cursor.getString(_cursorIndexOfName); }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) { _tmpCode = null; } else { _tmpCode = _cursor.getString(_cursorIndexOfCode); }
        _item = new Payment(_tmpUid,_tmpName,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because Payment's columns are plain ints and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
