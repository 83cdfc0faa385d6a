/*
 * Concrete binding for activity_calendar_detail. A static table maps view ids to slots in an array
 * that mapBindings fills from the inflated hierarchy. The constructor casts those slots into the
 * parent's fields. Its only bound expression sets txtLoading's text colour from
 * colorUtil.getTERTIARY_COLOR() passed through Color.parseColor. setColorUtil and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies the colour when either bit is set.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ActivityCalendarDetailBindingImpl extends ActivityCalendarDetailBinding  {

    /**
     * Null because the layout declares no included layouts that need their own binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index, from 2 to 43. Slots 0 and 1 are absent: they hold the
     * root and txtLoading, which carry bound expressions and are found through their binding tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnHome, 2);
        sViewsWithIds.put(R.id.circleHomeView, 3);
        sViewsWithIds.put(R.id.contHeader, 4);
        sViewsWithIds.put(R.id.bgHeader, 5);
        sViewsWithIds.put(R.id.viewHeaderBackgroundAccent, 6);
        sViewsWithIds.put(R.id.iconSleepover, 7);
        sViewsWithIds.put(R.id.contTitle, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.txtEvent, 10);
        sViewsWithIds.put(R.id.contSubTitle, 11);
        sViewsWithIds.put(R.id.imgUser, 12);
        sViewsWithIds.put(R.id.txtTitle, 13);
        sViewsWithIds.put(R.id.contDetails, 14);
        sViewsWithIds.put(R.id.iconDate, 15);
        sViewsWithIds.put(R.id.txtDate, 16);
        sViewsWithIds.put(R.id.iconTime, 17);
        sViewsWithIds.put(R.id.txtTime, 18);
        sViewsWithIds.put(R.id.btn_edit_time, 19);
        sViewsWithIds.put(R.id.iconLocation, 20);
        sViewsWithIds.put(R.id.txtLocation, 21);
        sViewsWithIds.put(R.id.scrollContent, 22);
        sViewsWithIds.put(R.id.contScrollHeader, 23);
        sViewsWithIds.put(R.id.contContent, 24);
        sViewsWithIds.put(R.id.contLoading, 25);
        sViewsWithIds.put(R.id.contContentContainer, 26);
        sViewsWithIds.put(R.id.contTab, 27);
        sViewsWithIds.put(R.id.tabHeader, 28);
        sViewsWithIds.put(R.id.contServiceButtons, 29);
        sViewsWithIds.put(R.id.contCancel, 30);
        sViewsWithIds.put(R.id.btnCancel, 31);
        sViewsWithIds.put(R.id.txtCancel, 32);
        sViewsWithIds.put(R.id.contSleepOverButtons, 33);
        sViewsWithIds.put(R.id.btnStartSleep, 34);
        sViewsWithIds.put(R.id.txtStartSleep, 35);
        sViewsWithIds.put(R.id.pbLoadingStartSleep, 36);
        sViewsWithIds.put(R.id.btnRecordSleep, 37);
        sViewsWithIds.put(R.id.txtRecordSleep, 38);
        sViewsWithIds.put(R.id.btnStopSleep, 39);
        sViewsWithIds.put(R.id.txtStopSleep, 40);
        sViewsWithIds.put(R.id.pbLoadingStopSleep, 41);
        sViewsWithIds.put(R.id.contButtons, 42);
        sViewsWithIds.put(R.id.viewButtonHider, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityCalendarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots are needed because the highest index in sViewsWithIds is 43. A smaller count
        // would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast pulls a specific slot in the order the parent constructor declares its
     * parameters. For example, slot 5 becomes bgHeader and slot 1 becomes txtLoading.
     */
    private ActivityCalendarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[3]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[41]
            , (com.obveno.obveno_v2.widget.AppNestedScrollView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is always the layout root, which here is a ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views, so the tags are
        // free for other use.
        this.rootView.setTag(null);
        this.txtLoading.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view can return the
        // same instance.
        setRootTag(root);
        // Forces a first binding pass, so txtLoading gets its colour even if setColorUtil is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets flag 0 (0x1), notifies observers of property 24, then requests a
     * rebind. The actual colour change waits for executeBindings.
     */
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        java.lang.String colorUtilGetTERTIARY_COLOR = null;
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        int colorUtilTERTIARY_COLORInt = 0;

        // A change to colorUtil (0x1) or a full invalidation (0x2) both lead here. For example, a
        // tertiary colour string of "#FF0000" parses to the int 0xFFFF0000.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colorUtil != null) {
                    // read colorUtil.getTERTIARY_COLOR()
                    colorUtilGetTERTIARY_COLOR = colorUtil.getTERTIARY_COLOR();
                }


                // read android.graphics.Color.parseColor(colorUtil.getTERTIARY_COLOR())
                colorUtilTERTIARY_COLORInt = android.graphics.Color.parseColor(colorUtilGetTERTIARY_COLOR);
        }
        // Uses the same mask as the read above, so the colour is applied only in a pass where it
        // was just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtLoading.setTextColor(colorUtilTERTIARY_COLORInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorUtil
        flag 1 (0x2L): null
    flag mapping end*/
}
