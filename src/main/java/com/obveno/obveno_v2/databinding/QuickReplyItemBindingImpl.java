/*
 * Binds the quick reply text view to a CommonItem and a selection listener. Each setter stores its
 * value, sets its dirty bit and requests a rebind; executeBindings then writes the item name into
 * the root text view and, on a full pass, attaches mCallback1. Taps come back through
 * _internalCallbackOnClick, which reads the listener and item at click time, so a new listener
 * takes effect without rewriting any view.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binds quick_reply_item: the root text shows the item name, and a tap hands that name to the quick reply listener.
 */
public class QuickReplyItemBindingImpl extends QuickReplyItemBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the root text view is the only view, and mapBindings puts
        // it in bindings[0].
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QuickReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuickReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The id 1 matches case 1 in _internalCallbackOnClick. The callback is built before
        // invalidateAll, so it exists when the first pass attaches it.
        mCallback1 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full pass. It alone is enough because both masks tested in
                // executeBindings include it, so the text and the click listener are both set.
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
        // Id 111 routes to the listener setter and id 26 to the item setter. Any other id changes
        // nothing and returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (111 == variableId) {
            setQuickReplyListener((com.obveno.obveno_v2.ui.messaging.chat.OnQuickReplyItemSelectedListener) variable);
        }
        else if (26 == variableId) {
            setCommonItem((com.obveno.obveno_v2.data.model.CommonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuickReplyListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnQuickReplyItemSelectedListener QuickReplyListener) {
        this.mQuickReplyListener = QuickReplyListener;
        synchronized(this) {
            // Bit 0 starts a pass, but executeBindings tests no mask that holds it, because the
            // listener is only read when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setCommonItem(@Nullable com.obveno.obveno_v2.data.model.CommonItem CommonItem) {
        this.mCommonItem = CommonItem;
        synchronized(this) {
            // Bit 1 drives the text update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
        com.obveno.obveno_v2.ui.messaging.chat.OnQuickReplyItemSelectedListener quickReplyListener = mQuickReplyListener;
        com.obveno.obveno_v2.data.model.CommonItem commonItem = mCommonItem;
        // Mask 0x6 covers the item bit and the full-pass bit. Example: setCommonItem sets 0x2; 0x2
        // & 0x6 = 0x2, so the text is rewritten, while 0x2 & 0x4 = 0, so the click listener is
        // left as it is. A null item, or an item whose name is null, writes null text.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String commonItemItemName = null;
            if (commonItem != null) {
                commonItemItemName = commonItem.getItem_name();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, commonItemItemName);
        }
        // Only a full pass (bit 0x4) attaches the listener. The listener object stays the same
        // afterwards, so later passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.obveno.obveno_v2.data.model.CommonItem commonItem = mCommonItem;
                // A tap does nothing unless the listener, the item and the item name are all
                // non-null. The item is read once into a local, so the checks and the call see the
                // same object even if setCommonItem runs in between.
                if (mQuickReplyListener != null && commonItem != null && commonItem.getItem_name() != null) {
                    mQuickReplyListener.onQuickReply(commonItem.getItem_name());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickReplyListener
        flag 1 (0x2L): commonItem
        flag 2 (0x4L): null
    flag mapping end*/
}
