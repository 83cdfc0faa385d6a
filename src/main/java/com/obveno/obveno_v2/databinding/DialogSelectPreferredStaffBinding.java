/*
 * Gives typed, non-null access to the fifteen child views of the dialog_select_preferred_staff
 * layout, whose root is a FrameLayout. Either inflate overload builds the view tree from that
 * layout and hands it to bind, and bind can also wrap a tree the caller already has. bind looks up
 * every view by ID in a fixed order and calls the private constructor only when all of them exist;
 * otherwise it throws. The resulting object keeps no state beyond those final references, and
 * getRoot returns the tree's root for the caller to display.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * An instance can only come from bind, so holding one means every listed view was present in the
 * tree it was built from.
 */
public final class DialogSelectPreferredStaffBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root to that class; callers reach
   * it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and assigned once, so it points to the view from the one tree
   * passed to bind, not to any later inflation.
   */
  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contDigitalClock;

  @NonNull
  public final AppCompatEditText etothers;

  @NonNull
  public final AppCompatEditText etqualifiedAndAvailable;

  @NonNull
  public final AppCompatEditText etqualifiedNotAvailable;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final LinearLayout othersView;

  @NonNull
  public final LinearLayout qualifiedAndAvailableView;

  @NonNull
  public final LinearLayout qualifiedNotAvailableView;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtothers;

  @NonNull
  public final AppCompatTextView txtqualifiedAndAvailable;

  @NonNull
  public final AppCompatTextView txtqualifiedNotAvailable;

  /**
   * Stores the references without checking them; the nulls are ruled out beforehand in bind, which
   * is the only caller.
   */
  private DialogSelectPreferredStaffBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contCancel,
      @NonNull LinearLayout contDigitalClock, @NonNull AppCompatEditText etothers,
      @NonNull AppCompatEditText etqualifiedAndAvailable,
      @NonNull AppCompatEditText etqualifiedNotAvailable, @NonNull ImageView iconArrow,
      @NonNull LinearLayout othersView, @NonNull LinearLayout qualifiedAndAvailableView,
      @NonNull LinearLayout qualifiedNotAvailableView, @NonNull AppCompatTextView titleTxt,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtothers,
      @NonNull AppCompatTextView txtqualifiedAndAvailable,
      @NonNull AppCompatTextView txtqualifiedNotAvailable) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.contCancel = contCancel;
    this.contDigitalClock = contDigitalClock;
    this.etothers = etothers;
    this.etqualifiedAndAvailable = etqualifiedAndAvailable;
    this.etqualifiedNotAvailable = etqualifiedNotAvailable;
    this.iconArrow = iconArrow;
    this.othersView = othersView;
    this.qualifiedAndAvailableView = qualifiedAndAvailableView;
    this.qualifiedNotAvailableView = qualifiedNotAvailableView;
    this.titleTxt = titleTxt;
    this.txtCancel = txtCancel;
    this.txtothers = txtothers;
    this.txtqualifiedAndAvailable = txtqualifiedAndAvailable;
    this.txtqualifiedNotAvailable = txtqualifiedNotAvailable;
  }

  /**
   * Returns the same root object on every call, the one bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPreferredStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params for the root, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPreferredStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if given, only lets the inflater build matching layout
    // params, while the actual attaching is done by the next step.
    View root = inflater.inflate(R.layout.dialog_select_preferred_staff, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectPreferredStaffBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnCTA;
      // findChildViewById returns a generic type, so the cast to AppCompatButton happens on this
      // assignment; a view of an unrelated class under this ID throws ClassCastException instead
      // of being treated as missing.
      AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contCancel;
      LinearLayout contCancel = ViewBindings.findChildViewById(rootView, id);
      if (contCancel == null) {
        break missingId;
      }

      id = R.id.contDigitalClock;
      LinearLayout contDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (contDigitalClock == null) {
        break missingId;
      }

      id = R.id.etothers;
      AppCompatEditText etothers = ViewBindings.findChildViewById(rootView, id);
      if (etothers == null) {
        break missingId;
      }

      id = R.id.etqualifiedAndAvailable;
      AppCompatEditText etqualifiedAndAvailable = ViewBindings.findChildViewById(rootView, id);
      if (etqualifiedAndAvailable == null) {
        break missingId;
      }

      id = R.id.etqualifiedNotAvailable;
      AppCompatEditText etqualifiedNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (etqualifiedNotAvailable == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      // Lookups run in declaration order and stop at the first gap: with both iconArrow and
      // titleTxt absent, only iconArrow is named in the exception.
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.othersView;
      LinearLayout othersView = ViewBindings.findChildViewById(rootView, id);
      if (othersView == null) {
        break missingId;
      }

      id = R.id.qualifiedAndAvailableView;
      LinearLayout qualifiedAndAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedAndAvailableView == null) {
        break missingId;
      }

      id = R.id.qualifiedNotAvailableView;
      LinearLayout qualifiedNotAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedNotAvailableView == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtothers;
      AppCompatTextView txtothers = ViewBindings.findChildViewById(rootView, id);
      if (txtothers == null) {
        break missingId;
      }

      id = R.id.txtqualifiedAndAvailable;
      AppCompatTextView txtqualifiedAndAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtqualifiedAndAvailable == null) {
        break missingId;
      }

      id = R.id.txtqualifiedNotAvailable;
      AppCompatTextView txtqualifiedNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtqualifiedNotAvailable == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the root passed in is not a FrameLayout.
      return new DialogSelectPreferredStaffBinding((FrameLayout) rootView, btnCTA, contCancel,
          contDigitalClock, etothers, etqualifiedAndAvailable, etqualifiedNotAvailable, iconArrow,
          othersView, qualifiedAndAvailableView, qualifiedNotAvailableView, titleTxt, txtCancel,
          txtothers, txtqualifiedAndAvailable, txtqualifiedNotAvailable);
    }
    // Converts the numeric ID into its full resource name for the message, for example
    // com.obveno.obveno_v2:id/btnCTA.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; any later gap shows up once that one is resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
