/*
 * Binds the service area screen: two RecyclerViews, a search EditText with a text view beside it,
 * a LinearLayout, and two included layouts, all under a ConstraintLayout root. The included
 * layouts are exposed through their own binding types instead of as raw views. Both inflate
 * methods funnel into bind. bind walks the ids in a fixed order and returns the holder only when
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityServiceAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceListView;

  @NonNull
  public final RecyclerView tagsView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ViewNetErrorBinding netErrorBinding;

  @NonNull
  public final LinearLayout serviceAreaLayout;

  @NonNull
  public final ViewTitleBarBinding titleBarBinding;

  public ActivityServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceListView, @NonNull RecyclerView tagsView,
      @NonNull EditText searchView, @NonNull TextView searchText,
      @NonNull ViewNetErrorBinding netErrorBinding, @NonNull LinearLayout serviceAreaLayout,
      @NonNull ViewTitleBarBinding titleBarBinding) {
    this.rootView = rootView;
    this.serviceListView = serviceListView;
    this.tagsView = tagsView;
    this.searchView = searchView;
    this.searchText = searchText;
    this.netErrorBinding = netErrorBinding;
    this.serviceAreaLayout = serviceAreaLayout;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable records which lookup is running, so after a break it names the view that was
    // not found. If rcv_tags and tv_search are both absent, the error names rcv_tags.
    missingId: {
      id = R.id.rcv_service_list;
      RecyclerView serviceListView = ViewBindings.findChildViewById(rootView, id);
      if (serviceListView == null) {
        break missingId;
      }

      id = R.id.rcv_tags;
      RecyclerView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      // The included layout is first found as a plain View, and only a found view is wrapped
      // below. An absent include is therefore reported under view_net_error itself.
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding netErrorBinding = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_service_area;
      LinearLayout serviceAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaLayout == null) {
        break missingId;
      }

      id = R.id.view_service_area_title;
      View viewServiceAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceAreaTitle == null) {
        break missingId;
      }
      // Same two-step lookup for the title bar include: a null check on the raw view, then
      // wrapping it in its binding type.
      ViewTitleBarBinding titleBarBinding = ViewTitleBarBinding.bind(viewServiceAreaTitle);

      // The root must be a ConstraintLayout. The cast is reached only after all seven lookups
      // succeeded.
      return new ActivityServiceAreaBinding((ConstraintLayout) rootView, serviceListView, tagsView,
          searchView, searchText, netErrorBinding, serviceAreaLayout, titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
