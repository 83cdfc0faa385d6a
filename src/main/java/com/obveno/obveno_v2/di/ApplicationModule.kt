/*
 * Builds the app's data layer for Dagger: one network stack, the Room database, and one repository
 * per feature. Providers chain in three tiers. The logging interceptor feeds the OkHttpClient,
 * which feeds a single Retrofit builder, and Retrofit's create() turns each service interface into
 * a proxy. AppDatabase hands out each DAO. Each repository provider takes one service and, in all
 * but one case, one DAO. Dagger matches bindings by return type, so method order here doesn't
 * matter, but each type may have only one provider. No method has a scope annotation, so Dagger
 * runs a provider again every time its type is injected.
 */
package com.obveno.obveno_v2.di

import android.content.ContentResolver
import android.content.Context

import com.obveno.obveno_v2.BuildConfig
import com.obveno.obveno_v2.data.local.AdHocDao
import com.obveno.obveno_v2.data.local.AllergyDao
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.local.CalendarDao
import com.obveno.obveno_v2.data.local.CalendarNotificationDao
import com.obveno.obveno_v2.data.local.ClientLeaveDao
import com.obveno.obveno_v2.data.local.ContentCategoryDao
import com.obveno.obveno_v2.data.local.EmergencyPlanDao
import com.obveno.obveno_v2.data.local.FormDao
import com.obveno.obveno_v2.data.local.GoalDao
import com.obveno.obveno_v2.data.local.IncomingCallDao
import com.obveno.obveno_v2.data.local.MenuDao
import com.obveno.obveno_v2.data.local.MessagesDao
import com.obveno.obveno_v2.data.local.NewsfeedDao
import com.obveno.obveno_v2.data.local.PeopleDao
import com.obveno.obveno_v2.data.local.ProfileDao
import com.obveno.obveno_v2.data.local.QualificationDao
import com.obveno.obveno_v2.data.local.QuoteDao
import com.obveno.obveno_v2.data.local.ReportFormatDao
import com.obveno.obveno_v2.data.local.RequiredSkillDao
import com.obveno.obveno_v2.data.local.SplashDao
import com.obveno.obveno_v2.data.local.TaskDao
import com.obveno.obveno_v2.data.local.UserDao
import com.obveno.obveno_v2.data.local.UserProfileDao
import com.obveno.obveno_v2.data.local.WorkScheduleDao
import com.obveno.obveno_v2.data.local.WorkScheduleDetailDao
import com.obveno.obveno_v2.data.remote.service.AdHocService
import com.obveno.obveno_v2.data.remote.service.AllergyService
import com.obveno.obveno_v2.data.remote.service.CalendarNotificationService
import com.obveno.obveno_v2.data.remote.service.CalendarService
import com.obveno.obveno_v2.data.remote.service.ClientLeaveService
import com.obveno.obveno_v2.data.remote.service.ClientRequiredSkillsService
import com.obveno.obveno_v2.data.remote.service.ContentCategoryService
import com.obveno.obveno_v2.data.remote.service.DownloadService
import com.obveno.obveno_v2.data.remote.service.EmergencyPlanService
import com.obveno.obveno_v2.data.remote.service.FirebaseService
import com.obveno.obveno_v2.data.remote.service.FormService
import com.obveno.obveno_v2.data.remote.service.GoalService
import com.obveno.obveno_v2.data.remote.service.IncomingCallService
import com.obveno.obveno_v2.data.remote.service.LoginService
import com.obveno.obveno_v2.data.remote.service.MenuService
import com.obveno.obveno_v2.data.remote.service.MessagesService
import com.obveno.obveno_v2.data.remote.service.NewsfeedService
import com.obveno.obveno_v2.data.remote.service.PeopleService
import com.obveno.obveno_v2.data.remote.service.ProfileService
import com.obveno.obveno_v2.data.remote.service.QualificationService
import com.obveno.obveno_v2.data.remote.service.QuoteService
import com.obveno.obveno_v2.data.remote.service.ReportFormatService
import com.obveno.obveno_v2.data.remote.service.SplashService
import com.obveno.obveno_v2.data.remote.service.TaskService
import com.obveno.obveno_v2.data.remote.service.UserProfileService
import com.obveno.obveno_v2.data.remote.service.WorkScheduleDetailService
import com.obveno.obveno_v2.data.remote.service.WorkScheduleService
import com.obveno.obveno_v2.data.repository.AdHocRepository
import com.obveno.obveno_v2.data.repository.AllergyRepository
import com.obveno.obveno_v2.data.repository.CalendarNotificationRepository
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.data.repository.ClientLeaveRepository
import com.obveno.obveno_v2.data.repository.ClientRequiredSkillRepository
import com.obveno.obveno_v2.data.repository.ContentCategoryRepository
import com.obveno.obveno_v2.data.repository.DownloadFileRepository
import com.obveno.obveno_v2.data.repository.EmergencyPlanRepository
import com.obveno.obveno_v2.data.repository.FirebaseRepository
import com.obveno.obveno_v2.data.repository.FormRepository
import com.obveno.obveno_v2.data.repository.GoalRepository
import com.obveno.obveno_v2.data.repository.IncomingCallRepository
import com.obveno.obveno_v2.data.repository.LoginRepository
import com.obveno.obveno_v2.data.repository.MenuRepository
import com.obveno.obveno_v2.data.repository.NewsfeedRepository
import com.obveno.obveno_v2.data.repository.PeopleRepository
import com.obveno.obveno_v2.data.repository.ProfileRepository
import com.obveno.obveno_v2.data.repository.QualificationRepository
import com.obveno.obveno_v2.data.repository.QuoteRepository
import com.obveno.obveno_v2.data.repository.ReportFormatRepository
import com.obveno.obveno_v2.data.repository.SplashRepository
import com.obveno.obveno_v2.data.repository.TaskRepository
import com.obveno.obveno_v2.data.repository.UserProfileRepository
import com.obveno.obveno_v2.data.repository.WorkScheduleDetailRepository
import com.obveno.obveno_v2.data.repository.WorkScheduleRepository
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * A Kotlin object, so Dagger calls the provider methods on its single instance and never has to
 * construct the module.
 */
