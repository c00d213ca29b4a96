/*
 * Binds the view_navi_broadcast_type layout, a RelativeLayout root, to an ImageView, four
 * ImageButtons and a LinearLayout. The public fields use shorter names than the layout ids:
 * background, select, broadcastType0 to broadcastType2 and selectTypeContainer. inflate builds the
 * tree and delegates to bind. bind resolves the six ids in order and only constructs the binding
 * when every one is present; the first missing id raises a NullPointerException naming it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviBroadcastTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view with id iv_bg_broadcast.
   */
  @NonNull
  public final ImageView background;

  /**
   * Holds the ImageButton with id iv_broadcast_select.
   */
  @NonNull
  public final ImageButton select;

  @NonNull
  public final ImageButton broadcastType0;

  @NonNull
  public final ImageButton broadcastType1;

  @NonNull
  public final ImageButton broadcastType2;

  @NonNull
  public final LinearLayout selectTypeContainer;

  /**
   * Parameter names follow the layout ids while the fields do not. ivBgBroadcast goes to
   * background, ivBroadcastSelect to select, ivBroadcastType0 to ivBroadcastType2 to
   * broadcastType0 to broadcastType2, and viewBroadcastSelectType to selectTypeContainer.
   */
  public ViewNaviBroadcastTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgBroadcast, @NonNull ImageButton ivBroadcastSelect,
      @NonNull ImageButton ivBroadcastType0, @NonNull ImageButton ivBroadcastType1,
      @NonNull ImageButton ivBroadcastType2, @NonNull LinearLayout viewBroadcastSelectType) {
    this.rootView = rootView;
    this.background = ivBgBroadcast;
    this.select = ivBroadcastSelect;
    this.broadcastType0 = ivBroadcastType0;
    this.broadcastType1 = ivBroadcastType1;
    this.broadcastType2 = ivBroadcastType2;
    this.selectTypeContainer = viewBroadcastSelectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviBroadcastTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviBroadcastTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only shapes the layout params. The explicit addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_navi_broadcast_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviBroadcastTypeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break always leaves the id of the first view not
    // found, in the order background, select, three types, container.
    missingId: {
      id = R.id.iv_bg_broadcast;
      ImageView ivBgBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_select;
      ImageButton ivBroadcastSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastSelect == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_type0;
      ImageButton ivBroadcastType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastType0 == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_type1;
      ImageButton ivBroadcastType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastType1 == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_type2;
      ImageButton ivBroadcastType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastType2 == null) {
        break missingId;
      }

      id = R.id.view_broadcast_select_type;
      LinearLayout viewBroadcastSelectType = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcastSelectType == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; the cast throws ClassCastException
      // otherwise.
      return new ViewNaviBroadcastTypeBinding((RelativeLayout) rootView, ivBgBroadcast,
          ivBroadcastSelect, ivBroadcastType0, ivBroadcastType1, ivBroadcastType2,
          viewBroadcastSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
