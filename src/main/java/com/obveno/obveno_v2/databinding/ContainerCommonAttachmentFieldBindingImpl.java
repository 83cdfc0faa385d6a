/*
 * Binds the attachment-field layout: a title text, a list and an included button item. Five
 * variables drive the button's visibility, colour and shown state and the title's text and alpha.
 * Each setter stores its value, sets one dirty bit, notifies the property id and requests a
 * rebind. executeBindings later takes a snapshot of the bits under the lock, clears them and
 * pushes only the affected values into the views and the included button binding. Bit 0x40 stands
 * for a full refresh, and changes inside the button binding arrive through onFieldChange.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ContainerCommonAttachmentFieldBindingImpl extends ContainerCommonAttachmentFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped; slot 1 (the inner ConstraintLayout) contains the included
        // common_button_item layout, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_button_item"},
            new int[] {3},
            new int[] {R.layout.common_button_item});
        // Views that have plain ids but no binding expression get fixed slots: cont_field at 4 and
        // list at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_field, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ContainerCommonAttachmentFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array by slot, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContainerCommonAttachmentFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included button binding being field 0;
        // the slot order here must match the static block, e.g. slot 2 is the title text and slot
        // 3 the button binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (com.obveno.obveno_v2.databinding.CommonButtonItemBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.commonCont.setTag(null);
        // Registering the included binding routes its rebind requests through this binding, so
        // both are refreshed together.
        setContainedBinding(this.contButton);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings pushes every value, including the fixed add
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing instead of OR-ing is enough because 0x40 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own views are refreshed in the same
        // pass.
        contButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included button binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in each setter; an unknown id
        // returns false, telling the caller the variable does not belong to this layout.
        if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setHideAddButton((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setTitleTextAlpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x42 mask, so only the button's shown state is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x4 triggers the 0x44 blocks, which parse the string into a colour int, e.g.
            // "#FF0000", and hand it to the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHideAddButton(@Nullable java.lang.Boolean HideAddButton) {
        this.mHideAddButton = HideAddButton;
        synchronized(this) {
            // Bit 0x8 triggers the 0x48 blocks that recompute the button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x50 block that sets the title text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setTitleTextAlpha(float TitleTextAlpha) {
        this.mTitleTextAlpha = TitleTextAlpha;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x60 block that sets the title alpha.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included binding's lifecycle in step with this one.
        super.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included button binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButton(CommonButtonItemBinding ContButton, int fieldId) {
        // Field id 0 marks a change to the whole included binding, and returning true asks for a
        // rebind; other field ids are ignored.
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsLoading = mIsLoading;
        java.lang.String Color = mColor;
        java.lang.Boolean HideAddButton = mHideAddButton;
        boolean valTrue = false;
        java.lang.String Title = mTitle;
        int valColor = 0;
        float TitleTextAlpha = mTitleTextAlpha;
        boolean valIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddButtonJavaLangBooleanViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddButtonJavaLangBooleanTRUEButtonResourcesGetStringRStringStrAdd = null;

        // Each mask joins one variable's bit with the 0x40 refresh bit; e.g. after
        // setIsLoading(true) the flags are 0x2, 0x2 & 0x42 is non-zero, valTrue becomes false and
        // setToShow receives false, while the 0x44 and 0x48 blocks are skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns null into false, so a null IsLoading makes valTrue true.
            valTrue = !androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            valColor = android.graphics.Color.parseColor(Color);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null HideAddButton unboxes to false, which leaves the button visible.
            valIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(HideAddButton);
            if((dirtyFlags & 0x48L) != 0) {
                if(valIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // GONE when the add button is hidden, VISIBLE otherwise
            androidxDatabindingViewDataBindingSafeUnboxAddButtonJavaLangBooleanViewGONEViewVISIBLE = ((valIsLoading) ? (8) : (0));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.contButton.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddButtonJavaLangBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.contButton.setButtonColor(valColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The add label and the all-caps setting never change, so they are written only on a
            // full refresh.
            androidxDatabindingViewDataBindingSafeUnboxAddButtonJavaLangBooleanTRUEButtonResourcesGetStringRStringStrAdd = getRoot().getResources().getString(R.string.str_add);
            this.contButton.setButtonName(androidxDatabindingViewDataBindingSafeUnboxAddButtonJavaLangBooleanTRUEButtonResourcesGetStringRStringStrAdd);
            this.contButton.setDisableAllCaps(true);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.contButton.setToShow(valTrue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The alpha is applied only on API level 11 or later; on older levels the title keeps
            // its current alpha.
            if(getBuildSdkInt() >= 11) {
                this.tvTitle.setAlpha(TitleTextAlpha);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
        // Runs the included binding's pending work after its inputs were set above, in the same
        // pass.
        executeBindingsOn(contButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
