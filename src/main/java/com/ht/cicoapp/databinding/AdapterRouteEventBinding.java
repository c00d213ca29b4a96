/*
 * Gives typed, final references to the views of the adapter_route_event layout so callers avoid
 * repeated lookups. Both inflate methods inflate that layout and hand its root to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves every required child by id and builds
 * the binding only when all are present. Otherwise it throws, naming the first id it could not
 * find.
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
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;

public final class AdapterRouteEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouteEventImg;

  /**
   * Not looked up: bind sets it to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEventStatus;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvRouteEventDes;

  @NonNull
  public final TextView tvRouteEventInfo;

  @NonNull
  public final TextView tvRouteEventTitle;

  @NonNull
  public final RelativeLayout viewEventBottom;

  @NonNull
  public final EventResumeProgressView viewEventResumeProgress;

  @NonNull
  public final CheckEventVideoView viewEventVideo;

  @NonNull
  public final RelativeLayout viewTopTitle;

  /**
   * Does no lookup or null check; bind is the path that ensures every argument exists in the tree.
   */
  public AdapterRouteEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRouteEventImg,
      @NonNull LinearLayout root, @NonNull TextView tvEventStatus, @NonNull TextView tvExpectTime,
      @NonNull TextView tvRouteEventDes, @NonNull TextView tvRouteEventInfo,
      @NonNull TextView tvRouteEventTitle, @NonNull RelativeLayout viewEventBottom,
      @NonNull EventResumeProgressView viewEventResumeProgress,
      @NonNull CheckEventVideoView viewEventVideo, @NonNull RelativeLayout viewTopTitle) {
    this.rootView = rootView;
    this.ivRouteEventImg = ivRouteEventImg;
    this.root = root;
    this.tvEventStatus = tvEventStatus;
    this.tvExpectTime = tvExpectTime;
    this.tvRouteEventDes = tvRouteEventDes;
    this.tvRouteEventInfo = tvRouteEventInfo;
    this.tvRouteEventTitle = tvRouteEventTitle;
    this.viewEventBottom = viewEventBottom;
    this.viewEventResumeProgress = viewEventResumeProgress;
    this.viewEventVideo = viewEventVideo;
    this.viewTopTitle = viewTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRouteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams and nothing is attached,
    // so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRouteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it.
    // Attaching is left to the next step, so inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_route_event, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRouteEventBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Breaking out of this block reports the id of the child view that was not found.
    missingId: {
      id = R.id.iv_route_event_img;
      // Lookups stop at the first missing view, so only that id is reported. A view of another
      // class under this id fails with ClassCastException at this assignment instead.
      ImageView ivRouteEventImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteEventImg == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout this cast throws, but only after the image view
      // lookup has passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_event_status;
      TextView tvEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStatus == null) {
        break missingId;
      }

      id = R.id.tv_expect_time;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_route_event_des;
      TextView tvRouteEventDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEventDes == null) {
        break missingId;
      }

      id = R.id.tv_route_event_info;
      TextView tvRouteEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEventInfo == null) {
        break missingId;
      }

      id = R.id.tv_route_event_title;
      TextView tvRouteEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEventTitle == null) {
        break missingId;
      }

      id = R.id.view_event_bottom;
      RelativeLayout viewEventBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBottom == null) {
        break missingId;
      }

      id = R.id.view_event_resume_progress;
      EventResumeProgressView viewEventResumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewEventResumeProgress == null) {
        break missingId;
      }

      id = R.id.view_event_video;
      CheckEventVideoView viewEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewEventVideo == null) {
        break missingId;
      }

      id = R.id.view_top_title;
      RelativeLayout viewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView supplies both the rootView and
      // the root arguments.
      return new AdapterRouteEventBinding((LinearLayout) rootView, ivRouteEventImg, root,
          tvEventStatus, tvExpectTime, tvRouteEventDes, tvRouteEventInfo, tvRouteEventTitle,
          viewEventBottom, viewEventResumeProgress, viewEventVideo, viewTopTitle);
    }
    // Turns the number into a name of the form package:id/entry. For example, a missing
    // tv_expect_time passes the first two lookups, breaks with id equal to R.id.tv_expect_time,
    // and the message ends in id/tv_expect_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
