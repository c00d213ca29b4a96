/*
 * Binds the adapter_yayun_action layout, a LinearLayout root holding one image view, to typed
 * fields. Either inflate method or bind yields a new binding. Bind throws a NullPointerException
 * naming iv_action_item when that view is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterYayunActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionItem;

  public AdapterYayunActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionItem) {
    this.rootView = rootView;
    this.ivActionItem = ivActionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYayunActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYayunActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the root is added on the next line,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_yayun_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYayunActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_action_item;
      ImageView ivActionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivActionItem == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; other types throw ClassCastException.
      return new AdapterYayunActionBinding((LinearLayout) rootView, ivActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
