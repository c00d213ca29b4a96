/*
 * Binds the adapter_yayun_project layout, giving typed access to its root RelativeLayout and five
 * children: an image view, three text views and a ServiceTagsView. inflate creates the view tree
 * and passes it to bind, which must find every child by ID before it builds the instance. The
 * first missing child stops the search and raises an exception that names it, so callers never see
 * a partly bound object.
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
import com.ht.cicoapp.widget.ServiceTagsView;

public final class AdapterYayunProjectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final ImageView ivProjectItem;

  @NonNull
  public final TextView tvProjectDistance;

  @NonNull
  public final TextView tvProjectItem;

  /**
   * This is a custom widget type. bind assigns whatever view carries view_project_tags to it, so a
   * view of another class there throws ClassCastException.
   */
  @NonNull
  public final ServiceTagsView viewProjectTags;

  public AdapterYayunProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNavigation, @NonNull ImageView ivProjectItem,
      @NonNull TextView tvProjectDistance, @NonNull TextView tvProjectItem,
      @NonNull ServiceTagsView viewProjectTags) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.ivProjectItem = ivProjectItem;
    this.tvProjectDistance = tvProjectDistance;
    this.tvProjectItem = tvProjectItem;
    this.viewProjectTags = viewProjectTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYayunProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYayunProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root is always the
    // inflated layout's own root and can go straight to bind. A null parent with attachToParent
    // set to true fails there.
    View root = inflater.inflate(R.layout.adapter_yayun_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYayunProjectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The five lookups run top to bottom. For example, if tv_project_distance and
      // view_project_tags are both missing, the break after the third lookup leaves id at
      // tv_project_distance.
      id = R.id.btn_navigation;
      TextView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.iv_project_item;
      ImageView ivProjectItem = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectItem == null) {
        break missingId;
      }

      id = R.id.tv_project_distance;
      TextView tvProjectDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDistance == null) {
        break missingId;
      }

      id = R.id.tv_project_item;
      TextView tvProjectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectItem == null) {
        break missingId;
      }

      id = R.id.view_project_tags;
      ServiceTagsView viewProjectTags = ViewBindings.findChildViewById(rootView, id);
      if (viewProjectTags == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so the layout's top element must be a
      // RelativeLayout.
      return new AdapterYayunProjectBinding((RelativeLayout) rootView, btnNavigation, ivProjectItem,
          tvProjectDistance, tvProjectItem, viewProjectTags);
    }
    // The message is the fixed prefix joined with the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
