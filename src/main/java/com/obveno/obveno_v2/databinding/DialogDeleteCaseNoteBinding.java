/*
 * Wraps the dialog_delete_case_note layout and exposes its root LinearLayoutCompat and ten
 * required descendants as final fields. These are a close image, a button, a constraint container,
 * a header container, an edit text, an icon, a spinner, a text input layout and two separate title
 * text views. inflate creates the tree and calls bind. bind checks each id in turn and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id not found. The result is never partly filled.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogDeleteCaseNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnField;

  @NonNull
  public final ConstraintLayout cancellationReasonLayout;

  @NonNull
  public final LinearLayoutCompat contDialogHeader;

  @NonNull
  public final AppCompatEditText etField;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatSpinner spField;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogDeleteCaseNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnField,
      @NonNull ConstraintLayout cancellationReasonLayout,
      @NonNull LinearLayoutCompat contDialogHeader, @NonNull AppCompatEditText etField,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatSpinner spField,
      @NonNull TextInputLayout tilField, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnField = btnField;
    this.cancellationReasonLayout = cancellationReasonLayout;
    this.contDialogHeader = contDialogHeader;
    this.etField = etField;
    this.imgIcon = imgIcon;
    this.spField = spField;
    this.tilField = tilField;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root can be attached by hand below; a true flag
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_delete_case_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCaseNoteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that breaking out of this block leaves the failing view's id
    // for the error message.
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

      id = R.id.cancellationReasonLayout;
      ConstraintLayout cancellationReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonLayout == null) {
        break missingId;
      }

      id = R.id.contDialogHeader;
      LinearLayoutCompat contDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (contDialogHeader == null) {
        break missingId;
      }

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

      // The layout id tv_title binds to the field tvTitle, and txtTitle below is a separate
      // required view, so the layout must contain both title views.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayoutCompat for this
      // cast.
      return new DialogDeleteCaseNoteBinding((LinearLayoutCompat) rootView, btnClose, btnField,
          cancellationReasonLayout, contDialogHeader, etField, imgIcon, spField, tilField, tvTitle,
          txtTitle);
    }
    // The id that broke the block is turned into its resource name. If spField were absent, for
    // example, the message would end with the name of the spField id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
