/*
 * Connects close_action_layout to a click listener through a dirty-flag cycle. setClickListener
 * stores the listener, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock. If either bit was set, it
 * gives the current listener to contClose. Because the constructor ends with invalidateAll, the
 * first rebind always applies the listener.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for close_action_layout: a close button that runs the click listener.
 */
public class CloseActionLayoutBindingImpl extends CloseActionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, which is why the size passed there is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contClose, 1);
        sViewsWithIds.put(R.id.ivIconClose, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CloseActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to collect the root and both id views, and the private
        // constructor then casts them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CloseActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root. setRootTag then tags root with this binding so the
        // library can find the binding from its view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. executeBindings tests 0x3, so this bit on its own
                // reapplies the listener.
                mDirtyFlags = 0x2L;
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
        // Compares against 19, the same id that setClickListener reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Written under the lock because executeBindings reads and clears the flags under that
            // same lock. The listener field is stored before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so contClose
        // gets the listener. A null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contClose.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
