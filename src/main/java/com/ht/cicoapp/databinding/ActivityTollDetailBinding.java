/*
 * Binds the toll detail screen's layout to typed fields: a top image, a scroll container, the
 * title bar include and a TollDetailView holding the main content. Inflate creates the layout, and
 * bind checks each required child by id, in order, before building the object. A missing child
 * ends in an exception that names it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.TollDetailView;

public final class ActivityTollDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tollImage;

  /**
   * Refers to the same root object as rootView; bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wrapped in its own binding, built from the view with id view_title.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final TollDetailView tollMainContent;

  public ActivityTollDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tollImage, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull ViewTitleBarBinding titleBar,
      @NonNull TollDetailView tollMainContent) {
    this.rootView = rootView;
    this.tollImage = tollImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tollMainContent = tollMainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_toll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTollDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_toll_image;
      ImageView tollImage = ViewBindings.findChildViewById(rootView, id);
      if (tollImage == null) {
        break missingId;
      }

      // Cannot trigger the missing-id path, but throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.view_toll_main_content;
      TollDetailView tollMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tollMainContent == null) {
        break missingId;
      }

      return new ActivityTollDetailBinding((ConstraintLayout) rootView, tollImage, contentLayout,
          scrollView, titleBar, tollMainContent);
    }
    // Reached only through a break, with id naming the first child not found, for example
    // scroll_view when iv_toll_image exists but the scroll view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
