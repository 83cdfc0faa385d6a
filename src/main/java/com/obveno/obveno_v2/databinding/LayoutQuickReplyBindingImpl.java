/*
 * Binds the quick-reply layout: an edit field for a custom message, an empty-list label, and an
 * included loading button that creates the message. Each setter stores its variable, sets a dirty
 * bit and requests a rebind. executeBindings later takes a snapshot of the bits and updates only
 * the views whose inputs changed. Typing in the edit field writes the text back through
 * setCustomMessage, so the button's enabled state and color follow the text. A click on the button
 * hands the current message to the create listener, and the included button binding is kept in
 * step for invalidation, pending checks, lifecycle owner and execution.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class LayoutQuickReplyBindingImpl extends LayoutQuickReplyBinding implements com.obveno.obveno_v2.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 0 is the root, and the loading-button layout is included into
        // it at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"common_button_with_loading"},
            new int[] {3},
            new int[] {R.layout.common_button_with_loading});
        // Views with ids take slots 4 to 7. Slots 1 and 2 hold the edit field and the empty-list
        // label, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_icon, 4);
        sViewsWithIds.put(R.id.tv_quick_reply, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One bit per input: 0x1 included button, 0x2 colorUtil, 0x8 isCreatingNewCustomMessage, 0x10
     * isEmpty, 0x40 create listener, 0x80 customMessage, 0x200 everything. Bits from 0x400 up are
     * set only locally in executeBindings to record branch choices. The field starts as all ones
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutQuickReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 observes the included button binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.contButtonCreate);
        this.etCustomMessage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obveno.obveno_v2.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds every view and the click callback already assigned.
        // The callback carries source id 1, which the click handler does not check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x200, so
                // this one bit redraws everything, including the one-time click listener, button
                // name and text watcher.
                mDirtyFlags = 0x200L;
        }
        // The included button is invalidated as well, so its own views are redrawn on the next
        // pass.
        contButtonCreate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts, so a caller sees both bindings as
        // unsettled.
        if (contButtonCreate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (120 == variableId) {
            setShowCreateCustomMessageListener((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setIsCreatingNewCustomMessage((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setCreateCustomMessageListener((com.obveno.obveno_v2.ui.messaging.chat.OnCreateCustomMessageClickListener) variable);
        }
        else if (39 == variableId) {
            setCustomMessage((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setIsCreateViewShowing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x2 and requests a rebind. colorUtil is read only when the
     * message is non-empty, to parse the button color.
     */
    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Stores the listener only, with no dirty bit and no rebind, because executeBindings never
     * reads it.
     */
    @Override
    public void setShowCreateCustomMessageListener(@Nullable android.view.View.OnClickListener ShowCreateCustomMessageListener) {
        this.mShowCreateCustomMessageListener = ShowCreateCustomMessageListener;
    }
    /**
     * Bit 0x8 drives only the included button's loading state.
     */
    @Override
    public void setIsCreatingNewCustomMessage(@Nullable java.lang.Boolean IsCreatingNewCustomMessage) {
        this.mIsCreatingNewCustomMessage = IsCreatingNewCustomMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the empty-list label's visibility.
     */
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Stored only, like the show-create listener; no view here depends on it.
     */
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
    }
    /**
     * Bit 0x40 triggers a rebind, although the listener is read at click time in
     * _internalCallbackOnClick rather than in executeBindings.
     */
    @Override
    public void setCreateCustomMessageListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnCreateCustomMessageClickListener CreateCustomMessageListener) {
        this.mCreateCustomMessageListener = CreateCustomMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Also called by the edit field's inverse listener on each text change. Bit 0x80 then
     * re-evaluates the button's enabled state and color and the edit field text.
     */
    @Override
    public void setCustomMessage(@Nullable java.lang.String CustomMessage) {
        this.mCustomMessage = CustomMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Stored only, with no dirty bit; executeBindings does not read it.
     */
    @Override
    public void setIsCreateViewShowing(@Nullable java.lang.Boolean IsCreateViewShowing) {
        this.mIsCreateViewShowing = IsCreateViewShowing;
    }

    /**
     * Forwarded to the included button so both bindings observe the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contButtonCreate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included button, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContButtonCreate((com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButtonCreate(com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding contButtonCreate, int fieldId) {
        // Only field id 0 marks bit 0x1, which no mask in executeBindings tests. Returning true
        // still schedules a pass.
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
        // Copy and clear under the lock, so setters called during this pass set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        int ctaButtonColor = 0;
        java.lang.Boolean isCreatingNewCustomMessage = mIsCreatingNewCustomMessage;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.String colorUtilCTA_BUTTON_COLOR = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewGONEVISIBLE = 0;
        int strCtaButtonColorCustomMessageLength = 0;
        com.obveno.obveno_v2.ui.messaging.chat.OnCreateCustomMessageClickListener createCustomMessageListener = mCreateCustomMessageListener;
        java.lang.String customMessage = mCustomMessage;
        boolean customMessageLengthGreaterThan0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomMessageLengthGreaterThan0DisableButton = false;
        int customMessageLengthGreaterThan0ColorUtilCTA_BUTTON_COLOREtCustomMessandroidColorDkgray = 0;
        boolean isEmptyIsEmptyStringGONEStringVISIBLE = false;

        // Mask 0x210 covers an isEmpty change or a full refresh.
        if ((dirtyFlags & 0x210L) != 0) {



                // A null isEmpty stays false, so the label is hidden. For example, isEmpty = true
                // gives VISIBLE.
                if (isEmpty != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                    isEmptyIsEmptyStringGONEStringVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                }
            if((dirtyFlags & 0x210L) != 0) {
                if(isEmptyIsEmptyStringGONEStringVISIBLE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewGONEVISIBLE = ((isEmptyIsEmptyStringGONEStringVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x282 covers colorUtil, customMessage and full refresh. The length test feeds both
        // the button color and its enabled state.
        if ((dirtyFlags & 0x282L) != 0) {



                // A null message counts as length 0, the same as an empty one.
                if (customMessage != null) {
                    // read CustomMessage.length()
                    strCtaButtonColorCustomMessageLength = customMessage.length();
                }


                // read CustomMessage.length() > 0
                customMessageLengthGreaterThan0 = (strCtaButtonColorCustomMessageLength) > (0);
            // Bit 0x2000 records a non-empty message, so the CTA color is parsed only when it will
            // be used.
            if((dirtyFlags & 0x282L) != 0) {
                if(customMessageLengthGreaterThan0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bits 0x4000 and 0x8000 record the same outcome under the narrower mask without
            // colorUtil.
            if((dirtyFlags & 0x280L) != 0) {
                if(customMessageLengthGreaterThan0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read !CustomMessage.length() > 0
            androidxDatabindingViewDataBindingSafeUnboxCustomMessageLengthGreaterThan0DisableButton = !customMessageLengthGreaterThan0;
        }
        // Reached only with a non-empty message. For example, "Hi" has length 2 and sets 0x2000,
        // so the color string from colorUtil is parsed here.
        if ((dirtyFlags & 0x2000L) != 0) {


                if (colorUtil != null) {
                    // read colorUtil.CTA_BUTTON_COLOR
                    colorUtilCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
                }


                // read Color.parseColor(colorUtil.CTA_BUTTON_COLOR)
                ctaButtonColor = android.graphics.Color.parseColor(colorUtilCTA_BUTTON_COLOR);
        }
        // A non-empty message uses the parsed CTA color and an empty one uses light gray. An empty
        // or null message therefore shows a gray, disabled button.
        if ((dirtyFlags & 0x282L) != 0) {

                // read CustomMessage.length() > 0 ? Color.parseColor(colorUtil.CTA_BUTTON_COLOR) : Color.LTGRAY
                customMessageLengthGreaterThan0ColorUtilCTA_BUTTON_COLOREtCustomMessandroidColorDkgray = ((customMessageLengthGreaterThan0) ? (ctaButtonColor) : (android.graphics.Color.LTGRAY));
        }

        // Full refresh only: the click listener, the button label and the text watcher that feeds
        // edits back into customMessage are set here.
        if ((dirtyFlags & 0x200L) != 0) {

            this.contButtonCreate.getRoot().setOnClickListener(mCallback3);
            this.contButtonCreate.setButtonName(getRoot().getResources().getString(R.string.str_add));
            // Only the after-change callback is supplied, which is the inverse listener defined
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomMessage, null, null, null, etCustomMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.contButtonCreate.setButtonColor(customMessageLengthGreaterThan0ColorUtilCTA_BUTTON_COLOREtCustomMessandroidColorDkgray);
        }
        // Mask 0x280 leaves out colorUtil, so a color change alone does not touch the enabled
        // state or the text.
        if ((dirtyFlags & 0x280L) != 0) {

            this.contButtonCreate.setDisableButton(androidxDatabindingViewDataBindingSafeUnboxCustomMessageLengthGreaterThan0DisableButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomMessage, customMessage);
        }
        // A null isCreatingNewCustomMessage is passed to the included button unchanged.
        if ((dirtyFlags & 0x208L) != 0) {

            this.contButtonCreate.setIsLoading(isCreatingNewCustomMessage);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.tvEmptyList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewGONEVISIBLE);
        }
        // Runs the included button's pending bindings after the setters above have queued them.
        executeBindingsOn(contButtonCreate);
    }
    /**
     * Reads the listener and message at click time, so the latest typed text is sent; with no
     * listener the click does nothing. sourceId is not checked because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // createCustomMessageListener != null
        boolean createCustomMessageListenerJavaLangObjectNull = false;
        // createCustomMessageListener
        com.obveno.obveno_v2.ui.messaging.chat.OnCreateCustomMessageClickListener createCustomMessageListener = mCreateCustomMessageListener;
        // customMessage
        java.lang.String customMessage = mCustomMessage;



        createCustomMessageListenerJavaLangObjectNull = (createCustomMessageListener) != (null);
        if (createCustomMessageListenerJavaLangObjectNull) {



            createCustomMessageListener.onCreateCustomMessageClick(customMessage);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustomMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit field's current text and stores it through setCustomMessage, which sets
        // bit 0x80 and rebinds.
        @Override
        public void onChange() {
            // writes the edited text back into customMessage
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomMessage);
            // localize variables for thread safety
            // mCustomMessage
            java.lang.String mCustomMessage = LayoutQuickReplyBindingImpl.this.mCustomMessage;



            if (LayoutQuickReplyBindingImpl.this != null) {
                setCustomMessage(callbackArg0);
            }
        }
    };

}
