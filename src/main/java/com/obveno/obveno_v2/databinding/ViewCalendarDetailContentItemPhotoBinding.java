/*
 * Gives typed access to the view_calendar_detail_content_item_photo layout: an attachments
 * container, a title container, a description text view and two title text views. inflate builds
 * the tree and passes it to bind. bind looks up the five children in order and returns a binding
 * only when every one exists. The first child not found is named in a NullPointerException.
 * contAttachments is exposed as a plain LinearLayout, so callers add whatever child views it
 * holds.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailContentItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contAttachments;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailContentItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contAttachments, @NonNull LinearLayout contTitle,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.contAttachments = contAttachments;
    this.contTitle = contTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailContentItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailContentItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached, and the parent only supplies layout params. Attaching
    // below calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_calendar_detail_content_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailContentItemPhotoBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so the message after the labelled block can name the
    // missing child.
    int id;
    missingId: {
      // contAttachments is looked up first, so it is the one reported whenever it is missing,
      // whatever else is absent.
      id = R.id.contAttachments;
      LinearLayout contAttachments = ViewBindings.findChildViewById(rootView, id);
      if (contAttachments == null) {
        break missingId;
      }

      id = R.id.contTitle;
      LinearLayout contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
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

      id = R.id.txtTitleLink;
      AppCompatTextView txtTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLink == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout causes
      // ClassCastException.
      return new ViewCalendarDetailContentItemPhotoBinding((ConstraintLayout) rootView,
          contAttachments, contTitle, txtDescription, txtTitle, txtTitleLink);
    }
    // Example: if contAttachments and contTitle exist but txtDescription does not, id is
    // R.id.txtDescription, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
