/*
 * Holds typed references to the views of the incoming call layout, found by id once when the
 * binding is built. inflate creates the layout and hands its root to bind. bind looks up each of
 * the eleven child views in turn and stops at the first one that is absent, throwing an exception
 * that names that view's resource. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final LinearLayout contButtons;

  @NonNull
  public final FrameLayout contCaller;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final ShapeableImageView imgCaller;

  @NonNull
  public final LottieAnimationView lottieCaller;

  @NonNull
  public final AppCompatTextView txtCaller;

  @NonNull
  public final AppCompatTextView txtIncoming;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtOutgoing;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAccept, @NonNull ImageView btnDecline,
      @NonNull LinearLayout contButtons, @NonNull FrameLayout contCaller,
      @NonNull FrameLayout contLoading, @NonNull ShapeableImageView imgCaller,
      @NonNull LottieAnimationView lottieCaller, @NonNull AppCompatTextView txtCaller,
      @NonNull AppCompatTextView txtIncoming, @NonNull AppCompatTextView txtLoading,
      @NonNull AppCompatTextView txtOutgoing) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.contButtons = contButtons;
    this.contCaller = contCaller;
    this.contLoading = contLoading;
    this.imgCaller = imgCaller;
    this.lottieCaller = lottieCaller;
    this.txtCaller = txtCaller;
    this.txtIncoming = txtIncoming;
    this.txtLoading = txtLoading;
    this.txtOutgoing = txtOutgoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root is always the layout
    // root itself, which bind needs. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and leaves the block, the error
    // names exactly that view.
    int id;
    // Labelled block: each missing view breaks past the return to the throw below. The block
    // returns only when all eleven views are found.
    missingId: {
      id = R.id.btnAccept;
      // Searches among rootView's children for the id; null means the inflated layout has no such
      // view.
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.contButtons;
      LinearLayout contButtons = ViewBindings.findChildViewById(rootView, id);
      if (contButtons == null) {
        break missingId;
      }

      id = R.id.contCaller;
      FrameLayout contCaller = ViewBindings.findChildViewById(rootView, id);
      if (contCaller == null) {
        break missingId;
      }

      id = R.id.contLoading;
      FrameLayout contLoading = ViewBindings.findChildViewById(rootView, id);
      if (contLoading == null) {
        break missingId;
      }

      id = R.id.imgCaller;
      ShapeableImageView imgCaller = ViewBindings.findChildViewById(rootView, id);
      if (imgCaller == null) {
        break missingId;
      }

      id = R.id.lottieCaller;
      LottieAnimationView lottieCaller = ViewBindings.findChildViewById(rootView, id);
      if (lottieCaller == null) {
        break missingId;
      }

      id = R.id.txtCaller;
      AppCompatTextView txtCaller = ViewBindings.findChildViewById(rootView, id);
      if (txtCaller == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      AppCompatTextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
      if (txtIncoming == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtOutgoing;
      AppCompatTextView txtOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (txtOutgoing == null) {
        break missingId;
      }

      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, btnAccept, btnDecline,
          contButtons, contCaller, contLoading, imgCaller, lottieCaller, txtCaller, txtIncoming,
          txtLoading, txtOutgoing);
    }
    // getResourceName turns the int id into its full resource name for the message. Example: if
    // only txtLoading is absent, the checks up to txtIncoming pass, and the message ends with
    // txtLoading's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
