/*
 * Stores and reads report data and the signed-in user's records in a Room-backed SQLite database.
 * The constructor builds two reusable write helpers over the shared RoomDatabase: an upsert for
 * the report table and a statement that empties it. insertReport and clearReport run those helpers
 * inside explicit transactions. Each of the four getters returns LiveData that reruns a fixed
 * SELECT whenever Room's invalidation tracker reports a change to the table it names, and turns
 * cursor rows into model objects. Columns that hold nested objects or lists are stored as strings
 * through one shared Converters instance, so each writer and its matching parser must agree on
 * format.
 */
package com.obveno.obveno_v2.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obveno.obveno_v2.data.local.converter.Converters;
import com.obveno.obveno_v2.data.model.BirthCountry;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.Report;
import com.obveno.obveno_v2.data.model.ReportFormat;
import com.obveno.obveno_v2.data.model.ReportFormatAssociation;
import com.obveno.obveno_v2.data.model.ReportFormatCategory;
import com.obveno.obveno_v2.data.model.ReportLookup;
import com.obveno.obveno_v2.data.model.ReportPropertyType;
import com.obveno.obveno_v2.data.model.ReportValue;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl implements FormDao {
  // The one database handle behind every method: transactions, cursors and the invalidation
  // tracker all come from it. Writes made through insertReport or clearReport therefore reach the
  // same tracker that wakes the LiveData returned by the getters.
  private final RoomDatabase __db;

  // Compiled upsert for Report rows. The adapter keeps one prepared statement and calls bind for
  // each entity before executing it, so the SQL is compiled once rather than on every insert.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  // One Converters instance serves the insert binder and every read callback. It is created here,
  // not supplied by the database, which is why getRequiredConverters lists none.
  private final Converters __converters = new Converters();

  // Pooled statement that deletes every report row. Each acquire needs a matching release so that
  // a later clearReport can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfClearReport;

  // Only builds the helpers and runs no SQL. Each createQuery string is requested when its
  // statement is first compiled, not at construction.
  public FormDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that collides with a stored one on the primary key or a
        // unique constraint is deleted and the new row is written in its place, so saving a report
        // with a matching key overwrites it instead of failing. The 19 column names and the 19
        // placeholders must stay in the same order as the bind positions below.
        return "INSERT OR REPLACE INTO `report` (`id`,`patient_user_id`,`reportformat_id`,`organisation_user_id`,`connection_user_id`,`createdby_user_id`,`created`,`status`,`calendarschedule_id`,`calendar_occurrence_date`,`is_deleted`,`deletedby_user_id`,`reportformat`,`createdby`,`patient_name`,`connectionuser_name`,`organisationuser_name`,`uri`,`reportproperty_values`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Report value) {
        // id is bound as a long with no null branch, unlike the other id columns, which all have
        // one.
        stmt.bindLong(1, value.getId());
        if (value.getPatient_user_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPatient_user_id());
        }
        if (value.getReportformat_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReportformat_id());
        }
        if (value.getOrganisation_user_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrganisation_user_id());
        }
        if (value.getConnection_user_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getConnection_user_id());
        }
        if (value.getCreatedby_user_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedby_user_id());
        }
        // created is bound as text, so the stored value keeps whatever string format the Report
        // carries. No date parsing happens on the way in.
        if (value.getCreated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        // calendarschedule_id follows the same nullable-long pattern as the user id columns above.
        // getReport reads it back as a nullable Long, so null survives the round trip.
        if (value.getCalendarschedule_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCalendarschedule_id());
        }
        if (value.getCalendar_occurrence_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCalendar_occurrence_date());
        }
        // is_deleted is written as an integer, or NULL when the field is null. getReport reads it
        // back as a nullable Integer, so a null here comes back as null, not 0.
        if (value.getDeleted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeleted());
        }
        if (value.getDeletedby_user_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeletedby_user_id());
        }
        // The nested ReportFormat is flattened into one text column by the converter, and a null
        // string stores NULL. getReport rebuilds the object with parseReportFormat, so the two
        // must use the same string format for a stored report to read back intact.
        final String _tmp = __converters.reportFormatJson(value.getReportformat());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getCreatedby() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedby());
        }
        if (value.getPatient_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPatient_name());
        }
        if (value.getConnectionuser_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConnectionuser_name());
        }
        if (value.getOrganisationuser_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrganisationuser_name());
        }
        if (value.getUri() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUri());
        }
        // The property value list is stored the same way. The string written here is exactly what
        // parseReportpropertyValueList receives when getReport reads the row.
        final String _tmp_1 = __converters.reportpropertyValueListJson(value.getReportproperty_values());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
      }
    };
    // The delete statement is shared. While one caller holds it, a concurrent acquire gets a newly
    // compiled statement instead of waiting, and only the shared instance goes back for reuse.
    this.__preparedStmtOfClearReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every report row, including rows whose is_deleted is
        // set. The table itself and its schema stay.
        final String _query = "DELETE from report";
        return _query;
      }
    };
  }

  // Upserts one report. The write touches the report table that getReport's LiveData watches, so
  // active observers get a re-query that includes the new or replaced row.
  @Override
  public void insertReport(final Report report) {
    // Throws if the caller is inside a coroutine-based Room transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also refuses to run on the main thread unless the database allows
    // main-thread queries, so callers must use a background thread.
    __db.beginTransaction();
    try {
      // Executes the bound upsert. If binding or execution throws, setTransactionSuccessful is
      // skipped and the transaction rolls back.
      __insertionAdapterOfReport.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached. Because it runs in
      // finally, a failed insert leaves no partial write and the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Empties the report table in one transaction. Any active getReport LiveData then re-queries and
  // emits an empty list.
  @Override
  public void clearReport() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts, so the outer finally can hand the statement back
    // even if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReport.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored. Clearing a table that is already empty is not an
        // error; it simply affects zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next clearReport reuse the compiled DELETE instead of
      // compiling it again.
      __preparedStmtOfClearReport.release(_stmt);
    }
  }

  // Exposes a single row of the user table as LiveData. With no ORDER BY, SQL does not fix which
  // row LIMIT 1 returns when several exist; the result is whichever row SQLite yields first.
  @Override
  public LiveData<User> getCurrentUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Taken from Room's query pool once and reused by every rerun of call below. The 0 is the
    // number of bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker to rerun call whenever user changes. false
    // means the query is not wrapped in a transaction. Room runs the callable off the main thread
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Opens the cursor directly on the database, without copying it into memory and with no
        // cancellation signal. The finally below closes it on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run, before any row is read. A missing
          // column throws here, so a schema change that drops or renames any of these columns
          // fails before a User is built.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfSystemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "system_user");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRegistrationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_country");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "address_description");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfDiscussionId = CursorUtil.getColumnIndexOrThrow(_cursor, "discussion_id");
          final int _cursorIndexOfOrganisationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_global_id");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfSecurityroleId = CursorUtil.getColumnIndexOrThrow(_cursor, "securityrole_id");
          final int _cursorIndexOfSecurityroleName = CursorUtil.getColumnIndexOrThrow(_cursor, "securityrole_name");
          final int _cursorIndexOfPubnubSubscribeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_subscribe_key");
          final int _cursorIndexOfPubnubPublishKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_publish_key");
          final int _cursorIndexOfPubnubAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_auth_key");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfParentcareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentcareorganization_id");
          final int _cursorIndexOfTemporaryPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary_password");
          final int _cursorIndexOfPubnubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_channel");
          final int _cursorIndexOfPubnubTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_ttl");
          final int _cursorIndexOfPatients = CursorUtil.getColumnIndexOrThrow(_cursor, "patients");
          final User _result;
          // Only the first row becomes a User. An empty table produces a null value, so observers
          // must handle null until a user row has been written.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            // Numeric fields such as user_id, system_user, country_id, discussion_id and
            // careorganization_id are read into primitives without an isNull check, so a NULL in
            // those columns never turns into a Java null.
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // Text columns all follow one pattern: isNull first, then getString. A NULL therefore
            // maps explicitly to a Java null instead of relying on the cursor's own handling.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystemUser;
            _tmpSystemUser = _cursor.getInt(_cursorIndexOfSystemUser);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpRegistrationCountry;
            if (_cursor.isNull(_cursorIndexOfRegistrationCountry)) {
              _tmpRegistrationCountry = null;
            } else {
              _tmpRegistrationCountry = _cursor.getString(_cursorIndexOfRegistrationCountry);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpTimezoneName;
            if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
              _tmpTimezoneName = null;
            } else {
              _tmpTimezoneName = _cursor.getString(_cursorIndexOfTimezoneName);
            }
            final double _tmpLongitude;
            // longitude and latitude are read as doubles. SQLite converts an integer stored there
            // when it is read, so a stored 150 comes back as 150.0.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpSuburb;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final long _tmpCountryId;
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            final String _tmpAddressDescription;
            if (_cursor.isNull(_cursorIndexOfAddressDescription)) {
              _tmpAddressDescription = null;
            } else {
              _tmpAddressDescription = _cursor.getString(_cursorIndexOfAddressDescription);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final long _tmpDiscussionId;
            _tmpDiscussionId = _cursor.getLong(_cursorIndexOfDiscussionId);
            final String _tmpOrganisationGlobalId;
            if (_cursor.isNull(_cursorIndexOfOrganisationGlobalId)) {
              _tmpOrganisationGlobalId = null;
            } else {
              _tmpOrganisationGlobalId = _cursor.getString(_cursorIndexOfOrganisationGlobalId);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final long _tmpSecurityroleId;
            _tmpSecurityroleId = _cursor.getLong(_cursorIndexOfSecurityroleId);
            final String _tmpSecurityroleName;
            if (_cursor.isNull(_cursorIndexOfSecurityroleName)) {
              _tmpSecurityroleName = null;
            } else {
              _tmpSecurityroleName = _cursor.getString(_cursorIndexOfSecurityroleName);
            }
            final String _tmpPubnubSubscribeKey;
            if (_cursor.isNull(_cursorIndexOfPubnubSubscribeKey)) {
              _tmpPubnubSubscribeKey = null;
            } else {
              _tmpPubnubSubscribeKey = _cursor.getString(_cursorIndexOfPubnubSubscribeKey);
            }
            final String _tmpPubnubPublishKey;
            if (_cursor.isNull(_cursorIndexOfPubnubPublishKey)) {
              _tmpPubnubPublishKey = null;
            } else {
              _tmpPubnubPublishKey = _cursor.getString(_cursorIndexOfPubnubPublishKey);
            }
            final String _tmpPubnubAuthKey;
            if (_cursor.isNull(_cursorIndexOfPubnubAuthKey)) {
              _tmpPubnubAuthKey = null;
            } else {
              _tmpPubnubAuthKey = _cursor.getString(_cursorIndexOfPubnubAuthKey);
            }
            final long _tmpCareorganizationId;
            _tmpCareorganizationId = _cursor.getLong(_cursorIndexOfCareorganizationId);
            final String _tmpParentcareorganizationId;
            if (_cursor.isNull(_cursorIndexOfParentcareorganizationId)) {
              _tmpParentcareorganizationId = null;
            } else {
              _tmpParentcareorganizationId = _cursor.getString(_cursorIndexOfParentcareorganizationId);
            }
            // temporary_password is stored as an integer and mapped to a boolean by comparing it
            // with zero: 0 gives false, 1 gives true, and any other non-zero value such as 2 also
            // gives true. There is no separate isNull check for this column.
            final boolean _tmpTemporaryPassword;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTemporaryPassword);
            _tmpTemporaryPassword = _tmp != 0;
            final String _tmpPubnubChannel;
            if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
              _tmpPubnubChannel = null;
            } else {
              _tmpPubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
            }
            final long _tmpPubnubTtl;
            _tmpPubnubTtl = _cursor.getLong(_cursorIndexOfPubnubTtl);
            // patients holds a string that parseLongList turns into a List<Long>. When the column
            // is NULL the converter receives null, and what it returns in that case is up to
            // Converters.
            final List<Long> _tmpPatients;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            _tmpPatients = __converters.parseLongList(_tmp_1);
            // Arguments are passed to the User constructor by position, so their order must match
            // its parameter list exactly. Swapping two values of the same type, such as first and
            // last name, would still compile and silently put each value in the wrong field.
            _result = new User(_tmpUserId,_tmpUsername,_tmpSystemUser,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpNickName,_tmpEmail,_tmpStatus,_tmpRegistrationCountry,_tmpProfilePicture,_tmpTimezoneName,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostalCode,_tmpCountryId,_tmpAddressDescription,_tmpLanguageCode,_tmpDiscussionId,_tmpOrganisationGlobalId,_tmpChannelName,_tmpToken,_tmpRefreshToken,_tmpSecurityroleId,_tmpSecurityroleName,_tmpPubnubSubscribeKey,_tmpPubnubPublishKey,_tmpPubnubAuthKey,_tmpCareorganizationId,_tmpParentcareorganizationId,_tmpTemporaryPassword,_tmpPubnubChannel,_tmpPubnubTtl,_tmpPatients);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          // The exception still propagates out of call; it is not caught here.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is garbage-collected. As long as the LiveData
      // holds the callable, the statement stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same one-row pattern as getCurrentUser, applied to user_profile. An empty table emits null,
  // and LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up before the row is read, so a profile table missing any
          // of these columns throws before the converters run.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfSystemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "system_user");
          final int _cursorIndexOfForceChangepassword = CursorUtil.getColumnIndexOrThrow(_cursor, "force_changepassword");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfProfileOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_overview");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfBackgroundHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "background_header");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "landline");
          final int _cursorIndexOfSkypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skype_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_name");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "address_description");
          final int _cursorIndexOfDiscussionId = CursorUtil.getColumnIndexOrThrow(_cursor, "discussion_id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfOrganisationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_global_id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfUsingPseudonym = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_pseudonym");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfBirthCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country_id");
          final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country");
          final int _cursorIndexOfDobIsEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_is_estimate");
          final int _cursorIndexOfContactAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_alerts");
          final int _cursorIndexOfCareType = CursorUtil.getColumnIndexOrThrow(_cursor, "care_type");
          final int _cursorIndexOfSlk = CursorUtil.getColumnIndexOrThrow(_cursor, "slk");
          final int _cursorIndexOfDvaCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dva_card_status");
          final int _cursorIndexOfConcessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "concession_number");
          final int _cursorIndexOfHighschoolDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "highschool_details");
          final int _cursorIndexOfCareorganizationUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_users");
          final int _cursorIndexOfOrganizationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_reference");
          final int _cursorIndexOfDepartmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "department_number");
          final int _cursorIndexOfMedicareCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "medicare_card_number");
          final int _cursorIndexOfMedicareCardIrn = CursorUtil.getColumnIndexOrThrow(_cursor, "medicare_card_irn");
          final int _cursorIndexOfDvaFileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dva_file_number");
          final int _cursorIndexOfMedicareCardExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "medicare_card_expiry");
          final int _cursorIndexOfCentrelinkCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "centrelink_crn");
          final int _cursorIndexOfMyagedcareNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "myagedcare_number");
          final int _cursorIndexOfNdisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ndis_number");
          final int _cursorIndexOfCareorganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganisation_id");
          final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
          final int _cursorIndexOfLeadsourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadsource_id");
          final int _cursorIndexOfLeadsourceMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadsource_medium_id");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            // salutation is stored as a string and rebuilt into a Salutation by parseSalutation. A
            // NULL column reaches the converter as null.
            final Salutation _tmpSalutation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSalutation);
            }
            _tmpSalutation = __converters.parseSalutation(_tmp);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // system_user, force_changepassword and, further down, is_using_pseudonym and
            // dob_is_estimate stay as ints rather than booleans, so callers must compare them with
            // zero themselves.
            final int _tmpSystemUser;
            _tmpSystemUser = _cursor.getInt(_cursorIndexOfSystemUser);
            final int _tmpForceChangepassword;
            _tmpForceChangepassword = _cursor.getInt(_cursorIndexOfForceChangepassword);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpProfileOverview;
            if (_cursor.isNull(_cursorIndexOfProfileOverview)) {
              _tmpProfileOverview = null;
            } else {
              _tmpProfileOverview = _cursor.getString(_cursorIndexOfProfileOverview);
            }
            // profile_picture and background_header both go through the same parseReportImage
            // converter into ResponseImage, so both columns must hold the string format that
            // converter reads.
            final ResponseImage _tmpProfilePicture;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            _tmpProfilePicture = __converters.parseReportImage(_tmp_1);
            final ResponseImage _tmpBackgroundHeader;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            _tmpBackgroundHeader = __converters.parseReportImage(_tmp_2);
            // region holds a list and is parsed into List<Region>. country, next, is a single
            // Country built by its own converter.
            final List<Region> _tmpRegion;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRegion);
            }
            _tmpRegion = __converters.parseRegionList(_tmp_3);
            final Country _tmpCountry;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCountry);
            }
            _tmpCountry = __converters.parseCountry(_tmp_4);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpLandline;
            if (_cursor.isNull(_cursorIndexOfLandline)) {
              _tmpLandline = null;
            } else {
              _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
            }
            final String _tmpSkypeId;
            if (_cursor.isNull(_cursorIndexOfSkypeId)) {
              _tmpSkypeId = null;
            } else {
              _tmpSkypeId = _cursor.getString(_cursorIndexOfSkypeId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTimezoneName;
            if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
              _tmpTimezoneName = null;
            } else {
              _tmpTimezoneName = _cursor.getString(_cursorIndexOfTimezoneName);
            }
            final String _tmpUnitNumber;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnitNumber = null;
            } else {
              _tmpUnitNumber = _cursor.getString(_cursorIndexOfUnitNumber);
            }
            final String _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
            }
            final String _tmpStreetName;
            if (_cursor.isNull(_cursorIndexOfStreetName)) {
              _tmpStreetName = null;
            } else {
              _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
            }
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpSuburb;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpAddressDescription;
            if (_cursor.isNull(_cursorIndexOfAddressDescription)) {
              _tmpAddressDescription = null;
            } else {
              _tmpAddressDescription = _cursor.getString(_cursorIndexOfAddressDescription);
            }
            final long _tmpDiscussionId;
            _tmpDiscussionId = _cursor.getLong(_cursorIndexOfDiscussionId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpOrganisationGlobalId;
            if (_cursor.isNull(_cursorIndexOfOrganisationGlobalId)) {
              _tmpOrganisationGlobalId = null;
            } else {
              _tmpOrganisationGlobalId = _cursor.getString(_cursorIndexOfOrganisationGlobalId);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            final int _tmpUsingPseudonym;
            _tmpUsingPseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            final Language _tmpLanguage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
            }
            // language is rebuilt into a Language object from its stored string. As with the other
            // converter columns, NULL is passed through to the converter as null.
            _tmpLanguage = __converters.parseLanguage(_tmp_5);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // birth_country_id is read as a nullable Long, so NULL stays null here. user_id and
            // discussion_id, by contrast, are read as primitives.
            final Long _tmpBirthCountryId;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirthCountryId = null;
            } else {
              _tmpBirthCountryId = _cursor.getLong(_cursorIndexOfBirthCountryId);
            }
            final BirthCountry _tmpBirthCountry;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            _tmpBirthCountry = __converters.parseBirthCountry(_tmp_6);
            final int _tmpDobIsEstimate;
            _tmpDobIsEstimate = _cursor.getInt(_cursorIndexOfDobIsEstimate);
            final String _tmpContactAlerts;
            if (_cursor.isNull(_cursorIndexOfContactAlerts)) {
              _tmpContactAlerts = null;
            } else {
              _tmpContactAlerts = _cursor.getString(_cursorIndexOfContactAlerts);
            }
            final String _tmpCareType;
            if (_cursor.isNull(_cursorIndexOfCareType)) {
              _tmpCareType = null;
            } else {
              _tmpCareType = _cursor.getString(_cursorIndexOfCareType);
            }
            final String _tmpSlk;
            if (_cursor.isNull(_cursorIndexOfSlk)) {
              _tmpSlk = null;
            } else {
              _tmpSlk = _cursor.getString(_cursorIndexOfSlk);
            }
            final String _tmpDvaCardStatus;
            if (_cursor.isNull(_cursorIndexOfDvaCardStatus)) {
              _tmpDvaCardStatus = null;
            } else {
              _tmpDvaCardStatus = _cursor.getString(_cursorIndexOfDvaCardStatus);
            }
            final String _tmpConcessionNumber;
            if (_cursor.isNull(_cursorIndexOfConcessionNumber)) {
              _tmpConcessionNumber = null;
            } else {
              _tmpConcessionNumber = _cursor.getString(_cursorIndexOfConcessionNumber);
            }
            final HighSchool _tmpHighschoolDetails;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHighschoolDetails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHighschoolDetails);
            }
            _tmpHighschoolDetails = __converters.parseHighSchool(_tmp_7);
            // careorganization_users maps to a single CareOrganizationUser value, not a list,
            // through parseCareOrganizationUser.
            final CareOrganizationUser _tmpCareorganizationUsers;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            _tmpCareorganizationUsers = __converters.parseCareOrganizationUser(_tmp_8);
            final String _tmpOrganizationReference;
            if (_cursor.isNull(_cursorIndexOfOrganizationReference)) {
              _tmpOrganizationReference = null;
            } else {
              _tmpOrganizationReference = _cursor.getString(_cursorIndexOfOrganizationReference);
            }
            final String _tmpDepartmentNumber;
            if (_cursor.isNull(_cursorIndexOfDepartmentNumber)) {
              _tmpDepartmentNumber = null;
            } else {
              _tmpDepartmentNumber = _cursor.getString(_cursorIndexOfDepartmentNumber);
            }
            // The identifier columns from here down to ndis_number are all read as strings, so no
            // numeric parsing or format check happens here.
            final String _tmpMedicareCardNumber;
            if (_cursor.isNull(_cursorIndexOfMedicareCardNumber)) {
              _tmpMedicareCardNumber = null;
            } else {
              _tmpMedicareCardNumber = _cursor.getString(_cursorIndexOfMedicareCardNumber);
            }
            final String _tmpMedicareCardIrn;
            if (_cursor.isNull(_cursorIndexOfMedicareCardIrn)) {
              _tmpMedicareCardIrn = null;
            } else {
              _tmpMedicareCardIrn = _cursor.getString(_cursorIndexOfMedicareCardIrn);
            }
            final String _tmpDvaFileNumber;
            if (_cursor.isNull(_cursorIndexOfDvaFileNumber)) {
              _tmpDvaFileNumber = null;
            } else {
              _tmpDvaFileNumber = _cursor.getString(_cursorIndexOfDvaFileNumber);
            }
            final String _tmpMedicareCardExpiry;
            if (_cursor.isNull(_cursorIndexOfMedicareCardExpiry)) {
              _tmpMedicareCardExpiry = null;
            } else {
              _tmpMedicareCardExpiry = _cursor.getString(_cursorIndexOfMedicareCardExpiry);
            }
            final String _tmpCentrelinkCrn;
            if (_cursor.isNull(_cursorIndexOfCentrelinkCrn)) {
              _tmpCentrelinkCrn = null;
            } else {
              _tmpCentrelinkCrn = _cursor.getString(_cursorIndexOfCentrelinkCrn);
            }
            final String _tmpMyagedcareNumber;
            if (_cursor.isNull(_cursorIndexOfMyagedcareNumber)) {
              _tmpMyagedcareNumber = null;
            } else {
              _tmpMyagedcareNumber = _cursor.getString(_cursorIndexOfMyagedcareNumber);
            }
            final String _tmpNdisNumber;
            if (_cursor.isNull(_cursorIndexOfNdisNumber)) {
              _tmpNdisNumber = null;
            } else {
              _tmpNdisNumber = _cursor.getString(_cursorIndexOfNdisNumber);
            }
            // careorganisation_id is nullable like birth_country_id, so a NULL column gives null
            // rather than 0.
            final Long _tmpCareorganisationId;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisationId = null;
            } else {
              _tmpCareorganisationId = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            // departments becomes a List<Department> through parseDepartmentList. Department comes
            // from the remote responses package, so the stored string follows that class's shape.
            final List<Department> _tmpDepartments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepartments);
            }
            _tmpDepartments = __converters.parseDepartmentList(_tmp_9);
            final String _tmpLeadsourceId;
            if (_cursor.isNull(_cursorIndexOfLeadsourceId)) {
              _tmpLeadsourceId = null;
            } else {
              _tmpLeadsourceId = _cursor.getString(_cursorIndexOfLeadsourceId);
            }
            final String _tmpLeadsourceMediumId;
            if (_cursor.isNull(_cursorIndexOfLeadsourceMediumId)) {
              _tmpLeadsourceMediumId = null;
            } else {
              _tmpLeadsourceMediumId = _cursor.getString(_cursorIndexOfLeadsourceMediumId);
            }
            // The UserProfile constructor is called with positional arguments, as with User. Many
            // String parameters sit next to each other here, so reordering fields in UserProfile
            // without updating this call would silently mix up values.
            _result = new UserProfile(_tmpUserId,_tmpSalutation,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpUsername,_tmpSystemUser,_tmpForceChangepassword,_tmpNickName,_tmpProfileOverview,_tmpProfilePicture,_tmpBackgroundHeader,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkypeId,_tmpEmail,_tmpTimezoneName,_tmpUnitNumber,_tmpStreetNumber,_tmpStreetName,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostalCode,_tmpAddressDescription,_tmpDiscussionId,_tmpGender,_tmpOrganisationGlobalId,_tmpCreated,_tmpModifiedAt,_tmpUsingPseudonym,_tmpLanguage,_tmpDateOfBirth,_tmpBirthCountryId,_tmpBirthCountry,_tmpDobIsEstimate,_tmpContactAlerts,_tmpCareType,_tmpSlk,_tmpDvaCardStatus,_tmpConcessionNumber,_tmpHighschoolDetails,_tmpCareorganizationUsers,_tmpOrganizationReference,_tmpDepartmentNumber,_tmpMedicareCardNumber,_tmpMedicareCardIrn,_tmpDvaFileNumber,_tmpMedicareCardExpiry,_tmpCentrelinkCrn,_tmpMyagedcareNumber,_tmpNdisNumber,_tmpCareorganisationId,_tmpDepartments,_tmpLeadsourceId,_tmpLeadsourceMediumId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists every report format, sorted by name in ascending order, as LiveData that re-queries when
  // report_format changes. In SQLite a NULL name sorts first in ascending order: names "B", NULL
  // and "A" come out as NULL, "A", "B". Rows with equal names have no defined order between them.
  @Override
  public LiveData<List<ReportFormat>> getReportFormats() {
    final String _sql = "SELECT * FROM report_format ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"report_format"}, false, new Callable<List<ReportFormat>>() {
      @Override
      public List<ReportFormat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAssociatedCalendarcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_calendarcategory_id");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfForClient = CursorUtil.getColumnIndexOrThrow(_cursor, "for_client");
          final int _cursorIndexOfForConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "for_connection");
          final int _cursorIndexOfForHeadOfficeUseOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "for_head_office_use_only");
          final int _cursorIndexOfForOrganisationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "for_organisation_user");
          final int _cursorIndexOfIsClockonQuestionnaire = CursorUtil.getColumnIndexOrThrow(_cursor, "is_clockon_questionnaire");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfReportformatcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformatcategory_id");
          final int _cursorIndexOfReportformatCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_category");
          final int _cursorIndexOfVisibleToAllPatients = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_all_patients");
          final int _cursorIndexOfVisibleToAllStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_all_staff");
          final int _cursorIndexOfWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow");
          final int _cursorIndexOfReportpropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportproperty_type");
          final int _cursorIndexOfReportLookup = CursorUtil.getColumnIndexOrThrow(_cursor, "report_lookup");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfAssociatedtoSecurityroles = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedto_securityroles");
          final int _cursorIndexOfForLateCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "for_late_checkin");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsOverridden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_overridden");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // never null, unlike the single-row getters.
          final List<ReportFormat> _result = new ArrayList<ReportFormat>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs on an empty cursor.
          while(_cursor.moveToNext()) {
            final ReportFormat _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAssociatedCalendarcategoryId;
            if (_cursor.isNull(_cursorIndexOfAssociatedCalendarcategoryId)) {
              _tmpAssociatedCalendarcategoryId = null;
            } else {
              _tmpAssociatedCalendarcategoryId = _cursor.getString(_cursorIndexOfAssociatedCalendarcategoryId);
            }
            final long _tmpCareorganizationId;
            _tmpCareorganizationId = _cursor.getLong(_cursorIndexOfCareorganizationId);
            // The for_* flags, is_clockon_questionnaire, is_deleted and the visible_to_all_* flags
            // are kept as raw ints. Only is_completed and for_late_checkin below become booleans,
            // by comparing them with zero.
            final int _tmpForClient;
            _tmpForClient = _cursor.getInt(_cursorIndexOfForClient);
            final int _tmpForConnection;
            _tmpForConnection = _cursor.getInt(_cursorIndexOfForConnection);
            final int _tmpForHeadOfficeUseOnly;
            _tmpForHeadOfficeUseOnly = _cursor.getInt(_cursorIndexOfForHeadOfficeUseOnly);
            final int _tmpForOrganisationUser;
            _tmpForOrganisationUser = _cursor.getInt(_cursorIndexOfForOrganisationUser);
            final int _tmpIsClockonQuestionnaire;
            _tmpIsClockonQuestionnaire = _cursor.getInt(_cursorIndexOfIsClockonQuestionnaire);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final long _tmpReportformatcategoryId;
            _tmpReportformatcategoryId = _cursor.getLong(_cursorIndexOfReportformatcategoryId);
            final ReportFormatCategory _tmpReportformatCategory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportformatCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportformatCategory);
            }
            // reportformat_category, reportproperty_type, report_lookup and
            // associatedto_securityroles are nested values stored as strings and rebuilt by their
            // own converters. The last of these becomes a List<ReportFormatAssociation>.
            _tmpReportformatCategory = __converters.parseReportFormatCategory(_tmp);
            final int _tmpVisibleToAllPatients;
            _tmpVisibleToAllPatients = _cursor.getInt(_cursorIndexOfVisibleToAllPatients);
            final int _tmpVisibleToAllStaff;
            _tmpVisibleToAllStaff = _cursor.getInt(_cursorIndexOfVisibleToAllStaff);
            final String _tmpWorkflow;
            if (_cursor.isNull(_cursorIndexOfWorkflow)) {
              _tmpWorkflow = null;
            } else {
              _tmpWorkflow = _cursor.getString(_cursorIndexOfWorkflow);
            }
            final List<ReportPropertyType> _tmpReportpropertyType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReportpropertyType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReportpropertyType);
            }
            _tmpReportpropertyType = __converters.parseReportPropertyTypeList(_tmp_1);
            final List<ReportLookup> _tmpReportLookup;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReportLookup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReportLookup);
            }
            _tmpReportLookup = __converters.parseReportLookupList(_tmp_2);
            // is_completed maps 0 to false and any non-zero value, such as 1, to true. There is no
            // isNull check for this column.
            final boolean _tmpIsCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_3 != 0;
            final List<ReportFormatAssociation> _tmpAssociatedtoSecurityroles;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssociatedtoSecurityroles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssociatedtoSecurityroles);
            }
            _tmpAssociatedtoSecurityroles = __converters.parseReportFormatAssociation(_tmp_4);
            final boolean _tmpForLateCheckin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfForLateCheckin);
            _tmpForLateCheckin = _tmp_5 != 0;
            // report_id is a nullable Long, so a NULL column stays null rather than becoming 0.
            final Long _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // is_overridden has three possible values: NULL gives null, 0 gives false, and any
            // other integer, such as 1 or 5, gives true. Reading into a boxed Integer first is
            // what keeps NULL distinct from 0.
            final Boolean _tmpIsOverridden;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOverridden)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOverridden);
            }
            if (_tmp_6 == null) {
              _tmpIsOverridden = null;
            } else {
              _tmpIsOverridden = _tmp_6 != 0;
            }
            // Positional constructor call again; the argument order must match ReportFormat's
            // parameters one for one.
            _item = new ReportFormat(_tmpId,_tmpName,_tmpAssociatedCalendarcategoryId,_tmpCareorganizationId,_tmpForClient,_tmpForConnection,_tmpForHeadOfficeUseOnly,_tmpForOrganisationUser,_tmpIsClockonQuestionnaire,_tmpDeleted,_tmpReportformatcategoryId,_tmpReportformatCategory,_tmpVisibleToAllPatients,_tmpVisibleToAllStaff,_tmpWorkflow,_tmpReportpropertyType,_tmpReportLookup,_tmpIsCompleted,_tmpAssociatedtoSecurityroles,_tmpForLateCheckin,_tmpReportId,_tmpStatus,_tmpIsOverridden);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every report row as LiveData. There is no ORDER BY, so row order is whatever SQLite
  // yields, and there is no filter, so rows with is_deleted set are included. insertReport and
  // clearReport both touch report, so either one triggers a re-query.
  @Override
  public LiveData<List<Report>> getReport() {
    final String _sql = "SELECT * FROM report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"report"}, false, new Callable<List<Report>>() {
      @Override
      public List<Report> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_user_id");
          final int _cursorIndexOfReportformatId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_id");
          final int _cursorIndexOfOrganisationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_user_id");
          final int _cursorIndexOfConnectionUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_user_id");
          final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCalendarscheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarschedule_id");
          final int _cursorIndexOfCalendarOccurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_occurrence_date");
          // This is_deleted is read as a nullable Integer, while getReportFormats reads its own
          // is_deleted as a primitive int. For Report, NULL stays distinct from 0.
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDeletedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedby_user_id");
          final int _cursorIndexOfReportformat = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat");
          final int _cursorIndexOfCreatedby = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby");
          final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
          final int _cursorIndexOfConnectionuserName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionuser_name");
          final int _cursorIndexOfOrganisationuserName = CursorUtil.getColumnIndexOrThrow(_cursor, "organisationuser_name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfReportpropertyValues = CursorUtil.getColumnIndexOrThrow(_cursor, "reportproperty_values");
          // Like getReportFormats, an empty table produces an empty list rather than null, which
          // is what observers see right after clearReport.
          final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Report _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Every id column except id itself becomes a nullable Long, matching the null branches
            // in the insert binder. A report saved with a null patient_user_id therefore reads
            // back with null.
            final Long _tmpPatient_user_id;
            if (_cursor.isNull(_cursorIndexOfPatientUserId)) {
              _tmpPatient_user_id = null;
            } else {
              _tmpPatient_user_id = _cursor.getLong(_cursorIndexOfPatientUserId);
            }
            final Long _tmpReportformat_id;
            if (_cursor.isNull(_cursorIndexOfReportformatId)) {
              _tmpReportformat_id = null;
            } else {
              _tmpReportformat_id = _cursor.getLong(_cursorIndexOfReportformatId);
            }
            final Long _tmpOrganisation_user_id;
            if (_cursor.isNull(_cursorIndexOfOrganisationUserId)) {
              _tmpOrganisation_user_id = null;
            } else {
              _tmpOrganisation_user_id = _cursor.getLong(_cursorIndexOfOrganisationUserId);
            }
            final Long _tmpConnection_user_id;
            if (_cursor.isNull(_cursorIndexOfConnectionUserId)) {
              _tmpConnection_user_id = null;
            } else {
              _tmpConnection_user_id = _cursor.getLong(_cursorIndexOfConnectionUserId);
            }
            final Long _tmpCreatedby_user_id;
            if (_cursor.isNull(_cursorIndexOfCreatedbyUserId)) {
              _tmpCreatedby_user_id = null;
            } else {
              _tmpCreatedby_user_id = _cursor.getLong(_cursorIndexOfCreatedbyUserId);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCalendarschedule_id;
            if (_cursor.isNull(_cursorIndexOfCalendarscheduleId)) {
              _tmpCalendarschedule_id = null;
            } else {
              _tmpCalendarschedule_id = _cursor.getLong(_cursorIndexOfCalendarscheduleId);
            }
            final String _tmpCalendar_occurrence_date;
            if (_cursor.isNull(_cursorIndexOfCalendarOccurrenceDate)) {
              _tmpCalendar_occurrence_date = null;
            } else {
              _tmpCalendar_occurrence_date = _cursor.getString(_cursorIndexOfCalendarOccurrenceDate);
            }
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Long _tmpDeletedby_user_id;
            if (_cursor.isNull(_cursorIndexOfDeletedbyUserId)) {
              _tmpDeletedby_user_id = null;
            } else {
              _tmpDeletedby_user_id = _cursor.getLong(_cursorIndexOfDeletedbyUserId);
            }
            // reportformat holds a whole ReportFormat as the string reportFormatJson produced at
            // insert time, and parseReportFormat rebuilds it here. Because it comes from the
            // report row and not from report_format, it reflects the format as it was when the
            // report was saved.
            final ReportFormat _tmpReportformat;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportformat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportformat);
            }
            _tmpReportformat = __converters.parseReportFormat(_tmp);
            final String _tmpCreatedby;
            if (_cursor.isNull(_cursorIndexOfCreatedby)) {
              _tmpCreatedby = null;
            } else {
              _tmpCreatedby = _cursor.getString(_cursorIndexOfCreatedby);
            }
            final String _tmpPatient_name;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatient_name = null;
            } else {
              _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpConnectionuser_name;
            if (_cursor.isNull(_cursorIndexOfConnectionuserName)) {
              _tmpConnectionuser_name = null;
            } else {
              _tmpConnectionuser_name = _cursor.getString(_cursorIndexOfConnectionuserName);
            }
            final String _tmpOrganisationuser_name;
            if (_cursor.isNull(_cursorIndexOfOrganisationuserName)) {
              _tmpOrganisationuser_name = null;
            } else {
              _tmpOrganisationuser_name = _cursor.getString(_cursorIndexOfOrganisationuserName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            // Property values come back the same way: written by reportpropertyValueListJson at
            // insert time and read here by parseReportpropertyValueList.
            final List<ReportValue> _tmpReportproperty_values;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReportpropertyValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReportpropertyValues);
            }
            _tmpReportproperty_values = __converters.parseReportpropertyValueList(_tmp_1);
            // The constructor arguments follow the same order as insert bind positions 1 to 19, so
            // the write mapping and the read mapping can be checked against each other field by
            // field.
            _item = new Report(_tmpId,_tmpPatient_user_id,_tmpReportformat_id,_tmpOrganisation_user_id,_tmpConnection_user_id,_tmpCreatedby_user_id,_tmpCreated,_tmpStatus,_tmpCalendarschedule_id,_tmpCalendar_occurrence_date,_tmpDeleted,_tmpDeletedby_user_id,_tmpReportformat,_tmpCreatedby,_tmpPatient_name,_tmpConnectionuser_name,_tmpOrganisationuser_name,_tmpUri,_tmpReportproperty_values);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally also covers a converter throwing partway through the rows. In that
          // case the partly built list is discarded and the exception leaves call.
          _cursor.close();
        }
      }

      // Releases this LiveData's pooled query once the callable is garbage-collected, the same as
      // in the other getters.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Tells Room which type converters must be supplied from outside. The list is empty because this
  // class creates its own Converters instance in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
