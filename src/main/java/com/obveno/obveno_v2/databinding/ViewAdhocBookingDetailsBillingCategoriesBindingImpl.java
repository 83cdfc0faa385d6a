/*
 * Binds one header colour to a layout of collapsible sections. The constructor resolves 43 view
 * slots, passes them to the base class, and requests a first bind. setVariable routes three
 * numbered variables to their setters. Only the colour utility setter sets a dirty bit and
 * requests a rebind. executeBindings then parses that utility's tertiary colour and paints the
 * header container's background. The dirty bits live in mDirtyFlags, which is only read or changed
 * inside synchronized blocks on this instance.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ViewAdhocBookingDetailsBillingCategoriesBindingImpl extends ViewAdhocBookingDetailsBillingCategoriesBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives no include information.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 42 are found by id, and
     * slots 0 and 1 are found through their layout tags, which is why mapBindings is asked for 43
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBillingCategories, 2);
        sViewsWithIds.put(R.id.imgArrowBillingCategories, 3);
        sViewsWithIds.put(R.id.elBillingCategories, 4);
        sViewsWithIds.put(R.id.cardBillingCategoriesTimeCategory, 5);
        sViewsWithIds.put(R.id.contBillingCategoriesTimeCategoryHeader, 6);
        sViewsWithIds.put(R.id.imgArrowBillingCategoriesTimeCategory, 7);
        sViewsWithIds.put(R.id.elBillingCategoriesTimeCategory, 8);
        sViewsWithIds.put(R.id.llBillingCategoriesTimeCategory, 9);
        sViewsWithIds.put(R.id.cardBillingCategoriesDistanceTravel, 10);
        sViewsWithIds.put(R.id.contBillingCategoriesDistanceTravelHeader, 11);
        sViewsWithIds.put(R.id.imgArrowBillingCategoriesDistanceTravel, 12);
        sViewsWithIds.put(R.id.elBillingCategoriesDistanceTravel, 13);
        sViewsWithIds.put(R.id.llBillingCategoriesDistanceTravel, 14);
        sViewsWithIds.put(R.id.cardBillingCategoriesCallout, 15);
        sViewsWithIds.put(R.id.contBillingCategoriesCalloutHeader, 16);
        sViewsWithIds.put(R.id.imgArrowBillingCategoriesCallout, 17);
        sViewsWithIds.put(R.id.elBillingCategoriesCallout, 18);
        sViewsWithIds.put(R.id.llBillingCategoriesCallout, 19);
        sViewsWithIds.put(R.id.cardBillingCategoriesSleepover, 20);
        sViewsWithIds.put(R.id.contBillingCategoriesSleepoverHeader, 21);
        sViewsWithIds.put(R.id.imgArrowBillingCategoriesSleepover, 22);
        sViewsWithIds.put(R.id.elBillingCategoriesSleepover, 23);
        sViewsWithIds.put(R.id.llBillingCategoriesSleepover, 24);
        sViewsWithIds.put(R.id.cardBillingCategoriesFundingSourceApplied, 25);
        sViewsWithIds.put(R.id.contBillingCategoriesFundingSourceAppliedHeader, 26);
        sViewsWithIds.put(R.id.imgArrowBillingCategoriesFundingSourceApplied, 27);
        sViewsWithIds.put(R.id.elBillingCategoriesFundingSourceApplied, 28);
        sViewsWithIds.put(R.id.txtFundingSource, 29);
        sViewsWithIds.put(R.id.etFundingSource, 30);
        sViewsWithIds.put(R.id.txtFundingType, 31);
        sViewsWithIds.put(R.id.etFundingType, 32);
        sViewsWithIds.put(R.id.txtFundingStartDate, 33);
        sViewsWithIds.put(R.id.etFundingStartDate, 34);
        sViewsWithIds.put(R.id.txtFundingEndDate, 35);
        sViewsWithIds.put(R.id.etFundingEndDate, 36);
        sViewsWithIds.put(R.id.txtFundingRenewalPeriod, 37);
        sViewsWithIds.put(R.id.etFundingRenewalPeriod, 38);
        sViewsWithIds.put(R.id.txtFundingAmount, 39);
        sViewsWithIds.put(R.id.etFundingAmount, 40);
        sViewsWithIds.put(R.id.txtFundingStatus, 41);
        sViewsWithIds.put(R.id.etFundingStatus, 42);
    }

    /**
     * Starting with every bit set makes the binding count as pending from construction. The
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewAdhocBookingDetailsBillingCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks the root views and fills an array of 43 entries, placing each view at
        // the slot chosen by its tag or by the id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 43, sIncludes, sViewsWithIds));
    }
    private ViewAdhocBookingDetailsBillingCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument casts the slot the table or tag assigned; for example bindings[15] is the
        // view with id cardBillingCategoriesCallout. The order must match the base constructor's
        // parameter order, or views land in the wrong fields or a cast fails.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[6]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[4]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[18]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[13]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[28]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[23]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Slots 0 and 1 were matched through their layout tags; clearing those tags once mapping
        // is done leaves the view tags empty.
        this.cardBillingCategories.setTag(null);
        this.contBillingCategoriesHeader.setTag(null);
        // Stores this binding on the root views so that a later lookup of the binding for that
        // view returns this instance.
        setRootTag(roots);
        // Schedules the first binding pass so the header background is applied even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests the mask 0x9, so 0x8 alone is
                // enough to re-read the colour and repaint the header.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value and a 0x1 left
            // by setColorUtil before the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by numeric variable id, and each cast throws if the value has the wrong type.
        // An id not listed here changes nothing and returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (70 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.obveno.obveno_v2.ui.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            // Bit 0x1 marks the colour utility as changed. OR-ing keeps any bit already pending,
            // such as 0x8 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id that setVariable routes to this setter, then
        // requests a rebind so executeBindings repaints the header.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHeaderName(java.lang.String headerName) {
        // No dirty bit is set and no rebind is requested, so changing the header name does not by
        // itself update any view.
        this.mHeaderName = headerName;
    }
    @Override
    public void setViewModel(com.obveno.obveno_v2.ui.base.BaseViewModel viewModel) {
        // As with the header name, storing the view model neither marks the binding dirty nor
        // schedules a pass.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observed field can report a
        // change here, and false means no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mColorUtilTERTIARYCOLOR = null;
        int androidDatabindingViewBindingAdapterBindBackgroundTintColor0 = 0;
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        // 0x9L: colorUtil changed or a full rebind was requested
        if ((dirtyFlags & 0x9L) != 0) {
                // Example: after invalidateAll, dirtyFlags is 0x8 and 0x8 & 0x9 = 0x8, so this
                // block runs; after setColorUtil alone it is 0x1 and 0x1 & 0x9 = 0x1, so it also
                // runs. The string must be in a form Color.parseColor accepts, such as "#RRGGBB",
                // or parseColor throws.
                if (colorUtil != null) {
                    // read colorUtil.TERTIARY_COLOR
                    mColorUtilTERTIARYCOLOR = colorUtil.getTERTIARY_COLOR();
                }
                // read android.graphics.Color.parseColor(colorUtil.TERTIARY_COLOR)
                androidDatabindingViewBindingAdapterBindBackgroundTintColor0 = android.graphics.Color.parseColor(mColorUtilTERTIARYCOLOR);
        }
        // Uses the same mask as the block above, so the background is set only in passes that
        // computed the colour. convertColorToDrawable wraps the int colour in a drawable for
        // setBackground.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contBillingCategoriesHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(androidDatabindingViewBindingAdapterBindBackgroundTintColor0));
        }
    }
}
