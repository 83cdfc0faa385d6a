package com.obveno.obveno_v2.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obveno.obveno_v2.data.model.*
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The entity list and the version move together: adding or changing an entity needs a higher
 * version and a matching Migration in buildDatabase, or Room's schema check fails when the
 * database opens. Conversation appears twice, once from the model package through the wildcard
 * import and once fully qualified from remote.responses, because the two classes share a simple
 * name.
 */
@Database(entities = [User::class, UserPatient::class, CalendarCategory::class, ConditionType::class, Country::class, Goal::class, Language::class, MessageCategory::class, RelationshipType::class, School::class, SecurityRole::class, TaskCategory::class, TreatmentType::class, Connection::class, ReportFormat::class, UserProfile::class, MediaItemCategory::class, ActiveCareOrganizationUser::class, ActiveCarerVisit::class, CareOrganizationLocation::class, Service::class, FundingSource::class, Module::class, Conversation::class, OngoingVideoMessage::class, PNToken::class, Media::class, Event::class, Task::class, WorkSchedule::class, Attendee::class, Newsfeed::class, CaseNoteType::class, ActiveSleepOver::class, ActiveTravelTracking::class, CareOrganization::class, QualificationType::class, TaskType::class, Skill::class, com.obveno.obveno_v2.data.remote.responses.Conversation::class, OidcProvider::class, Salutation::class, ConfigFile::class, LocalApiCall::class, Report::class, QualificationData::class], version = 66)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room's generated subclass implements each accessor; get the database through getDatabase so
     * that every DAO works against the single shared instance.
     */
    abstract fun userDao(): UserDao
    abstract fun userProfileDao(): UserProfileDao
    abstract fun profileDao(): ProfileDao
    abstract fun allergyDao(): AllergyDao
    abstract fun newsfeedDao(): NewsfeedDao
    abstract fun messagesDao(): MessagesDao
    abstract fun peopleDao(): PeopleDao
    abstract fun formDao(): FormDao
    abstract fun goalDao(): GoalDao
    abstract fun incomingCallDao(): IncomingCallDao
    abstract fun emergencyPlanDao(): EmergencyPlanDao
    abstract fun contentCategoryDao(): ContentCategoryDao
    abstract fun clientLeaveDao(): ClientLeaveDao
    abstract fun taskDao(): TaskDao
    abstract fun calendarDao(): CalendarDao
    abstract fun calendarNotificationDao(): CalendarNotificationDao
    abstract fun quoteDao(): QuoteDao
    abstract fun splashDao(): SplashDao
    abstract fun workScheduleDao(): WorkScheduleDao
    abstract fun workScheduleDetailDao(): WorkScheduleDetailDao
    abstract fun menuDao(): MenuDao
    abstract fun firebaseDao(): FirebaseDao
    abstract fun requiredSkillDao(): RequiredSkillDao
    abstract fun adHocDao(): AdHocDao
    abstract fun qualificationDao(): QualificationDao
    abstract fun reportFormatDao(): ReportFormatDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Returns the shared database and builds it on first use. The fast path reads instance
         * without locking. Only when instance is null does a thread enter synchronized and check
         * again, so two threads racing on first use still build just one database.
         */
        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Passing applicationContext means the singleton, which lives as long as the
                // process, holds no reference to the Activity or other short-lived context that
                // called it.
                instance ?: buildDatabase(context.applicationContext).also { instance = it }
            }
        }

        /**
         * Opens obveno.db with the registered migrations and no destructive fallback. If Room
         * finds no path from the stored version to 66, for example a database at version 38 or a
         * gap in the list, opening throws instead of wiping the data.
         */
        private fun buildDatabase(appContext: Context): AppDatabase {
            // The migrations must cover every step from 39 to 66 with no gaps, because Room chains
            // them: a version-50 database runs 50_51, then 51_52, and so on through 65_66. A new
            // schema version needs its Migration appended here as well as the version bump in the
            // annotation.
            return Room.databaseBuilder(appContext, AppDatabase::class.java, "obveno.db")
                .addMigrations(
                    MIGRATION_39_40,
                    MIGRATION_40_41,
                    MIGRATION_41_42,
                    MIGRATION_42_43,
                    MIGRATION_43_44,
                    MIGRATION_44_45,
                    MIGRATION_45_46,
                    MIGRATION_46_47,
                    MIGRATION_47_48,
                    MIGRATION_48_49,
                    MIGRATION_49_50,
                    MIGRATION_50_51,
                    MIGRATION_51_52,
                    MIGRATION_52_53,
                    MIGRATION_53_54,
                    MIGRATION_54_55,
                    MIGRATION_55_56,
                    MIGRATION_56_57,
                    MIGRATION_57_58,
                    MIGRATION_58_59,
                    MIGRATION_59_60,
                    MIGRATION_60_61,
                    MIGRATION_61_62,
                    MIGRATION_62_63,
                    MIGRATION_63_64,
                    MIGRATION_64_65,
                    MIGRATION_65_66
                )
                .build()
        }
    }
}


