/*
 * Gives typed access to the views of the activity_high_speed_road_condition layout: two toll
 * search labels, a subscribe label, two plain background or divider views, and an included title
 * bar. inflate creates the tree from the layout and passes its root to bind. bind verifies each
 * required child by id in a fixed order before constructing the object. If any child is absent,
 * bind throws with the resource name of that id. It never returns a partly filled binding.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityHighSpeedRoadConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View bgTollGate;

  @NonNull
  public final TextView tvSearchEntranceToll;

  @NonNull
  public final TextView tvSearchExportToll;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Also a plain View; only its presence is required by bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityHighSpeedRoadConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTollGate, @NonNull TextView tvSearchEntranceToll,
      @NonNull TextView tvSearchExportToll, @NonNull TextView tvSubscribe,
      @NonNull View viewLine, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.bgTollGate = bgTollGate;
    this.tvSearchEntranceToll = tvSearchEntranceToll;
    this.tvSearchExportToll = tvSearchExportToll;
    this.tvSubscribe = tvSubscribe;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighSpeedRoadConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighSpeedRoadConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards, so the returned binding
    // always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_high_speed_road_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighSpeedRoadConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Six children are required, and they are checked in this order. A layout missing both
      // tv_subscribe and view_line would report tv_subscribe.
      id = R.id.bg_toll_gate;
      View bgTollGate = ViewBindings.findChildViewById(rootView, id);
      if (bgTollGate == null) {
        break missingId;
      }

      id = R.id.tv_search_entrance_toll;
      TextView tvSearchEntranceToll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEntranceToll == null) {
        break missingId;
      }

      id = R.id.tv_search_export_toll;
      TextView tvSearchExportToll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchExportToll == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title bar include is converted into its own binding, so callers reach its inner views
      // through viewTitle.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // Reached only when all six lookups succeeded; the root must also be a ConstraintLayout, or
      // the cast fails.
      return new ActivityHighSpeedRoadConditionBinding((ConstraintLayout) rootView, bgTollGate,
          tvSearchEntranceToll, tvSearchExportToll, tvSubscribe, viewLine, binding_viewTitle);
    }
    // Maps the failing id to its resource name, such as com.ht.cicoapp:id/view_line, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
