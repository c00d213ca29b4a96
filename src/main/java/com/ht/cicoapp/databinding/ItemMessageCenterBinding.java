/*
 * Binds the item_message_center layout to an object holding its root ConstraintLayout, two images
 * and three texts for one message row. inflate builds the tree and passes it to bind, which looks
 * up five child ids in the order iv_arrow_right, iv_message, tv_message_content, tv_message_name,
 * tv_time. bind builds the object only when all five exist; otherwise it throws for the first
 * missing id and does not check the rest.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required by bind like every other child, so the layout must contain iv_arrow_right.
   */
  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final ImageView messageImage;

  /**
   * Bound to tv_message_content, which bind checks before tv_message_name even though the fields
   * are declared content first as well.
   */
  @NonNull
  public final TextView messageContentText;

  @NonNull
  public final TextView messageNameText;

  /**
   * Bound to tv_time, the last id bind checks.
   */
  @NonNull
  public final TextView timeText;

  public ItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightImage, @NonNull ImageView messageImage,
      @NonNull TextView messageContentText, @NonNull TextView messageNameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.messageImage = messageImage;
    this.messageContentText = messageContentText;
    this.messageNameText = messageNameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row view; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout parameters; the add, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, since addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Returns null when iv_arrow_right is not found under the root, which leads to the throw
      // after the block.
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right);
      if (arrowRightImage == null) {
        id = R.id.iv_arrow_right;
        break missingId;
      }

      ImageView messageImage = ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (messageImage == null) {
        id = R.id.iv_message;
        break missingId;
      }

      TextView messageContentText = ViewBindings.findChildViewById(rootView, R.id.tv_message_content);
      if (messageContentText == null) {
        id = R.id.tv_message_content;
        break missingId;
      }

      TextView messageNameText = ViewBindings.findChildViewById(rootView, R.id.tv_message_name);
      if (messageNameText == null) {
        id = R.id.tv_message_name;
        break missingId;
      }

      // Last lookup: reaching it means the four earlier ids were all found.
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (timeText == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all five lookups, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemMessageCenterBinding((ConstraintLayout) rootView, arrowRightImage, messageImage,
          messageContentText, messageNameText, timeText);
    }
    // Example: with tv_message_name missing, the first three checks pass, id becomes
    // R.id.tv_message_name, and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