/**
 * Rebuilds goal by creating a copy, moving the rows, dropping the old table and renaming the copy,
 * which is the SQLite pattern for redefining a table in place. Existing rows are kept, and the
 * table ends up with exactly the fourteen columns listed. This step has no try/catch, so any
 * failure propagates and the upgrade is aborted.
 */
val MIGRATION_39_40 = object : Migration(39,40) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // id, created, createdby_user_id and patient_user_id are NOT NULL here, so an old goal row
        // holding NULL in any of them makes the INSERT below fail with a constraint error.
        database.execSQL("CREATE TABLE IF NOT EXISTS `goalTmp` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `actionplan_description` TEXT, `created` TEXT NOT NULL, `date_reported` TEXT , `date_resolved` TEXT, `condition_type` TEXT, `treatment_type` TEXT, `createdby_user_id` INTEGER NOT NULL, `patient_user_id` INTEGER NOT NULL, `patientconditiontreatmentplan_healthgoals` TEXT, `patientconditiontreatmentplan_attachments` TEXT, `calendar_item` TEXT, PRIMARY KEY(`id`))")

        // Copies every row by naming each column on both sides, so all fourteen columns must
        // already exist in the old goal table; a missing one makes the SELECT fail.
        database.execSQL("INSERT INTO goalTmp (id, name, description, actionplan_description, created, date_reported, date_resolved, condition_type, treatment_type, createdby_user_id, patient_user_id, patientconditiontreatmentplan_healthgoals, patientconditiontreatmentplan_attachments, calendar_item) " +
                "SELECT id, name, description, actionplan_description, created, date_reported, date_resolved, condition_type, treatment_type, createdby_user_id, patient_user_id, patientconditiontreatmentplan_healthgoals, patientconditiontreatmentplan_attachments, calendar_item " +
                "FROM goal")

        // The old table is dropped only after the copy has succeeded. The rename then gives the
        // rebuilt table the name goal, which every later migration in this chain expects.
        database.execSQL("DROP TABLE goal")
        database.execSQL("ALTER TABLE goalTmp RENAME TO goal")

    }
}

/**
 * Adds a nullable is_overridden column, and existing report_format rows get NULL in it.
 */
val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // An SQLiteException, such as the duplicate-column error when the column already exists,
        // is logged and swallowed. migrate then returns normally and leaves any mismatch to Room's
        // schema check once the chain has run.
        try {
            database.execSQL(
                "ALTER TABLE report_format ADD COLUMN is_overridden INTEGER"
            )
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Unlike most of its neighbours, this step has no try/catch, so an SQLiteException here propagates
 * and opening the database fails.
 */
val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE connection ADD COLUMN careorganisation_id INTEGER"
        )
    }
}

/**
 * Follows the same logged-and-swallowed pattern as 40_41: a failing ALTER leaves task unchanged
 * for this step, but the chain continues to 44.
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                "ALTER TABLE task ADD COLUMN `assignedby_user_id` INTEGER"
            )
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Six ALTERs share one try block, so the first one that throws skips every statement after it. For
 * example, if connection already has timezone_name, the state column and all four service columns
 * are never added by this step.
 */
