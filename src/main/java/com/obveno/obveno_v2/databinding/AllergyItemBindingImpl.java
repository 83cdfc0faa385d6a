/*
 * Tracks which inputs changed in a bit set and pushes only the affected values into the allergy
 * item's views when the library runs executeBindings after requestRebind. The colour and allergy
 * setters each set their bit, notify observers and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, then applies the colour as an icon tint and text colour, or the
 * allergy's loading state, name and response plan.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Allergy;

public class AllergyItemBindingImpl extends AllergyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id rather than by binding expression go to fixed slots 6 to 8, after
        // the views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_content, 6);
        sViewsWithIds.put(R.id.cont_action_btn, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AllergyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 9-slot array of views, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AllergyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on each view taken from the array; the content row, action area and
        // divider found by id keep their tags.
        this.iconArrow.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionBtn.setTag(null);
        this.tvGoalDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full bind, and both masks in executeBindings include it, so
                // assigning it rather than OR-ing still covers every view.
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
        // An unrecognised id returns false so the caller can tell this layout has no such
        // variable; a value of the wrong type throws ClassCastException.
        if (23 == variableId) {
            setColor((String) variable);
        }
        else if (2 == variableId) {
            setAllergy((Allergy) variable);
        }
        else if (80 == variableId) {
            setIsAdmin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 marks the colour as changed; the lock keeps this update from racing
            // executeBindings as it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAllergy(@Nullable Allergy Allergy) {
        this.mAllergy = Allergy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(@Nullable Boolean IsAdmin) {
        // Only records the value for getIsAdmin; no bit is set and executeBindings does not read
        // it, so this call alone changes no view.
        this.mIsAdmin = IsAdmin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        boolean allergyIsLoading = false;
        int allergyIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String allergyName = null;
        java.lang.String allergyAllergyResponseplan = null;
        com.obveno.obveno_v2.data.model.Allergy allergy = mAllergy;

        // Mask 0xa is allergy (0x2) or full bind (0x8). With a null allergy the defaults stay:
        // loading is false so the animation is GONE, and null name and plan go to setText.
        if ((dirtyFlags & 0xaL) != 0) {



                if (allergy != null) {
                    // read allergy.isLoading
                    allergyIsLoading = allergy.isLoading();
                    // read allergy.name
                    allergyName = allergy.getName();
                    // read allergy.allergy_responseplan
                    allergyAllergyResponseplan = allergy.getAllergy_responseplan();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(allergyIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read allergyIsLoading ? View.VISIBLE : View.GONE
                allergyIsLoadingViewVISIBLEViewGONE = ((allergyIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is colour (0x1) or full bind. Example: after only setColor, dirtyFlags is 0x1.
        // Because 0x1 & 0x9 is non-zero, tint and text colour are applied, while 0x1 & 0xa is 0,
        // so the allergy views keep their contents.
        if ((dirtyFlags & 0x9L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconArrow, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvActionBtn, color);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.loading.setVisibility(allergyIsLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDesc, allergyAllergyResponseplan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, allergyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
