/*
 * Binds the add-allergy layout to five variables: a colour helper, a description, a loading flag,
 * an update flag and an allergy name. It also drives three included child bindings: a text field,
 * a button and a loading view. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * that depend on them. Two inverse listeners send user edits from the name field and the
 * description view back through setAllergyName and setDescription. invalidateAll, called at the
 * end of construction, makes the first pass write every view.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityAddAllergyBindingImpl extends ActivityAddAllergyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the size passed to mapBindings. The root is slot 0 and the
        // remaining views and includes fill slots 1 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The text-field include inside the view in slot 1 is stored in slot 4, which the
        // constructor casts to the allergy-name field binding.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field"},
            new int[] {4},
            new int[] {R.layout.container_common_text_field});
        // Both includes inside the view in slot 3 (the bottom container) go to slots 5 and 6,
        // which are read back as the button and loading bindings.
        sIncludes.setIncludes(3, 
            new String[] {"common_button", "common_loading"},
            new int[] {5, 6},
            new int[] {R.layout.common_button,
                R.layout.common_loading});
        // These two views are located by id rather than by tag and land in slots 7 and 8, passed
        // to super as the scroll view and the description title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_sv, 7);
        sViewsWithIds.put(R.id.tv_desc_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventTextValue1272679518;
    /**
     * Runs when the included text field reports a text change. It reads the field's current text
     * and hands it to setAllergyName, which sets bit 0x80 and schedules a rebind, so the stored
     * name follows the user's typing.
     */
    private ViewDataBinding.PropertyChangedInverseListener contAllergyNametextValue = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Inverse of mAllergyName
            //         is mAllergyName = (allergyChangeTextValue)
            java.lang.String allergyChangeTextValue = contAllergyName.getTextValue();
            // localize variables for thread safety
            // mAllergyName
            java.lang.String mAllergyName = ActivityAddAllergyBindingImpl.this.mAllergyName;
            // binding instance != null
            boolean mAllergyNameJavaLangObjectNull = false;

            mAllergyNameJavaLangObjectNull = (ActivityAddAllergyBindingImpl.this) != (null);
            if (mAllergyNameJavaLangObjectNull) {


                ActivityAddAllergyBindingImpl.this.setAllergyName(((java.lang.String) (allergyChangeTextValue)));
            }
        }
    };
    /**
     * Attached to tvDesc as a text watcher during the first binding pass. Each edit copies the
     * view's text into setDescription, which sets bit 0x10 so the button colour and enabled state
     * are recomputed.
     */
    private InverseBindingListener tvDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDescription
            //         is mDescription = (descChangeTextString)
            java.lang.String descChangeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDesc);
            // localize variables for thread safety
            // mDescription
            java.lang.String mDescription = ActivityAddAllergyBindingImpl.this.mDescription;
            // binding instance != null
            boolean mDescriptionJavaLangObjectNull = false;

            mDescriptionJavaLangObjectNull = (ActivityAddAllergyBindingImpl.this) != (null);
            if (mDescriptionJavaLangObjectNull) {


                ActivityAddAllergyBindingImpl.this.setDescription(((java.lang.String) (descChangeTextString)));
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated view tree into a nine-slot array using sIncludes and sViewsWithIds, then
     * delegates to the private constructor.
     */
    public ActivityAddAllergyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddAllergyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange.
        // Slots are cast in the order the parent constructor expects.
        super(bindingComponent, root, 3
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registering each included binding routes its changes to onFieldChange and lets this
        // binding forward the lifecycle owner and pending state to it.
        setContainedBinding(this.contAllergyName);
        // Tags used to find views during mapping are cleared here so they do not stay on the
        // views.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contLoading);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This line assigns rather than ORs. 0x100 is the full-refresh bit, and every block in
        // executeBindings tests a mask containing it. Bits 0x1 to 0x80 stand for, in order: button
        // child, loading child, text-field child, colour helper, description, loading flag, update
        // flag and allergy name.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        contAllergyName.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding still has bits set, or if any child has pending
        // bindings. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contAllergyName.hasPendingBindings()) {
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
        // Each id equals the one its setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (41 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setIsUpdate((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAllergyName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsUpdate(@Nullable java.lang.Boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAllergyName(@Nullable java.lang.String AllergyName) {
        this.mAllergyName = AllergyName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contAllergyName.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 1 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 2 :
                return onChangeContAllergyName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding contButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding contLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAllergyName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contAllergyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter running during this pass
            // therefore sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsUpdateStrUpdateStrAdd = null;
        java.lang.String colorUtilGetCTA_BUTTON_COLOR = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdate = false;
        java.lang.Boolean isLoading = mIsLoading;
        boolean mAllergyNameGetLengthGreaterThan0 = false;
        boolean descriptionLength2Descriptionlength0 = false;
        int colorUtilGetCTA_BUTTON_COLORInt = 0;
        java.lang.String description = mDescription;
        java.lang.Boolean isUpdate = mIsUpdate;
        boolean isLoadingIsLoadingFalse = false;
        boolean descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0 = false;
        boolean notDescriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0 = false;
        int descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0ColorInt = 0;
        int descriptionLength = 0;
        int allergyNameLength = 0;
        java.lang.String allergyName = mAllergyName;

        // Mask 0x120 means the loading flag changed or a full refresh is due. safeUnbox treats
        // null as false, so a null isLoading leaves the button shown.
        if ((dirtyFlags & 0x120L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            isLoadingIsLoadingFalse = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // Mask 0x140 means the update flag changed or a full refresh is due. The button label
        // comes from str_update when the flag is true and from str_add otherwise, including when
        // it is null.
        if ((dirtyFlags & 0x140L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate)
            androidxDatabindingViewDataBindingSafeUnboxIsUpdate = androidx.databinding.ViewDataBinding.safeUnbox(isUpdate);
            if((dirtyFlags & 0x140L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpdate) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsUpdate) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate) ? @string/str_update : @string/str_add
                androidxDatabindingViewDataBindingSafeUnboxIsUpdateStrUpdateStrAdd = getRoot().getResources().getString(R.string.str_update);
            }
            else {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate) ? @string/str_update : @string/str_add
                androidxDatabindingViewDataBindingSafeUnboxIsUpdateStrUpdateStrAdd = getRoot().getResources().getString(R.string.str_add);
            }
        }
        // Mask 0x198 covers a full refresh or a change to the name, description or colour helper,
        // which are all the inputs to the button colour. A null name counts as length 0.
        if ((dirtyFlags & 0x198L) != 0) {
            if (allergyName != null) {
                // read mAllergyName.length()
                allergyNameLength = allergyName.length();
            }
            // read mAllergyName.length() > 0
            mAllergyNameGetLengthGreaterThan0 = (allergyNameLength) > (0);
            if((dirtyFlags & 0x198L) != 0) {
                // 0x1000 records that the name is non-empty. It gates the description measurement
                // below, so the description is measured only when it can change the result.
                if(mAllergyNameGetLengthGreaterThan0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // For example, name "Nuts" with description "": the name length 4 is above 0, so 0x1000 is
        // set. The description length 0 gives false, so the combined value is false and 0x200 is
        // chosen. The button colour becomes LTGRAY and the disable flag is true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (description != null) {
                // read description.length()
                descriptionLength = description.length();
            }
            // read description.length() > 0
            descriptionLength2Descriptionlength0 = (descriptionLength) > (0);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // read mAllergyName.length() > 0 ? description.length() > 0 : false
            descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0 = ((mAllergyNameGetLengthGreaterThan0) ? (descriptionLength2Descriptionlength0) : (false));
            if((dirtyFlags & 0x198L) != 0) {
                // 0x400 is set only when both fields are non-empty. It gates the colour lookup
                // below, so the call-to-action colour string is read and parsed only when it will
                // be shown.
                if(descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x190 drops the colour bit, because the enabled state depends only on the two
            // text fields.
            if((dirtyFlags & 0x190L) != 0) {
                if(descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x190L) != 0) {
                // the button stays disabled until both fields are filled in
                notDescriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0 = !descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (colorUtil != null) {
                // read colorUtil.getCTA_BUTTON_COLOR()
                colorUtilGetCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
            }
            // read android.graphics.Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
            colorUtilGetCTA_BUTTON_COLORInt = android.graphics.Color.parseColor(colorUtilGetCTA_BUTTON_COLOR);
        }

        // Uses the parsed call-to-action colour when both fields are filled, and Color.LTGRAY
        // otherwise.
        if ((dirtyFlags & 0x198L) != 0) {
            // read mAllergyName.length() > 0 && description.length() > 0 ? colorUtil.getCTA_BUTTON_COLOR() : android.graphics.Color.LTGRAY
            descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0ColorInt = descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0 ? colorUtilGetCTA_BUTTON_COLORInt : android.graphics.Color.LTGRAY;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // This setup runs only on a full refresh: the field type, the title, and both inverse
            // listeners are attached once.
            this.contAllergyName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            // Passing the previously stored listener lets the base class swap it for the new one.
            // On the first pass the stored one is still null.
            setBindingInverseListener(this.contAllergyName, mOldEventTextValue1272679518, contAllergyNametextValue);
            this.contAllergyName.setTitle(getRoot().getResources().getString(R.string.str_allergy_dietary_requirements));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Mask 0x180 pushes the stored name into the field on a full refresh or whenever
            // setAllergyName runs, including calls made from the inverse listener.
            this.contAllergyName.setTextValue(allergyName);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.contButton.setButtonColor(descriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0ColorInt);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.contButton.setButtonName(androidxDatabindingViewDataBindingSafeUnboxIsUpdateStrUpdateStrAdd);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.contButton.setDisableButton(notDescriptionLength2Descriptionlength0MAllergyNameGetLengthGreaterThan0);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The button and the loading view are set in opposition. The button gets the negated,
            // unboxed flag, while the loading view receives the raw Boolean, which may be null.
            this.contButton.setToShow(isLoadingIsLoadingFalse);
            this.contLoading.setToShow(isLoading);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Mask 0x110 writes the description on a full refresh or after setDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, description);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Stores the listener so that a later full refresh replaces this same instance.
            this.mOldEventTextValue1272679518 = (androidx.databinding.InverseBindingListener) contAllergyNametextValue;
        }
        // The children run their own pending work after receiving the values set in this pass.
        executeBindingsOn(contAllergyName);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
}
