/*
 * Binds R.layout.adapter_service_search_tag, whose root must be a LinearLayout holding a TextView
 * with ID tv_tag. inflate builds the tree and forwards it to bind. bind returns the binding, or
 * throws a NullPointerException naming tv_tag when that view is absent.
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

public final class AdapterServiceSearchTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  public AdapterServiceSearchTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is left unattached and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params and bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.adapter_service_search_tag, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceSearchTagBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The single lookup succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new AdapterServiceSearchTagBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
