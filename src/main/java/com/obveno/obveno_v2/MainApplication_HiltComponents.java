/*
 * Declares the Dagger/Hilt component tree that injects the app: a singleton root, a level retained
 * per activity, and activity, view-model, service, fragment, view and view-with-fragment
 * components beneath it. Parent-child links are made only through the small builder modules at the
 * end; each names one subcomponent and binds its concrete Builder to Hilt's generic builder type.
 * Hilt's component managers reach those builders through the entry-point interfaces each component
 * implements, building each child from its parent at runtime in the order singleton, retained,
 * activity, then fragment and view. The classes a component can inject are fixed by the injector
 * interfaces it implements. View models are registered by paired key and binds modules split
 * across two levels.
 */
package com.obveno.obveno_v2;

import com.obveno.obveno_v2.di.ApplicationModule;
import com.obveno.obveno_v2.service.firebase.AppFirebaseMessagingService_GeneratedInjector;
import com.obveno.obveno_v2.service.firebase.TravelTrackService_GeneratedInjector;
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel_HiltModules;
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel_HiltModules;
import com.obveno.obveno_v2.ui.base.BaseActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel_HiltModules;
import com.obveno.obveno_v2.ui.calendar.AddManualLineItemActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel_HiltModules;
import com.obveno.obveno_v2.ui.calendar.CalendarActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.calendar.CalendarDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.calendar.CalendarDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationViewModel_HiltModules;
import com.obveno.obveno_v2.ui.calendar.CalendarViewModel_HiltModules;
import com.obveno.obveno_v2.ui.calendar.UpdateTimeSheetViewModel_HiltModules;
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel_HiltModules;
import com.obveno.obveno_v2.ui.case_note.CaseNoteDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditViewModel_HiltModules;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.content_category.ContentCategoryViewModel_HiltModules;
import com.obveno.obveno_v2.ui.form.FormListActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.form.FormViewHolder_HiltModules;
import com.obveno.obveno_v2.ui.form.ReportFormatActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.form.ReportFormatViewModel_HiltModules;
import com.obveno.obveno_v2.ui.form.late_checkin_form.LateCheckInFormActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.goal.AddGoalActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.goal.GoalDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.goal.GoalViewModel_HiltModules;
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel_HiltModules;
import com.obveno.obveno_v2.ui.login.LoginActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.login.LoginViewModel_HiltModules;
import com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel_HiltModules;
import com.obveno.obveno_v2.ui.login.UpdateYourPictureAfterLoginActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel_HiltModules;
import com.obveno.obveno_v2.ui.menu.MenuActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.menu.MenuViewModel_HiltModules;
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.messaging.contacts.ContactsActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.messaging.conversations.ConversationsActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel_HiltModules;
import com.obveno.obveno_v2.ui.messaging.start_group_conversation.StartGroupConversationActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel_HiltModules;
import com.obveno.obveno_v2.ui.people.PeopleActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.people.PeopleViewModel_HiltModules;
import com.obveno.obveno_v2.ui.profile.ChangeCredentialActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.profile.ProfileActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.profile.ProfileViewModel_HiltModules;
import com.obveno.obveno_v2.ui.qualification.QualificationActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.qualification.QualificationDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.qualification.QualificationViewModel_HiltModules;
import com.obveno.obveno_v2.ui.quote.QuoteDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.quote.QuoteFeeDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.quote.QuoteViewModel_HiltModules;
import com.obveno.obveno_v2.ui.splash.SplashActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.splash.SplashViewModel_HiltModules;
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.task.add_task.AddTaskViewModel_HiltModules;
import com.obveno.obveno_v2.ui.task.my_tasks.BaseTaskFragment_GeneratedInjector;
import com.obveno.obveno_v2.ui.task.my_tasks.MyTaskActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.task.my_tasks.MyTasksViewModel_HiltModules;
import com.obveno.obveno_v2.ui.task.my_tasks.TodayTaskFragment_GeneratedInjector;
import com.obveno.obveno_v2.ui.task.my_tasks.TomorrowTaskFragment_GeneratedInjector;
import com.obveno.obveno_v2.ui.timesheet.MyTimesheetActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.timesheet_payroll.TimesheetPayrollActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.DetailProfileActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.EditUserProfileActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.LikesAndDislikesActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel_HiltModules;
import com.obveno.obveno_v2.ui.user_profile.allergy.AddAllergyActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel_HiltModules;
import com.obveno.obveno_v2.ui.user_profile.client_leave.AddClientLeaveActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveViewModel_HiltModules;
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.AddRequiredSkillsActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel_HiltModules;
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.AddEmergencyPlanActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel_HiltModules;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity_GeneratedInjector;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel_HiltModules;
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleViewModel_HiltModules;
import com.obveno.obveno_v2.widget.calendar_detail.AddAttachmentModalDialog_GeneratedInjector;
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested components and modules; other code refers to them by qualified names such
 * as MainApplication_HiltComponents.ActivityC.Builder, so renaming a nested type breaks those
 * references.
 */
