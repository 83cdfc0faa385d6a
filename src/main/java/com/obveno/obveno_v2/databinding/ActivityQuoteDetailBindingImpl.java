/*
 * Connects the views of the quote-detail screen to a data-binding object. A static table maps each
 * view id to a slot of a 71-entry array that mapBindings fills from the inflated tree, and records
 * two included layouts that get their own nested bindings. The constructor hands the array slots
 * to the base class, registers the nested bindings and schedules a first pass. A long of dirty
 * bits, guarded by synchronizing on this, records what changed: invalidateAll and onFieldChange
 * set bits, and executeBindings reads and clears them, then runs the nested bindings.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding; the view fields it fills, the nested bindings contAttachments and contLoading,
 * and the four Boolean variable fields are inherited from ActivityQuoteDetailBinding.
 */
public class ActivityQuoteDetailBindingImpl extends ActivityQuoteDetailBinding {

    /**
     * Describes which slots are include tags and where their nested bindings go; static because
     * the layout is the same for every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 71 to match the slot count passed to mapBindings; both numbers must change
        // together if bound views are added or removed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        // The view in slot 1 (mboundView1) holds the attachment-field include, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"container_common_attachment_field"}, new int[]{2}, new int[]{com.obveno.obveno_v2.R.layout.container_common_attachment_field});
        // The root in slot 0 holds the loading include, whose binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[]{"common_loading"}, new int[]{3}, new int[]{com.obveno.obveno_v2.R.layout.common_loading});
        // Maps resource ids of views that only need a reference to slots 4 through 70, each slot
        // used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contHeader, 4);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnBack, 5);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtTitle, 6);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contCreatedBy, 7);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtCreatedBy, 8);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contQuoteRef, 9);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtQuoteRef, 10);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contType, 11);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtType, 12);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contStatus, 13);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtStatus, 14);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contCreatedOn, 15);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtCreatedOn, 16);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contValidUntil, 17);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtValidUntil, 18);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contQuoteStartDate, 19);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtQuoteStartDate, 20);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contQuoteEndDate, 21);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtQuoteEndDate, 22);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardFundingSource, 23);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contFundingSource, 24);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowFundingSource, 25);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnAddFundingSource, 26);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.totalFundingSourceSectionLayout, 27);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.totalFundingSourceSectionTv, 28);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.icRefreshSummary3, 29);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elClientFundingSource, 30);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvFundingSource, 31);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardFees, 32);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contFees, 33);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowFees, 34);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnAddFees, 35);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.perYearFeesLayout, 36);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.perYearFeesTv, 37);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.icRefreshSummary2, 38);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elClientFees, 39);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvFees, 40);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardRecurringServices, 41);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contRecurringServices, 42);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowRecurringServices, 43);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnAddRecurringServices, 44);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.perYearRecurringServiceLayout, 45);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.perYearRecurringServiceTv, 46);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.icRefreshSummary1, 47);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elClientRecurringServices, 48);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvRecurringServices, 49);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardOnceOff, 50);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contOnceOff, 51);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowOnceOff, 52);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnAddOnceOff, 53);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.perYearOnceOffLayout, 54);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.perYearOnceOffTv, 55);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.icRefreshSummary, 56);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elClientOnceOff, 57);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvOnceOff, 58);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardAttachments, 59);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowAttachments, 60);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnAddAttachments, 61);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elClientAttachments, 62);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.etComment, 63);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.ctaLayout, 64);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tvCancel, 65);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tvSave, 66);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.generateLayout, 67);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tv_generate_agreement, 68);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tv_download_quote, 69);
        // Slot 70 is the highest index, which is why the array needs 71 entries.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.loadingBg, 70);
    }

    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 1 that hosts the attachment include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root, fills a 71-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array.
     */
    public ActivityQuoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    /**
     * bindings is indexed by the slot numbers above; for example bindings[5] is the view with id
     * btnBack and bindings[3] is the loading binding.
     */
    private ActivityQuoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally tracked observables, the two nested bindings that
        // onFieldChange knows as ids 0 and 1. The casts follow the base constructor's parameter
        // order, not slot order, so each index must stay paired with the right parameter and type,
        // or a ClassCastException or a swapped view results.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[61]
                , (androidx.appcompat.widget.AppCompatButton) bindings[35]
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (androidx.appcompat.widget.AppCompatButton) bindings[53]
                , (androidx.appcompat.widget.AppCompatButton) bindings[44]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[59]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[50]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[4]
                , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[64]
                , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[62]
                , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[39]
                , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[30]
                , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[57]
                , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[48]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[63]
                , (android.widget.LinearLayout) bindings[67]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (android.view.View) bindings[70]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (android.widget.LinearLayout) bindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (android.widget.LinearLayout) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag data binding placed on the view so it could find it during the
        // tree walk.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Makes this binding the parent of both nested bindings, so their changes reach
        // onFieldChange and their passes run from this one.
        setContainedBinding(this.contAttachments);
        setContainedBinding(this.contLoading);
        // Stores this binding on the root view so a later lookup for that root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the flags with 0x40, the full-refresh bit. Each nested binding keeps its
     * own dirty state, so each is invalidated separately before a pass is requested.
     */
    @Override
    public void invalidateAll() {
        // Same lock on this as every other read or write of mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        contAttachments.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either nested one has unapplied changes; checks its own flags first
     * and returns at the first dirty source.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contAttachments.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by generated variable id, for example 89 routes to setIsLoading. Returns false
     * for any other id so callers can tell the variable is not part of this layout. The value is
     * cast to Boolean, so another type throws ClassCastException while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setHasAttachedFile((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHasDownloadableFile((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setToShowFileItemCont((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value in the inherited field that the base getter returns; the three setters
     * below follow the same pattern.
     */
    @Override
    public void setHasAttachedFile(@Nullable java.lang.Boolean HasAttachedFile) {
        this.mHasAttachedFile = HasAttachedFile;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    public void setHasDownloadableFile(@Nullable java.lang.Boolean HasDownloadableFile) {
        this.mHasDownloadableFile = HasDownloadableFile;
    }

    @Override
    public void setToShowFileItemCont(@Nullable java.lang.Boolean ToShowFileItemCont) {
        this.mToShowFileItemCont = ToShowFileItemCont;
    }

    /**
     * Forwards the owner to both nested bindings so any LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a tracked observable reports a change; localFieldId is the slot it was
     * registered under, 0 for contLoading and 1 for contAttachments. Returning true asks for a
     * rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 1:
                return onChangeContAttachments((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id data binding uses for a change to the whole object, counts; a change
     * to a single property of the loading binding is ignored here. It records bit 0x1.
     */
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as for the loading binding, but records bit 0x2 so the two sources stay
     * distinguishable.
     */
    private boolean onChangeContAttachments(com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding ContAttachments, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Applies pending changes to the views, then lets each nested binding apply its own.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while this pass runs sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets the title alpha. After invalidateAll the flags are 0x40, so the
        // test passes; a pass caused only by contLoading sees 0x1, 0x1 & 0x40 is 0, and the alpha
        // is left alone. The initial all-ones value also has this bit set.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contAttachments.setTitleTextAlpha(1.0f);
        }
        // Runs on every pass regardless of this binding's flags; each nested binding does work
        // only if it has pending changes of its own.
        executeBindingsOn(contAttachments);
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
