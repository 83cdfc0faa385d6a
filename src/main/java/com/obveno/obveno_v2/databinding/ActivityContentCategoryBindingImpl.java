/*
 * Wires a ConstraintLayout root, eleven views found by id and one included search view binding
 * into the superclass, and keeps the included binding in step with this one. The constructor maps
 * a thirteen-slot array, registers contSearchView as a contained binding and invalidates both.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * contSearchView. A fieldId 0 change from contSearchView sets flag 0x1 so this binding runs again.
 * No data variables are set here.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binds activity_content_category with its included search view.
 */
public class ActivityContentCategoryBindingImpl extends ActivityContentCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits under slot 0, the root, and its binding lands in slot 1 of the array.
        sIncludes.setIncludes(0,
            new String[] {"custom_search_view"},
            new int[] {1},
            new int[] {R.layout.custom_search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnHome, 2);
        sViewsWithIds.put(R.id.contEmpty, 3);
        sViewsWithIds.put(R.id.contHeader, 4);
        sViewsWithIds.put(R.id.contList, 5);
        sViewsWithIds.put(R.id.contLoading, 6);
        sViewsWithIds.put(R.id.cvHeaderBackground, 7);
        sViewsWithIds.put(R.id.cvHome, 8);
        sViewsWithIds.put(R.id.imgUser, 9);
        sViewsWithIds.put(R.id.rvContentCategory, 10);
        sViewsWithIds.put(R.id.txtLoading, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the search view binding at 1, and the ids at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, which onFieldChange later reads as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.obveno.obveno_v2.databinding.CustomSearchViewBinding) bindings[1]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[7]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Links the search view binding to this one before invalidateAll, so executeBindings can
        // drive it through executeBindingsOn.
        setContainedBinding(this.contSearchView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the initial-pass bit. Bit 0x1 is left for changes reported by
                // contSearchView.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags apart from mDirtyFlags, so it must be
        // invalidated too.
        contSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search view counts as pending here as well.
        if (contSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the search view follows the same lifecycle.
        contSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is contSearchView; any other id falls through to false.
                return onChangeContSearchView((com.obveno.obveno_v2.databinding.CustomSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContSearchView(com.obveno.obveno_v2.databinding.CustomSearchViewBinding contSearchView, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind. Other field ids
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the search view's pending bindings as part of this pass; this binding sets no views
        // of its own.
        executeBindingsOn(contSearchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contSearchView
        flag 1 (0x2L): null
    flag mapping end*/
}
