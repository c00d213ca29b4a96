/*
 * Binds the adapter_freight_order_tab layout, whose root is a RelativeLayout. inflate creates the
 * tree, and bind finds two TextViews and one View by id and returns them together in a holder.
 * Callers read the public final fields; no state is shared between instances.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterFreightOrderTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final View line;

  public AdapterFreightOrderTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull View line) {
    this.rootView = rootView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreightOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreightOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. A given parent still provides
    // layout params, and addView below attaches the root only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_freight_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreightOrderTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks tv_tag1, tv_tag2 and view_line in that order. Because id is updated before each
    // search, a break leaves it on the missing one; for example, it holds tv_tag2 when only that
    // view is absent.
    missingId: {
      id = R.id.tv_tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // RelativeLayout.
      return new AdapterFreightOrderTabBinding((RelativeLayout) rootView, tag1, tag2, line);
    }
    // Resolves the id to its resource name so the thrown message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
