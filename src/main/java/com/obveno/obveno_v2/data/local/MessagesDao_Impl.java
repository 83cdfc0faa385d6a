/*
 * Stores, deletes and observes locally cached records through a RoomDatabase: conversations are
 * written to and cleared from the `conversation_2` table, and the `user`, `user_profile`,
 * `connection` and `conversation_2` tables are read as LiveData. The two writes each run in their
 * own transaction. One goes through a reusable insertion adapter that binds every Conversation
 * field to a numbered placeholder; the other goes through a shared delete statement. Each read
 * hands Room a Callable that maps cursor rows, column by column, into model objects, and the
 * shared Converters instance turns text columns back into objects. A write to a table makes Room
 * re-run the read queries that observe it, so insertConversation and clearConversation both
 * refresh active getAllConversation observers.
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

import com.obveno.obveno_v2.data.enums.ConversationTypes;
import com.obveno.obveno_v2.data.local.converter.Converters;
import com.obveno.obveno_v2.data.model.BirthCountry;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.Connection;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.Message;
import com.obveno.obveno_v2.data.model.PatientRelationship;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Avatar;
import com.obveno.obveno_v2.data.remote.responses.Conversation;
import com.obveno.obveno_v2.data.remote.responses.Department;
import com.obveno.obveno_v2.data.remote.responses.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessagesDao against one RoomDatabase passed to the constructor. The only state the
 * class holds is the database, one Converters instance, and two reusable write statements. Every
 * read method builds a fresh query object and a fresh Callable on each call, so two calls to the
 * same getter give two independent LiveData objects that each run their own query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
  // Every transaction, cursor query and invalidation-tracker LiveData in this class goes through
  // this database. A write made here is seen as a change only because it uses this same instance,
  // whose tracker then wakes the observing queries.
  private final RoomDatabase __db;

  // Reusable INSERT statement for Conversation rows. It is a shared statement, so the same
  // compiled SQL is reused across insertConversation calls instead of being prepared again each
  // time.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  // Single Converters instance used both when binding Conversation fields on write and when
  // decoding text columns on read. A write method here and its matching read method must agree on
  // format: for example, participantListJson must produce text that parseParticipantList can read
  // back.
  private final Converters __converters = new Converters();

  // Reusable statement that empties the conversation table; clearConversation acquires it and must
  // release it after each use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearConversation;

  // Only builds the two write statements and stores the database. The SQL strings are supplied
  // through createQuery, so nothing is compiled or executed until a write method first acquires a
  // statement.
  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the rule for binding one Conversation onto
    // it. EntityInsertionAdapter.insert calls bind and then runs the statement.
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      // Supplies the insert SQL. Its column list and the 23 placeholders must stay in the same
      // order as the bind calls below.
      @Override
      protected String createQuery() {
        // OR REPLACE means that a row colliding on a unique or primary key is deleted and the new
        // values are written in its place. Inserting a conversation whose key already exists
        // therefore overwrites the cached row rather than failing, and the table keeps one row for
        // that key.
        return "INSERT OR REPLACE INTO `conversation_2` (`id`,`title`,`channel_name`,`unique_channel_name`,`type`,`createdby_user_id`,`is_emergency`,`object_type`,`object_id`,`created`,`is_deleted`,`participants`,`channel_subscribers`,`unread_messages`,`messages`,`pubnub_channel`,`pubnub_channelstochannelgroup`,`lastMessage`,`conversationTitle`,`lastUpdate`,`lastUpdateDate`,`avatar`,`typeEnum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Conversation onto the placeholders, using 1-based indices that follow the column
      // list in createQuery. For example, `title` is the second listed column, so it is bound at
      // index 2. Nullable fields are bound with bindNull when null, because binding a null String
      // with bindString on the Android SQLite statement throws instead of storing NULL.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Conversation value) {
        // The id is bound at index 1 with no null check, since it is read as a primitive and
        // written as a long.
        stmt.bindLong(1, value.getId());
        // String fields follow this pattern: a null value becomes SQL NULL, and any other value is
        // stored as text.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getChannel_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannel_name());
        }
        if (value.getUnique_channel_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnique_channel_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // The creator id is a boxed number. The null check keeps a missing creator as NULL rather
        // than unboxing a null, which would throw a NullPointerException inside the insert.
        if (value.getCreatedby_user_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedby_user_id());
        }
        // Bound without a null check because the getter's value goes straight into bindLong. A
        // flag value such as 1 is stored as the integer 1.
        stmt.bindLong(7, value.is_emergency());
        if (value.getObject_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObject_type());
        }
        if (value.getObject_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getObject_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        // Like is_emergency, is_deleted is written unconditionally as an integer. The read path
        // recovers it with getInt, so the round trip keeps the exact number.
        stmt.bindLong(11, value.is_deleted());
        // The participant list is stored as a single text column. The converter's String result is
        // what is bound, and a null result is stored as NULL. getAllConversation decodes the same
        // column with parseParticipantList.
        final String _tmp = __converters.participantListJson(value.getParticipants());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Channel subscribers and, further down, the channel-group list both pass through
        // stringListJson. Both are read back with parseStringList, so both columns share one text
        // format.
        final String _tmp_1 = __converters.stringListJson(value.getChannel_subscribers());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // The unread count is a boxed number, so NULL and 0 stay different in the table.
        // getAllConversation reads the column back into an Integer only when it is not NULL.
        if (value.getUnread_messages() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUnread_messages());
        }
        // The whole message list is packed into one text column. It is not normalised into its own
        // table, so replacing a conversation replaces its stored messages along with it.
        final String _tmp_2 = __converters.messageListJson(value.getMessages());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (value.getPubnub_channel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPubnub_channel());
        }
        final String _tmp_3 = __converters.stringListJson(value.getPubnub_channelstochannelgroup());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastMessage());
        }
        if (value.getConversationTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConversationTitle());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastUpdate());
        }
        // The last-update date is stored as text produced by dateJson, not as a numeric timestamp.
        // getAllConversation turns it back into a Date with parseDate, so both sides must use the
        // same format.
        final String _tmp_4 = __converters.dateJson(value.getLastUpdateDate());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        // The avatar object is serialised to one text column, and parseAvatar rebuilds it on read.
        final String _tmp_5 = __converters.avatarJson(value.getAvatar());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        // The conversation type enum is stored as text through conversationTypeJson, next to the
        // raw `type` string at index 5. Both columns are kept, and parseConversationType decodes
        // this one on read.
        final String _tmp_6 = __converters.conversationTypeJson(value.getTypeEnum());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
      }
    };
    // Shared statement behind clearConversation. The SQL has no WHERE clause, so executing it
    // removes every row in `conversation_2`.
    this.__preparedStmtOfClearConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from conversation_2";
        return _query;
      }
    };
  }

  // Inserts or replaces one conversation row. The calling thread blocks until the write is
  // committed or rolled back.
  @Override
  public void insertConversation(Conversation conversation) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // (coroutine) transaction, where it could deadlock on the database's transaction thread.
    __db.assertNotSuspendingTransaction();
    // An explicit transaction makes the insert atomic and lets Room notify observers of
    // `conversation_2` once the transaction ends.
    __db.beginTransaction();
    try {
      // Binds the conversation through the adapter's bind method and executes the INSERT OR
      // REPLACE. If the insert throws, the success flag below is never set.
      __insertionAdapterOfConversation.insert(conversation);
      // Marks the work as committed. Without this line, endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even when the insert throws; in that case the missing success
      // flag causes a rollback.
      __db.endTransaction();
    }
  }

  // Deletes every cached conversation in one transaction. After it commits, getAllConversation
  // observers receive an empty list.
  @Override
  public void clearConversation() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared delete statement. While it is acquired by this call, a concurrent caller
    // gets a separate statement instead of sharing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConversation.acquire();
    try {
      // The transaction sits inside the acquire/release pair, so the statement is released whether
      // the transaction commits or throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but the count is not used. An
        // empty table simply deletes nothing.
        _stmt.executeUpdateDelete();
        // Only commits the delete once it has run without throwing; otherwise endTransaction rolls
        // it back and the rows stay.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder so the next clearConversation can reuse it
      // instead of compiling the SQL again.
      __preparedStmtOfClearConversation.release(_stmt);
    }
  }

  // Observes the first row of the `user` table as a User. The LiveData holds null while the table
  // is empty and is recomputed whenever Room sees a write to `user`.
  @Override
  public LiveData<User> getCurrentUser() {
    // With LIMIT 1 and no ORDER BY, SQLite picks which row comes first. If the table ever held two
    // users, which one is returned is not guaranteed by this query.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Takes a pooled query object with zero bind arguments, since the SQL has no placeholders. It
    // is handed back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the Callable on Room's query executor whenever `user` changes while there is an active
    // observer. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Opens the cursor directly on the database. The false argument skips copying the result
        // into memory first, and the null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than position. If the table lacks one of these
          // names, getColumnIndexOrThrow throws, so a schema change that drops or renames a column
          // fails at query time instead of returning wrong fields.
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
          // Only the first row is used. If moveToFirst returns false because the table is empty,
          // the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // Numeric columns such as user_id are read without an isNull check. A NULL stored
            // there is not told apart from 0, because the SQLite-backed cursor reads NULL as 0.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            // String columns use this pattern so that a NULL stays a Java null instead of whatever
            // getString would give for NULL.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpSystem_user;
            // system_user stays an int rather than a boolean, so values other than 0 and 1 reach
            // the User object unchanged.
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
            // Longitude and latitude are read as primitive doubles, so a missing location arrives
            // as 0.0, 0.0 rather than null.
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
            // country_id, discussion_id, securityrole_id, careorganization_id and pubnub_ttl are
            // all primitive longs read the same way, with NULL coming through as 0.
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
            // temporary_password is stored as an integer and becomes a boolean through a nonzero
            // test: 0 gives false, and 1, or any other nonzero value such as 2, gives true.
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
            final String _tmpPatients;
            if (_cursor.isNull(_cursorIndexOfPatients)) {
              _tmpPatients = null;
            } else {
              _tmpPatients = _cursor.getString(_cursorIndexOfPatients);
            }
            // The patients column is text that parseLongList turns into a List<Long>. A NULL
            // column is passed to the converter as null, and what it returns for null decides what
            // User receives.
            final List<Long> _tmpPatients_1 = __converters.parseLongList(_tmpPatients);
            // Arguments are passed by position, so their order must match the User constructor
            // exactly. Two adjacent String parameters swapped here would compile and silently put
            // data in the wrong fields.
            _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when a converter or getColumnIndexOrThrow
          // throws, so each re-run of the query does not leak a cursor.
          _cursor.close();
        }
      }

      // The query object is reused for every re-run of this Callable, so it is returned to Room's
      // pool only when the Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the first row of `user_profile` as a UserProfile, or null while that table is empty.
  // Only writes to `user_profile` trigger a reload.
  @Override
  public LiveData<UserProfile> getCurrentUserProfile() {
    // Like getCurrentUser, this takes one row with no ORDER BY, so it relies on the table holding
    // a single profile.
    final String _sql = "SELECT * FROM user_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list contains only `user_profile`. Changes to `user` or `connection` do not
    // refresh this LiveData, even though the models share fields such as user_id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The profile is read from 59 named columns. Any column the table lacks makes
          // getColumnIndexOrThrow throw before any row is read.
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
          // No row means a null profile; a non-empty table yields the profile built from its first
          // row.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final Salutation _tmpSalutation;
            // The salutation column is first read as nullable text into a temporary, and only then
            // converted. The converter therefore receives null for SQL NULL, and its handling of
            // null decides the Salutation value.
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
            // force_changepassword and system_user are kept as raw ints, unlike the boolean
            // conversion done for temporary_password in getCurrentUser.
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
            // Both profile_picture and background_header are decoded by the same parseReportImage
            // converter into ResponseImage, so both columns must hold text in the format that
            // converter expects.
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
            // The region column holds a whole list that parseRegionList rebuilds. Stored NULL
            // reaches the converter as null.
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
            // is_using_pseudonym is kept as an int. A NULL reads as 0 here, exactly like a stored
            // 0.
            _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfUsingPseudonym);
            final Language _tmpLanguage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
            }
            // language holds a serialised Language object, decoded by the same parseLanguage used
            // for connections below, so both tables share one stored format.
            _tmpLanguage = __converters.parseLanguage(_tmp_5);
            final String _tmpDate_of_birth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // birth_country_id is read into a boxed Long only when not NULL, so an unknown birth
            // country stays null instead of becoming 0. This is unlike the primitive ids above.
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
            // The birth country object comes from a separate text column. Nothing here checks that
            // it agrees with birth_country_id.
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
            // The high-school details are one serialised object in a single column, rebuilt by
            // parseHighSchool.
            _tmpHighschool_details = __converters.parseHighSchool(_tmp_7);
            final CareOrganizationUser _tmpCareorganization_users;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            // careorganization_users becomes a single CareOrganizationUser object, not a list. The
            // connection query decodes its column of the same name with the same converter.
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
            // careorganisation_id is boxed like birth_country_id, so NULL stays null in the
            // profile.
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
            // The departments column is a serialised list rebuilt by parseDepartmentList. Like the
            // other list columns, its empty or NULL form depends on the converter.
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
            // The 59 constructor arguments are positional and must follow the UserProfile
            // constructor's parameter order. Many neighbours share the type String, so an ordering
            // slip would not be caught by the compiler.
            _result = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
          } else {
            // An empty `user_profile` table gives observers null, and callers must handle that
            // case.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor whether the row mapped cleanly or a converter threw partway through.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the Callable is collected, after which this LiveData can
      // no longer re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes every row of the `connection` table as a list that is re-read on each write to that
  // table. An empty table gives an empty list, not null.
  @Override
  public LiveData<List<Connection>> getConnections() {
    // There is no WHERE or ORDER BY, so the whole table is returned in the order SQLite yields it.
    // Any display ordering has to happen elsewhere, for example using the item_position field.
    final String _sql = "SELECT * FROM connection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `connection` is watched, so the list refreshes after any insert, update or delete on
    // that table while an observer is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"connection"}, false, new Callable<List<Connection>>() {
      @Override
      public List<Connection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is presized to the row count. For example, a three-row table gives capacity
          // 3, and the loop below adds exactly three items.
          final List<Connection> _result = new ArrayList<Connection>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row once. With zero
          // rows the body never runs.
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
            final List<PatientRelationship> _tmpPatient_relationships;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPatientRelationships)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPatientRelationships);
            }
            // patient_relationships holds a serialised list decoded by
            // parsePatientRelationshipList. As with the other converter columns, NULL is passed
            // through as null.
            _tmpPatient_relationships = __converters.parsePatientRelationshipList(_tmp);
            final Language _tmpLanguage;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpLanguage = __converters.parseLanguage(_tmp_1);
            final Country _tmpCountry;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountry);
            }
            _tmpCountry = __converters.parseCountry(_tmp_2);
            final Salutation _tmpSalutation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
            }
            _tmpSalutation = __converters.parseSalutation(_tmp_3);
            final int _tmpIs_staff;
            // is_staff stays an int, while is_added and is_item_selected below are turned into
            // booleans.
            _tmpIs_staff = _cursor.getInt(_cursorIndexOfIsStaff);
            final long _tmpAllocated_care_manager_user_id;
            // The three allocated-person ids are primitive longs, so a connection with no
            // allocated person arrives as 0 rather than null.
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
            final CareOrganizationUser _tmpCareorganization_users;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCareorganizationUsers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCareorganizationUsers);
            }
            _tmpCareorganization_users = __converters.parseCareOrganizationUser(_tmp_4);
            final String _tmpFull_name;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
            }
            // is_added is a 0/1 integer column mapped through a nonzero test; for example, stored
            // 1 becomes true and stored 0 becomes false.
            final boolean _tmpIs_added;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAdded);
            _tmpIs_added = _tmp_5 != 0;
            final long _tmpItem_position;
            // item_position is stored per row. Because the query has no ORDER BY, the list order
            // and these positions are not tied together here.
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
            // careorganisation_id is boxed and null-checked, so a connection without one keeps
            // null instead of 0.
            final Long _tmpCareorganisation_id;
            if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
              _tmpCareorganisation_id = null;
            } else {
              _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
            }
            // Each row becomes a new Connection built from 42 positional arguments, whose order
            // must match the Connection constructor.
            _item = new Connection(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpGender,_tmpDate_of_birth,_tmpLandline,_tmpEmail,_tmpMobile,_tmpSkype,_tmpLongitude,_tmpLatitude,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpProfile_picture_mime_type,_tmpProfile_picture_url,_tmpBackground_mime_type,_tmpBackground_url,_tmpPatient_relationships,_tmpLanguage,_tmpCountry,_tmpSalutation,_tmpIs_staff,_tmpAllocated_care_manager_user_id,_tmpAllocated_rostering_consultant,_tmpAllocated_scheduling_consultant,_tmpUser_type,_tmpStatus,_tmpCareorganization_users,_tmpFull_name,_tmpIs_added,_tmpItem_position,_tmpIs_item_selected,_tmpTimezone_name,_tmpCareorganisation_id);
            // Items are appended in cursor order, so the list index matches the order SQLite
            // returned the rows.
            _result.add(_item);
          }
          // A new list is built and delivered on every re-run, so observers get a fresh list after
          // each change to `connection`.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object when this Callable is garbage collected rather than after
      // each run, because every refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes all cached conversations. Both insertConversation and clearConversation write
  // `conversation_2`, so either one causes this list to be rebuilt for active observers.
  @Override
  public LiveData<List<Conversation>> getAllConversation() {
    // Reads every column of every row. The column set must match what the insertion adapter
    // writes, or getColumnIndexOrThrow will throw for the missing name.
    final String _sql = "SELECT * FROM conversation_2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches `conversation_2`, the same table named in the insert and delete statements, which is
    // what links the two writes to this read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_2"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
          final int _cursorIndexOfUniqueChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_channel_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
          final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_emergency");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfChannelSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_subscribers");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfPubnubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_channel");
          final int _cursorIndexOfPubnubChannelstochannelgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_channelstochannelgroup");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfConversationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationTitle");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEnum");
          // Sized from the row count. After clearConversation the count is 0, and observers get an
          // empty list.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannel_name;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannel_name = null;
            } else {
              _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpUnique_channel_name;
            if (_cursor.isNull(_cursorIndexOfUniqueChannelName)) {
              _tmpUnique_channel_name = null;
            } else {
              _tmpUnique_channel_name = _cursor.getString(_cursorIndexOfUniqueChannelName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // createdby_user_id is read as a boxed Integer only when not NULL, matching the null
            // check made when binding it at index 6.
            final Integer _tmpCreatedby_user_id;
            if (_cursor.isNull(_cursorIndexOfCreatedbyUserId)) {
              _tmpCreatedby_user_id = null;
            } else {
              _tmpCreatedby_user_id = _cursor.getInt(_cursorIndexOfCreatedbyUserId);
            }
            final int _tmpIs_emergency;
            // is_emergency is a primitive int with no null check. The adapter always binds a value
            // for it, so it never holds NULL from this class's own writes.
            _tmpIs_emergency = _cursor.getInt(_cursorIndexOfIsEmergency);
            final String _tmpObject_type;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObject_type = null;
            } else {
              _tmpObject_type = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObject_id;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObject_id = null;
            } else {
              _tmpObject_id = _cursor.getString(_cursorIndexOfObjectId);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final int _tmpIs_deleted;
            // is_deleted is kept as the raw integer the adapter stored. Filtering out deleted
            // conversations is not done by this query.
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final List<Participant> _tmpParticipants;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipants);
            }
            // Rebuilds the participant list from the text that participantListJson produced on
            // insert. The two converter methods must stay inverse to each other for the data to
            // survive the round trip.
            _tmpParticipants = __converters.parseParticipantList(_tmp);
            final List<String> _tmpChannel_subscribers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChannelSubscribers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChannelSubscribers);
            }
            // channel_subscribers and pubnub_channelstochannelgroup, a few lines below, both use
            // parseStringList, matching the stringListJson calls in bind.
            _tmpChannel_subscribers = __converters.parseStringList(_tmp_1);
            // The unread count stays null when the stored value is NULL, so callers can tell an
            // unknown count from a count of 0.
            final Integer _tmpUnread_messages;
            if (_cursor.isNull(_cursorIndexOfUnreadMessages)) {
              _tmpUnread_messages = null;
            } else {
              _tmpUnread_messages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            }
            final List<Message> _tmpMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
            }
            // The whole message list is decoded for every conversation on every refresh, so the
            // cost of this query grows with the number of messages stored inside each row.
            _tmpMessages = __converters.parseMessageList(_tmp_2);
            final String _tmpPubnub_channel;
            if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
              _tmpPubnub_channel = null;
            } else {
              _tmpPubnub_channel = _cursor.getString(_cursorIndexOfPubnubChannel);
            }
            final List<String> _tmpPubnub_channelstochannelgroup;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPubnubChannelstochannelgroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPubnubChannelstochannelgroup);
            }
            _tmpPubnub_channelstochannelgroup = __converters.parseStringList(_tmp_3);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpConversationTitle;
            if (_cursor.isNull(_cursorIndexOfConversationTitle)) {
              _tmpConversationTitle = null;
            } else {
              _tmpConversationTitle = _cursor.getString(_cursorIndexOfConversationTitle);
            }
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final Date _tmpLastUpdateDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdateDate);
            }
            // The last-update date comes back from text through parseDate, the inverse of dateJson
            // used at bind index 21.
            _tmpLastUpdateDate = __converters.parseDate(_tmp_4);
            final Avatar _tmpAvatar;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAvatar);
            }
            // The avatar is rebuilt by parseAvatar from the text written by avatarJson at bind
            // index 22.
            _tmpAvatar = __converters.parseAvatar(_tmp_5);
            final ConversationTypes _tmpTypeEnum;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTypeEnum)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTypeEnum);
            }
            // The type enum is rebuilt from its own text column. The raw `type` string read above
            // is passed to the constructor too, so the Conversation receives both.
            _tmpTypeEnum = __converters.parseConversationType(_tmp_6);
            // The 23 positional arguments follow the same field order as the INSERT column list.
            // Keeping the three orders in step (column list, bind indices, constructor) is what
            // lets a conversation round-trip unchanged.
            _item = new Conversation(_tmpId,_tmpTitle,_tmpChannel_name,_tmpUnique_channel_name,_tmpType,_tmpCreatedby_user_id,_tmpIs_emergency,_tmpObject_type,_tmpObject_id,_tmpCreated,_tmpIs_deleted,_tmpParticipants,_tmpChannel_subscribers,_tmpUnread_messages,_tmpMessages,_tmpPubnub_channel,_tmpPubnub_channelstochannelgroup,_tmpLastMessage,_tmpConversationTitle,_tmpLastUpdate,_tmpLastUpdateDate,_tmpAvatar,_tmpTypeEnum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released back to the pool only once this Callable is collected, since
      // every invalidation re-runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: this class builds its own Converters instance directly rather than
  // expecting one supplied by the database, so there are no converter types the database must
  // provide for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
