/*
 * Binds the conversation card: its three text views follow the Conversation variable, and the root
 * CardView forwards clicks to the OnConversationClickListener. The constructor maps five slots,
 * creates the click callback with source id 1 and invalidates. Each setter sets bit 0x1 or 0x2 and
 * schedules a pass. executeBindings rewrites the texts when bit 0x1 or 0x4 is set, and attaches
 * the click callback on the 0x4 pass. On a tap, _internalCallbackOnClick reads the current
 * listener and conversation, so a new listener needs no rebind.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for activity_conversations, one conversation row: its title, last message and last update; a tap hands the conversation to the listener.
 */
public class ActivityConversationsBindingImpl extends ActivityConversationsBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.tv_conversation_title, 2);
        sViewsWithIds.put(R.id.tv_last_message, 3);
        sViewsWithIds.put(R.id.tv_last_update, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the CardView root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it exists when the first pass attaches it. Source id 1
        // is the case that _internalCallbackOnClick handles.
        mCallback1 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit 0x4 triggers both the text update and attaching the
                // click callback.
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
        // Ids 32 and 33 are the ones the two setters report through notifyPropertyChanged. Any
        // other id returns false.
        if (32 == variableId) {
            setConversation((com.obveno.obveno_v2.data.remote.responses.Conversation) variable);
        }
        else if (33 == variableId) {
            setConversationClickListener((com.obveno.obveno_v2.ui.messaging.conversations.OnConversationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversation(@Nullable com.obveno.obveno_v2.data.remote.responses.Conversation Conversation) {
        // Bit 0x1 alone makes the next pass rewrite all three texts from this value.
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setConversationClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.conversations.OnConversationClickListener ConversationClickListener) {
        // Bit 0x2 triggers a pass, but executeBindings touches no view for it. The new listener is
        // picked up on the next tap.
        this.mConversationClickListener = ConversationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
        // Both fields are read once into locals, so one pass works with a single pair of values.
        com.obveno.obveno_v2.data.remote.responses.Conversation conversation = mConversation;
        com.obveno.obveno_v2.ui.messaging.conversations.OnConversationClickListener conversationClickListener = mConversationClickListener;
        // Mask 0x5 is bit 0x1 (conversation) or 0x4 (full invalidate). For example, after only
        // setConversationClickListener the flags are 0x2, 0x2 & 0x5 is 0, and the texts are left
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String conversationConversationTitle = null;
            java.lang.String conversationLastMessage = null;
            java.lang.String conversationLastUpdate = null;
            // A null conversation leaves all three strings null, and null is passed to each text
            // view.
            if (conversation != null) {
                conversationConversationTitle = conversation.getConversationTitle();
                conversationLastMessage = conversation.getLastMessage();
                conversationLastUpdate = conversation.getLastUpdate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversationTitle, conversationConversationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, conversationLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, conversationLastUpdate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click callback is attached only on a full invalidate, since mCallback1 is final
            // and never changes after construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A tap with no listener or no conversation set does nothing. Otherwise the
                // listener gets the clicked view and the current conversation.
                if (mConversationClickListener != null && mConversation != null) {
                    mConversationClickListener.onConversationClick(callbackArg_0, mConversation);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): conversationClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
