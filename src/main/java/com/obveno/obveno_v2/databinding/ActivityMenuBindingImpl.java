/*
 * Binds the menu screen's drawer layout. A static table maps 45 view ids and one included loading
 * layout to slots in a 48-entry array, and the constructor hands those views to the base class. A
 * bit mask of dirty flags records what must be pushed on the next pass. setIsLoading sets a bit
 * and requests a rebind; executeBindings then clears the mask under a lock, forwards the loading
 * value to the included binding and runs that binding's own pass. Invalidation, pending-work
 * checks and the lifecycle owner are passed on to the included binding as well.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.AppScrollView;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    /**
     * Tells mapBindings which slots of the bindings array are filled by included layouts rather
     * than plain views; it is read when the constructor runs.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 48 must match the count given to mapBindings, since slots 0 to 47 are all used.
        // Slot 0 is the root, 1 the container of the include, 2 the included loading binding, and
        // 3 to 47 the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Registers common_loading as included under the view at slot 1, with its binding placed
        // at slot 2; the constructor later casts slot 2 to CommonLoadingBinding.
        sIncludes.setIncludes(1, 
            new String[] {"common_loading"},
            new int[] {2},
            new int[] {R.layout.common_loading});
        // Maps each layout id to its array slot. Slots 0 to 2 are absent here: 0 and 1 have their
        // tags reset in the constructor, and 2 comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtLoading, 3);
        sViewsWithIds.put(R.id.contBody, 4);
        sViewsWithIds.put(R.id.btnNav, 5);
        sViewsWithIds.put(R.id.cvHome, 6);
        sViewsWithIds.put(R.id.contLottieHeader, 7);
        sViewsWithIds.put(R.id.logoLl, 8);
        sViewsWithIds.put(R.id.logoIv, 9);
        sViewsWithIds.put(R.id.userImageLl, 10);
        sViewsWithIds.put(R.id.imgUser, 11);
        sViewsWithIds.put(R.id.txtWelcome, 12);
        sViewsWithIds.put(R.id.lottieHeader, 13);
        sViewsWithIds.put(R.id.scrollContent, 14);
        sViewsWithIds.put(R.id.contScrollHeader, 15);
        sViewsWithIds.put(R.id.contContent, 16);
        sViewsWithIds.put(R.id.contContentContainer, 17);
        sViewsWithIds.put(R.id.cvContent, 18);
        sViewsWithIds.put(R.id.cvContentBackground, 19);
        sViewsWithIds.put(R.id.cvNav, 20);
        sViewsWithIds.put(R.id.btnHome, 21);
        sViewsWithIds.put(R.id.cvHomeNav, 22);
        sViewsWithIds.put(R.id.imgNavUser, 23);
        sViewsWithIds.put(R.id.contUpperNavigation, 24);
        sViewsWithIds.put(R.id.txtNavMore, 25);
        sViewsWithIds.put(R.id.txtNavLabel, 26);
        sViewsWithIds.put(R.id.txtNavEntertainment, 27);
        sViewsWithIds.put(R.id.rvNav, 28);
        sViewsWithIds.put(R.id.contBottomNavigation, 29);
        sViewsWithIds.put(R.id.dividerNav, 30);
        sViewsWithIds.put(R.id.txtNavSettings, 31);
        sViewsWithIds.put(R.id.txtNavAppSettings, 32);
        sViewsWithIds.put(R.id.rl_careOrgFilter, 33);
        sViewsWithIds.put(R.id.txtNavCareOrgFilter, 34);
        sViewsWithIds.put(R.id.iv_drawable_right, 35);
        sViewsWithIds.put(R.id.txtNavMyProfile, 36);
        sViewsWithIds.put(R.id.txtNavSupport, 37);
        sViewsWithIds.put(R.id.txtNavConnectedDevices, 38);
        sViewsWithIds.put(R.id.txtNavWorkSchedule, 39);
        sViewsWithIds.put(R.id.txtNavTimesheet, 40);
        sViewsWithIds.put(R.id.txtNavTimesheetPayroll, 41);
        sViewsWithIds.put(R.id.txtCreateTimeLog, 42);
        sViewsWithIds.put(R.id.txtNavApplyLeave, 43);
        sViewsWithIds.put(R.id.txtNavSkillSet, 44);
        sViewsWithIds.put(R.id.txtNavHelpAndSupport, 45);
        sViewsWithIds.put(R.id.txtNavLogout, 46);
        sViewsWithIds.put(R.id.imgZohoChat, 47);
    }

    /**
     * Walks the inflated tree once through mapBindings to collect all 48 entries before the
     * private constructor casts them.
     */
    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included loading
        // binding, handled as field 0 in onFieldChange. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[29]
            , (GridLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (CommonLoadingBinding) bindings[2]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[15]
            , (LinearLayout) bindings[24]
            , (CardView) bindings[18]
            , (CircleView) bindings[19]
            , (CircleView) bindings[6]
            , (CircleView) bindings[22]
            , (CircleView) bindings[20]
            , (View) bindings[30]
            , (DrawerLayout) bindings[0]
            , (ShapeableImageView) bindings[23]
            , (ShapeableImageView) bindings[11]
            , (AppCompatImageView) bindings[47]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LottieAnimationView) bindings[13]
            , (RelativeLayout) bindings[33]
            , (RecyclerView) bindings[28]
            , (AppScrollView) bindings[14]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[10]
            );
        // Links the included binding to this one so its changes come back through onFieldChange.
        setContainedBinding(this.contLoading);
        // Resets the tags on the two views at slots 0 and 1 once they are resolved.
        this.contNavigation.setTag(null);
        this.drawer.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes isLoading even if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask tested in executeBindings, so a full invalidation
                // always re-sends isLoading.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs it.
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell this layout lacks that variable; a value
        // of the wrong type for a known id fails the cast.
        if (24 == variableId) {
            setColorUtil((ColorUtil.Companion) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable ColorUtil.Companion ColorUtil) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mColorUtil.
        this.mColorUtil = ColorUtil;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // For example, a clear mask becomes 0x4, and 0x4 & 0xc is nonzero in executeBindings,
            // so the new value is forwarded.
            mDirtyFlags |= 0x4L;
        }
        // Uses id 89, the same id setVariable routes to this setter.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so it observes under the same lifecycle.
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loading binding, the only observed field.
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id is ignored and returns false.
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
            // The mask is copied and cleared together under the lock, so bits set by a setter
            // afterwards stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        // 0xc covers the isLoading bit 0x4 and the full-refresh bit 0x8, so a change flagged only
        // by the included binding (0x1) skips this call. Example: after setIsLoading(true) the
        // mask is 0x4, so setToShow(true) runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contLoading.setToShow(isLoading);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contLoading
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
