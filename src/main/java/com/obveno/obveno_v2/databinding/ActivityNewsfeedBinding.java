/*
 * Holds typed references to the eleven child views of the newsfeed layout and to its
 * ConstraintLayout root. inflate loads the layout without attaching it, adds the root to the
 * parent only on request, then hands it to bind. bind looks the children up by id in a fixed
 * order. The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException, so a binding exists only when every view was found.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityNewsfeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout contEmpty;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final SwipeRefreshLayout contList;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final RecyclerView rvNewsfeed;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup succeeded.
   */
  private ActivityNewsfeedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnHome,
      @NonNull FrameLayout contEmpty, @NonNull RelativeLayout contHeader,
      @NonNull SwipeRefreshLayout contList, @NonNull FrameLayout contLoading,
      @NonNull CircleView cvHeaderBackground, @NonNull CircleView cvHome,
      @NonNull ShapeableImageView imgUser, @NonNull RecyclerView rvNewsfeed,
      @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.contEmpty = contEmpty;
    this.contHeader = contHeader;
    this.contList = contList;
    this.contLoading = contLoading;
    this.cvHeaderBackground = cvHeaderBackground;
    this.cvHome = cvHome;
    this.imgUser = imgUser;
    this.rvNewsfeed = rvNewsfeed;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_newsfeed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsfeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break out past the return straight to the error
    // path, with id still holding the view that was not found.
    missingId: {
      id = R.id.btnHome;
      // findChildViewById searches below the root through its children. It returns null when
      // nothing matches or when the root is not a ViewGroup.
      FrameLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.contEmpty;
      FrameLayout contEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contEmpty == null) {
        break missingId;
      }

      id = R.id.contHeader;
      RelativeLayout contHeader = ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.contList;
      SwipeRefreshLayout contList = ViewBindings.findChildViewById(rootView, id);
      if (contList == null) {
        break missingId;
      }

      id = R.id.contLoading;
      FrameLayout contLoading = ViewBindings.findChildViewById(rootView, id);
      if (contLoading == null) {
        break missingId;
      }

      id = R.id.cvHeaderBackground;
      CircleView cvHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderBackground == null) {
        break missingId;
      }

      id = R.id.cvHome;
      CircleView cvHome = ViewBindings.findChildViewById(rootView, id);
      if (cvHome == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.rvNewsfeed;
      RecyclerView rvNewsfeed = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsfeed == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNewsfeedBinding((ConstraintLayout) rootView, btnHome, contEmpty,
          contHeader, contList, contLoading, cvHeaderBackground, cvHome, imgUser, rvNewsfeed,
          txtLoading, txtTitle);
    }
    // Only the first missing id in lookup order is named. For example, if both rvNewsfeed and
    // txtTitle are absent, the message names rvNewsfeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
