/*
 * Fills a client-leave row from a ClientLeave, a colour string and an admin flag. The title comes
 * from reason and the description from comment, a loading animation follows the leave's loading
 * state, the delete button depends on admin and loading, and the colour becomes icon tint and
 * button text colour. Each setter records a dirty bit and requests a rebind. executeBindings takes
 * the bits and recomputes only the values whose inputs changed, setting higher bits on its local
 * copy to record which branch of a condition was taken. No observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ClientLeaveItemBindingImpl extends ClientLeaveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cont_content, cont_action_btn and divider are found by id and placed at indices 9, 10
        // and 11 of the 12-slot bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cont_content, 9);
        sViewsWithIds.put(R.id.cont_action_btn, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 clientLeave, 0x2 color, 0x4 isAdmin, 0x8 everything. Bits above 0x8 are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ClientLeaveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClientLeaveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings read to find these views.
        this.contDeleteBtn.setTag(null);
        this.iconArrow.setTag(null);
        this.iconDelete.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionBtn.setTag(null);
        this.tvDeleteBtn.setTag(null);
        this.tvGoalDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 21, 23 and 80 match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (21 == variableId) {
            setClientLeave((com.obveno.obveno_v2.data.remote.responses.ClientLeave) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setIsAdmin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClientLeave(@Nullable com.obveno.obveno_v2.data.remote.responses.ClientLeave ClientLeave) {
        this.mClientLeave = ClientLeave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(@Nullable java.lang.Boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.data.remote.responses.ClientLeave clientLeave = mClientLeave;
        int contDeleteBtnVisibilityGone = 0;
        int iconArrowIsAdminVisibleInt = 0;
        java.lang.String comment = null;
        int loadingVisibleGone = 0;
        java.lang.String color = mColor;
        java.lang.String reason = null;
        java.lang.Boolean isAdmin = mIsAdmin;
        boolean isLoading = false;
        boolean isAdminBoolean = false;

        // 0x9 means clientLeave changed or everything is invalid. A null clientLeave leaves
        // comment and reason null and isLoading false, so both texts clear and the loading view
        // becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (clientLeave != null) {
                    // read clientLeave.comment
                    comment = clientLeave.getComment();
                    // read clientLeave.reason
                    reason = clientLeave.getReason();
                    // read clientLeave.isLoading()
                    isLoading = clientLeave.isLoading();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read clientLeave.isLoading() ? View.VISIBLE : View.GONE
                loadingVisibleGone = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd covers clientLeave, isAdmin and everything. safeUnbox turns a null isAdmin into
        // false, so null counts as not admin. isAdminBoolean holds the negation: true means not
        // admin and records 0x20, while an admin records 0x10.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !safeUnbox(isAdmin)
                isAdminBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isAdmin);
            if((dirtyFlags & 0xdL) != 0) {
                if(isAdminBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This block runs only for an admin (bit 0x10). isLoading is read again because the pass
        // may come from setIsAdmin alone, and in that case the 0x9 block above never read it.
        if ((dirtyFlags & 0x10L) != 0) {

                if (clientLeave != null) {
                    // read clientLeave.isLoading()
                    isLoading = clientLeave.isLoading();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read clientLeave.isLoading() ? View.INVISIBLE : View.VISIBLE
                iconArrowIsAdminVisibleInt = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Worked cases: an admin with a loading leave gives INVISIBLE, an admin with a leave that
        // is not loading gives VISIBLE, and a non-admin gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                // the delete button is only shown to admins
                contDeleteBtnVisibilityGone = ((!isAdminBoolean) ? (iconArrowIsAdminVisibleInt) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.contDeleteBtn.setVisibility(contDeleteBtnVisibilityGone);
        }
        // After setColor alone, dirtyFlags is 0x2. That misses masks 0x9 and 0xd, so only these
        // four colour calls run and the texts and visibility stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconArrow, color);
            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.iconDelete, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvActionBtn, color);
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.tvDeleteBtn, color);
        }
        // The loading visibility and both texts use values read in the first block under this same
        // mask.
        if ((dirtyFlags & 0x9L) != 0) {
            this.loading.setVisibility(loadingVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDesc, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, reason);
        }
    }
}
