/*
 * Holds direct references to the views of the activity_qualification layout and checks when
 * binding that every one of them exists. inflate builds the view tree and passes its root to bind.
 * bind looks up each expected id under that root in a fixed order and either returns a fully
 * populated binding or throws at the first id it cannot find. The binding has no variables and no
 * rebinding: the fields are set once in the private constructor, so callers update the views
 * directly.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityQualificationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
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
  public final FrameLayout contProgressBar;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so an instance can only come from bind after each view has been found.
   */
  private ActivityQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnHome, @NonNull FrameLayout contEmpty,
      @NonNull RelativeLayout contHeader, @NonNull SwipeRefreshLayout contList,
      @NonNull FrameLayout contLoading, @NonNull FrameLayout contProgressBar,
      @NonNull CircleView cvHeaderBackground, @NonNull CircleView cvHome,
      @NonNull FloatingActionButton fabAdd, @NonNull ShapeableImageView imgUser,
      @NonNull RecyclerView rvQualifications, @NonNull AppCompatTextView txtLoading,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.contEmpty = contEmpty;
    this.contHeader = contHeader;
    this.contList = contList;
    this.contLoading = contLoading;
    this.contProgressBar = contProgressBar;
    this.cvHeaderBackground = cvHeaderBackground;
    this.cvHome = cvHome;
    this.fabAdd = fabAdd;
    this.imgUser = imgUser;
    this.rvQualifications = rvQualifications;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // the view is added afterwards only if requested, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is reassigned before each lookup, so if the block is left early it holds the id of the
    // view that was not found. For example, if fabAdd is absent, the first eight lookups succeed
    // and id is R.id.fabAdd.
    missingId: {
      id = R.id.btnHome;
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

      id = R.id.contProgressBar;
      FrameLayout contProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contProgressBar == null) {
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

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.rvQualifications;
      RecyclerView rvQualifications = ViewBindings.findChildViewById(rootView, id);
      if (rvQualifications == null) {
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

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityQualificationBinding((ConstraintLayout) rootView, btnHome, contEmpty,
          contHeader, contList, contLoading, contProgressBar, cvHeaderBackground, cvHome, fabAdd,
          imgUser, rvQualifications, txtLoading, txtTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view; a view that exists but has the wrong type fails earlier, when it is assigned
    // to its typed local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
