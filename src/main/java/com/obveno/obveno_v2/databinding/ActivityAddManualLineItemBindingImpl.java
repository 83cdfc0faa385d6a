/*
 * Binds the add-manual-line-item screen. It maps the inflated view tree into twelve included
 * text-field bindings, a button binding, a loading binding and a scroll view, then pushes titles,
 * field types, a tint colour and a loading toggle into those children. Setters and child-change
 * callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, applies only the groups they select, then runs each child's own pending
 * bindings. The constructor ends with invalidateAll so that the first pass sets every title and
 * field type.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Concrete binding whose view fields and bindable values are declared in
 * ActivityAddManualLineItemBinding; this class adds the dirty-bit bookkeeping and the code that
 * writes values into the views.
 */
public class ActivityAddManualLineItemBindingImpl extends ActivityAddManualLineItemBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, keyed by the slot of the parent view
     * that contains them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the slot count later passed to mapBindings, so valid slot indices run
        // from 0 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Parent slot 1, the LinearLayout kept as mboundView1, hosts twelve copies of the
        // text-field layout, placed in slots 4 through 15 in layout order.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.container_common_text_field});
        // Parent slot 3, the bottom ConstraintLayout, hosts the button layout in slot 16 and the
        // loading layout in slot 17.
        sIncludes.setIncludes(3, 
            new String[] {"common_button", "common_loading"},
            new int[] {16, 17},
            new int[] {R.layout.common_button, R.layout.common_loading});
        // Views that have an id but no binding expression go here; the scroll view lands in slot
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_cont, 18);
    }
    /**
     * Slot 0 is the layout root; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills a 19-element array using the two static
     * tables; the private constructor then picks typed references out of that array.
     */
    public ActivityAddManualLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddManualLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observed local fields, one per included binding, and matches the
        // ids 0 to 13 handled in onFieldChange. The slot indices follow the superclass parameter
        // order rather than layout order, so any change to the layout's include order must be
        // mirrored in these casts.
        super(bindingComponent, root, 14
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[16]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[14]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[13]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer carry
        // lookup markers once the views are bound.
        this.cbItem.setTag(null);
        this.contBottomViews.setTag(null);
        // Registers each included binding as a child of this one, so child bindings are linked to
        // this parent binding.
        setContainedBinding(this.contButton);
        setContainedBinding(this.contLineItemActualQty);
        setContainedBinding(this.contLineItemActualRate);
        setContainedBinding(this.contLineItemActualTax);
        setContainedBinding(this.contLineItemActualTotal);
        setContainedBinding(this.contLineItemActualUnit);
        setContainedBinding(this.contLineItemDesc);
        setContainedBinding(this.contLineItemExpectedQty);
        setContainedBinding(this.contLineItemExpectedRate);
        setContainedBinding(this.contLineItemExpectedTax);
        setContainedBinding(this.contLineItemExpectedTotal);
        setContainedBinding(this.contLineItemExpectedUnit);
        setContainedBinding(this.contLineItemTemplate);
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so that a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Forces a full first pass; without it, no title, field type or colour would be written
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 17 instead of OR-ing. No earlier bit is needed, because both
                // computed masks in executeBindings (0x28000 and 0x24000) and the one-time setup
                // block all include bit 17.
                mDirtyFlags = 0x20000L;
        }
        // Each child keeps its own dirty state, so each one must be invalidated separately for its
        // views to redraw on the next pass.
        contLineItemTemplate.invalidateAll();
        contLineItemDesc.invalidateAll();
        contLineItemExpectedQty.invalidateAll();
        contLineItemExpectedRate.invalidateAll();
        contLineItemExpectedUnit.invalidateAll();
        contLineItemExpectedTax.invalidateAll();
        contLineItemExpectedTotal.invalidateAll();
        contLineItemActualQty.invalidateAll();
        contLineItemActualRate.invalidateAll();
        contLineItemActualUnit.invalidateAll();
        contLineItemActualTax.invalidateAll();
        contLineItemActualTotal.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; children are queried afterwards, outside it, and
        // the first child with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contLineItemTemplate.hasPendingBindings()) {
            return true;
        }
        if (contLineItemDesc.hasPendingBindings()) {
            return true;
        }
        if (contLineItemExpectedQty.hasPendingBindings()) {
            return true;
        }
        if (contLineItemExpectedRate.hasPendingBindings()) {
            return true;
        }
        if (contLineItemExpectedUnit.hasPendingBindings()) {
            return true;
        }
        if (contLineItemExpectedTax.hasPendingBindings()) {
            return true;
        }
        if (contLineItemExpectedTotal.hasPendingBindings()) {
            return true;
        }
        if (contLineItemActualQty.hasPendingBindings()) {
            return true;
        }
        if (contLineItemActualRate.hasPendingBindings()) {
            return true;
        }
        if (contLineItemActualUnit.hasPendingBindings()) {
            return true;
        }
        if (contLineItemActualTax.hasPendingBindings()) {
            return true;
        }
        if (contLineItemActualTotal.hasPendingBindings()) {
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
        // Routes a generic variable id to its typed setter. An id this layout does not declare
        // returns false, so a caller can tell that the variable was ignored.
        boolean variableSet = true;
        if (24 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast; null passes
            // through unchanged.
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        // Bit 14 selects the colour group in executeBindings; the same id 24 used by setVariable
        // is broadcast to property observers.
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        // Bit 15 selects the loading-toggle group. For example, setIsLoading(true) makes flags
        // 0x8000, which matches mask 0x28000 but not 0x24000, so only the button and loading
        // visibility are rewritten.
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every child so that their lifecycle-aware observations follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contLineItemTemplate.setLifecycleOwner(lifecycleOwner);
        contLineItemDesc.setLifecycleOwner(lifecycleOwner);
        contLineItemExpectedQty.setLifecycleOwner(lifecycleOwner);
        contLineItemExpectedRate.setLifecycleOwner(lifecycleOwner);
        contLineItemExpectedUnit.setLifecycleOwner(lifecycleOwner);
        contLineItemExpectedTax.setLifecycleOwner(lifecycleOwner);
        contLineItemExpectedTotal.setLifecycleOwner(lifecycleOwner);
        contLineItemActualQty.setLifecycleOwner(lifecycleOwner);
        contLineItemActualRate.setLifecycleOwner(lifecycleOwner);
        contLineItemActualUnit.setLifecycleOwner(lifecycleOwner);
        contLineItemActualTax.setLifecycleOwner(lifecycleOwner);
        contLineItemActualTotal.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each child binding is observed, 0 to 13. Each case
        // casts to that child's type; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeContLineItemActualQty((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContLineItemExpectedTax((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContLineItemExpectedUnit((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContLineItemTemplate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContLineItemExpectedRate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContLineItemActualRate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContLineItemExpectedQty((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 8 :
                return onChangeContLineItemActualTax((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 9 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 10 :
                return onChangeContLineItemExpectedTotal((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 11 :
                return onChangeContLineItemDesc((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 12 :
                return onChangeContLineItemActualUnit((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 13 :
                return onChangeContLineItemActualTotal((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLineItemActualQty(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemActualQty, int fieldId) {
        // Only field id 0 is acted on: it sets bit 0, and returning true makes the base class
        // request a rebind. Any other field id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the method above, recording bit 1 for the expected tax field.
     */
    private boolean onChangeContLineItemExpectedTax(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemExpectedTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemExpectedUnit(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemExpectedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemTemplate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemExpectedRate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemExpectedRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemActualRate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemActualRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemExpectedQty(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemExpectedQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The button child uses the same scheme, recording bit 7 when field id 0 changes.
     */
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding contButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemActualTax(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemActualTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading child records bit 9.
     */
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding contLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemExpectedTotal(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemExpectedTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemDesc(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemActualUnit(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemActualUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLineItemActualTotal(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding contLineItemActualTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags atomically, so a setter called while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local snapshots of the bindable fields, so a value changed mid-pass cannot
        // make one group disagree with another.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        int colorUtilGetCTA_BUTTON_COLORColorParseColor = 0;
        java.lang.String colorUtilGetCTA_BUTTON_COLOR = null;

        // Mask 0x28000 is bit 15 (isLoading) or bit 17 (full invalidation). safeUnbox treats null
        // as false, so a null isLoading gives isLoadingNot = true.
        if ((dirtyFlags & 0x28000L) != 0) {

                // read !isLoading
                isLoadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }

        // Mask 0x24000 is bit 14 (colorUtil) or bit 17; the colour string is read only when
        // colorUtil is set.
        if ((dirtyFlags & 0x24000L) != 0) {

                if (colorUtil != null) {
                    // read colorUtil.getCTA_BUTTON_COLOR()
                    colorUtilGetCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
                }

                // read Color.parseColor(colorUtil.getCTA_BUTTON_COLOR())
                colorUtilGetCTA_BUTTON_COLORColorParseColor = android.graphics.Color.parseColor(colorUtilGetCTA_BUTTON_COLOR);
        }
        // Bit 17 alone gates this block, so titles, field types and icons are written only after
        // invalidateAll, not on ordinary setter changes. The tax and template fields become
        // SPINNER, the two totals DISABLED_TEXTVIEW, and all other fields EDIT_TEXT.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, this.cbItem.getResources().getString(R.string.str_line_item_cb_text));
            this.contButton.setButtonName(getRoot().getResources().getString(R.string.str_create));
            this.contLineItemActualQty.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemActualQty.setTitle(getRoot().getResources().getString(R.string.str_actual_qty));
            this.contLineItemActualRate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemActualRate.setTitle(getRoot().getResources().getString(R.string.str_actual_rate));
            // The three spinner fields (actual tax, expected tax, template) each get the dropdown
            // end icon, sized from R.dimen.dimen_24.
            this.contLineItemActualTax.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contLineItemActualTax.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contLineItemActualTax.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contLineItemActualTax.setTitle(getRoot().getResources().getString(R.string.str_actual_tax));
            this.contLineItemActualTotal.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.DISABLED_TEXTVIEW);
            this.contLineItemActualTotal.setTitle(getRoot().getResources().getString(R.string.str_actual_subtotal));
            this.contLineItemActualUnit.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemActualUnit.setTitle(getRoot().getResources().getString(R.string.str_actual_unit));
            this.contLineItemDesc.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemDesc.setTitle(getRoot().getResources().getString(R.string.str_description));
            this.contLineItemExpectedQty.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemExpectedQty.setTitle(getRoot().getResources().getString(R.string.str_expected_qty));
            this.contLineItemExpectedRate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemExpectedRate.setTitle(getRoot().getResources().getString(R.string.str_expected_rate));
            this.contLineItemExpectedTax.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contLineItemExpectedTax.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contLineItemExpectedTax.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contLineItemExpectedTax.setTitle(getRoot().getResources().getString(R.string.str_expected_tax));
            this.contLineItemExpectedTotal.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.DISABLED_TEXTVIEW);
            this.contLineItemExpectedTotal.setTitle(getRoot().getResources().getString(R.string.str_expected_subtotal));
            this.contLineItemExpectedUnit.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            this.contLineItemExpectedUnit.setTitle(getRoot().getResources().getString(R.string.str_expected_unit));
            this.contLineItemTemplate.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contLineItemTemplate.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contLineItemTemplate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
            this.contLineItemTemplate.setTitle(getRoot().getResources().getString(R.string.str_template));
        }
        // The single parsed colour is applied both to the button and to the three dropdown icons,
        // so they always share one tint.
        if ((dirtyFlags & 0x24000L) != 0) {

            this.contButton.setButtonColor(colorUtilGetCTA_BUTTON_COLORColorParseColor);
            this.contLineItemActualTax.setDrawableTint(colorUtilGetCTA_BUTTON_COLORColorParseColor);
            this.contLineItemExpectedTax.setDrawableTint(colorUtilGetCTA_BUTTON_COLORColorParseColor);
            this.contLineItemTemplate.setDrawableTint(colorUtilGetCTA_BUTTON_COLORColorParseColor);
        }
        // The two visibility values move together in one pass: isLoading true gives the button
        // false and the loading view true. The loading view receives the raw Boolean, which may be
        // null, while the button receives the unboxed negation.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.contButton.setToShow(isLoadingNot);
            this.contLoading.setToShow(isLoading);
        }
        // Children run after this binding has pushed its values into them, so new titles and
        // colours take effect in the same frame rather than on a later pass.
        executeBindingsOn(contLineItemTemplate);
        executeBindingsOn(contLineItemDesc);
        executeBindingsOn(contLineItemExpectedQty);
        executeBindingsOn(contLineItemExpectedRate);
        executeBindingsOn(contLineItemExpectedUnit);
        executeBindingsOn(contLineItemExpectedTax);
        executeBindingsOn(contLineItemExpectedTotal);
        executeBindingsOn(contLineItemActualQty);
        executeBindingsOn(contLineItemActualRate);
        executeBindingsOn(contLineItemActualUnit);
        executeBindingsOn(contLineItemActualTax);
        executeBindingsOn(contLineItemActualTotal);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contLineItemActualQty
        flag 1 (0x2L): contLineItemExpectedTax
        flag 2 (0x4L): contLineItemExpectedUnit
        flag 3 (0x8L): contLineItemTemplate
        flag 4 (0x10L): contLineItemExpectedRate
        flag 5 (0x20L): contLineItemActualRate
        flag 6 (0x40L): contLineItemExpectedQty
        flag 7 (0x80L): contButton
        flag 8 (0x100L): contLineItemActualTax
        flag 9 (0x200L): contLoading
        flag 10 (0x400L): contLineItemExpectedTotal
        flag 11 (0x800L): contLineItemDesc
        flag 12 (0x1000L): contLineItemActualUnit
        flag 13 (0x2000L): contLineItemActualTotal
        flag 14 (0x4000L): colorUtil
        flag 15 (0x8000L): isLoading
        flag 17 (0x20000L): null
    flag mapping end*/
}
