/*
 * Binds the permission-description dialog layout, a LinearLayout with a title and a subtitle
 * TextView. Either inflate overload builds the tree and passes it to bind, and bind can also wrap
 * an existing view. Both texts must be found, or bind throws before an instance is created.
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

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionSubtitle;

  @NonNull
  public final TextView tvPermissionTitle;

  public DialogPermissionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionSubtitle, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionSubtitle = tvPermissionSubtitle;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind needs; when
    // attachToParent is true, the root is added to the parent afterwards, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so if both are absent the subtitle's id is
      // reported.
      id = R.id.tv_permission_subtitle;
      TextView tvPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both texts are found; a different top element
      // type throws ClassCastException.
      return new DialogPermissionDescriptionBinding((LinearLayout) rootView, tvPermissionSubtitle,
          tvPermissionTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
