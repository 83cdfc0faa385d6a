/*
 * Stores and watches the state around a call in progress: the current conversation, the ongoing
 * video message, the stored user, and single connections looked up by user id. Writes go through
 * insertion adapters whose SQL replaces a conflicting row, and through shared DELETE statements
 * that empty a whole table; each call is wrapped in its own transaction. Reads take two forms. The
 * LiveData queries keep their pooled statement and re-run whenever the watched table changes.
 * getLocalConnection reads once on the caller's thread and releases its statement at once. One
 * Converters instance turns list and object columns to and from their stored text.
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
import com.obveno.obveno_v2.data.model.Author;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.Connection;
import com.obveno.obveno_v2.data.model.Conversation;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.Message;
import com.obveno.obveno_v2.data.model.OngoingVideoMessage;
import com.obveno.obveno_v2.data.model.PatientRelationship;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncomingCallDao_Impl implements IncomingCallDao {
  // Database handle behind every statement here. It supplies the transaction calls, the statement
  // pool and the invalidation tracker that re-runs the LiveData queries.
  private final RoomDatabase __db;

  // One converter instance serves both directions. The write path uses it to turn message and
  // participant lists into text. The read paths use it to rebuild those lists and the connection's
  // nested relationship, language, country, salutation and organisation values.
  private final Converters __converters = new Converters();

  // Writes a whole Conversation row with replace-on-conflict. It is created once in the
  // constructor and reused for each insertOngoingConversation call.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  // Same role for OngoingVideoMessage rows, except that the id passes through nullif, so 0 is
  // never written as a key value.
  private final EntityInsertionAdapter<OngoingVideoMessage> __insertionAdapterOfOngoingVideoMessage;

  // Shared DELETE used by clearCurrentOngoingVideoMessage. Acquiring and releasing it around each
  // call lets the compiled statement be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearCurrentOngoingVideoMessage;

  // Shared DELETE for the conversation table, used the same way by clearCurrentConversation.
  private final SharedSQLiteStatement __preparedStmtOfClearCurrentConversation;

  // Every adapter and shared statement is built here against the same database. Each compiles its
  // SQL only when first acquired, so construction runs no query.
  public IncomingCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The conversation adapter holds both the INSERT text and the binding of a Conversation to it.
    // insertOngoingConversation only calls insert inside a transaction.
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // The eleven column names and the eleven placeholders are in the same order, and bind
        // below must fill indexes 1 to 11 in that order. A row that clashes on the table's key is
        // deleted and replaced rather than making the insert fail. Because of that, inserting a
        // conversation whose key is already stored updates it in place, from an observer's point
        // of view.
        return "INSERT OR REPLACE INTO `conversation` (`id`,`title`,`createdby_user_id`,`created`,`modified`,`pubnub_channel`,`channel_name`,`unread_messages`,`messages`,`conversation_messages`,`participants`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // id and createdby_user_id are primitives, so they are always bound as numbers and never
        // as NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when absent. A later read then sees NULL
        // and hands back null instead of a string.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The creator id is bound as a number even when it is 0; nothing here treats 0 as missing.
        stmt.bindLong(3, value.getCreatedby_user_id());
        if (value.getCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated());
        }
        if (value.getModified() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModified());
        }
        if (value.getPubnub_channel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPubnub_channel());
        }
        if (value.getChannel_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannel_name());
        }
        // The unread count is a primitive and is bound with bindLong, so a count of 3 is stored as
        // 3 and there is no null case.
        stmt.bindLong(8, value.getUnread_messages());
        // The message list is turned into text by the converter before binding. If the converter
        // returns null, the column is stored as NULL, and the read side later passes that null
        // back into parseMessageList.
        final String _tmp = __converters.messageListJson(value.getMessages());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // conversation_messages goes through the same messageListJson converter, so both message
        // columns share one stored format and both are decoded with parseMessageList.
        final String _tmp_1 = __converters.messageListJson(value.getConversation_messages());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Participants use the author-list converter. The text it writes is decoded by
        // parseAuthorList in getOngoingConversation, so the two converters must stay in step if
        // the format changes.
        final String _tmp_2 = __converters.authorListJson(value.getParticipants());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    // The video message adapter differs from the conversation one in two ways: it handles the id
    // with nullif, and it has no converted columns.
    this.__insertionAdapterOfOngoingVideoMessage = new EntityInsertionAdapter<OngoingVideoMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into SQL NULL. An object whose id is still 0 is
        // therefore not written with the key 0, and the table's own key rules decide what is
        // stored. Any non-zero id is kept and, with OR REPLACE, overwrites the row that already
        // holds it.
        return "INSERT OR REPLACE INTO `ongoing_video_message` (`id`,`token`,`domain`,`room`,`videocall_room`,`url`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OngoingVideoMessage value) {
        // The id fills the nullif placeholder. For example, an id of 0 becomes NULL before the row
        // is written, while an id of 7 is written as 7 and replaces any stored row with id 7.
        stmt.bindLong(1, value.getId());
        // Token, domain, room, videocall_room and url are all optional text. Each null value
        // becomes SQL NULL at its own index, 2 to 6.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomain());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoom());
        }
        if (value.getVideocall_room() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideocall_room());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
      }
    };
    // A SharedSQLiteStatement is compiled once and handed to one caller at a time through acquire
    // and release. A second caller arriving while it is held gets a separately compiled statement.
    this.__preparedStmtOfClearCurrentOngoingVideoMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so clearing removes every ongoing_video_message row.
        // Afterwards, getOngoingVideoMessage observers receive null.
        final String _query = "DELETE from ongoing_video_message";
        return _query;
      }
    };
    // Same shape for the conversation table. The two clear statements are independent, so emptying
    // one table leaves the other untouched.
    this.__preparedStmtOfClearCurrentConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole conversation table, which makes getOngoingConversation deliver null on
        // its next run.
        final String _query = "DELETE from conversation";
        return _query;
      }
    };
  }

  @Override
  public LiveData<Conversation> getOngoingConversation() {
    // There is no LIMIT: every conversation row is selected, but only the first is mapped. With no
    // ORDER BY, which row comes first when several are stored is left to SQLite.
    final String _sql = "SELECT * FROM conversation";
    // The pooled statement has no bind arguments and stays held by the callback, so each re-run
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the conversation table and queries outside a transaction. Any write there
    // triggers a new read and a new value for active observers, including the adapter's replace
    // and the clear statement. Writes to other tables, such as ongoing_video_message, do not
    // re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<Conversation>() {
      @Override
      public Conversation call() throws Exception {
      // The cursor is not copied and no cancellation signal is passed. The read runs on the
      // LiveData's query thread rather than the caller's.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up by column name on every run. A column missing from the table makes
        // getColumnIndexOrThrow throw, so the computation fails instead of yielding a partial
        // Conversation.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
        final int _cursorIndexOfPubnubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnub_channel");
        final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
        final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
        final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
        final int _cursorIndexOfConversationMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_messages");
        final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
        final Conversation _result;
        // An empty table skips the mapping and yields null, which observers see as the value when
        // no conversation is stored.
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          // A NULL id or creator id would read as 0, because primitive columns are read without an
          // isNull check.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          // Text columns are checked with isNull, so SQL NULL comes back as Java null.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final long _tmpCreatedby_user_id;
          _tmpCreatedby_user_id = _cursor.getLong(_cursorIndexOfCreatedbyUserId);
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpModified;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmpModified = null;
          } else {
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
          }
          final String _tmpPubnub_channel;
          if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
            _tmpPubnub_channel = null;
          } else {
            _tmpPubnub_channel = _cursor.getString(_cursorIndexOfPubnubChannel);
          }
          final String _tmpChannel_name;
          if (_cursor.isNull(_cursorIndexOfChannelName)) {
            _tmpChannel_name = null;
          } else {
            _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
          }
          final int _tmpUnread_messages;
          // Read with getInt, so a NULL column gives 0 rather than null.
          _tmpUnread_messages = _cursor.getInt(_cursorIndexOfUnreadMessages);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMessages);
          }
          // The stored text, or null for a NULL column, goes straight to parseMessageList. The
          // converter alone decides whether a missing list becomes null or an empty list.
          final List<Message> _tmpMessages = __converters.parseMessageList(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfConversationMessages)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfConversationMessages);
          }
          // Same decoding for conversation_messages, read from its own column.
          final List<Message> _tmpConversation_messages = __converters.parseMessageList(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfParticipants)) {
            _tmp_2 = null;
          } else {
            // A NULL participants column still passes null to parseAuthorList rather than skipping
            // the call.
            _tmp_2 = _cursor.getString(_cursorIndexOfParticipants);
          }
          // Participants are rebuilt by parseAuthorList from the text that authorListJson wrote on
          // insert.
          final List<Author> _tmpParticipants = __converters.parseAuthorList(_tmp_2);
          // Arguments follow the Conversation constructor's parameter order. Adding or moving a
          // column means updating the index lookups, the reads, this call and the adapter's bind
          // order together.
          _result = new Conversation(_tmpId,_tmpTitle,_tmpCreatedby_user_id,_tmpCreated,_tmpModified,_tmpPubnub_channel,_tmpChannel_name,_tmpUnread_messages,_tmpMessages,_tmpConversation_messages,_tmpParticipants);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the cursor even when a converter throws part way through the
        // mapping.
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only when the callback is garbage-collected, which happens
        // after nothing holds the LiveData any more. Until then, every re-run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<OngoingVideoMessage> getOngoingVideoMessage() {
    // LIMIT 1 caps the cursor at one row. With several video messages stored, which one is
    // returned is left to SQLite, because there is no ORDER BY.
    final String _sql = "SELECT * FROM ongoing_video_message LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches ongoing_video_message only. Inserting or clearing the video message re-runs this
    // query, while changes to other tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ongoing_video_message"}, false, new Callable<OngoingVideoMessage>() {
      @Override
      public OngoingVideoMessage call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Six columns are resolved by name, matching the six that the insert adapter writes.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
        final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
        final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
        final int _cursorIndexOfVideocallRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "videocall_room");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final OngoingVideoMessage _result;
        // An empty table, as after clearCurrentOngoingVideoMessage, skips the mapping and yields
        // null.
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          // The id read back is whatever the table stored. Because inserts turn 0 into NULL, it
          // can differ from the id held by the object that was inserted.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpToken;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
          }
          final String _tmpDomain;
          if (_cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          }
          final String _tmpRoom;
          if (_cursor.isNull(_cursorIndexOfRoom)) {
            _tmpRoom = null;
          } else {
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
          }
          final String _tmpVideocall_room;
          if (_cursor.isNull(_cursorIndexOfVideocallRoom)) {
            _tmpVideocall_room = null;
          } else {
            _tmpVideocall_room = _cursor.getString(_cursorIndexOfVideocallRoom);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          // Built in the OngoingVideoMessage constructor's parameter order, which matches the six
          // columns the insert binds.
          _result = new OngoingVideoMessage(_tmpId,_tmpToken,_tmpDomain,_tmpRoom,_tmpVideocall_room,_tmpUrl);
        } else {
          // Observers receive this null as the value, not as an error.
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // Same pooled-statement release as in the conversation query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<User> getCurrentUser() {
    // LIMIT 1 returns one user row even if several are stored; with no ORDER BY, the choice among
    // them is left to SQLite.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-reads on any change to the user table. The callback maps the row column for column as
    // EmergencyPlanDao_Impl.getCurrentUser does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
      // The cursor is not copied, and it is opened and closed once per run.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Thirty-six columns are looked up by name. If any is missing from the table,
        // getColumnIndexOrThrow throws rather than leaving a field unset.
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
        // Only the first row is mapped; an empty user table gives null to observers.
        if(_cursor.moveToFirst()) {
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          final String _tmpUsername;
          // isNull is tested before getString for every text column, so each NULL becomes Java
          // null.
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final int _tmpSystem_user;
          // system_user stays an int and is not turned into a boolean; a NULL reads as 0.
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
          // Longitude and latitude are doubles read without a null check, so NULL comes back as
          // 0.0, the same as a real zero coordinate.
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
          // longs, so a NULL id reads as 0.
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
          // parentcareorganization_id is read as text, not as a long like careorganization_id
          // above, and a NULL stays null.
          final String _tmpParentcareorganization_id;
          if (_cursor.isNull(_cursorIndexOfParentcareorganizationId)) {
            _tmpParentcareorganization_id = null;
          } else {
            _tmpParentcareorganization_id = _cursor.getString(_cursorIndexOfParentcareorganizationId);
          }
          // temporary_password is stored as an integer. Any non-zero value gives true, 0 gives
          // false, and NULL reads as 0 and so also gives false.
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
          // The patients text, or null for a NULL column, goes to parseLongList, which alone
          // decides what an absent list becomes.
          final List<Long> _tmpPatients = __converters.parseLongList(_tmp_1);
          // The thirty-six arguments are in the User constructor's parameter order. The column
          // lookups, the reads and this call must change together.
          _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // finally closes the cursor even if the mapping or the converter throws.
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // Releases the statement once the callback is collected.
        _statement.release();
      }
    });
  }

  // Inserts or replaces the conversation row inside its own transaction.
  @Override
  public void insertOngoingConversation(final Conversation conversation) {
    // Fails when called inside a suspending transaction of this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back, so no partly written row is left. On success, the commit lets the invalidation
      // tracker re-run getOngoingConversation for its observers.
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOngoingVideoMessage(final OngoingVideoMessage ongoingVideoMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern for the video message. A failure in insert rolls back; a success commits and
      // wakes getOngoingVideoMessage observers.
      __insertionAdapterOfOngoingVideoMessage.insert(ongoingVideoMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCurrentOngoingVideoMessage() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction and released in the outer finally. It
    // therefore returns to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentOngoingVideoMessage.acquire();
    try {
      __db.beginTransaction();
      try {
        // The row count returned by executeUpdateDelete is not used, and deleting from an already
        // empty table still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCurrentOngoingVideoMessage.release(_stmt);
    }
  }

  @Override
  public void clearCurrentConversation() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order, here for emptying the conversation table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentConversation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCurrentConversation.release(_stmt);
    }
  }

  @Override
  public Connection getLocalConnection(final long userId) {
    // Selects connection rows for one user id; only the first match is mapped below.
    final String _sql = "SELECT * FROM connection WHERE user_id = ?";
    // Pooled query sized for one bind argument, the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, matching the single placeholder.
    _statement.bindLong(_argIndex, userId);
    // Same suspending-transaction check as the write methods, because this read runs directly on
    // the caller's thread.
    __db.assertNotSuspendingTransaction();
    // Blocks the caller until SQLite returns. Room's main-thread check applies here unless the
    // database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Forty-two column indexes are resolved by name. A missing column makes
      // getColumnIndexOrThrow throw before any row is read, and the finally still closes the
      // cursor and releases the statement.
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
      final Connection _result;
      // No matching row gives null. If a user id has several rows, only the first is returned, in
      // an order SQLite chooses.
      if(_cursor.moveToFirst()) {
        final long _tmpUser_id;
        _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUsername;
        // Text fields use the same isNull-then-getString pattern, so NULL maps to Java null for
        // each of them.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final int _tmpSystem_user;
        // system_user and is_staff stay ints, while is_added and is_item_selected below are turned
        // into booleans.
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
        // Coordinates are read as doubles; a NULL reads as 0.0.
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
        // patient_relationships is stored as text and rebuilt by parsePatientRelationshipList; a
        // NULL column reaches the converter as null.
        final List<PatientRelationship> _tmpPatient_relationships = __converters.parsePatientRelationshipList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        }
        // Language, country and salutation are each a single nested object stored as text and
        // decoded by its own converter. A NULL column is passed through as null.
        final Language _tmpLanguage = __converters.parseLanguage(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCountry);
        }
        final Country _tmpCountry = __converters.parseCountry(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
        }
        final Salutation _tmpSalutation = __converters.parseSalutation(_tmp_3);
        final int _tmpIs_staff;
        _tmpIs_staff = _cursor.getInt(_cursorIndexOfIsStaff);
        final long _tmpAllocated_care_manager_user_id;
        // The three allocated ids are primitive longs, so an unassigned NULL reads as 0 and cannot
        // be told apart from an id of 0.
        _tmpAllocated_care_manager_user_id = _cursor.getLong(_cursorIndexOfAllocatedCareManagerUserId);
        final long _tmpAllocated_rostering_consultant;
        _tmpAllocated_rostering_consultant = _cursor.getLong(_cursorIndexOfAllocatedRosteringConsultant);
        final long _tmpAllocated_scheduling_consultant;
        _tmpAllocated_scheduling_consultant = _cursor.getLong(_cursorIndexOfAllocatedSchedulingConsultant);
        // user_type and status are plain text with no conversion.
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
        // careorganization_users is decoded into one CareOrganizationUser object, not a list.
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
        // Integer flag to boolean: 1 gives true, while 0 or NULL gives false. is_item_selected
        // below follows the same rule.
        _tmpIs_added = _tmp_5 != 0;
        final long _tmpItem_position;
        // item_position is a primitive long; NULL gives 0.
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
        // careorganisation_id is a boxed Long, so a NULL column stays null rather than becoming 0,
        // unlike the other numeric ids here.
        final Long _tmpCareorganisation_id;
        if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
          _tmpCareorganisation_id = null;
        } else {
          _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
        }
        // The forty-two arguments are in the Connection constructor's parameter order. The index
        // lookups, the reads and this call must change together, and getLiveConnection repeats the
        // same mapping.
        _result = new Connection(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpGender,_tmpDate_of_birth,_tmpLandline,_tmpEmail,_tmpMobile,_tmpSkype,_tmpLongitude,_tmpLatitude,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpProfile_picture_mime_type,_tmpProfile_picture_url,_tmpBackground_mime_type,_tmpBackground_url,_tmpPatient_relationships,_tmpLanguage,_tmpCountry,_tmpSalutation,_tmpIs_staff,_tmpAllocated_care_manager_user_id,_tmpAllocated_rostering_consultant,_tmpAllocated_scheduling_consultant,_tmpUser_type,_tmpStatus,_tmpCareorganization_users,_tmpFull_name,_tmpIs_added,_tmpItem_position,_tmpIs_item_selected,_tmpTimezone_name,_tmpCareorganisation_id);
      } else {
        // Null here means no connection row exists for the id. Nothing is thrown, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes straight back to the pool. This
      // one-shot query is never re-run, unlike the LiveData queries, which release their statement
      // in finalize.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getLocalConnection: the same query and mapping, re-run off the caller's
  // thread whenever the connection table changes.
  @Override
  public LiveData<Connection> getLiveConnection(final long userId) {
    final String _sql = "SELECT * FROM connection WHERE user_id = ?";
    // Same one-argument pooled query as getLocalConnection. Here it is kept for the LiveData's
    // whole life instead of being released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound once, so the LiveData keeps following that one user for its lifetime.
    // Following another user needs a new call.
    _statement.bindLong(_argIndex, userId);
    // Watches the whole connection table. A change to any connection row, not only this user's,
    // re-runs the query and delivers the value again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"connection"}, false, new Callable<Connection>() {
      @Override
      public Connection call() throws Exception {
      // Each run reuses the same bound statement; the cursor is created and closed per run.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The same forty-two columns as in getLocalConnection, looked up again on every run.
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
        final Connection _result;
        // No matching row gives null to observers, for example after this user's connection row is
        // deleted.
        if(_cursor.moveToFirst()) {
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
          // Same converter decoding as in getLocalConnection, so a change in the stored format
          // affects both methods.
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
          final Country _tmpCountry = __converters.parseCountry(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
          }
          final Salutation _tmpSalutation = __converters.parseSalutation(_tmp_3);
          final int _tmpIs_staff;
          // is_staff remains an int; compare is_added below, which becomes a boolean.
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
          // One CareOrganizationUser is decoded from the text column, with null passed through for
          // NULL.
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
          // A non-zero is_added gives true; NULL or 0 gives false.
          _tmpIs_added = _tmp_5 != 0;
          final long _tmpItem_position;
          _tmpItem_position = _cursor.getLong(_cursorIndexOfItemPosition);
          final boolean _tmpIs_item_selected;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsItemSelected);
          // Example: a stored 1 gives true, and a stored 0 or NULL gives false.
          _tmpIs_item_selected = _tmp_6 != 0;
          final String _tmpTimezone_name;
          if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
            _tmpTimezone_name = null;
          } else {
            _tmpTimezone_name = _cursor.getString(_cursorIndexOfTimezoneName);
          }
          // Kept as a nullable Long, so observers can tell a missing organisation id from 0.
          final Long _tmpCareorganisation_id;
          if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
            _tmpCareorganisation_id = null;
          } else {
            _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
          }
          // Same forty-two-argument construction as in getLocalConnection.
          _result = new Connection(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpGender,_tmpDate_of_birth,_tmpLandline,_tmpEmail,_tmpMobile,_tmpSkype,_tmpLongitude,_tmpLatitude,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpProfile_picture_mime_type,_tmpProfile_picture_url,_tmpBackground_mime_type,_tmpBackground_url,_tmpPatient_relationships,_tmpLanguage,_tmpCountry,_tmpSalutation,_tmpIs_staff,_tmpAllocated_care_manager_user_id,_tmpAllocated_rostering_consultant,_tmpAllocated_scheduling_consultant,_tmpUser_type,_tmpStatus,_tmpCareorganization_users,_tmpFull_name,_tmpIs_added,_tmpItem_position,_tmpIs_item_selected,_tmpTimezone_name,_tmpCareorganisation_id);
        } else {
          _result = null;
        }
        // Each run's result, null or a Connection, becomes the LiveData's new value.
        return _result;
      } finally {
        // The cursor is closed after each run, but the statement is kept for the next run.
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // The statement, with its bound user id, is released only when the callback is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  // Reports no converter classes required from outside; the Converters used throughout is created
  // by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
