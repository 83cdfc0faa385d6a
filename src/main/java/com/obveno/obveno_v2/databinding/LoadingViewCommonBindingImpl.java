/*
 * Drives a loading overlay from two inputs: mToShow sets the container's visibility and
 * mLoadingMsg sets its text. Each setter stores its value, ORs in its bit (0x1 for show, 0x2 for
 * message), notifies observers and requests a rebind. executeBindings then snapshots and clears
 * the bits and applies only the matching updates. Bit 0x4 from invalidateAll forces both updates.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoadingViewCommonBindingImpl extends LoadingViewCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LoadingViewCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's two views, the container at index 0 and the text at
        // index 1, which the private constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingViewCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contLoading.setTag(null);
        this.txtLoading.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so visibility and text are both set from the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled here return false, meaning this layout has no such
        // variable.
        if (133 == variableId) {
            setToShow((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToShow(@Nullable java.lang.Boolean ToShow) {
        this.mToShow = ToShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setLoadingMsg(@Nullable java.lang.String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting together means a setter call during this pass queues another
        // pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean toShow = mToShow;
        int toShowViewVISIBLEViewGONE = 0;
        java.lang.String loadingMsg = mLoadingMsg;

        // safeUnbox turns a null toShow into false. So true gives VISIBLE, while null or false
        // gives GONE, which also removes the overlay from layout.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(toShow)
                boolean androidxDatabindingViewDataBindingSafeUnboxToShow = androidx.databinding.ViewDataBinding.safeUnbox(toShow);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxToShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(toShow) ? View.VISIBLE : View.GONE
                toShowViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxToShow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.contLoading.setVisibility(toShowViewVISIBLEViewGONE);
        }
        // Example: setLoadingMsg alone leaves dirtyFlags at 0x2; 0x2 & 0x5 is 0, so visibility is
        // untouched while this text update runs.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoading, loadingMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