public final class MainApplication_HiltComponents {
    /**
     * Private so the holder is never instantiated; only its nested types are used.
     */
    private MainApplication_HiltComponents() {
    }

    @Singleton
    @Component(
            modules = {
                    ApplicationContextModule.class, 
                    ApplicationModule.class, 
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, 
                    ActivityRetainedCBuilderModule.class, 
                    ServiceCBuilderModule.class}
    )
    public abstract static class SingletonC implements MainApplication_GeneratedInjector, 
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, 
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, 
            SingletonComponent, 
            GeneratedComponent {
    }

    /**
     * One instance per activity, built from the ActivityRetainedC that outlives configuration
     * changes, so it can use retained-scoped and singleton bindings while its own bindings stay
     * invisible to those parents. Each *_GeneratedInjector it implements declares an inject method
     * for one activity. Hilt's activity base casts this component to that interface, so an
     * activity missing from the list fails with a cast error when injection runs.
     * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, reached
     * through the fragment and view builder entry points it implements.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class, 
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentCBuilderModule.class, 
                    ViewCBuilderModule.class}
    )
    public abstract static class ActivityC implements CreateAdHocActivity_GeneratedInjector, 
            BaseActivity_GeneratedInjector, 
            AddManualLineItemActivity_GeneratedInjector, 
            CalendarActivity_GeneratedInjector, 
            CalendarDetailActivity_GeneratedInjector,
            CalendarNotificationActivity_GeneratedInjector,
            CaseNoteAddActivity_GeneratedInjector, 
            CaseNoteDetailActivity_GeneratedInjector, 
            CaseNoteEditActivity_GeneratedInjector, 
            ContentCategoryActivity_GeneratedInjector, 
            ContentCategoryDetailActivity_GeneratedInjector, 
            FormListActivity_GeneratedInjector, 
            ReportFormatActivity_GeneratedInjector,
            LateCheckInFormActivity_GeneratedInjector, 
            AddGoalActivity_GeneratedInjector, 
            GoalDetailActivity_GeneratedInjector, 
            IncomingCallActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector, 
            UpdateYourDetailsAfterLoginActivity_GeneratedInjector,
            UpdateYourPictureAfterLoginActivity_GeneratedInjector, 
            UpdatedProfilePreviewActivity_GeneratedInjector, 
            MenuActivity_GeneratedInjector, 
            ChatActivity_GeneratedInjector, 
            ContactsActivity_GeneratedInjector, 
            ConversationsActivity_GeneratedInjector, 
            StartGroupConversationActivity_GeneratedInjector,
            NewsfeedActivity_GeneratedInjector, 
            PeopleActivity_GeneratedInjector, 
            ChangeCredentialActivity_GeneratedInjector, 
            ProfileActivity_GeneratedInjector,
            QualificationActivity_GeneratedInjector, 
            QualificationDetailActivity_GeneratedInjector,
            QuoteDetailActivity_GeneratedInjector, 
            QuoteFeeDetailActivity_GeneratedInjector,
            QuoteFundingsourceDetailActivity_GeneratedInjector, 
            QuoteOnceOffDetailActivity_GeneratedInjector,
            QuoteRecurringServiceDetailActivity_GeneratedInjector, 
            SplashActivity_GeneratedInjector,
            AddTaskActivity_GeneratedInjector,
            MyTaskActivity_GeneratedInjector,
            MyTimesheetActivity_GeneratedInjector,
            TimesheetPayrollActivity_GeneratedInjector,
            DetailProfileActivity_GeneratedInjector,
            EditUserProfileActivity_GeneratedInjector,
            LikesAndDislikesActivity_GeneratedInjector,
            AddAllergyActivity_GeneratedInjector,
            AddClientLeaveActivity_GeneratedInjector,
            AddRequiredSkillsActivity_GeneratedInjector,
            AddEmergencyPlanActivity_GeneratedInjector,
            WorkScheduleActivity_GeneratedInjector,
            WorkScheduleDetailActivity_GeneratedInjector,
            ActivityComponent, 
            DefaultViewModelFactories.ActivityEntryPoint, 
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, 
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, 
            GeneratedComponent {
        // Builder that Hilt's ActivityComponentManager obtains through the
        // ActivityComponentBuilderEntryPoint on ActivityRetainedC; it takes the activity instance
        // as a bound value before build(), so that activity is injectable inside ActivityC.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @ActivityRetainedScoped
    @Subcomponent(
            modules = {
                    AddManualLineItemViewModel_HiltModules.KeyModule.class,
                    AddTaskViewModel_HiltModules.KeyModule.class,
                    AllergyViewModel_HiltModules.KeyModule.class,
                    AttachFileBaseViewModel_HiltModules.KeyModule.class,
                    CalendarDetailViewModel_HiltModules.KeyModule.class,
                    CalendarNotificationViewModel_HiltModules.KeyModule.class,
                    CalendarViewModel_HiltModules.KeyModule.class,
                    CaseNoteAddViewModel_HiltModules.KeyModule.class,
                    CaseNoteEditViewModel_HiltModules.KeyModule.class,
                    ClientLeaveViewModel_HiltModules.KeyModule.class,
                    ClientRequiredSkillsViewModel_HiltModules.KeyModule.class,
                    ContentCategoryViewModel_HiltModules.KeyModule.class,
                    CreateAdHocViewModel_HiltModules.KeyModule.class,
                    DownloadFileBaseViewModel_HiltModules.KeyModule.class,
                    EmergencyPlanViewModel_HiltModules.KeyModule.class,
                    FormViewHolder_HiltModules.KeyModule.class,
                    GoalViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    IncomingCallViewModel_HiltModules.KeyModule.class,
                    LoginViewModel_HiltModules.KeyModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    MenuViewModel_HiltModules.KeyModule.class,
                    MessagesViewModel_HiltModules.KeyModule.class,
                    MyTasksViewModel_HiltModules.KeyModule.class,
                    NewsfeedViewModel_HiltModules.KeyModule.class,
                    PeopleViewModel_HiltModules.KeyModule.class,
                    ProfileViewModel_HiltModules.KeyModule.class,
                    QualificationDetailViewModel_HiltModules.KeyModule.class,
                    QualificationViewModel_HiltModules.KeyModule.class,
                    QuoteFeeDetailViewModel_HiltModules.KeyModule.class,
                    QuoteFundingsourceDetailViewModel_HiltModules.KeyModule.class,
                    QuoteOnceOffDetailViewModel_HiltModules.KeyModule.class,
                    QuoteRecurringServiceDetailViewModel_HiltModules.KeyModule.class,
                    QuoteViewModel_HiltModules.KeyModule.class,
                    ReportFormatViewModel_HiltModules.KeyModule.class,
                    SplashViewModel_HiltModules.KeyModule.class,
                    UpdateTimeSheetViewModel_HiltModules.KeyModule.class,
                    UpdateYourDetailsAfterLoginViewModel_HiltModules.KeyModule.class,
                    UpdatedProfilePreviewViewModel_HiltModules.KeyModule.class,
                    UserProfileViewModel_HiltModules.KeyModule.class,
                    WorkScheduleDetailViewModel_HiltModules.KeyModule.class,
                    WorkScheduleViewModel_HiltModules.KeyModule.class}
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, 
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, 
            GeneratedComponent {
        // Builder reached by Hilt's retained-component manager through the builder entry point on
        // SingletonC; ActivityRetainedCBuilderModule binds it to ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of SingletonC through ServiceCBuilderModule, one per service instance. It installs no
     * modules of its own, so the two services it can inject receive only singleton-level bindings
     * plus the service itself. Their injector interfaces are cast from this component the same way
     * activity injectors are, so a service must appear here to be injected.
     */
    @Subcomponent
    public abstract static class ServiceC implements AppFirebaseMessagingService_GeneratedInjector, 
            TravelTrackService_GeneratedInjector, 
            ServiceComponent, 
            GeneratedComponent {
        /**
         * Builder fetched through ServiceComponentManager's entry point on SingletonC; it binds
         * the service instance before build().
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Component created per view-model creation from the builder that ActivityRetainedC holds.
     * Each BindsModule adds its view model's provider to the multibound map that
     * ViewModelFactoriesEntryPoint exposes, keyed by view-model class.
     * HiltWrapper_HiltViewModelFactory_ViewModelModule declares those multibound maps so they
     * exist even when empty. A view model whose key module sits in ActivityRetainedC but whose
     * binds module is missing here has a key and no provider, so the factory cannot create it.
     */
    @Subcomponent(
            modules = {
                    AddManualLineItemViewModel_HiltModules.BindsModule.class, 
                    AddTaskViewModel_HiltModules.BindsModule.class, 
                    AllergyViewModel_HiltModules.BindsModule.class, 
                    AttachFileBaseViewModel_HiltModules.BindsModule.class, 
                    CalendarDetailViewModel_HiltModules.BindsModule.class, 
                    CalendarNotificationViewModel_HiltModules.BindsModule.class, 
                    CalendarViewModel_HiltModules.BindsModule.class, 
                    CaseNoteAddViewModel_HiltModules.BindsModule.class, 
                    CaseNoteEditViewModel_HiltModules.BindsModule.class, 
                    ClientLeaveViewModel_HiltModules.BindsModule.class,
                    ClientRequiredSkillsViewModel_HiltModules.BindsModule.class,
                    ContentCategoryViewModel_HiltModules.BindsModule.class, 
                    CreateAdHocViewModel_HiltModules.BindsModule.class, 
                    DownloadFileBaseViewModel_HiltModules.BindsModule.class,
                    EmergencyPlanViewModel_HiltModules.BindsModule.class,
                    FormViewHolder_HiltModules.BindsModule.class, 
                    GoalViewModel_HiltModules.BindsModule.class, 
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class, 
                    IncomingCallViewModel_HiltModules.BindsModule.class, 
                    LoginViewModel_HiltModules.BindsModule.class, 
                    MenuViewModel_HiltModules.BindsModule.class, 
                    MessagesViewModel_HiltModules.BindsModule.class, 
                    MyTasksViewModel_HiltModules.BindsModule.class,
                    NewsfeedViewModel_HiltModules.BindsModule.class, 
                    PeopleViewModel_HiltModules.BindsModule.class, 
                    ProfileViewModel_HiltModules.BindsModule.class, 
                    QualificationDetailViewModel_HiltModules.BindsModule.class, 
                    QualificationViewModel_HiltModules.BindsModule.class, 
                    QuoteFeeDetailViewModel_HiltModules.BindsModule.class,
                    QuoteFundingsourceDetailViewModel_HiltModules.BindsModule.class, 
                    QuoteOnceOffDetailViewModel_HiltModules.BindsModule.class,
                    QuoteRecurringServiceDetailViewModel_HiltModules.BindsModule.class, 
                    QuoteViewModel_HiltModules.BindsModule.class, 
                    ReportFormatViewModel_HiltModules.BindsModule.class, 
                    SplashViewModel_HiltModules.BindsModule.class, 
                    UpdateTimeSheetViewModel_HiltModules.BindsModule.class, 
                    UpdateYourDetailsAfterLoginViewModel_HiltModules.BindsModule.class, 
                    UpdatedProfilePreviewViewModel_HiltModules.BindsModule.class, 
                    UserProfileViewModel_HiltModules.BindsModule.class,
                    WorkScheduleDetailViewModel_HiltModules.BindsModule.class,
                    WorkScheduleViewModel_HiltModules.BindsModule.class}
    )
    public abstract static class ViewModelC implements ViewModelComponent, 
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, 
            GeneratedComponent {
        // Builder bound by ViewModelCBuilderModule and requested by Hilt's view-model factory each
        // time it creates an injected view model, so each such view model gets its own ViewModelC.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Child of ActivityC through ViewCBuilderModule, one per injected view attached directly to an
     * activity. It installs no modules and implements no injector interfaces, so it only gives
     * such views access to activity-level and higher bindings.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Builder fetched through the ViewComponentBuilderEntryPoint on ActivityC; it binds the
         * view instance before build().
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of ActivityC, one per fragment instance, reached through the
     * FragmentComponentBuilderEntryPoint there, so fragments see activity, retained and singleton
     * bindings. The five injector interfaces fix which fragments and dialogs it can inject; one
     * missing from the list fails with a cast error when it attaches.
     * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and FragmentEntryPoint
     * lets Hilt set up the default view-model factory for fragments.
     */
    @Subcomponent(
            modules = {ViewWithFragmentCBuilderModule.class}
    )
    public abstract static class FragmentC implements BaseTaskFragment_GeneratedInjector,
            TodayTaskFragment_GeneratedInjector,
            TomorrowTaskFragment_GeneratedInjector,
            AddAttachmentModalDialog_GeneratedInjector,
            AddCaseNoteModalDialog_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent  {
        // Builder bound by FragmentCBuilderModule and requested through ActivityC's fragment entry
        // point; it binds the fragment instance before build().
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of FragmentC, one per injected view created inside a fragment, so such views can use
     * fragment-level bindings that ViewC cannot reach. Like ViewC it installs no modules and
     * implements no injector interfaces.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Builder fetched through ViewWithFragmentComponentBuilderEntryPoint on FragmentC; it
         * binds the view instance before build().
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Installed on FragmentC, this module declares ViewWithFragmentC as its subcomponent. Every
     * builder module below follows the same pattern: the component that lists the module among its
     * modules becomes the parent.
     */
    @Module(
            subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
    )
    abstract interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed on ActivityC, making FragmentC its child.
     */
    @Module(subcomponents = MainApplication_HiltComponents.FragmentC.class)
    abstract interface FragmentCBuilderModule {
        /**
         * Maps FragmentC.Builder to FragmentComponentBuilder, the type returned by the
         * FragmentComponentBuilderEntryPoint on ActivityC.
         */
        @Binds
        FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Installed on ActivityC, making ViewC its child; views inside fragments use ViewWithFragmentC
     * instead.
     */
    @Module(subcomponents = MainApplication_HiltComponents.ViewC.class)
    abstract interface ViewCBuilderModule {
        /**
         * Maps ViewC.Builder to ViewComponentBuilder, the type returned by the
         * ViewComponentBuilderEntryPoint on ActivityC.
         */
        @Binds
        ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
    }

    /**
     * Installed on ActivityRetainedC rather than ActivityC, so view-model components hang off the
     * retained level. Their bindings never depend on a particular activity instance, which can be
     * destroyed while the view model lives on.
     */
    @Module(subcomponents = MainApplication_HiltComponents.ViewModelC.class)
    abstract interface ViewModelCBuilderModule {
        /**
         * Maps ViewModelC.Builder to ViewModelComponentBuilder, the type the view-model factory
         * asks for.
         */
        @Binds
        ViewModelComponentBuilder bind(MainApplication_HiltComponents.ViewModelC.Builder builder);
    }

    /**
     * Installed on ActivityRetainedC, so each activity component is built from the retained
     * component that outlives it.
     */
    @Module(subcomponents = MainApplication_HiltComponents.ActivityC.class)
    abstract interface ActivityCBuilderModule {
        /**
         * Maps ActivityC.Builder to ActivityComponentBuilder, returned by the
         * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
         */
        @Binds
        ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
    }

    /**
     * Installed on SingletonC, making ActivityRetainedC a direct child of the root.
     */
    @Module(subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class)
    abstract interface ActivityRetainedCBuilderModule {
        /**
         * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, returned by the
         * retained-builder entry point on SingletonC.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
    }

    /**
     * Installed on SingletonC, making ServiceC a direct child of the root alongside
     * ActivityRetainedC.
     */
    @Module(subcomponents = MainApplication_HiltComponents.ServiceC.class)
    abstract interface ServiceCBuilderModule {
        /**
         * Maps ServiceC.Builder to ServiceComponentBuilder, returned by ServiceComponentManager's
         * entry point on SingletonC.
         */
        @Binds
        ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
    }
}
