/*
 * Gives typed access to the dialog_tips layout, a LinearLayout holding an icon and a message text.
 * inflate builds the tree and calls bind, which needs both children and throws, naming whichever
 * one is missing first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final TextView tvTipsMessage;

  public DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipsIcon,
      @NonNull TextView tvTipsMessage) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsMessage = tvTipsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the result; attaching is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tips_icon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      TextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      // Reached only when both lookups return views; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogTipsBinding((LinearLayout) rootView, ivTipsIcon, tvTipsMessage);
    }
    // If the icon is missing, id still holds R.id.iv_tips_icon and the message carries its
    // package:id/iv_tips_icon name; the text view is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
