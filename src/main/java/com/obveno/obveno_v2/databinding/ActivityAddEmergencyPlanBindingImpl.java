/*
 * Implements the add-emergency-plan binding. It maps the inflated layout into 13 slots, pushes the
 * seven bindable values into the included field, button and loading bindings, and pulls edited
 * text back out of the title field and the description box. Setters and child-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, runs just the blocks whose mask matches, and then executes each included binding.
 * Two inverse listeners carry user edits back into setTitle and setDescription, which mark their
 * own bits so the edited value is written back on the next pass.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FieldTypes;

public class ActivityAddEmergencyPlanBindingImpl extends ActivityAddEmergencyPlanBinding  {

    /**
     * Slot 1's container holds the four text fields and the attachment field in slots 4 to 8, and
     * slot 3's container holds the button and loading bindings in slots 9 and 10; the
     * constructor's casts rely on these slot numbers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_attachment_field"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_attachment_field});
        sIncludes.setIncludes(3, 
            new String[] {"common_button", "common_loading"},
            new int[] {9, 10},
            new int[] {R.layout.common_button, R.layout.common_loading});
        // Views located by their ids fill slots 11 and 12 of the 13-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_sv, 11);
        sViewsWithIds.put(R.id.tv_desc_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root (slot 0) and inner container (slot 1) are kept only so their tags can be cleared; no
     * value is bound onto them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener mOldContTitleTextValueListener;
    // Inverse Binding Event Handlers
    private PropertyChangedInverseListener contTitleTextValueListener = new PropertyChangedInverseListener(128) {
        // Runs when the title field reports an edit: it reads the field's current text and feeds
        // it to setTitle, which marks the title bit so that the next pass writes the text back
        // through contTitle.setTextValue.
        @Override
        public void onChange() {
            // Inverse of mTitle
            String callbackArg_0 = contTitle.getTextValue();
            // localize variables for thread safety
            // mTitle
            String mTitle = getTitle();
            setTitle((callbackArg_0));
        }
    };
    /**
     * Called by the text watcher that executeBindings installs on tvDesc; it copies the box's text
     * as a String into setDescription, keeping mDescription in step with what the user typed.
     */
    private InverseBindingListener tvDescTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDescription
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDesc);
            // localize variables for thread safety
            // mDescription
            String mDescription = getDescription();
            setDescription((callbackArg_0));
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAddEmergencyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects every view and included binding
        // into a 13-element array, which the private constructor then sorts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddEmergencyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 local fields, one per included binding, matching the seven cases in
        // onFieldChange; each index must agree with the slot numbers set in the static block, e.g.
        // bindings[4] is the first included text field and becomes contClientName.
        super(bindingComponent, root, 7
            , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Links each included binding to this one, so a rebind requested by a child is handled
        // through this parent.
        setContainedBinding(this.contAttachments);
        // Clears the tags on views that mapBindings located by tag, now that they are held in
        // fields.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contClientName);
        setContainedBinding(this.contEffectiveFrom);
        setContainedBinding(this.contEffectiveTo);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, including the one-time titles
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: every mask tested in
                // executeBindings includes 0x4000, so this single bit makes every block run.
                mDirtyFlags = 0x4000L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately
        // before the single rebind request.
        contClientName.invalidateAll();
        contTitle.invalidateAll();
        contEffectiveFrom.invalidateAll();
        contEffectiveTo.invalidateAll();
        contAttachments.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding has flags set, checking in
     * order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contClientName.hasPendingBindings()) {
            return true;
        }
        if (contTitle.hasPendingBindings()) {
            return true;
        }
        if (contEffectiveFrom.hasPendingBindings()) {
            return true;
        }
        if (contEffectiveTo.hasPendingBindings()) {
            return true;
        }
        if (contAttachments.hasPendingBindings()) {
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
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id sets nothing and returns false, and a value of the
        // wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (105 == variableId) {
            setPatientName((String) variable);
        }
        else if (41 == variableId) {
            setDescription((String) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (92 == variableId) {
            setIsUpdate((Boolean) variable);
        }
        else if (106 == variableId) {
            setPatientProfileUrl((String) variable);
        }
        else if (129 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        // Every setter follows the same steps with its own bit, from colorUtil at 0x80 to title at
        // 0x2000: store the value, OR the bit under the lock, notify observers of that property
        // id, then request a rebind. No equality check is made, so setting the same value again
        // still causes a pass.
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPatientName(@Nullable String patientName) {
        this.mPatientName = patientName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsUpdate(@Nullable Boolean isUpdate) {
        this.mIsUpdate = isUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPatientProfileUrl(@Nullable String patientProfileUrl) {
        this.mPatientProfileUrl = patientProfileUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each included binding, so their lifecycle-aware bindings follow this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contClientName.setLifecycleOwner(lifecycleOwner);
        contTitle.setLifecycleOwner(lifecycleOwner);
        contEffectiveFrom.setLifecycleOwner(lifecycleOwner);
        contEffectiveTo.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id of an included binding to its handler; ids 0 to 6 line up with flags
     * 0x1 to 0x40. A true return means a flag was marked and the base class should request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContClientName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContEffectiveTo((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 3 :
                return onChangeContEffectiveFrom((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 5 :
                return onChangeContTitle((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContAttachments((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContClientName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContClientName, int fieldId) {
        // Only a change with field id 0 counts; any other id is ignored and returns false. The six
        // handlers that follow keep the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContEffectiveTo(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContEffectiveTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContEffectiveFrom(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContEffectiveFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContTitle(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAttachments(com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding ContAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies of the bindable fields, so every block below sees one consistent
        // set of values.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.String patientName = mPatientName;
        java.lang.String description = mDescription;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String isUpdateButtonName = null;
        java.lang.Boolean isUpdate = mIsUpdate;
        boolean notIsLoading = false;
        java.lang.String colorUtilCTA_BUTTON_COLOR = null;
        java.lang.String patientProfileUrl = mPatientProfileUrl;
        java.lang.String title = mTitle;
        int androidColorParseColorColorUtilCTA_BUTTON_COLOR = 0;

        // Recomputed when colorUtil changes or on a full invalidate (mask 0x4080); the color
        // string is parsed to an int once and reused for the button and both date icons.
        if ((dirtyFlags & 0x4080L) != 0) {
            if (colorUtil != null) {
                // read ColorUtil.CTA_BUTTON_COLOR
                colorUtilCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
            }
                // read android.graphics.Color.parseColor(ColorUtil.CTA_BUTTON_COLOR)
                androidColorParseColorColorUtilCTA_BUTTON_COLOR = android.graphics.Color.parseColor(colorUtilCTA_BUTTON_COLOR);
        }
        // A null isLoading unboxes to false, so notIsLoading becomes true and the button is set to
        // show.
        if ((dirtyFlags & 0x4400L) != 0) {

                // read !isLoading
                notIsLoading = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // A null or false isUpdate picks the add label and true picks the update label; both
        // strings come from the root view's resources.
        if ((dirtyFlags & 0x4800L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdate = androidx.databinding.ViewDataBinding.safeUnbox(isUpdate);
        if((dirtyFlags & 0x4800L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsUpdate) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate) ? @string/str_update : @string/str_add
        isUpdateButtonName = ((androidxDatabindingViewDataBindingSafeUnboxIsUpdate) ? (getRoot().getResources().getString(R.string.str_update)) : (getRoot().getResources().getString(R.string.str_add)));
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // Runs only on a full invalidate, since no setter sets bit 14. It sets the fixed
                // titles, field types, sizes and drawables and installs the inverse listeners,
                // which is why the constructor calls invalidateAll.
                contAttachments.setTitle(getRoot().getResources().getString(R.string.str_attachments));
                contAttachments.setTitleTextAlpha(0.5f);
                contClientName.setDisableField(true);
                contClientName.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_30));
                contClientName.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
                contClientName.setTitle(getRoot().getResources().getString(R.string.str_client_name));
                contEffectiveFrom.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
                contEffectiveFrom.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
                contEffectiveFrom.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
                contEffectiveFrom.setTitle(getRoot().getResources().getString(R.string.str_effective_from));
                contEffectiveTo.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
                contEffectiveTo.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
                contEffectiveTo.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
                contEffectiveTo.setTitle(getRoot().getResources().getString(R.string.str_effective_to));
                contTitle.setFieldType(FieldTypes.EDIT_TEXT);
                // replace the old inverse listener of contTitle
                setBindingInverseListener(contTitle, mOldContTitleTextValueListener, contTitleTextValueListener);
                contTitle.setTitle(getRoot().getResources().getString(R.string.str_title));
                // new listeners
                TextViewBindingAdapter.setTextWatcher(tvDesc, null, null, null, tvDescTextListener);
        }
        // Applies the parsed color to the button and tints the start icons of both date fields.
        if ((dirtyFlags & 0x4080L) != 0) {

                // read android.graphics.Color.parseColor(ColorUtil.CTA_BUTTON_COLOR)
                contButton.setButtonColor(androidColorParseColorColorUtilCTA_BUTTON_COLOR);
                contEffectiveFrom.setDrawableTintLeft(androidColorParseColorColorUtilCTA_BUTTON_COLOR);
                contEffectiveTo.setDrawableTintLeft(androidColorParseColorColorUtilCTA_BUTTON_COLOR);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate) ? @string/str_update : @string/str_add
                contButton.setButtonName(isUpdateButtonName);
        }
        // Button and loading indicator get opposite show flags; contLoading receives the raw
        // Boolean, which may be null, while the button gets the unboxed negation.
        if ((dirtyFlags & 0x4400L) != 0) {

                // read !isLoading
                contButton.setToShow(notIsLoading);
                // read isLoading
                contLoading.setToShow(isLoading);
        }
        // The profile URL goes to the client-name field, alongside the name written by the next
        // block.
        if ((dirtyFlags & 0x5000L) != 0) {

                // read patientProfileUrl
                contClientName.setImageUrl(patientProfileUrl);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

                // read patientName
                contClientName.setTextValue(patientName);
        }
        // Each of these blocks writes one value under its own bit plus bit 14; for example
        // setTitle sets 0x2000, and 0x2000 & 0x6000 is non-zero, so apart from the child passes
        // this block alone runs.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read title
                contTitle.setTextValue(title);
        }
        // The adapter leaves the text alone when it already matches, so the value echoed back
        // through tvDescTextListener does not re-set the same text.
        if ((dirtyFlags & 0x4200L) != 0) {

                // read description
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, description);
        }
        // Remembers the listener just installed, so a later full pass swaps it out through
        // setBindingInverseListener instead of adding a second one.
        if ((dirtyFlags & 0x4000L) != 0) {
            // setting new listener
            mOldContTitleTextValueListener = contTitleTextValueListener;
        }
        // Included bindings run after this pass has set their variables, so they apply the values
        // pushed above in the same pass.
        executeBindingsOn(contClientName);
        executeBindingsOn(contTitle);
        executeBindingsOn(contEffectiveFrom);
        executeBindingsOn(contEffectiveTo);
        executeBindingsOn(contAttachments);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contClientName
        flag 1 (0x2L): contEffectiveTo
        flag 2 (0x4L): contButton
        flag 3 (0x8L): contEffectiveFrom
        flag 4 (0x10L): contLoading
        flag 5 (0x20L): contTitle
        flag 6 (0x40L): contAttachments
        flag 7 (0x80L): colorUtil
        flag 8 (0x100L): patientName
        flag 9 (0x200L): description
        flag 10 (0x400L): isLoading
        flag 11 (0x800L): isUpdate
        flag 12 (0x1000L): patientProfileUrl
        flag 13 (0x2000L): title
        flag 14 (0x4000L): null
    flag mapping end*/
}
