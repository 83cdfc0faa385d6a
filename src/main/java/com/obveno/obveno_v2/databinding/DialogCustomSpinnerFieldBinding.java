/*
 * Gives typed access to the nine views of the dialog_custom_spinner_field layout: a header, a text
 * field inside a TextInputLayout, a spinner, a progress bar and a button. The inflate overloads
 * create the view tree and always finish in bind. bind resolves each view by id and returns a
 * holder only when every one is present; otherwise it throws an exception that names the missing
 * id. The fields are final and public, so callers reach the widgets directly without further
 * lookups.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class DialogCustomSpinnerFieldBinding implements ViewBinding {
  /**
   * The only way to reach the root is getRoot, and bind casts the root to LinearLayoutCompat, so
   * the layout's top element must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnField;

  @NonNull
  public final LinearLayoutCompat contDialogHeader;

  @NonNull
  public final AppCompatEditText etField;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatSpinner spField;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCustomSpinnerFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnField,
      @NonNull LinearLayoutCompat contDialogHeader, @NonNull AppCompatEditText etField,
      @NonNull AppCompatImageView imgIcon, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatSpinner spField, @NonNull TextInputLayout tilField,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnField = btnField;
    this.contDialogHeader = contDialogHeader;
    this.etField = etField;
    this.imgIcon = imgIcon;
    this.pbLoading = pbLoading;
    this.spField = spField;
    this.tilField = tilField;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSpinnerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSpinnerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_custom_spinner_field, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSpinnerFieldBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labelled block is left early it still holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnField;
      AppCompatButton btnField = ViewBindings.findChildViewById(rootView, id);
      if (btnField == null) {
        break missingId;
      }

      id = R.id.contDialogHeader;
      LinearLayoutCompat contDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (contDialogHeader == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, the error names the
      // earliest one in the list, for example etField before pbLoading.
      id = R.id.etField;
      AppCompatEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.spField;
      AppCompatSpinner spField = ViewBindings.findChildViewById(rootView, id);
      if (spField == null) {
        break missingId;
      }

      id = R.id.tilField;
      TextInputLayout tilField = ViewBindings.findChildViewById(rootView, id);
      if (tilField == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new DialogCustomSpinnerFieldBinding((LinearLayoutCompat) rootView, btnClose, btnField,
          contDialogHeader, etField, imgIcon, pbLoading, spField, tilField, txtTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // reads, for example, as ending in id/tilField rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
