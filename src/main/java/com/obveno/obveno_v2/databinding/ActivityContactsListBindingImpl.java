/*
 * Implements the contacts list binding by nesting two child bindings, the search view (index 1)
 * and a loading view (index 2), inside the root ConstraintLayout, plus the RecyclerView (index 3).
 * Setters mark dirty bits: 0x2 for the show flag and 0x4 for the message, with 0x8 for a full
 * refresh. executeBindings forwards only the changed values to the loading child and sets the
 * search hint on a full refresh. It then always runs pending bindings on both children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all also apply to the children, so the
 * parent and its includes stay in step.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityContactsListBindingImpl extends ActivityContactsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the number of binding slots. Both includes sit directly inside the root
        // view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"custom_search_view", "loading_view_common"},
            new int[] {1, 2},
            new int[] {com.obveno.obveno_v2.R.layout.custom_search_view,
                com.obveno.obveno_v2.R.layout.loading_view_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expression, so it is found by its id and stored at slot 3.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obveno.obveno_v2.databinding.LoadingViewCommonBinding mboundView01;

    public ActivityContactsListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for watching the search child binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.CustomSearchViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.contSearchContact);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obveno.obveno_v2.databinding.LoadingViewCommonBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask tested in executeBindings (0x8, 0xc, 0xa), so one
                // bit refreshes the hint, the message and the show flag.
                mDirtyFlags = 0x8L;
        }
        contSearchContact.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so callers see the whole tree as unsettled until
        // both children are bound.
        if (contSearchContact.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setToShowProgress((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setProgressMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToShowProgress(@Nullable java.lang.Boolean ToShowProgress) {
        this.mToShowProgress = ToShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setProgressMsg(@Nullable java.lang.String ProgressMsg) {
        this.mProgressMsg = ProgressMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contSearchContact.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind, and that pass runs
        // executeBindingsOn for the search child.
        switch (localFieldId) {
            case 0 :
                return onChangeContSearchContact((com.obveno.obveno_v2.databinding.CustomSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContSearchContact(com.obveno.obveno_v2.databinding.CustomSearchViewBinding contSearchContact, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id from the search child is ignored.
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
        // localize variables for thread safety
        // toShowProgress
        java.lang.Boolean toShowProgress = mToShowProgress;
        // progressMsg
        java.lang.String progressMsg = mProgressMsg;

        if ((dirtyFlags & 0x8L) != 0) {

            this.contSearchContact.setSearchHint(getRoot().getResources().getString(R.string.str_search_contact_name));
        }
        // Example: after setProgressMsg alone the flags are 0x4, so 0x4 & 0xc is nonzero and the
        // message is pushed, while 0x4 & 0xa and 0x4 & 0x8 are zero, so the show flag and the hint
        // are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setLoadingMsg(progressMsg);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setToShow(toShowProgress);
        }
        // Children are bound last, after they have received the new values, so the loading view
        // renders the message and flag set just above.
        executeBindingsOn(contSearchContact);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contSearchContact
        flag 1 (0x2L): toShowProgress
        flag 2 (0x4L): progressMsg
        flag 3 (0x8L): null
    flag mapping end*/
}
