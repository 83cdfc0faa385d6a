/*
 * Implements the picture-update binding. Setting a value stores it, sets one bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings then reads and clears those bits under
 * a lock and recomputes only the views whose source bits are set. Three included layouts (header,
 * button, loading) are registered as contained bindings. They are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding, so a change in any of
 * them reaches onFieldChange. The mDirtyFlags bits are shared by the setters, the child-change
 * handlers and executeBindings, and every access to them is synchronized on this.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.BR;

public class ActivityUpdateYourPictureAfterLoginBindingImpl extends ActivityUpdateYourPictureAfterLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 8 matches the size of the bindings array from mapBindings. Index 0 is the
        // root, 1 is the bottom container, 2 to 4 are the included layouts and 5 to 7 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers the header include inside the view at index 0, the root, and stores its
        // binding at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {com.obveno.obveno_v2.R.layout.common_header});
        // Registers the button and loading includes inside index 1, the bottom container, and
        // stores them at indices 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"common_button", "common_loading"},
            new int[] {3, 4},
            new int[] {com.obveno.obveno_v2.R.layout.common_button,
                com.obveno.obveno_v2.R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.user_iv, 5);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.no_image_iv, 6);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.add_image_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdateYourPictureAfterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 8 slots before the private constructor
        // casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateYourPictureAfterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observable slot to each included binding. Slot 0 is
        // contButton, 1 is contLoading and 2 is commonHeader, the same order onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        // setContainedBinding subscribes this binding to the child, so a full change in the child
        // arrives in onFieldChange.
        setContainedBinding(this.commonHeader);
        // Clears the tag that was used to find this view while mapping, so the view no longer
        // carries binding data.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing it. Only the "everything" bit 0x40 stays
                // set, and each mask in executeBindings includes 0x40, so every branch runs on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, because their own views would otherwise stay stale
        // after a full refresh.
        commonHeader.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first. If they are clear, the result still turns true when
            // any included binding has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers 24, 70 and 89 are the same property ids the setters pass to
        // notifyPropertyChanged. An id not in this list returns false, which signals that this
        // layout does not declare that variable.
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (70 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            // The flag is set after the field is written, so the pass that clears it reads the new
            // value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The included bindings report only a full change (BR._all). Each handler sets its child's bit
     * and returns true so the base class schedules a rebind. Any other field id, or an unknown
     * slot, returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 1 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 2 :
                return onChangeCommonHeader((com.obveno.obveno_v2.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.obveno.obveno_v2.databinding.CommonHeaderBinding CommonHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.String headerName = mHeaderName;
        boolean contButtonToShow = false;
        java.lang.String colorUtilCTAButtonColor = null;
        int colorUtilGetCTABUTTONCOLORContButtonButtonColorInt = 0;
        java.lang.Boolean isLoadingGetValue = mIsLoading;
        java.lang.String contButtonButtonNameRStringStrUpdate = null;

        // The mask 0x48 is the colorUtil bit plus the full-refresh bit. The color string is read
        // and parsed only when one of them is set. The parsed int is then reused at the matching
        // step below.
        if ((dirtyFlags & 0x48L) != 0) {
            // read colorUtil.CTA_BUTTON_COLOR
            colorUtilCTAButtonColor = (colorUtil != null) ? colorUtil.getCTA_BUTTON_COLOR() : null;


            // read Color.parseColor(colorUtil.CTA_BUTTON_COLOR)
            colorUtilGetCTABUTTONCOLORContButtonButtonColorInt = android.graphics.Color.parseColor(colorUtilCTAButtonColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // read !isLoading.getValue()
            contButtonToShow = !(androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGetValue));
        }

        // The mask 0x50 means the header name is pushed to the header include only after
        // setHeaderName or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            this.commonHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.contButton.setButtonColor(colorUtilGetCTABUTTONCOLORContButtonButtonColorInt);
        }
        // The update label is a fixed resource string, so it is loaded only on a full refresh and
        // not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

                contButtonButtonNameRStringStrUpdate = getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_update);
            this.contButton.setButtonName(contButtonButtonNameRStringStrUpdate);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.contButton.setToShow(contButtonToShow);
            // The loading include receives the raw Boolean, including null. The button receives
            // the unboxed negation computed above.
            this.contLoading.setToShow(isLoadingGetValue);
        }
        // The values pushed to the children just above are applied to their views in this same
        // pass, rather than waiting for each child's own scheduled rebind.
        executeBindingsOn(commonHeader);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contButton
        flag 1 (0x2L): contLoading
        flag 2 (0x4L): commonHeader
        flag 3 (0x8L): colorUtil
        flag 4 (0x10L): headerName
        flag 5 (0x20L): isLoading
        flag 6 (0x40L): null
    flag mapping end*/
}
