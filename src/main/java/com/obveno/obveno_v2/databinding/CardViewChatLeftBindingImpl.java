/*
 * Fills the chat card's views from one ChatMessage and wires the attachment's click handling,
 * delegating each view update to the app's BindingAdapters. Setting the message (bit 0x2) reruns
 * every message-driven adapter. Setting the image-click listener (bit 0x1) reruns only the
 * attachment click wiring. invalidateAll (bit 0x4) reruns both, once requestRebind has scheduled
 * executeBindings.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.messaging.chat.ChatMessage;
import com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener;

public class CardViewChatLeftBindingImpl extends CardViewChatLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The anchor has no binding expression, so it is found by id into slot 6 of the 7-slot
        // array; slots 0 to 5 hold the card and the other views.
        sViewsWithIds.put(R.id.anchor, 6);
    }

    public CardViewChatLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardViewChatLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the card, which is also the root, so there is no separate root field
        // here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cvChatLeft.setTag(null);
        this.ivAttachment.setTag(null);
        this.ivAvatarLeft.setTag(null);
        this.tvAuthorNameLeft.setTag(null);
        this.tvMessageBodyLeft.setTag(null);
        // The anchor's tag is left as it is; only the views taken from slots 0 to 5 are cleared.
        this.tvTimeLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-bind bit, and both masks below include it, so the first pass
                // applies every adapter.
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
        // An unrecognised id returns false, and a value of the wrong type throws
        // ClassCastException.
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
    public void setImageClickListener(@Nullable OnImageClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 falls in both masks below, because the attachment's click wiring also takes
            // the message.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass queue a new one
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener imageClickListener = mImageClickListener;
        com.obveno.obveno_v2.ui.messaging.chat.ChatMessage message = mMessage;
        // Mask 0x6 is message or full bind. Example: calling only setImageClickListener gives 0x1;
        // 0x1 & 0x6 is 0, so text, avatar and attachment image are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadAttachment(this.ivAttachment, message);
            com.obveno.obveno_v2.util.BindingAdapters.setChatProfileUrl(this.ivAvatarLeft, message);
            // The same visibility adapter runs on both avatar and author name, so the two follow
            // one rule for a given message.
            com.obveno.obveno_v2.util.BindingAdapters.setSenderDetailsVisibility(this.ivAvatarLeft, message);
            com.obveno.obveno_v2.util.BindingAdapters.setAuthorName(this.tvAuthorNameLeft, message);
            com.obveno.obveno_v2.util.BindingAdapters.setSenderDetailsVisibility(this.tvAuthorNameLeft, message);
            com.obveno.obveno_v2.util.BindingAdapters.setTextMessage(this.tvMessageBodyLeft, message);
            com.obveno.obveno_v2.util.BindingAdapters.setTimeSent(this.tvTimeLeft, message);
        }
        // Mask 0x7 covers all three bits, because the click wiring depends on both the listener
        // and the message.
        if ((dirtyFlags & 0x7L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setAttachmentClickListener(this.ivAttachment, imageClickListener, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
