/*
 * Gives typed access to the dialog_event layout: a close icon, a title, a RecyclerView and a
 * ServiceTagsView under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind resolves each required id and fails with a NullPointerException naming the first missing
 * one. Two fields have names that differ from their layout ids, and the constructor maps them.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceTagsView;

public final class DialogEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventClose;

  /**
   * Holds the view with id rcv_event_choose.
   */
  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Holds the view with id view_road_tags.
   */
  @NonNull
  public final ServiceTagsView roadTags;

  /**
   * Parameter names follow the layout ids while two fields use other names; each value is stored
   * as passed.
   */
  public DialogEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEventClose,
      @NonNull RecyclerView rcvEventChoose, @NonNull TextView tvEventTitle,
      @NonNull ServiceTagsView viewRoadTags) {
    this.rootView = rootView;
    this.ivEventClose = ivEventClose;
    this.eventList = rcvEventChoose;
    this.tvEventTitle = tvEventTitle;
    this.roadTags = viewRoadTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw after this block, with id set to that lookup's
    // id.
    missingId: {
      id = R.id.iv_event_close;
      ImageView ivEventClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEventClose == null) {
        break missingId;
      }

      id = R.id.rcv_event_choose;
      RecyclerView rcvEventChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventChoose == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.view_road_tags;
      ServiceTagsView viewRoadTags = ViewBindings.findChildViewById(rootView, id);
      if (viewRoadTags == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new DialogEventBinding((ConstraintLayout) rootView, ivEventClose, rcvEventChoose,
          tvEventTitle, viewRoadTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
