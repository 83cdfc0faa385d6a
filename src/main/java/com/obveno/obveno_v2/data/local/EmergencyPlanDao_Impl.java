/*
 * Serves the stored user record as observable data. getCurrentUser returns a LiveData that
 * re-reads the first row of the user table whenever that table changes. It maps every column of
 * that row into a User and yields null when the table is empty. The RoomDatabase given to the
 * constructor supplies the statement pool, the invalidation tracker and the cursor helper. A
 * private Converters instance turns the stored patients text back into a list of ids. The query
 * statement is acquired once per call and goes back to the pool only when the query callback is
 * garbage-collected.
 */
package com.obveno.obveno_v2.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obveno.obveno_v2.data.local.converter.Converters;
import com.obveno.obveno_v2.data.model.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmergencyPlanDao_Impl implements EmergencyPlanDao {
  // Database handle used by the query. It owns the connection, the pooled statements and the table
  // invalidation tracker that drives the LiveData.
  private final RoomDatabase __db;

  // Converters instance owned by this DAO, used only to rebuild the patients list from its stored
  // text form.
  private final Converters __converters = new Converters();

  // Only stores the database handle. Nothing is queried here; the read happens later, when the
  // LiveData from getCurrentUser is observed.
  public EmergencyPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 keeps at most one row in the cursor. With several users stored, which one comes back
    // is left to SQLite, because the query has no ORDER BY.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Zero bind arguments. This pooled statement stays held by the callback below and is reused on
    // every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the user table and runs the callback outside a transaction (the false
    // argument). Any insert, update or delete on user triggers a fresh read, and active observers
    // get the new value, including null after the table is emptied.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
      // The cursor is not copied and no cancellation signal is passed, so each read runs to
      // completion on the LiveData's query thread.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are resolved by name on every run. If the table lacks any of these
        // thirty-six columns, getColumnIndexOrThrow throws and the computation fails, rather than
        // building a User with a field left unset.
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
        // Only the first row is mapped. An empty table falls through to the null result, which
        // observers receive as the value rather than as an error.
        if(_cursor.moveToFirst()) {
          final long _tmpUser_id;
          // Numeric columns are read without an isNull check, so a NULL user_id, or any other NULL
          // primitive column below, comes back as 0.
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          final String _tmpUsername;
          // Text columns test isNull first, so SQL NULL becomes Java null for every string field
          // of the User.
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final int _tmpSystem_user;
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
          // Coordinates are doubles. A NULL longitude or latitude reads as 0.0, the same as a real
          // zero coordinate.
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
          // country_id, discussion_id, securityrole_id and careorganization_id are primitive
          // longs, so an absent id cannot be told apart from an id of 0.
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
          // Stored as an integer flag. A stored 1, or any non-zero value, gives true; 0 gives
          // false; NULL reads as 0 and so also gives false.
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
          // The ttl column is a primitive long; NULL gives 0.
          _tmpPubnub_ttl = _cursor.getLong(_cursorIndexOfPubnubTtl);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPatients)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
          }
          // The patients column holds the list as text. That text, or null for a NULL column, goes
          // straight to parseLongList, so the converter alone decides what an absent list becomes.
          final List<Long> _tmpPatients = __converters.parseLongList(_tmp_1);
          // The thirty-six arguments follow the User constructor's parameter order. Adding or
          // moving a column means changing the index lookups, the reads and this call together, in
          // the same order.
          _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the cursor even when mapping or the converter throws part way
        // through.
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the callback is garbage-collected, which can happen
        // only after nothing holds the LiveData. Until then every re-run reuses the statement.
        _statement.release();
      }
    });
  }

  // Reports no converter classes needed from outside. The Converters used here is created by this
  // class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
