/*
 * Concrete binding for the update-timesheet layout that also drives one included layout. The
 * include table places container_common_recycler_view at slot 1 under the root, the id table
 * places eight views at slots 2 to 9, and the constructor casts those slots into the parent's
 * fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to the included binding as well. The included binding is watched as local field 0, and a
 * change there sets bit 0x1 of mDirtyFlags.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityUpdateTimeSheetBindingImpl extends ActivityUpdateTimeSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 matches the slot count given to mapBindings. setIncludes(0, ...) records that the
        // include sits under slot 0, the root, and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"container_common_recycler_view"},
            new int[] {1},
            new int[] {R.layout.container_common_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contFab, 2);
        sViewsWithIds.put(R.id.fabAdd, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.pbLoadingCancel, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.txtSave, 8);
        sViewsWithIds.put(R.id.pbLoadingSave, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdateTimeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots run 0 to 9: the root, the included binding, then the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateTimeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.obveno.obveno_v2.widget.expandable_fab.ExpandableFabLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.ContainerCommonRecyclerViewBinding) bindings[1]
            , (com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Links the included binding to this one, so it is handled as part of this binding.
        setContainedBinding(this.contRecyclerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both refresh on the next pass.
        contRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (contRecyclerView.hasPendingBindings()) {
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
        // Passed on so that the included layout observes the same lifecycle owner as this binding.
        contRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the one field implied by the local field
                // count of 1 given to the parent constructor.
                return onChangeContRecyclerView((com.obveno.obveno_v2.databinding.ContainerCommonRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContRecyclerView(com.obveno.obveno_v2.databinding.ContainerCommonRecyclerViewBinding ContRecyclerView, int fieldId) {
        // Only field id 0 marks this binding dirty, by setting bit 0x1; other ids return false and
        // report no change.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this binding's pass.
        executeBindingsOn(contRecyclerView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
