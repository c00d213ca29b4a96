/*
 * Binds the view_navi_accident_top_third_item layout, a RelativeLayout root, to two ImageViews and
 * a TextView. inflate produces the view tree and delegates to bind. bind checks the three ids in
 * order and fails with a NullPointerException naming the first one it cannot find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviAccidentTopThirdItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivRoadAccidentLogo;

  @NonNull
  public final TextView tvRoadAccidentText;

  /**
   * Assigns the three children and the root. bind has already proven each of them non-null.
   */
  public ViewNaviAccidentTopThirdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDivider, @NonNull ImageView ivRoadAccidentLogo,
      @NonNull TextView tvRoadAccidentText) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivRoadAccidentLogo = ivRoadAccidentLogo;
    this.tvRoadAccidentText = tvRoadAccidentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentTopThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentTopThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_navi_accident_top_third_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentTopThirdItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, say, iv_divider and iv_road_accident_logo resolve but
    // tv_road_accident_text does not, the break leaves id at tv_road_accident_text for the
    // message.
    missingId: {
      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_road_accident_logo;
      ImageView ivRoadAccidentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadAccidentLogo == null) {
        break missingId;
      }

      id = R.id.tv_road_accident_text;
      TextView tvRoadAccidentText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadAccidentText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ViewNaviAccidentTopThirdItemBinding((RelativeLayout) rootView, ivDivider,
          ivRoadAccidentLogo, tvRoadAccidentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
