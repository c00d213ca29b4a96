/*
 * Gathers typed, non-null references to the views of the activity_service_supervision layout so
 * activity code can use them without its own lookups. Callers use one of the two inflate
 * overloads, which inflate the layout and hand its root to bind, or call bind on a root inflated
 * elsewhere. bind looks up each required id under the root in a fixed order, wraps the title bar
 * view in its own ViewTitleBarBinding, and passes all results to the constructor in one call.
 * Apart from these final references the object holds no state, and a missing id stops binding with
 * a NullPointerException that names it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.FloatOnKeyboardLayout;

public final class ActivityServiceSupervisionBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to ConstraintLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final TextView btnHandlingRecord;

  @NonNull
  public final TextView btnOpenLocation;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView btnViewDetail;

  /**
   * Bound from the id et_issue_detail; the three input fields are named differently from their
   * ids, so search the layout by id, not by field name.
   */
  @NonNull
  public final EditText issueDetailInput;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIssueLocationClose;

  @NonNull
  public final FloatOnKeyboardLayout keyboardLayout;

  @NonNull
  public final TextView tvIssueDesCount;

  @NonNull
  public final TextView tvIssueLocation;

  @NonNull
  public final LinearLayout viewFinishIssue;

  @NonNull
  public final LinearLayout viewInputIssue;

  @NonNull
  public final RelativeLayout viewIssueLocation;

  @NonNull
  public final LinearLayout viewLocationError;

  @NonNull
  public final RelativeLayout viewLocationHint;

  /**
   * Not a view but a nested binding, built from the view under id view_title, that gives typed
   * access to that view's own children.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitleBar;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores the views exactly as given, with no lookups or checks; only bind guarantees each
   * argument was found, so direct callers must supply non-null views themselves.
   */
  public ActivityServiceSupervisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackHome, @NonNull TextView btnHandlingRecord,
      @NonNull TextView btnOpenLocation, @NonNull Button btnSubmit,
      @NonNull TextView btnViewDetail, @NonNull EditText issueDetailInput,
      @NonNull EditText phoneNumberInput, @NonNull EditText usernameInput,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivIssueLocationClose,
      @NonNull FloatOnKeyboardLayout keyboardLayout, @NonNull TextView tvIssueDesCount,
      @NonNull TextView tvIssueLocation, @NonNull LinearLayout viewFinishIssue,
      @NonNull LinearLayout viewInputIssue, @NonNull RelativeLayout viewIssueLocation,
      @NonNull LinearLayout viewLocationError, @NonNull RelativeLayout viewLocationHint,
      @NonNull ViewTitleBarBinding viewTitleBar, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnHandlingRecord = btnHandlingRecord;
    this.btnOpenLocation = btnOpenLocation;
    this.btnSubmit = btnSubmit;
    this.btnViewDetail = btnViewDetail;
    this.issueDetailInput = issueDetailInput;
    this.phoneNumberInput = phoneNumberInput;
    this.usernameInput = usernameInput;
    this.ivArrowRight = ivArrowRight;
    this.ivIssueLocationClose = ivIssueLocationClose;
    this.keyboardLayout = keyboardLayout;
    this.tvIssueDesCount = tvIssueDesCount;
    this.tvIssueLocation = tvIssueLocation;
    this.viewFinishIssue = viewFinishIssue;
    this.viewInputIssue = viewInputIssue;
    this.viewIssueLocation = viewIssueLocation;
    this.viewLocationError = viewLocationError;
    this.viewLocationHint = viewLocationHint;
    this.viewTitleBar = viewTitleBar;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for that container, but always with
    // attachToRoot false, because inflate would otherwise return the parent; attaching by hand
    // below means bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_service_supervision, parent, false);
    // A true flag with a null parent throws a NullPointerException here, since parent is then
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below the root, and its generic result is cast to the
   * local's type at assignment, so a view of another class fails there with ClassCastException
   * rather than being reported as missing.
   */
  @NonNull
  public static ActivityServiceSupervisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labeled block used as a single exit: any null lookup breaks out past the constructor call,
    // so later lookups are skipped. For example, if both btn_submit and tv_issue_location are
    // absent, id still holds R.id.btn_submit at the break and only that name is reported.
    missingId: {
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_handling_record;
      TextView btnHandlingRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnHandlingRecord == null) {
        break missingId;
      }

      id = R.id.btn_open_location;
      TextView btnOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLocation == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.et_issue_detail;
      EditText issueDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (issueDetailInput == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_issue_location_close;
      ImageView ivIssueLocationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueLocationClose == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      FloatOnKeyboardLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.tv_issue_des_count;
      TextView tvIssueDesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDesCount == null) {
        break missingId;
      }

      id = R.id.tv_issue_location;
      TextView tvIssueLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueLocation == null) {
        break missingId;
      }

      id = R.id.view_finish_issue;
      LinearLayout viewFinishIssue = ViewBindings.findChildViewById(rootView, id);
      if (viewFinishIssue == null) {
        break missingId;
      }

      id = R.id.view_input_issue;
      LinearLayout viewInputIssue = ViewBindings.findChildViewById(rootView, id);
      if (viewInputIssue == null) {
        break missingId;
      }

      id = R.id.view_issue_location;
      RelativeLayout viewIssueLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewIssueLocation == null) {
        break missingId;
      }

      id = R.id.view_location_error;
      LinearLayout viewLocationError = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationError == null) {
        break missingId;
      }

      id = R.id.view_location_hint;
      RelativeLayout viewLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationHint == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Delegates binding of the title bar's own children to ViewTitleBarBinding, with the found
      // view as its root.
      ViewTitleBarBinding viewTitleBar = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast happens here, so a root that is not
      // a ConstraintLayout fails with ClassCastException only after every id was found.
      return new ActivityServiceSupervisionBinding((ConstraintLayout) rootView, btnBackHome,
          btnHandlingRecord, btnOpenLocation, btnSubmit, btnViewDetail, issueDetailInput,
          phoneNumberInput, usernameInput, ivArrowRight, ivIssueLocationClose, keyboardLayout,
          tvIssueDesCount, tvIssueLocation, viewFinishIssue, viewInputIssue, viewIssueLocation,
          viewLocationError, viewLocationHint, viewTitleBar, viewTopLine);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
