/*
 * Implements the task filter header binding with a dirty-bit mask. Each setter stores its
 * variable, sets one bit and requests a rebind. executeBindings then reads and clears the mask
 * under the lock and refreshes only the views whose bits are set. Bit 0x1 is the colour helper,
 * 0x2 the filter name, 0x4 the profile URL, 0x8 the click listener, and 0x10 marks a full refresh,
 * which also applies the resource-based end margin. The header colour drives the arrow tint and
 * both text colours, the URL goes to a circular image loader, and the listener is wrapped in a
 * reusable stub before it is set on the filter container.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class TaskFilterHeaderBindingImpl extends TaskFilterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private OnClickListenerImpl mCachedFilterClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TaskFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array of views, and the private
        // constructor casts slots 0 to 5 into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.contFilter.setTag(null);
        this.contTaskHeader.setTag(null);
        this.iconArrow.setTag(null);
        this.imgUser.setTag(null);
        this.tvFilterItem.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes every view on the next pass, because every
                // mask tested in executeBindings (0x10, 0x11, 0x12, 0x14, 0x18) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false, so the caller can tell that the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (60 == variableId) {
            setFilterName((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setProfileUrl((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setFilterClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setFilterName(@Nullable java.lang.String FilterName) {
        this.mFilterName = FilterName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setProfileUrl(@Nullable java.lang.String ProfileUrl) {
        this.mProfileUrl = ProfileUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setFilterClickListener(@Nullable android.view.View.OnClickListener FilterClickListener) {
        this.mFilterClickListener = FilterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting the mask together means setters that run afterwards mark
            // it again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtilCompanion = mColorUtil;
        java.lang.String filterNameJavaLangString = mFilterName;
        java.lang.String profileUrlJavaLangString = mProfileUrl;
        android.view.View.OnClickListener filterClickListenerAndroidViewViewOnClickListener = mFilterClickListener;
        int headerFontColorColorUtilCompanionGetHEADER_FONT_COLORParseColor = 0;
        java.lang.String colorUtilCompanionGetHEADER_FONT_COLOR = null;
        // This is computed on every pass but is used only when bit 0x8 or 0x10 is set.
        final boolean filterClickListenerAndroidViewViewOnClickListenerJavaLangObjectNull = (filterClickListenerAndroidViewViewOnClickListener) != (null);

        // On a colour change or full refresh, the colour string from ColorUtil is parsed once and
        // the result is reused for the tint and both text colours.
        if ((dirtyFlags & 0x11L) != 0) {

                if (colorUtilCompanion != null) {
                    // read com.obveno.obveno_v2.util.ColorUtil.Companion.HEADER_FONT_COLOR
                    colorUtilCompanionGetHEADER_FONT_COLOR = colorUtilCompanion.getHEADER_FONT_COLOR();
                }


                // read Color.parseColor(colorUtil.HEADER_FONT_COLOR)
                headerFontColorColorUtilCompanionGetHEADER_FONT_COLORParseColor = android.graphics.Color.parseColor(colorUtilCompanionGetHEADER_FONT_COLOR);
        }
        android.view.View.OnClickListener filterClickListenerAndroidViewViewOnClickListener1 = null;
        if ((dirtyFlags & 0x18L) != 0) {
            if(filterClickListenerAndroidViewViewOnClickListenerJavaLangObjectNull) {
                    if (mCachedFilterClickListener == null) {
                        mCachedFilterClickListener = new OnClickListenerImpl();
                    }
                // This line is reached only with a non-null listener, so setValue returns the
                // stub. With a null listener the local stays null, and the container's click
                // handler is cleared.
                filterClickListenerAndroidViewViewOnClickListener1 = mCachedFilterClickListener.setValue(filterClickListenerAndroidViewViewOnClickListener);
            }
        }
        float setMarginEndContFilterDimen150MinusDimen95 = 0f;
        float contFilterDimen150 = 0f;
        float contFilterDimen95 = 0f;

        if ((dirtyFlags & 0x10L) != 0) {


                // read @dimen/dimen_150
                contFilterDimen150 = contFilter.getResources().getDimension(R.dimen.dimen_150);
                // read @dimen/dimen_95
                contFilterDimen95 = contFilter.getResources().getDimension(R.dimen.dimen_95);

            // End margin = dimen_150 − dimen_95 in pixels. For example, if these resolve to 300
            // and 190 px, the margin is 110 px. It is computed only on a full refresh because no
            // setter changes it.
            setMarginEndContFilterDimen150MinusDimen95 = contFilterDimen150 - contFilterDimen95;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.contFilter.setOnClickListener(filterClickListenerAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setImageTintList is applied only from API 21, so on older builds the arrow keeps its
            // untinted image while the texts are still recoloured.
            if (getBuildSdkInt() >= 21) {
                this.iconArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(headerFontColorColorUtilCompanionGetHEADER_FONT_COLORParseColor));
            }
            this.tvFilterItem.setTextColor(headerFontColorColorUtilCompanionGetHEADER_FONT_COLORParseColor);
            this.txtTitle.setTextColor(headerFontColorColorUtilCompanionGetHEADER_FONT_COLORParseColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This runs on a URL change or full refresh, and passes the URL to the adapter as it
            // is, including null.
            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.imgUser, profileUrlJavaLangString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.setMarginEndValue(this.contFilter, setMarginEndContFilterDimen150MinusDimen95);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterItem, filterNameJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller set no listener at all instead of an
            // empty stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to whichever listener the latest setValue stored.
            this.value.onClick(arg0); 
        }
    }
}
