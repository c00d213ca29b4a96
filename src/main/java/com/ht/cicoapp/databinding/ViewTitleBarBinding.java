/*
 * Binds the view_title_bar layout: a ConstraintLayout root holding a back ImageView, a close
 * Button, and title and subtitle TextViews. Both inflate overloads funnel into bind, which looks
 * up the four children in a fixed order and throws, naming the first missing ID, if any is absent.
 * The constructor also copies the back image, the title text and the bar layout into extra alias
 * fields, so each alias reads the same view object as its source field.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final Button ivTitleClose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  // Other names the screens use for the same three views.
  @NonNull
  public final ImageView ivBack, btnBack, backButton, backImage, back;

  @NonNull
  public final TextView titleText, titleTextView;

  /**
   * titleBarLayout and all ten of these names end up pointing at the root view itself, because
   * bind passes the cast root in as titleBarLayout.
   */
  @NonNull
  public final ConstraintLayout titleLayout, layoutTitle, layoutTitleBar, rootLayout, bgTitle,
      titleBar, titleContainer, barRoot, background, layoutRoot;

  public ViewTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleBarLayout, @NonNull ImageView ivTitleBack,
      @NonNull Button ivTitleClose, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleClose = ivTitleClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    // Chained assignment evaluates right to left, so all five back aliases receive ivTitleBack;
    // the fields are final, so none can be pointed elsewhere later.
    this.ivBack = this.btnBack = this.backButton = this.backImage = this.back = ivTitleBack;
    this.titleText = this.titleTextView = tvTitle;
    this.titleLayout = this.layoutTitle = this.layoutTitleBar = this.rootLayout = this.bgTitle =
        this.titleBar = this.titleContainer = this.barRoot = this.background = this.layoutRoot =
        titleBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bar layout is the root itself, not a child, so it needs no lookup and cannot be
      // missing. A root that is not a ConstraintLayout throws ClassCastException here before any
      // ID is checked.
      ConstraintLayout titleBarLayout = (ConstraintLayout) rootView;

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      Button ivTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((ConstraintLayout) rootView, titleBarLayout, ivTitleBack,
          ivTitleClose, tvSubTitle, tvTitle);
    }
    // id still holds the ID of the lookup that broke out; for example, it is tv_sub_title when the
    // back and close views were found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
