// Stand-in for the Room implementation of the Zoho accounts SDK's user DAO (not served by any registry), on the
// USER table and, for a user with its token, IAMOAuthTokens.
package com.zoho.accounts.externalportal.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `USER` (`ZUID`,`portalId`,`EMAIL`,`DISPLAYNAME`,`FIRSTNAME`,`LASTNAME`,`CLIENT_SECRET`,`CLIENT_ID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        String[] columns = {value.ZUID, value.portalId, value.email, value.displayName, value.firstName, value.lastName, value.getClientSecret(), value.clientId};
        for (int i = 0; i < columns.length; i++) {
          if (columns[i] == null) {
            stmt.bindNull(i + 1);
          } else {
            stmt.bindString(i + 1, columns[i]);
          }
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM USER WHERE portalId = ? AND ZUID = ?";
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM USER WHERE ZUID = ?";
      }
    };
  }

  @Override
  public void insert(final User user) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUser(final String portalId, final String zuid) {
    List<User> _result = users("SELECT * FROM USER WHERE portalId = ? AND ZUID = ?", portalId, zuid);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public User getUser(final String portalId) {
    List<User> _result = users("SELECT * FROM USER WHERE portalId = ? LIMIT 1", portalId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public UserWithToken getUserWithToken(final String portalId, final String zuid) {
    final User _user = getUser(portalId, zuid);
    if (_user == null) {
      return null;
    }
    final UserWithToken _result = new UserWithToken();
    _result.user = _user;
    final RoomSQLiteQuery _statement = query("SELECT * FROM IAMOAuthTokens WHERE portalId = ? AND ZUID = ?", portalId, zuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final TokenTable _token = new TokenTable();
        _token.ZUID = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID"));
        _token.portalId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "portalId"));
        _token.token = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token"));
        _token.refreshToken = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken"));
        _token.scopes = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "scopes"));
        _token.expiry = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "expiry"));
        _token.enhancedVersion = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "enhancedVersion"));
        _token.tokenType = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType"));
        _result.tokenTable = _token;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String portalId, final String zuid) {
    execute(__preparedStmtOfDelete, portalId, zuid);
  }

  @Override
  public void delete(final String zuid) {
    execute(__preparedStmtOfDelete_1, zuid);
  }

  @Override
  public List<User> getAll() {
    return users("SELECT * FROM USER");
  }

  @Override
  public List<User> getUsersForThisPortal(final String portalId) {
    return users("SELECT * FROM USER WHERE portalId = ?", portalId);
  }

  private static RoomSQLiteQuery query(String sql, String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    return _statement;
  }

  private void execute(SharedSQLiteStatement shared, String... args) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else {
        _stmt.bindString(i + 1, args[i]);
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  private List<User> users(String sql, String... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item = new User();
        _item.ZUID = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID"));
        _item.portalId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "portalId"));
        _item.email = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL"));
        _item.displayName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME"));
        _item.firstName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "FIRSTNAME"));
        _item.lastName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "LASTNAME"));
        _item.setClientSecret(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "CLIENT_SECRET")));
        _item.clientId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "CLIENT_ID"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
