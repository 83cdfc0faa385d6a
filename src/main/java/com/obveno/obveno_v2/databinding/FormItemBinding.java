/*
 * Holds direct references to the views of the form_item layout, so callers read them as fields
 * instead of looking each one up. Both inflate overloads end in bind, and a caller with an already
 * inflated view can pass it straight to bind. bind resolves every child id once and builds the
 * instance, and getRoot returns the ConstraintLayout that was passed in. Every field is final, so
 * the binding never changes after construction.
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

import com.obveno.obveno_v2.R;

public final class FormItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contEventIcon;

  @NonNull
  public final LinearLayout contHeaderLabel;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgEventIcon;

  @NonNull
  public final AppCompatTextView txtClientName;

  @NonNull
  public final AppCompatTextView txtCreatedBy;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFormTitle;

  @NonNull
  public final AppCompatTextView txtStatus;

  private FormItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contEventIcon,
      @NonNull LinearLayout contHeaderLabel, @NonNull ImageView imgCircle,
      @NonNull ImageView imgEventIcon, @NonNull AppCompatTextView txtClientName,
      @NonNull AppCompatTextView txtCreatedBy, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtFormTitle, @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.contEventIcon = contEventIcon;
    this.contHeaderLabel = contHeaderLabel;
    this.imgCircle = imgCircle;
    this.imgEventIcon = imgEventIcon;
    this.txtClientName = txtClientName;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDate = txtDate;
    this.txtFormTitle = txtFormTitle;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the view comes back detached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching, when asked, is done by the addView below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes its id into the shared variable first. Breaking out of this labeled block
    // skips the constructor and leaves id naming the view that was not found; a missing txtDate,
    // for example, leaves id equal to R.id.txtDate.
    missingId: {
      id = R.id.contEventIcon;
      FrameLayout contEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (contEventIcon == null) {
        break missingId;
      }

      id = R.id.contHeaderLabel;
      LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (contHeaderLabel == null) {
        break missingId;
      }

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

      id = R.id.txtClientName;
      AppCompatTextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtCreatedBy;
      AppCompatTextView txtCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedBy == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFormTitle;
      AppCompatTextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the passed root to be a
      // ConstraintLayout, and any other view type throws ClassCastException.
      return new FormItemBinding((ConstraintLayout) rootView, contEventIcon, contHeaderLabel,
          imgCircle, imgEventIcon, txtClientName, txtCreatedBy, txtDate, txtFormTitle, txtStatus);
    }
    // getResourceName turns the integer id into its full resource name, so the exception text
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
