/*
 * Wraps the form-list screen's layout so callers reach its views through fields. inflate builds
 * the tree from activity_form_list and passes it to bind. bind resolves thirteen required views in
 * declaration order and stores them in final fields; they include the header, the swipe-to-refresh
 * list, the empty and loading containers and the add button. At the first absent view, bind throws
 * a NullPointerException carrying that view's resource name, so a returned binding always has
 * every field set.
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

public final class ActivityFormListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout contEmpty;

  @NonNull
  public final RelativeLayout contHeader;

  /**
   * Typed as SwipeRefreshLayout, so callers get its refresh API, such as setOnRefreshListener and
   * setRefreshing, without casting.
   */
  @NonNull
  public final SwipeRefreshLayout contList;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final FrameLayout contProgressBar;

  /**
   * findChildViewById returns whatever type the assignment asks for, so a view with this ID but of
   * another class throws ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final RecyclerView rvForms;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all thirteen
   * lookups succeed.
   */
  private ActivityFormListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnHome,
      @NonNull FrameLayout contEmpty, @NonNull RelativeLayout contHeader,
      @NonNull SwipeRefreshLayout contList, @NonNull FrameLayout contLoading,
      @NonNull FrameLayout contProgressBar, @NonNull CircleView cvHeaderBackground,
      @NonNull CircleView cvHome, @NonNull FloatingActionButton fabAdd,
      @NonNull ShapeableImageView imgUser, @NonNull RecyclerView rvForms,
      @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtTitle) {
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
    this.rvForms = rvForms;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached; the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, and the optional
    // addView below does.
    View root = inflater.inflate(R.layout.activity_form_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, which the
    // code after the block turns into a name.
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

      // Unlike the form screen's header, this one must be a RelativeLayout; the declared type
      // decides what bind accepts.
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

      // Declared as the Material FloatingActionButton, so a plain button under this ID fails the
      // cast in bind.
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

      id = R.id.rvForms;
      RecyclerView rvForms = ViewBindings.findChildViewById(rootView, id);
      if (rvForms == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityFormListBinding((ConstraintLayout) rootView, btnHome, contEmpty,
          contHeader, contList, contLoading, contProgressBar, cvHeaderBackground, cvHome, fabAdd,
          imgUser, rvForms, txtLoading, txtTitle);
    }
    // e.g. a layout without fabAdd yields "Missing required view with ID:
    // com.obveno.obveno_v2:id/fabAdd".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest absent view in lookup order is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
