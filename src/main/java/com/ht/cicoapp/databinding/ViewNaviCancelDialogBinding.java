/*
 * Binds the view_navi_cancel_dialog layout, a LinearLayout root with two Buttons,
 * btnCancelExitNavi and btnExitNavi. inflate builds the tree and passes it to bind. bind looks up
 * both buttons by id and throws a NullPointerException naming the first one absent, so a returned
 * binding always holds both.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviCancelDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancelExitNavi;

  @NonNull
  public final Button btnExitNavi;

  public ViewNaviCancelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelExitNavi, @NonNull Button btnExitNavi) {
    this.rootView = rootView;
    this.btnCancelExitNavi = btnCancelExitNavi;
    this.btnExitNavi = btnExitNavi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it is added explicitly
    // and must be non-null.
    View root = inflater.inflate(R.layout.view_navi_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If btn_cancel_exit_navi is found but btn_exit_navi is not, the
    // break leaves id at btn_exit_navi.
    missingId: {
      id = R.id.btn_cancel_exit_navi;
      Button btnCancelExitNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExitNavi == null) {
        break missingId;
      }

      id = R.id.btn_exit_navi;
      Button btnExitNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnExitNavi == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout or this cast throws ClassCastException.
      return new ViewNaviCancelDialogBinding((LinearLayout) rootView, btnCancelExitNavi,
          btnExitNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
