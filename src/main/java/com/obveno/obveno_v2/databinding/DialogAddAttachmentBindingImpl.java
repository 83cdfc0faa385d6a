/*
 * Concrete binding for the attachment dialog: it resolves the layout's views into an array once,
 * hands them to the parent constructor, and keeps a bit set of dirty flags that decides what
 * executeBindings pushes into the views. setIsLoading and change reports from the included loading
 * binding set bits and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and forwards the loading flag to contLoading. Every pass also runs contLoading's own
 * pending bindings, so the included layout stays in step with this one.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obveno.obveno_v2.R;

public class DialogAddAttachmentBindingImpl extends DialogAddAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root RelativeLayout, 1 the included common_loading layout, and
        // 2 to 9 the views listed below; these indexes must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Records that the view at index 0 holds the common_loading include, which lands at index
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {1},
            new int[] {R.layout.common_loading});
        // Maps each view id to its slot, for example btnCTA to 8, which the constructor then reads
        // as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconArrow, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.contFields, 4);
        sViewsWithIds.put(R.id.lblAddPhotos, 5);
        sViewsWithIds.put(R.id.btnAddPhoto, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.btnCTA, 8);
        sViewsWithIds.put(R.id.pbLoading, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAddAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills a 10-entry array using both tables before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means only contLoading, local field 0, is observed for changes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Ties contLoading to this binding so that its change reports reach onFieldChange.
        setContainedBinding(this.contLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on root so a later bind on the same view can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the initial, still null loading value is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4, which lies inside
                // the 0x6 mask, so the next pass still calls setToShow.
                mDirtyFlags = 0x4L;
        }
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; when none is set, the included
            // binding is asked instead.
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
        // Only variable id 89 is accepted; any other id returns false with nothing changed, and a
        // non-Boolean value for 89 fails at the cast.
        if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable Boolean IsLoading) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        // The views are not touched here; requestRebind schedules executeBindings for later.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle as this one.
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contLoading, the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind;
        // other field ids are ignored.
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
            // Copies and clears the bits in one locked step, so a setIsLoading arriving mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        // The 0x6 mask covers 0x2 from setIsLoading and 0x4 from invalidateAll. For example, after
        // setIsLoading(true) the flags are 0x2, 0x2 & 0x6 is 0x2, and setToShow(true) runs; after
        // only a contLoading change the flags are 0x1, 0x1 & 0x6 is 0, and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            contLoading.setToShow(isLoading);
        }
        // Runs whatever the flags are, so the included layout applies its own pending values in
        // this same pass.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contLoading
        flag 1 (0x2L): isLoading
    flag mapping end*/
}
