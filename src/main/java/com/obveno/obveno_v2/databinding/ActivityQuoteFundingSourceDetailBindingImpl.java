/*
 * Binds the quote funding source detail screen. The static tables describe 113 binding slots: the
 * root is slot 0, the included loading layout is slot 1, and the views with ids fill slots 2 to
 * 112. The constructor has mapBindings fill those slots from the inflated root, then hands them to
 * the parent constructor with their types. Only isLoading drives a view, through the included
 * binding's setToShow. Setters, invalidateAll and changes from the included binding set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and applies them.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

public class ActivityQuoteFundingSourceDetailBindingImpl extends ActivityQuoteFundingSourceDetailBinding  {

    /**
     * Built once in the static block and shared by every instance; it tells mapBindings which slot
     * the included layout fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 113 is the number of binding slots, and it must equal the count passed to mapBindings in
        // the public constructor. Slots 0 to 112 are all used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(113);
        // The root in slot 0 includes common_loading, whose binding lands in slot 1; the
        // constructor casts that slot to CommonLoadingBinding and passes it as contLoading.
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {1},
            new int[] {com.obveno.obveno_v2.R.layout.common_loading});
        // Maps each view id to its slot in the bindings array. A view whose id is absent here is
        // left out of the array and cannot be handed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 holds the root and slot 1 holds the included
        // layout.
        sViewsWithIds.put(R.id.contHeader, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.contFundingTemplate, 5);
        sViewsWithIds.put(R.id.txtFundingTemplate, 6);
        sViewsWithIds.put(R.id.contStartDate, 7);
        sViewsWithIds.put(R.id.txtStartDate, 8);
        sViewsWithIds.put(R.id.contEndDate, 9);
        sViewsWithIds.put(R.id.txtEndDate, 10);
        sViewsWithIds.put(R.id.basicViewll, 11);
        sViewsWithIds.put(R.id.contFundingAmount, 12);
        sViewsWithIds.put(R.id.etFundingAmount, 13);
        sViewsWithIds.put(R.id.contRenewalPeriod, 14);
        sViewsWithIds.put(R.id.txtRenewalPeriod, 15);
        sViewsWithIds.put(R.id.advanceViewll1, 16);
        sViewsWithIds.put(R.id.contFundingAdvance, 17);
        sViewsWithIds.put(R.id.txtFundingAdvance, 18);
        sViewsWithIds.put(R.id.contFundingPerPeriodAdvance, 19);
        sViewsWithIds.put(R.id.txtFundingPerPeriodAdvance, 20);
        sViewsWithIds.put(R.id.contFundingCoContributions, 21);
        sViewsWithIds.put(R.id.txtFundingCoContributions, 22);
        sViewsWithIds.put(R.id.switchFundingMode, 23);
        sViewsWithIds.put(R.id.switchFundingModeTv, 24);
        sViewsWithIds.put(R.id.advanceViewll2, 25);
        sViewsWithIds.put(R.id.txtFundingPeriod, 26);
        sViewsWithIds.put(R.id.contManagementType, 27);
        sViewsWithIds.put(R.id.txtManagementType, 28);
        sViewsWithIds.put(R.id.contReferenceCode, 29);
        sViewsWithIds.put(R.id.txtReferenceCode, 30);
        sViewsWithIds.put(R.id.contReferralCode, 31);
        sViewsWithIds.put(R.id.etReferralCode, 32);
        sViewsWithIds.put(R.id.contFundingType, 33);
        sViewsWithIds.put(R.id.etFundingType, 34);
        sViewsWithIds.put(R.id.advanceViewll3, 35);
        sViewsWithIds.put(R.id.etFundedDebtorRef, 36);
        sViewsWithIds.put(R.id.etCoContriDebtorRef, 37);
        sViewsWithIds.put(R.id.isDefaultCB, 38);
        sViewsWithIds.put(R.id.advanceViewll4, 39);
        sViewsWithIds.put(R.id.txtStartOn, 40);
        sViewsWithIds.put(R.id.txtEndOn, 41);
        sViewsWithIds.put(R.id.advanceViewll5, 42);
        sViewsWithIds.put(R.id.txtPeriodStart, 43);
        sViewsWithIds.put(R.id.txtPeriodEnd, 44);
        sViewsWithIds.put(R.id.contParticipationType, 45);
        sViewsWithIds.put(R.id.txtParticipationType, 46);
        sViewsWithIds.put(R.id.contReferralSource, 47);
        sViewsWithIds.put(R.id.txtReferralSource, 48);
        sViewsWithIds.put(R.id.contReason, 49);
        sViewsWithIds.put(R.id.txtReason, 50);
        sViewsWithIds.put(R.id.contBillingContact, 51);
        sViewsWithIds.put(R.id.txtBillingContact, 52);
        sViewsWithIds.put(R.id.contBillingOrgContact, 53);
        sViewsWithIds.put(R.id.txtBillingOrgContact, 54);
        sViewsWithIds.put(R.id.advanceViewll6, 55);
        sViewsWithIds.put(R.id.txtBillingContactForCoContribution, 56);
        sViewsWithIds.put(R.id.contOutletId, 57);
        sViewsWithIds.put(R.id.etOutletId, 58);
        sViewsWithIds.put(R.id.advanceViewll7, 59);
        sViewsWithIds.put(R.id.txtRuleOfFunding, 60);
        sViewsWithIds.put(R.id.contFeeServiceBillingLineItemsHeader, 61);
        sViewsWithIds.put(R.id.imgArrowFeeServiceBillingLineItems, 62);
        sViewsWithIds.put(R.id.elFeeServiceBillingLineItems, 63);
        sViewsWithIds.put(R.id.contFeeItems, 64);
        sViewsWithIds.put(R.id.txtFeeItems, 65);
        sViewsWithIds.put(R.id.contServices, 66);
        sViewsWithIds.put(R.id.txtServices, 67);
        sViewsWithIds.put(R.id.contBillingCategories, 68);
        sViewsWithIds.put(R.id.txtBillingCategories, 69);
        sViewsWithIds.put(R.id.contLineItems, 70);
        sViewsWithIds.put(R.id.txtLineItems, 71);
        sViewsWithIds.put(R.id.advanceViewll8, 72);
        sViewsWithIds.put(R.id.contFundingPeriodDetailsAndAllocationsHeader, 73);
        sViewsWithIds.put(R.id.imgArrowFundingPeriodDetailsAndAllocations, 74);
        sViewsWithIds.put(R.id.elFundingPeriodDetailsAndAllocations, 75);
        sViewsWithIds.put(R.id.txtTotalRolloverAmount, 76);
        sViewsWithIds.put(R.id.txtTotalFundingForThisPeriod, 77);
        sViewsWithIds.put(R.id.txtTotalFundingAvailableForServicesPerPeriod, 78);
        sViewsWithIds.put(R.id.txtTotalAmountAllocatedBudget, 79);
        sViewsWithIds.put(R.id.txtTotalAmountAllocatedBudgetOnServiceOnQuote, 80);
        sViewsWithIds.put(R.id.contFundingFeeItemsHeader, 81);
        sViewsWithIds.put(R.id.imgArrowFundingFeeItems, 82);
        sViewsWithIds.put(R.id.elFundingFeeItems, 83);
        sViewsWithIds.put(R.id.contTotalPrimarySubsidies, 84);
        sViewsWithIds.put(R.id.txtTotalPrimarySubsidies, 85);
        sViewsWithIds.put(R.id.contTotalSupplements, 86);
        sViewsWithIds.put(R.id.txtTotalSupplements, 87);
        sViewsWithIds.put(R.id.contTotalPrimarySubsidiesAndSupplements1, 88);
        sViewsWithIds.put(R.id.txtTotalPrimarySubsidiesAndSupplements1, 89);
        sViewsWithIds.put(R.id.contTotalPrimarySubsidiesAndSupplements2, 90);
        sViewsWithIds.put(R.id.txtTotalPrimarySubsidiesAndSupplements2, 91);
        sViewsWithIds.put(R.id.contTotalOthers, 92);
        sViewsWithIds.put(R.id.txtTotalOthers, 93);
        sViewsWithIds.put(R.id.contTotalFundingPerPeriodFundingFeeItem, 94);
        sViewsWithIds.put(R.id.txtTotalFundingPerPeriodFundingFeeItem, 95);
        sViewsWithIds.put(R.id.btnAddFees, 96);
        sViewsWithIds.put(R.id.fundingFeeItemLL, 97);
        sViewsWithIds.put(R.id.contFundingAllocationsItemsHeader, 98);
        sViewsWithIds.put(R.id.imgArrowFundingAllocationsItems, 99);
        sViewsWithIds.put(R.id.elFundingAllocationsItems, 100);
        sViewsWithIds.put(R.id.btnAddAllocations, 101);
        sViewsWithIds.put(R.id.allocationsLL, 102);
        sViewsWithIds.put(R.id.contAdvanceSettingsHeader, 103);
        sViewsWithIds.put(R.id.imgArrowAdvanceSettings, 104);
        sViewsWithIds.put(R.id.elAdditionalSettings, 105);
        sViewsWithIds.put(R.id.etServiceAustraliaRolloverBalance, 106);
        sViewsWithIds.put(R.id.etRollverUnspentGovtHeldFundsByProvider, 107);
        sViewsWithIds.put(R.id.etrolloverUnspentClientHeldFundsByProvider, 108);
        sViewsWithIds.put(R.id.txtTotalRolloverAmountAdvanceSettings, 109);
        sViewsWithIds.put(R.id.etMaximumCoContributionInPeriod, 110);
        sViewsWithIds.put(R.id.btnRemoveCTA, 111);
        sViewsWithIds.put(R.id.btnSaveCTA, 112);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated root into a 113-slot array using the two static tables, then delegates to
     * the private constructor.
     */
    public ActivityQuoteFundingSourceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent expects. The arguments after the count must
     * follow the parent constructor's parameter order, and a slot holding the wrong type fails
     * here with ClassCastException. The 1 is the number of observed local fields: only
     * contLoading, which is local field id 0 in onFieldChange.
     */
    private ActivityQuoteFundingSourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[101]
            , (androidx.appcompat.widget.AppCompatButton) bindings[96]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[111]
            , (androidx.appcompat.widget.AppCompatButton) bindings[112]
            , (android.widget.FrameLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[70]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[86]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[105]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[63]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[100]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[83]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[75]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[110]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[58]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[107]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[106]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[108]
            , (android.widget.LinearLayout) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[104]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.Switch) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[69]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[56]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[54]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[71]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[67]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[80]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[78]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[77]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[95]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[93]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[85]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[89]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[91]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[76]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[109]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[87]
            );
        // Links the included loading binding to this one, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.contLoading);
        // mapBindings always puts the root view in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first bind: the all-ones initial value of mDirtyFlags is replaced by 0x20,
        // and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, because executeBindings runs
        // it through executeBindingsOn.
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (68 == variableId) {
            setHasDownloadableFile((Boolean) variable);
        }
        else if (67 == variableId) {
            setHasAttachedFile((Boolean) variable);
        }
        else if (134 == variableId) {
            setToShowFileItemCont((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHasDownloadableFile(@Nullable Boolean HasDownloadableFile) {
        this.mHasDownloadableFile = HasDownloadableFile;
    }
    @Override
    public void setHasAttachedFile(@Nullable Boolean HasAttachedFile) {
        this.mHasAttachedFile = HasAttachedFile;
    }
    @Override
    public void setToShowFileItemCont(@Nullable Boolean ToShowFileItemCont) {
        this.mToShowFileItemCont = ToShowFileItemCont;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to report the change; other field ids are
        // ignored. executeBindings tests only 0x22, so bit 0x1 only causes another pass, in which
        // executeBindingsOn refreshes the included binding.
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
        // The flags are copied and cleared in one locked step. A setter called while binding runs
        // then sets fresh bits that lead to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a null value is passed to setToShow unchanged.
        java.lang.Boolean isLoading = mIsLoading;
        // 0x22 joins bit 0x2 (isLoading set) and bit 0x20 (invalidateAll). After invalidateAll,
        // 0x20 & 0x22 = 0x20, so the value is pushed even if it is unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
            this.contLoading.setToShow(isLoading);
        }
        // Runs the included binding's own pending bindings after this one, so the setToShow value
        // takes effect in the same pass.
        executeBindingsOn(contLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contLoading
        flag 1 (0x2L): isLoading
    flag mapping end*/
}
