/*
 * Stores and observes the signed-in account's data in a Room SQLite database: one profile row,
 * work schedule rows, and read-only views of the user, country and language tables. Writes go
 * through two INSERT OR REPLACE adapters and two shared DELETE statements, each run inside its own
 * transaction. Reads return LiveData that re-runs its query whenever a named table changes.
 * Structured fields are turned into strings by one shared Converters instance on write and parsed
 * back by the matching parse method on read, so each writer and reader pair must stay in step.
 * Column order in every INSERT string must match the bind positions, while reads look columns up
 * by name.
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
import com.obveno.obveno_v2.data.model.LeaveDetail;
import com.obveno.obveno_v2.data.model.LeaveHour;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.model.WorkHour;
import com.obveno.obveno_v2.data.model.WorkSchedule;
import com.obveno.obveno_v2.data.remote.responses.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserProfileDao over one RoomDatabase. Each write method runs exactly one statement in
 * a transaction of its own. Each read method hands a query to the database's invalidation tracker
 * and returns the LiveData it builds. All statement holders are created against the database
 * passed to the constructor, so an instance only works with that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // The database that every statement, transaction and LiveData query in this class runs against;
  // it also supplies the invalidation tracker used by the read methods.
  private final RoomDatabase __db;

  // One converter instance shared by both bind methods and every read callable. Each column uses a
  // pair, such as salutationJson with parseSalutation or workHourListJson with parseWorkHourList.
  // A string written by one method of a pair must be readable by its partner, or saved rows come
  // back wrong.
  private final Converters __converters = new Converters();

  // Insertion helper for user_profile. It compiles its INSERT the first time it is used and reuses
  // that statement afterwards. insertUserProfile only calls insert on it inside its own
  // transaction.
  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  // Insertion helper for work_schedule. It is reused the same way, and is only driven by
  // insertWorkSchedule.
  private final EntityInsertionAdapter<WorkSchedule> __insertionAdapterOfWorkSchedule;

  // Reusable holder for the DELETE on user_profile. Every acquire must be matched by a release,
  // which clearUserProfiles does in its outer finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearUserProfiles;

  // Reusable holder for the DELETE on work_schedule. It follows the same acquire and release rule,
  // here inside clearWorkSchedules.
  private final SharedSQLiteStatement __preparedStmtOfClearWorkSchedules;

  // Only builds the four statement holders; no SQL is compiled here. Each createQuery string is
  // compiled the first time its holder is acquired, so an error in a query string shows up on
  // first use, not at construction.
  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one UserProfile onto the 59 placeholders of the user_profile INSERT, from position 1
    // for user_id to position 59 for leadsource_medium_id.
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      // With INSERT OR REPLACE, an insert whose key clashes with an existing row deletes that row
      // and writes the new one, instead of failing with a constraint error. A re-saved profile
      // therefore overwrites every column, including columns the new object leaves null.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_profile` (`user_id`,`salutation`,`first_name`,`middle_name`,`last_name`,`username`,`system_user`,`force_changepassword`,`nick_name`,`profile_overview`,`profile_picture`,`background_header`,`region`,`country`,`mobile`,`landline`,`skype_id`,`email`,`timezone_name`,`unit_number`,`street_number`,`street_name`,`longitude`,`latitude`,`suburb`,`state`,`postal_code`,`address_description`,`discussion_id`,`gender`,`organisation_global_id`,`created`,`modified_at`,`is_using_pseudonym`,`language`,`date_of_birth`,`birth_country_id`,`birth_country`,`dob_is_estimate`,`contact_alerts`,`care_type`,`slk`,`dva_card_status`,`concession_number`,`highschool_details`,`careorganization_users`,`organization_reference`,`department_number`,`medicare_card_number`,`medicare_card_irn`,`dva_file_number`,`medicare_card_expiry`,`centrelink_crn`,`myagedcare_number`,`ndis_number`,`careorganisation_id`,`departments`,`leadsource_id`,`leadsource_medium_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions are 1-based and must follow the column list above exactly; moving one
      // column shifts every value after it into the wrong column. Nullable reference fields bind
      // NULL when they are null. Fields read through primitive getters are bound directly and can
      // never be NULL: system_user, force_changepassword, longitude, latitude, discussion_id,
      // is_using_pseudonym and dob_is_estimate.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // user_id comes from a primitive getter, so it is always written as a concrete number,
        // never NULL.
        stmt.bindLong(1, value.getUser_id());
        // The Salutation is turned into text by the converter first. Whatever makes salutationJson
        // return null, the column then gets SQL NULL, so parseSalutation later receives null for
        // that row.
        final String _tmp = __converters.salutationJson(value.getSalutation());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Plain string fields follow one pattern: a null check, then bindNull or bindString.
        // Calling bindString with a null value is not a path this code takes.
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddle_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast_name());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        // Both flags are primitive ints stored as INTEGER. getCurrentUserProfile reads them back
        // with getInt by column name, not by position.
        stmt.bindLong(7, value.getSystem_user());
        stmt.bindLong(8, value.getForce_changepassword());
        if (value.getNick_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNick_name());
        }
        if (value.getProfile_overview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProfile_overview());
        }
        // Both image fields go through reportImageJson. The read side uses parseReportImage for
        // both columns, so the pair stays matched even though the field type is ResponseImage.
        final String _tmp_1 = __converters.reportImageJson(value.getProfile_picture());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.reportImageJson(value.getBackground_header());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // The whole region list is flattened into one string in one column. A query cannot match
        // individual regions, and an empty list is stored as whatever regionListJson returns for
        // it.
        final String _tmp_3 = __converters.regionListJson(value.getRegion());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Country is stored as a single converted string in this table. The separate country table
        // that getAllCountries reads is not touched by this insert.
        final String _tmp_4 = __converters.countryJson(value.getCountry());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getMobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLandline());
        }
        if (value.getSkype_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSkype_id());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        if (value.getTimezone_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimezone_name());
        }
        if (value.getUnit_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnit_number());
        }
        if (value.getStreet_number() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStreet_number());
        }
        if (value.getStreet_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStreet_name());
        }
        // Coordinates are primitive doubles, so a profile with no location stores whatever the
        // getters return, never NULL.
        stmt.bindDouble(23, value.getLongitude());
        stmt.bindDouble(24, value.getLatitude());
        if (value.getSuburb() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSuburb());
        }
        if (value.getState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getState());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPostal_code());
        }
        if (value.getAddress_description() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddress_description());
        }
        // discussion_id is a primitive long and is always stored as a number.
        stmt.bindLong(29, value.getDiscussion_id());
        if (value.getGender() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGender());
        }
        if (value.getOrganisation_global_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOrganisation_global_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCreated());
        }
        if (value.getModified_at() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getModified_at());
        }
        // The getter getUsing_pseudonym feeds the column is_using_pseudonym. The names differ, and
        // the reader maps the column back into the same constructor slot.
        stmt.bindLong(34, value.getUsing_pseudonym());
        // Language is stored as converted text here. On read, parseLanguage rebuilds it
        // independently of the language lookup table.
        final String _tmp_5 = __converters.languageJson(value.getLanguage());
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDate_of_birth());
        }
        // birth_country_id is a boxed Long. The null check lets it be stored as NULL, and after
        // the check it is unboxed for bindLong. Calling bindLong without the check would throw
        // NullPointerException when the id is null.
        if (value.getBirth_country_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getBirth_country_id());
        }
        // The full BirthCountry object is stored alongside its id in its own text column. The two
        // columns are written independently and are not checked against each other.
        final String _tmp_6 = __converters.birthCountryJson(value.getBirth_country());
        if (_tmp_6 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_6);
        }
        // dob_is_estimate is a primitive int, so it is stored as a number on every insert.
        stmt.bindLong(39, value.getDob_is_estimate());
        if (value.getContact_alerts() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getContact_alerts());
        }
        if (value.getCare_type() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCare_type());
        }
        if (value.getSlk() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSlk());
        }
        if (value.getDva_card_status() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDva_card_status());
        }
        if (value.getConcession_number() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getConcession_number());
        }
        // A single HighSchool object, converted to one string.
        final String _tmp_7 = __converters.highSchoolJson(value.getHighschool_details());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        // Despite the plural column name, this field holds one CareOrganizationUser, as the
        // matching parseCareOrganizationUser on the read side shows.
        final String _tmp_8 = __converters.careOrganizationUserJson(value.getCareorganization_users());
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_8);
        }
        if (value.getOrganization_reference() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getOrganization_reference());
        }
        if (value.getDepartment_number() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDepartment_number());
        }
        if (value.getMedicare_card_number() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMedicare_card_number());
        }
        if (value.getMedicare_card_irn() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMedicare_card_irn());
        }
        if (value.getDva_file_number() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDva_file_number());
        }
        if (value.getMedicare_card_expiry() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMedicare_card_expiry());
        }
        if (value.getCentrelink_crn() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCentrelink_crn());
        }
        if (value.getMyagedcare_number() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getMyagedcare_number());
        }
        if (value.getNdis_number() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getNdis_number());
        }
        // careorganisation_id is a boxed Long and follows the same null-check-then-unbox rule as
        // birth_country_id.
        if (value.getCareorganisation_id() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getCareorganisation_id());
        }
        // The Department list from the remote response model is flattened into one column by
        // departmentListJson and read back with parseDepartmentList.
        final String _tmp_9 = __converters.departmentListJson(value.getDepartments());
        if (_tmp_9 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_9);
        }
        // Both lead-source ids are bound as strings, not numbers, so they keep whatever text form
        // the model holds.
        if (value.getLeadsource_id() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getLeadsource_id());
        }
        if (value.getLeadsource_medium_id() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getLeadsource_medium_id());
        }
      }
    };
    // Maps one WorkSchedule onto 18 placeholders. Like the profile adapter, it replaces any
    // existing row whose key clashes.
    this.__insertionAdapterOfWorkSchedule = new EntityInsertionAdapter<WorkSchedule>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `work_schedule` (`id`,`name`,`carer_id`,`careorganization_id`,`startdate`,`enddate`,`type`,`organisation_id`,`leave_type_id`,`notes`,`total_leave_hours`,`created`,`is_deleted`,`startdatetime`,`enddatetime`,`carer_workhour_schedules`,`carer_leave_details`,`leave_request_dates`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSchedule value) {
        // id, carer_id and careorganization_id are primitive longs and never bind NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCarer_id());
        stmt.bindLong(4, value.getCareorganization_id());
        if (value.getStartdate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartdate());
        }
        if (value.getEnddate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnddate());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getOrganisation_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrganisation_id());
        }
        // leave_type_id is a primitive long, so a schedule without a leave type still stores the
        // number its getter returns.
        stmt.bindLong(9, value.getLeave_type_id());
        if (value.getNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotes());
        }
        // The float from getTotal_leave_hours is widened to double for bindDouble, and
        // getWorkSchedule narrows it back with getFloat. A value such as 7.5f is widened exactly
        // and returns as 7.5f.
        stmt.bindDouble(11, value.getTotal_leave_hours());
        if (value.getCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated());
        }
        // is_deleted is read back with getInt. The queries in this class do not filter on it, so
        // rows with a non-zero value are still returned by getWorkSchedule.
        stmt.bindLong(13, value.is_deleted());
        if (value.getStartdatetime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartdatetime());
        }
        if (value.getEnddatetime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnddatetime());
        }
        // Three nested structures are converted separately: the work-hour list, a single
        // LeaveDetail, and the leave-hour list. Each must be paired with its parse method in
        // getWorkSchedule.
        final String _tmp = __converters.workHourListJson(value.getCarer_workhour_schedules());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1 = __converters.leaveDetailJson(value.getCarer_leave_details());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = __converters.leaveHourListJson(value.getLeave_request_dates());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
    // A DELETE with no WHERE clause removes every user_profile row. The holder lets repeated
    // clears reuse one compiled statement.
    this.__preparedStmtOfClearUserProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user_profile";
        return _query;
      }
    };
    // Removes every work_schedule row, using the same sharing scheme as the profile clear.
    this.__preparedStmtOfClearWorkSchedules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from work_schedule";
        return _query;
      }
    };
  }

  // Runs the insert inside an explicit transaction. setTransactionSuccessful is reached only if
  // insert returns normally. If a converter or the SQL throws, the flag stays unset, so
  // endTransaction rolls the insert back before the exception propagates.
  @Override
  public void insertUserProfile(UserProfile userProfile) {
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking
    // transaction must not be started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one schedule per call, each in its own transaction. Saving a list item by item commits
  // after every item, so a failure partway keeps the items saved before it.
  @Override
  public void insertWorkSchedule(WorkSchedule workSchedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkSchedule.insert(workSchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction and releases it in the outer finally. The
  // statement goes back to its holder even when beginTransaction or the delete throws.
  @Override
  public void clearUserProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserProfiles.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is ignored here. Clearing
        // an already empty table succeeds with a count of zero.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserProfiles.release(_stmt);
    }
  }

  // Same structure as clearUserProfiles, applied to work_schedule. Because the delete commits
  // through endTransaction, observers of getWorkSchedule are notified afterwards.
  @Override
  public void clearWorkSchedules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWorkSchedules.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded, so callers cannot tell an empty table from a
        // cleared one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearWorkSchedules.release(_stmt);
    }
  }

  // Returns LiveData that emits the first row of the user table as a User, or null when the table
  // is empty. It re-emits after any write to that table. This class never writes the user table,
  // so updates come from other writers of the same database.
  @Override
  public LiveData<User> getCurrentUser() {
    // There is no ORDER BY, so if the table holds several rows, the row returned follows SQLite's
    // scan order.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Taken from a shared pool with zero bound arguments. It is held for the whole life of the
    // LiveData and returned only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs this callable on the database's query executor each time the LiveData
    // becomes active or the user table is invalidated. The false argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The false argument skips copying the cursor before use, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on every run, so column order in the table does
          // not matter. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException before any row is read.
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
          // moveToFirst returns false on an empty result, which leads to the null branch. LIMIT 1
          // means at most one row is ever built.
          if (_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Primitive columns are read without an isNull check, so a NULL here cannot be told
            // apart from a stored number.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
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
            // In this table profile_picture is read as a plain String. In user_profile, the column
            // of the same name is parsed into a ResponseImage.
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
            // The column is stored as an integer and turned into a boolean by comparing with zero:
            // 0 gives false, 1 gives true, and any other value such as 2 also gives true.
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
            // The patients text goes to parseLongList, which receives null when the column is
            // NULL. No method in this class writes the column.
            final List<Long> _tmpPatients;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            _tmpPatients = __converters.parseLongList(_tmp_1);
            // Arguments are positional: 36 values in the order User's constructor expects,
            // matching the 36 index lookups above. Adding a column means changing both the lookups
            // and this call.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every path, including a throw from a converter
          // or a missing column.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected. While the LiveData
      // is still reachable, the query object stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first user_profile row as a UserProfile, or null on an empty table. Both
  // insertUserProfile and clearUserProfiles write user_profile, so each causes a re-run once its
  // transaction ends.
  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name, so the positions used by the insert adapter and the positions in
          // this cursor do not need to match.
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
          // Without a row, the result is null rather than a UserProfile with default values.
          if (_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final Salutation _tmpSalutation;
            // Each converter-backed column is first read as nullable text into a temporary
            // variable and then parsed. The parse method sees null for SQL NULL, which mirrors the
            // bind side storing NULL when the converter returned null.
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
            final ResponseImage _tmpProfile_picture;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            // The same parseReportImage is used for both image columns, matching the single
            // reportImageJson used when they were written.
            _tmpProfile_picture = __converters.parseReportImage(_tmp_1);
            final ResponseImage _tmpBackground_header;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            _tmpBackground_header = __converters.parseReportImage(_tmp_2);
            final List<Region> _tmpRegion;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRegion);
            }
            // The region list comes back in whatever form parseRegionList builds from the stored
            // string.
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
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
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
            // Checked with isNull and kept as a boxed Long, so a NULL written by the bind side
            // comes back as null rather than a number.
            final Long _tmpBirth_country_id;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirth_country_id = null;
            } else {
              _tmpBirth_country_id = _cursor.getLong(_cursorIndexOfBirthCountryId);
            }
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
            // Uses the same boxed read as birth_country_id, so a missing care organisation id
            // round-trips as null.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            final List<Department> _tmpDepartments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepartments);
            }
            // parseDepartmentList rebuilds the list written by departmentListJson. Its element
            // type comes from the remote response package, not the local model package.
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
            // Fifty-nine positional arguments in the constructor's order. This call must change
            // together with the column list, the bind positions and the index lookups.
            _result = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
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

  // Emits every country row as a list and re-queries when the country table changes. This class
  // only reads that table. An empty table gives an empty list, never null.
  @Override
  public LiveData<List<Country>> getAllCountries() {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "class_code");
          // The list is pre-sized to the row count so it does not grow while rows are added.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          // A fresh cursor sits before its first row, so moveToNext visits every row exactly once
          // and returns false at the end.
          while(_cursor.moveToNext()) {
            final Country _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpClass_code;
            if (_cursor.isNull(_cursorIndexOfClassCode)) {
              _tmpClass_code = null;
            } else {
              _tmpClass_code = _cursor.getString(_cursorIndexOfClassCode);
            }
            // Country is built from four positional values: id, name, code and class_code.
            _item = new Country(_tmpId,_tmpName,_tmpCode,_tmpClass_code);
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

  // Emits every language row as a list, refreshed when the language table changes. Its key,
  // language_code, is text and goes through an isNull check like every other column here.
  @Override
  public LiveData<List<Language>> getAllLanguages() {
    final String _sql = "SELECT * FROM language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "class_code");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Language _item;
            final String _tmpLanguage_code;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguage_code = null;
            } else {
              _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpClass_code;
            if (_cursor.isNull(_cursorIndexOfClassCode)) {
              _tmpClass_code = null;
            } else {
              _tmpClass_code = _cursor.getString(_cursorIndexOfClassCode);
            }
            // Language is built from three positional values: language_code, name and class_code.
            _item = new Language(_tmpLanguage_code,_tmpName,_tmpClass_code);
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

  // Emits every work_schedule row with no filter or ordering, including rows with a non-zero
  // is_deleted. It refreshes after insertWorkSchedule or clearWorkSchedules commit.
  @Override
  public LiveData<List<WorkSchedule>> getWorkSchedule() {
    final String _sql = "SELECT * FROM work_schedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"work_schedule"}, false, new Callable<List<WorkSchedule>>() {
      @Override
      public List<WorkSchedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "carer_id");
          final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "enddate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
          final int _cursorIndexOfLeaveTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_type_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfTotalLeaveHours = CursorUtil.getColumnIndexOrThrow(_cursor, "total_leave_hours");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStartdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "startdatetime");
          final int _cursorIndexOfEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "enddatetime");
          final int _cursorIndexOfCarerWorkhourSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "carer_workhour_schedules");
          final int _cursorIndexOfCarerLeaveDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "carer_leave_details");
          final int _cursorIndexOfLeaveRequestDates = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_request_dates");
          // Pre-sized to the row count; an empty table yields an empty list.
          final List<WorkSchedule> _result = new ArrayList<WorkSchedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkSchedule _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCarer_id;
            _tmpCarer_id = _cursor.getLong(_cursorIndexOfCarerId);
            final long _tmpCareorganization_id;
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
            final String _tmpStartdate;
            if (_cursor.isNull(_cursorIndexOfStartdate)) {
              _tmpStartdate = null;
            } else {
              _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            }
            final String _tmpEnddate;
            if (_cursor.isNull(_cursorIndexOfEnddate)) {
              _tmpEnddate = null;
            } else {
              _tmpEnddate = _cursor.getString(_cursorIndexOfEnddate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrganisation_id;
            if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
              _tmpOrganisation_id = null;
            } else {
              _tmpOrganisation_id = _cursor.getString(_cursorIndexOfOrganisationId);
            }
            final long _tmpLeave_type_id;
            _tmpLeave_type_id = _cursor.getLong(_cursorIndexOfLeaveTypeId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final float _tmpTotal_leave_hours;
            // Read as a float to match the constructor; the double stored by bindDouble is
            // narrowed here.
            _tmpTotal_leave_hours = _cursor.getFloat(_cursorIndexOfTotalLeaveHours);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final int _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final String _tmpStartdatetime;
            if (_cursor.isNull(_cursorIndexOfStartdatetime)) {
              _tmpStartdatetime = null;
            } else {
              _tmpStartdatetime = _cursor.getString(_cursorIndexOfStartdatetime);
            }
            final String _tmpEnddatetime;
            if (_cursor.isNull(_cursorIndexOfEnddatetime)) {
              _tmpEnddatetime = null;
            } else {
              _tmpEnddatetime = _cursor.getString(_cursorIndexOfEnddatetime);
            }
            final List<WorkHour> _tmpCarer_workhour_schedules;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCarerWorkhourSchedules)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCarerWorkhourSchedules);
            }
            // Each nested structure is parsed from its own column. A NULL column passes null to
            // its parse method.
            _tmpCarer_workhour_schedules = __converters.parseWorkHourList(_tmp);
            final LeaveDetail _tmpCarer_leave_details;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarerLeaveDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarerLeaveDetails);
            }
            _tmpCarer_leave_details = __converters.parseLeaveDetail(_tmp_1);
            final List<LeaveHour> _tmpLeave_request_dates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeaveRequestDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLeaveRequestDates);
            }
            _tmpLeave_request_dates = __converters.parseLeaveHourList(_tmp_2);
            // Eighteen positional arguments, in the same order as the insert's column list.
            _item = new WorkSchedule(_tmpId,_tmpName,_tmpCarer_id,_tmpCareorganization_id,_tmpStartdate,_tmpEnddate,_tmpType,_tmpOrganisation_id,_tmpLeave_type_id,_tmpNotes,_tmpTotal_leave_hours,_tmpCreated,_tmpIs_deleted,_tmpStartdatetime,_tmpEnddatetime,_tmpCarer_workhour_schedules,_tmpCarer_leave_details,_tmpLeave_request_dates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is collected, as in the other read methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, meaning no converter instances have to be supplied through the database
  // builder for this DAO; Converters is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
