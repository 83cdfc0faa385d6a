/*
 * Binds the dialog_update_tfn layout to typed fields so callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. Bind
 * looks up 33 child views by id in a fixed order and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every view was found; otherwise bind throws
 * and no object is made. The fields are final and set once, so a binding holds the same views for
 * its whole life, and getRoot returns the root as a ConstraintLayout.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class DialogUpdateTfnBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which can return it typed as ConstraintLayout
   * because bind casts the inflated root to that type before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field below is public, final and marked non-null; that holds because bind returns a
   * binding only after its lookup of each one succeeded.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final RelativeLayout contHeader;

  /**
   * The four LinearLayout containers are checked by bind like any other view, so removing one from
   * the layout makes bind throw even if nothing reads the field.
   */
  @NonNull
  public final LinearLayout contTaxCode;

  @NonNull
  public final LinearLayout contTaxFileNumber;

  @NonNull
  public final LinearLayout contTaxVariationType;

  @NonNull
  public final LinearLayout contTaxVariationValue;

  /**
   * Five edit texts; the binding only holds them, so reading, formatting or checking their text is
   * left to the caller.
   */
  @NonNull
  public final AppCompatEditText etDateDeclaration;

  @NonNull
  public final AppCompatEditText etPreviousFirstName;

  @NonNull
  public final AppCompatEditText etPreviousLastName;

  @NonNull
  public final AppCompatEditText etTaxFileNumber;

  @NonNull
  public final AppCompatEditText etTaxVariationValue;

  /**
   * Twelve radio buttons, an rbNo and an rbYes for each of six suffixes that match the six rg
   * fields below; the binding itself sets no link between a button and a group, so any such
   * pairing comes from the layout.
   */
  @NonNull
  public final RadioButton rbNoAustralian;

  @NonNull
  public final RadioButton rbNoHasHelp;

  @NonNull
  public final RadioButton rbNoHasSFSS;

  @NonNull
  public final RadioButton rbNoRebatesClaimed;

  @NonNull
  public final RadioButton rbNoSeniorTaxOffsetClaimed;

  @NonNull
  public final RadioButton rbNoTaxFreeThresholdClaimed;

  @NonNull
  public final RadioButton rbYesAustralian;

  @NonNull
  public final RadioButton rbYesHasHelp;

  @NonNull
  public final RadioButton rbYesHasSFSS;

  @NonNull
  public final RadioButton rbYesRebatesClaimed;

  @NonNull
  public final RadioButton rbYesSeniorTaxOffsetClaimed;

  @NonNull
  public final RadioButton rbYesTaxFreeThresholdClaimed;

  /**
   * The RadioGroup fields are bound apart from their buttons, so callers can read a group's
   * checked id or set a listener on it; this class sets no listener of its own.
   */
  @NonNull
  public final RadioGroup rgAustralianResident;

  @NonNull
  public final RadioGroup rgHasHelp;

  @NonNull
  public final RadioGroup rgHasSFSS;

  @NonNull
  public final RadioGroup rgRebatesClaimed;

  @NonNull
  public final RadioGroup rgSeniorTaxOffsetClaimed;

  @NonNull
  public final RadioGroup rgTaxFreeThresholdClaimed;

  /**
   * The binding attaches no adapter or listener to either spinner.
   */
  @NonNull
  public final AppCompatSpinner spTaxCode;

  @NonNull
  public final AppCompatSpinner spTaxVariationType;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only path to an instance; it only stores its arguments and checks
   * nothing itself, relying on bind to pass non-null views in the same order as the parameters.
   */
  private DialogUpdateTfnBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatButton btnCTA, @NonNull RelativeLayout contHeader,
      @NonNull LinearLayout contTaxCode, @NonNull LinearLayout contTaxFileNumber,
      @NonNull LinearLayout contTaxVariationType, @NonNull LinearLayout contTaxVariationValue,
      @NonNull AppCompatEditText etDateDeclaration, @NonNull AppCompatEditText etPreviousFirstName,
      @NonNull AppCompatEditText etPreviousLastName, @NonNull AppCompatEditText etTaxFileNumber,
      @NonNull AppCompatEditText etTaxVariationValue, @NonNull RadioButton rbNoAustralian,
      @NonNull RadioButton rbNoHasHelp, @NonNull RadioButton rbNoHasSFSS,
      @NonNull RadioButton rbNoRebatesClaimed, @NonNull RadioButton rbNoSeniorTaxOffsetClaimed,
      @NonNull RadioButton rbNoTaxFreeThresholdClaimed, @NonNull RadioButton rbYesAustralian,
      @NonNull RadioButton rbYesHasHelp, @NonNull RadioButton rbYesHasSFSS,
      @NonNull RadioButton rbYesRebatesClaimed, @NonNull RadioButton rbYesSeniorTaxOffsetClaimed,
      @NonNull RadioButton rbYesTaxFreeThresholdClaimed,
      @NonNull RadioGroup rgAustralianResident, @NonNull RadioGroup rgHasHelp,
      @NonNull RadioGroup rgHasSFSS, @NonNull RadioGroup rgRebatesClaimed,
      @NonNull RadioGroup rgSeniorTaxOffsetClaimed, @NonNull RadioGroup rgTaxFreeThresholdClaimed,
      @NonNull AppCompatSpinner spTaxCode, @NonNull AppCompatSpinner spTaxVariationType,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCTA = btnCTA;
    this.contHeader = contHeader;
    this.contTaxCode = contTaxCode;
    this.contTaxFileNumber = contTaxFileNumber;
    this.contTaxVariationType = contTaxVariationType;
    this.contTaxVariationValue = contTaxVariationValue;
    this.etDateDeclaration = etDateDeclaration;
    this.etPreviousFirstName = etPreviousFirstName;
    this.etPreviousLastName = etPreviousLastName;
    this.etTaxFileNumber = etTaxFileNumber;
    this.etTaxVariationValue = etTaxVariationValue;
    this.rbNoAustralian = rbNoAustralian;
    this.rbNoHasHelp = rbNoHasHelp;
    this.rbNoHasSFSS = rbNoHasSFSS;
    this.rbNoRebatesClaimed = rbNoRebatesClaimed;
    this.rbNoSeniorTaxOffsetClaimed = rbNoSeniorTaxOffsetClaimed;
    this.rbNoTaxFreeThresholdClaimed = rbNoTaxFreeThresholdClaimed;
    this.rbYesAustralian = rbYesAustralian;
    this.rbYesHasHelp = rbYesHasHelp;
    this.rbYesHasSFSS = rbYesHasSFSS;
    this.rbYesRebatesClaimed = rbYesRebatesClaimed;
    this.rbYesSeniorTaxOffsetClaimed = rbYesSeniorTaxOffsetClaimed;
    this.rbYesTaxFreeThresholdClaimed = rbYesTaxFreeThresholdClaimed;
    this.rgAustralianResident = rgAustralianResident;
    this.rgHasHelp = rgHasHelp;
    this.rgHasSFSS = rgHasSFSS;
    this.rgRebatesClaimed = rgRebatesClaimed;
    this.rgSeniorTaxOffsetClaimed = rgSeniorTaxOffsetClaimed;
    this.rgTaxFreeThresholdClaimed = rgTaxFreeThresholdClaimed;
    this.spTaxCode = spTaxCode;
    this.spTaxVariationType = spTaxVariationType;
    this.txtTitle = txtTitle;
  }

  /**
   * Implements ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTfnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTfnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params for the root;
    // attaching is always false here and is done by hand below when asked.
    View root = inflater.inflate(R.layout.dialog_update_tfn, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so if a view is missing it throws while the root may already sit
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids, but rootView itself must be a
   * ConstraintLayout, or the cast on the return line fails with ClassCastException even after
   * every lookup succeeded.
   */
  @NonNull
  public static DialogUpdateTfnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Lookups run in field order and the first missing id ends the search; for example, if every
      // view before rgHasHelp is found but rgHasHelp is not, id holds R.id.rgHasHelp when the
      // block is left, and later ids such as rgHasSFSS are never looked up.
      id = R.id.btnBack;
      // findChildViewById returns a generic type matched to the local's declared type, so a view
      // found under the id but of another class fails with ClassCastException at this assignment
      // rather than with the missing-view error.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contHeader;
      RelativeLayout contHeader = ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.contTaxCode;
      LinearLayout contTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (contTaxCode == null) {
        break missingId;
      }

      id = R.id.contTaxFileNumber;
      LinearLayout contTaxFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (contTaxFileNumber == null) {
        break missingId;
      }

      id = R.id.contTaxVariationType;
      LinearLayout contTaxVariationType = ViewBindings.findChildViewById(rootView, id);
      if (contTaxVariationType == null) {
        break missingId;
      }

      id = R.id.contTaxVariationValue;
      LinearLayout contTaxVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (contTaxVariationValue == null) {
        break missingId;
      }

      id = R.id.etDateDeclaration;
      AppCompatEditText etDateDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etDateDeclaration == null) {
        break missingId;
      }

      id = R.id.etPreviousFirstName;
      AppCompatEditText etPreviousFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousFirstName == null) {
        break missingId;
      }

      id = R.id.etPreviousLastName;
      AppCompatEditText etPreviousLastName = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousLastName == null) {
        break missingId;
      }

      id = R.id.etTaxFileNumber;
      AppCompatEditText etTaxFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxFileNumber == null) {
        break missingId;
      }

      id = R.id.etTaxVariationValue;
      AppCompatEditText etTaxVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (etTaxVariationValue == null) {
        break missingId;
      }

      id = R.id.rbNoAustralian;
      RadioButton rbNoAustralian = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAustralian == null) {
        break missingId;
      }

      id = R.id.rbNoHasHelp;
      RadioButton rbNoHasHelp = ViewBindings.findChildViewById(rootView, id);
      if (rbNoHasHelp == null) {
        break missingId;
      }

      id = R.id.rbNoHasSFSS;
      RadioButton rbNoHasSFSS = ViewBindings.findChildViewById(rootView, id);
      if (rbNoHasSFSS == null) {
        break missingId;
      }

      id = R.id.rbNoRebatesClaimed;
      RadioButton rbNoRebatesClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rbNoRebatesClaimed == null) {
        break missingId;
      }

      id = R.id.rbNoSeniorTaxOffsetClaimed;
      RadioButton rbNoSeniorTaxOffsetClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rbNoSeniorTaxOffsetClaimed == null) {
        break missingId;
      }

      id = R.id.rbNoTaxFreeThresholdClaimed;
      RadioButton rbNoTaxFreeThresholdClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rbNoTaxFreeThresholdClaimed == null) {
        break missingId;
      }

      id = R.id.rbYesAustralian;
      RadioButton rbYesAustralian = ViewBindings.findChildViewById(rootView, id);
      if (rbYesAustralian == null) {
        break missingId;
      }

      id = R.id.rbYesHasHelp;
      RadioButton rbYesHasHelp = ViewBindings.findChildViewById(rootView, id);
      if (rbYesHasHelp == null) {
        break missingId;
      }

      id = R.id.rbYesHasSFSS;
      RadioButton rbYesHasSFSS = ViewBindings.findChildViewById(rootView, id);
      if (rbYesHasSFSS == null) {
        break missingId;
      }

      id = R.id.rbYesRebatesClaimed;
      RadioButton rbYesRebatesClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rbYesRebatesClaimed == null) {
        break missingId;
      }

      id = R.id.rbYesSeniorTaxOffsetClaimed;
      RadioButton rbYesSeniorTaxOffsetClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rbYesSeniorTaxOffsetClaimed == null) {
        break missingId;
      }

      id = R.id.rbYesTaxFreeThresholdClaimed;
      RadioButton rbYesTaxFreeThresholdClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rbYesTaxFreeThresholdClaimed == null) {
        break missingId;
      }

      id = R.id.rgAustralianResident;
      RadioGroup rgAustralianResident = ViewBindings.findChildViewById(rootView, id);
      if (rgAustralianResident == null) {
        break missingId;
      }

      id = R.id.rgHasHelp;
      RadioGroup rgHasHelp = ViewBindings.findChildViewById(rootView, id);
      if (rgHasHelp == null) {
        break missingId;
      }

      id = R.id.rgHasSFSS;
      RadioGroup rgHasSFSS = ViewBindings.findChildViewById(rootView, id);
      if (rgHasSFSS == null) {
        break missingId;
      }

      id = R.id.rgRebatesClaimed;
      RadioGroup rgRebatesClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rgRebatesClaimed == null) {
        break missingId;
      }

      id = R.id.rgSeniorTaxOffsetClaimed;
      RadioGroup rgSeniorTaxOffsetClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rgSeniorTaxOffsetClaimed == null) {
        break missingId;
      }

      id = R.id.rgTaxFreeThresholdClaimed;
      RadioGroup rgTaxFreeThresholdClaimed = ViewBindings.findChildViewById(rootView, id);
      if (rgTaxFreeThresholdClaimed == null) {
        break missingId;
      }

      id = R.id.spTaxCode;
      AppCompatSpinner spTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (spTaxCode == null) {
        break missingId;
      }

      id = R.id.spTaxVariationType;
      AppCompatSpinner spTaxVariationType = ViewBindings.findChildViewById(rootView, id);
      if (spTaxVariationType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; the arguments must stay in the
      // constructor's parameter order whenever a view is added to or removed from the layout.
      return new DialogUpdateTfnBinding((ConstraintLayout) rootView, btnBack, btnCTA, contHeader,
          contTaxCode, contTaxFileNumber, contTaxVariationType, contTaxVariationValue,
          etDateDeclaration, etPreviousFirstName, etPreviousLastName, etTaxFileNumber,
          etTaxVariationValue, rbNoAustralian, rbNoHasHelp, rbNoHasSFSS, rbNoRebatesClaimed,
          rbNoSeniorTaxOffsetClaimed, rbNoTaxFreeThresholdClaimed, rbYesAustralian, rbYesHasHelp,
          rbYesHasSFSS, rbYesRebatesClaimed, rbYesSeniorTaxOffsetClaimed, rbYesTaxFreeThresholdClaimed,
          rgAustralianResident, rgHasHelp, rgHasSFSS, rgRebatesClaimed, rgSeniorTaxOffsetClaimed,
          rgTaxFreeThresholdClaimed, spTaxCode, spTaxVariationType, txtTitle);
    }
    // The id always comes from R, so getResourceName finds it and yields a full name such as
    // "com.obveno.obveno_v2:id/btnCTA" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind therefore never returns null: it either returns a complete binding or throws, with the
    // resolved resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
