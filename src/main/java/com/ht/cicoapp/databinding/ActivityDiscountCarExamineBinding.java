/*
 * Holds typed references to the views of the activity_discount_car_examine layout, so screen code
 * can reach them without its own findViewById calls. Callers either use inflate, which inflates
 * the layout and then hands its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own binding classes, and passes everything to the constructor. The fields
 * are final, so the references stay fixed for the binding's lifetime. Any id that is not found
 * stops binding with a NullPointerException that names it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.FloatOnKeyboardLayout;

/**
 * The layout root must be a ConstraintLayout. rootView and rootLayout both end up referring to
 * that same object, because bind passes the root for each.
 */
public final class ActivityDiscountCarExamineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackFinish;

  @NonNull
  public final TextView btnCarTypeError;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final FloatOnKeyboardLayout keyboardLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rcvCarList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvIssueDesCount;

  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvResult2;

  /**
   * Wraps the included network-error layout, so its inner views are reached through this nested
   * binding rather than as fields here.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityDiscountCarExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackFinish, @NonNull TextView btnCarTypeError, @NonNull Button btnSubmit,
      @NonNull ImageView ivResult, @NonNull FloatOnKeyboardLayout keyboardLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rcvCarList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvIssueDesCount,
      @NonNull EditText tvReason, @NonNull TextView tvResult2, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull LinearLayout viewResult, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnBackFinish = btnBackFinish;
    this.btnCarTypeError = btnCarTypeError;
    this.btnSubmit = btnSubmit;
    this.ivResult = ivResult;
    this.keyboardLayout = keyboardLayout;
    this.rootLayout = rootLayout;
    this.rcvCarList = rcvCarList;
    this.scrollView = scrollView;
    this.tvIssueDesCount = tvIssueDesCount;
    this.tvReason = tvReason;
    this.tvResult2 = tvResult2;
    this.viewNetError = viewNetError;
    this.viewResult = viewResult;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCarExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout parameters are not resolved against
    // any container, and the new view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCarExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. parent therefore only
    // supplies layout parameters here, and root stays the layout's own root instead of becoming
    // the parent.
    View root = inflater.inflate(R.layout.activity_discount_car_examine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCarExamineBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, with id still holding
    // the id that failed. The lookups run in a fixed order, so when several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btn_back_finish;
      Button btnBackFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFinish == null) {
        break missingId;
      }

      id = R.id.btn_car_type_error;
      TextView btnCarTypeError = ViewBindings.findChildViewById(rootView, id);
      if (btnCarTypeError == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      FloatOnKeyboardLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. The cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout. id is not changed here, so it is never the id reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_car_list;
      RecyclerView rcvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_issue_des_count;
      TextView tvIssueDesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDesCount == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      EditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The included root is checked only for presence. It is then handed to
      // ViewNetErrorBinding.bind, which resolves that layout's inner views.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_result;
      LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityDiscountCarExamineBinding((ConstraintLayout) rootView, btnBackFinish,
          btnCarTypeError, btnSubmit, ivResult, keyboardLayout, rootLayout, rcvCarList, scrollView,
          tvIssueDesCount, tvReason, tvResult2, binding_viewNetError, viewResult, binding_viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, such as one ending in ":id/tv_reason", so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
