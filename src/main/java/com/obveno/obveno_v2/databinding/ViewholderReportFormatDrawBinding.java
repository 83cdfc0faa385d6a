/*
 * Gives typed access to a drawing field row: an icon, the image view showing the drawing, and
 * title and description text. Either inflate overload inflates the row and passes the root to
 * bind. bind finds the four children in order and throws at the first absent one, naming its id;
 * the private constructor only keeps the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * Binds viewholder_report_format_draw: a drawing field.
 */
public final class ViewholderReportFormatDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgDrawing;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, so each view passed in is non-null.
   */
  private ViewholderReportFormatDrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView imgDrawing,
      @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgDrawing = imgDrawing;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.viewholder_report_format_draw, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatDrawBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, with id set to that view's id. For example, if
    // icon is found but imgDrawing is not, the exception names imgDrawing and the two text views
    // are never searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgDrawing;
      // icon and imgDrawing share one view class and are told apart only by id.
      AppCompatImageView imgDrawing = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawing == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All four found; the root cast throws a ClassCastException if the layout root is not a
      // LinearLayout.
      return new ViewholderReportFormatDrawBinding((LinearLayout) rootView, icon, imgDrawing, txtDescription, txtTitle);
    }
    // Converts the failed id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
