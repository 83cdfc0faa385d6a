/*
 * Implements the gallery item binding. Each of the four setters stores its value, sets its own
 * dirty bit, notifies observers and requests a rebind. executeBindings loads the picture from the
 * ChatImage's file path when the image bit or the full-refresh bit is set, and attaches the root's
 * click listener only on a full refresh. A tap reaches _internalCallbackOnClick, which reads the
 * current listener, position and image, so changes to those take effect without redrawing.
 * mDirtyFlags is shared by the setters and the binding pass and changes only under the object's
 * lock.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for gallery_item: a picture of the gallery; a tap hands it and its position to the listener.
 */
public class GalleryItemBindingImpl extends GalleryItemBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view takes slot 1; slot 0 is the FrameLayout root, which is the view that
        // receives the click listener.
        sViewsWithIds.put(R.id.imgGallery, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only case _internalCallbackOnClick handles; the listener is created
        // before invalidateAll so the first pass can attach it.
        mCallback1 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x10 alone, the full refresh, which is
                // part of both the image mask 0x11 and the listener check 0x10.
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
        // Dispatches by variable id to the matching setter; unknown ids return false, and a value
        // of the wrong type throws at the cast.
        if (74 == variableId) {
            setImage((com.obveno.obveno_v2.data.model.ChatImage) variable);
        }
        else if (107 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (98 == variableId) {
            setListener((com.obveno.obveno_v2.ui.messaging.chat.OnGalleryImageClickListener) variable);
        }
        else if (38 == variableId) {
            setCurrentQueueCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable com.obveno.obveno_v2.data.model.ChatImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Only the tap handler reads mPos, so this bit updates no view; the new position is
            // still used on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnGalleryImageClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setCurrentQueueCount(@Nullable java.lang.Integer CurrentQueueCount) {
        this.mCurrentQueueCount = CurrentQueueCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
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
        com.obveno.obveno_v2.data.model.ChatImage image = mImage;
        java.lang.Integer pos = mPos;
        com.obveno.obveno_v2.ui.messaging.chat.OnGalleryImageClickListener listener = mListener;
        java.lang.Integer currentQueueCount = mCurrentQueueCount;
        // Example: setImage after the first pass leaves 0x1; 0x1&0x11 is non-zero, so the picture
        // reloads, while 0x1&0x10 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null image sends a null path to loadImageFromPath, which decides what is shown in
            // that case.
            java.lang.String imageFilePath = null;
            if (image != null) {
                imageFilePath = image.getFilePath();
            }
            com.obveno.obveno_v2.util.BindingAdapters.loadImageFromPath(this.imgGallery, imageFilePath);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The tap target is the whole item root, not only the image view.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both the listener and the image must be set or the tap is dropped; the position
                // is not checked, and safeUnbox turns a null mPos into 0.
                if (mListener != null && mImage != null) {
                    mListener.onGalleryImageClick(androidx.databinding.ViewDataBinding.safeUnbox(mPos), mImage);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): pos
        flag 2 (0x4L): listener
        flag 3 (0x8L): currentQueueCount
        flag 4 (0x10L): null
    flag mapping end*/
}
