/*
 * Concrete binding for common_button_with_loading: a RelativeLayout root holding btnCommon and
 * lottieLoading, driven by five values. The loading flag swaps the two children: while it is true
 * the animation shows and the button is hidden, and the reverse otherwise. The other four values
 * set the button's all-caps, text, tint and enabled state. Setters store a value, set one bit in
 * mDirtyFlags under the object's lock, notify listeners and request a rebind. executeBindings
 * takes and clears the bits together and writes only properties whose bits are set.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonButtonWithLoadingBindingImpl extends CommonButtonWithLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills three slots: 0 is the RelativeLayout root, 1 is btnCommon and 2 is
     * lottieLoading.
     */
    public CommonButtonWithLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonButtonWithLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Removes the mapping tags once the references are stored.
        this.btnCommon.setTag(null);
        this.lottieLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all three views are assigned, since the rebind it requests writes to them. It
        // turns the all-ones initial mDirtyFlags into 0x20.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so assigning
     * it alone makes the next pass rewrite every property, including both visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll until executeBindings zeroes the flags,
     * reading under the writers' lock.
     */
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
     * Dispatches ids 42, 12, 8, 43 and 89 to their setters and returns false for any other id. The
     * casts throw on a wrong type, and null for id 8 fails when unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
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
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1: the value reaches setAllCaps inverted, so true switches all-caps off.
     */
    @Override
    public void setDisableAllCaps(@Nullable java.lang.Boolean DisableAllCaps) {
        this.mDisableAllCaps = DisableAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setButtonName(@Nullable java.lang.String ButtonName) {
        this.mButtonName = ButtonName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setButtonColor(int ButtonColor) {
        this.mButtonColor = ButtonColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDisableButton(@Nullable java.lang.Boolean DisableButton) {
        this.mDisableButton = DisableButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x10: both visibility writes share the 0x30 mask, so one call updates the button and the
     * animation in the same pass.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and zero the flags under the lock, then read the fields. A setter racing with the
        // pass sets a fresh bit and gets its own pass. Example: after only setIsLoading(true),
        // dirtyFlags is 0x10; only the 0x30 masks match, so btnCommon becomes GONE and
        // lottieLoading VISIBLE, while text, tint, caps and enabled state are untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disableAllCaps = mDisableAllCaps;
        java.lang.String buttonName = mButtonName;
        int buttonColor = mButtonColor;
        java.lang.Boolean disableButton = mDisableButton;
        java.lang.Boolean isLoading = mIsLoading;
        boolean disableButtonRead = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisableButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // A null disableAllCaps unboxes to false and negates to true, so all-caps stays on unless
        // the flag is true.
        if ((dirtyFlags & 0x21L) != 0) {
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(disableAllCaps))
            androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr = !(androidx.databinding.ViewDataBinding.safeUnbox(disableAllCaps));
            // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(disableAllCaps)))
            androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr);
        }
        // Negated for setEnabled: true disables the button, and null or false keeps it enabled.
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(disableButton)
            androidxDatabindingViewDataBindingSafeUnboxDisableButton = androidx.databinding.ViewDataBinding.safeUnbox(disableButton);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDisableButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
                disableButtonRead = !(androidxDatabindingViewDataBindingSafeUnboxDisableButton);
        }
        // Both visibility values come from one unboxed flag, so they are set opposite each other.
        // True gives the button GONE and the animation VISIBLE; null unboxes to false and shows
        // the button.
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // setBackgroundTintList is only available from API 21; older versions skip the color.
            if (getBuildSdkInt() >= 21) {
                this.btnCommon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColor));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnCommon.setEnabled(disableButtonRead);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommon, buttonName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // setAllCaps needs API 14, hence the version check.
            if(getBuildSdkInt() >= 14) {
                this.btnCommon.setAllCaps(androidxDatabindingViewDataBindingSafeUnboxDisableAllCapsDisableAllCapsAr);
            }
        }
        // Writing both visibilities together means this pass leaves exactly one of the two views
        // visible.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnCommon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewGONEViewVISIBLE);
            this.lottieLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disableAllCaps
        flag 1 (0x2L): buttonName
        flag 2 (0x4L): buttonColor
        flag 3 (0x8L): disableButton
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): null
        flag 6 (0x40L): !(androidx.databinding.ViewDataBinding.safeUnbox(isLoading))
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
        flag 8 (0x100L): !(androidx.databinding.ViewDataBinding.safeUnbox(isLoading))
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
        flag 10 (0x400L): !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
        flag 11 (0x800L): !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
    flag mapping end*/
}
