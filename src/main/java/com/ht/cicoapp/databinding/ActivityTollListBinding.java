/*
 * Gives typed access to the views of the toll list layout. An inflate method builds the tree and
 * passes its root to bind, which finds each required child by id, wraps the included network-error
 * and title bar views in their own bindings, and hands every reference to the constructor. Every
 * field is final and non-null, so a missing child stops binding with an exception instead of
 * leaving a gap.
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

public final class ActivityTollListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final RecyclerView tollList;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView searchText;

  /**
   * Binding of an included layout, created from the child found under view_net_error.
   */
  @NonNull
  public final ViewNetErrorBinding netErrorView;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout tollStationView;

  /**
   * Only stores the references and checks nothing, so callers that bypass bind must supply views
   * taken from one tree.
   */
  public ActivityTollListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView tagsList, @NonNull RecyclerView tollList,
      @NonNull EditText searchView, @NonNull TextView searchText,
      @NonNull ViewNetErrorBinding netErrorView, @NonNull ViewTitleBarBinding titleBar,
      @NonNull LinearLayout tollStationView) {
    this.rootLayout = rootLayout;
    this.tagsList = tagsList;
    this.tollList = tollList;
    this.searchView = searchView;
    this.searchText = searchText;
    this.netErrorView = netErrorView;
    this.titleBar = titleBar;
    this.tollStationView = tollStationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater can derive layout params from
    // it while the view stays detached until the step below.
    View root = inflater.inflate(R.layout.activity_toll_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTollListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the child that was absent.
      id = R.id.rcv_tags;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.rcv_toll_list;
      RecyclerView tollList = ViewBindings.findChildViewById(rootView, id);
      if (tollList == null) {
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
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding netErrorView = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.view_toll_station;
      LinearLayout tollStationView = ViewBindings.findChildViewById(rootView, id);
      if (tollStationView == null) {
        break missingId;
      }

      return new ActivityTollListBinding((ConstraintLayout) rootView, tagsList, tollList,
          searchView, searchText, netErrorView, titleBar, tollStationView);
    }
    // The first missing child wins: if rcv_tags is absent, the later lookups never run and the
    // message carries the full resource name of rcv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
