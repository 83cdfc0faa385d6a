/*
 * Holds typed references to the views of the dialog_custom_field layout, found once by id so
 * callers do not have to look them up again. inflate builds the layout and hands its root to bind.
 * bind finds each child view under that root and passes them all to the private constructor. If
 * any one view is absent, bind throws instead of returning a partly filled object. The root must
 * be a LinearLayoutCompat, and every view field is final, so it is fixed once the constructor
 * returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obveno.obveno_v2.R;

/**
 * Binds dialog_custom_field: a titled dialog with one text field and its button.
 */
public final class DialogCustomFieldBinding implements ViewBinding {
  /**
   * Root of the layout, which callers reach only through getRoot.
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
  public final TextInputLayout tilField;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCustomFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnField,
      @NonNull LinearLayoutCompat contDialogHeader,
      @NonNull AppCompatEditText etField,
      @NonNull AppCompatImageView imgIcon,
      @NonNull TextInputLayout tilField,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnField = btnField;
    this.contDialogHeader = contDialogHeader;
    this.etField = etField;
    this.imgIcon = imgIcon;
    this.tilField = tilField;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone view tree with no parent, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params but the root view itself, not the parent, comes back for bind; the root is added by
    // hand afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves the id
    // of the first view not found; views are checked in the order written, so if btnClose and
    // etField are both absent only btnClose is reported.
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

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new DialogCustomFieldBinding((LinearLayoutCompat) rootView, btnClose, btnField, contDialogHeader, etField, imgIcon, tilField, txtTitle);
    }
    // Turns the failing integer id into its resource name for the message, so the exception names
    // the absent view, for example tilField, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
