/*
 * Binds four values (a visibility flag, a label, a tint color and a disable flag) onto an
 * AppCompatButton inside a ConstraintLayout root. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step, then writes only the view properties whose
 * bits are set.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonButtonBindingImpl extends CommonButtonBinding {

    /**
     * Both null: the layout has no included layouts and no views found by id alone, so mapBindings
     * fills its array from binding tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns a 2-slot array, with index 0 the ConstraintLayout root and index 1 the
     * button, which the private constructor unpacks.
     */
    public CommonButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the tag mapBindings used to find each view, once the reference is held.
        this.btnCommon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the view assignments, since the rebind it requests writes to them. It
        // also replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x10 alone is enough because every mask in executeBindings (0x11,
     * 0x12, 0x14, 0x18) contains it, so the next pass rewrites visibility, text, tint and enabled
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Routes a variable id to its typed setter, using the same ids each setter passes to
     * notifyPropertyChanged, and returns false for any other id. A wrong type throws
     * ClassCastException, and a null for id 8 throws NullPointerException when unboxed into an
     * int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setToShow((java.lang.Boolean) variable);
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

    /**
     * The field is written before the locked bit update, so a pass that sees bit 0x1 under the
     * same lock also sees the new value.
     */
    @Override
    public void setToShow(@Nullable java.lang.Boolean ToShow) {
        this.mToShow = ToShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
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
    /**
     * Bit 0x8: true disables the button, while false or null leaves it enabled.
     */
    @Override
    public void setDisableButton(@Nullable java.lang.Boolean DisableButton) {
        this.mDisableButton = DisableButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock before reading the fields, so a setter running
        // mid-pass sets a fresh bit and schedules another pass. Example: after only setButtonName,
        // dirtyFlags is 0x2; 0x2 & 0x12 is nonzero, while 0x2 & 0x11, 0x14 and 0x18 are zero, so
        // only the text is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean toShow = mToShow;
        java.lang.String buttonName = mButtonName;
        int buttonColor = mButtonColor;
        java.lang.Boolean disableButton = mDisableButton;
        boolean disableButtonRead = false;
        int androidxDatabindingViewDataBindingSafeUnboxToShowViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisableButton = false;

        // safeUnbox turns a null toShow into false, so null hides the root with GONE instead of
        // throwing.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(toShow)
            boolean androidxDatabindingViewDataBindingSafeUnboxToShow = androidx.databinding.ViewDataBinding.safeUnbox(toShow);


            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxToShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(toShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxToShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxToShow) ? (View.VISIBLE) : (View.GONE));
        }
        // Inverted for setEnabled: disableButton true yields enabled false, and null unboxes to
        // false, which keeps the button enabled.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(disableButton)
            androidxDatabindingViewDataBindingSafeUnboxDisableButton = androidx.databinding.ViewDataBinding.safeUnbox(disableButton);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDisableButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
                disableButtonRead = !(androidxDatabindingViewDataBindingSafeUnboxDisableButton);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setBackgroundTintList exists on View from API 21; below that the color is not
            // applied.
            if (getBuildSdkInt() >= 21) {
                this.btnCommon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColor));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnCommon.setEnabled(disableButtonRead);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommon, buttonName);
        }
        // Visibility goes on the root layout, not the button, so toShow false takes the whole
        // block out of layout.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toShow
        flag 1 (0x2L): buttonName
        flag 2 (0x4L): buttonColor
        flag 3 (0x8L): disableButton
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(toShow) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(toShow) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
        flag 8 (0x100L): !(androidx.databinding.ViewDataBinding.safeUnbox(disableButton))
    flag mapping end*/
}
