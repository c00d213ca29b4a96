/*
 * Fixed-size centered dialog that shows one of three variants, selected by scanState values 10001,
 * 10002 and 10003. newInstance stores the state, onViewCreated calls setupButtons, and updateState
 * sets the message and the optional action button. In 10002 the action button records an analytics
 * event and opens DiscountCarExamineActivity. In 10003 it sends a PUT request and, when the reply
 * has code 200, replaces this dialog with CarReviewerDialog. The confirm button starts the car
 * audit flow only in 10001; in any other state it just closes the dialog.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogCarScanBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.ui.actions.DiscountCarExamineActivity;

import java.util.Objects;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class CarScanDialog extends DialogFragment {
  
  /**
   * 成员变量
   */
  public DialogCarScanBinding binding;
  /**
   * Any value other than 10001, 10002 or 10003 keeps the layout's default text and button
   * visibility, and then the action button does nothing.
   */
  public int scanState = 0;
  
  /**
   * 静态方法：创建一个新的实例
   */
  public static CarScanDialog newInstance(int scanState) {
    CarScanDialog carScanDialog = new CarScanDialog();
    carScanDialog.scanState = scanState;
    return carScanDialog;
  }
  
  /**
   * 设置按钮事件
   */
  public final void setupButtons() {
    // Runs from onViewCreated because updateState writes through binding, which exists only after
    // onCreateView.
    updateState(scanState);
    binding.btnCarScan.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        // These branches match updateState, which makes the action button visible only in 10002
        // and 10003.
        if (scanState == 10002) {
          AnalyticsUtils.trackEvent(requireActivity(), "event_cartype_error");
          AppNavigator.startActivityIfPermitted(requireActivity(), DiscountCarExamineActivity.class);
          // Closes right after requesting the launch; the 10003 branch instead leaves the dialog
          // open until the reply arrives.
          dismiss();
        } else if (scanState == 10003) {
          sendCarSms();
        }
      }
    });
    binding.btnCarScanCancel.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        dismiss();
      }
    });
    binding.btnCarScanConfirm.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        // In states other than 10001, confirm acts as a plain close.
        if (scanState == 10001) {
          AppNavigator.openCarAuditFlow(requireActivity());
        }
        dismiss();
      }
    });
  }
  
  /**
   * 显示车辆审核员对话框
   */
  public final void showReviewerDialog() {
    // This dialog is dismissed first. The reviewer dialog is then shown through the fragment
    // manager of the activity returned by ActivityUtils.getTopActivity(), not through this fragment.
    dismiss();
    CarReviewerDialog carReviewerDialog = new CarReviewerDialog();
    carReviewerDialog.show((((FragmentActivity) ActivityUtils.getTopActivity())).getSupportFragmentManager(), "CarReviewerDialog");
  }
  
  public final void sendCarSms() {
    // Sends an empty JSON object; what happens next depends only on the response code.
    HttpClientUtils.putJson("https://portal.company.example:8083/api/app-user-service/app/car/sms", "{}", new TokenStringCallback() {
      @Override
      public void onSuccess(String responseBody) {
        try {
          BaseResponse baseResponse = MyApplication.gson.fromJson(responseBody, BaseResponse.class);
          // Only code 200 counts as success; any other code shows the server message, or the
          // generic network error text when that message is empty.
          if (baseResponse.getCode() == 200) {
            //发送短信成功
            showReviewerDialog();
          } else {
            ToastUtils.showShort(StringUtils.defaultIfEmpty(baseResponse.getMessage(), Utils.getApp().getString(R.string.net_error_toast)));
          }
        } catch (Exception e) {
          //发送短信解析错误
          ToastUtils.showShort(Utils.getApp().getString(R.string.net_error_toast));
        }
      }
      
      @Override
      public void onError(Call call, Exception e) {
        //发送短信网络错误
        NaviUtils.logErrorWithTag("====carrequest===", MyApplication.gson.toJson(e));
        // After a transport failure the dialog stays open, so the button can be tapped again.
        ToastUtils.showShort(Utils.getApp().getString(R.string.net_error_toast));
      }
    });
  }
  
  /**
   * 加载弹窗内容
   */
  public final void updateState(int state) {
    // The state is stored before the views change, so later clicks follow the variant on screen.
    scanState = state;
    if (scanState == 10001) {
      binding.tvCarScanMessage.setText(requireActivity().getText(R.string.car_scan_dialog_message1));
      // State 10001 has no action button; only cancel and confirm remain.
      binding.btnCarScan.setVisibility(View.GONE);
    } else if (scanState == 10002) {
      binding.tvCarScanMessage.setText(requireActivity().getText(R.string.car_scan_dialog_message2));
      binding.btnCarScan.setVisibility(View.VISIBLE);
      binding.btnCarScan.setText(StringUtils.toDisplayText(requireActivity().getString(R.string.scan_button_text1)));
    } else if (scanState == 10003) {
      binding.tvCarScanMessage.setText(getString(R.string.car_scan_dialog_message3));
      binding.btnCarScan.setVisibility(View.VISIBLE);
      binding.btnCarScan.setText(StringUtils.toDisplayText(requireActivity().getString(R.string.scan_button_text2)));
    }
  }
  
  @SuppressLint("ClickableViewAccessibility")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogCarScanBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    Objects.requireNonNull(dialog);
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    // The size is fixed at SizeUtils.dp2px(300) by SizeUtils.dp2px(176) instead of following the content.
    layoutParams.width = SizeUtils.dp2px(300);
    layoutParams.height = SizeUtils.dp2px(176);
    layoutParams.gravity = Gravity.CENTER;
    this.getDialog().setCancelable(true);
    this.getDialog().setCanceledOnTouchOutside(true);
    this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupButtons();
  }
  
}
