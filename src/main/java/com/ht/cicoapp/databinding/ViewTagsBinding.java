/*
 * Inflates or wraps the view_tags layout and holds its LinearLayout root and the single
 * AutoLinefeedLayout child found under view_tags_content. bind is the common end of both inflate
 * overloads. It throws a NullPointerException naming the ID when that child is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.AutoLinefeedLayout;

public final class ViewTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoLinefeedLayout tagsContent;

  public ViewTagsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedLayout tagsContent) {
    this.rootView = rootView;
    this.tagsContent = tagsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagsBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and leaves id on the lookup that failed, so the message
    // reads like "Missing required view with ID: <package>:id/view_tags_content".
    missingId: {
      id = R.id.view_tags_content;
      AutoLinefeedLayout tagsContent = ViewBindings.findChildViewById(rootView, id);
      if (tagsContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-ID error.
      return new ViewTagsBinding((LinearLayout) rootView, tagsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
