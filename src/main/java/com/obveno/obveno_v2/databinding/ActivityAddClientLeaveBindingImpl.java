/*
 * Binds a form layout to seven variables and nine nested layout bindings. The form has client
 * name, reason, start and end date and time fields, a comment box, an action button and two
 * loading indicators. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, updates only the
 * views whose masks match, and then runs the nested bindings. Text typed into the comment box
 * flows back through an inverse listener into setComment, which starts the same cycle again.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityAddClientLeaveBindingImpl extends ActivityAddClientLeaveBinding {

    /**
     * Describes which slots of the 19-entry bindings array are filled by included layouts, keyed
     * by the slot of the parent view that contains them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 15 to 18, so mapBindings can
     * still place those views in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count passed to mapBindings in the public constructor, since
        // both describe the same slot range 0 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Each call gives the parent slot, then the include tags, target slots and layout ids,
        // index for index; here the root at slot 0 holds a single common_loading include that
        // lands in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {14},
            new int[] {R.layout.common_loading});
        // Slots 1, 2 and 3 each hold a pair of container_common_text_field includes, which puts
        // the six text field bindings in slots 6 to 11.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field"},
            new int[] {6, 7},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field});
        sIncludes.setIncludes(2, 
            new String[] {"container_common_text_field", "container_common_text_field"},
            new int[] {8, 9},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field});
        sIncludes.setIncludes(3, 
            new String[] {"container_common_text_field", "container_common_text_field"},
            new int[] {10, 11},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field});
        // Slot 5 mixes layouts: its common_button include goes to slot 12 and a second
        // common_loading include to slot 13, so the two loading bindings sit under different
        // parents.
        sIncludes.setIncludes(5, 
            new String[] {"common_button", "common_loading"},
            new int[] {12, 13},
            new int[] {R.layout.common_button, R.layout.common_loading});
        // Slots 0 to 14 are filled from tags and the include table; these four entries fill the
        // remaining slots 15 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_sv, 15);
        sViewsWithIds.put(R.id.tv_comment_title, 16);
        sViewsWithIds.put(R.id.cont_calendar, 17);
        sViewsWithIds.put(R.id.cont_items_calendar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 have no superclass field, so they are kept here only so the constructor can
     * clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated root once, fills a 19-slot array from tags, the include table and the id
     * table, and hands that array to the private constructor.
     */
    public ActivityAddClientLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddClientLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of nested bindings this class observes, matching local field
        // ids 0 to 8 in onFieldChange. The casts pick fixed slots from the mapped array, so a
        // layout change that gives a slot a different view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[14]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[13]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Tags on bound views were only needed to locate them during mapping and are cleared once
        // the views are held in fields.
        this.contBottomViews.setTag(null);
        // Registering each include as a contained binding makes it a child of this binding, so
        // changes in it reach onFieldChange.
        setContainedBinding(this.contButton);
        setContainedBinding(this.contCarePlanReasonsLoading);
        setContainedBinding(this.contClientName);
        this.contEnd.setTag(null);
        setContainedBinding(this.contEndDate);
        setContainedBinding(this.contEndTime);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contReason);
        this.contStart.setTag(null);
        setContainedBinding(this.contStartDate);
        setContainedBinding(this.contStartTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComment.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last: it replaces the all-ones starting value of mDirtyFlags with the
        // full-invalidation bit, so the first executeBindings runs every block, including the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 16 is in every mask tested in
                // executeBindings and on its own makes every block run; for example 0x10000 &
                // 0x10800 is nonzero, so the loading views refresh even with bit 11 clear.
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated as well, so their own views are rebuilt when executeBindingsOn
        // runs them at the end of the next pass.
        contClientName.invalidateAll();
        contReason.invalidateAll();
        contStartDate.invalidateAll();
        contStartTime.invalidateAll();
        contEndDate.invalidateAll();
        contEndTime.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        contCarePlanReasonsLoading.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the same lock the setters use, then checks each
            // child in turn and returns at the first pending one. It returns false only when none
            // of the ten bindings has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contClientName.hasPendingBindings()) {
            return true;
        }
        if (contReason.hasPendingBindings()) {
            return true;
        }
        if (contStartDate.hasPendingBindings()) {
            return true;
        }
        if (contStartTime.hasPendingBindings()) {
            return true;
        }
        if (contEndDate.hasPendingBindings()) {
            return true;
        }
        if (contEndTime.hasPendingBindings()) {
            return true;
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        if (contCarePlanReasonsLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged, for example 24 for
        // colorUtil and 105 for patientName. A value of the wrong type for its id fails on the
        // cast, while null passes through to the setter.
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (105 == variableId) {
            setPatientName((String) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (55 == variableId) {
            setFetchingCarePlanReasons((Boolean) variable);
        }
        else if (25 == variableId) {
            setComment((String) variable);
        }
        else if (92 == variableId) {
            setIsUpdate((Boolean) variable);
        }
        else if (106 == variableId) {
            setPatientProfileUrl((String) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, telling the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil) {
        // The field is written before the flag, so a pass that sees bit 9 (0x200) also sees the
        // new colorUtil.
        this.mColorUtil = colorUtil;
        synchronized(this) {
            // OR keeps bits set by earlier setters, so several setters called before the next pass
            // are all applied in that single pass.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners with the same id that setVariable matches on, then asks for a rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPatientName(@Nullable String patientName) {
        this.mPatientName = patientName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFetchingCarePlanReasons(@Nullable Boolean fetchingCarePlanReasons) {
        this.mFetchingCarePlanReasons = fetchingCarePlanReasons;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable String comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsUpdate(@Nullable Boolean isUpdate) {
        // isUpdate only affects the button label, which executeBindings picks from two string
        // resources.
        this.mIsUpdate = isUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPatientProfileUrl(@Nullable String patientProfileUrl) {
        this.mPatientProfileUrl = patientProfileUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every nested binding too, so all nine follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        contClientName.setLifecycleOwner(lifecycleOwner);
        contReason.setLifecycleOwner(lifecycleOwner);
        contStartDate.setLifecycleOwner(lifecycleOwner);
        contStartTime.setLifecycleOwner(lifecycleOwner);
        contEndDate.setLifecycleOwner(lifecycleOwner);
        contEndTime.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
        contCarePlanReasonsLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each child is observed; every case forwards to a
        // handler that sets that child's bit, from 0x1 for index 0 up to 0x100 for index 8.
        switch (localFieldId) {
            case 0 :
                return onChangeContStartTime((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContEndTime((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContClientName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContReason((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 5 :
                return onChangeContStartDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 7 :
                return onChangeContEndDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeContCarePlanReasonsLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        // Ids outside 0 to 8 are not observed here, so the change is reported as not handled.
        return false;
    }
    private boolean onChangeContStartTime(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContStartTime, int fieldId) {
        // Only field id 0 of the child counts. Any other id returns false, telling the caller that
        // this binding needs no rebind for that change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContEndTime(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContClientName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContReason(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContStartDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContEndDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContCarePlanReasonsLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContCarePlanReasonsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Each block tests its own mask against the snapshot, and every mask
     * includes bit 16, so a full invalidation runs all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a setter that races with
        // this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block in this pass sees the same values
        // even if a setter runs meanwhile.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.String patientName = mPatientName;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String ContButtonButtonName = null;
        java.lang.Boolean fetchingCarePlanReasons = mFetchingCarePlanReasons;
        boolean isLoadingNot = false;
        java.lang.String comment = mComment;
        int colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField = 0;
        java.lang.Boolean isUpdate = mIsUpdate;
        java.lang.String colorUtilGetCTA_BUTTON_COLOR = null;
        java.lang.String patientProfileUrl = mPatientProfileUrl;

        // Runs when colorUtil changed (bit 9) or on full invalidation; parseColor turns the color
        // string into one int that is used for every tint applied below.
        if ((dirtyFlags & 0x10200L) != 0) {
            // read colorUtil.getCTA_BUTTON_COLOR()
            colorUtilGetCTA_BUTTON_COLOR = (colorUtil != null) ? colorUtil.getCTA_BUTTON_COLOR() : null;


            // read Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
            colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField = android.graphics.Color.parseColor(colorUtilGetCTA_BUTTON_COLOR);
        }
        // safeUnbox maps a null isLoading to false, so isLoadingNot is true and the button stays
        // visible until loading is set.
        if ((dirtyFlags & 0x10800L) != 0) {
            // read !isLoading
            isLoadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // Reached only for bit 14 or full invalidation, and the label then depends only on
        // isUpdate.
        if ((dirtyFlags & 0x14000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate)
                boolean isUpdateAndroidxDatabindingViewDataBindingSafeUnboxIsUpdate = androidx.databinding.ViewDataBinding.safeUnbox(isUpdate);
            if((dirtyFlags & 0x14000L) != 0) {
                if(isUpdateAndroidxDatabindingViewDataBindingSafeUnboxIsUpdate) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate) ? root.getResources().getString(R.string.str_update) : root.getResources().getString(R.string.str_add)
                ContButtonButtonName = isUpdateAndroidxDatabindingViewDataBindingSafeUnboxIsUpdate ? getRoot().getResources().getString(R.string.str_update) : getRoot().getResources().getString(R.string.str_add);
        }
        // The parsed color goes to the button and to the drawable tints of five text fields;
        // contClientName gets no tint here.
        if ((dirtyFlags & 0x10200L) != 0) {

                this.contButton.setButtonColor(colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField);
                this.contEndDate.setDrawableTintLeft(colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField);
                this.contEndTime.setDrawableTintLeft(colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField);
                this.contReason.setDrawableTint(colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField);
                this.contStartDate.setDrawableTintLeft(colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField);
                this.contStartTime.setDrawableTintLeft(colorUtilGetCTA_BUTTON_COLORContEndTimeDisableField);
        }
        // Example: isUpdate true gives the str_update label, while false or null gives str_add.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.contButton.setButtonName(ContButtonButtonName);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            // Example: setIsLoading(true) ORs in 0x800, the next pass matches mask 0x10800 and
            // computes isLoadingNot as false, so the button is hidden and the loading view is
            // shown.
            this.contButton.setToShow(isLoadingNot);
            // contLoading receives the boxed value unchanged, so a null isLoading reaches it as
            // null rather than false.
            this.contLoading.setToShow(isLoading);
        }
        // Bit 12 alone drives the care-plan-reasons loading view, independent of isLoading and the
        // button.
        if ((dirtyFlags & 0x11000L) != 0) {

            this.contCarePlanReasonsLoading.setToShow(fetchingCarePlanReasons);
        }
        // Bit 16 is set only by invalidateAll, so this setup runs on the first pass and after
        // explicit full invalidations, never for ordinary variable changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Client name is disabled and shown as a clickable text view with a dimen_30 drawable
            // size, while the other fields use dimen_24 sizes.
            this.contClientName.setDisableField(true);
            this.contClientName.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_30));
            this.contClientName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contClientName.setTitle(getRoot().getResources().getString(R.string.str_client_name));
            this.contEndDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contEndDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contEndDate.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.contEndDate.setTitle(getRoot().getResources().getString(R.string.str_end_date));
            this.contEndTime.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contEndTime.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contEndTime.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_time));
            this.contEndTime.setTitle(getRoot().getResources().getString(R.string.str_end_time));
            this.contReason.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contReason.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contReason.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contReason.setTitle(getRoot().getResources().getString(R.string.str_reason));
            this.contStartDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contStartDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contStartDate.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.contStartDate.setTitle(getRoot().getResources().getString(R.string.str_start_date));
            this.contStartTime.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contStartTime.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contStartTime.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_time));
            this.contStartTime.setTitle(getRoot().getResources().getString(R.string.str_start_time));
            // Installs the inverse listener as the text-change callback, so every edit in
            // tvComment calls back into setComment; because it sits in this block, it is installed
            // only on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCommentandroidTextAttrChanged);
        }
        // Bit 15 or full invalidation refreshes the client image url; the name is refreshed
        // separately by bit 10 below.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.contClientName.setImageUrl(patientProfileUrl);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            this.contClientName.setTextValue(patientName);
        }
        // TextViewBindingAdapter.setText leaves the view unchanged when the text already matches,
        // so a comment that came from the inverse listener does not get written back over the
        // user's edit.
        if ((dirtyFlags & 0x12000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, comment);
        }
        // Children run last, after this pass has pushed values into them, so those values reach
        // the nested views in the same pass.
        executeBindingsOn(contClientName);
        executeBindingsOn(contReason);
        executeBindingsOn(contStartDate);
        executeBindingsOn(contStartTime);
        executeBindingsOn(contEndDate);
        executeBindingsOn(contEndTime);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
        executeBindingsOn(contCarePlanReasonsLoading);
    }
    // Inverse binding: pushes text typed into tvComment back into comment
    private androidx.databinding.InverseBindingListener tvCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of tvComment as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvComment);
            // Goes through the normal setter, so a typed comment sets bit 13, notifies id 25 and
            // schedules a rebind like any other change.
            setComment(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contStartTime
        flag 1 (0x2L): contEndTime
        flag 2 (0x4L): contClientName
        flag 3 (0x8L): contReason
        flag 4 (0x10L): contButton
        flag 5 (0x20L): contStartDate
        flag 6 (0x40L): contLoading
        flag 7 (0x80L): contEndDate
        flag 8 (0x100L): contCarePlanReasonsLoading
        flag 9 (0x200L): colorUtil
        flag 10 (0x400L): patientName
        flag 11 (0x800L): isLoading
        flag 12 (0x1000L): fetchingCarePlanReasons
        flag 13 (0x2000L): comment
        flag 14 (0x4000L): isUpdate
        flag 15 (0x8000L): patientProfileUrl
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): !isUpdate
        flag 18 (0x40000L): isUpdate
    flag mapping end*/
}
