/*
 * Binds view_chat_messages, exposing the project's AiAnalyzingView and the messages RecyclerView
 * under a LinearLayout root. inflate builds the tree and bind resolves both children by id before
 * the constructor runs. A failed lookup ends in one NullPointerException naming the missing
 * resource.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.ai.view.AiAnalyzingView;

/**
 * Typed references to the views of the view_chat_messages layout.
 */
public final class ViewChatMessagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AiAnalyzingView aiAnalyzingView;

  @NonNull
  public final RecyclerView messages;

  public ViewChatMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull AiAnalyzingView aiAnalyzingView, @NonNull RecyclerView messages) {
    this.rootView = rootView;
    this.aiAnalyzingView = aiAnalyzingView;
    this.messages = messages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first. If both views are missing, only
    // ai_analyzing_view is reported, because the first break skips the rest.
    missingId: {
      id = R.id.ai_analyzing_view;
      // findChildViewById searches beneath the root, not the root itself, and returns null rather
      // than throwing when nothing matches.
      AiAnalyzingView aiAnalyzingView = ViewBindings.findChildViewById(rootView, id);
      if (aiAnalyzingView == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws before the binding is built.
      return new ViewChatMessagesBinding((LinearLayout) rootView, aiAnalyzingView, messages);
    }
    // The id left by the failed step is turned into its resource name, so the message names the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
