/*
 * Binds the change-password screen: it maps the inflated view tree into sixteen slots, hands the
 * typed views to the parent constructor, and pushes three variables (isLoading, color,
 * isLoadingFile) into the included button and loading bindings. Each setter stores its value,
 * raises one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and applies only the parts whose bits are set. invalidateAll raises
 * a separate full-refresh bit that every mask includes, and the constructor calls it, so the first
 * pass sets every child value.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityChangeCredentialsBindingImpl extends ActivityChangeCredentialsBinding  {

    /**
     * Describes which included layouts sit under which parent slot: slot 0 holds one
     * common_loading include in slot 4, and slot 1 holds a common_button in slot 2 and a
     * common_loading in slot 3. The size 16 matches the bindings array length passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 5 to 15 of the bindings
     * array, so mapBindings can place those views for the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[] {"common_loading"},
                new int[] {4},
                new int[] {R.layout.common_loading});
        sIncludes.setIncludes(1,
                new String[] {"common_button", "common_loading"},
                new int[] {2, 3},
                new int[] {R.layout.common_button,
                        R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_cont, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cont_field, 8);
        sViewsWithIds.put(R.id.et_current_password, 9);
        sViewsWithIds.put(R.id.tv_title_new, 10);
        sViewsWithIds.put(R.id.cont_field_new, 11);
        sViewsWithIds.put(R.id.et_new_password, 12);
        sViewsWithIds.put(R.id.tv_title_verify, 13);
        sViewsWithIds.put(R.id.cont_field_verify, 14);
        sViewsWithIds.put(R.id.et_verify_password, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 16-element array whose indexes follow sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view or binding type.
     */
    public ActivityChangeCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange, one per included binding.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.contBottomViews.setTag(null);
        // Links each included binding to this one, so that its rebind requests and pending state
        // run through this binding.
        setContainedBinding(this.contButton);
        setContainedBinding(this.contFileLoading);
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 instead of ORing into them; every mask in executeBindings
     * includes 0x40, so the next pass reapplies all values. The children are invalidated as well,
     * so their own passes also run in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        contButton.invalidateAll();
        contLoading.invalidateAll();
        contFileLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three included bindings still
     * has work; the lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        if (contFileLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id to its typed setter; each id equals the one that setter passes
     * to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setIsLoadingFile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is raised under the lock, so a pass that reads the bit
     * also sees the new value. Example: setIsLoading(true) adds 0x8, which matches mask 0x48 and
     * updates both the button and the loading views.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Raises 0x10, so in the next pass only the 0x50 branches run: the string is parsed and the
     * button is recolored. The button label is keyed to 0x40 alone and is left as it is.
     */
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Raises 0x20, the bit that mask 0x60 checks before the file-loading include is updated.
     */
    @Override
    public void setIsLoadingFile(@Nullable java.lang.Boolean IsLoadingFile) {
        this.mIsLoadingFile = IsLoadingFile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding, so they observe lifecycle-aware data under the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
        contFileLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed child by its local field id. Each handler raises that
     * child's bit only for fieldId 0 and otherwise returns false, reporting no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 1 :
                return onChangeContFileLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 2 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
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
    private boolean onChangeContFileLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContFileLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a setter called during the pass
     * raises bits for the next pass instead of being lost. The variables are then read into
     * locals, and each view update runs only if its mask overlaps the copied bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String color = mColor;
        java.lang.Boolean isLoadingFile = mIsLoadingFile;
        boolean isNotLoading = false;
        int colorParseColor = 0;

        // safeUnbox turns a null Boolean into false, so with isLoading null the button is shown
        // and the loading include receives null.
        if ((dirtyFlags & 0x48L) != 0) {
            isNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse, so color must hold a valid color whenever bit 0x10 or 0x40 is
        // set.
        if ((dirtyFlags & 0x50L) != 0) {
            colorParseColor = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.contButton.setButtonColor(colorParseColor);
        }
        // Only the full-refresh bit sets the label, so it is read from resources once per
        // invalidateAll rather than on every variable change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contButton.setButtonName(getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_save));
        }
        // Both views are driven from the one isLoading value: true gives the button false and the
        // loading include true.
        if ((dirtyFlags & 0x48L) != 0) {
            this.contButton.setToShow(isNotLoading);
            this.contLoading.setToShow(isLoading);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.contFileLoading.setToShow(isLoadingFile);
        }
        // Runs each included binding's pending updates right after the values above were handed to
        // it.
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
        executeBindingsOn(contFileLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contButton
        flag 1 (0x2L): contFileLoading
        flag 2 (0x4L): contLoading
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): color
        flag 5 (0x20L): isLoadingFile
        flag 6 (0x40L): null
    flag mapping end*/
}
