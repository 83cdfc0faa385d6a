/*
 * Binds a click listener onto the camera item's root layout. setCameraClickListener sets dirty bit
 * 0x1 and requests a rebind. executeBindings then wraps the listener in a cached
 * OnClickListenerImpl and installs it on the root, or installs null when no listener is set.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CameraItemBindingImpl extends CameraItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private CameraItemBindingImpl.OnClickListenerImpl mCameraClickListenerOnClickAndroidViewViewOnClickListener;

    public CameraItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no views looked up by id, so the binding array needs one slot, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CameraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full bind and is inside mask 0x3, so the first pass installs the
                // listener even if none was set; in that case it installs null.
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
        // Any other id returns false.
        if (16 == variableId) {
            setCameraClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraClickListener(@Nullable View.OnClickListener CameraClickListener) {
        this.mCameraClickListener = CameraClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        android.view.View.OnClickListener cameraClickListener = mCameraClickListener;
        android.view.View.OnClickListener cameraClickListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (cameraClickListener != null) {
                // reuse the cached listener wrapper, creating it on first use
                cameraClickListenerOnClickAndroidViewViewOnClickListener = (((mCameraClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mCameraClickListenerOnClickAndroidViewViewOnClickListener = new CameraItemBindingImpl.OnClickListenerImpl()) : mCameraClickListenerOnClickAndroidViewViewOnClickListener).setValue(cameraClickListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value replaces any earlier listener on the root with none.
            this.mboundView0.setOnClickListener(cameraClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means the wrapper is only installed while it has a
            // target, so onClick never calls through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
