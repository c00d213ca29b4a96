/*
 * Exposes the children of the view_navi_accident_bottom layout as typed fields under a
 * RelativeLayout root: a button, two images, three text views, a LinearLayout and two custom
 * widgets. bind resolves nine children by ID in the order written, stopping at the first one not
 * found and throwing with its resource name. The container field is not looked up at all. It is
 * the root itself cast to RelativeLayout, so container and rootView refer to the same object.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;

public final class ViewNaviAccidentBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to btn_accident_know.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ImageView accidentLogo;

  /**
   * Typed as ImageView and bound to iv_close; ViewNaviAccidentResumeBinding reads the same ID in
   * its own layout as an ImageButton.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView typeText;

  /**
   * Bound to view_accident_type, a LinearLayout separate from the TextView typeText read from
   * tv_accident_type.
   */
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final EventResumeProgressView resumeProgressView;

  @NonNull
  public final CheckEventVideoView resumeVideoView;

  public ViewNaviAccidentBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptButton, @NonNull ImageView accidentLogo, @NonNull ImageView closeButton,
      @NonNull RelativeLayout container, @NonNull TextView endTimeText,
      @NonNull TextView messageText, @NonNull TextView typeText, @NonNull LinearLayout typeLayout,
      @NonNull EventResumeProgressView resumeProgressView,
      @NonNull CheckEventVideoView resumeVideoView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.accidentLogo = accidentLogo;
    this.closeButton = closeButton;
    this.container = container;
    this.endTimeText = endTimeText;
    this.messageText = messageText;
    this.typeText = typeText;
    this.typeLayout = typeLayout;
    this.resumeProgressView = resumeProgressView;
    this.resumeVideoView = resumeVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navi_accident_bottom, parent, false);
    // The inflate above never attaches, so this addView is the only attachment; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are absent the error names the earliest,
      // for example btn_accident_know ahead of iv_close.
      id = R.id.btn_accident_know;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.iv_accident_logo;
      ImageView accidentLogo = ViewBindings.findChildViewById(rootView, id);
      if (accidentLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No ID lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException at this point, before the remaining children are
      // searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_accident_endTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_accident_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_accident_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.view_accident_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.view_event_resume_progress;
      // A child with this ID of any other type fails the generic cast with ClassCastException
      // instead of reaching the null check.
      EventResumeProgressView resumeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgressView == null) {
        break missingId;
      }

      id = R.id.view_event_video;
      CheckEventVideoView resumeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (resumeVideoView == null) {
        break missingId;
      }

      return new ViewNaviAccidentBottomBinding((RelativeLayout) rootView, acceptButton, accidentLogo,
          closeButton, container, endTimeText, messageText, typeText, typeLayout, resumeProgressView,
          resumeVideoView);
    }
    // Only the break paths arrive here, with id set to the ID that failed; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
