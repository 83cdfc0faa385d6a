/*
 * Renders a required-skill item from a colour string and a Skill. The skill name goes into the
 * description. While the skill is loading, a spinner shows and the delete button stops being
 * clickable. The colour tints the close icon and the spinner and fills a background image. Setters
 * record dirty bits and request a rebind, and executeBindings takes the bits and reapplies only
 * the groups whose inputs changed.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClientRequiredSkillItemBindingImpl extends ClientRequiredSkillItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With neither table, the six bindings slots are filled only from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backgroundView;

    /**
     * Bits: 0x1 color, 0x2 skill, 0x4 everything. Bits 0x8 to 0x40 are set only on the local copy
     * in executeBindings to record the loading branch.
     */
    private long mDirtyFlags = -1L;

    public ClientRequiredSkillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClientRequiredSkillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnDelete.setTag(null);
        this.card.setTag(null);
        this.ivClose.setTag(null);
        // The background image at slot 1 is kept private and only receives the colour.
        this.backgroundView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backgroundView.setTag(null);
        this.progressCircular.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (122 == variableId) {
            setSkill((com.obveno.obveno_v2.data.model.Skill) variable);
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
    public void setSkill(@Nullable com.obveno.obveno_v2.data.model.Skill Skill) {
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int parsedColor = 0;
        com.obveno.obveno_v2.data.model.Skill skill = mSkill;
        int progressCircularVisibilityVISIBLEProgressCircularVisibilityGone = 0;
        java.lang.String skillName = null;
        boolean skillIsLoading = false;
        boolean btnDeleteSkillIsLoading = false;

        // 0x5 means color changed or everything is invalid. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so color must hold a value such
        // as #RRGGBB whenever this runs, including the first pass after construction.
        if ((dirtyFlags & 0x5L) != 0) {

            // read Color.parseColor(color)
            parsedColor = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null skill leaves the name null and isLoading false, so the text clears, the
                // spinner is GONE and the delete button stays clickable.
                if (skill != null) {
                    // read skill.name
                    skillName = skill.getName();
                    // read skill.isLoading()
                    skillIsLoading = skill.isLoading();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(skillIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read skill.isLoading() ? false : true
                btnDeleteSkillIsLoading = skillIsLoading ? false : true;
                // read skill.isLoading() ? View.VISIBLE : View.GONE
                progressCircularVisibilityVISIBLEProgressCircularVisibilityGone = skillIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, a loading skill gives setClickable(false) and a VISIBLE spinner, so the
        // delete button ignores taps while the spinner shows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDelete.setClickable(btnDeleteSkillIsLoading);
            this.progressCircular.setVisibility(progressCircularVisibilityVISIBLEProgressCircularVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, skillName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Image and indeterminate tint lists need API 21, so older devices get the background
            // colour but no tint.
            if (getBuildSdkInt() >= 21) {

                this.ivClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(parsedColor));
                this.progressCircular.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(parsedColor));
            }
            // The same parsed int becomes a drawable for the background image, outside the API
            // check, so it applies on every API level.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
        }
    }
}
