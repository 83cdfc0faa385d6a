/*
 * Binds dialog_common, where the cancel row gets a click listener and its arrow icon and text get
 * a colour given as a String. Each setter stores its value, sets its own bit (0x1 for the colour,
 * 0x2 for the listener) and requests a rebind, and invalidateAll sets 0x4. executeBindings takes
 * and clears the flags under the object lock. It applies only the parts whose bit, or the
 * invalidate bit, is set, so changing the listener does not re-tint the views. container has no
 * value bound to it here.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binds dialog_common: the cancel row takes the click listener, and its arrow and text take the colour.
 */
public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold contCancel, container, iconArrow and txtCancel in that order, and slot
        // 0 the root, which gives a size of 5.
        sViewsWithIds.put(R.id.contCancel, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iconArrow, 3);
        sViewsWithIds.put(R.id.txtCancel, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is covered by both the 0x6 and 0x5 tests, so both parts are
                // reapplied.
                mDirtyFlags = 0x4L;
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
        // 23 and 17 are the ids the colour and listener setters pass to notifyPropertyChanged. The
        // cast to String means a value of another type for id 23 fails with ClassCastException.
        if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 marks only the colour, so the next pass re-tints without touching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setCancelClickListener(@Nullable View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
        java.lang.String color = mColor;
        View.OnClickListener cancelClickListener = mCancelClickListener;
        // 0x6 is the listener bit 0x2 plus the invalidate bit 0x4. Example: flags 0x2 give 0x2 &
        // 0x6 = 0x2, so the listener is set, while 0x2 & 0x5 = 0, so the colour step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contCancel.setOnClickListener(cancelClickListener);
        }
        // 0x5 is the colour bit 0x1 plus 0x4. The same colour string goes to both the arrow tint
        // and the text colour, so the two always match after a pass.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconArrow, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.txtCancel, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): cancelClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
