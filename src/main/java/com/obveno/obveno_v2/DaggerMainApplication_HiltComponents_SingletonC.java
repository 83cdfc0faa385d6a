/*
 * Wires the app's dependency graph for Hilt, starting from a root singleton component built from
 * the application context and branching into nested components for the retained activity scope,
 * activities, fragments, views, view models and services. Each nested component is made by a small
 * builder that takes its Android object, rejects null, and keeps a reference to every ancestor so
 * it can reach bindings held higher up. Objects come from static ApplicationModule factory calls
 * made at the moment of request, so each provision asks the factory again; only the
 * ActivityRetainedLifecycle is held once per retained component. View models are built by an
 * id-switched provider, registered under their class names and handed to Hilt's default view-model
 * factory through the activity component.
 */
package com.obveno.obveno_v2;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obveno.obveno_v2.data.local.AdHocDao;
import com.obveno.obveno_v2.data.local.AllergyDao;
import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.CalendarDao;
import com.obveno.obveno_v2.data.local.CalendarNotificationDao;
import com.obveno.obveno_v2.data.local.ClientLeaveDao;
import com.obveno.obveno_v2.data.local.ContentCategoryDao;
import com.obveno.obveno_v2.data.local.EmergencyPlanDao;
import com.obveno.obveno_v2.data.local.FormDao;
import com.obveno.obveno_v2.data.local.GoalDao;
import com.obveno.obveno_v2.data.local.IncomingCallDao;
import com.obveno.obveno_v2.data.local.MenuDao;
import com.obveno.obveno_v2.data.local.MessagesDao;
import com.obveno.obveno_v2.data.local.NewsfeedDao;
import com.obveno.obveno_v2.data.local.PeopleDao;
import com.obveno.obveno_v2.data.local.ProfileDao;
import com.obveno.obveno_v2.data.local.QualificationDao;
import com.obveno.obveno_v2.data.local.QuoteDao;
import com.obveno.obveno_v2.data.local.ReportFormatDao;
import com.obveno.obveno_v2.data.local.RequiredSkillDao;
import com.obveno.obveno_v2.data.local.SplashDao;
import com.obveno.obveno_v2.data.local.TaskDao;
import com.obveno.obveno_v2.data.local.UserDao;
import com.obveno.obveno_v2.data.local.UserProfileDao;
import com.obveno.obveno_v2.data.local.WorkScheduleDao;
import com.obveno.obveno_v2.data.local.WorkScheduleDetailDao;
import com.obveno.obveno_v2.data.remote.service.AdHocService;
import com.obveno.obveno_v2.data.remote.service.AllergyService;
import com.obveno.obveno_v2.data.remote.service.CalendarNotificationService;
import com.obveno.obveno_v2.data.remote.service.CalendarService;
import com.obveno.obveno_v2.data.remote.service.ClientLeaveService;
import com.obveno.obveno_v2.data.remote.service.ClientRequiredSkillsService;
import com.obveno.obveno_v2.data.remote.service.ContentCategoryService;
import com.obveno.obveno_v2.data.remote.service.DownloadService;
import com.obveno.obveno_v2.data.remote.service.EmergencyPlanService;
import com.obveno.obveno_v2.data.remote.service.FormService;
import com.obveno.obveno_v2.data.remote.service.GoalService;
import com.obveno.obveno_v2.data.remote.service.IncomingCallService;
import com.obveno.obveno_v2.data.remote.service.LoginService;
import com.obveno.obveno_v2.data.remote.service.MenuService;
import com.obveno.obveno_v2.data.remote.service.MessagesService;
import com.obveno.obveno_v2.data.remote.service.NewsfeedService;
import com.obveno.obveno_v2.data.remote.service.PeopleService;
import com.obveno.obveno_v2.data.remote.service.ProfileService;
import com.obveno.obveno_v2.data.remote.service.QualificationService;
import com.obveno.obveno_v2.data.remote.service.QuoteService;
import com.obveno.obveno_v2.data.remote.service.ReportFormatService;
import com.obveno.obveno_v2.data.remote.service.SplashService;
import com.obveno.obveno_v2.data.remote.service.TaskService;
import com.obveno.obveno_v2.data.remote.service.UserProfileService;
import com.obveno.obveno_v2.data.remote.service.WorkScheduleDetailService;
import com.obveno.obveno_v2.data.remote.service.WorkScheduleService;
import com.obveno.obveno_v2.data.repository.AdHocRepository;
import com.obveno.obveno_v2.data.repository.AllergyRepository;
import com.obveno.obveno_v2.data.repository.CalendarNotificationRepository;
import com.obveno.obveno_v2.data.repository.CalendarRepository;
import com.obveno.obveno_v2.data.repository.ClientLeaveRepository;
import com.obveno.obveno_v2.data.repository.ClientRequiredSkillRepository;
import com.obveno.obveno_v2.data.repository.ContentCategoryRepository;
import com.obveno.obveno_v2.data.repository.DownloadFileRepository;
import com.obveno.obveno_v2.data.repository.EmergencyPlanRepository;
import com.obveno.obveno_v2.data.repository.FormRepository;
import com.obveno.obveno_v2.data.repository.GoalRepository;
import com.obveno.obveno_v2.data.repository.IncomingCallRepository;
import com.obveno.obveno_v2.data.repository.LoginRepository;
import com.obveno.obveno_v2.data.repository.MenuRepository;
import com.obveno.obveno_v2.data.repository.MessagesRepository;
import com.obveno.obveno_v2.data.repository.NewsfeedRepository;
import com.obveno.obveno_v2.data.repository.PeopleRepository;
import com.obveno.obveno_v2.data.repository.ProfileRepository;
import com.obveno.obveno_v2.data.repository.QualificationRepository;
import com.obveno.obveno_v2.data.repository.QuoteRepository;
import com.obveno.obveno_v2.data.repository.ReportFormatRepository;
import com.obveno.obveno_v2.data.repository.SplashRepository;
import com.obveno.obveno_v2.data.repository.TaskRepository;
import com.obveno.obveno_v2.data.repository.UserProfileRepository;
import com.obveno.obveno_v2.data.repository.WorkScheduleDetailRepository;
import com.obveno.obveno_v2.data.repository.WorkScheduleRepository;
import com.obveno.obveno_v2.di.ApplicationModule;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideAdHocDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideAdHocRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideAdHocServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideAllergyDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideAllergyRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideAllergyServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideCalendarDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideCalendarNotificationDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideCalendarNotificationRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideCalendarNotificationServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideCalendarRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideCalendarServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideClientLeaveDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideClientLeaveRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideClientLeavesFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideContentCategoryDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideContentCategoryRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideContentCategoryServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideContentResolverFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideDatabaseFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideDownloadFileRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideDownloadServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideEmergencyPlanDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideEmergencyPlanRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideEmergencyPlanServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideFormDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideFormRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideFormServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideGoalDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideGoalRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideGoalServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideHttpClient$app_googlePlayDebugFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideIncomingCallDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideIncomingCallRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideIncomingCallServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideInterceptor$app_googlePlayDebugFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideLoginRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideLoginServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideMenuDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideMenuRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideMenuServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideMessagesDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideMessagesServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideNewsfeedDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideNewsfeedRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideNewsfeedServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvidePeopleDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvidePeopleRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvidePeopleServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideProfileDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideProfileRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideProfileServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideQualificationDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideQualificationRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideQualificationServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideQuoteDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideQuoteRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideQuoteServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideReportFormatDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideReportFormatRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideReportFormatServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideRequiredSkillDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideRequiredSkillFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideRequiredSkillRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideRetrofit$app_googlePlayDebugFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideSplashDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideSplashRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideSplashServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideTaskDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideTaskRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideTaskServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideUserDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideUserProfileDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideUserProfileRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideUserProfileServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideWorkScheduleDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideWorkScheduleDetailDaoFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideWorkScheduleDetailRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideWorkScheduleDetailServiceFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideWorkScheduleRepositoryFactory;
import com.obveno.obveno_v2.di.ApplicationModule_ProvideWorkScheduleServiceFactory;
import com.obveno.obveno_v2.service.firebase.AppFirebaseMessagingService;
import com.obveno.obveno_v2.service.firebase.TravelTrackService;
import com.obveno.obveno_v2.service.firebase.TravelTrackService_MembersInjector;
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity;
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel;
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel;
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.base.BaseActivity;
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel;
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.calendar.AddManualLineItemActivity;
import com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel;
import com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.calendar.CalendarActivity;
import com.obveno.obveno_v2.ui.calendar.CalendarDetailActivity;
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationActivity;
import com.obveno.obveno_v2.ui.calendar.CalendarDetailViewModel;
import com.obveno.obveno_v2.ui.calendar.CalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationViewModel;
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.calendar.CalendarViewModel;
import com.obveno.obveno_v2.ui.calendar.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.calendar.UpdateTimeSheetViewModel;
import com.obveno.obveno_v2.ui.calendar.UpdateTimeSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddActivity;
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel;
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.case_note.CaseNoteDetailActivity;
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditActivity;
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditViewModel;
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryActivity;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryViewModel;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.form.FormListActivity;
import com.obveno.obveno_v2.ui.form.FormViewHolder;
import com.obveno.obveno_v2.ui.form.FormViewHolder_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.form.ReportFormatActivity;
import com.obveno.obveno_v2.ui.form.ReportFormatViewModel;
import com.obveno.obveno_v2.ui.form.ReportFormatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.form.late_checkin_form.LateCheckInFormActivity;
import com.obveno.obveno_v2.ui.goal.AddGoalActivity;
import com.obveno.obveno_v2.ui.goal.GoalDetailActivity;
import com.obveno.obveno_v2.ui.goal.GoalViewModel;
import com.obveno.obveno_v2.ui.goal.GoalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallActivity;
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel;
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.login.LoginActivity;
import com.obveno.obveno_v2.ui.login.LoginViewModel;
import com.obveno.obveno_v2.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginActivity;
import com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel;
import com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.login.UpdateYourPictureAfterLoginActivity;
import com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewActivity;
import com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel;
import com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.menu.MenuActivity;
import com.obveno.obveno_v2.ui.menu.MenuViewModel;
import com.obveno.obveno_v2.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity;
import com.obveno.obveno_v2.ui.messaging.contacts.ContactsActivity;
import com.obveno.obveno_v2.ui.messaging.conversations.ConversationsActivity;
import com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel;
import com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.messaging.start_group_conversation.StartGroupConversationActivity;
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedActivity;
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel;
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.people.PeopleActivity;
import com.obveno.obveno_v2.ui.people.PeopleViewModel;
import com.obveno.obveno_v2.ui.people.PeopleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.profile.ChangeCredentialActivity;
import com.obveno.obveno_v2.ui.profile.ProfileActivity;
import com.obveno.obveno_v2.ui.profile.ProfileViewModel;
import com.obveno.obveno_v2.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.qualification.QualificationActivity;
import com.obveno.obveno_v2.ui.qualification.QualificationDetailActivity;
import com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel;
import com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.qualification.QualificationViewModel;
import com.obveno.obveno_v2.ui.qualification.QualificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.quote.QuoteDetailActivity;
import com.obveno.obveno_v2.ui.quote.QuoteFeeDetailActivity;
import com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel;
import com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailActivity;
import com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel;
import com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailActivity;
import com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel;
import com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailActivity;
import com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel;
import com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.quote.QuoteViewModel;
import com.obveno.obveno_v2.ui.quote.QuoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.splash.SplashActivity;
import com.obveno.obveno_v2.ui.splash.SplashViewModel;
import com.obveno.obveno_v2.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity;
import com.obveno.obveno_v2.ui.task.add_task.AddTaskViewModel;
import com.obveno.obveno_v2.ui.task.add_task.AddTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.task.my_tasks.BaseTaskFragment;
import com.obveno.obveno_v2.ui.task.my_tasks.MyTaskActivity;
import com.obveno.obveno_v2.ui.task.my_tasks.MyTasksViewModel;
import com.obveno.obveno_v2.ui.task.my_tasks.MyTasksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.task.my_tasks.TodayTaskFragment;
import com.obveno.obveno_v2.ui.task.my_tasks.TomorrowTaskFragment;
import com.obveno.obveno_v2.ui.timesheet.MyTimesheetActivity;
import com.obveno.obveno_v2.ui.timesheet_payroll.TimesheetPayrollActivity;
import com.obveno.obveno_v2.ui.user_profile.DetailProfileActivity;
import com.obveno.obveno_v2.ui.user_profile.EditUserProfileActivity;
import com.obveno.obveno_v2.ui.user_profile.LikesAndDislikesActivity;
import com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel;
import com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.user_profile.allergy.AddAllergyActivity;
import com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel;
import com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.user_profile.client_leave.AddClientLeaveActivity;
import com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveViewModel;
import com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.AddRequiredSkillsActivity;
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel;
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.AddEmergencyPlanActivity;
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel;
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleViewModel;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obveno.obveno_v2.widget.calendar_detail.AddAttachmentModalDialog;
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root holder for the component graph; it is never instantiated and exists only to offer builder()
 * and to enclose the builder and implementation classes, all of which are private, so the graph
 * can only be entered through the SingletonC interface returned by build().
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Private so the class cannot be instantiated; every path into the graph goes through builder().
   */
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh, empty Builder each time; the caller must set the ApplicationContextModule
   * before calling build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the root component; only the ApplicationContextModule is kept, since
   * it is the one module whose instance the singleton component needs to reach the application
   * Context.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it and refuses to
     * continue while it is still unset.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module after rejecting null, so a null argument fails here rather than later when
     * a provision method first asks for the Context; calling it twice keeps the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only rejects null and then drops the argument; every ApplicationModule binding in this graph
     * is reached through static factory calls, so no module instance is needed and passing one has
     * no effect on the built component.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Like applicationModule(...), only rejects null and returns the builder without keeping the
     * argument, so the built component is the same whether or not this is called.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fails if the ApplicationContextModule was never set, then hands that module to a new
     * SingletonCImpl; each call returns a separate root, so two calls yield two independent graphs
     * that share nothing.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the retained-activity component; it needs nothing from the caller beyond the singleton
   * it was created from, so build() can be called straight away without setters.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call makes a new ActivityRetainedCImpl, and with it a new memoized
     * ActivityRetainedLifecycle, so callers that want one lifecycle across configuration changes
     * must hold on to the returned component.
     */
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds an activity component under a given retained component; it carries both ancestors so
   * the new ActivityCImpl can create fragment, view and view-model builders that see the same
   * singleton and retained scope.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds the Activity to bind; it is null until activity(...) is called and build() fails while
     * it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null immediately and returns this builder so the calls can be chained before
     * build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails if activity(...) was skipped, then creates the activity component linked to the
     * singleton and retained component this builder was made with.
     */
    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component nested inside one activity component; it keeps all three ancestors
   * so fragments can reach the activity's view-model factory and create view components of their
   * own.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Holds the Fragment to bind; build() fails while it is null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires that fragment(...) was called, then creates a FragmentCImpl tied to this builder's
     * singleton, retained and activity components.
     */
    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component that hangs below a fragment, as opposed to ViewCBuilder, which hangs
   * directly below an activity; it carries all four ancestors so the view sees the fragment's
   * scope too.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Holds the View to bind; build() fails while it is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires that view(...) was called, then creates the component with every ancestor reference
     * passed through unchanged.
     */
    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component directly under an activity component, with no fragment in between, so
   * views built here only see activity, retained and singleton scope.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires that view(...) was called; the resulting component holds the same three ancestors
     * as this builder.
     */
    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view-model component; it sits under the retained component rather than the activity
   * component, so view models created through it can outlive a single Activity instance while
   * still sharing the retained scope.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this and viewModelLifecycle must be set before build(); each starts as null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle at once, so the failure points to the caller that supplied it rather
     * than to build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both required inputs are checked in turn, so if neither was set the error names the
     * SavedStateHandle first; only when both are present is a new ViewModelCImpl made.
     */
    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component directly under the singleton; services get no activity or retained
   * scope, so any binding they need must be reachable from SingletonCImpl.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires that service(...) was called, then creates the component with only the singleton as
     * ancestor.
     */
    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view attached inside a fragment; it declares no bindings of its own and simply
   * keeps its ancestors so anything it resolves falls through to them.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same form as the ancestor fields, so code that passes component
     * references down treats this component like any other ancestor.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for one fragment; it adds no bindings of its own, borrows the view-model factory
   * from its activity, and can create view components nested below itself.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to the view-with-fragment builder so that views created under this
     * fragment point back to it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the enclosing activity component, so a fragment and its activity resolve view
     * models through the same set of keys and the same retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment and its ancestors; the caller still
     * has to supply the View before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * These fragment and dialog classes have no injected members in this graph, so their inject
     * methods leave the instance unchanged; they exist because the FragmentC interface declares
     * one per entry point.
     */
    @Override
    public void injectBaseTaskFragment(BaseTaskFragment baseTaskFragment) {
    }

    @Override
    public void injectTodayTaskFragment(TodayTaskFragment todayTaskFragment) {
    }

    @Override
    public void injectTomorrowTaskFragment(
        TomorrowTaskFragment tomorrowTaskFragment) {
    }

    @Override
    public void injectAddAttachmentModalDialog(
        AddAttachmentModalDialog addAttachmentModalDialog) {
    }

    @Override
    public void injectAddCaseNoteModalDialog(
        AddCaseNoteModalDialog addCaseNoteModalDialog) {
    }
  }

  /**
   * Component for a view attached straight to an activity; like the fragment-level view component
   * it only stores ancestors and resolves nothing itself.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one activity; it declares an inject method for each activity entry point,
   * supplies the set of view-model keys, and is the parent from which fragment, view and
   * view-model builders are made.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to fragment and view builders so their components can call back into
     * this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * None of the activity classes below have injected members in this graph, so each inject
     * method returns without touching the instance; their view models are reached through the
     * factory returned by getHiltInternalFactoryFactory() instead.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectCreateAdHocActivity(CreateAdHocActivity createAdHocActivity) {
    }

    @Override
    public void injectAddManualLineItemActivity(
        AddManualLineItemActivity addManualLineItemActivity) {
    }

    @Override
    public void injectCalendarActivity(CalendarActivity calendarActivity) {
    }

    @Override
    public void injectCalendarDetailActivity(CalendarDetailActivity calendarDetailActivity) {
    }

    @Override
    public void injectCalendarNotificationActivity(
        CalendarNotificationActivity calendarNotificationActivity) {
    }

    @Override
    public void injectCaseNoteAddActivity(CaseNoteAddActivity caseNoteAddActivity) {
    }

    @Override
    public void injectCaseNoteDetailActivity(CaseNoteDetailActivity caseNoteDetailActivity) {
    }

    @Override
    public void injectCaseNoteEditActivity(CaseNoteEditActivity caseNoteEditActivity) {
    }

    @Override
    public void injectContentCategoryActivity(
        ContentCategoryActivity contentCategoryActivity) {
    }

    @Override
    public void injectContentCategoryDetailActivity(
        ContentCategoryDetailActivity contentCategoryDetailActivity) {
    }

    @Override
    public void injectFormListActivity(FormListActivity formListActivity) {
    }

    @Override
    public void injectReportFormatActivity(ReportFormatActivity reportFormatActivity) {
    }

    @Override
    public void injectLateCheckInFormActivity(
        LateCheckInFormActivity lateCheckInFormActivity) {
    }

    @Override
    public void injectAddGoalActivity(AddGoalActivity addGoalActivity) {
    }

    @Override
    public void injectGoalDetailActivity(GoalDetailActivity goalDetailActivity) {
    }

    @Override
    public void injectIncomingCallActivity(IncomingCallActivity incomingCallActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectUpdateYourDetailsAfterLoginActivity(
        UpdateYourDetailsAfterLoginActivity updateYourDetailsAfterLoginActivity) {
    }

    @Override
    public void injectUpdateYourPictureAfterLoginActivity(
        UpdateYourPictureAfterLoginActivity updateYourPictureAfterLoginActivity) {
    }

    @Override
    public void injectUpdatedProfilePreviewActivity(
        UpdatedProfilePreviewActivity updatedProfilePreviewActivity) {
    }

    @Override
    public void injectMenuActivity(MenuActivity menuActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectContactsActivity(ContactsActivity contactsActivity) {
    }

    @Override
    public void injectConversationsActivity(ConversationsActivity conversationsActivity) {
    }

    @Override
    public void injectStartGroupConversationActivity(
        StartGroupConversationActivity startGroupConversationActivity) {
    }

    @Override
    public void injectNewsfeedActivity(NewsfeedActivity newsfeedActivity) {
    }

    @Override
    public void injectPeopleActivity(PeopleActivity peopleActivity) {
    }

    @Override
    public void injectChangeCredentialActivity(
        ChangeCredentialActivity changeCredentialActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectQualificationActivity(QualificationActivity qualificationActivity) {
    }

    @Override
    public void injectQualificationDetailActivity(
        QualificationDetailActivity qualificationDetailActivity) {
    }

    @Override
    public void injectQuoteDetailActivity(QuoteDetailActivity quoteDetailActivity) {
    }

    @Override
    public void injectQuoteFeeDetailActivity(QuoteFeeDetailActivity quoteFeeDetailActivity) {
    }

    @Override
    public void injectQuoteFundingsourceDetailActivity(
        QuoteFundingsourceDetailActivity quoteFundingsourceDetailActivity) {
    }

    @Override
    public void injectQuoteOnceOffDetailActivity(
        QuoteOnceOffDetailActivity quoteOnceOffDetailActivity) {
    }

    @Override
    public void injectQuoteRecurringServiceDetailActivity(
        QuoteRecurringServiceDetailActivity quoteRecurringServiceDetailActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectAddTaskActivity(AddTaskActivity addTaskActivity) {
    }

    @Override
    public void injectMyTaskActivity(MyTaskActivity myTaskActivity) {
    }

    @Override
    public void injectMyTimesheetActivity(MyTimesheetActivity myTimesheetActivity) {
    }

    @Override
    public void injectTimesheetPayrollActivity(
        TimesheetPayrollActivity timesheetPayrollActivity) {
    }

    @Override
    public void injectDetailProfileActivity(DetailProfileActivity detailProfileActivity) {
    }

    @Override
    public void injectEditUserProfileActivity(
        EditUserProfileActivity editUserProfileActivity) {
    }

    @Override
    public void injectLikesAndDislikesActivity(
        LikesAndDislikesActivity likesAndDislikesActivity) {
    }

    @Override
    public void injectAddAllergyActivity(AddAllergyActivity addAllergyActivity) {
    }

    @Override
    public void injectAddClientLeaveActivity(AddClientLeaveActivity addClientLeaveActivity) {
    }

    @Override
    public void injectAddRequiredSkillsActivity(
        AddRequiredSkillsActivity addRequiredSkillsActivity) {
    }

    @Override
    public void injectAddEmergencyPlanActivity(
        AddEmergencyPlanActivity addEmergencyPlanActivity) {
    }

    @Override
    public void injectWorkScheduleActivity(WorkScheduleActivity workScheduleActivity) {
    }

    @Override
    public void injectWorkScheduleDetailActivity(
        WorkScheduleDetailActivity workScheduleDetailActivity) {
    }

    /**
     * Pairs the key set with a fresh ViewModelCBuilder; Hilt's default view-model factory uses the
     * key set to decide which view-model classes it creates through the builder and which it
     * leaves to the ordinary factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each entry is the class-name key for one Hilt view model, and the forty keys here must match
     * the forty map keys in ViewModelCImpl.getHiltViewModelMap(); a key present here but absent
     * from the map means that view model is routed to Hilt but cannot be built.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AddManualLineItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllergyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AttachFileBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaseNoteAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaseNoteEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientLeaveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientRequiredSkillsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateAdHocViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadFileBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmergencyPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormViewHolder_HiltModules_KeyModule_ProvideFactory.provide(), GoalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IncomingCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyTasksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsfeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeopleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QualificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QualificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteFeeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteFundingsourceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteOnceOffDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteRecurringServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportFormatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateTimeSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateYourDetailsAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdatedProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on every call, so each view model gets its own ViewModelCImpl with its
     * own SavedStateHandle and lifecycle.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder per call, bound to this activity and its ancestors; the Fragment must be
     * supplied before build().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call for views that belong to this activity without a fragment between them.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Component that creates view models; it owns one provider per view-model class, builds the
   * repositories those view models need, and exposes them as a map keyed by class name.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is filled once in initialize() with a SwitchingProvider whose id selects
     * the constructor to call; calling get() on it always builds a new view model rather than
     * returning a stored one.
     */
    private Provider<AddManualLineItemViewModel> addManualLineItemViewModelProvider;

    private Provider<AddTaskViewModel> addTaskViewModelProvider;

    private Provider<AllergyViewModel> allergyViewModelProvider;

    private Provider<AttachFileBaseViewModel> attachFileBaseViewModelProvider;

    private Provider<CalendarDetailViewModel> calendarDetailViewModelProvider;

    private Provider<CalendarNotificationViewModel> calendarNotificationViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CaseNoteAddViewModel> caseNoteAddViewModelProvider;

    private Provider<CaseNoteEditViewModel> caseNoteEditViewModelProvider;

    private Provider<ClientLeaveViewModel> clientLeaveViewModelProvider;

    private Provider<ClientRequiredSkillsViewModel> clientRequiredSkillsViewModelProvider;

    private Provider<ContentCategoryViewModel> contentCategoryViewModelProvider;

    private Provider<CreateAdHocViewModel> createAdHocViewModelProvider;

    private Provider<DownloadFileBaseViewModel> downloadFileBaseViewModelProvider;

    private Provider<EmergencyPlanViewModel> emergencyPlanViewModelProvider;

    private Provider<FormViewHolder> formViewHolderProvider;

    private Provider<GoalViewModel> goalViewModelProvider;

    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<MyTasksViewModel> myTasksViewModelProvider;

    private Provider<NewsfeedViewModel> newsfeedViewModelProvider;

    private Provider<PeopleViewModel> peopleViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QualificationDetailViewModel> qualificationDetailViewModelProvider;

    private Provider<QualificationViewModel> qualificationViewModelProvider;

    private Provider<QuoteFeeDetailViewModel> quoteFeeDetailViewModelProvider;

    private Provider<QuoteFundingsourceDetailViewModel> quoteFundingsourceDetailViewModelProvider;

    private Provider<QuoteOnceOffDetailViewModel> quoteOnceOffDetailViewModelProvider;

    private Provider<QuoteRecurringServiceDetailViewModel> quoteRecurringServiceDetailViewModelProvider;

    private Provider<QuoteViewModel> quoteViewModelProvider;

    private Provider<ReportFormatViewModel> reportFormatViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<UpdateTimeSheetViewModel> updateTimeSheetViewModelProvider;

    private Provider<UpdateYourDetailsAfterLoginViewModel> updateYourDetailsAfterLoginViewModelProvider;

    private Provider<UpdatedProfilePreviewViewModel> updatedProfilePreviewViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorkScheduleDetailViewModel> workScheduleDetailViewModelProvider;

    private Provider<WorkScheduleViewModel> workScheduleViewModelProvider;

    /**
     * Ancestor references must be stored before initialize() runs, because every SwitchingProvider
     * it creates copies singletonCImpl and activityRetainedCImpl at construction time.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Calling this from the constructor means the providers are ready before the component is
      // returned from the builder, so getHiltViewModelMap() never sees a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new TaskRepository from the singleton's task service and DAO on each call;
     * AddTaskViewModel and MyTasksViewModel both call it, so each receives its own repository
     * object.
     */
    private TaskRepository taskRepository() {
      return ApplicationModule_ProvideTaskRepositoryFactory.provideTaskRepository(singletonCImpl.taskService(), singletonCImpl.taskDao());
    }

    /**
     * Same pattern as every repository method in this class: one service from Retrofit plus one
     * DAO from the database, both fetched from the singleton at call time.
     */
    private AllergyRepository allergyRepository() {
      return ApplicationModule_ProvideAllergyRepositoryFactory.provideAllergyRepository(singletonCImpl.allergyService(), singletonCImpl.allergyDao());
    }

    /**
     * Resolves the ContentResolver from the application Context rather than an Activity Context,
     * so view models holding it do not pin a particular Activity.
     */
    private ContentResolver contentResolver() {
      return ApplicationModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CalendarNotificationRepository calendarNotificationRepository() {
      return ApplicationModule_ProvideCalendarNotificationRepositoryFactory.provideCalendarNotificationRepository(singletonCImpl.calendarNotificationService(), singletonCImpl.calendarNotificationDao());
    }

    private ProfileRepository profileRepository() {
      return ApplicationModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.profileService(), singletonCImpl.profileDao());
    }

    private ClientLeaveRepository clientLeaveRepository() {
      return ApplicationModule_ProvideClientLeaveRepositoryFactory.provideClientLeaveRepository(singletonCImpl.clientLeaveService(), singletonCImpl.clientLeaveDao());
    }

    /**
     * The service comes from the factory named provideRequiredSkill, not one named after the
     * repository, so a rename in ApplicationModule has to follow these factory names rather than
     * the type names.
     */
    private ClientRequiredSkillRepository clientRequiredSkillRepository() {
      return ApplicationModule_ProvideRequiredSkillRepositoryFactory.provideRequiredSkillRepository(singletonCImpl.clientRequiredSkillsService(), singletonCImpl.requiredSkillDao());
    }

    private ContentCategoryRepository contentCategoryRepository() {
      return ApplicationModule_ProvideContentCategoryRepositoryFactory.provideContentCategoryRepository(singletonCImpl.contentCategoryService(), singletonCImpl.contentCategoryDao());
    }

    private AdHocRepository adHocRepository() {
      return ApplicationModule_ProvideAdHocRepositoryFactory.provideAdHocRepository(singletonCImpl.adHocService(), singletonCImpl.adHocDao());
    }

    /**
     * Pairs the download service with the profile DAO rather than a DAO of its own;
     * DownloadFileBaseViewModel receives both this repository and a separate download service from
     * the singleton.
     */
    private DownloadFileRepository downloadFileRepository() {
      return ApplicationModule_ProvideDownloadFileRepositoryFactory.provideDownloadFileRepository(singletonCImpl.downloadService(), singletonCImpl.profileDao());
    }

    private EmergencyPlanRepository emergencyPlanRepository() {
      return ApplicationModule_ProvideEmergencyPlanRepositoryFactory.provideEmergencyPlanRepository(singletonCImpl.emergencyPlanService(), singletonCImpl.emergencyPlanDao());
    }

    private FormRepository formRepository() {
      return ApplicationModule_ProvideFormRepositoryFactory.provideFormRepository(singletonCImpl.formService(), singletonCImpl.formDao());
    }

    private GoalRepository goalRepository() {
      return ApplicationModule_ProvideGoalRepositoryFactory.provideGoalRepository(singletonCImpl.goalService(), singletonCImpl.goalDao());
    }

    private IncomingCallRepository incomingCallRepository() {
      return ApplicationModule_ProvideIncomingCallRepositoryFactory.provideIncomingCallRepository(singletonCImpl.incomingCallService(), singletonCImpl.incomingCallDao());
    }

    /**
     * The login repository pairs the login service with the user DAO, so login results and stored
     * user data come through the same repository object.
     */
    private LoginRepository loginRepository() {
      return ApplicationModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.loginService(), singletonCImpl.userDao());
    }

    private MenuRepository menuRepository() {
      return ApplicationModule_ProvideMenuRepositoryFactory.provideMenuRepository(singletonCImpl.menuService(), singletonCImpl.menuDao());
    }

    /**
     * Built with MessagesRepository's own constructor instead of an ApplicationModule factory, so
     * a change to that constructor's parameters must be matched by this call.
     */
    private MessagesRepository messagesRepository() {
      return new MessagesRepository(singletonCImpl.messagesService(), singletonCImpl.messagesDao());
    }

    private NewsfeedRepository newsfeedRepository() {
      return ApplicationModule_ProvideNewsfeedRepositoryFactory.provideNewsfeedRepository(singletonCImpl.newsfeedService(), singletonCImpl.newsfeedDao());
    }

    private PeopleRepository peopleRepository() {
      return ApplicationModule_ProvidePeopleRepositoryFactory.providePeopleRepository(singletonCImpl.peopleService(), singletonCImpl.peopleDao());
    }

    private QualificationRepository qualificationRepository() {
      return ApplicationModule_ProvideQualificationRepositoryFactory.provideQualificationRepository(singletonCImpl.qualificationService(), singletonCImpl.qualificationDao());
    }

    private QuoteRepository quoteRepository() {
      return ApplicationModule_ProvideQuoteRepositoryFactory.provideQuoteRepository(singletonCImpl.quoteService(), singletonCImpl.quoteDao());
    }

    private ReportFormatRepository reportFormatRepository() {
      return ApplicationModule_ProvideReportFormatRepositoryFactory.provideReportFormatRepository(singletonCImpl.reportFormatService(), singletonCImpl.reportFormatDao());
    }

    private SplashRepository splashRepository() {
      return ApplicationModule_ProvideSplashRepositoryFactory.provideSplashRepository(singletonCImpl.splashService(), singletonCImpl.splashDao());
    }

    private UserProfileRepository userProfileRepository() {
      return ApplicationModule_ProvideUserProfileRepositoryFactory.provideUserProfileRepository(singletonCImpl.userProfileService(), singletonCImpl.userProfileDao());
    }

    private WorkScheduleDetailRepository workScheduleDetailRepository() {
      return ApplicationModule_ProvideWorkScheduleDetailRepositoryFactory.provideWorkScheduleDetailRepository(singletonCImpl.workScheduleDetailService(), singletonCImpl.workScheduleDetailDao());
    }

    private WorkScheduleRepository workScheduleRepository() {
      return ApplicationModule_ProvideWorkScheduleRepositoryFactory.provideWorkScheduleRepository(singletonCImpl.workScheduleService(), singletonCImpl.workScheduleDao());
    }

    /**
     * Repeats the singleton's quote-service factory call with the singleton's Retrofit;
     * QuoteViewModel gets this service alongside a QuoteRepository, which obtains its own quote
     * service separately.
     */
    private QuoteService quoteService() {
      return ApplicationModule_ProvideQuoteServiceFactory.provideQuoteService(singletonCImpl.retrofit());
    }

    /**
     * Assigns ids 0 to 39 in the same order as the keys in getViewModelKeys() and the switch in
     * SwitchingProvider.get(); inserting a view model means shifting every later id in both
     * places, or a provider will build the wrong class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // For example, id 0 makes get() take case 0, which builds AddManualLineItemViewModel from
      // the singleton's calendar repository.
      this.addManualLineItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.allergyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.attachFileBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.calendarDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.calendarNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.caseNoteAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.caseNoteEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.clientLeaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.clientRequiredSkillsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.contentCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.createAdHocViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.downloadFileBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.emergencyPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      // FormViewHolder is handled exactly like the view models around it: id 15 maps to a
      // constructor taking a FormRepository.
      this.formViewHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.goalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.incomingCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myTasksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.newsfeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.peopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.qualificationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.qualificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.quoteFeeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.quoteFundingsourceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.quoteOnceOffDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.quoteRecurringServiceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.quoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.reportFormatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.updateTimeSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.updateYourDetailsAfterLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.updatedProfilePreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.workScheduleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.workScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Maps each class-name key to its provider; Hilt's default view-model factory looks up the
     * requested class here and calls get() on the match.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The (Provider) raw casts bridge Provider<SpecificViewModel> to Provider<ViewModel>, which
      // Java generics do not treat as related types; builderWithExpectedSize(40) only sizes the
      // builder, and Guava's build() throws if the same key is put twice.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(40).put("com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel", ((Provider) addManualLineItemViewModelProvider)).put("com.obveno.obveno_v2.ui.task.add_task.AddTaskViewModel", ((Provider) addTaskViewModelProvider)).put("com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel", ((Provider) allergyViewModelProvider)).put("com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel", ((Provider) attachFileBaseViewModelProvider)).put("com.obveno.obveno_v2.ui.calendar.CalendarDetailViewModel", ((Provider) calendarDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.calendar.CalendarNotificationViewModel", ((Provider) calendarNotificationViewModelProvider)).put("com.obveno.obveno_v2.ui.calendar.CalendarViewModel", ((Provider) calendarViewModelProvider)).put("com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel", ((Provider) caseNoteAddViewModelProvider)).put("com.obveno.obveno_v2.ui.case_note.CaseNoteEditViewModel", ((Provider) caseNoteEditViewModelProvider)).put("com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveViewModel", ((Provider) clientLeaveViewModelProvider)).put("com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel", ((Provider) clientRequiredSkillsViewModelProvider)).put("com.obveno.obveno_v2.ui.content_category.ContentCategoryViewModel", ((Provider) contentCategoryViewModelProvider)).put("com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel", ((Provider) createAdHocViewModelProvider)).put("com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel", ((Provider) downloadFileBaseViewModelProvider)).put("com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel", ((Provider) emergencyPlanViewModelProvider)).put("com.obveno.obveno_v2.ui.form.FormViewHolder", ((Provider) formViewHolderProvider)).put("com.obveno.obveno_v2.ui.goal.GoalViewModel", ((Provider) goalViewModelProvider)).put("com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel", ((Provider) incomingCallViewModelProvider)).put("com.obveno.obveno_v2.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.obveno.obveno_v2.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel", ((Provider) messagesViewModelProvider)).put("com.obveno.obveno_v2.ui.task.my_tasks.MyTasksViewModel", ((Provider) myTasksViewModelProvider)).put("com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel", ((Provider) newsfeedViewModelProvider)).put("com.obveno.obveno_v2.ui.people.PeopleViewModel", ((Provider) peopleViewModelProvider)).put("com.obveno.obveno_v2.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel", ((Provider) qualificationDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.qualification.QualificationViewModel", ((Provider) qualificationViewModelProvider)).put("com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel", ((Provider) quoteFeeDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel", ((Provider) quoteFundingsourceDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel", ((Provider) quoteOnceOffDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel", ((Provider) quoteRecurringServiceDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.quote.QuoteViewModel", ((Provider) quoteViewModelProvider)).put("com.obveno.obveno_v2.ui.form.ReportFormatViewModel", ((Provider) reportFormatViewModelProvider)).put("com.obveno.obveno_v2.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.obveno.obveno_v2.ui.calendar.UpdateTimeSheetViewModel", ((Provider) updateTimeSheetViewModelProvider)).put("com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel", ((Provider) updateYourDetailsAfterLoginViewModelProvider)).put("com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel", ((Provider) updatedProfilePreviewViewModelProvider)).put("com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel", ((Provider) workScheduleDetailViewModelProvider)).put("com.obveno.obveno_v2.ui.work_availability.WorkScheduleViewModel", ((Provider) workScheduleViewModelProvider)).build();
    }

    /**
     * One class stands in for forty separate provider classes: each instance remembers an id and
     * the three components, and get() chooses which view model to build by switching on that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; only the values 0 to 39 passed by initialize() lead to a real case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked casts to T hold because initialize() stores each id in a field whose type
       * matches the class built in that case.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object, and its repository arguments are themselves built at
        // that moment, so two get() calls for the same id never share a view model or repository
        // instance.
        switch (id) {
          case 0: // com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel 
          // The calendar repository is taken from the singleton component rather than this one,
          // because the service component also needs it and services can only reach the singleton.
          return (T) new AddManualLineItemViewModel(singletonCImpl.calendarRepository());

          case 1: // com.obveno.obveno_v2.ui.task.add_task.AddTaskViewModel 
          return (T) new AddTaskViewModel(viewModelCImpl.taskRepository());

          case 2: // com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel 
          return (T) new AllergyViewModel(viewModelCImpl.allergyRepository());

          case 3: // com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel 
          // This view model takes only the application ContentResolver; no repository or network
          // service is created for it.
          return (T) new AttachFileBaseViewModel(viewModelCImpl.contentResolver());

          case 4: // com.obveno.obveno_v2.ui.calendar.CalendarDetailViewModel 
          return (T) new CalendarDetailViewModel(singletonCImpl.calendarRepository());

          case 5: // com.obveno.obveno_v2.ui.calendar.CalendarNotificationViewModel 
          return (T) new CalendarNotificationViewModel(viewModelCImpl.calendarNotificationRepository());

          case 6: // com.obveno.obveno_v2.ui.calendar.CalendarViewModel 
          return (T) new CalendarViewModel(singletonCImpl.calendarRepository());

          case 7: // com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel 
          // Profile repository and ContentResolver are built separately for this call; the edit
          // case below does the same, so the add and edit view models each get their own copies.
          return (T) new CaseNoteAddViewModel(viewModelCImpl.profileRepository(), viewModelCImpl.contentResolver());

          case 8: // com.obveno.obveno_v2.ui.case_note.CaseNoteEditViewModel 
          return (T) new CaseNoteEditViewModel(viewModelCImpl.profileRepository(), viewModelCImpl.contentResolver());

          case 9: // com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveViewModel 
          return (T) new ClientLeaveViewModel(viewModelCImpl.clientLeaveRepository());

          case 10: // com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel 
          return (T) new ClientRequiredSkillsViewModel(viewModelCImpl.clientRequiredSkillRepository());

          case 11: // com.obveno.obveno_v2.ui.content_category.ContentCategoryViewModel 
          return (T) new ContentCategoryViewModel(viewModelCImpl.contentCategoryRepository());

          case 12: // com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel 
          return (T) new CreateAdHocViewModel(viewModelCImpl.adHocRepository());

          case 13: // com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel 
          // Receives two network paths: a DownloadService straight from the singleton and a
          // DownloadFileRepository, which obtains a second DownloadService from the same factory.
          return (T) new DownloadFileBaseViewModel(singletonCImpl.downloadService(), viewModelCImpl.downloadFileRepository());

          case 14: // com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel 
          return (T) new EmergencyPlanViewModel(viewModelCImpl.emergencyPlanRepository(), viewModelCImpl.contentResolver());

          case 15: // com.obveno.obveno_v2.ui.form.FormViewHolder 
          return (T) new FormViewHolder(viewModelCImpl.formRepository());

          case 16: // com.obveno.obveno_v2.ui.goal.GoalViewModel 
          return (T) new GoalViewModel(viewModelCImpl.goalRepository(), viewModelCImpl.contentResolver());

          case 17: // com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel 
          return (T) new IncomingCallViewModel(viewModelCImpl.incomingCallRepository());

          case 18: // com.obveno.obveno_v2.ui.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginRepository());

          case 19: // com.obveno.obveno_v2.ui.menu.MenuViewModel 
          return (T) new MenuViewModel(viewModelCImpl.menuRepository());

          case 20: // com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel 
          // Reaches MessagesRepository through its direct constructor call, the one view model
          // here whose repository is not built by an ApplicationModule factory.
          return (T) new MessagesViewModel(viewModelCImpl.messagesRepository());

          case 21: // com.obveno.obveno_v2.ui.task.my_tasks.MyTasksViewModel 
          return (T) new MyTasksViewModel(viewModelCImpl.taskRepository());

          case 22: // com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel 
          return (T) new NewsfeedViewModel(viewModelCImpl.newsfeedRepository());

          case 23: // com.obveno.obveno_v2.ui.people.PeopleViewModel 
          return (T) new PeopleViewModel(viewModelCImpl.peopleRepository());

          case 24: // com.obveno.obveno_v2.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.profileRepository());

          case 25: // com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel 
          return (T) new QualificationDetailViewModel(viewModelCImpl.qualificationRepository(), viewModelCImpl.contentResolver());

          case 26: // com.obveno.obveno_v2.ui.qualification.QualificationViewModel 
          return (T) new QualificationViewModel(viewModelCImpl.qualificationRepository());

          case 27: // com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel 
          return (T) new QuoteFeeDetailViewModel(viewModelCImpl.quoteRepository());

          case 28: // com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel 
          return (T) new QuoteFundingsourceDetailViewModel(viewModelCImpl.quoteRepository());

          case 29: // com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel 
          return (T) new QuoteOnceOffDetailViewModel(viewModelCImpl.quoteRepository());

          case 30: // com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel 
          return (T) new QuoteRecurringServiceDetailViewModel(viewModelCImpl.quoteRepository());

          case 31: // com.obveno.obveno_v2.ui.quote.QuoteViewModel 
          // The only case with three dependencies: a QuoteRepository, a QuoteService built by this
          // component, and the ContentResolver, each created for this call.
          return (T) new QuoteViewModel(viewModelCImpl.quoteRepository(), viewModelCImpl.quoteService(), viewModelCImpl.contentResolver());

          case 32: // com.obveno.obveno_v2.ui.form.ReportFormatViewModel 
          return (T) new ReportFormatViewModel(viewModelCImpl.reportFormatRepository(), viewModelCImpl.contentResolver());

          case 33: // com.obveno.obveno_v2.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.splashRepository());

          case 34: // com.obveno.obveno_v2.ui.calendar.UpdateTimeSheetViewModel 
          // Uses the singleton's calendar repository, as AddManualLineItemViewModel,
          // CalendarDetailViewModel and CalendarViewModel do.
          return (T) new UpdateTimeSheetViewModel(singletonCImpl.calendarRepository());

          case 35: // com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel 
          return (T) new UpdateYourDetailsAfterLoginViewModel(viewModelCImpl.userProfileRepository());

          case 36: // com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel 
          return (T) new UpdatedProfilePreviewViewModel(viewModelCImpl.userProfileRepository());

          case 37: // com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel 
          return (T) new UserProfileViewModel(viewModelCImpl.userProfileRepository());

          case 38: // com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel 
          return (T) new WorkScheduleDetailViewModel(viewModelCImpl.workScheduleDetailRepository());

          case 39: // com.obveno.obveno_v2.ui.work_availability.WorkScheduleViewModel 
          return (T) new WorkScheduleViewModel(viewModelCImpl.workScheduleRepository());

          // Reached only if a SwitchingProvider is made with an id outside 0 to 39; the
          // AssertionError carries the bad id so the mismatch with initialize() can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component; it holds the ApplicationContextModule and builds the shared pieces, namely the
   * HTTP client, Retrofit, database, services, DAOs and the calendar repository, which every lower
   * component reaches through its singletonCImpl reference.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * The only state this component keeps; every Context, and therefore the database and
     * ContentResolver, is derived from this module on each request.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to the retained and service builders so those components can call back
     * into this singleton.
     */
    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * The application class has no injected members in this graph, so this call leaves the
     * instance unchanged.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    /**
     * An empty set means no module contributes a value to this flag, so Hilt's fragment-context
     * handling falls back to its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder; the retained component it builds then gets its own memoized
     * lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder per call; the Service must be supplied before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds an OkHttpClient around the module's interceptor; both factories are called anew on
     * each request, so the interceptor and client are whatever the module returns at that moment.
     */
    private OkHttpClient okHttpClient() {
      return ApplicationModule_ProvideHttpClient$app_googlePlayDebugFactory.provideHttpClient$app_googlePlayDebug(ApplicationModule_ProvideInterceptor$app_googlePlayDebugFactory.provideInterceptor$app_googlePlayDebug());
    }

    /**
     * Called by every service method in this component and the view-model component, so each
     * service request runs this and okHttpClient() again before the service is created.
     */
    private Retrofit retrofit() {
      return ApplicationModule_ProvideRetrofit$app_googlePlayDebugFactory.provideRetrofit$app_googlePlayDebug(okHttpClient());
    }

    /**
     * The calendar service, its DAO and the repository that joins them are kept on the singleton
     * because both the view-model component and the service component need the calendar
     * repository.
     */
    private CalendarService calendarService() {
      return ApplicationModule_ProvideCalendarServiceFactory.provideCalendarService(retrofit());
    }

    private CalendarDao calendarDao() {
      return ApplicationModule_ProvideCalendarDaoFactory.provideCalendarDao(appDatabase());
    }

    /**
     * Called by four view models and by TravelTrackService injection; each call joins a new
     * service with a new DAO, so callers do not share one repository object.
     */
    private CalendarRepository calendarRepository() {
      return ApplicationModule_ProvideCalendarRepositoryFactory.provideCalendarRepository(calendarService(), calendarDao());
    }

    /**
     * Asks the database factory with the application Context on each call; every DAO method here
     * calls this first, so whether DAOs share one database depends on what that factory returns.
     */
    private AppDatabase appDatabase() {
      return ApplicationModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private TaskService taskService() {
      return ApplicationModule_ProvideTaskServiceFactory.provideTaskService(retrofit());
    }

    private TaskDao taskDao() {
      return ApplicationModule_ProvideTaskDaoFactory.provideTaskDao(appDatabase());
    }

    private AllergyService allergyService() {
      return ApplicationModule_ProvideAllergyServiceFactory.provideAllergyService(retrofit());
    }

    private AllergyDao allergyDao() {
      return ApplicationModule_ProvideAllergyDaoFactory.provideAllergyDao(appDatabase());
    }

    private CalendarNotificationService calendarNotificationService() {
      return ApplicationModule_ProvideCalendarNotificationServiceFactory.provideCalendarNotificationService(retrofit());
    }

    private CalendarNotificationDao calendarNotificationDao() {
      return ApplicationModule_ProvideCalendarNotificationDaoFactory.provideCalendarNotificationDao(appDatabase());
    }

    private ProfileService profileService() {
      return ApplicationModule_ProvideProfileServiceFactory.provideProfileService(retrofit());
    }

    private ProfileDao profileDao() {
      return ApplicationModule_ProvideProfileDaoFactory.provideProfileDao(appDatabase());
    }

    /**
     * The factory here is named provideClientLeaves even though it returns the ClientLeaveService,
     * so its name does not follow the provideXService pattern used by the others.
     */
    private ClientLeaveService clientLeaveService() {
      return ApplicationModule_ProvideClientLeavesFactory.provideClientLeaves(retrofit());
    }

    private ClientLeaveDao clientLeaveDao() {
      return ApplicationModule_ProvideClientLeaveDaoFactory.provideClientLeaveDao(appDatabase());
    }

    private ClientRequiredSkillsService clientRequiredSkillsService() {
      return ApplicationModule_ProvideRequiredSkillFactory.provideRequiredSkill(retrofit());
    }

    private RequiredSkillDao requiredSkillDao() {
      return ApplicationModule_ProvideRequiredSkillDaoFactory.provideRequiredSkillDao(appDatabase());
    }

    private ContentCategoryService contentCategoryService() {
      return ApplicationModule_ProvideContentCategoryServiceFactory.provideContentCategoryService(retrofit());
    }

    private ContentCategoryDao contentCategoryDao() {
      return ApplicationModule_ProvideContentCategoryDaoFactory.provideContentCategoryDao(appDatabase());
    }

    private AdHocService adHocService() {
      return ApplicationModule_ProvideAdHocServiceFactory.provideAdHocService(retrofit());
    }

    private AdHocDao adHocDao() {
      return ApplicationModule_ProvideAdHocDaoFactory.provideAdHocDao(appDatabase());
    }

    /**
     * Used both by DownloadFileBaseViewModel directly and inside the download-file repository, so
     * each such view model ends up with two service objects from this factory.
     */
    private DownloadService downloadService() {
      return ApplicationModule_ProvideDownloadServiceFactory.provideDownloadService(retrofit());
    }

    private EmergencyPlanService emergencyPlanService() {
      return ApplicationModule_ProvideEmergencyPlanServiceFactory.provideEmergencyPlanService(retrofit());
    }

    private EmergencyPlanDao emergencyPlanDao() {
      return ApplicationModule_ProvideEmergencyPlanDaoFactory.provideEmergencyPlanDao(appDatabase());
    }

    private FormService formService() {
      return ApplicationModule_ProvideFormServiceFactory.provideFormService(retrofit());
    }

    private FormDao formDao() {
      return ApplicationModule_ProvideFormDaoFactory.provideFormDao(appDatabase());
    }

    private GoalService goalService() {
      return ApplicationModule_ProvideGoalServiceFactory.provideGoalService(retrofit());
    }

    private GoalDao goalDao() {
      return ApplicationModule_ProvideGoalDaoFactory.provideGoalDao(appDatabase());
    }

    private IncomingCallService incomingCallService() {
      return ApplicationModule_ProvideIncomingCallServiceFactory.provideIncomingCallService(retrofit());
    }

    private IncomingCallDao incomingCallDao() {
      return ApplicationModule_ProvideIncomingCallDaoFactory.provideIncomingCallDao(appDatabase());
    }

    /**
     * Login uses the user DAO instead of a DAO named after login; both are passed together to the
     * login repository factory.
     */
    private LoginService loginService() {
      return ApplicationModule_ProvideLoginServiceFactory.provideLoginService(retrofit());
    }

    private UserDao userDao() {
      return ApplicationModule_ProvideUserDaoFactory.provideUserDao(appDatabase());
    }

    private MenuService menuService() {
      return ApplicationModule_ProvideMenuServiceFactory.provideMenuService(retrofit());
    }

    private MenuDao menuDao() {
      return ApplicationModule_ProvideMenuDaoFactory.provideMenuDao(appDatabase());
    }

    private MessagesService messagesService() {
      return ApplicationModule_ProvideMessagesServiceFactory.provideMessagesService(retrofit());
    }

    private MessagesDao messagesDao() {
      return ApplicationModule_ProvideMessagesDaoFactory.provideMessagesDao(appDatabase());
    }

    private NewsfeedService newsfeedService() {
      return ApplicationModule_ProvideNewsfeedServiceFactory.provideNewsfeedService(retrofit());
    }

    private NewsfeedDao newsfeedDao() {
      return ApplicationModule_ProvideNewsfeedDaoFactory.provideNewsfeedDao(appDatabase());
    }

    private PeopleService peopleService() {
      return ApplicationModule_ProvidePeopleServiceFactory.providePeopleService(retrofit());
    }

    private PeopleDao peopleDao() {
      return ApplicationModule_ProvidePeopleDaoFactory.providePeopleDao(appDatabase());
    }

    private QualificationService qualificationService() {
      return ApplicationModule_ProvideQualificationServiceFactory.provideQualificationService(retrofit());
    }

    private QualificationDao qualificationDao() {
      return ApplicationModule_ProvideQualificationDaoFactory.provideQualificationDao(appDatabase());
    }

    /**
     * Same factory call as the view-model component's quoteService(); this one feeds the
     * QuoteRepository, the other goes straight to QuoteViewModel.
     */
    private QuoteService quoteService() {
      return ApplicationModule_ProvideQuoteServiceFactory.provideQuoteService(retrofit());
    }

    private QuoteDao quoteDao() {
      return ApplicationModule_ProvideQuoteDaoFactory.provideQuoteDao(appDatabase());
    }

    private ReportFormatService reportFormatService() {
      return ApplicationModule_ProvideReportFormatServiceFactory.provideReportFormatService(retrofit());
    }

    private ReportFormatDao reportFormatDao() {
      return ApplicationModule_ProvideReportFormatDaoFactory.provideReportFormatDao(appDatabase());
    }

    private SplashService splashService() {
      return ApplicationModule_ProvideSplashServiceFactory.provideSplashService(retrofit());
    }

    private SplashDao splashDao() {
      return ApplicationModule_ProvideSplashDaoFactory.provideSplashDao(appDatabase());
    }

    private UserProfileService userProfileService() {
      return ApplicationModule_ProvideUserProfileServiceFactory.provideUserProfileService(retrofit());
    }

    private UserProfileDao userProfileDao() {
      return ApplicationModule_ProvideUserProfileDaoFactory.provideUserProfileDao(appDatabase());
    }

    private WorkScheduleDetailService workScheduleDetailService() {
      return ApplicationModule_ProvideWorkScheduleDetailServiceFactory.provideWorkScheduleDetailService(retrofit());
    }

    private WorkScheduleDetailDao workScheduleDetailDao() {
      return ApplicationModule_ProvideWorkScheduleDetailDaoFactory.provideWorkScheduleDetailDao(appDatabase());
    }

    private WorkScheduleService workScheduleService() {
      return ApplicationModule_ProvideWorkScheduleServiceFactory.provideWorkScheduleService(retrofit());
    }

    private WorkScheduleDao workScheduleDao() {
      return ApplicationModule_ProvideWorkScheduleDaoFactory.provideWorkScheduleDao(appDatabase());
    }
  }

  /**
   * Component that survives configuration changes of an activity; it holds one
   * ActivityRetainedLifecycle and is the parent of both activity components and view-model
   * components.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Filled once in initialize() with a DoubleCheck wrapper, so it is the one binding in the
     * whole graph that returns the same object on every get().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The self-reference field is already set when initialize() runs, because field initializers
     * run before the constructor body, so the provider receives a non-null component.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * DoubleCheck.provider memoizes the first result of the inner provider, so the lifecycle
     * factory runs at most once for this component however many times it is asked.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component made here shares this retained component, so activities recreated
     * under it keep the same lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the factory; later calls return that same
     * object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Mirrors the view-model SwitchingProvider with a single case, id 0, which is the only id
     * initialize() uses.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Returns the lifecycle built by Hilt's retained-lifecycle factory; any other id throws an
       * AssertionError carrying that id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one Android Service; its only ancestor is the singleton, so it can hand services
   * nothing that lives in activity or retained scope.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * The messaging service has no injected members in this graph, so this call leaves the
     * instance unchanged.
     */
    @Override
    public void injectAppFirebaseMessagingService(
        AppFirebaseMessagingService appFirebaseMessagingService) {
    }

    /**
     * Delegates to the helper below, which performs the actual field injection and also returns
     * the instance.
     */
    @Override
    public void injectTravelTrackService(TravelTrackService travelTrackService) {
      injectTravelTrackService2(travelTrackService);
    }

    /**
     * Sets the calendar repository on the service through its members injector, using the
     * singleton's repository method; a new repository object is built for each service instance
     * injected.
     */
    private TravelTrackService injectTravelTrackService2(TravelTrackService instance) {
      TravelTrackService_MembersInjector.injectCalendarRepository(instance, singletonCImpl.calendarRepository());
      return instance;
    }
  }
}
