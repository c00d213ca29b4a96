/*
 * Binds the adapter_handling_record layout, whose root is a RelativeLayout. inflate creates the
 * view tree, and bind finds three TextViews by id and returns them with the root in a holder whose
 * public final fields are set once in the constructor.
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

public final class AdapterHandlingRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTitle;

  public AdapterHandlingRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDes,
      @NonNull TextView itemStatus, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHandlingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHandlingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. The parent only provides layout params,
    // and addView below attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_handling_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHandlingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks tv_item_des, tv_item_status and tv_item_title in that order. Since id changes before
    // each search, a break leaves it on the first missing view; for example, tv_item_status when
    // only that one is absent.
    missingId: {
      id = R.id.tv_item_des;
      TextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      return new AdapterHandlingRecordBinding((RelativeLayout) rootView, itemDes, itemStatus,
          itemTitle);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
