/*
 * Fills the balance row binding: the constructor casts the mapped views into the base fields, and
 * setColor records the colour and marks bit 0. executeBindings then passes the colour to
 * BindingAdapters.setTextViewColor for tvActualFunds, either on a full pass after invalidateAll or
 * after a colour change. The date and source texts are not touched here.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for quote_detail_balance_item: a funding balance row; the amount takes the given colour.
 */
public class QuoteDetailBalanceItemBindingImpl extends QuoteDetailBalanceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 1 to 3 match the casts into tvActualFunds, tvDateBalance and tvSource. Slot 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvActualFunds, 1);
        sViewsWithIds.put(R.id.tvDateBalance, 2);
        sViewsWithIds.put(R.id.tvSource, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteDetailBalanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = the root plus three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuoteDetailBalanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-pass bit. It is separate from the colour bit, and the
                // colour mask covers both.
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
        // Id 23 is the colour variable. A non-String value fails the cast with ClassCastException,
        // while null is accepted.
        if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // The bit is OR-ed in, so it adds to any pending full pass instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // notifyPropertyChanged(23) tells observers of this binding that the colour changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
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
        java.lang.String color = mColor;
        // Mask 0x3 joins the colour bit and the full-pass bit. Example: after setColor the flags
        // are 0x1, and 0x1 & 0x3 = 0x1, so tvActualFunds is recoloured. After invalidateAll they
        // are 0x2, which passes the mask too. A null colour is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvActualFunds, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
