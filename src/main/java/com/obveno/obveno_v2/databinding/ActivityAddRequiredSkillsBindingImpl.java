/*
 * Binds an inflated layout to three variables (a color helper, a selected skill id and an adding
 * flag) and pushes values derived from them into five included child bindings. Each setter stores
 * its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and tests masks so it recomputes only what changed. Bit 0x100 stands for a
 * full rebind and is part of every mask, so invalidateAll refreshes every derived value and the
 * fixed texts at once. Child bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityAddRequiredSkillsBindingImpl extends ActivityAddRequiredSkillsBinding {

    /**
     * Says which child layouts sit inside which parent view: view slot 0 (the root) holds a
     * loading layout at slot 5, slot 1 holds a text field at slot 3 and a button-with-loading at
     * slot 4, and slot 2 holds a plain button at slot 6 and a second loading layout at slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives two views that have no binding expressions fixed slots, 8 and 9, so mapBindings can
     * place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: indexes 0 to 7 come from the includes below and 8 and 9 from the id
        // table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {5},
            new int[] {R.layout.common_loading});
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "common_button_with_loading"},
            new int[] {3, 4},
            new int[] {R.layout.container_common_text_field, R.layout.common_button_with_loading});
        sIncludes.setIncludes(2, 
            new String[] {"common_button", "common_loading"},
            new int[] {6, 7},
            new int[] {R.layout.common_button, R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRequiredSkills, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner layout at slot 1 that holds the text field and button-with-loading includes; kept
     * so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAddRequiredSkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-entry array from the two tables, and
        // the private constructor reads each slot by index. The indexes in sIncludes,
        // sViewsWithIds and the casts below must therefore stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddRequiredSkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches the five included bindings that
        // onFieldChange handles as ids 0 to 4. Slots are passed in the base constructor's
        // parameter order rather than by slot number, so slot 5 comes before slot 3.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.contBottomViews.setTag(null);
        // Registers each included binding as contained in this one, so its changes reach
        // onFieldChange and its rebinds are driven from this binding.
        setContainedBinding(this.contButtonAdd);
        setContainedBinding(this.contButtonSave);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contRequiredSkillsLoading);
        setContainedBinding(this.contSkill);
        // Slots 0 and 1 have no public field, so they are held here and their tags are cleared
        // like those of the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x100 alone instead of ORing. Every mask in executeBindings
        // includes that bit, so this one bit recomputes all values and sets the fixed texts. For
        // example, 0x100 & 0x160 is non-zero, so the add button's color is rebuilt.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, because their own flags drive the passes that run at
        // the end of this binding's executeBindings.
        contSkill.invalidateAll();
        contButtonAdd.invalidateAll();
        contRequiredSkillsLoading.invalidateAll();
        contButtonSave.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Pending work in any child also
        // counts; children are checked in turn and the check stops at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contSkill.hasPendingBindings()) {
            return true;
        }
        if (contButtonAdd.hasPendingBindings()) {
            return true;
        }
        if (contRequiredSkillsLoading.hasPendingBindings()) {
            return true;
        }
        if (contButtonSave.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter: 24 goes to setColorUtil, 118 to
        // setSelectedSkillId and 79 to setIsAdding. Any other id leaves state untouched and
        // returns false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (118 == variableId) {
            setSelectedSkillId((java.lang.Long) variable);
        }
        else if (79 == variableId) {
            setIsAdding((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {

        // Each setter follows the same order: store the value, raise its bit under the lock,
        // notify listeners with the id that setVariable uses, then request a rebind, so the
        // scheduled pass already sees the bit. Bit 0x20 feeds masks 0x120 and 0x160, which cover
        // the save button color, the field tint and the add button color.
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSelectedSkillId(@Nullable java.lang.Long SelectedSkillId) {

        // Bit 0x40 feeds masks 0x160 and 0x140, so a new id recomputes both the add button's color
        // and whether the button is disabled.
        this.mSelectedSkillId = SelectedSkillId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setIsAdding(@Nullable java.lang.Boolean IsAdding) {

        // Bit 0x80 feeds only mask 0x180, which switches between contButtonSave and contLoading.
        this.mIsAdding = IsAdding;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contSkill.setLifecycleOwner(lifecycleOwner);
        contButtonAdd.setLifecycleOwner(lifecycleOwner);
        contRequiredSkillsLoading.setLifecycleOwner(lifecycleOwner);
        contButtonSave.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which included binding changed: 0 contButtonSave, 1 contButtonAdd, 2
        // contSkill, 3 contRequiredSkillsLoading, 4 contLoading. In each handler only fieldId 0, a
        // change of the whole object, raises that binding's low bit and returns true. Other field
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContButtonSave((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 1 :
                return onChangeContButtonAdd((com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) object, fieldId);
            case 2 :
                return onChangeContSkill((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContRequiredSkillsLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 4 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButtonSave(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButtonSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButtonAdd(com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding ContButtonAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContSkill(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContSkill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContRequiredSkillsLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContRequiredSkillsLoading, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // raises bits for the next pass instead of losing them. Each variable is then read once
        // into a local for the rest of the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorUtilCTA_BUTTON_COLOR = null;
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.Long selectedSkillId = mSelectedSkillId;
        java.lang.Boolean isAdding = mIsAdding;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAdding = false;
        int colorUtilCTA_BUTTON_COLORColorParseColorIntegerClassRTypeDBinderColorIntegerAddButtonValueColorPrimaryAddButtonValueColorGrayIntegerAddButtonColor = 0;
        int buttonColor = 0;
        boolean disableButton = false;
        long androidxDatabindingViewDataBindingSafeUnboxSelectedSkillId = 0L;
        boolean disableButtonSelectedSkillIdLong1 = false;




        // Mask 0x120 means a color helper change or a full rebind. The CTA color string is parsed
        // into one ARGB int that is shared by the save button, the field's drawable tint and the
        // add button.
        if ((dirtyFlags & 0x120L) != 0) {

                if (colorUtil != null) {
                    // read colorUtil.getCTA_BUTTON_COLOR()
                    colorUtilCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
                }
                // read android.graphics.Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
                colorUtilCTA_BUTTON_COLORColorParseColorIntegerClassRTypeDBinderColorIntegerAddButtonValueColorPrimaryAddButtonValueColorGrayIntegerAddButtonColor = android.graphics.Color.parseColor(colorUtilCTA_BUTTON_COLOR);
        }
        // Mask 0x160 covers a skill id change, a color helper change or a full rebind. safeUnbox
        // turns a null id into 0, so only an explicit -1 counts as no selection: for id 7 or null
        // the test is true, and for -1 it is false.
        if ((dirtyFlags & 0x160L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedSkillId = androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId)) != (-1L)
                    disableButtonSelectedSkillIdLong1 = (androidxDatabindingViewDataBindingSafeUnboxSelectedSkillId) != (-(1L));

                // The outcome is recorded as extra bits above 0x100: 0x400 or 0x200 for the color
                // choice, and 0x1000 or 0x800 for the disabled state.
                if((dirtyFlags & 0x160L) != 0) {
                    if(disableButtonSelectedSkillIdLong1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(disableButtonSelectedSkillIdLong1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // disableButton is recomputed only under mask 0x140 (skill id or full rebind), the
                // same mask that applies it below. A change to the color helper alone leaves the
                // disabled state as it was.
                if((dirtyFlags & 0x140L) != 0) {

                    // read !((androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId)) != (-1L))
                    disableButton = !disableButtonSelectedSkillIdLong1;
                }
        }
        // A null isAdding unboxes to false, which keeps the save button shown.
        if ((dirtyFlags & 0x180L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isAdding)
                androidxDatabindingViewDataBindingSafeUnboxIsAdding = androidx.databinding.ViewDataBinding.safeUnbox(isAdding);
        }
        // Bit 0x400 is raised only when a skill other than -1 is selected. For that branch the
        // color is parsed here as well, from the same helper and string as in the 0x120 block.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (colorUtil != null) {
                        // read colorUtil.getCTA_BUTTON_COLOR()
                        colorUtilCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
                    }
                    // read android.graphics.Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
                    colorUtilCTA_BUTTON_COLORColorParseColorIntegerClassRTypeDBinderColorIntegerAddButtonValueColorPrimaryAddButtonValueColorGrayIntegerAddButtonColor = android.graphics.Color.parseColor(colorUtilCTA_BUTTON_COLOR);
        }
        if ((dirtyFlags & 0x160L) != 0) {



                // Worked example: id 7 gives the parsed CTA color, and id -1 gives Color.LTGRAY,
                // so the add button looks inactive while no skill is chosen.
                if(disableButtonSelectedSkillIdLong1) {
                    // read android.graphics.Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
                    buttonColor = colorUtilCTA_BUTTON_COLORColorParseColorIntegerClassRTypeDBinderColorIntegerAddButtonValueColorPrimaryAddButtonValueColorGrayIntegerAddButtonColor;
                }
                else {
                    buttonColor = android.graphics.Color.LTGRAY;
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.contButtonAdd.setButtonColor(buttonColor);
        }
        // Fixed resources are applied only on a full rebind, because no variable feeds them. They
        // cover the button labels, the field title, the dropdown icon and its size, the field
        // type, and the always-shown required-skills loading view.
        if ((dirtyFlags & 0x100L) != 0) {

            this.contButtonAdd.setButtonName(getRoot().getResources().getString(R.string.str_add));
            this.contButtonSave.setButtonName(getRoot().getResources().getString(R.string.str_save));
            this.contRequiredSkillsLoading.setToShow(true);
            this.contSkill.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contSkill.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contSkill.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contSkill.setTitle(getRoot().getResources().getString(R.string.str_skill));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // With id -1 disableButton is true. With any other id, including null, it is false.
            this.contButtonAdd.setDisableButton(disableButton);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.contButtonSave.setButtonColor(colorUtilCTA_BUTTON_COLORColorParseColorIntegerClassRTypeDBinderColorIntegerAddButtonValueColorPrimaryAddButtonValueColorGrayIntegerAddButtonColor);
            this.contSkill.setDrawableTint(colorUtilCTA_BUTTON_COLORColorParseColorIntegerClassRTypeDBinderColorIntegerAddButtonValueColorPrimaryAddButtonValueColorGrayIntegerAddButtonColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // isAdding true hides the save button and shows contLoading. contLoading receives the
            // boxed value unchanged, null included.
            this.contButtonSave.setToShow(!androidxDatabindingViewDataBindingSafeUnboxIsAdding);
            this.contLoading.setToShow(isAdding);
        }
        // Children run after this binding has pushed new values into them, so their own passes
        // pick up those values in the same round.
        executeBindingsOn(contSkill);
        executeBindingsOn(contButtonAdd);
        executeBindingsOn(contRequiredSkillsLoading);
        executeBindingsOn(contButtonSave);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contButtonSave
        flag 1 (0x2L): contButtonAdd
        flag 2 (0x4L): contSkill
        flag 3 (0x8L): contRequiredSkillsLoading
        flag 4 (0x10L): contLoading
        flag 5 (0x20L): colorUtil
        flag 6 (0x40L): selectedSkillId
        flag 7 (0x80L): isAdding
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId) == -1L (add button color)
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId) != -1L (add button color)
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId) == -1L (add button disabled)
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(selectedSkillId) != -1L (add button disabled)
    flag mapping end*/
}
