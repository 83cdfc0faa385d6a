/*
 * Wraps the view tree of the layout view_quote_recurring_service_schedule and gives callers typed,
 * final references to the buttons, containers, checkboxes, text fields and expandable sections
 * inside it. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. A root that is already inflated can go straight to bind. bind looks up
 * every required child by ID and calls the private constructor only after all of them are found.
 * If any ID is absent, bind throws a NullPointerException naming that resource, so a partly filled
 * binding is never returned, and once built an instance holds nothing but these references.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

public final class ViewQuoteRecurringServiceScheduleBinding implements ViewBinding {
  /**
   * The inflated root is private and reachable only through getRoot. bind casts the view it is
   * given to LinearLayout, so the layout's top-level element must be a LinearLayout, or bind
   * throws ClassCastException after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCO;

  @NonNull
  public final AppCompatButton btnAddDTWC;

  @NonNull
  public final AppCompatButton btnAddMLI;

  @NonNull
  public final AppCompatButton btnAddSO;

  @NonNull
  public final AppCompatButton btnAddVisitDuration;

  /**
   * btnRemoveSchedule belongs to the Schedule group with cardSchedule, contSchedule,
   * imgArrowSchedule and viewScheduleSO rather than to any of the five sections, and the binding
   * has just one of it.
   */
  @NonNull
  public final AppCompatButton btnRemoveSchedule;

  /**
   * cardSchedule is the only CardView. bind's lookup declares it as CardView, so the layout
   * element with this ID must be a CardView or a subclass.
   */
  @NonNull
  public final CardView cardSchedule;

  /**
   * The five section containers contCO, contDTWC, contMLI, contSO and contVisitDuration are
   * RelativeLayouts, unlike most cont fields, which are LinearLayouts. A layout change that swaps
   * the element class under one of these IDs must also change the field type, the constructor
   * parameter and the variable in bind.
   */
  @NonNull
  public final RelativeLayout contCO;

  /**
   * Four of the five sections (CO, DTWC, SO and VisitDuration, but not MLI) each have a
   * BillingCategory container, a Warning container, a BillingCategory edit text and a
   * HasNoAvailableBC and HasNotAvailableBC text view. MLI has none of these.
   */
  @NonNull
  public final LinearLayout contCOBillingCategory;

  /**
   * contCOL and contDOPF share their letters with the checkboxes isCOLCB and isDOPFCB. bind treats
   * each container and each checkbox as its own required ID, so both must exist in the layout.
   */
  @NonNull
  public final RelativeLayout contCOL;

  /**
   * The Warning containers are LinearLayouts looked up separately from their section's
   * BillingCategory container. Nesting does not matter to the lookup, only that the ID is present
   * somewhere under the root.
   */
  @NonNull
  public final LinearLayout contCOWarning;

  @NonNull
  public final RelativeLayout contDOPF;

  @NonNull
  public final RelativeLayout contDTWC;

  @NonNull
  public final LinearLayout contDTWCBillingCategory;

  @NonNull
  public final LinearLayout contDTWCWarning;

  /**
   * contDaily, contWeekly, contFortnightly, contMonthlyDateBased, contMonthlyWeekBased, contYearly
   * and contPoly are separate LinearLayouts. Nothing here shows or hides them, so which one is
   * visible is decided by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout contDaily;

  /**
   * contDuration and contStartTime are distinct from contSODuration and contSOStartTime. Each pair
   * has its own ID and its own edit text: etDuration and txtStartTime versus etSODuration and
   * txtSOStartTime.
   */
  @NonNull
  public final LinearLayout contDuration;

  @NonNull
  public final LinearLayout contFortnightly;

  /**
   * contFortnightlyLbl is a second LinearLayout beside contFortnightly. Both IDs are required, so
   * removing the label container from the layout makes bind fail even if contFortnightly remains.
   */
  @NonNull
  public final LinearLayout contFortnightlyLbl;

  @NonNull
  public final LinearLayout contFundingSource;

  @NonNull
  public final RelativeLayout contMLI;

  @NonNull
  public final LinearLayout contMWBDayOfMonth;

  @NonNull
  public final LinearLayout contMWBDayOfWeek;

  @NonNull
  public final LinearLayout contMonthlyDateBased;

  @NonNull
  public final LinearLayout contMonthlyWeekBased;

  @NonNull
  public final LinearLayout contPoly;

  /**
   * contPolyFirstOccurrenceDate and contPolyNumberOfWeeks hold the inputs
   * txtPolyFirstOccurrenceDate and etPolyNumberOfWeeks. The two inputs use different prefixes
   * although both are AppCompatEditText.
   */
  @NonNull
  public final LinearLayout contPolyFirstOccurrenceDate;

  @NonNull
  public final LinearLayout contPolyNumberOfWeeks;

  @NonNull
  public final RelativeLayout contSO;

  @NonNull
  public final LinearLayout contSOBillingCategory;

  @NonNull
  public final LinearLayout contSODuration;

  @NonNull
  public final LinearLayout contSOStartTime;

  @NonNull
  public final LinearLayout contSOWarning;

  @NonNull
  public final RelativeLayout contSchedule;

  @NonNull
  public final LinearLayout contStartTime;

  @NonNull
  public final LinearLayout contStartTimeDuration;

  @NonNull
  public final RelativeLayout contVisitDuration;

  @NonNull
  public final LinearLayout contVisitDurationBillingCategory;

  @NonNull
  public final LinearLayout contVisitDurationWarning;

  @NonNull
  public final LinearLayout contWeekly;

  @NonNull
  public final LinearLayout contYearly;

  @NonNull
  public final LinearLayout contYearlyDayOfMonth;

  @NonNull
  public final LinearLayout contYearlyMonth;

  /**
   * Six ExpandableLayout fields come from the project's own widget package: one per section plus
   * elLineItems. elLineItems has no matching btnAdd, imgArrow, ll or view member. The lookup only
   * succeeds if the layout uses that custom class, or a subclass, under each ID.
   */
  @NonNull
  public final ExpandableLayout elCO;

  @NonNull
  public final ExpandableLayout elDTWC;

  @NonNull
  public final ExpandableLayout elLineItems;

  @NonNull
  public final ExpandableLayout elMLI;

  @NonNull
  public final ExpandableLayout elSO;

  @NonNull
  public final ExpandableLayout elVisitDuration;

  /**
   * The et prefix and the txt prefix both appear on AppCompatEditText fields, while txt is also
   * used for AppCompatTextView fields. The declared type, not the prefix, tells which one a field
   * is. For example, txtCOBillingCategory is an edit text and txtCOHasNoAvailableBC is a text
   * view.
   */
  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final AppCompatEditText etPolyNumberOfWeeks;

  @NonNull
  public final AppCompatEditText etSODuration;

  @NonNull
  public final AppCompatEditText etYearlyDayOfMonth;

  /**
   * Six AppCompatImageView arrows exist: one for each of the five sections and one for the
   * Schedule group. They are plain image views here, and no rotation or state is kept by this
   * class.
   */
  @NonNull
  public final AppCompatImageView imgArrowCO;

  @NonNull
  public final AppCompatImageView imgArrowDTWC;

  @NonNull
  public final AppCompatImageView imgArrowMLI;

  @NonNull
  public final AppCompatImageView imgArrowSO;

  @NonNull
  public final AppCompatImageView imgArrowSchedule;

  @NonNull
  public final AppCompatImageView imgArrowVisitDuration;

  /**
   * The four CheckBox fields are the only checkable widgets in the binding. Their checked state
   * lives in the views themselves; the binding copies nothing out of them.
   */
  @NonNull
  public final CheckBox isCOLCB;

  @NonNull
  public final CheckBox isDOPFCB;

  @NonNull
  public final CheckBox isSOCB;

  @NonNull
  public final CheckBox isUDFSCB;

  /**
   * Each ll field is a LinearLayout separate from the same section's view LinearLayout and its
   * RelativeLayout cont container, so the three are distinct views with distinct IDs.
   */
  @NonNull
  public final LinearLayout llCO;

  @NonNull
  public final LinearLayout llDTWC;

  @NonNull
  public final LinearLayout llMLI;

  @NonNull
  public final LinearLayout llSO;

  @NonNull
  public final LinearLayout llVisitDuration;

  @NonNull
  public final AppCompatEditText txtCOBillingCategory;

  /**
   * txtCOHasNoAvailableBC and txtCOHasNotAvailableBC differ by one letter but are two separate IDs
   * and two separate text views. The same pairing repeats for DTWC, SO and VisitDuration, so code
   * touching one must pick the intended field carefully.
   */
  @NonNull
  public final AppCompatTextView txtCOHasNoAvailableBC;

  @NonNull
  public final AppCompatTextView txtCOHasNotAvailableBC;

  @NonNull
  public final AppCompatEditText txtDTWCBillingCategory;

  @NonNull
  public final AppCompatTextView txtDTWCHasNoAvailableBC;

  @NonNull
  public final AppCompatTextView txtDTWCHasNotAvailableBC;

  /**
   * The field and the R.id constant are both spelled txtDayOfWeeek. The lookup in bind uses that
   * exact spelling, so the layout ID must match it letter for letter.
   */
  @NonNull
  public final AppCompatEditText txtDayOfWeeek;

  @NonNull
  public final AppCompatEditText txtFNOccursOn;

  @NonNull
  public final AppCompatEditText txtFundingSource;

  @NonNull
  public final AppCompatEditText txtMDBOccurrenceDate;

  @NonNull
  public final AppCompatEditText txtMWBDayOfMonth;

  @NonNull
  public final AppCompatEditText txtMWBDayOfWeek;

  @NonNull
  public final AppCompatEditText txtPolyFirstOccurrenceDate;

  @NonNull
  public final AppCompatEditText txtSOBillingCategory;

  @NonNull
  public final AppCompatTextView txtSOHasNoAvailableBC;

  @NonNull
  public final AppCompatTextView txtSOHasNotAvailableBC;

  @NonNull
  public final AppCompatEditText txtSOStartTime;

  @NonNull
  public final AppCompatEditText txtStartTime;

  /**
   * txtTitle is the only AppCompatTextView whose name carries no section or schedule suffix.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatEditText txtVisitDurationBillingCategory;

  @NonNull
  public final AppCompatTextView txtVisitDurationHasNoAvailableBC;

  @NonNull
  public final AppCompatTextView txtVisitDurationHasNotAvailableBC;

  @NonNull
  public final AppCompatEditText txtYearlyMonth;

  /**
   * The view fields are LinearLayouts, one per section plus viewScheduleSO. All are looked up
   * after the text fields, at the end of bind.
   */
  @NonNull
  public final LinearLayout viewCO;

  @NonNull
  public final LinearLayout viewDTWC;

  @NonNull
  public final LinearLayout viewMLI;

  @NonNull
  public final LinearLayout viewSO;

  /**
   * viewScheduleSO is a separate ID from viewSO. Both are required, and they are not
   * interchangeable even though they share a type.
   */
  @NonNull
  public final LinearLayout viewScheduleSO;

  @NonNull
  public final LinearLayout viewVisitDuration;

  /**
   * The constructor is private and bind is its only caller, so every instance comes from a root
   * whose lookups all succeeded. Parameters follow field order. Runs of adjacent parameters share
   * a type, for example many LinearLayouts in a row, so a swapped argument in bind's call would
   * still compile while wiring the wrong view into a field. Keep the parameter list and that call
   * in step.
   */
  private ViewQuoteRecurringServiceScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddCO, @NonNull AppCompatButton btnAddDTWC,
      @NonNull AppCompatButton btnAddMLI, @NonNull AppCompatButton btnAddSO,
      @NonNull AppCompatButton btnAddVisitDuration, @NonNull AppCompatButton btnRemoveSchedule,
      @NonNull CardView cardSchedule, @NonNull RelativeLayout contCO,
      @NonNull LinearLayout contCOBillingCategory, @NonNull RelativeLayout contCOL,
      @NonNull LinearLayout contCOWarning, @NonNull RelativeLayout contDOPF,
      @NonNull RelativeLayout contDTWC, @NonNull LinearLayout contDTWCBillingCategory,
      @NonNull LinearLayout contDTWCWarning, @NonNull LinearLayout contDaily,
      @NonNull LinearLayout contDuration, @NonNull LinearLayout contFortnightly,
      @NonNull LinearLayout contFortnightlyLbl, @NonNull LinearLayout contFundingSource,
      @NonNull RelativeLayout contMLI, @NonNull LinearLayout contMWBDayOfMonth,
      @NonNull LinearLayout contMWBDayOfWeek, @NonNull LinearLayout contMonthlyDateBased,
      @NonNull LinearLayout contMonthlyWeekBased, @NonNull LinearLayout contPoly,
      @NonNull LinearLayout contPolyFirstOccurrenceDate,
      @NonNull LinearLayout contPolyNumberOfWeeks, @NonNull RelativeLayout contSO,
      @NonNull LinearLayout contSOBillingCategory, @NonNull LinearLayout contSODuration,
      @NonNull LinearLayout contSOStartTime, @NonNull LinearLayout contSOWarning,
      @NonNull RelativeLayout contSchedule, @NonNull LinearLayout contStartTime,
      @NonNull LinearLayout contStartTimeDuration, @NonNull RelativeLayout contVisitDuration,
      @NonNull LinearLayout contVisitDurationBillingCategory,
      @NonNull LinearLayout contVisitDurationWarning, @NonNull LinearLayout contWeekly,
      @NonNull LinearLayout contYearly, @NonNull LinearLayout contYearlyDayOfMonth,
      @NonNull LinearLayout contYearlyMonth, @NonNull ExpandableLayout elCO,
      @NonNull ExpandableLayout elDTWC, @NonNull ExpandableLayout elLineItems,
      @NonNull ExpandableLayout elMLI, @NonNull ExpandableLayout elSO,
      @NonNull ExpandableLayout elVisitDuration, @NonNull AppCompatEditText etDuration,
      @NonNull AppCompatEditText etPolyNumberOfWeeks, @NonNull AppCompatEditText etSODuration,
      @NonNull AppCompatEditText etYearlyDayOfMonth, @NonNull AppCompatImageView imgArrowCO,
      @NonNull AppCompatImageView imgArrowDTWC, @NonNull AppCompatImageView imgArrowMLI,
      @NonNull AppCompatImageView imgArrowSO, @NonNull AppCompatImageView imgArrowSchedule,
      @NonNull AppCompatImageView imgArrowVisitDuration, @NonNull CheckBox isCOLCB,
      @NonNull CheckBox isDOPFCB, @NonNull CheckBox isSOCB, @NonNull CheckBox isUDFSCB,
      @NonNull LinearLayout llCO, @NonNull LinearLayout llDTWC, @NonNull LinearLayout llMLI,
      @NonNull LinearLayout llSO, @NonNull LinearLayout llVisitDuration,
      @NonNull AppCompatEditText txtCOBillingCategory,
      @NonNull AppCompatTextView txtCOHasNoAvailableBC,
      @NonNull AppCompatTextView txtCOHasNotAvailableBC,
      @NonNull AppCompatEditText txtDTWCBillingCategory,
      @NonNull AppCompatTextView txtDTWCHasNoAvailableBC,
      @NonNull AppCompatTextView txtDTWCHasNotAvailableBC, @NonNull AppCompatEditText txtDayOfWeeek,
      @NonNull AppCompatEditText txtFNOccursOn, @NonNull AppCompatEditText txtFundingSource,
      @NonNull AppCompatEditText txtMDBOccurrenceDate, @NonNull AppCompatEditText txtMWBDayOfMonth,
      @NonNull AppCompatEditText txtMWBDayOfWeek,
      @NonNull AppCompatEditText txtPolyFirstOccurrenceDate,
      @NonNull AppCompatEditText txtSOBillingCategory,
      @NonNull AppCompatTextView txtSOHasNoAvailableBC,
      @NonNull AppCompatTextView txtSOHasNotAvailableBC, @NonNull AppCompatEditText txtSOStartTime,
      @NonNull AppCompatEditText txtStartTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatEditText txtVisitDurationBillingCategory,
      @NonNull AppCompatTextView txtVisitDurationHasNoAvailableBC,
      @NonNull AppCompatTextView txtVisitDurationHasNotAvailableBC,
      @NonNull AppCompatEditText txtYearlyMonth, @NonNull LinearLayout viewCO,
      @NonNull LinearLayout viewDTWC, @NonNull LinearLayout viewMLI, @NonNull LinearLayout viewSO,
      @NonNull LinearLayout viewScheduleSO, @NonNull LinearLayout viewVisitDuration) {
    // The constructor performs only plain assignments, with no lookups or null checks. Non-null
    // values are guaranteed solely by bind having broken out on any missing view before this
    // point.
    this.rootView = rootView;
    this.btnAddCO = btnAddCO;
    this.btnAddDTWC = btnAddDTWC;
    this.btnAddMLI = btnAddMLI;
    this.btnAddSO = btnAddSO;
    this.btnAddVisitDuration = btnAddVisitDuration;
    this.btnRemoveSchedule = btnRemoveSchedule;
    this.cardSchedule = cardSchedule;
    this.contCO = contCO;
    this.contCOBillingCategory = contCOBillingCategory;
    this.contCOL = contCOL;
    this.contCOWarning = contCOWarning;
    this.contDOPF = contDOPF;
    this.contDTWC = contDTWC;
    this.contDTWCBillingCategory = contDTWCBillingCategory;
    this.contDTWCWarning = contDTWCWarning;
    this.contDaily = contDaily;
    this.contDuration = contDuration;
    this.contFortnightly = contFortnightly;
    this.contFortnightlyLbl = contFortnightlyLbl;
    this.contFundingSource = contFundingSource;
    this.contMLI = contMLI;
    this.contMWBDayOfMonth = contMWBDayOfMonth;
    this.contMWBDayOfWeek = contMWBDayOfWeek;
    this.contMonthlyDateBased = contMonthlyDateBased;
    this.contMonthlyWeekBased = contMonthlyWeekBased;
    this.contPoly = contPoly;
    this.contPolyFirstOccurrenceDate = contPolyFirstOccurrenceDate;
    this.contPolyNumberOfWeeks = contPolyNumberOfWeeks;
    this.contSO = contSO;
    this.contSOBillingCategory = contSOBillingCategory;
    this.contSODuration = contSODuration;
    this.contSOStartTime = contSOStartTime;
    this.contSOWarning = contSOWarning;
    this.contSchedule = contSchedule;
    this.contStartTime = contStartTime;
    this.contStartTimeDuration = contStartTimeDuration;
    this.contVisitDuration = contVisitDuration;
    this.contVisitDurationBillingCategory = contVisitDurationBillingCategory;
    this.contVisitDurationWarning = contVisitDurationWarning;
    this.contWeekly = contWeekly;
    this.contYearly = contYearly;
    this.contYearlyDayOfMonth = contYearlyDayOfMonth;
    this.contYearlyMonth = contYearlyMonth;
    this.elCO = elCO;
    this.elDTWC = elDTWC;
    this.elLineItems = elLineItems;
    this.elMLI = elMLI;
    this.elSO = elSO;
    this.elVisitDuration = elVisitDuration;
    this.etDuration = etDuration;
    this.etPolyNumberOfWeeks = etPolyNumberOfWeeks;
    this.etSODuration = etSODuration;
    this.etYearlyDayOfMonth = etYearlyDayOfMonth;
    this.imgArrowCO = imgArrowCO;
    this.imgArrowDTWC = imgArrowDTWC;
    this.imgArrowMLI = imgArrowMLI;
    this.imgArrowSO = imgArrowSO;
    this.imgArrowSchedule = imgArrowSchedule;
    this.imgArrowVisitDuration = imgArrowVisitDuration;
    this.isCOLCB = isCOLCB;
    this.isDOPFCB = isDOPFCB;
    this.isSOCB = isSOCB;
    this.isUDFSCB = isUDFSCB;
    this.llCO = llCO;
    this.llDTWC = llDTWC;
    this.llMLI = llMLI;
    this.llSO = llSO;
    this.llVisitDuration = llVisitDuration;
    this.txtCOBillingCategory = txtCOBillingCategory;
    this.txtCOHasNoAvailableBC = txtCOHasNoAvailableBC;
    this.txtCOHasNotAvailableBC = txtCOHasNotAvailableBC;
    this.txtDTWCBillingCategory = txtDTWCBillingCategory;
    this.txtDTWCHasNoAvailableBC = txtDTWCHasNoAvailableBC;
    this.txtDTWCHasNotAvailableBC = txtDTWCHasNotAvailableBC;
    this.txtDayOfWeeek = txtDayOfWeeek;
    this.txtFNOccursOn = txtFNOccursOn;
    this.txtFundingSource = txtFundingSource;
    this.txtMDBOccurrenceDate = txtMDBOccurrenceDate;
    this.txtMWBDayOfMonth = txtMWBDayOfMonth;
    this.txtMWBDayOfWeek = txtMWBDayOfWeek;
    this.txtPolyFirstOccurrenceDate = txtPolyFirstOccurrenceDate;
    this.txtSOBillingCategory = txtSOBillingCategory;
    this.txtSOHasNoAvailableBC = txtSOHasNoAvailableBC;
    this.txtSOHasNotAvailableBC = txtSOHasNotAvailableBC;
    this.txtSOStartTime = txtSOStartTime;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
    this.txtVisitDurationBillingCategory = txtVisitDurationBillingCategory;
    this.txtVisitDurationHasNoAvailableBC = txtVisitDurationHasNoAvailableBC;
    this.txtVisitDurationHasNotAvailableBC = txtVisitDurationHasNotAvailableBC;
    this.txtYearlyMonth = txtYearlyMonth;
    this.viewCO = viewCO;
    this.viewDTWC = viewDTWC;
    this.viewMLI = viewMLI;
    this.viewSO = viewSO;
    this.viewScheduleSO = viewScheduleSO;
    this.viewVisitDuration = viewVisitDuration;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, which Java's
   * covariant returns permit. Callers therefore get the root without a cast, and every call
   * returns the same instance stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is returned detached, and with
   * no parent LayoutInflater cannot build LayoutParams for it, so layout_ attributes on the root
   * element take effect only once the view is added with its own params.
   */
  @NonNull
  public static ViewQuoteRecurringServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteRecurringServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater returns
    // the parent rather than the inflated view when it attaches, and bind needs the inflated view
    // itself. A non-null parent still lets the inflater create LayoutParams for the root.
    View root = inflater.inflate(R.layout.view_quote_recurring_service_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException. The view is added before bind runs, so if bind then throws for a
    // missing ID, the inflated view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning bind(root) sends both inflate paths through the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ViewQuoteRecurringServiceScheduleBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path after the block can still read
    // it. Each lookup assigns id before searching, so on a break it names exactly the view that
    // was not found.
    int id;
    // break missingId jumps out of the labelled block, past the return, to the exception at the
    // end of the method. Reaching the return means all lookups found a view. Lookups stop at the
    // first missing view, so a layout missing both btnAddCO and txtTitle reports only btnAddCO.
    missingId: {
      id = R.id.btnAddCO;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // ID, which is what the following null check relies on. Its generic return is cast to the
      // variable's type at assignment, so a view of an unrelated class under this ID throws
      // ClassCastException here instead of reaching the null check.
      AppCompatButton btnAddCO = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCO == null) {
        break missingId;
      }

      id = R.id.btnAddDTWC;
      AppCompatButton btnAddDTWC = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDTWC == null) {
        break missingId;
      }

      id = R.id.btnAddMLI;
      AppCompatButton btnAddMLI = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMLI == null) {
        break missingId;
      }

      id = R.id.btnAddSO;
      AppCompatButton btnAddSO = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSO == null) {
        break missingId;
      }

      id = R.id.btnAddVisitDuration;
      AppCompatButton btnAddVisitDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVisitDuration == null) {
        break missingId;
      }

      id = R.id.btnRemoveSchedule;
      AppCompatButton btnRemoveSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSchedule == null) {
        break missingId;
      }

      id = R.id.cardSchedule;
      CardView cardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedule == null) {
        break missingId;
      }

      // contCO is looked up as RelativeLayout while the neighbouring contCOBillingCategory is a
      // LinearLayout, so the variable type must follow each element's class in the layout, not the
      // cont prefix.
      id = R.id.contCO;
      RelativeLayout contCO = ViewBindings.findChildViewById(rootView, id);
      if (contCO == null) {
        break missingId;
      }

      id = R.id.contCOBillingCategory;
      LinearLayout contCOBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (contCOBillingCategory == null) {
        break missingId;
      }

      id = R.id.contCOL;
      RelativeLayout contCOL = ViewBindings.findChildViewById(rootView, id);
      if (contCOL == null) {
        break missingId;
      }

      id = R.id.contCOWarning;
      LinearLayout contCOWarning = ViewBindings.findChildViewById(rootView, id);
      if (contCOWarning == null) {
        break missingId;
      }

      id = R.id.contDOPF;
      RelativeLayout contDOPF = ViewBindings.findChildViewById(rootView, id);
      if (contDOPF == null) {
        break missingId;
      }

      id = R.id.contDTWC;
      RelativeLayout contDTWC = ViewBindings.findChildViewById(rootView, id);
      if (contDTWC == null) {
        break missingId;
      }

      id = R.id.contDTWCBillingCategory;
      LinearLayout contDTWCBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (contDTWCBillingCategory == null) {
        break missingId;
      }

      id = R.id.contDTWCWarning;
      LinearLayout contDTWCWarning = ViewBindings.findChildViewById(rootView, id);
      if (contDTWCWarning == null) {
        break missingId;
      }

      id = R.id.contDaily;
      LinearLayout contDaily = ViewBindings.findChildViewById(rootView, id);
      if (contDaily == null) {
        break missingId;
      }

      id = R.id.contDuration;
      LinearLayout contDuration = ViewBindings.findChildViewById(rootView, id);
      if (contDuration == null) {
        break missingId;
      }

      id = R.id.contFortnightly;
      LinearLayout contFortnightly = ViewBindings.findChildViewById(rootView, id);
      if (contFortnightly == null) {
        break missingId;
      }

      id = R.id.contFortnightlyLbl;
      LinearLayout contFortnightlyLbl = ViewBindings.findChildViewById(rootView, id);
      if (contFortnightlyLbl == null) {
        break missingId;
      }

      id = R.id.contFundingSource;
      LinearLayout contFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (contFundingSource == null) {
        break missingId;
      }

      id = R.id.contMLI;
      RelativeLayout contMLI = ViewBindings.findChildViewById(rootView, id);
      if (contMLI == null) {
        break missingId;
      }

      id = R.id.contMWBDayOfMonth;
      LinearLayout contMWBDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (contMWBDayOfMonth == null) {
        break missingId;
      }

      id = R.id.contMWBDayOfWeek;
      LinearLayout contMWBDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (contMWBDayOfWeek == null) {
        break missingId;
      }

      id = R.id.contMonthlyDateBased;
      LinearLayout contMonthlyDateBased = ViewBindings.findChildViewById(rootView, id);
      if (contMonthlyDateBased == null) {
        break missingId;
      }

      id = R.id.contMonthlyWeekBased;
      LinearLayout contMonthlyWeekBased = ViewBindings.findChildViewById(rootView, id);
      if (contMonthlyWeekBased == null) {
        break missingId;
      }

      id = R.id.contPoly;
      LinearLayout contPoly = ViewBindings.findChildViewById(rootView, id);
      if (contPoly == null) {
        break missingId;
      }

      id = R.id.contPolyFirstOccurrenceDate;
      LinearLayout contPolyFirstOccurrenceDate = ViewBindings.findChildViewById(rootView, id);
      if (contPolyFirstOccurrenceDate == null) {
        break missingId;
      }

      id = R.id.contPolyNumberOfWeeks;
      LinearLayout contPolyNumberOfWeeks = ViewBindings.findChildViewById(rootView, id);
      if (contPolyNumberOfWeeks == null) {
        break missingId;
      }

      id = R.id.contSO;
      RelativeLayout contSO = ViewBindings.findChildViewById(rootView, id);
      if (contSO == null) {
        break missingId;
      }

      id = R.id.contSOBillingCategory;
      LinearLayout contSOBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (contSOBillingCategory == null) {
        break missingId;
      }

      id = R.id.contSODuration;
      LinearLayout contSODuration = ViewBindings.findChildViewById(rootView, id);
      if (contSODuration == null) {
        break missingId;
      }

      id = R.id.contSOStartTime;
      LinearLayout contSOStartTime = ViewBindings.findChildViewById(rootView, id);
      if (contSOStartTime == null) {
        break missingId;
      }

      id = R.id.contSOWarning;
      LinearLayout contSOWarning = ViewBindings.findChildViewById(rootView, id);
      if (contSOWarning == null) {
        break missingId;
      }

      id = R.id.contSchedule;
      RelativeLayout contSchedule = ViewBindings.findChildViewById(rootView, id);
      if (contSchedule == null) {
        break missingId;
      }

      id = R.id.contStartTime;
      LinearLayout contStartTime = ViewBindings.findChildViewById(rootView, id);
      if (contStartTime == null) {
        break missingId;
      }

      id = R.id.contStartTimeDuration;
      LinearLayout contStartTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (contStartTimeDuration == null) {
        break missingId;
      }

      id = R.id.contVisitDuration;
      RelativeLayout contVisitDuration = ViewBindings.findChildViewById(rootView, id);
      if (contVisitDuration == null) {
        break missingId;
      }

      id = R.id.contVisitDurationBillingCategory;
      LinearLayout contVisitDurationBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (contVisitDurationBillingCategory == null) {
        break missingId;
      }

      id = R.id.contVisitDurationWarning;
      LinearLayout contVisitDurationWarning = ViewBindings.findChildViewById(rootView, id);
      if (contVisitDurationWarning == null) {
        break missingId;
      }

      id = R.id.contWeekly;
      LinearLayout contWeekly = ViewBindings.findChildViewById(rootView, id);
      if (contWeekly == null) {
        break missingId;
      }

      id = R.id.contYearly;
      LinearLayout contYearly = ViewBindings.findChildViewById(rootView, id);
      if (contYearly == null) {
        break missingId;
      }

      id = R.id.contYearlyDayOfMonth;
      LinearLayout contYearlyDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (contYearlyDayOfMonth == null) {
        break missingId;
      }

      id = R.id.contYearlyMonth;
      LinearLayout contYearlyMonth = ViewBindings.findChildViewById(rootView, id);
      if (contYearlyMonth == null) {
        break missingId;
      }

      // The ExpandableLayout lookups start here. Each needs the custom class in the layout under
      // its ID, and elLineItems is among them even though it has no matching button or arrow.
      id = R.id.elCO;
      ExpandableLayout elCO = ViewBindings.findChildViewById(rootView, id);
      if (elCO == null) {
        break missingId;
      }

      id = R.id.elDTWC;
      ExpandableLayout elDTWC = ViewBindings.findChildViewById(rootView, id);
      if (elDTWC == null) {
        break missingId;
      }

      id = R.id.elLineItems;
      ExpandableLayout elLineItems = ViewBindings.findChildViewById(rootView, id);
      if (elLineItems == null) {
        break missingId;
      }

      id = R.id.elMLI;
      ExpandableLayout elMLI = ViewBindings.findChildViewById(rootView, id);
      if (elMLI == null) {
        break missingId;
      }

      id = R.id.elSO;
      ExpandableLayout elSO = ViewBindings.findChildViewById(rootView, id);
      if (elSO == null) {
        break missingId;
      }

      id = R.id.elVisitDuration;
      ExpandableLayout elVisitDuration = ViewBindings.findChildViewById(rootView, id);
      if (elVisitDuration == null) {
        break missingId;
      }

      id = R.id.etDuration;
      AppCompatEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etPolyNumberOfWeeks;
      AppCompatEditText etPolyNumberOfWeeks = ViewBindings.findChildViewById(rootView, id);
      if (etPolyNumberOfWeeks == null) {
        break missingId;
      }

      id = R.id.etSODuration;
      AppCompatEditText etSODuration = ViewBindings.findChildViewById(rootView, id);
      if (etSODuration == null) {
        break missingId;
      }

      id = R.id.etYearlyDayOfMonth;
      AppCompatEditText etYearlyDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (etYearlyDayOfMonth == null) {
        break missingId;
      }

      id = R.id.imgArrowCO;
      AppCompatImageView imgArrowCO = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCO == null) {
        break missingId;
      }

      id = R.id.imgArrowDTWC;
      AppCompatImageView imgArrowDTWC = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDTWC == null) {
        break missingId;
      }

      id = R.id.imgArrowMLI;
      AppCompatImageView imgArrowMLI = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowMLI == null) {
        break missingId;
      }

      id = R.id.imgArrowSO;
      AppCompatImageView imgArrowSO = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSO == null) {
        break missingId;
      }

      id = R.id.imgArrowSchedule;
      AppCompatImageView imgArrowSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSchedule == null) {
        break missingId;
      }

      id = R.id.imgArrowVisitDuration;
      AppCompatImageView imgArrowVisitDuration = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowVisitDuration == null) {
        break missingId;
      }

      // The four checkbox lookups come next. A CheckBox subclass such as an AppCompat checkbox in
      // the layout still satisfies the CheckBox type.
      id = R.id.isCOLCB;
      CheckBox isCOLCB = ViewBindings.findChildViewById(rootView, id);
      if (isCOLCB == null) {
        break missingId;
      }

      id = R.id.isDOPFCB;
      CheckBox isDOPFCB = ViewBindings.findChildViewById(rootView, id);
      if (isDOPFCB == null) {
        break missingId;
      }

      id = R.id.isSOCB;
      CheckBox isSOCB = ViewBindings.findChildViewById(rootView, id);
      if (isSOCB == null) {
        break missingId;
      }

      id = R.id.isUDFSCB;
      CheckBox isUDFSCB = ViewBindings.findChildViewById(rootView, id);
      if (isUDFSCB == null) {
        break missingId;
      }

      id = R.id.llCO;
      LinearLayout llCO = ViewBindings.findChildViewById(rootView, id);
      if (llCO == null) {
        break missingId;
      }

      id = R.id.llDTWC;
      LinearLayout llDTWC = ViewBindings.findChildViewById(rootView, id);
      if (llDTWC == null) {
        break missingId;
      }

      id = R.id.llMLI;
      LinearLayout llMLI = ViewBindings.findChildViewById(rootView, id);
      if (llMLI == null) {
        break missingId;
      }

      id = R.id.llSO;
      LinearLayout llSO = ViewBindings.findChildViewById(rootView, id);
      if (llSO == null) {
        break missingId;
      }

      id = R.id.llVisitDuration;
      LinearLayout llVisitDuration = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDuration == null) {
        break missingId;
      }

      // From here the txt lookups alternate between AppCompatEditText and AppCompatTextView
      // variables. Each variable's type must match the element class under that ID in the layout,
      // whatever its prefix.
      id = R.id.txtCOBillingCategory;
      AppCompatEditText txtCOBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCOBillingCategory == null) {
        break missingId;
      }

      id = R.id.txtCOHasNoAvailableBC;
      AppCompatTextView txtCOHasNoAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtCOHasNoAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtCOHasNotAvailableBC;
      AppCompatTextView txtCOHasNotAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtCOHasNotAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtDTWCBillingCategory;
      AppCompatEditText txtDTWCBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDTWCBillingCategory == null) {
        break missingId;
      }

      id = R.id.txtDTWCHasNoAvailableBC;
      AppCompatTextView txtDTWCHasNoAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtDTWCHasNoAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtDTWCHasNotAvailableBC;
      AppCompatTextView txtDTWCHasNotAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtDTWCHasNotAvailableBC == null) {
        break missingId;
      }

      // This lookup uses R.id.txtDayOfWeeek, so it depends on the layout declaring the ID with
      // that spelling.
      id = R.id.txtDayOfWeeek;
      AppCompatEditText txtDayOfWeeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfWeeek == null) {
        break missingId;
      }

      id = R.id.txtFNOccursOn;
      AppCompatEditText txtFNOccursOn = ViewBindings.findChildViewById(rootView, id);
      if (txtFNOccursOn == null) {
        break missingId;
      }

      id = R.id.txtFundingSource;
      AppCompatEditText txtFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (txtFundingSource == null) {
        break missingId;
      }

      id = R.id.txtMDBOccurrenceDate;
      AppCompatEditText txtMDBOccurrenceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMDBOccurrenceDate == null) {
        break missingId;
      }

      id = R.id.txtMWBDayOfMonth;
      AppCompatEditText txtMWBDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMWBDayOfMonth == null) {
        break missingId;
      }

      id = R.id.txtMWBDayOfWeek;
      AppCompatEditText txtMWBDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtMWBDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtPolyFirstOccurrenceDate;
      AppCompatEditText txtPolyFirstOccurrenceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPolyFirstOccurrenceDate == null) {
        break missingId;
      }

      id = R.id.txtSOBillingCategory;
      AppCompatEditText txtSOBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSOBillingCategory == null) {
        break missingId;
      }

      id = R.id.txtSOHasNoAvailableBC;
      AppCompatTextView txtSOHasNoAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtSOHasNoAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtSOHasNotAvailableBC;
      AppCompatTextView txtSOHasNotAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtSOHasNotAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtSOStartTime;
      AppCompatEditText txtSOStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSOStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatEditText txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // txtTitle is looked up like every other view. A layout without it fails bind just as a
      // missing container would.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationBillingCategory;
      AppCompatEditText txtVisitDurationBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationBillingCategory == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationHasNoAvailableBC;
      AppCompatTextView txtVisitDurationHasNoAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationHasNoAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationHasNotAvailableBC;
      AppCompatTextView txtVisitDurationHasNotAvailableBC = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationHasNotAvailableBC == null) {
        break missingId;
      }

      id = R.id.txtYearlyMonth;
      AppCompatEditText txtYearlyMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyMonth == null) {
        break missingId;
      }

      id = R.id.viewCO;
      LinearLayout viewCO = ViewBindings.findChildViewById(rootView, id);
      if (viewCO == null) {
        break missingId;
      }

      id = R.id.viewDTWC;
      LinearLayout viewDTWC = ViewBindings.findChildViewById(rootView, id);
      if (viewDTWC == null) {
        break missingId;
      }

      id = R.id.viewMLI;
      LinearLayout viewMLI = ViewBindings.findChildViewById(rootView, id);
      if (viewMLI == null) {
        break missingId;
      }

      id = R.id.viewSO;
      LinearLayout viewSO = ViewBindings.findChildViewById(rootView, id);
      if (viewSO == null) {
        break missingId;
      }

      id = R.id.viewScheduleSO;
      LinearLayout viewScheduleSO = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleSO == null) {
        break missingId;
      }

      // viewVisitDuration is the last lookup. Anything added to the layout that the binding should
      // expose needs a lookup block before the return and a matching argument in the constructor
      // call.
      id = R.id.viewVisitDuration;
      LinearLayout viewVisitDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewVisitDuration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. A root of another
      // class is therefore reported as ClassCastException, not as a missing ID. The argument order
      // must match the constructor's parameter order exactly.
      return new ViewQuoteRecurringServiceScheduleBinding((LinearLayout) rootView, btnAddCO,
          btnAddDTWC, btnAddMLI, btnAddSO, btnAddVisitDuration, btnRemoveSchedule, cardSchedule,
          contCO, contCOBillingCategory, contCOL, contCOWarning, contDOPF, contDTWC,
          contDTWCBillingCategory, contDTWCWarning, contDaily, contDuration, contFortnightly,
          contFortnightlyLbl, contFundingSource, contMLI, contMWBDayOfMonth, contMWBDayOfWeek,
          contMonthlyDateBased, contMonthlyWeekBased, contPoly, contPolyFirstOccurrenceDate,
          contPolyNumberOfWeeks, contSO, contSOBillingCategory, contSODuration, contSOStartTime,
          contSOWarning, contSchedule, contStartTime, contStartTimeDuration, contVisitDuration,
          contVisitDurationBillingCategory, contVisitDurationWarning, contWeekly, contYearly,
          contYearlyDayOfMonth, contYearlyMonth, elCO, elDTWC, elLineItems, elMLI, elSO,
          elVisitDuration, etDuration, etPolyNumberOfWeeks, etSODuration, etYearlyDayOfMonth,
          imgArrowCO, imgArrowDTWC, imgArrowMLI, imgArrowSO, imgArrowSchedule,
          imgArrowVisitDuration, isCOLCB, isDOPFCB, isSOCB, isUDFSCB, llCO, llDTWC, llMLI, llSO,
          llVisitDuration, txtCOBillingCategory, txtCOHasNoAvailableBC, txtCOHasNotAvailableBC,
          txtDTWCBillingCategory, txtDTWCHasNoAvailableBC, txtDTWCHasNotAvailableBC, txtDayOfWeeek,
          txtFNOccursOn, txtFundingSource, txtMDBOccurrenceDate, txtMWBDayOfMonth, txtMWBDayOfWeek,
          txtPolyFirstOccurrenceDate, txtSOBillingCategory, txtSOHasNoAvailableBC,
          txtSOHasNotAvailableBC, txtSOStartTime, txtStartTime, txtTitle,
          txtVisitDurationBillingCategory, txtVisitDurationHasNoAvailableBC,
          txtVisitDurationHasNotAvailableBC, txtYearlyMonth, viewCO, viewDTWC, viewMLI, viewSO,
          viewScheduleSO, viewVisitDuration);
    }
    // This line is reached only through a break, with id holding the failed lookup.
    // getResourceName returns the form package:type/entry, so a missing btnAddCO yields a message
    // ending in id/btnAddCO. It throws Resources.NotFoundException if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, in keeping with bind's @NonNull return.
    // Callers that want to recover from a layout lacking one of these IDs must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
