/*
 * Exposes the views of the dialog_advertisement layout: a root LinearLayout, a close ImageView, a
 * RecyclerView and a ViewPager2. inflate builds the view tree and passes it to bind. bind looks up
 * each child by ID in order and returns them in one holder of final fields, or throws, naming the
 * first ID it could not find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ht.cicoapp.R;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rcvOval;

  /**
   * This field is typed as ViewPager2, so the view with ID view_page must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPage;

  public DialogAdvertisementBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rcvOval, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rcvOval = rcvOval;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in this call so that addView below can do the attaching. A null parent
    // with attachToParent set to true makes that addView throw.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id tracks the current lookup, so a break from any of the three checks lands below with id
      // still set to that lookup.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rcv_oval;
      RecyclerView rcvOval = ViewBindings.findChildViewById(rootView, id);
      if (rcvOval == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // All three children exist here; the root cast needs a LinearLayout.
      return new DialogAdvertisementBinding((LinearLayout) rootView, btnClose, rcvOval, viewPage);
    }
    // getResourceName gives the entry as package:type/name, e.g. com.ht.cicoapp:id/view_page when
    // only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
