/*
 * Binds the dialog_share layout: a RelativeLayout root holding an ImageButton, a title TextView
 * and two LinearLayouts, viewShareWechat1 and viewShareWechat2. inflate builds the tree and calls
 * bind, which finds the four children by id in a fixed order and builds the binding only when all
 * of them are present.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Typed as LinearLayout, so bind accepts only a LinearLayout or a subclass under
   * view_share_wechat1; another class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewShareWechat1;

  @NonNull
  public final LinearLayout viewShareWechat2;

  public DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView tvShareTitle, @NonNull LinearLayout viewShareWechat1,
      @NonNull LinearLayout viewShareWechat2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvShareTitle = tvShareTitle;
    this.viewShareWechat1 = viewShareWechat1;
    this.viewShareWechat2 = viewShareWechat2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the RelativeLayout root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      // btn_close must be an ImageButton; a plain ImageView with this id fails the assignment
      // cast.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.view_share_wechat1;
      LinearLayout viewShareWechat1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShareWechat1 == null) {
        break missingId;
      }

      id = R.id.view_share_wechat2;
      LinearLayout viewShareWechat2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShareWechat2 == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups succeed; a root of another class throws
      // ClassCastException here.
      return new DialogShareBinding((RelativeLayout) rootView, btnClose, tvShareTitle,
          viewShareWechat1, viewShareWechat2);
    }
    // Example: if view_share_wechat2 alone is missing, the first three lookups pass, id is left on
    // R.id.view_share_wechat2, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
