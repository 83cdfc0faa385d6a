/*
 * Gives typed access to a collapsible header row: a card, an ExpandableLayout, an arrow icon, a
 * nested RecyclerView and a title. Either inflate overload inflates the row and passes its root to
 * bind. bind looks up the five children in order and throws at the first one missing, naming its
 * id. Only when every lookup succeeds does the private constructor store the references.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;
import com.obveno.obveno_v2.R;

/**
 * Binds viewholder_report_format_header: a header that opens and closes its fields.
 */
public final class ViewholderReportFormatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ExpandableLayout elHeader;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private; only bind creates instances, and only with non-null views.
   */
  private ViewholderReportFormatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContainer,
      @NonNull ExpandableLayout elHeader,
      @NonNull AppCompatImageView iconArrow,
      @NonNull RecyclerView rvHeader,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.elHeader = elHeader;
    this.iconArrow = iconArrow;
    this.rvHeader = rvHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the row root, which bind needs, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.viewholder_report_format_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the view being searched, so leaving the block early keeps the id that
    // failed. If cardContainer and elHeader are found but iconArrow is not, the exception names
    // iconArrow, and rvHeader and txtTitle are never searched.
    missingId: {
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.elHeader;
      // ExpandableLayout is a project class; a view with this id but another class throws a
      // ClassCastException on assignment instead of breaking out.
      ExpandableLayout elHeader = ViewBindings.findChildViewById(rootView, id);
      if (elHeader == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five children exist; the root cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new ViewholderReportFormatHeaderBinding((LinearLayout) rootView, cardContainer, elHeader, iconArrow, rvHeader, txtTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
