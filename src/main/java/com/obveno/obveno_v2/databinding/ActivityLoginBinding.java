/*
 * Binds the views of the login layout to typed fields, so callers reach them without repeated
 * lookups. Every inflate overload inflates the layout and ends in bind, and an existing view tree
 * can also be handed straight to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the first id it
 * could not find. The root of the tree must be a FrameLayout, because bind casts it before passing
 * it to the private constructor.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private. Each public field then holds a
 * view found inside the same root, and none of them is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, stored after the cast and handed back by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignInViaSSO;

  @NonNull
  public final View contContentHider;

  @NonNull
  public final LinearLayout contHeader;

  @NonNull
  public final LinearLayout contLoginFields;

  @NonNull
  public final FrameLayout contLottieHeader;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatEditText etUser;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatImageView svgHeaderArc;

  @NonNull
  public final TextInputLayout tilPass;

  @NonNull
  public final TextInputLayout tilUser;

  @NonNull
  public final AppCompatTextView txtReset;

  @NonNull
  public final AppCompatTextView txtStarter;

  @NonNull
  public final AppCompatTextView txtTermsCondition;

  /**
   * Stores each view as given without null checks, because bind calls this only after all sixteen
   * lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnSignInViaSSO, @NonNull View contContentHider,
      @NonNull LinearLayout contHeader, @NonNull LinearLayout contLoginFields,
      @NonNull FrameLayout contLottieHeader, @NonNull AppCompatEditText etPass,
      @NonNull AppCompatEditText etUser, @NonNull LinearLayout llTermsAndCondition,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatImageView svgHeaderArc,
      @NonNull TextInputLayout tilPass, @NonNull TextInputLayout tilUser,
      @NonNull AppCompatTextView txtReset, @NonNull AppCompatTextView txtStarter,
      @NonNull AppCompatTextView txtTermsCondition) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignInViaSSO = btnSignInViaSSO;
    this.contContentHider = contContentHider;
    this.contHeader = contHeader;
    this.contLoginFields = contLoginFields;
    this.contLottieHeader = contLottieHeader;
    this.etPass = etPass;
    this.etUser = etUser;
    this.llTermsAndCondition = llTermsAndCondition;
    this.lottieLoading = lottieLoading;
    this.svgHeaderArc = svgHeaderArc;
    this.tilPass = tilPass;
    this.tilUser = tilUser;
    this.txtReset = txtReset;
    this.txtStarter = txtStarter;
    this.txtTermsCondition = txtTermsCondition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always left off here. This lets the inflater use the
    // parent for the root's layout params, while attaching, when asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view fails the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so the error names the earliest missing view. If both
      // btnLogin and etPass were absent, the message would name btnLogin.
      id = R.id.btnLogin;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches, which is what each check below tests.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignInViaSSO;
      AppCompatButton btnSignInViaSSO = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInViaSSO == null) {
        break missingId;
      }

      id = R.id.contContentHider;
      View contContentHider = ViewBindings.findChildViewById(rootView, id);
      if (contContentHider == null) {
        break missingId;
      }

      id = R.id.contHeader;
      LinearLayout contHeader = ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.contLoginFields;
      LinearLayout contLoginFields = ViewBindings.findChildViewById(rootView, id);
      if (contLoginFields == null) {
        break missingId;
      }

      id = R.id.contLottieHeader;
      FrameLayout contLottieHeader = ViewBindings.findChildViewById(rootView, id);
      if (contLottieHeader == null) {
        break missingId;
      }

      id = R.id.etPass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etUser;
      AppCompatEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      // The resource id uses the snake-case name ll_terms_and_condition, while the field is
      // llTermsAndCondition; a rename in the layout has to change this line, not the field name.
      id = R.id.ll_terms_and_condition;
      LinearLayout llTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.svgHeaderArc;
      AppCompatImageView svgHeaderArc = ViewBindings.findChildViewById(rootView, id);
      if (svgHeaderArc == null) {
        break missingId;
      }

      id = R.id.tilPass;
      TextInputLayout tilPass = ViewBindings.findChildViewById(rootView, id);
      if (tilPass == null) {
        break missingId;
      }

      id = R.id.tilUser;
      TextInputLayout tilUser = ViewBindings.findChildViewById(rootView, id);
      if (tilUser == null) {
        break missingId;
      }

      id = R.id.txtReset;
      AppCompatTextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtStarter;
      AppCompatTextView txtStarter = ViewBindings.findChildViewById(rootView, id);
      if (txtStarter == null) {
        break missingId;
      }

      id = R.id.txtTermsCondition;
      AppCompatTextView txtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the root of the tree is not a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, btnSignInViaSSO,
          contContentHider, contHeader, contLoginFields, contLottieHeader, etPass, etUser,
          llTermsAndCondition, lottieLoading, svgHeaderArc, tilPass, tilUser, txtReset, txtStarter,
          txtTermsCondition);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    // getResourceName turns that number into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a missing etPass gives a message ending in id/etPass
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
