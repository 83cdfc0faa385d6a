/*
 * Implements the app's Room database over 46 SQLite tables and 26 lazily built DAOs.
 * createOpenHelper installs a RoomOpenHelper delegate at schema version 66. That delegate creates,
 * drops and checks every table, and when the file opens it stores the database and starts the
 * invalidation tracker over the same 46 table names. clearAllTables empties every table in one
 * transaction, then checkpoints the write-ahead log and vacuums the file. Each DAO getter builds
 * its implementation once, passes it this database, and caches it in a volatile field guarded by
 * this object's monitor. A table added or renamed must change in the CREATE, DROP, validation,
 * tracker and DELETE lists together.
 */
package com.obveno.obveno_v2.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of AppDatabase that supplies what the Room runtime asks of it: the open helper,
 * the invalidation tracker, table clearing, the type-converter map, the auto-migration hooks and
 * the DAO instances. The annotation silences unchecked and deprecation warnings for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile, so an instance written by one thread is visible to others without
   * a lock. This holds for every DAO field that follows.
   */
  // Every DAO field is volatile so the unlocked null check in its getter never sees a reference to
  // a DAO whose constructor has not finished. Without it, double-checked locking can hand out a
  // partly built object.
  private volatile AdHocDao _adHocDao;

  // Null until allergyDao() first runs. From then on it holds the one AllergyDao_Impl that every
  // later call returns.
  private volatile AllergyDao _allergyDao;

  // Filled on the first calendarDao() call with a CalendarDao_Impl bound to this database, and
  // never reassigned after that.
  private volatile CalendarDao _calendarDao;

  // Cache behind calendarNotificationDao(). It stays null until that getter is called, so no
  // notification DAO is built for callers that never ask for one.
  private volatile CalendarNotificationDao _calendarNotificationDao;

  // Holds the ClientLeaveDao_Impl that clientLeaveDao() creates on its first call. Later calls
  // return it without taking the lock.
  private volatile ClientLeaveDao _clientLeaveDao;

  // Written once inside contentCategoryDao() while holding this object's monitor, and read without
  // the lock on every later call.
  private volatile ContentCategoryDao _contentCategoryDao;

  // Cache behind emergencyPlanDao(). It is set under the monitor on first use and returned
  // directly afterwards.
  private volatile EmergencyPlanDao _emergencyPlanDao;

  // Holds the FirebaseDao_Impl that firebaseDao() builds lazily. It is null until that first call.
  private volatile FirebaseDao _firebaseDao;

  // Single FormDao_Impl for this database, created by formDao() the first time it is requested.
  private volatile FormDao _formDao;

  // Cache behind goalDao(). The lock-free fast path in the getter relies on this field being
  // volatile.
  private volatile GoalDao _goalDao;

  // Set by incomingCallDao() on first use. The same instance then serves every caller for the life
  // of this database object.
  private volatile IncomingCallDao _incomingCallDao;

  // Cache behind menuDao(). It is created only when the menu DAO is first requested.
  private volatile MenuDao _menuDao;

  // Holds the MessagesDao_Impl that messagesDao() constructs once and then keeps handing out.
  private volatile MessagesDao _messagesDao;

  // Cache behind newsfeedDao(). It is null until that getter runs, then fixed.
  private volatile NewsfeedDao _newsfeedDao;

  // Filled by peopleDao() the first time it runs. Concurrent first callers serialize on this
  // object, so exactly one PeopleDao_Impl is stored.
  private volatile PeopleDao _peopleDao;

  // Holds the ProfileDao_Impl from profileDao(). It is built on demand and then reused.
  private volatile ProfileDao _profileDao;

  // Cache behind qualificationDao(). It is written once under the database monitor.
  private volatile QualificationDao _qualificationDao;

  // Holds the QuoteDao_Impl that quoteDao() creates on first request.
  private volatile QuoteDao _quoteDao;

  // Cache behind reportFormatDao(). It is null until that getter's first call.
  private volatile ReportFormatDao _reportFormatDao;

  // Set by requiredSkillDao() on first use and returned unchanged afterwards.
  private volatile RequiredSkillDao _requiredSkillDao;

  // Cache behind splashDao(). One SplashDao_Impl is built lazily for this database.
  private volatile SplashDao _splashDao;

  // Holds the TaskDao_Impl that taskDao() creates the first time it is called.
  private volatile TaskDao _taskDao;

  // Cache behind userDao(). It is filled once, then read without locking.
  private volatile UserDao _userDao;

  // Set by userProfileDao() on first use. That getter is the only writer of this field.
  private volatile UserProfileDao _userProfileDao;

  // Cache behind workScheduleDao(). It is created on demand under this object's monitor.
  private volatile WorkScheduleDao _workScheduleDao;

  // Holds the WorkScheduleDetailDao_Impl that workScheduleDetailDao() builds once and then reuses.
  private volatile WorkScheduleDetailDao _workScheduleDetailDao;

  // Builds the SupportSQLiteOpenHelper the Room runtime opens the file with. All table creation,
  // destructive rebuild, open handling and schema checking is routed through the RoomOpenHelper
  // callback built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 66. The first hash string passed after the delegate
    // is the same one createAllTables writes into room_master_table. On open, RoomOpenHelper
    // compares the stored value with it, and the second string is a legacy identity hash Room also
    // accepts. If either the version or the entity set changes, these values must change with the
    // CREATE and validation code below, or an existing file will be reported as a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(66) {
      // Creates every entity table on a fresh file. Each statement uses IF NOT EXISTS, so running
      // it over a file that already has a table leaves that table and its rows as they are rather
      // than failing. No table here declares foreign keys or indices, which matches the empty sets
      // the validation step expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user is keyed by user_id alone, so a second row with the same user_id conflicts with the
        // first. How that conflict resolves depends on the insert strategy of the DAO doing the
        // write. Besides the key, token and every INTEGER or REAL column (system_user, longitude,
        // latitude, country_id, discussion_id, securityrole_id, careorganization_id,
        // temporary_password, pubnub_ttl) are NOT NULL. Every other TEXT column, refresh_token
        // included, accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `username` TEXT, `system_user` INTEGER NOT NULL, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `nick_name` TEXT, `email` TEXT, `status` TEXT, `registration_country` TEXT, `profile_picture` TEXT, `timezone_name` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `suburb` TEXT, `state` TEXT, `postal_code` TEXT, `country_id` INTEGER NOT NULL, `address_description` TEXT, `language_code` TEXT, `discussion_id` INTEGER NOT NULL, `organisation_global_id` TEXT, `channel_name` TEXT, `token` TEXT NOT NULL, `refresh_token` TEXT, `securityrole_id` INTEGER NOT NULL, `securityrole_name` TEXT, `pubnub_subscribe_key` TEXT, `pubnub_publish_key` TEXT, `pubnub_auth_key` TEXT, `careorganization_id` INTEGER NOT NULL, `parentcareorganization_id` TEXT, `temporary_password` INTEGER NOT NULL, `pubnub_channel` TEXT, `pubnub_ttl` INTEGER NOT NULL, `patients` TEXT, PRIMARY KEY(`user_id`))");
        // Two-column table keyed by user_id, with patients also NOT NULL, so a row cannot be
        // stored without both values. The mixed-case name UserPatient is written the same way in
        // the drop, validation, tracker and delete lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPatient` (`user_id` INTEGER NOT NULL, `patients` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        // All four columns of calendar_category are NOT NULL, including the three TEXT columns
        // type, icon and mobileicon. An insert that leaves any of them null fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_category` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `mobileicon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id is required in condition_type. organisation_id and user_id are nullable
        // INTEGERs, and name and description are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `condition_type` (`id` INTEGER NOT NULL, `organisation_id` INTEGER, `name` TEXT, `description` TEXT, `user_id` INTEGER, PRIMARY KEY(`id`))");
        // country is keyed by id, and name, code and class_code may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `class_code` TEXT, PRIMARY KEY(`id`))");
        // goal has 34 columns keyed by id. created is the only NOT NULL TEXT column, and
        // createdby_user_id and patient_user_id are the NOT NULL integers. is_goal and
        // patient_conditiontreatmentplan_version_id are INTEGERs left nullable, so those two can
        // be stored as absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goal` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `actionplan_description` TEXT, `created` TEXT NOT NULL, `date_reported` TEXT, `date_resolved` TEXT, `condition_type` TEXT, `treatment_type` TEXT, `createdby_user_id` INTEGER NOT NULL, `patient_user_id` INTEGER NOT NULL, `patientconditiontreatmentplan_healthgoals` TEXT, `patientconditiontreatmentplan_attachments` TEXT, `calendar_item` TEXT, `trackables` TEXT, `title` TEXT, `goals` TEXT, `conditions` TEXT, `internal_notes` TEXT, `is_goal` INTEGER, `status` TEXT, `review_at` TEXT, `created_at` TEXT, `modified_at` TEXT, `care_domain` TEXT, `createdby_user` TEXT, `modifiedby_user` TEXT, `reviewby_user` TEXT, `person_responsible` TEXT, `change_type` TEXT, `change_notes` TEXT, `reportformats` TEXT, `patient_conditiontreatmentplan_version_id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
        // language uses the TEXT column language_code as its primary key. A TEXT key is not an
        // alias for SQLite's rowid, so uniqueness comes from a separate key index, and the NOT
        // NULL declaration is what keeps a null code out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`language_code` TEXT NOT NULL, `name` TEXT, `class_code` TEXT, PRIMARY KEY(`language_code`))");
        // message_category holds just an id and a name, and both are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column of relationship_type, including default_securityrole_id, is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relationship_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `default_securityrole_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // school's title, details and sub_heading are all TEXT NOT NULL, so each row must carry
        // all three strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `school` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `details` TEXT NOT NULL, `sub_heading` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All six columns of security_role are NOT NULL, including colour, type and task_type_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `security_role` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `colour` TEXT NOT NULL, `type` TEXT NOT NULL, `task_type_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // task_category has the same column names as security_role, but here only id and
        // task_type_id are NOT NULL. name, description, colour and type may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `colour` TEXT, `type` TEXT, `task_type_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In treatment_type, organisation_id and user_id are TEXT NOT NULL. In condition_type the
        // same names are nullable INTEGERs, so values for the two tables are stored differently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `treatment_type` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `organisation_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // connection has 42 columns and is keyed by user_id. full_name is the only NOT NULL TEXT
        // column. The flags is_staff, is_added, item_position and is_item_selected and the
        // allocated_* ids are NOT NULL INTEGERs, while careorganisation_id, the last column, is a
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connection` (`user_id` INTEGER NOT NULL, `username` TEXT, `system_user` INTEGER NOT NULL, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `nick_name` TEXT, `gender` TEXT, `date_of_birth` TEXT, `landline` TEXT, `email` TEXT, `mobile` TEXT, `skype` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `unit_number` TEXT, `street_number` TEXT, `street_name` TEXT, `suburb` TEXT, `state` TEXT, `postal_code` TEXT, `profile_picture_mime_type` TEXT, `profile_picture_url` TEXT, `background_mime_type` TEXT, `background_url` TEXT, `patient_relationships` TEXT, `language` TEXT, `country` TEXT, `salutation` TEXT, `is_staff` INTEGER NOT NULL, `allocated_care_manager_user_id` INTEGER NOT NULL, `allocated_rostering_consultant` INTEGER NOT NULL, `allocated_scheduling_consultant` INTEGER NOT NULL, `user_type` TEXT, `status` TEXT, `careorganization_users` TEXT, `full_name` TEXT NOT NULL, `is_added` INTEGER NOT NULL, `item_position` INTEGER NOT NULL, `is_item_selected` INTEGER NOT NULL, `timezone_name` TEXT, `careorganisation_id` INTEGER, PRIMARY KEY(`user_id`))");
        // report_format has 23 columns keyed by id. careorganization_id, the for_* flags,
        // is_clockon_questionnaire, is_deleted, reportformatcategory_id, the visible_to_* flags,
        // is_completed and for_late_checkin are NOT NULL. report_id and is_overridden are the
        // nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_format` (`id` INTEGER NOT NULL, `name` TEXT, `associated_calendarcategory_id` TEXT, `careorganization_id` INTEGER NOT NULL, `for_client` INTEGER NOT NULL, `for_connection` INTEGER NOT NULL, `for_head_office_use_only` INTEGER NOT NULL, `for_organisation_user` INTEGER NOT NULL, `is_clockon_questionnaire` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `reportformatcategory_id` INTEGER NOT NULL, `reportformat_category` TEXT, `visible_to_all_patients` INTEGER NOT NULL, `visible_to_all_staff` INTEGER NOT NULL, `workflow` TEXT, `reportproperty_type` TEXT, `report_lookup` TEXT, `is_completed` INTEGER NOT NULL, `associatedto_securityroles` TEXT, `for_late_checkin` INTEGER NOT NULL, `report_id` INTEGER, `status` TEXT, `is_overridden` INTEGER, PRIMARY KEY(`id`))");
        // user_profile is the widest table, at 59 columns keyed by user_id. Only system_user,
        // force_changepassword, longitude, latitude, discussion_id, is_using_pseudonym and
        // dob_is_estimate are NOT NULL besides the key. birth_country_id and careorganisation_id
        // are nullable INTEGERs, and every TEXT column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `username` TEXT, `system_user` INTEGER NOT NULL, `force_changepassword` INTEGER NOT NULL, `nick_name` TEXT, `profile_overview` TEXT, `profile_picture` TEXT, `background_header` TEXT, `region` TEXT, `country` TEXT, `mobile` TEXT, `landline` TEXT, `skype_id` TEXT, `email` TEXT, `timezone_name` TEXT, `unit_number` TEXT, `street_number` TEXT, `street_name` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `suburb` TEXT, `state` TEXT, `postal_code` TEXT, `address_description` TEXT, `discussion_id` INTEGER NOT NULL, `gender` TEXT, `organisation_global_id` TEXT, `created` TEXT, `modified_at` TEXT, `is_using_pseudonym` INTEGER NOT NULL, `language` TEXT, `date_of_birth` TEXT, `birth_country_id` INTEGER, `birth_country` TEXT, `dob_is_estimate` INTEGER NOT NULL, `contact_alerts` TEXT, `care_type` TEXT, `slk` TEXT, `dva_card_status` TEXT, `concession_number` TEXT, `highschool_details` TEXT, `careorganization_users` TEXT, `organization_reference` TEXT, `department_number` TEXT, `medicare_card_number` TEXT, `medicare_card_irn` TEXT, `dva_file_number` TEXT, `medicare_card_expiry` TEXT, `centrelink_crn` TEXT, `myagedcare_number` TEXT, `ndis_number` TEXT, `careorganisation_id` INTEGER, `departments` TEXT, `leadsource_id` TEXT, `leadsource_medium_id` TEXT, PRIMARY KEY(`user_id`))");
        // media_item_category requires id and organisation_id. Its name, colour, status and icon
        // are optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_item_category` (`id` INTEGER NOT NULL, `organisation_id` INTEGER NOT NULL, `name` TEXT, `colour` TEXT, `status` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        // In active_care_organization_user every INTEGER column (ids, flags, circle security
        // roles, default_department_filter, is_deleted) is NOT NULL. Every TEXT column,
        // department, role and staff_information included, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_care_organization_user` (`id` INTEGER NOT NULL, `careorganization_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `employee_number` TEXT, `emergency_contact_number` TEXT, `available_for_emergency_work` INTEGER NOT NULL, `securityrole_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `active_circle_securityrole` INTEGER NOT NULL, `inactive_circle_securityrole` INTEGER NOT NULL, `default_department_filter` INTEGER NOT NULL, `status` TEXT, `is_deleted` INTEGER NOT NULL, `department` TEXT, `role` TEXT, `staff_information` TEXT, PRIMARY KEY(`id`))");
        // active_carer_visit stores check-in and check-out values as nullable TEXT.
        // calendar_item_id is its only nullable INTEGER, while patient_user_id,
        // careorganizationuser_id, calendarschedule_id and is_deleted are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_carer_visit` (`id` INTEGER NOT NULL, `patient_user_id` INTEGER NOT NULL, `careorganizationuser_id` INTEGER NOT NULL, `checkin` TEXT, `checkinmethod` TEXT, `checkout` TEXT, `checkoutmethod` TEXT, `calendarschedule_id` INTEGER NOT NULL, `calendarschedule_start_time` TEXT, `estimated_checkout_time` TEXT, `is_deleted` INTEGER NOT NULL, `calendar_item_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // care_organization_location is keyed by id, not by location_id. Two rows may share a
        // location_id as long as their ids differ. location_id, organisation_id, is_deleted,
        // country_id, longitude and latitude are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `care_organization_location` (`id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `organisation_id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `is_deleted` INTEGER NOT NULL, `country` TEXT, `country_id` INTEGER NOT NULL, `unit_number` TEXT, `street_number` TEXT, `street_name` TEXT, `suburb` TEXT, `unit_statenumber` TEXT, `state` TEXT, `postal_code` TEXT, `landline` TEXT, `mobile` TEXT, `email` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // service has 24 columns. bllingcategories and billingcategories are two separate nullable
        // TEXT columns that the validation map lists independently. packuptime, setuptime,
        // qualification_id, reportformat_id and careorganization_id are NOT NULL, and
        // is_visible_to_patient is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `type` TEXT, `name` TEXT, `description` TEXT, `careorganization_id` INTEGER NOT NULL, `rate` TEXT, `unit` TEXT, `packuptime` INTEGER NOT NULL, `setuptime` INTEGER NOT NULL, `notes` TEXT, `qualification_id` INTEGER NOT NULL, `reportformat_id` INTEGER NOT NULL, `status` TEXT, `organisation_reference` TEXT, `service_program` TEXT, `service_category` TEXT, `tasks` TEXT, `skills` TEXT, `bllingcategories` TEXT, `reportformats` TEXT, `is_visible_to_patient` INTEGER, `additional_reference` TEXT, `lineitems` TEXT, `billingcategories` TEXT, PRIMARY KEY(`id`))");
        // funding_source needs only its id. code_type, code_value and code_description are
        // optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `funding_source` (`id` INTEGER NOT NULL, `code_type` TEXT, `code_value` TEXT, `code_description` TEXT, PRIMARY KEY(`id`))");
        // module requires name, position, column_size and is_required. colour, icon, label,
        // short_label and the module_type fields are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `column_size` INTEGER NOT NULL, `colour` TEXT, `icon` TEXT, `label` TEXT, `short_label` TEXT, `is_required` INTEGER NOT NULL, `module_type` TEXT, `module_type_specific` TEXT, PRIMARY KEY(`id`))");
        // conversation has 11 columns, with createdby_user_id and unread_messages NOT NULL. It is
        // a separate table from conversation_2, which declares a different column set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER NOT NULL, `title` TEXT, `createdby_user_id` INTEGER NOT NULL, `created` TEXT, `modified` TEXT, `pubnub_channel` TEXT, `channel_name` TEXT, `unread_messages` INTEGER NOT NULL, `messages` TEXT, `conversation_messages` TEXT, `participants` TEXT, PRIMARY KEY(`id`))");
        // ongoing_video_message takes its id from SQLite AUTOINCREMENT, so an inserted row with id
        // 0 or null gets the next value, and ids of deleted rows are not handed out again. Every
        // other column is TEXT NOT NULL. The counter is kept in sqlite_sequence, which
        // clearAllTables does not touch, so numbering continues after a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ongoing_video_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT NOT NULL, `domain` TEXT NOT NULL, `room` TEXT NOT NULL, `videocall_room` TEXT NOT NULL, `url` TEXT NOT NULL)");
        // pn_token has a single TEXT column that is also its key, so the table can hold any given
        // token string at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pn_token` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // media also uses an AUTOINCREMENT id, so rows are numbered by SQLite. category_id is NOT
        // NULL, and mediaItem, carerChoice and category_name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `mediaItem` TEXT, `carerChoice` TEXT, `category_name` TEXT)");
        // event has 53 columns keyed by id. Only createdby_user_id, patient_user_id,
        // is_timecategory and calendaritem_category_id are NOT NULL besides the key.
        // careorganization_id and modifiedby_user_id are declared TEXT here, and note_id is a
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `createdby_user_id` INTEGER NOT NULL, `created` TEXT, `patient_user_id` INTEGER NOT NULL, `socialgroups_id` TEXT, `careorganization_id` TEXT, `is_timecategory` INTEGER NOT NULL, `type` TEXT, `tz_name` TEXT, `frequency` TEXT, `valid_from` TEXT, `valid_to` TEXT, `calendaritem_category_id` INTEGER NOT NULL, `category` TEXT, `categoryIcons` TEXT, `mobile_categoryIcon` TEXT, `name` TEXT, `start_location_id` TEXT, `end_location_id` TEXT, `start_location` TEXT, `end_location` TEXT, `details` TEXT, `object_type` TEXT, `object_id` TEXT, `object_occurrence` TEXT, `bookingitemstatus` TEXT, `option_response` TEXT, `schedules` TEXT, `servicetasks` TEXT, `attendees` TEXT, `invites` TEXT, `calendar_link` TEXT, `socialgroup_event_manager` TEXT, `modified` TEXT, `modifiedby_user_id` TEXT, `socialgroup` TEXT, `careorganization_joboffer` TEXT, `internal_notes` TEXT, `careplan_notes` TEXT, `attachments` TEXT, `adhoc_bookings` TEXT, `booking_details` TEXT, `reportformats` TEXT, `important_notes` TEXT, `carervisitlogs` TEXT, `carervisitlog_sleepperiods` TEXT, `carervisitlog_sleepinterruptions` TEXT, `travel_tracked` TEXT, `scheduled_break` TEXT, `shift` TEXT, `note_id` INTEGER, `notes` TEXT, `shift_schedule_clients` TEXT, PRIMARY KEY(`id`))");
        // task has 18 columns. isLoading is a stored NOT NULL INTEGER like the id columns, while
        // is_completed, internal_use_only and assignedby_user_id are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` INTEGER NOT NULL, `type` TEXT, `type_id` INTEGER NOT NULL, `patienttask_category_id` INTEGER NOT NULL, `task_category_id` INTEGER NOT NULL, `category` TEXT, `subject` TEXT, `description` TEXT, `created` TEXT, `due_date` TEXT, `createdby_user_id` INTEGER NOT NULL, `patient_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `assignedto_user_id` INTEGER NOT NULL, `is_completed` INTEGER, `internal_use_only` INTEGER, `isLoading` INTEGER NOT NULL, `assignedby_user_id` INTEGER, PRIMARY KEY(`id`))");
        // work_schedule stores total_leave_hours as REAL NOT NULL, its only floating-point column.
        // organisation_id is TEXT, whereas careorganization_id, carer_id and leave_type_id are NOT
        // NULL INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_schedule` (`id` INTEGER NOT NULL, `name` TEXT, `carer_id` INTEGER NOT NULL, `careorganization_id` INTEGER NOT NULL, `startdate` TEXT, `enddate` TEXT, `type` TEXT, `organisation_id` TEXT, `leave_type_id` INTEGER NOT NULL, `notes` TEXT, `total_leave_hours` REAL NOT NULL, `created` TEXT, `is_deleted` INTEGER NOT NULL, `startdatetime` TEXT, `enddatetime` TEXT, `carer_workhour_schedules` TEXT, `carer_leave_details` TEXT, `leave_request_dates` TEXT, PRIMARY KEY(`id`))");
        // attendee has 18 columns keyed by id. Every INTEGER column (user, calendar item, RSVP,
        // rate_override, adhocbooking_id, if_attended, is_cancelled, createdby_user_id,
        // is_deleted) is NOT NULL, and every TEXT column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendee` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `calendar_item_id` INTEGER NOT NULL, `rsvplookup_id` INTEGER NOT NULL, `rate_override` INTEGER NOT NULL, `adhocbooking_id` INTEGER NOT NULL, `note` TEXT, `if_attended` INTEGER NOT NULL, `is_cancelled` INTEGER NOT NULL, `payment` TEXT, `created` TEXT, `createdby_user_id` INTEGER NOT NULL, `modified` TEXT, `is_deleted` INTEGER NOT NULL, `user_information` TEXT, `member_type` TEXT, `allergies` TEXT, `photo_url` TEXT, PRIMARY KEY(`id`))");
        // newsfeed has 31 columns. The counters email_attempts and notification_attempts and the
        // flags is_notification, triggers_notification, email_sent, notification_sent,
        // is_acknowledged, is_deleted and is_liked are all NOT NULL INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newsfeed` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `email` TEXT, `patient_user_id` INTEGER NOT NULL, `type` TEXT, `category` TEXT, `is_notification` INTEGER NOT NULL, `notification_id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `triggers_notification` INTEGER NOT NULL, `email_sent` INTEGER NOT NULL, `email_sent_date` TEXT, `notification_sent` INTEGER NOT NULL, `notification_sent_date` TEXT, `timestamp` TEXT, `is_acknowledged` INTEGER NOT NULL, `acknowledged_datetime` TEXT, `modified` TEXT, `modifiedby_user_id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `email_attempts` INTEGER NOT NULL, `notification_attempts` INTEGER NOT NULL, `bodyText` TEXT, `bodyImage` TEXT, `moduleColour` TEXT, `moduleIcon` TEXT, `associatedEntity` TEXT, `related_data` TEXT, `availableActions` TEXT, `is_liked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // case_note_type has 11 columns, with organisation_id, createdby_user_id,
        // modifiedby_user_id, is_deleted and is_visible NOT NULL. The column is spelled color
        // here, unlike the colour columns in other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `case_note_type` (`id` INTEGER NOT NULL, `name` TEXT, `organisation_id` INTEGER NOT NULL, `createdby_user_id` INTEGER NOT NULL, `created` TEXT, `modifiedby_user_id` INTEGER NOT NULL, `modified` TEXT, `is_deleted` INTEGER NOT NULL, `color` TEXT, `is_visible` INTEGER NOT NULL, `services` TEXT, PRIMARY KEY(`id`))");
        // active_sleep_over requires id, carervisitlog_id and createdby_user_id. The sleep period
        // bounds and created_at are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_sleep_over` (`id` INTEGER NOT NULL, `carervisitlog_id` INTEGER NOT NULL, `start_sleep_period` TEXT, `end_sleep_period` TEXT, `created_at` TEXT, `createdby_user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // active_travel_tracking mixes case in tripstartlocation and tripStartTime. The validation
        // map uses the same exact spellings, so the two must keep matching if either name changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_travel_tracking` (`id` INTEGER NOT NULL, `status` TEXT, `tripstartlocation` TEXT, `tripStartTime` TEXT, `calendar_item_id` INTEGER NOT NULL, `careorganization_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created` TEXT, `modified` TEXT, PRIMARY KEY(`id`))");
        // careorganization holds both id, its primary key, and a separate NOT NULL
        // careorganization_id. Uniqueness is enforced on id only. Of its 38 columns,
        // booking_display_limit_mobile, force_complete_form, leave_date_range and
        // mobile_display_emergency_contact_number are the nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `careorganization` (`id` INTEGER NOT NULL, `careorganization_id` INTEGER NOT NULL, `name` TEXT, `abn` TEXT, `accreditation_number` INTEGER NOT NULL, `address` TEXT, `general_phone_number` TEXT, `contact_user_id` INTEGER NOT NULL, `organization_type` TEXT, `logo` TEXT, `finance_emails` TEXT, `autopublishcontent` TEXT, `ip_address` TEXT, `status` TEXT, `created` TEXT, `modified_at` TEXT, `resource_id` INTEGER NOT NULL, `sleepover_option` INTEGER NOT NULL, `billing_adjustment_offset` INTEGER NOT NULL, `sleepover_unitpayoverride` TEXT, `sleepover_payreferenceoverride` TEXT, `generic_casenotes` TEXT, `restrict_service_funding_source` INTEGER NOT NULL, `restrict_funding_source_template` INTEGER NOT NULL, `require_client_department` INTEGER NOT NULL, `require_staff_department` INTEGER NOT NULL, `require_client_region` INTEGER NOT NULL, `require_staff_region` INTEGER NOT NULL, `enable_mismatch_regions_alert` INTEGER NOT NULL, `enable_mismatch_departments_alert` INTEGER NOT NULL, `require_staff_acceptance` INTEGER NOT NULL, `sleepover_interruption_reference` TEXT, `booking_display_limit_mobile` INTEGER, `force_complete_form` INTEGER, `work_schedule_permission` TEXT, `leave_date_range` INTEGER, `tz_name` TEXT, `mobile_display_emergency_contact_number` INTEGER, PRIMARY KEY(`id`))");
        // qualification_type has 31 columns. Each require_* flag, has_certification,
        // requires_approval, level, is_deleted and number_of_people_with_this_qualification is NOT
        // NULL, while certification_period_month is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qualification_type` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `has_certification` INTEGER NOT NULL, `certification_periodtype` TEXT, `certification_period_month` INTEGER, `certification_period_until` TEXT, `certification_reminder_start` TEXT, `certification_reminder_frequency` TEXT, `requires_approval` INTEGER NOT NULL, `require_ahpra_date` INTEGER NOT NULL, `require_ahpra_number` INTEGER NOT NULL, `require_ahpra_expiry_date` INTEGER NOT NULL, `require_passport_country` INTEGER NOT NULL, `require_passport_number` INTEGER NOT NULL, `require_passport_type` INTEGER NOT NULL, `require_visa_status` INTEGER NOT NULL, `require_visa_sub_class` INTEGER NOT NULL, `require_visa_number` INTEGER NOT NULL, `require_visa_granted_date` INTEGER NOT NULL, `require_visa_expiry_date` INTEGER NOT NULL, `require_visa_entry_date` INTEGER NOT NULL, `require_additional_notes` INTEGER NOT NULL, `careorganization_id` INTEGER NOT NULL, `createdby_user_id` INTEGER NOT NULL, `created` TEXT, `level` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `number_of_people_with_this_qualification` INTEGER NOT NULL, `skill_id` TEXT, `inclusions` TEXT, PRIMARY KEY(`id`))");
        // task_type's primary key is careorganization_id, and id is an ordinary NOT NULL column.
        // The table can therefore hold at most one row per care organization: a second task type
        // with the same careorganization_id but a different id still conflicts on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_type` (`careorganization_id` INTEGER NOT NULL, `created` TEXT, `createdby_user_id` TEXT, `id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `modified` TEXT, `modifiedby_user_id` TEXT, `name` TEXT, PRIMARY KEY(`careorganization_id`))");
        // skill stores isLoading and itemPos as NOT NULL INTEGERs alongside the entity data.
        // is_required is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `skill` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `has_certification` INTEGER NOT NULL, `certification_periodtype` TEXT, `careorganization_id` INTEGER NOT NULL, `createdby_user_id` INTEGER NOT NULL, `created` TEXT, `is_deleted` INTEGER NOT NULL, `is_required` INTEGER, `isLoading` INTEGER NOT NULL, `itemPos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // conversation_2 requires channel_name, type, created and messages as TEXT NOT NULL.
        // createdby_user_id and unread_messages are nullable here, which is the opposite of the
        // older conversation table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_2` (`id` INTEGER NOT NULL, `title` TEXT, `channel_name` TEXT NOT NULL, `unique_channel_name` TEXT, `type` TEXT NOT NULL, `createdby_user_id` INTEGER, `is_emergency` INTEGER NOT NULL, `object_type` TEXT, `object_id` TEXT, `created` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `participants` TEXT, `channel_subscribers` TEXT, `unread_messages` INTEGER, `messages` TEXT NOT NULL, `pubnub_channel` TEXT, `pubnub_channelstochannelgroup` TEXT, `lastMessage` TEXT, `conversationTitle` TEXT, `lastUpdate` TEXT, `lastUpdateDate` TEXT, `avatar` TEXT, `typeEnum` TEXT, PRIMARY KEY(`id`))");
        // oidc_provider is keyed by its TEXT name, so each provider name appears once. label and
        // authorization_link are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oidc_provider` (`name` TEXT NOT NULL, `label` TEXT, `authorization_link` TEXT, PRIMARY KEY(`name`))");
        // salutation stores position as TEXT and is_deleted as a nullable INTEGER. Only id is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salutation` (`id` INTEGER NOT NULL, `name` TEXT, `position` TEXT, `is_deleted` INTEGER, PRIMARY KEY(`id`))");
        // config_file has 38 columns, and none but id is NOT NULL. careorganization_id, the three
        // font sizes and has_main_menu_logo are nullable INTEGERs, and every colour and font value
        // is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_file` (`id` INTEGER NOT NULL, `careorganization_id` INTEGER, `primary_colour` TEXT, `secondary_colour` TEXT, `tertairy_colour` TEXT, `background_colour_1` TEXT, `background_colour_2` TEXT, `background_colour_3` TEXT, `home_button_background_colour` TEXT, `floating_action_button_colour` TEXT, `action_button_colour` TEXT, `other_button_colour` TEXT, `event_type_service_booking_colour` TEXT, `event_type_job_offer_colour` TEXT, `event_type_reminder_colour` TEXT, `event_type_social_group_colour` TEXT, `event_type_family_colour` TEXT, `event_type_things_and_places_colour` TEXT, `task_colour` TEXT, `report_colour` TEXT, `on_leave_colour` TEXT, `day_off_colour` TEXT, `no_booking_colour` TEXT, `header_font_colour` TEXT, `header_font` TEXT, `header_font_size` INTEGER, `sub_header_font_colour` TEXT, `sub_header_font` TEXT, `sub_header_font_size` INTEGER, `normal_font_colour` TEXT, `normal_font` TEXT, `normal_font_size` INTEGER, `sleep_over_colour` TEXT, `home_button_sleep_over_background_colour` TEXT, `event_type_scheduled_break_color` TEXT, `even_type_shift_colour` TEXT, `has_main_menu_logo` INTEGER, `main_menu_logo_url` TEXT, PRIMARY KEY(`id`))");
        // api_call_list requires only its id. related_id, object_id and is_done_syncing are
        // nullable INTEGERs, and payload, endpoint and call_type are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_call_list` (`id` INTEGER NOT NULL, `type` TEXT, `timestamp` TEXT, `related_id` INTEGER, `payload` TEXT, `object_type` TEXT, `object_id` INTEGER, `is_done_syncing` INTEGER, `endpoint` TEXT, `call_type` TEXT, PRIMARY KEY(`id`))");
        // report has 19 columns, and apart from id every column, the foreign-looking ids and
        // is_deleted included, is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`id` INTEGER NOT NULL, `patient_user_id` INTEGER, `reportformat_id` INTEGER, `organisation_user_id` INTEGER, `connection_user_id` INTEGER, `createdby_user_id` INTEGER, `created` TEXT, `status` TEXT, `calendarschedule_id` INTEGER, `calendar_occurrence_date` TEXT, `is_deleted` INTEGER, `deletedby_user_id` INTEGER, `reportformat` TEXT, `createdby` TEXT, `patient_name` TEXT, `connectionuser_name` TEXT, `organisationuser_name` TEXT, `uri` TEXT, `reportproperty_values` TEXT, PRIMARY KEY(`id`))");
        // qualification has 16 columns, all nullable except id. skillset is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qualification` (`id` INTEGER NOT NULL, `careorganization_id` INTEGER, `user_id` INTEGER, `qualification` TEXT, `certificate` TEXT, `ahpra` TEXT, `passport` TEXT, `visa` TEXT, `additional_notes` TEXT, `created` TEXT, `status` TEXT, `careorganization_staffskills` TEXT, `photo` TEXT, `photo_type` TEXT, `skills` TEXT, `skillset` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity used to recognise a matching file on later
        // opens. It is not in the drop, tracker or delete lists, so clearAllTables keeps it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, overwriting any
        // earlier one. The hash stored here must equal the identity hash given to RoomOpenHelper,
        // or the next open will not accept the file as current.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29f1d01588919372b1796f462ba07466')");
      }

      // Removes every entity table, then lets each registered callback react to the destructive
      // step. It drops the same 46 tables createAllTables makes, but not room_master_table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF EXISTS, so a file that is missing some tables does not stop the
        // drop sequence partway.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPatient`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_category`");
        _db.execSQL("DROP TABLE IF EXISTS `condition_type`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `goal`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `message_category`");
        _db.execSQL("DROP TABLE IF EXISTS `relationship_type`");
        _db.execSQL("DROP TABLE IF EXISTS `school`");
        _db.execSQL("DROP TABLE IF EXISTS `security_role`");
        _db.execSQL("DROP TABLE IF EXISTS `task_category`");
        _db.execSQL("DROP TABLE IF EXISTS `treatment_type`");
        _db.execSQL("DROP TABLE IF EXISTS `connection`");
        _db.execSQL("DROP TABLE IF EXISTS `report_format`");
        _db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `media_item_category`");
        _db.execSQL("DROP TABLE IF EXISTS `active_care_organization_user`");
        _db.execSQL("DROP TABLE IF EXISTS `active_carer_visit`");
        _db.execSQL("DROP TABLE IF EXISTS `care_organization_location`");
        _db.execSQL("DROP TABLE IF EXISTS `service`");
        _db.execSQL("DROP TABLE IF EXISTS `funding_source`");
        _db.execSQL("DROP TABLE IF EXISTS `module`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `ongoing_video_message`");
        _db.execSQL("DROP TABLE IF EXISTS `pn_token`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `work_schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `attendee`");
        _db.execSQL("DROP TABLE IF EXISTS `newsfeed`");
        _db.execSQL("DROP TABLE IF EXISTS `case_note_type`");
        _db.execSQL("DROP TABLE IF EXISTS `active_sleep_over`");
        _db.execSQL("DROP TABLE IF EXISTS `active_travel_tracking`");
        _db.execSQL("DROP TABLE IF EXISTS `careorganization`");
        _db.execSQL("DROP TABLE IF EXISTS `qualification_type`");
        _db.execSQL("DROP TABLE IF EXISTS `task_type`");
        _db.execSQL("DROP TABLE IF EXISTS `skill`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation_2`");
        _db.execSQL("DROP TABLE IF EXISTS `oidc_provider`");
        _db.execSQL("DROP TABLE IF EXISTS `salutation`");
        _db.execSQL("DROP TABLE IF EXISTS `config_file`");
        _db.execSQL("DROP TABLE IF EXISTS `api_call_list`");
        _db.execSQL("DROP TABLE IF EXISTS `report`");
        _db.execSQL("DROP TABLE IF EXISTS `qualification`");
        // mCallbacks is null when no callbacks were registered, and the guard skips notification
        // in that case. The loop reads the size once and calls onDestructiveMigration on each
        // callback in registration order, after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after a brand-new file has been created. It only forwards the event to each
      // registered callback, in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // With no registered callbacks mCallbacks is null, and creation finishes without notifying
        // anyone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, whether it was just created, migrated or already
      // current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up, so database work started from the
        // tracker or a callback finds the open handle.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. Observers of those tables get no change notices until this
        // has run.
        internalInitInvalidationTracker(_db);
        // Callbacks are told about the open last, after the database handle and tracker are ready,
        // so a callback may query or observe tables straight away.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers first so a migration can change tables freely.
        // No FTS tables are declared here (the shadow-table map is empty), so this usually finds
        // nothing to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has nothing to restore after migration. With no FTS tables there are no sync triggers to
      // recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema of each entity table with the shape the entities expect and stops
      // at the first mismatch. A false result carries a message naming the table and entity class
      // with the expected and found descriptions, and the open helper then refuses to use the
      // file. One table is checked in onValidateSchema2 to split the work into two methods.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each validation map is sized to its column count, 36 here, and filled with one entry per
        // column. A Column entry gives the name, declared type, whether it is NOT NULL, its
        // position in the primary key (1 for the key, 0 otherwise), the default value (none), and
        // that the description comes from the entity.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(36);
        // user_id is marked notNull and primary key position 1, matching PRIMARY KEY(user_id) in
        // the CREATE statement. Turning it into an ordinary column would change this position and
        // fail validation on existing files.
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("system_user", new TableInfo.Column("system_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registration_country", new TableInfo.Column("registration_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address_description", new TableInfo.Column("address_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("discussion_id", new TableInfo.Column("discussion_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("organisation_global_id", new TableInfo.Column("organisation_global_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("securityrole_id", new TableInfo.Column("securityrole_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("securityrole_name", new TableInfo.Column("securityrole_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pubnub_subscribe_key", new TableInfo.Column("pubnub_subscribe_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pubnub_publish_key", new TableInfo.Column("pubnub_publish_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pubnub_auth_key", new TableInfo.Column("pubnub_auth_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("parentcareorganization_id", new TableInfo.Column("parentcareorganization_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("temporary_password", new TableInfo.Column("temporary_password", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pubnub_channel", new TableInfo.Column("pubnub_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pubnub_ttl", new TableInfo.Column("pubnub_ttl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("patients", new TableInfo.Column("patients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the user entity declares no foreign keys or indices. A
        // device file with an extra index on user would therefore compare unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads columns, foreign keys and indices of the on-disk user table. If the table is
        // missing, the result has no columns and the comparison below fails.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Column types are compared by SQLite affinity rather than exact spelling, so a column
        // declared INT on disk still matches INTEGER here. Nullability and key position must match
        // exactly.
        if (! _infoUser.equals(_existingUser)) {
          // The message starts with the table name and the entity class, then prints both
          // descriptions. For example, if a device table lacked token, the Found part would list
          // 35 columns against the 36 expected.
          return new RoomOpenHelper.ValidationResult(false, "user(com.obveno.obveno_v2.data.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // UserPatient must have exactly its two columns, both notNull. Dropping the NOT NULL from
        // patients on disk would be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsUserPatient = new HashMap<String, TableInfo.Column>(2);
        _columnsUserPatient.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPatient.put("patients", new TableInfo.Column("patients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPatient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPatient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPatient = new TableInfo("UserPatient", _columnsUserPatient, _foreignKeysUserPatient, _indicesUserPatient);
        final TableInfo _existingUserPatient = TableInfo.read(_db, "UserPatient");
        if (! _infoUserPatient.equals(_existingUserPatient)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPatient(com.obveno.obveno_v2.data.model.UserPatient).\n"
                  + " Expected:\n" + _infoUserPatient + "\n"
                  + " Found:\n" + _existingUserPatient);
        }
        // calendar_category expects all four columns notNull. A table created with nullable icon
        // columns would not pass.
        final HashMap<String, TableInfo.Column> _columnsCalendarCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCategory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCategory.put("mobileicon", new TableInfo.Column("mobileicon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarCategory = new TableInfo("calendar_category", _columnsCalendarCategory, _foreignKeysCalendarCategory, _indicesCalendarCategory);
        final TableInfo _existingCalendarCategory = TableInfo.read(_db, "calendar_category");
        if (! _infoCalendarCategory.equals(_existingCalendarCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_category(com.obveno.obveno_v2.data.model.CalendarCategory).\n"
                  + " Expected:\n" + _infoCalendarCategory + "\n"
                  + " Found:\n" + _existingCalendarCategory);
        }
        // condition_type expects organisation_id and user_id as nullable INTEGER. A file where
        // either had been made NOT NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsConditionType = new HashMap<String, TableInfo.Column>(5);
        _columnsConditionType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionType.put("organisation_id", new TableInfo.Column("organisation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionType.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditionType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConditionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConditionType = new TableInfo("condition_type", _columnsConditionType, _foreignKeysConditionType, _indicesConditionType);
        final TableInfo _existingConditionType = TableInfo.read(_db, "condition_type");
        if (! _infoConditionType.equals(_existingConditionType)) {
          return new RoomOpenHelper.ValidationResult(false, "condition_type(com.obveno.obveno_v2.data.model.ConditionType).\n"
                  + " Expected:\n" + _infoConditionType + "\n"
                  + " Found:\n" + _existingConditionType);
        }
        // country expects name, code and class_code nullable, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("class_code", new TableInfo.Column("class_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.obveno.obveno_v2.data.model.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // goal's map has 34 entries. created is checked as TEXT notNull and the other
        // timestamp-like columns as nullable, so the entity's nullability for created cannot
        // change without a schema change.
        final HashMap<String, TableInfo.Column> _columnsGoal = new HashMap<String, TableInfo.Column>(34);
        _columnsGoal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("actionplan_description", new TableInfo.Column("actionplan_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("date_reported", new TableInfo.Column("date_reported", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("date_resolved", new TableInfo.Column("date_resolved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("condition_type", new TableInfo.Column("condition_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("treatment_type", new TableInfo.Column("treatment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("patient_user_id", new TableInfo.Column("patient_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("patientconditiontreatmentplan_healthgoals", new TableInfo.Column("patientconditiontreatmentplan_healthgoals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("patientconditiontreatmentplan_attachments", new TableInfo.Column("patientconditiontreatmentplan_attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("calendar_item", new TableInfo.Column("calendar_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("trackables", new TableInfo.Column("trackables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("goals", new TableInfo.Column("goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("internal_notes", new TableInfo.Column("internal_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("is_goal", new TableInfo.Column("is_goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("review_at", new TableInfo.Column("review_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("modified_at", new TableInfo.Column("modified_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("care_domain", new TableInfo.Column("care_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("createdby_user", new TableInfo.Column("createdby_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("modifiedby_user", new TableInfo.Column("modifiedby_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("reviewby_user", new TableInfo.Column("reviewby_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("person_responsible", new TableInfo.Column("person_responsible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("change_type", new TableInfo.Column("change_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("change_notes", new TableInfo.Column("change_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("reportformats", new TableInfo.Column("reportformats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("patient_conditiontreatmentplan_version_id", new TableInfo.Column("patient_conditiontreatmentplan_version_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoal = new TableInfo("goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final TableInfo _existingGoal = TableInfo.read(_db, "goal");
        if (! _infoGoal.equals(_existingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "goal(com.obveno.obveno_v2.data.model.Goal).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal);
        }
        // language is the one table here whose key column is TEXT, so language_code is checked as
        // TEXT, notNull, key position 1.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguage.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("class_code", new TableInfo.Column("class_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.obveno.obveno_v2.data.model.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // message_category expects both columns notNull.
        final HashMap<String, TableInfo.Column> _columnsMessageCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageCategory = new TableInfo("message_category", _columnsMessageCategory, _foreignKeysMessageCategory, _indicesMessageCategory);
        final TableInfo _existingMessageCategory = TableInfo.read(_db, "message_category");
        if (! _infoMessageCategory.equals(_existingMessageCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "message_category(com.obveno.obveno_v2.data.model.MessageCategory).\n"
                  + " Expected:\n" + _infoMessageCategory + "\n"
                  + " Found:\n" + _existingMessageCategory);
        }
        // relationship_type expects all three columns notNull, default_securityrole_id included.
        final HashMap<String, TableInfo.Column> _columnsRelationshipType = new HashMap<String, TableInfo.Column>(3);
        _columnsRelationshipType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipType.put("default_securityrole_id", new TableInfo.Column("default_securityrole_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationshipType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationshipType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationshipType = new TableInfo("relationship_type", _columnsRelationshipType, _foreignKeysRelationshipType, _indicesRelationshipType);
        final TableInfo _existingRelationshipType = TableInfo.read(_db, "relationship_type");
        if (! _infoRelationshipType.equals(_existingRelationshipType)) {
          return new RoomOpenHelper.ValidationResult(false, "relationship_type(com.obveno.obveno_v2.data.model.RelationshipType).\n"
                  + " Expected:\n" + _infoRelationshipType + "\n"
                  + " Found:\n" + _existingRelationshipType);
        }
        // school's three TEXT columns must all be notNull on disk.
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(4);
        _columnsSchool.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("sub_heading", new TableInfo.Column("sub_heading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchool = new TableInfo("school", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(_db, "school");
        if (! _infoSchool.equals(_existingSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "school(com.obveno.obveno_v2.data.model.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
        // security_role is checked for six notNull columns. Task_category has the same names but
        // different nullability, so the two maps cannot be swapped.
        final HashMap<String, TableInfo.Column> _columnsSecurityRole = new HashMap<String, TableInfo.Column>(6);
        _columnsSecurityRole.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityRole.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityRole.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityRole.put("colour", new TableInfo.Column("colour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityRole.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityRole.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurityRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurityRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityRole = new TableInfo("security_role", _columnsSecurityRole, _foreignKeysSecurityRole, _indicesSecurityRole);
        final TableInfo _existingSecurityRole = TableInfo.read(_db, "security_role");
        if (! _infoSecurityRole.equals(_existingSecurityRole)) {
          return new RoomOpenHelper.ValidationResult(false, "security_role(com.obveno.obveno_v2.data.model.SecurityRole).\n"
                  + " Expected:\n" + _infoSecurityRole + "\n"
                  + " Found:\n" + _existingSecurityRole);
        }
        // task_category expects only id and task_type_id to be notNull.
        final HashMap<String, TableInfo.Column> _columnsTaskCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsTaskCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCategory = new TableInfo("task_category", _columnsTaskCategory, _foreignKeysTaskCategory, _indicesTaskCategory);
        final TableInfo _existingTaskCategory = TableInfo.read(_db, "task_category");
        if (! _infoTaskCategory.equals(_existingTaskCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "task_category(com.obveno.obveno_v2.data.model.TaskCategory).\n"
                  + " Expected:\n" + _infoTaskCategory + "\n"
                  + " Found:\n" + _existingTaskCategory);
        }
        // treatment_type checks organisation_id and user_id as TEXT notNull. A disk table
        // declaring them INTEGER differs in affinity and fails.
        final HashMap<String, TableInfo.Column> _columnsTreatmentType = new HashMap<String, TableInfo.Column>(5);
        _columnsTreatmentType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentType.put("organisation_id", new TableInfo.Column("organisation_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentType.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreatmentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentType = new TableInfo("treatment_type", _columnsTreatmentType, _foreignKeysTreatmentType, _indicesTreatmentType);
        final TableInfo _existingTreatmentType = TableInfo.read(_db, "treatment_type");
        if (! _infoTreatmentType.equals(_existingTreatmentType)) {
          return new RoomOpenHelper.ValidationResult(false, "treatment_type(com.obveno.obveno_v2.data.model.TreatmentType).\n"
                  + " Expected:\n" + _infoTreatmentType + "\n"
                  + " Found:\n" + _existingTreatmentType);
        }
        // connection's map has 42 entries, and full_name is the only notNull TEXT among them. A
        // file without the later careorganisation_id column would fail here and report the
        // difference.
        final HashMap<String, TableInfo.Column> _columnsConnection = new HashMap<String, TableInfo.Column>(42);
        _columnsConnection.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("system_user", new TableInfo.Column("system_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("landline", new TableInfo.Column("landline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("skype", new TableInfo.Column("skype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("unit_number", new TableInfo.Column("unit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("street_name", new TableInfo.Column("street_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("profile_picture_mime_type", new TableInfo.Column("profile_picture_mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("profile_picture_url", new TableInfo.Column("profile_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("background_mime_type", new TableInfo.Column("background_mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("background_url", new TableInfo.Column("background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("patient_relationships", new TableInfo.Column("patient_relationships", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("is_staff", new TableInfo.Column("is_staff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("allocated_care_manager_user_id", new TableInfo.Column("allocated_care_manager_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("allocated_rostering_consultant", new TableInfo.Column("allocated_rostering_consultant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("allocated_scheduling_consultant", new TableInfo.Column("allocated_scheduling_consultant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("careorganization_users", new TableInfo.Column("careorganization_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("item_position", new TableInfo.Column("item_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("is_item_selected", new TableInfo.Column("is_item_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnection.put("careorganisation_id", new TableInfo.Column("careorganisation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnection = new TableInfo("connection", _columnsConnection, _foreignKeysConnection, _indicesConnection);
        final TableInfo _existingConnection = TableInfo.read(_db, "connection");
        if (! _infoConnection.equals(_existingConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "connection(com.obveno.obveno_v2.data.model.Connection).\n"
                  + " Expected:\n" + _infoConnection + "\n"
                  + " Found:\n" + _existingConnection);
        }
        // report_format is checked for 23 columns. report_id and is_overridden are the nullable
        // integers, and every flag before them is notNull.
        final HashMap<String, TableInfo.Column> _columnsReportFormat = new HashMap<String, TableInfo.Column>(23);
        _columnsReportFormat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("associated_calendarcategory_id", new TableInfo.Column("associated_calendarcategory_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("for_client", new TableInfo.Column("for_client", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("for_connection", new TableInfo.Column("for_connection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("for_head_office_use_only", new TableInfo.Column("for_head_office_use_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("for_organisation_user", new TableInfo.Column("for_organisation_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("is_clockon_questionnaire", new TableInfo.Column("is_clockon_questionnaire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("reportformatcategory_id", new TableInfo.Column("reportformatcategory_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("reportformat_category", new TableInfo.Column("reportformat_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("visible_to_all_patients", new TableInfo.Column("visible_to_all_patients", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("visible_to_all_staff", new TableInfo.Column("visible_to_all_staff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("workflow", new TableInfo.Column("workflow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("reportproperty_type", new TableInfo.Column("reportproperty_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("report_lookup", new TableInfo.Column("report_lookup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("associatedto_securityroles", new TableInfo.Column("associatedto_securityroles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("for_late_checkin", new TableInfo.Column("for_late_checkin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportFormat.put("is_overridden", new TableInfo.Column("is_overridden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportFormat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportFormat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportFormat = new TableInfo("report_format", _columnsReportFormat, _foreignKeysReportFormat, _indicesReportFormat);
        final TableInfo _existingReportFormat = TableInfo.read(_db, "report_format");
        if (! _infoReportFormat.equals(_existingReportFormat)) {
          return new RoomOpenHelper.ValidationResult(false, "report_format(com.obveno.obveno_v2.data.model.ReportFormat).\n"
                  + " Expected:\n" + _infoReportFormat + "\n"
                  + " Found:\n" + _existingReportFormat);
        }
        // user_profile's map holds 59 entries, the most of any table. A single added, removed or
        // retyped column in the entity changes this expectation, and an existing file fails
        // validation until the schema changes with it.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(59);
        _columnsUserProfile.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("system_user", new TableInfo.Column("system_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("force_changepassword", new TableInfo.Column("force_changepassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("profile_overview", new TableInfo.Column("profile_overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("background_header", new TableInfo.Column("background_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("landline", new TableInfo.Column("landline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("skype_id", new TableInfo.Column("skype_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("unit_number", new TableInfo.Column("unit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("street_name", new TableInfo.Column("street_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_description", new TableInfo.Column("address_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("discussion_id", new TableInfo.Column("discussion_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("organisation_global_id", new TableInfo.Column("organisation_global_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("modified_at", new TableInfo.Column("modified_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("is_using_pseudonym", new TableInfo.Column("is_using_pseudonym", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("birth_country_id", new TableInfo.Column("birth_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("birth_country", new TableInfo.Column("birth_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("dob_is_estimate", new TableInfo.Column("dob_is_estimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("contact_alerts", new TableInfo.Column("contact_alerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("care_type", new TableInfo.Column("care_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("slk", new TableInfo.Column("slk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("dva_card_status", new TableInfo.Column("dva_card_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("concession_number", new TableInfo.Column("concession_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("highschool_details", new TableInfo.Column("highschool_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("careorganization_users", new TableInfo.Column("careorganization_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("organization_reference", new TableInfo.Column("organization_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("department_number", new TableInfo.Column("department_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("medicare_card_number", new TableInfo.Column("medicare_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("medicare_card_irn", new TableInfo.Column("medicare_card_irn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("dva_file_number", new TableInfo.Column("dva_file_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("medicare_card_expiry", new TableInfo.Column("medicare_card_expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("centrelink_crn", new TableInfo.Column("centrelink_crn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("myagedcare_number", new TableInfo.Column("myagedcare_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("ndis_number", new TableInfo.Column("ndis_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("careorganisation_id", new TableInfo.Column("careorganisation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("departments", new TableInfo.Column("departments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("leadsource_id", new TableInfo.Column("leadsource_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("leadsource_medium_id", new TableInfo.Column("leadsource_medium_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(_db, "user_profile");
        if (! _infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(com.obveno.obveno_v2.data.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // media_item_category expects organisation_id notNull alongside id.
        final HashMap<String, TableInfo.Column> _columnsMediaItemCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsMediaItemCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItemCategory.put("organisation_id", new TableInfo.Column("organisation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItemCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItemCategory.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItemCategory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItemCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaItemCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaItemCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaItemCategory = new TableInfo("media_item_category", _columnsMediaItemCategory, _foreignKeysMediaItemCategory, _indicesMediaItemCategory);
        final TableInfo _existingMediaItemCategory = TableInfo.read(_db, "media_item_category");
        if (! _infoMediaItemCategory.equals(_existingMediaItemCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "media_item_category(com.obveno.obveno_v2.data.model.MediaItemCategory).\n"
                  + " Expected:\n" + _infoMediaItemCategory + "\n"
                  + " Found:\n" + _existingMediaItemCategory);
        }
        // active_care_organization_user checks all of its INTEGER columns as notNull and its TEXT
        // columns as nullable.
        final HashMap<String, TableInfo.Column> _columnsActiveCareOrganizationUser = new HashMap<String, TableInfo.Column>(16);
        _columnsActiveCareOrganizationUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("employee_number", new TableInfo.Column("employee_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("emergency_contact_number", new TableInfo.Column("emergency_contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("available_for_emergency_work", new TableInfo.Column("available_for_emergency_work", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("securityrole_id", new TableInfo.Column("securityrole_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("active_circle_securityrole", new TableInfo.Column("active_circle_securityrole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("inactive_circle_securityrole", new TableInfo.Column("inactive_circle_securityrole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("default_department_filter", new TableInfo.Column("default_department_filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCareOrganizationUser.put("staff_information", new TableInfo.Column("staff_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCareOrganizationUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveCareOrganizationUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCareOrganizationUser = new TableInfo("active_care_organization_user", _columnsActiveCareOrganizationUser, _foreignKeysActiveCareOrganizationUser, _indicesActiveCareOrganizationUser);
        final TableInfo _existingActiveCareOrganizationUser = TableInfo.read(_db, "active_care_organization_user");
        if (! _infoActiveCareOrganizationUser.equals(_existingActiveCareOrganizationUser)) {
          return new RoomOpenHelper.ValidationResult(false, "active_care_organization_user(com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser).\n"
                  + " Expected:\n" + _infoActiveCareOrganizationUser + "\n"
                  + " Found:\n" + _existingActiveCareOrganizationUser);
        }
        // active_carer_visit expects calendar_item_id nullable while calendarschedule_id is
        // notNull.
        final HashMap<String, TableInfo.Column> _columnsActiveCarerVisit = new HashMap<String, TableInfo.Column>(13);
        _columnsActiveCarerVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("patient_user_id", new TableInfo.Column("patient_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("careorganizationuser_id", new TableInfo.Column("careorganizationuser_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("checkin", new TableInfo.Column("checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("checkinmethod", new TableInfo.Column("checkinmethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("checkout", new TableInfo.Column("checkout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("checkoutmethod", new TableInfo.Column("checkoutmethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("calendarschedule_id", new TableInfo.Column("calendarschedule_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("calendarschedule_start_time", new TableInfo.Column("calendarschedule_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("estimated_checkout_time", new TableInfo.Column("estimated_checkout_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("calendar_item_id", new TableInfo.Column("calendar_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCarerVisit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCarerVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveCarerVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCarerVisit = new TableInfo("active_carer_visit", _columnsActiveCarerVisit, _foreignKeysActiveCarerVisit, _indicesActiveCarerVisit);
        final TableInfo _existingActiveCarerVisit = TableInfo.read(_db, "active_carer_visit");
        if (! _infoActiveCarerVisit.equals(_existingActiveCarerVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "active_carer_visit(com.obveno.obveno_v2.data.model.ActiveCarerVisit).\n"
                  + " Expected:\n" + _infoActiveCarerVisit + "\n"
                  + " Found:\n" + _existingActiveCarerVisit);
        }
        // care_organization_location's key position 1 sits on id. location_id is an ordinary
        // notNull column.
        final HashMap<String, TableInfo.Column> _columnsCareOrganizationLocation = new HashMap<String, TableInfo.Column>(20);
        _columnsCareOrganizationLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("organisation_id", new TableInfo.Column("organisation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("unit_number", new TableInfo.Column("unit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("street_name", new TableInfo.Column("street_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("unit_statenumber", new TableInfo.Column("unit_statenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("landline", new TableInfo.Column("landline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareOrganizationLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCareOrganizationLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCareOrganizationLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCareOrganizationLocation = new TableInfo("care_organization_location", _columnsCareOrganizationLocation, _foreignKeysCareOrganizationLocation, _indicesCareOrganizationLocation);
        final TableInfo _existingCareOrganizationLocation = TableInfo.read(_db, "care_organization_location");
        if (! _infoCareOrganizationLocation.equals(_existingCareOrganizationLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "care_organization_location(com.obveno.obveno_v2.data.model.CareOrganizationLocation).\n"
                  + " Expected:\n" + _infoCareOrganizationLocation + "\n"
                  + " Found:\n" + _existingCareOrganizationLocation);
        }
        // service's map contains both bllingcategories and billingcategories. Removing either
        // column from the entity would make existing files fail this comparison.
        final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(24);
        _columnsService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("packuptime", new TableInfo.Column("packuptime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("setuptime", new TableInfo.Column("setuptime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("qualification_id", new TableInfo.Column("qualification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("reportformat_id", new TableInfo.Column("reportformat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("organisation_reference", new TableInfo.Column("organisation_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_program", new TableInfo.Column("service_program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_category", new TableInfo.Column("service_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("tasks", new TableInfo.Column("tasks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("bllingcategories", new TableInfo.Column("bllingcategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("reportformats", new TableInfo.Column("reportformats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("is_visible_to_patient", new TableInfo.Column("is_visible_to_patient", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("additional_reference", new TableInfo.Column("additional_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("lineitems", new TableInfo.Column("lineitems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("billingcategories", new TableInfo.Column("billingcategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoService = new TableInfo("service", _columnsService, _foreignKeysService, _indicesService);
        final TableInfo _existingService = TableInfo.read(_db, "service");
        if (! _infoService.equals(_existingService)) {
          return new RoomOpenHelper.ValidationResult(false, "service(com.obveno.obveno_v2.data.model.Service).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        // funding_source expects its three code columns nullable.
        final HashMap<String, TableInfo.Column> _columnsFundingSource = new HashMap<String, TableInfo.Column>(4);
        _columnsFundingSource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundingSource.put("code_type", new TableInfo.Column("code_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundingSource.put("code_value", new TableInfo.Column("code_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundingSource.put("code_description", new TableInfo.Column("code_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFundingSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFundingSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFundingSource = new TableInfo("funding_source", _columnsFundingSource, _foreignKeysFundingSource, _indicesFundingSource);
        final TableInfo _existingFundingSource = TableInfo.read(_db, "funding_source");
        if (! _infoFundingSource.equals(_existingFundingSource)) {
          return new RoomOpenHelper.ValidationResult(false, "funding_source(com.obveno.obveno_v2.data.model.FundingSource).\n"
                  + " Expected:\n" + _infoFundingSource + "\n"
                  + " Found:\n" + _existingFundingSource);
        }
        // module expects name, position, column_size and is_required notNull.
        final HashMap<String, TableInfo.Column> _columnsModule = new HashMap<String, TableInfo.Column>(11);
        _columnsModule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("column_size", new TableInfo.Column("column_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("short_label", new TableInfo.Column("short_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("is_required", new TableInfo.Column("is_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("module_type", new TableInfo.Column("module_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("module_type_specific", new TableInfo.Column("module_type_specific", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule = new TableInfo("module", _columnsModule, _foreignKeysModule, _indicesModule);
        final TableInfo _existingModule = TableInfo.read(_db, "module");
        if (! _infoModule.equals(_existingModule)) {
          return new RoomOpenHelper.ValidationResult(false, "module(com.obveno.obveno_v2.data.model.Module).\n"
                  + " Expected:\n" + _infoModule + "\n"
                  + " Found:\n" + _existingModule);
        }
        // conversation checks createdby_user_id and unread_messages as notNull, which differs from
        // conversation_2 below.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(11);
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("pubnub_channel", new TableInfo.Column("pubnub_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unread_messages", new TableInfo.Column("unread_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversation_messages", new TableInfo.Column("conversation_messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.obveno.obveno_v2.data.model.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // ongoing_video_message's id is checked only as an INTEGER key at position 1. TableInfo
        // columns carry no AUTOINCREMENT flag, and all five TEXT columns are expected notNull.
        final HashMap<String, TableInfo.Column> _columnsOngoingVideoMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsOngoingVideoMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOngoingVideoMessage.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOngoingVideoMessage.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOngoingVideoMessage.put("room", new TableInfo.Column("room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOngoingVideoMessage.put("videocall_room", new TableInfo.Column("videocall_room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOngoingVideoMessage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOngoingVideoMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOngoingVideoMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOngoingVideoMessage = new TableInfo("ongoing_video_message", _columnsOngoingVideoMessage, _foreignKeysOngoingVideoMessage, _indicesOngoingVideoMessage);
        final TableInfo _existingOngoingVideoMessage = TableInfo.read(_db, "ongoing_video_message");
        if (! _infoOngoingVideoMessage.equals(_existingOngoingVideoMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ongoing_video_message(com.obveno.obveno_v2.data.model.OngoingVideoMessage).\n"
                  + " Expected:\n" + _infoOngoingVideoMessage + "\n"
                  + " Found:\n" + _existingOngoingVideoMessage);
        }
        // pn_token's single column is both the key and notNull.
        final HashMap<String, TableInfo.Column> _columnsPnToken = new HashMap<String, TableInfo.Column>(1);
        _columnsPnToken.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPnToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPnToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPnToken = new TableInfo("pn_token", _columnsPnToken, _foreignKeysPnToken, _indicesPnToken);
        final TableInfo _existingPnToken = TableInfo.read(_db, "pn_token");
        if (! _infoPnToken.equals(_existingPnToken)) {
          return new RoomOpenHelper.ValidationResult(false, "pn_token(com.obveno.obveno_v2.data.model.PNToken).\n"
                  + " Expected:\n" + _infoPnToken + "\n"
                  + " Found:\n" + _existingPnToken);
        }
        // media expects category_id notNull and the three TEXT fields nullable. id is position 1,
        // as in the AUTOINCREMENT declaration.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(5);
        _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mediaItem", new TableInfo.Column("mediaItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("carerChoice", new TableInfo.Column("carerChoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "media");
        if (! _infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(com.obveno.obveno_v2.data.model.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // event's 53 columns are checked here, and only five are notNull. Because
        // careorganization_id and modifiedby_user_id are expected as TEXT, a disk table declaring
        // them INTEGER would fail on affinity.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(53);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("patient_user_id", new TableInfo.Column("patient_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("socialgroups_id", new TableInfo.Column("socialgroups_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("careorganization_id", new TableInfo.Column("careorganization_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_timecategory", new TableInfo.Column("is_timecategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("tz_name", new TableInfo.Column("tz_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("calendaritem_category_id", new TableInfo.Column("calendaritem_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("categoryIcons", new TableInfo.Column("categoryIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("mobile_categoryIcon", new TableInfo.Column("mobile_categoryIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_location_id", new TableInfo.Column("start_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("end_location_id", new TableInfo.Column("end_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_location", new TableInfo.Column("start_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("end_location", new TableInfo.Column("end_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("object_type", new TableInfo.Column("object_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("object_id", new TableInfo.Column("object_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("object_occurrence", new TableInfo.Column("object_occurrence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookingitemstatus", new TableInfo.Column("bookingitemstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("option_response", new TableInfo.Column("option_response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("schedules", new TableInfo.Column("schedules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("servicetasks", new TableInfo.Column("servicetasks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("attendees", new TableInfo.Column("attendees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("invites", new TableInfo.Column("invites", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("calendar_link", new TableInfo.Column("calendar_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("socialgroup_event_manager", new TableInfo.Column("socialgroup_event_manager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("modifiedby_user_id", new TableInfo.Column("modifiedby_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("socialgroup", new TableInfo.Column("socialgroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("careorganization_joboffer", new TableInfo.Column("careorganization_joboffer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("internal_notes", new TableInfo.Column("internal_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("careplan_notes", new TableInfo.Column("careplan_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("adhoc_bookings", new TableInfo.Column("adhoc_bookings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("booking_details", new TableInfo.Column("booking_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reportformats", new TableInfo.Column("reportformats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("important_notes", new TableInfo.Column("important_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("carervisitlogs", new TableInfo.Column("carervisitlogs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("carervisitlog_sleepperiods", new TableInfo.Column("carervisitlog_sleepperiods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("carervisitlog_sleepinterruptions", new TableInfo.Column("carervisitlog_sleepinterruptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("travel_tracked", new TableInfo.Column("travel_tracked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("scheduled_break", new TableInfo.Column("scheduled_break", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("shift", new TableInfo.Column("shift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("note_id", new TableInfo.Column("note_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("shift_schedule_clients", new TableInfo.Column("shift_schedule_clients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.obveno.obveno_v2.data.model.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // task's 18 columns include isLoading, checked as notNull INTEGER, so it is part of the
        // stored schema.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(18);
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("patienttask_category_id", new TableInfo.Column("patienttask_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_category_id", new TableInfo.Column("task_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("due_date", new TableInfo.Column("due_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("patient_user_id", new TableInfo.Column("patient_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("assignedto_user_id", new TableInfo.Column("assignedto_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("internal_use_only", new TableInfo.Column("internal_use_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("assignedby_user_id", new TableInfo.Column("assignedby_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.obveno.obveno_v2.data.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // work_schedule expects total_leave_hours as REAL notNull. A disk column with INTEGER
        // affinity would not match.
        final HashMap<String, TableInfo.Column> _columnsWorkSchedule = new HashMap<String, TableInfo.Column>(18);
        _columnsWorkSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("carer_id", new TableInfo.Column("carer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("enddate", new TableInfo.Column("enddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("organisation_id", new TableInfo.Column("organisation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("leave_type_id", new TableInfo.Column("leave_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("total_leave_hours", new TableInfo.Column("total_leave_hours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("startdatetime", new TableInfo.Column("startdatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("enddatetime", new TableInfo.Column("enddatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("carer_workhour_schedules", new TableInfo.Column("carer_workhour_schedules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("carer_leave_details", new TableInfo.Column("carer_leave_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSchedule.put("leave_request_dates", new TableInfo.Column("leave_request_dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkSchedule = new TableInfo("work_schedule", _columnsWorkSchedule, _foreignKeysWorkSchedule, _indicesWorkSchedule);
        final TableInfo _existingWorkSchedule = TableInfo.read(_db, "work_schedule");
        if (! _infoWorkSchedule.equals(_existingWorkSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "work_schedule(com.obveno.obveno_v2.data.model.WorkSchedule).\n"
                  + " Expected:\n" + _infoWorkSchedule + "\n"
                  + " Found:\n" + _existingWorkSchedule);
        }
        // attendee is checked for 18 columns, each INTEGER column notNull.
        final HashMap<String, TableInfo.Column> _columnsAttendee = new HashMap<String, TableInfo.Column>(18);
        _columnsAttendee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("calendar_item_id", new TableInfo.Column("calendar_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("rsvplookup_id", new TableInfo.Column("rsvplookup_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("rate_override", new TableInfo.Column("rate_override", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("adhocbooking_id", new TableInfo.Column("adhocbooking_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("if_attended", new TableInfo.Column("if_attended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("is_cancelled", new TableInfo.Column("is_cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("user_information", new TableInfo.Column("user_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("member_type", new TableInfo.Column("member_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendee.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendee = new TableInfo("attendee", _columnsAttendee, _foreignKeysAttendee, _indicesAttendee);
        final TableInfo _existingAttendee = TableInfo.read(_db, "attendee");
        if (! _infoAttendee.equals(_existingAttendee)) {
          return new RoomOpenHelper.ValidationResult(false, "attendee(com.obveno.obveno_v2.data.model.Attendee).\n"
                  + " Expected:\n" + _infoAttendee + "\n"
                  + " Found:\n" + _existingAttendee);
        }
        // newsfeed's 31 entries include camelCase columns such as bodyText and availableActions.
        // Those names must match exactly, or the disk table will not compare equal.
        final HashMap<String, TableInfo.Column> _columnsNewsfeed = new HashMap<String, TableInfo.Column>(31);
        _columnsNewsfeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("patient_user_id", new TableInfo.Column("patient_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("is_notification", new TableInfo.Column("is_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("triggers_notification", new TableInfo.Column("triggers_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("email_sent", new TableInfo.Column("email_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("email_sent_date", new TableInfo.Column("email_sent_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("notification_sent", new TableInfo.Column("notification_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("notification_sent_date", new TableInfo.Column("notification_sent_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("is_acknowledged", new TableInfo.Column("is_acknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("acknowledged_datetime", new TableInfo.Column("acknowledged_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("modifiedby_user_id", new TableInfo.Column("modifiedby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("email_attempts", new TableInfo.Column("email_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("notification_attempts", new TableInfo.Column("notification_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("bodyText", new TableInfo.Column("bodyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("bodyImage", new TableInfo.Column("bodyImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("moduleColour", new TableInfo.Column("moduleColour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("moduleIcon", new TableInfo.Column("moduleIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("associatedEntity", new TableInfo.Column("associatedEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("related_data", new TableInfo.Column("related_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("availableActions", new TableInfo.Column("availableActions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsfeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsfeed = new TableInfo("newsfeed", _columnsNewsfeed, _foreignKeysNewsfeed, _indicesNewsfeed);
        final TableInfo _existingNewsfeed = TableInfo.read(_db, "newsfeed");
        if (! _infoNewsfeed.equals(_existingNewsfeed)) {
          return new RoomOpenHelper.ValidationResult(false, "newsfeed(com.obveno.obveno_v2.data.model.Newsfeed).\n"
                  + " Expected:\n" + _infoNewsfeed + "\n"
                  + " Found:\n" + _existingNewsfeed);
        }
        // case_note_type expects color, not colour, and a services TEXT column.
        final HashMap<String, TableInfo.Column> _columnsCaseNoteType = new HashMap<String, TableInfo.Column>(11);
        _columnsCaseNoteType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("organisation_id", new TableInfo.Column("organisation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("modifiedby_user_id", new TableInfo.Column("modifiedby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseNoteType.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseNoteType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseNoteType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaseNoteType = new TableInfo("case_note_type", _columnsCaseNoteType, _foreignKeysCaseNoteType, _indicesCaseNoteType);
        final TableInfo _existingCaseNoteType = TableInfo.read(_db, "case_note_type");
        if (! _infoCaseNoteType.equals(_existingCaseNoteType)) {
          return new RoomOpenHelper.ValidationResult(false, "case_note_type(com.obveno.obveno_v2.data.model.CaseNoteType).\n"
                  + " Expected:\n" + _infoCaseNoteType + "\n"
                  + " Found:\n" + _existingCaseNoteType);
        }
        // active_sleep_over expects carervisitlog_id and createdby_user_id notNull.
        final HashMap<String, TableInfo.Column> _columnsActiveSleepOver = new HashMap<String, TableInfo.Column>(6);
        _columnsActiveSleepOver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveSleepOver.put("carervisitlog_id", new TableInfo.Column("carervisitlog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveSleepOver.put("start_sleep_period", new TableInfo.Column("start_sleep_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveSleepOver.put("end_sleep_period", new TableInfo.Column("end_sleep_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveSleepOver.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveSleepOver.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveSleepOver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveSleepOver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveSleepOver = new TableInfo("active_sleep_over", _columnsActiveSleepOver, _foreignKeysActiveSleepOver, _indicesActiveSleepOver);
        final TableInfo _existingActiveSleepOver = TableInfo.read(_db, "active_sleep_over");
        if (! _infoActiveSleepOver.equals(_existingActiveSleepOver)) {
          return new RoomOpenHelper.ValidationResult(false, "active_sleep_over(com.obveno.obveno_v2.data.model.ActiveSleepOver).\n"
                  + " Expected:\n" + _infoActiveSleepOver + "\n"
                  + " Found:\n" + _existingActiveSleepOver);
        }
        // active_travel_tracking's mixed-case column names must match the CREATE statement
        // character for character.
        final HashMap<String, TableInfo.Column> _columnsActiveTravelTracking = new HashMap<String, TableInfo.Column>(10);
        _columnsActiveTravelTracking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("tripstartlocation", new TableInfo.Column("tripstartlocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("tripStartTime", new TableInfo.Column("tripStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("calendar_item_id", new TableInfo.Column("calendar_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTravelTracking.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveTravelTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveTravelTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveTravelTracking = new TableInfo("active_travel_tracking", _columnsActiveTravelTracking, _foreignKeysActiveTravelTracking, _indicesActiveTravelTracking);
        final TableInfo _existingActiveTravelTracking = TableInfo.read(_db, "active_travel_tracking");
        if (! _infoActiveTravelTracking.equals(_existingActiveTravelTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "active_travel_tracking(com.obveno.obveno_v2.data.model.ActiveTravelTracking).\n"
                  + " Expected:\n" + _infoActiveTravelTracking + "\n"
                  + " Found:\n" + _existingActiveTravelTracking);
        }
        // careorganization is checked for 38 columns, with id at key position 1 and
        // careorganization_id an ordinary notNull column.
        final HashMap<String, TableInfo.Column> _columnsCareorganization = new HashMap<String, TableInfo.Column>(38);
        _columnsCareorganization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("abn", new TableInfo.Column("abn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("accreditation_number", new TableInfo.Column("accreditation_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("general_phone_number", new TableInfo.Column("general_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("contact_user_id", new TableInfo.Column("contact_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("organization_type", new TableInfo.Column("organization_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("finance_emails", new TableInfo.Column("finance_emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("autopublishcontent", new TableInfo.Column("autopublishcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("ip_address", new TableInfo.Column("ip_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("modified_at", new TableInfo.Column("modified_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("sleepover_option", new TableInfo.Column("sleepover_option", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("billing_adjustment_offset", new TableInfo.Column("billing_adjustment_offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("sleepover_unitpayoverride", new TableInfo.Column("sleepover_unitpayoverride", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("sleepover_payreferenceoverride", new TableInfo.Column("sleepover_payreferenceoverride", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("generic_casenotes", new TableInfo.Column("generic_casenotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("restrict_service_funding_source", new TableInfo.Column("restrict_service_funding_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("restrict_funding_source_template", new TableInfo.Column("restrict_funding_source_template", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("require_client_department", new TableInfo.Column("require_client_department", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("require_staff_department", new TableInfo.Column("require_staff_department", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("require_client_region", new TableInfo.Column("require_client_region", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("require_staff_region", new TableInfo.Column("require_staff_region", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("enable_mismatch_regions_alert", new TableInfo.Column("enable_mismatch_regions_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("enable_mismatch_departments_alert", new TableInfo.Column("enable_mismatch_departments_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("require_staff_acceptance", new TableInfo.Column("require_staff_acceptance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("sleepover_interruption_reference", new TableInfo.Column("sleepover_interruption_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("booking_display_limit_mobile", new TableInfo.Column("booking_display_limit_mobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("force_complete_form", new TableInfo.Column("force_complete_form", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("work_schedule_permission", new TableInfo.Column("work_schedule_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("leave_date_range", new TableInfo.Column("leave_date_range", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("tz_name", new TableInfo.Column("tz_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareorganization.put("mobile_display_emergency_contact_number", new TableInfo.Column("mobile_display_emergency_contact_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCareorganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCareorganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCareorganization = new TableInfo("careorganization", _columnsCareorganization, _foreignKeysCareorganization, _indicesCareorganization);
        final TableInfo _existingCareorganization = TableInfo.read(_db, "careorganization");
        if (! _infoCareorganization.equals(_existingCareorganization)) {
          return new RoomOpenHelper.ValidationResult(false, "careorganization(com.obveno.obveno_v2.data.model.CareOrganization).\n"
                  + " Expected:\n" + _infoCareorganization + "\n"
                  + " Found:\n" + _existingCareorganization);
        }
        // qualification_type's 31 entries include the requirement flags, all expected notNull.
        final HashMap<String, TableInfo.Column> _columnsQualificationType = new HashMap<String, TableInfo.Column>(31);
        _columnsQualificationType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("has_certification", new TableInfo.Column("has_certification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("certification_periodtype", new TableInfo.Column("certification_periodtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("certification_period_month", new TableInfo.Column("certification_period_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("certification_period_until", new TableInfo.Column("certification_period_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("certification_reminder_start", new TableInfo.Column("certification_reminder_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("certification_reminder_frequency", new TableInfo.Column("certification_reminder_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("requires_approval", new TableInfo.Column("requires_approval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_ahpra_date", new TableInfo.Column("require_ahpra_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_ahpra_number", new TableInfo.Column("require_ahpra_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_ahpra_expiry_date", new TableInfo.Column("require_ahpra_expiry_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_passport_country", new TableInfo.Column("require_passport_country", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_passport_number", new TableInfo.Column("require_passport_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_passport_type", new TableInfo.Column("require_passport_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_visa_status", new TableInfo.Column("require_visa_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_visa_sub_class", new TableInfo.Column("require_visa_sub_class", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_visa_number", new TableInfo.Column("require_visa_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_visa_granted_date", new TableInfo.Column("require_visa_granted_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_visa_expiry_date", new TableInfo.Column("require_visa_expiry_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_visa_entry_date", new TableInfo.Column("require_visa_entry_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("require_additional_notes", new TableInfo.Column("require_additional_notes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("number_of_people_with_this_qualification", new TableInfo.Column("number_of_people_with_this_qualification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("skill_id", new TableInfo.Column("skill_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationType.put("inclusions", new TableInfo.Column("inclusions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualificationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualificationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualificationType = new TableInfo("qualification_type", _columnsQualificationType, _foreignKeysQualificationType, _indicesQualificationType);
        final TableInfo _existingQualificationType = TableInfo.read(_db, "qualification_type");
        if (! _infoQualificationType.equals(_existingQualificationType)) {
          return new RoomOpenHelper.ValidationResult(false, "qualification_type(com.obveno.obveno_v2.data.model.QualificationType).\n"
                  + " Expected:\n" + _infoQualificationType + "\n"
                  + " Found:\n" + _existingQualificationType);
        }
        // task_type's key position 1 is on careorganization_id, and id is expected with position
        // 0. Moving the key to id would make every existing file fail here.
        final HashMap<String, TableInfo.Column> _columnsTaskType = new HashMap<String, TableInfo.Column>(9);
        _columnsTaskType.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("modifiedby_user_id", new TableInfo.Column("modifiedby_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskType = new TableInfo("task_type", _columnsTaskType, _foreignKeysTaskType, _indicesTaskType);
        final TableInfo _existingTaskType = TableInfo.read(_db, "task_type");
        if (! _infoTaskType.equals(_existingTaskType)) {
          return new RoomOpenHelper.ValidationResult(false, "task_type(com.obveno.obveno_v2.data.model.TaskType).\n"
                  + " Expected:\n" + _infoTaskType + "\n"
                  + " Found:\n" + _existingTaskType);
        }
        // skill expects isLoading and itemPos notNull and is_required nullable.
        final HashMap<String, TableInfo.Column> _columnsSkill = new HashMap<String, TableInfo.Column>(12);
        _columnsSkill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("has_certification", new TableInfo.Column("has_certification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("certification_periodtype", new TableInfo.Column("certification_periodtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("is_required", new TableInfo.Column("is_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("itemPos", new TableInfo.Column("itemPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkill = new TableInfo("skill", _columnsSkill, _foreignKeysSkill, _indicesSkill);
        final TableInfo _existingSkill = TableInfo.read(_db, "skill");
        if (! _infoSkill.equals(_existingSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "skill(com.obveno.obveno_v2.data.model.Skill).\n"
                  + " Expected:\n" + _infoSkill + "\n"
                  + " Found:\n" + _existingSkill);
        }
        // conversation_2 maps to a class in the responses package, not the model class behind
        // conversation. The failure message names that class so the two conversation tables can be
        // told apart.
        final HashMap<String, TableInfo.Column> _columnsConversation2 = new HashMap<String, TableInfo.Column>(23);
        _columnsConversation2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("unique_channel_name", new TableInfo.Column("unique_channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("is_emergency", new TableInfo.Column("is_emergency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("object_type", new TableInfo.Column("object_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("object_id", new TableInfo.Column("object_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("channel_subscribers", new TableInfo.Column("channel_subscribers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("unread_messages", new TableInfo.Column("unread_messages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("messages", new TableInfo.Column("messages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("pubnub_channel", new TableInfo.Column("pubnub_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("pubnub_channelstochannelgroup", new TableInfo.Column("pubnub_channelstochannelgroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("conversationTitle", new TableInfo.Column("conversationTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation2.put("typeEnum", new TableInfo.Column("typeEnum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation2 = new TableInfo("conversation_2", _columnsConversation2, _foreignKeysConversation2, _indicesConversation2);
        final TableInfo _existingConversation2 = TableInfo.read(_db, "conversation_2");
        if (! _infoConversation2.equals(_existingConversation2)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation_2(com.obveno.obveno_v2.data.remote.responses.Conversation).\n"
                  + " Expected:\n" + _infoConversation2 + "\n"
                  + " Found:\n" + _existingConversation2);
        }
        // oidc_provider expects name as the TEXT key at position 1.
        final HashMap<String, TableInfo.Column> _columnsOidcProvider = new HashMap<String, TableInfo.Column>(3);
        _columnsOidcProvider.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOidcProvider.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOidcProvider.put("authorization_link", new TableInfo.Column("authorization_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOidcProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOidcProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOidcProvider = new TableInfo("oidc_provider", _columnsOidcProvider, _foreignKeysOidcProvider, _indicesOidcProvider);
        final TableInfo _existingOidcProvider = TableInfo.read(_db, "oidc_provider");
        if (! _infoOidcProvider.equals(_existingOidcProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "oidc_provider(com.obveno.obveno_v2.data.model.OidcProvider).\n"
                  + " Expected:\n" + _infoOidcProvider + "\n"
                  + " Found:\n" + _existingOidcProvider);
        }
        // salutation expects position as TEXT and is_deleted as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSalutation = new HashMap<String, TableInfo.Column>(4);
        _columnsSalutation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalutation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalutation.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalutation.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalutation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalutation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalutation = new TableInfo("salutation", _columnsSalutation, _foreignKeysSalutation, _indicesSalutation);
        final TableInfo _existingSalutation = TableInfo.read(_db, "salutation");
        if (! _infoSalutation.equals(_existingSalutation)) {
          return new RoomOpenHelper.ValidationResult(false, "salutation(com.obveno.obveno_v2.data.model.Salutation).\n"
                  + " Expected:\n" + _infoSalutation + "\n"
                  + " Found:\n" + _existingSalutation);
        }
        // config_file's 38 columns are all nullable apart from id. Font sizes are checked as
        // INTEGER and colours as TEXT.
        final HashMap<String, TableInfo.Column> _columnsConfigFile = new HashMap<String, TableInfo.Column>(38);
        _columnsConfigFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("primary_colour", new TableInfo.Column("primary_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("secondary_colour", new TableInfo.Column("secondary_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("tertairy_colour", new TableInfo.Column("tertairy_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("background_colour_1", new TableInfo.Column("background_colour_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("background_colour_2", new TableInfo.Column("background_colour_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("background_colour_3", new TableInfo.Column("background_colour_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("home_button_background_colour", new TableInfo.Column("home_button_background_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("floating_action_button_colour", new TableInfo.Column("floating_action_button_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("action_button_colour", new TableInfo.Column("action_button_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("other_button_colour", new TableInfo.Column("other_button_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_service_booking_colour", new TableInfo.Column("event_type_service_booking_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_job_offer_colour", new TableInfo.Column("event_type_job_offer_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_reminder_colour", new TableInfo.Column("event_type_reminder_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_social_group_colour", new TableInfo.Column("event_type_social_group_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_family_colour", new TableInfo.Column("event_type_family_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_things_and_places_colour", new TableInfo.Column("event_type_things_and_places_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("task_colour", new TableInfo.Column("task_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("report_colour", new TableInfo.Column("report_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("on_leave_colour", new TableInfo.Column("on_leave_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("day_off_colour", new TableInfo.Column("day_off_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("no_booking_colour", new TableInfo.Column("no_booking_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("header_font_colour", new TableInfo.Column("header_font_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("header_font", new TableInfo.Column("header_font", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("header_font_size", new TableInfo.Column("header_font_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("sub_header_font_colour", new TableInfo.Column("sub_header_font_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("sub_header_font", new TableInfo.Column("sub_header_font", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("sub_header_font_size", new TableInfo.Column("sub_header_font_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("normal_font_colour", new TableInfo.Column("normal_font_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("normal_font", new TableInfo.Column("normal_font", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("normal_font_size", new TableInfo.Column("normal_font_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("sleep_over_colour", new TableInfo.Column("sleep_over_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("home_button_sleep_over_background_colour", new TableInfo.Column("home_button_sleep_over_background_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("event_type_scheduled_break_color", new TableInfo.Column("event_type_scheduled_break_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("even_type_shift_colour", new TableInfo.Column("even_type_shift_colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("has_main_menu_logo", new TableInfo.Column("has_main_menu_logo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigFile.put("main_menu_logo_url", new TableInfo.Column("main_menu_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigFile = new TableInfo("config_file", _columnsConfigFile, _foreignKeysConfigFile, _indicesConfigFile);
        final TableInfo _existingConfigFile = TableInfo.read(_db, "config_file");
        if (! _infoConfigFile.equals(_existingConfigFile)) {
          return new RoomOpenHelper.ValidationResult(false, "config_file(com.obveno.obveno_v2.data.model.ConfigFile).\n"
                  + " Expected:\n" + _infoConfigFile + "\n"
                  + " Found:\n" + _existingConfigFile);
        }
        // api_call_list expects every column but id nullable, is_done_syncing included.
        final HashMap<String, TableInfo.Column> _columnsApiCallList = new HashMap<String, TableInfo.Column>(10);
        _columnsApiCallList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("related_id", new TableInfo.Column("related_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("object_type", new TableInfo.Column("object_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("is_done_syncing", new TableInfo.Column("is_done_syncing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCallList.put("call_type", new TableInfo.Column("call_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiCallList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiCallList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiCallList = new TableInfo("api_call_list", _columnsApiCallList, _foreignKeysApiCallList, _indicesApiCallList);
        final TableInfo _existingApiCallList = TableInfo.read(_db, "api_call_list");
        if (! _infoApiCallList.equals(_existingApiCallList)) {
          return new RoomOpenHelper.ValidationResult(false, "api_call_list(com.obveno.obveno_v2.data.model.LocalApiCall).\n"
                  + " Expected:\n" + _infoApiCallList + "\n"
                  + " Found:\n" + _existingApiCallList);
        }
        // report expects every column but id nullable, the id-like INTEGER columns included.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(19);
        _columnsReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("patient_user_id", new TableInfo.Column("patient_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportformat_id", new TableInfo.Column("reportformat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("organisation_user_id", new TableInfo.Column("organisation_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("connection_user_id", new TableInfo.Column("connection_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("createdby_user_id", new TableInfo.Column("createdby_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("calendarschedule_id", new TableInfo.Column("calendarschedule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("calendar_occurrence_date", new TableInfo.Column("calendar_occurrence_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("deletedby_user_id", new TableInfo.Column("deletedby_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportformat", new TableInfo.Column("reportformat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("createdby", new TableInfo.Column("createdby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("patient_name", new TableInfo.Column("patient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("connectionuser_name", new TableInfo.Column("connectionuser_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("organisationuser_name", new TableInfo.Column("organisationuser_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportproperty_values", new TableInfo.Column("reportproperty_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReport = new TableInfo("report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(_db, "report");
        if (! _infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "report(com.obveno.obveno_v2.data.model.Report).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        // The qualification table is checked in a second method. Its invalid result is passed back
        // as is, so its message reaches the open helper unchanged.
        RoomOpenHelper.ValidationResult _result =  onValidateSchema2(_db);
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when every table, in both methods, matched its expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      // Checks the qualification table with the same column, foreign-key and index comparison as
      // the main method. Both methods must return valid for the file to be accepted.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // qualification's 16 entries are all nullable except id. skillset is the only INTEGER
        // besides the ids.
        final HashMap<String, TableInfo.Column> _columnsQualification = new HashMap<String, TableInfo.Column>(16);
        _columnsQualification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("careorganization_id", new TableInfo.Column("careorganization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("certificate", new TableInfo.Column("certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("ahpra", new TableInfo.Column("ahpra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("visa", new TableInfo.Column("visa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("additional_notes", new TableInfo.Column("additional_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("careorganization_staffskills", new TableInfo.Column("careorganization_staffskills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("photo_type", new TableInfo.Column("photo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("skillset", new TableInfo.Column("skillset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualification = new TableInfo("qualification", _columnsQualification, _foreignKeysQualification, _indicesQualification);
        final TableInfo _existingQualification = TableInfo.read(_db, "qualification");
        if (! _infoQualification.equals(_existingQualification)) {
          // The message names QualificationData as the entity behind the qualification table.
          return new RoomOpenHelper.ValidationResult(false, "qualification(com.obveno.obveno_v2.data.model.QualificationData).\n"
                  + " Expected:\n" + _infoQualification + "\n"
                  + " Found:\n" + _existingQualification);
        }
        // Returning valid here lets onValidateSchema go on to its own final valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "29f1d01588919372b1796f462ba07466", "82c8f081a01fb3c3eff558fb9119b7da");
    // The configuration carries the context, the file name from the builder configuration and the
    // callback built above. A null name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so whatever helper factory the app
    // configured opens the file, and that helper runs the callback on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the invalidation tracker, clears every table, registers type converters and
  // auto-migration specs, and lazily creates each DAO.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or database views are declared, so each
    // table below is watched directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the 46 entity tables observers can watch, in the same order as createAllTables. A
    // table missing from this list would not report changes to queries that observe it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","UserPatient","calendar_category","condition_type","country","goal","language","message_category","relationship_type","school","security_role","task_category","treatment_type","connection","report_format","user_profile","media_item_category","active_care_organization_user","active_carer_visit","care_organization_location","service","funding_source","module","conversation","ongoing_video_message","pn_token","media","event","task","work_schedule","attendee","newsfeed","case_note_type","active_sleep_over","active_travel_tracking","careorganization","qualification_type","task_type","skill","conversation_2","oidc_provider","salutation","config_file","api_call_list","report","qualification");
  }

  // Deletes every row from every entity table and then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built, because deleting every table and vacuuming can take a long time.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if it is not open yet, which runs the create
    // or migrate callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 46 deletes share one transaction. A failure partway leaves every table as it was, not
      // half cleared.
      super.beginTransaction();
      // DELETE without WHERE removes the rows but keeps each table, and the sqlite_sequence
      // counters of the AUTOINCREMENT tables are not reset.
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
      // Marking success just before the finally block means the deletes commit only if all 46
      // statements ran without throwing.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction commits if it was marked successful and rolls back otherwise. If
      // the twentieth delete throws, the first nineteen are undone here, the cleanup below still
      // runs, and then the exception reaches the caller.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped clearAllTables in its own
      // transaction, that outer transaction is still open here, so the vacuum is skipped and the
      // deletes wait for the outer commit.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 26 DAO interfaces to the converter classes its implementation asks for. The
  // Room runtime uses this map to match converter instances supplied at build time with the DAOs
  // that need them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map has one entry per DAO type. A DAO missing from it would not be checked against the
    // supplied converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the static getRequiredConverters of the matching implementation class,
    // so the list changes whenever that DAO's needs change.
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

  // Returns an empty set, so the runtime has no auto-migration spec classes to require or create.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no spec instances need to be supplied when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are defined, so this contributes none. Version changes depend on
  // whatever migrations and fallbacks are set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list is returned whatever spec map is passed in, because nothing here reads
    // autoMigrationSpecs.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single UserDao for this database. The volatile read serves callers after the first
  // without taking a lock, and the synchronized block handles the first creation.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is this database object, which every DAO getter shares. Two threads building
      // different DAOs for the first time take turns, even though their fields are separate.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // unlocked check and entering the block. Without the second check two UserDao_Impl objects
        // could be made and one of them lost.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the cached SplashDao, building SplashDao_Impl with this database the first time. Later
  // calls return from the unlocked branch.
  @Override
  public SplashDao splashDao() {
    if (_splashDao != null) {
      return _splashDao;
    } else {
      synchronized(this) {
        // Only the first thread to get the lock finds the field null. Threads that were waiting
        // then see the stored instance and return it.
        if(_splashDao == null) {
          _splashDao = new SplashDao_Impl(this);
        }
        return _splashDao;
      }
    }
  }

  // Returns the one MenuDao for this database, creating MenuDao_Impl on first demand under the
  // shared monitor.
  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        // The re-check after acquiring the lock keeps a second MenuDao_Impl from being built when
        // two threads race past the first check.
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Returns the cached ProfileDao. The impl receives this database so its queries run through the
  // same open helper and invalidation tracker.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        // The field is assigned only while the monitor is held and after the null re-check, so at
        // most one ProfileDao_Impl exists per database object.
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Returns the PeopleDao for this database, built lazily. Callers that never request it never pay
  // for its construction.
  @Override
  public PeopleDao peopleDao() {
    if (_peopleDao != null) {
      return _peopleDao;
    } else {
      synchronized(this) {
        // Second null test inside the monitor. It is what keeps concurrent first calls from each
        // constructing their own PeopleDao_Impl.
        if(_peopleDao == null) {
          _peopleDao = new PeopleDao_Impl(this);
        }
        return _peopleDao;
      }
    }
  }

  // Returns the single FirebaseDao, constructed with this database on first use and cached in the
  // volatile field.
  @Override
  public FirebaseDao firebaseDao() {
    if (_firebaseDao != null) {
      return _firebaseDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because the unlocked read may have been null for several
        // threads at once.
        if(_firebaseDao == null) {
          _firebaseDao = new FirebaseDao_Impl(this);
        }
        return _firebaseDao;
      }
    }
  }

  // Returns the cached IncomingCallDao. The first caller pays for construction, and later ones
  // read the volatile field without locking.
  @Override
  public IncomingCallDao incomingCallDao() {
    if (_incomingCallDao != null) {
      return _incomingCallDao;
    } else {
      synchronized(this) {
        // Only the thread that still sees null after locking builds IncomingCallDao_Impl. The rest
        // return what it stored.
        if(_incomingCallDao == null) {
          _incomingCallDao = new IncomingCallDao_Impl(this);
        }
        return _incomingCallDao;
      }
    }
  }

  // Returns the one ContentCategoryDao for this database, created lazily under the shared monitor.
  @Override
  public ContentCategoryDao contentCategoryDao() {
    if (_contentCategoryDao != null) {
      return _contentCategoryDao;
    } else {
      synchronized(this) {
        // The null re-check inside the lock guarantees a single ContentCategoryDao_Impl even under
        // a race.
        if(_contentCategoryDao == null) {
          _contentCategoryDao = new ContentCategoryDao_Impl(this);
        }
        return _contentCategoryDao;
      }
    }
  }

  // Returns the cached CalendarDao, building CalendarDao_Impl with this database on the first
  // request.
  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        // Waiting threads see the field already set when they get the lock, so construction
        // happens once.
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  // Returns the single WorkScheduleDao. Construction is deferred until the first call and guarded
  // by this object's monitor.
  @Override
  public WorkScheduleDao workScheduleDao() {
    if (_workScheduleDao != null) {
      return _workScheduleDao;
    } else {
      synchronized(this) {
        // The second check stops a duplicate WorkScheduleDao_Impl when two threads request it at
        // the same time.
        if(_workScheduleDao == null) {
          _workScheduleDao = new WorkScheduleDao_Impl(this);
        }
        return _workScheduleDao;
      }
    }
  }

  // Returns the cached WorkScheduleDetailDao, separate from the WorkScheduleDao above and with its
  // own field and impl.
  @Override
  public WorkScheduleDetailDao workScheduleDetailDao() {
    if (_workScheduleDetailDao != null) {
      return _workScheduleDetailDao;
    } else {
      synchronized(this) {
        // The re-check under the lock keeps exactly one WorkScheduleDetailDao_Impl per database.
        if(_workScheduleDetailDao == null) {
          _workScheduleDetailDao = new WorkScheduleDetailDao_Impl(this);
        }
        return _workScheduleDetailDao;
      }
    }
  }

  // Returns the one NewsfeedDao for this database, creating NewsfeedDao_Impl the first time it is
  // asked for.
  @Override
  public NewsfeedDao newsfeedDao() {
    if (_newsfeedDao != null) {
      return _newsfeedDao;
    } else {
      synchronized(this) {
        // Only the first lock holder sees null here. Later lock holders return the instance it
        // stored.
        if(_newsfeedDao == null) {
          _newsfeedDao = new NewsfeedDao_Impl(this);
        }
        return _newsfeedDao;
      }
    }
  }

  // Returns the cached ReportFormatDao, built lazily with this database as its owner.
  @Override
  public ReportFormatDao reportFormatDao() {
    if (_reportFormatDao != null) {
      return _reportFormatDao;
    } else {
      synchronized(this) {
        // The null test inside synchronized closes the race between the first unlocked read and
        // the assignment.
        if(_reportFormatDao == null) {
          _reportFormatDao = new ReportFormatDao_Impl(this);
        }
        return _reportFormatDao;
      }
    }
  }

  // Returns the single CalendarNotificationDao, constructed on first use and reused afterwards.
  @Override
  public CalendarNotificationDao calendarNotificationDao() {
    if (_calendarNotificationDao != null) {
      return _calendarNotificationDao;
    } else {
      synchronized(this) {
        // Rechecking after the lock is taken ensures only one CalendarNotificationDao_Impl is
        // stored.
        if(_calendarNotificationDao == null) {
          _calendarNotificationDao = new CalendarNotificationDao_Impl(this);
        }
        return _calendarNotificationDao;
      }
    }
  }

  // Returns the cached FormDao. Once the field is set, the unlocked branch serves every later
  // call.
  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        // Under the lock, a thread that lost the race finds the field set and skips construction.
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  // Returns the single QualificationDao for this database, built on demand.
  @Override
  public QualificationDao qualificationDao() {
    if (_qualificationDao != null) {
      return _qualificationDao;
    } else {
      synchronized(this) {
        // The second null check means concurrent first callers end up with the same
        // QualificationDao_Impl.
        if(_qualificationDao == null) {
          _qualificationDao = new QualificationDao_Impl(this);
        }
        return _qualificationDao;
      }
    }
  }

  // Returns the cached TaskDao, constructing TaskDao_Impl with this database on the first call.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        // Only the thread that still sees null inside the monitor builds the impl. The others
        // return it.
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // Returns the one AdHocDao, whose field is the first of the volatile cache fields. It is created
  // lazily under the shared lock.
  @Override
  public AdHocDao adHocDao() {
    if (_adHocDao != null) {
      return _adHocDao;
    } else {
      synchronized(this) {
        // The re-check under synchronized keeps a single AdHocDao_Impl even if several threads
        // arrive together.
        if(_adHocDao == null) {
          _adHocDao = new AdHocDao_Impl(this);
        }
        return _adHocDao;
      }
    }
  }

  // Returns the cached GoalDao, built with this database the first time it is requested.
  @Override
  public GoalDao goalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        // Rechecked inside the lock so a racing thread does not overwrite an instance another
        // thread already stored.
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  // Returns the single MessagesDao, created on first demand and then served from the volatile
  // field.
  @Override
  public MessagesDao messagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        // The null test under the monitor guarantees one MessagesDao_Impl per database object.
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  // Returns the cached UserProfileDao. It has its own field and impl, separate from ProfileDao and
  // UserDao.
  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        // Second check inside the lock: later waiters find the field set and return it without
        // building another impl.
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  // Returns the one AllergyDao for this database, constructed lazily under the shared monitor.
  @Override
  public AllergyDao allergyDao() {
    if (_allergyDao != null) {
      return _allergyDao;
    } else {
      synchronized(this) {
        // The re-check keeps concurrent first calls from creating two AllergyDao_Impl objects.
        if(_allergyDao == null) {
          _allergyDao = new AllergyDao_Impl(this);
        }
        return _allergyDao;
      }
    }
  }

  // Returns the cached EmergencyPlanDao, built with this database on its first request.
  @Override
  public EmergencyPlanDao emergencyPlanDao() {
    if (_emergencyPlanDao != null) {
      return _emergencyPlanDao;
    } else {
      synchronized(this) {
        // Only the first thread through the monitor that still sees null performs construction.
        if(_emergencyPlanDao == null) {
          _emergencyPlanDao = new EmergencyPlanDao_Impl(this);
        }
        return _emergencyPlanDao;
      }
    }
  }

  // Returns the single ClientLeaveDao, created on demand and reused for every later call.
  @Override
  public ClientLeaveDao clientLeaveDao() {
    if (_clientLeaveDao != null) {
      return _clientLeaveDao;
    } else {
      synchronized(this) {
        // The null check under the lock ensures one ClientLeaveDao_Impl even when requests
        // overlap.
        if(_clientLeaveDao == null) {
          _clientLeaveDao = new ClientLeaveDao_Impl(this);
        }
        return _clientLeaveDao;
      }
    }
  }

  // Returns the cached RequiredSkillDao, constructing RequiredSkillDao_Impl with this database the
  // first time.
  @Override
  public RequiredSkillDao requiredSkillDao() {
    if (_requiredSkillDao != null) {
      return _requiredSkillDao;
    } else {
      synchronized(this) {
        // Rechecked after acquiring the monitor so a second thread returns the first thread's
        // instance instead of building its own.
        if(_requiredSkillDao == null) {
          _requiredSkillDao = new RequiredSkillDao_Impl(this);
        }
        return _requiredSkillDao;
      }
    }
  }

  // Returns the one QuoteDao for this database. It follows the same lazy, lock-on-first-use
  // pattern as every other getter here.
  @Override
  public QuoteDao quoteDao() {
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        // The second null test inside synchronized means QuoteDao_Impl is built once no matter how
        // many threads call at the same time.
        if(_quoteDao == null) {
          _quoteDao = new QuoteDao_Impl(this);
        }
        return _quoteDao;
      }
    }
  }

}
