/*
 * Binds a care provider's name and status into the title and description text views of a list
 * item. setCareprovider sets bit 0x1 and requests a rebind. executeBindings snapshots the bits,
 * reads name and status when the provider changed or a full refresh is pending, and writes both
 * texts. The color variable is stored but sets no dirty bit for the pass.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class CareproviderItemBindingImpl extends CareproviderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed at slot 3.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public CareproviderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 title, 2 description, 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CareproviderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoalDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x5 mask, so a full refresh rewrites both texts.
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
        // The two known ids go to the typed setters; any other id returns false.
        if (18 == variableId) {
            setCareprovider((com.obveno.obveno_v2.data.model.CareOrganizationProvider) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareprovider(@Nullable com.obveno.obveno_v2.data.model.CareOrganizationProvider Careprovider) {
        this.mCareprovider = Careprovider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        // Stores the value without setting a dirty bit or requesting a rebind, so a color change
        // alone does not start a binding pass.
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent setCareprovider's bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String careproviderName = null;
        java.lang.String careproviderStatus = null;
        com.obveno.obveno_v2.data.model.CareOrganizationProvider careprovider = mCareprovider;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null provider leaves both strings null, so both text views end up showing
                // empty text.
                if (careprovider != null) {
                    // read careprovider.name
                    careproviderName = careprovider.getName();
                    // read careprovider.status
                    careproviderStatus = careprovider.getStatus();
                }
        }
        // Example: setCareprovider leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so title and
        // description are both rewritten from the same provider.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDesc, careproviderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, careproviderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careprovider
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
