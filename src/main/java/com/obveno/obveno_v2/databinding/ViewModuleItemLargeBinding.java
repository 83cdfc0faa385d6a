/*
 * Gives typed access to the large module item: a ConstraintLayout root holding a background
 * pattern view, a card, an icon and three text views. The inflate overloads build the tree and
 * hand its root to bind. bind resolves each child by ID and either returns a binding or throws
 * naming the first ID not found. The root itself also fills the container field, so two fields
 * point at one view.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewModuleItemLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPattern;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtCTA;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNote;

  private ViewModuleItemLargeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPattern,
      @NonNull CardView contCard, @NonNull ConstraintLayout container, @NonNull ImageView imgIcon,
      @NonNull AppCompatTextView txtCTA, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtNote) {
    this.rootView = rootView;
    this.bgPattern = bgPattern;
    this.contCard = contCard;
    this.container = container;
    this.imgIcon = imgIcon;
    this.txtCTA = txtCTA;
    this.txtName = txtName;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root rather than parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_module_item_large, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleItemLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // ViewBindings.findChildViewById searches only the descendants of rootView. If rootView is not
    // a ViewGroup, the first lookup returns null and bgPattern is reported.
    missingId: {
      id = R.id.bgPattern;
      View bgPattern = ViewBindings.findChildViewById(rootView, id);
      if (bgPattern == null) {
        break missingId;
      }

      id = R.id.contCard;
      CardView contCard = ViewBindings.findChildViewById(rootView, id);
      if (contCard == null) {
        break missingId;
      }

      // container is not looked up by ID, because the child search never matches the root view
      // itself; container and getRoot() therefore return the same object. The cast runs after
      // bgPattern and contCard are found, so a root of another type throws ClassCastException
      // before imgIcon and the text views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCTA;
      AppCompatTextView txtCTA = ViewBindings.findChildViewById(rootView, id);
      if (txtCTA == null) {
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

      // Each argument is non-null at this point, which keeps the @NonNull promise on every public
      // field.
      return new ViewModuleItemLargeBinding((ConstraintLayout) rootView, bgPattern, contCard,
          container, imgIcon, txtCTA, txtName, txtNote);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
