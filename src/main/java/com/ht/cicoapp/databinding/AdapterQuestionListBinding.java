/*
 * Binds the adapter_question_list layout to its LinearLayout root and five children: two
 * TextViews, a RelativeLayout content area, and two views typed only as View. inflate builds the
 * tree and passes it to bind, which resolves each child by ID and throws, naming the first absent
 * one.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterQuestionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvQuestionItemIndex;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * Like viewBottom, any View subclass with this ID is accepted.
   */
  @NonNull
  public final View viewDivider;

  public AdapterQuestionListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTitle,
      @NonNull TextView tvQuestionItemIndex, @NonNull View viewBottom,
      @NonNull RelativeLayout viewContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.tvQuestionItemIndex = tvQuestionItemIndex;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the item root rather than the
    // parent; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.adapter_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_item_title, tv_question_item_index, view_bottom, view_content,
    // view_divider; id holds the one being checked, so a missing view_content is reported even if
    // view_divider is missing too.
    missingId: {
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_item_index;
      TextView tvQuestionItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionItemIndex == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all five lookups succeed.
      return new AdapterQuestionListBinding((LinearLayout) rootView, tvItemTitle,
          tvQuestionItemIndex, viewBottom, viewContent, viewDivider);
    }
    // Builds the error from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
