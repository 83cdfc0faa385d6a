/*
 * Binds a fee detail screen's layout. A static table maps 30 view ids and one included loading
 * layout to slots in a 32-entry array, and the constructor hands those slots to the superclass as
 * typed view fields. Variables arrive through setVariable or the typed setters, but only the
 * loading flag marks the binding dirty and schedules a rebind. executeBindings then copies that
 * flag into the included loading binding and runs that child's pending bindings. A bit mask,
 * guarded by synchronizing on the instance, records what changed between setters, invalidateAll,
 * child callbacks and executeBindings.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obveno.obveno_v2.R;

public class ActivityQuoteFeeDetailBindingImpl extends ActivityQuoteFeeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the included common_loading binding, so
        // 32 slots cover the root, the include and the 30 id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {1},
            new int[] {R.layout.common_loading});
        // Each id maps to its slot in the bindings array, and the constructor's casts read the
        // same slots, so a slot number changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contHeader, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.contFeeTemplate, 5);
        sViewsWithIds.put(R.id.txtFeeTemplate, 6);
        sViewsWithIds.put(R.id.contBillingCategory, 7);
        sViewsWithIds.put(R.id.txtBillingCategory, 8);
        sViewsWithIds.put(R.id.contName, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.contType, 11);
        sViewsWithIds.put(R.id.txtType, 12);
        sViewsWithIds.put(R.id.contFrequency, 13);
        sViewsWithIds.put(R.id.txtFrequency, 14);
        sViewsWithIds.put(R.id.contRate, 15);
        sViewsWithIds.put(R.id.etRate, 16);
        sViewsWithIds.put(R.id.contRateOverRide, 17);
        sViewsWithIds.put(R.id.etRateOverride, 18);
        sViewsWithIds.put(R.id.contFundingType, 19);
        sViewsWithIds.put(R.id.txtFundingType, 20);
        sViewsWithIds.put(R.id.contStartDate, 21);
        sViewsWithIds.put(R.id.txtStartDate, 22);
        sViewsWithIds.put(R.id.contEndDate, 23);
        sViewsWithIds.put(R.id.txtEndDate, 24);
        sViewsWithIds.put(R.id.contWaivePayment, 25);
        sViewsWithIds.put(R.id.isWaivePayment, 26);
        sViewsWithIds.put(R.id.llReferences, 27);
        sViewsWithIds.put(R.id.btnAddReference, 28);
        sViewsWithIds.put(R.id.btnRemoveReference, 29);
        sViewsWithIds.put(R.id.btnRemoveCTA, 30);
        sViewsWithIds.put(R.id.btnSaveCTA, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuoteFeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 32-entry array from the two
        // static tables before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityQuoteFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; contLoading is field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            );
        // Registering the included binding as a child lets its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the binding be found from its view, and invalidateAll then forces
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces every earlier bit, including the all-ones
                // initial value, with just 0x20, which executeBindings treats like an isLoading
                // change.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh also rebinds the loading layout.
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one Boolean setter. A value of another type throws ClassCastException,
        // and an unknown id returns false to report that nothing was applied.
        if (67 == variableId) {
            setHasAttachedFile((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHasDownloadableFile((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setToShowFileItemCont((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAttachedFile(@Nullable java.lang.Boolean HasAttachedFile) {
        // Only stores the value. No dirty bit is set and executeBindings never reads it, so no
        // rebind follows; the two other file-related setters behave the same way.
        this.mHasAttachedFile = HasAttachedFile;
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // Bit 0x4 records the change and, with 0x20, forms the 0x24 mask that executeBindings
        // tests; 89 matches the id that setVariable routes here.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHasDownloadableFile(@Nullable java.lang.Boolean HasDownloadableFile) {
        this.mHasDownloadableFile = HasDownloadableFile;
    }
    @Override
    public void setToShowFileItemCont(@Nullable java.lang.Boolean ToShowFileItemCont) {
        this.mToShowFileItemCont = ToShowFileItemCont;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe with the same owner.
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Only field id 0 from the child counts. For example, flags of 0x1 give 0x1 & 0x24 = 0, so
        // executeBindings skips setToShow but still runs the child's bindings.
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
            // Reading and clearing under the lock means a concurrent setter either lands in this
            // snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        // For example, after setIsLoading the flags are 0x4, and 0x4 & 0x24 is nonzero, so
        // setToShow runs; a null isLoading is passed through unchanged.
        if ((dirtyFlags & 0x24L) != 0) {
                this.contLoading.setToShow(isLoading);
        }
        // Running the child's pending bindings after setToShow applies the new value within this
        // same pass.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
