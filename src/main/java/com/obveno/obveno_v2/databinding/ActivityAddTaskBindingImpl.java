/*
 * Connects one inflated screen layout to its thirteen included sub-bindings and to the nine
 * variables that setVariable accepts, pushing values into the includes and pulling two edited
 * texts back into a task object. Each bound setter stores its value, sets one bit in the shared
 * mDirtyFlags word and schedules a rebind. executeBindings later takes and clears that word under
 * the object lock, then updates only the includes whose bits are set, and finally runs each
 * include's own pending bindings. Bit 22, set by invalidateAll during construction, forces the
 * one-time static setup of titles, field types and drawables, and the attachment of the two
 * inverse listeners. When the user edits the name or description field, the matching listener
 * copies the text into the currently bound task, if there is one.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FieldTypes;
import com.obveno.obveno_v2.data.model.PatientDetail;
import com.obveno.obveno_v2.data.model.Task;
import com.obveno.obveno_v2.util.ColorUtil;

/**
 * Keeps the four plain container views of the layout itself; every other view and include is
 * handed to the base type through the constructor and read back as a field of that type.
 */
public class ActivityAddTaskBindingImpl extends ActivityAddTaskBinding {

    /**
     * Records, for each parent view slot, which layouts are included in it and at which binding
     * slot each included binding is placed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 19 matches the slot count that the public constructor passes to mapBindings,
        // so every slot index used below must stay under 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root ConstraintLayout, hosts the header include, which lands in slot 5.
        sIncludes.setIncludes(0
                , new String[] {"common_header"}
                , new int[] {5}
                , new int[] {R.layout.common_header});
        // Slot 1 hosts six text-field includes; their binding slots are not contiguous (6 to 9,
        // then 14 and 15), so a new include must take a free index rather than the next number in
        // this list.
        sIncludes.setIncludes(1
                , new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field"}
                , new int[] {6, 7, 8, 9, 14, 15}
                , new int[] {R.layout.container_common_text_field,
                        R.layout.container_common_text_field,
                        R.layout.container_common_text_field,
                        R.layout.container_common_text_field,
                        R.layout.container_common_text_field,
                        R.layout.container_common_text_field});
        // Slot 2 hosts two more text fields, at slots 10 and 11.
        sIncludes.setIncludes(2
                , new String[] {"container_common_text_field", "container_common_text_field"}
                , new int[] {10, 11}
                , new int[] {R.layout.container_common_text_field,
                        R.layout.container_common_text_field});
        // Slot 3 hosts two more text fields, at slots 12 and 13.
        sIncludes.setIncludes(3
                , new String[] {"container_common_text_field", "container_common_text_field"}
                , new int[] {12, 13}
                , new int[] {R.layout.container_common_text_field,
                        R.layout.container_common_text_field});
        // Slot 4 hosts the button include (slot 16) and the loading include (slot 17).
        sIncludes.setIncludes(4
                , new String[] {"common_button", "common_loading"}
                , new int[] {16, 17}
                , new int[] {R.layout.common_button,
                        R.layout.common_loading});
        // Only the scroll view is located by resource id rather than by layout tag; it takes the
        // last slot, 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_cont, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 3 are stored so that their mapping tags can be cleared in the constructor;
     * nothing else in the class reads them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldDescriptionListener;
    /**
     * Together with the description field above, holds the last inverse listener attached to each
     * text field. This is passed to setBindingInverseListener so that a later full rebind replaces
     * the listener instead of adding a second one.
     */
    private InverseBindingListener mOldNameListener;
    // Listener Stubs
    private ViewDataBinding.PropertyChangedInverseListener descriptionInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        // Runs when the description include reports a text change. It reads the include's current
        // text and writes it into the bound task; with no task bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of task.description
            java.lang.String contTaskDescDescriptionVal = contTaskDesc.getTextValue();
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            Task task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                // Only the model is written here. No dirty bit is set, so this step does not push
                // the text back into the view.
                task.setDescription(((java.lang.String) (contTaskDescDescriptionVal)));
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener nameInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        // Same pattern as the description listener, but it copies the name field's text into the
        // task's subject.
        @Override
        public void onChange() {
            // Inverse of task.subject
            java.lang.String contTaskNameNameVal = contTaskName.getTextValue();
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            Task task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setSubject(((java.lang.String) (contTaskNameNameVal)));
            }
        }
    };
    // End Listener Stubs


    public ActivityAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns 19 slots, filled using sIncludes and
        // sViewsWithIds; the private constructor then picks out views and bindings by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, one per include, matching ids 0 to 12 in
        // onFieldChange. The arguments that follow are positional and must line up with the base
        // constructor's parameters. For example, slot 4, the bottom ConstraintLayout, comes fourth
        // and is later cleared as contBottomViews.
        super(bindingComponent, root, 13
            , (com.obveno.obveno_v2.databinding.CommonHeaderBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[16]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[17]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[13]
            , (android.widget.ScrollView) bindings[18]
            );
        // Registering each include as contained makes a change inside it schedule this binding's
        // rebind rather than its own.
        setContainedBinding(this.commonHeader);
        setContainedBinding(this.contAssignBy);
        setContainedBinding(this.contAssignTo);
        // Tags were used only to find views while mapping; clearing them frees each tag for other
        // use.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contCategory);
        setContainedBinding(this.contClient);
        setContainedBinding(this.contDate);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contTaskDesc);
        setContainedBinding(this.contTaskFor);
        setContainedBinding(this.contTaskName);
        setContainedBinding(this.contTaskType);
        setContainedBinding(this.contTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass runs the static setup block
        // and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, leaving only bit 22. Every mask in
                // executeBindings includes that bit, so all blocks run again; this also drops the
                // all-ones starting value of the field.
                mDirtyFlags = 0x400000L;
        }
        // Each include is invalidated as well, so its own bindings are redone when it runs in this
        // binding's next pass.
        commonHeader.invalidateAll();
        contTaskFor.invalidateAll();
        contClient.invalidateAll();
        contTaskName.invalidateAll();
        contTaskDesc.invalidateAll();
        contTaskType.invalidateAll();
        contCategory.invalidateAll();
        contDate.invalidateAll();
        contTime.invalidateAll();
        contAssignTo.invalidateAll();
        contAssignBy.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include bits 0 to 12; otherwise the
            // includes are asked in turn and the first true answer wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (contTaskFor.hasPendingBindings()) {
            return true;
        }
        if (contClient.hasPendingBindings()) {
            return true;
        }
        if (contTaskName.hasPendingBindings()) {
            return true;
        }
        if (contTaskDesc.hasPendingBindings()) {
            return true;
        }
        if (contTaskType.hasPendingBindings()) {
            return true;
        }
        if (contCategory.hasPendingBindings()) {
            return true;
        }
        if (contDate.hasPendingBindings()) {
            return true;
        }
        if (contTime.hasPendingBindings()) {
            return true;
        }
        if (contAssignTo.hasPendingBindings()) {
            return true;
        }
        if (contAssignBy.hasPendingBindings()) {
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
        // Each accepted id is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller learns the variable does not belong here. A value
        // of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((ColorUtil.Companion) variable);
        }
        else if (87 == variableId) {
            setIsForPatient((Boolean) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (102 == variableId) {
            setPatientDetail((PatientDetail) variable);
        }
        else if (104 == variableId) {
            setPatientImageUrl((String) variable);
        }
        else if (70 == variableId) {
            setHeaderName((String) variable);
        }
        else if (103 == variableId) {
            setPatientFullName((String) variable);
        }
        else if (126 == variableId) {
            setTask((Task) variable);
        }
        else if (92 == variableId) {
            setIsUpdate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each bound setter follows the same order: store the value, set its bit under the lock,
     * notify observers with the variable id, then schedule a rebind. Bit 0x2000 combines with bit
     * 22 in mask 0x402000, so only the button color and the drawable tints are recomputed.
     */
    public void setColorUtil(@Nullable ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is tested only by mask 0x404000, which drives the visibility of the client field.
     */
    public void setIsForPatient(@Nullable Boolean IsForPatient) {
        this.mIsForPatient = IsForPatient;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is tested only by mask 0x408000, which shows either the button or the loading
     * include.
     */
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setPatientDetail(@Nullable PatientDetail PatientDetail) {
        this.mPatientDetail = PatientDetail;
    }
    public void setPatientImageUrl(@Nullable String PatientImageUrl) {
        this.mPatientImageUrl = PatientImageUrl;
    }
    /**
     * Bit 0x40000 is tested only by mask 0x440000, which passes the name to the header include.
     */
    public void setHeaderName(@Nullable String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setPatientFullName(@Nullable String PatientFullName) {
        this.mPatientFullName = PatientFullName;
    }
    /**
     * Bit 0x100000 is tested by mask 0x500000, which reloads the name and description texts from
     * the new task.
     */
    public void setTask(@Nullable Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is tested by mask 0x600000, which picks the button label.
     */
    public void setIsUpdate(@Nullable Boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every include so that their observed values follow this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
        contTaskFor.setLifecycleOwner(lifecycleOwner);
        contClient.setLifecycleOwner(lifecycleOwner);
        contTaskName.setLifecycleOwner(lifecycleOwner);
        contTaskDesc.setLifecycleOwner(lifecycleOwner);
        contTaskType.setLifecycleOwner(lifecycleOwner);
        contCategory.setLifecycleOwner(lifecycleOwner);
        contDate.setLifecycleOwner(lifecycleOwner);
        contTime.setLifecycleOwner(lifecycleOwner);
        contAssignTo.setLifecycleOwner(lifecycleOwner);
        contAssignBy.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include whose observable changed, in the order of flag bits 0
        // to 12 listed in the flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContTaskType((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContTime((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContTaskFor((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContTaskDesc((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContClient((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContAssignBy((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContTaskName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeCommonHeader((com.obveno.obveno_v2.databinding.CommonHeaderBinding) object, fieldId);
            case 9 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 10 :
                return onChangeContCategory((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 11 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 12 :
                return onChangeContAssignTo((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id. Only that id sets this include's bit and returns
     * true, which makes the caller schedule a rebind; other property ids return false. The twelve
     * handlers below repeat this pattern, each with its own bit.
     */
    private boolean onChangeContTaskType(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTaskType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContTime(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContTaskFor(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTaskFor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContTaskDesc(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTaskDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContClient(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAssignBy(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContAssignBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContTaskName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.obveno.obveno_v2.databinding.CommonHeaderBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContCategory(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAssignTo(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContAssignTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colorUtil
        ColorUtil.Companion colorUtil = mColorUtil;
        // colorInt
        int colorIntColorUtilCTAButtonColorInt = 0;
        // colorUtil.CTA_BUTTON_COLOR
        java.lang.String colorUtilCTAButtonColor = null;
        // isForPatient
        Boolean isForPatient = mIsForPatient;
        // isForPatient ? View.VISIBLE : View.GONE
        int isForPatientVisibleViewGone = 0;
        // isLoading
        Boolean isLoading = mIsLoading;
        // isLoading ? false : true
        boolean isLoadingFalseTrue = false;
        // headerName
        String headerName = mHeaderName;
        // task
        Task task = mTask;
        // task.description
        java.lang.String taskDescription = null;
        // task.subject
        java.lang.String taskSubject = null;
        // isUpdate
        Boolean isUpdate = mIsUpdate;
        // isUpdate ? @string/str_update : @string/str_create
        java.lang.String isUpdateStrUpdateStrCreate = null;

        // Mask 0x402000 is bit 22 or bit 13. The color text is read from colorUtil and turned into
        // an ARGB int by Color.parseColor; for example, "#FF0000" becomes 0xFFFF0000.
        if ((dirtyFlags & 0x402000L) != 0) {



                if (colorUtil != null) {
                    // read colorUtil.CTA_BUTTON_COLOR
                    colorUtilCTAButtonColor = colorUtil.getCTA_BUTTON_COLOR();
                }


                // read colorInt(colorUtil.CTA_BUTTON_COLOR)
                colorIntColorUtilCTAButtonColorInt = android.graphics.Color.parseColor(colorUtilCTAButtonColor);
        }
        // A null isForPatient counts as false, so the client field is set to GONE, which also
        // removes its space from the layout.
        if ((dirtyFlags & 0x404000L) != 0) {



                // read isForPatient ? View.VISIBLE : View.GONE
                isForPatientVisibleViewGone = ((isForPatient) != null) ? (isForPatient) ? View.VISIBLE : View.GONE : View.GONE;
        }
        // safeUnbox turns null into false, so with no loading value the button stays shown. For
        // example, true gives isLoadingFalseTrue false, which hides the button.
        if ((dirtyFlags & 0x408000L) != 0) {



                // read isLoading ? false : true
                isLoadingFalseTrue = (ViewDataBinding.safeUnbox(isLoading)) ? false : true;
        }
        // With no task bound, both texts stay null, and null is then pushed into the name and
        // description fields.
        if ((dirtyFlags & 0x500000L) != 0) {



                if (task != null) {
                    // read task.description
                    taskDescription = task.getDescription();
                    // read task.subject
                    taskSubject = task.getSubject();
                }
        }
        // A null isUpdate unboxes to false, which selects the create label.
        if ((dirtyFlags & 0x600000L) != 0) {



                // read isUpdate ? @string/str_update : @string/str_create
                isUpdateStrUpdateStrCreate = (ViewDataBinding.safeUnbox(isUpdate)) ? getRoot().getResources().getString(R.string.str_update) : getRoot().getResources().getString(R.string.str_create);
        }
        // The header name is pushed only when its own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x440000L) != 0) {

            this.commonHeader.setHeaderName(headerName);
        }
        // Runs only on a full rebind: titles, hints, field types, drawables and their sizes come
        // from resources that no variable changes. This block is also the only place where the
        // inverse listeners are attached.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.contAssignBy.setFieldType(FieldTypes.EDIT_TEXT);
            this.contAssignBy.setTitle(getRoot().getResources().getString(R.string.str_assign_by));
            this.contAssignTo.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_30));
            this.contAssignTo.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_person));
            this.contAssignTo.setFieldType(FieldTypes.SPINNER);
            this.contAssignTo.setHintName(getRoot().getResources().getString(R.string.str_select_name));
            this.contAssignTo.setTitle(getRoot().getResources().getString(R.string.str_assign_to));
            this.contCategory.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contCategory.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contCategory.setFieldType(FieldTypes.SPINNER);
            this.contCategory.setTitle(getRoot().getResources().getString(R.string.str_category));
            this.contClient.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_30));
            this.contClient.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_person));
            this.contClient.setFieldType(FieldTypes.SPINNER);
            this.contClient.setHintName(getRoot().getResources().getString(R.string.str_select_client));
            this.contClient.setTitle(getRoot().getResources().getString(R.string.str_client_name));
            this.contDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contDate.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contDate.setStartDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.contDate.setTitle(getRoot().getResources().getString(R.string.str_due_date));
            this.contTaskDesc.setFieldType(FieldTypes.EDIT_TEXT);
            this.contTaskDesc.setIsMultipleLine(true);
            // Passing the previously stored listener lets the helper detach it before attaching
            // the new one; on the first pass the stored one is still null.
            setBindingInverseListener(this.contTaskDesc, mOldDescriptionListener, descriptionInverseListener);
            this.contTaskDesc.setTitle(getRoot().getResources().getString(R.string.str_task_details));
            this.contTaskFor.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contTaskFor.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contTaskFor.setFieldType(FieldTypes.SPINNER);
            this.contTaskFor.setTitle(getRoot().getResources().getString(R.string.str_task_for));
            this.contTaskName.setFieldType(FieldTypes.EDIT_TEXT);
            setBindingInverseListener(this.contTaskName, mOldNameListener, nameInverseListener);
            this.contTaskName.setTitle(getRoot().getResources().getString(R.string.str_task_name));
            this.contTaskType.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contTaskType.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contTaskType.setFieldType(FieldTypes.SPINNER);
            this.contTaskType.setTitle(getRoot().getResources().getString(R.string.str_task_type));
            this.contTime.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contTime.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contTime.setStartDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_time));
            this.contTime.setTitle(getRoot().getResources().getString(R.string.str_time));
        }
        // One parsed color drives the button fill, the end-drawable tint of the category, task-for
        // and task-type fields, and the start-drawable tint of the date and time fields.
        if ((dirtyFlags & 0x402000L) != 0) {

            this.contButton.setButtonColor(colorIntColorUtilCTAButtonColorInt);
            this.contCategory.setDrawableTint(colorIntColorUtilCTAButtonColorInt);
            this.contDate.setDrawableTintLeft(colorIntColorUtilCTAButtonColorInt);
            this.contTaskFor.setDrawableTint(colorIntColorUtilCTAButtonColorInt);
            this.contTaskType.setDrawableTint(colorIntColorUtilCTAButtonColorInt);
            this.contTime.setDrawableTintLeft(colorIntColorUtilCTAButtonColorInt);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            this.contButton.setButtonName(isUpdateStrUpdateStrCreate);
        }
        if ((dirtyFlags & 0x408000L) != 0) {

            // The button gets the inverted, unboxed value, while the loading include gets the
            // boxed value unchanged. So a null isLoading shows the button and passes null on to
            // the loading include.
            this.contButton.setToShow(isLoadingFalseTrue);
            this.contLoading.setToShow(isLoading);
        }
        if ((dirtyFlags & 0x404000L) != 0) {

            // Visibility is set on the include's root so that its title and field hide together.
            this.contClient.getRoot().setVisibility(isForPatientVisibleViewGone);
        }
        if ((dirtyFlags & 0x500000L) != 0) {

            // The name field shows task.subject and the description field shows task.description,
            // the same two properties the inverse listeners write back.
            this.contTaskDesc.setTextValue(taskDescription);
            this.contTaskName.setTextValue(taskSubject);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // remember the attached inverse listeners so they can be replaced later
            this.mOldDescriptionListener = descriptionInverseListener;
            this.mOldNameListener = nameInverseListener;
        }
        // Each include runs its own pending bindings now, after this pass has set its variables,
        // so the whole screen updates in one pass; the order matches the include list in
        // invalidateAll.
        executeBindingsOn(commonHeader);
        executeBindingsOn(contTaskFor);
        executeBindingsOn(contClient);
        executeBindingsOn(contTaskName);
        executeBindingsOn(contTaskDesc);
        executeBindingsOn(contTaskType);
        executeBindingsOn(contCategory);
        executeBindingsOn(contDate);
        executeBindingsOn(contTime);
        executeBindingsOn(contAssignTo);
        executeBindingsOn(contAssignBy);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contTaskType
        flag 1 (0x2L): contTime
        flag 2 (0x4L): contTaskFor
        flag 3 (0x8L): contDate
        flag 4 (0x10L): contTaskDesc
        flag 5 (0x20L): contClient
        flag 6 (0x40L): contAssignBy
        flag 7 (0x80L): contTaskName
        flag 8 (0x100L): commonHeader
        flag 9 (0x200L): contButton
        flag 10 (0x400L): contCategory
        flag 11 (0x800L): contLoading
        flag 12 (0x1000L): contAssignTo
        flag 13 (0x2000L): colorUtil
        flag 14 (0x4000L): isForPatient
        flag 15 (0x8000L): isLoading
        flag 16 (0x10000L): patientDetail
        flag 17 (0x20000L): patientImageUrl
        flag 18 (0x40000L): headerName
        flag 19 (0x80000L): patientFullName
        flag 20 (0x100000L): task
        flag 21 (0x200000L): isUpdate
        flag 22 (0x400000L): null
    flag mapping end*/
}
