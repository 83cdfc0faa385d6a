/*
 * Concrete binding for common_button_item, whose root view is itself the text view btnCommon.
 * Label, tint, enabled state and all-caps come from bindable values. Setters store a value, set a
 * bit in mDirtyFlags under the object's lock, notify listeners and request a rebind.
 * executeBindings takes and clears the bits in one locked step, then writes only the affected
 * properties.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonButtonItemBindingImpl extends CommonButtonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings returns a single slot because the root is the button, so index 0 is cast to
     * AppCompatTextView.
     */
    public CommonButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Drops the mapping tag now that the view reference is held.
        this.btnCommon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit. Each mask in executeBindings (0x22, 0x24, 0x28, 0x30) contains
     * it, so this one assignment makes the next pass rewrite every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches ids to typed setters and returns false for unknown ids. Id 42 is handled here as
     * well. A null for id 8 fails when unboxed into setButtonColor's int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setToShow((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setDisableAllCaps((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setButtonName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setButtonColor((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setDisableButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToShow(@Nullable java.lang.Boolean ToShow) {
        this.mToShow = ToShow;
    }
    /**
     * Bit 0x2: the value is inverted before reaching setAllCaps, so true turns all-caps off.
     */
    @Override
    public void setDisableAllCaps(@Nullable java.lang.Boolean DisableAllCaps) {
        this.mDisableAllCaps = DisableAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setButtonName(@Nullable java.lang.String ButtonName) {
        this.mButtonName = ButtonName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setButtonColor(int ButtonColor) {
        this.mButtonColor = ButtonColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x10: the pass passes the negated value to setEnabled.
     */
    @Override
    public void setDisableButton(@Nullable java.lang.Boolean DisableButton) {
        this.mDisableButton = DisableButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (0 local fields), so nothing here marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a setter that runs during the
        // pass sets a new bit rather than being cleared. Example: after setDisableButton(true)
        // alone, dirtyFlags is 0x10; only the 0x30 masks match, so setEnabled(false) runs and
        // text, tint and caps are untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disableAllCaps = mDisableAllCaps;
        java.lang.String buttonName = mButtonName;
        int buttonColor = mButtonColor;
        java.lang.Boolean disableButton = mDisableButton;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr = false;
        boolean disableButtonRead = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisableButton = false;

        // A null disableAllCaps unboxes to false and negates to true, so null leaves all-caps on,
        // while true gives false.
        if ((dirtyFlags & 0x22L) != 0) {
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(disableAllCaps))
            androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr = !(androidx.databinding.ViewDataBinding.safeUnbox(disableAllCaps));
            // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(disableAllCaps)))
            androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(disableButton)
            androidxDatabindingViewDataBindingSafeUnboxDisableButton = androidx.databinding.ViewDataBinding.safeUnbox(disableButton);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDisableButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
                disableButtonRead = !(androidxDatabindingViewDataBindingSafeUnboxDisableButton);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Tint lists on View need API 21; older versions skip the color.
            if (getBuildSdkInt() >= 21) {
                this.btnCommon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColor));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnCommon.setEnabled(disableButtonRead);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommon, buttonName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // TextView.setAllCaps needs API 14, hence the version check.
            if(getBuildSdkInt() >= 14) {
                this.btnCommon.setAllCaps(androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toShow
        flag 1 (0x2L): disableAllCaps
        flag 2 (0x4L): buttonName
        flag 3 (0x8L): buttonColor
        flag 4 (0x10L): disableButton
        flag 5 (0x20L): null
        flag 6 (0x40L): !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
        flag 7 (0x80L): !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
    flag mapping end*/
}
