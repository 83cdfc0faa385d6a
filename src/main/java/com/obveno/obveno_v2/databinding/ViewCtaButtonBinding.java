/*
 * Gives typed access to the views of the view_cta_button layout, whose root is a CardView holding
 * a background frame, an icon and a label. inflate builds the hierarchy and delegates to bind.
 * bind resolves the three children by id and uses the root card as both rootView and container. A
 * missing child aborts binding with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCtaButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout contBackground;

  /**
   * The same object as rootView and getRoot(); bind assigns it from the root without a lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView iconCTA;

  @NonNull
  public final AppCompatTextView txtCTALabel;

  private ViewCtaButtonBinding(@NonNull CardView rootView, @NonNull FrameLayout contBackground,
      @NonNull CardView container, @NonNull ImageView iconCTA,
      @NonNull AppCompatTextView txtCTALabel) {
    this.rootView = rootView;
    this.contBackground = contBackground;
    this.container = container;
    this.iconCTA = iconCTA;
    this.txtCTALabel = txtCTALabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment is done once by addView
    // below, so bind always receives the inflated card itself.
    View root = inflater.inflate(R.layout.view_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCtaButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.contBackground;
      FrameLayout contBackground = ViewBindings.findChildViewById(rootView, id);
      if (contBackground == null) {
        break missingId;
      }

      // The root card needs only a cast, with no lookup or null check, so id keeps
      // contBackground's value and this step cannot lead to the missing-id exception.
      CardView container = (CardView) rootView;

      id = R.id.iconCTA;
      ImageView iconCTA = ViewBindings.findChildViewById(rootView, id);
      if (iconCTA == null) {
        break missingId;
      }

      id = R.id.txtCTALabel;
      AppCompatTextView txtCTALabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCTALabel == null) {
        break missingId;
      }

      return new ViewCtaButtonBinding((CardView) rootView, contBackground, container, iconCTA,
          txtCTALabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
