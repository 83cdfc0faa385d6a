/*
 * Inflates nothing itself; it takes an already-inflated profile screen and binds its views into
 * typed fields. Two static tables give each view id, and each included loading layout, a fixed
 * slot in a 213-entry array. The constructor fills that array from the view tree with mapBindings
 * and passes the slots to the parent constructor in a fixed order. A bitmask under this object's
 * lock records which of the three included loading bindings changed and whether a full rebind is
 * due; executeBindings consumes it and then runs each child's own bindings.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.BR;

/**
 * Concrete binding for the profile layout. Its state is only the dirty bitmask and three child
 * loading bindings. Binding, invalidation, pending checks and lifecycle owner are each passed down
 * to those three children in the same order.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Describes where included layouts sit in the slot array, so mapBindings can create their
     * child bindings in the right slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings can place views
     * found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 213 must equal the slot count passed to mapBindings in the public constructor.
        // Valid slots are 0 to 212, and an index outside that range would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(213);
        // The view in slot 1 holds one include of the common_loading layout, whose binding goes
        // into slot 4. The string, slot and layout arrays are parallel and must stay the same
        // length.
        sIncludes.setIncludes(1, 
            new String[] {"common_loading"},
            new int[] {4},
            new int[] {com.obveno.obveno_v2.R.layout.common_loading});
        // Same pattern for the view in slot 2: its common_loading include is bound into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"common_loading"},
            new int[] {5},
            new int[] {com.obveno.obveno_v2.R.layout.common_loading});
        // Same pattern for the view in slot 3: its common_loading include is bound into slot 6.
        // Slots 0 to 6 are now spoken for, counting the root in slot 0.
        sIncludes.setIncludes(3, 
            new String[] {"common_loading"},
            new int[] {6},
            new int[] {com.obveno.obveno_v2.R.layout.common_loading});
        // Filled once in the static block and only read afterward, by the public constructor's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views start at slot 7 because slots 0 to 6 hold the root, the three include
        // hosts and the three included bindings. Slots then rise by one per entry with no gaps.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.app_bar, 7);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contBackground, 9);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cvHeaderBackground, 10);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.headerIv, 11);
        // The loading container gets its own slot like any other view. It is separate from the
        // three included loading bindings, which live in slots 4 to 6.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLoading, 12);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgUser, 13);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtName, 14);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.toolbar, 15);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgCopyUser, 16);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtNameCopy, 17);
        // The client group list block takes slots 18 and 19: a container and its RecyclerView.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.clientgroupListLl, 18);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.clientgroupListRv, 19);
        // From here most sections use a run of consecutive slots in the same order: card, header,
        // arrow image, expandable layout, then the content views. Personal details, for example,
        // spans slots 20 to 34.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardPersonalDetails, 20);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contPersonalDetailsHeader, 21);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowPersonalDetails, 22);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elPersonalDetails, 23);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtSalutation, 24);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtFirstName, 25);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtMiddleName, 26);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtLastName, 27);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtNickname, 28);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contBday, 29);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtBirthdate, 30);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contGender, 31);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtGender, 32);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contOverview, 33);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtOverview, 34);
        // Contact details, slots 35 to 51, nest a row each for mobile, landline and email inside
        // the expandable layout at slot 38.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardContactDetails, 35);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contContactDetailsHeader, 36);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowContactDetails, 37);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elContactDetails, 38);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contMobile, 39);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tvMobileTitle, 40);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtMobile, 41);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.mobileDiv, 42);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.callMobileBtn, 43);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLandLine, 44);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tvLandLineTitle, 45);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtLandline, 46);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.landLineDiv, 47);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.callLandlineBtn, 48);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmail, 49);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.emailTv, 50);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtEmail, 51);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardLocation, 52);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLocationHeader, 53);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowLocation, 54);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elLocation, 55);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtUnitNumber, 56);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtStreetNo, 57);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtStreetName, 58);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtSuburb, 59);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtState, 60);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtPostalCode, 61);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtCountry, 62);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtTimezone, 63);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtAddressDescription, 64);
        // The likes section, slots 65 to 70, also holds an edit button, slot 69. It is passed on
        // as an image view, not a button.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardLikes, 65);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLikesHeader, 66);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowLikes, 67);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elLikes, 68);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnEditLikes, 69);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtLikes, 70);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardDislikes, 71);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contDislikesHeader, 72);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowDislikes, 73);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elDislikes, 74);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnEditDislikes, 75);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtDislikes, 76);
        // Sections with a list follow card, header, arrow, expandable layout, text, RecyclerView.
        // Active quotes, for example, is 77, 78, 79, 80, 81, 82.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardActiveQuotes, 77);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contActiveQuotesHeader, 78);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowActiveQuotes, 79);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elActiveQuotes, 80);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtActiveQuotes, 81);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvActiveQuotes, 82);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardArchiveQuotes, 83);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contArchiveQuotesHeader, 84);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowArchiveQuotes, 85);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elArchiveQuotes, 86);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtArchiveQuotes, 87);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvArchiveQuotes, 88);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardAllergies, 89);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contAllergiesHeader, 90);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowAllergies, 91);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elAllergies, 92);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtAllergies, 93);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvAllergies, 94);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardEmergencyContacts, 95);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmergencyContactsHeader, 96);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowEmergencyContacts, 97);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elEmergencyContacts, 98);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtEmergencyContacts, 99);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvEmergencyContacts, 100);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardEmergencyPlans, 101);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmergencyPlans, 102);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowEmergencyPlans, 103);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elEmergencyPlans, 104);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtEmergencyPlans, 105);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvEmergencyPlans, 106);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardGoals, 107);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contGoalsHeader, 108);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowGoals, 109);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elGoals, 110);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtGoals, 111);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvGoals, 112);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardConditionAndTreatments, 113);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contConditionAndTreatmentsHeader, 114);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowConditionAndTreatments, 115);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elConditionAndTreatments, 116);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtConditionAndTreatments, 117);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvConditionAndTreatments, 118);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardClientLeaves, 119);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contClientLeaves, 120);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowClientLeaves, 121);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elClientLeaves, 122);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtClientLeaves, 123);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvClientLeaves, 124);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardRequiredSkills, 125);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contRequiredSkills, 126);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowRequiredSkills, 127);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elRequiredSkills, 128);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtRequiredSkills, 129);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvRequiredSkills, 130);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardforms, 131);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contForms, 132);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowForms, 133);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elForms, 134);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtForms, 135);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvForms, 136);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardCareProvider, 137);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contCareProviderHeader, 138);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowCareProvider, 139);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elCareProvider, 140);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtCareProvider, 141);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvCareProvider, 142);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardContacts, 143);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contContactsHeader, 144);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowContacts, 145);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elContacts, 146);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtContacts, 147);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvContacts, 148);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardExclusion, 149);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contExclusionsHeader, 150);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowExclusions, 151);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elExclusions, 152);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtExclusions, 153);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.rvExclusions, 154);
        // Case notes, pay distributions, leave balances, future approved leave and leave
        // applications keep an empty-state container and an items container in place of a text and
        // RecyclerView pair. Case notes, for example, use slots 159 and 160.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardCaseNotes, 155);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contCaseNotesHeader, 156);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowCaseNotes, 157);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elCaseNotes, 158);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmptyCaseNotes, 159);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contCaseNoteItems, 160);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardPayDistributions, 161);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contPayDistributions, 162);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowPayDistributions, 163);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elPayDistributions, 164);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmptyPayDistributions, 165);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contPayDistributionItems, 166);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardPayslips, 167);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contPayslips, 168);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowPayslips, 169);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elPayslips, 170);
        // Slot 171 is cast to AppCompatEditText in the constructor, unlike the other text slots,
        // so the layout view at this id must be that type.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtPayslipDate, 171);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contDownloadPayslip, 172);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.iconDownloadPayslip, 173);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.pbDownloadPayslip, 174);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardLeaveBalances, 175);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLeaveBalances, 176);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowLeaveBalances, 177);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elLeaveBalances, 178);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmptyLeaveBalances, 179);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLeaveBalancesItems, 180);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardFutureApprovedLeave, 181);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contFutureApprovedLeave, 182);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowFutureApprovedLeave, 183);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elFutureApprovedLeave, 184);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmptyFutureApprovedLeave, 185);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contFutureApprovedLeaveItems, 186);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardLeaveApplications, 187);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLeaveApplications, 188);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowLeaveApplications, 189);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elLeaveApplications, 190);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contEmptyLeaveApplication, 191);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contLeaveApplicationItems, 192);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardTaxFileNumber, 193);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contTaxFileNumber, 194);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowTaxFileNumber, 195);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elTaxFileNumber, 196);
        // The tax file number section carries three buttons, slots 197, 199 and 200, around its
        // text view at slot 198.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnUpdateTaxFileNumber, 197);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtTaxFileNumber, 198);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnMyGov, 199);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnLearnMore, 200);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.cardSuperannuation, 201);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contSuperannuation, 202);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.imgArrowSuperannuation, 203);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.elSuperannuation, 204);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtSuperannuation, 205);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnDownloadSuperannuation, 206);
        // Both footer slots are cast to plain View, so any view type in the layout will fit them.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.footerClient, 207);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.footerStaff, 208);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnBack, 209);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contFab, 210);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.fabAdd, 211);
        // Slot 212 is the last index a 213-entry array holds. A new id-mapped view needs slot 213
        // and a larger count in both places where 213 appears.
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contProgressBar, 212);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 1 view that hosts the include bound into slot 4. It has no entry in the id map and is
     * reached through its include position.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout1;
    /**
     * Slot 2 view that hosts the include bound into slot 5.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout2;
    /**
     * Slot 3 view that hosts the include bound into slot 6.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout3;

    /**
     * mapBindings walks the root's view tree once and returns a 213-entry array. Each view sits at
     * the slot the two static tables give it, and each included layout's binding sits at its
     * include slot.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 213, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and must run only after mapBindings, because every field
     * below is read out of that array.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields; it matches the three included bindings and
        // the cases 0 to 2 in onFieldChange. The casts follow the parent constructor's parameter
        // order. A view whose type differs from its cast, such as a plain TextView at slot 171,
        // throws ClassCastException here.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[209]
            , (androidx.appcompat.widget.AppCompatButton) bindings[206]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatButton) bindings[200]
            , (androidx.appcompat.widget.AppCompatButton) bindings[199]
            , (androidx.appcompat.widget.AppCompatButton) bindings[197]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[83]
            , (androidx.cardview.widget.CardView) bindings[137]
            , (androidx.cardview.widget.CardView) bindings[155]
            , (androidx.cardview.widget.CardView) bindings[119]
            , (androidx.cardview.widget.CardView) bindings[113]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[143]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.cardview.widget.CardView) bindings[101]
            , (androidx.cardview.widget.CardView) bindings[149]
            , (androidx.cardview.widget.CardView) bindings[181]
            , (androidx.cardview.widget.CardView) bindings[107]
            , (androidx.cardview.widget.CardView) bindings[187]
            , (androidx.cardview.widget.CardView) bindings[175]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[161]
            , (androidx.cardview.widget.CardView) bindings[167]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[125]
            , (androidx.cardview.widget.CardView) bindings[201]
            , (androidx.cardview.widget.CardView) bindings[193]
            , (androidx.cardview.widget.CardView) bindings[131]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.FrameLayout) bindings[156]
            , (android.widget.FrameLayout) bindings[120]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[114]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[144]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[172]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[96]
            , (android.widget.FrameLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[159]
            , (android.widget.LinearLayout) bindings[185]
            , (android.widget.LinearLayout) bindings[191]
            , (android.widget.LinearLayout) bindings[179]
            , (android.widget.LinearLayout) bindings[165]
            , (android.widget.FrameLayout) bindings[150]
            , (com.obveno.obveno_v2.widget.expandable_fab.ExpandableFabLayout) bindings[210]
            , (android.widget.FrameLayout) bindings[132]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[182]
            , (android.widget.LinearLayout) bindings[186]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[192]
            , (android.widget.FrameLayout) bindings[188]
            , (android.widget.FrameLayout) bindings[176]
            , (android.widget.LinearLayout) bindings[180]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[166]
            , (android.widget.FrameLayout) bindings[162]
            , (android.widget.FrameLayout) bindings[168]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[212]
            , (android.widget.FrameLayout) bindings[126]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[202]
            , (android.widget.FrameLayout) bindings[194]
            , (com.obveno.obveno_v2.widget.CircleView) bindings[10]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[80]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[92]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[86]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[140]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[158]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[122]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[116]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[38]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[146]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[74]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[98]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[104]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[152]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[134]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[184]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[110]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[190]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[178]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[68]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[55]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[164]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[170]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[23]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[128]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[204]
            , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[196]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab) bindings[211]
            , (android.view.View) bindings[207]
            , (android.view.View) bindings[208]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[173]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[139]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[157]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[145]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[183]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[189]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[177]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[163]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[169]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[203]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[195]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[42]
            , (android.widget.ProgressBar) bindings[174]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[142]
            , (androidx.recyclerview.widget.RecyclerView) bindings[124]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (androidx.recyclerview.widget.RecyclerView) bindings[148]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (androidx.recyclerview.widget.RecyclerView) bindings[154]
            , (androidx.recyclerview.widget.RecyclerView) bindings[136]
            , (androidx.recyclerview.widget.RecyclerView) bindings[112]
            , (androidx.recyclerview.widget.RecyclerView) bindings[130]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[147]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[153]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[129]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[205]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[198]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            );
        // Registers each included loading binding as a child of this one. This has to follow
        // super, because super is what assigns these three fields from slots 4 to 6.
        this.setContainedBinding(this.contClientLeavesLoading);
        this.setContainedBinding(this.contFormsLoading);
        this.setContainedBinding(this.contRequiredSkillsLoading);
        // Slot 0 is the root of the layout and is not a parent-constructor argument, so it is kept
        // here.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, leaving the tag free
        // for other use.
        this.coordinatorLayout.setTag(null);
        // Slots 1 to 3 are kept as fields of this class only; the parent constructor does not
        // receive them.
        this.relativeLayout1 = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout1.setTag(null);
        this.relativeLayout2 = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout2.setTag(null);
        this.relativeLayout3 = (android.widget.RelativeLayout) bindings[3];
        this.relativeLayout3.setTag(null);
        // Stores this binding on the root view so the library can return it later from that view.
        setRootTag(root);
        // Comes last because it calls into the three children, which must already be assigned and
        // registered. It sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and the three included bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops pending child bits 0x1 to 0x4. This is
                // harmless because executeBindings runs every child anyway, and the children are
                // invalidated directly just below. The value becomes exactly 0x8 whatever it held
                // before.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated outside the lock so its own work does not run while this
        // object's monitor is held.
        contClientLeavesLoading.invalidateAll();
        contRequiredSkillsLoading.invalidateAll();
        contFormsLoading.invalidateAll();
        // Schedules executeBindings; it does not run the bindings here.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its three children still has work. Right after
     * construction the flags are 0x8, so this is true until the first executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of the flags takes, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order executeBindings runs them, and the first one
        // with work ends the check early.
        if (contClientLeavesLoading.hasPendingBindings()) {
            return true;
        }
        if (contRequiredSkillsLoading.hasPendingBindings()) {
            return true;
        }
        if (contFormsLoading.hasPendingBindings()) {
            return true;
        }
        // False only when the local flags are 0 and none of the three children has pending
        // bindings.
        return false;
    }

    /**
     * Accepts any variable id and value without storing them and returns true in every case.
     * executeBindings reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Calls the parent first, then gives the same owner, null included, to each of the three
     * included bindings, so they observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contClientLeavesLoading.setLifecycleOwner(lifecycleOwner);
        contRequiredSkillsLoading.setLifecycleOwner(lifecycleOwner);
        contFormsLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatch from the library when an observed child binding reports a change. The local field
     * id 0, 1 or 2 picks which flag bit to set. Any other id returns false, and no rebind is
     * requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the client leaves loading binding; a full change sets bit 0x1.
                return onChangeContClientLeavesLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 1 :
                // Local field 1 is the required skills loading binding; a full change sets bit
                // 0x2.
                return onChangeContRequiredSkillsLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 2 :
                // Local field 2 is the forms loading binding; a full change sets bit 0x4.
                return onChangeContFormsLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the child's fields (BR._all) marks this binding dirty and returns
     * true; any other field id returns false.
     */
    private boolean onChangeContClientLeavesLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContClientLeavesLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in the bit so other pending bits survive. With 0x4 already set, the
                    // flags become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above: only BR._all counts.
     */
    private boolean onChangeContRequiredSkillsLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContRequiredSkillsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2; with the flags at 0x8 after invalidation they become 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the two handlers above, for the third included binding.
     */
    private boolean onChangeContFormsLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContFormsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4; the three child bits and the full-rebind bit do not overlap, so any
                    // mix of them can be pending at once.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the flags and clears them under the lock, then
     * works from the snapshot. A change that arrives during the pass sets bits in the cleared
     * field, so it is handled on a later pass and not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy first, then zero, inside one lock, so no bit can be set between the read and
            // the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit sets toShow on the three loading bindings. With a snapshot of
        // 0x3 this block is skipped, and only the child bindings below run. With 0x8 or the
        // all-ones starting value, all three get toShow true.
        if ((dirtyFlags & 0x8L) != 0) {
                this.contClientLeavesLoading.setToShow(true);
                this.contFormsLoading.setToShow(true);
                this.contRequiredSkillsLoading.setToShow(true);
        }
        // Every child runs on every pass, whatever the snapshot held, so the child bits 0x1 to 0x4
        // cause no separate work in this method.
        executeBindingsOn(contClientLeavesLoading);
        executeBindingsOn(contRequiredSkillsLoading);
        // The children run in the same order as in invalidateAll and hasPendingBindings.
        executeBindingsOn(contFormsLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contClientLeavesLoading
        flag 1 (0x2L): contRequiredSkillsLoading
        flag 2 (0x4L): contFormsLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
