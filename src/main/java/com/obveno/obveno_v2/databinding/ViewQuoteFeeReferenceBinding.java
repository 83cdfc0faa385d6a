/*
 * Gives typed access to the quote fee reference view: a LinearLayout root containing a nested
 * LinearLayout, an editable text field and a title text view. inflate builds the tree and hands
 * the root to bind. bind finds the three children by ID and either returns a binding or throws
 * naming the first ID it cannot find.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewQuoteFeeReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contRef;

  @NonNull
  public final AppCompatEditText etRefValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewQuoteFeeReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contRef, @NonNull AppCompatEditText etRefValue,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contRef = contRef;
    this.etRefValue = etRefValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteFeeReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteFeeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the layout's own root for bind; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.view_quote_fee_reference, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuoteFeeReferenceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // The lookups stop at the first null. If contRef is absent, etRefValue and tvTitle are never
    // checked.
    missingId: {
      id = R.id.contRef;
      // contRef is a descendant LinearLayout found by ID, separate from the root, because the
      // child search does not match the root view.
      LinearLayout contRef = ViewBindings.findChildViewById(rootView, id);
      if (contRef == null) {
        break missingId;
      }

      id = R.id.etRefValue;
      // Typed as AppCompatEditText, the one editable field in this binding.
      AppCompatEditText etRefValue = ViewBindings.findChildViewById(rootView, id);
      if (etRefValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ViewQuoteFeeReferenceBinding((LinearLayout) rootView, contRef, etRefValue,
          tvTitle);
    }
    // Builds the exception message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
