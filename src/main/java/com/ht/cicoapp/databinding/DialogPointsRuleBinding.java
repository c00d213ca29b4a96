/*
 * Binds the points-rule dialog layout, a ConstraintLayout with a close image and seven TextViews.
 * The seven texts are a confirm text and three pairs, get, term and use, each pairing a heading
 * with a content text. Callers obtain an instance through an inflate overload or bind. bind
 * resolves all eight ids in a fixed order and builds the object only when all are present, so no
 * field is ever null on a live instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogPointsRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field name follows the tv_i_see id, and each field name must correspond to the id it is
   * looked up by in bind.
   */
  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvPointsGet;

  @NonNull
  public final TextView tvPointsGetContent;

  @NonNull
  public final TextView tvPointsTerm;

  @NonNull
  public final TextView tvPointsTermContent;

  @NonNull
  public final TextView tvPointsUse;

  @NonNull
  public final TextView tvPointsUseContent;

  public DialogPointsRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvISee, @NonNull TextView tvPointsGet,
      @NonNull TextView tvPointsGetContent, @NonNull TextView tvPointsTerm,
      @NonNull TextView tvPointsTermContent, @NonNull TextView tvPointsUse,
      @NonNull TextView tvPointsUseContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvISee = tvISee;
    this.tvPointsGet = tvPointsGet;
    this.tvPointsGetContent = tvPointsGetContent;
    this.tvPointsTerm = tvPointsTerm;
    this.tvPointsTermContent = tvPointsTermContent;
    this.tvPointsUse = tvPointsUse;
    this.tvPointsUseContent = tvPointsUseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, unchanged.
    return rootView;
  }

  @NonNull
  public static DialogPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout's own root, so the cast in bind is applied to the
    // right view; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_points_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsRuleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The same iv_close id appears in the pending-points layout, but the lookup is limited to
      // this root, so the two layouts do not interfere.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_i_see;
      TextView tvISee = ViewBindings.findChildViewById(rootView, id);
      if (tvISee == null) {
        break missingId;
      }

      // Each heading is looked up just before its content text, in the order get, term, use.
      id = R.id.tv_points_get;
      TextView tvPointsGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsGet == null) {
        break missingId;
      }

      id = R.id.tv_points_get_content;
      TextView tvPointsGetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsGetContent == null) {
        break missingId;
      }

      id = R.id.tv_points_term;
      TextView tvPointsTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTerm == null) {
        break missingId;
      }

      id = R.id.tv_points_term_content;
      TextView tvPointsTermContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTermContent == null) {
        break missingId;
      }

      id = R.id.tv_points_use;
      TextView tvPointsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUse == null) {
        break missingId;
      }

      id = R.id.tv_points_use_content;
      TextView tvPointsUseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUseContent == null) {
        break missingId;
      }

      // Runs only when all eight lookups have succeeded; the cast needs a ConstraintLayout root.
      return new DialogPointsRuleBinding((ConstraintLayout) rootView, ivClose, tvISee, tvPointsGet,
          tvPointsGetContent, tvPointsTerm, tvPointsTermContent, tvPointsUse, tvPointsUseContent);
    }
    // id holds the first id whose lookup failed; for example, if tv_points_term and
    // tv_points_use_content are both absent, the message names tv_points_term, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