@Module
object ApplicationModule {

    /**
     * Default Gson settings. This instance only reaches classes that inject Gson directly, because
     * the Retrofit converter below builds its own Gson.
     */
    @Provides
    fun provideGSON(): Gson {
        return Gson()
    }

    @Provides
    internal fun provideInterceptor(): HttpLoggingInterceptor {
        // The level is fixed when the interceptor is built and depends on the build type.
        return HttpLoggingInterceptor().apply {
            // BODY logs request and response lines, headers and full bodies, and it reads each
            // body into a buffer to do so. NONE makes the interceptor pass calls through without
            // logging anything.
            level = if (BuildConfig.DEBUG)
                HttpLoggingInterceptor.Level.BODY
            else
                HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Connect, read and write each get a 3-minute limit. The read and write limits apply to each
     * single I/O operation, not to the whole call. So a response that keeps delivering bytes at
     * least once every 3 minutes is never cut off, however long it takes in total. addInterceptor
     * registers the logger as an application interceptor, so it sees each call once, as the app
     * issued it.
     */
    @Provides
    internal fun provideHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .build()
    }

    /**
     * Builds the Retrofit that every service below depends on. Because the provider is unscoped,
     * each service injection first runs provideInterceptor, then provideHttpClient, then this
     * method.
     */
    @Provides
    internal fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        // Retrofit asks converter factories in the order they are added and uses the first one
        // that accepts a type. Scalars only accepts String and primitive or boxed types, while
        // Gson accepts any type, so Gson has to stay last. For example, a method returning
        // Observable<String> gets the raw text through Scalars, and one returning a data class is
        // parsed by Gson. RxJava2CallAdapterFactory.create() runs calls synchronously on the
        // subscribing thread, so callers pick the thread with subscribeOn. Retrofit requires
        // BuildConfig.API_BASE_URL to end with a slash and throws at build time if it doesn't.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BuildConfig.API_BASE_URL)
                .client(httpClient).build()
    }

