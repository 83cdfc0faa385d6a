/*
 * Implements the conversation-type picker binding. setColor and setStartConversationListener each
 * store their value, mark a dirty bit, notify observers and request a rebind. executeBindings
 * recolours all three rows when the colour bit or the full-refresh bit is set, and attaches the
 * three click listeners only on a full refresh. Each row's click listener carries a source number,
 * and _internalCallbackOnClick maps that number to one ConversationTypeOptions value and passes it
 * to the current listener. The dirty bits are guarded by the object's lock.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for fragment_conversation_types: one row per kind of conversation, in the given colour; a tap starts that kind.
 */
public class FragmentConversationTypesBindingImpl extends FragmentConversationTypesBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the three rows; the private constructor's casts depend on them, with
        // slot 0 holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDirect, 1);
        sViewsWithIds.put(R.id.txtGroupClientDiscussion, 2);
        sViewsWithIds.put(R.id.txtGroupTeamDiscussion, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentConversationTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConversationTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on: 1
        // for direct, 2 for the group client discussion and 3 for the group team discussion.
        mCallback1 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, since the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 alone, which is part of every check
                // in executeBindings and so forces both the colour and the listener attachments.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails at the
        // cast.
        if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setStartConversationListener((com.obveno.obveno_v2.ui.messaging.chat.OnStartConversationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setStartConversationListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnStartConversationListener StartConversationListener) {
        this.mStartConversationListener = StartConversationListener;
        synchronized(this) {
            // This bit is in neither executeBindings mask (0x5 and 0x4), so a new listener redraws
            // nothing; it still takes effect because each click reads mStartConversationListener
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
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
        java.lang.String color = mColor;
        com.obveno.obveno_v2.ui.messaging.chat.OnStartConversationListener startConversationListener = mStartConversationListener;
        // 0x5 is the colour bit or a full refresh. Example: setColor after the first pass leaves
        // 0x1; 0x1&0x5 is non-zero, so all three rows get the new colour, while 0x1&0x4 is zero,
        // so the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.txtDirect, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.txtGroupClientDiscussion, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.txtGroupTeamDiscussion, color);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listeners are fixed objects, so attaching them on a full refresh is
            // enough; a later change of listener is picked up through the field they read.
            this.txtDirect.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtGroupClientDiscussion.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtGroupTeamDiscussion.setOnClickListener(mCallback3);
        }
    }

    /**
     * Called on a click with the sourceId of the row's click listener; an id outside 1 to 3
     * matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A listener that is null at tap time turns the tap into a no-op instead of an
                // exception.
                if (mStartConversationListener != null) {
                    mStartConversationListener.onStartConversation(com.obveno.obveno_v2.data.enums.ConversationTypeOptions.DIRECT);
                }
                break;
            }
            case 2: {
                if (mStartConversationListener != null) {
                    mStartConversationListener.onStartConversation(com.obveno.obveno_v2.data.enums.ConversationTypeOptions.GROUP_CLIENT_DISCUSSION);
                }
                break;
            }
            case 3: {
                if (mStartConversationListener != null) {
                    mStartConversationListener.onStartConversation(com.obveno.obveno_v2.data.enums.ConversationTypeOptions.GROUP_TEAM_DISCUSSION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): startConversationListener
        flag 2 (0x4L): null
    flag mapping end*/
}
