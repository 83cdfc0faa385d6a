/*
 * Concrete binding for the late check-in form. It maps the root ConstraintLayout and the included
 * reason field, and keeps a dirty-flag word that decides whether a rebind is pending. Construction
 * ends with invalidateAll, which marks a full refresh, invalidates the included field and
 * schedules a rebind. executeBindings later clears the flags and forwards execution to contReason.
 * Change notices from the included binding arrive through onFieldChange and set bit 0x1.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.BR;
import com.obveno.obveno_v2.R;

public class ActivityLateCheckinFormBindingImpl extends ActivityLateCheckinFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root ConstraintLayout and index 1 receives the
        // included container_common_text_field, matching the cast of bindings[1] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"container_common_text_field"},
            new int[] {1},
            new int[] {R.layout.container_common_text_field});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLateCheckinFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLateCheckinFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; contReason takes id 0, which is the case
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.contReason);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a bit set earlier, such as 0x1 from contReason, is
                // replaced by the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        contReason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contReason.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contReason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContReason((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContReason(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // binding runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contReason);
    }
    /* flag mapping
        flag 0 (0x1L): contReason
        flag 1 (0x2L): null
    flag mapping end*/
}