    /**
     * Passes the application context, which lives as long as the process, so no reference the
     * database keeps to it can tie the database to an Activity.
     */
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return AppDatabase.getDatabase(appContext)
    }

    /**
     * retrofit.create returns a dynamic proxy that turns each annotated method into an HTTP call
     * against the base URL. Every service provider below follows this pattern. validateEagerly is
     * not set on the builder, so a malformed method annotation only throws when that method is
     * first called, not here.
     */
    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService {
        return retrofit.create<LoginService>(LoginService::class.java)
    }

    @Provides
    fun provideSplashService(retrofit: Retrofit): SplashService {
        return retrofit.create<SplashService>(SplashService::class.java)
    }

    @Provides
    fun provideMenuService(retrofit: Retrofit): MenuService {
        return retrofit.create<MenuService>(MenuService::class.java)
    }

    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService {
        return retrofit.create<ProfileService>(ProfileService::class.java)
    }


    @Provides
    fun providePeopleService(retrofit: Retrofit): PeopleService {
        return retrofit.create<PeopleService>(PeopleService::class.java)
    }

    /**
     * FirebaseService is created by the same Retrofit as the others, so it goes to API_BASE_URL
     * with the same timeouts and logging as every other service.
     */
    @Provides
    fun provideFirebaseService(retrofit: Retrofit): FirebaseService {
        return retrofit.create<FirebaseService>(FirebaseService::class.java)
    }

    @Provides
    fun provideIncomingCallService(retrofit: Retrofit): IncomingCallService {
        return retrofit.create<IncomingCallService>(IncomingCallService::class.java)
    }

    @Provides
    fun provideContentCategoryService(retrofit: Retrofit): ContentCategoryService {
        return retrofit.create<ContentCategoryService>(ContentCategoryService::class.java)
    }

    @Provides
    fun provideCalendarService(retrofit: Retrofit): CalendarService {
        return retrofit.create<CalendarService>(CalendarService::class.java)
    }

    @Provides
    fun provideWorkScheduleService(retrofit: Retrofit): WorkScheduleService {
        return retrofit.create<WorkScheduleService>(WorkScheduleService::class.java)
    }

    @Provides
    fun provideWorkScheduleDetailService(retrofit: Retrofit): WorkScheduleDetailService {
        return retrofit.create<WorkScheduleDetailService>(WorkScheduleDetailService::class.java)
    }

    @Provides
    fun provideNewsfeedService(retrofit: Retrofit): NewsfeedService {
        return retrofit.create<NewsfeedService>(NewsfeedService::class.java)
    }

    @Provides
    fun provideReportFormatService(retrofit: Retrofit): ReportFormatService {
        return retrofit.create<ReportFormatService>(ReportFormatService::class.java)
    }

    @Provides
    fun provideCalendarNotificationService(retrofit: Retrofit): CalendarNotificationService {
        return retrofit.create<CalendarNotificationService>(CalendarNotificationService::class.java)
    }

    @Provides
    fun provideFormService(retrofit: Retrofit): FormService {
        return retrofit.create<FormService>(FormService::class.java)
    }

    @Provides
    fun provideQualificationService(retrofit: Retrofit): QualificationService {
        return retrofit.create<QualificationService>(QualificationService::class.java)
    }

    @Provides
    fun provideTaskService(retrofit: Retrofit): TaskService {
        return retrofit.create<TaskService>(TaskService::class.java)
    }

    @Provides
    fun provideAdHocService(retrofit: Retrofit): AdHocService {
        return retrofit.create<AdHocService>(AdHocService::class.java)
    }

    /**
     * Downloads go through the shared client. They get the same 3-minute per-operation timeouts,
     * and in debug builds BODY logging buffers each response body it logs.
     */
    @Provides
    fun provideDownloadService(retrofit: Retrofit): DownloadService {
        return retrofit.create<DownloadService>(DownloadService::class.java)
    }

    @Provides
    fun provideGoalService(retrofit: Retrofit): GoalService {
        return retrofit.create<GoalService>(GoalService::class.java)
    }

    @Provides
    fun provideMessagesService(retrofit: Retrofit): MessagesService {
        return retrofit.create<MessagesService>(MessagesService::class.java)
    }

    @Provides
    fun provideUserProfileService(retrofit: Retrofit): UserProfileService {
        return retrofit.create<UserProfileService>(UserProfileService::class.java)
    }
    @Provides
    fun provideAllergyService(retrofit: Retrofit): AllergyService {
        return retrofit.create<AllergyService>(AllergyService::class.java)
    }
    @Provides
    fun provideEmergencyPlanService(retrofit: Retrofit): EmergencyPlanService {
        return retrofit.create<EmergencyPlanService>(EmergencyPlanService::class.java)
    }
    /**
     * Dagger ignores the method name and binds only the return type ClientLeaveService. Renaming
     * the method is harmless, but a second provider returning the same type fails compilation as a
     * duplicate binding.
     */
    @Provides
    fun provideClientLeaves(retrofit: Retrofit): ClientLeaveService {
        return retrofit.create<ClientLeaveService>(ClientLeaveService::class.java)
    }

    /**
     * Like the method above, only the return type ClientRequiredSkillsService matters. Its
     * matching DAO is bound as RequiredSkillDao, and the two meet in
     * provideRequiredSkillRepository.
     */
    @Provides
    fun provideRequiredSkill(retrofit: Retrofit): ClientRequiredSkillsService {
        return retrofit.create<ClientRequiredSkillsService>(ClientRequiredSkillsService::class.java)
    }

    // Room Database Access:

    @Provides
    fun provideUserDao(db: AppDatabase): UserDao {
        // Each DAO provider asks AppDatabase for one accessor. provideDatabase is unscoped, so
        // every DAO request calls getDatabase again. Whether those calls return the same database
        // instance is decided inside AppDatabase.
        return db.userDao()
    }

    @Provides
    fun provideSplashDao(db: AppDatabase): SplashDao {
        return db.splashDao()
    }

    @Provides
    fun provideMenuDao(db: AppDatabase): MenuDao {
        return db.menuDao()
    }

    @Provides
    fun provideProfileDao(db: AppDatabase): ProfileDao {
        return db.profileDao()
    }

    @Provides
    fun providePeopleDao(db: AppDatabase): PeopleDao {
        return db.peopleDao()
    }


    /**
     * Same pattern as the DAO providers above. IncomingCallDao is later paired with
     * IncomingCallService in provideIncomingCallRepository.
     */
    @Provides
    fun provideIncomingCallDao(db: AppDatabase): IncomingCallDao {
        return db.incomingCallDao()
    }

    @Provides
    fun provideContentCategoryDao(db: AppDatabase): ContentCategoryDao {
        return db.contentCategoryDao()
    }

    @Provides
    fun provideCalendarDao(db: AppDatabase): CalendarDao {
        return db.calendarDao()
    }

    @Provides
    fun provideWorkScheduleDao(db: AppDatabase): WorkScheduleDao {
        return db.workScheduleDao()
    }

    @Provides
    fun provideWorkScheduleDetailDao(db: AppDatabase): WorkScheduleDetailDao {
        return db.workScheduleDetailDao()
    }

    @Provides
    fun provideNewsfeedDao(db: AppDatabase): NewsfeedDao {
        return db.newsfeedDao()
    }

    @Provides
    fun provideReportFormatDao(db: AppDatabase): ReportFormatDao {
        return db.reportFormatDao()
    }

    /**
     * CalendarNotificationDao is bound separately from CalendarDao, and each goes to its own
     * repository.
     */
    @Provides
    fun provideCalendarNotificationDao(db: AppDatabase): CalendarNotificationDao {
        return db.calendarNotificationDao()
    }

    @Provides
    fun provideFormDao(db: AppDatabase): FormDao {
        return db.formDao()
    }

    @Provides
    fun provideQualificationDao(db: AppDatabase): QualificationDao {
        return db.qualificationDao()
    }

    @Provides
    fun provideTaskDao(db: AppDatabase): TaskDao {
        return db.taskDao()
    }

    /**
     * AdHocDao pairs with AdHocService in provideAdHocRepository.
     */
    @Provides
    fun provideAdHocDao(db: AppDatabase): AdHocDao {
        return db.adHocDao()
    }

    @Provides
    fun provideGoalDao(db: AppDatabase): GoalDao {
        return db.goalDao()
    }

    @Provides
    fun provideMessagesDao(db: AppDatabase): MessagesDao {
        return db.messagesDao()
    }

    /**
     * UserProfileDao is a different binding from the UserDao that LoginRepository receives.
     */
    @Provides
    fun provideUserProfileDao(db: AppDatabase): UserProfileDao {
        return db.userProfileDao()
    }

    @Provides
    fun provideAllergyDao(db: AppDatabase): AllergyDao {
        return db.allergyDao()
    }

    @Provides
    fun provideEmergencyPlanDao(db: AppDatabase): EmergencyPlanDao {
        return db.emergencyPlanDao()
    }

    @Provides
    fun provideClientLeaveDao(db: AppDatabase): ClientLeaveDao {
        return db.clientLeaveDao()
    }

    @Provides
    fun provideRequiredSkillDao(db: AppDatabase): RequiredSkillDao {
        return db.requiredSkillDao()
    }

    /**
     * The matching QuoteService provider sits near the end of the object, at provideQuoteService.
     * Dagger resolves the graph at compile time, so that placement has no effect.
     */
    @Provides
    fun provideQuoteDao(db: AppDatabase): QuoteDao {
        return db.quoteDao()
    }


    // Repository Injections:

    @Provides
    fun provideLoginRepository(remote: LoginService, local: UserDao): LoginRepository {
        // Each repository provider passes the service first and the DAO second. Login pairs
        // LoginService with UserDao, not with a login-specific DAO.
        return LoginRepository(remote, local)
    }

    @Provides
    fun provideSplashRepository(remote: SplashService, local: SplashDao): SplashRepository {
        return SplashRepository(remote, local)
    }

    @Provides
    fun provideMenuRepository(remote: MenuService, local: MenuDao): MenuRepository {
        return MenuRepository(remote, local)
    }

    @Provides
    fun provideProfileRepository(remote: ProfileService, local: ProfileDao): ProfileRepository {
        return ProfileRepository(remote, local)
    }


    @Provides
    fun providePeopleRepository(remote: PeopleService, local: PeopleDao): PeopleRepository {
        return PeopleRepository(remote, local)
    }

    /**
     * The only repository provider here that injects a service without any DAO.
     */
    @Provides
    fun provideFirebaseRepository(remote: FirebaseService): FirebaseRepository {
        return FirebaseRepository(remote)
    }

    /**
     * This and the providers below feed the same feature's service and DAO into the repository
     * constructor.
     */
    @Provides
    fun provideIncomingCallRepository(remote: IncomingCallService,
                                      local: IncomingCallDao): IncomingCallRepository {
        return IncomingCallRepository(remote, local)
    }

    @Provides
    fun provideContentCategoryRepository(remote: ContentCategoryService,
                                         local: ContentCategoryDao): ContentCategoryRepository {
        return ContentCategoryRepository(remote, local)
    }

    @Provides
    fun provideCalendarRepository(remote: CalendarService,
                                  local: CalendarDao): CalendarRepository {
        return CalendarRepository(remote, local)
    }

    @Provides
    fun provideWorkScheduleRepository(remote: WorkScheduleService,
                                      local: WorkScheduleDao): WorkScheduleRepository {
        return WorkScheduleRepository(remote, local)
    }

    @Provides
    fun provideWorkScheduleDetailRepository(remote: WorkScheduleDetailService,
                                            local: WorkScheduleDetailDao): WorkScheduleDetailRepository {
        return WorkScheduleDetailRepository(remote, local)
    }

    @Provides
    fun provideNewsfeedRepository(remote: NewsfeedService,
                                  local: NewsfeedDao): NewsfeedRepository {
        return NewsfeedRepository(remote, local)
    }

    @Provides
    fun provideReportFormatRepository(remote: ReportFormatService,
                                      local: ReportFormatDao): ReportFormatRepository {
        return ReportFormatRepository(remote, local)
    }

    @Provides
    fun provideCalendarNotificationRepository(remote: CalendarNotificationService,
                                              local: CalendarNotificationDao): CalendarNotificationRepository {
        return CalendarNotificationRepository(remote, local)
    }

    /**
     * FormRepository combines FormService with FormDao.
     */
    @Provides
    fun provideFormRepository(remote: FormService,
                              local: FormDao): FormRepository {
        return FormRepository(remote, local)
    }

    @Provides
    fun provideQualificationRepository(remote: QualificationService,
                                       local: QualificationDao): QualificationRepository {
        return QualificationRepository(remote, local)
    }

    @Provides
    fun provideTaskRepository(remote: TaskService,
                              local: TaskDao): TaskRepository {
        return TaskRepository(remote, local)
    }

    @Provides
    fun provideAdHocRepository(remote: AdHocService,
                               local: AdHocDao): AdHocRepository {
        return AdHocRepository(remote, local)
    }

    /**
     * Takes ProfileDao, the same DAO type that ProfileRepository receives. A change to
     * ProfileDao's methods affects both repositories.
     */
    @Provides
    fun provideDownloadFileRepository(remote: DownloadService,
                                      local: ProfileDao): DownloadFileRepository {
        return DownloadFileRepository(remote, local)
    }

    @Provides
    fun provideGoalRepository(remote: GoalService,
                              local: GoalDao): GoalRepository {
        return GoalRepository(remote, local)
    }

    /**
     * Pairs UserProfileService with UserProfileDao. This is distinct from the LoginService and
     * UserDao pairing used by LoginRepository.
     */
    @Provides
    fun provideUserProfileRepository(remote: UserProfileService,
                                     local: UserProfileDao): UserProfileRepository {
        return UserProfileRepository(remote, local)
    }

    @Provides
    fun provideAllergyRepository(remote: AllergyService,
                                 local: AllergyDao): AllergyRepository {
        return AllergyRepository(remote, local)
    }

    @Provides
    fun provideEmergencyPlanRepository(remote: EmergencyPlanService,
                                       local: EmergencyPlanDao): EmergencyPlanRepository {
        return EmergencyPlanRepository(remote, local)
    }

    @Provides
    fun provideClientLeaveRepository(remote: ClientLeaveService,
                                     local: ClientLeaveDao): ClientLeaveRepository {
        return ClientLeaveRepository(remote, local)
    }

    /**
     * The service is ClientRequiredSkillsService and the DAO is RequiredSkillDao. Dagger matches
     * them by type, so the differing names don't matter. The repository type is
     * ClientRequiredSkillRepository.
     */
    @Provides
    fun provideRequiredSkillRepository(
        remote: ClientRequiredSkillsService,
        local: RequiredSkillDao
    ): ClientRequiredSkillRepository {
        return ClientRequiredSkillRepository(remote, local)
    }
    /**
     * Uses create(Class) with the type parameter inferred instead of the explicit create<T> form
     * above. The resulting proxy is the same.
     */
    @Provides
    fun provideQuoteService(retrofit: Retrofit): QuoteService {
        return retrofit.create(QuoteService::class.java)
    }

    /**
     * Completes the quote feature from QuoteService and QuoteDao, following the same
     * remote-then-local argument order as the other repositories.
     */
    @Provides
    fun provideQuoteRepository(
        remote: QuoteService,
        local: QuoteDao
    ): QuoteRepository {
        return QuoteRepository(remote, local)
    }
    /**
     * Taken from the application context, so classes without an Activity can inject a
     * ContentResolver. Each injection reads it from the context again.
     */
    @Provides
    fun provideContentResolver(@ApplicationContext appContext: Context): ContentResolver {
        return appContext.contentResolver
    }
}
