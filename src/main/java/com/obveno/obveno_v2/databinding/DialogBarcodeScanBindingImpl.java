/*
 * DialogBarcodeScanBindingImpl is the concrete binding for dialog_barcode_scan. Its constructor
 * collects the layout's views into a ten-slot array, passes them to the superclass and then marks
 * everything dirty. setMessage and setTitle store a value, set a dirty bit under the object's lock
 * and request a rebind. executeBindings reads and clears those bits, then writes only the affected
 * texts. setBarcode stores its value without marking anything, so it never touches a view.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class DialogBarcodeScanBindingImpl extends DialogBarcodeScanBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are absent, and they belong
     * to the root, txtTitle and txtMessage; their tags are cleared in the constructor once they
     * are bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contCancel, 3);
        sViewsWithIds.put(R.id.iconArrow, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.contLoading, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
        sViewsWithIds.put(R.id.txtLoading, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBarcodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array for slots 0 to 9, matching the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBarcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast picks the slot recorded for that view.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing these tags once the views are mapped means they no longer hold any tag value
        // set on them in the layout.
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings writes both the message and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit. executeBindings tests it together with each variable's own
                // bit, so 0x8 alone refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit still set means a write is waiting for executeBindings.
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
        if (100 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (129 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBarcode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 belongs to message. It is set under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 belongs to title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setBarcode(@Nullable java.lang.String Barcode) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view
        // reflects it.
        this.mBarcode = Barcode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during the view
        // writes sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        // 0x9 is message (0x1) or all (0x8). After only setTitle, the flags are 0x2: 0x2 & 0x9 is
        // 0, so this is skipped, while 0x2 & 0xa is nonzero, so the title is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
