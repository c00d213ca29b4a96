/*
 * Holds typed references to the two text buttons and the check box of the dialog_download_picture
 * layout, whose root is a LinearLayout. inflate builds the view tree and hands it to bind. bind
 * finds btn_cancel, btn_confirm and cb_auto_update in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogDownloadPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbAutoUpdate;

  public DialogDownloadPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbAutoUpdate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAutoUpdate = cbAutoUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching is a separate step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPictureBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id left at the id that
    // was missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_auto_update;
      CheckBox cbAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoUpdate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new DialogDownloadPictureBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cbAutoUpdate);
    }
    // The numeric id is turned into its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