val MIGRATION_43_44 = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE connection ADD COLUMN timezone_name TEXT")

            database.execSQL("ALTER TABLE care_organization_location ADD COLUMN state TEXT")

            database.execSQL("ALTER TABLE service ADD COLUMN is_visible_to_patient INTEGER")
            database.execSQL("ALTER TABLE service ADD COLUMN additional_reference TEXT")
            database.execSQL("ALTER TABLE service ADD COLUMN lineitems TEXT")
            database.execSQL("ALTER TABLE service ADD COLUMN billingcategories TEXT")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Has no try/catch, so a failure here aborts the whole upgrade rather than being logged.
 */
val MIGRATION_44_45 = object : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE active_carer_visit ADD COLUMN estimated_checkout_time TEXT")
    }
}

/**
 * The four statements run in order inside one try, so a failure on either event column also skips
 * both active_carer_visit columns.
 */
val MIGRATION_45_46 = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE event ADD COLUMN `scheduled_break` TEXT")
            database.execSQL("ALTER TABLE event ADD COLUMN `shift` TEXT")
            database.execSQL("ALTER TABLE active_carer_visit ADD COLUMN `name` TEXT")
            database.execSQL("ALTER TABLE active_carer_visit ADD COLUMN `calendar_item_id` INTEGER")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Adds seventeen nullable goal columns inside one try block; if any ALTER throws, the remaining
 * ones are skipped. MIGRATION_65_66 later adds goals and conditions only where they are still
 * absent.
 */
val MIGRATION_46_47 = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE goal ADD COLUMN title TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN goals TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN conditions TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN internal_notes TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN is_goal INTEGER")
            database.execSQL("ALTER TABLE goal ADD COLUMN status TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN review_at TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN created_at TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN modified_at TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN care_domain TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN createdby_user TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN modifiedby_user TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN reviewby_user TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN person_responsible TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN trackables TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN change_type TEXT")
            database.execSQL("ALTER TABLE goal ADD COLUMN change_notes TEXT")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Uses the same single try block, so a failure on the version id column also skips reportformats.
 */
val MIGRATION_47_48 = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE goal ADD COLUMN patient_conditiontreatmentplan_version_id INTEGER")
            database.execSQL("ALTER TABLE goal ADD COLUMN reportformats TEXT")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Existing user_profile rows hold NULL for careorganisation_id until they are written again.
 */
val MIGRATION_48_49 = object : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE user_profile ADD COLUMN careorganisation_id INTEGER")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Creates oidc_provider keyed by the text column name, which is its only NOT NULL column. IF NOT
 * EXISTS makes this a no-op when the table is already there, and this step has no try/catch.
 */
val MIGRATION_49_50 = object : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `oidc_provider` (`name` TEXT NOT NULL, `label` TEXT, `authorization_link` TEXT," +
                "PRIMARY KEY(`name`))")
    }
}

/**
 * Creates three tables inside one try block. Each uses IF NOT EXISTS, so an existing table is left
 * as it is and raises no error, but a failure in any statement skips the ones after it.
 */
