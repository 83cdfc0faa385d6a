/*
 * Concrete binding for the recurring service detail screen. It maps the view tree into the typed
 * fields and nests the common loading layout as a child binding. It tracks four Boolean properties
 * through a dirty-flag word guarded by this object's lock. Setters mark bits and request a rebind.
 * executeBindings takes and clears the bits, forwards only the loading state to the child binding,
 * then executes the child's own bindings.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for activity_quote_recurring_service_detail; isLoading shows the included loading view.
 */
public class ActivityQuoteRecurringServiceDetailBindingImpl extends ActivityQuoteRecurringServiceDetailBinding {

    /**
     * One include: common_loading, nested in the root at slot 0, is stored at slot 1; 13 is the
     * total slot count passed again to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"common_loading"},
            new int[] {1},
            new int[] {R.layout.common_loading});
        // View ids fill slots 2 to 12; together with the root at slot 0 and the include at slot 1,
        // this gives the 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAddSchedule, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnRemoveCTA, 4);
        sViewsWithIds.put(R.id.btnSaveCTA, 5);
        sViewsWithIds.put(R.id.contCTA, 6);
        sViewsWithIds.put(R.id.contHeader, 7);
        sViewsWithIds.put(R.id.llSchedules, 8);
        sViewsWithIds.put(R.id.txtEndDate, 9);
        sViewsWithIds.put(R.id.txtFrequency, 10);
        sViewsWithIds.put(R.id.txtService, 11);
        sViewsWithIds.put(R.id.txtStartDate, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuoteRecurringServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array in a single walk of the tree before the private
        // constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuoteRecurringServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the loading binding; entries are
        // reordered to fit the superclass parameters, with slot 1 placed between slots 7 and 8.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            );
        // Makes the loading binding a child of this one, so its lifecycle and rebinds follow this
        // binding.
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Here the root is a ConstraintLayout; its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field starts with all bits set; this call overwrites that with just 0x20
        // for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with only 0x20 set, 0x20 & 0x22 is non-zero, so the next pass
                // re-applies isLoading to the loading view even if it was never set.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the child as well keeps a full refresh from leaving the nested view stale.
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work as pending for this binding.
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids change
        // nothing and return false.
        if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHasDownloadableFile((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setHasAttachedFile((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setToShowFileItemCont((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; executeBindings tests only 0x22, so this value alone does not change any view.
     */
    public void setHasDownloadableFile(@Nullable java.lang.Boolean HasDownloadableFile) {
        this.mHasDownloadableFile = HasDownloadableFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setHasAttachedFile(@Nullable java.lang.Boolean HasAttachedFile) {
        this.mHasAttachedFile = HasAttachedFile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setToShowFileItemCont(@Nullable java.lang.Boolean ToShowFileItemCont) {
        this.mToShowFileItemCont = ToShowFileItemCont;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested loading binding the same lifecycle owner, so its observers start and
        // stop with this screen.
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
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding contLoading, int fieldId) {
        // Only field id 0 from the loading binding sets bit 0x1 and reports true; other field ids
        // are ignored.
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
            // Copying and clearing under the lock means a setter racing with this pass sets a bit
            // that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean hasDownloadableFile = mHasDownloadableFile;
        java.lang.Boolean hasAttachedFile = mHasAttachedFile;
        java.lang.Boolean toShowFileItemCont = mToShowFileItemCont;
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs when isLoading changed (0x2) or after invalidateAll (0x20); a null isLoading is
            // passed through unchanged.
            this.contLoading.setToShow(isLoading);
        }
        // Executes the child's bindings after this one, so the loading view reflects the value
        // just set.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contLoading
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): hasDownloadableFile
        flag 3 (0x8L): hasAttachedFile
        flag 4 (0x10L): toShowFileItemCont
        flag 5 (0x20L): null
    flag mapping end*/
}
