/*
 * Binds the dialog_register_gift layout: a LinearLayout root with two required ImageViews, a close
 * control and a content image. inflate builds the tree and passes its root to bind, which resolves
 * both by id or throws, naming the first one it cannot find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogRegisterGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivContent;

  public DialogRegisterGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivContent = ivContent;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the root class this layout must have.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_register_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Unlike the other bindings, this root must be a LinearLayout. Any other class throws
      // ClassCastException, even when both children are found.
      return new DialogRegisterGiftBinding((LinearLayout) rootView, btnClose, ivContent);
    }
    // If btn_close is missing, iv_content is never searched, and the message names btn_close even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
