/*
 * Concrete binding for the client-group header row. It takes the title and colour strings, marks
 * one dirty bit per property and requests a rebind. In executeBindings it applies the text and the
 * colour to the single title view. Each is applied only when its own bit or the invalidate bit is
 * set, so changing one property leaves the other untouched.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for clientgroups_item_header: the group title in the given colour.
 */
public class ClientgroupsItemHeaderBindingImpl extends ClientgroupsItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view takes slot 1 and the root takes slot 0, giving the 2 slots used by
        // mapBindings.
        sViewsWithIds.put(R.id.txtTitle, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClientgroupsItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClientgroupsItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing observable is nested, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with only the invalidate bit 0x4 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so a full refresh
                // reapplies both text and colour.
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
        // The ids match those passed to notifyPropertyChanged in setTitle and setColor; any other
        // id returns false with no change.
        if (129 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String color = mColor;
        // Example: after setTitle only 0x1 is set, so 0x1 & 0x5 applies the text while 0x1 & 0x6
        // is zero and the colour is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The colour string is handed to the app's adapter exactly as stored, including null.
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.txtTitle, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
