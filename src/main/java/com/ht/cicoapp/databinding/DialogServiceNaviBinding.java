/*
 * Binds the dialog_service_navi layout, whose root is a ScrollableLayout holding a plain
 * placeholder View and a ServiceAreaView. bind finds the two children by id and also stores the
 * root under rootContainer, so rootView and rootContainer are one object.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceAreaView;

import ru.noties.scrollable.ScrollableLayout;

public final class DialogServiceNaviBinding implements ViewBinding {
  @NonNull
  public final ScrollableLayout rootView;

  @NonNull
  public final View dialogPlaceholder;

  /**
   * Not looked up: bind sets it from the root cast, so it is always the same object as rootView.
   */
  @NonNull
  public final ScrollableLayout rootContainer;

  @NonNull
  public final ServiceAreaView viewServiceContent;

  public DialogServiceNaviBinding(@NonNull ScrollableLayout rootView,
      @NonNull View dialogPlaceholder, @NonNull ScrollableLayout rootContainer,
      @NonNull ServiceAreaView viewServiceContent) {
    this.rootView = rootView;
    this.dialogPlaceholder = dialogPlaceholder;
    this.rootContainer = rootContainer;
    this.viewServiceContent = viewServiceContent;
  }

  @Override
  @NonNull
  public ScrollableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the ScrollableLayout root, which bind casts, rather
    // than parent; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_service_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceNaviBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_placeholder;
      View dialogPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlaceholder == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another class throws
      // ClassCastException after dialog_placeholder is found but before view_service_content is
      // searched.
      ScrollableLayout rootContainer = (ScrollableLayout) rootView;

      id = R.id.view_service_content;
      // Assigning to ServiceAreaView means a view with this id of another class throws
      // ClassCastException instead of breaking out.
      ServiceAreaView viewServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceContent == null) {
        break missingId;
      }

      return new DialogServiceNaviBinding((ScrollableLayout) rootView, dialogPlaceholder,
          rootContainer, viewServiceContent);
    }
    // Example: with dialog_placeholder present and view_service_content absent, id holds
    // R.id.view_service_content, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
