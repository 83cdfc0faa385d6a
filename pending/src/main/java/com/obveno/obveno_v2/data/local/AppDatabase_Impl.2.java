package com.obveno.obveno_v2.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Builds the invalidation tracker, clears every table, registers type converters and
// auto-migration specs, and lazily creates each DAO.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field is volatile so the unlocked null check in its getter never sees a reference to
  // a DAO whose constructor has not finished. Without it, double-checked locking can hand out a
  // partly built object.
  private volatile UserDao _userDao;

  private volatile SplashDao _splashDao;

  private volatile MenuDao _menuDao;

  private volatile ProfileDao _profileDao;

  private volatile PeopleDao _peopleDao;

  private volatile FirebaseDao _firebaseDao;

  private volatile IncomingCallDao _incomingCallDao;

  private volatile ContentCategoryDao _contentCategoryDao;

  private volatile CalendarDao _calendarDao;

  private volatile WorkScheduleDao _workScheduleDao;

  private volatile WorkScheduleDetailDao _workScheduleDetailDao;

  private volatile NewsfeedDao _newsfeedDao;

  private volatile ReportFormatDao _reportFormatDao;

  private volatile CalendarNotificationDao _calendarNotificationDao;

  private volatile FormDao _formDao;

  private volatile QualificationDao _qualificationDao;

  private volatile TaskDao _taskDao;

  private volatile AdHocDao _adHocDao;

  private volatile GoalDao _goalDao;

  private volatile MessagesDao _messagesDao;

  private volatile UserProfileDao _userProfileDao;

  private volatile AllergyDao _allergyDao;

  private volatile EmergencyPlanDao _emergencyPlanDao;

  private volatile ClientLeaveDao _clientLeaveDao;

  private volatile RequiredSkillDao _requiredSkillDao;

  private volatile QuoteDao _quoteDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no entity uses shadow tables; the initial capacity of 0 matches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose changes are reported to observers. Every entity table must appear
    // here and in clearAllTables, or a query on a missing table never re-emits after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","UserPatient","calendar_category","condition_type","country","goal","language","message_category","relationship_type","school","security_role","task_category","treatment_type","connection","report_format","user_profile","media_item_category","active_care_organization_user","active_carer_visit","care_organization_location","service","funding_source","module","conversation","ongoing_video_message","pn_token","media","event","task","work_schedule","attendee","newsfeed","case_note_type","active_sleep_over","active_travel_tracking","careorganization","qualification_type","task_type","skill","conversation_2","oidc_provider","salutation","config_file","api_call_list","report","qualification");
  }

  @Override
  public void clearAllTables() {
    // Room throws IllegalStateException here on the main thread unless the builder allowed
    // main-thread queries, since deleting every table can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run as one transaction, so clearing is all or nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // Each DELETE must name a table listed in the invalidation tracker. A table missing from
      // this list keeps its rows after a clear.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `UserPatient`");
      _db.execSQL("DELETE FROM `calendar_category`");
      _db.execSQL("DELETE FROM `condition_type`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `goal`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `message_category`");
      _db.execSQL("DELETE FROM `relationship_type`");
      _db.execSQL("DELETE FROM `school`");
      _db.execSQL("DELETE FROM `security_role`");
      _db.execSQL("DELETE FROM `task_category`");
      _db.execSQL("DELETE FROM `treatment_type`");
      _db.execSQL("DELETE FROM `connection`");
      _db.execSQL("DELETE FROM `report_format`");
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `media_item_category`");
      _db.execSQL("DELETE FROM `active_care_organization_user`");
      _db.execSQL("DELETE FROM `active_carer_visit`");
      _db.execSQL("DELETE FROM `care_organization_location`");
      _db.execSQL("DELETE FROM `service`");
      _db.execSQL("DELETE FROM `funding_source`");
      _db.execSQL("DELETE FROM `module`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `ongoing_video_message`");
      _db.execSQL("DELETE FROM `pn_token`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `work_schedule`");
      _db.execSQL("DELETE FROM `attendee`");
      _db.execSQL("DELETE FROM `newsfeed`");
      _db.execSQL("DELETE FROM `case_note_type`");
      _db.execSQL("DELETE FROM `active_sleep_over`");
      _db.execSQL("DELETE FROM `active_travel_tracking`");
      _db.execSQL("DELETE FROM `careorganization`");
      _db.execSQL("DELETE FROM `qualification_type`");
      _db.execSQL("DELETE FROM `task_type`");
      _db.execSQL("DELETE FROM `skill`");
      _db.execSQL("DELETE FROM `conversation_2`");
      _db.execSQL("DELETE FROM `oidc_provider`");
      _db.execSQL("DELETE FROM `salutation`");
      _db.execSQL("DELETE FROM `config_file`");
      _db.execSQL("DELETE FROM `api_call_list`");
      _db.execSQL("DELETE FROM `report`");
      _db.execSQL("DELETE FROM `qualification`");
      super.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is always closed, even when a DELETE fails.
      super.endTransaction();
      // This runs even when the deletes were rolled back. A FULL checkpoint copies the write-ahead
      // log into the main database file before VACUUM rebuilds it. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If the caller wrapped this call in an outer
      // transaction, endTransaction only closed the inner level, so the file is not compacted
      // here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This maps each DAO to the converter classes its queries need. Room checks it when the
    // database opens, so a converter the builder does not supply fails at startup, not at query
    // time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplashDao.class, SplashDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeopleDao.class, PeopleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirebaseDao.class, FirebaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncomingCallDao.class, IncomingCallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentCategoryDao.class, ContentCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkScheduleDao.class, WorkScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkScheduleDetailDao.class, WorkScheduleDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsfeedDao.class, NewsfeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportFormatDao.class, ReportFormatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarNotificationDao.class, CalendarNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormDao.class, FormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QualificationDao.class, QualificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdHocDao.class, AdHocDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesDao.class, MessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllergyDao.class, AllergyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmergencyPlanDao.class, EmergencyPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientLeaveDao.class, ClientLeaveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequiredSkillDao.class, RequiredSkillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuoteDao.class, QuoteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the builder needs none supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared. A schema version change must be covered by a migration
    // added to the builder or by its fallback policy.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // This returns one UserDao per database instance, created on first use. Every other DAO getter
  // below follows the same pattern.
  @Override
  public UserDao userDao() {
    // The fast path takes no lock once the DAO exists, so repeated calls cost only a volatile
    // read.
    if (_userDao != null) {
      return _userDao;
    } else {
      // All DAO getters lock the same monitor. Two threads creating different DAOs for the first
      // time wait on each other briefly, but never after creation.
      synchronized(this) {
        // This check is repeated under the lock because another thread may have created the DAO
        // between the first check and taking the lock. Without it, two instances could be built
        // and one would be lost.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // The return happens inside the lock so the caller gets the instance stored in the field,
        // whichever thread created it.
        return _userDao;
      }
    }
  }

  // This creates and caches a SplashDao with the same locking as userDao(); it never returns null.
  @Override
  public SplashDao splashDao() {
    if (_splashDao != null) {
      return _splashDao;
    } else {
      synchronized(this) {
        if(_splashDao == null) {
          _splashDao = new SplashDao_Impl(this);
        }
        return _splashDao;
      }
    }
  }

  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public PeopleDao peopleDao() {
    if (_peopleDao != null) {
      return _peopleDao;
    } else {
      synchronized(this) {
        if(_peopleDao == null) {
          _peopleDao = new PeopleDao_Impl(this);
        }
        return _peopleDao;
      }
    }
  }

  @Override
  public FirebaseDao firebaseDao() {
    if (_firebaseDao != null) {
      return _firebaseDao;
    } else {
      synchronized(this) {
        if(_firebaseDao == null) {
          _firebaseDao = new FirebaseDao_Impl(this);
        }
        return _firebaseDao;
      }
    }
  }

  @Override
  public IncomingCallDao incomingCallDao() {
    if (_incomingCallDao != null) {
      return _incomingCallDao;
    } else {
      synchronized(this) {
        if(_incomingCallDao == null) {
          _incomingCallDao = new IncomingCallDao_Impl(this);
        }
        return _incomingCallDao;
      }
    }
  }

  @Override
  public ContentCategoryDao contentCategoryDao() {
    if (_contentCategoryDao != null) {
      return _contentCategoryDao;
    } else {
      synchronized(this) {
        if(_contentCategoryDao == null) {
          _contentCategoryDao = new ContentCategoryDao_Impl(this);
        }
        return _contentCategoryDao;
      }
    }
  }

  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public WorkScheduleDao workScheduleDao() {
    if (_workScheduleDao != null) {
      return _workScheduleDao;
    } else {
      synchronized(this) {
        if(_workScheduleDao == null) {
          _workScheduleDao = new WorkScheduleDao_Impl(this);
        }
        return _workScheduleDao;
      }
    }
  }

  @Override
  public WorkScheduleDetailDao workScheduleDetailDao() {
    if (_workScheduleDetailDao != null) {
      return _workScheduleDetailDao;
    } else {
      synchronized(this) {
        if(_workScheduleDetailDao == null) {
          _workScheduleDetailDao = new WorkScheduleDetailDao_Impl(this);
        }
        return _workScheduleDetailDao;
      }
    }
  }

  @Override
  public NewsfeedDao newsfeedDao() {
    if (_newsfeedDao != null) {
      return _newsfeedDao;
    } else {
      synchronized(this) {
        if(_newsfeedDao == null) {
          _newsfeedDao = new NewsfeedDao_Impl(this);
        }
        return _newsfeedDao;
      }
    }
  }

  @Override
  public ReportFormatDao reportFormatDao() {
    if (_reportFormatDao != null) {
      return _reportFormatDao;
    } else {
      synchronized(this) {
        if(_reportFormatDao == null) {
          _reportFormatDao = new ReportFormatDao_Impl(this);
        }
        return _reportFormatDao;
      }
    }
  }

  @Override
  public CalendarNotificationDao calendarNotificationDao() {
    if (_calendarNotificationDao != null) {
      return _calendarNotificationDao;
    } else {
      synchronized(this) {
        if(_calendarNotificationDao == null) {
          _calendarNotificationDao = new CalendarNotificationDao_Impl(this);
        }
        return _calendarNotificationDao;
      }
    }
  }

  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  @Override
  public QualificationDao qualificationDao() {
    if (_qualificationDao != null) {
      return _qualificationDao;
    } else {
      synchronized(this) {
        if(_qualificationDao == null) {
          _qualificationDao = new QualificationDao_Impl(this);
        }
        return _qualificationDao;
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public AdHocDao adHocDao() {
    if (_adHocDao != null) {
      return _adHocDao;
    } else {
      synchronized(this) {
        if(_adHocDao == null) {
          _adHocDao = new AdHocDao_Impl(this);
        }
        return _adHocDao;
      }
    }
  }

  @Override
  public GoalDao goalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  @Override
  public MessagesDao messagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  @Override
  public AllergyDao allergyDao() {
    if (_allergyDao != null) {
      return _allergyDao;
    } else {
      synchronized(this) {
        if(_allergyDao == null) {
          _allergyDao = new AllergyDao_Impl(this);
        }
        return _allergyDao;
      }
    }
  }

  @Override
  public EmergencyPlanDao emergencyPlanDao() {
    if (_emergencyPlanDao != null) {
      return _emergencyPlanDao;
    } else {
      synchronized(this) {
        if(_emergencyPlanDao == null) {
          _emergencyPlanDao = new EmergencyPlanDao_Impl(this);
        }
        return _emergencyPlanDao;
      }
    }
  }

  @Override
  public ClientLeaveDao clientLeaveDao() {
    if (_clientLeaveDao != null) {
      return _clientLeaveDao;
    } else {
      synchronized(this) {
        if(_clientLeaveDao == null) {
          _clientLeaveDao = new ClientLeaveDao_Impl(this);
        }
        return _clientLeaveDao;
      }
    }
  }

  @Override
  public RequiredSkillDao requiredSkillDao() {
    if (_requiredSkillDao != null) {
      return _requiredSkillDao;
    } else {
      synchronized(this) {
        if(_requiredSkillDao == null) {
          _requiredSkillDao = new RequiredSkillDao_Impl(this);
        }
        return _requiredSkillDao;
      }
    }
  }

  // This creates and caches a QuoteDao once per database, using the same checks as the other
  // getters.
  @Override
  public QuoteDao quoteDao() {
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        if(_quoteDao == null) {
          _quoteDao = new QuoteDao_Impl(this);
        }
        return _quoteDao;
      }
    }
  }
}
