/*
 * Concrete binding for the line-items layout. A static table assigns each view with an id a slot,
 * and the constructor maps the inflated views into those slots, hands them to the parent in its
 * field order, then marks everything dirty so the first pass runs. Setting the color variable
 * raises a dirty bit and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock and, when the color bit or the full-refresh bit is set, paints the outer header
 * background from the tertiary color string. The header name and view model are only stored and
 * are never read during binding here.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.base.BaseViewModel;
import com.obveno.obveno_v2.util.ColorUtil;

public class ViewAdhocBookingDetailsLineItemsBindingImpl extends ViewAdhocBookingDetailsLineItemsBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slots run from 2 through 34, which
     * with the two tagged slots gives the 35 entries passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();

        // slots 0 and 1 hold the tagged root card and header
        int index = 1;


        // Pre-increment puts the first id in slot 2: titleLineItems is 2, imgArrowLineItems 3,
        // elLineItems 4, and the manual-line-item group starts at 5.
        sViewsWithIds.put(R.id.titleLineItems, ++index);

        sViewsWithIds.put(R.id.imgArrowLineItems, ++index);
        sViewsWithIds.put(R.id.elLineItems, ++index);

        sViewsWithIds.put(R.id.cardLineItemManualLineItem, ++index);
        sViewsWithIds.put(R.id.contLineItemManualLineItemHeader, ++index);
        sViewsWithIds.put(R.id.imgArrowLineItemManualLineItem, ++index);
        sViewsWithIds.put(R.id.elLineItemManualLineItem, ++index);
        sViewsWithIds.put(R.id.lineItemManualLineItemCTA, ++index);
        sViewsWithIds.put(R.id.llLineItemManualLineItem, ++index);

        // Each section takes six consecutive slots: visit duration 11–16, distance travel 17–22,
        // callout 23–28, sleepover 29–34. The constructor's bindings indices must match these.
        sViewsWithIds.put(R.id.cardLineItemVisitDuration, ++index);
        sViewsWithIds.put(R.id.contLineItemVisitDurationHeader, ++index);
        sViewsWithIds.put(R.id.imgArrowLineItemVisitDuration, ++index);
        sViewsWithIds.put(R.id.elLineItemVisitDuration, ++index);
        sViewsWithIds.put(R.id.lineItemVisitDurationCTA, ++index);
        sViewsWithIds.put(R.id.llLineItemVisitDuration, ++index);

        sViewsWithIds.put(R.id.cardLineItemDistanceTravel, ++index);
        sViewsWithIds.put(R.id.contLineItemDistanceTravelHeader, ++index);
        sViewsWithIds.put(R.id.imgArrowLineItemDistanceTravel, ++index);
        sViewsWithIds.put(R.id.elLineItemDistanceTravel, ++index);
        sViewsWithIds.put(R.id.lineItemDistanceTravelCTA, ++index);
        sViewsWithIds.put(R.id.llLineItemDistanceTravel, ++index);

        sViewsWithIds.put(R.id.cardLineItemCallout, ++index);
        sViewsWithIds.put(R.id.contLineItemCalloutHeader, ++index);
        sViewsWithIds.put(R.id.imgArrowLineItemCallout, ++index);
        sViewsWithIds.put(R.id.elLineItemCallout, ++index);
        sViewsWithIds.put(R.id.lineItemCalloutCTA, ++index);
        sViewsWithIds.put(R.id.llLineItemCallout, ++index);

        sViewsWithIds.put(R.id.cardLineItemSleepover, ++index);
        sViewsWithIds.put(R.id.contLineItemSleepoverHeader, ++index);
        sViewsWithIds.put(R.id.imgArrowLineItemSleepover, ++index);
        sViewsWithIds.put(R.id.elLineItemSleepover, ++index);
        sViewsWithIds.put(R.id.lineItemSleepoverCTA, ++index);
        sViewsWithIds.put(R.id.llLineItemSleepover, ++index);

    }

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces it with the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1;

    public ViewAdhocBookingDetailsLineItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 35 must equal the highest slot plus one, so that every view in the table has a place in
        // the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 35, sIncludes, sViewsWithIds));
    }
    private ViewAdhocBookingDetailsLineItemsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Indices pick views per the static table, for example bindings[23] is the callout card
        // and bindings[0] the outer card. They must follow the parent constructor's parameter
        // order, and 0 is passed as the local field count since no observable fields are tracked.
        super(bindingComponent, roots[0]
                , 0, (androidx.cardview.widget.CardView) bindings[23], (androidx.cardview.widget.CardView) bindings[17], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[29], (androidx.cardview.widget.CardView) bindings[11], (androidx.cardview.widget.CardView) bindings[0], (android.widget.FrameLayout) bindings[24], (android.widget.FrameLayout) bindings[18], (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[30], (android.widget.FrameLayout) bindings[12], (android.widget.FrameLayout) bindings[1], (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[26], (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[20], (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[8], (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[32], (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[14], (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[4], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[31], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[27], (androidx.appcompat.widget.AppCompatButton) bindings[21], (androidx.appcompat.widget.AppCompatButton) bindings[9], (androidx.appcompat.widget.AppCompatButton) bindings[33], (androidx.appcompat.widget.AppCompatButton) bindings[15], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[34], (android.widget.LinearLayout) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tags on the slot-0 and slot-1 views once mapping has located them.
        this.cardLineItems.setTag(null);
        this.contLineItemsHeader.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(roots);
        // Forces the first executeBindings to apply the header background, even if setColorUtil is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone already selects every
                // binding step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((ColorUtil.Companion) variable);
        }
        else if (70 == variableId) {
            setHeaderName((String) variable);
        }
        else if (143 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHeaderName(@Nullable String HeaderName) {
        // Stores the value only: no dirty bit, notification or rebind, so nothing in this class's
        // binding pass depends on it.
        this.mHeaderName = HeaderName;
    }
    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Stored only, like the header name; getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorUtilTERTIARYCOLOR = null;
        int colorUtilTERTIARYCOLORInt = 0;
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        android.graphics.drawable.Drawable colorUtilTERTIARYCOLORIntGetDrawable = null;

        // Mask 0x9 combines the color bit 0x1 and the full-refresh bit 0x8, so either one
        // recomputes the drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                // Reads the tertiary color string and parses it with Color.parseColor, then wraps
                // the int as a ColorDrawable through Converters.convertColorToDrawable. For
                // example, "#FF8800" parses to 0xFFFF8800 with alpha made opaque, while an
                // unrecognised string throws IllegalArgumentException.
                if (colorUtil != null) {
                    // read colorUtil.getTERTIARY_COLOR()
                    colorUtilTERTIARYCOLOR = colorUtil.getTERTIARY_COLOR();
                }


                // read android.graphics.Color.parseColor(colorUtil.getTERTIARY_COLOR())
                colorUtilTERTIARYCOLORInt = android.graphics.Color.parseColor(colorUtilTERTIARYCOLOR);


                // read androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor(colorUtil.getTERTIARY_COLOR()))
                colorUtilTERTIARYCOLORIntGetDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(colorUtilTERTIARYCOLORInt);
        }
        // Uses the same mask, so the background is set only in a pass that recomputed the
        // drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            // Only contLineItemsHeader is styled here; this binding leaves the five section
            // headers untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contLineItemsHeader, colorUtilTERTIARYCOLORIntGetDrawable);
        }
    }
}
