/*
 * Holds typed references to the views of the activity_bindphone layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id and wraps the included
 * title bar in its own ViewTitleBarBinding before calling the constructor. If any required view is
 * absent, a NullPointerException naming that id is thrown instead. All fields are final, so an
 * instance never changes after bind returns.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind casts the root to ConstraintLayout,
   * so the layout's root element must be one; otherwise the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgCode;

  @NonNull
  public final View bgPhone;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Kept as a nested binding rather than a plain View, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final ViewTitleBarBinding viewBindphoneTitle;

  public ActivityBindphoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCode,
      @NonNull View bgPhone, @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull TextView tvBind, @NonNull TextView tvGetCode,
      @NonNull ViewTitleBarBinding viewBindphoneTitle) {
    this.rootView = rootView;
    this.bgCode = bgCode;
    this.bgPhone = bgPhone;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
    this.viewBindphoneTitle = viewBindphoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // Views are looked up in this fixed order, so when several are absent only the first one
    // reached is reported.
    missingId: {
      id = R.id.bg_code;
      View bgCode = ViewBindings.findChildViewById(rootView, id);
      if (bgCode == null) {
        break missingId;
      }

      id = R.id.bg_phone;
      View bgPhone = ViewBindings.findChildViewById(rootView, id);
      if (bgPhone == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.view_bindphone_title;
      View viewBindphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBindphoneTitle == null) {
        break missingId;
      }
      // The title bar binding is built only after its include root was found, so
      // ViewTitleBarBinding.bind never receives null here.
      ViewTitleBarBinding binding_viewBindphoneTitle = ViewTitleBarBinding.bind(viewBindphoneTitle);

      return new ActivityBindphoneBinding((ConstraintLayout) rootView, bgCode, bgPhone, etLoginCode,
          etLoginPhone, tvBind, tvGetCode, binding_viewBindphoneTitle);
    }
    // getResourceName gives the full resource name. For example, if bg_code exists but bg_phone
    // does not, id still holds R.id.bg_phone and the message ends in com.ht.cicoapp:id/bg_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
