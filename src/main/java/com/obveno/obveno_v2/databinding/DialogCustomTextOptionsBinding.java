/*
 * Provides a typed holder for the dialog_custom_text_options layout, which holds a header, a text
 * line and a yes/no button pair with one Lottie animation view per button. The inflate overloads
 * inflate the layout and then call bind. bind resolves the nine child views by id in a fixed order
 * and passes them with the root into the private constructor. Any view that cannot be found stops
 * construction and raises an exception naming its resource.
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
public final class DialogCustomTextOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so the layout must use that
   * class at the top or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The two buttons and their animation views are separate fields, so each answer can be shown or
   * animated on its own.
   */
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LinearLayoutCompat contDialogHeader;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LottieAnimationView lottieNoLoading;

  @NonNull
  public final LottieAnimationView lottieYesLoading;

  @NonNull
  public final AppCompatTextView txtField;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCustomTextOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes,
      @NonNull LinearLayoutCompat contDialogHeader, @NonNull AppCompatImageView imgIcon,
      @NonNull LottieAnimationView lottieNoLoading, @NonNull LottieAnimationView lottieYesLoading,
      @NonNull AppCompatTextView txtField, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.contDialogHeader = contDialogHeader;
    this.imgIcon = imgIcon;
    this.lottieNoLoading = lottieNoLoading;
    this.lottieYesLoading = lottieYesLoading;
    this.txtField = txtField;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent for layout params; whether to attach
    // is decided by the flag check that follows.
    View root = inflater.inflate(R.layout.dialog_custom_text_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTextOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it holds the id of the view that was not
    // found.
    int id;
    // A null lookup leaves this labelled block at once; views after it are not searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      // Lookup order decides which id is reported: if both animation views are missing,
      // lottieNoLoading is named, since it is checked before lottieYesLoading.
      id = R.id.lottieNoLoading;
      LottieAnimationView lottieNoLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoLoading == null) {
        break missingId;
      }

      id = R.id.lottieYesLoading;
      LottieAnimationView lottieYesLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieYesLoading == null) {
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

      // Reached only when all nine lookups succeeded, so every field passed in is non-null.
      return new DialogCustomTextOptionsBinding((LinearLayoutCompat) rootView, btnClose, btnNo,
          btnYes, contDialogHeader, imgIcon, lottieNoLoading, lottieYesLoading, txtField, txtTitle);
    }
    // Converts the numeric id to a name of the form package:id/btnYes so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
