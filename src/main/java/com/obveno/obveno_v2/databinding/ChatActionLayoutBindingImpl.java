/*
 * Binds three variables into the chat action bar: a color string tints both icons, a click
 * listener goes on both the call and quick-reply containers, and a direct-message flag shows or
 * hides the call container. Each setter sets its own bit (0x1, 0x2, 0x4) and requests a rebind,
 * with 0x8 standing for a full refresh. executeBindings snapshots the bits and reruns only the
 * view updates whose inputs changed. A single reused wrapper forwards clicks to the current
 * listener.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatActionLayoutBindingImpl extends ChatActionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every slot in the bindings array comes from a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // reused wrapper around the bound click listener
    private OnClickListenerImpl mClickListenerHolder;


    public ChatActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 quick-reply container, 2 its icon, 3 call container, 4 its icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.contCall.setTag(null);
        this.contQuickReply.setTag(null);
        this.ivIconCall.setTag(null);
        this.ivIconQuickReply.setTag(null);
        // The root LinearLayout is kept privately; it carries no variable, but its tag is cleared
        // like the others.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0x9, 0xa, 0xc), so a full refresh updates tints,
                // listeners and visibility.
                mDirtyFlags = 0x8L;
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
        // Each known id goes to its typed setter; any id this layout doesn't declare returns
        // false.
        if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setIsDirectMessage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsDirectMessage(@Nullable java.lang.Boolean IsDirectMessage) {
        this.mIsDirectMessage = IsDirectMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorBackgroundCallColor = 0;
        int colorBackgroundDirectMessageViewColorVariable = 0;
        java.lang.String color = mColor;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean isDirectMessage = mIsDirectMessage;
        boolean isDirectMessageUnboxed = false;
        int isDirectMessageVisibility = 0;
        android.view.View.OnClickListener clickListenerClickListenerImpl = null;

        // A color change or a full refresh parses the same string twice, once per icon;
        // Color.parseColor throws IllegalArgumentException here if the string is not a recognized
        // color.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Color.parseColor(color)
                colorBackgroundCallColor = android.graphics.Color.parseColor(color);
                // read Color.parseColor(color)
                colorBackgroundDirectMessageViewColorVariable = android.graphics.Color.parseColor(color);
        }
        // A non-null listener reuses the one holder and points it at that listener; a null
        // listener leaves the wrapper null, which then clears click handling on both containers.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerClickListenerImpl = (((mClickListenerHolder == null) ? (mClickListenerHolder = new OnClickListenerImpl()) : mClickListenerHolder).setValue(clickListener));
                }
        }
        // safeUnbox turns null into false, so an unset flag hides the call container.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(isDirectMessage)
                isDirectMessageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDirectMessage);
                // The branch bits are set only in the local copy of the flags; they are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0xcL) != 0) {
                    if(isDirectMessageUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(isDirectMessage) ? View.VISIBLE : View.GONE
                    isDirectMessageVisibility = ((isDirectMessageUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setClickListener alone gives flags 0x2, and 0x2 & 0xa is nonzero while 0x2 &
        // 0x9 and 0x2 & 0xc are zero, so only the listeners are reset.
        if ((dirtyFlags & 0xaL) != 0) {

            this.contCall.setOnClickListener(clickListenerClickListenerImpl);
            this.contQuickReply.setOnClickListener(clickListenerClickListenerImpl);
        }
        // GONE takes the call container out of the layout instead of leaving an empty gap.
        if ((dirtyFlags & 0xcL) != 0) {

            this.contCall.setVisibility(isDirectMessageVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // setImageTintList exists from API 21, so on older builds the icons keep their
                // default tint.
                if (getBuildSdkInt() >= 21) {

                    this.ivIconCall.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBackgroundCallColor));
                    this.ivIconQuickReply.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBackgroundDirectMessageViewColorVariable));
                }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current target; it is replaced in place on each rebind, so the views keep the same
         * listener object.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through the views only after setValue returned this, which requires a
            // non-null target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): isDirectMessage
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isDirectMessage) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(isDirectMessage) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
