/*
 * Binds two of the four contact row values to views: fullName to tvTitle and contactNumber to
 * tvGoalDesc. Those two setters set a dirty bit and request a rebind, and executeBindings writes
 * only the text views whose bit is set. Contact and color are stored without marking anything
 * dirty or touching a view. The invalidate-all bit 0x10 is in both masks, so construction writes
 * both texts once.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ContactItemBindingImpl extends ContactItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are located by id into slots 3 to 6.
        // tvTitle and tvGoalDesc are found by tag in slots 1 and 2, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contUserIcon, 3);
        sViewsWithIds.put(R.id.imgUserIcon, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.callBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots to cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoalDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (64 == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setContactNumber((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setContact((com.obveno.obveno_v2.data.model.Contact) variable);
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
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setContactNumber(@Nullable String ContactNumber) {
        this.mContactNumber = ContactNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.obveno.obveno_v2.data.model.Contact Contact) {
        this.mContact = Contact;
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        java.lang.String contactNumber = mContactNumber;

        // Example: setContactNumber alone gives 0x2. Since 0x2 & 0x12 is nonzero but 0x2 & 0x11 is
        // zero, only tvGoalDesc is updated.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDesc, contactNumber);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
