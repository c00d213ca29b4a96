/*
 * Binds the dialog_toll_gate_search layout to six typed child references plus its LinearLayout
 * root. inflate builds the view tree and hands it to bind, and bind can also be called directly on
 * a root inflated elsewhere. bind resolves the children in declaration order. It either returns an
 * instance built from views that were each checked for null, or throws naming the first id it
 * could not find.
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

/**
 * Typed references to the views of the dialog_toll_gate_search layout.
 */
public final class DialogTollGateSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Two separate RecyclerViews are bound: this one from recycler_view and tollGateList from
   * toll_gate_list. They are distinct views of the same type, so swapping them compiles but wires
   * the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView tollGateList;

  public DialogTollGateSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchButton, @NonNull SearchView searchView,
      @NonNull RecyclerView tollGateList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.tollGateList = tollGateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollGateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root must be placed in a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollGateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand only when asked, so the parent
    // supplies layout params either way. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_toll_gate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollGateSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id keeps the last
    // id tried so the message can name it.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toll_gate_list;
      RecyclerView tollGateList = ViewBindings.findChildViewById(rootView, id);
      if (tollGateList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the field type and
      // getRoot's return type.
      return new DialogTollGateSearchBinding((LinearLayout) rootView, cancelButton, closeButton,
          recyclerView, searchButton, searchView, tollGateList);
    }
    // Suppose cancel_button and close_button are found but recycler_view is not. The block breaks
    // with id set to R.id.recycler_view, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
