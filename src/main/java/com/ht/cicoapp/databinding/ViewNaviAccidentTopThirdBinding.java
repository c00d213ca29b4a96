/*
 * Binds the view_navi_accident_top_third layout, a LinearLayout root, to twelve typed child views.
 * These include five ThirdTopNaviAccidentLinearLayoutItem instances and two views typed only as
 * View. inflate builds the tree from the layout resource and hands it to bind, which resolves
 * every child id in declaration order. bind returns a binding only when all twelve exist;
 * otherwise the first absent id is reported through a NullPointerException.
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
import com.ht.cicoapp.widget.ThirdTopNaviAccidentLinearLayoutItem;

public final class ViewNaviAccidentTopThirdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNotifyMessage;

  @NonNull
  public final View viewEmptyEnd;

  @NonNull
  public final View viewEmptyStart;

  /**
   * viewLine1 through viewLine5 share one custom type and map to ids view_line1 through
   * view_line5, which bind looks up in that order.
   */
  @NonNull
  public final ThirdTopNaviAccidentLinearLayoutItem viewLine1;

  @NonNull
  public final ThirdTopNaviAccidentLinearLayoutItem viewLine2;

  @NonNull
  public final ThirdTopNaviAccidentLinearLayoutItem viewLine3;

  @NonNull
  public final ThirdTopNaviAccidentLinearLayoutItem viewLine4;

  @NonNull
  public final ThirdTopNaviAccidentLinearLayoutItem viewLine5;

  @NonNull
  public final LinearLayout viewLineImg;

  @NonNull
  public final RelativeLayout viewLineText;

  /**
   * Plain field assignment. bind is the path that guarantees none of the twelve arguments is null.
   */
  public ViewNaviAccidentTopThirdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvNotifyMessage, @NonNull View viewEmptyEnd,
      @NonNull View viewEmptyStart, @NonNull ThirdTopNaviAccidentLinearLayoutItem viewLine1,
      @NonNull ThirdTopNaviAccidentLinearLayoutItem viewLine2,
      @NonNull ThirdTopNaviAccidentLinearLayoutItem viewLine3,
      @NonNull ThirdTopNaviAccidentLinearLayoutItem viewLine4,
      @NonNull ThirdTopNaviAccidentLinearLayoutItem viewLine5, @NonNull LinearLayout viewLineImg,
      @NonNull RelativeLayout viewLineText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNotifyMessage = tvNotifyMessage;
    this.viewEmptyEnd = viewEmptyEnd;
    this.viewEmptyStart = viewEmptyStart;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLineImg = viewLineImg;
    this.viewLineText = viewLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentTopThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentTopThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive layout params from the
    // parent without adding the view. The manual addView then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_navi_accident_top_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentTopThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so leaving the block by break carries the id of the
    // view that was not found to the error path below.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_notify_message;
      TextView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMessage == null) {
        break missingId;
      }

      // viewEmptyEnd and viewEmptyStart are typed as plain View, so a view of any class carrying
      // these ids satisfies the lookup.
      id = R.id.view_empty_end;
      View viewEmptyEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyEnd == null) {
        break missingId;
      }

      id = R.id.view_empty_start;
      View viewEmptyStart = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStart == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to
      // ThirdTopNaviAccidentLinearLayoutItem at this assignment. A view of another class under
      // view_line1 throws ClassCastException rather than breaking to the missing-id path.
      id = R.id.view_line1;
      ThirdTopNaviAccidentLinearLayoutItem viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      ThirdTopNaviAccidentLinearLayoutItem viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      ThirdTopNaviAccidentLinearLayoutItem viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      ThirdTopNaviAccidentLinearLayoutItem viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      ThirdTopNaviAccidentLinearLayoutItem viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_img;
      LinearLayout viewLineImg = ViewBindings.findChildViewById(rootView, id);
      if (viewLineImg == null) {
        break missingId;
      }

      id = R.id.view_line_text;
      RelativeLayout viewLineText = ViewBindings.findChildViewById(rootView, id);
      if (viewLineText == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewNaviAccidentTopThirdBinding((LinearLayout) rootView, ivImage, tvNotifyMessage,
          viewEmptyEnd, viewEmptyStart, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5,
          viewLineImg, viewLineText);
    }
    // Reached only through a break. getResourceName expands the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
