/*
 * Binds the edit-profile screen layout to a `UserProfile`, a color helper and an updating flag.
 * Nine text-field bindings, one button binding and one loading binding are included into this one.
 * Each setter records a bit in `mDirtyFlags` and asks for a rebind. `executeBindings` then takes
 * and clears those bits under the lock and applies only the groups whose masks they hit, before
 * running each included binding. Six of the text fields are two-way: their inverse listeners copy
 * typed text back into the current profile, while a profile change pushes its six strings into the
 * same fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityEditUserProfileBindingImpl extends ActivityEditUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the 20-slot array that `mapBindings` fills in the public constructor,
        // so every binding index used below falls in 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The layout at binding slot 2 (`linearContainer`) hosts nine text-field includes, which
        // land in slots 4 to 12; the private constructor casts each slot to its field.
        sIncludes.setIncludes(2, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field});
        // The layout at slot 3 (`contBottomViews`) hosts the button include in slot 13 and the
        // loading include in slot 14.
        sIncludes.setIncludes(3, 
            new String[] {"common_button", "common_loading"},
            new int[] {13, 14},
            new int[] {R.layout.common_button, R.layout.common_loading});
        // These views have ids but no bound expressions; they take slots 15 to 19, which the
        // private constructor casts to their view types (for example, slot 19 becomes the first
        // super argument).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contBackground, 15);
        sViewsWithIds.put(R.id.cvHeaderBackground, 16);
        sViewsWithIds.put(R.id.imgUser, 17);
        sViewsWithIds.put(R.id.sv_cont, 18);
        sViewsWithIds.put(R.id.btnBack, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held in slot 2 and cleared of its tag in the constructor; it is kept only so the binding
     * owns a reference to the container of the text-field includes.
     */
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    // listeners
    private InverseBindingListener mOldEventContMobileNo;
    /**
     * Each `mOldEvent` field keeps the inverse listener last handed to
     * `setBindingInverseListener`, so the next full rebind can pass it as the previous listener
     * for that include; all six are null until the first full rebind.
     */
    private InverseBindingListener mOldEventContNickName;
    private InverseBindingListener mOldEventContFirstName;
    private InverseBindingListener mOldEventContLandlineNo;
    private InverseBindingListener mOldEventContLastName;
    private InverseBindingListener mOldEventContMiddleName;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener contFirstNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of userProfile.first_name
            //         is userProfile.setFirst_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contFirstName.getTextValue();
            // localize variables for thread safety
            com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = (userProfile) != (null);
            // With no profile set, the typed text is dropped here, and the next profile rebind
            // overwrites the field with the new profile's value.
            if (userProfileJavaLangObjectNull) {
                userProfile.setFirst_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the first-name listener, copying the landline include's text into
     * `setLandline`.
     */
    private ViewDataBinding.PropertyChangedInverseListener contLandlineNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of userProfile.landline
            //         is userProfile.setLandline((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contLandlineNo.getTextValue();
            // localize variables for thread safety
            com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {
                userProfile.setLandline(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the last-name include's text into the profile; edits made before a profile is set are
     * discarded.
     */
    private ViewDataBinding.PropertyChangedInverseListener contLastNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of userProfile.last_name
            //         is userProfile.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contLastName.getTextValue();
            // localize variables for thread safety
            com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {
                userProfile.setLast_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the middle-name include's text into the profile under the same null check as the
     * other listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMiddleNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of userProfile.middle_name
            //         is userProfile.setMiddle_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contMiddleName.getTextValue();
            // localize variables for thread safety
            com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {
                userProfile.setMiddle_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mobile include's text into the profile, although that field is set up as a
     * clickable text view in the full-rebind block.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMobileNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of userProfile.mobile
            //         is userProfile.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contMobileNo.getTextValue();
            // localize variables for thread safety
            com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {
                userProfile.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the nickname include's text into the profile.
     */
    private ViewDataBinding.PropertyChangedInverseListener contNickNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of userProfile.nick_name
            //         is userProfile.setNick_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contNickName.getTextValue();
            // localize variables for thread safety
            com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {
                userProfile.setNick_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * `mapBindings` walks the inflated root and fills a 20-element array using the include table
     * and the id table. The private constructor then picks views out of that array by index.
     */
    public ActivityEditUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observed local fields, matching the `localFieldId`
     * cases 0 to 10 handled in `onFieldChange`.
     */
    private ActivityEditUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[13]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[14]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            );
        // Clearing the tags drops the markers `mapBindings` used to locate bound views.
        // `setContainedBinding` links each include to this binding so its lifecycle and rebinds
        // can be driven from here.
        this.cameraIcon.setTag(null);
        setContainedBinding(this.contBirthDate);
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contFirstName);
        setContainedBinding(this.contGender);
        setContainedBinding(this.contLandlineNo);
        setContainedBinding(this.contLastName);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contMiddleName);
        setContainedBinding(this.contMobileNo);
        setContainedBinding(this.contNickName);
        setContainedBinding(this.contSalutation);
        // Slot 0 is the root `ConstraintLayout` itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks a full rebind so the first `executeBindings` pass applies titles, field types,
        // drawables and inverse listeners as well as current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the full-rebind bit 0x4000. Every group mask in
        // `executeBindings` contains that bit, so all groups run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Each include is invalidated too, so their own bindings are redone when
        // `executeBindingsOn` runs them at the end of the parent pass.
        contSalutation.invalidateAll();
        contFirstName.invalidateAll();
        contMiddleName.invalidateAll();
        contLastName.invalidateAll();
        contNickName.invalidateAll();
        contBirthDate.invalidateAll();
        contGender.invalidateAll();
        contLandlineNo.invalidateAll();
        contMobileNo.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the same lock that setters use, then each
        // include in turn. It returns at the first include with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (contLandlineNo.hasPendingBindings()) {
            return true;
        }
        if (contMobileNo.hasPendingBindings()) {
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

    /**
     * Routes a variable id to its typed setter. An unrecognised id leaves the state untouched and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (93 == variableId) {
            setIsUpdating((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setUserProfile((com.obveno.obveno_v2.data.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores the value, then sets its flag under the lock, notifies
     * observers of its property id, and requests a rebind.
     */
    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            // Bit 0x800 falls inside the 0x4800 mask, so only the color group runs for this
            // change. For example, 0x800 & 0x4800 = 0x800 is nonzero, while 0x800 & 0x6000 = 0.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsUpdating(boolean IsUpdating) {
        this.mIsUpdating = IsUpdating;
        synchronized(this) {
            // Bit 0x1000 falls inside the 0x5000 mask, which toggles the button and loading
            // includes.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.obveno.obveno_v2.data.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x2000 falls inside the 0x6000 mask, which refreshes the six text fields from
            // the new profile.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to every include, so each of them observes with the owner
     * this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contSalutation.setLifecycleOwner(lifecycleOwner);
        contFirstName.setLifecycleOwner(lifecycleOwner);
        contMiddleName.setLifecycleOwner(lifecycleOwner);
        contLastName.setLifecycleOwner(lifecycleOwner);
        contNickName.setLifecycleOwner(lifecycleOwner);
        contBirthDate.setLifecycleOwner(lifecycleOwner);
        contGender.setLifecycleOwner(lifecycleOwner);
        contLandlineNo.setLifecycleOwner(lifecycleOwner);
        contMobileNo.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` 0 to 10 selects which include reported the change. Any other id falls
        // through and returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContFirstName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContLastName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContGender((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContBirthDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContLandlineNo((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContMiddleName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContSalutation((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 8 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 9 :
                return onChangeContMobileNo((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 10 :
                return onChangeContNickName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the first-name include is acted on; it sets bit 0x1 and returns true.
     * Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeContFirstName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the last-name include on field id 0 and returns false for other field ids.
     */
    private boolean onChangeContLastName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the gender include on field id 0.
     */
    private boolean onChangeContGender(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the birth-date include on field id 0.
     */
    private boolean onChangeContBirthDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the landline include on field id 0.
     */
    private boolean onChangeContLandlineNo(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContLandlineNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the middle-name include on field id 0.
     */
    private boolean onChangeContMiddleName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContMiddleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the salutation include on field id 0.
     */
    private boolean onChangeContSalutation(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContSalutation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the button include on field id 0.
     */
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for the loading include on field id 0.
     */
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for the mobile include on field id 0.
     */
    private boolean onChangeContMobileNo(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 for the nickname include on field id 0.
     */
    private boolean onChangeContNickName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them in one locked step. A setter that runs
        // during this pass then sets fresh bits that lead to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctaButtonColor = null;
        int buttonColor = 0;
        // The three variables are read once into locals. This pass then works on one consistent
        // set of values even if a setter replaces a field partway through.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.String userProfileMobile = null;
        java.lang.String userProfileMiddleName = null;
        java.lang.String userProfileFirstName = null;
        boolean isUpdating = mIsUpdating;
        boolean isNotUpdating = false;
        java.lang.String userProfileLastName = null;
        com.obveno.obveno_v2.data.model.UserProfile userProfile = mUserProfile;
        java.lang.String userProfileNickName = null;
        java.lang.String userProfileLandline = null;

        // Runs when the color helper changed (0x800) or on a full rebind (0x4000). Otherwise
        // `buttonColor` stays 0 and is not applied, because the apply step below uses the same
        // mask.
        if ((dirtyFlags & 0x4800L) != 0) {
                if (colorUtil != null) {
                    // read colorUtil.CTA_BUTTON_COLOR
                    ctaButtonColor = colorUtil.getCTA_BUTTON_COLOR();
                }


                // read Color.parseColor(colorUtil.CTA_BUTTON_COLOR)
                buttonColor = android.graphics.Color.parseColor(ctaButtonColor);
        }
        // Runs for an updating change (0x1000) or a full rebind. For example, with `isUpdating`
        // true, `isNotUpdating` becomes false.
        if ((dirtyFlags & 0x5000L) != 0) {

                // read !isUpdating
                isNotUpdating = !isUpdating;
        }
        if ((dirtyFlags & 0x6000L) != 0) {

                // With a null profile, all six strings stay null and are still pushed into the
                // text fields below, so the fields are set to null.
                if (userProfile != null) {
                    // read userProfile.mobile
                    userProfileMobile = userProfile.getMobile();
                    // read userProfile.middle_name
                    userProfileMiddleName = userProfile.getMiddle_name();
                    // read userProfile.first_name
                    userProfileFirstName = userProfile.getFirst_name();
                    // read userProfile.last_name
                    userProfileLastName = userProfile.getLast_name();
                    // read userProfile.nick_name
                    userProfileNickName = userProfile.getNick_name();
                    // read userProfile.landline
                    userProfileLandline = userProfile.getLandline();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x4800L) != 0) {

            // The same parsed color tints the camera icon, the birth-date left drawable, the
            // button, and the gender and salutation drawables.
            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.cameraIcon, buttonColor);
            this.contBirthDate.setDrawableTintLeft(buttonColor);
            this.contButton.setButtonColor(buttonColor);
            this.contGender.setDrawableTint(buttonColor);
            this.contSalutation.setDrawableTint(buttonColor);
        }
        // Static setup happens only when the full-rebind bit is present, which `invalidateAll`
        // guarantees on the first pass. It sets field types, titles, drawables with their sizes,
        // and the button label.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.contBirthDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contBirthDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contBirthDate.setStartDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.contBirthDate.setTitle(getRoot().getResources().getString(R.string.str_date_of_birth));
            this.contButton.setButtonName(getRoot().getResources().getString(R.string.str_update));
            this.contFirstName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            // Registers the first-name inverse listener on its include and passes the previously
            // registered one, which is null on the first pass, so the include can swap them.
            setBindingInverseListener(this.contFirstName, this.mOldEventContFirstName, this.contFirstNametextValue);
            this.contFirstName.setTitle(getRoot().getResources().getString(R.string.str_first_name));
            this.contGender.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contGender.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contGender.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contGender.setTitle(getRoot().getResources().getString(R.string.str_gender));
            this.contLandlineNo.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contLandlineNo, this.mOldEventContLandlineNo, this.contLandlineNotextValue);
            this.contLandlineNo.setTitle(getRoot().getResources().getString(R.string.str_landline_no));
            this.contLastName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contLastName, this.mOldEventContLastName, this.contLastNametextValue);
            this.contLastName.setTitle(getRoot().getResources().getString(R.string.str_last_name));
            this.contMiddleName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contMiddleName, this.mOldEventContMiddleName, this.contMiddleNametextValue);
            this.contMiddleName.setTitle(getRoot().getResources().getString(R.string.str_middle_name));
            // The mobile include gets an inverse listener like the editable fields, but its field
            // type is the clickable text view rather than the edit text.
            setBindingInverseListener(this.contMobileNo, this.mOldEventContMobileNo, this.contMobileNotextValue);
            this.contMobileNo.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contMobileNo.setTitle(getRoot().getResources().getString(R.string.str_mobile_number));
            this.contNickName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contNickName, this.mOldEventContNickName, this.contNickNametextValue);
            this.contNickName.setTitle(getRoot().getResources().getString(R.string.str_nickname));
            this.contSalutation.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contSalutation.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contSalutation.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contSalutation.setTitle(getRoot().getResources().getString(R.string.str_salutation));
        }
        // The button and the loading include are shown in opposite states. For example,
        // `isUpdating` true hides the button and shows loading, while false shows the button and
        // hides loading.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.contButton.setToShow(isNotUpdating);
            this.contLoading.setToShow(isUpdating);
        }
        // Writes the six profile strings into their includes. The birth date, gender and
        // salutation includes are not filled from the profile here.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.contFirstName.setTextValue(userProfileFirstName);
            this.contLandlineNo.setTextValue(userProfileLandline);
            this.contLastName.setTextValue(userProfileLastName);
            this.contMiddleName.setTextValue(userProfileMiddleName);
            this.contMobileNo.setTextValue(userProfileMobile);
            this.contNickName.setTextValue(userProfileNickName);
        }
        // Records the listeners just registered, so the next full rebind passes them as the old
        // listeners to `setBindingInverseListener`.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mOldEventContFirstName = this.contFirstNametextValue;
            this.mOldEventContLandlineNo = this.contLandlineNotextValue;
            this.mOldEventContLastName = this.contLastNametextValue;
            this.mOldEventContMiddleName = this.contMiddleNametextValue;
            this.mOldEventContMobileNo = this.contMobileNotextValue;
            this.mOldEventContNickName = this.contNickNametextValue;
        }
        // The includes run their own pending bindings after the parent has set their values, so
        // titles, colors and text reach their views in this same pass.
        executeBindingsOn(contSalutation);
        executeBindingsOn(contFirstName);
        executeBindingsOn(contMiddleName);
        executeBindingsOn(contLastName);
        executeBindingsOn(contNickName);
        executeBindingsOn(contBirthDate);
        executeBindingsOn(contGender);
        executeBindingsOn(contLandlineNo);
        executeBindingsOn(contMobileNo);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contFirstName
        flag 1 (0x2L): contLastName
        flag 2 (0x4L): contGender
        flag 3 (0x8L): contBirthDate
        flag 4 (0x10L): contLandlineNo
        flag 5 (0x20L): contMiddleName
        flag 6 (0x40L): contSalutation
        flag 7 (0x80L): contButton
        flag 8 (0x100L): contLoading
        flag 9 (0x200L): contMobileNo
        flag 10 (0x400L): contNickName
        flag 11 (0x800L): colorUtil
        flag 12 (0x1000L): isUpdating
        flag 13 (0x2000L): userProfile
        flag 14 (0x4000L): full rebind
    flag mapping end*/
}
