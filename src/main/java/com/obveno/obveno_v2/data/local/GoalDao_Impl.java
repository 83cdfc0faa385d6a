/*
 * Reads the user, user_profile, condition_type and active_care_organization_user tables of a Room
 * database and exposes each query as LiveData that refreshes itself. Every public method follows
 * the same path. It takes a pooled statement with no parameters and gives Room's invalidation
 * tracker a Callable bound to one table. That Callable opens a cursor, finds column positions by
 * name, copies each row's cells into locals, and turns text columns that hold structured values
 * into objects through one shared Converters instance before calling the model's constructor. Two
 * methods yield a single object or null, and two yield a list that may be empty. Each statement
 * stays held while its Callable lives and is released only from that Callable's finalize.
 */
package com.obveno.obveno_v2.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obveno.obveno_v2.data.local.converter.Converters;
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser;
import com.obveno.obveno_v2.data.model.BirthCountry;
import com.obveno.obveno_v2.data.model.CareOrganizationRole;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.ConditionType;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.StaffInformation;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GoalDao with read-only queries. No method shown here writes to a table, so every
 * refresh these LiveData objects deliver is triggered by writes made elsewhere to the four tables
 * they watch.
 */
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class GoalDao_Impl implements GoalDao {
  // Database handle supplied to the constructor. Every query runs through it and every LiveData is
  // built from its invalidation tracker, so it must be the database that owns the four tables read
  // below.
  private final RoomDatabase __db;

  // A single Converters instance shared by all four Callables and reused on every recomputation.
  // It rebuilds stored text into Salutation, ResponseImage, Region and Department lists, Country,
  // Language, BirthCountry, HighSchool, CareOrganizationUser, CareOrganizationRole,
  // StaffInformation and Long lists.
  private final Converters __converters = new Converters();

  // Only stores the database. No SQL runs here; each query method builds its own statement when it
  // is called.
  public GoalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Reports no type converters to be supplied from outside. The Converters used by the queries is
  // created directly in the field initializer above, so it is set as soon as the object exists.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Observes one row of the user table as a User. While the LiveData has active observers, Room
  // re-runs the Callable below after each change to user and posts a newly built User, or null
  // when the table has no rows. Calling this method only prepares the query; the SQL runs later,
  // when Room computes the LiveData's value.
  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 with no WHERE or ORDER BY returns whichever row SQLite yields first. The result is
    // therefore only well defined when the table holds at most one row.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The second argument is the number of bind parameters; it is 0 because the SQL has no ?
    // placeholders. The statement comes from Room's pool and is reused by every later run of
    // call() for this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes trigger a recompute. Writes to
    // user_profile or any other table leave this value untouched. The false flag means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      // Runs the query once and maps at most one row. Room calls it again after each invalidation
      // of user, and each run opens a new cursor from the same statement.
      @Override
      public User call() throws Exception {
        // Passing false asks Room not to copy the cursor into memory first. Passing null supplies
        // no cancellation signal, so a running read cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // All cursor work sits inside this try so the finally below closes the cursor even when a
        // column lookup, the converter or the User constructor throws.
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // makes getColumnIndexOrThrow throw IllegalArgumentException on every recompute.
          // Reordering the table's columns does no harm, but renaming one in the schema breaks
          // this lookup unless the name here changes too.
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
          // moveToFirst returns false for an empty table, which leads to the null branch below.
          // Because of LIMIT 1 there is never a second row to consider.
          if(_cursor.moveToFirst()) {
            // user_id, like the other primitive long, int and double fields in this row, is read
            // with no isNull check. These fields can never be null in User, and whatever the
            // cursor returns for a NULL cell is passed on as is.
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // Text columns are checked with isNull before reading, so a NULL cell reaches User as
            // Java null rather than as a string value. Every nullable String field below follows
            // the same pattern.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystem_user;
            // system_user stays a raw int and is not converted to a boolean, unlike
            // temporary_password further down. A stored 1 reaches User as 1.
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
            // In this table profile_picture is kept as plain text. The user_profile query parses
            // its column of the same name into a ResponseImage instead.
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
            // Coordinates are read as primitive doubles, so a stored pair such as 151.2 and -33.9
            // passes straight through. A row with no location gives User the cursor's value for
            // NULL, not null.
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
            // country_id is a primitive long here, so it cannot express a missing country the way
            // the boxed Long fields in the profile query can.
            final long _tmpCountry_id;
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
            // The flag is stored as an integer and becomes a boolean by comparing it with zero. A
            // 0 gives false, and any other value, whether 1 or 2, gives true.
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
            // patients holds a whole list in a single text column. The raw string, or null for a
            // NULL cell, goes to parseLongList, and that converter alone decides what null or
            // malformed text becomes.
            final List<Long> _tmpPatients;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            _tmpPatients = __converters.parseLongList(_tmp_1);
            // The 36 arguments are positional, one per column looked up above, and must follow the
            // order of User's constructor parameters. Swapping two neighbouring Strings or longs
            // would still compile but would put values into the wrong fields.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            // An empty table produces null. The LiveData delivers this to observers like any other
            // value, so observers must handle a null User.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every path. The statement is not released here
          // because later runs of call() still need it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage-collected, which
      // happens after the LiveData holding it is no longer referenced. Releasing it sooner would
      // hand a statement that future recomputes still use over to another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one row of user_profile as a UserProfile. It is recomputed whenever user_profile
  // changes and yields null when the table is empty. It follows the shape of getCurrentUser, but
  // many more columns hold structured values that go through the shared converters.
  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    // Same single-row read as the user query. With no ORDER BY, the row is only well defined when
    // the table holds at most one profile.
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    // No bind parameters. The pooled statement is kept for every recompute of this LiveData and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only user_profile is watched. A write to the user table alone leaves this LiveData's value
    // unchanged, even though both tables carry names and addresses.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      // Maps the first row, if any, into a UserProfile. Room calls it again after each change to
      // user_profile, and each run uses its own cursor.
      @Override
      public UserProfile call() throws Exception {
        // No copy of the cursor and no cancellation signal, the same as in the user query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally below guarantees the cursor is closed if any lookup, converter or the
        // constructor throws.
        try {
          // All 59 names must match user_profile columns. The lookups run on every recompute, so
          // one missing column, for example leadsource_medium_id, makes each emission fail rather
          // than leaving only that field empty.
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
          // The column is is_using_pseudonym, while the local name and the constructor argument
          // drop the is_ prefix. This string is the only link between them.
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
          // False means the table is empty and leads to the null branch. LIMIT 1 guarantees at
          // most one row.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            // Salutation is stored as text and rebuilt by parseSalutation. The raw string, or null
            // for a NULL cell, goes to the converter, which decides what a null input becomes. The
            // same read-then-convert pattern repeats for every model-typed field below.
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
            // system_user and force_changepassword stay raw ints. A stored 1 arrives as 1 and is
            // never turned into a boolean here.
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
            // The profile picture becomes a ResponseImage through parseReportImage. This differs
            // from the user table, where the column of the same name stays plain text.
            final ResponseImage _tmpProfile_picture;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            _tmpProfile_picture = __converters.parseReportImage(_tmp_1);
            // background_header goes through the same parseReportImage converter as
            // profile_picture, so both columns must hold the same stored format.
            final ResponseImage _tmpBackground_header;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            _tmpBackground_header = __converters.parseReportImage(_tmp_2);
            // One region cell holds a whole list, which parseRegionList rebuilds. A NULL cell
            // reaches the converter as null.
            final List<Region> _tmpRegion;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRegion);
            }
            _tmpRegion = __converters.parseRegionList(_tmp_3);
            // country holds a full Country value rather than an id, in contrast to the country_id
            // column of the user table.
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
            // Coordinates are primitive doubles, as in the user query, so a missing location
            // cannot arrive as null.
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
            // discussion_id is a primitive long. Compare birth_country_id below, which is boxed so
            // it can be null.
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
            // is_using_pseudonym stays a raw int, as do dob_is_estimate below and the two flags
            // above. Callers compare it with zero themselves.
            final int _tmpUsing_pseudonym;
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            // The language cell is rebuilt into a Language object by parseLanguage.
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
            // birth_country_id is a boxed Long with an isNull check, so a NULL cell gives null. A
            // cell holding 14 gives Long 14.
            final Long _tmpBirth_country_id;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirth_country_id = null;
            } else {
              _tmpBirth_country_id = _cursor.getLong(_cursorIndexOfBirthCountryId);
            }
            // birth_country is stored apart from birth_country_id and parsed on its own. Each of
            // the two is read independently of the other.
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
            // Secondary school details sit in one text column, which parseHighSchool rebuilds into
            // a HighSchool.
            final HighSchool _tmpHighschool_details;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHighschoolDetails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHighschoolDetails);
            }
            _tmpHighschool_details = __converters.parseHighSchool(_tmp_7);
            // This column is rebuilt into a single CareOrganizationUser object, not a list.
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
            // careorganisation_id is boxed like birth_country_id, so a NULL cell gives null rather
            // than a number.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            // departments holds a list of Department values in one cell, rebuilt by
            // parseDepartmentList.
            final List<Department> _tmpDepartments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepartments);
            }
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
            // The 59 positional arguments, one per column looked up above, must match the order of
            // UserProfile's constructor parameters. Many neighbouring arguments are Strings, so a
            // swap would compile silently and misplace values.
            _result = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
          } else {
            // An empty user_profile table gives null, which observers receive like any other
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement stays held for later recomputes.
          _cursor.close();
        }
      }

      // Releases the pooled statement only once this Callable is garbage-collected, after the
      // LiveData that owns it is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes every row of condition_type as a list and is re-queried on each change to that table.
  // Unlike the two single-row methods it never yields null: an empty table gives an empty list.
  @Override
  public LiveData<List<ConditionType>> getPatientConditionTypes() {
    // No WHERE or ORDER BY, so all rows come back in the order SQLite returns them. Any sorting or
    // filtering must be done by the caller.
    final String _sql = "SELECT * FROM condition_type";
    // The statement has no parameters and is kept for all recomputes of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to condition_type trigger a recompute.
    return __db.getInvalidationTracker().createLiveData(new String[]{"condition_type"}, false, new Callable<List<ConditionType>>() {
      // Builds a fresh list on each run, so observers never receive a list that a later run
      // modifies.
      @Override
      public List<ConditionType> call() throws Exception {
        // No cursor copy and no cancellation, the same as the other queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions of the five columns are found once per run. A missing one throws before any
          // row is read, so no partial list is returned.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list is sized to the row count so adding items never forces it to grow. With 3
          // rows, the capacity is 3.
          final List<ConditionType> _result = new ArrayList<ConditionType>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          // With zero rows the body never runs and the empty list is returned.
          while(_cursor.moveToNext()) {
            final ConditionType _item;
            final long _tmpId;
            // id is a primitive long read directly, so it cannot be null in a ConditionType.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // organisation_id and user_id are boxed Longs with isNull checks, so a NULL cell in
            // either gives null instead of a number.
            final Long _tmpOrganisation_id;
            if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
              _tmpOrganisation_id = null;
            } else {
              _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
            }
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
            final Long _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            }
            // Each row builds a new ConditionType and appends it, so list positions follow the
            // order in which the cursor returned the rows.
            _item = new ConditionType(_tmpId,_tmpOrganisation_id,_tmpName,_tmpDescription,_tmpUser_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a row fails to map partway through.
          _cursor.close();
        }
      }

      // Gives the statement back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes all rows of active_care_organization_user as a list, refreshed after each change to
  // that table. An empty table gives an empty list, never null.
  @Override
  public LiveData<List<ActiveCareOrganizationUser>> getAllActiveCareOrganizationUsers() {
    // The query reads every row with no filter, including rows whose is_deleted or status column
    // would mark them out. Callers see each stored row.
    final String _sql = "SELECT * FROM active_care_organization_user";
    // No bind parameters. The statement is reused by every recompute until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only active_care_organization_user is watched. Changes to user or user_profile do not
    // refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_care_organization_user"}, false, new Callable<List<ActiveCareOrganizationUser>>() {
      // Maps every row of the table on each run and returns a new list each time.
      @Override
      public List<ActiveCareOrganizationUser> call() throws Exception {
        // No cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 16 column positions are resolved before the loop. A missing name throws
          // IllegalArgumentException and no list is produced.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_number");
          final int _cursorIndexOfEmergencyContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact_number");
          final int _cursorIndexOfAvailableForEmergencyWork = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_emergency_work");
          final int _cursorIndexOfSecurityroleId = CursorUtil.getColumnIndexOrThrow(_cursor, "securityrole_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfActiveCircleSecurityrole = CursorUtil.getColumnIndexOrThrow(_cursor, "active_circle_securityrole");
          final int _cursorIndexOfInactiveCircleSecurityrole = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive_circle_securityrole");
          final int _cursorIndexOfDefaultDepartmentFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "default_department_filter");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfStaffInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_information");
          // Pre-sized to the row count, so with 5 rows the list is created with capacity 5 and
          // never grows.
          final List<ActiveCareOrganizationUser> _result = new ArrayList<ActiveCareOrganizationUser>(_cursor.getCount());
          // Visits each row once. An empty cursor skips the loop and returns the empty list.
          while(_cursor.moveToNext()) {
            final ActiveCareOrganizationUser _item;
            // id, careorganization_id and user_id are primitive longs, so these three columns can
            // never produce null in the model.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCareorganization_id;
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpEmployee_number;
            if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
              _tmpEmployee_number = null;
            } else {
              _tmpEmployee_number = _cursor.getString(_cursorIndexOfEmployeeNumber);
            }
            final String _tmpEmergency_contact_number;
            if (_cursor.isNull(_cursorIndexOfEmergencyContactNumber)) {
              _tmpEmergency_contact_number = null;
            } else {
              _tmpEmergency_contact_number = _cursor.getString(_cursorIndexOfEmergencyContactNumber);
            }
            // The emergency-work flag is passed on as a raw int, not a boolean.
            final int _tmpAvailable_for_emergency_work;
            _tmpAvailable_for_emergency_work = _cursor.getInt(_cursorIndexOfAvailableForEmergencyWork);
            final long _tmpSecurityrole_id;
            _tmpSecurityrole_id = _cursor.getLong(_cursorIndexOfSecurityroleId);
            final long _tmpRole_id;
            _tmpRole_id = _cursor.getLong(_cursorIndexOfRoleId);
            // The active and inactive circle role ids and default_department_filter are primitive
            // longs, so a NULL cell arrives as the cursor's value for NULL rather than null.
            final long _tmpActive_circle_securityrole;
            _tmpActive_circle_securityrole = _cursor.getLong(_cursorIndexOfActiveCircleSecurityrole);
            final long _tmpInactive_circle_securityrole;
            _tmpInactive_circle_securityrole = _cursor.getLong(_cursorIndexOfInactiveCircleSecurityrole);
            final long _tmpDefault_department_filter;
            _tmpDefault_department_filter = _cursor.getLong(_cursorIndexOfDefaultDepartmentFilter);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // is_deleted is read as an int and handed to the model unchanged. Rows are returned
            // whatever its value, so checking it is left to callers.
            final int _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            // department is plain text here, whereas user_profile keeps a parsed Department list
            // in its departments column.
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            // role is rebuilt into a CareOrganizationRole by parseCareOrganizationRole. A NULL
            // cell reaches the converter as null.
            final CareOrganizationRole _tmpRole;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRole);
            }
            _tmpRole = __converters.parseCareOrganizationRole(_tmp);
            // staff_information is rebuilt by parseStaffInformation, following the same
            // null-forwarding pattern as role.
            final StaffInformation _tmpStaff_information;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStaffInformation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStaffInformation);
            }
            _tmpStaff_information = __converters.parseStaffInformation(_tmp_1);
            // The 16 positional arguments match the 16 columns looked up above and must follow the
            // order of the ActiveCareOrganizationUser constructor parameters. Several neighbouring
            // arguments are longs, so a swap would compile and silently misplace ids.
            _item = new ActiveCareOrganizationUser(_tmpId,_tmpCareorganization_id,_tmpUser_id,_tmpEmployee_number,_tmpEmergency_contact_number,_tmpAvailable_for_emergency_work,_tmpSecurityrole_id,_tmpRole_id,_tmpActive_circle_securityrole,_tmpInactive_circle_securityrole,_tmpDefault_department_filter,_tmpStatus,_tmpIs_deleted,_tmpDepartment,_tmpRole,_tmpStaff_information);
            _result.add(_item);
          }
          // Returns the list in cursor order. It holds exactly one item per row read.
          return _result;
        } finally {
          // The cursor is closed on every path, including a converter throwing in the middle of
          // the loop.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected. Releasing
      // it earlier would hand a statement still needed by later recomputes to another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
