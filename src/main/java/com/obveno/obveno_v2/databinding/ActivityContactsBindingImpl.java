/*
 * Binds one contact row: a card root holding an avatar image, a name text and a chat icon. Each
 * setter stores its value, sets a dirty bit under the object lock, notifies observers and requests
 * a rebind. executeBindings later takes and clears those bits, picks the chat icon drawable from
 * the conversation type and the connection, and pushes results into the views. Taps on the card or
 * on the chat icon both reach _internalCallbackOnClick, which forwards the current position,
 * conversation type and connection to the contact click listener.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityContactsBindingImpl extends ActivityContactsBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id lookups, so mapBindings finds the four views only
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Card taps use mCallback1 (source id 1) and chat icon taps use mCallback2 (source id 2); both
     * route back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityContactsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an array of four views indexed as card 0, avatar 1, name 2, chat
        // icon 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each tag removes the binding marker from the view once it has been mapped.
        this.ivAvatar.setTag(null);
        this.ivChatIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactName.setTag(null);
        // Ties this binding to the root view so a later lookup on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. The all-ones field initializer has already run, and this
        // call overwrites it with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x10 is part of every mask tested in
                // executeBindings (0x1c, 0x18, 0x10), so this single bit refreshes every view and
                // reattaches the click listeners.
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
        // Each id here matches the id its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (30 == variableId) {
            setContactClickListener((com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener) variable);
        }
        else if (96 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setConversationTypes((com.obveno.obveno_v2.data.enums.ConversationTypes) variable);
        }
        else if (28 == variableId) {
            setConnection((com.obveno.obveno_v2.data.model.Connection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener ContactClickListener) {
        this.mContactClickListener = ContactClickListener;
        synchronized(this) {
            // Only marks the bit. The click handlers read mContactClickListener and mItemPosition
            // at tap time, so no view update in executeBindings depends on bits 0x1 or 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setConversationTypes(@Nullable com.obveno.obveno_v2.data.enums.ConversationTypes ConversationTypes) {
        this.mConversationTypes = ConversationTypes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setConnection(@Nullable com.obveno.obveno_v2.data.model.Connection Connection) {
        this.mConnection = Connection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean conversationTypesConversationTypesDIRECT = false;
        com.obveno.obveno_v2.data.model.Connection connection = mConnection;
        java.lang.String connectionFullName = null;
        com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener contactClickListener = mContactClickListener;
        android.graphics.drawable.Drawable conversationTypesConversationTypesDIRECTIvChatIconAndroidDrawableIcMessageConnectionIsAddedIvChatIconAndroidDrawableIcCheckUnfilledIvChatIconAndroidDrawableIcAddParticipant = null;
        java.lang.Integer itemPosition = mItemPosition;
        com.obveno.obveno_v2.data.enums.ConversationTypes conversationTypes = mConversationTypes;
        java.lang.String connectionProfilePictureUrl = null;
        android.graphics.drawable.Drawable connectionIsAddedIvChatIconAndroidDrawableIcCheckUnfilledIvChatIconAndroidDrawableIcAddParticipant = null;

        // Mask 0x1c covers conversationTypes (0x4), connection (0x8) and full refresh (0x10),
        // since the icon depends on both values.
        if ((dirtyFlags & 0x1cL) != 0) {


            // A null conversation type leaves the DIRECT check false, so the is_added branch is
            // taken.
            if (conversationTypes != null) {
                // read conversationTypes == ConversationTypes.DIRECT
                conversationTypesConversationTypesDIRECT = (conversationTypes) == (com.obveno.obveno_v2.data.enums.ConversationTypes.DIRECT);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if(conversationTypesConversationTypesDIRECT) {
                        // Bit 0x100 records the DIRECT branch and 0x80 the other one. Only 0x80 is
                        // tested next, so is_added is read only when the icon can depend on it.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Avatar URL and full name depend only on the connection, so 0x18 is connection or full
        // refresh. A null connection leaves both values null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (connection != null) {
                    // read connection.profile_picture_url
                    connectionProfilePictureUrl = connection.getProfile_picture_url();
                    // read connection.full_name
                    connectionFullName = connection.getFull_name();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Starts false, so a null connection yields the add-participant drawable.
                boolean connectionIsAdded = false;
                if (connection != null) {
                    // read connection.is_added
                    connectionIsAdded = connection.is_added();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(connectionIsAdded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read connection.is_added ? @drawable/ic_check_unfilled : @drawable/ic_add_participant
                connectionIsAddedIvChatIconAndroidDrawableIcCheckUnfilledIvChatIconAndroidDrawableIcAddParticipant = connectionIsAdded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChatIcon.getContext(), R.drawable.ic_check_unfilled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChatIcon.getContext(), R.drawable.ic_add_participant);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read conversationTypes == ConversationTypes.DIRECT ? @drawable/ic_message : connection.is_added ? @drawable/ic_check_unfilled : @drawable/ic_add_participant
                conversationTypesConversationTypesDIRECTIvChatIconAndroidDrawableIcMessageConnectionIsAddedIvChatIconAndroidDrawableIcCheckUnfilledIvChatIconAndroidDrawableIcAddParticipant = conversationTypesConversationTypesDIRECT ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChatIcon.getContext(), R.drawable.ic_message) : connectionIsAddedIvChatIconAndroidDrawableIcCheckUnfilledIvChatIconAndroidDrawableIcAddParticipant;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.ivAvatar, connectionProfilePictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, connectionFullName);
        }
        // Bit 0x10 is set only by invalidateAll, so the two listeners are attached once on the
        // first bind and on later full refreshes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivChatIcon.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChatIcon, conversationTypesConversationTypesDIRECTIvChatIconAndroidDrawableIcMessageConnectionIsAddedIvChatIconAndroidDrawableIcCheckUnfilledIvChatIconAndroidDrawableIcAddParticipant);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the same three arguments, so the listener cannot tell a card tap from an
        // icon tap by its arguments. A null listener makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mConnection
                com.obveno.obveno_v2.data.model.Connection connection = mConnection;
                // mContactClickListener
                com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener contactClickListener = mContactClickListener;
                // mItemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // mConversationTypes
                com.obveno.obveno_v2.data.enums.ConversationTypes conversationTypes = mConversationTypes;
                // contactClickListener != null
                boolean contactClickListenerJavaLangObjectNull = false;



                contactClickListenerJavaLangObjectNull = (contactClickListener) != (null);
                if (contactClickListenerJavaLangObjectNull) {




                    contactClickListener.onContactClick(itemPosition, conversationTypes, connection);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mConnection
                com.obveno.obveno_v2.data.model.Connection connection = mConnection;
                // mContactClickListener
                com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener contactClickListener = mContactClickListener;
                // mItemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // mConversationTypes
                com.obveno.obveno_v2.data.enums.ConversationTypes conversationTypes = mConversationTypes;
                // contactClickListener != null
                boolean contactClickListenerJavaLangObjectNull = false;



                contactClickListenerJavaLangObjectNull = (contactClickListener) != (null);
                if (contactClickListenerJavaLangObjectNull) {




                    contactClickListener.onContactClick(itemPosition, conversationTypes, connection);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactClickListener
        flag 1 (0x2L): itemPosition
        flag 2 (0x4L): conversationTypes
        flag 3 (0x8L): connection
        flag 4 (0x10L): null
        flag 5 (0x20L): connection.is_added ? @drawable/ic_check_unfilled : @drawable/ic_add_participant
        flag 6 (0x40L): connection.is_added ? @drawable/ic_check_unfilled : @drawable/ic_add_participant
        flag 7 (0x80L): conversationTypes == ConversationTypes.DIRECT ? @drawable/ic_message : connection.is_added ? @drawable/ic_check_unfilled : @drawable/ic_add_participant
        flag 8 (0x100L): conversationTypes == ConversationTypes.DIRECT ? @drawable/ic_message : connection.is_added ? @drawable/ic_check_unfilled : @drawable/ic_add_participant
    flag mapping end*/
}
