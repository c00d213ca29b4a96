/*
 * Binds the view_yayun_detail_bottom layout: a ConstraintLayout root with a name, distance and
 * drive-time text views, a close icon, a start-navigation button, background and divider views, a
 * service-tag widget and a constraint Group. The inflate overloads inflate the layout, may attach
 * it to a parent, and pass the root to bind. bind resolves ten required children by id in order
 * and stops at the first one that is missing. The root is also exposed a second time through a
 * container field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceTagsView;

public final class ViewYayunDetailBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView used as the button. Click handling is left to the caller.
   */
  @NonNull
  public final TextView btnPoiStartNavigation;

  /**
   * The root itself, handed in through the constructor parameter named rootLayout. Changes through
   * container and rootView affect the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPoiClose;

  @NonNull
  public final TextView tvPoiDistance;

  @NonNull
  public final TextView tvPoiDriveTime;

  @NonNull
  public final TextView tvPoiName;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, so hiding it hides all of them together.
   */
  @NonNull
  public final Group viewBottomNavi;

  /**
   * Held as a plain View. Only generic View operations such as background or visibility are
   * available without a cast.
   */
  @NonNull
  public final View viewPoiBottomBg;

  @NonNull
  public final View viewPoiLine;

  @NonNull
  public final LinearLayout viewPoiView;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * An app-specific widget. The view with id view_yayun_tags must be this class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ServiceTagsView viewYayunTags;

  /**
   * The third parameter is stored in the container field, not a field of its own name.
   */
  public ViewYayunDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPoiStartNavigation, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivPoiClose, @NonNull TextView tvPoiDistance,
      @NonNull TextView tvPoiDriveTime, @NonNull TextView tvPoiName, @NonNull Group viewBottomNavi,
      @NonNull View viewPoiBottomBg, @NonNull View viewPoiLine, @NonNull LinearLayout viewPoiView,
      @NonNull RelativeLayout viewTop, @NonNull ServiceTagsView viewYayunTags) {
    this.rootView = rootView;
    this.btnPoiStartNavigation = btnPoiStartNavigation;
    this.container = rootLayout;
    this.ivPoiClose = ivPoiClose;
    this.tvPoiDistance = tvPoiDistance;
    this.tvPoiDriveTime = tvPoiDriveTime;
    this.tvPoiName = tvPoiName;
    this.viewBottomNavi = viewBottomNavi;
    this.viewPoiBottomBg = viewPoiBottomBg;
    this.viewPoiLine = viewPoiLine;
    this.viewPoiView = viewPoiView;
    this.viewTop = viewTop;
    this.viewYayunTags = viewYayunTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYayunDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYayunDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.view_yayun_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYayunDetailBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_poi_start_navigation;
      TextView btnPoiStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnPoiStartNavigation == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root that is not a ConstraintLayout throws
      // ClassCastException only if btn_poi_start_navigation was found; otherwise the missing-view
      // error is thrown first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_poi_close;
      ImageView ivPoiClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiClose == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView tvPoiDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_drive_time;
      TextView tvPoiDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDriveTime == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.view_bottom_navi;
      // The lookup returns the Group by id like any other child, so a layout without
      // view_bottom_navi fails at this step.
      Group viewBottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNavi == null) {
        break missingId;
      }

      id = R.id.view_poi_bottom_bg;
      View viewPoiBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiBottomBg == null) {
        break missingId;
      }

      id = R.id.view_poi_line;
      View viewPoiLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiLine == null) {
        break missingId;
      }

      id = R.id.view_poi_view;
      LinearLayout viewPoiView = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiView == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_yayun_tags;
      ServiceTagsView viewYayunTags = ViewBindings.findChildViewById(rootView, id);
      if (viewYayunTags == null) {
        break missingId;
      }

      return new ViewYayunDetailBottomBinding((ConstraintLayout) rootView, btnPoiStartNavigation,
          rootLayout, ivPoiClose, tvPoiDistance, tvPoiDriveTime, tvPoiName, viewBottomNavi,
          viewPoiBottomBg, viewPoiLine, viewPoiView, viewTop, viewYayunTags);
    }
    // id still holds the last id assigned before the break. For example, if view_poi_line is
    // absent, the message names view_poi_line, even when later views such as view_top are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
