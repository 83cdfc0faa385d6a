/*
 * Connects the chat list screen's eight variables to its two included layouts. The chat input
 * include receives the close, send and gallery listeners, the color and the gallery flags, while a
 * private loading include receives the progress message and its visibility. Setters store a value,
 * raise one bit in mDirtyFlags under the lock and request a rebind; executeBindings snapshots and
 * clears those bits and forwards only values whose bit is set. invalidateAll, called at the end of
 * construction, raises bit 0x200, which every mask includes, so the first pass forwards all eight
 * values.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityChatListBindingImpl extends ActivityChatListBinding  {

    /**
     * Root slot 0 contains two includes, chat_input_container in slot 1 and loading_view_common in
     * slot 2; the 4 matches the array size given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list is the only id without expressions; it lands in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"chat_input_container", "loading_view_common"},
                new int[] {1, 2},
                new int[] {R.layout.chat_input_container,
                        R.layout.loading_view_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading include kept private; only executeBindings reaches it, to set its message and
     * visibility.
     */
    @Nullable
    private final com.obveno.obveno_v2.databinding.LoadingViewCommonBinding mboundView01;

    /**
     * mapBindings fills a 4-element array from root following sIncludes and sViewsWithIds, and the
     * private constructor then casts each slot.
     */
    public ActivityChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the chat input include is observed for changes, as id 0 in
        // onFieldChange; the loading include is linked but not observed.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.ChatInputContainerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Linking the include makes its rebind requests and pending state go through this binding.
        setContainedBinding(this.chatInputContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obveno.obveno_v2.databinding.LoadingViewCommonBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x200 and invalidates both includes, so the next pass here and in
     * each include reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        chatInputContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or either include still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatInputContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its setter by id; each id equals the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setShowGallery((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setSendClickListener((com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener) variable);
        }
        else if (136 == variableId) {
            setToShowProgress((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setProgressMsg((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setIsGalleryLoading((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setGalleryClickListener((com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value first and then raises its own bit under the lock, so a pass
     * that sees the bit reads the new value; this one raises 0x2, which mask 0x202 matches.
     */
    @Override
    public void setShowGallery(@Nullable java.lang.Boolean ShowGallery) {
        this.mShowGallery = ShowGallery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setSendClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener SendClickListener) {
        this.mSendClickListener = SendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setToShowProgress(@Nullable java.lang.Boolean ToShowProgress) {
        this.mToShowProgress = ToShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProgressMsg(@Nullable java.lang.String ProgressMsg) {
        this.mProgressMsg = ProgressMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * The gallery-loading value goes to the input include's isLoading, not to the loading include;
     * it raises 0x40, which mask 0x240 matches.
     */
    @Override
    public void setIsGalleryLoading(@Nullable java.lang.Boolean IsGalleryLoading) {
        this.mIsGalleryLoading = IsGalleryLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Example: setColor raises 0x80, so in the next pass only mask 0x280 matches; the color string
     * reaches the input include unchanged and no other value is forwarded.
     */
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGalleryClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener GalleryClickListener) {
        this.mGalleryClickListener = GalleryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Hands the owner to both includes, so they observe lifecycle-aware data under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatInputContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the chat input include, is routed; its fieldId 0 raises bit 0x1, and any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatInputContainer((com.obveno.obveno_v2.databinding.ChatInputContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatInputContainer(com.obveno.obveno_v2.databinding.ChatInputContainerBinding ChatInputContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the bits in one locked step, so changes made during the pass raise bits
     * for the next one. Values are forwarded as they are, including null, with no unboxing or
     * parsing here; each mask pairs one variable's bit with 0x200.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showGallery = mShowGallery;
        com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener sendClickListener = mSendClickListener;
        java.lang.Boolean toShowProgress = mToShowProgress;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        java.lang.String progressMsg = mProgressMsg;
        java.lang.Boolean isGalleryLoading = mIsGalleryLoading;
        java.lang.String color = mColor;
        com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener galleryClickListener = mGalleryClickListener;
        if ((dirtyFlags & 0x210L) != 0) {
            this.chatInputContainer.setCloseClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.chatInputContainer.setColor(color);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.chatInputContainer.setGalleryClickListener(galleryClickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.chatInputContainer.setIsLoading(isGalleryLoading);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.chatInputContainer.setSendClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.chatInputContainer.setToShowGallery(showGallery);
        }
        // The progress message and its visibility go to the private loading include rather than to
        // the input include.
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView01.setLoadingMsg(progressMsg);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView01.setToShow(toShowProgress);
        }
        // Runs each include's pending updates after the new values have been handed to it.
        executeBindingsOn(chatInputContainer);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInputContainer
        flag 1 (0x2L): showGallery
        flag 2 (0x4L): sendClickListener
        flag 3 (0x8L): toShowProgress
        flag 4 (0x10L): closeClickListener
        flag 5 (0x20L): progressMsg
        flag 6 (0x40L): isGalleryLoading
        flag 7 (0x80L): color
        flag 8 (0x100L): galleryClickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
