/*
 * Implements the right-hand chat card binding: it finds the card's views once, tracks which
 * variables changed in a bit mask, and on each pass pushes the message and click listener into the
 * views through the app's binding adapters. Each setter sets its own bit and asks for a rebind.
 * executeBindings later snapshots and clears the mask, then runs only the adapter calls whose
 * inputs changed. The constructor ends with invalidateAll so that the first pass binds every view.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class CardViewChatRightBindingImpl extends CardViewChatRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The anchor has no binding expression, so it is found by id and stored at slot 6 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 6);
    }


    public CardViewChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots: 0 card root, 1 avatar, 2
        // author name, 3 time, 4 attachment, 5 body, 6 anchor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardViewChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that were used to locate bound views, so they don't stay on the views
        // after mapping.
        this.cvChatRight.setTag(null);
        this.ivAttachment.setTag(null);
        this.ivAvatarRight.setTag(null);
        this.tvAuthorNameRight.setTag(null);
        this.tvMessageBodyRight.setTag(null);
        this.tvTimeRight.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; both masks in executeBindings (0x6 and 0x7)
                // include 0x4, so every view is rebound.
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
        // Dispatches by variable id to the typed setters; any other id returns false so the caller
        // knows this layout ignored it.
        if (75 == variableId) {
            setImageClickListener((com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener) variable);
        }
        else if (100 == variableId) {
            setMessage((com.obveno.obveno_v2.ui.messaging.chat.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            // Bit 0x1 on its own reaches only the attachment click binding, because the 0x6 mask
            // excludes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.obveno.obveno_v2.ui.messaging.chat.ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener imageClickListener = mImageClickListener;
        com.obveno.obveno_v2.ui.messaging.chat.ChatMessage message = mMessage;

        // 0x6 covers a message change or a full refresh. For example, after setMessage the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so every message-driven view is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadAttachment(this.ivAttachment, message);
            com.obveno.obveno_v2.util.BindingAdapters.setChatProfileUrl(this.ivAvatarRight, message);
            com.obveno.obveno_v2.util.BindingAdapters.setSenderDetailsVisibility(this.ivAvatarRight, message);
            com.obveno.obveno_v2.util.BindingAdapters.setSenderDetailsVisibility(this.tvAuthorNameRight, message);
            com.obveno.obveno_v2.util.BindingAdapters.setTextMessage(this.tvMessageBodyRight, message);
            com.obveno.obveno_v2.util.BindingAdapters.setTimeSent(this.tvTimeRight, message);
        }
        // The attachment click binding takes both the listener and the message, so it reruns when
        // either changes or on a full refresh (0x7).
        if ((dirtyFlags & 0x7L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setAttachmentClickListener(this.ivAttachment, imageClickListener, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageClickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
