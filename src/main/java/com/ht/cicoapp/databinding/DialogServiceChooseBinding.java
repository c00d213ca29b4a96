/*
 * Binds the dialog_service_choose layout: a ConstraintLayout root holding two ImageViews, ivClose
 * and ivServiceTitle, a RecyclerView and a TextView. inflate builds the tree and calls bind, which
 * finds the four children by id in order and fails on the first one missing; the constructor only
 * stores what it is given.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogServiceChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivServiceTitle;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvServiceChoose;

  @NonNull
  public final TextView tvServiceTitle;

  public DialogServiceChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivServiceTitle, @NonNull RecyclerView rcvServiceChoose,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivServiceTitle = ivServiceTitle;
    this.rcvServiceChoose = rcvServiceChoose;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than parent, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_service_choose, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceChooseBinding bind(@NonNull View rootView) {
    // id is set before each of the four lookups, so a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_service_title;
      ImageView ivServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTitle == null) {
        break missingId;
      }

      id = R.id.rcv_service_choose;
      RecyclerView rcvServiceChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceChoose == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, and only
      // after all four children were found.
      return new DialogServiceChooseBinding((ConstraintLayout) rootView, ivClose, ivServiceTitle,
          rcvServiceChoose, tvServiceTitle);
    }
    // Example: if rcv_service_choose is absent, the third lookup breaks, tv_service_title is never
    // searched, and the message names rcv_service_choose's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
