/*
 * Binds the dialog_custom_text layout, which holds a header with an icon and close button, a text
 * line, a button and a Lottie animation view. The inflate overloads build the view tree and pass
 * it to bind. bind finds the seven child views by id one after another and stores them in final
 * public fields of a new holder. If any lookup fails, the holder is never created and an exception
 * names the missing view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;

@SuppressWarnings("ALL")
public final class DialogCustomTextBinding implements ViewBinding {
  /**
   * Private, and returned as-is by getRoot; bind casts the root to LinearLayoutCompat, so another
   * root type fails with a ClassCastException.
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

  /**
   * Typed as the Lottie library's view, so a layout element of another class with this id would
   * fail when bind assigns it here.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatTextView txtField;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCustomTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnField,
      @NonNull LinearLayoutCompat contDialogHeader, @NonNull AppCompatImageView imgIcon,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatTextView txtField,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnField = btnField;
    this.contDialogHeader = contDialogHeader;
    this.imgIcon = imgIcon;
    this.lottieLoading = lottieLoading;
    this.txtField = txtField;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, whatever the flag says; the parent is used only to
    // produce fitting layout params.
    View root = inflater.inflate(R.layout.dialog_custom_text, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTextBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so the error after the block can name exactly which view was
    // absent.
    int id;
    // Every null result breaks out of this block, skipping the constructor and falling through to
    // the error.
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

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.txtField;
      AppCompatTextView txtField = ViewBindings.findChildViewById(rootView, id);
      if (txtField == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all seven views were found.
      return new DialogCustomTextBinding((LinearLayoutCompat) rootView, btnClose, btnField,
          contDialogHeader, imgIcon, lottieLoading, txtField, txtTitle);
    }
    // Example: a layout lacking lottieLoading leaves id at R.id.lottieLoading, and the message
    // ends with a name of the form package:id/lottieLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
