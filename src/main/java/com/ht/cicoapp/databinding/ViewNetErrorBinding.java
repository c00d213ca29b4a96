/*
 * Binds the view_net_error layout, whose root ConstraintLayout also serves as the content
 * container, to typed fields. bind resolves four required children by id and passes them to the
 * constructor. Besides storing them, the constructor points several alternate field names at the
 * same two objects and looks up a progress bar from the root. The aliases are references to the
 * same objects, so changing a view through any one name changes it for all of them.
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

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView netErrorIcon;

  @NonNull
  public final TextView netErrorTipsText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final View lightWhiteView;

  // Other names the screens use for the same two views.
  @NonNull
  public final ConstraintLayout errorLayout, layoutNetError, clNetError, llytNetError,
      netErrorLayout;

  /**
   * Four more names for refreshText; the constructor assigns every one of them the same TextView
   * instance.
   */
  @NonNull
  public final TextView btnRetry, retryButton, tvRetry, tvRefresh;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  public ViewNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView netErrorIcon,
      @NonNull TextView netErrorTipsText, @NonNull TextView refreshText,
      @NonNull View lightWhiteView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.netErrorIcon = netErrorIcon;
    this.netErrorTipsText = netErrorTipsText;
    this.refreshText = refreshText;
    this.lightWhiteView = lightWhiteView;
    // Chained assignment gives each alias the value of contentLayout. bind passes the root itself
    // as contentLayout, so after bind errorLayout, clNetError and the rest are all the same object
    // as rootView.
    this.errorLayout = this.layoutNetError = this.clNetError = this.llytNetError =
        this.netErrorLayout = contentLayout;
    this.btnRetry = this.retryButton = this.tvRetry = this.tvRefresh = refreshText;
    // progress_bar is not among the ids bind looks up, so it is found here instead. The search
    // starts at rootView and covers the whole tree under it, once the other fields are already
    // set.
    this.progressBar = rootView.findViewById(R.id.progress_bar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    // The root layout also serves as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // The cast to ConstraintLayout above runs before any lookup, so a root of another type throws
    // ClassCastException before a single id is checked.
    int id;
    missingId: {
      id = R.id.iv_net_error;
      ImageView netErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (netErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_net_error_tips;
      TextView netErrorTipsText = ViewBindings.findChildViewById(rootView, id);
      if (netErrorTipsText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.view_light_white;
      View lightWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (lightWhiteView == null) {
        break missingId;
      }

      return new ViewNetErrorBinding((ConstraintLayout) rootView, contentLayout, netErrorIcon,
          netErrorTipsText, refreshText, lightWhiteView);
    }
    // Reached only when a lookup returned null; id holds that lookup's id because each id is
    // assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
