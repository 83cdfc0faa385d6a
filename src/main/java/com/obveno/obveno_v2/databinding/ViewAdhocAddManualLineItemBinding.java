/*
 * Binds the twenty-seven views of the view_adhoc_add_manual_line_item layout to typed fields, so
 * callers can reach them without doing their own id lookups. inflate builds the layout from
 * resources and passes its root to bind, and bind can also be called directly on a root built
 * elsewhere. bind looks up every view by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so any binding it returns has all fields set. Besides the
 * LinearLayout root, the fields are a button, a card, a checkbox, three spinners, seven edit
 * texts, a nested LinearLayout and thirteen text views.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * All fields are final and set once by the private constructor; the views behind them stay mutable
 * and remain shared with the layout tree.
 */
public final class ViewAdhocAddManualLineItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts whatever root it is
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once the binding exists, since bind constructs it only
   * after all twenty-seven lookups succeed.
   */
  @NonNull
  public final AppCompatButton btnManualLineItemDelete;

  @NonNull
  public final CardView cardManualLineItemAddCard;

  /**
   * The only checkbox here. The binding sets no state on it or on llmanualLineItemWarning and
   * creates no link between the two beyond their shared root.
   */
  @NonNull
  public final AppCompatCheckBox cbWarning;

  /**
   * All three spinners, etActualTax, etExpectedTax and etLineItemTemplate, carry an et prefix but
   * are AppCompatSpinner, so their values come from an adapter selection rather than typed text.
   */
  @NonNull
  public final AppCompatSpinner etActualTax;

  @NonNull
  public final AppCompatSpinner etExpectedTax;

  @NonNull
  public final AppCompatSpinner etLineItemTemplate;

  /**
   * The seven edit texts form an Actual set and an Expected set of quantity, rate and unit, plus a
   * description; the binding never reads or writes their text.
   */
  @NonNull
  public final AppCompatEditText etManualLineItemActualQuantity;

  @NonNull
  public final AppCompatEditText etManualLineItemActualRate;

  @NonNull
  public final AppCompatEditText etManualLineItemActualUnit;

  @NonNull
  public final AppCompatEditText etManualLineItemDescription;

  @NonNull
  public final AppCompatEditText etManualLineItemExpectedQuantity;

  @NonNull
  public final AppCompatEditText etManualLineItemExpectedRate;

  @NonNull
  public final AppCompatEditText etManualLineItemExpectedUnit;

  /**
   * Typed as a LinearLayout container rather than a leaf widget, and found the same way as the
   * widgets, so it may sit anywhere below the root.
   */
  @NonNull
  public final LinearLayout llmanualLineItemWarning;

  /**
   * These text views start with whatever the layout defines; the binding computes nothing, so any
   * subtotal or label text they show is set by callers.
   */
  @NonNull
  public final AppCompatTextView txtEsimatedSubTotalActual;

  @NonNull
  public final AppCompatTextView txtEsimatedSubTotalExpected;

  /**
   * Label text views mirror the input fields one for one, with Actual and Expected variants of
   * quantity, rate, tax and unit, plus the description and template.
   */
  @NonNull
  public final AppCompatTextView txtLineItemTemplate;

  @NonNull
  public final AppCompatTextView txtManualLineItemActualQuantity;

  @NonNull
  public final AppCompatTextView txtManualLineItemActualRate;

  @NonNull
  public final AppCompatTextView txtManualLineItemActualTax;

  @NonNull
  public final AppCompatTextView txtManualLineItemActualUnit;

  @NonNull
  public final AppCompatTextView txtManualLineItemDescription;

  @NonNull
  public final AppCompatTextView txtManualLineItemExpectedQuantity;

  @NonNull
  public final AppCompatTextView txtManualLineItemExpectedRate;

  @NonNull
  public final AppCompatTextView txtManualLineItemExpectedTax;

  @NonNull
  public final AppCompatTextView txtManualLineItemExpectedUnit;

  @NonNull
  public final AppCompatTextView txtWarningManualLineItem;

  /**
   * Private, so bind is the only way to create a binding; the parameter order must match the
   * argument order in bind, because many parameters share a type and a swap would still compile.
   */
  private ViewAdhocAddManualLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnManualLineItemDelete,
      @NonNull CardView cardManualLineItemAddCard, @NonNull AppCompatCheckBox cbWarning,
      @NonNull AppCompatSpinner etActualTax, @NonNull AppCompatSpinner etExpectedTax,
      @NonNull AppCompatSpinner etLineItemTemplate,
      @NonNull AppCompatEditText etManualLineItemActualQuantity,
      @NonNull AppCompatEditText etManualLineItemActualRate,
      @NonNull AppCompatEditText etManualLineItemActualUnit,
      @NonNull AppCompatEditText etManualLineItemDescription,
      @NonNull AppCompatEditText etManualLineItemExpectedQuantity,
      @NonNull AppCompatEditText etManualLineItemExpectedRate,
      @NonNull AppCompatEditText etManualLineItemExpectedUnit,
      @NonNull LinearLayout llmanualLineItemWarning,
      @NonNull AppCompatTextView txtEsimatedSubTotalActual,
      @NonNull AppCompatTextView txtEsimatedSubTotalExpected,
      @NonNull AppCompatTextView txtLineItemTemplate,
      @NonNull AppCompatTextView txtManualLineItemActualQuantity,
      @NonNull AppCompatTextView txtManualLineItemActualRate,
      @NonNull AppCompatTextView txtManualLineItemActualTax,
      @NonNull AppCompatTextView txtManualLineItemActualUnit,
      @NonNull AppCompatTextView txtManualLineItemDescription,
      @NonNull AppCompatTextView txtManualLineItemExpectedQuantity,
      @NonNull AppCompatTextView txtManualLineItemExpectedRate,
      @NonNull AppCompatTextView txtManualLineItemExpectedTax,
      @NonNull AppCompatTextView txtManualLineItemExpectedUnit,
      @NonNull AppCompatTextView txtWarningManualLineItem) {
    this.rootView = rootView;
    this.btnManualLineItemDelete = btnManualLineItemDelete;
    this.cardManualLineItemAddCard = cardManualLineItemAddCard;
    this.cbWarning = cbWarning;
    this.etActualTax = etActualTax;
    this.etExpectedTax = etExpectedTax;
    this.etLineItemTemplate = etLineItemTemplate;
    this.etManualLineItemActualQuantity = etManualLineItemActualQuantity;
    this.etManualLineItemActualRate = etManualLineItemActualRate;
    this.etManualLineItemActualUnit = etManualLineItemActualUnit;
    this.etManualLineItemDescription = etManualLineItemDescription;
    this.etManualLineItemExpectedQuantity = etManualLineItemExpectedQuantity;
    this.etManualLineItemExpectedRate = etManualLineItemExpectedRate;
    this.etManualLineItemExpectedUnit = etManualLineItemExpectedUnit;
    this.llmanualLineItemWarning = llmanualLineItemWarning;
    this.txtEsimatedSubTotalActual = txtEsimatedSubTotalActual;
    this.txtEsimatedSubTotalExpected = txtEsimatedSubTotalExpected;
    this.txtLineItemTemplate = txtLineItemTemplate;
    this.txtManualLineItemActualQuantity = txtManualLineItemActualQuantity;
    this.txtManualLineItemActualRate = txtManualLineItemActualRate;
    this.txtManualLineItemActualTax = txtManualLineItemActualTax;
    this.txtManualLineItemActualUnit = txtManualLineItemActualUnit;
    this.txtManualLineItemDescription = txtManualLineItemDescription;
    this.txtManualLineItemExpectedQuantity = txtManualLineItemExpectedQuantity;
    this.txtManualLineItemExpectedRate = txtManualLineItemExpectedRate;
    this.txtManualLineItemExpectedTax = txtManualLineItemExpectedTax;
    this.txtManualLineItemExpectedUnit = txtManualLineItemExpectedUnit;
    this.txtWarningManualLineItem = txtWarningManualLineItem;
  }

  /**
   * Returns the same root that bind received, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdhocAddManualLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdhocAddManualLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false even when attaching is requested; parent is still used to
    // build the root's layout params, and the add is done separately below.
    View root = inflater.inflate(R.layout.view_adhoc_add_manual_line_item, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested, so parent must be non-null then.
      parent.addView(root);
    }
    // bind runs on the root in both cases; attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ViewAdhocAddManualLineItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Each step stores its id before searching, so a break leaves the failing id behind; for
    // example, if both etActualTax and txtWarningManualLineItem are absent, id holds
    // R.id.etActualTax at the break, because that lookup comes first.
    missingId: {
      id = R.id.btnManualLineItemDelete;
      // findChildViewById searches the subtrees under rootView but not rootView itself; its result
      // is cast to the declared type, so an id attached to another widget class throws
      // ClassCastException here rather than returning null.
      AppCompatButton btnManualLineItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnManualLineItemDelete == null) {
        break missingId;
      }

      id = R.id.cardManualLineItemAddCard;
      CardView cardManualLineItemAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardManualLineItemAddCard == null) {
        break missingId;
      }

      id = R.id.cbWarning;
      AppCompatCheckBox cbWarning = ViewBindings.findChildViewById(rootView, id);
      if (cbWarning == null) {
        break missingId;
      }

      id = R.id.etActualTax;
      AppCompatSpinner etActualTax = ViewBindings.findChildViewById(rootView, id);
      if (etActualTax == null) {
        break missingId;
      }

      id = R.id.etExpectedTax;
      AppCompatSpinner etExpectedTax = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedTax == null) {
        break missingId;
      }

      id = R.id.etLineItemTemplate;
      AppCompatSpinner etLineItemTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etLineItemTemplate == null) {
        break missingId;
      }

      id = R.id.etManualLineItemActualQuantity;
      AppCompatEditText etManualLineItemActualQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemActualQuantity == null) {
        break missingId;
      }

      id = R.id.etManualLineItemActualRate;
      AppCompatEditText etManualLineItemActualRate = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemActualRate == null) {
        break missingId;
      }

      id = R.id.etManualLineItemActualUnit;
      AppCompatEditText etManualLineItemActualUnit = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemActualUnit == null) {
        break missingId;
      }

      id = R.id.etManualLineItemDescription;
      AppCompatEditText etManualLineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemDescription == null) {
        break missingId;
      }

      id = R.id.etManualLineItemExpectedQuantity;
      AppCompatEditText etManualLineItemExpectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemExpectedQuantity == null) {
        break missingId;
      }

      id = R.id.etManualLineItemExpectedRate;
      AppCompatEditText etManualLineItemExpectedRate = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemExpectedRate == null) {
        break missingId;
      }

      id = R.id.etManualLineItemExpectedUnit;
      AppCompatEditText etManualLineItemExpectedUnit = ViewBindings.findChildViewById(rootView, id);
      if (etManualLineItemExpectedUnit == null) {
        break missingId;
      }

      // Found like the widgets despite being a container; any descendant with this id matches, not
      // only a direct child of the root.
      id = R.id.llmanualLineItemWarning;
      LinearLayout llmanualLineItemWarning = ViewBindings.findChildViewById(rootView, id);
      if (llmanualLineItemWarning == null) {
        break missingId;
      }

      id = R.id.txtEsimatedSubTotalActual;
      AppCompatTextView txtEsimatedSubTotalActual = ViewBindings.findChildViewById(rootView, id);
      if (txtEsimatedSubTotalActual == null) {
        break missingId;
      }

      id = R.id.txtEsimatedSubTotalExpected;
      AppCompatTextView txtEsimatedSubTotalExpected = ViewBindings.findChildViewById(rootView, id);
      if (txtEsimatedSubTotalExpected == null) {
        break missingId;
      }

      id = R.id.txtLineItemTemplate;
      AppCompatTextView txtLineItemTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtLineItemTemplate == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemActualQuantity;
      AppCompatTextView txtManualLineItemActualQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemActualQuantity == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemActualRate;
      AppCompatTextView txtManualLineItemActualRate = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemActualRate == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemActualTax;
      AppCompatTextView txtManualLineItemActualTax = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemActualTax == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemActualUnit;
      AppCompatTextView txtManualLineItemActualUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemActualUnit == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemDescription;
      AppCompatTextView txtManualLineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemDescription == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemExpectedQuantity;
      AppCompatTextView txtManualLineItemExpectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemExpectedQuantity == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemExpectedRate;
      AppCompatTextView txtManualLineItemExpectedRate = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemExpectedRate == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemExpectedTax;
      AppCompatTextView txtManualLineItemExpectedTax = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemExpectedTax == null) {
        break missingId;
      }

      id = R.id.txtManualLineItemExpectedUnit;
      AppCompatTextView txtManualLineItemExpectedUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtManualLineItemExpectedUnit == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twenty-seven views were found.
      id = R.id.txtWarningManualLineItem;
      AppCompatTextView txtWarningManualLineItem = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningManualLineItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, which is only
      // detected after every lookup has run.
      return new ViewAdhocAddManualLineItemBinding((LinearLayout) rootView, btnManualLineItemDelete,
          cardManualLineItemAddCard, cbWarning, etActualTax, etExpectedTax, etLineItemTemplate,
          etManualLineItemActualQuantity, etManualLineItemActualRate, etManualLineItemActualUnit,
          etManualLineItemDescription, etManualLineItemExpectedQuantity,
          etManualLineItemExpectedRate, etManualLineItemExpectedUnit, llmanualLineItemWarning,
          txtEsimatedSubTotalActual, txtEsimatedSubTotalExpected, txtLineItemTemplate,
          txtManualLineItemActualQuantity, txtManualLineItemActualRate, txtManualLineItemActualTax,
          txtManualLineItemActualUnit, txtManualLineItemDescription,
          txtManualLineItemExpectedQuantity, txtManualLineItemExpectedRate,
          txtManualLineItemExpectedTax, txtManualLineItemExpectedUnit, txtWarningManualLineItem);
    }
    // Reached only through a break; getResourceName converts the stored id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException; the message is
    // the fixed prefix followed by that name, for example ending in :id/cbWarning when the
    // checkbox is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
