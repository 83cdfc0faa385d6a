/*
 * Binds the views of a note form: it maps 33 view and included-layout slots out of the inflated
 * root, then feeds ten included bindings (text fields, a button and a loading view) with titles,
 * hints, drawables, field types and a tint colour. Two variables drive it: a ColorUtil companion
 * whose CTA_BUTTON_COLOR string is parsed into the tint, and an isLoading Boolean passed to the
 * loading view and, negated, to the button. Setters and child-change callbacks record work as bits
 * in mDirtyFlags under a lock on this, then ask for a rebind. executeBindings takes and clears
 * those bits in one step, runs only the blocks whose masks they hit, and then runs each child
 * binding.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Concrete binding whose superclass owns the public view fields; this class keeps only the six
 * unnamed views it must update itself, plus the dirty-flag state.
 */
public class ActivityAddCaseNoteBindingImpl extends ActivityAddCaseNoteBinding   {

    /**
     * Describes which slots are filled by included layouts rather than plain views; built once and
     * shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 32, the views found by id rather than by binding tag; none of
     * them is updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 33 to match the slot count passed to mapBindings, covering slots 0 to 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The layout in slot 1 (mboundView1) hosts three text-field includes that land in slots 8,
        // 9 and 15; the three arrays are parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {8, 9, 15},
            new int[] {R.layout.container_common_text_field,
                R.layout.container_common_text_field,
                R.layout.container_common_text_field});
        // The layout in slot 4, handed to the superclass rather than kept here, hosts the
        // text-field includes for slots 10, 11 and 12.
        sIncludes.setIncludes(4, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {10, 11, 12},
            new int[] {R.layout.container_common_text_field,
                R.layout.container_common_text_field,
                R.layout.container_common_text_field});
        // The layout in slot 6 (mboundView6) hosts two more text-field includes, slots 13 and 14.
        sIncludes.setIncludes(6, 
            new String[] {"container_common_text_field", "container_common_text_field"},
            new int[] {13, 14},
            new int[] {R.layout.container_common_text_field,
                R.layout.container_common_text_field});
        // Slot 7 hosts the two non-text-field includes: a button in slot 16 and a loading view in
        // slot 17.
        sIncludes.setIncludes(7, 
            new String[] {"common_button", "common_loading"},
            new int[] {16, 17},
            new int[] {R.layout.common_button,
                R.layout.common_loading});
        // Keys are R.id values and values are slot indices, so mapBindings can place each
        // id-bearing view in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contHeader, 18);
        sViewsWithIds.put(R.id.btnBack, 19);
        sViewsWithIds.put(R.id.txtTitle, 20);
        sViewsWithIds.put(R.id.scrollview_cont, 21);
        sViewsWithIds.put(R.id.timeLogCheckboxLayout, 22);
        sViewsWithIds.put(R.id.logTimeCheckBox, 23);
        sViewsWithIds.put(R.id.billableLayout, 24);
        sViewsWithIds.put(R.id.billableCheckBox, 25);
        sViewsWithIds.put(R.id.udfsCheckBox, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.etDescription, 28);
        sViewsWithIds.put(R.id.lblAddPhotos, 29);
        sViewsWithIds.put(R.id.btnAddPhoto, 30);
        sViewsWithIds.put(R.id.pagerPhotos, 31);
        sViewsWithIds.put(R.id.list, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 6 without ids are kept as private fields; slots 2, 3 and 5 get fixed strings in
     * executeBindings, and slots 1 and 6 only host includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Inflation entry point: mapBindings walks the root and returns an array of 33 entries indexed
     * by slot, which the private constructor then casts.
     */
    public ActivityAddCaseNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what sits in that slot; a wrong index here would throw
     * ClassCastException at inflation.
     */
    private ActivityAddCaseNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed first is the number of observed local fields, matching localFieldIds 0 to
        // 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[16]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[13]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[17]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.CheckBox) bindings[26]
            );
        // Clears the tag that located this view during mapping, so the view no longer carries the
        // binding marker.
        this.contBottomViews.setTag(null);
        // Registers each of the ten included bindings with this one; their later work is driven
        // from invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings below.
        setContainedBinding(this.contButton);
        setContainedBinding(this.contClient);
        setContainedBinding(this.contDate);
        setContainedBinding(this.contDuration);
        setContainedBinding(this.contFunding);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contNoteTitle);
        setContainedBinding(this.contNoteType);
        setContainedBinding(this.contService);
        setContainedBinding(this.contTime);
        this.logTimeLayout.setTag(null);
        // Slot 0 is the root layout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last, after every field is assigned, because invalidateAll touches all ten
        // child bindings and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and asks each child binding to do the same, then schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 alone is enough because every mask tested in
                // executeBindings (0x1400, 0x1800, 0x1000) includes it, so one bit forces every
                // block to run.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated outside the lock, so no lock on this is held while their own
        // state changes.
        contClient.invalidateAll();
        contNoteType.invalidateAll();
        contFunding.invalidateAll();
        contService.invalidateAll();
        contDate.invalidateAll();
        contDuration.invalidateAll();
        contTime.invalidateAll();
        contNoteTitle.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        // Schedules executeBindings instead of running it now, so several setter calls can be
        // merged into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any child still has work; the own flags are read under the
     * same lock used to set them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work; the order has no other effect.
        if (contClient.hasPendingBindings()) {
            return true;
        }
        if (contNoteType.hasPendingBindings()) {
            return true;
        }
        if (contFunding.hasPendingBindings()) {
            return true;
        }
        if (contService.hasPendingBindings()) {
            return true;
        }
        if (contDate.hasPendingBindings()) {
            return true;
        }
        if (contDuration.hasPendingBindings()) {
            return true;
        }
        if (contTime.hasPendingBindings()) {
            return true;
        }
        if (contNoteTitle.hasPendingBindings()) {
            return true;
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is zero and all ten children report nothing pending.
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids; ids 24 and 89 are the same ids the
     * typed setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 24 or 89 throws ClassCastException at the cast; any
        // other id is ignored and reported as false.
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout declares no variable with that id.
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x400, notifies observers and schedules a pass; a null value is
     * stored like any other.
     */
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            // 0x400 is covered by mask 0x1400, so only the tint block is rerun, not the
            // fixed-resource block.
            mDirtyFlags |= 0x400L;
        }
        // Observers are notified before the rebind runs, so they can see the new field value but
        // not yet the updated views.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Same sequence as setColorUtil but for bit 0x800, which only mask 0x1800 covers, so only the
     * button and loading visibility are reapplied.
     */
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all ten included bindings after setting it here, so every binding
     * in the screen observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contClient.setLifecycleOwner(lifecycleOwner);
        this.contNoteType.setLifecycleOwner(lifecycleOwner);
        this.contFunding.setLifecycleOwner(lifecycleOwner);
        this.contService.setLifecycleOwner(lifecycleOwner);
        this.contDate.setLifecycleOwner(lifecycleOwner);
        this.contDuration.setLifecycleOwner(lifecycleOwner);
        this.contTime.setLifecycleOwner(lifecycleOwner);
        this.contNoteTitle.setLifecycleOwner(lifecycleOwner);
        this.contButton.setLifecycleOwner(lifecycleOwner);
        this.contLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by observed field localFieldId (0 to 9) to the matching handler;
     * the return value says whether the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContTime((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContService((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContNoteType((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContFunding((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContClient((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContNoteTitle((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContDuration((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 9 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        // Unknown local field ids are ignored.
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeContTime(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTime, int fieldId) {
        // Bits 0x1 to 0x200 set by these handlers match none of the masks in executeBindings, so a
        // pass caused only by them skips all three blocks and just runs the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContService(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContNoteType(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNoteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContFunding(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContFunding, int fieldId) {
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
    private boolean onChangeContNoteTitle(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDuration(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the button include, using bit 0x100.
     */
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the loading include, using bit 0x200.
     */
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: takes the flags, reads the variables once, computes derived values,
     * then pushes them into the views and child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter called during this pass sets
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so every block in this pass uses the same values even if
        // a setter runs meanwhile.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String colorUtilGetCTA_BUTTON_COLOR = null;
        int colorParseColorColorUtilGetCTA_BUTTON_COLOR = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading1 = false;

        // Runs when colorUtil changed (0x400) or on a full pass (0x1000); the colour string is
        // turned into an ARGB int by Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse.
        if ((dirtyFlags & 0x1400L) != 0) {
                if (colorUtil != null) {
                    // read colorUtil.getCTA_BUTTON_COLOR()
                    colorUtilGetCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
                }
                // read android.graphics.Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
                colorParseColorColorUtilGetCTA_BUTTON_COLOR = android.graphics.Color.parseColor(colorUtilGetCTA_BUTTON_COLOR);
        }
        // safeUnbox turns a null Boolean into false, so the button flag is true for null or false
        // and false only for true; for example isLoading = TRUE gives false here.
        if ((dirtyFlags & 0x1800L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    androidxDatabindingViewDataBindingSafeUnboxIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxIsLoading1;
        }
        // Every field that shows a drawable gets the same tint, through setDrawableTint for end
        // drawables or setDrawableTintLeft for start drawables, matching how each field's drawable
        // is set in the next block.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.contButton.setButtonColor(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
            this.contClient.setDrawableTint(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
            this.contDate.setDrawableTintLeft(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
            this.contFunding.setDrawableTint(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
            this.contNoteType.setDrawableTint(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
            this.contService.setDrawableTint(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
            this.contTime.setDrawableTintLeft(colorParseColorColorUtilGetCTA_BUTTON_COLOR);
        }
        // Fixed resources are applied only on a full pass (bit 0x1000, set by invalidateAll);
        // calls to the two setters alone do not reapply them.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Strings, dimensions and drawables are read from the root's resources and context, so
            // they follow the current configuration when this block runs.
            this.contButton.setButtonName(getRoot().getResources().getString(R.string.str_save));
            this.contClient.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contClient.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contClient.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contClient.setHintName(getRoot().getResources().getString(R.string.str_select_client));
            this.contClient.setTitle(getRoot().getResources().getString(R.string.str_note_for));
            this.contDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contDate.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contDate.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.contDate.setTitle(getRoot().getResources().getString(R.string.str_date));
            this.contDuration.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contDuration.setTitle(getRoot().getResources().getString(R.string.str_duration));
            this.contFunding.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contFunding.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contFunding.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contFunding.setHintName(getRoot().getResources().getString(R.string.str_choose_funding));
            this.contFunding.setTitle(getRoot().getResources().getString(R.string.str_funding));
            this.contNoteTitle.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contNoteTitle.setTitle(getRoot().getResources().getString(R.string.str_note_title));
            this.contNoteType.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contNoteType.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contNoteType.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contNoteType.setHintName(getRoot().getResources().getString(R.string.str_choose_note_type));
            this.contNoteType.setTitle(getRoot().getResources().getString(R.string.str_note_type));
            this.contService.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contService.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contService.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contService.setHintName(getRoot().getResources().getString(R.string.str_choose_service));
            this.contService.setTitle(getRoot().getResources().getString(R.string.str_service));
            this.contTime.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contTime.setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contTime.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_time));
            this.contTime.setTitle(getRoot().getResources().getString(R.string.str_time));
            // The three plain text views in slots 2, 3 and 5 get their labels through
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.str_log_time));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.str_billable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.str_booking_details_settings_user_default_funding_source));
        }
        // The button receives the negated, unboxed flag while the loading view receives the raw
        // Boolean, which may be null; with isLoading = FALSE the button gets true and the loading
        // view gets FALSE.
        if ((dirtyFlags & 0x1800L) != 0) {

            // Both children are updated in the same pass, so the button and the loading view never
            // show states from different isLoading values.
            this.contButton.setToShow(androidxDatabindingViewDataBindingSafeUnboxIsLoading1);
            this.contLoading.setToShow(isLoading);
        }
        // Child bindings run after all their properties are set above, so each applies the new
        // values in this same pass.
        executeBindingsOn(contClient);
        executeBindingsOn(contNoteType);
        executeBindingsOn(contFunding);
        executeBindingsOn(contService);
        executeBindingsOn(contDate);
        executeBindingsOn(contDuration);
        executeBindingsOn(contTime);
        executeBindingsOn(contNoteTitle);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contTime
        flag 1 (0x2L): contService
        flag 2 (0x4L): contDate
        flag 3 (0x8L): contNoteType
        flag 4 (0x10L): contFunding
        flag 5 (0x20L): contClient
        flag 6 (0x40L): contNoteTitle
        flag 7 (0x80L): contDuration
        flag 8 (0x100L): contButton
        flag 9 (0x200L): contLoading
        flag 10 (0x400L): colorUtil
        flag 11 (0x800L): isLoading
        flag 12 (0x1000L): null
    flag mapping end*/
}
