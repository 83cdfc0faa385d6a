/*
 * Wraps the dialog_custom_spinner layout in a typed holder whose public fields point at seven of
 * its views, with the root kept private behind getRoot. Both inflate overloads inflate the layout
 * and hand the result to bind. bind looks up each required view by id in a fixed order, then
 * either builds the holder or throws an exception naming the first id it could not find.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

@SuppressWarnings("ALL")
public final class DialogCustomSpinnerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type, so a layout whose root is
   * another class fails there with a ClassCastException.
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
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatSpinner spField;

  @NonNull
  public final AppCompatTextView txtSpinnerLabel;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCustomSpinnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnField,
      @NonNull LinearLayoutCompat contDialogHeader, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatSpinner spField, @NonNull AppCompatTextView txtSpinnerLabel,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnField = btnField;
    this.contDialogHeader = contDialogHeader;
    this.imgIcon = imgIcon;
    this.spField = spField;
    this.txtSpinnerLabel = txtSpinnerLabel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching happens below under this method's own
    // flag, while a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_custom_spinner, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSpinnerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor; reaching the
    // return means all seven views were found.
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

      id = R.id.txtSpinnerLabel;
      AppCompatTextView txtSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogCustomSpinnerBinding((LinearLayoutCompat) rootView, btnClose, btnField,
          contDialogHeader, imgIcon, spField, txtSpinnerLabel, txtTitle);
    }
    // Example: if btnField is absent, id still holds R.id.btnField and the message ends with a
    // name of the form package:id/btnField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
