/*
 * Binds a chat avatar view to two values, an avatar and a conversation type. A direct conversation
 * shows one circular image, and a group conversation shows a second container that holds two
 * circular images. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, derives extra branch
 * bits, reads only the URLs the chosen branch needs, and passes them to the circular image loader
 * and to view visibility. The avatar's subtype must match the conversation type, because each
 * branch casts it.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatAvatarBindingImpl extends LayoutChatAvatarBinding {

    /**
     * Both tables are null, so mapBindings gets no include or id lookups for this layout and
     * relies only on the five binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView2 is the group container, shown only for GROUP; mboundView1 above is the single
     * image shown only for DIRECT.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Maps five view slots from root: slot 0 is the root layout, 1 and 2 are the direct image and
     * the group container, and 3 and 4 are the two group images, as the private constructor reads
     * them.
     */
    public LayoutChatAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the view has been captured.
        this.itemRecipientProfile1.setTag(null);
        this.itemRecipientProfile2.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAvatar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes state before any value is
        // set; with both values null, every image gets an empty URL and both views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone already passes every 0x7 and 0x6 test
                // in executeBindings, so earlier avatar or type bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 34 are the ids that setAvatar and setConversationType pass to
        // notifyPropertyChanged; any other id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setAvatar((com.obveno.obveno_v2.data.remote.responses.Avatar) variable);
        }
        else if (34 == variableId) {
            setConversationType((com.obveno.obveno_v2.data.enums.ConversationTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable com.obveno.obveno_v2.data.remote.responses.Avatar Avatar) {
        // Only the dirty bit is guarded by the lock; requestRebind defers the view update to
        // executeBindings.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setConversationType(@Nullable com.obveno.obveno_v2.data.enums.ConversationTypes ConversationType) {
        this.mConversationType = ConversationType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change ever triggers a
        // rebind here.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemRecipientProfile2Avatar = null;
        com.obveno.obveno_v2.data.remote.responses.Avatar.Group groupAvatar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemRecipientProfile1Avatar = null;
        int conversationTypeConversationTypesGROUPMboundView2VISIBLEMboundView2GONE = 0;
        java.lang.String avatarUrl1Avatar = null;
        com.obveno.obveno_v2.data.remote.responses.Avatar avatar = mAvatar;
        com.obveno.obveno_v2.data.remote.responses.Avatar.Direct directAvatar = null;
        java.lang.String avatarUrl2Avatar = null;
        boolean conversationTypeConversationTypesDIRECT = false;
        java.lang.String avatarUrlAvatar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView1Avatar = null;
        com.obveno.obveno_v2.data.enums.ConversationTypes conversationType = mConversationType;
        boolean conversationTypeConversationTypesGROUP = false;
        int conversationTypeConversationTypesDIRECTMboundView1VISIBLEMboundView1GONE = 0;

        // 0x7 covers an avatar change, a type change or full invalidation; the type checks use
        // identity, so a null type makes both booleans false.
        if ((dirtyFlags & 0x7L) != 0) {
            // read conversationType == ConversationTypes.DIRECT
            conversationTypeConversationTypesDIRECT = (conversationType) == (com.obveno.obveno_v2.data.enums.ConversationTypes.DIRECT);
            // read conversationType == ConversationTypes.GROUP
            conversationTypeConversationTypesGROUP = (conversationType) == (com.obveno.obveno_v2.data.enums.ConversationTypes.GROUP);
            // Branch bits record which side of each conditional is needed: 0x400 asks for the
            // Direct URL, and 0x40 and 0x10 ask for the two Group URLs, which the 0x450 mask below
            // reads.
            if((dirtyFlags & 0x7L) != 0) {
                if(conversationTypeConversationTypesDIRECT) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(conversationTypeConversationTypesDIRECT) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(conversationTypeConversationTypesGROUP) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(conversationTypeConversationTypesGROUP) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Visibility depends only on the type, so it is recomputed only under 0x6 (type change
            // or full invalidation), not on an avatar-only change.
            if ((dirtyFlags & 0x6L) != 0) {
                // read conversationType == ConversationTypes.DIRECT ? View.VISIBLE : View.GONE
                conversationTypeConversationTypesDIRECTMboundView1VISIBLEMboundView1GONE = ((conversationTypeConversationTypesDIRECT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read conversationType == ConversationTypes.GROUP ? View.VISIBLE : View.GONE
                conversationTypeConversationTypesGROUPMboundView2VISIBLEMboundView2GONE = ((conversationTypeConversationTypesGROUP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with type DIRECT and only the avatar set (flags 0x1), the steps above add
        // 0x400, 0x8 and 0x20; 0x450 matches through 0x400, so only the Direct URL is read, the
        // three images get "", "" and that URL, and visibility is left unchanged.
        if ((dirtyFlags & 0x450L) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                    // read (Avatar.Group) avatar
                    if (avatar != null) {
                        // For a GROUP type the avatar must be an Avatar.Group, otherwise this cast
                        // throws ClassCastException.
                        groupAvatar = (com.obveno.obveno_v2.data.remote.responses.Avatar.Group) avatar;
                    }
                if((dirtyFlags & 0x40L) != 0) {

                        if (groupAvatar != null) {
                            // read avatar.avatarUrl1
                            avatarUrl1Avatar = groupAvatar.getAvatarUrl1();
                        }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if (groupAvatar != null) {
                        // read avatar.avatarUrl2
                        avatarUrl2Avatar = groupAvatar.getAvatarUrl2();
                    }
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read (Avatar.Direct) avatar
                    if (avatar != null) {
                        // For a DIRECT type the avatar must be an Avatar.Direct, otherwise this
                        // cast throws ClassCastException.
                        directAvatar = (com.obveno.obveno_v2.data.remote.responses.Avatar.Direct) avatar;
                    }
                if (directAvatar != null) {
                    // read avatar.avatarUrl
                    avatarUrlAvatar = directAvatar.getAvatarUrl();
                }
            }
        }
        // Images unused by the current type get an empty string instead of an old URL, while a
        // null avatar on the active branch passes a null URL through.
        if ((dirtyFlags & 0x7L) != 0) {

                // read conversationType == ConversationTypes.GROUP ? avatarUrl2 : ""
                androidxDatabindingViewDataBindingSafeUnboxItemRecipientProfile2Avatar = ((conversationTypeConversationTypesGROUP) ? (avatarUrl2Avatar) : (""));
                // read conversationType == ConversationTypes.GROUP ? avatarUrl1 : ""
                androidxDatabindingViewDataBindingSafeUnboxItemRecipientProfile1Avatar = ((conversationTypeConversationTypesGROUP) ? (avatarUrl1Avatar) : (""));
                // read conversationType == ConversationTypes.DIRECT ? avatarUrl : ""
                androidxDatabindingViewDataBindingSafeUnboxMboundView1Avatar = ((conversationTypeConversationTypesDIRECT) ? (avatarUrlAvatar) : (""));
        }
        // All three loads run on any 0x7 change, so switching the type also blanks the images of
        // the side being hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.itemRecipientProfile1, androidxDatabindingViewDataBindingSafeUnboxItemRecipientProfile1Avatar);
            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.itemRecipientProfile2, androidxDatabindingViewDataBindingSafeUnboxItemRecipientProfile2Avatar);
            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMboundView1Avatar);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A type that is neither DIRECT nor GROUP, including null, hides both views.
            this.mboundView1.setVisibility(conversationTypeConversationTypesDIRECTMboundView1VISIBLEMboundView1GONE);
            this.mboundView2.setVisibility(conversationTypeConversationTypesGROUPMboundView2VISIBLEMboundView2GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): conversationType
        flag 2 (0x4L): null
    flag mapping end*/
}
