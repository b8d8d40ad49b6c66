/*
 * Reads and writes the LogApp table for Room. The constructor prepares an insert adapter that
 * replaces rows by id and a delete adapter keyed on id. The write methods run these adapters
 * inside a transaction that commits only once setTransactionSuccessful is reached. Reads map each
 * row's id, date, type and message into a new LogApp. They run either once on the calling thread
 * or as LiveData that re-runs the query whenever the LogApp table changes.
 */
package com.brisalor.taxi.databases.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisalor.taxi.model.log.LogApp;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // The database passed in at construction; every statement and transaction in this class runs on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogApp> __insertionAdapterOfLogApp;

  private final EntityDeletionOrUpdateAdapter<LogApp> __deletionAdapterOfLogApp;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogApp = new EntityInsertionAdapter<LogApp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id, while any
        // other id replaces the row that already has it. For example, id 0 inserts a new row and
        // id 12 overwrites row 12.
        return "INSERT OR REPLACE INTO `LogApp` (`id`,`date`,`type`,`message`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogApp value) {
        // Bind positions 1 to 4 follow the column list above, and each null string becomes SQL
        // NULL rather than text.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getDate()); }
        if (value.getType() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getType()); }
        if (value.getMessage() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getMessage()); }
      }
    };
    this.__deletionAdapterOfLogApp = new EntityDeletionOrUpdateAdapter<LogApp>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a LogApp with a matching id removes that row whatever its other
        // fields hold.
        return "DELETE FROM `LogApp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogApp value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addLog(final LogApp log) {
    // Throws if this blocking call runs inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfLogApp.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same INSERT OR REPLACE as addLog, so it inserts when the id is 0 and overwrites the
  // stored row otherwise.
  @Override
  public void replaceLog(final LogApp log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogApp.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(final List<LogApp> logAppList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each list element in turn inside this single transaction, so a
      // failure part way through leaves none of them deleted; an empty list deletes nothing.
      __deletionAdapterOfLogApp.handleMultiple(logAppList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LogApp>> getLogsLiveData() {
    final String _sql = "select * from logApp";
    // The query is taken from Room's shared pool and held for the LiveData's lifetime; finalize
    // below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the LogApp table: each committed write to that table makes Room run call()
    // again on its query executor and post a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LogApp"}, false, new Callable<List<LogApp>>() {
      @Override
      public List<LogApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking the indexes up by name keeps the mapping correct whatever column order select
          // * returns, and a missing column throws instead of being skipped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          // getCount presizes the list to the number of rows.
          final List<LogApp> _result = new ArrayList<LogApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogApp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) { _tmpDate = null; } else { _tmpDate = _cursor.getString(_cursorIndexOfDate); }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) { _tmpType = null; } else { _tmpType = _cursor.getString(_cursorIndexOfType); }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) { _tmpMessage = null; } else { _tmpMessage = _cursor.getString(_cursorIndexOfMessage); }
            _item = new LogApp(_tmpId,_tmpDate,_tmpType,_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release waits for the callable to be garbage collected, because the LiveData may
        // re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<LogApp> getLogs() {
    final String _sql = "select * from logApp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<LogApp> _result = new ArrayList<LogApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogApp _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) { _tmpDate = null; } else { _tmpDate = _cursor.getString(_cursorIndexOfDate); }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) { _tmpType = null; } else { _tmpType = _cursor.getString(_cursorIndexOfType); }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) { _tmpMessage = null; } else { _tmpMessage = _cursor.getString(_cursorIndexOfMessage); }
        _item = new LogApp(_tmpId,_tmpDate,_tmpType,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement returns to the pool, on success and on failure
      // alike.
      _statement.release();
    }
  }

  @Override
  public LogApp getLogApiSend(final String url, final String type) {
    // Using "is" rather than = lets a null argument match rows whose column is NULL, and LIMIT 1
    // keeps only the first match.
    final String _sql = "select * from logApp where type is ? and path is ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 takes type and position 2 takes url, following the placeholder order rather than
    // the parameter order.
    if (type == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, type); }
    _argIndex = 2;
    if (url == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, url); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final LogApp _result;
      // When no row matches, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) { _tmpDate = null; } else { _tmpDate = _cursor.getString(_cursorIndexOfDate); }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) { _tmpType = null; } else { _tmpType = _cursor.getString(_cursorIndexOfType); }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) { _tmpMessage = null; } else { _tmpMessage = _cursor.getString(_cursorIndexOfMessage); }
        _result = new LogApp(_tmpId,_tmpDate,_tmpType,_tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every LogApp column is read and bound without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
