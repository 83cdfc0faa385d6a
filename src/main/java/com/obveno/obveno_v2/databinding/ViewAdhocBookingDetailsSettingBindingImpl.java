/*
 * Builds the binding for the booking details setting layout. A static table maps view ids to slot
 * numbers, mapBindings fills a 45-slot array from the inflated views, and the constructor passes
 * fixed slots to the parent's public fields while keeping six more linear layouts privately.
 * Variables arrive through setVariable or the direct setters, which only store them. Rebinding
 * runs off the mDirtyFlags mask, which is guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings copies
 * it and clears it without writing to any view.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ViewAdhocBookingDetailsSettingBindingImpl extends ViewAdhocBookingDetailsSettingBinding {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array, covering slots 8 through 44 with one
        // view each. Slots 0 to 7 are absent and are filled from the views' tags. For example,
        // R.id.cbSleepover goes to slot 8, and the constructor reads bindings[8] as the
        // cbSleepover argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSleepover, 8);
        sViewsWithIds.put(R.id.txtCbSleepover, 9);
        sViewsWithIds.put(R.id.cbIfCancelPayAnyway, 10);
        sViewsWithIds.put(R.id.txtCbIfCancelPayAnyway, 11);
        sViewsWithIds.put(R.id.cbUseDefaultFundingSource, 12);
        sViewsWithIds.put(R.id.txtCbUseDefaultFundingSource, 13);
        sViewsWithIds.put(R.id.cbExternalDelivered, 14);
        sViewsWithIds.put(R.id.txtCbExternalDelivered, 15);
        sViewsWithIds.put(R.id.cbIfCancelBillAnyway, 16);
        sViewsWithIds.put(R.id.txtCbIfCancelBillAnyway, 17);
        sViewsWithIds.put(R.id.txtRequiredBreakDuration, 18);
        sViewsWithIds.put(R.id.etRequiredBreakDuration, 19);
        sViewsWithIds.put(R.id.llBreakType, 20);
        sViewsWithIds.put(R.id.txtBreakType, 21);
        sViewsWithIds.put(R.id.etBreakType, 22);
        sViewsWithIds.put(R.id.llExternalContactName, 23);
        sViewsWithIds.put(R.id.txtExternalContactName, 24);
        sViewsWithIds.put(R.id.etExternalContactName, 25);
        sViewsWithIds.put(R.id.llExternalContactPhone, 26);
        sViewsWithIds.put(R.id.txtExternalContactPhone, 27);
        sViewsWithIds.put(R.id.etExternalContactPhone, 28);
        sViewsWithIds.put(R.id.llExternalContactEmail, 29);
        sViewsWithIds.put(R.id.txtExternalContactEmail, 30);
        sViewsWithIds.put(R.id.etExternalContactEmail, 31);
        sViewsWithIds.put(R.id.llExternalInvoiceNumber, 32);
        sViewsWithIds.put(R.id.txtExternalInvoiceNumber, 33);
        sViewsWithIds.put(R.id.etExternalInvoiceNumber, 34);
        sViewsWithIds.put(R.id.llExternalInvoiceDate, 35);
        sViewsWithIds.put(R.id.txtExternalInvoiceDate, 36);
        sViewsWithIds.put(R.id.etExternalInvoiceDate, 37);
        sViewsWithIds.put(R.id.llExternalInvoiceReceived, 38);
        sViewsWithIds.put(R.id.txtExternalInvoiceReceived, 39);
        sViewsWithIds.put(R.id.etExternalInvoiceReceived, 40);
        sViewsWithIds.put(R.id.txtSleepoverStartTime, 41);
        sViewsWithIds.put(R.id.etSleepoverStartTime, 42);
        sViewsWithIds.put(R.id.txtSleepoverDuration, 43);
        sViewsWithIds.put(R.id.etSleepoverDuration, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Together with mboundView0, these hold slots 0 to 5. They are private, with no public field
     * or getter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ViewAdhocBookingDetailsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 45 is one more than the highest index used, 44. A smaller value would
        // leave the etSleepoverDuration lookup outside the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 45, sIncludes, sViewsWithIds));
    }
    private ViewAdhocBookingDetailsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds or a layout tag assigned to that view. For
        // example, bindings[14] is passed as cbExternalDelivered because R.id.cbExternalDelivered
        // was put at 14. The order of the arguments must follow the parent constructor's parameter
        // list exactly.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            );
        // Views filled by tag (slots 0 to 7) have their tags reset to null once their slot is
        // captured, which leaves the tag free for other use.
        this.llExternalDeliveries.setTag(null);
        this.llSleepover.setTag(null);
        // Assigned after super because these fields belong to this class and not to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding, so that a later bind or DataBindingUtil.getBinding on
        // the same view returns this instance.
        setRootTag(roots);
        // Runs last so that the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set all bits by the time the constructor calls
                // this. Either value is non-zero, so hasPendingBindings returns true until
                // executeBindings clears the mask.
                mDirtyFlags = 0x4L;
        }
        // Asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the value read here is never
        // a mask that is halfway through a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id of 70 goes to setHeaderName and 143 goes to setViewModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (70 == variableId) {
            setHeaderName((String) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.obveno.obveno_v2.ui.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderName(@Nullable String HeaderName) {
        // Only stores the value; no rebind is requested, so the views are not refreshed by this
        // call.
        this.mHeaderName = HeaderName;
    }

    public void setViewModel(@Nullable com.obveno.obveno_v2.ui.base.BaseViewModel ViewModel) {
        // Only stores the value, with no rebind request; the parent's getViewModel reads it back.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because the constructor registered 0 local fields to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one synchronized block, so an invalidateAll from another
        // thread takes effect either before the copy or after the clear, and is never overwritten
        // in between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
