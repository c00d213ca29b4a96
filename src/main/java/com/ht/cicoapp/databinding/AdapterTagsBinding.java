/*
 * Binds the tag chip layout, a LinearLayout around one TextView, to a typed field. inflate creates
 * the layout and passes it to bind. bind finds the text view under tv_tags_item, or throws a
 * NullPointerException naming that id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under the id tv_tags_item, not under the field's own name.
   */
  @NonNull
  public final TextView tagsItem;

  public AdapterTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tagsItem) {
    this.rootView = rootView;
    this.tagsItem = tagsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_tags_item;
      TextView tagsItem = ViewBindings.findChildViewById(rootView, id);
      if (tagsItem == null) {
        break missingId;
      }

      // The cast of the root happens only after the lookup succeeds and throws ClassCastException
      // if the root is not a LinearLayout.
      return new AdapterTagsBinding((LinearLayout) rootView, tagsItem);
    }
    // This is reached only by the break, with id still tv_tags_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
