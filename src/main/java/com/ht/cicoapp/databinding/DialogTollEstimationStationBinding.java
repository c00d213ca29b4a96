/*
 * Gives typed handles to the views of the dialog_toll_estimation_station layout, whose root is a
 * LinearLayout. A caller either inflates the layout with one of the two inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and wraps the included loading view in its own ViewLoadingBinding. It then builds the
 * instance through the constructor. Every field is final and set once, so the object stays tied to
 * the view tree it was bound to.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.SideBarSortView;

/**
 * Typed references to the views of the dialog_toll_estimation_station layout.
 */
public final class DialogTollEstimationStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds a nested binding for the included loading view rather than a raw View, so callers reach
   * that view's children through ViewLoadingBinding's own fields.
   */
  @NonNull
  public final ViewLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SideBarSortView sideBar;

  @NonNull
  public final TextView tvTitle;

  public DialogTollEstimationStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull ViewLoadingBinding layoutLoading, @NonNull RecyclerView rvStations,
      @NonNull SearchView searchView, @NonNull SideBarSortView sideBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutLoading = layoutLoading;
    this.rvStations = rvStations;
    this.searchView = searchView;
    this.sideBar = sideBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollEstimationStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollEstimationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attachToParent is true; the parent is
    // passed only so its layout params apply. Attaching is done by hand on the next line, so bind
    // receives the inflated root and not the parent. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_toll_estimation_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollEstimationStationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just attempted. After any break it therefore names the
    // first view that was not found; lookups run in a fixed order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // The loading view is fetched as a plain View, because its typed binding is built from it
      // only after the null check below.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_layoutLoading = ViewLoadingBinding.bind(layoutLoading);

      id = R.id.rv_stations;
      RecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBarSortView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a LinearLayout; any other root type fails here
      // with a ClassCastException, after all lookups have already succeeded.
      return new DialogTollEstimationStationBinding((LinearLayout) rootView, btnClose, btnConfirm,
          binding_layoutLoading, rvStations, searchView, sideBar, tvTitle);
    }
    // This is reached only through a break. For example, if every view but tv_title is present,
    // six checks pass and the seventh breaks, so id is R.id.tv_title and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
