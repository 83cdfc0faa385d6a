/*
 * Concrete binding for required_skill_item that keeps a bit set of which inputs changed, and
 * applies only the affected view updates when ViewDataBinding runs executeBindings. Each setter
 * stores its value, sets its bit and asks for a rebind; invalidateAll sets a bit that every update
 * mask includes. On rebind the required skill supplies the title, the description and the loading
 * indicator's visibility. The admin flag together with the loading state decides the delete
 * container's visibility, and the color string is handed to the tint adapters for the delete icon
 * and label. mDirtyFlags is the shared state, and every method touches it under the instance lock.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class RequiredSkillItemBindingImpl extends RequiredSkillItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cont_content and divider are listed, at indices 7 and 8; mapBindings fills slots 0
        // to 6 from the tags on the other views, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cont_content, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequiredSkillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six tagged views at 1 to 6, and the two id views at 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RequiredSkillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched; each array slot is cast
        // to the view type the base constructor expects, e.g. slot 3 is the delete-button
        // container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contDeleteBtn.setTag(null);
        this.iconDelete.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteBtn.setTag(null);
        this.tvGoalDesc.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in the 0x9, 0xd and 0xa masks, so the next executeBindings
                // updates every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids route to the three setters. An unknown id returns false so the caller knows this
        // binding has no such variable, and a wrong object type fails with ClassCastException in
        // the cast.
        if (114 == variableId) {
            setRequiredSkill((com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setIsAdmin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequiredSkill(@Nullable com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill RequiredSkill) {
        // The field is written before the dirty bit so the pending executeBindings reads the new
        // value; notifyPropertyChanged informs registered property callbacks before the rebind is
        // scheduled.
        this.mRequiredSkill = RequiredSkill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsAdmin(@Nullable java.lang.Boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during
            // binding leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill requiredSkill = mRequiredSkill;
        com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill.RequiredSkill requiredSkillSkill = null;
        int requiredSkillIsLoadingViewVISIBLEViewGONE = 0;
        boolean requiredSkillIsLoading = false;
        java.lang.String requiredSkillSkillName = null;
        java.lang.String requiredSkillSkillDescription = null;
        java.lang.String color = mColor;
        boolean isAdmin = false;
        int requiredSkillIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int isAdminViewGONERequiredSkillIsLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean isAdminObject = mIsAdmin;

        // Mask 0x9 means the skill changed or everything is invalid. A null skill leaves skill,
        // name and description null and isLoading false, so the loading view becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (requiredSkill != null) {
                    // read requiredSkill.skill
                    requiredSkillSkill = requiredSkill.getSkill();
                    // read requiredSkill.isLoading
                    requiredSkillIsLoading = requiredSkill.isLoading();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(requiredSkillIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if(requiredSkillIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (requiredSkillSkill != null) {
                // read requiredSkill.skill.name
                requiredSkillSkillName = requiredSkillSkill.getName();
                // read requiredSkill.skill.description
                requiredSkillSkillDescription = requiredSkillSkill.getDescription();
            }
                    // read requiredSkill.isLoading ? View.VISIBLE : View.GONE
                    requiredSkillIsLoadingViewVISIBLEViewGONE = ((requiredSkillIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd means the skill, the admin flag or everything changed. safeUnbox turns a null
        // flag into false, so the local isAdmin here is true for a null or false flag and false
        // only for Boolean.TRUE. In that case bit 0x100 is set to request the loading-based
        // visibility below.
        if ((dirtyFlags & 0xdL) != 0) {

                    // isAdmin holds the negation of the bound flag
                    isAdmin = !ViewDataBinding.safeUnbox(isAdminObject);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isAdmin) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
            // Runs only when the bound flag is true; the delete container is then INVISIBLE while
            // the skill is loading and VISIBLE otherwise, keeping its space in the layout.
            if ((dirtyFlags & 0x100L) != 0) {

                    if (requiredSkill != null) {
                        // read requiredSkill.isLoading
                        requiredSkillIsLoading = requiredSkill.isLoading();
                    }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(requiredSkillIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if(requiredSkillIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read requiredSkill.isLoading ? View.INVISIBLE : View.VISIBLE
                    requiredSkillIsLoadingViewINVISIBLEViewVISIBLE = ((requiredSkillIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        // Example: flag true and skill loading gives INVISIBLE; flag true and not loading gives
        // VISIBLE; flag false or null gives GONE regardless of loading.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read !isAdmin ? requiredSkill.isLoading ? View.INVISIBLE : View.VISIBLE : View.GONE
                    isAdminViewGONERequiredSkillIsLoadingViewINVISIBLEViewVISIBLE = ((!isAdmin) ? (requiredSkillIsLoadingViewINVISIBLEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.contDeleteBtn.setVisibility(isAdminViewGONERequiredSkillIsLoadingViewINVISIBLEViewVISIBLE);
        }
        // Mask 0xa means the color changed or everything is invalid; the same string, null
        // included, is passed to both adapters.
        if ((dirtyFlags & 0xaL) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconDelete, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvDeleteBtn, color);
        }
        // Both texts come from the inner skill's getName and getDescription, and they stay null
        // when the required skill or its inner skill object is null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.loading.setVisibility(requiredSkillIsLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDesc, requiredSkillSkillDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, requiredSkillSkillName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requiredSkill
        flag 1 (0x2L): color
        flag 2 (0x4L): isAdmin
        flag 3 (0x8L): null
        flag 4 (0x10L): requiredSkill.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): requiredSkill.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): requiredSkill.isLoading ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): requiredSkill.isLoading ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): !isAdmin ? requiredSkill.isLoading ? View.INVISIBLE : View.VISIBLE : View.GONE
        flag 9 (0x200L): !isAdmin ? requiredSkill.isLoading ? View.INVISIBLE : View.VISIBLE : View.GONE
    flag mapping end*/
}
