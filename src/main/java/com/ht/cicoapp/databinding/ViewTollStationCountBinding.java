/*
 * Binds the view_toll_station_count layout: a RelativeLayout root with three start text views and
 * three end text views. inflate creates the layout, may attach it to a parent, and passes the root
 * to bind. bind requires all six text views and throws, naming the first one that is missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewTollStationCountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The six text views come in two groups of three, tvStart1 to tvStart3 and tvEnd1 to tvEnd3.
   * Each is held separately, and nothing here sets their text.
   */
  @NonNull
  public final TextView tvEnd1;

  @NonNull
  public final TextView tvEnd2;

  @NonNull
  public final TextView tvEnd3;

  @NonNull
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStart2;

  @NonNull
  public final TextView tvStart3;

  public ViewTollStationCountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEnd1,
      @NonNull TextView tvEnd2, @NonNull TextView tvEnd3, @NonNull TextView tvStart1,
      @NonNull TextView tvStart2, @NonNull TextView tvStart3) {
    this.rootView = rootView;
    this.tvEnd1 = tvEnd1;
    this.tvEnd2 = tvEnd2;
    this.tvEnd3 = tvEnd3;
    this.tvStart1 = tvStart1;
    this.tvStart2 = tvStart2;
    this.tvStart3 = tvStart3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollStationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTollStationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_toll_station_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTollStationCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All three end views are looked up before the start views. If tv_end_3 and tv_start_1 are
    // both missing, the break happens at tv_end_3, and that id is the one reported.
    missingId: {
      id = R.id.tv_end_1;
      TextView tvEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd1 == null) {
        break missingId;
      }

      id = R.id.tv_end_2;
      TextView tvEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd2 == null) {
        break missingId;
      }

      id = R.id.tv_end_3;
      TextView tvEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd3 == null) {
        break missingId;
      }

      id = R.id.tv_start_1;
      TextView tvStart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart1 == null) {
        break missingId;
      }

      id = R.id.tv_start_2;
      TextView tvStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }

      id = R.id.tv_start_3;
      TextView tvStart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart3 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ViewTollStationCountBinding((RelativeLayout) rootView, tvEnd1, tvEnd2, tvEnd3,
          tvStart1, tvStart2, tvStart3);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
