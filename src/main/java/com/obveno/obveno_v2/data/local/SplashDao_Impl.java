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
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser;
import com.obveno.obveno_v2.data.model.ActiveCarerVisit;
import com.obveno.obveno_v2.data.model.BillingCategory;
import com.obveno.obveno_v2.data.model.BirthCountry;
import com.obveno.obveno_v2.data.model.BookingDetailItem;
import com.obveno.obveno_v2.data.model.CalendarCategory;
import com.obveno.obveno_v2.data.model.CalendarReminder;
import com.obveno.obveno_v2.data.model.CareDomain;
import com.obveno.obveno_v2.data.model.CareOrganization;
import com.obveno.obveno_v2.data.model.CareOrganizationLocation;
import com.obveno.obveno_v2.data.model.CareOrganizationRole;
import com.obveno.obveno_v2.data.model.CareOrganizationUser;
import com.obveno.obveno_v2.data.model.ConditionType;
import com.obveno.obveno_v2.data.model.ConfigFile;
import com.obveno.obveno_v2.data.model.Connection;
import com.obveno.obveno_v2.data.model.Country;
import com.obveno.obveno_v2.data.model.FundingSource;
import com.obveno.obveno_v2.data.model.Goal;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.Language;
import com.obveno.obveno_v2.data.model.MediaItemCategory;
import com.obveno.obveno_v2.data.model.MessageCategory;
import com.obveno.obveno_v2.data.model.Module;
import com.obveno.obveno_v2.data.model.OidcProvider;
import com.obveno.obveno_v2.data.model.PatientRelationship;
import com.obveno.obveno_v2.data.model.PatientTreatmentplanHealthGoal;
import com.obveno.obveno_v2.data.model.PersonResponsible;
import com.obveno.obveno_v2.data.model.QualificationInclusion;
import com.obveno.obveno_v2.data.model.QualificationType;
import com.obveno.obveno_v2.data.model.Region;
import com.obveno.obveno_v2.data.model.RelationshipType;
import com.obveno.obveno_v2.data.model.ReportFormat;
import com.obveno.obveno_v2.data.model.ReportFormatAssociation;
import com.obveno.obveno_v2.data.model.ReportFormatCategory;
import com.obveno.obveno_v2.data.model.ReportLookup;
import com.obveno.obveno_v2.data.model.ReportPropertyType;
import com.obveno.obveno_v2.data.model.ResponseImage;
import com.obveno.obveno_v2.data.model.Salutation;
import com.obveno.obveno_v2.data.model.School;
import com.obveno.obveno_v2.data.model.Service;
import com.obveno.obveno_v2.data.model.ServiceCategory;
import com.obveno.obveno_v2.data.model.ServiceProgram;
import com.obveno.obveno_v2.data.model.ServiceTask;
import com.obveno.obveno_v2.data.model.Skill;
import com.obveno.obveno_v2.data.model.StaffInformation;
import com.obveno.obveno_v2.data.model.TaskCategory;
import com.obveno.obveno_v2.data.model.Trackable;
import com.obveno.obveno_v2.data.model.TreatmentType;
import com.obveno.obveno_v2.data.model.User;
import com.obveno.obveno_v2.data.model.UserPatient;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.data.remote.responses.Department;
import com.obveno.obveno_v2.data.remote.responses.PatientConditionTreatmentPlanAttachments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SplashDao_Impl implements SplashDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityInsertionAdapter<Connection> __insertionAdapterOfConnection;

  private final EntityInsertionAdapter<UserPatient> __insertionAdapterOfUserPatient;

  private final EntityInsertionAdapter<ActiveCareOrganizationUser> __insertionAdapterOfActiveCareOrganizationUser;

  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  private final EntityInsertionAdapter<Skill> __insertionAdapterOfSkill;

  private final EntityInsertionAdapter<FundingSource> __insertionAdapterOfFundingSource;

  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityInsertionAdapter<Salutation> __insertionAdapterOfSalutation;

  private final EntityInsertionAdapter<ReportFormat> __insertionAdapterOfReportFormat;

  private final EntityInsertionAdapter<MediaItemCategory> __insertionAdapterOfMediaItemCategory;

  private final EntityInsertionAdapter<MessageCategory> __insertionAdapterOfMessageCategory;

  private final EntityInsertionAdapter<TaskCategory> __insertionAdapterOfTaskCategory;

  private final EntityInsertionAdapter<RelationshipType> __insertionAdapterOfRelationshipType;

  private final EntityInsertionAdapter<CalendarCategory> __insertionAdapterOfCalendarCategory;

  private final EntityInsertionAdapter<CareOrganization> __insertionAdapterOfCareOrganization;

  private final EntityInsertionAdapter<CareOrganizationLocation> __insertionAdapterOfCareOrganizationLocation;

  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  private final EntityInsertionAdapter<ConfigFile> __insertionAdapterOfConfigFile;

  private final EntityInsertionAdapter<OidcProvider> __insertionAdapterOfOidcProvider;

  private final EntityInsertionAdapter<Module> __insertionAdapterOfModule;

  private final EntityInsertionAdapter<ActiveCarerVisit> __insertionAdapterOfActiveCarerVisit;

  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  private final EntityInsertionAdapter<TreatmentType> __insertionAdapterOfTreatmentType;

  private final EntityInsertionAdapter<ConditionType> __insertionAdapterOfConditionType;

  private final EntityInsertionAdapter<QualificationType> __insertionAdapterOfQualificationType;

  private final SharedSQLiteStatement __preparedStmtOfClearLanguages;

  private final SharedSQLiteStatement __preparedStmtOfClearSchools;

  private final SharedSQLiteStatement __preparedStmtOfClearSkills;

  private final SharedSQLiteStatement __preparedStmtOfClearCountries;

  private final SharedSQLiteStatement __preparedStmtOfClearSalutation;

  private final SharedSQLiteStatement __preparedStmtOfClearServices;

  private final SharedSQLiteStatement __preparedStmtOfClearFundingSources;

  private final SharedSQLiteStatement __preparedStmtOfClearReportFormats;

  private final SharedSQLiteStatement __preparedStmtOfClearMediaItemCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearMessageCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearTaskCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearCalendarCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearConnections;

  private final SharedSQLiteStatement __preparedStmtOfClearCareOrganizationLocations;

  private final SharedSQLiteStatement __preparedStmtOfClearActiveCareOrganizationUsers;

  private final SharedSQLiteStatement __preparedStmtOfClearUserProfiles;

  private final SharedSQLiteStatement __preparedStmtOfClearCareOrganization;

  private final SharedSQLiteStatement __preparedStmtOfClearConfigFile;

  private final SharedSQLiteStatement __preparedStmtOfClearRelationshipTypes;

  private final SharedSQLiteStatement __preparedStmtOfClearOidcProviders;

  private final SharedSQLiteStatement __preparedStmtOfClearCurrentConversation;

  private final SharedSQLiteStatement __preparedStmtOfClearCurrentOngoingVideoMessage;

  private final SharedSQLiteStatement __preparedStmtOfClearModules;

  private final SharedSQLiteStatement __preparedStmtOfClearCurrentUser;

  private final SharedSQLiteStatement __preparedStmtOfClearActiveCarerVisits;

  private final SharedSQLiteStatement __preparedStmtOfClearTreatmentTypes;

  private final SharedSQLiteStatement __preparedStmtOfClearGoals;

  private final SharedSQLiteStatement __preparedStmtOfClearConditionTypes;

  private final SharedSQLiteStatement __preparedStmtOfClearQualifications;

  public SplashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`user_id`,`username`,`system_user`,`first_name`,`middle_name`,`last_name`,`nick_name`,`email`,`status`,`registration_country`,`profile_picture`,`timezone_name`,`longitude`,`latitude`,`suburb`,`state`,`postal_code`,`country_id`,`address_description`,`language_code`,`discussion_id`,`organisation_global_id`,`channel_name`,`token`,`refresh_token`,`securityrole_id`,`securityrole_name`,`pubnub_subscribe_key`,`pubnub_publish_key`,`pubnub_auth_key`,`careorganization_id`,`parentcareorganization_id`,`temporary_password`,`pubnub_channel`,`pubnub_ttl`,`patients`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUser_id());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        stmt.bindLong(3, value.getSystem_user());
        if (value.getFirst_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirst_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddle_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLast_name());
        }
        if (value.getNick_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNick_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getRegistration_country() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegistration_country());
        }
        if (value.getProfile_picture() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfile_picture());
        }
        if (value.getTimezone_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimezone_name());
        }
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindDouble(14, value.getLatitude());
        if (value.getSuburb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSuburb());
        }
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPostal_code());
        }
        stmt.bindLong(18, value.getCountry_id());
        if (value.getAddress_description() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddress_description());
        }
        if (value.getLanguage_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLanguage_code());
        }
        stmt.bindLong(21, value.getDiscussion_id());
        if (value.getOrganisation_global_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrganisation_global_id());
        }
        if (value.getChannel_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChannel_name());
        }
        if (value.getToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToken());
        }
        if (value.getRefresh_token() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRefresh_token());
        }
        stmt.bindLong(26, value.getSecurityrole_id());
        if (value.getSecurityrole_name() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecurityrole_name());
        }
        if (value.getPubnub_subscribe_key() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPubnub_subscribe_key());
        }
        if (value.getPubnub_publish_key() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPubnub_publish_key());
        }
        if (value.getPubnub_auth_key() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPubnub_auth_key());
        }
        stmt.bindLong(31, value.getCareorganization_id());
        if (value.getParentcareorganization_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getParentcareorganization_id());
        }
        final int _tmp = value.getTemporary_password() ? 1 : 0;
        stmt.bindLong(33, _tmp);
        if (value.getPubnub_channel() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPubnub_channel());
        }
        stmt.bindLong(35, value.getPubnub_ttl());
        final String _tmp_1 = __converters.longListJson(value.getPatients());
        if (_tmp_1 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfConnection = new EntityInsertionAdapter<Connection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `connection` (`user_id`,`username`,`system_user`,`first_name`,`middle_name`,`last_name`,`nick_name`,`gender`,`date_of_birth`,`landline`,`email`,`mobile`,`skype`,`longitude`,`latitude`,`unit_number`,`street_number`,`street_name`,`suburb`,`state`,`postal_code`,`profile_picture_mime_type`,`profile_picture_url`,`background_mime_type`,`background_url`,`patient_relationships`,`language`,`country`,`salutation`,`is_staff`,`allocated_care_manager_user_id`,`allocated_rostering_consultant`,`allocated_scheduling_consultant`,`user_type`,`status`,`careorganization_users`,`full_name`,`is_added`,`item_position`,`is_item_selected`,`timezone_name`,`careorganisation_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Connection value) {
        stmt.bindLong(1, value.getUser_id());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        stmt.bindLong(3, value.getSystem_user());
        if (value.getFirst_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirst_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddle_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLast_name());
        }
        if (value.getNick_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNick_name());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate_of_birth());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLandline());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMobile());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSkype());
        }
        stmt.bindDouble(14, value.getLongitude());
        stmt.bindDouble(15, value.getLatitude());
        if (value.getUnit_number() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnit_number());
        }
        if (value.getStreet_number() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStreet_number());
        }
        if (value.getStreet_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStreet_name());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSuburb());
        }
        if (value.getState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getState());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPostal_code());
        }
        if (value.getProfile_picture_mime_type() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfile_picture_mime_type());
        }
        if (value.getProfile_picture_url() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProfile_picture_url());
        }
        if (value.getBackground_mime_type() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBackground_mime_type());
        }
        if (value.getBackground_url() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBackground_url());
        }
        final String _tmp = __converters.patientRelationshipListJson(value.getPatient_relationships());
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp);
        }
        final String _tmp_1 = __converters.languageJson(value.getLanguage());
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_1);
        }
        final String _tmp_2 = __converters.countryJson(value.getCountry());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        final String _tmp_3 = __converters.salutationJson(value.getSalutation());
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_3);
        }
        stmt.bindLong(30, value.is_staff());
        stmt.bindLong(31, value.getAllocated_care_manager_user_id());
        stmt.bindLong(32, value.getAllocated_rostering_consultant());
        stmt.bindLong(33, value.getAllocated_scheduling_consultant());
        if (value.getUser_type() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUser_type());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStatus());
        }
        final String _tmp_4 = __converters.careOrganizationUserJson(value.getCareorganization_users());
        if (_tmp_4 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_4);
        }
        if (value.getFull_name() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFull_name());
        }
        final int _tmp_5 = value.is_added() ? 1 : 0;
        stmt.bindLong(38, _tmp_5);
        stmt.bindLong(39, value.getItem_position());
        final int _tmp_6 = value.is_item_selected() ? 1 : 0;
        stmt.bindLong(40, _tmp_6);
        if (value.getTimezone_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getTimezone_name());
        }
        if (value.getCareorganisation_id() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getCareorganisation_id());
        }
      }
    };
    this.__insertionAdapterOfUserPatient = new EntityInsertionAdapter<UserPatient>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserPatient` (`user_id`,`patients`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPatient value) {
        stmt.bindLong(1, value.getUser_id());
        final String _tmp = __converters.longListJson(value.getPatients());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfActiveCareOrganizationUser = new EntityInsertionAdapter<ActiveCareOrganizationUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `active_care_organization_user` (`id`,`careorganization_id`,`user_id`,`employee_number`,`emergency_contact_number`,`available_for_emergency_work`,`securityrole_id`,`role_id`,`active_circle_securityrole`,`inactive_circle_securityrole`,`default_department_filter`,`status`,`is_deleted`,`department`,`role`,`staff_information`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCareOrganizationUser value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCareorganization_id());
        stmt.bindLong(3, value.getUser_id());
        if (value.getEmployee_number() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployee_number());
        }
        if (value.getEmergency_contact_number() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmergency_contact_number());
        }
        stmt.bindLong(6, value.getAvailable_for_emergency_work());
        stmt.bindLong(7, value.getSecurityrole_id());
        stmt.bindLong(8, value.getRole_id());
        stmt.bindLong(9, value.getActive_circle_securityrole());
        stmt.bindLong(10, value.getInactive_circle_securityrole());
        stmt.bindLong(11, value.getDefault_department_filter());
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        stmt.bindLong(13, value.is_deleted());
        if (value.getDepartment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDepartment());
        }
        final String _tmp = __converters.careOrganizationRoleJson(value.getRole());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __converters.staffInformationJson(value.getStaff_information());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `language` (`language_code`,`name`,`class_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        if (value.getLanguage_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage_code());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getClass_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClass_code());
        }
      }
    };
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `school` (`id`,`title`,`details`,`sub_heading`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
        if (value.getSub_heading() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSub_heading());
        }
      }
    };
    this.__insertionAdapterOfSkill = new EntityInsertionAdapter<Skill>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `skill` (`id`,`name`,`description`,`has_certification`,`certification_periodtype`,`careorganization_id`,`createdby_user_id`,`created`,`is_deleted`,`is_required`,`isLoading`,`itemPos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skill value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getHas_certification());
        if (value.getCertification_periodtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCertification_periodtype());
        }
        stmt.bindLong(6, value.getCareorganization_id());
        stmt.bindLong(7, value.getCreatedby_user_id());
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        stmt.bindLong(9, value.getDeleted());
        final Integer _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final int _tmp_1 = value.isLoading() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getItemPos());
      }
    };
    this.__insertionAdapterOfFundingSource = new EntityInsertionAdapter<FundingSource>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `funding_source` (`id`,`code_type`,`code_value`,`code_description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FundingSource value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode_type());
        }
        if (value.getCode_value() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode_value());
        }
        if (value.getCode_description() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode_description());
        }
      }
    };
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service` (`id`,`type`,`name`,`description`,`careorganization_id`,`rate`,`unit`,`packuptime`,`setuptime`,`notes`,`qualification_id`,`reportformat_id`,`status`,`organisation_reference`,`service_program`,`service_category`,`tasks`,`skills`,`bllingcategories`,`reportformats`,`is_visible_to_patient`,`additional_reference`,`lineitems`,`billingcategories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getCareorganization_id());
        if (value.getRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRate());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        stmt.bindLong(8, value.getPackuptime());
        stmt.bindLong(9, value.getSetuptime());
        if (value.getNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotes());
        }
        stmt.bindLong(11, value.getQualification_id());
        stmt.bindLong(12, value.getReportformat_id());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getOrganisation_reference() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrganisation_reference());
        }
        final String _tmp = __converters.serviceProgramJson(value.getService_program());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __converters.serviceCategoryJson(value.getService_category());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __converters.serviceTaskListJson(value.getTasks());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final String _tmp_3 = __converters.serviceSkillListJson(value.getSkills());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __converters.billingCategoryListJson(value.getBllingcategories());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __converters.longListJson(value.getReportformats());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        if (value.is_visible_to_patient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.is_visible_to_patient());
        }
        if (value.getAdditional_reference() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdditional_reference());
        }
        final String _tmp_6 = __converters.lineitemsJson(value.getLineitems());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final String _tmp_7 = __converters.billingCategoryListJson(value.getBillingcategories());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
      }
    };
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `country` (`id`,`name`,`code`,`class_code`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getClass_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_code());
        }
      }
    };
    this.__insertionAdapterOfSalutation = new EntityInsertionAdapter<Salutation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `salutation` (`id`,`name`,`position`,`is_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Salutation value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosition());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeleted());
        }
      }
    };
    this.__insertionAdapterOfReportFormat = new EntityInsertionAdapter<ReportFormat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `report_format` (`id`,`name`,`associated_calendarcategory_id`,`careorganization_id`,`for_client`,`for_connection`,`for_head_office_use_only`,`for_organisation_user`,`is_clockon_questionnaire`,`is_deleted`,`reportformatcategory_id`,`reportformat_category`,`visible_to_all_patients`,`visible_to_all_staff`,`workflow`,`reportproperty_type`,`report_lookup`,`is_completed`,`associatedto_securityroles`,`for_late_checkin`,`report_id`,`status`,`is_overridden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportFormat value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAssociated_calendarcategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssociated_calendarcategory_id());
        }
        stmt.bindLong(4, value.getCareorganization_id());
        stmt.bindLong(5, value.getFor_client());
        stmt.bindLong(6, value.getFor_connection());
        stmt.bindLong(7, value.getFor_head_office_use_only());
        stmt.bindLong(8, value.getFor_organisation_user());
        stmt.bindLong(9, value.is_clockon_questionnaire());
        stmt.bindLong(10, value.is_deleted());
        stmt.bindLong(11, value.getReportformatcategory_id());
        final String _tmp = __converters.reportFormatCategoryJson(value.getReportformat_category());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.getVisible_to_all_patients());
        stmt.bindLong(14, value.getVisible_to_all_staff());
        if (value.getWorkflow() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWorkflow());
        }
        final String _tmp_1 = __converters.reportPropertyTypeListJson(value.getReportproperty_type());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __converters.reportLookupListJson(value.getReport_lookup());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final int _tmp_3 = value.is_completed() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final String _tmp_4 = __converters.reportFormatAssociationListJson(value.getAssociatedto_securityroles());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final int _tmp_5 = value.getFor_late_checkin() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        if (value.getReport_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getReport_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        final Integer _tmp_6 = value.is_overridden() == null ? null : (value.is_overridden() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
      }
    };
    this.__insertionAdapterOfMediaItemCategory = new EntityInsertionAdapter<MediaItemCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `media_item_category` (`id`,`organisation_id`,`name`,`colour`,`status`,`icon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItemCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrganisation_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getColour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColour());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        final String _tmp = __converters.reportImageJson(value.getIcon());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfMessageCategory = new EntityInsertionAdapter<MessageCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message_category` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfTaskCategory = new EntityInsertionAdapter<TaskCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `task_category` (`id`,`name`,`description`,`colour`,`type`,`task_type_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getColour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColour());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getTask_type_id());
      }
    };
    this.__insertionAdapterOfRelationshipType = new EntityInsertionAdapter<RelationshipType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relationship_type` (`id`,`name`,`default_securityrole_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDefault_securityrole_id());
      }
    };
    this.__insertionAdapterOfCalendarCategory = new EntityInsertionAdapter<CalendarCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_category` (`id`,`type`,`icon`,`mobileicon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getMobileicon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileicon());
        }
      }
    };
    this.__insertionAdapterOfCareOrganization = new EntityInsertionAdapter<CareOrganization>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `careorganization` (`id`,`careorganization_id`,`name`,`abn`,`accreditation_number`,`address`,`general_phone_number`,`contact_user_id`,`organization_type`,`logo`,`finance_emails`,`autopublishcontent`,`ip_address`,`status`,`created`,`modified_at`,`resource_id`,`sleepover_option`,`billing_adjustment_offset`,`sleepover_unitpayoverride`,`sleepover_payreferenceoverride`,`generic_casenotes`,`restrict_service_funding_source`,`restrict_funding_source_template`,`require_client_department`,`require_staff_department`,`require_client_region`,`require_staff_region`,`enable_mismatch_regions_alert`,`enable_mismatch_departments_alert`,`require_staff_acceptance`,`sleepover_interruption_reference`,`booking_display_limit_mobile`,`force_complete_form`,`work_schedule_permission`,`leave_date_range`,`tz_name`,`mobile_display_emergency_contact_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareOrganization value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCareorganization_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAbn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAbn());
        }
        stmt.bindLong(5, value.getAccreditation_number());
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getGeneral_phone_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGeneral_phone_number());
        }
        stmt.bindLong(8, value.getContact_user_id());
        if (value.getOrganization_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrganization_type());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getFinance_emails() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFinance_emails());
        }
        if (value.getAutopublishcontent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAutopublishcontent());
        }
        if (value.getIp_address() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIp_address());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreated());
        }
        if (value.getModified_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModified_at());
        }
        stmt.bindLong(17, value.getResource_id());
        stmt.bindLong(18, value.getSleepover_option());
        stmt.bindLong(19, value.getBilling_adjustment_offset());
        if (value.getSleepover_unitpayoverride() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSleepover_unitpayoverride());
        }
        if (value.getSleepover_payreferenceoverride() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSleepover_payreferenceoverride());
        }
        if (value.getGeneric_casenotes() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGeneric_casenotes());
        }
        final int _tmp = value.getRestrict_service_funding_source() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1 = value.getRestrict_funding_source_template() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        final int _tmp_2 = value.getRequire_client_department() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final int _tmp_3 = value.getRequire_staff_department() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4 = value.getRequire_client_region() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5 = value.getRequire_staff_region() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6 = value.getEnable_mismatch_regions_alert() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7 = value.getEnable_mismatch_departments_alert() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8 = value.getRequire_staff_acceptance() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        if (value.getSleepover_interruption_reference() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSleepover_interruption_reference());
        }
        if (value.getBooking_display_limit_mobile() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getBooking_display_limit_mobile());
        }
        final Integer _tmp_9 = value.getForce_complete_form() == null ? null : (value.getForce_complete_form() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_9);
        }
        if (value.getWork_schedule_permission() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getWork_schedule_permission());
        }
        if (value.getLeave_date_range() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getLeave_date_range());
        }
        if (value.getTz_name() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTz_name());
        }
        if (value.getMobile_display_emergency_contact_number() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getMobile_display_emergency_contact_number());
        }
      }
    };
    this.__insertionAdapterOfCareOrganizationLocation = new EntityInsertionAdapter<CareOrganizationLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `care_organization_location` (`id`,`location_id`,`organisation_id`,`name`,`category`,`is_deleted`,`country`,`country_id`,`unit_number`,`street_number`,`street_name`,`suburb`,`unit_statenumber`,`state`,`postal_code`,`landline`,`mobile`,`email`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareOrganizationLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLocation_id());
        stmt.bindLong(3, value.getOrganisation_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        stmt.bindLong(6, value.is_deleted());
        final String _tmp = __converters.countryJson(value.getCountry());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getCountry_id());
        if (value.getUnit_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnit_number());
        }
        if (value.getStreet_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet_number());
        }
        if (value.getStreet_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStreet_name());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSuburb());
        }
        if (value.getUnit_statenumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnit_statenumber());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPostal_code());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLandline());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        stmt.bindDouble(19, value.getLongitude());
        stmt.bindDouble(20, value.getLatitude());
      }
    };
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_profile` (`user_id`,`salutation`,`first_name`,`middle_name`,`last_name`,`username`,`system_user`,`force_changepassword`,`nick_name`,`profile_overview`,`profile_picture`,`background_header`,`region`,`country`,`mobile`,`landline`,`skype_id`,`email`,`timezone_name`,`unit_number`,`street_number`,`street_name`,`longitude`,`latitude`,`suburb`,`state`,`postal_code`,`address_description`,`discussion_id`,`gender`,`organisation_global_id`,`created`,`modified_at`,`is_using_pseudonym`,`language`,`date_of_birth`,`birth_country_id`,`birth_country`,`dob_is_estimate`,`contact_alerts`,`care_type`,`slk`,`dva_card_status`,`concession_number`,`highschool_details`,`careorganization_users`,`organization_reference`,`department_number`,`medicare_card_number`,`medicare_card_irn`,`dva_file_number`,`medicare_card_expiry`,`centrelink_crn`,`myagedcare_number`,`ndis_number`,`careorganisation_id`,`departments`,`leadsource_id`,`leadsource_medium_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        stmt.bindLong(1, value.getUser_id());
        final String _tmp = __converters.salutationJson(value.getSalutation());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddle_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast_name());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        stmt.bindLong(7, value.getSystem_user());
        stmt.bindLong(8, value.getForce_changepassword());
        if (value.getNick_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNick_name());
        }
        if (value.getProfile_overview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProfile_overview());
        }
        final String _tmp_1 = __converters.reportImageJson(value.getProfile_picture());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.reportImageJson(value.getBackground_header());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.regionListJson(value.getRegion());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.countryJson(value.getCountry());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getMobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLandline());
        }
        if (value.getSkype_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSkype_id());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        if (value.getTimezone_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimezone_name());
        }
        if (value.getUnit_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnit_number());
        }
        if (value.getStreet_number() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStreet_number());
        }
        if (value.getStreet_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStreet_name());
        }
        stmt.bindDouble(23, value.getLongitude());
        stmt.bindDouble(24, value.getLatitude());
        if (value.getSuburb() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSuburb());
        }
        if (value.getState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getState());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPostal_code());
        }
        if (value.getAddress_description() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddress_description());
        }
        stmt.bindLong(29, value.getDiscussion_id());
        if (value.getGender() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGender());
        }
        if (value.getOrganisation_global_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOrganisation_global_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCreated());
        }
        if (value.getModified_at() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getModified_at());
        }
        stmt.bindLong(34, value.getUsing_pseudonym());
        final String _tmp_5 = __converters.languageJson(value.getLanguage());
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDate_of_birth());
        }
        if (value.getBirth_country_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getBirth_country_id());
        }
        final String _tmp_6 = __converters.birthCountryJson(value.getBirth_country());
        if (_tmp_6 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_6);
        }
        stmt.bindLong(39, value.getDob_is_estimate());
        if (value.getContact_alerts() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getContact_alerts());
        }
        if (value.getCare_type() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCare_type());
        }
        if (value.getSlk() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSlk());
        }
        if (value.getDva_card_status() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDva_card_status());
        }
        if (value.getConcession_number() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getConcession_number());
        }
        final String _tmp_7 = __converters.highSchoolJson(value.getHighschool_details());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        final String _tmp_8 = __converters.careOrganizationUserJson(value.getCareorganization_users());
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_8);
        }
        if (value.getOrganization_reference() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getOrganization_reference());
        }
        if (value.getDepartment_number() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDepartment_number());
        }
        if (value.getMedicare_card_number() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMedicare_card_number());
        }
        if (value.getMedicare_card_irn() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMedicare_card_irn());
        }
        if (value.getDva_file_number() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDva_file_number());
        }
        if (value.getMedicare_card_expiry() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMedicare_card_expiry());
        }
        if (value.getCentrelink_crn() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCentrelink_crn());
        }
        if (value.getMyagedcare_number() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getMyagedcare_number());
        }
        if (value.getNdis_number() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getNdis_number());
        }
        if (value.getCareorganisation_id() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getCareorganisation_id());
        }
        final String _tmp_9 = __converters.departmentListJson(value.getDepartments());
        if (_tmp_9 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_9);
        }
        if (value.getLeadsource_id() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getLeadsource_id());
        }
        if (value.getLeadsource_medium_id() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getLeadsource_medium_id());
        }
      }
    };
    this.__insertionAdapterOfConfigFile = new EntityInsertionAdapter<ConfigFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `config_file` (`id`,`careorganization_id`,`primary_colour`,`secondary_colour`,`tertairy_colour`,`background_colour_1`,`background_colour_2`,`background_colour_3`,`home_button_background_colour`,`floating_action_button_colour`,`action_button_colour`,`other_button_colour`,`event_type_service_booking_colour`,`event_type_job_offer_colour`,`event_type_reminder_colour`,`event_type_social_group_colour`,`event_type_family_colour`,`event_type_things_and_places_colour`,`task_colour`,`report_colour`,`on_leave_colour`,`day_off_colour`,`no_booking_colour`,`header_font_colour`,`header_font`,`header_font_size`,`sub_header_font_colour`,`sub_header_font`,`sub_header_font_size`,`normal_font_colour`,`normal_font`,`normal_font_size`,`sleep_over_colour`,`home_button_sleep_over_background_colour`,`event_type_scheduled_break_color`,`even_type_shift_colour`,`has_main_menu_logo`,`main_menu_logo_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigFile value) {
        stmt.bindLong(1, value.getId());
        if (value.getCareorganization_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCareorganization_id());
        }
        if (value.getPrimary_colour() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrimary_colour());
        }
        if (value.getSecondary_colour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondary_colour());
        }
        if (value.getTertairy_colour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTertairy_colour());
        }
        if (value.getBackground_colour_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackground_colour_1());
        }
        if (value.getBackground_colour_2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackground_colour_2());
        }
        if (value.getBackground_colour_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackground_colour_3());
        }
        if (value.getHome_button_background_colour() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHome_button_background_colour());
        }
        if (value.getFloating_action_button_colour() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFloating_action_button_colour());
        }
        if (value.getAction_button_colour() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAction_button_colour());
        }
        if (value.getOther_button_colour() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOther_button_colour());
        }
        if (value.getEvent_type_service_booking_colour() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEvent_type_service_booking_colour());
        }
        if (value.getEvent_type_job_offer_colour() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEvent_type_job_offer_colour());
        }
        if (value.getEvent_type_reminder_colour() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEvent_type_reminder_colour());
        }
        if (value.getEvent_type_social_group_colour() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvent_type_social_group_colour());
        }
        if (value.getEvent_type_family_colour() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEvent_type_family_colour());
        }
        if (value.getEvent_type_things_and_places_colour() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEvent_type_things_and_places_colour());
        }
        if (value.getTask_colour() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTask_colour());
        }
        if (value.getReport_colour() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReport_colour());
        }
        if (value.getOn_leave_colour() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOn_leave_colour());
        }
        if (value.getDay_off_colour() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDay_off_colour());
        }
        if (value.getNo_booking_colour() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNo_booking_colour());
        }
        if (value.getHeader_font_colour() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHeader_font_colour());
        }
        if (value.getHeader_font() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHeader_font());
        }
        if (value.getHeader_font_size() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getHeader_font_size());
        }
        if (value.getSub_header_font_colour() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSub_header_font_colour());
        }
        if (value.getSub_header_font() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSub_header_font());
        }
        if (value.getSub_header_font_size() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getSub_header_font_size());
        }
        if (value.getNormal_font_colour() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNormal_font_colour());
        }
        if (value.getNormal_font() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNormal_font());
        }
        if (value.getNormal_font_size() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getNormal_font_size());
        }
        if (value.getSleep_over_colour() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSleep_over_colour());
        }
        if (value.getHome_button_sleep_over_background_colour() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getHome_button_sleep_over_background_colour());
        }
        if (value.getEvent_type_scheduled_break_color() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEvent_type_scheduled_break_color());
        }
        if (value.getEven_type_shift_colour() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEven_type_shift_colour());
        }
        final Integer _tmp = value.getHas_main_menu_logo() == null ? null : (value.getHas_main_menu_logo() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp);
        }
        if (value.getMain_menu_logo_url() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMain_menu_logo_url());
        }
      }
    };
    this.__insertionAdapterOfOidcProvider = new EntityInsertionAdapter<OidcProvider>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `oidc_provider` (`name`,`label`,`authorization_link`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OidcProvider value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getAuthorization_link() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorization_link());
        }
      }
    };
    this.__insertionAdapterOfModule = new EntityInsertionAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `module` (`id`,`name`,`position`,`column_size`,`colour`,`icon`,`label`,`short_label`,`is_required`,`module_type`,`module_type_specific`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getColumn_size());
        if (value.getColour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColour());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getShort_label() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShort_label());
        }
        final int _tmp = value.is_required() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getModule_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModule_type());
        }
        if (value.getModule_type_specific() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModule_type_specific());
        }
      }
    };
    this.__insertionAdapterOfActiveCarerVisit = new EntityInsertionAdapter<ActiveCarerVisit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `active_carer_visit` (`id`,`patient_user_id`,`careorganizationuser_id`,`checkin`,`checkinmethod`,`checkout`,`checkoutmethod`,`calendarschedule_id`,`calendarschedule_start_time`,`estimated_checkout_time`,`is_deleted`,`calendar_item_id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCarerVisit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPatient_user_id());
        stmt.bindLong(3, value.getCareorganizationuser_id());
        if (value.getCheckin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckin());
        }
        if (value.getCheckinmethod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckinmethod());
        }
        if (value.getCheckout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckout());
        }
        if (value.getCheckoutmethod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckoutmethod());
        }
        stmt.bindLong(8, value.getCalendarschedule_id());
        if (value.getCalendarschedule_start_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCalendarschedule_start_time());
        }
        if (value.getEstimated_checkout_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEstimated_checkout_time());
        }
        stmt.bindLong(11, value.is_deleted());
        if (value.getCalendar_item_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCalendar_item_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
      }
    };
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `goal` (`id`,`name`,`description`,`actionplan_description`,`created`,`date_reported`,`date_resolved`,`condition_type`,`treatment_type`,`createdby_user_id`,`patient_user_id`,`patientconditiontreatmentplan_healthgoals`,`patientconditiontreatmentplan_attachments`,`calendar_item`,`trackables`,`title`,`goals`,`conditions`,`internal_notes`,`is_goal`,`status`,`review_at`,`created_at`,`modified_at`,`care_domain`,`createdby_user`,`modifiedby_user`,`reviewby_user`,`person_responsible`,`change_type`,`change_notes`,`reportformats`,`patient_conditiontreatmentplan_version_id`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Goal value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getActionplan_description() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionplan_description());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        if (value.getDate_reported() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_reported());
        }
        if (value.getDate_resolved() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_resolved());
        }
        final String _tmp = __converters.conditionTypeJson(value.getCondition_type());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __converters.treatmentTypeJson(value.getTreatment_type());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getCreatedby_user_id());
        stmt.bindLong(11, value.getPatient_user_id());
        final String _tmp_2 = __converters.patientTreatmentHealthGoalListJson(value.getPatientconditiontreatmentplan_healthgoals());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.patientConditionTreatmentPlanAttachmentListJson(value.getPatientconditiontreatmentplan_attachments());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.calendarReminderJson(value.getCalendar_item());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converters.trackablesJson(value.getTrackables());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        final String _tmp_6 = __converters.stringListJson(value.getGoals());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7 = __converters.stringListJson(value.getConditions());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        if (value.getInternal_notes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInternal_notes());
        }
        if (value.is_goal() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.is_goal());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatus());
        }
        if (value.getReview_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReview_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreated_at());
        }
        if (value.getModified_at() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getModified_at());
        }
        final String _tmp_8 = __converters.careDomainJson(value.getCare_domain());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        final String _tmp_9 = __converters.userInfoDataJson(value.getCreatedby_user());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_9);
        }
        final String _tmp_10 = __converters.userInfoDataJson(value.getModifiedby_user());
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_10);
        }
        final String _tmp_11 = __converters.userInfoDataJson(value.getReviewby_user());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_11);
        }
        final String _tmp_12 = __converters.personResponsibleJson(value.getPerson_responsible());
        if (_tmp_12 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_12);
        }
        if (value.getChange_type() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChange_type());
        }
        if (value.getChange_notes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getChange_notes());
        }
        final String _tmp_13 = __converters.longListJson(value.getReportformats());
        if (_tmp_13 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_13);
        }
        if (value.getPatient_conditiontreatmentplan_version_id() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getPatient_conditiontreatmentplan_version_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getType());
        }
      }
    };
    this.__insertionAdapterOfTreatmentType = new EntityInsertionAdapter<TreatmentType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `treatment_type` (`id`,`name`,`description`,`organisation_id`,`user_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getOrganisation_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrganisation_id());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_id());
        }
      }
    };
    this.__insertionAdapterOfConditionType = new EntityInsertionAdapter<ConditionType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `condition_type` (`id`,`organisation_id`,`name`,`description`,`user_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConditionType value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrganisation_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrganisation_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUser_id());
        }
      }
    };
    this.__insertionAdapterOfQualificationType = new EntityInsertionAdapter<QualificationType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `qualification_type` (`id`,`name`,`description`,`has_certification`,`certification_periodtype`,`certification_period_month`,`certification_period_until`,`certification_reminder_start`,`certification_reminder_frequency`,`requires_approval`,`require_ahpra_date`,`require_ahpra_number`,`require_ahpra_expiry_date`,`require_passport_country`,`require_passport_number`,`require_passport_type`,`require_visa_status`,`require_visa_sub_class`,`require_visa_number`,`require_visa_granted_date`,`require_visa_expiry_date`,`require_visa_entry_date`,`require_additional_notes`,`careorganization_id`,`createdby_user_id`,`created`,`level`,`is_deleted`,`number_of_people_with_this_qualification`,`skill_id`,`inclusions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualificationType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getHas_certification());
        if (value.getCertification_periodtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCertification_periodtype());
        }
        if (value.getCertification_period_month() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCertification_period_month());
        }
        if (value.getCertification_period_until() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCertification_period_until());
        }
        if (value.getCertification_reminder_start() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCertification_reminder_start());
        }
        if (value.getCertification_reminder_frequency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCertification_reminder_frequency());
        }
        stmt.bindLong(10, value.getRequires_approval());
        final int _tmp = value.getRequire_ahpra_date() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1 = value.getRequire_ahpra_number() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.getRequire_ahpra_expiry_date() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.getRequire_passport_country() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4 = value.getRequire_passport_number() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.getRequire_passport_type() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6 = value.getRequire_visa_status() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7 = value.getRequire_visa_sub_class() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8 = value.getRequire_visa_number() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9 = value.getRequire_visa_granted_date() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10 = value.getRequire_visa_expiry_date() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11 = value.getRequire_visa_entry_date() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        final int _tmp_12 = value.getRequire_additional_notes() ? 1 : 0;
        stmt.bindLong(23, _tmp_12);
        stmt.bindLong(24, value.getCareorganization_id());
        stmt.bindLong(25, value.getCreatedby_user_id());
        if (value.getCreated() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreated());
        }
        stmt.bindLong(27, value.getLevel());
        stmt.bindLong(28, value.getDeleted());
        stmt.bindLong(29, value.getNumber_of_people_with_this_qualification());
        final String _tmp_13 = __converters.longListJson(value.getSkill_id());
        if (_tmp_13 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_13);
        }
        final String _tmp_14 = __converters.qualificationTypeListJson(value.getInclusions());
        if (_tmp_14 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_14);
        }
      }
    };
    this.__preparedStmtOfClearLanguages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from language";
        return _query;
      }
    };
    this.__preparedStmtOfClearSchools = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from school";
        return _query;
      }
    };
    this.__preparedStmtOfClearSkills = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from skill";
        return _query;
      }
    };
    this.__preparedStmtOfClearCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from country";
        return _query;
      }
    };
    this.__preparedStmtOfClearSalutation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from salutation";
        return _query;
      }
    };
    this.__preparedStmtOfClearServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from service";
        return _query;
      }
    };
    this.__preparedStmtOfClearFundingSources = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from funding_source";
        return _query;
      }
    };
    this.__preparedStmtOfClearReportFormats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from report_format";
        return _query;
      }
    };
    this.__preparedStmtOfClearMediaItemCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from media_item_category";
        return _query;
      }
    };
    this.__preparedStmtOfClearMessageCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message_category";
        return _query;
      }
    };
    this.__preparedStmtOfClearTaskCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from task_category";
        return _query;
      }
    };
    this.__preparedStmtOfClearCalendarCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from calendar_category";
        return _query;
      }
    };
    this.__preparedStmtOfClearConnections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from connection";
        return _query;
      }
    };
    this.__preparedStmtOfClearCareOrganizationLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from care_organization_location";
        return _query;
      }
    };
    this.__preparedStmtOfClearActiveCareOrganizationUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from active_care_organization_user";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user_profile";
        return _query;
      }
    };
    this.__preparedStmtOfClearCareOrganization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from careorganization";
        return _query;
      }
    };
    this.__preparedStmtOfClearConfigFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from config_file";
        return _query;
      }
    };
    this.__preparedStmtOfClearRelationshipTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from relationship_type";
        return _query;
      }
    };
    this.__preparedStmtOfClearOidcProviders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from oidc_provider";
        return _query;
      }
    };
    this.__preparedStmtOfClearCurrentConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from conversation";
        return _query;
      }
    };
    this.__preparedStmtOfClearCurrentOngoingVideoMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ongoing_video_message";
        return _query;
      }
    };
    this.__preparedStmtOfClearModules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from module";
        return _query;
      }
    };
    this.__preparedStmtOfClearCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user";
        return _query;
      }
    };
    this.__preparedStmtOfClearActiveCarerVisits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from active_carer_visit";
        return _query;
      }
    };
    this.__preparedStmtOfClearTreatmentTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from treatment_type";
        return _query;
      }
    };
    this.__preparedStmtOfClearGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from goal";
        return _query;
      }
    };
    this.__preparedStmtOfClearConditionTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from condition_type";
        return _query;
      }
    };
    this.__preparedStmtOfClearQualifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from qualification_type";
        return _query;
      }
    };
  }

  @Override
  public User getCurrentUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        final List<Long> _tmpPatients = __converters.parseLongList(_tmp_1);
        _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> getLiveCurrentUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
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
          final List<Long> _tmpPatients = __converters.parseLongList(_tmp_1);
          _result = new User(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpEmail,_tmpStatus,_tmpRegistration_country,_tmpProfile_picture,_tmpTimezone_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpCountry_id,_tmpAddress_description,_tmpLanguage_code,_tmpDiscussion_id,_tmpOrganisation_global_id,_tmpChannel_name,_tmpToken,_tmpRefresh_token,_tmpSecurityrole_id,_tmpSecurityrole_name,_tmpPubnub_subscribe_key,_tmpPubnub_publish_key,_tmpPubnub_auth_key,_tmpCareorganization_id,_tmpParentcareorganization_id,_tmpTemporary_password,_tmpPubnub_channel,_tmpPubnub_ttl,_tmpPatients);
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
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConnection(final Connection connection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnection.insert(connection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserPatientList(final UserPatient userPatient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPatient.insert(userPatient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActiveCareOrganizationUser(final ActiveCareOrganizationUser activeCareOrganizationUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveCareOrganizationUser.insert(activeCareOrganizationUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLanguage(final Language language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchool(final School school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchool.insert(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSkill(final Skill skill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkill.insert(skill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFundingSource(final FundingSource fundingSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFundingSource.insert(fundingSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertService(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCountry(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSalutation(final Salutation school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalutation.insert(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReportFormat(final ReportFormat reportFormat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportFormat.insert(reportFormat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMediaItemCategory(final MediaItemCategory mediaItemCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaItemCategory.insert(mediaItemCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessageCategory(final MessageCategory messageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageCategory.insert(messageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTaskCategory(final TaskCategory taskCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskCategory.insert(taskCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRelationshipType(final RelationshipType relationshipType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationshipType.insert(relationshipType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCalendarCategory(final CalendarCategory calendarCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarCategory.insert(calendarCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCareOrganization(final CareOrganization careOrganization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCareOrganization.insert(careOrganization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCareOrganizationLocation(final CareOrganizationLocation careOrganizationLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCareOrganizationLocation.insert(careOrganizationLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserProfile(final UserProfile userProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConfigFile(final ConfigFile configFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigFile.insert(configFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOidcProvider(final OidcProvider oidcProvider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOidcProvider.insert(oidcProvider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertModule(final Module module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModule.insert(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActiveCarerVisit(final ActiveCarerVisit activeCarerVisit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveCarerVisit.insert(activeCarerVisit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGoal(final Goal goal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoal.insert(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTreatmentType(final TreatmentType treatment_type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentType.insert(treatment_type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConditionType(final ConditionType conditionType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConditionType.insert(conditionType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQualification(final QualificationType qualificationType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualificationType.insert(qualificationType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLanguages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLanguages.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLanguages.release(_stmt);
    }
  }

  @Override
  public void clearSchools() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSchools.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSchools.release(_stmt);
    }
  }

  @Override
  public void clearSkills() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSkills.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSkills.release(_stmt);
    }
  }

  @Override
  public void clearCountries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCountries.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCountries.release(_stmt);
    }
  }

  @Override
  public void clearSalutation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSalutation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSalutation.release(_stmt);
    }
  }

  @Override
  public void clearServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearServices.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearServices.release(_stmt);
    }
  }

  @Override
  public void clearFundingSources() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFundingSources.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFundingSources.release(_stmt);
    }
  }

  @Override
  public void clearReportFormats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReportFormats.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearReportFormats.release(_stmt);
    }
  }

  @Override
  public void clearMediaItemCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMediaItemCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMediaItemCategories.release(_stmt);
    }
  }

  @Override
  public void clearMessageCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessageCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMessageCategories.release(_stmt);
    }
  }

  @Override
  public void clearTaskCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTaskCategories.release(_stmt);
    }
  }

  @Override
  public void clearCalendarCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCalendarCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCalendarCategories.release(_stmt);
    }
  }

  @Override
  public void clearConnections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConnections.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearConnections.release(_stmt);
    }
  }

  @Override
  public void clearCareOrganizationLocations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCareOrganizationLocations.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCareOrganizationLocations.release(_stmt);
    }
  }

  @Override
  public void clearActiveCareOrganizationUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearActiveCareOrganizationUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearActiveCareOrganizationUsers.release(_stmt);
    }
  }

  @Override
  public void clearUserProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserProfiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserProfiles.release(_stmt);
    }
  }

  @Override
  public void clearCareOrganization() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCareOrganization.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCareOrganization.release(_stmt);
    }
  }

  @Override
  public void clearConfigFile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConfigFile.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearConfigFile.release(_stmt);
    }
  }

  @Override
  public void clearRelationshipTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRelationshipTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRelationshipTypes.release(_stmt);
    }
  }

  @Override
  public void clearOidcProviders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOidcProviders.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOidcProviders.release(_stmt);
    }
  }

  @Override
  public void clearCurrentConversation() {
    __db.assertNotSuspendingTransaction();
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
  public void clearCurrentOngoingVideoMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentOngoingVideoMessage.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public void clearModules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearModules.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearModules.release(_stmt);
    }
  }

  @Override
  public void clearCurrentUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentUser.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCurrentUser.release(_stmt);
    }
  }

  @Override
  public void clearActiveCarerVisits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearActiveCarerVisits.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearActiveCarerVisits.release(_stmt);
    }
  }

  @Override
  public void clearTreatmentTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTreatmentTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTreatmentTypes.release(_stmt);
    }
  }

  @Override
  public void clearGoals() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGoals.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearGoals.release(_stmt);
    }
  }

  @Override
  public void clearConditionTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConditionTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearConditionTypes.release(_stmt);
    }
  }

  @Override
  public void clearQualifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQualifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearQualifications.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Salutation>> getAllSalutation() {
    final String _sql = "SELECT * FROM salutation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"salutation"}, false, new Callable<List<Salutation>>() {
      @Override
      public List<Salutation> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final List<Salutation> _result = new ArrayList<Salutation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Salutation _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Integer _tmpDeleted;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _item = new Salutation(_tmpId,_tmpName,_tmpPosition,_tmpDeleted);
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
  public LiveData<List<Language>> getAllLanguages() {
    final String _sql = "SELECT * FROM language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "class_code");
        final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Language _item;
          final String _tmpLanguage_code;
          if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpClass_code;
          if (_cursor.isNull(_cursorIndexOfClassCode)) {
            _tmpClass_code = null;
          } else {
            _tmpClass_code = _cursor.getString(_cursorIndexOfClassCode);
          }
          _item = new Language(_tmpLanguage_code,_tmpName,_tmpClass_code);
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
  public LiveData<List<School>> getAllSchools() {
    final String _sql = "SELECT * FROM school";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"school"}, false, new Callable<List<School>>() {
      @Override
      public List<School> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
        final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading");
        final List<School> _result = new ArrayList<School>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final School _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDetails;
          if (_cursor.isNull(_cursorIndexOfDetails)) {
            _tmpDetails = null;
          } else {
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          }
          final String _tmpSub_heading;
          if (_cursor.isNull(_cursorIndexOfSubHeading)) {
            _tmpSub_heading = null;
          } else {
            _tmpSub_heading = _cursor.getString(_cursorIndexOfSubHeading);
          }
          _item = new School(_tmpId,_tmpTitle,_tmpDetails,_tmpSub_heading);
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
  public LiveData<List<ReportFormat>> getAllReportFormats() {
    final String _sql = "SELECT * FROM report_format";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_format"}, false, new Callable<List<ReportFormat>>() {
      @Override
      public List<ReportFormat> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfAssociatedCalendarcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_calendarcategory_id");
        final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
        final int _cursorIndexOfForClient = CursorUtil.getColumnIndexOrThrow(_cursor, "for_client");
        final int _cursorIndexOfForConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "for_connection");
        final int _cursorIndexOfForHeadOfficeUseOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "for_head_office_use_only");
        final int _cursorIndexOfForOrganisationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "for_organisation_user");
        final int _cursorIndexOfIsClockonQuestionnaire = CursorUtil.getColumnIndexOrThrow(_cursor, "is_clockon_questionnaire");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfReportformatcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformatcategory_id");
        final int _cursorIndexOfReportformatCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_category");
        final int _cursorIndexOfVisibleToAllPatients = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_all_patients");
        final int _cursorIndexOfVisibleToAllStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_all_staff");
        final int _cursorIndexOfWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow");
        final int _cursorIndexOfReportpropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportproperty_type");
        final int _cursorIndexOfReportLookup = CursorUtil.getColumnIndexOrThrow(_cursor, "report_lookup");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
        final int _cursorIndexOfAssociatedtoSecurityroles = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedto_securityroles");
        final int _cursorIndexOfForLateCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "for_late_checkin");
        final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsOverridden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_overridden");
        final List<ReportFormat> _result = new ArrayList<ReportFormat>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ReportFormat _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAssociated_calendarcategory_id;
          if (_cursor.isNull(_cursorIndexOfAssociatedCalendarcategoryId)) {
            _tmpAssociated_calendarcategory_id = null;
          } else {
            _tmpAssociated_calendarcategory_id = _cursor.getString(_cursorIndexOfAssociatedCalendarcategoryId);
          }
          final long _tmpCareorganization_id;
          _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
          final int _tmpFor_client;
          _tmpFor_client = _cursor.getInt(_cursorIndexOfForClient);
          final int _tmpFor_connection;
          _tmpFor_connection = _cursor.getInt(_cursorIndexOfForConnection);
          final int _tmpFor_head_office_use_only;
          _tmpFor_head_office_use_only = _cursor.getInt(_cursorIndexOfForHeadOfficeUseOnly);
          final int _tmpFor_organisation_user;
          _tmpFor_organisation_user = _cursor.getInt(_cursorIndexOfForOrganisationUser);
          final int _tmpIs_clockon_questionnaire;
          _tmpIs_clockon_questionnaire = _cursor.getInt(_cursorIndexOfIsClockonQuestionnaire);
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final long _tmpReportformatcategory_id;
          _tmpReportformatcategory_id = _cursor.getLong(_cursorIndexOfReportformatcategoryId);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfReportformatCategory)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfReportformatCategory);
          }
          final ReportFormatCategory _tmpReportformat_category = __converters.parseReportFormatCategory(_tmp);
          final int _tmpVisible_to_all_patients;
          _tmpVisible_to_all_patients = _cursor.getInt(_cursorIndexOfVisibleToAllPatients);
          final int _tmpVisible_to_all_staff;
          _tmpVisible_to_all_staff = _cursor.getInt(_cursorIndexOfVisibleToAllStaff);
          final String _tmpWorkflow;
          if (_cursor.isNull(_cursorIndexOfWorkflow)) {
            _tmpWorkflow = null;
          } else {
            _tmpWorkflow = _cursor.getString(_cursorIndexOfWorkflow);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfReportpropertyType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfReportpropertyType);
          }
          final List<ReportPropertyType> _tmpReportproperty_type = __converters.parseReportPropertyTypeList(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfReportLookup)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfReportLookup);
          }
          final List<ReportLookup> _tmpReport_lookup = __converters.parseReportLookupList(_tmp_2);
          final boolean _tmpIs_completed;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIs_completed = _tmp_3 != 0;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAssociatedtoSecurityroles)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfAssociatedtoSecurityroles);
          }
          final List<ReportFormatAssociation> _tmpAssociatedto_securityroles = __converters.parseReportFormatAssociation(_tmp_4);
          final boolean _tmpFor_late_checkin;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfForLateCheckin);
          _tmpFor_late_checkin = _tmp_5 != 0;
          final Long _tmpReport_id;
          if (_cursor.isNull(_cursorIndexOfReportId)) {
            _tmpReport_id = null;
          } else {
            _tmpReport_id = _cursor.getLong(_cursorIndexOfReportId);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final Boolean _tmpIs_overridden;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsOverridden)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsOverridden);
          }
          _tmpIs_overridden = _tmp_6 == null ? null : _tmp_6 != 0;
          _item = new ReportFormat(_tmpId,_tmpName,_tmpAssociated_calendarcategory_id,_tmpCareorganization_id,_tmpFor_client,_tmpFor_connection,_tmpFor_head_office_use_only,_tmpFor_organisation_user,_tmpIs_clockon_questionnaire,_tmpIs_deleted,_tmpReportformatcategory_id,_tmpReportformat_category,_tmpVisible_to_all_patients,_tmpVisible_to_all_staff,_tmpWorkflow,_tmpReportproperty_type,_tmpReport_lookup,_tmpIs_completed,_tmpAssociatedto_securityroles,_tmpFor_late_checkin,_tmpReport_id,_tmpStatus,_tmpIs_overridden);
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
  public LiveData<List<Connection>> getAllConnections() {
    final String _sql = "SELECT * FROM connection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          _tmpIs_added = _tmp_5 != 0;
          final long _tmpItem_position;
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
          final Long _tmpCareorganisation_id;
          if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
            _tmpCareorganisation_id = null;
          } else {
            _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
          }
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

  @Override
  public LiveData<List<CareOrganizationLocation>> getAllCareOrganizationLocations() {
    final String _sql = "SELECT * FROM care_organization_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"care_organization_location"}, false, new Callable<List<CareOrganizationLocation>>() {
      @Override
      public List<CareOrganizationLocation> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
        final int _cursorIndexOfUnitStatenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_statenumber");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "landline");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final List<CareOrganizationLocation> _result = new ArrayList<CareOrganizationLocation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CareOrganizationLocation _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpLocation_id;
          _tmpLocation_id = _cursor.getLong(_cursorIndexOfLocationId);
          final long _tmpOrganisation_id;
          _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCountry);
          }
          final Country _tmpCountry = __converters.parseCountry(_tmp);
          final long _tmpCountry_id;
          _tmpCountry_id = _cursor.getLong(_cursorIndexOfCountryId);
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
          final String _tmpUnit_statenumber;
          if (_cursor.isNull(_cursorIndexOfUnitStatenumber)) {
            _tmpUnit_statenumber = null;
          } else {
            _tmpUnit_statenumber = _cursor.getString(_cursorIndexOfUnitStatenumber);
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
          final String _tmpLandline;
          if (_cursor.isNull(_cursorIndexOfLandline)) {
            _tmpLandline = null;
          } else {
            _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
          }
          final String _tmpMobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpMobile = null;
          } else {
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _item = new CareOrganizationLocation(_tmpId,_tmpLocation_id,_tmpOrganisation_id,_tmpName,_tmpCategory,_tmpIs_deleted,_tmpCountry,_tmpCountry_id,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpUnit_statenumber,_tmpState,_tmpPostal_code,_tmpLandline,_tmpMobile,_tmpEmail,_tmpLongitude,_tmpLatitude);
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
  public LiveData<List<UserProfile>> getAllUserProfiles() {
    final String _sql = "SELECT * FROM user_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<List<UserProfile>>() {
      @Override
      public List<UserProfile> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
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
        final int _cursorIndexOfIsUsingPseudonym = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_pseudonym");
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
        final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserProfile _item;
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSalutation);
          }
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
          _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfIsUsingPseudonym);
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
          _item = new UserProfile(_tmpUser_id,_tmpSalutation,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpUsername,_tmpSystem_user,_tmpForce_changepassword,_tmpNick_name,_tmpProfile_overview,_tmpProfile_picture,_tmpBackground_header,_tmpRegion,_tmpCountry,_tmpMobile,_tmpLandline,_tmpSkype_id,_tmpEmail,_tmpTimezone_name,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpLongitude,_tmpLatitude,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpAddress_description,_tmpDiscussion_id,_tmpGender,_tmpOrganisation_global_id,_tmpCreated,_tmpModified_at,_tmpUsing_pseudonym,_tmpLanguage,_tmpDate_of_birth,_tmpBirth_country_id,_tmpBirth_country,_tmpDob_is_estimate,_tmpContact_alerts,_tmpCare_type,_tmpSlk,_tmpDva_card_status,_tmpConcession_number,_tmpHighschool_details,_tmpCareorganization_users,_tmpOrganization_reference,_tmpDepartment_number,_tmpMedicare_card_number,_tmpMedicare_card_irn,_tmpDva_file_number,_tmpMedicare_card_expiry,_tmpCentrelink_crn,_tmpMyagedcare_number,_tmpNdis_number,_tmpCareorganisation_id,_tmpDepartments,_tmpLeadsource_id,_tmpLeadsource_medium_id);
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
  public LiveData<List<ActiveCareOrganizationUser>> getAllActiveCareOrganizationUsers() {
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
        final List<ActiveCareOrganizationUser> _result = new ArrayList<ActiveCareOrganizationUser>(_cursor.getCount());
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
          final CareOrganizationRole _tmpRole = __converters.parseCareOrganizationRole(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStaffInformation)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStaffInformation);
          }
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
  public LiveData<ActiveCareOrganizationUser> getActiveCareOrganizationUser(final long id) {
    final String _sql = "SELECT * FROM active_care_organization_user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_care_organization_user"}, false, new Callable<ActiveCareOrganizationUser>() {
      @Override
      public ActiveCareOrganizationUser call() throws Exception {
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
        final ActiveCareOrganizationUser _result;
        if(_cursor.moveToFirst()) {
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
          final CareOrganizationRole _tmpRole = __converters.parseCareOrganizationRole(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStaffInformation)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStaffInformation);
          }
          final StaffInformation _tmpStaff_information = __converters.parseStaffInformation(_tmp_1);
          _result = new ActiveCareOrganizationUser(_tmpId,_tmpCareorganization_id,_tmpUser_id,_tmpEmployee_number,_tmpEmergency_contact_number,_tmpAvailable_for_emergency_work,_tmpSecurityrole_id,_tmpRole_id,_tmpActive_circle_securityrole,_tmpInactive_circle_securityrole,_tmpDefault_department_filter,_tmpStatus,_tmpIs_deleted,_tmpDepartment,_tmpRole,_tmpStaff_information);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MediaItemCategory>> getAllMediaItemCategories() {
    final String _sql = "SELECT * FROM media_item_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"media_item_category"}, false, new Callable<List<MediaItemCategory>>() {
      @Override
      public List<MediaItemCategory> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final List<MediaItemCategory> _result = new ArrayList<MediaItemCategory>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaItemCategory _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpOrganisation_id;
          _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpColour;
          if (_cursor.isNull(_cursorIndexOfColour)) {
            _tmpColour = null;
          } else {
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIcon);
          }
          final ResponseImage _tmpIcon = __converters.parseReportImage(_tmp);
          _item = new MediaItemCategory(_tmpId,_tmpOrganisation_id,_tmpName,_tmpColour,_tmpStatus,_tmpIcon);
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
  public LiveData<List<MessageCategory>> getAllMessageCategories() {
    final String _sql = "SELECT * FROM message_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_category"}, false, new Callable<List<MessageCategory>>() {
      @Override
      public List<MessageCategory> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final List<MessageCategory> _result = new ArrayList<MessageCategory>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MessageCategory _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item = new MessageCategory(_tmpId,_tmpName);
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
  public LiveData<List<TaskCategory>> getAllTaskCategories() {
    final String _sql = "SELECT * FROM task_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_category"}, false, new Callable<List<TaskCategory>>() {
      @Override
      public List<TaskCategory> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_id");
        final List<TaskCategory> _result = new ArrayList<TaskCategory>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskCategory _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpColour;
          if (_cursor.isNull(_cursorIndexOfColour)) {
            _tmpColour = null;
          } else {
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpTask_type_id;
          _tmpTask_type_id = _cursor.getLong(_cursorIndexOfTaskTypeId);
          _item = new TaskCategory(_tmpId,_tmpName,_tmpDescription,_tmpColour,_tmpType,_tmpTask_type_id);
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
  public LiveData<List<CalendarCategory>> getAllCalendarCategories() {
    final String _sql = "SELECT * FROM calendar_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendar_category"}, false, new Callable<List<CalendarCategory>>() {
      @Override
      public List<CalendarCategory> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfMobileicon = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileicon");
        final List<CalendarCategory> _result = new ArrayList<CalendarCategory>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CalendarCategory _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpMobileicon;
          if (_cursor.isNull(_cursorIndexOfMobileicon)) {
            _tmpMobileicon = null;
          } else {
            _tmpMobileicon = _cursor.getString(_cursorIndexOfMobileicon);
          }
          _item = new CalendarCategory(_tmpId,_tmpType,_tmpIcon,_tmpMobileicon);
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
  public LiveData<ConfigFile> getConfigFile() {
    final String _sql = "SELECT * FROM config_file Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"config_file"}, false, new Callable<ConfigFile>() {
      @Override
      public ConfigFile call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
        final int _cursorIndexOfPrimaryColour = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_colour");
        final int _cursorIndexOfSecondaryColour = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_colour");
        final int _cursorIndexOfTertairyColour = CursorUtil.getColumnIndexOrThrow(_cursor, "tertairy_colour");
        final int _cursorIndexOfBackgroundColour1 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_colour_1");
        final int _cursorIndexOfBackgroundColour2 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_colour_2");
        final int _cursorIndexOfBackgroundColour3 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_colour_3");
        final int _cursorIndexOfHomeButtonBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "home_button_background_colour");
        final int _cursorIndexOfFloatingActionButtonColour = CursorUtil.getColumnIndexOrThrow(_cursor, "floating_action_button_colour");
        final int _cursorIndexOfActionButtonColour = CursorUtil.getColumnIndexOrThrow(_cursor, "action_button_colour");
        final int _cursorIndexOfOtherButtonColour = CursorUtil.getColumnIndexOrThrow(_cursor, "other_button_colour");
        final int _cursorIndexOfEventTypeServiceBookingColour = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_service_booking_colour");
        final int _cursorIndexOfEventTypeJobOfferColour = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_job_offer_colour");
        final int _cursorIndexOfEventTypeReminderColour = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_reminder_colour");
        final int _cursorIndexOfEventTypeSocialGroupColour = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_social_group_colour");
        final int _cursorIndexOfEventTypeFamilyColour = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_family_colour");
        final int _cursorIndexOfEventTypeThingsAndPlacesColour = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_things_and_places_colour");
        final int _cursorIndexOfTaskColour = CursorUtil.getColumnIndexOrThrow(_cursor, "task_colour");
        final int _cursorIndexOfReportColour = CursorUtil.getColumnIndexOrThrow(_cursor, "report_colour");
        final int _cursorIndexOfOnLeaveColour = CursorUtil.getColumnIndexOrThrow(_cursor, "on_leave_colour");
        final int _cursorIndexOfDayOffColour = CursorUtil.getColumnIndexOrThrow(_cursor, "day_off_colour");
        final int _cursorIndexOfNoBookingColour = CursorUtil.getColumnIndexOrThrow(_cursor, "no_booking_colour");
        final int _cursorIndexOfHeaderFontColour = CursorUtil.getColumnIndexOrThrow(_cursor, "header_font_colour");
        final int _cursorIndexOfHeaderFont = CursorUtil.getColumnIndexOrThrow(_cursor, "header_font");
        final int _cursorIndexOfHeaderFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "header_font_size");
        final int _cursorIndexOfSubHeaderFontColour = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_header_font_colour");
        final int _cursorIndexOfSubHeaderFont = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_header_font");
        final int _cursorIndexOfSubHeaderFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_header_font_size");
        final int _cursorIndexOfNormalFontColour = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_font_colour");
        final int _cursorIndexOfNormalFont = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_font");
        final int _cursorIndexOfNormalFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_font_size");
        final int _cursorIndexOfSleepOverColour = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_over_colour");
        final int _cursorIndexOfHomeButtonSleepOverBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "home_button_sleep_over_background_colour");
        final int _cursorIndexOfEventTypeScheduledBreakColor = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type_scheduled_break_color");
        final int _cursorIndexOfEvenTypeShiftColour = CursorUtil.getColumnIndexOrThrow(_cursor, "even_type_shift_colour");
        final int _cursorIndexOfHasMainMenuLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_main_menu_logo");
        final int _cursorIndexOfMainMenuLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_menu_logo_url");
        final ConfigFile _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpCareorganization_id;
          if (_cursor.isNull(_cursorIndexOfCareorganizationId)) {
            _tmpCareorganization_id = null;
          } else {
            _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
          }
          final String _tmpPrimary_colour;
          if (_cursor.isNull(_cursorIndexOfPrimaryColour)) {
            _tmpPrimary_colour = null;
          } else {
            _tmpPrimary_colour = _cursor.getString(_cursorIndexOfPrimaryColour);
          }
          final String _tmpSecondary_colour;
          if (_cursor.isNull(_cursorIndexOfSecondaryColour)) {
            _tmpSecondary_colour = null;
          } else {
            _tmpSecondary_colour = _cursor.getString(_cursorIndexOfSecondaryColour);
          }
          final String _tmpTertairy_colour;
          if (_cursor.isNull(_cursorIndexOfTertairyColour)) {
            _tmpTertairy_colour = null;
          } else {
            _tmpTertairy_colour = _cursor.getString(_cursorIndexOfTertairyColour);
          }
          final String _tmpBackground_colour_1;
          if (_cursor.isNull(_cursorIndexOfBackgroundColour1)) {
            _tmpBackground_colour_1 = null;
          } else {
            _tmpBackground_colour_1 = _cursor.getString(_cursorIndexOfBackgroundColour1);
          }
          final String _tmpBackground_colour_2;
          if (_cursor.isNull(_cursorIndexOfBackgroundColour2)) {
            _tmpBackground_colour_2 = null;
          } else {
            _tmpBackground_colour_2 = _cursor.getString(_cursorIndexOfBackgroundColour2);
          }
          final String _tmpBackground_colour_3;
          if (_cursor.isNull(_cursorIndexOfBackgroundColour3)) {
            _tmpBackground_colour_3 = null;
          } else {
            _tmpBackground_colour_3 = _cursor.getString(_cursorIndexOfBackgroundColour3);
          }
          final String _tmpHome_button_background_colour;
          if (_cursor.isNull(_cursorIndexOfHomeButtonBackgroundColour)) {
            _tmpHome_button_background_colour = null;
          } else {
            _tmpHome_button_background_colour = _cursor.getString(_cursorIndexOfHomeButtonBackgroundColour);
          }
          final String _tmpFloating_action_button_colour;
          if (_cursor.isNull(_cursorIndexOfFloatingActionButtonColour)) {
            _tmpFloating_action_button_colour = null;
          } else {
            _tmpFloating_action_button_colour = _cursor.getString(_cursorIndexOfFloatingActionButtonColour);
          }
          final String _tmpAction_button_colour;
          if (_cursor.isNull(_cursorIndexOfActionButtonColour)) {
            _tmpAction_button_colour = null;
          } else {
            _tmpAction_button_colour = _cursor.getString(_cursorIndexOfActionButtonColour);
          }
          final String _tmpOther_button_colour;
          if (_cursor.isNull(_cursorIndexOfOtherButtonColour)) {
            _tmpOther_button_colour = null;
          } else {
            _tmpOther_button_colour = _cursor.getString(_cursorIndexOfOtherButtonColour);
          }
          final String _tmpEvent_type_service_booking_colour;
          if (_cursor.isNull(_cursorIndexOfEventTypeServiceBookingColour)) {
            _tmpEvent_type_service_booking_colour = null;
          } else {
            _tmpEvent_type_service_booking_colour = _cursor.getString(_cursorIndexOfEventTypeServiceBookingColour);
          }
          final String _tmpEvent_type_job_offer_colour;
          if (_cursor.isNull(_cursorIndexOfEventTypeJobOfferColour)) {
            _tmpEvent_type_job_offer_colour = null;
          } else {
            _tmpEvent_type_job_offer_colour = _cursor.getString(_cursorIndexOfEventTypeJobOfferColour);
          }
          final String _tmpEvent_type_reminder_colour;
          if (_cursor.isNull(_cursorIndexOfEventTypeReminderColour)) {
            _tmpEvent_type_reminder_colour = null;
          } else {
            _tmpEvent_type_reminder_colour = _cursor.getString(_cursorIndexOfEventTypeReminderColour);
          }
          final String _tmpEvent_type_social_group_colour;
          if (_cursor.isNull(_cursorIndexOfEventTypeSocialGroupColour)) {
            _tmpEvent_type_social_group_colour = null;
          } else {
            _tmpEvent_type_social_group_colour = _cursor.getString(_cursorIndexOfEventTypeSocialGroupColour);
          }
          final String _tmpEvent_type_family_colour;
          if (_cursor.isNull(_cursorIndexOfEventTypeFamilyColour)) {
            _tmpEvent_type_family_colour = null;
          } else {
            _tmpEvent_type_family_colour = _cursor.getString(_cursorIndexOfEventTypeFamilyColour);
          }
          final String _tmpEvent_type_things_and_places_colour;
          if (_cursor.isNull(_cursorIndexOfEventTypeThingsAndPlacesColour)) {
            _tmpEvent_type_things_and_places_colour = null;
          } else {
            _tmpEvent_type_things_and_places_colour = _cursor.getString(_cursorIndexOfEventTypeThingsAndPlacesColour);
          }
          final String _tmpTask_colour;
          if (_cursor.isNull(_cursorIndexOfTaskColour)) {
            _tmpTask_colour = null;
          } else {
            _tmpTask_colour = _cursor.getString(_cursorIndexOfTaskColour);
          }
          final String _tmpReport_colour;
          if (_cursor.isNull(_cursorIndexOfReportColour)) {
            _tmpReport_colour = null;
          } else {
            _tmpReport_colour = _cursor.getString(_cursorIndexOfReportColour);
          }
          final String _tmpOn_leave_colour;
          if (_cursor.isNull(_cursorIndexOfOnLeaveColour)) {
            _tmpOn_leave_colour = null;
          } else {
            _tmpOn_leave_colour = _cursor.getString(_cursorIndexOfOnLeaveColour);
          }
          final String _tmpDay_off_colour;
          if (_cursor.isNull(_cursorIndexOfDayOffColour)) {
            _tmpDay_off_colour = null;
          } else {
            _tmpDay_off_colour = _cursor.getString(_cursorIndexOfDayOffColour);
          }
          final String _tmpNo_booking_colour;
          if (_cursor.isNull(_cursorIndexOfNoBookingColour)) {
            _tmpNo_booking_colour = null;
          } else {
            _tmpNo_booking_colour = _cursor.getString(_cursorIndexOfNoBookingColour);
          }
          final String _tmpHeader_font_colour;
          if (_cursor.isNull(_cursorIndexOfHeaderFontColour)) {
            _tmpHeader_font_colour = null;
          } else {
            _tmpHeader_font_colour = _cursor.getString(_cursorIndexOfHeaderFontColour);
          }
          final String _tmpHeader_font;
          if (_cursor.isNull(_cursorIndexOfHeaderFont)) {
            _tmpHeader_font = null;
          } else {
            _tmpHeader_font = _cursor.getString(_cursorIndexOfHeaderFont);
          }
          final Integer _tmpHeader_font_size;
          if (_cursor.isNull(_cursorIndexOfHeaderFontSize)) {
            _tmpHeader_font_size = null;
          } else {
            _tmpHeader_font_size = _cursor.getInt(_cursorIndexOfHeaderFontSize);
          }
          final String _tmpSub_header_font_colour;
          if (_cursor.isNull(_cursorIndexOfSubHeaderFontColour)) {
            _tmpSub_header_font_colour = null;
          } else {
            _tmpSub_header_font_colour = _cursor.getString(_cursorIndexOfSubHeaderFontColour);
          }
          final String _tmpSub_header_font;
          if (_cursor.isNull(_cursorIndexOfSubHeaderFont)) {
            _tmpSub_header_font = null;
          } else {
            _tmpSub_header_font = _cursor.getString(_cursorIndexOfSubHeaderFont);
          }
          final Integer _tmpSub_header_font_size;
          if (_cursor.isNull(_cursorIndexOfSubHeaderFontSize)) {
            _tmpSub_header_font_size = null;
          } else {
            _tmpSub_header_font_size = _cursor.getInt(_cursorIndexOfSubHeaderFontSize);
          }
          final String _tmpNormal_font_colour;
          if (_cursor.isNull(_cursorIndexOfNormalFontColour)) {
            _tmpNormal_font_colour = null;
          } else {
            _tmpNormal_font_colour = _cursor.getString(_cursorIndexOfNormalFontColour);
          }
          final String _tmpNormal_font;
          if (_cursor.isNull(_cursorIndexOfNormalFont)) {
            _tmpNormal_font = null;
          } else {
            _tmpNormal_font = _cursor.getString(_cursorIndexOfNormalFont);
          }
          final Integer _tmpNormal_font_size;
          if (_cursor.isNull(_cursorIndexOfNormalFontSize)) {
            _tmpNormal_font_size = null;
          } else {
            _tmpNormal_font_size = _cursor.getInt(_cursorIndexOfNormalFontSize);
          }
          final String _tmpSleep_over_colour;
          if (_cursor.isNull(_cursorIndexOfSleepOverColour)) {
            _tmpSleep_over_colour = null;
          } else {
            _tmpSleep_over_colour = _cursor.getString(_cursorIndexOfSleepOverColour);
          }
          final String _tmpHome_button_sleep_over_background_colour;
          if (_cursor.isNull(_cursorIndexOfHomeButtonSleepOverBackgroundColour)) {
            _tmpHome_button_sleep_over_background_colour = null;
          } else {
            _tmpHome_button_sleep_over_background_colour = _cursor.getString(_cursorIndexOfHomeButtonSleepOverBackgroundColour);
          }
          final String _tmpEvent_type_scheduled_break_color;
          if (_cursor.isNull(_cursorIndexOfEventTypeScheduledBreakColor)) {
            _tmpEvent_type_scheduled_break_color = null;
          } else {
            _tmpEvent_type_scheduled_break_color = _cursor.getString(_cursorIndexOfEventTypeScheduledBreakColor);
          }
          final String _tmpEven_type_shift_colour;
          if (_cursor.isNull(_cursorIndexOfEvenTypeShiftColour)) {
            _tmpEven_type_shift_colour = null;
          } else {
            _tmpEven_type_shift_colour = _cursor.getString(_cursorIndexOfEvenTypeShiftColour);
          }
          final Boolean _tmpHas_main_menu_logo;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfHasMainMenuLogo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfHasMainMenuLogo);
          }
          _tmpHas_main_menu_logo = _tmp == null ? null : _tmp != 0;
          final String _tmpMain_menu_logo_url;
          if (_cursor.isNull(_cursorIndexOfMainMenuLogoUrl)) {
            _tmpMain_menu_logo_url = null;
          } else {
            _tmpMain_menu_logo_url = _cursor.getString(_cursorIndexOfMainMenuLogoUrl);
          }
          _result = new ConfigFile(_tmpId,_tmpCareorganization_id,_tmpPrimary_colour,_tmpSecondary_colour,_tmpTertairy_colour,_tmpBackground_colour_1,_tmpBackground_colour_2,_tmpBackground_colour_3,_tmpHome_button_background_colour,_tmpFloating_action_button_colour,_tmpAction_button_colour,_tmpOther_button_colour,_tmpEvent_type_service_booking_colour,_tmpEvent_type_job_offer_colour,_tmpEvent_type_reminder_colour,_tmpEvent_type_social_group_colour,_tmpEvent_type_family_colour,_tmpEvent_type_things_and_places_colour,_tmpTask_colour,_tmpReport_colour,_tmpOn_leave_colour,_tmpDay_off_colour,_tmpNo_booking_colour,_tmpHeader_font_colour,_tmpHeader_font,_tmpHeader_font_size,_tmpSub_header_font_colour,_tmpSub_header_font,_tmpSub_header_font_size,_tmpNormal_font_colour,_tmpNormal_font,_tmpNormal_font_size,_tmpSleep_over_colour,_tmpHome_button_sleep_over_background_colour,_tmpEvent_type_scheduled_break_color,_tmpEven_type_shift_colour,_tmpHas_main_menu_logo,_tmpMain_menu_logo_url);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Country>> getAllCountries() {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "class_code");
        final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Country _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpClass_code;
          if (_cursor.isNull(_cursorIndexOfClassCode)) {
            _tmpClass_code = null;
          } else {
            _tmpClass_code = _cursor.getString(_cursorIndexOfClassCode);
          }
          _item = new Country(_tmpId,_tmpName,_tmpCode,_tmpClass_code);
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
  public LiveData<List<OidcProvider>> getAllOidcProviders() {
    final String _sql = "SELECT * FROM oidc_provider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"oidc_provider"}, false, new Callable<List<OidcProvider>>() {
      @Override
      public List<OidcProvider> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfAuthorizationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "authorization_link");
        final List<OidcProvider> _result = new ArrayList<OidcProvider>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OidcProvider _item;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpAuthorization_link;
          if (_cursor.isNull(_cursorIndexOfAuthorizationLink)) {
            _tmpAuthorization_link = null;
          } else {
            _tmpAuthorization_link = _cursor.getString(_cursorIndexOfAuthorizationLink);
          }
          _item = new OidcProvider(_tmpName,_tmpLabel,_tmpAuthorization_link);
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
  public LiveData<List<RelationshipType>> getAllRelationshipTypes() {
    final String _sql = "SELECT * FROM relationship_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"relationship_type"}, false, new Callable<List<RelationshipType>>() {
      @Override
      public List<RelationshipType> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDefaultSecurityroleId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_securityrole_id");
        final List<RelationshipType> _result = new ArrayList<RelationshipType>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RelationshipType _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpDefault_securityrole_id;
          _tmpDefault_securityrole_id = _cursor.getLong(_cursorIndexOfDefaultSecurityroleId);
          _item = new RelationshipType(_tmpId,_tmpName,_tmpDefault_securityrole_id);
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
  public LiveData<List<Service>> getAllServices() {
    final String _sql = "SELECT * FROM service";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"service"}, false, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfPackuptime = CursorUtil.getColumnIndexOrThrow(_cursor, "packuptime");
        final int _cursorIndexOfSetuptime = CursorUtil.getColumnIndexOrThrow(_cursor, "setuptime");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfQualificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification_id");
        final int _cursorIndexOfReportformatId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfOrganisationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_reference");
        final int _cursorIndexOfServiceProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "service_program");
        final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "service_category");
        final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
        final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
        final int _cursorIndexOfBllingcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "bllingcategories");
        final int _cursorIndexOfReportformats = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformats");
        final int _cursorIndexOfIsVisibleToPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_to_patient");
        final int _cursorIndexOfAdditionalReference = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_reference");
        final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
        final int _cursorIndexOfBillingcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "billingcategories");
        final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Service _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final long _tmpCareorganization_id;
          _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
          final String _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final long _tmpPackuptime;
          _tmpPackuptime = _cursor.getLong(_cursorIndexOfPackuptime);
          final long _tmpSetuptime;
          _tmpSetuptime = _cursor.getLong(_cursorIndexOfSetuptime);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final long _tmpQualification_id;
          _tmpQualification_id = _cursor.getLong(_cursorIndexOfQualificationId);
          final long _tmpReportformat_id;
          _tmpReportformat_id = _cursor.getLong(_cursorIndexOfReportformatId);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpOrganisation_reference;
          if (_cursor.isNull(_cursorIndexOfOrganisationReference)) {
            _tmpOrganisation_reference = null;
          } else {
            _tmpOrganisation_reference = _cursor.getString(_cursorIndexOfOrganisationReference);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfServiceProgram)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfServiceProgram);
          }
          final ServiceProgram _tmpService_program = __converters.parseServiceProgram(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfServiceCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfServiceCategory);
          }
          final ServiceCategory _tmpService_category = __converters.parseServiceCategory(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTasks)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
          }
          final List<ServiceTask> _tmpTasks = __converters.parseServiceTaskList(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSkills)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSkills);
          }
          final List<Skill> _tmpSkills = __converters.parseServiceSkillList(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBllingcategories)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBllingcategories);
          }
          final List<BillingCategory> _tmpBllingcategories = __converters.parseBillingCategoryList(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfReportformats)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfReportformats);
          }
          final List<Long> _tmpReportformats = __converters.parseLongList(_tmp_5);
          final Integer _tmpIs_visible_to_patient;
          if (_cursor.isNull(_cursorIndexOfIsVisibleToPatient)) {
            _tmpIs_visible_to_patient = null;
          } else {
            _tmpIs_visible_to_patient = _cursor.getInt(_cursorIndexOfIsVisibleToPatient);
          }
          final String _tmpAdditional_reference;
          if (_cursor.isNull(_cursorIndexOfAdditionalReference)) {
            _tmpAdditional_reference = null;
          } else {
            _tmpAdditional_reference = _cursor.getString(_cursorIndexOfAdditionalReference);
          }
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLineitems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLineitems);
          }
          final List<BookingDetailItem> _tmpLineitems = __converters.parseLineitems(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfBillingcategories)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfBillingcategories);
          }
          final List<BillingCategory> _tmpBillingcategories = __converters.parseBillingCategoryList(_tmp_7);
          _item = new Service(_tmpId,_tmpType,_tmpName,_tmpDescription,_tmpCareorganization_id,_tmpRate,_tmpUnit,_tmpPackuptime,_tmpSetuptime,_tmpNotes,_tmpQualification_id,_tmpReportformat_id,_tmpStatus,_tmpOrganisation_reference,_tmpService_program,_tmpService_category,_tmpTasks,_tmpSkills,_tmpBllingcategories,_tmpReportformats,_tmpIs_visible_to_patient,_tmpAdditional_reference,_tmpLineitems,_tmpBillingcategories);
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
  public LiveData<List<FundingSource>> getAllFundingSources() {
    final String _sql = "SELECT * FROM funding_source";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"funding_source"}, false, new Callable<List<FundingSource>>() {
      @Override
      public List<FundingSource> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "code_type");
        final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code_value");
        final int _cursorIndexOfCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "code_description");
        final List<FundingSource> _result = new ArrayList<FundingSource>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FundingSource _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpCode_type;
          if (_cursor.isNull(_cursorIndexOfCodeType)) {
            _tmpCode_type = null;
          } else {
            _tmpCode_type = _cursor.getString(_cursorIndexOfCodeType);
          }
          final String _tmpCode_value;
          if (_cursor.isNull(_cursorIndexOfCodeValue)) {
            _tmpCode_value = null;
          } else {
            _tmpCode_value = _cursor.getString(_cursorIndexOfCodeValue);
          }
          final String _tmpCode_description;
          if (_cursor.isNull(_cursorIndexOfCodeDescription)) {
            _tmpCode_description = null;
          } else {
            _tmpCode_description = _cursor.getString(_cursorIndexOfCodeDescription);
          }
          _item = new FundingSource(_tmpId,_tmpCode_type,_tmpCode_value,_tmpCode_description);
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
  public LiveData<Salutation> getSalutation(final long id) {
    final String _sql = "SELECT * FROM salutation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"salutation"}, false, new Callable<Salutation>() {
      @Override
      public Salutation call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final Salutation _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Integer _tmpDeleted;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _result = new Salutation(_tmpId,_tmpName,_tmpPosition,_tmpDeleted);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Language> getLanguage(final String languageCode) {
    final String _sql = "SELECT * FROM language WHERE language_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "class_code");
        final Language _result;
        if(_cursor.moveToFirst()) {
          final String _tmpLanguage_code;
          if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpClass_code;
          if (_cursor.isNull(_cursorIndexOfClassCode)) {
            _tmpClass_code = null;
          } else {
            _tmpClass_code = _cursor.getString(_cursorIndexOfClassCode);
          }
          _result = new Language(_tmpLanguage_code,_tmpName,_tmpClass_code);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<School> getSchool(final long id) {
    final String _sql = "SELECT * FROM school WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"school"}, false, new Callable<School>() {
      @Override
      public School call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
        final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading");
        final School _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDetails;
          if (_cursor.isNull(_cursorIndexOfDetails)) {
            _tmpDetails = null;
          } else {
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          }
          final String _tmpSub_heading;
          if (_cursor.isNull(_cursorIndexOfSubHeading)) {
            _tmpSub_heading = null;
          } else {
            _tmpSub_heading = _cursor.getString(_cursorIndexOfSubHeading);
          }
          _result = new School(_tmpId,_tmpTitle,_tmpDetails,_tmpSub_heading);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Country> getCountry(final long id) {
    final String _sql = "SELECT * FROM country WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "class_code");
        final Country _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpClass_code;
          if (_cursor.isNull(_cursorIndexOfClassCode)) {
            _tmpClass_code = null;
          } else {
            _tmpClass_code = _cursor.getString(_cursorIndexOfClassCode);
          }
          _result = new Country(_tmpId,_tmpName,_tmpCode,_tmpClass_code);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Service> getService(final long id) {
    final String _sql = "SELECT * FROM service WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"service"}, false, new Callable<Service>() {
      @Override
      public Service call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfPackuptime = CursorUtil.getColumnIndexOrThrow(_cursor, "packuptime");
        final int _cursorIndexOfSetuptime = CursorUtil.getColumnIndexOrThrow(_cursor, "setuptime");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfQualificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification_id");
        final int _cursorIndexOfReportformatId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfOrganisationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_reference");
        final int _cursorIndexOfServiceProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "service_program");
        final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "service_category");
        final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
        final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
        final int _cursorIndexOfBllingcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "bllingcategories");
        final int _cursorIndexOfReportformats = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformats");
        final int _cursorIndexOfIsVisibleToPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_to_patient");
        final int _cursorIndexOfAdditionalReference = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_reference");
        final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
        final int _cursorIndexOfBillingcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "billingcategories");
        final Service _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final long _tmpCareorganization_id;
          _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
          final String _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final long _tmpPackuptime;
          _tmpPackuptime = _cursor.getLong(_cursorIndexOfPackuptime);
          final long _tmpSetuptime;
          _tmpSetuptime = _cursor.getLong(_cursorIndexOfSetuptime);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final long _tmpQualification_id;
          _tmpQualification_id = _cursor.getLong(_cursorIndexOfQualificationId);
          final long _tmpReportformat_id;
          _tmpReportformat_id = _cursor.getLong(_cursorIndexOfReportformatId);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpOrganisation_reference;
          if (_cursor.isNull(_cursorIndexOfOrganisationReference)) {
            _tmpOrganisation_reference = null;
          } else {
            _tmpOrganisation_reference = _cursor.getString(_cursorIndexOfOrganisationReference);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfServiceProgram)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfServiceProgram);
          }
          final ServiceProgram _tmpService_program = __converters.parseServiceProgram(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfServiceCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfServiceCategory);
          }
          final ServiceCategory _tmpService_category = __converters.parseServiceCategory(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTasks)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
          }
          final List<ServiceTask> _tmpTasks = __converters.parseServiceTaskList(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSkills)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSkills);
          }
          final List<Skill> _tmpSkills = __converters.parseServiceSkillList(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBllingcategories)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBllingcategories);
          }
          final List<BillingCategory> _tmpBllingcategories = __converters.parseBillingCategoryList(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfReportformats)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfReportformats);
          }
          final List<Long> _tmpReportformats = __converters.parseLongList(_tmp_5);
          final Integer _tmpIs_visible_to_patient;
          if (_cursor.isNull(_cursorIndexOfIsVisibleToPatient)) {
            _tmpIs_visible_to_patient = null;
          } else {
            _tmpIs_visible_to_patient = _cursor.getInt(_cursorIndexOfIsVisibleToPatient);
          }
          final String _tmpAdditional_reference;
          if (_cursor.isNull(_cursorIndexOfAdditionalReference)) {
            _tmpAdditional_reference = null;
          } else {
            _tmpAdditional_reference = _cursor.getString(_cursorIndexOfAdditionalReference);
          }
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLineitems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLineitems);
          }
          final List<BookingDetailItem> _tmpLineitems = __converters.parseLineitems(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfBillingcategories)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfBillingcategories);
          }
          final List<BillingCategory> _tmpBillingcategories = __converters.parseBillingCategoryList(_tmp_7);
          _result = new Service(_tmpId,_tmpType,_tmpName,_tmpDescription,_tmpCareorganization_id,_tmpRate,_tmpUnit,_tmpPackuptime,_tmpSetuptime,_tmpNotes,_tmpQualification_id,_tmpReportformat_id,_tmpStatus,_tmpOrganisation_reference,_tmpService_program,_tmpService_category,_tmpTasks,_tmpSkills,_tmpBllingcategories,_tmpReportformats,_tmpIs_visible_to_patient,_tmpAdditional_reference,_tmpLineitems,_tmpBillingcategories);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FundingSource> getFundingSource(final long id) {
    final String _sql = "SELECT * FROM funding_source WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"funding_source"}, false, new Callable<FundingSource>() {
      @Override
      public FundingSource call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "code_type");
        final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code_value");
        final int _cursorIndexOfCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "code_description");
        final FundingSource _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpCode_type;
          if (_cursor.isNull(_cursorIndexOfCodeType)) {
            _tmpCode_type = null;
          } else {
            _tmpCode_type = _cursor.getString(_cursorIndexOfCodeType);
          }
          final String _tmpCode_value;
          if (_cursor.isNull(_cursorIndexOfCodeValue)) {
            _tmpCode_value = null;
          } else {
            _tmpCode_value = _cursor.getString(_cursorIndexOfCodeValue);
          }
          final String _tmpCode_description;
          if (_cursor.isNull(_cursorIndexOfCodeDescription)) {
            _tmpCode_description = null;
          } else {
            _tmpCode_description = _cursor.getString(_cursorIndexOfCodeDescription);
          }
          _result = new FundingSource(_tmpId,_tmpCode_type,_tmpCode_value,_tmpCode_description);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ReportFormat> getReportFormat(final long id) {
    final String _sql = "SELECT * FROM report_format WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_format"}, false, new Callable<ReportFormat>() {
      @Override
      public ReportFormat call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfAssociatedCalendarcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_calendarcategory_id");
        final int _cursorIndexOfCareorganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganization_id");
        final int _cursorIndexOfForClient = CursorUtil.getColumnIndexOrThrow(_cursor, "for_client");
        final int _cursorIndexOfForConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "for_connection");
        final int _cursorIndexOfForHeadOfficeUseOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "for_head_office_use_only");
        final int _cursorIndexOfForOrganisationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "for_organisation_user");
        final int _cursorIndexOfIsClockonQuestionnaire = CursorUtil.getColumnIndexOrThrow(_cursor, "is_clockon_questionnaire");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfReportformatcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformatcategory_id");
        final int _cursorIndexOfReportformatCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformat_category");
        final int _cursorIndexOfVisibleToAllPatients = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_all_patients");
        final int _cursorIndexOfVisibleToAllStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_all_staff");
        final int _cursorIndexOfWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow");
        final int _cursorIndexOfReportpropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportproperty_type");
        final int _cursorIndexOfReportLookup = CursorUtil.getColumnIndexOrThrow(_cursor, "report_lookup");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
        final int _cursorIndexOfAssociatedtoSecurityroles = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedto_securityroles");
        final int _cursorIndexOfForLateCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "for_late_checkin");
        final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsOverridden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_overridden");
        final ReportFormat _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAssociated_calendarcategory_id;
          if (_cursor.isNull(_cursorIndexOfAssociatedCalendarcategoryId)) {
            _tmpAssociated_calendarcategory_id = null;
          } else {
            _tmpAssociated_calendarcategory_id = _cursor.getString(_cursorIndexOfAssociatedCalendarcategoryId);
          }
          final long _tmpCareorganization_id;
          _tmpCareorganization_id = _cursor.getLong(_cursorIndexOfCareorganizationId);
          final int _tmpFor_client;
          _tmpFor_client = _cursor.getInt(_cursorIndexOfForClient);
          final int _tmpFor_connection;
          _tmpFor_connection = _cursor.getInt(_cursorIndexOfForConnection);
          final int _tmpFor_head_office_use_only;
          _tmpFor_head_office_use_only = _cursor.getInt(_cursorIndexOfForHeadOfficeUseOnly);
          final int _tmpFor_organisation_user;
          _tmpFor_organisation_user = _cursor.getInt(_cursorIndexOfForOrganisationUser);
          final int _tmpIs_clockon_questionnaire;
          _tmpIs_clockon_questionnaire = _cursor.getInt(_cursorIndexOfIsClockonQuestionnaire);
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final long _tmpReportformatcategory_id;
          _tmpReportformatcategory_id = _cursor.getLong(_cursorIndexOfReportformatcategoryId);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfReportformatCategory)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfReportformatCategory);
          }
          final ReportFormatCategory _tmpReportformat_category = __converters.parseReportFormatCategory(_tmp);
          final int _tmpVisible_to_all_patients;
          _tmpVisible_to_all_patients = _cursor.getInt(_cursorIndexOfVisibleToAllPatients);
          final int _tmpVisible_to_all_staff;
          _tmpVisible_to_all_staff = _cursor.getInt(_cursorIndexOfVisibleToAllStaff);
          final String _tmpWorkflow;
          if (_cursor.isNull(_cursorIndexOfWorkflow)) {
            _tmpWorkflow = null;
          } else {
            _tmpWorkflow = _cursor.getString(_cursorIndexOfWorkflow);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfReportpropertyType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfReportpropertyType);
          }
          final List<ReportPropertyType> _tmpReportproperty_type = __converters.parseReportPropertyTypeList(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfReportLookup)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfReportLookup);
          }
          final List<ReportLookup> _tmpReport_lookup = __converters.parseReportLookupList(_tmp_2);
          final boolean _tmpIs_completed;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIs_completed = _tmp_3 != 0;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAssociatedtoSecurityroles)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfAssociatedtoSecurityroles);
          }
          final List<ReportFormatAssociation> _tmpAssociatedto_securityroles = __converters.parseReportFormatAssociation(_tmp_4);
          final boolean _tmpFor_late_checkin;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfForLateCheckin);
          _tmpFor_late_checkin = _tmp_5 != 0;
          final Long _tmpReport_id;
          if (_cursor.isNull(_cursorIndexOfReportId)) {
            _tmpReport_id = null;
          } else {
            _tmpReport_id = _cursor.getLong(_cursorIndexOfReportId);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final Boolean _tmpIs_overridden;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsOverridden)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsOverridden);
          }
          _tmpIs_overridden = _tmp_6 == null ? null : _tmp_6 != 0;
          _result = new ReportFormat(_tmpId,_tmpName,_tmpAssociated_calendarcategory_id,_tmpCareorganization_id,_tmpFor_client,_tmpFor_connection,_tmpFor_head_office_use_only,_tmpFor_organisation_user,_tmpIs_clockon_questionnaire,_tmpIs_deleted,_tmpReportformatcategory_id,_tmpReportformat_category,_tmpVisible_to_all_patients,_tmpVisible_to_all_staff,_tmpWorkflow,_tmpReportproperty_type,_tmpReport_lookup,_tmpIs_completed,_tmpAssociatedto_securityroles,_tmpFor_late_checkin,_tmpReport_id,_tmpStatus,_tmpIs_overridden);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<OidcProvider> getOidcProvider(final String id) {
    final String _sql = "SELECT * FROM oidc_provider WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"oidc_provider"}, false, new Callable<OidcProvider>() {
      @Override
      public OidcProvider call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfAuthorizationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "authorization_link");
        final OidcProvider _result;
        if(_cursor.moveToFirst()) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpAuthorization_link;
          if (_cursor.isNull(_cursorIndexOfAuthorizationLink)) {
            _tmpAuthorization_link = null;
          } else {
            _tmpAuthorization_link = _cursor.getString(_cursorIndexOfAuthorizationLink);
          }
          _result = new OidcProvider(_tmpName,_tmpLabel,_tmpAuthorization_link);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Connection> getConnection(final long userId) {
    final String _sql = "SELECT * FROM connection WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"connection"}, false, new Callable<Connection>() {
      @Override
      public Connection call() throws Exception {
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
        final Connection _result;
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
          _tmpIs_added = _tmp_5 != 0;
          final long _tmpItem_position;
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
          final Long _tmpCareorganisation_id;
          if (_cursor.isNull(_cursorIndexOfCareorganisationId)) {
            _tmpCareorganisation_id = null;
          } else {
            _tmpCareorganisation_id = _cursor.getLong(_cursorIndexOfCareorganisationId);
          }
          _result = new Connection(_tmpUser_id,_tmpUsername,_tmpSystem_user,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpNick_name,_tmpGender,_tmpDate_of_birth,_tmpLandline,_tmpEmail,_tmpMobile,_tmpSkype,_tmpLongitude,_tmpLatitude,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpState,_tmpPostal_code,_tmpProfile_picture_mime_type,_tmpProfile_picture_url,_tmpBackground_mime_type,_tmpBackground_url,_tmpPatient_relationships,_tmpLanguage,_tmpCountry,_tmpSalutation,_tmpIs_staff,_tmpAllocated_care_manager_user_id,_tmpAllocated_rostering_consultant,_tmpAllocated_scheduling_consultant,_tmpUser_type,_tmpStatus,_tmpCareorganization_users,_tmpFull_name,_tmpIs_added,_tmpItem_position,_tmpIs_item_selected,_tmpTimezone_name,_tmpCareorganisation_id);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserProfile> getUserProfile(final long userId) {
    final String _sql = "SELECT * FROM user_profile WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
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
        final int _cursorIndexOfIsUsingPseudonym = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_pseudonym");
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
        if(_cursor.moveToFirst()) {
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSalutation);
          }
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
          _tmpUsing_pseudonym = _cursor.getInt(_cursorIndexOfIsUsingPseudonym);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CareOrganizationLocation> getCareOrganizationLocation(final long id) {
    final String _sql = "SELECT * FROM care_organization_location WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"care_organization_location"}, false, new Callable<CareOrganizationLocation>() {
      @Override
      public CareOrganizationLocation call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
        final int _cursorIndexOfUnitStatenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_statenumber");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "landline");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final CareOrganizationLocation _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpLocation_id;
          _tmpLocation_id = _cursor.getLong(_cursorIndexOfLocationId);
          final long _tmpOrganisation_id;
          _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCountry);
          }
          final Country _tmpCountry = __converters.parseCountry(_tmp);
          final long _tmpCountry_id;
          _tmpCountry_id = _cursor.getLong(_cursorIndexOfCountryId);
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
          final String _tmpUnit_statenumber;
          if (_cursor.isNull(_cursorIndexOfUnitStatenumber)) {
            _tmpUnit_statenumber = null;
          } else {
            _tmpUnit_statenumber = _cursor.getString(_cursorIndexOfUnitStatenumber);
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
          final String _tmpLandline;
          if (_cursor.isNull(_cursorIndexOfLandline)) {
            _tmpLandline = null;
          } else {
            _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
          }
          final String _tmpMobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpMobile = null;
          } else {
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result = new CareOrganizationLocation(_tmpId,_tmpLocation_id,_tmpOrganisation_id,_tmpName,_tmpCategory,_tmpIs_deleted,_tmpCountry,_tmpCountry_id,_tmpUnit_number,_tmpStreet_number,_tmpStreet_name,_tmpSuburb,_tmpUnit_statenumber,_tmpState,_tmpPostal_code,_tmpLandline,_tmpMobile,_tmpEmail,_tmpLongitude,_tmpLatitude);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<RelationshipType> getRelationshipType(final long id) {
    final String _sql = "SELECT * FROM relationship_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"relationship_type"}, false, new Callable<RelationshipType>() {
      @Override
      public RelationshipType call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDefaultSecurityroleId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_securityrole_id");
        final RelationshipType _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpDefault_securityrole_id;
          _tmpDefault_securityrole_id = _cursor.getLong(_cursorIndexOfDefaultSecurityroleId);
          _result = new RelationshipType(_tmpId,_tmpName,_tmpDefault_securityrole_id);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MediaItemCategory> getMediaItemCategory(final long id) {
    final String _sql = "SELECT * FROM media_item_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"media_item_category"}, false, new Callable<MediaItemCategory>() {
      @Override
      public MediaItemCategory call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final MediaItemCategory _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpOrganisation_id;
          _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpColour;
          if (_cursor.isNull(_cursorIndexOfColour)) {
            _tmpColour = null;
          } else {
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIcon);
          }
          final ResponseImage _tmpIcon = __converters.parseReportImage(_tmp);
          _result = new MediaItemCategory(_tmpId,_tmpOrganisation_id,_tmpName,_tmpColour,_tmpStatus,_tmpIcon);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MessageCategory> getMessageCategory(final long id) {
    final String _sql = "SELECT * FROM message_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_category"}, false, new Callable<MessageCategory>() {
      @Override
      public MessageCategory call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final MessageCategory _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result = new MessageCategory(_tmpId,_tmpName);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CalendarCategory> getCalendarCategory(final long id) {
    final String _sql = "SELECT * FROM calendar_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendar_category"}, false, new Callable<CalendarCategory>() {
      @Override
      public CalendarCategory call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfMobileicon = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileicon");
        final CalendarCategory _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpMobileicon;
          if (_cursor.isNull(_cursorIndexOfMobileicon)) {
            _tmpMobileicon = null;
          } else {
            _tmpMobileicon = _cursor.getString(_cursorIndexOfMobileicon);
          }
          _result = new CalendarCategory(_tmpId,_tmpType,_tmpIcon,_tmpMobileicon);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TaskCategory> getTaskCategory(final long id) {
    final String _sql = "SELECT * FROM task_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_category"}, false, new Callable<TaskCategory>() {
      @Override
      public TaskCategory call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_id");
        final TaskCategory _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpColour;
          if (_cursor.isNull(_cursorIndexOfColour)) {
            _tmpColour = null;
          } else {
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpTask_type_id;
          _tmpTask_type_id = _cursor.getLong(_cursorIndexOfTaskTypeId);
          _result = new TaskCategory(_tmpId,_tmpName,_tmpDescription,_tmpColour,_tmpType,_tmpTask_type_id);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TreatmentType>> getAllTreatmentTypes() {
    final String _sql = "SELECT * FROM treatment_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"treatment_type"}, false, new Callable<List<TreatmentType>>() {
      @Override
      public List<TreatmentType> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final List<TreatmentType> _result = new ArrayList<TreatmentType>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TreatmentType _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpOrganisation_id;
          if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
            _tmpOrganisation_id = null;
          } else {
            _tmpOrganisation_id = _cursor.getString(_cursorIndexOfOrganisationId);
          }
          final String _tmpUser_id;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUser_id = null;
          } else {
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
          }
          _item = new TreatmentType(_tmpId,_tmpName,_tmpDescription,_tmpOrganisation_id,_tmpUser_id);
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
  public LiveData<List<ConditionType>> getAllConditionTypes() {
    final String _sql = "SELECT * FROM condition_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"condition_type"}, false, new Callable<List<ConditionType>>() {
      @Override
      public List<ConditionType> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final List<ConditionType> _result = new ArrayList<ConditionType>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ConditionType _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpOrganisation_id;
          if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
            _tmpOrganisation_id = null;
          } else {
            _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpUser_id;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUser_id = null;
          } else {
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          }
          _item = new ConditionType(_tmpId,_tmpOrganisation_id,_tmpName,_tmpDescription,_tmpUser_id);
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
  public LiveData<List<Goal>> getAllGoals() {
    final String _sql = "SELECT * FROM goal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfActionplanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "actionplan_description");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfDateReported = CursorUtil.getColumnIndexOrThrow(_cursor, "date_reported");
        final int _cursorIndexOfDateResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "date_resolved");
        final int _cursorIndexOfConditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_type");
        final int _cursorIndexOfTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_type");
        final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
        final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_user_id");
        final int _cursorIndexOfPatientconditiontreatmentplanHealthgoals = CursorUtil.getColumnIndexOrThrow(_cursor, "patientconditiontreatmentplan_healthgoals");
        final int _cursorIndexOfPatientconditiontreatmentplanAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "patientconditiontreatmentplan_attachments");
        final int _cursorIndexOfCalendarItem = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_item");
        final int _cursorIndexOfTrackables = CursorUtil.getColumnIndexOrThrow(_cursor, "trackables");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
        final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
        final int _cursorIndexOfInternalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_notes");
        final int _cursorIndexOfIsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_goal");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfReviewAt = CursorUtil.getColumnIndexOrThrow(_cursor, "review_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
        final int _cursorIndexOfCareDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "care_domain");
        final int _cursorIndexOfCreatedbyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user");
        final int _cursorIndexOfModifiedbyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby_user");
        final int _cursorIndexOfReviewbyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewby_user");
        final int _cursorIndexOfPersonResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "person_responsible");
        final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "change_type");
        final int _cursorIndexOfChangeNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "change_notes");
        final int _cursorIndexOfReportformats = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformats");
        final int _cursorIndexOfPatientConditiontreatmentplanVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_conditiontreatmentplan_version_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Goal _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpActionplan_description;
          if (_cursor.isNull(_cursorIndexOfActionplanDescription)) {
            _tmpActionplan_description = null;
          } else {
            _tmpActionplan_description = _cursor.getString(_cursorIndexOfActionplanDescription);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpDate_reported;
          if (_cursor.isNull(_cursorIndexOfDateReported)) {
            _tmpDate_reported = null;
          } else {
            _tmpDate_reported = _cursor.getString(_cursorIndexOfDateReported);
          }
          final String _tmpDate_resolved;
          if (_cursor.isNull(_cursorIndexOfDateResolved)) {
            _tmpDate_resolved = null;
          } else {
            _tmpDate_resolved = _cursor.getString(_cursorIndexOfDateResolved);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfConditionType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfConditionType);
          }
          final ConditionType _tmpCondition_type = __converters.parseConditionType(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTreatmentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTreatmentType);
          }
          final TreatmentType _tmpTreatment_type = __converters.parseTreatmentType(_tmp_1);
          final long _tmpCreatedby_user_id;
          _tmpCreatedby_user_id = _cursor.getLong(_cursorIndexOfCreatedbyUserId);
          final long _tmpPatient_user_id;
          _tmpPatient_user_id = _cursor.getLong(_cursorIndexOfPatientUserId);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPatientconditiontreatmentplanHealthgoals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPatientconditiontreatmentplanHealthgoals);
          }
          final List<PatientTreatmentplanHealthGoal> _tmpPatientconditiontreatmentplan_healthgoals = __converters.parsePatientTreatmentHealthGoalList(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPatientconditiontreatmentplanAttachments)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPatientconditiontreatmentplanAttachments);
          }
          final List<PatientConditionTreatmentPlanAttachments> _tmpPatientconditiontreatmentplan_attachments = __converters.parsePatientConditionTreatmentPlanAttachmentList(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCalendarItem)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCalendarItem);
          }
          final CalendarReminder _tmpCalendar_item = __converters.parseCalendarReminder(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTrackables)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfTrackables);
          }
          final List<Trackable> _tmpTrackables = __converters.parseTrackables(_tmp_5);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfGoals)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfGoals);
          }
          final List<String> _tmpGoals = __converters.parseStringList(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfConditions)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfConditions);
          }
          final List<String> _tmpConditions = __converters.parseStringList(_tmp_7);
          final String _tmpInternal_notes;
          if (_cursor.isNull(_cursorIndexOfInternalNotes)) {
            _tmpInternal_notes = null;
          } else {
            _tmpInternal_notes = _cursor.getString(_cursorIndexOfInternalNotes);
          }
          final Integer _tmpIs_goal;
          if (_cursor.isNull(_cursorIndexOfIsGoal)) {
            _tmpIs_goal = null;
          } else {
            _tmpIs_goal = _cursor.getInt(_cursorIndexOfIsGoal);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpReview_at;
          if (_cursor.isNull(_cursorIndexOfReviewAt)) {
            _tmpReview_at = null;
          } else {
            _tmpReview_at = _cursor.getString(_cursorIndexOfReviewAt);
          }
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpModified_at;
          if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
            _tmpModified_at = null;
          } else {
            _tmpModified_at = _cursor.getString(_cursorIndexOfModifiedAt);
          }
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfCareDomain)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfCareDomain);
          }
          final CareDomain _tmpCare_domain = __converters.parseCareDomain(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCreatedbyUser)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCreatedbyUser);
          }
          final Goal.UserInfoData _tmpCreatedby_user = __converters.parseUserInfoData(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfModifiedbyUser)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfModifiedbyUser);
          }
          final Goal.UserInfoData _tmpModifiedby_user = __converters.parseUserInfoData(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfReviewbyUser)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfReviewbyUser);
          }
          final Goal.UserInfoData _tmpReviewby_user = __converters.parseUserInfoData(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfPersonResponsible)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfPersonResponsible);
          }
          final PersonResponsible _tmpPerson_responsible = __converters.parsePersonResponsible(_tmp_12);
          final String _tmpChange_type;
          if (_cursor.isNull(_cursorIndexOfChangeType)) {
            _tmpChange_type = null;
          } else {
            _tmpChange_type = _cursor.getString(_cursorIndexOfChangeType);
          }
          final String _tmpChange_notes;
          if (_cursor.isNull(_cursorIndexOfChangeNotes)) {
            _tmpChange_notes = null;
          } else {
            _tmpChange_notes = _cursor.getString(_cursorIndexOfChangeNotes);
          }
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReportformats)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfReportformats);
          }
          final List<Long> _tmpReportformats = __converters.parseLongList(_tmp_13);
          final Long _tmpPatient_conditiontreatmentplan_version_id;
          if (_cursor.isNull(_cursorIndexOfPatientConditiontreatmentplanVersionId)) {
            _tmpPatient_conditiontreatmentplan_version_id = null;
          } else {
            _tmpPatient_conditiontreatmentplan_version_id = _cursor.getLong(_cursorIndexOfPatientConditiontreatmentplanVersionId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item = new Goal(_tmpId,_tmpName,_tmpDescription,_tmpActionplan_description,_tmpCreated,_tmpDate_reported,_tmpDate_resolved,_tmpCondition_type,_tmpTreatment_type,_tmpCreatedby_user_id,_tmpPatient_user_id,_tmpPatientconditiontreatmentplan_healthgoals,_tmpPatientconditiontreatmentplan_attachments,_tmpCalendar_item,_tmpTrackables,_tmpTitle,_tmpGoals,_tmpConditions,_tmpInternal_notes,_tmpIs_goal,_tmpStatus,_tmpReview_at,_tmpCreated_at,_tmpModified_at,_tmpCare_domain,_tmpCreatedby_user,_tmpModifiedby_user,_tmpReviewby_user,_tmpPerson_responsible,_tmpChange_type,_tmpChange_notes,_tmpReportformats,_tmpPatient_conditiontreatmentplan_version_id,_tmpType);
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
  public LiveData<TreatmentType> getTreatmentType(final long id) {
    final String _sql = "SELECT * FROM treatment_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"treatment_type"}, false, new Callable<TreatmentType>() {
      @Override
      public TreatmentType call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final TreatmentType _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpOrganisation_id;
          if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
            _tmpOrganisation_id = null;
          } else {
            _tmpOrganisation_id = _cursor.getString(_cursorIndexOfOrganisationId);
          }
          final String _tmpUser_id;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUser_id = null;
          } else {
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
          }
          _result = new TreatmentType(_tmpId,_tmpName,_tmpDescription,_tmpOrganisation_id,_tmpUser_id);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Goal> getGoal(final long id) {
    final String _sql = "SELECT * FROM goal WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"goal"}, false, new Callable<Goal>() {
      @Override
      public Goal call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfActionplanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "actionplan_description");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfDateReported = CursorUtil.getColumnIndexOrThrow(_cursor, "date_reported");
        final int _cursorIndexOfDateResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "date_resolved");
        final int _cursorIndexOfConditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_type");
        final int _cursorIndexOfTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_type");
        final int _cursorIndexOfCreatedbyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user_id");
        final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_user_id");
        final int _cursorIndexOfPatientconditiontreatmentplanHealthgoals = CursorUtil.getColumnIndexOrThrow(_cursor, "patientconditiontreatmentplan_healthgoals");
        final int _cursorIndexOfPatientconditiontreatmentplanAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "patientconditiontreatmentplan_attachments");
        final int _cursorIndexOfCalendarItem = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_item");
        final int _cursorIndexOfTrackables = CursorUtil.getColumnIndexOrThrow(_cursor, "trackables");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
        final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
        final int _cursorIndexOfInternalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_notes");
        final int _cursorIndexOfIsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_goal");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfReviewAt = CursorUtil.getColumnIndexOrThrow(_cursor, "review_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
        final int _cursorIndexOfCareDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "care_domain");
        final int _cursorIndexOfCreatedbyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby_user");
        final int _cursorIndexOfModifiedbyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedby_user");
        final int _cursorIndexOfReviewbyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewby_user");
        final int _cursorIndexOfPersonResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "person_responsible");
        final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "change_type");
        final int _cursorIndexOfChangeNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "change_notes");
        final int _cursorIndexOfReportformats = CursorUtil.getColumnIndexOrThrow(_cursor, "reportformats");
        final int _cursorIndexOfPatientConditiontreatmentplanVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_conditiontreatmentplan_version_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final Goal _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpActionplan_description;
          if (_cursor.isNull(_cursorIndexOfActionplanDescription)) {
            _tmpActionplan_description = null;
          } else {
            _tmpActionplan_description = _cursor.getString(_cursorIndexOfActionplanDescription);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpDate_reported;
          if (_cursor.isNull(_cursorIndexOfDateReported)) {
            _tmpDate_reported = null;
          } else {
            _tmpDate_reported = _cursor.getString(_cursorIndexOfDateReported);
          }
          final String _tmpDate_resolved;
          if (_cursor.isNull(_cursorIndexOfDateResolved)) {
            _tmpDate_resolved = null;
          } else {
            _tmpDate_resolved = _cursor.getString(_cursorIndexOfDateResolved);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfConditionType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfConditionType);
          }
          final ConditionType _tmpCondition_type = __converters.parseConditionType(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTreatmentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTreatmentType);
          }
          final TreatmentType _tmpTreatment_type = __converters.parseTreatmentType(_tmp_1);
          final long _tmpCreatedby_user_id;
          _tmpCreatedby_user_id = _cursor.getLong(_cursorIndexOfCreatedbyUserId);
          final long _tmpPatient_user_id;
          _tmpPatient_user_id = _cursor.getLong(_cursorIndexOfPatientUserId);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPatientconditiontreatmentplanHealthgoals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPatientconditiontreatmentplanHealthgoals);
          }
          final List<PatientTreatmentplanHealthGoal> _tmpPatientconditiontreatmentplan_healthgoals = __converters.parsePatientTreatmentHealthGoalList(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPatientconditiontreatmentplanAttachments)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPatientconditiontreatmentplanAttachments);
          }
          final List<PatientConditionTreatmentPlanAttachments> _tmpPatientconditiontreatmentplan_attachments = __converters.parsePatientConditionTreatmentPlanAttachmentList(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCalendarItem)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCalendarItem);
          }
          final CalendarReminder _tmpCalendar_item = __converters.parseCalendarReminder(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTrackables)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfTrackables);
          }
          final List<Trackable> _tmpTrackables = __converters.parseTrackables(_tmp_5);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfGoals)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfGoals);
          }
          final List<String> _tmpGoals = __converters.parseStringList(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfConditions)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfConditions);
          }
          final List<String> _tmpConditions = __converters.parseStringList(_tmp_7);
          final String _tmpInternal_notes;
          if (_cursor.isNull(_cursorIndexOfInternalNotes)) {
            _tmpInternal_notes = null;
          } else {
            _tmpInternal_notes = _cursor.getString(_cursorIndexOfInternalNotes);
          }
          final Integer _tmpIs_goal;
          if (_cursor.isNull(_cursorIndexOfIsGoal)) {
            _tmpIs_goal = null;
          } else {
            _tmpIs_goal = _cursor.getInt(_cursorIndexOfIsGoal);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpReview_at;
          if (_cursor.isNull(_cursorIndexOfReviewAt)) {
            _tmpReview_at = null;
          } else {
            _tmpReview_at = _cursor.getString(_cursorIndexOfReviewAt);
          }
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpModified_at;
          if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
            _tmpModified_at = null;
          } else {
            _tmpModified_at = _cursor.getString(_cursorIndexOfModifiedAt);
          }
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfCareDomain)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfCareDomain);
          }
          final CareDomain _tmpCare_domain = __converters.parseCareDomain(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCreatedbyUser)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCreatedbyUser);
          }
          final Goal.UserInfoData _tmpCreatedby_user = __converters.parseUserInfoData(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfModifiedbyUser)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfModifiedbyUser);
          }
          final Goal.UserInfoData _tmpModifiedby_user = __converters.parseUserInfoData(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfReviewbyUser)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfReviewbyUser);
          }
          final Goal.UserInfoData _tmpReviewby_user = __converters.parseUserInfoData(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfPersonResponsible)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfPersonResponsible);
          }
          final PersonResponsible _tmpPerson_responsible = __converters.parsePersonResponsible(_tmp_12);
          final String _tmpChange_type;
          if (_cursor.isNull(_cursorIndexOfChangeType)) {
            _tmpChange_type = null;
          } else {
            _tmpChange_type = _cursor.getString(_cursorIndexOfChangeType);
          }
          final String _tmpChange_notes;
          if (_cursor.isNull(_cursorIndexOfChangeNotes)) {
            _tmpChange_notes = null;
          } else {
            _tmpChange_notes = _cursor.getString(_cursorIndexOfChangeNotes);
          }
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReportformats)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfReportformats);
          }
          final List<Long> _tmpReportformats = __converters.parseLongList(_tmp_13);
          final Long _tmpPatient_conditiontreatmentplan_version_id;
          if (_cursor.isNull(_cursorIndexOfPatientConditiontreatmentplanVersionId)) {
            _tmpPatient_conditiontreatmentplan_version_id = null;
          } else {
            _tmpPatient_conditiontreatmentplan_version_id = _cursor.getLong(_cursorIndexOfPatientConditiontreatmentplanVersionId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _result = new Goal(_tmpId,_tmpName,_tmpDescription,_tmpActionplan_description,_tmpCreated,_tmpDate_reported,_tmpDate_resolved,_tmpCondition_type,_tmpTreatment_type,_tmpCreatedby_user_id,_tmpPatient_user_id,_tmpPatientconditiontreatmentplan_healthgoals,_tmpPatientconditiontreatmentplan_attachments,_tmpCalendar_item,_tmpTrackables,_tmpTitle,_tmpGoals,_tmpConditions,_tmpInternal_notes,_tmpIs_goal,_tmpStatus,_tmpReview_at,_tmpCreated_at,_tmpModified_at,_tmpCare_domain,_tmpCreatedby_user,_tmpModifiedby_user,_tmpReviewby_user,_tmpPerson_responsible,_tmpChange_type,_tmpChange_notes,_tmpReportformats,_tmpPatient_conditiontreatmentplan_version_id,_tmpType);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ConditionType> getConditionType(final long id) {
    final String _sql = "SELECT * FROM condition_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"condition_type"}, false, new Callable<ConditionType>() {
      @Override
      public ConditionType call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final ConditionType _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpOrganisation_id;
          if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
            _tmpOrganisation_id = null;
          } else {
            _tmpOrganisation_id = _cursor.getLong(_cursorIndexOfOrganisationId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpUser_id;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUser_id = null;
          } else {
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          }
          _result = new ConditionType(_tmpId,_tmpOrganisation_id,_tmpName,_tmpDescription,_tmpUser_id);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ActiveCarerVisit>> getAllActiveCarerVisits() {
    final String _sql = "SELECT * FROM active_carer_visit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_carer_visit"}, false, new Callable<List<ActiveCarerVisit>>() {
      @Override
      public List<ActiveCarerVisit> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_user_id");
        final int _cursorIndexOfCareorganizationuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganizationuser_id");
        final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
        final int _cursorIndexOfCheckinmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinmethod");
        final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout");
        final int _cursorIndexOfCheckoutmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutmethod");
        final int _cursorIndexOfCalendarscheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarschedule_id");
        final int _cursorIndexOfCalendarscheduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarschedule_start_time");
        final int _cursorIndexOfEstimatedCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_checkout_time");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfCalendarItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_item_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final List<ActiveCarerVisit> _result = new ArrayList<ActiveCarerVisit>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ActiveCarerVisit _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPatient_user_id;
          _tmpPatient_user_id = _cursor.getLong(_cursorIndexOfPatientUserId);
          final long _tmpCareorganizationuser_id;
          _tmpCareorganizationuser_id = _cursor.getLong(_cursorIndexOfCareorganizationuserId);
          final String _tmpCheckin;
          if (_cursor.isNull(_cursorIndexOfCheckin)) {
            _tmpCheckin = null;
          } else {
            _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
          }
          final String _tmpCheckinmethod;
          if (_cursor.isNull(_cursorIndexOfCheckinmethod)) {
            _tmpCheckinmethod = null;
          } else {
            _tmpCheckinmethod = _cursor.getString(_cursorIndexOfCheckinmethod);
          }
          final String _tmpCheckout;
          if (_cursor.isNull(_cursorIndexOfCheckout)) {
            _tmpCheckout = null;
          } else {
            _tmpCheckout = _cursor.getString(_cursorIndexOfCheckout);
          }
          final String _tmpCheckoutmethod;
          if (_cursor.isNull(_cursorIndexOfCheckoutmethod)) {
            _tmpCheckoutmethod = null;
          } else {
            _tmpCheckoutmethod = _cursor.getString(_cursorIndexOfCheckoutmethod);
          }
          final long _tmpCalendarschedule_id;
          _tmpCalendarschedule_id = _cursor.getLong(_cursorIndexOfCalendarscheduleId);
          final String _tmpCalendarschedule_start_time;
          if (_cursor.isNull(_cursorIndexOfCalendarscheduleStartTime)) {
            _tmpCalendarschedule_start_time = null;
          } else {
            _tmpCalendarschedule_start_time = _cursor.getString(_cursorIndexOfCalendarscheduleStartTime);
          }
          final String _tmpEstimated_checkout_time;
          if (_cursor.isNull(_cursorIndexOfEstimatedCheckoutTime)) {
            _tmpEstimated_checkout_time = null;
          } else {
            _tmpEstimated_checkout_time = _cursor.getString(_cursorIndexOfEstimatedCheckoutTime);
          }
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final Long _tmpCalendar_item_id;
          if (_cursor.isNull(_cursorIndexOfCalendarItemId)) {
            _tmpCalendar_item_id = null;
          } else {
            _tmpCalendar_item_id = _cursor.getLong(_cursorIndexOfCalendarItemId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item = new ActiveCarerVisit(_tmpId,_tmpPatient_user_id,_tmpCareorganizationuser_id,_tmpCheckin,_tmpCheckinmethod,_tmpCheckout,_tmpCheckoutmethod,_tmpCalendarschedule_id,_tmpCalendarschedule_start_time,_tmpEstimated_checkout_time,_tmpIs_deleted,_tmpCalendar_item_id,_tmpName);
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
  public LiveData<ActiveCarerVisit> getActiveCarerVisit(final long id) {
    final String _sql = "SELECT * FROM active_carer_visit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_carer_visit"}, false, new Callable<ActiveCarerVisit>() {
      @Override
      public ActiveCarerVisit call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_user_id");
        final int _cursorIndexOfCareorganizationuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "careorganizationuser_id");
        final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
        final int _cursorIndexOfCheckinmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinmethod");
        final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout");
        final int _cursorIndexOfCheckoutmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutmethod");
        final int _cursorIndexOfCalendarscheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarschedule_id");
        final int _cursorIndexOfCalendarscheduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarschedule_start_time");
        final int _cursorIndexOfEstimatedCheckoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_checkout_time");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfCalendarItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_item_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final ActiveCarerVisit _result;
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPatient_user_id;
          _tmpPatient_user_id = _cursor.getLong(_cursorIndexOfPatientUserId);
          final long _tmpCareorganizationuser_id;
          _tmpCareorganizationuser_id = _cursor.getLong(_cursorIndexOfCareorganizationuserId);
          final String _tmpCheckin;
          if (_cursor.isNull(_cursorIndexOfCheckin)) {
            _tmpCheckin = null;
          } else {
            _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
          }
          final String _tmpCheckinmethod;
          if (_cursor.isNull(_cursorIndexOfCheckinmethod)) {
            _tmpCheckinmethod = null;
          } else {
            _tmpCheckinmethod = _cursor.getString(_cursorIndexOfCheckinmethod);
          }
          final String _tmpCheckout;
          if (_cursor.isNull(_cursorIndexOfCheckout)) {
            _tmpCheckout = null;
          } else {
            _tmpCheckout = _cursor.getString(_cursorIndexOfCheckout);
          }
          final String _tmpCheckoutmethod;
          if (_cursor.isNull(_cursorIndexOfCheckoutmethod)) {
            _tmpCheckoutmethod = null;
          } else {
            _tmpCheckoutmethod = _cursor.getString(_cursorIndexOfCheckoutmethod);
          }
          final long _tmpCalendarschedule_id;
          _tmpCalendarschedule_id = _cursor.getLong(_cursorIndexOfCalendarscheduleId);
          final String _tmpCalendarschedule_start_time;
          if (_cursor.isNull(_cursorIndexOfCalendarscheduleStartTime)) {
            _tmpCalendarschedule_start_time = null;
          } else {
            _tmpCalendarschedule_start_time = _cursor.getString(_cursorIndexOfCalendarscheduleStartTime);
          }
          final String _tmpEstimated_checkout_time;
          if (_cursor.isNull(_cursorIndexOfEstimatedCheckoutTime)) {
            _tmpEstimated_checkout_time = null;
          } else {
            _tmpEstimated_checkout_time = _cursor.getString(_cursorIndexOfEstimatedCheckoutTime);
          }
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final Long _tmpCalendar_item_id;
          if (_cursor.isNull(_cursorIndexOfCalendarItemId)) {
            _tmpCalendar_item_id = null;
          } else {
            _tmpCalendar_item_id = _cursor.getLong(_cursorIndexOfCalendarItemId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result = new ActiveCarerVisit(_tmpId,_tmpPatient_user_id,_tmpCareorganizationuser_id,_tmpCheckin,_tmpCheckinmethod,_tmpCheckout,_tmpCheckoutmethod,_tmpCalendarschedule_id,_tmpCalendarschedule_start_time,_tmpEstimated_checkout_time,_tmpIs_deleted,_tmpCalendar_item_id,_tmpName);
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
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
