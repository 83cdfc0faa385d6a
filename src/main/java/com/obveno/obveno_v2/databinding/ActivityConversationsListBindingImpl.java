/*
 * Implements the conversations list binding. It maps the inflated view tree into an array of
 * views, keeps a bitmask of which bindable values changed, and in executeBindings pushes only the
 * changed ones onto the add button and the included loading view. Each setter stores its value,
 * sets one bit, notifies observers and asks for a rebind, while invalidateAll sets a separate bit
 * that makes every branch run. The included LoadingViewCommonBinding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this binding, so the two stay in
 * step.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConversationsListBindingImpl extends ActivityConversationsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: 0 root, 1 inner container, 2 add button, 3 included loading
        // binding, 4 list; slot 1 hosts the include of loading_view_common whose binding lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"loading_view_common"},
            new int[] {3},
            new int[] {com.obveno.obveno_v2.R.layout.loading_view_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list carries no bound expression, so it is located by its id into slot 4.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.list, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.obveno.obveno_v2.databinding.LoadingViewCommonBinding mboundView11;
    // variables
    @Nullable
    private OnClickListenerImpl mAddClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * the all-values bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityConversationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags on the bound views are cleared once they have been mapped.
        this.fabAdd.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obveno.obveno_v2.databinding.LoadingViewCommonBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all three values, nulls
        // included, onto the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0xc,
                // 0xa and 0x9 all include it), so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included binding is refreshed as a whole at the same time.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unmatched id returns false so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (136 == variableId) {
            setToShowProgress((Boolean) variable);
        }
        else if (110 == variableId) {
            setProgressMsg((String) variable);
        }
        else if (1 == variableId) {
            setAddClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToShowProgress(@Nullable Boolean ToShowProgress) {
        this.mToShowProgress = ToShowProgress;
        synchronized(this) {
            // Bit 0x1 is tested with mask 0x9, so only setToShow on the loading view reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setProgressMsg(@Nullable String ProgressMsg) {
        this.mProgressMsg = ProgressMsg;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa. Example: after only this call the flags are 0x2; 0x2 & 0xc
            // is 0 and 0x2 & 0xa is 0x2, so only setLoadingMsg runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setAddClickListener(@Nullable android.view.View.OnClickListener AddClickListener) {
        this.mAddClickListener = AddClickListener;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, which rewires the add button's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this binding's lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a fresh bit that the next pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressMsg = mProgressMsg;
        java.lang.Boolean toShowProgress = mToShowProgress;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        android.view.View.OnClickListener addClickListener = mAddClickListener;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null listener the local stays null, and the button's click listener is
                // cleared below.
                if (addClickListener != null) {
                    // read addClickListener::onClick
                    androidViewViewOnClickListener = (((mAddClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mAddClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddClickListenerOnClickAndroidViewViewOnClickListener).setValue(addClickListener));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The button receives the reused wrapper, not the caller's listener; the wrapper
            // delegates each click to the value set last.
            this.fabAdd.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setLoadingMsg(progressMsg);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setToShow(toShowProgress);
        }
        // Runs after the included binding's variables are set, so it applies them in this same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate called by onClick; replaced on each rebind where the listener bit is set.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the button gets no listener at all rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toShowProgress
        flag 1 (0x2L): progressMsg
        flag 2 (0x4L): addClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
