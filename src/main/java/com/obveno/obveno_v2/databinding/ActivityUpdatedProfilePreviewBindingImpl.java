/*
 * Implements the profile preview binding. It resolves 23 views in one mapBindings pass and casts
 * them into the parent's fields. The layout has no variables, observed fields or included layouts,
 * so the dirty-flag cycle only ever sets and clears a single bit. invalidateAll sets that bit and
 * requests a rebind. executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUpdatedProfilePreviewBindingImpl extends ActivityUpdatedProfilePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes tells mapBindings that this layout has no included sub-layouts.
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1 and run to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.app_bar, 1);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.toolbar_layout, 2);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contBackground, 3);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cvHeaderBackground, 4);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgUser, 5);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtName, 6);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.toolbar, 7);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtProfile, 8);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.landline_iv, 9);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.landline_label, 10);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.landline_textview, 11);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.email_iv, 12);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.email_label, 13);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.email_textview, 14);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.mobile_iv, 15);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.mobile_label, 16);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.mobile_textview, 17);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.address_iv, 18);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.address_label, 19);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.address_textview, 20);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnBack, 21);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnNext, 22);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUpdatedProfilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slot 0 for the root plus the 22 id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatedProfilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing. The bindings indices here
        // must match the slots in sViewsWithIds. For example, address_iv is registered at 18 and
        // is read from bindings[18] as addressIv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root is a CoordinatorLayout kept in a private field. Its tag is cleared after
        // mapping so it no longer carries binding data.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind call on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit that exists, which keeps hasPendingBindings true until the
                // next executeBindings pass clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable slots, so every field change returns
        // false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock ends the pending state. No view is updated
        // because the layout binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
