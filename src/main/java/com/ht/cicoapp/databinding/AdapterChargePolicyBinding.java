/*
 * Holds typed references to the four text views of a charge-policy row layout. Both inflate
 * methods build the view tree from that layout and pass it to bind, which looks up every child by
 * id and returns a binding only when all are found, so no field of a bound instance is null.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterChargePolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  public AdapterChargePolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPolicy,
      @NonNull TextView tvRoadName, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
    this.tvRoadName = tvRoadName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater build layout parameters for that
    // container without adding the view; attaching happens below only on request, and then parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_charge_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargePolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the view that was absent. For
    // example, with tv_policy present but tv_road_name missing, the block exits at the second
    // check and the exception reports tv_road_name's resource name. Only the first absent view, in
    // field order, is reported.
    missingId: {
      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterChargePolicyBinding((LinearLayout) rootView, tvPolicy, tvRoadName, tvTag,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
