/*
 * Gives typed access to the children of the view_calendar_scheduled_break_item layout. The inflate
 * overloads inflate that layout and pass its root to bind, which finds each child by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find. Only when every
 * child is found does it call the private constructor. The root view serves as both container and
 * getRoot().
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * Every field is final and checked as non-null in bind before construction, so a built binding
 * never holds a null view.
 */
public final class ViewCalendarScheduledBreakItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEventType;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final LinearLayout contHeaderLabel;

  /**
   * Set to the root view itself rather than to a looked-up child, so container and getRoot() are
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtBreakType;

  @NonNull
  public final AppCompatTextView txtDetails;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that the null checks in bind are the only path to an instance; each argument is
   * stored as given.
   */
  private ViewCalendarScheduledBreakItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEventType, @NonNull CardView contCard,
      @NonNull LinearLayout contHeaderLabel, @NonNull ConstraintLayout container,
      @NonNull ImageView imgCircle, @NonNull ImageView imgIcon,
      @NonNull AppCompatTextView txtBreakType, @NonNull AppCompatTextView txtDetails,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bgEventType = bgEventType;
    this.contCard = contCard;
    this.contHeaderLabel = contHeaderLabel;
    this.container = container;
    this.imgCircle = imgCircle;
    this.imgIcon = imgIcon;
    this.txtBreakType = txtBreakType;
    this.txtDetails = txtDetails;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarScheduledBreakItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarScheduledBreakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_calendar_scheduled_break_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarScheduledBreakItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checks run in this order, so if both bgEventType and txtTime are missing, bgEventType is
      // the one named in the error.
      id = R.id.bgEventType;
      View bgEventType = ViewBindings.findChildViewById(rootView, id);
      if (bgEventType == null) {
        break missingId;
      }

      id = R.id.contCard;
      CardView contCard = ViewBindings.findChildViewById(rootView, id);
      if (contCard == null) {
        break missingId;
      }

      id = R.id.contHeaderLabel;
      LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (contHeaderLabel == null) {
        break missingId;
      }

      // The child search excludes the root, so the root is cast directly. A root of another class
      // throws ClassCastException here, before the later children are looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtBreakType;
      // The lookup result is cast to AppCompatTextView, so a view with this id but of a different
      // class fails with ClassCastException, not with the missing-view message.
      AppCompatTextView txtBreakType = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakType == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      AppCompatTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each constructor argument is non-null.
      return new ViewCalendarScheduledBreakItemBinding((ConstraintLayout) rootView, bgEventType,
          contCard, contHeaderLabel, container, imgCircle, imgIcon, txtBreakType, txtDetails,
          txtTime, txtTitle);
    }
    // Turns the id left by the failed lookup into a readable resource name; for a missing
    // txtDetails it ends in id/txtDetails, and the exception below carries it out of bind and
    // either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
