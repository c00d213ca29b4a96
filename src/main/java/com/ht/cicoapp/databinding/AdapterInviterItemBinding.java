/*
 * Binds the adapter_inviter_item layout, a RelativeLayout root holding an ImageView and two
 * TextViews, to final fields. inflate creates the row and passes it to bind. bind looks up the
 * image, then the invite time, then the inviter name, reusing one id variable so a failure can be
 * reported by name.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterInviterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvInviterName;

  /**
   * Both TextView parameters have the same type, so a call with tvInviteTime and tvInviterName
   * swapped would compile and bind each field to the other's view.
   */
  public AdapterInviterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInviteIcon, @NonNull TextView tvInviteTime,
      @NonNull TextView tvInviterName) {
    this.rootView = rootView;
    this.ivInviteIcon = ivInviteIcon;
    this.tvInviteTime = tvInviteTime;
    this.tvInviterName = tvInviterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take layout params from it even though it is not
    // attached yet.
    View root = inflater.inflate(R.layout.adapter_inviter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_invite_icon;
      ImageView ivInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      return new AdapterInviterItemBinding((RelativeLayout) rootView, ivInviteIcon, tvInviteTime,
          tvInviterName);
    }
    // For example, a layout lacking tv_invite_time yields a message ending in id/tv_invite_time,
    // since id was set to it just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
