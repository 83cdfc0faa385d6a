/*
 * Concrete binding for the timesheet payroll layout. A static table gives each view id a slot
 * number, mapBindings walks the root view and fills an array of 30 slots, and the private
 * constructor casts each slot into the matching field of the abstract parent. Slot 0 holds the
 * root CoordinatorLayout. One long, mDirtyFlags, records pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under a lock on this object.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityTimesheetPayrollBindingImpl extends ActivityTimesheetPayrollBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contHeader, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.weekDateTimeLayout, 4);
        sViewsWithIds.put(R.id.btnPrevious, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.totalItems, 8);
        sViewsWithIds.put(R.id.txtTotalHrsTitle, 9);
        sViewsWithIds.put(R.id.txtTotalHrs, 10);
        sViewsWithIds.put(R.id.txtTotalKmsTitle, 11);
        sViewsWithIds.put(R.id.txtTotalKms, 12);
        sViewsWithIds.put(R.id.txtTotalGapTitle, 13);
        sViewsWithIds.put(R.id.txtTotalGap, 14);
        sViewsWithIds.put(R.id.txtTotalTravelTitle, 15);
        sViewsWithIds.put(R.id.txtTotalTravel, 16);
        sViewsWithIds.put(R.id.txtTotalLeaveTitle, 17);
        sViewsWithIds.put(R.id.txtTotalLeave, 18);
        sViewsWithIds.put(R.id.txtTotalPaidBreakTitle, 19);
        sViewsWithIds.put(R.id.txtTotalPaidBreak, 20);
        sViewsWithIds.put(R.id.txtTotalTopUpTitle, 21);
        sViewsWithIds.put(R.id.txtTotalTopUp, 22);
        sViewsWithIds.put(R.id.txtTotalUnpaidBreakTitle, 23);
        sViewsWithIds.put(R.id.txtTotalUnpaidBreak, 24);
        sViewsWithIds.put(R.id.txtTotalBookingTitle, 25);
        sViewsWithIds.put(R.id.txtTotalBookingTime, 26);
        sViewsWithIds.put(R.id.rvTimesheet, 27);
        sViewsWithIds.put(R.id.contLoading, 28);
        sViewsWithIds.put(R.id.txtLoading, 29);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTimesheetPayrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, the root at 0 plus the 29 ids above, and it sizes the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTimesheetPayrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, in line with onFieldChange, which handles no field. The
        // casts follow the parent constructor's parameter order, not slot order: btnNext comes
        // from slot 7 and btnPrevious from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags end at
        // 0x2 and a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the copy-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the 0x2 from invalidateAll, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (70 == variableId) {
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderName(@Nullable String HeaderName) {
        // Only stores the value, which getHeaderName then returns.
        this.mHeaderName = HeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed, so every change notice returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together inside the lock, so a bit set after this
            // point stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
