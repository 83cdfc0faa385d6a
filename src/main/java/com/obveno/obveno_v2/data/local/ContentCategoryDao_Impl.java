/*
 * Writes and reads rows in a Room database. Media rows are inserted one at a time and deleted all
 * together. The current user, the current user profile, media rows filtered by category, and
 * report formats are exposed as LiveData. Writes run synchronously, each inside its own
 * transaction. Each read builds its query once and hands a Callable to the invalidation tracker,
 * which reruns it while observed whenever the named table changes and maps cursor rows into model
 * objects. Text columns that hold nested objects go through one shared Converters instance in both
 * directions.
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
import com.obveno.obveno_v2.data.model.CarerChoice;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.Media;
import com.obveno.obveno_v2.data.model.MediaItem;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ReportFormat;
import com.obveno.obveno_v2.data.model.ReportFormatAssociation;
import com.obveno.obveno_v2.data.model.ReportFormatCategory;
import com.obveno.obveno_v2.data.model.ReportLookup;
import com.obveno.obveno_v2.data.model.ReportPropertyType;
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
public final class ContentCategoryDao_Impl implements ContentCategoryDao {
  // The database all statements run against. It supplies the transaction calls used by the writes
  // and the invalidation tracker used to build every LiveData.
  private final RoomDatabase __db;

  // Turns one Media object into an INSERT OR REPLACE on the media table. It is built once in the
  // constructor and reused for every insertMedia call.
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // Pooled DELETE statement for clearMedia. It must be acquired before use and released afterwards
  // so the compiled statement can be reused on the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearMedia;

  // Single converter instance created at field initialisation, before the constructor body runs.
  // It is shared by the insertion adapter and by every read Callable, so all nested-object columns
  // are encoded and decoded by the same object.
  private final Converters __converters = new Converters();

  // Only stores the database and builds the reusable statement objects. No SQL runs until a write
  // is called or a returned LiveData becomes active.
  public ContentCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind define how one Media maps onto the five media
    // columns. The placeholder order in the SQL must match the bind indices 1 to 5 below.
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A new Media with id 0 is therefore not written
        // with the literal key 0. A nonzero id, for example 42, is written as 42, and under OR
        // REPLACE it replaces any existing row that conflicts with it.
        return "INSERT OR REPLACE INTO `media` (`id`,`category_id`,`mediaItem`,`carerChoice`,`category_name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // id and category_id are bound as plain longs with no null branch, so these two values are
        // always written as numbers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory_id());
        // The nested media item is stored as text produced by the converter. If the converter
        // returns null, the column gets SQL NULL rather than a string.
        final String _tmp = __converters.mediaItemJson(value.getMediaItem());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Same pattern as the media item: carer choice is serialised to text, and a null result is
        // written as NULL in column 4.
        final String _tmp_1 = __converters.carerChoiceJson(value.getCarerChoice());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // category_name is the only plain String column here. Binding NULL for a null name matters
        // because getMediaWithCategoryName can never match such a row by equality.
        if (value.getCategory_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_name());
        }
      }
    };
    // Shared statement holding the parameterless DELETE. It removes every media row and touches no
    // other table.
    this.__preparedStmtOfClearMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from media";
        return _query;
      }
    };
  }

  // Inserts or replaces one media row synchronously on the calling thread. Observers of any media
  // LiveData are re-queried once the transaction commits.
  @Override
  public void insertMedia(Media media) {
    // Rejects calls made from inside a suspending transaction, where running a blocking
    // transaction here would not be allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If bind or the insert throws, control skips setTransactionSuccessful. endTransaction then
      // rolls the write back instead of committing a partial row.
      __insertionAdapterOfMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction begun above is always closed. Without
      // it the database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  // Deletes all media rows in one transaction. Each getAllMedia, getMediaWithCategory and
  // getMediaWithCategoryName LiveData is invalidated and re-emits, with an empty list if nothing
  // is inserted afterwards.
  @Override
  public void clearMedia() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends. The
    // nested try blocks keep both cleanups running even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMedia.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. That count is discarded, so
        // clearMedia gives no signal whether the table was already empty.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the compiled statement to the shared slot. Skipping this would force later calls
      // to compile and use a fresh statement instead of the shared one.
      __preparedStmtOfClearMedia.release(_stmt);
    }
  }

  // Returns a LiveData of the single user row. The value is null while the user table is empty.
  // Any write to the user table makes the tracker rerun the query and post a fresh value.
  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 with no ORDER BY means that, if several user rows exist, the one returned is
    // whichever SQLite yields first. The code only ever reads one row.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 bind arguments. The same
    // object is reused on every rerun of the Callable and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array lists the tables whose changes trigger a rerun; here only user. The false
    // flag means the query is not wrapped in a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each run opens a new cursor on the same pooled statement. The finally block below closes
        // the cursor after every run, including runs that throw while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed. A renamed or missing
          // column makes getColumnIndexOrThrow throw before any row is read.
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
          // patients is read as text and later turned into a list by the converter, unlike the
          // other columns, which map directly to constructor arguments.
          final int _cursorIndexOfPatients = CursorUtil.getColumnIndexOrThrow(_cursor, "patients");
          final User _result;
          // moveToFirst returns false on an empty result, which selects the null branch. Only the
          // first row is ever mapped even without the LIMIT.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Primitive columns are read without an isNull check. A NULL in user_id, system_user,
            // country_id and similar columns reaches the User constructor as 0 rather than
            // failing.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystem_user;
            // system_user stays an int. Unlike temporary_password below, it is not turned into a
            // boolean here, so callers see the stored number as is.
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
            // longitude and latitude are read as doubles with no null check. A missing coordinate
            // therefore arrives as 0.0, which is indistinguishable from a real zero.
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
            final long _tmpCountry_id;
            // country_id is a primitive long, so a NULL reads as 0. Callers cannot tell an unset
            // country from an id of 0.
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
            final String _tmpParentcareorganization_id;
            if (_cursor.isNull(_cursorIndexOfParentcareorganizationId)) {
              _tmpParentcareorganization_id = null;
            } else {
              _tmpParentcareorganization_id = _cursor.getString(_cursorIndexOfParentcareorganizationId);
            }
            // The stored integer becomes a boolean by comparison with zero. For example, 1 gives
            // true, while 0 or NULL (read as 0) gives false.
            final boolean _tmpTemporary_password;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTemporaryPassword);
            _tmpTemporary_password = _tmp != 0;
            final String _tmpPubnub_channel;
            if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
              _tmpPubnub_channel = null;
            } else {
              _tmpPubnub_channel = _cursor.getString(_cursorIndexOfPubnubChannel);
            }
            final long _tmpPubnub_ttl;
            _tmpPubnub_ttl = _cursor.getLong(_cursorIndexOfPubnubTtl);
            // A NULL patients column is passed on to the converter as a null String. What list, if
            // any, results is left to parseLongList.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            final List<Long> _tmpPatients;
            _tmpPatients = __converters.parseLongList(_tmp_1);
            // All 36 values are passed positionally. The argument order must match the User
            // constructor exactly, because adjacent arguments of the same type, such as several
            // Strings, would compile even if swapped.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            // An empty user table yields null, so observers must handle a null value as well as a
            // User.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees its window even when a converter or
          // getColumnIndexOrThrow throws. The exception then propagates out of call.
          _cursor.close();
        }
      }

      // The pooled query is shared by every rerun of call, so it cannot be released after one run.
      // Releasing it when the Callable is finalized ties its lifetime to the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of the single user_profile row, null when that table is empty. It reruns
  // whenever user_profile changes and is independent of the user table.
  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    // As with the user query, LIMIT 1 without ORDER BY means only one profile row is ever exposed.
    // If several exist, which one is not fixed by this code.
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only user_profile is watched. A change that touches just the user table does not cause this
    // LiveData to re-emit.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fifty-nine column indices are resolved up front. Every one must exist in user_profile,
          // or the first run throws IllegalArgumentException from getColumnIndexOrThrow.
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
          // Same empty-table rule as getCurrentUser: no first row means a null result. Otherwise
          // only the first row is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSalutation);
            }
            final Salutation _tmpSalutation;
            // Salutation is stored as text and rebuilt by the converter. A NULL column still goes
            // through parseSalutation, with a null argument.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final ResponseImage _tmpProfile_picture;
            // Both profile_picture and background_header decode through the same parseReportImage
            // converter into ResponseImage. The two columns therefore share one text format.
            _tmpProfile_picture = __converters.parseReportImage(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            final ResponseImage _tmpBackground_header;
            _tmpBackground_header = __converters.parseReportImage(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRegion);
            }
            final List<Region> _tmpRegion;
            // region holds a whole list in one text column. The converter turns it back into a
            // List of Region, so the list is replaced as a unit, never updated element by element.
            _tmpRegion = __converters.parseRegionList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCountry);
            }
            final Country _tmpCountry;
            // country is decoded to a Country object from its own text column, separately from
            // birth_country, which uses parseBirthCountry further down.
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
            // is_using_pseudonym is kept as an int, not turned into a boolean. A NULL therefore
            // arrives as 0.
            final int _tmpUsing_pseudonym;
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Language _tmpLanguage;
            // language is a nested object decoded by parseLanguage from its text column, like the
            // other converter-backed fields.
            _tmpLanguage = __converters.parseLanguage(_tmp_5);
            final String _tmpDate_of_birth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // birth_country_id is a boxed Long with an explicit null check. Unlike the primitive
            // ids above, a NULL here reaches UserProfile as null rather than 0.
            final Long _tmpBirth_country_id;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirth_country_id = null;
            } else {
              _tmpBirth_country_id = _cursor.getLong(_cursorIndexOfBirthCountryId);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            final BirthCountry _tmpBirth_country;
            // birth_country is decoded separately from birth_country_id. Nothing here checks that
            // the two agree.
            _tmpBirth_country = __converters.parseBirthCountry(_tmp_6);
            final int _tmpDob_is_estimate;
            // dob_is_estimate stays an int flag, and a NULL column arrives as 0.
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHighschoolDetails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHighschoolDetails);
            }
            final HighSchool _tmpHighschool_details;
            // The remaining nested columns follow the same pattern. The raw text is read, or null
            // if NULL, then decoded: highschool_details to HighSchool here and
            // careorganization_users to a single CareOrganizationUser below.
            _tmpHighschool_details = __converters.parseHighSchool(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            final CareOrganizationUser _tmpCareorganization_users;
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
            // careorganisation_id is a boxed Long, so NULL stays null. The user table's
            // careorganization_id, by contrast, is a primitive long that defaults to 0.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepartments);
            }
            final List<Department> _tmpDepartments;
            // departments is a text column decoded into a List of Department, the only field here
            // typed from the remote responses package.
            _tmpDepartments = __converters.parseDepartmentList(_tmp_9);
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
            // All 59 values are passed positionally to UserProfile. Many are adjacent Strings, so
            // a reordering in the constructor would silently misassign fields rather than fail to
            // compile.
            _result = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
          } else {
            // No profile row yields null for observers, just as getCurrentUser does for the user
            // table.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled profile query only when the Callable is finalized, since every rerun
      // reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of every media row whose category_id equals id. The list is empty, never
  // null, when none match, and it refreshes on any change to the media table.
  @Override
  public LiveData<List<Media>> getMediaWithCategory(final long id) {
    // A single placeholder is bound once below. Because the binding lives in the pooled statement,
    // every rerun queries the same id.
    final String _sql = "SELECT * FROM media WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so there is no null branch. An id with no rows, for example 7,
    // simply produces an empty list.
    _statement.bindLong(_argIndex, id);
    // Invalidation is table-wide. Any insert or delete in media, even for another category, reruns
    // this query and posts a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"media"}, false, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfMediaItem = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
          final int _cursorIndexOfCarerChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "carerChoice");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // The list is pre-sized to the row count. moveToNext then starts from before the first
          // row, so a cursor of 0 rows leaves the list empty and it is still returned.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          // Each loop pass maps exactly one row into one Media, preserving the order the cursor
          // returns. The query sets no ORDER BY.
          while(_cursor.moveToNext()) {
            final Media _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategory_id;
            _tmpCategory_id = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMediaItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMediaItem);
            }
            final MediaItem _tmpMediaItem;
            // mediaItem and carerChoice are decoded with parse methods, the counterparts of the
            // Json encoders used in the insertion adapter. A value written by insertMedia is read
            // back through this pair.
            _tmpMediaItem = __converters.parseMediaItem(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarerChoice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarerChoice);
            }
            final CarerChoice _tmpCarerChoice;
            _tmpCarerChoice = __converters.parseCarerChoice(_tmp_1);
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            // Arguments follow the same column order as the insert: id, category_id, mediaItem,
            // carerChoice, category_name.
            _item = new Media(_tmpId,_tmpCategory_id,_tmpMediaItem,_tmpCarerChoice,_tmpCategory_name);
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

  // Returns a LiveData of media rows whose category_name equals name. Like getMediaWithCategory,
  // it yields an empty list rather than null when nothing matches.
  @Override
  public LiveData<List<Media>> getMediaWithCategoryName(final String name) {
    final String _sql = "SELECT * FROM media WHERE category_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. In SQL, category_name = NULL is never true, so a null name
    // always yields an empty list, even for rows whose category_name is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Watches the same media table as the other media reads, so clearMedia and insertMedia rerun
    // this query too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"media"}, false, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfMediaItem = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
          final int _cursorIndexOfCarerChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "carerChoice");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // Pre-sized result list. A result of zero rows gives an empty ArrayList, and the
          // row-mapping below is identical to getMediaWithCategory.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Media _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategory_id;
            _tmpCategory_id = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMediaItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMediaItem);
            }
            final MediaItem _tmpMediaItem;
            _tmpMediaItem = __converters.parseMediaItem(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarerChoice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarerChoice);
            }
            final CarerChoice _tmpCarerChoice;
            _tmpCarerChoice = __converters.parseCarerChoice(_tmp_1);
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item = new Media(_tmpId,_tmpCategory_id,_tmpMediaItem,_tmpCarerChoice,_tmpCategory_name);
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

  // Returns a LiveData of every media row, unfiltered and in the order SQLite yields them. It
  // re-emits after each insertMedia or clearMedia.
  @Override
  public LiveData<List<Media>> getAllMedia() {
    // No WHERE clause and no parameters, so the pooled statement below is acquired with a bind
    // count of 0.
    final String _sql = "SELECT * FROM media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only media is watched, matching the single table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"media"}, false, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfMediaItem = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
          final int _cursorIndexOfCarerChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "carerChoice");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // An empty media table gives an empty list, not null, since the ArrayList is created
          // before the loop.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Media _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategory_id;
            _tmpCategory_id = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMediaItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMediaItem);
            }
            final MediaItem _tmpMediaItem;
            _tmpMediaItem = __converters.parseMediaItem(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarerChoice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarerChoice);
            }
            final CarerChoice _tmpCarerChoice;
            _tmpCarerChoice = __converters.parseCarerChoice(_tmp_1);
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item = new Media(_tmpId,_tmpCategory_id,_tmpMediaItem,_tmpCarerChoice,_tmpCategory_name);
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

  // Returns a LiveData of all report_format rows sorted by name. It refreshes on any change to
  // that table and yields an empty list when the table is empty.
  @Override
  public LiveData<List<ReportFormat>> getReportFormats() {
    // ORDER BY name ASC fixes the order of the list. In SQLite, rows with a NULL name sort before
    // all named rows in ascending order.
    final String _sql = "SELECT * FROM report_format ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // report_format is the only table watched. Related data stored as text inside it, such as
    // categories and lookups, changes only when the row itself changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_format"}, false, new Callable<List<ReportFormat>>() {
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
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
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
          // Column indices are resolved once per run, before the loop, so each row lookup uses a
          // cached position instead of a name search.
          final List<ReportFormat> _result = new ArrayList<ReportFormat>(_cursor.getCount());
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
            final String _tmpAssociated_calendarcategory_id;
            if (_cursor.isNull(_cursorIndexOfAssociatedCalendarcategoryId)) {
              _tmpAssociated_calendarcategory_id = null;
            } else {
              _tmpAssociated_calendarcategory_id = _cursor.getString(_cursorIndexOfAssociatedCalendarcategoryId);
            }
            final long _tmpCareorganization_id;
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            // These flag columns stay ints with no null check, so NULL becomes 0. Only
            // is_completed, for_late_checkin and is_overridden below are turned into booleans.
            final int _tmpFor_client;
            _tmpFor_client = _cursor.getInt(_cursorIndexOfForClient);
            final int _tmpFor_connection;
            _tmpFor_connection = _cursor.getInt(_cursorIndexOfForConnection);
            final int _tmpFor_head_office_use_only;
            _tmpFor_head_office_use_only = _cursor.getInt(_cursorIndexOfForHeadOfficeUseOnly);
            final int _tmpFor_organisation_user;
            _tmpFor_organisation_user = _cursor.getInt(_cursorIndexOfForOrganisationUser);
            final int _tmpIs_clockon_questionnaire;
            _tmpIs_clockon_questionnaire = _cursor.getInt(_cursorIndexOfIsClockonQuestionnaire);
            final int _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final long _tmpReportformatcategory_id;
            _tmpReportformatcategory_id = _cursor.getLong(_cursorIndexOfReportformatcategoryId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportformatCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportformatCategory);
            }
            final ReportFormatCategory _tmpReportformat_category;
            // reportformat_category is decoded from text by the converter, separately from the
            // numeric reportformatcategory_id read just above. The two are not cross-checked.
            _tmpReportformat_category = __converters.parseReportFormatCategory(_tmp);
            final int _tmpVisible_to_all_patients;
            _tmpVisible_to_all_patients = _cursor.getInt(_cursorIndexOfVisibleToAllPatients);
            final int _tmpVisible_to_all_staff;
            _tmpVisible_to_all_staff = _cursor.getInt(_cursorIndexOfVisibleToAllStaff);
            final String _tmpWorkflow;
            if (_cursor.isNull(_cursorIndexOfWorkflow)) {
              _tmpWorkflow = null;
            } else {
              _tmpWorkflow = _cursor.getString(_cursorIndexOfWorkflow);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReportpropertyType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReportpropertyType);
            }
            final List<ReportPropertyType> _tmpReportproperty_type;
            // reportproperty_type and report_lookup each hold a whole list in one text column,
            // decoded by their own list converters.
            _tmpReportproperty_type = __converters.parseReportPropertyTypeList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReportLookup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReportLookup);
            }
            final List<ReportLookup> _tmpReport_lookup;
            _tmpReport_lookup = __converters.parseReportLookupList(_tmp_2);
            // Non-null boolean: any nonzero int is true. For example, 2 gives true, while 0 or
            // NULL (read as 0) gives false.
            final boolean _tmpIs_completed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIs_completed = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssociatedtoSecurityroles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssociatedtoSecurityroles);
            }
            final List<ReportFormatAssociation> _tmpAssociatedto_securityroles;
            // associatedto_securityroles is decoded into a List of ReportFormatAssociation through
            // parseReportFormatAssociation.
            _tmpAssociatedto_securityroles = __converters.parseReportFormatAssociation(_tmp_4);
            final boolean _tmpFor_late_checkin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfForLateCheckin);
            _tmpFor_late_checkin = _tmp_5 != 0;
            // report_id is a boxed Long, so a NULL column reaches ReportFormat as null rather than
            // 0.
            final Long _tmpReport_id;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReport_id = null;
            } else {
              _tmpReport_id = _cursor.getLong(_cursorIndexOfReportId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // is_overridden keeps three states: NULL gives null, 0 gives false and any other
            // value, for example 1, gives true.
            final Boolean _tmpIs_overridden;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOverridden)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOverridden);
            }
            // The null check on the boxed Integer must come before the comparison. Unboxing a null
            // Integer in _tmp_6 != 0 would throw NullPointerException.
            if (_tmp_6 == null) {
              _tmpIs_overridden = null;
            } else {
              _tmpIs_overridden = _tmp_6 != 0;
            }
            // All 23 values are passed in column order. Several adjacent ints and Strings mean
            // that a reordering in the ReportFormat constructor would compile but scramble fields.
            _item = new ReportFormat(_tmpId,_tmpName,_tmpAssociated_calendarcategory_id,_tmpCareorganization_id,_tmpFor_client,_tmpFor_connection,_tmpFor_head_office_use_only,_tmpFor_organisation_user,_tmpIs_clockon_questionnaire,_tmpIs_deleted,_tmpReportformatcategory_id,_tmpReportformat_category,_tmpVisible_to_all_patients,_tmpVisible_to_all_staff,_tmpWorkflow,_tmpReportproperty_type,_tmpReport_lookup,_tmpIs_completed,_tmpAssociatedto_securityroles,_tmpFor_late_checkin,_tmpReport_id,_tmpStatus,_tmpIs_overridden);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the pooled query is released only when the Callable is finalized,
      // because each rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instances have to be supplied from outside. This class
  // creates and uses its own Converters instance in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
