/*
 * Provides typed access to the fragment_consult_prepose layout: three text views, two
 * RecyclerViews and a SmartRefreshLayout under a LinearLayout root. inflate builds the views and
 * passes the root to bind. bind resolves each child in a fixed order and constructs the binding
 * only when all six are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of the fragment_consult_prepose layout.
 */
public final class FragmentConsultPreposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView onlineConsultView;

  @NonNull
  public final TextView phoneConsultView;

  /**
   * This RecyclerView and tagRecyclerView share a type, so the constructor's argument order is
   * what keeps question_recycler_view and tag_recycler_view on the right fields.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library; the binding only holds the
   * reference and sets nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView serviceSupervisionView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  public FragmentConsultPreposeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineConsultView, @NonNull TextView phoneConsultView,
      @NonNull RecyclerView questionRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView serviceSupervisionView, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.onlineConsultView = onlineConsultView;
    this.phoneConsultView = phoneConsultView;
    this.questionRecyclerView = questionRecyclerView;
    this.refreshLayout = refreshLayout;
    this.serviceSupervisionView = serviceSupervisionView;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultPreposeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is unattached and uses only the layout params
    // declared in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultPreposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view manually afterwards, so the
    // returned root is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_consult_prepose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultPreposeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; on a break it identifies the view that failed, in this
    // order: online_consult_view, phone_consult_view, question_recycler_view, refresh_layout,
    // service_supervision_view, tag_recycler_view.
    missingId: {
      id = R.id.online_consult_view;
      TextView onlineConsultView = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultView == null) {
        break missingId;
      }

      id = R.id.phone_consult_view;
      TextView phoneConsultView = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultView == null) {
        break missingId;
      }

      id = R.id.question_recycler_view;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment expects, so a view with this id
      // that is not a SmartRefreshLayout fails with a ClassCastException here.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.service_supervision_view;
      TextView serviceSupervisionView = ViewBindings.findChildViewById(rootView, id);
      if (serviceSupervisionView == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element is a LinearLayout, as getRoot's
      // return type requires.
      return new FragmentConsultPreposeBinding((LinearLayout) rootView, onlineConsultView,
          phoneConsultView, questionRecyclerView, refreshLayout, serviceSupervisionView,
          tagRecyclerView);
    }
    // If refresh_layout were missing, three lookups would succeed and the fourth would break, so
    // the message names R.id.refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
