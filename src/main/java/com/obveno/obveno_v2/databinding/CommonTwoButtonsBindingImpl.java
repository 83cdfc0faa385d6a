/*
 * Turns the nine bindable values of the two-button layout into view updates. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock, fires a property-change notice and
 * asks for a rebind. executeBindings later takes and clears those bits and writes only the views
 * whose mask includes a set bit. Bit 0x200 stands for invalidate-all and is part of every mask, so
 * the constructor's call to invalidateAll makes the first pass write every view. No observable
 * fields are tracked, so only the setters trigger updates.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonTwoButtonsBindingImpl extends CommonTwoButtonsBinding {

    /**
     * Both tables are null because the layout includes no other layouts, and the three bound views
     * are found by their binding tags rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonTwoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, and slots
        // 1 and 2 hold the left and right buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonTwoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Removes the tags mapBindings used to find each view, now that the references are held in
        // fields.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, so earlier per-setter bits are
                // dropped; 0x200 alone still matches every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setButtonRightTextColor((int) variable);
        }
        else if (133 == variableId) {
            setToShow((Boolean) variable);
        }
        else if (9 == variableId) {
            setButtonLeftColor((int) variable);
        }
        else if (131 == variableId) {
            setToHideLeftButton((Boolean) variable);
        }
        else if (10 == variableId) {
            setButtonLeftName((String) variable);
        }
        else if (14 == variableId) {
            setButtonRightName((String) variable);
        }
        else if (132 == variableId) {
            setToHideRightButton((Boolean) variable);
        }
        else if (11 == variableId) {
            setButtonLeftTextColor((int) variable);
        }
        else if (13 == variableId) {
            setButtonRightColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonRightTextColor(int ButtonRightTextColor) {
        this.mButtonRightTextColor = ButtonRightTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setToShow(@Nullable Boolean ToShow) {
        this.mToShow = ToShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setButtonLeftColor(int ButtonLeftColor) {
        this.mButtonLeftColor = ButtonLeftColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setToHideLeftButton(@Nullable Boolean ToHideLeftButton) {
        this.mToHideLeftButton = ToHideLeftButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setButtonLeftName(@Nullable String ButtonLeftName) {
        this.mButtonLeftName = ButtonLeftName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setButtonRightName(@Nullable String ButtonRightName) {
        this.mButtonRightName = ButtonRightName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setToHideRightButton(@Nullable Boolean ToHideRightButton) {
        this.mToHideRightButton = ToHideRightButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setButtonLeftTextColor(int ButtonLeftTextColor) {
        this.mButtonLeftTextColor = ButtonLeftTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setButtonRightColor(int ButtonRightColor) {
        this.mButtonRightColor = ButtonRightColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonRightTextColor = mButtonRightTextColor;
        java.lang.Boolean toShow = mToShow;
        int buttonLeftColor = mButtonLeftColor;
        java.lang.Boolean toHideLeftButton = mToHideLeftButton;
        java.lang.String buttonLeftName = mButtonLeftName;
        java.lang.String buttonRightName = mButtonRightName;
        int viewVISIBLEViewGONE = 0;
        java.lang.Boolean toHideRightButton = mToHideRightButton;
        int viewGONEViewVISIBLE = 0;
        int buttonLeftTextColor = mButtonLeftTextColor;
        int buttonRightColor = mButtonRightColor;
        boolean androidxDatabindingViewDataBindingSafeUnboxToShow = false;
        int viewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxToHideLeftButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxToHideRightButton = false;

        // Mask 0x202 is toShow's bit plus invalidate-all. Example: setToShow(null) sets 0x2,
        // safeUnbox is skipped for null so the flag stays false, and the root gets View.GONE.
        if ((dirtyFlags & 0x202L) != 0) {
                if (toShow != null) {
                    // read ViewDataBinding.safeUnbox(toShow)
                    androidxDatabindingViewDataBindingSafeUnboxToShow = ViewDataBinding.safeUnbox(toShow);
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxToShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(toShow) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxToShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The hide flags invert the mapping: true gives GONE, while false or null gives VISIBLE,
        // so a button shows unless it is hidden explicitly.
        if ((dirtyFlags & 0x208L) != 0) {
                if (toHideLeftButton != null) {
                    // read ViewDataBinding.safeUnbox(toHideLeftButton)
                    androidxDatabindingViewDataBindingSafeUnboxToHideLeftButton = ViewDataBinding.safeUnbox(toHideLeftButton);
                }
            if((dirtyFlags & 0x208L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxToHideLeftButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(toHideLeftButton) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxToHideLeftButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x240L) != 0) {
                if (toHideRightButton != null) {
                    // read ViewDataBinding.safeUnbox(toHideRightButton)
                    androidxDatabindingViewDataBindingSafeUnboxToHideRightButton = ViewDataBinding.safeUnbox(toHideRightButton);
                }
            if((dirtyFlags & 0x240L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxToHideRightButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(toHideRightButton) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxToHideRightButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Background tint is applied only on API 21 and above; on older builds the color values
        // are ignored.
        if ((dirtyFlags & 0x204L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // The color int becomes a single-color state list, so the tint does not change
                // with the pressed or focused state.
                this.btnLeft.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonLeftColor));
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeft, buttonLeftName);
        }
        // Example: after only setButtonLeftTextColor, dirtyFlags is 0x80. That matches this mask
        // (0x280) but none of the others, so only the left text color is written.
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnLeft.setTextColor(buttonLeftTextColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.btnLeft.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.btnRight.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonRightColor));
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, buttonRightName);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.btnRight.setTextColor(buttonRightTextColor);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.btnRight.setVisibility(viewGONEViewVISIBLE);
        }
        // Shows or hides the root container independently of the two per-button flags; while the
        // root is GONE, the buttons are not shown whatever their own visibility is.
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView0.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
