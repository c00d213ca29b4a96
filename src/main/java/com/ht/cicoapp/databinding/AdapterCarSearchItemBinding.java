/*
 * Wraps the adapter_car_search_item layout, a LinearLayout root with a title text view and a value
 * text view. The inflate overloads create the tree and delegate to bind. bind finds the title
 * first, then the value. If either is missing it throws a NullPointerException naming it, so a
 * returned binding holds both.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterCarSearchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarSearchTitle;

  @NonNull
  public final TextView tvCarSearchValue;

  public AdapterCarSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarSearchTitle, @NonNull TextView tvCarSearchValue) {
    this.rootView = rootView;
    this.tvCarSearchTitle = tvCarSearchTitle;
    this.tvCarSearchValue = tvCarSearchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching by hand means inflate returns the item root, which
    // bind searches.
    View root = inflater.inflate(R.layout.adapter_car_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView tvCarSearchTitle = ViewBindings.findChildViewById(rootView, R.id.tv_car_search_title);
      if (tvCarSearchTitle == null) {
        id = R.id.tv_car_search_title;
        break missingId;
      }

      // Looked up after the title, so if both are missing only tv_car_search_title is reported.
      TextView tvCarSearchValue = ViewBindings.findChildViewById(rootView, R.id.tv_car_search_value);
      if (tvCarSearchValue == null) {
        id = R.id.tv_car_search_value;
        break missingId;
      }

      // Casts the root to LinearLayout once both text views are found; another root type throws
      // here.
      return new AdapterCarSearchItemBinding((LinearLayout) rootView, tvCarSearchTitle,
          tvCarSearchValue);
    }
    // Resolves the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
