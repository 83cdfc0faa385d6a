/*
 * Binds the create-adhoc screen layout to five variables: a color helper, a loading flag, an
 * attachment color string, a header name and a view model. The static tables give each tagged view
 * or included layout a slot in a 28-entry array, and the constructor casts those slots into the
 * parent's fields and marks everything for a first pass. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under a
 * lock, pushes only the changed values into the headers and eight child bindings, then runs each
 * child's own bindings.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obveno.obveno_v2.R;

/**
 * Holds no view logic of its own beyond copying variables into child bindings and header
 * backgrounds, so every visual rule lives in the bit masks of executeBindings.
 */
public class ActivityCreateAdhocBindingImpl extends ActivityCreateAdhocBinding  {

    /**
     * For each parent slot, records the include tag names, the slots their bindings occupy and
     * their layout resources, so the three arrays in each call must line up position by position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each given a fixed slot from 16 to 27 so
     * the constructor can hand them to the parent as plain fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the slot count passed to mapBindings, covering slots 0 through 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root at slot 0 hosts the header include, whose binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {8},
            new int[] {R.layout.common_header});
        sIncludes.setIncludes(2, 
            new String[] {"view_adhoc_delivery_details"},
            new int[] {9},
            new int[] {R.layout.view_adhoc_delivery_details});
        // Container slot 4 hosts three includes, placed in slots 10, 11 and 12 in the order
        // listed.
        sIncludes.setIncludes(4, 
            new String[] {"view_adhoc_booking_details_setting", "view_adhoc_booking_details_billing_categories", "view_adhoc_booking_details_line_items"},
            new int[] {10, 11, 12},
            new int[] {R.layout.view_adhoc_booking_details_setting, R.layout.view_adhoc_booking_details_billing_categories, R.layout.view_adhoc_booking_details_line_items});
        sIncludes.setIncludes(6, 
            new String[] {"container_common_attachment_field"},
            new int[] {13},
            new int[] {R.layout.container_common_attachment_field});
        // The bottom container at slot 7 holds both the button and the loading includes, which
        // executeBindings toggles against each other.
        sIncludes.setIncludes(7, 
            new String[] {"common_button", "common_loading"},
            new int[] {14, 15},
            new int[] {R.layout.common_button, R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_cont, 16);
        sViewsWithIds.put(R.id.cardDeliveryDetails, 17);
        sViewsWithIds.put(R.id.imgArrowDeliveryDetails, 18);
        sViewsWithIds.put(R.id.elDeliveryDetails, 19);
        sViewsWithIds.put(R.id.cardBookingDetails, 20);
        sViewsWithIds.put(R.id.imgArrowBookingDetails, 21);
        sViewsWithIds.put(R.id.elBookingDetails, 22);
        sViewsWithIds.put(R.id.cardAttachments, 23);
        sViewsWithIds.put(R.id.imgArrowAttachments, 24);
        sViewsWithIds.put(R.id.elAttachments, 25);
        sViewsWithIds.put(R.id.txtWhatsNew, 26);
        sViewsWithIds.put(R.id.etWhatsNew, 27);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Containers at slots 2, 4 and 6 that host includes; they have no id, so they are kept only
     * here to clear their tags.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated view tree and fills the 28-slot array from the two static
     * tables before the private constructor reads it.
     */
    public ActivityCreateAdhocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below depends on the slot numbers fixed in the static block; changing a layout
     * tag or id without updating them breaks the cast.
     */
    private ActivityCreateAdhocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching localFieldId values 0 to 7 handled
        // in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.obveno.obveno_v2.databinding.CommonHeaderBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsBillingCategoriesBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsLineItemsBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[14]
            , (com.obveno.obveno_v2.databinding.ViewAdhocDeliveryDetailsBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[15]
            , (com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsSettingBinding) bindings[10]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[25]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[22]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Registers each child binding with this parent so this binding can drive the child's
        // updates and lifecycle.
        setContainedBinding(this.commonHeader);
        setContainedBinding(this.contAttachments);
        // Views found by tag have their tag cleared after lookup, leaving the tag free for other
        // use.
        this.contAttachmentsHeader.setTag(null);
        setContainedBinding(this.contBookingDetailBookingCategories);
        setContainedBinding(this.contBookingDetailLineItems);
        this.contBookingDetailsHeader.setTag(null);
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contButton);
        setContainedBinding(this.contDeliveryDetails);
        this.contDeliveryDetailsHeader.setTag(null);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contSettingBookingDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the first-pass bit so the first executeBindings writes every value, including the
        // constant label and alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing because bit 0x2000 is part of every
                // mask executeBindings tests, so all value branches run on the next pass.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well so their own views are fully rewritten, not just the
        // values this parent feeds them.
        commonHeader.invalidateAll();
        contDeliveryDetails.invalidateAll();
        contSettingBookingDetail.invalidateAll();
        contBookingDetailBookingCategories.invalidateAll();
        contBookingDetailLineItems.invalidateAll();
        contAttachments.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any child still has pending
        // bindings; the checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (contDeliveryDetails.hasPendingBindings()) {
            return true;
        }
        if (contSettingBookingDetail.hasPendingBindings()) {
            return true;
        }
        if (contBookingDetailBookingCategories.hasPendingBindings()) {
            return true;
        }
        if (contBookingDetailLineItems.hasPendingBindings()) {
            return true;
        }
        if (contAttachments.hasPendingBindings()) {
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
        // Ids are the binding property constants; an unknown id returns false so callers can tell
        // the variable is not part of this layout, while a known id with the wrong value type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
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

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers, request a rebind. For example colorUtil sets 0x100, so only branches masked with
     * 0x2100 run on the next pass.
     */
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's properties react to the new helper before the
        // rebind happens.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets 0x200, which selects only the 0x2200 branches: computing notIsLoading and toggling the
     * button and loading views.
     */
    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Sets 0x400, which only re-sends the color string to the attachments child.
     */
    public void setColor(@Nullable java.lang.String color) {
        this.mColor = color;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets 0x800, which only re-sends the name to the header child.
     */
    public void setHeaderName(@Nullable java.lang.String headerName) {
        this.mHeaderName = headerName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Sets 0x1000, which only re-sends the view model to the header child.
     */
    public void setViewModel(@Nullable com.obveno.obveno_v2.ui.base.BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * The owner is passed to every child so their own observable data follows the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
        contDeliveryDetails.setLifecycleOwner(lifecycleOwner);
        contSettingBookingDetail.setLifecycleOwner(lifecycleOwner);
        contBookingDetailBookingCategories.setLifecycleOwner(lifecycleOwner);
        contBookingDetailLineItems.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the eight children are registered in; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContDeliveryDetails((com.obveno.obveno_v2.databinding.ViewAdhocDeliveryDetailsBinding) object, fieldId);
            case 1 :
                return onChangeContBookingDetailLineItems((com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsLineItemsBinding) object, fieldId);
            case 2 :
                return onChangeCommonHeader((com.obveno.obveno_v2.databinding.CommonHeaderBinding) object, fieldId);
            case 3 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 4 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 5 :
                return onChangeContBookingDetailBookingCategories((com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsBillingCategoriesBinding) object, fieldId);
            case 6 :
                return onChangeContSettingBookingDetail((com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsSettingBinding) object, fieldId);
            case 7 :
                return onChangeContAttachments((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContDeliveryDetails(com.obveno.obveno_v2.databinding.ViewAdhocDeliveryDetailsBinding ContDeliveryDetails, int fieldId) {
        // Field id 0 means the whole child changed, so only that case marks this child's bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContBookingDetailLineItems(com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsLineItemsBinding ContBookingDetailLineItems, int fieldId) {
        // Same rule as the delivery-details handler, marking bit 0x2 for the line-items child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.obveno.obveno_v2.databinding.CommonHeaderBinding CommonHeader, int fieldId) {
        // Same rule, marking bit 0x4 for the header child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        // Same rule, marking bit 0x8 for the button child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Same rule, marking bit 0x10 for the loading child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContBookingDetailBookingCategories(com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsBillingCategoriesBinding ContBookingDetailBookingCategories, int fieldId) {
        // Same rule, marking bit 0x20 for the billing-categories child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContSettingBookingDetail(com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsSettingBinding ContSettingBookingDetail, int fieldId) {
        // Same rule, marking bit 0x40 for the settings child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAttachments(com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding ContAttachments, int fieldId) {
        // Same rule, marking bit 0x80 for the attachments child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared together under the lock, so a setter running on another
        // thread during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so each branch below sees one consistent value even if
        // a setter changes the field mid-pass.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        int colorParseColorColorUtilPRIMARYCOLOR = 0;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String colorUtilPRIMARYCOLOR = null;
        java.lang.String color = mColor;
        java.lang.String headerName = mHeaderName;
        boolean notIsLoading = false;
        java.lang.String colorUtilCTABUTTONCOLOR = null;
        com.obveno.obveno_v2.ui.base.BaseViewModel viewModel = mViewModel;
        int colorParseColorColorUtilCTABUTTONCOLOR = 0;
        // 0x2100 is the color helper bit or the first-pass bit; both parsed colors are computed
        // here and used in the later branch with the same mask.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (colorUtil != null) {
                colorUtilPRIMARYCOLOR = colorUtil.getPRIMARY_COLOR();
                colorUtilCTABUTTONCOLOR = colorUtil.getCTA_BUTTON_COLOR();
            }
            // Color.parseColor reads a hex string such as "#RRGGBB" or "#AARRGGBB" or a known
            // color name into an ARGB int, and throws IllegalArgumentException for anything else.
            colorParseColorColorUtilPRIMARYCOLOR = Color.parseColor(colorUtilPRIMARYCOLOR);
            colorParseColorColorUtilCTABUTTONCOLOR = Color.parseColor(colorUtilCTABUTTONCOLOR);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // safeUnbox turns a null flag into false, so with isLoading unset notIsLoading is true
            // and the button is visible.
            notIsLoading = !ViewDataBinding.safeUnbox(isLoading);
        }
        // The header child receives the name only when bit 0x800 or the first-pass bit is set.
        if ((dirtyFlags & 0x2800L) != 0) {
            commonHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            commonHeader.setViewModel(viewModel);
        }
        // Only the attachments child uses the color string; no other view reads it.
        if ((dirtyFlags & 0x2400L) != 0) {
            contAttachments.setColor(color);
        }
        // Values that never change are written only on the first pass, selected by 0x2000 alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            contAttachments.setTitleTextAlpha(0.5f);
            contButton.setButtonName(getRoot().getResources().getString(R.string.str_save));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // The same primary color fills all three section headers, while the helper itself is
            // forwarded to the two booking-detail children for their own coloring.
            ViewBindingAdapter.setBackground(contAttachmentsHeader, Converters.convertColorToDrawable(colorParseColorColorUtilPRIMARYCOLOR));
            contBookingDetailBookingCategories.setColorUtil(colorUtil);
            contBookingDetailLineItems.setColorUtil(colorUtil);
            ViewBindingAdapter.setBackground(contBookingDetailsHeader, Converters.convertColorToDrawable(colorParseColorColorUtilPRIMARYCOLOR));
            contButton.setButtonColor(colorParseColorColorUtilCTABUTTONCOLOR);
            ViewBindingAdapter.setBackground(contDeliveryDetailsHeader, Converters.convertColorToDrawable(colorParseColorColorUtilPRIMARYCOLOR));
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // the button is shown only while not loading
            contButton.setToShow(notIsLoading);
            // The loading child receives the boxed flag unchanged, so a null value reaches it as
            // null rather than false.
            contLoading.setToShow(isLoading);
        }
        // Children execute after their variables are set above, so each one sees this pass's
        // values in the same frame.
        executeBindingsOn(commonHeader);
        // Runs even when this parent changed nothing, so any pending work inside the
        // delivery-details child is still flushed here.
        executeBindingsOn(contDeliveryDetails);
        executeBindingsOn(contSettingBookingDetail);
        executeBindingsOn(contBookingDetailBookingCategories);
        executeBindingsOn(contBookingDetailLineItems);
        executeBindingsOn(contAttachments);
        // The button child picks up its label, color and visibility from the branches above in
        // this same call.
        executeBindingsOn(contButton);
        // The loading child runs last, after its visibility has been set from the same loading
        // flag that hid or showed the button.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contDeliveryDetails
        flag 1 (0x2L): contBookingDetailLineItems
        flag 2 (0x4L): commonHeader
        flag 3 (0x8L): contButton
        flag 4 (0x10L): contLoading
        flag 5 (0x20L): contBookingDetailBookingCategories
        flag 6 (0x40L): contSettingBookingDetail
        flag 7 (0x80L): contAttachments
        flag 8 (0x100L): colorUtil
        flag 9 (0x200L): isLoading
        flag 10 (0x400L): color
        flag 11 (0x800L): headerName
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
