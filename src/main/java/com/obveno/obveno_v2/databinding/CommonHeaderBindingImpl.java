/*
 * Implements the header binding by recording changed values as bits in a mask and updating only
 * the affected views when the library runs executeBindings. Bit 0x1 marks the app bar height, 0x4
 * the back-button flag and 0x10 a full refresh. The header name and view model are only stored for
 * their getters. Construction locates the views, sets the full-refresh bit and requests a rebind,
 * so the first pass both sizes the header and sets the back button's visibility.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.base.BaseViewModel;
import com.obveno.obveno_v2.widget.CircleView;

public class CommonHeaderBindingImpl extends CommonHeaderBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; only these three views are found by id,
        // while slots 0 and 1 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvHeaderBackground, 2);
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.action_button_container, 4);
    }

    public CommonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the header root, 1 the back button, and 2 to 4 the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CircleView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Clears the tags used to locate these two views so they are not read as binding markers
        // later.
        this.btnBack.setTag(null);
        this.contHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit alone, which both view
                // updates in executeBindings test for.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for an id this layout does not declare, so a caller can tell the variable was
     * not taken; a value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAppbarHeight((Float) variable);
        }
        else if (70 == variableId) {
            setHeaderName((String) variable);
        }
        else if (72 == variableId) {
            setHideBackButton((Boolean) variable);
        }
        else if (143 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the height, sets bit 0x1, notifies observers of property 4 and schedules a rebind;
     * the header is resized on the next executeBindings, not here.
     */
    public void setAppbarHeight(@Nullable Float AppbarHeight) {
        this.mAppbarHeight = AppbarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setHeaderName(@Nullable String HeaderName) {
        this.mHeaderName = HeaderName;
    }
    /**
     * Same pattern as the height setter, with bit 0x4 and property 72.
     */
    public void setHideBackButton(@Nullable Boolean HideBackButton) {
        this.mHideBackButton = HideBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float appbarHeight = mAppbarHeight;
        float appbarHeightFloat0 = 0f;
        int hideBackButtonViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideBackButton = false;
        boolean appbarHeightIsZero = false;
        java.lang.Boolean hideBackButton = mHideBackButton;

        // Example: a null or 0f height unboxes to 0f and is replaced by the collapsed-height
        // dimension in pixels, while 120f passes through unchanged as 120f.
        if ((dirtyFlags & 0x11L) != 0) {



                // read appbarHeight
                appbarHeightFloat0 = androidx.databinding.ViewDataBinding.safeUnbox(appbarHeight);


                // read appbarHeight == 0.0f
                appbarHeightIsZero = appbarHeightFloat0 == 0.0f;
            if((dirtyFlags & 0x11L) != 0) {
                if(appbarHeightIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read appbarHeight == 0.0f ? @dimen/dimen_header_default_height_collapsed : appbarHeight
                appbarHeightFloat0 = appbarHeightIsZero ? this.contHeader.getResources().getDimension(R.dimen.dimen_header_default_height_collapsed) : appbarHeightFloat0;
        }
        // Null unboxes to false, so the back button stays VISIBLE unless the flag is explicitly
        // true, which gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hideBackButton)
                androidxDatabindingViewDataBindingSafeUnboxHideBackButton = androidx.databinding.ViewDataBinding.safeUnbox(hideBackButton);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideBackButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hideBackButton) ? View.GONE : View.VISIBLE
                hideBackButtonViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideBackButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnBack.setVisibility(hideBackButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The resolved height goes to the app's setLayoutHeight adapter on the header root.
            com.obveno.obveno_v2.util.BindingAdapters.setLayoutHeight(this.contHeader, appbarHeightFloat0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
