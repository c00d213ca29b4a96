/*
 * Gives a version update dialog typed, final references to its cancel button, two update buttons,
 * version text and the noForceView container. Both inflate overloads read
 * fragment_version_update_dialog and pass the root to bind. bind checks five children in a fixed
 * order and returns the holder, or throws a NullPointerException naming the first missing id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class FragmentVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button cancelUpdateButton;

  @NonNull
  public final Button updateNowButton;

  @NonNull
  public final Button updateImmediatelyButton2;

  @NonNull
  public final TextView versionInfoText;

  @NonNull
  public final LinearLayout noForceView;

  public FragmentVersionUpdateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelUpdateButton, @NonNull Button updateNowButton,
      @NonNull Button updateImmediatelyButton2, @NonNull TextView versionInfoText,
      @NonNull LinearLayout noForceView) {
    this.rootView = rootView;
    this.cancelUpdateButton = cancelUpdateButton;
    this.updateNowButton = updateNowButton;
    this.updateImmediatelyButton2 = updateImmediatelyButton2;
    this.versionInfoText = versionInfoText;
    this.noForceView = noForceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. If attaching is asked for, the addView
    // below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id keeps the id that
    // failed.
    missingId: {
      id = R.id.btn_cancel_update;
      Button cancelUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpdateButton == null) {
        break missingId;
      }

      id = R.id.btn_update_immediately;
      // updateNowButton is bound from btn_update_immediately, while updateImmediatelyButton2 comes
      // from btn_update_immediately2.
      Button updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      id = R.id.btn_update_immediately2;
      Button updateImmediatelyButton2 = ViewBindings.findChildViewById(rootView, id);
      if (updateImmediatelyButton2 == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView versionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoText == null) {
        break missingId;
      }

      id = R.id.view_no_force;
      LinearLayout noForceView = ViewBindings.findChildViewById(rootView, id);
      if (noForceView == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException.
      return new FragmentVersionUpdateDialogBinding((FrameLayout) rootView, cancelUpdateButton,
          updateNowButton, updateImmediatelyButton2, versionInfoText, noForceView);
    }
    // If all three buttons are found but tv_version_info is not, id is R.id.tv_version_info and
    // getResourceName turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
