/*
 * Wraps the adapter_ai_action_item layout, giving typed access to its LinearLayout root and its
 * one text view. The inflate overloads create the tree and delegate to bind. bind throws a
 * NullPointerException naming the missing id when the text view cannot be found.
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

public final class AdapterAiActionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvActionName;

  public AdapterAiActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload gives a detached root whose layout_ attributes are not applied, since
   * there is no container to supply params.
   */
  @NonNull
  public static AdapterAiActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the value passed to bind is the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.adapter_ai_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiActionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView tvActionName = ViewBindings.findChildViewById(rootView, R.id.tv_action_name);
      if (tvActionName == null) {
        id = R.id.tv_action_name;
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new AdapterAiActionItemBinding((LinearLayout) rootView, tvActionName);
    }
    // Maps the id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
