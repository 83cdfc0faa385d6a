package com.obveno.obveno_v2.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obveno.obveno_v2.data.model.*

@Database(entities = [User::class, UserProfile::class, UserAdmission::class, DeviceToken::class, PasswordReset::class, ReportFormat::class, Note::class, SpoofCareOrganization::class, Reminder::class, MessageThread::class, MessageThreadLink::class, GoalTrigger::class, ActiveCareOrganizationUser::class, Message::class, Participant::class, Message.Inserted::class, Message.Query::class, CareOrganization::class, Language::class, Connection::class, Address::class, CareOrganizationLocation::class, AssessmentTemplate::class, PersonalGoal::class, PersonalGoalUser::class, Goal::class, ContentCategory::class, EmergencyPlanDetail::class, ClientReviewItem::class, ClientLeave::class, ClientScheduleTun::class, ShiftSchedule::class, UserWorkScheduleTun::class, Geofence::class, ShiftDetail::class, ShiftType::class, Shift::class, ShiftParticipant::class, IncomingCall::class, Skill::class, RequiredSkill::class, Service::class, Calendar::class, CalendarNotificationMarker::class, CalendarPriorityMarker::class, Quote::class, Banner::class, WorkSchedule::class, WorkScheduleDetail::class, PublicHoliday::class, ShiftTypeServiceRate::class, TaxOptInDocument::class, FirebaseTaxOptInPath::class, TaxOptInDeclaration::class, ServiceItemCareOrganization::class, UserTaxDeclaration::class, PreviousTaxOptInDetail::class, Qualification::class, ReportFormatField::class], version = 66)
abstract class AppDatabase : RoomDatabase() {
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
        /**
         * Makes a built instance visible to other threads without taking the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            // The lock is only taken while instance is null; the second check inside it stops two
            // threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Room keeps the given context for as long as this singleton lives, so an activity context
         * would be held indefinitely.
         */
        private fun buildDatabase(appContext: Context): AppDatabase {
            // Upgrades chain one version at a time from 39 up to the version 66 declared on
            // @Database. Opening an older install with no complete path makes Room throw, because
            // no destructive fallback is set. A new schema version needs its migration added here.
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
