/*
 * Binds the view_notice_sort layout to typed fields. The layout holds a background LinearLayout
 * and two parallel groups, distance-first and time-first, each with a RelativeLayout, an icon and
 * a label. inflate builds the tree and passes it to bind, which resolves the seven children by id
 * in a fixed order. bind either returns a full binding or throws naming the first id it could not
 * find. Fields are final and set once in the constructor, so each binding stays tied to the single
 * tree it was built from.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNoticeSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView distanceFirstIcon;

  @NonNull
  public final ImageView timeFirstIcon;

  @NonNull
  public final RelativeLayout distanceFirstLayout;

  @NonNull
  public final RelativeLayout timeFirstLayout;

  @NonNull
  public final TextView distanceFirstText;

  @NonNull
  public final TextView timeFirstText;

  @NonNull
  public final LinearLayout sortBackground;

  public ViewNoticeSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView distanceFirstIcon, @NonNull ImageView timeFirstIcon,
      @NonNull RelativeLayout distanceFirstLayout, @NonNull RelativeLayout timeFirstLayout,
      @NonNull TextView distanceFirstText, @NonNull TextView timeFirstText,
      @NonNull LinearLayout sortBackground) {
    this.rootView = rootView;
    this.distanceFirstIcon = distanceFirstIcon;
    this.timeFirstIcon = timeFirstIcon;
    this.distanceFirstLayout = distanceFirstLayout;
    this.timeFirstLayout = timeFirstLayout;
    this.distanceFirstText = distanceFirstText;
    this.timeFirstText = timeFirstText;
    this.sortBackground = sortBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the root has no parent until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets it shape the root's layout parameters. It
    // also keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_notice_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow the id list: icons, then layouts, then texts, then the background. If both
    // iv_distance_first and rlyt_time_first were missing, only iv_distance_first would be
    // reported, since the first failure exits the block.
    missingId: {
      id = R.id.iv_distance_first;
      ImageView distanceFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceFirstIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_first;
      ImageView timeFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeFirstIcon == null) {
        break missingId;
      }

      id = R.id.rlyt_distance_first;
      RelativeLayout distanceFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceFirstLayout == null) {
        break missingId;
      }

      id = R.id.rlyt_time_first;
      RelativeLayout timeFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeFirstLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance_first;
      TextView distanceFirstText = ViewBindings.findChildViewById(rootView, id);
      if (distanceFirstText == null) {
        break missingId;
      }

      id = R.id.tv_time_first;
      TextView timeFirstText = ViewBindings.findChildViewById(rootView, id);
      if (timeFirstText == null) {
        break missingId;
      }

      id = R.id.view_sort_bg;
      LinearLayout sortBackground = ViewBindings.findChildViewById(rootView, id);
      if (sortBackground == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The ImageViews, RelativeLayouts
      // and TextViews come in same-typed pairs, so swapping one pair would still compile but put
      // the distance and time views in each other's fields.
      return new ViewNoticeSortBinding((LinearLayout) rootView, distanceFirstIcon, timeFirstIcon,
          distanceFirstLayout, timeFirstLayout, distanceFirstText, timeFirstText, sortBackground);
    }
    // The name is resolved only on this failure path, using the id left by the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
