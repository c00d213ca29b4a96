/*
 * Binds view_chat_response: a text view, a container of actions, and four image views, all under a
 * LinearLayout root. inflate creates the tree and bind looks up the six children by id, one after
 * another, before building the binding. Any child that cannot be found stops the whole binding
 * with an exception that names the first missing id. A successfully returned binding therefore
 * holds no null views.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Typed references to the views of the view_chat_response layout.
 */
public final class ViewChatResponseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView chatResponse;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView voice;

  public ViewChatResponseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actions,
      @NonNull TextView chatResponse, @NonNull ImageView copy, @NonNull ImageView dislike,
      @NonNull ImageView like, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.actions = actions;
    this.chatResponse = chatResponse;
    this.copy = copy;
    this.dislike = dislike;
    this.like = like;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes the parent for layout params only; when attachToParent is true the root is
    // added explicitly, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_chat_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatResponseBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups is actions, chat_response, copy, dislike, like, voice. Because each
    // step sets id before searching, a break reports exactly the step that failed. If like and
    // voice are both absent, the message names like.
    missingId: {
      id = R.id.actions;
      // The search covers views at any depth beneath the root, so children inside a nested
      // container are found from the same root.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.chat_response;
      TextView chatResponse = ViewBindings.findChildViewById(rootView, id);
      if (chatResponse == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The constructor is reached only after all six lookups succeed; the root must be a
      // LinearLayout or this cast throws.
      return new ViewChatResponseBinding((LinearLayout) rootView, actions, chatResponse, copy,
          dislike, like, voice);
    }
    // The int id is resolved to its resource name, so the error identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
