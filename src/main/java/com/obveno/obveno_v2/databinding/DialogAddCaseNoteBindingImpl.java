/*
 * Concrete binding for the case note dialog: it resolves the layout's views into a 23-slot array
 * once, passes them to the parent constructor, and tracks what needs refreshing in a bit set of
 * dirty flags. setIsLoading and change reports from the included loading binding set bits and
 * request a rebind. executeBindings takes and clears those bits under the object lock, forwards
 * the loading flag to contLoading when needed, and always lets contLoading run its own pending
 * bindings. The remaining views get no bound values here, so callers set their content directly.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obveno.obveno_v2.R;

public class DialogAddCaseNoteBindingImpl extends DialogAddCaseNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: 0 is the root RelativeLayout, 1 the included common_loading layout,
        // and 2 to 22 the views in the table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Records that the root at index 0 contains the common_loading include, placed at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {1},
            new int[] {R.layout.common_loading});
        // Each id maps to the slot read in the private constructor, for example spField to 11,
        // which becomes bindings[11] cast to AppCompatSpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconArrow, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.contHeader, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.txtUserType, 7);
        sViewsWithIds.put(R.id.contFields, 8);
        sViewsWithIds.put(R.id.lblType, 9);
        sViewsWithIds.put(R.id.contTypeSpinner, 10);
        sViewsWithIds.put(R.id.spField, 11);
        sViewsWithIds.put(R.id.iconSpinnerArrow, 12);
        sViewsWithIds.put(R.id.lblTitle, 13);
        sViewsWithIds.put(R.id.etTitle, 14);
        sViewsWithIds.put(R.id.lblDescription, 15);
        sViewsWithIds.put(R.id.etDescription, 16);
        sViewsWithIds.put(R.id.lblAddPhotos, 17);
        sViewsWithIds.put(R.id.btnAddPhoto, 18);
        sViewsWithIds.put(R.id.pagerPhotos, 19);
        sViewsWithIds.put(R.id.list, 20);
        sViewsWithIds.put(R.id.btnCTA, 21);
        sViewsWithIds.put(R.id.pbLoading, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAddCaseNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once, filling the 23-entry array from both tables,
        // before the private constructor receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogAddCaseNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only contLoading, local field 0, is observed for changes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Attaches contLoading as a child so its change reports reach onFieldChange.
        setContainedBinding(this.contLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on, then setRootTag stores this binding on root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass so the still null loading value is applied at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2; 0x4 is still inside
                // the 0x6 mask, so setToShow runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means work is pending; when none is set, the answer comes from the
            // included binding.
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
        // Only id 89 is handled; other ids return false and change nothing, while a non-Boolean
        // value for 89 throws at the cast.
        if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable Boolean IsLoading) {
        // The value is stored before the bit is set so that any pass seeing the bit reads the new
        // value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        // Rebinding is only scheduled here; the views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // contLoading is local field 0 and the only one observed; other ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; any other id leaves
        // the flags untouched.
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
            // Reading and zeroing the bits together under the lock means a setIsLoading that lands
            // during the pass schedules a new pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        // The 0x6 mask accepts 0x2 from setIsLoading and 0x4 from invalidateAll but not 0x1. For
        // example, flags of 0x6 give 0x6 & 0x6 = 0x6 and setToShow runs; flags of 0x1 give 0 and
        // it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            contLoading.setToShow(isLoading);
        }
        // Called on every pass, so pending values inside the included layout are applied even when
        // no bit was set here.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contLoading
        flag 1 (0x2L): isLoading
    flag mapping end*/
}