val MIGRATION_50_51 = object : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS `salutation` (`id` INTEGER NOT NULL, `name` TEXT, `position` TEXT, " +
                    "`is_deleted` INTEGER" +
                    ", PRIMARY KEY(`id`))")
            // Only id is NOT NULL and serves as the primary key; every colour, font, size and logo
            // column is nullable. Room compares this definition with its entity after the chain
            // runs, so any edit to a column name or type here needs the same change in the entity.
            database.execSQL("CREATE TABLE IF NOT EXISTS `config_file` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`careorganization_id` INTEGER, " +
                    "`primary_colour` TEXT," +
                    "`secondary_colour` TEXT," +
                    "`tertairy_colour` TEXT," +
                    "`background_colour_1` TEXT," +
                    "`background_colour_2` TEXT," +
                    "`background_colour_3` TEXT," +
                    "`home_button_background_colour` TEXT," +
                    "`floating_action_button_colour` TEXT," +
                    "`action_button_colour` TEXT," +
                    "`other_button_colour` TEXT," +
                    "`event_type_service_booking_colour` TEXT," +
                    "`event_type_job_offer_colour` TEXT, " +
                    "`event_type_reminder_colour` TEXT, " +
                    "`event_type_social_group_colour` TEXT, " +
                    "`event_type_family_colour` TEXT, " +
                    "`event_type_things_and_places_colour` TEXT, " +
                    "`task_colour` TEXT, " +
                    "`report_colour` TEXT, " +
                    "`on_leave_colour` TEXT, " +
                    "`day_off_colour` TEXT, " +
                    "`no_booking_colour` TEXT," +
                    "`header_font_colour` TEXT," +
                    "`header_font` TEXT," +
                    "`header_font_size` INTEGER," +
                    "`sub_header_font_colour` TEXT," +
                    "`sub_header_font` TEXT," +
                    "`sub_header_font_size` INTEGER," +
                    "`normal_font_colour` TEXT," +
                    "`normal_font` TEXT," +
                    "`normal_font_size` INTEGER," +
                    "`sleep_over_colour` TEXT, " +
                    " `home_button_sleep_over_background_colour` TEXT, " +
                    " `event_type_scheduled_break_color` TEXT, " +
                    " `even_type_shift_colour` TEXT, " +
                    " `has_main_menu_logo` INTEGER, " +
                    " `main_menu_logo_url` TEXT, " +
                    " PRIMARY KEY(`id`))")
            // Like the other new tables, api_call_list has only id as NOT NULL and as the primary
            // key, and existing databases start with it empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `api_call_list` (`id` INTEGER NOT NULL, `type` TEXT, `timestamp` TEXT, `related_id` INTEGER," +
                    "`payload` TEXT," +
                    "`object_type` TEXT," +
                    "`object_id` INTEGER," +
                    "`is_done_syncing` INTEGER," +
                    "`endpoint` TEXT," +
                    "`call_type` TEXT, " +
                    "PRIMARY KEY(`id`))")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Both new tables use an INTEGER NOT NULL id as the primary key with every other column nullable.
 * A failure creating report also skips qualification.
 */
val MIGRATION_51_52 = object : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Columns such as reportformat, createdby and reportproperty_values are declared TEXT,
            // so whatever the entity stores in them has to be held as text.
            database.execSQL("CREATE TABLE IF NOT EXISTS `report` (`id` INTEGER NOT NULL, `patient_user_id` INTEGER, `reportformat_id` INTEGER, `organisation_user_id` INTEGER," +
                    "`connection_user_id` INTEGER," +
                    "`createdby_user_id` INTEGER," +
                    "`created` TEXT," +
                    "`status` TEXT," +
                    "`calendarschedule_id` INTEGER," +
                    "`calendar_occurrence_date` TEXT," +
                    "`is_deleted` INTEGER," +
                    "`deletedby_user_id` INTEGER," +
                    "`reportformat` TEXT," +
                    "`createdby` TEXT," +
                    "`patient_name` TEXT," +
                    "`connectionuser_name` TEXT," +
                    "`organisationuser_name` TEXT," +
                    "`uri` TEXT," +
                    "`reportproperty_values` TEXT, " +
                    "PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `qualification` (`id` INTEGER NOT NULL, `careorganization_id` INTEGER, `user_id` INTEGER, `qualification` TEXT," +
                    "`certificate` TEXT," +
                    "`ahpra` TEXT," +
                    "`passport` TEXT," +
                    "`visa` TEXT," +
                    "`additional_notes` TEXT," +
                    "`created` TEXT," +
                    "`status` TEXT," +
                    "`careorganization_staffskills` TEXT," +
                    "`photo` TEXT," +
                    "`photo_type` TEXT," +
                    "`skills` TEXT," +
                    "`skillset` INTEGER, " +
                    "PRIMARY KEY(`id`))")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}
