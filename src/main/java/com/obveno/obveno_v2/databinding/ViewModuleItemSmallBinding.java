/*
 * Gives typed access to the small module item: a ConstraintLayout root with a background pattern
 * view, a card, an icon and a name text view. inflate builds the tree and passes its root to bind.
 * bind finds each child by ID and throws naming the first one missing. As in the large item, the
 * root doubles as the container field.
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

public final class ViewModuleItemSmallBinding implements ViewBinding {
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
  public final AppCompatTextView txtName;

  private ViewModuleItemSmallBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPattern,
      @NonNull CardView contCard, @NonNull ConstraintLayout container, @NonNull ImageView imgIcon,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.bgPattern = bgPattern;
    this.contCard = contCard;
    this.container = container;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_module_item_small, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleItemSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // Lookups stop at the first missing child, in the order bgPattern, contCard, imgIcon, txtName.
    // With imgIcon and txtName both absent, only imgIcon is reported.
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

      // Taken from the root rather than searched for, because the child search skips the root
      // view. A root that is not a ConstraintLayout throws ClassCastException here, once bgPattern
      // and contCard have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and container return one view.
      return new ViewModuleItemSmallBinding((ConstraintLayout) rootView, bgPattern, contCard,
          container, imgIcon, txtName);
    }
    // The resource name of the first missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
