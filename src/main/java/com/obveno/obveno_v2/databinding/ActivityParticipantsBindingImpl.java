/*
 * Binds a participant card. mapBindings fills four slots without an id table, and the constructor
 * casts them into the superclass's avatar, chat-icon and name fields. Each setter stores its
 * variable, sets its bit in mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings takes and clears those bits, writes the participant's picture URL and full name
 * to the avatar and name views, and attaches the click callback on a full invalidation. A
 * chat-icon click returns through _internalCallbackOnClick, which hands the current item position
 * to the remove listener if one is set.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityParticipantsBindingImpl extends ActivityParticipantsBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One listener is made in the constructor and reused for every bind. The 1 it is created with
     * comes back as sourceId on each click.
     */
    @NonNull
    private final View.OnClickListener mCallback16;

    public ActivityParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the card root at 0 and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivAvatar is slot 1, ivChatIcon is slot 3 and
        // tvContactName is slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivChatIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so the first executeBindings has a listener
        // to attach.
        mCallback16 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, and every test in executeBindings matches
                // it, so the first pass sets the text, the image and the click listener.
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
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (117 == variableId) {
            setSelectedParticipant((com.obveno.obveno_v2.data.model.Connection) variable);
        }
        else if (35 == variableId) {
            setConversationTypes((com.obveno.obveno_v2.data.enums.ConversationTypes) variable);
        }
        else if (95 == variableId) {
            setItemPos((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setRemoveParticipantListener((com.obveno.obveno_v2.ui.messaging.start_group_conversation.OnRemoveParticipantClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedParticipant(@Nullable com.obveno.obveno_v2.data.model.Connection SelectedParticipant) {
        this.mSelectedParticipant = SelectedParticipant;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setConversationTypes(@Nullable com.obveno.obveno_v2.data.enums.ConversationTypes conversationTypes) {
        // Only stores the value. executeBindings never reads it, so no bit is set and no rebind is
        // requested.
        this.mConversationTypes = conversationTypes;
    }
    @Override
    public void setItemPos(@Nullable java.lang.Integer ItemPos) {
        this.mItemPos = ItemPos;
        synchronized(this) {
            // executeBindings tests no 0x4 bit, because the click handler reads mItemPos at the
            // moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setRemoveParticipantListener(@Nullable com.obveno.obveno_v2.ui.messaging.start_group_conversation.OnRemoveParticipantClickListener RemoveParticipantListener) {
        this.mRemoveParticipantListener = RemoveParticipantListener;
        synchronized(this) {
            // As with itemPos, the listener is read at click time, so a pass caused by this bit
            // alone updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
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
        // Fields are copied to locals once so every step of this pass uses the same values.
        com.obveno.obveno_v2.data.model.Connection selectedParticipant = mSelectedParticipant;
        java.lang.String selectedParticipantProfilePictureUrl = null;
        java.lang.Integer itemPos = mItemPos;
        java.lang.String selectedParticipantFullName = null;
        com.obveno.obveno_v2.ui.messaging.start_group_conversation.OnRemoveParticipantClickListener removeParticipantListener = mRemoveParticipantListener;

        // 0x11 combines the participant bit with the full-invalidation bit. After only
        // setSelectedParticipant the flags are 0x1, and 0x1 & 0x11 is nonzero, so the avatar and
        // name refresh while the icon listener is left as it is.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null participant leaves both strings null, and those nulls are still passed to
                // the views below.
                if (selectedParticipant != null) {
                    // read selectedParticipant.profilePictureUrl
                    selectedParticipantProfilePictureUrl = selectedParticipant.getProfile_picture_url();
                    // read selectedParticipant.fullName
                    selectedParticipantFullName = selectedParticipant.getFull_name();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.ivAvatar, selectedParticipantProfilePictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, selectedParticipantFullName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so attaching it on a full invalidation alone is enough.
            this.ivChatIcon.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has one callback. The listener and position
        // are read at click time. A null listener makes the click do nothing, and a null itemPos
        // is passed through unchanged.
        boolean removeParticipantListenerNotNull = false;
        java.lang.Integer itemPos = mItemPos;
        com.obveno.obveno_v2.ui.messaging.start_group_conversation.OnRemoveParticipantClickListener removeParticipantListener = mRemoveParticipantListener;


        removeParticipantListenerNotNull = removeParticipantListener != null;
        if (removeParticipantListenerNotNull) {



            removeParticipantListener.onRemoveParticipant(itemPos);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedParticipant
        flag 1 (0x2L): conversationTypes
        flag 2 (0x4L): itemPos
        flag 3 (0x8L): removeParticipantListener
        flag 4 (0x10L): null
    flag mapping end*/
}
