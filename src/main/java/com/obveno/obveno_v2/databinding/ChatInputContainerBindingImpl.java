/*
 * Binds the chat input bar: a message EditText, a gallery icon, an included send button and an
 * included gallery list, driven by eight bindable variables. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into views and child bindings, deriving
 * the send button's color and disabled state from the message text and the selected-image flag.
 * Typing in the EditText flows back through setMessage, and the two click callbacks pass the
 * gallery tap or the current message to whichever listeners are set.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.generated.callback.OnClickListener;

public class ChatInputContainerBindingImpl extends ChatInputContainerBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root ConstraintLayout, 1 the gallery icon, 2 the EditText,
        // and 3 and 4 the included button and gallery list layouts, which setIncludes places
        // beneath the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_button_item", "gallery_list"},
            new int[] {3, 4},
            new int[] {R.layout.common_button_item,
                R.layout.gallery_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback18;
    private android.view.View.OnClickListener mCallback19;

    public ChatInputContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatInputContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding; onFieldChange receives them as
        // IDs 0 and 1.
        super(bindingComponent, root, 2
            , (com.obveno.obveno_v2.databinding.CommonButtonItemBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.obveno.obveno_v2.databinding.GalleryListBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Marks the included bindings as owned by this one, so their rebinds are scheduled through
        // this binding.
        setContainedBinding(this.contButtonSend);
        this.etChatBox.setTag(null);
        setContainedBinding(this.galleryList);
        this.ivGallery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind or getBinding calls on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting only bit 0x400 (flag 10) replaces any earlier bits. Every mask tested in
     * executeBindings includes 0x400, so the next pass refreshes every binding, including the
     * one-time listener setup, and the included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        contButtonSend.invalidateAll();
        galleryList.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or either included binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contButtonSend.hasPendingBindings()) {
            return true;
        }
        if (galleryList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable ID to its typed setter, for example 100 to setMessage and 23 to setColor.
     * A value of the wrong type fails the cast with ClassCastException, and any other ID returns
     * false so the caller learns this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setSendClickListener((com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener) variable);
        }
        else if (69 == variableId) {
            setHasSelectedImage((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (135 == variableId) {
            setToShowGallery((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setMessage((java.lang.String) variable);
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
     * Every setter follows the same order: store the field, set its bit (0x4 here, up to 0x200 for
     * the gallery listener), notify observers of that property ID, then request a rebind. Writing
     * the field before the bit means a pass that sees the bit also sees the new value.
     */
    public void setSendClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener SendClickListener) {
        this.mSendClickListener = SendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the send button's color and disabled state, but only matters when the message
     * is empty.
     */
    public void setHasSelectedImage(@Nullable java.lang.Boolean HasSelectedImage) {
        this.mHasSelectedImage = HasSelectedImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setToShowGallery(@Nullable java.lang.Boolean ToShowGallery) {
        this.mToShowGallery = ToShowGallery;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x80 refreshes the EditText text and the send button state; the text watcher also calls
     * this on every edit.
     */
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x100 refreshes the gallery icon tint and the send button color, both parsed from this
     * string.
     */
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setGalleryClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener GalleryClickListener) {
        this.mGalleryClickListener = GalleryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Passes the owner down so both included bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contButtonSend.setLifecycleOwner(lifecycleOwner);
        galleryList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A fieldId of 0 from an included binding sets bit 0x1 or 0x2 and returns true so a rebind
     * follows; other local or field IDs return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContButtonSend((com.obveno.obveno_v2.databinding.CommonButtonItemBinding) object, fieldId);
            case 1 :
                return onChangeGalleryList((com.obveno.obveno_v2.databinding.GalleryListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButtonSend(com.obveno.obveno_v2.databinding.CommonButtonItemBinding ContButtonSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryList(com.obveno.obveno_v2.databinding.GalleryListBinding GalleryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageLengthInt0 = false;
        // Each field is read once into a local so every step of the pass works from the same
        // value.
        com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener sendClickListener = mSendClickListener;
        boolean messageLengthInt0BooleanTrueHasSelectedImageBooleanFalseBooleanTrue = false;
        java.lang.Boolean hasSelectedImage = mHasSelectedImage;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean toShowGallery = mToShowGallery;
        int messageLength = 0;
        java.lang.String message = mMessage;
        java.lang.String color = mColor;
        int toShowGalleryViewVISIBLEViewGONE = 0;
        boolean messageLengthInt0BooleanTrueHasSelectedImage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasSelectedImage = false;
        int messageLengthInt0BooleanTrueHasSelectedImageColorParseColorColorColorLTGRAY = 0;
        int colorParseColorColor = 0;
        com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener galleryClickListener = mGalleryClickListener;

        // safeUnbox turns a null Boolean into false, so a null toShowGallery hides the gallery
        // with View.GONE.
        if ((dirtyFlags & 0x440L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(toShowGallery)
            boolean androidxDatabindingViewDataBindingSafeUnboxToShowGallery = androidx.databinding.ViewDataBinding.safeUnbox(toShowGallery);
            if ((dirtyFlags & 0x440L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxToShowGallery) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(toShowGallery) ? View.VISIBLE : View.GONE
            toShowGalleryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxToShowGallery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null message counts as length 0. Example: "hi" gives true and records 0x10000, while
        // null or "" records 0x8000, which makes the next step read hasSelectedImage.
        if ((dirtyFlags & 0x588L) != 0) {
            if ((message) != null) {
                // read message.length()
                messageLength = message.length();
            }
            // read message.length() > 0
            messageLengthInt0 = (messageLength) > (0);
            if ((dirtyFlags & 0x588L) != 0) {
                if (messageLengthInt0) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // read Color.parseColor(color)
            colorParseColorColor = android.graphics.Color.parseColor(color);
        }
        // hasSelectedImage is unboxed only for an empty message, because a non-empty message
        // already decides the result; null becomes false.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasSelectedImage)
            androidxDatabindingViewDataBindingSafeUnboxHasSelectedImage = androidx.databinding.ViewDataBinding.safeUnbox(hasSelectedImage);
        }
        // The send button is active when the message is non-empty or an image is selected. Bit
        // 0x40000 marks the active case, which needs the parsed color. Example: message "" with
        // hasSelectedImage TRUE gives true, so the button gets the parsed color and
        // setDisableButton receives false.
        if ((dirtyFlags & 0x588L) != 0) {
            // read (message.length() > 0) ? (true) : (hasSelectedImage)
            messageLengthInt0BooleanTrueHasSelectedImage = ((messageLengthInt0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxHasSelectedImage));
            if ((dirtyFlags & 0x488L) != 0) {
                if (messageLengthInt0BooleanTrueHasSelectedImage) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x588L) != 0) {
                if (messageLengthInt0BooleanTrueHasSelectedImage) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                // read (messageLengthInt0BooleanTrueHasSelectedImage) ? (false) : (true)
                messageLengthInt0BooleanTrueHasSelectedImageBooleanFalseBooleanTrue = ((messageLengthInt0BooleanTrueHasSelectedImage) ? (false) : (true));
            }
        }
        // The active case parses the color here even when only message or hasSelectedImage
        // changed, since the earlier parse runs only when 0x500 is dirty.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read Color.parseColor(color)
            colorParseColorColor = android.graphics.Color.parseColor(color);
        }
        // Example: message null and hasSelectedImage null both give false, so the button turns
        // Color.LTGRAY and is disabled.
        if ((dirtyFlags & 0x588L) != 0) {
            // read (messageLengthInt0BooleanTrueHasSelectedImage) ? (Color.parseColor(color)) : (Color.LTGRAY)
            messageLengthInt0BooleanTrueHasSelectedImageColorParseColorColorColorLTGRAY = ((messageLengthInt0BooleanTrueHasSelectedImage) ? (colorParseColorColor) : (android.graphics.Color.LTGRAY));
        }

        // Only on a full pass: wires both click callbacks, sets the button label from
        // R.string.str_send, forces the button visible, and attaches the watcher that feeds
        // etChatBoxandroidTextAttrChanged.
        if ((dirtyFlags & 0x400L) != 0) {
            this.contButtonSend.getRoot().setOnClickListener(mCallback19);
            this.contButtonSend.setButtonName(getRoot().getResources().getString(R.string.str_send));
            this.contButtonSend.setToShow(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChatBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null)
                , etChatBoxandroidTextAttrChanged);
            this.ivGallery.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.galleryList.getRoot().setVisibility(toShowGalleryViewVISIBLEViewGONE);
            this.galleryList.setToShowGallery(toShowGallery);
        }
        if ((dirtyFlags & 0x588L) != 0) {
            this.contButtonSend.setButtonColor(messageLengthInt0BooleanTrueHasSelectedImageColorParseColorColorColorLTGRAY);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            this.contButtonSend.setDisableButton(messageLengthInt0BooleanTrueHasSelectedImageBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.galleryList.setCloseClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.galleryList.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Because the watcher calls setMessage on each edit, the EditText text and mMessage
            // stay in step in both directions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChatBox, message);
        }
        // ImageView.setImageTintList exists only from API 21, so older builds keep the icon's own
        // tint.
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.ivGallery.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorColor));
            }
        }
        // The included bindings run last, after receiving this pass's values, so they show them in
        // the same pass.
        executeBindingsOn(contButtonSend);
        executeBindingsOn(galleryList);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the listener field once and calls it only when it is set, so a click
        // before a listener is bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // galleryClickListener
                com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener galleryClickListener = mGalleryClickListener;
                // galleryClickListener != null
                boolean galleryClickListenerJavaLangObjectNull = false;


                galleryClickListenerJavaLangObjectNull = (galleryClickListener) != (null);
                if (galleryClickListenerJavaLangObjectNull) {


                    galleryClickListener.onGalleryClickListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sendClickListener != null
                boolean sendClickListenerJavaLangObjectNull = false;
                // sendClickListener
                com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener sendClickListener = mSendClickListener;
                // message
                java.lang.String message = mMessage;



                sendClickListenerJavaLangObjectNull = (sendClickListener) != (null);
                if (sendClickListenerJavaLangObjectNull) {



                    // Passes the message as bound at click time; this may be null if nothing was
                    // set or typed.
                    sendClickListener.onSendClick(message);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etChatBoxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on EditText text changes: it reads the text as a String and stores it through
        // setMessage, whose bit 0x80 recomputes the send button state on the next pass.
        @Override
        public void onChange() {
            // Inverse of message
            //         is message = etChatBox's text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChatBox);
            // localize variables for thread safety
            // message
            java.lang.String message = mMessage;

            if ((ChatInputContainerBindingImpl.this) != (null)) {
                setMessage(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contButtonSend
        flag 1 (0x2L): galleryList
        flag 2 (0x4L): sendClickListener
        flag 3 (0x8L): hasSelectedImage
        flag 4 (0x10L): closeClickListener
        flag 5 (0x20L): isLoading
        flag 6 (0x40L): toShowGallery
        flag 7 (0x80L): message
        flag 8 (0x100L): color
        flag 9 (0x200L): galleryClickListener
        flag 10 (0x400L): null
    flag mapping end*/
}
