/*
 * Binds one inflated view_adhoc_add_visit_duration layout, keeping its LinearLayout root and
 * references to twenty-two child views: one button, one card, three spinners, six edit texts, two
 * LinearLayout containers and nine text views. Both inflate overloads end in bind, which looks up
 * every child by ID in a fixed order. bind either returns an instance with all fields set or
 * throws, so no instance with a null field can exist. Fields are final and public, so callers read
 * and mutate the views directly while the references themselves never change.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewAdhocAddVisitDurationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final CardView cardAddCard;

  /**
   * etBillUsing, etClaimType and etPayUsing are spinners despite their et prefix; every other et
   * field is an edit text.
   */
  @NonNull
  public final AppCompatSpinner etBillUsing;

  @NonNull
  public final AppCompatEditText etBillUsingEndTime;

  @NonNull
  public final AppCompatEditText etBillUsingStartTime;

  @NonNull
  public final AppCompatSpinner etClaimType;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatSpinner etPayUsing;

  @NonNull
  public final AppCompatEditText etPayUsingEndTime;

  @NonNull
  public final AppCompatEditText etPayUsingStartTime;

  @NonNull
  public final AppCompatEditText etVisitDurationRateOverride;

  /**
   * llBillUsingCustomTime and llPayUsingCustomTime are looked up like any other child; this class
   * never changes their visibility or contents, leaving that to callers.
   */
  @NonNull
  public final LinearLayout llBillUsingCustomTime;

  @NonNull
  public final LinearLayout llPayUsingCustomTime;

  @NonNull
  public final AppCompatTextView txtBillUsingEndTime;

  @NonNull
  public final AppCompatTextView txtBillUsingStartTime;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPayUsingEndTime;

  @NonNull
  public final AppCompatTextView txtPayUsingStartTime;

  @NonNull
  public final AppCompatTextView txtVisitDurationBillUsing;

  @NonNull
  public final AppCompatTextView txtVisitDurationClaimType;

  @NonNull
  public final AppCompatTextView txtVisitDurationPayUsing;

  @NonNull
  public final AppCompatTextView txtVisitDurationRateOverride;

  /**
   * Private, so only bind creates instances, and only after all twenty-two lookups succeed.
   * Several parameters share a type, so argument order at the call site must match this list
   * exactly; a swap would still compile.
   */
  private ViewAdhocAddVisitDurationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull CardView cardAddCard,
      @NonNull AppCompatSpinner etBillUsing, @NonNull AppCompatEditText etBillUsingEndTime,
      @NonNull AppCompatEditText etBillUsingStartTime, @NonNull AppCompatSpinner etClaimType,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatSpinner etPayUsing,
      @NonNull AppCompatEditText etPayUsingEndTime,
      @NonNull AppCompatEditText etPayUsingStartTime,
      @NonNull AppCompatEditText etVisitDurationRateOverride,
      @NonNull LinearLayout llBillUsingCustomTime, @NonNull LinearLayout llPayUsingCustomTime,
      @NonNull AppCompatTextView txtBillUsingEndTime,
      @NonNull AppCompatTextView txtBillUsingStartTime, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtPayUsingEndTime,
      @NonNull AppCompatTextView txtPayUsingStartTime,
      @NonNull AppCompatTextView txtVisitDurationBillUsing,
      @NonNull AppCompatTextView txtVisitDurationClaimType,
      @NonNull AppCompatTextView txtVisitDurationPayUsing,
      @NonNull AppCompatTextView txtVisitDurationRateOverride) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardAddCard = cardAddCard;
    this.etBillUsing = etBillUsing;
    this.etBillUsingEndTime = etBillUsingEndTime;
    this.etBillUsingStartTime = etBillUsingStartTime;
    this.etClaimType = etClaimType;
    this.etDescription = etDescription;
    this.etPayUsing = etPayUsing;
    this.etPayUsingEndTime = etPayUsingEndTime;
    this.etPayUsingStartTime = etPayUsingStartTime;
    this.etVisitDurationRateOverride = etVisitDurationRateOverride;
    this.llBillUsingCustomTime = llBillUsingCustomTime;
    this.llPayUsingCustomTime = llPayUsingCustomTime;
    this.txtBillUsingEndTime = txtBillUsingEndTime;
    this.txtBillUsingStartTime = txtBillUsingStartTime;
    this.txtDescription = txtDescription;
    this.txtPayUsingEndTime = txtPayUsingEndTime;
    this.txtPayUsingStartTime = txtPayUsingStartTime;
    this.txtVisitDurationBillUsing = txtVisitDurationBillUsing;
    this.txtVisitDurationClaimType = txtVisitDurationClaimType;
    this.txtVisitDurationPayUsing = txtVisitDurationPayUsing;
    this.txtVisitDurationRateOverride = txtVisitDurationRateOverride;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one bind was given, so checking its parent
   * shows whether inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root comes back detached and unattached to any container.
   */
  @NonNull
  public static ViewAdhocAddVisitDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdhocAddVisitDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent, which bind requires; passing parent still gives the root layout params matching that
    // container.
    View root = inflater.inflate(R.layout.view_adhoc_add_visit_duration, parent, false);
    // Attachment happens manually after inflation; this path requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdhocAddVisitDurationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried;
    // each step assigns id before its lookup, keeping the error message accurate.
    int id;
    // Any null lookup breaks out of this block, skipping the return, so control reaches the throw
    // with id set to the first missing view. For example, if etClaimType and txtDescription are
    // both absent, etClaimType is reported, because it is the sixth lookup and txtDescription the
    // sixteenth.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches the views beneath rootView and does not match the root itself.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardAddCard;
      CardView cardAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCard == null) {
        break missingId;
      }

      id = R.id.etBillUsing;
      AppCompatSpinner etBillUsing = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsing == null) {
        break missingId;
      }

      id = R.id.etBillUsingEndTime;
      AppCompatEditText etBillUsingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingEndTime == null) {
        break missingId;
      }

      id = R.id.etBillUsingStartTime;
      AppCompatEditText etBillUsingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingStartTime == null) {
        break missingId;
      }

      id = R.id.etClaimType;
      // If the layout has this ID on a view that is not an AppCompatSpinner, the assignment fails
      // with ClassCastException instead of reaching the null check below.
      AppCompatSpinner etClaimType = ViewBindings.findChildViewById(rootView, id);
      if (etClaimType == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etPayUsing;
      AppCompatSpinner etPayUsing = ViewBindings.findChildViewById(rootView, id);
      if (etPayUsing == null) {
        break missingId;
      }

      id = R.id.etPayUsingEndTime;
      AppCompatEditText etPayUsingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etPayUsingEndTime == null) {
        break missingId;
      }

      id = R.id.etPayUsingStartTime;
      AppCompatEditText etPayUsingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etPayUsingStartTime == null) {
        break missingId;
      }

      id = R.id.etVisitDurationRateOverride;
      AppCompatEditText etVisitDurationRateOverride = ViewBindings.findChildViewById(rootView, id);
      if (etVisitDurationRateOverride == null) {
        break missingId;
      }

      // Containers are required too, so bind fails if either custom-time LinearLayout is absent,
      // even when the time fields are found elsewhere under the root.
      id = R.id.llBillUsingCustomTime;
      LinearLayout llBillUsingCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llBillUsingCustomTime == null) {
        break missingId;
      }

      id = R.id.llPayUsingCustomTime;
      LinearLayout llPayUsingCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayUsingCustomTime == null) {
        break missingId;
      }

      id = R.id.txtBillUsingEndTime;
      AppCompatTextView txtBillUsingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsingEndTime == null) {
        break missingId;
      }

      id = R.id.txtBillUsingStartTime;
      AppCompatTextView txtBillUsingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsingStartTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPayUsingEndTime;
      AppCompatTextView txtPayUsingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPayUsingEndTime == null) {
        break missingId;
      }

      id = R.id.txtPayUsingStartTime;
      AppCompatTextView txtPayUsingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPayUsingStartTime == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationBillUsing;
      AppCompatTextView txtVisitDurationBillUsing = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationBillUsing == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationClaimType;
      AppCompatTextView txtVisitDurationClaimType = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationClaimType == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationPayUsing;
      AppCompatTextView txtVisitDurationPayUsing = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationPayUsing == null) {
        break missingId;
      }

      // Last of the twenty-two lookups; reaching the return below means all of them found a view.
      id = R.id.txtVisitDurationRateOverride;
      AppCompatTextView txtVisitDurationRateOverride = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationRateOverride == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException even after every lookup has succeeded.
      return new ViewAdhocAddVisitDurationBinding((LinearLayout) rootView, btnDelete, cardAddCard,
          etBillUsing, etBillUsingEndTime, etBillUsingStartTime, etClaimType, etDescription,
          etPayUsing, etPayUsingEndTime, etPayUsingStartTime, etVisitDurationRateOverride,
          llBillUsingCustomTime, llPayUsingCustomTime, txtBillUsingEndTime, txtBillUsingStartTime,
          txtDescription, txtPayUsingEndTime, txtPayUsingStartTime, txtVisitDurationBillUsing,
          txtVisitDurationClaimType, txtVisitDurationPayUsing, txtVisitDurationRateOverride);
    }
    // Example message: "Missing required view with ID:
    // com.obveno.obveno_v2:id/etPayUsing". If the ID has no resource entry,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of later, when code would dereference an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
