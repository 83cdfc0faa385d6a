/*
 * Reads the locally stored signed-in user and the active care-organization user rows, and hands
 * each result back as LiveData that refreshes when its table changes. Each query method acquires
 * one prepared statement and wraps a Callable in the database's invalidation tracker. The tracker
 * re-runs the Callable whenever the named table is written, and each run opens a fresh cursor,
 * maps columns to constructor arguments, then closes the cursor. Text columns holding packed data
 * go through the shared Converters instance. The statement is released only when the Callable is
 * finalized, so one statement serves every re-run of its LiveData.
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
import com.obveno.obveno_v2.data.model.CareOrganizationRole;
import com.obveno.obveno_v2.data.model.StaffInformation;
import com.obveno.obveno_v2.data.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ClientLeaveDao entirely through read-only queries, so the database is never written
 * from here and the only shared state is the database handle and the converter instance.
 */
public final class ClientLeaveDao_Impl implements ClientLeaveDao {
  /**
   * Database handle used for every query and for the invalidation tracker; it must be open for the
   * lifetime of any LiveData returned here, since callables run long after the getter returns.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by both query callables, which may run on background threads at
   * different times; it is only ever read from.
   */
  private final Converters __converters = new Converters();

  /**
   * Keeps the supplied database so later queries and LiveData registrations go through it; nothing
   * is queried at construction.
   */
  public ClientLeaveDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns LiveData holding the single stored user, or null while the user table is empty, and
   * re-emits after any write to that table.
   */
  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 means at most one row is mapped, so the callable reads just the first row and never
    // loops.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Zero bind arguments are declared because the SQL has no placeholders; the statement is
    // reused on every re-run until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching only "user" means writes to other tables never trigger a re-run; false asks the
    // tracker not to wrap each query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each run opens a new cursor over the same statement with no cancellation signal, so a
        // long read cannot be stopped early from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run before reading, and a missing
          // column throws at once, so a schema that lacks any of these names fails before any
          // value is mapped.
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
          // moveToFirst returns false on an empty table, which sends control to the null branch
          // instead of reading values.
          if (_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Primitive numeric columns are read without a null check; SQLite's cursor yields 0
            // for a NULL there, so a NULL user_id becomes 0 rather than failing.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // Every text column is null-checked first so a NULL stays null in the model instead of
            // being read as a string.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystem_user;
            // system_user is kept as a raw int, not turned into a boolean, so callers see whatever
            // number is stored, for example 2 stays 2.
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
            // Longitude and latitude are read as doubles with no null check, so a missing
            // coordinate reaches the model as 0.0, which callers cannot tell apart from a real
            // zero.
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
            // country_id, discussion_id, securityrole_id and careorganization_id are all read the
            // same way, so a NULL in any of them also arrives as 0.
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
              // parentcareorganization_id is read as text even though careorganization_id is read
              // as a long, so the two ids keep the different types the User constructor expects.
              _tmpParentcareorganization_id = _cursor.getString(_cursorIndexOfParentcareorganizationId);
            }
            final boolean _tmpTemporary_password;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTemporaryPassword);
            // Any nonzero stored value counts as true: 0 gives false, while 1 or 5 both give true,
            // and a NULL reads as 0 and so gives false.
            _tmpTemporary_password = _tmp != 0;
            final String _tmpPubnub_channel;
            if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
              _tmpPubnub_channel = null;
            } else {
              _tmpPubnub_channel = _cursor.getString(_cursorIndexOfPubnubChannel);
            }
            final long _tmpPubnub_ttl;
            // pubnub_ttl is read as a long with no null check, so an unset value shows up as 0 to
            // whatever uses it.
            _tmpPubnub_ttl = _cursor.getLong(_cursorIndexOfPubnubTtl);
            final List<Long> _tmpPatients;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            // The patients column is stored as text and handed to the converter, which receives
            // null when the column is NULL; what list, if any, comes back in that case is decided
            // inside Converters.
            _tmpPatients = __converters.parseLongList(_tmp_1);
            // Arguments are passed by position, so their order must match the User constructor
            // parameter for parameter; swapping two same-typed values, such as token and
            // refresh_token, would compile yet store them in the wrong fields.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            // An empty user table yields null, which observers must treat as having no signed-in
            // user.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or converter throws,
          // so repeated re-runs do not leak cursors.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected, which happens only after the LiveData holding
      // it is unreachable; the statement is then returned to the shared pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData over every row of active_care_organization_user in the order SQLite yields
   * them, re-emitting after any write to that table.
   */
  @Override
  public LiveData<List<ActiveCareOrganizationUser>> getAllActiveCareOrganizationUsers() {
    // No WHERE clause, so deleted or inactive rows are returned as well; filtering on is_deleted
    // or status is left to callers.
    final String _sql = "SELECT * FROM active_care_organization_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only this table is watched, so edits to the user table do not refresh this list even though
    // rows carry a user_id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_care_organization_user"}, false, new Callable<List<ActiveCareOrganizationUser>>() {
      @Override
      public List<ActiveCareOrganizationUser> call() throws Exception {
        // A fresh cursor per run means each emission reflects the table at the moment of that run,
        // not at registration.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving all sixteen column positions up front makes a missing column throw before
          // the list is built, so a partial list is never emitted.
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
          // The list is pre-sized to the row count, and an empty table produces an empty list
          // rather than null, so observers need no null check here.
          final List<ActiveCareOrganizationUser> _result = new ArrayList<ActiveCareOrganizationUser>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop body runs once per row; with zero
          // rows it never runs.
          while(_cursor.moveToNext()) {
            final ActiveCareOrganizationUser _item;
            final long _tmpId;
            // id, careorganization_id and user_id use getLong without null checks, so a NULL key
            // becomes 0 in the item.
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
            // available_for_emergency_work is kept as an int; a stored 1 arrives as 1 and a NULL
            // as 0, and callers decide what counts as available.
            _tmpAvailable_for_emergency_work = _cursor.getInt(_cursorIndexOfAvailableForEmergencyWork);
            final long _tmpSecurityrole_id;
            _tmpSecurityrole_id = _cursor.getLong(_cursorIndexOfSecurityroleId);
            final long _tmpRole_id;
            _tmpRole_id = _cursor.getLong(_cursorIndexOfRoleId);
            final long _tmpActive_circle_securityrole;
            _tmpActive_circle_securityrole = _cursor.getLong(_cursorIndexOfActiveCircleSecurityrole);
            final long _tmpInactive_circle_securityrole;
            _tmpInactive_circle_securityrole = _cursor.getLong(_cursorIndexOfInactiveCircleSecurityrole);
            final long _tmpDefault_department_filter;
            // The security role, circle role and department-filter columns all follow the same
            // rule, so an unset one reads as 0 rather than null.
            _tmpDefault_department_filter = _cursor.getLong(_cursorIndexOfDefaultDepartmentFilter);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIs_deleted;
            // is_deleted is also passed through as an int, unlike temporary_password in the user
            // query, which is turned into a boolean.
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final CareOrganizationRole _tmpRole;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRole);
            }
            // The role column holds serialized text that the converter turns into a
            // CareOrganizationRole; a NULL column reaches the converter as null.
            _tmpRole = __converters.parseCareOrganizationRole(_tmp);
            final StaffInformation _tmpStaff_information;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStaffInformation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStaffInformation);
            }
            // staff_information is decoded the same way; if either converter throws on malformed
            // text, the whole run fails and the finally block still closes the cursor.
            _tmpStaff_information = __converters.parseStaffInformation(_tmp_1);
            // Positional constructor call: the order must match ActiveCareOrganizationUser's
            // parameters, and several neighbouring longs would accept each other's values without
            // a compile error if swapped.
            _item = new ActiveCareOrganizationUser(_tmpId,_tmpCareorganization_id,_tmpUser_id,_tmpEmployee_number,_tmpEmergency_contact_number,_tmpAvailable_for_emergency_work,_tmpSecurityrole_id,_tmpRole_id,_tmpActive_circle_securityrole,_tmpInactive_circle_securityrole,_tmpDefault_department_filter,_tmpStatus,_tmpIs_deleted,_tmpDepartment,_tmpRole,_tmpStaff_information);
            _result.add(_item);
          }
          // The finished list is returned only after every row has mapped, so observers never see
          // a half-filled list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees this query's pooled statement once its Callable is collected; re-runs before that
      // point keep using the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the type converters that must be handed in from outside; the empty list means none are
   * needed, since the Converters instance is built in this class by its no-argument constructor.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
