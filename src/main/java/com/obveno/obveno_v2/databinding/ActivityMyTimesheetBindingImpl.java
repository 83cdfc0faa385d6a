/*
 * Binds the timesheet screen layout to a typed object. A static table gives each of twenty view
 * ids a slot in the array that mapBindings fills, and the constructor casts those slots into the
 * superclass's view fields. A dirty-flag word, guarded by the object's lock, records whether a
 * rebind is pending. The one variable, headerName, is kept in a field, and executeBindings takes
 * and clears the flags without writing to any view.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityMyTimesheetBindingImpl extends ActivityMyTimesheetBinding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is the view id and the value is its slot in the bindings array. Slot 0 is kept
        // for the root, so txtDate at 6 means bindings[6] is the date text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contHeader, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.weekDateTimeLayout, 4);
        sViewsWithIds.put(R.id.btnPrevious, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.targetLogLayout, 8);
        sViewsWithIds.put(R.id.txtTargetLoggLabel, 9);
        sViewsWithIds.put(R.id.txtTargetLogg, 10);
        sViewsWithIds.put(R.id.txtActualTargetLoggLabel, 11);
        sViewsWithIds.put(R.id.txtActualTargetLogg, 12);
        sViewsWithIds.put(R.id.billableLogLayout, 13);
        sViewsWithIds.put(R.id.txtTargetBillableLogLabel, 14);
        sViewsWithIds.put(R.id.txtTargetBillableLog, 15);
        sViewsWithIds.put(R.id.txtActualBillableLogLabel, 16);
        sViewsWithIds.put(R.id.txtActualBillableLog, 17);
        sViewsWithIds.put(R.id.rvTimesheet, 18);
        sViewsWithIds.put(R.id.contLoading, 19);
        sViewsWithIds.put(R.id.txtLoading, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMyTimesheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are the root at 0 plus the twenty table entries at 1 to 20. A new entry at 21
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyTimesheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange ignoring every
        // change. The casts follow the superclass constructor's parameter order, not slot order,
        // so slot 13 comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to the root view so DataBindingUtil.getBinding can recover it later.
        setRootTag(root);
        // Starts with a full invalidation so executeBindings runs once for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with only the
                // full-invalidation bit.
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
        // Id 70 is the one this layout maps to headerName. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (70 == variableId) {
            // A non-String value fails here with ClassCastException.
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderName(@Nullable String HeaderName) {
        this.mHeaderName = HeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a flag set by a setter during this call
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerName
        flag 1 (0x2L): null
        flag mapping end*/
}
