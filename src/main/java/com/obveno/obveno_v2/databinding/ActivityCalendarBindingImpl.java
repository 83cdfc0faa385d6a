/*
 * Implements the calendar binding: it sorts the layout's views into 40 numbered slots, hands them
 * to the abstract parent, and drives two bindings, a title text taken from the view-mode string
 * and a click handler on the view-as button. Setters record a dirty bit under the object's lock
 * and request a rebind; executeBindings takes the bits and applies only the bindings whose masks
 * they hit. The click listener is wrapped in one lazily created OnClickListenerImpl that is reused
 * on every rebind and forwards clicks to whichever listener was set last.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 0 to 2 are absent from this table; the constructor reads them as the root,
        // btnViewAs and txtTitle, the three views whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.contHeader, 5);
        sViewsWithIds.put(R.id.cvHeaderBackground, 6);
        sViewsWithIds.put(R.id.viewImgPlacement, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cvHeaderBackgroundCopy, 9);
        sViewsWithIds.put(R.id.imgUser, 10);
        sViewsWithIds.put(R.id.txtTitleCopy, 11);
        sViewsWithIds.put(R.id.txtDate, 12);
        sViewsWithIds.put(R.id.cvCount, 13);
        sViewsWithIds.put(R.id.txtCount, 14);
        sViewsWithIds.put(R.id.offlineSyncView, 15);
        sViewsWithIds.put(R.id.txtOfflineDataReminder, 16);
        sViewsWithIds.put(R.id.btnSync, 17);
        sViewsWithIds.put(R.id.txtCancel, 18);
        sViewsWithIds.put(R.id.rvCalendar, 19);
        sViewsWithIds.put(R.id.contEmpty, 20);
        sViewsWithIds.put(R.id.btnHome, 21);
        sViewsWithIds.put(R.id.cvHome, 22);
        sViewsWithIds.put(R.id.contTimesheetToggle, 23);
        sViewsWithIds.put(R.id.isTimeLogSwitch, 24);
        sViewsWithIds.put(R.id.contActionBarBtn, 25);
        sViewsWithIds.put(R.id.txtTitleCalendar, 26);
        sViewsWithIds.put(R.id.iconArrow, 27);
        sViewsWithIds.put(R.id.btnToday, 28);
        sViewsWithIds.put(R.id.iconCalendar, 29);
        sViewsWithIds.put(R.id.contLoading, 30);
        sViewsWithIds.put(R.id.txtLoading, 31);
        sViewsWithIds.put(R.id.contProgressBar, 32);
        sViewsWithIds.put(R.id.contFab, 33);
        sViewsWithIds.put(R.id.contFabExpand, 34);
        sViewsWithIds.put(R.id.fabMore, 35);
        sViewsWithIds.put(R.id.fabAddTask, 36);
        sViewsWithIds.put(R.id.fabLeave, 37);
        sViewsWithIds.put(R.id.fabCurrentBooking, 38);
        sViewsWithIds.put(R.id.fabClockInOut, 39);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created on the first rebind with a non-null listener and reused afterwards; only its
     * delegate changes.
     */
    private OnClickListenerImpl mViewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: indices 0 to 39, filled by mapBindings from the tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[33]
            , (com.obveno.obveno_v2.widget.expandable_fab.ExpandableFabLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[13]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[6]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[9]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[22]
            , (com.obveno.obveno_v2.widget.expandable_fab.FabOption) bindings[36]
            , (com.obveno.obveno_v2.widget.expandable_fab.FabOption) bindings[39]
            , (com.obveno.obveno_v2.widget.expandable_fab.FabOption) bindings[38]
            , (com.obveno.obveno_v2.widget.expandable_fab.FabOption) bindings[37]
            , (com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the three expression-bound views once they are in their slots.
        this.btnViewAs.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so the next
                // pass sets both the listener and the title.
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (142 == variableId) {
            setViewCalendarAsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (141 == variableId) {
            setViewCalendarAs((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCalendarAsClickListener(@Nullable android.view.View.OnClickListener ViewCalendarAsClickListener) {
        this.mViewCalendarAsClickListener = ViewCalendarAsClickListener;
        synchronized(this) {
            // Bit 0x1 hits mask 0x5 only, so the title is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setViewCalendarAs(@Nullable java.lang.String ViewCalendarAs) {
        this.mViewCalendarAs = ViewCalendarAs;
        synchronized(this) {
            // Bit 0x2 hits mask 0x6 only, so the listener is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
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
            // Reading and clearing in one locked step keeps bits set by later setters for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCalendarAsClickListener = mViewCalendarAsClickListener;
        java.lang.String viewCalendarAs = mViewCalendarAs;
        // Stays null when the stored listener is null, so the button then gets
        // setOnClickListener(null) and loses its handler.
        android.view.View.OnClickListener viewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // With listener L, the wrapper is created if absent, given L through setValue, and
            // installed; a later listener M reuses the same wrapper.
            if (viewCalendarAsClickListener != null) {
                // read viewCalendarAsClickListener::onClick
                viewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener = (((mViewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener).setValue(viewCalendarAsClickListener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnViewAs.setOnClickListener(viewCalendarAsClickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Mask 0x6 is viewCalendarAs (0x2) plus full invalidation (0x4); with only 0x1 dirty, 0x1
        // & 0x6 is 0 and the text is left as is.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null string is passed on to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewCalendarAs);
        }
    }
    /**
     * Keeps one forwarding object on the button, so changing the delegate needs no new listener
     * instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null delegate lets the caller install no listener instead of a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate stored by the most recent setValue call.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCalendarAsClickListener
        flag 1 (0x2L): viewCalendarAs
        flag 2 (0x4L): null
    flag mapping end*/
}
