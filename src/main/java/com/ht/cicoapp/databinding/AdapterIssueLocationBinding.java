/*
 * Binds the adapter_issue_location layout, a RelativeLayout root with a single TextView, to two
 * final fields. Rows come from inflate, which may attach them to a parent, or from an existing
 * root given to bind. In both cases bind finds the text by id and wraps it with the cast root.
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

public final class AdapterIssueLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIssueLocationItem;

  public AdapterIssueLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIssueLocationItem) {
    this.rootView = rootView;
    this.tvIssueLocationItem = tvIssueLocationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so no layout params are generated from a
   * container and the root stays detached.
   */
  @NonNull
  public static AdapterIssueLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_issue_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_issue_location_item;
      TextView tvIssueLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueLocationItem == null) {
        break missingId;
      }

      return new AdapterIssueLocationBinding((RelativeLayout) rootView, tvIssueLocationItem);
    }
    // With a single lookup, id here is always R.id.tv_issue_location_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
