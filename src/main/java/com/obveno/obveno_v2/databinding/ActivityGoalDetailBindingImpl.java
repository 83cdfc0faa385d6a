/*
 * Binds a goal detail screen and pushes goal values into its views: a root ConstraintLayout, a
 * LinearLayout, and eight included field layouts (seven text fields and one attachment field).
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the object lock, recomputes only the values whose bits are
 * set, and then runs each included binding. invalidateAll sets the all-fields bit, so the next
 * pass also applies the fixed titles, field types and tints. Lifecycle owner, pending-binding
 * checks and invalidation are forwarded to all eight included bindings.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoalDetailBindingImpl extends ActivityGoalDetailBinding  {

    /**
     * Describes the included layouts for a 10-slot bindings array. The eight layouts sit inside
     * view index 1 and take binding indices 2 to 9, so the constructor's casts must match these
     * types: indices 2 to 8 are text fields and index 9 is the attachment field.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_attachment_field"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_attachment_field});
        // No views outside the bound and included ones are looked up by id, so mapBindings gets
        // null here.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array, the layout root; it is kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container the eight included layouts are placed into.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGoalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array indexed as sIncludes describes; the
        // private constructor then casts the views and included bindings out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGoalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, so onFieldChange receives local ids 0 to
        // 7, one for each included binding.
        super(bindingComponent, root, 8
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[3]
            , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[2]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            );
        // Links each included binding to this one as its container, so the children are treated as
        // part of this binding's work.
        setContainedBinding(this.contActionPlanDesc);
        setContainedBinding(this.contAttachments);
        setContainedBinding(this.contConditionName);
        setContainedBinding(this.contGoalDesc);
        setContainedBinding(this.contReminder);
        setContainedBinding(this.contReportedDate);
        setContainedBinding(this.contResolvedDate);
        setContainedBinding(this.contTrackables);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the all-fields bit at construction, so the first pass applies titles, field types
        // and tints as well as every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        contConditionName.invalidateAll();
        contActionPlanDesc.invalidateAll();
        contGoalDesc.invalidateAll();
        contTrackables.invalidateAll();
        contReminder.invalidateAll();
        contReportedDate.invalidateAll();
        contResolvedDate.invalidateAll();
        contAttachments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contConditionName.hasPendingBindings()) {
            return true;
        }
        if (contActionPlanDesc.hasPendingBindings()) {
            return true;
        }
        if (contGoalDesc.hasPendingBindings()) {
            return true;
        }
        if (contTrackables.hasPendingBindings()) {
            return true;
        }
        if (contReminder.hasPendingBindings()) {
            return true;
        }
        if (contReportedDate.hasPendingBindings()) {
            return true;
        }
        if (contResolvedDate.hasPendingBindings()) {
            return true;
        }
        if (contAttachments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (62 == variableId) {
                setFormattedReportedDate((String) variable);
            }
            else if (112 == variableId) {
                setReminders((String) variable);
            }
            else if (63 == variableId) {
                setFormattedResolvedDate((String) variable);
            }
            else if (89 == variableId) {
                setIsLoading((Boolean) variable);
            }
            else if (66 == variableId) {
                setGoal((com.obveno.obveno_v2.data.model.Goal) variable);
            }
            else if (137 == variableId) {
                setTrackables((String) variable);
            }
            else if (23 == variableId) {
                setColor((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFormattedReportedDate(@Nullable String FormattedReportedDate) {
        this.mFormattedReportedDate = FormattedReportedDate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setReminders(@Nullable String Reminders) {
        this.mReminders = Reminders;
    }
    @Override
    public void setFormattedResolvedDate(@Nullable String FormattedResolvedDate) {
        this.mFormattedResolvedDate = FormattedResolvedDate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    @Override
    public void setGoal(@Nullable com.obveno.obveno_v2.data.model.Goal Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTrackables(@Nullable String Trackables) {
        this.mTrackables = Trackables;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contConditionName.setLifecycleOwner(lifecycleOwner);
        contActionPlanDesc.setLifecycleOwner(lifecycleOwner);
        contGoalDesc.setLifecycleOwner(lifecycleOwner);
        contTrackables.setLifecycleOwner(lifecycleOwner);
        contReminder.setLifecycleOwner(lifecycleOwner);
        contReportedDate.setLifecycleOwner(lifecycleOwner);
        contResolvedDate.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContActionPlanDesc((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContTrackables((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContGoalDesc((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContReportedDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContConditionName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContResolvedDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContAttachments((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object, fieldId);
            case 7 :
                return onChangeContReminder((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true, which reports that a change was recorded; any
     * other field id returns false without marking anything.
     */
    private boolean onChangeContActionPlanDesc(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContActionPlanDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContTrackables(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTrackables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContGoalDesc(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContGoalDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContReportedDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContReportedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContConditionName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContConditionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContResolvedDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContResolvedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the text field handlers, applied to the attachment binding type.
     */
    private boolean onChangeContAttachments(com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding ContAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContReminder(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A setter that runs while this pass is
        // applying values then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one value even if a
        // setter replaces the field meanwhile.
        java.lang.String formattedReportedDate = mFormattedReportedDate;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReminders = null;
        java.lang.String viewModelGoalDescription = null;
        java.lang.String formattedResolvedDate = mFormattedResolvedDate;
        com.obveno.obveno_v2.data.model.Goal viewModelGoal = mGoal;
        com.obveno.obveno_v2.data.model.CalendarReminder goalCalendarItem = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTrackables = mTrackables;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxColor = mColor;
        com.obveno.obveno_v2.data.model.ConditionType viewModelGoalConditionType = null;
        java.lang.String viewModelGoalConditionTypeName = null;
        java.lang.String viewModelGoalActionplanDescription = null;

        // 0x9000 is goal (0x1000) or invalidateAll (0x8000). With a null goal, all four derived
        // strings stay null, and the text fields receive null. A goal whose calendar item or
        // condition type is null leaves just that one string null.
        if ((dirtyFlags & 0x9000L) != 0) {
                if (viewModelGoal != null) {
                    viewModelGoalDescription = viewModelGoal.getDescription();
                    goalCalendarItem = viewModelGoal.getCalendar_item();
                    viewModelGoalConditionType = viewModelGoal.getCondition_type();
                    viewModelGoalActionplanDescription = viewModelGoal.getActionplan_description();
                }
            // The reminder text comes from the goal's calendar item name; mReminders is not read
            // in this pass.
            if (goalCalendarItem != null) {
                androidxDatabindingViewDataBindingSafeUnboxReminders = goalCalendarItem.getName();
            }
            if (viewModelGoalConditionType != null) {
                viewModelGoalConditionTypeName = viewModelGoalConditionType.getName();
            }
        }
        // Runs only after invalidateAll and sets the fixed titles from string resources, the field
        // types, multi-line mode and tints. A setGoal call alone skips this block, because 0x1000
        // & 0x8000 is 0.
        if ((dirtyFlags & 0x8000L) != 0) {
                this.contActionPlanDesc.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contActionPlanDesc.setIsMultipleLine(true);
                this.contActionPlanDesc.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_action_plan_description
                ));

                this.contAttachments.setHideAddButton(true);
                this.contAttachments.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_attachments
                ));
                // Draws the title at half opacity; of the eight fields, only the attachment field
                // sets this.
                this.contAttachments.setTitleTextAlpha(0.5F);

                this.contConditionName.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contConditionName.setIsMultipleLine(true);
                this.contConditionName.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_patient_condition_type
                ));
                this.contGoalDesc.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contGoalDesc.setIsMultipleLine(true);
                this.contGoalDesc.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_goal_description
                ));

                this.contReminder.setDrawableTint(getColorFromResource(getRoot(), com.obveno.obveno_v2.R.color.colorPrimaryDark));
                this.contReminder.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contReminder.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_reminder
                ));

                this.contReportedDate.setDrawableTint(getColorFromResource(getRoot(), com.obveno.obveno_v2.R.color.colorPrimaryDark));
                this.contReportedDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contReportedDate.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_date_reported
                ));

                this.contResolvedDate.setDrawableTint(getColorFromResource(getRoot(), com.obveno.obveno_v2.R.color.colorPrimaryDark));
                this.contResolvedDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contResolvedDate.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_date_resolved
                ));

                this.contTrackables.setDrawableTint(getColorFromResource(getRoot(), com.obveno.obveno_v2.R.color.colorPrimaryDark));
                this.contTrackables.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
                this.contTrackables.setTitle(getRoot().getResources().getString(

                    com.obveno.obveno_v2.R.string.str_trackables
                ));
        }
        // Example: after only setGoal, dirtyFlags is 0x1000, and 0x1000 & 0x9000 is non-zero, so
        // these four fields are rewritten. 0x1000 & 0xc000, & 0x8100, & 0x8400 and & 0xa000 are
        // all zero, so the other fields keep their text.
        if ((dirtyFlags & 0x9000L) != 0) {
                this.contActionPlanDesc.setTextValue(viewModelGoalActionplanDescription);
                this.contConditionName.setTextValue(viewModelGoalConditionTypeName);
                this.contGoalDesc.setTextValue(viewModelGoalDescription);
                this.contReminder.setTextValue(androidxDatabindingViewDataBindingSafeUnboxReminders);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
                this.contAttachments.setColor(androidxDatabindingViewDataBindingSafeUnboxColor);
        }
        // Example: setFormattedReportedDate alone gives 0x100, and 0x100 & 0x8100 is non-zero, so
        // only this field changes.
        if ((dirtyFlags & 0x8100L) != 0) {
                this.contReportedDate.setTextValue(formattedReportedDate);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
                this.contResolvedDate.setTextValue(formattedResolvedDate);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
                this.contTrackables.setTextValue(androidxDatabindingViewDataBindingSafeUnboxTrackables);
        }
        // Runs each included binding's pending work immediately after its variables were set
        // above, so the child views show the new values within the same pass.
        executeBindingsOn(contConditionName);
        executeBindingsOn(contActionPlanDesc);
        executeBindingsOn(contGoalDesc);
        executeBindingsOn(contTrackables);
        executeBindingsOn(contReminder);
        executeBindingsOn(contReportedDate);
        executeBindingsOn(contResolvedDate);
        executeBindingsOn(contAttachments);
    }
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, and
     * the constructor's invalidateAll then overwrites the value with 0x8000 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contActionPlanDesc
        flag 1 (0x2L): contTrackables
        flag 2 (0x4L): contGoalDesc
        flag 3 (0x8L): contReportedDate
        flag 4 (0x10L): contConditionName
        flag 5 (0x20L): contResolvedDate
        flag 6 (0x40L): contAttachments
        flag 7 (0x80L): contReminder
        flag 8 (0x100L): formattedReportedDate
        flag 10 (0x400L): formattedResolvedDate
        flag 12 (0x1000L): goal
        flag 13 (0x2000L): trackables
        flag 14 (0x4000L): color
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
