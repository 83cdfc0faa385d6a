/*
 * Wires a form layout to its views: it locates a root ConstraintLayout, a LinearLayout holding
 * twenty included field bindings, a bottom container with a button and a loading indicator, and
 * one more loading indicator on the root. Only three inputs reach the views: isLoading, color and
 * isLoadingFile. Their setters set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes values into just the included bindings that depend
 * on them. A full invalidation (bit 30) also applies the fixed titles, hints, field types and
 * calendar icons, and every pass ends by running each included binding's own pending work.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddGoalBindingImpl extends ActivityAddGoalBinding {

    /**
     * Describes which child layouts are included under which parent slot, sized to the 27 binding
     * slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by their resource id rather than by a binding tag to their slot in
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 27 must equal the slot count passed to mapBindings in the public
        // constructor, or slots 0 to 26 would not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0 is the root layout; it includes one loading layout, stored in slot 25.
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {25},
            new int[] {com.obveno.obveno_v2.R.layout.common_loading});
        // Slot 1, the LinearLayout, includes twenty field layouts in slots 3 through 22. Position
        // 18 of these arrays holds the attachment field, which is slot 20; every other position
        // holds a text field. The three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_attachment_field", "container_common_text_field", "container_common_text_field"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_attachment_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field});
        // Slot 2, the bottom ConstraintLayout, includes a button layout in slot 23 and a second
        // loading layout in slot 24.
        sIncludes.setIncludes(2, 
            new String[] {"common_button", "common_loading"},
            new int[] {23, 24},
            new int[] {com.obveno.obveno_v2.R.layout.common_button, com.obveno.obveno_v2.R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has no binding tag, so it is located by its id and stored in slot 26,
        // the last slot.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.scrollview_cont, 26);
    }
    /**
     * Root view from slot 0, kept so that its tag can be cleared after mapping.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending-change bits, described in the flag mapping comment at the end of the class. The
     * start value of -1 sets every bit, so hasPendingBindings returns true until invalidateAll
     * replaces it with the invalidate-all bit. Every read and write is done under the instance
     * lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an Object array
     * with 27 slots, which the private constructor then distributes into fields.
     */
    public ActivityAddGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts decide which bindings slot feeds which field, so they must follow the parent
     * constructor's parameter order. A slot that mapBindings filled with a view of another type
     * fails here with a ClassCastException. The 23 passed first matches the 23 local field ids, 0
     * to 22, that onFieldChange dispatches.
     */
    private ActivityAddGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[17]
            , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[23]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[3]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[22]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[25]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[18]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[24]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[13]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[14]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[21]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[16]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[19]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            );
        // Each included binding is registered as contained, so that its changes are reported back
        // to this binding through onFieldChange.
        setContainedBinding(this.contActionPlan);
        setContainedBinding(this.contAttachments);
        // Clears the tag on the bottom container once the view has been located and stored.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contCareDomain);
        setContainedBinding(this.contChangeNotes);
        setContainedBinding(this.contCreatedBy);
        setContainedBinding(this.contCreatedOn);
        setContainedBinding(this.contFileLoading);
        setContainedBinding(this.contInternalNotes);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contNextReviewBy);
        setContainedBinding(this.contNextReviewOn);
        setContainedBinding(this.contPersonResponsible);
        setContainedBinding(this.contPersonResponsibleContacts);
        setContainedBinding(this.contPersonResponsibleOrg);
        setContainedBinding(this.contPersonResponsibleStaff);
        setContainedBinding(this.contResolvedDate);
        setContainedBinding(this.contReviewType);
        setContainedBinding(this.contStatus);
        setContainedBinding(this.contTitle);
        setContainedBinding(this.contTrackables);
        setContainedBinding(this.contUpdatedBy);
        setContainedBinding(this.contUpdatedOn);
        // ll and rootLayout are plain views rather than included bindings, so they get their tag
        // cleared instead of being registered as contained.
        this.ll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty as the last step of construction, so that the first
        // executeBindings applies the fixed labels and the current variable values.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all 23 included bindings.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any earlier bits. Nothing is lost: every
        // executeBindings branch tests a mask that includes bit 30, so all of them run anyway.
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Included bindings are invalidated before requestRebind, so the pass that follows also
        // rebinds each of them through executeBindingsOn.
        contCareDomain.invalidateAll();
        contStatus.invalidateAll();
        contResolvedDate.invalidateAll();
        contCreatedBy.invalidateAll();
        contCreatedOn.invalidateAll();
        contUpdatedBy.invalidateAll();
        contUpdatedOn.invalidateAll();
        contNextReviewBy.invalidateAll();
        contNextReviewOn.invalidateAll();
        contPersonResponsible.invalidateAll();
        contPersonResponsibleOrg.invalidateAll();
        contPersonResponsibleStaff.invalidateAll();
        contPersonResponsibleContacts.invalidateAll();
        contTitle.invalidateAll();
        contActionPlan.invalidateAll();
        contInternalNotes.invalidateAll();
        contTrackables.invalidateAll();
        contAttachments.invalidateAll();
        contReviewType.invalidateAll();
        contChangeNotes.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        contFileLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any included binding has
     * pending bindings. The checks short-circuit at the first true result, and false is returned
     * only when all 24 checks come back clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the child checks run outside the lock, so a child may
            // change between checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contCareDomain.hasPendingBindings()) {
            return true;
        }
        if (contStatus.hasPendingBindings()) {
            return true;
        }
        if (contResolvedDate.hasPendingBindings()) {
            return true;
        }
        if (contCreatedBy.hasPendingBindings()) {
            return true;
        }
        if (contCreatedOn.hasPendingBindings()) {
            return true;
        }
        if (contUpdatedBy.hasPendingBindings()) {
            return true;
        }
        if (contUpdatedOn.hasPendingBindings()) {
            return true;
        }
        if (contNextReviewBy.hasPendingBindings()) {
            return true;
        }
        if (contNextReviewOn.hasPendingBindings()) {
            return true;
        }
        if (contPersonResponsible.hasPendingBindings()) {
            return true;
        }
        if (contPersonResponsibleOrg.hasPendingBindings()) {
            return true;
        }
        if (contPersonResponsibleStaff.hasPendingBindings()) {
            return true;
        }
        if (contPersonResponsibleContacts.hasPendingBindings()) {
            return true;
        }
        if (contTitle.hasPendingBindings()) {
            return true;
        }
        if (contActionPlan.hasPendingBindings()) {
            return true;
        }
        if (contInternalNotes.hasPendingBindings()) {
            return true;
        }
        if (contTrackables.hasPendingBindings()) {
            return true;
        }
        if (contAttachments.hasPendingBindings()) {
            return true;
        }
        if (contReviewType.hasPendingBindings()) {
            return true;
        }
        if (contChangeNotes.hasPendingBindings()) {
            return true;
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        if (contFileLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and returns whether the id was
     * recognized. An unknown id returns false and changes nothing. A known id with a value of the
     * wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            // Ids 67, 68, 134 and 61 go to setters that only store the value, while ids 89, 23 and
            // 90 go to setters that also schedule a rebind.
            setHasAttachedFile((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHasDownloadableFile((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setToShowFileItemCont((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setFormattedDate((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setIsLoadingFile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no property change is announced and no rebind is
     * requested.
     */
    @Override
    public void setHasAttachedFile(@Nullable java.lang.Boolean HasAttachedFile) {
        this.mHasAttachedFile = HasAttachedFile;
    }
    /**
     * Stores the value before setting the dirty bit, so that the executeBindings triggered by
     * requestRebind reads the new value into its local copy.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 24 selects the branches guarded by mask 0x41000000, which show or hide the
            // button and the loading indicator.
            mDirtyFlags |= 0x1000000L;
        }
        // Announces the change using the same id, 89, that setVariable maps to this setter.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Only stores the value; nothing here marks the binding dirty.
     */
    @Override
    public void setHasDownloadableFile(@Nullable java.lang.Boolean HasDownloadableFile) {
        this.mHasDownloadableFile = HasDownloadableFile;
    }
    /**
     * A color change schedules a rebind of the attachment field's color and of the parsed button
     * color.
     */
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 26 is tested by mask 0x44000000 in executeBindings.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no rebind.
     */
    @Override
    public void setToShowFileItemCont(@Nullable java.lang.Boolean ToShowFileItemCont) {
        this.mToShowFileItemCont = ToShowFileItemCont;
    }
    /**
     * Only stores the value, with no rebind.
     */
    @Override
    public void setFormattedDate(@Nullable java.lang.String FormattedDate) {
        this.mFormattedDate = FormattedDate;
    }
    /**
     * Follows the same store, flag, notify and rebind sequence as setIsLoading, for the file
     * loading indicator.
     */
    @Override
    public void setIsLoadingFile(@Nullable java.lang.Boolean IsLoadingFile) {
        this.mIsLoadingFile = IsLoadingFile;
        synchronized(this) {
            // Bit 29 is tested by mask 0x60000000, which drives only contFileLoading.
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Hands the same owner to this binding and to each of the 23 included bindings, so that any
     * observables they bind follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contCareDomain.setLifecycleOwner(lifecycleOwner);
        contStatus.setLifecycleOwner(lifecycleOwner);
        contResolvedDate.setLifecycleOwner(lifecycleOwner);
        contCreatedBy.setLifecycleOwner(lifecycleOwner);
        contCreatedOn.setLifecycleOwner(lifecycleOwner);
        contUpdatedBy.setLifecycleOwner(lifecycleOwner);
        contUpdatedOn.setLifecycleOwner(lifecycleOwner);
        contNextReviewBy.setLifecycleOwner(lifecycleOwner);
        contNextReviewOn.setLifecycleOwner(lifecycleOwner);
        contPersonResponsible.setLifecycleOwner(lifecycleOwner);
        contPersonResponsibleOrg.setLifecycleOwner(lifecycleOwner);
        contPersonResponsibleStaff.setLifecycleOwner(lifecycleOwner);
        contPersonResponsibleContacts.setLifecycleOwner(lifecycleOwner);
        contTitle.setLifecycleOwner(lifecycleOwner);
        contActionPlan.setLifecycleOwner(lifecycleOwner);
        contInternalNotes.setLifecycleOwner(lifecycleOwner);
        contTrackables.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
        contReviewType.setLifecycleOwner(lifecycleOwner);
        contChangeNotes.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
        contFileLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by an included binding to its handler through the local field id.
     * The ids 0 to 22 are the order of the flag mapping, not the order of registration. An id
     * outside 0 to 22 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContPersonResponsibleStaff((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContUpdatedBy((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContPersonResponsibleOrg((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContNextReviewOn((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContResolvedDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContNextReviewBy((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContInternalNotes((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContCareDomain((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeContTrackables((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 9 :
                return onChangeContChangeNotes((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 10 :
                return onChangeContStatus((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 11 :
                return onChangeContUpdatedOn((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 12 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 13 :
                return onChangeContFileLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 14 :
                return onChangeContPersonResponsibleContacts((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 15 :
                return onChangeContCreatedBy((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 16 :
                return onChangeContPersonResponsible((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 17 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 18 :
                return onChangeContActionPlan((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 19 :
                return onChangeContCreatedOn((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 20 :
                return onChangeContTitle((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 21 :
                return onChangeContReviewType((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 22 :
                return onChangeContAttachments((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is 0, and returns true to report that the change was handled.
     * Any other fieldId returns false and leaves the flags untouched. Every handler below follows
     * this pattern with its own bit.
     */
    private boolean onChangeContPersonResponsibleStaff(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContPersonResponsibleStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1, 0x2, for the updated-by field binding.
     */
    private boolean onChangeContUpdatedBy(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContUpdatedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, 0x4, for the care-organization text field binding.
     */
    private boolean onChangeContPersonResponsibleOrg(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContPersonResponsibleOrg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, 0x8, for the next-review-on date field binding.
     */
    private boolean onChangeContNextReviewOn(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNextReviewOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4, 0x10, for the resolved-date field binding.
     */
    private boolean onChangeContResolvedDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContResolvedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5, 0x20, for the next-review-by spinner binding.
     */
    private boolean onChangeContNextReviewBy(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNextReviewBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6, 0x40, for the internal-notes field binding.
     */
    private boolean onChangeContInternalNotes(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContInternalNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7, 0x80, for the care-domain spinner binding.
     */
    private boolean onChangeContCareDomain(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContCareDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8, 0x100, for the trackables spinner binding.
     */
    private boolean onChangeContTrackables(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTrackables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9, 0x200, for the change-notes field binding.
     */
    private boolean onChangeContChangeNotes(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContChangeNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10, 0x400, for the status spinner binding.
     */
    private boolean onChangeContStatus(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11, 0x800, for the updated-on field binding.
     */
    private boolean onChangeContUpdatedOn(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContUpdatedOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12, 0x1000. This handler takes a button binding rather than a text field binding.
     */
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13, 0x2000, for the file loading indicator binding.
     */
    private boolean onChangeContFileLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContFileLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14, 0x4000, for the contacts spinner binding.
     */
    private boolean onChangeContPersonResponsibleContacts(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContPersonResponsibleContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15, 0x8000, for the created-by field binding.
     */
    private boolean onChangeContCreatedBy(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContCreatedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16, 0x10000, for the person-responsible spinner binding.
     */
    private boolean onChangeContPersonResponsible(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContPersonResponsible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17, 0x20000, for the loading indicator inside the bottom container.
     */
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18, 0x40000, for the action-plan field binding.
     */
    private boolean onChangeContActionPlan(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContActionPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19, 0x80000, for the created-on field binding.
     */
    private boolean onChangeContCreatedOn(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContCreatedOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20, 0x100000, for the title field binding.
     */
    private boolean onChangeContTitle(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21, 0x200000, for the review-type spinner binding.
     */
    private boolean onChangeContReviewType(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContReviewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22, 0x400000, the only handler for the attachment field binding type.
     */
    private boolean onChangeContAttachments(com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding ContAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. No branch below tests bits 0 to 22, which come from
     * included bindings; those changes are picked up by the executeBindingsOn calls at the end.
     * Example after the first bind: setIsLoading(true) leaves the flags at 0x1000000. Against
     * 0x41000000 the result is non-zero, so the button and loading branches run. Against
     * 0x44000000 and 0x40000000 the results are zero, so the color and fixed-label branches are
     * skipped. Against 0x60000000 the result is zero, so the file loader is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under one lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, instead of having them wiped at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a setter running concurrently cannot change
        // values partway through the pass.
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String color = mColor;
        java.lang.Boolean isLoadingFile = mIsLoadingFile;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanTrueBooleanFalse = false;
        int colorColorJavaLangStringR2 = 0;

        // Mask 0x41000000 combines the isLoading bit (24) with invalidate-all (bit 30). safeUnbox
        // turns a null Boolean into false, so a null isLoading counts as not loading.
        if ((dirtyFlags & 0x41000000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanTrueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        // Mask 0x44000000 combines the color bit (26) with invalidate-all. Color.parseColor throws
        // an IllegalArgumentException for a string it does not recognize, and that would abort
        // this pass.
        if ((dirtyFlags & 0x44000000L) != 0) {
            // read android.graphics.Color.parseColor(color)
            colorColorJavaLangStringR2 = android.graphics.Color.parseColor(color);
        }
        // Runs only on a full invalidation, which invalidateAll sets in the constructor. The
        // titles, hints, field types and icons therefore come from resources and are reapplied
        // only when everything is invalidated, never on a single-variable change.
        if ((dirtyFlags & 0x40000000L) != 0) {

            // Multi-line EDIT_TEXT fields (action plan, change notes, internal notes) get the
            // generic "type here" hint. The single-line created, updated, title and organization
            // fields get no hint here.
            this.contActionPlan.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contActionPlan.setIsMultipleLine(true);
            this.contActionPlan.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_type_here));
            this.contActionPlan.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_action_plan_description));
            this.contAttachments.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_attachments));
                        // The attachments title is drawn at half opacity, alpha 0.5, unlike the
                        // other field titles, which get no alpha here.
                        this.contAttachments.setTitleTextAlpha(0.5f);
            this.contButton.setButtonName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_save));
            // SPINNER fields each receive a "choose ..." hint and a title; the choices themselves
            // are not set in this class.
            this.contCareDomain.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contCareDomain.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_care_domain));
            this.contCareDomain.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_care_domain));
            this.contChangeNotes.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contChangeNotes.setIsMultipleLine(true);
            this.contChangeNotes.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_type_here));
            this.contChangeNotes.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_whats_new));
            this.contCreatedBy.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contCreatedBy.setIsMultipleLine(false);
            this.contCreatedBy.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_created_by));
            this.contCreatedOn.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contCreatedOn.setIsMultipleLine(false);
            this.contCreatedOn.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_created_on));
            this.contInternalNotes.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contInternalNotes.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_type_here));
            this.contInternalNotes.setIsMultipleLine(true);
            this.contInternalNotes.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_internal_notes));
            this.contNextReviewBy.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contNextReviewBy.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_next_review_by));
            this.contNextReviewBy.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_next_review_by));
            // The two date fields are CLICKABLE_TEXT_VIEW fields with a calendar drawable at the
            // start. The drawable is sized from a dimension resource in pixels and tinted with
            // colorPrimaryDark. The resolved-date field below repeats the same setup.
            this.contNextReviewOn.setDrawableSize(getRoot().getResources().getDimension(com.obveno.obveno_v2.R.dimen.dimen_24));
            this.contNextReviewOn.setDrawableTintLeft(getColorFromResource(getRoot(), com.obveno.obveno_v2.R.color.colorPrimaryDark));
            this.contNextReviewOn.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contNextReviewOn.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_next_review_on));
            this.contNextReviewOn.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.obveno.obveno_v2.R.drawable.ic_calendar));
            this.contNextReviewOn.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_next_review_on));
            this.contPersonResponsible.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contPersonResponsible.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_person_responsible));
            this.contPersonResponsible.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_person_responsible));
            this.contPersonResponsibleContacts.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contPersonResponsibleContacts.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_person_responsible));
            this.contPersonResponsibleContacts.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_contact));
            this.contPersonResponsibleOrg.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contPersonResponsibleOrg.setIsMultipleLine(false);
            this.contPersonResponsibleOrg.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_care_org));
            this.contPersonResponsibleStaff.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contPersonResponsibleStaff.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_staff));
            this.contPersonResponsibleStaff.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_staff));
            this.contResolvedDate.setDrawableSize(getRoot().getResources().getDimension(com.obveno.obveno_v2.R.dimen.dimen_24));
            this.contResolvedDate.setDrawableTintLeft(getColorFromResource(getRoot(), com.obveno.obveno_v2.R.color.colorPrimaryDark));
            this.contResolvedDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contResolvedDate.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_date_resolved));
            this.contResolvedDate.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.obveno.obveno_v2.R.drawable.ic_calendar));
            this.contResolvedDate.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_date_resolved));
            this.contReviewType.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contReviewType.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_review_type));
            this.contReviewType.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_review_type));
            this.contStatus.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contStatus.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_status));
            this.contStatus.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_status_required));
            this.contTitle.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contTitle.setIsMultipleLine(false);
            this.contTitle.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_title_required));
            this.contTrackables.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contTrackables.setHintName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_choose_trackables));
            this.contTrackables.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_trackables));
            this.contUpdatedBy.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contUpdatedBy.setIsMultipleLine(false);
            this.contUpdatedBy.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_updated_by));
            this.contUpdatedOn.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contUpdatedOn.setIsMultipleLine(false);
            this.contUpdatedOn.setTitle(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_updated_on));
        }
        // The raw color string goes to the attachment field, while the button gets the int parsed
        // above. On a full invalidation both happen together, because the same mask guards the
        // parse.
        if ((dirtyFlags & 0x44000000L) != 0) {

            this.contAttachments.setColor(color);
            this.contButton.setButtonColor(colorColorJavaLangStringR2);
        }
        // The button and the loading indicator are opposites: loading hides the button and shows
        // the indicator. With a null isLoading the button is shown, because of safeUnbox.
        // contLoading, however, receives the Boolean as it is, null included.
        if ((dirtyFlags & 0x41000000L) != 0) {

            this.contButton.setToShow(androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanTrueBooleanFalse);
            this.contLoading.setToShow(isLoading);
        }
        // Mask 0x60000000 combines the isLoadingFile bit (29) with invalidate-all, and only the
        // file loading indicator depends on it.
        if ((dirtyFlags & 0x60000000L) != 0) {

            this.contFileLoading.setToShow(isLoadingFile);
        }
        // Runs the pending bindings of every included binding after this binding has pushed its
        // values into them, so that the values set above reach their views in the same pass.
        executeBindingsOn(contCareDomain);
        executeBindingsOn(contStatus);
        executeBindingsOn(contResolvedDate);
        executeBindingsOn(contCreatedBy);
        executeBindingsOn(contCreatedOn);
        executeBindingsOn(contUpdatedBy);
        executeBindingsOn(contUpdatedOn);
        executeBindingsOn(contNextReviewBy);
        executeBindingsOn(contNextReviewOn);
        executeBindingsOn(contPersonResponsible);
        executeBindingsOn(contPersonResponsibleOrg);
        executeBindingsOn(contPersonResponsibleStaff);
        executeBindingsOn(contPersonResponsibleContacts);
        executeBindingsOn(contTitle);
        executeBindingsOn(contActionPlan);
        executeBindingsOn(contInternalNotes);
        executeBindingsOn(contTrackables);
        executeBindingsOn(contAttachments);
        executeBindingsOn(contReviewType);
        executeBindingsOn(contChangeNotes);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
        executeBindingsOn(contFileLoading);
    }
    /* flag mapping
        flag 0 (0x1L): contPersonResponsibleStaff
        flag 1 (0x2L): contUpdatedBy
        flag 2 (0x4L): contPersonResponsibleOrg
        flag 3 (0x8L): contNextReviewOn
        flag 4 (0x10L): contResolvedDate
        flag 5 (0x20L): contNextReviewBy
        flag 6 (0x40L): contInternalNotes
        flag 7 (0x80L): contCareDomain
        flag 8 (0x100L): contTrackables
        flag 9 (0x200L): contChangeNotes
        flag 10 (0x400L): contStatus
        flag 11 (0x800L): contUpdatedOn
        flag 12 (0x1000L): contButton
        flag 13 (0x2000L): contFileLoading
        flag 14 (0x4000L): contPersonResponsibleContacts
        flag 15 (0x8000L): contCreatedBy
        flag 16 (0x10000L): contPersonResponsible
        flag 17 (0x20000L): contLoading
        flag 18 (0x40000L): contActionPlan
        flag 19 (0x80000L): contCreatedOn
        flag 20 (0x100000L): contTitle
        flag 21 (0x200000L): contReviewType
        flag 22 (0x400000L): contAttachments
        flag 24 (0x1000000L): isLoading
        flag 26 (0x4000000L): color
        flag 29 (0x20000000L): isLoadingFile
        flag 30 (0x40000000L): invalidate all
    flag mapping end*/
}
