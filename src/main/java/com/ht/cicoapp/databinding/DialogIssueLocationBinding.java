/*
 * Binds the issue-location dialog layout, whose top view is a LinearLayout, and holds seven
 * children as final fields: a close image, a button, a RecyclerView, two TextViews, a LinearLayout
 * and a RelativeLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the children by id in a fixed order and throws on the first one it cannot find, so an
 * instance exists only when every field is filled.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogIssueLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOpenLocationRight;

  @NonNull
  public final RecyclerView rcvLocation;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final LinearLayout viewRelocation;

  /**
   * Each field type must match the element type in the layout, because findChildViewById returns a
   * generic result and the assignment in bind casts it to this type.
   */
  @NonNull
  public final RelativeLayout viewTop;

  public DialogIssueLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnOpenLocationRight, @NonNull RecyclerView rcvLocation,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvLocationError,
      @NonNull LinearLayout viewRelocation, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenLocationRight = btnOpenLocationRight;
    this.rcvLocation = rcvLocation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocationError = tvLocationError;
    this.viewRelocation = viewRelocation;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout given to the constructor; no new view is created.
    return rootView;
  }

  @NonNull
  public static DialogIssueLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add the root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIssueLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's own root, which bind needs for its
    // lookups and cast; when attachToParent is true, the root is then added to the parent
    // explicitly.
    View root = inflater.inflate(R.layout.dialog_issue_location, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIssueLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the order only decides which id is reported when
      // several are absent; for example, if both rcv_location and view_top are missing, the error
      // names rcv_location.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_location_right;
      Button btnOpenLocationRight = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLocationRight == null) {
        break missingId;
      }

      id = R.id.rcv_location;
      RecyclerView rcvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocation == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_error;
      TextView tvLocationError = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.view_relocation;
      LinearLayout viewRelocation = ViewBindings.findChildViewById(rootView, id);
      if (viewRelocation == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all seven
      // lookups have succeeded.
      return new DialogIssueLocationBinding((LinearLayout) rootView, btnClose,
          btnOpenLocationRight, rcvLocation, tvCurrentLocation, tvLocationError, viewRelocation,
          viewTop);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
