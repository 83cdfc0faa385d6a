/*
 * Concrete binding for exclusion_item that only applies the color variable. setColor flags bit 0x1
 * and requests a rebind, and executeBindings tints the delete icon and colors the delete button
 * text when that bit or the full-refresh bit 0x4 is set. Staff name, reason, dates and the loading
 * view have no expressions here, so callers fill them through the public view fields. setIsAdmin
 * only stores its value.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ExclusionItemBindingImpl extends ExclusionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views that have only an ID occupy slots 3 to 10. Slots 0 to 2 are the root, the
        // delete text and the delete icon, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_content, 3);
        sViewsWithIds.put(R.id.tv_staff_name, 4);
        sViewsWithIds.put(R.id.tv_reason, 5);
        sViewsWithIds.put(R.id.tv_start_date, 6);
        sViewsWithIds.put(R.id.tv_until_date, 7);
        sViewsWithIds.put(R.id.cont_delete_btn, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExclusionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: three tagged views plus eight ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExclusionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the three tag-located views have their tags cleared; the ID-mapped views need no
        // reset.
        this.iconDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no setter and is part of mask 0x5, so an invalidate reapplies the
                // color.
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
        // Only IDs 23 (color) and 80 (admin flag) are accepted. Any other ID, including 52, which
        // the emergency plan row uses for its plan, returns false.
        if (23 == variableId) {
            setColor((String) variable);
        }
        else if (80 == variableId) {
            setIsAdmin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(@Nullable Boolean IsAdmin) {
        // Stored without a flag or a rebind, so it affects no view.
        this.mIsAdmin = IsAdmin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps any bit that a setter raises during
            // binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;

        // Example: after setColor alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so both adapters
        // run. With flags 0, both are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconDelete, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvDeleteBtn, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
