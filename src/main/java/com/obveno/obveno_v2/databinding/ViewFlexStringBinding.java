/*
 * Gives typed access to the views of the view_flex_string layout: a ConstraintLayout root holding
 * a delete icon, a LinearLayout container and a label. inflate creates the views and hands the
 * root to bind. bind finds the three children by id and wraps them, and a missing one ends binding
 * with an exception naming its id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewFlexStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * A child LinearLayout found under the root by its own id, so it is a different object from
   * getRoot(), which returns the ConstraintLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView txtLabel;

  private ViewFlexStringBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull LinearLayout container, @NonNull AppCompatTextView txtLabel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.container = container;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlexStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlexStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root once, and bind
    // receives the root, not the parent.
    View root = inflater.inflate(R.layout.view_flex_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlexStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new ViewFlexStringBinding((ConstraintLayout) rootView, btnDelete, container, txtLabel);
    }
    // Reached only after a break. id then holds the id of btnDelete, container or txtLabel,
    // whichever lookup returned null first, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
