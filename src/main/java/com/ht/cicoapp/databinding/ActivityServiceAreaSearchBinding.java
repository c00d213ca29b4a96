/*
 * Binds the service area search screen under a LinearLayout root. That screen holds a
 * refresh-location button, a tag list and a main list, three LinearLayout panels, and three
 * included layouts wrapped in their own binding types. Inflation and direct binding both pass
 * through bind. bind resolves each id in turn, wraps the includes, and builds the holder only if
 * nothing is missing. A missing view ends binding with a NullPointerException naming the first
 * unresolved id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityServiceAreaSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView refreshLocationButton;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewSearchViewBinding searchViewBinding;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout eventEmptyView;

  @NonNull
  public final ViewRouteAddItemBinding eventSearchBinding;

  @NonNull
  public final ViewNetErrorBinding netErrorBinding;

  @NonNull
  public final LinearLayout noLocationLayout;

  public ActivityServiceAreaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshLocationButton, @NonNull RecyclerView tagsList,
      @NonNull RecyclerView list, @NonNull ViewSearchViewBinding searchViewBinding,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout eventEmptyView,
      @NonNull ViewRouteAddItemBinding eventSearchBinding,
      @NonNull ViewNetErrorBinding netErrorBinding, @NonNull LinearLayout noLocationLayout) {
    this.rootView = rootView;
    this.refreshLocationButton = refreshLocationButton;
    this.tagsList = tagsList;
    this.list = list;
    this.searchViewBinding = searchViewBinding;
    this.emptyView = emptyView;
    this.eventEmptyView = eventEmptyView;
    this.eventSearchBinding = eventSearchBinding;
    this.netErrorBinding = netErrorBinding;
    this.noLocationLayout = noLocationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and is attached explicitly afterwards. It must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_area_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, and id always holds the one being tried. A break therefore
    // reports the first missing view in this order. For example, with list_view and
    // view_no_location both absent, the message names list_view.
    missingId: {
      id = R.id.btn_refresh_location;
      TextView refreshLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocationButton == null) {
        break missingId;
      }

      id = R.id.list_tags;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.top_view_search;
      // The search bar include is checked as a raw View before being wrapped, so its absence is
      // reported under top_view_search.
      View topViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (topViewSearch == null) {
        break missingId;
      }
      ViewSearchViewBinding searchViewBinding = ViewSearchViewBinding.bind(topViewSearch);

      id = R.id.view_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view_event_empty_view;
      LinearLayout eventEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyView == null) {
        break missingId;
      }

      id = R.id.view_event_search;
      View viewEventSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewEventSearch == null) {
        break missingId;
      }
      // view_event_search is wrapped in ViewRouteAddItemBinding, so callers reach it through
      // eventSearchBinding.
      ViewRouteAddItemBinding eventSearchBinding = ViewRouteAddItemBinding.bind(viewEventSearch);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The net error include follows the same pattern: the null check first, then wrapping.
      ViewNetErrorBinding netErrorBinding = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_no_location;
      LinearLayout noLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all nine lookups succeeded.
      return new ActivityServiceAreaSearchBinding((LinearLayout) rootView, refreshLocationButton,
          tagsList, list, searchViewBinding, emptyView, eventEmptyView, eventSearchBinding,
          netErrorBinding, noLocationLayout);
    }
    // Converts the id into a resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
