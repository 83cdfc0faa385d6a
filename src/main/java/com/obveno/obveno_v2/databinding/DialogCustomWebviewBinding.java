/*
 * Wraps the dialog_custom_webview layout and exposes its root ConstraintLayout, a close container,
 * a CircleView, an ExpandableFab and a WebView as final fields. inflate creates the tree and
 * passes it to bind, which finds the four children by id and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab;

public final class DialogCustomWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final CircleView cvClose;

  @NonNull
  public final ExpandableFab fabCall;

  @NonNull
  public final WebView wvContent;

  private DialogCustomWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull CircleView cvClose, @NonNull ExpandableFab fabCall,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvClose = cvClose;
    this.fabCall = fabCall;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by hand, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the four null checks jump straight to the error path with id
    // still set to the view that failed.
    missingId: {
      id = R.id.btnClose;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CircleView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.fabCall;
      ExpandableFab fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a layout with another root type would
      // fail here even with every child found.
      return new DialogCustomWebviewBinding((ConstraintLayout) rootView, btnClose, cvClose, fabCall,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
