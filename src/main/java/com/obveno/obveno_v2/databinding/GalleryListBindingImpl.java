/*
 * Implements the gallery_list binding by keeping pending work in a bit mask and applying it on the
 * next bindings pass. Setters store a value, set their bit, announce the change and request a
 * rebind. executeBindings takes and clears the mask under the lock, pushes the close listener into
 * the close-button include and the loading flag into the loading include when their bits or the
 * full-rebind bit are set, then runs both includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into both includes, so their state stays in step with this binding.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class GalleryListBindingImpl extends GalleryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root ConstraintLayout, 1 and 2 are the common_loading and
        // close_action_layout includes, and 3 is the RecyclerView found by its id; both includes
        // are declared as children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading", "close_action_layout"},
            new int[] {1, 2},
            new int[] {R.layout.common_loading,
                R.layout.close_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GalleryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of four entries in the slot order
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the close-button include is local field 0 and the loading include
        // is field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.obveno.obveno_v2.databinding.CloseActionLayoutBinding) bindings[2]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers both includes as contained in this binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.btnClose);
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view during mapping, now that the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing its all-ones mask with only the full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; executeBindings tests it together with each value's
                // own bit, so every value is applied again.
                mDirtyFlags = 0x20L;
        }
        contLoading.invalidateAll();
        btnClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        if (btnClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; 22 and 89 are also the ids the matching setters pass to
        // notifyPropertyChanged, and an unknown id returns false.
        if (135 == variableId) {
            setToShowGallery((Boolean) variable);
        }
        else if (22 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToShowGallery(@Nullable Boolean ToShowGallery) {
        this.mToShowGallery = ToShowGallery;
    }

    @Override
    public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            // 0x8 marks the listener as changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // 0x10 marks the loading flag as changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
        btnClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnClose((com.obveno.obveno_v2.databinding.CloseActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnClose(com.obveno.obveno_v2.databinding.CloseActionLayoutBinding BtnClose, int fieldId) {
        // Only field id 0 from the include counts; it sets bit 0x1 and returns true, which makes
        // ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Same rule for the loading include, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs meanwhile sets a fresh bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        java.lang.Boolean isLoading = mIsLoading;
        // 0x28 is the listener bit 0x8 plus the full-rebind bit 0x20; after only setIsLoading the
        // snapshot is 0x10, 0x10 & 0x28 is 0, and the listener is not pushed again.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnClose.setClickListener(closeClickListener);
        }
        // 0x30 is the loading bit 0x10 plus 0x20; with a snapshot of 0x10 this test passes and the
        // loading include receives the new flag, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.contLoading.setToShow(isLoading);
        }
        // Runs the includes' own pending bindings after their variables were set above, so they
        // show the new values in this same pass.
        executeBindingsOn(contLoading);
        executeBindingsOn(btnClose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
