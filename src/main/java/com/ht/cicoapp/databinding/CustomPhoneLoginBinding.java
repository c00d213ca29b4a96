/*
 * Binds the custom_phone_login layout, a root RelativeLayout with a single ImageButton child.
 * inflate creates the view, attaches it if asked, then calls bind. bind finds the button by ID and
 * builds the instance, and throws when the button is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class CustomPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibWechatLogin;

  public CustomPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibWechatLogin) {
    this.rootView = rootView;
    this.ibWechatLogin = ibWechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its ID.
    int id;
    missingId: {
      // There is only one lookup, so any break here means this button's ID was not found.
      id = R.id.ib_wechat_login;
      ImageButton ibWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ibWechatLogin == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so its class must be RelativeLayout.
      return new CustomPhoneLoginBinding((RelativeLayout) rootView, ibWechatLogin);
    }
    // Converts the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
