/*
 * Binds the activity_navi_marker_data layout: a ConstraintLayout root holding a RecyclerView, a
 * RelativeLayout, a LinearLayout and a nested title bar. inflate inflates the layout and defers to
 * bind. bind resolves the four children in order and stops with a NullPointerException naming the
 * first missing id. The root is stored twice, as rootView and as contentLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityNaviMarkerDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rcvMarkerList;

  @NonNull
  public final RelativeLayout viewEmpty;

  @NonNull
  public final LinearLayout viewInfoList;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityNaviMarkerDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rcvMarkerList,
      @NonNull RelativeLayout viewEmpty, @NonNull LinearLayout viewInfoList,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvMarkerList = rcvMarkerList;
    this.viewEmpty = viewEmpty;
    this.viewInfoList = viewInfoList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviMarkerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviMarkerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the inflated root rather than
    // the parent. The parent still supplies layout params, and attachment is done manually below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navi_marker_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviMarkerDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast to serve as contentLayout. A root of another type throws
      // ClassCastException before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_marker_list;
      RecyclerView rcvMarkerList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMarkerList == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Each typed lookup also enforces the view's class. A view with this id that is not a
      // RelativeLayout throws ClassCastException, not the missing-view message.
      RelativeLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_info_list;
      LinearLayout viewInfoList = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoList == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title view is wrapped only after its lookup succeeds, so ViewTitleBarBinding.bind is
      // never handed null from here.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityNaviMarkerDataBinding((ConstraintLayout) rootView, contentLayout,
          rcvMarkerList, viewEmpty, viewInfoList, binding_viewTitle);
    }
    // id holds the id of the failed lookup. With view_empty and view_title both absent, the
    // message names view_empty, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
