/*
 * Binds the task-list fragment layout, whose root holds a RecyclerView and an included loading
 * view that has its own binding. The two variables, a progress message and a show-progress flag,
 * are not applied to views of this layout. executeBindings forwards them to the included binding's
 * setLoadingMsg and setToShow, then runs that binding's pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included binding, so the
 * two trees refresh and follow the lifecycle together.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binds fragment_all_task_list; the progress message and visibility go to the included loading view.
 */
public class FragmentAllTaskListBindingImpl extends FragmentAllTaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the include at slot 1 sits inside the root at slot 0, is built from
        // loading_view_common and is matched by the include tag loading_view_common.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"loading_view_common"},
            new int[] {1},
            new int[] {R.layout.loading_view_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 2 and becomes the RecyclerView handed to the parent constructor.
        sViewsWithIds.put(R.id.list, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obveno.obveno_v2.databinding.LoadingViewCommonBinding mboundView01;

    public FragmentAllTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAllTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the included layout's binding object rather than a view.
        this.mboundView01 = (com.obveno.obveno_v2.databinding.LoadingViewCommonBinding) bindings[1];
        // Registers the included binding as contained in this one, which is the link the base
        // class uses to manage it together with this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 alone, a bit that both masks in
                // executeBindings include, so the first pass pushes both values to the included
                // binding even while they are still null.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are refreshed from scratch.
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
        // Work queued on the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type throws at the
        // cast.
        if (110 == variableId) {
            setProgressMsg((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setToShowProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressMsg(@Nullable java.lang.String ProgressMsg) {
        this.mProgressMsg = ProgressMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setToShowProgress(@Nullable java.lang.Boolean ToShowProgress) {
        this.mToShowProgress = ToShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's observations use the same lifecycle owner as
        // this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressMsg = mProgressMsg;
        java.lang.Boolean toShowProgress = mToShowProgress;
        // 0x5 is the progressMsg bit or a full refresh, and 0x6 is the toShowProgress bit or a
        // full refresh; for example, flags of 0x2 after only setToShowProgress skip this branch
        // and call setToShow alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setLoadingMsg(progressMsg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setToShow(toShowProgress);
        }
        // Runs the included binding's pending bindings now, so the values just handed to it are
        // applied within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressMsg
        flag 1 (0x2L): toShowProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
