/*
 * Keeps a profile-editing screen in sync with a UserProfile, a ColorUtil.Companion colour source
 * and an isUpdating flag, driving 42 text-field includes plus a button include and a loading
 * include. Setters and child-change handlers OR bits into the shared mDirtyFlags word under a lock
 * and then request a rebind. executeBindings later snapshots and clears that word and runs only
 * the blocks whose masks match it. Bit 47 marks a full invalidation and drives one-time field
 * setup, while bits 44 to 46 track the three variables. Text typed into 26 fields flows back
 * through inverse listeners into whatever UserProfile is bound at that moment.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FieldTypes;
import com.obveno.obveno_v2.data.model.HighSchool;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.util.BindingAdapters;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Extends the layout's binding base class, which holds the public view and child-binding fields
 * and the mIsUpdating, mColorUtil and mUserProfile variables that this class reads in
 * executeBindings and writes in its setters.
 */
public class ActivityDetailProfileBindingImpl extends ActivityDetailProfileBinding  {

    /**
     * Describes which slots of the 56-entry bindings array are filled by included layouts, so that
     * mapBindings can create a child binding object for each included view instead of storing a
     * bare view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry an id but no binding expression,
     * so they can still be handed to the base class as plain references.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 56 is the total slot count: slot 0 is the root, 1 to 4 are views with expressions or
        // include hosts, 5 to 48 are includes, and 49 to 55 are id-only views. It must equal the
        // 56 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Slot 3, kept as mboundView3, hosts 42 text-field includes. The three arrays run in
        // parallel, so entry k of each gives the include name, its slot 5 + k and its layout; for
        // example, k = 0 lands in slot 5 and k = 41 in slot 46. Adding a field means growing all
        // three arrays together and shifting the later slot numbers, including the id-only slots
        // 49 to 55.
        sIncludes.setIncludes(3, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field",
                "container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field,
                R.layout.container_common_text_field, R.layout.container_common_text_field});
        // Slot 4, passed to the base class as contBottomViews, hosts the button include in slot 47
        // and the loading include in slot 48. These are the only children that are not text
        // fields, which is why onFieldChange casts cases 35 and 38 to different binding types.
        sIncludes.setIncludes(4, 
            new String[] {"common_button", "common_loading"},
            new int[] {47, 48},
            new int[] {R.layout.common_button, R.layout.common_loading});
        // Each id below is looked up while the view tree is walked, and the matching view is
        // stored at the given slot. Two entries with the same slot number would overwrite each
        // other in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contBackground, 49);
        sViewsWithIds.put(R.id.cvHeaderBackground, 50);
        sViewsWithIds.put(R.id.headerIv, 51);
        sViewsWithIds.put(R.id.imgUser, 52);
        sViewsWithIds.put(R.id.bannerBtnLayout, 53);
        sViewsWithIds.put(R.id.sv_cont, 54);
        // btnBack takes the last slot, 55, which is why 56 slots are allocated in total.
        sViewsWithIds.put(R.id.btnBack, 55);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so its tag can be cleared in the
     * constructor, because no expression targets it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The LinearLayout from slot 3 that hosts the 42 text-field includes. Like the root, it
     * receives no bound values in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Each mOldEventTextValue field remembers the inverse listener last attached to one child
     * binding, and all 26 start null. Because of that, the first full bind only attaches a
     * listener and has nothing to detach.
     */
    private InverseBindingListener mOldEventTextValue1118896549;
    private InverseBindingListener mOldEventTextValue1223812368;
    private InverseBindingListener mOldEventTextValue1229840349;
    private InverseBindingListener mOldEventTextValue1234368452;
    private InverseBindingListener mOldEventTextValue1266071301;
    private InverseBindingListener mOldEventTextValue1342628883;
    private InverseBindingListener mOldEventTextValue1362765605;
    private InverseBindingListener mOldEventTextValue1395282658;
    private InverseBindingListener mOldEventTextValue1409656223;
    private InverseBindingListener mOldEventTextValue1451069254;
    private InverseBindingListener mOldEventTextValue1629541519;
    private InverseBindingListener mOldEventTextValue1804710984;
    private InverseBindingListener mOldEventTextValue1822132294;
    private InverseBindingListener mOldEventTextValue1853292215;
    private InverseBindingListener mOldEventTextValue1934947767;
    private InverseBindingListener mOldEventTextValue2000871888;
    private InverseBindingListener mOldEventTextValue298480386;
    private InverseBindingListener mOldEventTextValue320219738;
    private InverseBindingListener mOldEventTextValue377452508;
    private InverseBindingListener mOldEventTextValue50682313;
    private InverseBindingListener mOldEventTextValue541321797;
    private InverseBindingListener mOldEventTextValue543306433;
    private InverseBindingListener mOldEventTextValue736877983;
    private InverseBindingListener mOldEventTextValue808489588;
    private InverseBindingListener mOldEventTextValue892024410;
    private InverseBindingListener mOldEventTextValue934610006;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener contAddDesctextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Runs when contAddDesc reports a text change. It reads the child's current text and
            // stores it on whichever UserProfile is bound at that moment; with no profile set, the
            // edit is discarded. The listener sets no dirty bit, so this write does not itself
            // schedule a rebind of this binding. The 128 passed to the constructor is the property
            // id the listener watches on the child, and all 26 listeners use the same id.
            String callbackArg_0 = contAddDesc.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setAddress_description(callbackArg_0);
            }
        }
    };
    /**
     * Pairs contAgedCareDeptId with UserProfile.setDepartment_number. The view and model names
     * differ, so searching for one will not reveal the other. The text is read from the child each
     * time the callback fires rather than cached, so the value stored is the one the field shows
     * when it fires.
     */
    private ViewDataBinding.PropertyChangedInverseListener contAgedCareDeptIdtextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contAgedCareDeptId.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setDepartment_number(callbackArg_0);
            }
        }
    };
    /**
     * Writes contAgedCareRefNo's text to setMyagedcare_number on the profile bound at the moment
     * of the callback. Calling setUserProfile later redirects future edits to the new object and
     * leaves the old one as it was after its last edit.
     */
    private ViewDataBinding.PropertyChangedInverseListener contAgedCareRefNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contAgedCareRefNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setMyagedcare_number(callbackArg_0);
            }
        }
    };
    /**
     * Feeds contCentrelinkReferenceNo into setCentrelink_crn. Nothing here trims, validates or
     * converts the string: whatever text the child returns, including an empty string, is passed
     * to the setter unchanged.
     */
    private ViewDataBinding.PropertyChangedInverseListener contCentrelinkReferenceNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contCentrelinkReferenceNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setCentrelink_crn(callbackArg_0);
            }
        }
    };
    /**
     * Moves contConcessionNo's text into setConcession_number. The reverse direction, from profile
     * to field, happens only in executeBindings' 0xc00000000000 block, when the profile is
     * replaced or the binding is fully invalidated.
     */
    private ViewDataBinding.PropertyChangedInverseListener contConcessionNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contConcessionNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setConcession_number(callbackArg_0);
            }
        }
    };
    /**
     * Copies contContactAlerts into setContact_alerts. The profile reference is copied into a
     * local before the null check, so a concurrent setUserProfile cannot turn it null between the
     * check and the call.
     */
    private ViewDataBinding.PropertyChangedInverseListener contContactAlertstextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contContactAlerts.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setContact_alerts(callbackArg_0);
            }
        }
    };
    /**
     * Stores contDvaFileNo's text via setDva_file_number. Like the other 25 listeners, it fires
     * only once attached by setBindingInverseListener during a full-invalidation pass.
     */
    private ViewDataBinding.PropertyChangedInverseListener contDvaFileNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contDvaFileNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setDva_file_number(callbackArg_0);
            }
        }
    };
    /**
     * Sends contFirstName's text to setFirst_name, and executeBindings shows getFirst_name in the
     * same field, so the field reads and writes one property.
     */
    private ViewDataBinding.PropertyChangedInverseListener contFirstNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contFirstName.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setFirst_name(callbackArg_0);
            }
        }
    };
    /**
     * Routes contGlobalRefId to setOrganisation_global_id, spelt with an s, while contOrgRefId
     * further down uses setOrganization_reference, spelt with a z. Both spellings must be kept as
     * they are, or the calls will not match the model's methods.
     */
    private ViewDataBinding.PropertyChangedInverseListener contGlobalRefIdtextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contGlobalRefId.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setOrganisation_global_id(callbackArg_0);
            }
        }
    };
    /**
     * The only listener that writes into a nested object: the text becomes the title of the
     * profile's HighSchool details. It needs both the profile and getHighschool_details() to be
     * non-null; if either is null, the typed text is dropped and no HighSchool object is created.
     */
    private ViewDataBinding.PropertyChangedInverseListener contHighSchooltextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contHighSchool.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                HighSchool userProfileHighschoolDetails = userProfile.getHighschool_details();
                if (userProfileHighschoolDetails != null) {
                    userProfileHighschoolDetails.setTitle(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes contLandlineNo's text into setLandline on the current profile, or nowhere if
     * mUserProfile is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener contLandlineNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contLandlineNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setLandline(callbackArg_0);
            }
        }
    };
    /**
     * Sends contLastName to setLast_name, mirrored by the getLast_name read in executeBindings'
     * profile block.
     */
    private ViewDataBinding.PropertyChangedInverseListener contLastNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contLastName.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setLast_name(callbackArg_0);
            }
        }
    };
    /**
     * Pairs contMedicareCardId with setMedicare_card_number; the view's Id suffix and the model's
     * number suffix name the same property.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMedicareCardIdtextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contMedicareCardId.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setMedicare_card_number(callbackArg_0);
            }
        }
    };
    /**
     * Writes contMedicareIrn into setMedicare_card_irn. contMedicareCardExpiry has no listener of
     * this kind, so only these two Medicare fields write back.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMedicareIrntextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contMedicareIrn.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setMedicare_card_irn(callbackArg_0);
            }
        }
    };
    /**
     * Copies contMiddleName's text into setMiddle_name whenever the child reports a text change.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMiddleNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contMiddleName.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setMiddle_name(callbackArg_0);
            }
        }
    };
    /**
     * Attached to contMobileNo even though that field is set up as CLICKABLE_TEXT_VIEW rather than
     * EDIT_TEXT. Whenever the child's text changes, it still reaches setMobile.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMobileNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contMobileNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setMobile(callbackArg_0);
            }
        }
    };
    /**
     * Routes contNickName's text to setNick_name, matched by the getNick_name read in
     * executeBindings.
     */
    private ViewDataBinding.PropertyChangedInverseListener contNickNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contNickName.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setNick_name(callbackArg_0);
            }
        }
    };
    /**
     * Pairs contNidsNo with setNdis_number; the letters of the view name and the model name are in
     * a different order, so a text search for either name alone misses the other.
     */
    private ViewDataBinding.PropertyChangedInverseListener contNidsNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contNidsNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setNdis_number(callbackArg_0);
            }
        }
    };
    /**
     * Routes contOrgRefId to setOrganization_reference, the z-spelt counterpart of the s-spelt
     * setOrganisation_global_id above.
     */
    private ViewDataBinding.PropertyChangedInverseListener contOrgRefIdtextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contOrgRefId.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setOrganization_reference(callbackArg_0);
            }
        }
    };
    /**
     * Stores contPostcode's text through setPostal_code as a String, with no numeric parsing here.
     */
    private ViewDataBinding.PropertyChangedInverseListener contPostcodetextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contPostcode.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setPostal_code(callbackArg_0);
            }
        }
    };
    /**
     * Copies contSkype into setSkype_id on the profile bound at callback time.
     */
    private ViewDataBinding.PropertyChangedInverseListener contSkypetextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contSkype.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setSkype_id(callbackArg_0);
            }
        }
    };
    /**
     * Writes contState's text into setState; the state is typed as free text, not picked from a
     * dropdown.
     */
    private ViewDataBinding.PropertyChangedInverseListener contStatetextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contState.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setState(callbackArg_0);
            }
        }
    };
    /**
     * Sends contStreetName to setStreet_name.
     */
    private ViewDataBinding.PropertyChangedInverseListener contStreetNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contStreetName.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setStreet_name(callbackArg_0);
            }
        }
    };
    /**
     * Sends contStreetNo to setStreet_number as a String, so values with letters are passed
     * through unchanged.
     */
    private ViewDataBinding.PropertyChangedInverseListener contStreetNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contStreetNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setStreet_number(callbackArg_0);
            }
        }
    };
    /**
     * Copies contSuburb's text into setSuburb.
     */
    private ViewDataBinding.PropertyChangedInverseListener contSuburbtextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contSuburb.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setSuburb(callbackArg_0);
            }
        }
    };
    /**
     * The last of the 26 inverse listeners: it writes contUnitNo's text to setUnit_number. Each
     * listener here has one matching mOldEventTextValue field and one setTextValue call in
     * executeBindings.
     */
    private ViewDataBinding.PropertyChangedInverseListener contUnitNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            String callbackArg_0 = contUnitNo.getTextValue();
            UserProfile userProfile = mUserProfile;
            if (userProfile != null) {
                userProfile.setUnit_number(callbackArg_0);
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the view tree under root, fills a 56-slot array using
     * sIncludes and sViewsWithIds, and passes it to the private constructor, which takes each view
     * or child binding from its slot.
     */
    public ActivityDetailProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityDetailProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 44 is the count of observed local fields, matching onFieldChange's cases 0 to 43.
        // The casts after it must follow the base class's parameter order exactly: a slot in the
        // wrong position either fails its cast with ClassCastException or silently ties a field to
        // the wrong view of the same type.
        super(bindingComponent, root, 44
            , (RelativeLayout) bindings[53]
            , (FrameLayout) bindings[55]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ContainerCommonTextFieldBinding) bindings[43]
            , (ContainerCommonTextFieldBinding) bindings[23]
            , (ContainerCommonTextFieldBinding) bindings[22]
            , (ConstraintLayout) bindings[49]
            , (ContainerCommonTextFieldBinding) bindings[12]
            , (ContainerCommonTextFieldBinding) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (CommonButtonBinding) bindings[47]
            , (ContainerCommonTextFieldBinding) bindings[15]
            , (ContainerCommonTextFieldBinding) bindings[19]
            , (ContainerCommonTextFieldBinding) bindings[14]
            , (ContainerCommonTextFieldBinding) bindings[26]
            , (ContainerCommonTextFieldBinding) bindings[28]
            , (ContainerCommonTextFieldBinding) bindings[39]
            , (ContainerCommonTextFieldBinding) bindings[40]
            , (ContainerCommonTextFieldBinding) bindings[20]
            , (ContainerCommonTextFieldBinding) bindings[21]
            , (ContainerCommonTextFieldBinding) bindings[30]
            , (ContainerCommonTextFieldBinding) bindings[6]
            , (ContainerCommonTextFieldBinding) bindings[11]
            , (ContainerCommonTextFieldBinding) bindings[25]
            , (ContainerCommonTextFieldBinding) bindings[44]
            , (ContainerCommonTextFieldBinding) bindings[29]
            , (ContainerCommonTextFieldBinding) bindings[13]
            , (ContainerCommonTextFieldBinding) bindings[8]
            , (ContainerCommonTextFieldBinding) bindings[45]
            , (CommonLoadingBinding) bindings[48]
            , (ContainerCommonTextFieldBinding) bindings[18]
            , (ContainerCommonTextFieldBinding) bindings[16]
            , (ContainerCommonTextFieldBinding) bindings[17]
            , (ContainerCommonTextFieldBinding) bindings[46]
            , (ContainerCommonTextFieldBinding) bindings[7]
            , (ContainerCommonTextFieldBinding) bindings[31]
            , (ContainerCommonTextFieldBinding) bindings[9]
            , (ContainerCommonTextFieldBinding) bindings[27]
            , (ContainerCommonTextFieldBinding) bindings[24]
            , (ContainerCommonTextFieldBinding) bindings[38]
            , (ContainerCommonTextFieldBinding) bindings[42]
            , (ContainerCommonTextFieldBinding) bindings[5]
            , (ContainerCommonTextFieldBinding) bindings[32]
            , (ContainerCommonTextFieldBinding) bindings[37]
            , (ContainerCommonTextFieldBinding) bindings[35]
            , (ContainerCommonTextFieldBinding) bindings[34]
            , (ContainerCommonTextFieldBinding) bindings[36]
            , (ContainerCommonTextFieldBinding) bindings[41]
            , (ContainerCommonTextFieldBinding) bindings[33]
            , (CircleView) bindings[50]
            , (AppCompatImageView) bindings[51]
            , (ShapeableImageView) bindings[52]
            , (ScrollView) bindings[54]
            );
        // Bound views carry marker tags used while the tree is mapped into slots; once the views
        // sit in the array, those tags are cleared so the views' tags are free again.
        this.cameraBannerIcon.setTag(null);
        this.cameraIcon.setTag(null);
        // setContainedBinding links each child to this binding as its container, so a rebind the
        // child requests is forwarded here. All 44 children, including contButton and contLoading,
        // are linked in this list.
        setContainedBinding(this.contAddDesc);
        setContainedBinding(this.contAgedCareDeptId);
        setContainedBinding(this.contAgedCareRefNo);
        setContainedBinding(this.contBirthCountry);
        setContainedBinding(this.contBirthDate);
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contCareType);
        setContainedBinding(this.contCentrelinkReferenceNo);
        setContainedBinding(this.contCommencementDate);
        setContainedBinding(this.contConcessionNo);
        setContainedBinding(this.contContactAlerts);
        setContainedBinding(this.contCountry);
        setContainedBinding(this.contDept);
        setContainedBinding(this.contDvaCardStatus);
        setContainedBinding(this.contDvaFileNo);
        setContainedBinding(this.contEmailAdd);
        setContainedBinding(this.contFirstName);
        setContainedBinding(this.contGender);
        setContainedBinding(this.contGlobalRefId);
        setContainedBinding(this.contHighSchool);
        setContainedBinding(this.contLandlineNo);
        setContainedBinding(this.contLanguage);
        setContainedBinding(this.contLastName);
        setContainedBinding(this.contLeadSourceCategory);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contMedicareCardExpiry);
        setContainedBinding(this.contMedicareCardId);
        setContainedBinding(this.contMedicareIrn);
        setContainedBinding(this.contMedium);
        setContainedBinding(this.contMiddleName);
        setContainedBinding(this.contMobileNo);
        setContainedBinding(this.contNickName);
        setContainedBinding(this.contNidsNo);
        setContainedBinding(this.contOrgRefId);
        setContainedBinding(this.contPostcode);
        setContainedBinding(this.contRegion);
        setContainedBinding(this.contSalutation);
        setContainedBinding(this.contSkype);
        setContainedBinding(this.contState);
        setContainedBinding(this.contStreetName);
        setContainedBinding(this.contStreetNo);
        setContainedBinding(this.contSuburb);
        setContainedBinding(this.contTimezone);
        setContainedBinding(this.contUnitNo);
        // Slots 0 and 3 have no field in the base class, so they are kept here only to clear their
        // tags.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view's tag so that it can later be retrieved from the
        // root.
        setRootTag(root);
        // Starting with a full invalidation ensures that the first executeBindings runs every
        // block, including the one-time setup guarded by bit 47.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 47 alone (0x800000000000) rather than ORing, which also
        // drops any pending child or variable bits. Every mask in executeBindings includes bit 47,
        // so one pass recomputes all three variables, runs field setup and reattaches listeners.
        synchronized(this) {
                mDirtyFlags = 0x800000000000L;
        }
        // Each child is invalidated too, so that it re-runs all of its own bindings when
        // executeBindingsOn reaches it at the end of the next pass.
        contSalutation.invalidateAll();
        contFirstName.invalidateAll();
        contMiddleName.invalidateAll();
        contLastName.invalidateAll();
        contNickName.invalidateAll();
        contBirthDate.invalidateAll();
        contGender.invalidateAll();
        contBirthCountry.invalidateAll();
        contLanguage.invalidateAll();
        contCommencementDate.invalidateAll();
        contCareType.invalidateAll();
        contMedicareCardId.invalidateAll();
        contMedicareIrn.invalidateAll();
        contMedicareCardExpiry.invalidateAll();
        contCentrelinkReferenceNo.invalidateAll();
        contDvaCardStatus.invalidateAll();
        contDvaFileNo.invalidateAll();
        contAgedCareRefNo.invalidateAll();
        contAgedCareDeptId.invalidateAll();
        contOrgRefId.invalidateAll();
        contGlobalRefId.invalidateAll();
        contConcessionNo.invalidateAll();
        contNidsNo.invalidateAll();
        contContactAlerts.invalidateAll();
        contLandlineNo.invalidateAll();
        contEmailAdd.invalidateAll();
        contMobileNo.invalidateAll();
        contSkype.invalidateAll();
        contUnitNo.invalidateAll();
        contStreetNo.invalidateAll();
        contStreetName.invalidateAll();
        contSuburb.invalidateAll();
        contState.invalidateAll();
        contPostcode.invalidateAll();
        contCountry.invalidateAll();
        contDept.invalidateAll();
        contTimezone.invalidateAll();
        contRegion.invalidateAll();
        contAddDesc.invalidateAll();
        contHighSchool.invalidateAll();
        contLeadSourceCategory.invalidateAll();
        contMedium.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        // Schedules a later pass instead of binding inline, so several invalidations made before
        // that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own flags under the same lock the writers use, so a bit ORed in by
        // a handler on another thread is seen.
        synchronized(this) {
            // Any set bit counts, including bits 0 to 43, which only record that a child changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in turn, and the first one with work returns true. The method returns
        // false only when this binding and all 44 children are clean.
        if (contSalutation.hasPendingBindings()) {
            return true;
        }
        if (contFirstName.hasPendingBindings()) {
            return true;
        }
        if (contMiddleName.hasPendingBindings()) {
            return true;
        }
        if (contLastName.hasPendingBindings()) {
            return true;
        }
        if (contNickName.hasPendingBindings()) {
            return true;
        }
        if (contBirthDate.hasPendingBindings()) {
            return true;
        }
        if (contGender.hasPendingBindings()) {
            return true;
        }
        if (contBirthCountry.hasPendingBindings()) {
            return true;
        }
        if (contLanguage.hasPendingBindings()) {
            return true;
        }
        if (contCommencementDate.hasPendingBindings()) {
            return true;
        }
        if (contCareType.hasPendingBindings()) {
            return true;
        }
        if (contMedicareCardId.hasPendingBindings()) {
            return true;
        }
        if (contMedicareIrn.hasPendingBindings()) {
            return true;
        }
        if (contMedicareCardExpiry.hasPendingBindings()) {
            return true;
        }
        if (contCentrelinkReferenceNo.hasPendingBindings()) {
            return true;
        }
        if (contDvaCardStatus.hasPendingBindings()) {
            return true;
        }
        if (contDvaFileNo.hasPendingBindings()) {
            return true;
        }
        if (contAgedCareRefNo.hasPendingBindings()) {
            return true;
        }
        if (contAgedCareDeptId.hasPendingBindings()) {
            return true;
        }
        if (contOrgRefId.hasPendingBindings()) {
            return true;
        }
        if (contGlobalRefId.hasPendingBindings()) {
            return true;
        }
        if (contConcessionNo.hasPendingBindings()) {
            return true;
        }
        if (contNidsNo.hasPendingBindings()) {
            return true;
        }
        if (contContactAlerts.hasPendingBindings()) {
            return true;
        }
        if (contLandlineNo.hasPendingBindings()) {
            return true;
        }
        if (contEmailAdd.hasPendingBindings()) {
            return true;
        }
        if (contMobileNo.hasPendingBindings()) {
            return true;
        }
        if (contSkype.hasPendingBindings()) {
            return true;
        }
        if (contUnitNo.hasPendingBindings()) {
            return true;
        }
        if (contStreetNo.hasPendingBindings()) {
            return true;
        }
        if (contStreetName.hasPendingBindings()) {
            return true;
        }
        if (contSuburb.hasPendingBindings()) {
            return true;
        }
        if (contState.hasPendingBindings()) {
            return true;
        }
        if (contPostcode.hasPendingBindings()) {
            return true;
        }
        if (contCountry.hasPendingBindings()) {
            return true;
        }
        if (contDept.hasPendingBindings()) {
            return true;
        }
        if (contTimezone.hasPendingBindings()) {
            return true;
        }
        if (contRegion.hasPendingBindings()) {
            return true;
        }
        if (contAddDesc.hasPendingBindings()) {
            return true;
        }
        if (contHighSchool.hasPendingBindings()) {
            return true;
        }
        if (contLeadSourceCategory.hasPendingBindings()) {
            return true;
        }
        if (contMedium.hasPendingBindings()) {
            return true;
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            // The Boolean is unboxed into setIsUpdating's boolean parameter, so a null passed for
            // id 93 throws NullPointerException; ids 24 and 140 accept null.
            setIsUpdating((Boolean) variable);
        }
        else if (24 == variableId) {
            // A value of the wrong type for its id fails this cast with ClassCastException before
            // anything is stored.
            setColorUtil((ColorUtil.Companion) variable);
        }
        else if (140 == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpdating(boolean isUpdating) {
        this.mIsUpdating = isUpdating;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setColorUtil(@Nullable ColorUtil.Companion colorUtil) {
        this.mColorUtil = colorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contSalutation.setLifecycleOwner(lifecycleOwner);
        contFirstName.setLifecycleOwner(lifecycleOwner);
        contMiddleName.setLifecycleOwner(lifecycleOwner);
        contLastName.setLifecycleOwner(lifecycleOwner);
        contNickName.setLifecycleOwner(lifecycleOwner);
        contBirthDate.setLifecycleOwner(lifecycleOwner);
        contGender.setLifecycleOwner(lifecycleOwner);
        contBirthCountry.setLifecycleOwner(lifecycleOwner);
        contLanguage.setLifecycleOwner(lifecycleOwner);
        contCommencementDate.setLifecycleOwner(lifecycleOwner);
        contCareType.setLifecycleOwner(lifecycleOwner);
        contMedicareCardId.setLifecycleOwner(lifecycleOwner);
        contMedicareIrn.setLifecycleOwner(lifecycleOwner);
        contMedicareCardExpiry.setLifecycleOwner(lifecycleOwner);
        contCentrelinkReferenceNo.setLifecycleOwner(lifecycleOwner);
        contDvaCardStatus.setLifecycleOwner(lifecycleOwner);
        contDvaFileNo.setLifecycleOwner(lifecycleOwner);
        contAgedCareRefNo.setLifecycleOwner(lifecycleOwner);
        contAgedCareDeptId.setLifecycleOwner(lifecycleOwner);
        contOrgRefId.setLifecycleOwner(lifecycleOwner);
        contGlobalRefId.setLifecycleOwner(lifecycleOwner);
        contConcessionNo.setLifecycleOwner(lifecycleOwner);
        contNidsNo.setLifecycleOwner(lifecycleOwner);
        contContactAlerts.setLifecycleOwner(lifecycleOwner);
        contLandlineNo.setLifecycleOwner(lifecycleOwner);
        contEmailAdd.setLifecycleOwner(lifecycleOwner);
        contMobileNo.setLifecycleOwner(lifecycleOwner);
        contSkype.setLifecycleOwner(lifecycleOwner);
        contUnitNo.setLifecycleOwner(lifecycleOwner);
        contStreetNo.setLifecycleOwner(lifecycleOwner);
        contStreetName.setLifecycleOwner(lifecycleOwner);
        contSuburb.setLifecycleOwner(lifecycleOwner);
        contState.setLifecycleOwner(lifecycleOwner);
        contPostcode.setLifecycleOwner(lifecycleOwner);
        contCountry.setLifecycleOwner(lifecycleOwner);
        contDept.setLifecycleOwner(lifecycleOwner);
        contTimezone.setLifecycleOwner(lifecycleOwner);
        contRegion.setLifecycleOwner(lifecycleOwner);
        contAddDesc.setLifecycleOwner(lifecycleOwner);
        contHighSchool.setLifecycleOwner(lifecycleOwner);
        contLeadSourceCategory.setLifecycleOwner(lifecycleOwner);
        contMedium.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContCountry((ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContSkype((ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContMedium((ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContMedicareIrn((ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContGender((ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContTimezone((ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContLandlineNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContState((ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeContMiddleName((ContainerCommonTextFieldBinding) object, fieldId);
            case 9 :
                return onChangeContSalutation((ContainerCommonTextFieldBinding) object, fieldId);
            case 10 :
                return onChangeContContactAlerts((ContainerCommonTextFieldBinding) object, fieldId);
            case 11 :
                return onChangeContPostcode((ContainerCommonTextFieldBinding) object, fieldId);
            case 12 :
                return onChangeContDvaCardStatus((ContainerCommonTextFieldBinding) object, fieldId);
            case 13 :
                return onChangeContHighSchool((ContainerCommonTextFieldBinding) object, fieldId);
            case 14 :
                return onChangeContDvaFileNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 15 :
                return onChangeContDept((ContainerCommonTextFieldBinding) object, fieldId);
            case 16 :
                return onChangeContEmailAdd((ContainerCommonTextFieldBinding) object, fieldId);
            case 17 :
                return onChangeContGlobalRefId((ContainerCommonTextFieldBinding) object, fieldId);
            case 18 :
                return onChangeContMobileNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 19 :
                return onChangeContFirstName((ContainerCommonTextFieldBinding) object, fieldId);
            case 20 :
                return onChangeContLastName((ContainerCommonTextFieldBinding) object, fieldId);
            case 21 :
                return onChangeContAgedCareDeptId((ContainerCommonTextFieldBinding) object, fieldId);
            case 22 :
                return onChangeContStreetNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 23 :
                return onChangeContStreetName((ContainerCommonTextFieldBinding) object, fieldId);
            case 24 :
                return onChangeContLeadSourceCategory((ContainerCommonTextFieldBinding) object, fieldId);
            case 25 :
                return onChangeContBirthDate((ContainerCommonTextFieldBinding) object, fieldId);
            case 26 :
                return onChangeContAgedCareRefNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 27 :
                return onChangeContBirthCountry((ContainerCommonTextFieldBinding) object, fieldId);
            case 28 :
                return onChangeContSuburb((ContainerCommonTextFieldBinding) object, fieldId);
            case 29 :
                return onChangeContUnitNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 30 :
                return onChangeContRegion((ContainerCommonTextFieldBinding) object, fieldId);
            case 31 :
                return onChangeContMedicareCardId((ContainerCommonTextFieldBinding) object, fieldId);
            case 32 :
                return onChangeContCentrelinkReferenceNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 33 :
                return onChangeContLanguage((ContainerCommonTextFieldBinding) object, fieldId);
            case 34 :
                return onChangeContCareType((ContainerCommonTextFieldBinding) object, fieldId);
            case 35 :
                return onChangeContButton((CommonButtonBinding) object, fieldId);
            case 36 :
                return onChangeContOrgRefId((ContainerCommonTextFieldBinding) object, fieldId);
            case 37 :
                return onChangeContNidsNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 38 :
                return onChangeContLoading((CommonLoadingBinding) object, fieldId);
            case 39 :
                return onChangeContConcessionNo((ContainerCommonTextFieldBinding) object, fieldId);
            case 40 :
                return onChangeContCommencementDate((ContainerCommonTextFieldBinding) object, fieldId);
            case 41 :
                return onChangeContMedicareCardExpiry((ContainerCommonTextFieldBinding) object, fieldId);
            case 42 :
                return onChangeContNickName((ContainerCommonTextFieldBinding) object, fieldId);
            case 43 :
                return onChangeContAddDesc((ContainerCommonTextFieldBinding) object, fieldId);
        }
        // Ids outside 0 to 43 fall through to false, meaning no rebind is needed.
        return false;
    }
    /**
     * Case 0: sets bit 0x1 (1 << 0) for contCountry. None of bits 0 to 43 is part of any
     * executeBindings mask, so such a change only makes hasPendingBindings true and triggers a
     * pass whose real work for the child is its executeBindingsOn call.
     */
    private boolean onChangeContCountry(ContainerCommonTextFieldBinding ContCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 1, contSkype: bit 0x2. Only fieldId 0 counts; any other property id from the child
     * returns false and leaves the flags alone.
     */
    private boolean onChangeContSkype(ContainerCommonTextFieldBinding ContSkype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 2, contMedium: bit 0x4, which is 1 << 2.
     */
    private boolean onChangeContMedium(ContainerCommonTextFieldBinding ContMedium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 3, contMedicareIrn: bit 0x8. The bit index always equals the case number, which keeps
     * the 44 child bits below bit 44, the isUpdating bit.
     */
    private boolean onChangeContMedicareIrn(ContainerCommonTextFieldBinding ContMedicareIrn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 4, contGender: 0x10, which is 1 << 4.
     */
    private boolean onChangeContGender(ContainerCommonTextFieldBinding ContGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 5, contTimezone: bit 0x20.
     */
    private boolean onChangeContTimezone(ContainerCommonTextFieldBinding ContTimezone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 6, contLandlineNo: bit 0x40. Like every handler, it takes the lock only around the OR,
     * so the update cannot interleave with executeBindings reading and zeroing the word.
     */
    private boolean onChangeContLandlineNo(ContainerCommonTextFieldBinding ContLandlineNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 7, contState: bit 0x80.
     */
    private boolean onChangeContState(ContainerCommonTextFieldBinding ContState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 8, contMiddleName: 0x100, which is 1 << 8.
     */
    private boolean onChangeContMiddleName(ContainerCommonTextFieldBinding ContMiddleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 9, contSalutation: bit 0x200.
     */
    private boolean onChangeContSalutation(ContainerCommonTextFieldBinding ContSalutation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 10, contContactAlerts: bit 0x400.
     */
    private boolean onChangeContContactAlerts(ContainerCommonTextFieldBinding ContContactAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 11, contPostcode: bit 0x800.
     */
    private boolean onChangeContPostcode(ContainerCommonTextFieldBinding ContPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 12, contDvaCardStatus: 0x1000, which is 1 << 12.
     */
    private boolean onChangeContDvaCardStatus(ContainerCommonTextFieldBinding ContDvaCardStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 13, contHighSchool: bit 0x2000.
     */
    private boolean onChangeContHighSchool(ContainerCommonTextFieldBinding ContHighSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 14, contDvaFileNo: bit 0x4000.
     */
    private boolean onChangeContDvaFileNo(ContainerCommonTextFieldBinding ContDvaFileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 15, contDept: 0x8000, which is 1 << 15.
     */
    private boolean onChangeContDept(ContainerCommonTextFieldBinding ContDept, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 16, contEmailAdd: bit 0x10000.
     */
    private boolean onChangeContEmailAdd(ContainerCommonTextFieldBinding ContEmailAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 17, contGlobalRefId: bit 0x20000.
     */
    private boolean onChangeContGlobalRefId(ContainerCommonTextFieldBinding ContGlobalRefId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 18, contMobileNo: bit 0x40000.
     */
    private boolean onChangeContMobileNo(ContainerCommonTextFieldBinding ContMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 19, contFirstName: 0x80000, which is 1 << 19.
     */
    private boolean onChangeContFirstName(ContainerCommonTextFieldBinding ContFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 20, contLastName: bit 0x100000.
     */
    private boolean onChangeContLastName(ContainerCommonTextFieldBinding ContLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 21, contAgedCareDeptId: bit 0x200000.
     */
    private boolean onChangeContAgedCareDeptId(ContainerCommonTextFieldBinding ContAgedCareDeptId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 22, contStreetNo: bit 0x400000.
     */
    private boolean onChangeContStreetNo(ContainerCommonTextFieldBinding ContStreetNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 23, contStreetName: 0x800000, which is 1 << 23.
     */
    private boolean onChangeContStreetName(ContainerCommonTextFieldBinding ContStreetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 24, contLeadSourceCategory: bit 0x1000000.
     */
    private boolean onChangeContLeadSourceCategory(ContainerCommonTextFieldBinding ContLeadSourceCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 25, contBirthDate: bit 0x2000000.
     */
    private boolean onChangeContBirthDate(ContainerCommonTextFieldBinding ContBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 26, contAgedCareRefNo: bit 0x4000000.
     */
    private boolean onChangeContAgedCareRefNo(ContainerCommonTextFieldBinding ContAgedCareRefNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 27, contBirthCountry: 0x8000000, which is 1 << 27.
     */
    private boolean onChangeContBirthCountry(ContainerCommonTextFieldBinding ContBirthCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 28, contSuburb: bit 0x10000000.
     */
    private boolean onChangeContSuburb(ContainerCommonTextFieldBinding ContSuburb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 29, contUnitNo: bit 0x20000000.
     */
    private boolean onChangeContUnitNo(ContainerCommonTextFieldBinding ContUnitNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 30, contRegion: 0x40000000, the highest single bit that is also a positive int.
     */
    private boolean onChangeContRegion(ContainerCommonTextFieldBinding ContRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 31, contMedicareCardId: 0x80000000L, which is 1 << 31. The L suffix matters here: as an
     * int literal this value is negative and would sign-extend to set bits 31 through 63 when ORed
     * into the long.
     */
    private boolean onChangeContMedicareCardId(ContainerCommonTextFieldBinding ContMedicareCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 32, contCentrelinkReferenceNo: 0x100000000, the first bit beyond 32 bits, which is why
     * the flags are held in a long.
     */
    private boolean onChangeContCentrelinkReferenceNo(ContainerCommonTextFieldBinding ContCentrelinkReferenceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 33, contLanguage: bit 0x200000000.
     */
    private boolean onChangeContLanguage(ContainerCommonTextFieldBinding ContLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 34, contCareType: bit 0x400000000.
     */
    private boolean onChangeContCareType(ContainerCommonTextFieldBinding ContCareType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 35 is the button include, a CommonButtonBinding rather than a text field, yet it is
     * handled the same way with 0x800000000, which is 1 << 35.
     */
    private boolean onChangeContButton(CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 36, contOrgRefId: bit 0x1000000000.
     */
    private boolean onChangeContOrgRefId(ContainerCommonTextFieldBinding ContOrgRefId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 37, contNidsNo: bit 0x2000000000.
     */
    private boolean onChangeContNidsNo(ContainerCommonTextFieldBinding ContNidsNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 38 is the CommonLoadingBinding include: 0x4000000000, which is 1 << 38.
     */
    private boolean onChangeContLoading(CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 39, contConcessionNo: bit 0x8000000000.
     */
    private boolean onChangeContConcessionNo(ContainerCommonTextFieldBinding ContConcessionNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 40, contCommencementDate: bit 0x10000000000.
     */
    private boolean onChangeContCommencementDate(ContainerCommonTextFieldBinding ContCommencementDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 41, contMedicareCardExpiry: bit 0x20000000000.
     */
    private boolean onChangeContMedicareCardExpiry(ContainerCommonTextFieldBinding ContMedicareCardExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 42, contNickName: bit 0x40000000000.
     */
    private boolean onChangeContNickName(ContainerCommonTextFieldBinding ContNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 43, contAddDesc: 0x80000000000, which is 1 << 43 and the last child bit. Bit 44
     * (0x100000000000) belongs to isUpdating, so a new child would overlap the variable bits
     * unless every mask is renumbered.
     */
    private boolean onChangeContAddDesc(ContainerCommonTextFieldBinding ContAddDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that fires during this
        // pass sets a fresh bit and triggers another pass, instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userProfileMobile = null;
        String userProfileNdisNumber = null;
        String userProfileMiddleName = null;
        String userProfileConcessionNumber = null;
        String userProfileOrganisationGlobalId = null;
        String userProfileStreetName = null;
        // Each variable is read once into a local, so every block in this pass sees one value even
        // if a setter changes the field meanwhile.
        boolean isUpdating = mIsUpdating;
        String userProfileStreetNumber = null;
        String userProfileCentrelinkCrn = null;
        String userProfileMedicareCardIrn = null;
        String userProfileFirstName = null;
        String userProfileMyagedcareNumber = null;
        String userProfilePostalCode = null;
        String userProfileLastName = null;
        String userProfileOrganizationReference = null;
        String userProfileDvaFileNumber = null;
        String userProfileDepartmentNumber = null;
        String userProfileLandline = null;
        ColorUtil.Companion colorUtil = mColorUtil;
        String userProfileContactAlerts = null;
        String userProfileUnitNumber = null;
        String userProfileSkypeId = null;
        String userProfileMedicareCardNumber = null;
        String userProfileSuburb = null;
        String userProfileAddressDescription = null;
        // ctaButtonColor stays 0 when the colour block is skipped, but it is used only under the
        // same 0xa00000000000 mask, so that default never reaches a view.
        int ctaButtonColor = 0;
        String userProfileState = null;
        HighSchool userProfileHighschoolDetails = null;
        String colorUtilCtaButtonColor = null;
        boolean notIsUpdating = false;
        String userProfileHighschoolDetailsTitle = null;
        UserProfile userProfile = mUserProfile;
        String userProfileNickName = null;

        // 0x900000000000 is bit 47 plus bit 44 (isUpdating). notIsUpdating stays false unless this
        // block runs, and it is read only under the same mask.
        if ((dirtyFlags & 0x900000000000L) != 0) {
            // read !isUpdating
            notIsUpdating = !isUpdating;
        }
        // 0xa00000000000 is bit 47 plus bit 45 (colorUtil). Color.parseColor turns a string such
        // as "#FF5722" into 0xFFFF5722; an unrecognised string throws IllegalArgumentException
        // during binding.
        if ((dirtyFlags & 0xa00000000000L) != 0) {
            if (colorUtil != null) {
                // read ColorUtil.CTA_BUTTON_COLOR
                colorUtilCtaButtonColor = colorUtil.getCTA_BUTTON_COLOR();
            }
            // read Color.parseColor(ColorUtil.CTA_BUTTON_COLOR)
            ctaButtonColor = Color.parseColor(colorUtilCtaButtonColor);
        }
        // 0xc00000000000 is bit 47 plus bit 46 (userProfile). All 26 strings and the HighSchool
        // object come from the profile; if it is null, they all stay null and are pushed as null
        // below.
        if ((dirtyFlags & 0xc00000000000L) != 0) {
            if (userProfile != null) {
                userProfileMobile = userProfile.getMobile();
                userProfileNdisNumber = userProfile.getNdis_number();
                userProfileMiddleName = userProfile.getMiddle_name();
                userProfileConcessionNumber = userProfile.getConcession_number();
                userProfileOrganisationGlobalId = userProfile.getOrganisation_global_id();
                userProfileStreetName = userProfile.getStreet_name();
                userProfileStreetNumber = userProfile.getStreet_number();
                userProfileCentrelinkCrn = userProfile.getCentrelink_crn();
                userProfileMedicareCardIrn = userProfile.getMedicare_card_irn();
                userProfileFirstName = userProfile.getFirst_name();
                userProfileMyagedcareNumber = userProfile.getMyagedcare_number();
                userProfilePostalCode = userProfile.getPostal_code();
                userProfileLastName = userProfile.getLast_name();
                userProfileOrganizationReference = userProfile.getOrganization_reference();
                userProfileDvaFileNumber = userProfile.getDva_file_number();
                userProfileDepartmentNumber = userProfile.getDepartment_number();
                userProfileLandline = userProfile.getLandline();
                userProfileContactAlerts = userProfile.getContact_alerts();
                userProfileUnitNumber = userProfile.getUnit_number();
                userProfileSkypeId = userProfile.getSkype_id();
                userProfileMedicareCardNumber = userProfile.getMedicare_card_number();
                userProfileSuburb = userProfile.getSuburb();
                userProfileAddressDescription = userProfile.getAddress_description();
                userProfileState = userProfile.getState();
                userProfileHighschoolDetails = userProfile.getHighschool_details();
                userProfileNickName = userProfile.getNick_name();
            }
            // Checked apart from the profile check because a non-null profile may still return
            // null details. In either case the title stays null.
            if (userProfileHighschoolDetails != null) {
                // read userProfile.getHighschool_details().getTitle()
                userProfileHighschoolDetailsTitle = userProfileHighschoolDetails.getTitle();
            }
        }
        // One colour tints both camera icons, contButton, the end drawable of each of the 12
        // dropdown fields and contBirthDate's left drawable, so a ColorUtil change recolours all
        // 16 targets in one pass.
        if ((dirtyFlags & 0xa00000000000L) != 0) {
            BindingAdapters.setDrawableTint(this.cameraBannerIcon, ctaButtonColor);
            BindingAdapters.setDrawableTint(this.cameraIcon, ctaButtonColor);
            this.contBirthCountry.setDrawableTint(ctaButtonColor);
            this.contBirthDate.setDrawableTintLeft(ctaButtonColor);
            this.contButton.setButtonColor(ctaButtonColor);
            this.contCareType.setDrawableTint(ctaButtonColor);
            this.contCountry.setDrawableTint(ctaButtonColor);
            this.contDept.setDrawableTint(ctaButtonColor);
            this.contDvaCardStatus.setDrawableTint(ctaButtonColor);
            this.contGender.setDrawableTint(ctaButtonColor);
            this.contLanguage.setDrawableTint(ctaButtonColor);
            this.contLeadSourceCategory.setDrawableTint(ctaButtonColor);
            this.contMedium.setDrawableTint(ctaButtonColor);
            this.contRegion.setDrawableTint(ctaButtonColor);
            this.contSalutation.setDrawableTint(ctaButtonColor);
            this.contTimezone.setDrawableTint(ctaButtonColor);
        }
        // Runs only when bit 47 is set, because titles, field types, drawables and listeners come
        // from resources and constants rather than variables; setting a variable never re-runs
        // this block.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // Of the fields set up here, 26 get an inverse listener. The EDIT_TEXT fields
            // contCommencementDate and contMedicareCardExpiry, and every CLICKABLE_TEXT_VIEW field
            // except contMobileNo, get none, so edits to them do not reach the profile through
            // this binding.
            this.contAddDesc.setFieldType(FieldTypes.EDIT_TEXT);
            this.contAddDesc.setIsMultipleLine(true);
            // On the first full pass the old listener argument is still null, so this only
            // attaches contAddDesctextValue. On later full passes the old and new arguments are
            // the same object.
            setBindingInverseListener(this.contAddDesc, mOldEventTextValue2000871888, contAddDesctextValue);
            this.contAddDesc.setTitle(getRoot().getResources().getString(R.string.str_address_description));
            this.contAgedCareDeptId.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contAgedCareDeptId, mOldEventTextValue1229840349, contAgedCareDeptIdtextValue);
            this.contAgedCareDeptId.setTitle(getRoot().getResources().getString(R.string.str_aged_care_dept_id));
            this.contAgedCareRefNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contAgedCareRefNo, mOldEventTextValue934610006, contAgedCareRefNotextValue);
            this.contAgedCareRefNo.setTitle(getRoot().getResources().getString(R.string.str_aged_care_ref_no));
            // The dropdown fields follow one pattern: a dimen_24 drawable size, the
            // ic_dropdown_transparent end drawable, the clickable field type and a title string.
            this.contBirthCountry.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contBirthCountry.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contBirthCountry.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contBirthCountry.setTitle(getRoot().getResources().getString(R.string.str_country_of_birth));
            // contBirthDate instead uses a start drawable with its own size setter, matching the
            // left-drawable tint it gets in the colour block.
            this.contBirthDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contBirthDate.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contBirthDate.setStartDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.contBirthDate.setTitle(getRoot().getResources().getString(R.string.str_date_of_birth));
            this.contButton.setButtonName(getRoot().getResources().getString(R.string.str_update));
            this.contCareType.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contCareType.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contCareType.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contCareType.setTitle(getRoot().getResources().getString(R.string.str_care_type));
            this.contCentrelinkReferenceNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contCentrelinkReferenceNo, mOldEventTextValue377452508, contCentrelinkReferenceNotextValue);
            this.contCentrelinkReferenceNo.setTitle(getRoot().getResources().getString(R.string.str_centrelink_reference_no));
            // contCommencementDate is disabled and receives neither a text value nor an inverse
            // listener from this binding.
            this.contCommencementDate.setDisableField(true);
            this.contCommencementDate.setFieldType(FieldTypes.EDIT_TEXT);
            this.contCommencementDate.setTitle(getRoot().getResources().getString(R.string.str_commencement_date));
            this.contConcessionNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contConcessionNo, mOldEventTextValue736877983, contConcessionNotextValue);
            this.contConcessionNo.setTitle(getRoot().getResources().getString(R.string.str_concession_no));
            this.contContactAlerts.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contContactAlerts, mOldEventTextValue1804710984, contContactAlertstextValue);
            this.contContactAlerts.setTitle(getRoot().getResources().getString(R.string.str_contact_alerts));
            this.contCountry.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contCountry.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contCountry.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contCountry.setTitle(getRoot().getResources().getString(R.string.str_country));
            this.contDept.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contDept.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contDept.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contDept.setTitle(getRoot().getResources().getString(R.string.str_departments));
            this.contDvaCardStatus.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contDvaCardStatus.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contDvaCardStatus.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contDvaCardStatus.setTitle(getRoot().getResources().getString(R.string.str_dva_card_status));
            this.contDvaFileNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contDvaFileNo, mOldEventTextValue1342628883, contDvaFileNotextValue);
            this.contDvaFileNo.setTitle(getRoot().getResources().getString(R.string.str_dva_file_no));
            // contEmailAdd is clickable only and, unlike the other contact fields, gets no text
            // value and no listener here.
            this.contEmailAdd.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contEmailAdd.setTitle(getRoot().getResources().getString(R.string.str_email_address));
            this.contFirstName.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contFirstName, mOldEventTextValue892024410, contFirstNametextValue);
            this.contFirstName.setTitle(getRoot().getResources().getString(R.string.str_first_name));
            this.contGender.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contGender.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contGender.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contGender.setTitle(getRoot().getResources().getString(R.string.str_gender));
            this.contGlobalRefId.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contGlobalRefId, mOldEventTextValue320219738, contGlobalRefIdtextValue);
            this.contGlobalRefId.setTitle(getRoot().getResources().getString(R.string.str_org_global_reference));
            this.contHighSchool.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contHighSchool, mOldEventTextValue298480386, contHighSchooltextValue);
            this.contHighSchool.setTitle(getRoot().getResources().getString(R.string.str_high_school));
            this.contLandlineNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contLandlineNo, mOldEventTextValue808489588, contLandlineNotextValue);
            this.contLandlineNo.setTitle(getRoot().getResources().getString(R.string.str_landline_no));
            this.contLanguage.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contLanguage.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contLanguage.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contLanguage.setTitle(getRoot().getResources().getString(R.string.str_language));
            this.contLastName.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contLastName, mOldEventTextValue1409656223, contLastNametextValue);
            this.contLastName.setTitle(getRoot().getResources().getString(R.string.str_last_name));
            this.contLeadSourceCategory.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contLeadSourceCategory.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contLeadSourceCategory.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contLeadSourceCategory.setTitle(getRoot().getResources().getString(R.string.str_lead_source_category));
            this.contMedicareCardExpiry.setFieldType(FieldTypes.EDIT_TEXT);
            // contMedicareCardExpiry is the only field given a hint string. It is EDIT_TEXT, but
            // because it has no inverse listener, its text is not copied into the profile by this
            // binding.
            this.contMedicareCardExpiry.setHintName(getRoot().getResources().getString(R.string.str_medicare_exp_date_hint));
            this.contMedicareCardExpiry.setTitle(getRoot().getResources().getString(R.string.str_medicare_card_expiry));
            this.contMedicareCardId.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contMedicareCardId, mOldEventTextValue1934947767, contMedicareCardIdtextValue);
            this.contMedicareCardId.setTitle(getRoot().getResources().getString(R.string.str_medicare_card_id));
            this.contMedicareIrn.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contMedicareIrn, mOldEventTextValue1395282658, contMedicareIrntextValue);
            this.contMedicareIrn.setTitle(getRoot().getResources().getString(R.string.str_medicare_irn));
            this.contMedium.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contMedium.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contMedium.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contMedium.setTitle(getRoot().getResources().getString(R.string.str_medium));
            this.contMiddleName.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contMiddleName, mOldEventTextValue50682313, contMiddleNametextValue);
            this.contMiddleName.setTitle(getRoot().getResources().getString(R.string.str_middle_name));
            // contMobileNo is the one CLICKABLE_TEXT_VIEW field that also gets an inverse listener
            // and a text value, so its shown text still flows to setMobile.
            setBindingInverseListener(this.contMobileNo, mOldEventTextValue541321797, contMobileNotextValue);
            this.contMobileNo.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contMobileNo.setTitle(getRoot().getResources().getString(R.string.str_mobile_number));
            this.contNickName.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contNickName, mOldEventTextValue1223812368, contNickNametextValue);
            this.contNickName.setTitle(getRoot().getResources().getString(R.string.str_nickname));
            this.contNidsNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contNidsNo, mOldEventTextValue1234368452, contNidsNotextValue);
            this.contNidsNo.setTitle(getRoot().getResources().getString(R.string.str_ndis_no));
            this.contOrgRefId.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contOrgRefId, mOldEventTextValue1822132294, contOrgRefIdtextValue);
            this.contOrgRefId.setTitle(getRoot().getResources().getString(R.string.str_org_reference_identification));
            this.contPostcode.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contPostcode, mOldEventTextValue1629541519, contPostcodetextValue);
            this.contPostcode.setTitle(getRoot().getResources().getString(R.string.str_postcode));
            this.contRegion.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contRegion.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contRegion.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            // contRegion is a clickable dropdown that is also marked multi-line, like contAddDesc.
            this.contRegion.setIsMultipleLine(true);
            this.contRegion.setTitle(getRoot().getResources().getString(R.string.str_region));
            this.contSalutation.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contSalutation.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contSalutation.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contSalutation.setTitle(getRoot().getResources().getString(R.string.str_salutation));
            this.contSkype.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contSkype, mOldEventTextValue1451069254, contSkypetextValue);
            this.contSkype.setTitle(getRoot().getResources().getString(R.string.str_skype));
            this.contState.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contState, mOldEventTextValue1362765605, contStatetextValue);
            this.contState.setTitle(getRoot().getResources().getString(R.string.str_state));
            this.contStreetName.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contStreetName, mOldEventTextValue543306433, contStreetNametextValue);
            this.contStreetName.setTitle(getRoot().getResources().getString(R.string.str_street_name));
            this.contStreetNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contStreetNo, mOldEventTextValue1853292215, contStreetNotextValue);
            this.contStreetNo.setTitle(getRoot().getResources().getString(R.string.str_street_no));
            this.contSuburb.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contSuburb, mOldEventTextValue1118896549, contSuburbtextValue);
            this.contSuburb.setTitle(getRoot().getResources().getString(R.string.str_suburb));
            this.contTimezone.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contTimezone.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contTimezone.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contTimezone.setTitle(getRoot().getResources().getString(R.string.str_timezone));
            this.contUnitNo.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contUnitNo, mOldEventTextValue1266071301, contUnitNotextValue);
            this.contUnitNo.setTitle(getRoot().getResources().getString(R.string.str_unit_no));
        }
        // Pushes the 26 profile strings into the same 26 fields that carry inverse listeners, so
        // each editable field shows and writes back one property.
        if ((dirtyFlags & 0xc00000000000L) != 0) {
            this.contAddDesc.setTextValue(userProfileAddressDescription);
            this.contAgedCareDeptId.setTextValue(userProfileDepartmentNumber);
            this.contAgedCareRefNo.setTextValue(userProfileMyagedcareNumber);
            this.contCentrelinkReferenceNo.setTextValue(userProfileCentrelinkCrn);
            this.contConcessionNo.setTextValue(userProfileConcessionNumber);
            this.contContactAlerts.setTextValue(userProfileContactAlerts);
            this.contDvaFileNo.setTextValue(userProfileDvaFileNumber);
            this.contFirstName.setTextValue(userProfileFirstName);
            this.contGlobalRefId.setTextValue(userProfileOrganisationGlobalId);
            // The title is null here when either the profile or its HighSchool details were null
            // above.
            this.contHighSchool.setTextValue(userProfileHighschoolDetailsTitle);
            this.contLandlineNo.setTextValue(userProfileLandline);
            this.contLastName.setTextValue(userProfileLastName);
            this.contMedicareCardId.setTextValue(userProfileMedicareCardNumber);
            this.contMedicareIrn.setTextValue(userProfileMedicareCardIrn);
            this.contMiddleName.setTextValue(userProfileMiddleName);
            this.contMobileNo.setTextValue(userProfileMobile);
            this.contNickName.setTextValue(userProfileNickName);
            this.contNidsNo.setTextValue(userProfileNdisNumber);
            this.contOrgRefId.setTextValue(userProfileOrganizationReference);
            this.contPostcode.setTextValue(userProfilePostalCode);
            this.contSkype.setTextValue(userProfileSkypeId);
            this.contState.setTextValue(userProfileState);
            this.contStreetName.setTextValue(userProfileStreetName);
            this.contStreetNo.setTextValue(userProfileStreetNumber);
            this.contSuburb.setTextValue(userProfileSuburb);
            this.contUnitNo.setTextValue(userProfileUnitNumber);
        }
        // Button and loading view are given opposite values, so exactly one is asked to show: with
        // isUpdating true, contLoading shows and contButton hides.
        if ((dirtyFlags & 0x900000000000L) != 0) {
            this.contButton.setToShow(notIsUpdating);
            this.contLoading.setToShow(isUpdating);
        }
        // These fields are assigned only after the setup block has attached the listeners.
        // Assigning them earlier in this pass would pass the same object as both old and new
        // listener, and the first pass would attach nothing.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // remember the attached inverse listeners so they are replaced, not duplicated, on rebind
            this.mOldEventTextValue2000871888 = contAddDesctextValue;
            this.mOldEventTextValue1229840349 = contAgedCareDeptIdtextValue;
            this.mOldEventTextValue934610006 = contAgedCareRefNotextValue;
            this.mOldEventTextValue377452508 = contCentrelinkReferenceNotextValue;
            this.mOldEventTextValue736877983 = contConcessionNotextValue;
            this.mOldEventTextValue1804710984 = contContactAlertstextValue;
            this.mOldEventTextValue1342628883 = contDvaFileNotextValue;
            this.mOldEventTextValue892024410 = contFirstNametextValue;
            this.mOldEventTextValue320219738 = contGlobalRefIdtextValue;
            this.mOldEventTextValue298480386 = contHighSchooltextValue;
            this.mOldEventTextValue808489588 = contLandlineNotextValue;
            this.mOldEventTextValue1409656223 = contLastNametextValue;
            this.mOldEventTextValue1934947767 = contMedicareCardIdtextValue;
            this.mOldEventTextValue1395282658 = contMedicareIrntextValue;
            this.mOldEventTextValue50682313 = contMiddleNametextValue;
            this.mOldEventTextValue541321797 = contMobileNotextValue;
            this.mOldEventTextValue1223812368 = contNickNametextValue;
            this.mOldEventTextValue1234368452 = contNidsNotextValue;
            this.mOldEventTextValue1822132294 = contOrgRefIdtextValue;
            this.mOldEventTextValue1629541519 = contPostcodetextValue;
            this.mOldEventTextValue1451069254 = contSkypetextValue;
            this.mOldEventTextValue1362765605 = contStatetextValue;
            this.mOldEventTextValue543306433 = contStreetNametextValue;
            this.mOldEventTextValue1853292215 = contStreetNotextValue;
            this.mOldEventTextValue1118896549 = contSuburbtextValue;
            this.mOldEventTextValue1266071301 = contUnitNotextValue;
        }
        // Children run after this binding has pushed its new values into them, so each child
        // applies this pass's titles, colours and text in the same pass; the order matches
        // invalidateAll.
        executeBindingsOn(contSalutation);
        executeBindingsOn(contFirstName);
        executeBindingsOn(contMiddleName);
        executeBindingsOn(contLastName);
        executeBindingsOn(contNickName);
        executeBindingsOn(contBirthDate);
        executeBindingsOn(contGender);
        executeBindingsOn(contBirthCountry);
        executeBindingsOn(contLanguage);
        executeBindingsOn(contCommencementDate);
        executeBindingsOn(contCareType);
        executeBindingsOn(contMedicareCardId);
        executeBindingsOn(contMedicareIrn);
        executeBindingsOn(contMedicareCardExpiry);
        executeBindingsOn(contCentrelinkReferenceNo);
        executeBindingsOn(contDvaCardStatus);
        executeBindingsOn(contDvaFileNo);
        executeBindingsOn(contAgedCareRefNo);
        executeBindingsOn(contAgedCareDeptId);
        executeBindingsOn(contOrgRefId);
        executeBindingsOn(contGlobalRefId);
        executeBindingsOn(contConcessionNo);
        executeBindingsOn(contNidsNo);
        executeBindingsOn(contContactAlerts);
        executeBindingsOn(contLandlineNo);
        executeBindingsOn(contEmailAdd);
        executeBindingsOn(contMobileNo);
        executeBindingsOn(contSkype);
        executeBindingsOn(contUnitNo);
        executeBindingsOn(contStreetNo);
        executeBindingsOn(contStreetName);
        executeBindingsOn(contSuburb);
        executeBindingsOn(contState);
        executeBindingsOn(contPostcode);
        executeBindingsOn(contCountry);
        executeBindingsOn(contDept);
        executeBindingsOn(contTimezone);
        executeBindingsOn(contRegion);
        executeBindingsOn(contAddDesc);
        executeBindingsOn(contHighSchool);
        executeBindingsOn(contLeadSourceCategory);
        executeBindingsOn(contMedium);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }

    /**
     * The set of pending work shared by all setters and handlers, always read and written under
     * the lock: bits 0 to 43 record child changes, bits 44 to 46 the variables, and bit 47 a full
     * invalidation. It starts with every bit set, and the constructor's invalidateAll then
     * overwrites it with 0x800000000000.
     */
    private long mDirtyFlags = -1L;
}
