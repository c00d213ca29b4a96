/*
 * Binds the adapter_question_tag layout: a RelativeLayout root with an ImageView iv_select_tag and
 * a TextView tv_question_tag. inflate builds the root and hands it to bind, which returns a
 * binding only when both children are found.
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

public final class AdapterQuestionTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final TextView tvQuestionTag;

  public AdapterQuestionTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectTag, @NonNull TextView tvQuestionTag) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.tvQuestionTag = tvQuestionTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_question_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionTagBinding bind(@NonNull View rootView) {
    int id;
    // If iv_select_tag is missing, the break happens before tv_question_tag is looked up, so only
    // the first missing ID is ever reported.
    missingId: {
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_question_tag;
      TextView tvQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTag == null) {
        break missingId;
      }

      return new AdapterQuestionTagBinding((RelativeLayout) rootView, ivSelectTag, tvQuestionTag);
    }
    // getResourceName gives the readable name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
