/*
 * Gives typed access to a photo field row: its add-photo text, icon, photo pager, description and
 * title. Each inflate call inflates the row detached and then delegates to bind. bind checks the
 * five child ids in order, stops at the first absent one and throws with its resource name; only
 * when all five are present does it call the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.obveno.obveno_v2.R;

/**
 * Binds viewholder_report_format_content_provider: a photo field with its pager.
 */
public final class ViewholderReportFormatContentProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddPhoto;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ViewPager pagerPhotos;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reachable only from bind, after every child has been found non-null.
   */
  private ViewholderReportFormatContentProviderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddPhoto,
      @NonNull AppCompatImageView icon,
      @NonNull ViewPager pagerPhotos,
      @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.icon = icon;
    this.pagerPhotos = pagerPhotos;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatContentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatContentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply while the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.viewholder_report_format_content_provider, parent, false);
    // Adds the view to parent only when asked; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatContentProviderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early with break as soon as a lookup returns null, and id still
    // holds that view's id. For example, if btnAddPhoto and icon are found but the pager is
    // absent, id is R.id.pagerPhotos.
    missingId: {
      id = R.id.btnAddPhoto;
      AppCompatTextView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pagerPhotos;
      // The generic lookup is cast to ViewPager on assignment, so a view with this id but another
      // class throws a ClassCastException instead of breaking out.
      ViewPager pagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhotos == null) {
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

      // All five children exist; the root must be a LinearLayout or the cast throws.
      return new ViewholderReportFormatContentProviderBinding((LinearLayout) rootView, btnAddPhoto, icon, pagerPhotos, txtDescription, txtTitle);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
