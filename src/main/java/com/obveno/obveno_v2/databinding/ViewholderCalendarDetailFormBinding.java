/*
 * Binds the calendar detail form viewholder: a ConstraintLayout root with a card, an event-type
 * background, an icon frame, two images and status and title text views. inflate creates the view
 * tree and calls bind, which checks seven child ids in a fixed sequence and builds the binding
 * only if all are present. The container field is filled from the root, giving eight view fields
 * from seven lookups. Any failed lookup yields a NullPointerException naming that id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderCalendarDetailFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEventType;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final FrameLayout contEventIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgEventIcon;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderCalendarDetailFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEventType, @NonNull CardView contCard,
      @NonNull FrameLayout contEventIcon, @NonNull ConstraintLayout container,
      @NonNull ImageView imgCircle, @NonNull ImageView imgEventIcon,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bgEventType = bgEventType;
    this.contCard = contCard;
    this.contEventIcon = contEventIcon;
    this.container = container;
    this.imgCircle = imgCircle;
    this.imgEventIcon = imgEventIcon;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The caller's attachToParent
    // choice is applied separately below, and asking to attach with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailFormBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the view that was
    // absent. Once one lookup fails, the views after it are not looked for at all.
    missingId: {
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

      id = R.id.contEventIcon;
      FrameLayout contEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (contEventIcon == null) {
        break missingId;
      }

      // container is the root itself, so it has no id check. A root of another layout type throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgEventIcon;
      ImageView imgEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEventIcon == null) {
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

      // The arguments must follow the constructor's parameter order. The root is passed twice,
      // once as rootView and once as container.
      return new ViewholderCalendarDetailFormBinding((ConstraintLayout) rootView, bgEventType,
          contCard, contEventIcon, container, imgCircle, imgEventIcon, txtStatus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
