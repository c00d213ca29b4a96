/*
 * Gives typed access to the dialog_toll_choose layout: a close image, a title image and text, and
 * a RecyclerView for the choices. inflate produces the tree and hands it to bind, which resolves
 * the four children by id before building the binding. No adapter or layout manager is set on the
 * list here.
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

public final class DialogTollChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTollTitle;

  /**
   * The lookup is typed as RecyclerView, so the view with id list_toll_choose is expected to be
   * one.
   */
  @NonNull
  public final RecyclerView listTollChoose;

  @NonNull
  public final TextView tvTollTitle;

  public DialogTollChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTollTitle, @NonNull RecyclerView listTollChoose,
      @NonNull TextView tvTollTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTollTitle = ivTollTitle;
    this.listTollChoose = listTollChoose;
    this.tvTollTitle = tvTollTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the inflated root, not the parent, because attaching is left to the next step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_toll_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollChooseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id already set to the missing view, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_toll_title;
      ImageView ivTollTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTollTitle == null) {
        break missingId;
      }

      id = R.id.list_toll_choose;
      RecyclerView listTollChoose = ViewBindings.findChildViewById(rootView, id);
      if (listTollChoose == null) {
        break missingId;
      }

      id = R.id.tv_toll_title;
      TextView tvTollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTollTitle == null) {
        break missingId;
      }

      return new DialogTollChooseBinding((ConstraintLayout) rootView, ivClose, ivTollTitle,
          listTollChoose, tvTollTitle);
    }
    // Example: with iv_close present but iv_toll_title absent, the second lookup breaks and the
    // message names package:id/iv_toll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
