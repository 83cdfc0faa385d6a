/*
 * Maps Task objects to and from the SQLite `task` table through Room, and reads the `user`,
 * `user_profile`, `active_care_organization_user` and `connection` tables without writing them.
 * The four write methods run SQL straight away on the caller's thread, each inside its own
 * transaction. The five read methods return LiveData or an RxJava Observable that runs the query
 * again whenever Room's invalidation tracker reports a change to the table it names. Text columns
 * that hold structured values go through one shared Converters instance. The category written by
 * the Task binders must therefore be readable by the matching parse call in getTasks.
 */
package com.obveno.obveno_v2.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obveno.obveno_v2.data.local.converter.Converters;
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser;
import com.obveno.obveno_v2.data.model.BirthCountry;
import com.obveno.obveno_v2.data.model.CareOrganizationRole;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.Connection;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.PatientRelationship;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.StaffInformation;
import com.obveno.obveno_v2.data.model.Task;
import com.obveno.obveno_v2.data.model.TaskCategory;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Department;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TaskDao against a single RoomDatabase. Every write statement is built once in the
 * constructor and reused on each call. Each read query is compiled per method call and kept for
 * the life of the returned stream. The only state is the final fields, which are set once in the
 * constructor, so one instance can be shared by all callers of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Database that runs every statement and query. It also supplies the transaction calls used by
  // the write methods and the invalidation tracker that drives the LiveData refreshes.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE for one Task at a time. The adapter compiles the statement on first use
  // and binds each new entity into it, so column order in its SQL and its bind positions must stay
  // aligned.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // The one converter instance used by both binders and all four readers. The task category
  // written through taskCategoryJson is read back in getTasks through parseTaskCategory, so those
  // two methods must stay inverse to each other, or tasks will not survive a round trip.
  private final Converters __converters = new Converters();

  // Deletes one task row, matched only on the id column. Nothing else about the Task takes part.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Rewrites every column of one task row, chosen by its id. Its bind layout repeats the insert
  // layout and adds the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Holds the statement that empties the task table. The statement is acquired before use and
  // released after it, so callers take turns on one compiled statement rather than compiling a new
  // one each time.
  private final SharedSQLiteStatement __preparedStmtOfClearTasks;

  // Only builds the adapter objects; no SQL runs here. Each adapter compiles its statement the
  // first time it is used, so a schema mismatch shows up at the first write, not at construction.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text with a binder that copies Task getters into the
    // numbered placeholders.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      protected String createQuery() {
        // The 18 columns listed here fix the placeholder numbers used in bind: id is 1, type is 2,
        // and so on up to assignedby_user_id at 18. OR REPLACE means a new row whose unique key
        // already exists deletes the old row first, so inserting an existing task overwrites it
        // instead of throwing.
        return "INSERT OR REPLACE INTO `task` (`id`,`type`,`type_id`,`patienttask_category_id`,`task_category_id`,`category`,`subject`,`description`,`created`,`due_date`,`createdby_user_id`,`patient_user_id`,`user_id`,`assignedto_user_id`,`is_completed`,`internal_use_only`,`isLoading`,`assignedby_user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Task entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getType());
        }
        // type_id, both category ids and the four user ids come from primitive getters. These
        // columns therefore always receive a number from this binder, never NULL.
        stmt.bindLong(3, entity.getType_id());
        stmt.bindLong(4, entity.getPatienttask_category_id());
        stmt.bindLong(5, entity.getTask_category_id());
        // The category object is turned into text by the shared converter. Whatever that call
        // returns for a null or empty category decides whether column 6 is NULL or holds text;
        // this binder only passes the result through.
        final String _tmp = __converters.taskCategoryJson(entity.getCategory());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (entity.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDescription());
        }
        if (entity.getCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCreated());
        }
        if (entity.getDue_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDue_date());
        }
        stmt.bindLong(11, entity.getCreatedby_user_id());
        stmt.bindLong(12, entity.getPatient_user_id());
        stmt.bindLong(13, entity.getUser_id());
        stmt.bindLong(14, entity.getAssignedto_user_id());
        // is_completed is a three-state Boolean. Null is stored as NULL, true as 1 and false as 0,
        // so a task whose completion is unknown stays distinct from one marked not completed after
        // it is read back.
        final Integer _tmp_1;
        if (entity.is_completed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.is_completed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // internal_use_only follows the same three-state mapping as is_completed: null becomes
        // NULL, true becomes 1 and false becomes 0.
        final Integer _tmp_2;
        if (entity.getInternal_use_only() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getInternal_use_only() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        // isLoading is a primitive boolean, so this binder always writes 0 or 1 and never NULL.
        stmt.bindLong(17, entity.isLoading() ? 1 : 0);
        // assignedby_user_id is the only boxed Long here. A task with no assigner stores NULL,
        // whereas assignedto_user_id above always stores a number.
        if (entity.getAssignedby_user_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getAssignedby_user_id());
        }
      }
    };
    // The deletion adapter binds only the id. Any Task instance carrying the right id removes the
    // row, even if its other fields are stale.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      protected String createQuery() {
        // When no row has the bound id, the statement removes nothing and raises no error.
        return "DELETE FROM `task` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Task entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // The update adapter writes all 18 columns of the matching row. Its binder mirrors the
    // insertion binder position for position.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      protected String createQuery() {
        // There are 19 placeholders: the first 18 follow the insert column order and the 19th is
        // the WHERE id. OR ABORT makes a constraint violation, such as a clash with another row's
        // unique key, throw and undo this statement, rather than replace the other row as the
        // insert does.
        return "UPDATE OR ABORT `task` SET `id` = ?,`type` = ?,`type_id` = ?,`patienttask_category_id` = ?,`task_category_id` = ?,`category` = ?,`subject` = ?,`description` = ?,`created` = ?,`due_date` = ?,`createdby_user_id` = ?,`patient_user_id` = ?,`user_id` = ?,`assignedto_user_id` = ?,`is_completed` = ?,`internal_use_only` = ?,`isLoading` = ?,`assignedby_user_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Task entity) {
        // Positions 1 to 18 must match the SET list above in order. Any column added to Task has
        // to be added here, in the insertion binder and in getTasks together.
        stmt.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getType());
        }
        stmt.bindLong(3, entity.getType_id());
        stmt.bindLong(4, entity.getPatienttask_category_id());
        stmt.bindLong(5, entity.getTask_category_id());
        // Uses the same category conversion as the insert, so an updated row stores the category
        // in the same text form that getTasks parses.
        final String _tmp = __converters.taskCategoryJson(entity.getCategory());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (entity.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDescription());
        }
        if (entity.getCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCreated());
        }
        if (entity.getDue_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDue_date());
        }
        stmt.bindLong(11, entity.getCreatedby_user_id());
        stmt.bindLong(12, entity.getPatient_user_id());
        stmt.bindLong(13, entity.getUser_id());
        stmt.bindLong(14, entity.getAssignedto_user_id());
        // Same three-state mapping as the insert: a null completion flag clears the column to NULL
        // rather than setting 0.
        final Integer _tmp_1;
        if (entity.is_completed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.is_completed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getInternal_use_only() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getInternal_use_only() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        // isLoading is always written as 0 or 1 on update too. An update therefore can never leave
        // this column NULL.
        stmt.bindLong(17, entity.isLoading() ? 1 : 0);
        if (entity.getAssignedby_user_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getAssignedby_user_id());
        }
        // Position 19 is the WHERE id, and it comes from the same getter as position 1, so the id
        // column is rewritten with its own value. A Task whose id has no row updates zero rows
        // without error.
        stmt.bindLong(19, entity.getId());
      }
    };
    // A shared statement with no parameters. It is compiled on the first acquire and reused by
    // later calls when free.
    this.__preparedStmtOfClearTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this statement removes every task row at once.
        final String _query = "DELETE from task";
        return _query;
      }
    };
  }

  @Override
  public void insertTask(final Task task) {
    // Room rejects this blocking call when it is made from inside a suspending transaction, so
    // this check fails fast instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before the insert, so a failure partway through leaves the table as
    // it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      // The transaction is marked successful only after insert returns. If the insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is always closed. It commits only if
      // the success mark was set.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but the value is dropped here. Callers cannot
      // tell whether a matching row existed.
      __deletionAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here too. Zero rows updated looks the same
      // to the caller as one.
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTasks() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction so that the outer finally can release it
    // even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTasks.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed. The count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement to the shared slot on every path.
      // Without it, the next clearTasks would have to compile a fresh statement.
      __preparedStmtOfClearTasks.release(_stmt);
    }
  }

  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 with no ORDER BY means that if the table held several rows, whichever row SQLite
    // reads first is returned.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The query has no parameters, so 0 is passed as the argument count. The same query object is
    // reused by every re-run of call below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only `user`, so only writes to that table trigger a recompute. The
    // false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs the query once per recompute. The false flag asks DBUtil not to copy the cursor,
        // and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column positions are looked up by name once, before any row is read. Each lookup
          // throws if the column is missing, so a schema without any of these names fails here
          // rather than returning wrong data.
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
          // moveToFirst returns false when there is no row, and the LiveData then delivers null.
          // Observers must handle a null User, for example before the first login row is stored.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Columns read into primitive long, int or double fields are not checked for NULL.
            // They assume the stored row holds a value in each of them.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // Nullable text columns are tested with isNull first, so a NULL becomes a Java null
            // rather than whatever getString would return for it.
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
            // temporary_password is stored as an integer and read as a boolean. Any non-zero
            // value, for example 1 or 2, gives true, and 0 gives false.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPatients);
            }
            // The patients column is read as text, or null, and handed to the converter to become
            // a list of ids. What a NULL column yields depends entirely on parseLongList.
            final List<Long> _tmpPatients = __converters.parseLongList(_tmp_1);
            // The arguments are positional and must follow the User constructor's parameter order
            // exactly. Swapping two same-typed values, such as two String columns, would compile
            // but put data in the wrong field.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a converter or the
          // constructor throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `user_profile` is watched. Writes to the user table do not refresh this value, even
    // though both hold names and emails.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name before the first row is read. The field names
          // differ from some column names, so renames must follow these strings, not the field
          // names.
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
          // An empty user_profile table makes moveToFirst false, and the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSalutation);
            }
            // The salutation column holds text that the converter turns into a Salutation object.
            // This is the same converter the connection reader uses.
            final Salutation _tmpSalutation = __converters.parseSalutation(_tmp);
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
            // force_changepassword stays a raw int here, unlike temporary_password in the user
            // reader. Callers therefore compare it to 0 themselves.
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
            // The profile picture and background header columns are parsed separately, each with
            // parseReportImage, into two independent ResponseImage objects.
            final ResponseImage _tmpProfile_picture = __converters.parseReportImage(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundHeader);
            }
            final ResponseImage _tmpBackground_header = __converters.parseReportImage(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRegion);
            }
            // The region column holds one text value that the converter expands into a list of
            // Region objects.
            final List<Region> _tmpRegion = __converters.parseRegionList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCountry);
            }
            final Country _tmpCountry = __converters.parseCountry(_tmp_4);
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
            // The column is is_using_pseudonym, but the constructor argument is named without the
            // is_ prefix. It is read as a plain int, not converted to a boolean.
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Language _tmpLanguage = __converters.parseLanguage(_tmp_5);
            final String _tmpDate_of_birth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // birth_country_id is read into a boxed Long, so a NULL column stays null instead of
            // being read as a number. This differs from the primitive user_id and discussion_id.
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
            // birth_country text goes through its own converter. It is separate from the numeric
            // birth_country_id above, and the two are not checked against each other.
            final BirthCountry _tmpBirth_country = __converters.parseBirthCountry(_tmp_6);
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHighschoolDetails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHighschoolDetails);
            }
            final HighSchool _tmpHighschool_details = __converters.parseHighSchool(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            // careorganization_users is parsed into a single CareOrganizationUser object, not a
            // list, despite the plural column name.
            final CareOrganizationUser _tmpCareorganization_users = __converters.parseCareOrganizationUser(_tmp_8);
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
            // careorganisation_id is nullable here. It is a different column from
            // careorganization_id in the user table, and each is spelled as shown.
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
            // The departments column becomes a list of Department objects from the remote
            // responses package through the shared converter.
            final List<Department> _tmpDepartments = __converters.parseDepartmentList(_tmp_9);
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
            // There are 59 positional arguments, which must line up with the UserProfile
            // constructor's order. Many adjacent arguments are Strings, so a misordering would not
            // be caught at compile time.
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
        // Returns the pooled query when the callable is collected, for the same reason as in
        // getCurrentUser.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ActiveCareOrganizationUser>> getAllActiveCareOrganizationUsers() {
    // There is no WHERE and no ORDER BY, so rows with a non-zero is_deleted are still included and
    // the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM active_care_organization_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_care_organization_user"}, false, new Callable<List<ActiveCareOrganizationUser>>() {
      @Override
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
          // The list is presized to the cursor's row count to avoid regrowing. An empty table
          // yields an empty list, not null.
          final List<ActiveCareOrganizationUser> _result = new ArrayList<ActiveCareOrganizationUser>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final ActiveCareOrganizationUser _item;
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
            final int _tmpAvailable_for_emergency_work;
            // available_for_emergency_work and is_deleted are kept as raw ints. Callers decide
            // what non-zero means.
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
            _tmpDefault_department_filter = _cursor.getLong(_cursorIndexOfDefaultDepartmentFilter);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRole);
            }
            // The role column is parsed into a CareOrganizationRole. It is separate from the
            // numeric role_id read above.
            final CareOrganizationRole _tmpRole = __converters.parseCareOrganizationRole(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStaffInformation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStaffInformation);
            }
            // staff_information text becomes a StaffInformation object through the shared
            // converter.
            final StaffInformation _tmpStaff_information = __converters.parseStaffInformation(_tmp_1);
            _item = new ActiveCareOrganizationUser(_tmpId,_tmpCareorganization_id,_tmpUser_id,_tmpEmployee_number,_tmpEmergency_contact_number,_tmpAvailable_for_emergency_work,_tmpSecurityrole_id,_tmpRole_id,_tmpActive_circle_securityrole,_tmpInactive_circle_securityrole,_tmpDefault_department_filter,_tmpStatus,_tmpIs_deleted,_tmpDepartment,_tmpRole,_tmpStaff_information);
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

  @Override
  public LiveData<List<Task>> getTasks() {
    // No ORDER BY is given, so list order follows SQLite's scan and is not guaranteed to match
    // insert order.
    final String _sql = "SELECT * FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfPatienttaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "patienttask_category_id");
          final int _cursorIndexOfTaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_category_id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
          final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_user_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAssignedtoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedto_user_id");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfInternalUseOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_use_only");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfAssignedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedby_user_id");
          // The list is presized from the cursor count. With no task rows the LiveData emits an
          // empty list, never null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpType_id;
            _tmpType_id = _cursor.getLong(_cursorIndexOfTypeId);
            final long _tmpPatienttask_category_id;
            _tmpPatienttask_category_id = _cursor.getLong(_cursorIndexOfPatienttaskCategoryId);
            final long _tmpTask_category_id;
            _tmpTask_category_id = _cursor.getLong(_cursorIndexOfTaskCategoryId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategory);
            }
            // The category text written by taskCategoryJson during insert or update is turned back
            // into a TaskCategory here.
            final TaskCategory _tmpCategory = __converters.parseTaskCategory(_tmp);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            final long _tmpCreatedby_user_id;
            _tmpCreatedby_user_id = _cursor.getLong(_cursorIndexOfCreatedbyUserId);
            final long _tmpPatient_user_id;
            _tmpPatient_user_id = _cursor.getLong(_cursorIndexOfPatientUserId);
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpAssignedto_user_id;
            _tmpAssignedto_user_id = _cursor.getLong(_cursorIndexOfAssignedtoUserId);
            // This is the reverse of the three-state binding. NULL gives null, 0 gives false, and
            // any other integer, for example 1 or 7, gives true. A Task saved with is_completed
            // null therefore reads back as null.
            final Boolean _tmpIs_completed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_tmp_1 == null) {
              _tmpIs_completed = null;
            } else {
              _tmpIs_completed = _tmp_1 != 0;
            }
            // internal_use_only reads back with the same three-state rule as is_completed.
            final Boolean _tmpInternal_use_only;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInternalUseOnly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInternalUseOnly);
            }
            if (_tmp_2 == null) {
              _tmpInternal_use_only = null;
            } else {
              _tmpInternal_use_only = _tmp_2 != 0;
            }
            // isLoading is read as a primitive boolean. Non-zero gives true, and the column has no
            // null case because the binders always write 0 or 1.
            final boolean _tmpIsLoading;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp_3 != 0;
            // assignedby_user_id returns to a boxed Long, so a NULL written for a task with no
            // assigner reads back as null.
            final Long _tmpAssignedby_user_id;
            if (_cursor.isNull(_cursorIndexOfAssignedbyUserId)) {
              _tmpAssignedby_user_id = null;
            } else {
              _tmpAssignedby_user_id = _cursor.getLong(_cursorIndexOfAssignedbyUserId);
            }
            // The argument order matches the insert column order one to one, which is what makes a
            // stored Task read back field for field.
            _item = new Task(_tmpId,_tmpType,_tmpType_id,_tmpPatienttask_category_id,_tmpTask_category_id,_tmpCategory,_tmpSubject,_tmpDescription,_tmpCreated,_tmpDue_date,_tmpCreatedby_user_id,_tmpPatient_user_id,_tmpUser_id,_tmpAssignedto_user_id,_tmpIs_completed,_tmpInternal_use_only,_tmpIsLoading,_tmpAssignedby_user_id);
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

  @Override
  public Observable<List<Connection>> getLocalConnections(final String term) {
    // Each placeholder is wrapped as '%' || ? || '%', so term "ar" becomes the pattern "%ar%".
    // That pattern matches any first or last name containing "ar"; SQLite's default LIKE ignores
    // ASCII case. A '%' or '_' inside term acts as a wildcard too. Rows with a NULL first_name
    // sort before all others under ORDER BY.
    final String _sql = "SELECT * FROM connection WHERE first_name LIKE '%' || ?  || '%' OR last_name LIKE '%' || ?  || '%' ORDER BY first_name";
    // There are two parameters, one for each LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same term is bound to both placeholders, so a row matches if either name contains it.
    int _argIndex = 1;
    // A null term is bound as NULL. '%' || NULL is then NULL and LIKE NULL is never true, so the
    // query returns no rows and the Observable emits an empty list.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // The term is bound once, before the Observable is built, so every re-emission uses the same
    // term. A new search needs a new call. The query runs on Room's query executor on subscribe
    // and again after each change to the connection table.
    return RxRoom.createObservable(__db, false, new String[]{"connection"}, new Callable<List<Connection>>() {
      @Override
      public List<Connection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query run. A missing column throws here and
          // reaches subscribers as an error.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfSystemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "system_user");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "landline");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSkype = CursorUtil.getColumnIndexOrThrow(_cursor, "skype");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfProfilePictureMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture_mime_type");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture_url");
          final int _cursorIndexOfBackgroundMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_mime_type");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
          final int _cursorIndexOfPatientRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_relationships");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
          final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff");
          final int _cursorIndexOfAllocatedCareManagerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_care_manager_user_id");
          final int _cursorIndexOfAllocatedRosteringConsultant = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_rostering_consultant");
          final int _cursorIndexOfAllocatedSchedulingConsultant = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_scheduling_consultant");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCareorganizationUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_users");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added");
          final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_position");
          final int _cursorIndexOfIsItemSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_item_selected");
          final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_name");
          final int _cursorIndexOfCareorganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganisation_id");
          // The list is presized from the cursor count. When nothing matches, subscribers receive
          // an empty list.
          final List<Connection> _result = new ArrayList<Connection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Connection _item;
            final long _tmpUser_id;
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
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpDate_of_birth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpLandline;
            if (_cursor.isNull(_cursorIndexOfLandline)) {
              _tmpLandline = null;
            } else {
              _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpSkype;
            if (_cursor.isNull(_cursorIndexOfSkype)) {
              _tmpSkype = null;
            } else {
              _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
            }
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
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
            final String _tmpProfile_picture_mime_type;
            if (_cursor.isNull(_cursorIndexOfProfilePictureMimeType)) {
              _tmpProfile_picture_mime_type = null;
            } else {
              _tmpProfile_picture_mime_type = _cursor.getString(_cursorIndexOfProfilePictureMimeType);
            }
            final String _tmpProfile_picture_url;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfile_picture_url = null;
            } else {
              _tmpProfile_picture_url = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final String _tmpBackground_mime_type;
            if (_cursor.isNull(_cursorIndexOfBackgroundMimeType)) {
              _tmpBackground_mime_type = null;
            } else {
              _tmpBackground_mime_type = _cursor.getString(_cursorIndexOfBackgroundMimeType);
            }
            final String _tmpBackground_url;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackground_url = null;
            } else {
              _tmpBackground_url = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPatientRelationships)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPatientRelationships);
            }
            // patient_relationships text becomes a list of PatientRelationship objects through the
            // shared converter.
            final List<PatientRelationship> _tmpPatient_relationships = __converters.parsePatientRelationshipList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Language _tmpLanguage = __converters.parseLanguage(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountry);
            }
            // country, language and salutation each go through their own converter, matching how
            // the profile reader parses the same kinds of column.
            final Country _tmpCountry = __converters.parseCountry(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
            }
            final Salutation _tmpSalutation = __converters.parseSalutation(_tmp_3);
            final int _tmpIs_staff;
            // is_staff stays an int, while is_added and is_item_selected below are turned into
            // booleans with the non-zero rule.
            _tmpIs_staff = _cursor.getInt(_cursorIndexOfIsStaff);
            final long _tmpAllocated_care_manager_user_id;
            _tmpAllocated_care_manager_user_id = _cursor.getLong(_cursorIndexOfAllocatedCareManagerUserId);
            final long _tmpAllocated_rostering_consultant;
            _tmpAllocated_rostering_consultant = _cursor.getLong(_cursorIndexOfAllocatedRosteringConsultant);
            final long _tmpAllocated_scheduling_consultant;
            _tmpAllocated_scheduling_consultant = _cursor.getLong(_cursorIndexOfAllocatedSchedulingConsultant);
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            final CareOrganizationUser _tmpCareorganization_users = __converters.parseCareOrganizationUser(_tmp_4);
            final String _tmpFull_name;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
            }
            final boolean _tmpIs_added;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAdded);
            // Any non-zero is_added, for example 1, gives true.
            _tmpIs_added = _tmp_5 != 0;
            final long _tmpItem_position;
            // item_position is read as a plain long. It is part of the stored row, not the cursor
            // position.
            _tmpItem_position = _cursor.getLong(_cursorIndexOfItemPosition);
            final boolean _tmpIs_item_selected;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsItemSelected);
            _tmpIs_item_selected = _tmp_6 != 0;
            final String _tmpTimezone_name;
            if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
              _tmpTimezone_name = null;
            } else {
              _tmpTimezone_name = _cursor.getString(_cursorIndexOfTimezoneName);
            }
            // careorganisation_id is the only nullable numeric column in a connection row, so NULL
            // stays null here.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            // The 42 positional arguments must follow the Connection constructor order. Several
            // neighbouring Strings, such as the four picture and background fields, are easy to
            // swap unnoticed.
            _item = new Connection(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpGender,_tmpDate_of_birth,_tmpLandline,_tmpEmail,_tmpMobile,_tmpSkype,_tmpLongitude,_tmpLatitude,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpProfile_picture_mime_type,_tmpProfile_picture_url,_tmpBackground_mime_type,_tmpBackground_url,_tmpPatient_relationships,_tmpLanguage,_tmpCountry,_tmpSalutation,_tmpIs_staff,_tmpAllocated_care_manager_user_id,_tmpAllocated_rostering_consultant,_tmpAllocated_scheduling_consultant,_tmpUser_type,_tmpStatus,_tmpCareorganization_users,_tmpFull_name,_tmpIs_added,_tmpItem_position,_tmpIs_item_selected,_tmpTimezone_name,_tmpCareorganisation_id);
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

  // Room asks for the converter classes that the database builder must supply as instances. This
  // DAO creates its own Converters inline, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
