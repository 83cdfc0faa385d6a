/*
 * Binds the viewholder_work_hour_item layout, whose root is a ConstraintLayout, to six typed
 * children. The children are a LinearLayout, four AppCompatTextView fields and a CheckBox named
 * txtDay. Both inflate methods pass their new view to bind, the single place where children are
 * resolved. bind looks the six up in alphabetical id order and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * All child references are final and set once, so a binding stays tied to the view it was built
 * from. getRoot returns the ConstraintLayout itself.
 */
public final class ViewholderWorkHourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contListHeader;

  @NonNull
  public final AppCompatTextView txtBreakDuration;

  @NonNull
  public final AppCompatTextView txtBreakStartTime;

  /**
   * txtDay is a CheckBox, not a text view, so callers can read and set its checked state as well
   * as its text.
   */
  @NonNull
  public final CheckBox txtDay;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtStartTime;

  private ViewholderWorkHourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contListHeader, @NonNull AppCompatTextView txtBreakDuration,
      @NonNull AppCompatTextView txtBreakStartTime, @NonNull CheckBox txtDay,
      @NonNull AppCompatTextView txtEndTime, @NonNull AppCompatTextView txtStartTime) {
    this.rootView = rootView;
    this.contListHeader = contListHeader;
    this.txtBreakDuration = txtBreakDuration;
    this.txtBreakStartTime = txtBreakStartTime;
    this.txtDay = txtDay;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWorkHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderWorkHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, because attachToRoot is false. Attaching is left to
    // the check just below.
    View root = inflater.inflate(R.layout.viewholder_work_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWorkHourItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // contListHeader is the first lookup, so a layout missing it fails before any time or day
      // view is checked.
      id = R.id.contListHeader;
      LinearLayout contListHeader = ViewBindings.findChildViewById(rootView, id);
      if (contListHeader == null) {
        break missingId;
      }

      id = R.id.txtBreakDuration;
      AppCompatTextView txtBreakDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakDuration == null) {
        break missingId;
      }

      id = R.id.txtBreakStartTime;
      AppCompatTextView txtBreakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakStartTime == null) {
        break missingId;
      }

      // The lookup declares txtDay as a CheckBox, so a view with this id must be a CheckBox or a
      // subclass of it.
      id = R.id.txtDay;
      CheckBox txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose top element is of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new ViewholderWorkHourItemBinding((ConstraintLayout) rootView, contListHeader,
          txtBreakDuration, txtBreakStartTime, txtDay, txtEndTime, txtStartTime);
    }
    // Only a break reaches this line, so id is the first absent view in the order contListHeader,
    // txtBreakDuration, txtBreakStartTime, txtDay, txtEndTime, txtStartTime. If both txtDay and
    // txtEndTime are missing, the message names txtDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
