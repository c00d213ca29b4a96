/*
 * Binds the dialog_filter_pass_record layout: a car list with its title, a time section with
 * last-month, last-three-month and last-six-month options each shown as an image plus a text,
 * start and end time texts, and cancel and OK texts. inflate builds the tree and hands it to bind.
 * bind resolves thirteen child ids in a fixed order and either returns a full binding or throws a
 * NullPointerException naming the first missing id. Many fields are named differently from their
 * ids, and the constructor maps positional parameters onto them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogFilterPassRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilterCancel;

  @NonNull
  public final TextView btnFilterOk;

  /**
   * Holds iv_time_last_month; the other two image fields follow the same pattern for the six-month
   * and three-month ids.
   */
  @NonNull
  public final ImageView lastMonthImage;

  @NonNull
  public final ImageView lastSixMonthImage;

  @NonNull
  public final ImageView lastThreeMonthImage;

  @NonNull
  public final RecyclerView rcvCar;

  @NonNull
  public final TextView tvCarTitle;

  /**
   * Holds tv_time_end_time; the three period texts and startTimeText likewise map to ids with the
   * tv_time_ prefix.
   */
  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView lastMonthText;

  @NonNull
  public final TextView lastSixMonthText;

  @NonNull
  public final TextView lastThreeMonthText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Parameters are positional and many share the type TextView or ImageView, so swapping two
   * arguments of the same type still compiles but binds the wrong view. Keep this order in step
   * with the call at the end of bind.
   */
  public DialogFilterPassRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFilterCancel, @NonNull TextView btnFilterOk,
      @NonNull ImageView ivTimeLastMonth, @NonNull ImageView ivTimeLastSixMonth,
      @NonNull ImageView ivTimeLastThreeMonth, @NonNull RecyclerView rcvCar,
      @NonNull TextView tvCarTitle, @NonNull TextView tvTimeEndTime,
      @NonNull TextView tvTimeLastMonth, @NonNull TextView tvTimeLastSixMonth,
      @NonNull TextView tvTimeLastThreeMonth, @NonNull TextView tvTimeStartTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterOk = btnFilterOk;
    // Each image field takes the parameter of the matching period, for example ivTimeLastSixMonth
    // into lastSixMonthImage.
    this.lastMonthImage = ivTimeLastMonth;
    this.lastSixMonthImage = ivTimeLastSixMonth;
    this.lastThreeMonthImage = ivTimeLastThreeMonth;
    this.rcvCar = rcvCar;
    this.tvCarTitle = tvCarTitle;
    this.endTimeText = tvTimeEndTime;
    this.lastMonthText = tvTimeLastMonth;
    this.lastSixMonthText = tvTimeLastSixMonth;
    this.lastThreeMonthText = tvTimeLastThreeMonth;
    this.startTimeText = tvTimeStartTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterPassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterPassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_pass_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterPassRecordBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every lookup breaks to the throw below on null, with id holding the id just tried.
    missingId: {
      id = R.id.btn_filter_cancel;
      TextView btnFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      TextView btnFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.iv_time_last_month;
      ImageView ivTimeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_time_last_six_month;
      ImageView ivTimeLastSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLastSixMonth == null) {
        break missingId;
      }

      id = R.id.iv_time_last_three_month;
      ImageView ivTimeLastThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLastThreeMonth == null) {
        break missingId;
      }

      id = R.id.rcv_car;
      RecyclerView rcvCar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so tv_time_end_time comes before
      // tv_time_start_time; if both are missing, the message names tv_time_end_time.
      id = R.id.tv_time_end_time;
      TextView tvTimeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time_last_month;
      TextView tvTimeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_last_six_month;
      TextView tvTimeLastSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLastSixMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_last_three_month;
      TextView tvTimeLastThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLastThreeMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_start_time;
      TextView tvTimeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list. The root cast requires a
      // ConstraintLayout.
      return new DialogFilterPassRecordBinding((ConstraintLayout) rootView, btnFilterCancel,
          btnFilterOk, ivTimeLastMonth, ivTimeLastSixMonth, ivTimeLastThreeMonth, rcvCar,
          tvCarTitle, tvTimeEndTime, tvTimeLastMonth, tvTimeLastSixMonth, tvTimeLastThreeMonth,
          tvTimeStartTime, tvTimeTitle);
    }
    // The message carries the full resource name of the first id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
