/*
 * Concrete binding for activity_people: it locates its views once, then updates the filter label
 * and the click listener on the filter container only when needed. Setters store a value, set a
 * bit in mDirtyFlags under the object's lock and request a rebind. executeBindings later copies
 * and clears those bits and updates only the views whose bits are set. One cached wrapper forwards
 * clicks to the listener assigned most recently, so changing the listener does not create new
 * wrapper objects.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityPeopleBindingImpl extends ActivityPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 0 to 2 (root,
        // contFilter, tvFilterItem) are not listed and are located by mapBindings through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contHeader, 3);
        sViewsWithIds.put(R.id.cvHeaderBackground, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.imgUser, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.iconArrow, 8);
        sViewsWithIds.put(R.id.tilSearch, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.btnClear, 11);
        sViewsWithIds.put(R.id.contList, 12);
        sViewsWithIds.put(R.id.rvPeople, 13);
        sViewsWithIds.put(R.id.btnHome, 14);
        sViewsWithIds.put(R.id.cvHome, 15);
        sViewsWithIds.put(R.id.contLoading, 16);
        sViewsWithIds.put(R.id.txtLoading, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached click wrapper, created on the first pass that has a non-null listener and reused on
     * later passes.
     */
    private ActivityPeopleBindingImpl.OnClickListenerImpl mFilterClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slot 0 for the root plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[4]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the three views located by tag, now that each one is held in a field.
        this.contFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterItem.setTag(null);
        // Records this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets only flag 2, which matches both masks in executeBindings, so the first pass writes
        // the label and the listener even if no setter was called.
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
            // Any bit set means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (60 == variableId) {
            setFilterName((String) variable);
        }
        else if (59 == variableId) {
            setFilterClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterName(@Nullable String FilterName) {
        this.mFilterName = FilterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 60 changed; requestRebind then schedules
        // executeBindings and does not run it immediately.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFilterClickListener(@Nullable android.view.View.OnClickListener FilterClickListener) {
        this.mFilterClickListener = FilterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener filterClickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String filterName = mFilterName;
        android.view.View.OnClickListener filterClickListener = mFilterClickListener;

        // Mask 0x6 matches flag 1 or flag 2. For example, after only setFilterName the flags are
        // 0x1: 0x1 & 0x6 is 0, so the listener is left alone, and 0x1 & 0x5 is 1, so the text is
        // updated.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null listener skips the wrapper, so the local value stays null and contFilter
                // has its click listener removed below.
                if (filterClickListener != null) {
                    // reuse the cached wrapper and point it at the current listener
                    filterClickListenerOnClickAndroidViewViewOnClickListener = (((mFilterClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mFilterClickListenerOnClickAndroidViewViewOnClickListener = new ActivityPeopleBindingImpl.OnClickListenerImpl()) : mFilterClickListenerOnClickAndroidViewViewOnClickListener).setValue(filterClickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.contFilter.setOnClickListener(filterClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 matches flag 0 or flag 2; a null filterName is passed on to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterItem, filterName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value makes the caller install no listener, rather than a
         * wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When the wrapper is attached from executeBindings, setValue has only been called
            // with a non-null listener, so value is set here.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterName
        flag 1 (0x2L): filterClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
