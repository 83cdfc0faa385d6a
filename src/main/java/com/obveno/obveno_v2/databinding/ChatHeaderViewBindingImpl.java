/*
 * Drives the chat header: avatar and conversation type go to the included avatar binding, while
 * the header name goes straight into the title text view. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x10 and also invalidates the
 * child. executeBindings snapshots and clears the mask under the lock and applies only the values
 * whose own bit or the 0x10 bit is set. It then runs the child's pending bindings, so the
 * forwarded values reach the child's views in the same pass. Lifecycle owners and pending-binding
 * checks are passed on to the child as well.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ChatHeaderViewBindingImpl extends ChatHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view at index 0 includes layout_chat_avatar, and mapBindings places that child
        // at index 2 of the three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_avatar"},
            new int[] {2},
            new int[] {R.layout.layout_chat_avatar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included avatar binding as field 0. bindings[2] is that
        // child and bindings[1] is the title view.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.LayoutChatAvatarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the child as contained, so its changes come back through onFieldChange.
        setContainedBinding(this.layoutChatAvatar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChatTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes a full refresh reach the child's own views, not
        // just the values this binding forwards.
        layoutChatAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what
        // flushes it.
        if (layoutChatAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setConversationType((com.obveno.obveno_v2.data.enums.ConversationTypes) variable);
        }
        else if (6 == variableId) {
            setAvatar((com.obveno.obveno_v2.data.remote.responses.Avatar) variable);
        }
        else if (70 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setAvatar(@Nullable com.obveno.obveno_v2.data.remote.responses.Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware bindings inside it follow the
        // header's lifecycle.
        layoutChatAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChatAvatar((com.obveno.obveno_v2.databinding.LayoutChatAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChatAvatar(LayoutChatAvatarBinding LayoutChatAvatar, int fieldId) {
        // only a change of the whole included binding marks it dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.data.enums.ConversationTypes conversationType = mConversationType;
        com.obveno.obveno_v2.data.remote.responses.Avatar avatar = mAvatar;
        java.lang.String headerName = mHeaderName;
        // 0x14 combines the avatar bit 0x4 with the invalidate bit 0x10. For example, after only
        // setHeaderName the mask is 0x8, and 0x8 & 0x14 is 0, so the avatar is not sent again.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutChatAvatar.setAvatar(avatar);
        }
        // 0x12 is the conversation type bit 0x2 plus the invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutChatAvatar.setConversationType(conversationType);
        }
        // 0x18 is the header name bit 0x8 plus 0x10. A null name is handed to the text adapter as
        // is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatTitle, headerName);
        }
        // Runs after the setters above, so the child binds the values just forwarded within this
        // same pass.
        executeBindingsOn(layoutChatAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChatAvatar
        flag 1 (0x2L): conversationType
        flag 2 (0x4L): avatar
        flag 3 (0x8L): headerName
        flag 4 (0x10L): null
    flag mapping end*/
}
