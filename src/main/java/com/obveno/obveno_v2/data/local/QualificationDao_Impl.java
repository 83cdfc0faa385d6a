/*
 * Room DAO implementation for the local `qualification` table, with read-only observable queries
 * on the `user`, `user_profile` and `qualification_type` tables. Writes go through one insertion
 * adapter and one shared DELETE statement, each run inside its own transaction. Reads wrap a
 * pooled query in a LiveData from the database's invalidation tracker, which re-runs the query
 * whenever a listed table changes. Every query maps cursor columns to constructor arguments by
 * name. Nested objects and lists are stored as text, and the shared `__converters` instance turns
 * them to and from that text in both directions.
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
import com.obveno.obveno_v2.data.model.Qualification;
import com.obveno.obveno_v2.data.model.QualificationAhpra;
import com.obveno.obveno_v2.data.model.QualificationCertificate;
import com.obveno.obveno_v2.data.model.QualificationData;
import com.obveno.obveno_v2.data.model.QualificationInclusion;
import com.obveno.obveno_v2.data.model.QualificationPassport;
import com.obveno.obveno_v2.data.model.QualificationType;
import com.obveno.obveno_v2.data.model.QualificationVisa;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QualificationDao against the RoomDatabase passed to the constructor. The unchecked
 * and deprecation warnings are suppressed for the raw library calls below, such as the anonymous
 * Callable and the finalize overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QualificationDao_Impl implements QualificationDao {
  // Database every statement and query runs on. It supplies the transactions, the query execution
  // and the invalidation tracker that drives the LiveData results.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE for QualificationData. insertQualificationData is its
  // only caller, and that method supplies the transaction.
  private final EntityInsertionAdapter<QualificationData> __insertionAdapterOfQualificationData;

  // Single converter instance, shared by the write path (object to text in bind) and every read
  // path (text to object after each cursor read). Because it is created here rather than
  // registered with the database, getRequiredConverters can return an empty list.
  private final Converters __converters = new Converters();

  // Reusable DELETE statement. It is acquired and released around each clearQualificationData
  // call, so the SQL is compiled once and the handle is reused.
  private final SharedSQLiteStatement __preparedStmtOfClearQualificationData;

  // Builds both statements up front, but neither is compiled until first use. The insertion
  // adapter and the shared statement both take the same database, so they share its connection and
  // transaction state.
  public QualificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery supplies the SQL once, and bind fills the sixteen
    // placeholders for each entity passed to insert.
    this.__insertionAdapterOfQualificationData = new EntityInsertionAdapter<QualificationData>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes placeholder numbers in bind: id is 1, careorganization_id is 2,
        // and so on up to skillset at 16. Adding or moving a column needs the same change in both
        // places, or values land in the wrong columns. OR REPLACE means that a row conflicting on
        // a primary-key or unique constraint is deleted and the new one is written in its place,
        // so re-inserting the same entity overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `qualification` (`id`,`careorganization_id`,`user_id`,`qualification`,`certificate`,`ahpra`,`passport`,`visa`,`additional_notes`,`created`,`status`,`careorganization_staffskills`,`photo`,`photo_type`,`skills`,`skillset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement's placeholders. Nullable boxed and text values need
      // an explicit bindNull, because bindLong and bindString only take non-null values.
      @Override
      protected void bind(SupportSQLiteStatement stmt, QualificationData value) {
        // id is a primitive long, so it is bound directly with no null branch. An unset id
        // therefore goes in as 0.
        stmt.bindLong(1, value.getId());
        // careorganization_id is a boxed Long and may be null. Example: careorganization_id null
        // with user_id 42 binds NULL at 2 and 42 at 3.
        if (value.getCareorganization_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCareorganization_id());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUser_id());
        }
        // The qualification object is stored as text. The converter's output is bound as NULL if
        // it returns null and as a string otherwise, so whether a null field becomes NULL is
        // decided inside the converter.
        final String _tmp = __converters.qualificationJson(value.getQualification());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Certificate, ahpra, passport and visa (placeholders 5 to 8) follow the same pattern as
        // qualification, each with its own converter method and its own null check on the
        // converted text.
        final String _tmp_1 = __converters.qualificationCertificateJson(value.getCertificate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.qualificationAhpraJson(value.getAhpra());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.qualificationPassportJson(value.getPassport());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __converters.qualificationVisaJson(value.getVisa());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // additional_notes, created and status are plain strings. A null field is stored as SQL
        // NULL, not as an empty string, and the read path turns NULL back into null.
        if (value.getAdditional_notes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdditional_notes());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // The Integer list is stored as text through intListJson. On read, parseIntList at the
        // matching column reverses it, so the two converter methods must stay compatible.
        final String _tmp_5 = __converters.intListJson(value.getCareorganization_staffskills());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // photo and photo_type are plain strings bound at 13 and 14, with the same null rule as
        // the other text columns.
        if (value.getPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto());
        }
        if (value.getPhoto_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoto_type());
        }
        // The skills list uses longListJson. The read side uses parseLongList, the same parser
        // that the user and qualification-type queries use for their long lists.
        final String _tmp_6 = __converters.longListJson(value.getSkills());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // skillset is a boxed Long bound as an integer. Null stays NULL, so reads can tell a
        // missing skillset apart from 0.
        if (value.getSkillset() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSkillset());
        }
      }
    };
    // Shared statement that can be acquired repeatedly. acquire hands back the cached compiled
    // statement when it is not already in use, so calls made one after another do not recompile
    // the DELETE.
    this.__preparedStmtOfClearQualificationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every qualification row is removed whatever its user or care
        // organization.
        final String _query = "DELETE from qualification";
        return _query;
      }
    };
  }

  // Writes one QualificationData, replacing any row that conflicts with it. Committing the
  // transaction notifies the invalidation tracker, which makes getAllQualificationData observers
  // re-query.
  @Override
  public void insertQualificationData(final QualificationData qualificationData) {
    // Throws if the call is made while a suspending Room transaction is open, because this
    // blocking write cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    // The single insert runs inside its own transaction. If an outer transaction is already open
    // on this thread, this one nests inside it and only commits with the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualificationData.insert(qualificationData);
      // Marks success only after insert returns. If insert throws, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether
      // setTransactionSuccessful was reached, so the connection is never left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Empties the qualification table in one transaction. Deleting from an empty table changes
  // nothing and does not throw.
  @Override
  public void clearQualificationData() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and released in the outer finally, so the statement goes
    // back to the shared slot even if beginTransaction itself fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQualificationData.acquire();
    try {
      // Inner try keeps the transaction's own begin and end paired, separate from the acquire and
      // release of the statement.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, but that count is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next clearQualificationData call reuse the same compiled statement
      // instead of creating a new one.
      __preparedStmtOfClearQualificationData.release(_stmt);
    }
  }

  // Observes the single stored User row. The LiveData emits null while the user table is empty and
  // emits again after any change to that table.
  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 with no ORDER BY leaves it to SQLite which row is returned when the table holds more
    // than one.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Acquires a pooled query object with zero bind arguments. It is held for the lifetime of the
    // LiveData and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the user table. The false argument means the callable runs without wrapping the
    // read in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      // Runs on a background executor each time the LiveData becomes active or the user table
      // changes. It opens a cursor, maps at most one row, and closes the cursor before returning.
      @Override
      public User call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first. The null
        // argument means no cancellation signal, so the query cannot be cancelled part-way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
          // table schema that no longer matches the User fields fails here rather than reading
          // wrong data.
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
          // Stays null unless a row exists. It is filled either by the constructor call below or
          // by the else branch.
          final User _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Primitive columns such as user_id are read without a null check. Android's cursor
            // returns 0 for a NULL integer or real column, so a NULL there arrives as 0, not as an
            // error.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // Text columns check isNull first so that SQL NULL becomes a Java null instead of
            // whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystem_user;
            // system_user is kept as an int, not a boolean, so the constructor receives the stored
            // number unchanged.
            _tmpSystem_user = _cursor.getInt(_cursorIndexOfSystemUser);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpNick_name;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNick_name = null;
            } else {
              _tmpNick_name = _cursor.getString(_cursorIndexOfNickName);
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
            final String _tmpRegistration_country;
            if (_cursor.isNull(_cursorIndexOfRegistrationCountry)) {
              _tmpRegistration_country = null;
            } else {
              _tmpRegistration_country = _cursor.getString(_cursorIndexOfRegistrationCountry);
            }
            final String _tmpProfile_picture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfile_picture = null;
            } else {
              _tmpProfile_picture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpTimezone_name;
            if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
              _tmpTimezone_name = null;
            } else {
              _tmpTimezone_name = _cursor.getString(_cursorIndexOfTimezoneName);
            }
            final double _tmpLongitude;
            // Longitude and latitude are read as doubles. A NULL in either becomes 0.0, which is
            // indistinguishable from a real coordinate of zero.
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
            final String _tmpPostal_code;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostal_code = null;
            } else {
              _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final long _tmpCountry_id;
            // country_id, discussion_id, securityrole_id, careorganization_id and pubnub_ttl are
            // all read as primitive longs in the same way, so NULL reads as 0 for each.
            _tmpCountry_id = _cursor.getLong(_cursorIndexOfCountryId);
            final String _tmpAddress_description;
            if (_cursor.isNull(_cursorIndexOfAddressDescription)) {
              _tmpAddress_description = null;
            } else {
              _tmpAddress_description = _cursor.getString(_cursorIndexOfAddressDescription);
            }
            final String _tmpLanguage_code;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguage_code = null;
            } else {
              _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final long _tmpDiscussion_id;
            _tmpDiscussion_id = _cursor.getLong(_cursorIndexOfDiscussionId);
            final String _tmpOrganisation_global_id;
            if (_cursor.isNull(_cursorIndexOfOrganisationGlobalId)) {
              _tmpOrganisation_global_id = null;
            } else {
              _tmpOrganisation_global_id = _cursor.getString(_cursorIndexOfOrganisationGlobalId);
            }
            final String _tmpChannel_name;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannel_name = null;
            } else {
              _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRefresh_token;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefresh_token = null;
            } else {
              _tmpRefresh_token = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final long _tmpSecurityrole_id;
            _tmpSecurityrole_id = _cursor.getLong(_cursorIndexOfSecurityroleId);
            final String _tmpSecurityrole_name;
            if (_cursor.isNull(_cursorIndexOfSecurityroleName)) {
              _tmpSecurityrole_name = null;
            } else {
              _tmpSecurityrole_name = _cursor.getString(_cursorIndexOfSecurityroleName);
            }
            final String _tmpPubnub_subscribe_key;
            if (_cursor.isNull(_cursorIndexOfPubnubSubscribeKey)) {
              _tmpPubnub_subscribe_key = null;
            } else {
              _tmpPubnub_subscribe_key = _cursor.getString(_cursorIndexOfPubnubSubscribeKey);
            }
            final String _tmpPubnub_publish_key;
            if (_cursor.isNull(_cursorIndexOfPubnubPublishKey)) {
              _tmpPubnub_publish_key = null;
            } else {
              _tmpPubnub_publish_key = _cursor.getString(_cursorIndexOfPubnubPublishKey);
            }
            final String _tmpPubnub_auth_key;
            if (_cursor.isNull(_cursorIndexOfPubnubAuthKey)) {
              _tmpPubnub_auth_key = null;
            } else {
              _tmpPubnub_auth_key = _cursor.getString(_cursorIndexOfPubnubAuthKey);
            }
            final long _tmpCareorganization_id;
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            // parentcareorganization_id is read as text even though careorganization_id just above
            // it is read as a long. Each column keeps the type of its matching User constructor
            // parameter.
            final String _tmpParentcareorganization_id;
            if (_cursor.isNull(_cursorIndexOfParentcareorganizationId)) {
              _tmpParentcareorganization_id = null;
            } else {
              _tmpParentcareorganization_id = _cursor.getString(_cursorIndexOfParentcareorganizationId);
            }
            // temporary_password is stored as an integer and turned into a boolean by comparing
            // with zero.
            final boolean _tmpTemporary_password;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTemporaryPassword);
            // Any non-zero value counts as true. Example: 1 gives true, 0 gives false, and a NULL
            // reads as 0 and so gives false.
            _tmpTemporary_password = _tmp != 0;
            final String _tmpPubnub_channel;
            if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
              _tmpPubnub_channel = null;
            } else {
              _tmpPubnub_channel = _cursor.getString(_cursorIndexOfPubnubChannel);
            }
            final long _tmpPubnub_ttl;
            _tmpPubnub_ttl = _cursor.getLong(_cursorIndexOfPubnubTtl);
            // The patients column holds the list as text. Reading it into a temporary first keeps
            // a NULL column as a null string before it reaches the converter.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            final List<Long> _tmpPatients;
            // parseLongList turns the stored text back into List<Long>. Its result for null text
            // is whatever that converter method returns.
            _tmpPatients = __converters.parseLongList(_tmp_1);
            // Argument order must match the User constructor exactly. Because neighbouring
            // parameters share types, such as several String fields in a row, a swapped pair would
            // compile and quietly swap values.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            // An empty user table yields null, so observers must handle a null User before the
            // first user row is inserted.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a converter
          // throws partway through mapping.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is garbage collected. The same statement
      // is reused for every re-query while the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the single stored UserProfile row. It follows the same pattern as getCurrentUser, but
  // more of its columns pass through converters into nested objects and lists.
  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    // Like the user query, LIMIT 1 without ORDER BY lets SQLite choose the row when the table
    // holds more than one.
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the user_profile table is watched, so a change to the user table alone does not trigger
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        // The cursor is opened fresh on each re-run, and the same pooled statement is reused each
        // time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every profile column is looked up by name before reading. A missing column throws
          // before any value is produced, so no partly built profile is returned.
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
          // A profile is built only when a row exists. Otherwise the result stays null, as in
          // getCurrentUser.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            // Salutation is stored as text and rebuilt by parseSalutation. The temporary string
            // keeps the NULL check separate from the conversion.
            final Salutation _tmpSalutation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSalutation);
            }
            _tmpSalutation = __converters.parseSalutation(_tmp);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // system_user, force_changepassword, is_using_pseudonym and dob_is_estimate stay as
            // ints here, with no boolean conversion, matching the UserProfile constructor
            // parameters.
            final int _tmpSystem_user;
            _tmpSystem_user = _cursor.getInt(_cursorIndexOfSystemUser);
            final int _tmpForce_changepassword;
            _tmpForce_changepassword = _cursor.getInt(_cursorIndexOfForceChangepassword);
            final String _tmpNick_name;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNick_name = null;
            } else {
              _tmpNick_name = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpProfile_overview;
            if (_cursor.isNull(_cursorIndexOfProfileOverview)) {
              _tmpProfile_overview = null;
            } else {
              _tmpProfile_overview = _cursor.getString(_cursorIndexOfProfileOverview);
            }
            // profile_picture and background_header both hold ResponseImage text and both go
            // through parseReportImage, so one converter serves both image fields.
            final ResponseImage _tmpProfile_picture;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            _tmpProfile_picture = __converters.parseReportImage(_tmp_1);
            final ResponseImage _tmpBackground_header;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            _tmpBackground_header = __converters.parseReportImage(_tmp_2);
            // The region column holds a whole list as text, which parseRegionList expands into
            // List<Region>.
            final List<Region> _tmpRegion;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRegion);
            }
            _tmpRegion = __converters.parseRegionList(_tmp_3);
            // country holds a whole Country object as text, unlike the user table, which stores a
            // numeric country_id.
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
            final String _tmpSkype_id;
            if (_cursor.isNull(_cursorIndexOfSkypeId)) {
              _tmpSkype_id = null;
            } else {
              _tmpSkype_id = _cursor.getString(_cursorIndexOfSkypeId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTimezone_name;
            if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
              _tmpTimezone_name = null;
            } else {
              _tmpTimezone_name = _cursor.getString(_cursorIndexOfTimezoneName);
            }
            final String _tmpUnit_number;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnit_number = null;
            } else {
              _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            }
            final String _tmpStreet_number;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreet_number = null;
            } else {
              _tmpStreet_number = _cursor.getString(_cursorIndexOfStreetNumber);
            }
            final String _tmpStreet_name;
            if (_cursor.isNull(_cursorIndexOfStreetName)) {
              _tmpStreet_name = null;
            } else {
              _tmpStreet_name = _cursor.getString(_cursorIndexOfStreetName);
            }
            // Coordinates are primitive doubles here as well, so a NULL coordinate reads as 0.0.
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
            final String _tmpPostal_code;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostal_code = null;
            } else {
              _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpAddress_description;
            if (_cursor.isNull(_cursorIndexOfAddressDescription)) {
              _tmpAddress_description = null;
            } else {
              _tmpAddress_description = _cursor.getString(_cursorIndexOfAddressDescription);
            }
            // discussion_id is a primitive long, so NULL reads as 0.
            final long _tmpDiscussion_id;
            _tmpDiscussion_id = _cursor.getLong(_cursorIndexOfDiscussionId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpOrganisation_global_id;
            if (_cursor.isNull(_cursorIndexOfOrganisationGlobalId)) {
              _tmpOrganisation_global_id = null;
            } else {
              _tmpOrganisation_global_id = _cursor.getString(_cursorIndexOfOrganisationGlobalId);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpModified_at;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModified_at = null;
            } else {
              _tmpModified_at = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            final int _tmpUsing_pseudonym;
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            // language is stored as text and rebuilt by parseLanguage, while date_of_birth just
            // below stays a plain string with no date parsing.
            final Language _tmpLanguage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpLanguage = __converters.parseLanguage(_tmp_5);
            final String _tmpDate_of_birth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // birth_country_id is boxed, so isNull keeps a missing id as null. Compare
            // discussion_id above, where NULL becomes 0.
            final Long _tmpBirth_country_id;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirth_country_id = null;
            } else {
              _tmpBirth_country_id = _cursor.getLong(_cursorIndexOfBirthCountryId);
            }
            // birth_country is stored separately from birth_country_id as a full object in text
            // form, and parseBirthCountry rebuilds it. The two columns are read independently and
            // are not cross-checked.
            final BirthCountry _tmpBirth_country;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            _tmpBirth_country = __converters.parseBirthCountry(_tmp_6);
            final int _tmpDob_is_estimate;
            _tmpDob_is_estimate = _cursor.getInt(_cursorIndexOfDobIsEstimate);
            final String _tmpContact_alerts;
            if (_cursor.isNull(_cursorIndexOfContactAlerts)) {
              _tmpContact_alerts = null;
            } else {
              _tmpContact_alerts = _cursor.getString(_cursorIndexOfContactAlerts);
            }
            final String _tmpCare_type;
            if (_cursor.isNull(_cursorIndexOfCareType)) {
              _tmpCare_type = null;
            } else {
              _tmpCare_type = _cursor.getString(_cursorIndexOfCareType);
            }
            final String _tmpSlk;
            if (_cursor.isNull(_cursorIndexOfSlk)) {
              _tmpSlk = null;
            } else {
              _tmpSlk = _cursor.getString(_cursorIndexOfSlk);
            }
            final String _tmpDva_card_status;
            if (_cursor.isNull(_cursorIndexOfDvaCardStatus)) {
              _tmpDva_card_status = null;
            } else {
              _tmpDva_card_status = _cursor.getString(_cursorIndexOfDvaCardStatus);
            }
            final String _tmpConcession_number;
            if (_cursor.isNull(_cursorIndexOfConcessionNumber)) {
              _tmpConcession_number = null;
            } else {
              _tmpConcession_number = _cursor.getString(_cursorIndexOfConcessionNumber);
            }
            // highschool_details and careorganization_users each hold one object as text. Despite
            // its plural name, careorganization_users is parsed into a single
            // CareOrganizationUser.
            final HighSchool _tmpHighschool_details;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHighschoolDetails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHighschoolDetails);
            }
            _tmpHighschool_details = __converters.parseHighSchool(_tmp_7);
            final CareOrganizationUser _tmpCareorganization_users;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            _tmpCareorganization_users = __converters.parseCareOrganizationUser(_tmp_8);
            final String _tmpOrganization_reference;
            if (_cursor.isNull(_cursorIndexOfOrganizationReference)) {
              _tmpOrganization_reference = null;
            } else {
              _tmpOrganization_reference = _cursor.getString(_cursorIndexOfOrganizationReference);
            }
            final String _tmpDepartment_number;
            if (_cursor.isNull(_cursorIndexOfDepartmentNumber)) {
              _tmpDepartment_number = null;
            } else {
              _tmpDepartment_number = _cursor.getString(_cursorIndexOfDepartmentNumber);
            }
            // The card, file and reference-number columns from here to ndis_number are all kept as
            // plain strings. A number with leading zeros therefore keeps them, because no numeric
            // conversion happens.
            final String _tmpMedicare_card_number;
            if (_cursor.isNull(_cursorIndexOfMedicareCardNumber)) {
              _tmpMedicare_card_number = null;
            } else {
              _tmpMedicare_card_number = _cursor.getString(_cursorIndexOfMedicareCardNumber);
            }
            final String _tmpMedicare_card_irn;
            if (_cursor.isNull(_cursorIndexOfMedicareCardIrn)) {
              _tmpMedicare_card_irn = null;
            } else {
              _tmpMedicare_card_irn = _cursor.getString(_cursorIndexOfMedicareCardIrn);
            }
            final String _tmpDva_file_number;
            if (_cursor.isNull(_cursorIndexOfDvaFileNumber)) {
              _tmpDva_file_number = null;
            } else {
              _tmpDva_file_number = _cursor.getString(_cursorIndexOfDvaFileNumber);
            }
            final String _tmpMedicare_card_expiry;
            if (_cursor.isNull(_cursorIndexOfMedicareCardExpiry)) {
              _tmpMedicare_card_expiry = null;
            } else {
              _tmpMedicare_card_expiry = _cursor.getString(_cursorIndexOfMedicareCardExpiry);
            }
            final String _tmpCentrelink_crn;
            if (_cursor.isNull(_cursorIndexOfCentrelinkCrn)) {
              _tmpCentrelink_crn = null;
            } else {
              _tmpCentrelink_crn = _cursor.getString(_cursorIndexOfCentrelinkCrn);
            }
            final String _tmpMyagedcare_number;
            if (_cursor.isNull(_cursorIndexOfMyagedcareNumber)) {
              _tmpMyagedcare_number = null;
            } else {
              _tmpMyagedcare_number = _cursor.getString(_cursorIndexOfMyagedcareNumber);
            }
            final String _tmpNdis_number;
            if (_cursor.isNull(_cursorIndexOfNdisNumber)) {
              _tmpNdis_number = null;
            } else {
              _tmpNdis_number = _cursor.getString(_cursorIndexOfNdisNumber);
            }
            // careorganisation_id is boxed and nullable, unlike careorganization_id in the user
            // table, which is read as a primitive long.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            // departments holds a list of the remote Department type as text, and
            // parseDepartmentList rebuilds it.
            final List<Department> _tmpDepartments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepartments);
            }
            _tmpDepartments = __converters.parseDepartmentList(_tmp_9);
            // leadsource_id and leadsource_medium_id are read as strings, not numbers, matching
            // the UserProfile parameter types.
            final String _tmpLeadsource_id;
            if (_cursor.isNull(_cursorIndexOfLeadsourceId)) {
              _tmpLeadsource_id = null;
            } else {
              _tmpLeadsource_id = _cursor.getString(_cursorIndexOfLeadsourceId);
            }
            final String _tmpLeadsource_medium_id;
            if (_cursor.isNull(_cursorIndexOfLeadsourceMediumId)) {
              _tmpLeadsource_medium_id = null;
            } else {
              _tmpLeadsource_medium_id = _cursor.getString(_cursorIndexOfLeadsourceMediumId);
            }
            // Fifty-nine arguments in constructor order. As with User, any reordering of
            // same-typed neighbours compiles silently, so changes must follow the UserProfile
            // constructor exactly.
            _result = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
          } else {
            // No profile row gives a null emission, so observers must be able to handle a null
            // UserProfile.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a throw from one of the converters.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is collected, the same as in the other
      // observable queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes all qualification types sorted by name. Unlike the single-row queries, this emits a
  // list, which is empty rather than null when the table has no rows.
  @Override
  public LiveData<List<QualificationType>> getLookupQualification() {
    // ORDER BY name ASC puts NULL names first, as SQLite does in ascending order. Under SQLite's
    // default BINARY collation, upper case sorts before lower case, so "Zeta" comes before
    // "alpha".
    final String _sql = "SELECT * FROM qualification_type ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only qualification_type is watched, so inserts through insertQualificationData do not re-run
    // this lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"qualification_type"}, false, new Callable<List<QualificationType>>() {
      @Override
      public List<QualificationType> call() throws Exception {
        // The whole result set is read on each run. There is no paging, so a large lookup table is
        // loaded into memory in full.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run and reused for every row in the loop below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "has_certification");
          final int _cursorIndexOfCertificationPeriodtype = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_periodtype");
          final int _cursorIndexOfCertificationPeriodMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_period_month");
          final int _cursorIndexOfCertificationPeriodUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_period_until");
          final int _cursorIndexOfCertificationReminderStart = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_reminder_start");
          final int _cursorIndexOfCertificationReminderFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_reminder_frequency");
          final int _cursorIndexOfRequiresApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_approval");
          final int _cursorIndexOfRequireAhpraDate = CursorUtil.getColumnIndexOrThrow(_cursor, "require_ahpra_date");
          final int _cursorIndexOfRequireAhpraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "require_ahpra_number");
          final int _cursorIndexOfRequireAhpraExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "require_ahpra_expiry_date");
          final int _cursorIndexOfRequirePassportCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "require_passport_country");
          final int _cursorIndexOfRequirePassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "require_passport_number");
          final int _cursorIndexOfRequirePassportType = CursorUtil.getColumnIndexOrThrow(_cursor, "require_passport_type");
          final int _cursorIndexOfRequireVisaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "require_visa_status");
          final int _cursorIndexOfRequireVisaSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "require_visa_sub_class");
          final int _cursorIndexOfRequireVisaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "require_visa_number");
          final int _cursorIndexOfRequireVisaGrantedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "require_visa_granted_date");
          final int _cursorIndexOfRequireVisaExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "require_visa_expiry_date");
          final int _cursorIndexOfRequireVisaEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "require_visa_entry_date");
          final int _cursorIndexOfRequireAdditionalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "require_additional_notes");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfNumberOfPeopleWithThisQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_people_with_this_qualification");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfInclusions = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusions");
          // Pre-sizing to the row count avoids growth during the loop. Example: 3 rows give
          // capacity 3 and three loop passes, while 0 rows give an empty list.
          final List<QualificationType> _result = new ArrayList<QualificationType>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so the first call lands on
          // row 0, and the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final QualificationType _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // has_certification and requires_approval stay ints, while the require_* flags below
            // become booleans. The difference follows the QualificationType constructor parameter
            // types.
            final int _tmpHas_certification;
            _tmpHas_certification = _cursor.getInt(_cursorIndexOfHasCertification);
            final String _tmpCertification_periodtype;
            if (_cursor.isNull(_cursorIndexOfCertificationPeriodtype)) {
              _tmpCertification_periodtype = null;
            } else {
              _tmpCertification_periodtype = _cursor.getString(_cursorIndexOfCertificationPeriodtype);
            }
            // certification_period_month is a boxed Integer, so a type with no month period keeps
            // null instead of 0.
            final Integer _tmpCertification_period_month;
            if (_cursor.isNull(_cursorIndexOfCertificationPeriodMonth)) {
              _tmpCertification_period_month = null;
            } else {
              _tmpCertification_period_month = _cursor.getInt(_cursorIndexOfCertificationPeriodMonth);
            }
            final String _tmpCertification_period_until;
            if (_cursor.isNull(_cursorIndexOfCertificationPeriodUntil)) {
              _tmpCertification_period_until = null;
            } else {
              _tmpCertification_period_until = _cursor.getString(_cursorIndexOfCertificationPeriodUntil);
            }
            final String _tmpCertification_reminder_start;
            if (_cursor.isNull(_cursorIndexOfCertificationReminderStart)) {
              _tmpCertification_reminder_start = null;
            } else {
              _tmpCertification_reminder_start = _cursor.getString(_cursorIndexOfCertificationReminderStart);
            }
            final String _tmpCertification_reminder_frequency;
            if (_cursor.isNull(_cursorIndexOfCertificationReminderFrequency)) {
              _tmpCertification_reminder_frequency = null;
            } else {
              _tmpCertification_reminder_frequency = _cursor.getString(_cursorIndexOfCertificationReminderFrequency);
            }
            final int _tmpRequires_approval;
            _tmpRequires_approval = _cursor.getInt(_cursorIndexOfRequiresApproval);
            // Each require_* flag reads an int and maps non-zero to true. Example:
            // require_visa_number stored as 1 gives true, while 0 or NULL gives false.
            final boolean _tmpRequire_ahpra_date;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequireAhpraDate);
            _tmpRequire_ahpra_date = _tmp != 0;
            final boolean _tmpRequire_ahpra_number;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequireAhpraNumber);
            _tmpRequire_ahpra_number = _tmp_1 != 0;
            final boolean _tmpRequire_ahpra_expiry_date;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequireAhpraExpiryDate);
            _tmpRequire_ahpra_expiry_date = _tmp_2 != 0;
            final boolean _tmpRequire_passport_country;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequirePassportCountry);
            _tmpRequire_passport_country = _tmp_3 != 0;
            final boolean _tmpRequire_passport_number;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRequirePassportNumber);
            _tmpRequire_passport_number = _tmp_4 != 0;
            final boolean _tmpRequire_passport_type;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRequirePassportType);
            _tmpRequire_passport_type = _tmp_5 != 0;
            final boolean _tmpRequire_visa_status;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRequireVisaStatus);
            _tmpRequire_visa_status = _tmp_6 != 0;
            final boolean _tmpRequire_visa_sub_class;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRequireVisaSubClass);
            _tmpRequire_visa_sub_class = _tmp_7 != 0;
            final boolean _tmpRequire_visa_number;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVisaNumber);
            _tmpRequire_visa_number = _tmp_8 != 0;
            final boolean _tmpRequire_visa_granted_date;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRequireVisaGrantedDate);
            _tmpRequire_visa_granted_date = _tmp_9 != 0;
            final boolean _tmpRequire_visa_expiry_date;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRequireVisaExpiryDate);
            _tmpRequire_visa_expiry_date = _tmp_10 != 0;
            final boolean _tmpRequire_visa_entry_date;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRequireVisaEntryDate);
            _tmpRequire_visa_entry_date = _tmp_11 != 0;
            final boolean _tmpRequire_additional_notes;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfRequireAdditionalNotes);
            _tmpRequire_additional_notes = _tmp_12 != 0;
            // careorganization_id and createdby_user_id are primitive longs, so a NULL in either
            // becomes 0.
            final long _tmpCareorganization_id;
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            final long _tmpCreatedby_user_id;
            _tmpCreatedby_user_id = _cursor.getLong(_cursorIndexOfCreatedbyUserId);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            // level, is_deleted and the people count are plain ints. Rows with is_deleted set are
            // still returned, because the query has no filter.
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final int _tmpNumber_of_people_with_this_qualification;
            _tmpNumber_of_people_with_this_qualification = _cursor.getInt(_cursorIndexOfNumberOfPeopleWithThisQualification);
            // skill_id holds a list of ids as text, read back through parseLongList despite the
            // singular column name.
            final List<Long> _tmpSkill_id;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSkillId)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSkillId);
            }
            _tmpSkill_id = __converters.parseLongList(_tmp_13);
            final List<QualificationInclusion> _tmpInclusions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInclusions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInclusions);
            }
            // The inclusions text is parsed by parseQualificationTypeList, which returns the
            // List<QualificationInclusion> the constructor expects.
            _tmpInclusions = __converters.parseQualificationTypeList(_tmp_14);
            // Thirty-one arguments in QualificationType constructor order. The thirteen booleans
            // in a row make position mistakes especially easy to miss.
            _item = new QualificationType(_tmpId,_tmpName,_tmpDescription,_tmpHas_certification,_tmpCertification_periodtype,_tmpCertification_period_month,_tmpCertification_period_until,_tmpCertification_reminder_start,_tmpCertification_reminder_frequency,_tmpRequires_approval,_tmpRequire_ahpra_date,_tmpRequire_ahpra_number,_tmpRequire_ahpra_expiry_date,_tmpRequire_passport_country,_tmpRequire_passport_number,_tmpRequire_passport_type,_tmpRequire_visa_status,_tmpRequire_visa_sub_class,_tmpRequire_visa_number,_tmpRequire_visa_granted_date,_tmpRequire_visa_expiry_date,_tmpRequire_visa_entry_date,_tmpRequire_additional_notes,_tmpCareorganization_id,_tmpCreatedby_user_id,_tmpCreated,_tmpLevel,_tmpDeleted,_tmpNumber_of_people_with_this_qualification,_tmpSkill_id,_tmpInclusions);
            _result.add(_item);
          }
          // The list is returned in the sorted order produced by the query, and the ArrayList
          // keeps that order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected, as in the other observable
      // methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes every stored QualificationData row in the order SQLite returns them, since there is
  // no ORDER BY. Each successful insert or clear through this DAO re-runs it.
  @Override
  public LiveData<List<QualificationData>> getAllQualificationData() {
    final String _sql = "SELECT * FROM qualification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the qualification table ties this LiveData to both write methods above, whose
    // commits trigger the re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"qualification"}, false, new Callable<List<QualificationData>>() {
      @Override
      public List<QualificationData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by the same names the INSERT writes, so a renamed column must
          // change in createQuery, in bind and here together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
          final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
          final int _cursorIndexOfAhpra = CursorUtil.getColumnIndexOrThrow(_cursor, "ahpra");
          final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
          final int _cursorIndexOfVisa = CursorUtil.getColumnIndexOrThrow(_cursor, "visa");
          final int _cursorIndexOfAdditionalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_notes");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCareorganizationStaffskills = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_staffskills");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfSkillset = CursorUtil.getColumnIndexOrThrow(_cursor, "skillset");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<QualificationData> _result = new ArrayList<QualificationData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QualificationData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // careorganization_id and user_id are boxed, so NULLs written by bind read back as
            // null, which mirrors the write side exactly.
            final Long _tmpCareorganization_id;
            if (_cursor.isNull(_cursorIndexOfCareorganizationId)) {
              _tmpCareorganization_id = null;
            } else {
              _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            }
            final Long _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            }
            // Each embedded object column is read as text and passed through the parse method that
            // pairs with the Json method used in bind. For example, qualificationJson on write
            // pairs with parseQualification on read.
            final Qualification _tmpQualification;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQualification)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQualification);
            }
            _tmpQualification = __converters.parseQualification(_tmp);
            // Certificate, ahpra, passport and visa repeat the same read-then-parse pattern, each
            // with the converter that matches its write side.
            final QualificationCertificate _tmpCertificate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertificate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertificate);
            }
            _tmpCertificate = __converters.parseQualificationCertificate(_tmp_1);
            final QualificationAhpra _tmpAhpra;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAhpra)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAhpra);
            }
            _tmpAhpra = __converters.parseQualificationAhpra(_tmp_2);
            final QualificationPassport _tmpPassport;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPassport)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPassport);
            }
            _tmpPassport = __converters.parseQualificationPassport(_tmp_3);
            final QualificationVisa _tmpVisa;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVisa)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVisa);
            }
            _tmpVisa = __converters.parseQualificationVisa(_tmp_4);
            final String _tmpAdditional_notes;
            if (_cursor.isNull(_cursorIndexOfAdditionalNotes)) {
              _tmpAdditional_notes = null;
            } else {
              _tmpAdditional_notes = _cursor.getString(_cursorIndexOfAdditionalNotes);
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
            // Read back with parseIntList, which pairs with intListJson in bind, so the list keeps
            // Integer elements rather than Long.
            final List<Integer> _tmpCareorganization_staffskills;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCareorganizationStaffskills)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCareorganizationStaffskills);
            }
            _tmpCareorganization_staffskills = __converters.parseIntList(_tmp_5);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpPhoto_type;
            if (_cursor.isNull(_cursorIndexOfPhotoType)) {
              _tmpPhoto_type = null;
            } else {
              _tmpPhoto_type = _cursor.getString(_cursorIndexOfPhotoType);
            }
            // skills round-trips through longListJson on write and parseLongList on read.
            final List<Long> _tmpSkills;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSkills);
            }
            _tmpSkills = __converters.parseLongList(_tmp_6);
            // Skillset keeps null distinct from 0, matching the bindNull branch on insert.
            final Long _tmpSkillset;
            if (_cursor.isNull(_cursorIndexOfSkillset)) {
              _tmpSkillset = null;
            } else {
              _tmpSkillset = _cursor.getLong(_cursorIndexOfSkillset);
            }
            // Sixteen arguments in the same order as the INSERT columns. Keeping the constructor,
            // createQuery and bind aligned is what makes an insert-then-read round trip return
            // equal field values.
            _item = new QualificationData(_tmpId,_tmpCareorganization_id,_tmpUser_id,_tmpQualification,_tmpCertificate,_tmpAhpra,_tmpPassport,_tmpVisa,_tmpAdditional_notes,_tmpCreated,_tmpStatus,_tmpCareorganization_staffskills,_tmpPhoto,_tmpPhoto_type,_tmpSkills,_tmpSkillset);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is collected, so the statement stays valid for
      // every re-run while the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that need to be supplied from outside, because Converters is created
  // directly in the field above rather than registered with the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
