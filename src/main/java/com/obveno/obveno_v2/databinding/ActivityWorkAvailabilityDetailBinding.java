/*
 * Wraps an inflated activity_work_availability_detail layout in a typed ViewBinding, with one
 * public final field per child view and the root ConstraintLayout returned by getRoot. Callers
 * either call inflate, which inflates the layout and passes the root to bind, or call bind
 * directly on a view they already hold. bind looks up every child by its R.id and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * call the private constructor, so an instance never exists with a missing field. No field changes
 * after construction.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.obveno.obveno_v2.widget.PaddedRecyclerView;

// Binding wrapper for activity_work_availability_detail.xml.
public final class ActivityWorkAvailabilityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the descendant view whose R.id matches the field name.
   * bind fills them all in one pass. Being final, they stay tied to that one inflated hierarchy
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout contDate;

  @NonNull
  public final LinearLayout contDays;

  @NonNull
  public final FrameLayout contEmpty;

  @NonNull
  public final LinearLayout contEndDate;

  @NonNull
  public final LinearLayout contEndTime;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final LinearLayout contLeaveType;

  @NonNull
  public final LinearLayout contListHeader;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final LinearLayout contNotes;

  @NonNull
  public final LinearLayout contScheduleName;

  @NonNull
  public final LinearLayout contScheduleType;

  @NonNull
  public final LinearLayout contSelectDays;

  @NonNull
  public final LinearLayout contSingleDate;

  @NonNull
  public final LinearLayout contStartDate;

  @NonNull
  public final LinearLayout contStartTime;

  @NonNull
  public final LinearLayout contTime;

  @NonNull
  public final LinearLayout contTotal;

  /**
   * Typed as the app's own widget class, so the view carrying this id in the layout must be that
   * class or a subclass, or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final CircleView cvHeaderBackground;

  /**
   * The div fields are typed as plain View, so only View methods are available on them without a
   * further cast.
   */
  @NonNull
  public final View divDays;

  @NonNull
  public final View divLeaveType;

  @NonNull
  public final View divListHeader;

  @NonNull
  public final View divNotes;

  @NonNull
  public final View divSelectDays;

  @NonNull
  public final View divTime;

  @NonNull
  public final View divTotal;

  @NonNull
  public final LinearLayout multidayLl;

  @NonNull
  public final RadioButton rbMulti;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgDays;

  @NonNull
  public final PaddedRecyclerView rvWorkSchedule;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDays;

  @NonNull
  public final AppCompatTextView txtEditMode;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtFromTime;

  @NonNull
  public final AppCompatTextView txtLeaveType;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtNotes;

  @NonNull
  public final AppCompatTextView txtScheduleName;

  @NonNull
  public final AppCompatTextView txtScheduleType;

  @NonNull
  public final AppCompatTextView txtSelectDays;

  @NonNull
  public final AppCompatTextView txtSingleDate;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTo;

  @NonNull
  public final AppCompatTextView txtToTime;

  @NonNull
  public final AppCompatTextView txtTotal;

  private ActivityWorkAvailabilityDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout btnBack, @NonNull final AppCompatButton btnCTA,
      @NonNull final AppCompatButton btnCancel, @NonNull final CardView cardDetails,
      @NonNull final CheckBox cbSelectAll, @NonNull final LinearLayout contDate,
      @NonNull final LinearLayout contDays, @NonNull final FrameLayout contEmpty,
      @NonNull final LinearLayout contEndDate, @NonNull final LinearLayout contEndTime,
      @NonNull final RelativeLayout contHeader, @NonNull final LinearLayout contLeaveType,
      @NonNull final LinearLayout contListHeader, @NonNull final FrameLayout contLoading,
      @NonNull final LinearLayout contNotes, @NonNull final LinearLayout contScheduleName,
      @NonNull final LinearLayout contScheduleType, @NonNull final LinearLayout contSelectDays,
      @NonNull final LinearLayout contSingleDate, @NonNull final LinearLayout contStartDate,
      @NonNull final LinearLayout contStartTime, @NonNull final LinearLayout contTime,
      @NonNull final LinearLayout contTotal, @NonNull final CircleView cvHeaderBackground,
      @NonNull final View divDays, @NonNull final View divLeaveType,
      @NonNull final View divListHeader, @NonNull final View divNotes,
      @NonNull final View divSelectDays, @NonNull final View divTime, @NonNull final View divTotal,
      @NonNull final LinearLayout multidayLl, @NonNull final RadioButton rbMulti,
      @NonNull final RadioButton rbSingle, @NonNull final RadioGroup rgDays,
      @NonNull final PaddedRecyclerView rvWorkSchedule, @NonNull final AppCompatTextView txtDate,
      @NonNull final AppCompatTextView txtDays, @NonNull final AppCompatTextView txtEditMode,
      @NonNull final AppCompatTextView txtEndDate, @NonNull final AppCompatTextView txtEndTime,
      @NonNull final AppCompatTextView txtFrom, @NonNull final AppCompatTextView txtFromTime,
      @NonNull final AppCompatTextView txtLeaveType, @NonNull final AppCompatTextView txtLoading,
      @NonNull final AppCompatTextView txtNotes, @NonNull final AppCompatTextView txtScheduleName,
      @NonNull final AppCompatTextView txtScheduleType, @NonNull final AppCompatTextView txtSelectDays,
      @NonNull final AppCompatTextView txtSingleDate, @NonNull final AppCompatTextView txtStartDate,
      @NonNull final AppCompatTextView txtStartTime, @NonNull final AppCompatTextView txtTitle,
      @NonNull final AppCompatTextView txtTo, @NonNull final AppCompatTextView txtToTime,
      @NonNull final AppCompatTextView txtTotal) {
    // Plain assignments with no checks. Adding a view means adding a field, a parameter here, an
    // assignment, a lookup in bind and an argument in bind's constructor call, all kept in
    // matching order.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCTA = btnCTA;
    this.btnCancel = btnCancel;
    this.cardDetails = cardDetails;
    this.cbSelectAll = cbSelectAll;
    this.contDate = contDate;
    this.contDays = contDays;
    this.contEmpty = contEmpty;
    this.contEndDate = contEndDate;
    this.contEndTime = contEndTime;
    this.contHeader = contHeader;
    this.contLeaveType = contLeaveType;
    this.contListHeader = contListHeader;
    this.contLoading = contLoading;
    this.contNotes = contNotes;
    this.contScheduleName = contScheduleName;
    this.contScheduleType = contScheduleType;
    this.contSelectDays = contSelectDays;
    this.contSingleDate = contSingleDate;
    this.contStartDate = contStartDate;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.contTotal = contTotal;
    this.cvHeaderBackground = cvHeaderBackground;
    this.divDays = divDays;
    this.divLeaveType = divLeaveType;
    this.divListHeader = divListHeader;
    this.divNotes = divNotes;
    this.divSelectDays = divSelectDays;
    this.divTime = divTime;
    this.divTotal = divTotal;
    this.multidayLl = multidayLl;
    this.rbMulti = rbMulti;
    this.rbSingle = rbSingle;
    this.rgDays = rgDays;
    this.rvWorkSchedule = rvWorkSchedule;
    this.txtDate = txtDate;
    this.txtDays = txtDays;
    this.txtEditMode = txtEditMode;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtFrom = txtFrom;
    this.txtFromTime = txtFromTime;
    this.txtLeaveType = txtLeaveType;
    this.txtLoading = txtLoading;
    this.txtNotes = txtNotes;
    this.txtScheduleName = txtScheduleName;
    this.txtScheduleType = txtScheduleType;
    this.txtSelectDays = txtSelectDays;
    this.txtSingleDate = txtSingleDate;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
    this.txtTo = txtTo;
    this.txtToTime = txtToTime;
    this.txtTotal = txtTotal;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking anything up again.
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams at this point.
   */
  @NonNull
  public static ActivityWorkAvailabilityDetailBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes attachToParent false, so the null parent is never dereferenced by addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: parent.addView is called without a
   * check, so a null parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityWorkAvailabilityDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than the parent. A non-null parent is still used to build the root's LayoutParams.
    final View root = inflater.inflate(R.layout.activity_work_availability_detail, parent, false);
    // Attaching by hand after inflating means root is the layout's root whether or not it gets
    // attached, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as bind's NullPointerException. By then the root may
    // already have been added to parent, because addView runs first.
    return bind(root);
  }

  /**
   * Works on a view from any source, not only inflate, as long as the root is a ConstraintLayout
   * and all 56 ids below are found beneath it. Otherwise it throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static ActivityWorkAvailabilityDetailBinding bind(@NonNull final View rootView) {
    // Any missing view breaks out of the block; the last looked-up id names it in the error.
    int id;
    // A labeled block used as a forward jump: a break skips the return below and lands on the
    // error path, so no nested ifs or flags are needed.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that just failed.
      // Moving the assignment after the lookup would make the error name the previous view
      // instead.
      id = R.id.btnBack;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Its generic result is cast to the declared type at this assignment, so a view with
      // this id but an incompatible class throws a ClassCastException instead of breaking out.
      final FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several views are missing, only the earliest one
      // in this order is reported.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      final AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      final AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      final CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      final CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.contDate;
      final LinearLayout contDate = ViewBindings.findChildViewById(rootView, id);
      if (contDate == null) {
        break missingId;
      }

      id = R.id.contDays;
      final LinearLayout contDays = ViewBindings.findChildViewById(rootView, id);
      if (contDays == null) {
        break missingId;
      }

      // Example: if contEmpty alone were missing, the seven lookups before it succeed, id holds
      // R.id.contEmpty when the break happens, and the error names contEmpty; the lookups after it
      // never run.
      id = R.id.contEmpty;
      final FrameLayout contEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contEmpty == null) {
        break missingId;
      }

      id = R.id.contEndDate;
      final LinearLayout contEndDate = ViewBindings.findChildViewById(rootView, id);
      if (contEndDate == null) {
        break missingId;
      }

      id = R.id.contEndTime;
      final LinearLayout contEndTime = ViewBindings.findChildViewById(rootView, id);
      if (contEndTime == null) {
        break missingId;
      }

      id = R.id.contHeader;
      final RelativeLayout contHeader = ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.contLeaveType;
      final LinearLayout contLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (contLeaveType == null) {
        break missingId;
      }

      id = R.id.contListHeader;
      final LinearLayout contListHeader = ViewBindings.findChildViewById(rootView, id);
      if (contListHeader == null) {
        break missingId;
      }

      id = R.id.contLoading;
      final FrameLayout contLoading = ViewBindings.findChildViewById(rootView, id);
      if (contLoading == null) {
        break missingId;
      }

      id = R.id.contNotes;
      final LinearLayout contNotes = ViewBindings.findChildViewById(rootView, id);
      if (contNotes == null) {
        break missingId;
      }

      id = R.id.contScheduleName;
      final LinearLayout contScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (contScheduleName == null) {
        break missingId;
      }

      id = R.id.contScheduleType;
      final LinearLayout contScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (contScheduleType == null) {
        break missingId;
      }

      id = R.id.contSelectDays;
      final LinearLayout contSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (contSelectDays == null) {
        break missingId;
      }

      id = R.id.contSingleDate;
      final LinearLayout contSingleDate = ViewBindings.findChildViewById(rootView, id);
      if (contSingleDate == null) {
        break missingId;
      }

      id = R.id.contStartDate;
      final LinearLayout contStartDate = ViewBindings.findChildViewById(rootView, id);
      if (contStartDate == null) {
        break missingId;
      }

      id = R.id.contStartTime;
      final LinearLayout contStartTime = ViewBindings.findChildViewById(rootView, id);
      if (contStartTime == null) {
        break missingId;
      }

      id = R.id.contTime;
      final LinearLayout contTime = ViewBindings.findChildViewById(rootView, id);
      if (contTime == null) {
        break missingId;
      }

      id = R.id.contTotal;
      final LinearLayout contTotal = ViewBindings.findChildViewById(rootView, id);
      if (contTotal == null) {
        break missingId;
      }

      id = R.id.cvHeaderBackground;
      final CircleView cvHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderBackground == null) {
        break missingId;
      }

      // The div lookups ask for plain View, so a view of any class with these ids passes the cast;
      // only a missing id fails.
      id = R.id.divDays;
      final View divDays = ViewBindings.findChildViewById(rootView, id);
      if (divDays == null) {
        break missingId;
      }

      id = R.id.divLeaveType;
      final View divLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (divLeaveType == null) {
        break missingId;
      }

      id = R.id.divListHeader;
      final View divListHeader = ViewBindings.findChildViewById(rootView, id);
      if (divListHeader == null) {
        break missingId;
      }

      id = R.id.divNotes;
      final View divNotes = ViewBindings.findChildViewById(rootView, id);
      if (divNotes == null) {
        break missingId;
      }

      id = R.id.divSelectDays;
      final View divSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (divSelectDays == null) {
        break missingId;
      }

      id = R.id.divTime;
      final View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      id = R.id.divTotal;
      final View divTotal = ViewBindings.findChildViewById(rootView, id);
      if (divTotal == null) {
        break missingId;
      }

      id = R.id.multidayLl;
      final LinearLayout multidayLl = ViewBindings.findChildViewById(rootView, id);
      if (multidayLl == null) {
        break missingId;
      }

      id = R.id.rbMulti;
      final RadioButton rbMulti = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      final RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rgDays;
      final RadioGroup rgDays = ViewBindings.findChildViewById(rootView, id);
      if (rgDays == null) {
        break missingId;
      }

      id = R.id.rvWorkSchedule;
      final PaddedRecyclerView rvWorkSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkSchedule == null) {
        break missingId;
      }

      id = R.id.txtDate;
      final AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDays;
      final AppCompatTextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtEditMode;
      final AppCompatTextView txtEditMode = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMode == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      final AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      final AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      final AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtFromTime;
      final AppCompatTextView txtFromTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFromTime == null) {
        break missingId;
      }

      id = R.id.txtLeaveType;
      final AppCompatTextView txtLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveType == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      final AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      final AppCompatTextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtScheduleName;
      final AppCompatTextView txtScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleName == null) {
        break missingId;
      }

      id = R.id.txtScheduleType;
      final AppCompatTextView txtScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleType == null) {
        break missingId;
      }

      id = R.id.txtSelectDays;
      final AppCompatTextView txtSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDays == null) {
        break missingId;
      }

      id = R.id.txtSingleDate;
      final AppCompatTextView txtSingleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      final AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      final AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      final AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTo;
      final AppCompatTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtToTime;
      final AppCompatTextView txtToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtToTime == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 56 children were found and are non-null.
      id = R.id.txtTotal;
      final AppCompatTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The only normal exit. None of the lookups above checks the root's own class, so a root of
      // another class fails here with a ClassCastException even when every child exists.
      return new ActivityWorkAvailabilityDetailBinding((ConstraintLayout) rootView, btnBack, btnCTA,
          btnCancel, cardDetails, cbSelectAll, contDate, contDays, contEmpty, contEndDate,
          contEndTime, contHeader, contLeaveType, contListHeader, contLoading, contNotes,
          contScheduleName, contScheduleType, contSelectDays, contSingleDate, contStartDate,
          contStartTime, contTime, contTotal, cvHeaderBackground, divDays, divLeaveType,
          divListHeader, divNotes, divSelectDays, divTime, divTotal, multidayLl, rbMulti, rbSingle,
          rgDays, rvWorkSchedule, txtDate, txtDays, txtEditMode, txtEndDate, txtEndTime, txtFrom,
          txtFromTime, txtLeaveType, txtLoading, txtNotes, txtScheduleName, txtScheduleType,
          txtSelectDays, txtSingleDate, txtStartDate, txtStartTime, txtTitle, txtTo, txtToTime,
          txtTotal);
    }
    // Turns the numeric id back into its full resource name, e.g.
    // com.obveno.obveno_v2:id/txtTotal when the last lookup failed.
    final String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The label missingId and the local string missingId share a
    // name but live in separate Java namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
