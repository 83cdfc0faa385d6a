/*
 * Binds the base activity layout, whose root includes a shared header layout and a FrameLayout
 * container, and passes two values down to the header's own binding: a hide-back-button flag and a
 * header name. Each setter stores its value, sets a bit in mDirtyFlags under the object's lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits,
 * pushes only the changed values into the header binding, then runs the header's pending bindings
 * straight away. Lifecycle owner and full invalidation are forwarded to the header, so both
 * bindings stay in step.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included header binding, 2 the container; the
        // include entry puts common_header into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.obveno.obveno_v2.R.layout.common_header});
        // Maps the container's view id to slot 2, so mapBindings places that FrameLayout at
        // bindings[2] for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the header as a contained binding, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.commonHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; both masks in executeBindings (0xc and 0xa) contain
                // it, so after this call both values are pushed again.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, otherwise its own views would keep stale values.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, since executeBindings runs
        // it.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (72 == variableId) {
            setHideBackButton((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideBackButton(@Nullable java.lang.Boolean HideBackButton) {
        this.mHideBackButton = HideBackButton;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0xa in executeBindings, so only the header's back-button
            // setter runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            // Bit 0x4 is matched by mask 0xc, so only the header name is pushed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header must observe with the same owner as this binding.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((com.obveno.obveno_v2.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.obveno.obveno_v2.databinding.CommonHeaderBinding CommonHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; bit 0x1 is in neither mask, so that
        // pass only re-executes the header via executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideBackButton = mHideBackButton;
        java.lang.String headerName = mHeaderName;
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.commonHeader.setHideBackButton(hideBackButton);
        }
        executeBindingsOn(commonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): hideBackButton
        flag 2 (0x4L): headerName
        flag 3 (0x8L): null
    flag mapping end*/
}
