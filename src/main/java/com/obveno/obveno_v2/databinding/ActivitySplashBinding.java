/*
 * View binding for the splash screen with no bindable data. Inflating the layout leads into bind,
 * which looks up each required child view by id in turn. It stops at the first missing view and
 * throws with that view's resource name. On success it wraps the root ConstraintLayout and the
 * five found views in one immutable holder.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.widget.CircleView;
import com.obveno.obveno_v2.R;

/**
 * Binds activity_splash: the logo, the loading text and the two overlay circles.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contLoading;

  @NonNull
  public final LinearLayout contLogo;

  @NonNull
  public final CircleView cvOverlayPrimary;

  @NonNull
  public final CircleView cvOverlayWhite;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contLoading,
      @NonNull LinearLayout contLogo,
      @NonNull CircleView cvOverlayPrimary,
      @NonNull CircleView cvOverlayWhite,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.contLoading = contLoading;
    this.contLogo = contLogo;
    this.cvOverlayPrimary = cvOverlayPrimary;
    this.cvOverlayWhite = cvOverlayWhite;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout params come from parent while bind runs on
    // the lone root; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.contLoading;
      LinearLayout contLoading = ViewBindings.findChildViewById(rootView, id);
      if (contLoading == null) {
        break missingId;
      }

      id = R.id.contLogo;
      LinearLayout contLogo = ViewBindings.findChildViewById(rootView, id);
      if (contLogo == null) {
        break missingId;
      }

      id = R.id.cvOverlayPrimary;
      CircleView cvOverlayPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cvOverlayPrimary == null) {
        break missingId;
      }

      id = R.id.cvOverlayWhite;
      CircleView cvOverlayWhite = ViewBindings.findChildViewById(rootView, id);
      if (cvOverlayWhite == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, contLoading, contLogo, cvOverlayPrimary, cvOverlayWhite, txtLoading);
    }
    // Reached only via a break, so id names the first view that could not be found; its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
