/*
 * Implements the search box binding with a single input. setSearchHint stores the hint, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings later writes it into the edit text's hint.
 * Bit 0x2 marks a full refresh set by invalidateAll, which the constructor calls, so the hint is
 * written on the first pass even if it was never set.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class CustomSearchViewBindingImpl extends CustomSearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only btnClear needs an id-based slot, 2, while the other slots come
        // from the tagged views cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClear, 2);
    }

    public CustomSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 for the root FrameLayout, 1 for etSearch and 2 for btnClear,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Only the tagged views have their tags cleared; btnClear was located by its id.
        this.etSearch.setTag(null);
        this.tilSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the mask 0x3, which covers
                // both the hint bit and the refresh bit.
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
        // 115 is the same property id passed to notifyPropertyChanged; any other id returns false.
        if (115 == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            // Sets only the hint bit; e.g. flags 0x1 & 0x3 is non-zero, so the next pass rewrites
            // the hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setSearchHint call during the pass schedules
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SearchHint = mSearchHint;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null hint clears any hint shown before.
            this.etSearch.setHint(SearchHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
