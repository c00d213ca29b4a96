/*
 * Wraps one AI message row whose LinearLayout root holds a single ChatResponseView. inflate loads
 * item_ai_message and passes the root to bind. bind looks up that one child and returns the
 * holder, or throws a NullPointerException naming the missing id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.ai.view.ChatResponseView;

public final class ItemAiMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatResponseView chatResponseView;

  public ItemAiMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ChatResponseView chatResponseView) {
    this.rootView = rootView;
    this.chatResponseView = chatResponseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView below adds the row to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.chat_response_view;
      ChatResponseView chatResponseView = ViewBindings.findChildViewById(rootView, id);
      if (chatResponseView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. With only one lookup, the throw below can only ever
      // report chat_response_view.
      return new ItemAiMessageBinding((LinearLayout) rootView, chatResponseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
