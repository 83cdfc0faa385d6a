/*
 * Wraps the dialog_custom_two_field layout and exposes its root LinearLayoutCompat and nine
 * required descendants (a close image, a button, a header container, two edit texts, an icon, two
 * text input layouts and a title) as final fields. inflate creates the tree and delegates to bind;
 * bind looks up each view by id and passes them to the private constructor. Any id that is not
 * found stops the lookups and raises a NullPointerException naming that id, so a returned binding
 * never holds a null field.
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

import com.obveno.obveno_v2.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCustomTwoFieldBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayoutCompat rather than a plain View.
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
  public final AppCompatEditText etFirstField;

  @NonNull
  public final AppCompatEditText etSecondField;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextInputLayout tilFirstField;

  @NonNull
  public final TextInputLayout tilSecondField;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCustomTwoFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnField,
      @NonNull LinearLayoutCompat contDialogHeader, @NonNull AppCompatEditText etFirstField,
      @NonNull AppCompatEditText etSecondField, @NonNull AppCompatImageView imgIcon,
      @NonNull TextInputLayout tilFirstField, @NonNull TextInputLayout tilSecondField,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnField = btnField;
    this.contDialogHeader = contDialogHeader;
    this.etFirstField = etFirstField;
    this.etSecondField = etSecondField;
    this.imgIcon = imgIcon;
    this.tilFirstField = tilFirstField;
    this.tilSecondField = tilSecondField;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTwoFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTwoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so the parent is used only for layout params;
    // when the caller asks for attachment, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_custom_two_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTwoFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id before breaking out, so the resource name resolved
    // below identifies exactly which view was missing.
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

      id = R.id.etFirstField;
      AppCompatEditText etFirstField = ViewBindings.findChildViewById(rootView, id);
      if (etFirstField == null) {
        break missingId;
      }

      id = R.id.etSecondField;
      AppCompatEditText etSecondField = ViewBindings.findChildViewById(rootView, id);
      if (etSecondField == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so each text input layout and its edit
      // text are found on their own, wherever they are nested.
      id = R.id.tilFirstField;
      TextInputLayout tilFirstField = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstField == null) {
        break missingId;
      }

      id = R.id.tilSecondField;
      TextInputLayout tilSecondField = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondField == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null; the cast requires the inflated root to
      // be a LinearLayoutCompat.
      return new DialogCustomTwoFieldBinding((LinearLayoutCompat) rootView, btnClose, btnField,
          contDialogHeader, etFirstField, etSecondField, imgIcon, tilFirstField, tilSecondField,
          txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
