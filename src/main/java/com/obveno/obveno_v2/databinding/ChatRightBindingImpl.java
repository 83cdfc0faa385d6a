/*
 * Binds a chat row whose root LinearLayout wraps an included card_view_chat_right layout, and
 * passes this row's image click listener and message down to that included binding. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, pushes only the changed values into the child, and then runs the child's
 * own pending bindings. Invalidation, pending checks and the lifecycle owner are all passed down
 * to the child as well.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ChatRightBindingImpl extends ChatRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes card_view_chat_right, and mapBindings stores that layout's
        // binding at index 1 of the two-entry bindings array that the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"card_view_chat_right"},
            new int[] {1},
            new int[] {com.obveno.obveno_v2.R.layout.card_view_chat_right});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * Bits: 0x1 child changed, 0x2 listener, 0x4 message, 0x8 everything. The field starts as all
     * ones until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.CardViewChatRightBinding) bindings[1]
            );
        // The count of 1 passed to super plus this call make the included binding observed local
        // field 0, so its change notices come back through onFieldChange.
        setContainedBinding(this.cardViewChatRight);

        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        cardViewChatRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here, because executeBindings runs
        // it.
        if (cardViewChatRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 and 100 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.obveno.obveno_v2.ui.messaging.chat.ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardViewChatRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewChatRight((com.obveno.obveno_v2.databinding.CardViewChatRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewChatRight(com.obveno.obveno_v2.databinding.CardViewChatRightBinding CardViewChatRight, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener imageClickListener = mImageClickListener;
        com.obveno.obveno_v2.ui.messaging.chat.ChatMessage message = mMessage;
        // For example, after only setMessage the flags are 0x4. That misses mask 0xa (0x2 or 0x8),
        // so the listener is skipped and only the message goes through mask 0xc.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardViewChatRight.setImageClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardViewChatRight.setMessage(message);
        }
        // Runs the child's pending bindings now, so the card shows the values that were just
        // pushed.
        executeBindingsOn(cardViewChatRight);
    }
}
