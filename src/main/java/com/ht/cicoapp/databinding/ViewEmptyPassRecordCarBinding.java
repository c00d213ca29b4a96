/*
 * Binds the view_empty_pass_record_car layout: a LinearLayout root holding an ImageView with id
 * iv_no_pass_record and a TextView with id tv_no_pass_record. inflate creates the tree and hands
 * its root to bind. bind looks the two children up in that order and builds the binding only when
 * both are found; otherwise it throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewEmptyPassRecordCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView noPassRecordIcon;

  @NonNull
  public final TextView noPassRecordText;

  public ViewEmptyPassRecordCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noPassRecordIcon, @NonNull TextView noPassRecordText) {
    this.rootView = rootView;
    this.noPassRecordIcon = noPassRecordIcon;
    this.noPassRecordText = noPassRecordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPassRecordCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPassRecordCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView so that bind receives the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_pass_record_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPassRecordCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_no_pass_record;
      ImageView noPassRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPassRecordIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found. If both children are missing, the error names
      // iv_no_pass_record alone, because the lookups stop at the first failure.
      id = R.id.tv_no_pass_record;
      TextView noPassRecordText = ViewBindings.findChildViewById(rootView, id);
      if (noPassRecordText == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type shows up here as
      // ClassCastException rather than as a missing id.
      return new ViewEmptyPassRecordCarBinding((LinearLayout) rootView, noPassRecordIcon,
          noPassRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
