/*
 * Wraps the single-label tag layout. inflate builds the view and passes it to bind, which finds
 * the tag TextView under the root and stores it next to the root LinearLayout. If the label is
 * missing, bind throws with the resource name of its ID instead of returning.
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

public final class AdapterServiceAreaListTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tagItem;

  public AdapterServiceAreaListTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceAreaListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceAreaListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so bind gets the tag layout's root
    // even when a parent is given. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.adapter_service_area_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceAreaListTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tagItem = ViewBindings.findChildViewById(rootView, R.id.tv_tag_item);
      if (tagItem == null) {
        id = R.id.tv_tag_item;
        // Leaving the block skips the constructor, so the throw below is the only outcome when the
        // label is absent.
        break missingId;
      }

      // Reached only once tagItem is found. The root must be a LinearLayout or the cast fails.
      return new AdapterServiceAreaListTagBinding((LinearLayout) rootView, tagItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
