/*
 * Binds chat_left's root LinearLayout to its included card binding and forwards both variables
 * into it. Each setter sets one dirty bit and requests a rebind. executeBindings takes and clears
 * the bits, passes only changed values to the card, then runs the card's own pending pass. Bit 0x1
 * is the card, 0x2 the image listener, 0x4 the message and 0x8 a full refresh.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ChatLeftBindingImpl extends ChatLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: 0 is the root LinearLayout and 1 the included card layout placed
        // beneath it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"card_view_chat_left"},
            new int[] {1},
            new int[] {R.layout.card_view_chat_left});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included card, which onFieldChange sees as ID 0.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.CardViewChatLeftBinding) bindings[1]
            );
        setContainedBinding(this.cardViewChatLeft);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8, so the first pass pushes both variables
        // into the card.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks tested by executeBindings, so the next pass forwards both
     * variables; the card is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        cardViewChatLeft.invalidateAll();
        requestRebind();
    }

    /**
     * True when any own bit is set or the card has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardViewChatLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * ID 75 goes to the image listener and 100 to the message; any other ID returns false, and a
     * value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * The field is written before its bit is set, so a pass that sees the bit also reads the new
     * value.
     */
    public void setImageClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.obveno.obveno_v2.ui.messaging.chat.ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardViewChatLeft.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A fieldId of 0 from the card sets bit 0x1 and returns true so a rebind follows; anything
     * else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewChatLeft((com.obveno.obveno_v2.databinding.CardViewChatLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewChatLeft(com.obveno.obveno_v2.databinding.CardViewChatLeftBinding CardViewChatLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes made mid-pass wait for the next
     * pass. Example: setMessage alone sets 0x4. Since 0x4 & 0xc is nonzero the card gets the
     * message, while 0x4 & 0xa is zero so the listener is not sent again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageClickListener
        com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener imageClickListener = mImageClickListener;
        // message
        com.obveno.obveno_v2.ui.messaging.chat.ChatMessage message = mMessage;

        if ((dirtyFlags & 0xaL) != 0) {
            this.cardViewChatLeft.setImageClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardViewChatLeft.setMessage(message);
        }
        // The card runs its own pending pass after receiving the values, so they appear in the
        // same pass.
        executeBindingsOn(cardViewChatLeft);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewChatLeft
        flag 1 (0x2L): imageClickListener
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
