/*
 * Holds typed references to the children of the view_information_list layout: two RecyclerViews, a
 * SmartRefreshLayout, three RelativeLayouts and a nested ViewNetErrorBinding, all under a
 * FrameLayout root. Both inflate overloads lead into bind. bind looks up each child by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. Once
 * built, every field is final and non-null, so callers can use them without further checks.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewInformationListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView informationList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final RelativeLayout moreView;

  @NonNull
  public final RelativeLayout informationTitleView;

  /**
   * A nested binding rather than a view: bind passes the child found under view_net_error to
   * ViewNetErrorBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewNetErrorBinding netError;

  public ViewInformationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView informationList, @NonNull RecyclerView tagList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout titleView,
      @NonNull RelativeLayout moreView, @NonNull RelativeLayout informationTitleView,
      @NonNull ViewNetErrorBinding netError) {
    this.rootView = rootView;
    this.informationList = informationList;
    this.tagList = tagList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.moreView = moreView;
    this.informationTitleView = informationTitleView;
    this.netError = netError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes get no parent to
    // turn them into layout params, and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params for the root, and
    // attaching is done by the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the ID
    // that was not found; checks run in the order listed, so if both rcv_tags and title_view are
    // absent only rcv_tags is reported.
    missingId: {
      id = R.id.rcv_information_list;
      // The generic lookup casts to the assigned type, so a child with this ID that is not a
      // RecyclerView throws ClassCastException here rather than returning null.
      RecyclerView informationList = ViewBindings.findChildViewById(rootView, id);
      if (informationList == null) {
        break missingId;
      }

      id = R.id.rcv_tags;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.sl_information_list;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_information_more;
      RelativeLayout moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.view_information_title;
      RelativeLayout informationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (informationTitleView == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      // Held as a plain View because only its presence is checked here; its typed wrapper comes
      // from ViewNetErrorBinding.bind on the next step.
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding netError = ViewNetErrorBinding.bind(viewNetError);

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ViewInformationListBinding((FrameLayout) rootView, informationList, tagList,
          refreshLayout, titleView, moreView, informationTitleView, netError);
    }
    // Reached only through a break; getResourceName turns the int ID into its full name, so a
    // missing rcv_tags yields a message ending in id/rcv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
