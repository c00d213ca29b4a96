/*
 * Binds the R.layout.item_poi_along layout: a ConstraintLayout root with sixteen required
 * children, namely three LinearLayouts, a ConstraintLayout Group, an ImageView, seven TextViews
 * and four plain Views. inflate builds the tree without letting the inflater attach it, optionally
 * adds the tree to the parent and passes it to bind. bind casts the root, then checks each child
 * id in a fixed order and returns a binding only if every one is present. The first absent id is
 * reported in a NullPointerException, and the container field is the same object as rootView.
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

public final class ItemPoiAlongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout groupEventDetail;

  /**
   * A Group is a ConstraintLayout helper that draws nothing itself. Changing its visibility
   * changes the visibility of the views it references.
   */
  @NonNull
  public final Group groupPoiDetail;

  @NonNull
  public final ImageView ivPoiAlongLogo;

  @NonNull
  public final TextView tvEventDetailContinuedTime;

  @NonNull
  public final TextView tvEventDetailContinuedTimeTitle;

  @NonNull
  public final TextView tvEventDetailDes;

  @NonNull
  public final TextView tvEventDetailStartTime;

  @NonNull
  public final TextView tvEventDetailStartTimeTitle;

  @NonNull
  public final TextView tvPoiAlongDetail;

  @NonNull
  public final TextView tvPoiAlongName;

  @NonNull
  public final LinearLayout viewBeginTime;

  /**
   * Plain View fields expose only View methods, so a caller that needs more must cast.
   */
  @NonNull
  public final View viewEventDetailCircle1;

  @NonNull
  public final View viewEventDetailCircle2;

  @NonNull
  public final LinearLayout viewExpectEndTime;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewSolidBottom;

  public ItemPoiAlongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout groupEventDetail,
      @NonNull Group groupPoiDetail, @NonNull ImageView ivPoiAlongLogo,
      @NonNull TextView tvEventDetailContinuedTime,
      @NonNull TextView tvEventDetailContinuedTimeTitle, @NonNull TextView tvEventDetailDes,
      @NonNull TextView tvEventDetailStartTime, @NonNull TextView tvEventDetailStartTimeTitle,
      @NonNull TextView tvPoiAlongDetail, @NonNull TextView tvPoiAlongName,
      @NonNull LinearLayout viewBeginTime, @NonNull View viewEventDetailCircle1,
      @NonNull View viewEventDetailCircle2, @NonNull LinearLayout viewExpectEndTime,
      @NonNull View viewLineBottom, @NonNull View viewSolidBottom) {
    this.rootView = rootView;
    this.container = container;
    this.groupEventDetail = groupEventDetail;
    this.groupPoiDetail = groupPoiDetail;
    this.ivPoiAlongLogo = ivPoiAlongLogo;
    this.tvEventDetailContinuedTime = tvEventDetailContinuedTime;
    this.tvEventDetailContinuedTimeTitle = tvEventDetailContinuedTimeTitle;
    this.tvEventDetailDes = tvEventDetailDes;
    this.tvEventDetailStartTime = tvEventDetailStartTime;
    this.tvEventDetailStartTimeTitle = tvEventDetailStartTimeTitle;
    this.tvPoiAlongDetail = tvPoiAlongDetail;
    this.tvPoiAlongName = tvPoiAlongName;
    this.viewBeginTime = viewBeginTime;
    this.viewEventDetailCircle1 = viewEventDetailCircle1;
    this.viewEventDetailCircle2 = viewEventDetailCircle2;
    this.viewExpectEndTime = viewExpectEndTime;
    this.viewLineBottom = viewLineBottom;
    this.viewSolidBottom = viewSolidBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiAlongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // attaching the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiAlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment happens through addView, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_poi_along, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiAlongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_event_detail;
      LinearLayout groupEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupEventDetail == null) {
        break missingId;
      }

      // The Group is found like any other child because it is itself a View in the hierarchy.
      id = R.id.group_poi_detail;
      Group groupPoiDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupPoiDetail == null) {
        break missingId;
      }

      id = R.id.iv_poi_along_logo;
      ImageView ivPoiAlongLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiAlongLogo == null) {
        break missingId;
      }

      // The order of checks sets which id is named. With both continuedTime views missing, only
      // tv_event_detail_continuedTime is reported, because it comes before its title view.
      id = R.id.tv_event_detail_continuedTime;
      TextView tvEventDetailContinuedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailContinuedTime == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_continuedTime_title;
      TextView tvEventDetailContinuedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailContinuedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_des;
      TextView tvEventDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_startTime;
      TextView tvEventDetailStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailStartTime == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_startTime_title;
      TextView tvEventDetailStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_poi_along_detail;
      TextView tvPoiAlongDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAlongDetail == null) {
        break missingId;
      }

      id = R.id.tv_poi_along_name;
      TextView tvPoiAlongName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAlongName == null) {
        break missingId;
      }

      // view_begin_time and view_expect_end_time are LinearLayouts, so their children can be
      // reached through the ViewGroup API.
      id = R.id.view_begin_time;
      LinearLayout viewBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBeginTime == null) {
        break missingId;
      }

      id = R.id.view_event_detail_circle1;
      View viewEventDetailCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEventDetailCircle1 == null) {
        break missingId;
      }

      id = R.id.view_event_detail_circle2;
      View viewEventDetailCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEventDetailCircle2 == null) {
        break missingId;
      }

      id = R.id.view_expect_end_time;
      LinearLayout viewExpectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewExpectEndTime == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_solid_bottom;
      View viewSolidBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidBottom == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many parameters share the types
      // TextView, View or LinearLayout, so swapping two of them would compile yet bind the wrong
      // view to a field.
      return new ItemPoiAlongBinding((ConstraintLayout) rootView, container, groupEventDetail,
          groupPoiDetail, ivPoiAlongLogo, tvEventDetailContinuedTime,
          tvEventDetailContinuedTimeTitle, tvEventDetailDes, tvEventDetailStartTime,
          tvEventDetailStartTimeTitle, tvPoiAlongDetail, tvPoiAlongName, viewBeginTime,
          viewEventDetailCircle1, viewEventDetailCircle2, viewExpectEndTime, viewLineBottom,
          viewSolidBottom);
    }
    // id holds the last value assigned before the break. For example, it is R.id.view_solid_bottom
    // when only that view is missing, after fifteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
