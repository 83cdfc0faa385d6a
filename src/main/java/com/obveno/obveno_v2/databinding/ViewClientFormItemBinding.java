/*
 * Gives typed access to the views of the view_client_form_item layout. Its ConstraintLayout root
 * holds a card, an event-type background view, an icon frame with an image, a circle image, and
 * title and status texts. inflate creates the hierarchy and hands it to bind. bind resolves seven
 * children by id and reuses the root itself as the container field. A missing child stops binding
 * with an exception naming its id.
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

public final class ViewClientFormItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEventType;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final FrameLayout contEventIcon;

  /**
   * bind sets this from rootView, so it is the same object that getRoot() returns, not a separate
   * child.
   */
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

  private ViewClientFormItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEventType,
      @NonNull CardView contCard, @NonNull FrameLayout contEventIcon,
      @NonNull ConstraintLayout container, @NonNull ImageView imgCircle,
      @NonNull ImageView imgEventIcon, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTitle) {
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
  public static ViewClientFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClientFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root; attachment happens once,
    // through addView, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.view_client_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClientFormItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so when a null result breaks out of the block, id names the
    // view that was missing. Only the first missing one in this order is reported.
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

      // The root already exists, so this step needs no lookup or null check, only a cast that
      // throws ClassCastException for a non-ConstraintLayout root. id is not updated because this
      // step can never take the missing-id path.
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

      // rootView effectively goes in twice: once as the root and once, already cast, as container.
      return new ViewClientFormItemBinding((ConstraintLayout) rootView, bgEventType, contCard,
          contEventIcon, container, imgCircle, imgEventIcon, txtStatus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
