/*
 * Concrete binding for the update-your-details screen. It maps the inflated view tree into fields,
 * pushes the four bound variables into the included child bindings, and pulls edited text back
 * into the user profile. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * children whose inputs changed. Six inverse listeners copy a text field's value into the matching
 * UserProfile setter when that child reports a change. Lifecycle owner, invalidation,
 * pending-binding checks and execution are forwarded to all nine included child bindings, so they
 * refresh together with this one.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityUpdateYourDetailsAfterLoginBindingImpl extends ActivityUpdateYourDetailsAfterLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen slots, indices 0 to 13, match the size passed to mapBindings. Each
        // setIncludes call gives the index of the containing view, the included layout names, the
        // slot each included binding lands in, and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {4},
            new int[] {R.layout.common_header});
        // The LinearLayout at slot 1 hosts four text fields at slots 7 to 10. The constructor
        // hands these over as the email, mobile, landline and address fields.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.container_common_text_field,
                R.layout.container_common_text_field,
                R.layout.container_common_text_field,
                R.layout.container_common_text_field});
        // The LinearLayout at slot 2 hosts slots 5 and 6, which become the first-name and
        // last-name fields.
        sIncludes.setIncludes(2, 
            new String[] {"container_common_text_field", "container_common_text_field"},
            new int[] {5, 6},
            new int[] {R.layout.container_common_text_field,
                R.layout.container_common_text_field});
        // The bottom container at slot 3 holds the button (slot 11) and the loading view (slot
        // 12). The loading flag decides which of the two is shown.
        sIncludes.setIncludes(3, 
            new String[] {"common_button", "common_loading"},
            new int[] {11, 12},
            new int[] {R.layout.common_button,
                R.layout.common_loading});
        // Only the scroll view is found by its id, landing in slot 13. It has no included layout
        // and no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_cont, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the two LinearLayouts are kept only so the constructor can clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldContAddDescTextValue = null;
    /**
     * Each mOld field holds the inverse listener last registered on its text field.
     * setBindingInverseListener uses it to detach that listener before attaching the current one.
     * A null start value means there is nothing to detach.
     */
    private InverseBindingListener mOldContEmailAddTextValue = null;
    private InverseBindingListener mOldContFirstNameTextValue = null;
    private InverseBindingListener mOldContLandlineNoTextValue = null;
    private InverseBindingListener mOldContLastNameTextValue = null;
    private InverseBindingListener mOldContMobileNoTextValue = null;
    /**
     * Runs when the address child reports a change on the property id passed to this constructor.
     * It reads the field's current text and stores it as the address description, but only if a
     * user is bound. With no user the edit is stored nowhere.
     */
    private ViewDataBinding.PropertyChangedInverseListener contAddDesctextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of user.address_description
            String callbackArg_0 = contAddDesc.getTextValue();
            // user
            com.obveno.obveno_v2.data.model.UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // setUser accepts null, so the write is skipped rather than failing on a null profile.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setAddress_description(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the email field, writing through setEmail only when mUser is
     * not null.
     */
    private ViewDataBinding.PropertyChangedInverseListener contEmailAddtextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of user.email
            String callbackArg_0 = contEmailAdd.getTextValue();
            // user
            com.obveno.obveno_v2.data.model.UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setEmail(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the first-name field, writing through setFirst_name.
     */
    private ViewDataBinding.PropertyChangedInverseListener contFirstNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of user.first_name
            String callbackArg_0 = contFirstName.getTextValue();
            // user
            com.obveno.obveno_v2.data.model.UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setFirst_name(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the landline field, writing through setLandline.
     */
    private ViewDataBinding.PropertyChangedInverseListener contLandlineNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of user.landline
            String callbackArg_0 = contLandlineNo.getTextValue();
            // user
            com.obveno.obveno_v2.data.model.UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setLandline(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the last-name field, writing through setLast_name.
     */
    private ViewDataBinding.PropertyChangedInverseListener contLastNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of user.last_name
            String callbackArg_0 = contLastName.getTextValue();
            // user
            com.obveno.obveno_v2.data.model.UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setLast_name(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the mobile field, writing through setMobile.
     */
    private ViewDataBinding.PropertyChangedInverseListener contMobileNotextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of user.mobile
            String callbackArg_0 = contMobileNo.getTextValue();
            // user
            com.obveno.obveno_v2.data.model.UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setMobile(((String) (callbackArg_0)));
            }
        }
    };
    
    // ViewDataBinding variables
    private long mDirtyFlags = -1L;
    // ViewDataBinding Constructor
    public ActivityUpdateYourDetailsAfterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-entry array using the include slots and
        // the id table. The private constructor then casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    // ViewDataBinding private Constructor
    private ActivityUpdateYourDetailsAfterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the count of observed local fields: the nine included bindings, numbered 0 to 8
        // in onFieldChange. Slot order differs from parameter order. For example, slot 10 is
        // passed as contAddDesc and slot 7 as contEmailAdd.
        super(bindingComponent, root, 9
            , (com.obveno.obveno_v2.databinding.CommonHeaderBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (android.widget.ScrollView) bindings[13]
            );
        // Registering each child as a contained binding routes the child's rebind requests through
        // this binding.
        setContainedBinding(this.commonHeader);
        setContainedBinding(this.contAddDesc);
        // Plain views that carried a binding tag in the layout get that tag cleared once they are
        // mapped.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contEmailAdd);
        setContainedBinding(this.contFirstName);
        setContainedBinding(this.contLandlineNo);
        setContainedBinding(this.contLastName);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contMobileNo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag marks the root view with this binding, so DataBindingUtil can find the
        // binding from the view later.
        setRootTag(root);
        // Starting with the all-bit set forces the first executeBindings to apply every value and
        // register every inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 (8192) is the all-bit. Every mask tested in executeBindings includes it,
                // so one pass rebinds every expression. Plain assignment, not OR, drops any
                // earlier bits, which the all-bit covers anyway.
                mDirtyFlags = 8192L;
        }
        // Children are invalidated as well, so their own views refresh in the same pass instead of
        // keeping stale state.
        commonHeader.invalidateAll();
        contFirstName.invalidateAll();
        contLastName.invalidateAll();
        contEmailAdd.invalidateAll();
        contMobileNo.invalidateAll();
        contLandlineNo.invalidateAll();
        contAddDesc.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked under the lock first. Then each child is asked
        // in turn, and the first child with pending work makes the method return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (contFirstName.hasPendingBindings()) {
            return true;
        }
        if (contLastName.hasPendingBindings()) {
            return true;
        }
        if (contEmailAdd.hasPendingBindings()) {
            return true;
        }
        if (contMobileNo.hasPendingBindings()) {
            return true;
        }
        if (contLandlineNo.hasPendingBindings()) {
            return true;
        }
        if (contAddDesc.hasPendingBindings()) {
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
        // Returns false for any id this layout does not declare, which tells callers of the
        // generic setVariable that the value was ignored. Ids 24, 89, 139 and 70 route to the
        // colour, loading, user and header setters.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (139 == variableId) {
            setUser((com.obveno.obveno_v2.data.model.UserProfile) variable);
        }
        else if (70 == variableId) {
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        // The field is stored before the dirty bit is set, so the pass that sees bit 0x200 reads
        // the new value. notifyPropertyChanged tells observers of this binding that the variable
        // changed, and requestRebind then schedules the update.
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // Bit 0x400 drives both the button and the loading view.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setUser(@Nullable com.obveno.obveno_v2.data.model.UserProfile User) {
        // Bit 0x800 refreshes all six text fields. The inverse listeners read mUser at the moment
        // of change, so replacing the user sends later edits to the new object.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setHeaderName(@Nullable String HeaderName) {
        // Bit 0x1000 reaches only the header.
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child, so each child binding uses the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
        contFirstName.setLifecycleOwner(lifecycleOwner);
        contLastName.setLifecycleOwner(lifecycleOwner);
        contEmailAdd.setLifecycleOwner(lifecycleOwner);
        contMobileNo.setLifecycleOwner(lifecycleOwner);
        contLandlineNo.setLifecycleOwner(lifecycleOwner);
        contAddDesc.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field index, 0 to 8, matching the count of nine given to
        // the constructor. Each case casts the object to that child's binding type and marks its
        // own bit. Any other id is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeContFirstName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContLastName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeCommonHeader((com.obveno.obveno_v2.databinding.CommonHeaderBinding) object, fieldId);
            case 3 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 4 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 5 :
                return onChangeContEmailAdd((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContMobileNo((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContLandlineNo((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeContAddDesc((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContFirstName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContFirstName, int fieldId) {
        // Only property id 0 of the child marks a change. The bit makes hasPendingBindings true
        // until the next executeBindings clears it. Returning true tells the library the change
        // was handled, so it requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLastName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContLastName, int fieldId) {
        // Same rule for the last-name child, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.obveno.obveno_v2.databinding.CommonHeaderBinding CommonHeader, int fieldId) {
        // Same rule for the header child, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        // Same rule for the button child, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Same rule for the loading child, using bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContEmailAdd(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContEmailAdd, int fieldId) {
        // Same rule for the email child, using bit 0x20. The mobile, landline and address children
        // below use 0x40, 0x80 and 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContMobileNo(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLandlineNo(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContLandlineNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAddDesc(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContAddDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctaButtonColor = null;
        // The variables are copied into locals once, so every branch works from the same snapshot
        // even if a setter replaces a field mid-pass.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        int colorUtilGetCTA_BUTTON_COLORColorParseColor = 0;
        java.lang.Boolean isLoading = mIsLoading;
        com.obveno.obveno_v2.data.model.UserProfile user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String headerName = mHeaderName;
        java.lang.String userEmail = null;
        java.lang.String userLandline = null;
        java.lang.String userLastName = null;
        java.lang.String userMobile = null;
        boolean isLoadingBooleanFalseJavaLangObjectNullIsLoading = false;
        java.lang.String userAddressDescription = null;

        // Mask 0x2400 is the loading bit or the all-bit. safeUnbox turns a null Boolean into
        // false. For example, a null isLoading gives false, which is negated to true, so the
        // button is shown.
        if ((dirtyFlags & 0x2400L) != 0) {
                // read isLoading.booleanFalse
                isLoadingBooleanFalseJavaLangObjectNullIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

                // read !isLoading.booleanFalse
                isLoadingBooleanFalseJavaLangObjectNullIsLoading = !isLoadingBooleanFalseJavaLangObjectNullIsLoading;
        }
        // Runs when the colour helper changes or on a full rebind. It reads the button colour
        // string from the helper and parses it into an int colour for the button.
        if ((dirtyFlags & 0x2200L) != 0) {

            if (colorUtil != null) {
                // read colorUtil.getCTA_BUTTON_COLOR()
                ctaButtonColor = colorUtil.getCTA_BUTTON_COLOR();
            }

            // read Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
            colorUtilGetCTA_BUTTON_COLORColorParseColor = android.graphics.Color.parseColor(ctaButtonColor);
        }
        // All six profile fields are read together whenever the user changes. A null user leaves
        // every local null.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (user != null) {
                    // read user.first_name
                    userFirstName = user.getFirst_name();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.last_name
                    userLastName = user.getLast_name();
                    // read user.landline
                    userLandline = user.getLandline();
                    // read user.mobile
                    userMobile = user.getMobile();
                    // read user.address_description
                    userAddressDescription = user.getAddress_description();
                }
        }
        // Mask 0x3000 covers the header-name bit and the all-bit.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.commonHeader.setHeaderName(headerName);
        }
        // This block runs only when the all-bit is set, which happens on the first pass after
        // construction or after an explicit invalidateAll. It sets the fixed field types, titles
        // from string resources and the button label, and it registers the inverse listeners. Only
        // the address field is multi-line.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.contAddDesc.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contAddDesc.setIsMultipleLine(true);
            // Passing the previously stored listener lets the helper remove it from the child
            // before adding the current one, so repeated full rebinds do not stack listeners.
            setBindingInverseListener(this.contAddDesc, mOldContAddDescTextValue, contAddDesctextValue);
            this.contAddDesc.setTitle(getRoot().getResources().getString(R.string.str_address));
            this.contButton.setButtonName(getRoot().getResources().getString(R.string.str_update));
            this.contEmailAdd.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contEmailAdd, mOldContEmailAddTextValue, contEmailAddtextValue);
            this.contEmailAdd.setTitle(getRoot().getResources().getString(R.string.str_email_address));
            this.contFirstName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contFirstName, mOldContFirstNameTextValue, contFirstNametextValue);
            this.contFirstName.setTitle(getRoot().getResources().getString(R.string.str_first_name));
            this.contLandlineNo.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contLandlineNo, mOldContLandlineNoTextValue, contLandlineNotextValue);
            this.contLandlineNo.setTitle(getRoot().getResources().getString(R.string.str_extension_number));
            this.contLastName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contLastName, mOldContLastNameTextValue, contLastNametextValue);
            this.contLastName.setTitle(getRoot().getResources().getString(R.string.str_last_name));
            this.contMobileNo.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contMobileNo, mOldContMobileNoTextValue, contMobileNotextValue);
            this.contMobileNo.setTitle(getRoot().getResources().getString(R.string.str_mobile_number));
        }
        // Uses the same 0x2800 mask as the reads above, so the locals are always filled when used
        // here. A null user sets all six fields to null text.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.contAddDesc.setTextValue(userAddressDescription);
            this.contEmailAdd.setTextValue(userEmail);
            this.contFirstName.setTextValue(userFirstName);
            this.contLandlineNo.setTextValue(userLandline);
            this.contLastName.setTextValue(userLastName);
            this.contMobileNo.setTextValue(userMobile);
        }
        // The parsed colour is applied under the same 0x2200 mask that computed it.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.contButton.setButtonColor(colorUtilGetCTA_BUTTON_COLORColorParseColor);
        }
        // The button and the loading view get opposite flags: a true isLoading hides the button
        // and shows the loader. The loader receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.contButton.setToShow(isLoadingBooleanFalseJavaLangObjectNullIsLoading);
            this.contLoading.setToShow(isLoading);
        }
        // The listeners are recorded only after registration, so the next full rebind knows which
        // ones to detach.
        if ((dirtyFlags & 0x2000L) != 0) {
                this.mOldContAddDescTextValue = contAddDesctextValue;
                this.mOldContEmailAddTextValue = contEmailAddtextValue;
                this.mOldContFirstNameTextValue = contFirstNametextValue;
                this.mOldContLandlineNoTextValue = contLandlineNotextValue;
                this.mOldContLastNameTextValue = contLastNametextValue;
                this.mOldContMobileNoTextValue = contMobileNotextValue;
        }
        // After receiving their new values above, the children run their own pending bindings
        // immediately, so the whole screen is consistent by the end of this pass.
        executeBindingsOn(commonHeader);
        executeBindingsOn(contFirstName);
        executeBindingsOn(contLastName);
        executeBindingsOn(contEmailAdd);
        executeBindingsOn(contMobileNo);
        executeBindingsOn(contLandlineNo);
        executeBindingsOn(contAddDesc);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
}
