/*
 * Holds typed references to one day item in the work schedule editor: a LinearLayout root with a
 * delete button, four nested containers, two divider views and six text views. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves all thirteen children by ID
 * in declaration order. It returns a binding only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing ID. The private constructor is reached only from
 * bind after every check, so each public field is non-null on any binding that exists.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewWorkscheduleAddDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final LinearLayout contEndTime;

  @NonNull
  public final LinearLayout contSingleDate;

  @NonNull
  public final LinearLayout contStartTime;

  @NonNull
  public final LinearLayout contTime;

  @NonNull
  public final View div;

  @NonNull
  public final View divTime;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtFromTime;

  @NonNull
  public final AppCompatTextView txtSingleDate;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtToTime;

  private ViewWorkscheduleAddDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull LinearLayout contEndTime,
      @NonNull LinearLayout contSingleDate, @NonNull LinearLayout contStartTime,
      @NonNull LinearLayout contTime, @NonNull View div, @NonNull View divTime,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtEndTime,
      @NonNull AppCompatTextView txtFromTime, @NonNull AppCompatTextView txtSingleDate,
      @NonNull AppCompatTextView txtStartTime, @NonNull AppCompatTextView txtToTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contEndTime = contEndTime;
    this.contSingleDate = contSingleDate;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.div = div;
    this.divTime = divTime;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtFromTime = txtFromTime;
    this.txtSingleDate = txtSingleDate;
    this.txtStartTime = txtStartTime;
    this.txtToTime = txtToTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewWorkscheduleAddDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkscheduleAddDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's root rather than parent. When a parent
    // is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_workschedule_add_day_item, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkscheduleAddDayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // Lookups run from btnDelete down to txtToTime, and the first null skips the rest. With div
    // and txtStartTime both missing, the message names div, and the later lookups never run.
    missingId: {
      id = R.id.btnDelete;
      // ViewBindings.findChildViewById searches the descendants of rootView only. A root that is
      // not a ViewGroup yields null here, so btnDelete is reported.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.contEndTime;
      LinearLayout contEndTime = ViewBindings.findChildViewById(rootView, id);
      if (contEndTime == null) {
        break missingId;
      }

      id = R.id.contSingleDate;
      LinearLayout contSingleDate = ViewBindings.findChildViewById(rootView, id);
      if (contSingleDate == null) {
        break missingId;
      }

      id = R.id.contStartTime;
      LinearLayout contStartTime = ViewBindings.findChildViewById(rootView, id);
      if (contStartTime == null) {
        break missingId;
      }

      id = R.id.contTime;
      LinearLayout contTime = ViewBindings.findChildViewById(rootView, id);
      if (contTime == null) {
        break missingId;
      }

      id = R.id.div;
      // div and divTime are typed as plain View, so any view carrying these IDs passes the check.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFromTime;
      AppCompatTextView txtFromTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFromTime == null) {
        break missingId;
      }

      id = R.id.txtSingleDate;
      AppCompatTextView txtSingleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtToTime;
      AppCompatTextView txtToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtToTime == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by now. The cast still throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ViewWorkscheduleAddDayItemBinding((LinearLayout) rootView, btnDelete, contEndTime,
          contSingleDate, contStartTime, contTime, div, divTime, txtDate, txtEndTime, txtFromTime,
          txtSingleDate, txtStartTime, txtToTime);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
