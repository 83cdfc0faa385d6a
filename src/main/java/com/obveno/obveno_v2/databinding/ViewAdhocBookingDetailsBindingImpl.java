/*
 * Binds the booking-details layout, resolving 44 view slots at construction. Thirty-two of them go
 * to the base class fields, and twelve LinearLayouts without ids are kept in private fields. The
 * header name and view model can be stored through setVariable or the setters, but no view reads
 * them. executeBindings only takes and clears the dirty flags, so a binding pass changes no view.
 * invalidateAll and the constructor only set a pending bit that the next pass clears.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ViewAdhocBookingDetailsBindingImpl extends ViewAdhocBookingDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives no include information.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 43 are found by view id through this table. Slots 0 to 13 are found through
     * their layout tags. Together that gives the 44 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtClient, 14);
        sViewsWithIds.put(R.id.etClient, 15);
        sViewsWithIds.put(R.id.txtService, 16);
        sViewsWithIds.put(R.id.etService, 17);
        sViewsWithIds.put(R.id.txtName, 18);
        sViewsWithIds.put(R.id.etName, 19);
        sViewsWithIds.put(R.id.txtSkills, 20);
        sViewsWithIds.put(R.id.etSkills, 21);
        sViewsWithIds.put(R.id.txtFormFormats, 22);
        sViewsWithIds.put(R.id.etFormFormats, 23);
        sViewsWithIds.put(R.id.txtGoals, 24);
        sViewsWithIds.put(R.id.etGoals, 25);
        sViewsWithIds.put(R.id.txtTasks, 26);
        sViewsWithIds.put(R.id.etTasks, 27);
        sViewsWithIds.put(R.id.txtInstructions, 28);
        sViewsWithIds.put(R.id.etInstructions, 29);
        sViewsWithIds.put(R.id.txtAllocatedTo, 30);
        sViewsWithIds.put(R.id.etAllocatedTo, 31);
        sViewsWithIds.put(R.id.txtDate, 32);
        sViewsWithIds.put(R.id.etDate, 33);
        sViewsWithIds.put(R.id.txtStartTime, 34);
        sViewsWithIds.put(R.id.etStartTime, 35);
        sViewsWithIds.put(R.id.txtDuration, 36);
        sViewsWithIds.put(R.id.etDuration, 37);
        sViewsWithIds.put(R.id.contStartLocationHeader, 38);
        sViewsWithIds.put(R.id.imgArrowStartLocation, 39);
        sViewsWithIds.put(R.id.elStartLocation, 40);
        sViewsWithIds.put(R.id.contEndLocationHeader, 41);
        sViewsWithIds.put(R.id.imgArrowEndLocation, 42);
        sViewsWithIds.put(R.id.elEndLocation, 43);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayouts in slots 0 to 11 have no view ids, so these private fields are the only
     * references to them, named by slot number.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;

    /**
     * Starting with every bit set makes the binding count as pending until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ViewAdhocBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills an array of 44 entries by tag and by the id table above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 44, sIncludes, sViewsWithIds));
    }
    private ViewAdhocBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument casts the slot the tag or id table assigned, in the base constructor's
        // parameter order. For example, bindings[13] is cardEndLocation and bindings[12] is
        // cardStartLocation; these two are found by tag rather than by id.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[38]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[43]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // These two cards and the twelve LinearLayouts were matched through their layout tags.
        // Clearing the tags once mapping is done leaves them empty.
        this.cardEndLocation.setTag(null);
        this.cardStartLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root views so that a later lookup for them returns this
        // instance.
        setRootTag(roots);
        // Schedules a first pass. Because executeBindings binds nothing here, that pass only
        // clears the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. executeBindings tests no mask, so the bit
                // only marks the binding as pending until the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the two listed ids are accepted, and each cast throws if the value has the wrong
        // type. Any other id leaves state unchanged and returns false.
        boolean variableSet = true;
        if (70 == variableId) {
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
    public void setHeaderName(java.lang.String headerName) {
        // No dirty bit is set and no rebind is requested, so storing a new header name does not by
        // itself update any view.
        this.mHeaderName = headerName;
    }
    @Override
    public void setViewModel(com.obveno.obveno_v2.ui.base.BaseViewModel viewModel) {
        // As with the header name, this only stores the reference, and getViewModel in the base
        // class returns it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observed field reports here,
        // and false means no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock is all this pass does. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