/**
 * This step and each one through 61_62 adds one to four nullable columns inside the same logged
 * try block. Where a step holds more than one ALTER, a failure skips the statements after it, as
 * described under 43_44.
 */
val MIGRATION_52_53 = object : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE careorganization ADD COLUMN booking_display_limit_mobile INTEGER")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}
val MIGRATION_53_54 = object : Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE goal ADD COLUMN type TEXT")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

val MIGRATION_54_55 = object : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE careorganization ADD COLUMN force_complete_form INTEGER")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

val MIGRATION_55_56 = object : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE careorganization ADD COLUMN work_schedule_permission TEXT")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * leadsource_id and leadsource_medium_id are declared TEXT, so code reading them gets strings, not
 * integers.
 */
val MIGRATION_56_57 = object : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE user_profile ADD COLUMN departments TEXT")
            database.execSQL("ALTER TABLE user_profile ADD COLUMN leadsource_id TEXT")
            database.execSQL("ALTER TABLE user_profile ADD COLUMN leadsource_medium_id TEXT")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

val MIGRATION_57_58 = object : Migration(57, 58) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE careorganization ADD COLUMN leave_date_range INTEGER")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Existing conversation_message rows get NULL for both sender name columns; a failure on the first
 * also skips the second.
 */
val MIGRATION_58_59 = object : Migration(58, 59) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE conversation_message ADD COLUMN sender_first_name TEXT")
            database.execSQL("ALTER TABLE conversation_message ADD COLUMN sender_last_name TEXT")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Has four ALTERs across case_note_type, careorganization and event; a failure on case_note_type
 * skips all three that follow.
 */
val MIGRATION_59_60 = object : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE case_note_type ADD COLUMN services TEXT")
            database.execSQL("ALTER TABLE careorganization ADD COLUMN tz_name TEXT")
            database.execSQL("ALTER TABLE event ADD COLUMN note_id INTEGER")
            database.execSQL("ALTER TABLE event ADD COLUMN notes TEXT")

        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

val MIGRATION_60_61 = object : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE careorganization ADD COLUMN mobile_display_emergency_contact_number INTEGER")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

val MIGRATION_61_62 = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE event ADD COLUMN shift_schedule_clients TEXT")
        } catch (ex: SQLiteException) {
            Log.w("AppDatabase", "Altering room_master_table: " + ex.localizedMessage)
        }
    }
}

/**
 * Empty migrations still have to be registered, because Room needs a Migration for every version
 * step even when only the version number changes.
 */
val MIGRATION_62_63 = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version.
    }
}

val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version.
    }
}

val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version.
    }
}

/**
 * Guards each ALTER with columnExists, so it works whether or not MIGRATION_46_47 managed to add
 * these goal columns. For example, a database that got goals but not conditions gets only
 * conditions here. This step has no try/catch, so any other error aborts the upgrade.
 */
val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if (!database.columnExists("goal", "goals")) {
            database.execSQL("ALTER TABLE `goal` ADD COLUMN `goals` TEXT")
        }
        if (!database.columnExists("goal", "conditions")) {
            database.execSQL("ALTER TABLE `goal` ADD COLUMN `conditions` TEXT")
        }
    }
}

// Checks the table's columns via PRAGMA table_info, comparing names case-insensitively.
private fun SupportSQLiteDatabase.columnExists(tableName: String, columnName: String): Boolean {
    query("PRAGMA table_info(`$tableName`)").use { cursor ->
        val nameIndex = cursor.getColumnIndex("name")
        while (cursor.moveToNext()) {
            // A null name compares as unequal and does not throw, because Kotlin's equals with
            // ignoreCase accepts a nullable receiver.
            if (nameIndex >= 0 && cursor.getString(nameIndex).equals(columnName, ignoreCase = true)) {
                return true
            }
        }
    }
    // Reached when no row matched, including when table_info returned no rows at all.
    return false
}
