/*
 * Binds the dialog_common_confirm3 layout: a LinearLayout root with a confirm TextView and a
 * message TextView, and no cancel view. bind finds both children, then reuses the root as
 * container. It throws with the missing id's name if either lookup fails.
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

public final class DialogCommonConfirm3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * container is the last parameter even though it is the second field declared.
   */
  public DialogCommonConfirm3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout parameters for sizing while returning
    // the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_common_confirm3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirm3Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // tv_confirm is looked up before tv_message, so it is the one named when both are absent.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root doubles as container; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new DialogCommonConfirm3Binding((LinearLayout) rootView, tvConfirm, tvMessage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
