/*
 * Fills the superclass's view fields from the mapped layout, including the included
 * attachment-field binding, and colours txtTitle from the ColorUtil.Companion variable. Three
 * dirty bits steer the work: 0x1 when contAttachments reports a change, 0x2 when setColorUtil
 * runs, and 0x4 for a full invalidate. executeBindings applies the header colour when bit 0x2 or
 * 0x4 is set, then runs the attachment binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to that binding.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for activity_content_category_detail; the title takes the header font colour.
 */
public class ActivityContentCategoryDetailBindingImpl extends ActivityContentCategoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The attachment-field layout is included under the root, slot 0, and its binding takes
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"container_common_attachment_field"},
            new int[] {1},
            new int[] {R.layout.container_common_attachment_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.contHeader, 3);
        sViewsWithIds.put(R.id.exoPlayer, 4);
        sViewsWithIds.put(R.id.formLayout, 5);
        sViewsWithIds.put(R.id.imgArticle, 6);
        sViewsWithIds.put(R.id.llForms, 7);
        sViewsWithIds.put(R.id.mainMediaFrame, 8);
        sViewsWithIds.put(R.id.txtArticleSubTitle, 9);
        sViewsWithIds.put(R.id.txtArticleTitle, 10);
        sViewsWithIds.put(R.id.txtDescription, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContentCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContentCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, read back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Links contAttachments to this binding before the first invalidate, so this one drives it
        // via executeBindingsOn.
        setContainedBinding(this.contAttachments);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. The colour is still applied on that pass,
                // because the mask 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        contAttachments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contAttachments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the one setColorUtil reports. Any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        // The value is stored before bit 0x2 is marked, so the scheduled pass reads the new one.
        // Observers of property 24 are told at once.
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContAttachments((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContAttachments(com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding contAttachments, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other field ids are
        // dropped.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the checks below use one value even if setColorUtil runs
        // meanwhile.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        // Mask 0x6 covers setColorUtil (0x2) and a full invalidate (0x4). For example, after only
        // a contAttachments change the flags are 0x1, 0x1 & 0x6 is 0, and the title colour is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no ColorUtil set, the title keeps whatever colour it had.
            if (colorUtil != null) {
                com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.txtTitle, colorUtil.getHEADER_FONT_COLOR());
            }
        }
        // The attachment binding runs after the title colour is set, whatever bits were dirty.
        executeBindingsOn(contAttachments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contAttachments
        flag 1 (0x2L): colorUtil
        flag 2 (0x4L): null
    flag mapping end*/
}
