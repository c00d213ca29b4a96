/*
 * Gives typed access to the views of the activity_handling_records layout: a RecyclerView list
 * inside a SmartRefreshLayout, plus two included sections. inflate creates the tree from the
 * layout and hands its root to bind. bind finds each child by id in order and returns a fully
 * populated object, or throws naming the first missing id. The two included sections are exposed
 * as their own binding objects rather than as raw views.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHandlingRecordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvRecordList;

  @NonNull
  public final SmartRefreshLayout slRecordList;

  /**
   * Both this field and viewNetError are nested bindings, so the title bar and the network error
   * section are used through their own typed fields.
   */
  @NonNull
  public final ViewTitleBarBinding viewHandlingRecordsTitle;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  public ActivityHandlingRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvRecordList, @NonNull SmartRefreshLayout slRecordList,
      @NonNull ViewTitleBarBinding viewHandlingRecordsTitle,
      @NonNull ViewNetErrorBinding viewNetError) {
    this.rootView = rootView;
    this.rcvRecordList = rcvRecordList;
    this.slRecordList = slRecordList;
    this.viewHandlingRecordsTitle = viewHandlingRecordsTitle;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandlingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandlingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately so that bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_handling_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandlingRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing view in this sequence is the one reported; later lookups are not
      // attempted.
      id = R.id.rcv_record_list;
      RecyclerView rcvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecordList == null) {
        break missingId;
      }

      id = R.id.sl_record_list;
      SmartRefreshLayout slRecordList = ViewBindings.findChildViewById(rootView, id);
      if (slRecordList == null) {
        break missingId;
      }

      id = R.id.view_handling_records_title;
      View viewHandlingRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandlingRecordsTitle == null) {
        break missingId;
      }
      // The title bar is bound before view_net_error is looked up. If view_net_error is then
      // missing, this binding is simply discarded when the exception is thrown.
      ViewTitleBarBinding binding_viewHandlingRecordsTitle = ViewTitleBarBinding.bind(viewHandlingRecordsTitle);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The network error section is wrapped the same way, so the object returned holds two nested
      // bindings and no raw included views.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      // This cast requires that the inflated or supplied root is a ConstraintLayout.
      return new ActivityHandlingRecordsBinding((ConstraintLayout) rootView, rcvRecordList,
          slRecordList, binding_viewHandlingRecordsTitle, binding_viewNetError);
    }
    // id still holds the last id assigned before the break, so the name resolved is the view that
    // failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
