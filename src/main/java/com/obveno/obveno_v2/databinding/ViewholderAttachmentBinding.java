/*
 * Binds the viewholder_attachment layout, a LinearLayout root holding one ImageView, into a single
 * object with typed references. Both inflate overloads lead into bind, which looks up the image
 * child by id. Callers therefore get either a complete binding or a NullPointerException naming
 * the absent id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  private ViewholderAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttachment) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can take layout params from the parent without adding
    // the view. Attachment, when requested, happens on the next line, and then parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAttachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      return new ViewholderAttachmentBinding((LinearLayout) rootView, imgAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
