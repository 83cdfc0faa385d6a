/*
 * Keeps a single-column pn_token table. insertPNToken writes a PNToken's token string and replaces
 * any row it conflicts with, while clearPNToken deletes every row. Each call runs in its own
 * database transaction, so a failure leaves the table as it was.
 */
package com.obveno.obveno_v2.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obveno.obveno_v2.data.model.PNToken;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FirebaseDao_Impl implements FirebaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PNToken> __insertionAdapterOfPNToken;

  private final SharedSQLiteStatement __preparedStmtOfClearPNToken;

  public FirebaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPNToken = new EntityInsertionAdapter<PNToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes on the table's key before writing the new one,
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `pn_token` (`token`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PNToken value) {
        // A null token is bound as SQL NULL in the single placeholder, index 1.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    this.__preparedStmtOfClearPNToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from pn_token";
        return _query;
      }
    };
  }

  @Override
  public void insertPNToken(final PNToken pnToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfPNToken.insert(pnToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPNToken() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared. The outer finally returns it to the pool even if the delete
    // or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPNToken.acquire();
    try {
      __db.beginTransaction();
      try {
        // There is no WHERE clause, so every stored token row is removed. An already empty table
        // still commits normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPNToken.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
