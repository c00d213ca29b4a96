/*
 * Binds the adapter_ad_indictor layout, a LinearLayout root with one required ImageView, and fails
 * with an exception if that child is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterAdIndictorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tabItemImage;

  /**
   * Stores the root and its image; no lookup or check is done here.
   */
  public AdapterAdIndictorBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView tabItemImage) {
    this.rootLayout = rootLayout;
    this.tabItemImage = tabItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAdIndictorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdIndictorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only shapes layout params until the attach step
    // below.
    View root = inflater.inflate(R.layout.adapter_ad_indictor, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If view_tab_item is found, the root is cast to LinearLayout and wrapped; otherwise the message
   * names view_tab_item.
   */
  @NonNull
  public static AdapterAdIndictorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.view_tab_item;
      ImageView tabItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tabItemImage == null) {
        break missingId;
      }

      return new AdapterAdIndictorBinding((LinearLayout) rootView, tabItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
