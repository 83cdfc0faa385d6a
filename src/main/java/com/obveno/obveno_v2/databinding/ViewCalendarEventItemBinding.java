/*
 * Gives typed access to the children of the view_calendar_event_item layout, so callers can reach
 * each view without looking it up again. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id, stops at the first one that is missing and reports it
 * by resource name. Only a fully resolved set of views reaches the private constructor. The root
 * is held privately and returned by getRoot, and container exposes that same ConstraintLayout
 * object.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind or one of the inflate overloads.
 */
public final class ViewCalendarEventItemBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is the same object as container and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View bgEventType;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final LinearLayout contButtonViewDetails;

  @NonNull
  public final FrameLayout contButtons;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final FrameLayout contEventIcon;

  @NonNull
  public final LinearLayout contHeaderLabel;

  @NonNull
  public final LinearLayout contServiceOffer;

  @NonNull
  public final FrameLayout contUserIcon;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so container and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout estimateTravelLL;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final ImageView imgCancelled;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgEventIcon;

  /**
   * The declared field type decides the cast made in bind, so the layout's view with this id must
   * be a ShapeableImageView or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final LinearLayout llUserAndLocation;

  @NonNull
  public final AppCompatTextView txtAssignBy;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEstimateLabel;

  @NonNull
  public final AppCompatTextView txtEstimateValue;

  @NonNull
  public final AppCompatTextView txtEvent;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewDetail;

  /**
   * Private so that instances exist only after bind has checked every child; arguments arrive in
   * field order and are stored unchanged.
   */
  private ViewCalendarEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull View bgEventType, @NonNull TextView btnAccept, @NonNull TextView btnCTA,
      @NonNull TextView btnReject, @NonNull LinearLayout contButtonViewDetails,
      @NonNull FrameLayout contButtons, @NonNull CardView contCard,
      @NonNull FrameLayout contEventIcon, @NonNull LinearLayout contHeaderLabel,
      @NonNull LinearLayout contServiceOffer, @NonNull FrameLayout contUserIcon,
      @NonNull ConstraintLayout container, @NonNull LinearLayout estimateTravelLL,
      @NonNull ImageView iconArrow, @NonNull ImageView iconLocation, @NonNull ImageView iconUser,
      @NonNull ImageView imgCancelled, @NonNull ImageView imgCircle, @NonNull ImageView imgEventIcon,
      @NonNull ShapeableImageView imgUserIcon, @NonNull LinearLayout llUserAndLocation,
      @NonNull AppCompatTextView txtAssignBy, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtEstimateLabel, @NonNull AppCompatTextView txtEstimateValue,
      @NonNull AppCompatTextView txtEvent, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtNote,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtViewDetail) {
    this.rootView = rootView;
    this.background = background;
    this.bgEventType = bgEventType;
    this.btnAccept = btnAccept;
    this.btnCTA = btnCTA;
    this.btnReject = btnReject;
    this.contButtonViewDetails = contButtonViewDetails;
    this.contButtons = contButtons;
    this.contCard = contCard;
    this.contEventIcon = contEventIcon;
    this.contHeaderLabel = contHeaderLabel;
    this.contServiceOffer = contServiceOffer;
    this.contUserIcon = contUserIcon;
    this.container = container;
    this.estimateTravelLL = estimateTravelLL;
    this.iconArrow = iconArrow;
    this.iconLocation = iconLocation;
    this.iconUser = iconUser;
    this.imgCancelled = imgCancelled;
    this.imgCircle = imgCircle;
    this.imgEventIcon = imgEventIcon;
    this.imgUserIcon = imgUserIcon;
    this.llUserAndLocation = llUserAndLocation;
    this.txtAssignBy = txtAssignBy;
    this.txtDate = txtDate;
    this.txtEstimateLabel = txtEstimateLabel;
    this.txtEstimateValue = txtEstimateValue;
    this.txtEvent = txtEvent;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtViewDetail = txtViewDetail;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root, which callers add to the screen
   * or hand to a list row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static ViewCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout params during inflation, and attaching is a separate addView
   * step. A true attachToParent therefore needs a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static ViewCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.view_calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups search the new root's subtree whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's ids, such as one inflated elsewhere. The
   * root must be a ConstraintLayout, because it is cast for container and for the constructor.
   */
  @NonNull
  public static ViewCalendarEventItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one checked
      // is reported; if both background and txtNote are absent, the error names background.
      id = R.id.background;
      // findChildViewById searches the root's descendants but not the root itself. Its result is
      // cast to the declared local type, so an id that belongs to a view of another class fails
      // with ClassCastException rather than the missing-view error.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bgEventType;
      View bgEventType = ViewBindings.findChildViewById(rootView, id);
      if (bgEventType == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      TextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.btnReject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.contButtonViewDetails;
      LinearLayout contButtonViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (contButtonViewDetails == null) {
        break missingId;
      }

      id = R.id.contButtons;
      FrameLayout contButtons = ViewBindings.findChildViewById(rootView, id);
      if (contButtons == null) {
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

      id = R.id.contHeaderLabel;
      LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (contHeaderLabel == null) {
        break missingId;
      }

      id = R.id.contServiceOffer;
      LinearLayout contServiceOffer = ViewBindings.findChildViewById(rootView, id);
      if (contServiceOffer == null) {
        break missingId;
      }

      id = R.id.contUserIcon;
      FrameLayout contUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (contUserIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup skips the root view. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.estimateTravelLL;
      LinearLayout estimateTravelLL = ViewBindings.findChildViewById(rootView, id);
      if (estimateTravelLL == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconUser;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.imgCancelled;
      ImageView imgCancelled = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelled == null) {
        break missingId;
      }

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

      id = R.id.imgUserIcon;
      ShapeableImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.llUserAndLocation;
      LinearLayout llUserAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (llUserAndLocation == null) {
        break missingId;
      }

      id = R.id.txtAssignBy;
      AppCompatTextView txtAssignBy = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignBy == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEstimateLabel;
      AppCompatTextView txtEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateLabel == null) {
        break missingId;
      }

      id = R.id.txtEstimateValue;
      AppCompatTextView txtEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateValue == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      AppCompatTextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewDetail;
      AppCompatTextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the constructor's
      // non-null parameters hold.
      return new ViewCalendarEventItemBinding((ConstraintLayout) rootView, background, bgEventType,
          btnAccept, btnCTA, btnReject, contButtonViewDetails, contButtons, contCard,
          contEventIcon, contHeaderLabel, contServiceOffer, contUserIcon, container,
          estimateTravelLL, iconArrow, iconLocation, iconUser, imgCancelled, imgCircle,
          imgEventIcon, imgUserIcon, llUserAndLocation, txtAssignBy, txtDate, txtEstimateLabel,
          txtEstimateValue, txtEvent, txtLocation, txtName, txtNote, txtTitle, txtViewDetail);
    }
    // getResourceName turns the numeric id into its package:type/name form; for a missing txtNote
    // the result ends in id/txtNote.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, thrown from bind and so
    // also from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
