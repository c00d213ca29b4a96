/*
 * Binds the view_route_plan1 layout, a ConstraintLayout root holding a MapView from the com.amap
 * maps library, start and end circle images and several text views. Both inflate overloads load
 * the layout and pass its root to bind. bind casts the root, resolves each child by id in a fixed
 * order and builds the instance, or throws naming the first id it could not find. Fields are final
 * and set once in the constructor.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.ht.cicoapp.R;

public final class ViewRoutePlan1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a reference only; no MapView lifecycle method is called anywhere in this class.
   */
  @NonNull
  public final MapView homeMap;

  @NonNull
  public final ImageView circleEnd;

  @NonNull
  public final ImageView circleStart;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final ImageView robot;

  @NonNull
  public final TextView endLocationText;

  @NonNull
  public final TextView myLocationText;

  @NonNull
  public final TextView myLocationTip1;

  @NonNull
  public final TextView myLocationTip2;

  @NonNull
  public final TextView showRoute;

  @NonNull
  public final TextView startNavi;

  @NonNull
  public final View endLocationView;

  /**
   * Stores each argument as given. The order must match the call in bind, where several adjacent
   * parameters share a type.
   */
  public ViewRoutePlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MapView homeMap,
      @NonNull ImageView circleEnd, @NonNull ImageView circleStart,
      @NonNull ImageView noticeClose, @NonNull ImageView robot, @NonNull TextView endLocationText,
      @NonNull TextView myLocationText, @NonNull TextView myLocationTip1,
      @NonNull TextView myLocationTip2, @NonNull TextView showRoute, @NonNull TextView startNavi,
      @NonNull View endLocationView) {
    this.rootView = rootView;
    this.container = container;
    this.homeMap = homeMap;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.noticeClose = noticeClose;
    this.robot = robot;
    this.endLocationText = endLocationText;
    this.myLocationText = myLocationText;
    this.myLocationTip1 = myLocationTip1;
    this.myLocationTip2 = myLocationTip2;
    this.showRoute = showRoute;
    this.startNavi = startNavi;
    this.endLocationView = endLocationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoutePlan1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoutePlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated root rather than the parent. The
    // explicit addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_route_plan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoutePlan1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break exits this block with id holding the failed lookup, so the code after it can name
    // that view.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.home_map;
      // The assignment checks the found view's class at run time, so a view with id home_map that
      // is not this MapView type throws ClassCastException.
      MapView homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }

      id = R.id.iv_circle_end;
      ImageView circleEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleEnd == null) {
        break missingId;
      }

      id = R.id.iv_circle_start;
      ImageView circleStart = ViewBindings.findChildViewById(rootView, id);
      if (circleStart == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView robot = ViewBindings.findChildViewById(rootView, id);
      if (robot == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView endLocationText = ViewBindings.findChildViewById(rootView, id);
      if (endLocationText == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      TextView myLocationText = ViewBindings.findChildViewById(rootView, id);
      if (myLocationText == null) {
        break missingId;
      }

      id = R.id.tv_my_location_tip1;
      TextView myLocationTip1 = ViewBindings.findChildViewById(rootView, id);
      if (myLocationTip1 == null) {
        break missingId;
      }

      id = R.id.tv_my_location_tip2;
      TextView myLocationTip2 = ViewBindings.findChildViewById(rootView, id);
      if (myLocationTip2 == null) {
        break missingId;
      }

      id = R.id.tv_show_route;
      TextView showRoute = ViewBindings.findChildViewById(rootView, id);
      if (showRoute == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      TextView startNavi = ViewBindings.findChildViewById(rootView, id);
      if (startNavi == null) {
        break missingId;
      }

      id = R.id.view_end_location;
      View endLocationView = ViewBindings.findChildViewById(rootView, id);
      if (endLocationView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ViewRoutePlan1Binding((ConstraintLayout) rootView, container, homeMap, circleEnd,
          circleStart, noticeClose, robot, endLocationText, myLocationText, myLocationTip1,
          myLocationTip2, showRoute, startNavi, endLocationView);
    }
    // For example, a layout lacking tv_show_route ends the message with id/tv_show_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
