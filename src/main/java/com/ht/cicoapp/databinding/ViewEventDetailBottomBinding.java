/*
 * Binds the view_event_detail_bottom layout: a ConstraintLayout root with icons, several
 * TextViews, two Groups, plain Views, a LinearLayout, and the custom EventResumeProgressView and
 * CheckEventVideoView. inflate builds the tree and passes its root to bind. bind casts the root,
 * then looks up eighteen children one by one in a fixed order, stopping at the first missing one
 * with a NullPointerException that names its id. The constructor takes every view positionally, so
 * bind's argument order has to match it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;

public final class ViewEventDetailBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the ImageView with id iv_poi_close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView poiLogo;

  /**
   * Filled from tv_event_detail_continuedTime, while expectedLabelText comes from
   * tv_event_detail_continuedTime_title.
   */
  @NonNull
  public final TextView expectedTimeText;

  @NonNull
  public final TextView expectedLabelText;

  @NonNull
  public final TextView detailDescription;

  /**
   * Filled from tv_event_detail_startTime. startTimeTitle comes from
   * tv_event_detail_startTime_title.
   */
  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final TextView startTimeTitle;

  /**
   * Filled from tv_poi_distance. roadNameText below comes from tv_poi_road_name.
   */
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView poiName;

  @NonNull
  public final TextView roadNameText;

  @NonNull
  public final Group beginTimeGroup;

  @NonNull
  public final View detailCircle1;

  @NonNull
  public final View detailCircle2;

  @NonNull
  public final EventResumeProgressView eventResumeProgress;

  @NonNull
  public final CheckEventVideoView eventVideo;

  /**
   * Filled from the Group with id view_expect_end_time.
   */
  @NonNull
  public final Group expectedTimeLayout;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout titleTop;

  /**
   * Parameter names follow the lookup locals in bind, not the field names. Each argument is stored
   * in the field at the same position, for example poiCloseIcon into closeButton and
   * expectEndTimeGroup into expectedTimeLayout.
   */
  public ViewEventDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView poiCloseIcon,
      @NonNull ImageView poiLogo, @NonNull TextView continuedTime,
      @NonNull TextView continuedTimeTitle, @NonNull TextView detailDescription,
      @NonNull TextView startTime, @NonNull TextView startTimeTitle, @NonNull TextView poiDistance,
      @NonNull TextView poiName, @NonNull TextView poiRoadName, @NonNull Group beginTimeGroup,
      @NonNull View detailCircle1, @NonNull View detailCircle2,
      @NonNull EventResumeProgressView eventResumeProgress, @NonNull CheckEventVideoView eventVideo,
      @NonNull Group expectEndTimeGroup, @NonNull View line5, @NonNull LinearLayout titleTop) {
    this.rootView = rootView;
    this.container = constraintRoot;
    this.closeButton = poiCloseIcon;
    this.poiLogo = poiLogo;
    this.expectedTimeText = continuedTime;
    this.expectedLabelText = continuedTimeTitle;
    this.detailDescription = detailDescription;
    this.beginTimeText = startTime;
    this.startTimeTitle = startTimeTitle;
    this.distanceText = poiDistance;
    this.poiName = poiName;
    this.roadNameText = poiRoadName;
    this.beginTimeGroup = beginTimeGroup;
    this.detailCircle1 = detailCircle1;
    this.detailCircle2 = detailCircle2;
    this.eventResumeProgress = eventResumeProgress;
    this.eventVideo = eventVideo;
    this.expectedTimeLayout = expectEndTimeGroup;
    this.line5 = line5;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the layout's own ConstraintLayout
    // root for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_event_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventDetailBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any id is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_poi_close;
      ImageView poiCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_poi_logo;
      ImageView poiLogo = ViewBindings.findChildViewById(rootView, id);
      if (poiLogo == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_continuedTime;
      TextView continuedTime = ViewBindings.findChildViewById(rootView, id);
      if (continuedTime == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_continuedTime_title;
      TextView continuedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (continuedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_des;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_startTime_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView poiDistance = ViewBindings.findChildViewById(rootView, id);
      if (poiDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.tv_poi_road_name;
      TextView poiRoadName = ViewBindings.findChildViewById(rootView, id);
      if (poiRoadName == null) {
        break missingId;
      }

      // Groups and plain Views are found the same way as the widgets above. Any id that is not
      // found yields null, which ends the block.
      id = R.id.view_begin_time;
      Group beginTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeGroup == null) {
        break missingId;
      }

      id = R.id.view_event_detail_circle1;
      View detailCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (detailCircle1 == null) {
        break missingId;
      }

      id = R.id.view_event_detail_circle2;
      View detailCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (detailCircle2 == null) {
        break missingId;
      }

      // findChildViewById returns its result cast to the declared type. A view with this id that
      // is not an EventResumeProgressView fails with ClassCastException rather than the missing-id
      // error.
      id = R.id.view_event_resume_progress;
      EventResumeProgressView eventResumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventResumeProgress == null) {
        break missingId;
      }

      id = R.id.view_event_video;
      CheckEventVideoView eventVideo = ViewBindings.findChildViewById(rootView, id);
      if (eventVideo == null) {
        break missingId;
      }

      id = R.id.view_expect_end_time;
      Group expectEndTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (expectEndTimeGroup == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.view_title_top;
      LinearLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and constraintRoot are the same
      // object. Many neighbouring parameters share the TextView type, so a swapped argument would
      // still compile and silently bind the wrong view to a field.
      return new ViewEventDetailBottomBinding((ConstraintLayout) rootView, constraintRoot,
          poiCloseIcon, poiLogo, continuedTime, continuedTimeTitle, detailDescription, startTime,
          startTimeTitle, poiDistance, poiName, poiRoadName, beginTimeGroup, detailCircle1,
          detailCircle2, eventResumeProgress, eventVideo, expectEndTimeGroup, line5, titleTop);
    }
    // Reached only through a break. Because the lookups stop at the first failure, a layout
    // missing both iv_poi_close and tv_poi_name reports only iv_poi_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
