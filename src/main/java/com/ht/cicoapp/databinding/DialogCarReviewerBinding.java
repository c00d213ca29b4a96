/*
 * Binds the dialog_car_reviewer layout, whose RelativeLayout root holds a single required
 * TextView, btn_confirm. inflate creates the tree and passes it to bind. bind either returns the
 * binding or throws naming btn_confirm.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogCarReviewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  public DialogCarReviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself. Attaching, when asked, is a
    // separate addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_car_reviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarReviewerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // With only one required view, the only message this block can lead to names btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogCarReviewerBinding((RelativeLayout) rootView, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
