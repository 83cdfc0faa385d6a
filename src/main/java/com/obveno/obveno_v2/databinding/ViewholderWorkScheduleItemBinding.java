/*
 * Binds the viewholder_work_schedule_item layout, rooted in a ConstraintLayout, to sixteen typed
 * fields. These are a plain View, a CardView, three LinearLayout containers, three ImageView
 * icons, seven AppCompatTextView labels and the root itself exposed as container. Both inflate
 * methods pass the new view to bind. bind makes fifteen id lookups in a fixed order and fills
 * container straight from the root. A binding is returned only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first absent id.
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
 * Every field is final and assigned once by the private constructor, which only bind calls. A
 * binding therefore describes one view and never changes.
 */
public final class ViewholderWorkScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgEventType is typed as a plain View, so the binding gives only the base View API for it.
   */
  @NonNull
  public final View bgEventType;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final LinearLayout contEndDate;

  @NonNull
  public final LinearLayout contHeaderLabel;

  @NonNull
  public final LinearLayout contStatus;

  /**
   * container is the same object as the root returned by getRoot, not a separate child. Changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTo;

  /**
   * The constructor takes the root and all sixteen fields in the same order bind resolves them.
   * container arrives as the root passed in a second time.
   */
  private ViewholderWorkScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEventType, @NonNull CardView contCard, @NonNull LinearLayout contEndDate,
      @NonNull LinearLayout contHeaderLabel, @NonNull LinearLayout contStatus,
      @NonNull ConstraintLayout container, @NonNull ImageView iconStatus,
      @NonNull ImageView imgCircle, @NonNull ImageView imgIcon, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtFrom, @NonNull AppCompatTextView txtLabel,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTo) {
    this.rootView = rootView;
    this.bgEventType = bgEventType;
    this.contCard = contCard;
    this.contEndDate = contEndDate;
    this.contHeaderLabel = contHeaderLabel;
    this.contStatus = contStatus;
    this.container = container;
    this.iconStatus = iconStatus;
    this.imgCircle = imgCircle;
    this.imgIcon = imgIcon;
    this.txtEndDate = txtEndDate;
    this.txtFrom = txtFrom;
    this.txtLabel = txtLabel;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWorkScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderWorkScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, since attachToRoot is false. The view joins parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_work_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWorkScheduleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookups run from bgEventType through txtTo, and the first miss ends the block. Any view
      // after a missing one is never searched for.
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

      id = R.id.contEndDate;
      LinearLayout contEndDate = ViewBindings.findChildViewById(rootView, id);
      if (contEndDate == null) {
        break missingId;
      }

      id = R.id.contHeaderLabel;
      LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (contHeaderLabel == null) {
        break missingId;
      }

      id = R.id.contStatus;
      LinearLayout contStatus = ViewBindings.findChildViewById(rootView, id);
      if (contStatus == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself. id is not changed here, so this
      // step can never cause the missing-view error, but a root that is not a ConstraintLayout
      // throws a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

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

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTo;
      AppCompatTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time for the rootView argument. It and
      // container refer to the same view.
      return new ViewholderWorkScheduleItemBinding((ConstraintLayout) rootView, bgEventType,
          contCard, contEndDate, contHeaderLabel, contStatus, container, iconStatus, imgCircle,
          imgIcon, txtEndDate, txtFrom, txtLabel, txtStartDate, txtStatus, txtTitle, txtTo);
    }
    // id holds the id set just before the failing check. For example, if imgCircle and txtTo are
    // both missing, the message names imgCircle, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
