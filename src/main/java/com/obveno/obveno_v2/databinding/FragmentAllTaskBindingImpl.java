/*
 * Copies a Task's subject, description, completion state and loading state into the
 * fragment_all_task views and forwards clicks to an update listener. Each setter stores a value,
 * sets a bit in mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The included button binding is local field 0, and invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to it.
 */
package com.obveno.obveno_v2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obveno.obveno_v2.R;

public class FragmentAllTaskBindingImpl extends FragmentAllTaskBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots, indexed 0 to 14. Slot 4, a LinearLayout, contains the included
        // common_button_with_loading layout, whose binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"common_button_with_loading"},
            new int[] {6},
            new int[] {R.layout.common_button_with_loading});
        // Maps view ids to their slots, here 7 to 14. Slots 0 to 5 hold views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgEventType, 7);
        sViewsWithIds.put(R.id.contHeaderLabel, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.imgEventIcon, 11);
        sViewsWithIds.put(R.id.tvAssignBy, 12);
        sViewsWithIds.put(R.id.txtViewDetail, 13);
        sViewsWithIds.put(R.id.iconArrow, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The inner ConstraintLayout in slot 5, which carries the second click callback.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentAllTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills the 15-entry array. The private
        // constructor then casts each entry by slot and hands it to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAllTaskBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The local field count is 1 because the only observed field is the included button
        // binding, at local field 0.
        super(bindingComponent, root,
        1
        , (android.view.View) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        // The tags used to locate these views are cleared once the views are captured.
        this.contCard.setTag(null);
        this.container.setTag(null);
        // Marks the included binding as contained by this one, so its rebinds are driven from here
        // through executeBindingsOn.
        setContainedBinding(this.markAsCompleteBtnCont);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 2);
        // Sets 0x8, which makes the first executeBindings run every branch, including the one-time
        // click and button-name setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects every update
                // branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        markAsCompleteBtnCont.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true while either
        // binding has a rebind outstanding.
        if (markAsCompleteBtnCont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 and 126 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (138 == variableId) {
            setUpdateClickListener((com.obveno.obveno_v2.ui.task.my_tasks.MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener) variable);
        }
        else if (126 == variableId) {
            setTask((com.obveno.obveno_v2.data.model.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateClickListener(@Nullable com.obveno.obveno_v2.ui.task.my_tasks.MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener UpdateClickListener) {
        this.mUpdateClickListener = UpdateClickListener;
        synchronized(this) {
            // executeBindings tests no branch on 0x2. The listener is read from
            // mUpdateClickListener when a click arrives, so changing it updates no view of this
            // layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setTask(@Nullable com.obveno.obveno_v2.data.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // 0x4 falls within the 0xc mask, so a new task, even a null one, recomputes the texts,
            // button color, disabled state and loading state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        markAsCompleteBtnCont.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included button binding and no other local field exists, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMarkAsCompleteBtnCont((com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkAsCompleteBtnCont(com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding MarkAsCompleteBtnCont, int fieldId) {
        // Only field id 0 marks the binding dirty. The 0x1 bit drives no branch here, and the
        // child's own rebind runs through executeBindingsOn on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.ui.task.my_tasks.MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener updateClickListener = mUpdateClickListener;
        java.lang.String taskSubject = null;
        java.lang.Boolean taskIsCompleted = null;
        java.lang.String taskDescription = null;
        boolean taskIsCompletedJavaLangObjectNull = false;
        int taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalseColorLTGRAYAndroidColorSecondaryButtonColor = 0;
        boolean taskIsLoading = false;
        boolean taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalse = false;
        com.obveno.obveno_v2.data.model.Task task = mTask;

        // 0xc covers the task bit and the full-invalidate bit. With a null task every value keeps
        // its default: the texts become null and the button is enabled and not loading.
        if ((dirtyFlags & 0xcL) != 0) {



                // The completion value is kept as a Boolean, so a null from the task can be told
                // apart from false.
                if (task != null) {
                    // read task.subject
                    taskSubject = task.getSubject();
                    // read task.is_completed
                    taskIsCompleted = task.is_completed();
                    // read task.description
                    taskDescription = task.getDescription();
                    // read task.isLoading
                    taskIsLoading = task.isLoading();
                }


                // read task.is_completed != null
                taskIsCompletedJavaLangObjectNull = (taskIsCompleted) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(taskIsCompletedJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // A null completion counts as not completed. For example, null gives false, so the button
        // takes secondaryButtonColor from resources and stays enabled; true gives the fixed gray
        // value and disables it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read task.is_completed != null ? task.is_completed : false
                taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalse = taskIsCompletedJavaLangObjectNull ? taskIsCompleted : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read task.is_completed != null ? task.is_completed : false ? @android:color/lt_gray : @color/secondaryButtonColor
                taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalseColorLTGRAYAndroidColorSecondaryButtonColor = ((taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalse) ? (-3355444) : (getColorFromResource(getRoot(), R.color.secondaryButtonColor)));
        }
        // Runs only when the 0x8 bit is set, as after invalidateAll. The click listeners and the
        // button label depend on no variable, so they are set once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contCard.setOnClickListener(mCallback8);
            markAsCompleteBtnCont.setButtonName(getRoot().getResources().getString(R.string.str_mark_as_complete));
            this.mboundView5.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The button is disabled exactly when the task counts as completed, and its loading
            // state follows task.isLoading directly.
            markAsCompleteBtnCont.setButtonColor((taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalseColorLTGRAYAndroidColorSecondaryButtonColor));
            markAsCompleteBtnCont.setDisableButton(taskIsCompletedJavaLangObjectNullTaskIsCompletedBooleanFalse);
            markAsCompleteBtnCont.setIsLoading(taskIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, taskDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, taskSubject);
        }
        // Runs on every pass, so the included binding applies whatever its setters just changed in
        // the same pass.
        executeBindingsOn(markAsCompleteBtnCont);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The fields are copied to locals before the null check, so a listener cleared on
            // another thread between the check and the call cannot throw. The task passed on may
            // be null.
            case 1: {
                // localize variables for thread safety
                // updateClickListener != null
                boolean updateClickListenerJavaLangObjectNull = false;
                // task
                com.obveno.obveno_v2.data.model.Task task = mTask;
                // updateClickListener
                com.obveno.obveno_v2.ui.task.my_tasks.MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener updateClickListener = mUpdateClickListener;


                updateClickListenerJavaLangObjectNull = (updateClickListener) != (null);
                if (updateClickListenerJavaLangObjectNull) {




                    updateClickListener.onUpdateTaskClick(task);
                }
                break;
            }
            // Makes the same call as case 1, so the inner layout and the card lead to the same
            // listener method with the current task.
            case 2: {
                // localize variables for thread safety
                // updateClickListener != null
                boolean updateClickListenerJavaLangObjectNull = false;
                // task
                com.obveno.obveno_v2.data.model.Task task = mTask;
                // updateClickListener
                com.obveno.obveno_v2.ui.task.my_tasks.MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener updateClickListener = mUpdateClickListener;


                updateClickListenerJavaLangObjectNull = (updateClickListener) != (null);
                if (updateClickListenerJavaLangObjectNull) {




                    updateClickListener.onUpdateTaskClick(task);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): markAsCompleteBtnCont
        flag 1 (0x2L): updateClickListener
        flag 2 (0x4L): task
        flag 3 (0x8L): null
        flag 4 (0x10L): task.is_completed != null ? task.is_completed : false is false
        flag 5 (0x20L): task.is_completed != null ? task.is_completed : false is true
        flag 6 (0x40L): task.is_completed == null
        flag 7 (0x80L): task.is_completed != null
    flag mapping end*/
}
