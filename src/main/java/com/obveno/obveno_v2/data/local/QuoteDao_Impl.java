/*
 * Exposes the app's locally cached account and reference data as observable Android LiveData
 * backed by a Room database. Each of the five query methods acquires one pooled SQL statement and
 * wraps a Callable in a LiveData from the database's invalidation tracker. Room reruns that
 * Callable whenever the named table changes while someone observes it. Each run opens a cursor,
 * resolves column positions by name, and copies each row into a model object, null-checking text
 * and boxed columns. Columns holding nested objects or lists are read as text and turned into
 * model types by the shared Converters instance. The statement goes back to the pool only when the
 * Callable is finalized.
 */
package com.obveno.obveno_v2.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obveno.obveno_v2.data.local.converter.Converters;
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser;
import com.obveno.obveno_v2.data.model.BillingCategory;
import com.obveno.obveno_v2.data.model.BirthCountry;
import com.obveno.obveno_v2.data.model.BookingDetailItem;
import com.obveno.obveno_v2.data.model.CareOrganizationRole;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.FundingSource;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.Service;
import com.obveno.obveno_v2.data.model.ServiceCategory;
import com.obveno.obveno_v2.data.model.ServiceProgram;
import com.obveno.obveno_v2.data.model.ServiceTask;
import com.obveno.obveno_v2.data.model.Skill;
import com.obveno.obveno_v2.data.model.StaffInformation;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteDao_Impl implements QuoteDao {
  // The database every query runs against and whose invalidation tracker drives the LiveData
  // refreshes. All five query methods share it.
  @NonNull
  private final RoomDatabase __db;

  // One Converters instance, created with this object and reused by every Callable. It turns
  // stored text columns into nested model objects and lists, such as parseLongList for the
  // patients and reportformats columns.
  @NonNull
  private final Converters __converters = new Converters();

  // Only stores the database. No statement is prepared here, because each query method acquires
  // its own statement when it is called.
  public QuoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Reports an empty list, so the database builder is not asked to supply any converter instances.
  // The __converters field builds its own Converters instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns a LiveData holding the first row of the user table as a User, or null while that table
  // is empty. Each change to the user table makes an active observer receive a freshly read value.
  @Override
  @NonNull
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 keeps only one row in the cursor. With no ORDER BY, which row comes first when
    // several exist is left to SQLite.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The query has no bound arguments, so the pooled statement is acquired with an argument count
    // of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching only "user" means writes to other tables never refresh this value. Passing false
    // runs each read outside a transaction. The Callable is invoked off the main thread each time
    // the tracker reports the table changed while an observer is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        // The same pooled statement is executed on every rerun. false asks for no copy of the
        // cursor, and null passes no cancellation signal, so a running read cannot be stopped from
        // outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally block closes the cursor even if a column lookup or a converter throws.
        // Without it, each failed refresh would leave a cursor open.
        try {
          // Column positions are looked up by name once per run, not by fixed index, so reordering
          // columns in the table does not break the mapping. A column missing from the table makes
          // getColumnIndexOrThrow throw, and that run produces no value.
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
          // moveToFirst returns false only when the cursor is empty. In that case the result is
          // null instead of an exception, which is why call() is marked @Nullable.
          if (_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Primitive columns such as user_id are read without an isNull check. A stored NULL
            // therefore becomes whatever the Cursor implementation returns for NULL,
            // indistinguishable from a real number.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // The isNull check keeps SQL NULL as a Java null, instead of relying on what getString
            // does for NULL. The same two-branch pattern repeats for every nullable text column
            // below.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystem_user;
            // system_user stays an int and is passed to User as is. Unlike temporary_password, it
            // is not turned into a boolean here.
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
            // Longitude and latitude are read as primitive doubles with no NULL check. A row
            // without coordinates is not told apart from one whose stored value matches what the
            // cursor returns for NULL.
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
            // country_id, discussion_id, securityrole_id and careorganization_id are all primitive
            // longs. None of them can come back as null, unlike the boxed Long ids that
            // UserProfile reads.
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
            // token and refresh_token are read as plain text columns with the same NULL handling
            // as every other string. No transformation happens between the database and the User
            // object.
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
            final boolean _tmpTemporary_password;
            // temporary_password is stored as an integer and becomes a boolean through a non-zero
            // test. For example, 1 gives true, 0 gives false, and any other non-zero value such as
            // 2 also gives true.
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
            // pubnub_ttl is read as a primitive long. Its units and meaning are up to the User
            // class and whoever writes the row.
            _tmpPubnub_ttl = _cursor.getLong(_cursorIndexOfPubnubTtl);
            final String _tmpPatientsJson;
            // The raw patients text, or null for SQL NULL, is kept apart from the parsed list so
            // that the converter decides how a missing value is represented.
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmpPatientsJson = null;
            } else {
              _tmpPatientsJson = _cursor.getString(_cursorIndexOfPatients);
            }
            final List<Long> _tmpPatients;
            // parseLongList turns the stored patients text into a List<Long>. Whether a null or
            // empty input yields null or an empty list depends on Converters, not on this method.
            _tmpPatients = __converters.parseLongList(_tmpPatientsJson);
            // Arguments are passed by position, so their order must match the User constructor
            // exactly. Swapping two adjacent String columns, such as first_name and middle_name,
            // would still compile and silently store values in the wrong fields.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            // An empty user table yields null here. Observers must handle a null User, for example
            // before any account has been saved.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here releases the cursor after every refresh. The pooled statement stays
          // acquired, because later reruns reuse it.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when this Callable is garbage collected. That
      // happens after the LiveData holding it is unreachable. Releasing it earlier, for instance
      // at the end of call(), would let the pool hand it out again while later refreshes still
      // execute it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<UserProfile> getCurrentUserProfile() {
    // Like getCurrentUser, this reads at most one row. The returned UserProfile is null when
    // user_profile holds no rows.
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to user_profile refresh this LiveData. Changes to user do not, even though both
    // tables carry fields such as first_name and email.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      @Nullable
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 59 column positions are resolved before the row is read. If a single one is
          // missing from user_profile, the whole refresh throws rather than returning a partly
          // filled profile.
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
          // The column is named is_using_pseudonym while the value is kept in _tmpUsing_pseudonym.
          // Renaming either side must keep this string equal to the real column name.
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
          // Reading only the first row means any extra rows in user_profile are never seen through
          // this method.
          if (_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final Salutation _tmpSalutation;
            final String _tmpSalutationJson;
            // Nested values are first read as raw text, with SQL NULL kept as null, and only then
            // handed to a Converters method. That lets each converter see the missing case.
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmpSalutationJson = null;
            } else {
              _tmpSalutationJson = _cursor.getString(_cursorIndexOfSalutation);
            }
            // parseSalutation builds a Salutation from the stored text. Its behaviour on null
            // input is whatever Converters defines.
            _tmpSalutation = __converters.parseSalutation(_tmpSalutationJson);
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
            // force_changepassword stays an int here. The User mapping, by contrast, turns
            // temporary_password into a boolean with a non-zero test.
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
            final ResponseImage _tmpProfile_picture;
            final String _tmpProfilePictureJson;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePictureJson = null;
            } else {
              _tmpProfilePictureJson = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            // Both profile_picture and background_header go through parseReportImage and become
            // ResponseImage objects. A change to that converter affects both fields at once.
            _tmpProfile_picture = __converters.parseReportImage(_tmpProfilePictureJson);
            final ResponseImage _tmpBackground_header;
            final String _tmpBackgroundHeaderJson;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmpBackgroundHeaderJson = null;
            } else {
              _tmpBackgroundHeaderJson = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            _tmpBackground_header = __converters.parseReportImage(_tmpBackgroundHeaderJson);
            final List<Region> _tmpRegion;
            final String _tmpRegionJson;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegionJson = null;
            } else {
              _tmpRegionJson = _cursor.getString(_cursorIndexOfRegion);
            }
            // region is held as one text column and expanded into a List<Region> by
            // parseRegionList. Several regions therefore live in a single cell, not in a separate
            // table.
            _tmpRegion = __converters.parseRegionList(_tmpRegionJson);
            final Country _tmpCountry;
            final String _tmpCountryJson;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountryJson = null;
            } else {
              _tmpCountryJson = _cursor.getString(_cursorIndexOfCountry);
            }
            // country is parsed into a full Country object, unlike User, which keeps only a
            // numeric country_id.
            _tmpCountry = __converters.parseCountry(_tmpCountryJson);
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
            final int _tmpUsing_pseudonym;
            // is_using_pseudonym is read as a primitive int without an isNull check. A NULL cell
            // is not told apart from the cursor's NULL default.
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            final Language _tmpLanguage;
            final String _tmpLanguageJson;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguageJson = null;
            } else {
              _tmpLanguageJson = _cursor.getString(_cursorIndexOfLanguage);
            }
            // language is stored as text and parsed into a Language object by parseLanguage.
            _tmpLanguage = __converters.parseLanguage(_tmpLanguageJson);
            final String _tmpDate_of_birth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // birth_country_id is a boxed Long, so a NULL cell stays null. A primitive read would
            // have turned it into an ordinary number such as 0 and hidden that the value is
            // missing.
            final Long _tmpBirth_country_id;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirth_country_id = null;
            } else {
              _tmpBirth_country_id = _cursor.getLong(_cursorIndexOfBirthCountryId);
            }
            final BirthCountry _tmpBirth_country;
            final String _tmpBirthCountryJson;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmpBirthCountryJson = null;
            } else {
              _tmpBirthCountryJson = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            // birth_country holds the full nested BirthCountry object next to the separate numeric
            // birth_country_id. The two are read independently and nothing here checks that they
            // agree.
            _tmpBirth_country = __converters.parseBirthCountry(_tmpBirthCountryJson);
            final int _tmpDob_is_estimate;
            // dob_is_estimate is kept as a raw int and passed on unchanged.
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
            final HighSchool _tmpHighschool_details;
            final String _tmpHighschoolDetailsJson;
            if (_cursor.isNull(_cursorIndexOfHighschoolDetails)) {
              _tmpHighschoolDetailsJson = null;
            } else {
              _tmpHighschoolDetailsJson = _cursor.getString(_cursorIndexOfHighschoolDetails);
            }
            // highschool_details is parsed into a single HighSchool object by parseHighSchool.
            _tmpHighschool_details = __converters.parseHighSchool(_tmpHighschoolDetailsJson);
            final CareOrganizationUser _tmpCareorganization_users;
            final String _tmpCareorganizationUsersJson;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmpCareorganizationUsersJson = null;
            } else {
              _tmpCareorganizationUsersJson = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            // Despite its plural column name, careorganization_users is parsed into one
            // CareOrganizationUser, not a list. The converter decides what happens if the text
            // holds more than one entry.
            _tmpCareorganization_users = __converters.parseCareOrganizationUser(_tmpCareorganizationUsersJson);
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
            // careorganisation_id is a boxed Long, so a NULL cell stays null, unlike the primitive
            // careorganization_id read in User. Note the two different spellings of the column
            // names, which must stay exact.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            final List<Department> _tmpDepartments;
            final String _tmpDepartmentsJson;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmpDepartmentsJson = null;
            } else {
              _tmpDepartmentsJson = _cursor.getString(_cursorIndexOfDepartments);
            }
            // departments becomes a List<Department> through parseDepartmentList. The Department
            // type comes from the remote responses package, not from the local model package.
            _tmpDepartments = __converters.parseDepartmentList(_tmpDepartmentsJson);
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
            // All 59 values are passed by position and must follow the UserProfile constructor's
            // parameter order exactly. Several neighbouring parameters share types, such as the
            // address strings and the Medicare fields, so a misordered argument would compile
            // without error.
            _result = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
          } else {
            // With no row in user_profile, observers receive null, which call()'s @Nullable
            // annotation reflects.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This releases the pooled statement when the Callable is collected, for the same reason as
      // in getCurrentUser. The statement must outlive every refresh of this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<Service>> getServices() {
    // There is no WHERE or ORDER BY, so every row of service is returned, in whatever order SQLite
    // yields them.
    final String _sql = "SELECT * FROM service";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData refreshes whenever the service table changes while observed. Each refresh
    // rebuilds the entire list, not just the changed rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"service"}, false, new Callable<List<Service>>() {
      @Override
      @NonNull
      public List<Service> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfPackuptime = CursorUtil.getColumnIndexOrThrow(_cursor, "packuptime");
          final int _cursorIndexOfSetuptime = CursorUtil.getColumnIndexOrThrow(_cursor, "setuptime");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfQualificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification_id");
          final int _cursorIndexOfReportformatId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrganisationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_reference");
          final int _cursorIndexOfServiceProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "service_program");
          final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "service_category");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfBllingcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "bllingcategories");
          final int _cursorIndexOfReportformats = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformats");
          final int _cursorIndexOfIsVisibleToPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_to_patient");
          final int _cursorIndexOfAdditionalReference = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_reference");
          final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
          final int _cursorIndexOfBillingcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "billingcategories");
          // The list is presized to the cursor's row count. For example, a table of 12 services
          // allocates room for 12 items before the loop. An empty table gives an empty list, never
          // null, which matches the @NonNull on call().
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last. The loop
          // therefore visits each row exactly once and runs zero times on an empty table.
          while (_cursor.moveToNext()) {
            final Service _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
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
            final long _tmpCareorganization_id;
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            final String _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getString(_cursorIndexOfRate);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final long _tmpPackuptime;
            // packuptime and setuptime are primitive longs. Their units are not set here and are
            // left to the Service class.
            _tmpPackuptime = _cursor.getLong(_cursorIndexOfPackuptime);
            final long _tmpSetuptime;
            _tmpSetuptime = _cursor.getLong(_cursorIndexOfSetuptime);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final long _tmpQualification_id;
            _tmpQualification_id = _cursor.getLong(_cursorIndexOfQualificationId);
            // qualification_id and reportformat_id are primitive longs. A missing value cannot be
            // represented as null for these two columns.
            final long _tmpReportformat_id;
            _tmpReportformat_id = _cursor.getLong(_cursorIndexOfReportformatId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpOrganisation_reference;
            if (_cursor.isNull(_cursorIndexOfOrganisationReference)) {
              _tmpOrganisation_reference = null;
            } else {
              _tmpOrganisation_reference = _cursor.getString(_cursorIndexOfOrganisationReference);
            }
            final ServiceProgram _tmpService_program;
            final String _tmpServiceProgramJson;
            if (_cursor.isNull(_cursorIndexOfServiceProgram)) {
              _tmpServiceProgramJson = null;
            } else {
              _tmpServiceProgramJson = _cursor.getString(_cursorIndexOfServiceProgram);
            }
            // service_program and service_category are each parsed into a single nested object by
            // their own converter methods.
            _tmpService_program = __converters.parseServiceProgram(_tmpServiceProgramJson);
            final ServiceCategory _tmpService_category;
            final String _tmpServiceCategoryJson;
            if (_cursor.isNull(_cursorIndexOfServiceCategory)) {
              _tmpServiceCategoryJson = null;
            } else {
              _tmpServiceCategoryJson = _cursor.getString(_cursorIndexOfServiceCategory);
            }
            _tmpService_category = __converters.parseServiceCategory(_tmpServiceCategoryJson);
            final List<ServiceTask> _tmpTasks;
            final String _tmpTasksJson;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmpTasksJson = null;
            } else {
              _tmpTasksJson = _cursor.getString(_cursorIndexOfTasks);
            }
            // tasks and skills are stored as text per service and expanded into lists. Skills go
            // through parseServiceSkillList, not a generic list parser.
            _tmpTasks = __converters.parseServiceTaskList(_tmpTasksJson);
            final List<Skill> _tmpSkills;
            final String _tmpSkillsJson;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmpSkillsJson = null;
            } else {
              _tmpSkillsJson = _cursor.getString(_cursorIndexOfSkills);
            }
            _tmpSkills = __converters.parseServiceSkillList(_tmpSkillsJson);
            final List<BillingCategory> _tmpBllingcategories;
            final String _tmpBllingcategoriesJson;
            if (_cursor.isNull(_cursorIndexOfBllingcategories)) {
              _tmpBllingcategoriesJson = null;
            } else {
              _tmpBllingcategoriesJson = _cursor.getString(_cursorIndexOfBllingcategories);
            }
            // The column spelled bllingcategories is parsed with the same parseBillingCategoryList
            // as billingcategories below. The two columns are read into separate constructor
            // arguments and are never merged here.
            _tmpBllingcategories = __converters.parseBillingCategoryList(_tmpBllingcategoriesJson);
            final List<Long> _tmpReportformats;
            final String _tmpReportformatsJson;
            if (_cursor.isNull(_cursorIndexOfReportformats)) {
              _tmpReportformatsJson = null;
            } else {
              _tmpReportformatsJson = _cursor.getString(_cursorIndexOfReportformats);
            }
            // reportformats is parsed with parseLongList, the same converter User uses for
            // patients. It yields a list of ids, not report format objects.
            _tmpReportformats = __converters.parseLongList(_tmpReportformatsJson);
            // is_visible_to_patient is a boxed Integer, so a NULL cell reaches Service as null
            // rather than as a number. Callers can therefore tell an unknown setting from an
            // explicit 0.
            final Integer _tmpIs_visible_to_patient;
            if (_cursor.isNull(_cursorIndexOfIsVisibleToPatient)) {
              _tmpIs_visible_to_patient = null;
            } else {
              _tmpIs_visible_to_patient = _cursor.getInt(_cursorIndexOfIsVisibleToPatient);
            }
            final String _tmpAdditional_reference;
            if (_cursor.isNull(_cursorIndexOfAdditionalReference)) {
              _tmpAdditional_reference = null;
            } else {
              _tmpAdditional_reference = _cursor.getString(_cursorIndexOfAdditionalReference);
            }
            final List<BookingDetailItem> _tmpLineitems;
            final String _tmpLineitemsJson;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmpLineitemsJson = null;
            } else {
              _tmpLineitemsJson = _cursor.getString(_cursorIndexOfLineitems);
            }
            // lineitems becomes a List<BookingDetailItem> through parseLineitems.
            _tmpLineitems = __converters.parseLineitems(_tmpLineitemsJson);
            final List<BillingCategory> _tmpBillingcategories;
            final String _tmpBillingcategoriesJson;
            if (_cursor.isNull(_cursorIndexOfBillingcategories)) {
              _tmpBillingcategoriesJson = null;
            } else {
              _tmpBillingcategoriesJson = _cursor.getString(_cursorIndexOfBillingcategories);
            }
            // billingcategories gets its own parse, separate from the bllingcategories column.
            // Both lists are passed to Service as distinct arguments.
            _tmpBillingcategories = __converters.parseBillingCategoryList(_tmpBillingcategoriesJson);
            // These 24 values must follow the Service constructor's parameter order. The two
            // BillingCategory lists sit apart, in positions 19 and 24, and swapping them would
            // compile without error.
            _item = new Service(_tmpId,_tmpType,_tmpName,_tmpDescription,_tmpCareorganization_id,_tmpRate,_tmpUnit,_tmpPackuptime,_tmpSetuptime,_tmpNotes,_tmpQualification_id,_tmpReportformat_id,_tmpStatus,_tmpOrganisation_reference,_tmpService_program,_tmpService_category,_tmpTasks,_tmpSkills,_tmpBllingcategories,_tmpReportformats,_tmpIs_visible_to_patient,_tmpAdditional_reference,_tmpLineitems,_tmpBillingcategories);
            // Rows are appended in cursor order, so the list order is the order SQLite returned.
            _result.add(_item);
          }
          // The list is freshly built on each refresh. An observer that keeps an earlier list does
          // not see it change afterwards.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This frees the pooled statement only at garbage collection, keeping it valid for every
      // rerun of the services query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<FundingSource>> getAllFundingSources() {
    // Reads the whole funding_source table. Each row has four columns: id, code type, code value
    // and code description.
    final String _sql = "SELECT * FROM funding_source";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to funding_source trigger a refresh. Each refresh produces a new list of
    // FundingSource objects.
    return __db.getInvalidationTracker().createLiveData(new String[]{"funding_source"}, false, new Callable<List<FundingSource>>() {
      @Override
      @NonNull
      public List<FundingSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "code_type");
          final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code_value");
          final int _cursorIndexOfCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "code_description");
          // Presizing to getCount avoids growing the list while rows are copied. An empty table
          // gives an empty list, not null.
          final List<FundingSource> _result = new ArrayList<FundingSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FundingSource _item;
            final long _tmpId;
            // id is a primitive long. The three text columns that follow keep SQL NULL as Java
            // null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode_type;
            if (_cursor.isNull(_cursorIndexOfCodeType)) {
              _tmpCode_type = null;
            } else {
              _tmpCode_type = _cursor.getString(_cursorIndexOfCodeType);
            }
            final String _tmpCode_value;
            if (_cursor.isNull(_cursorIndexOfCodeValue)) {
              _tmpCode_value = null;
            } else {
              _tmpCode_value = _cursor.getString(_cursorIndexOfCodeValue);
            }
            final String _tmpCode_description;
            if (_cursor.isNull(_cursorIndexOfCodeDescription)) {
              _tmpCode_description = null;
            } else {
              _tmpCode_description = _cursor.getString(_cursorIndexOfCodeDescription);
            }
            // The arguments are id, code_type, code_value and code_description, in the order the
            // FundingSource constructor expects. Swapping two of the strings would not be caught
            // by the compiler.
            _item = new FundingSource(_tmpId,_tmpCode_type,_tmpCode_value,_tmpCode_description);
            _result.add(_item);
          }
          // The cursor is closed by the finally block after this return value has been built.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This holds the statement until the Callable is collected, so later refreshes can keep
      // executing it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<ActiveCareOrganizationUser>> getAllActiveCareOrganizationUsers(
      ) {
    // Returns every row of active_care_organization_user with no filtering. Rows with a non-zero
    // is_deleted or any status value are still included.
    final String _sql = "SELECT * FROM active_care_organization_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData refreshes only on changes to active_care_organization_user.
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_care_organization_user"}, false, new Callable<List<ActiveCareOrganizationUser>>() {
      @Override
      @NonNull
      public List<ActiveCareOrganizationUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is presized to the row count and left empty when the table has no rows.
          final List<ActiveCareOrganizationUser> _result = new ArrayList<ActiveCareOrganizationUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActiveCareOrganizationUser _item;
            final long _tmpId;
            // id, careorganization_id and user_id are all primitive longs. None of them can arrive
            // as null.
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
            final int _tmpAvailable_for_emergency_work;
            // available_for_emergency_work is kept as a raw int, not converted to a boolean the
            // way temporary_password is in User.
            _tmpAvailable_for_emergency_work = _cursor.getInt(_cursorIndexOfAvailableForEmergencyWork);
            final long _tmpSecurityrole_id;
            _tmpSecurityrole_id = _cursor.getLong(_cursorIndexOfSecurityroleId);
            final long _tmpRole_id;
            _tmpRole_id = _cursor.getLong(_cursorIndexOfRoleId);
            final long _tmpActive_circle_securityrole;
            // The active and inactive circle security role columns, and default_department_filter,
            // are read as primitive longs. Each is passed on as a plain number.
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
            final int _tmpIs_deleted;
            // is_deleted is a raw int and no row is skipped based on its value. Callers must
            // filter deleted entries themselves if they need to.
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              // department here is a single plain string. By contrast, UserProfile parses its
              // departments column into a list.
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final CareOrganizationRole _tmpRole;
            final String _tmpRoleJson;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRoleJson = null;
            } else {
              _tmpRoleJson = _cursor.getString(_cursorIndexOfRole);
            }
            // role is parsed into a CareOrganizationRole by parseCareOrganizationRole, alongside
            // the separate numeric role_id read above. Nothing here checks that the two agree.
            _tmpRole = __converters.parseCareOrganizationRole(_tmpRoleJson);
            final StaffInformation _tmpStaff_information;
            final String _tmpStaffInformationJson;
            if (_cursor.isNull(_cursorIndexOfStaffInformation)) {
              _tmpStaffInformationJson = null;
            } else {
              _tmpStaffInformationJson = _cursor.getString(_cursorIndexOfStaffInformation);
            }
            // staff_information is parsed into a StaffInformation object. As with the other
            // converters, a NULL cell is passed to the converter as null.
            _tmpStaff_information = __converters.parseStaffInformation(_tmpStaffInformationJson);
            // The 16 values must follow the ActiveCareOrganizationUser constructor order. The run
            // of five adjacent long ids is easy to misorder without any compile error.
            _item = new ActiveCareOrganizationUser(_tmpId,_tmpCareorganization_id,_tmpUser_id,_tmpEmployee_number,_tmpEmergency_contact_number,_tmpAvailable_for_emergency_work,_tmpSecurityrole_id,_tmpRole_id,_tmpActive_circle_securityrole,_tmpInactive_circle_securityrole,_tmpDefault_department_filter,_tmpStatus,_tmpIs_deleted,_tmpDepartment,_tmpRole,_tmpStaff_information);
            _result.add(_item);
          }
          // The finished list reflects the table at the moment of this refresh and is rebuilt on
          // the next change.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only at garbage collection, so it stays valid for every
      // refresh of this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
