/*
 * Wraps the activity_person_info layout, whose three required children are all included
 * sub-layouts. Each is exposed as its own binding object rather than as a plain view. inflate
 * creates the layout and calls bind. bind finds each included root, wraps it in the matching
 * binding, and throws a NullPointerException naming the first id that is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two personal info rows use different binding types, so they come from different included
   * layouts and expose different views.
   */
  @NonNull
  public final LayoutSettingItemLineViewBinding viewPersonalInfo1;

  @NonNull
  public final LayoutSettingItemViewBinding viewPersonalInfo2;

  @NonNull
  public final ViewTitleBarBinding viewPersonalInfoTitle;

  public ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingItemLineViewBinding viewPersonalInfo1,
      @NonNull LayoutSettingItemViewBinding viewPersonalInfo2,
      @NonNull ViewTitleBarBinding viewPersonalInfoTitle) {
    this.rootView = rootView;
    this.viewPersonalInfo1 = viewPersonalInfo1;
    this.viewPersonalInfo2 = viewPersonalInfo2;
    this.viewPersonalInfoTitle = viewPersonalInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; a true attachToParent leads to the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each included root is wrapped right after it is found. With only view_personal_info2 absent,
    // view_personal_info1 is found and wrapped first, then the break names view_personal_info2 and
    // the title is never looked up.
    missingId: {
      id = R.id.view_personal_info1;
      View viewPersonalInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo1 == null) {
        break missingId;
      }
      LayoutSettingItemLineViewBinding binding_viewPersonalInfo1 = LayoutSettingItemLineViewBinding.bind(viewPersonalInfo1);

      id = R.id.view_personal_info2;
      View viewPersonalInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo2 == null) {
        break missingId;
      }
      LayoutSettingItemViewBinding binding_viewPersonalInfo2 = LayoutSettingItemViewBinding.bind(viewPersonalInfo2);

      id = R.id.view_personal_info_title;
      View viewPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfoTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewPersonalInfoTitle = ViewTitleBarBinding.bind(viewPersonalInfoTitle);

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, binding_viewPersonalInfo1,
          binding_viewPersonalInfo2, binding_viewPersonalInfoTitle);
    }
    // Reached only after a break; the exception carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
