/*
 * Binds the view_navi_service layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up the two required children by id and builds the
 * binding, or throws naming the first id it could not find. Callers keep the binding and reach the
 * views through its final fields, with getRoot giving the RelativeLayout at the top of the tree.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceAreaView;

public final class ViewNaviServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewNaviService;

  @NonNull
  public final ServiceAreaView viewServiceContent;

  public ViewNaviServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewNaviService, @NonNull ServiceAreaView viewServiceContent) {
    this.rootView = rootView;
    this.viewNaviService = viewNaviService;
    this.viewServiceContent = viewServiceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout parameters. The
    // view is added afterwards by addView when requested, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_navi_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_navi_service;
      LinearLayout viewNaviService = ViewBindings.findChildViewById(rootView, id);
      if (viewNaviService == null) {
        break missingId;
      }

      id = R.id.view_service_content;
      ServiceAreaView viewServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ViewNaviServiceBinding((RelativeLayout) rootView, viewNaviService,
          viewServiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
