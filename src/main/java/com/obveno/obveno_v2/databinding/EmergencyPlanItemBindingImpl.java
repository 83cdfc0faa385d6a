/*
 * Binds an EmergencyPlan and a color string into an emergency-plan list row, using bit flags in
 * mDirtyFlags so executeBindings only touches views whose inputs changed. Each setter stores its
 * value, sets its bit, notifies listeners and requests a rebind. executeBindings takes and clears
 * the flags under a lock. Bit 0x1 (color) retints the arrow icon and the action button text, and
 * bit 0x2 (plan) updates the title, the description and the loading animation's visibility.
 * setIsAdmin stores its value without flagging or rebinding.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.EmergencyPlan;

public class EmergencyPlanItemBindingImpl extends EmergencyPlanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go to slots 6 to 8 of the bindings
        // array; slots 0 to 5 hold the root and the bound views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_content, 6);
        sViewsWithIds.put(R.id.cont_action_btn, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmergencyPlanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array, which the private
        // constructor casts into the typed fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmergencyPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // mapBindings located these views through their binding tags; once the views are held in
        // fields, the tags are reset to null.
        this.iconArrow.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionBtn.setTag(null);
        this.tvGoalDesc.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind so the row never shows unbound content.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8. Because both masks in executeBindings include it (0x8 & 0x9
                // and 0x8 & 0xa are nonzero), one invalidate refreshes the color views and the
                // plan views together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters write the flags under the same lock, so this check sees bits flagged on any
        // thread.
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
        // Variable IDs 23, 52 and 80 select color, plan and admin flag. Any other ID returns
        // false, so callers can tell the variable is not part of this layout.
        if (23 == variableId) {
            setColor((String) variable);
        }
        else if (52 == variableId) {
            setEmergencyPlan((EmergencyPlan) variable);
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
            // The rebind is only requested here, so several setters called in a row can be served
            // by one executeBindings pass that sees all their bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEmergencyPlan(@Nullable EmergencyPlan EmergencyPlan) {
        this.mEmergencyPlan = EmergencyPlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(@Nullable Boolean IsAdmin) {
        // The value is only stored: no bit is set, no rebind is requested, and executeBindings
        // never reads it, so no view changes.
        this.mIsAdmin = IsAdmin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given a local field count of 0, so no observable fields are tracked
        // and nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that flags a bit during
        // binding keeps it for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int emergencyPlanIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String emergencyPlanTitle = null;
        com.obveno.obveno_v2.data.model.EmergencyPlan emergencyPlan = mEmergencyPlan;
        boolean emergencyPlanIsLoading = false;
        java.lang.String emergencyPlanDescription = null;

        // Mask 0xa means plan bit 0x2 or invalidate bit 0x8. A null plan leaves title and
        // description null and isLoading false, which clears both texts and sets the animation to
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (emergencyPlan != null) {
                    // read emergencyPlan.title
                    emergencyPlanTitle = emergencyPlan.getTitle();
                    // read emergencyPlan.description
                    emergencyPlanDescription = emergencyPlan.getDescription();
                    // read emergencyPlan.isLoading
                    emergencyPlanIsLoading = emergencyPlan.isLoading();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(emergencyPlanIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read emergencyPlan.isLoading ? View.VISIBLE : View.GONE
                emergencyPlanIsLoadingViewVISIBLEViewGONE = ((emergencyPlanIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 means color bit 0x1 or invalidate bit 0x8. A null color is passed to the
        // adapters unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconArrow, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvActionBtn, color);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.loading.setVisibility(emergencyPlanIsLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDesc, emergencyPlanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, emergencyPlanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
