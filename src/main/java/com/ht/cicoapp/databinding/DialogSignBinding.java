/*
 * Gives typed access to the views of the dialog_sign layout: a close button, title and subtitle
 * texts, a content container and seven SignItemView rows. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required child by id and constructs the
 * binding only when all of them are present. bind also works on a tree inflated elsewhere,
 * provided its root is a RelativeLayout.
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
import com.ht.cicoapp.ui.widget.SignItemView;

public final class DialogSignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvSignSubtitle;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * The seven rows match the ids view_sign_item_0 through view_sign_item_6, and bind rejects the
   * tree if any of them is absent.
   */
  @NonNull
  public final SignItemView viewSignItem0;

  @NonNull
  public final SignItemView viewSignItem1;

  @NonNull
  public final SignItemView viewSignItem2;

  @NonNull
  public final SignItemView viewSignItem3;

  @NonNull
  public final SignItemView viewSignItem4;

  @NonNull
  public final SignItemView viewSignItem5;

  @NonNull
  public final SignItemView viewSignItem6;

  public DialogSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvSignSubtitle, @NonNull TextView tvSignTitle,
      @NonNull RelativeLayout viewContent, @NonNull SignItemView viewSignItem0,
      @NonNull SignItemView viewSignItem1, @NonNull SignItemView viewSignItem2,
      @NonNull SignItemView viewSignItem3, @NonNull SignItemView viewSignItem4,
      @NonNull SignItemView viewSignItem5, @NonNull SignItemView viewSignItem6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvSignSubtitle = tvSignSubtitle;
    this.tvSignTitle = tvSignTitle;
    this.viewContent = viewContent;
    this.viewSignItem0 = viewSignItem0;
    this.viewSignItem1 = viewSignItem1;
    this.viewSignItem2 = viewSignItem2;
    this.viewSignItem3 = viewSignItem3;
    this.viewSignItem4 = viewSignItem4;
    this.viewSignItem5 = viewSignItem5;
    this.viewSignItem6 = viewSignItem6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, while a given
    // parent still supplies matching layout params; when attachToParent is true the parent is
    // dereferenced below, so it must be non-null then.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Lookups search the descendants of rootView in this fixed order, and the first absent view
      // stops the rest.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_sign_subtitle;
      TextView tvSignSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_sign_item_0;
      SignItemView viewSignItem0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem0 == null) {
        break missingId;
      }

      id = R.id.view_sign_item_1;
      SignItemView viewSignItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem1 == null) {
        break missingId;
      }

      id = R.id.view_sign_item_2;
      SignItemView viewSignItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem2 == null) {
        break missingId;
      }

      id = R.id.view_sign_item_3;
      SignItemView viewSignItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem3 == null) {
        break missingId;
      }

      id = R.id.view_sign_item_4;
      SignItemView viewSignItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem4 == null) {
        break missingId;
      }

      id = R.id.view_sign_item_5;
      SignItemView viewSignItem5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem5 == null) {
        break missingId;
      }

      id = R.id.view_sign_item_6;
      SignItemView viewSignItem6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSignItem6 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type could raise ClassCastException.
      return new DialogSignBinding((RelativeLayout) rootView, btnClose, tvSignSubtitle, tvSignTitle,
          viewContent, viewSignItem0, viewSignItem1, viewSignItem2, viewSignItem3, viewSignItem4,
          viewSignItem5, viewSignItem6);
    }
    // For example, if view_sign_item_3 is absent, items 0 to 2 are found and id still holds
    // R.id.view_sign_item_3. The message then ends with that id's full resource name,
    // package:id/view_sign_item_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
