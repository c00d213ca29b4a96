/*
 * Binds the view_navi_accident_top_first layout, giving typed access to three ImageViews and a
 * TextView under a RelativeLayout root. bind looks up iv_image, iv_notify_message1,
 * iv_notify_message2 and tv_notify_message in that order and throws with the name of the first
 * missing ID. container is simply the root cast to RelativeLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviAccidentTopFirstBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * notifyImage1 and notifyImage2 map to iv_notify_message1 and iv_notify_message2, while
   * messageText comes from tv_notify_message.
   */
  @NonNull
  public final ImageView notifyImage1;

  @NonNull
  public final ImageView notifyImage2;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView messageText;

  public ViewNaviAccidentTopFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView notifyImage1, @NonNull ImageView notifyImage2,
      @NonNull RelativeLayout container, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.image = image;
    this.notifyImage1 = notifyImage1;
    this.notifyImage2 = notifyImage2;
    this.container = container;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentTopFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentTopFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navi_accident_top_first, parent, false);
    // Callers passing attachToParent true must pass a parent; the parent also supplies layout
    // params to the inflated root in the call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentTopFirstBinding bind(@NonNull View rootView) {
    int id;
    // If iv_notify_message2 is missing but the others exist, the first two lookups pass, id
    // becomes iv_notify_message2, the break fires and tv_notify_message is never searched.
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_notify_message1;
      ImageView notifyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage1 == null) {
        break missingId;
      }

      id = R.id.iv_notify_message2;
      ImageView notifyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage2 == null) {
        break missingId;
      }

      // Casting here rather than looking up means a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-ID error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_notify_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ViewNaviAccidentTopFirstBinding((RelativeLayout) rootView, image, notifyImage1,
          notifyImage2, container, messageText);
    }
    // getResourceName turns the failing int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
