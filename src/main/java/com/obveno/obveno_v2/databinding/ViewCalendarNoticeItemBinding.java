/*
 * Gives typed access to the children of the view_calendar_notice_item layout. The inflate
 * overloads inflate that layout and pass its root to bind, which finds each child by id in a fixed
 * order. bind throws on the first missing child, naming it by resource name, and builds the
 * binding only when all children are found. container and getRoot return the same ConstraintLayout
 * root.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind or inflate, and every field is final and non-null once built.
 */
public final class ViewCalendarNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEventType;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final LinearLayout contHeaderLabel;

  /**
   * Assigned the root view itself in bind, not a looked-up child, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewCalendarNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEventType, @NonNull TextView btnCTA, @NonNull CardView contCard,
      @NonNull LinearLayout contHeaderLabel, @NonNull ConstraintLayout container,
      @NonNull ImageView imgCircle, @NonNull ImageView imgIcon,
      @NonNull AppCompatTextView txtLabel, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bgEventType = bgEventType;
    this.btnCTA = btnCTA;
    this.contCard = contCard;
    this.contHeaderLabel = contHeaderLabel;
    this.container = container;
    this.imgCircle = imgCircle;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. attachToParent true needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_calendar_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarNoticeItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The id assigned just before each lookup is what gets reported if that lookup returns null;
      // when several views are missing, the earliest in this order wins.
      id = R.id.bgEventType;
      View bgEventType = ViewBindings.findChildViewById(rootView, id);
      if (bgEventType == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      TextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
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

      // The child lookup never matches the root, so the root is cast here instead. A
      // non-ConstraintLayout root fails with ClassCastException at this point.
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

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewCalendarNoticeItemBinding((ConstraintLayout) rootView, bgEventType, btnCTA,
          contCard, contHeaderLabel, container, imgCircle, imgIcon, txtLabel, txtTitle);
    }
    // Resolves the failing numeric id to its package:type/name string; for a missing imgIcon the
    // result ends in id/imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
