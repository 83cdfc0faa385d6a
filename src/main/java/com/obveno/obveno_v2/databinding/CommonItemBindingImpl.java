/*
 * Binds a list row: the item's name goes into the text view, and a click on the row calls the
 * listener with the current item. Dirty bits mark the item (0x1), the listener (0x2) and a full
 * refresh (0x4). executeBindings sets the text when the item or a full refresh is pending, but
 * wires the click handler and hides the check mark only on a full refresh. Clicks reach
 * _internalCallbackOnClick through a callback object built in the constructor.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.CommonItem;
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener;

public class CommonItemBindingImpl extends CommonItemBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id; the root, text and image views are located by binding
        // tags.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback7;

    public CommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the row root, 1 the text, 2 the check mark and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Builds mCallback7 once with source id 1. It reads the fields on each click, so swapping the
     * listener later needs no view update.
     */
    private CommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contItem.setTag(null);
        this.ivCheckMark.setTag(null);
        this.tvContentItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (94 == variableId) {
            setItem((CommonItem) variable);
        }
        else if (27 == variableId) {
            setCommonItemClickListener((OnCommonItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CommonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setCommonItemClickListener(@Nullable OnCommonItemClickListener CommonItemClickListener) {
        this.mCommonItemClickListener = CommonItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
        com.obveno.obveno_v2.data.model.CommonItem item = mItem;
        com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener commonItemClickListener = mCommonItemClickListener;
        java.lang.String itemItemName = null;

        // With a null item the name stays null, so setText clears the text view.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.item_name
                itemItemName = item.getItem_name();
            }
        }
        // Runs only on the full refresh from invalidateAll, because neither the click handler nor
        // the hidden check mark depends on any variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contItem.setOnClickListener(mCallback7);
            this.ivCheckMark.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentItem, itemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads both fields at click time, so the listener gets the item bound at that moment;
     * sourceId goes unchecked since only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.obveno.obveno_v2.data.model.CommonItem item = mItem;
        // commonItemClickListener
        com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener commonItemClickListener = mCommonItemClickListener;
        // commonItemClickListener != null
        boolean commonItemClickListenerJavaLangObjectNull = false;



        commonItemClickListenerJavaLangObjectNull = (commonItemClickListener) != (null);
        // With no listener the click is ignored; a null item is still passed through to the
        // listener.
        if (commonItemClickListenerJavaLangObjectNull) {




            commonItemClickListener.onCommonItemClick(item);
        }
    }
}
