/*
 * Side dialog that edits a road-condition push setting in one of two modes. The first is weekday
 * mode, which pushes on chosen weekdays either at a set time or in real time. The second is
 * duration mode, which pushes for a fixed number of hours from now. setSetting must run before the
 * view is created, because refreshViews builds three item lists from that setting. The click
 * handlers then keep the two mode toggles, the lists and the setting fields in step. Confirm
 * validates the active mode, sends the setting by PUT and dismisses at once. The callback's onBack
 * fires only if the server later returns code 200.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.PushBySpecifyTimeAdapter;
import com.ht.cicoapp.bean.TimeChooseItem;
import com.ht.cicoapp.databinding.DialogPushTimeBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionInfoOrderResponseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

public class PushTimeDialog extends DialogFragment {

    /**
     * Push time as "HH:mm" from the time picker. It is cleared to "" when real-time is chosen.
     */
    public String sendTime;
    public DialogPushTimeBinding binding;
    /**
     * Always two items after refreshViews. Index 0 is scheduled (timingType 1) and index 1 is
     * real-time (timingType 0).
     */
    public List<TimeChooseItem> timingTypeItems = new ArrayList<>();
    public PushBySpecifyTimeAdapter timingTypeAdapter;
    /**
     * Seven items, Monday at index 0 through Sunday at index 6. The index matches the weekday
     * setter chosen in the click handler.
     */
    public List<TimeChooseItem> weekItems = new ArrayList<>();
    public PushBySpecifyTimeAdapter weekAdapter;
    /**
     * Five durations of 1, 3, 6, 12 and 24 hours. A list position equals the sendEndTimeType value
     * stored in the setting.
     */
    public List<TimeChooseItem> endTimeItems = new ArrayList<>();
    public PushBySpecifyTimeAdapter endTimeAdapter;
    /**
     * Invoked only when the server accepts the setting with code 200. It is never checked for
     * null.
     */
    public OnBackCallback callback;
    /**
     * The object edited by every handler and serialized by submitSetting. It is built in
     * setSetting.
     */
    public RoadConditionInfoOrderResponseModel.RoadConditionSettingVO setting;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @SuppressLint("SetTextI18n")
    public final void initAdapters() {
        timingTypeAdapter = new PushBySpecifyTimeAdapter(R.layout.item_push_by_specify_time, timingTypeItems);
        binding.rcvTimePushWay.setAdapter(timingTypeAdapter);
        // The spans of 3, 4 and 4 columns lay out the timing, weekday and duration grids.
        binding.rcvTimePushWay.setLayoutManager(new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false));

        weekAdapter = new PushBySpecifyTimeAdapter(R.layout.item_push_by_specify_time, weekItems);
        binding.rcvSpecifyTime.setAdapter(weekAdapter);
        binding.rcvSpecifyTime.setLayoutManager(new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false));

        endTimeAdapter = new PushBySpecifyTimeAdapter(R.layout.item_push_by_specify_time, endTimeItems);
        binding.rcvSubscribeTime.setAdapter(endTimeAdapter);
        binding.rcvSubscribeTime.setLayoutManager(new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false));

        timingTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps only count while weekday mode is on. Otherwise a toast asks the user to pick a
            // push type first.
            if (binding.ivPushBySpecifyTime.isSelected()) {
                // Single choice: every flag is cleared before the tapped item is selected.
                for (TimeChooseItem item : timingTypeItems) {
                    item.setSelected(false);
                }
                timingTypeItems.get(position).setSelected(true);
                timingTypeAdapter.setNewData(timingTypeItems);
                // For example, tapping index 0 sets timingType 1, shows the time button and
                // restores sendTime from the setting. Tapping index 1 sets timingType 0 and clears
                // sendTime, so confirm will not ask for a time.
                if (timingTypeItems.get(0).getSelected()) {
                    binding.tvSetPushTime.setVisibility(View.VISIBLE);
                    setting.setTimingType(1);
                    sendTime = setting.getSendTime();
                } else {
                    binding.tvSetPushTime.setVisibility(View.GONE);
                    setting.setTimingType(0);
                    sendTime = "";
                }
            } else {
                ToastUtils.showLong("请先勾选推送时间类型");
            }
        });
        weekAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (binding.ivPushBySpecifyTime.isSelected()) {
                // Multi-select: the tapped weekday flips. Its new state is written as 0 or 1 to
                // the matching setter, chosen by position.
                weekItems.get(position).setSelected(!weekItems.get(position).getSelected());
                switch (position) {
                    case 0:
                        setting.setMonday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    case 1:
                        setting.setTuesday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    case 2:
                        setting.setWednesday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    case 3:
                        setting.setThursday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    case 4:
                        setting.setFriday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    case 5:
                        setting.setSaturday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    case 6:
                        setting.setSunday(NaviUtils.boolToInt(weekItems.get(position).getSelected()));
                        break;
                    default:
                        break;
                }
                weekAdapter.setNewData(weekItems);
            } else {
                ToastUtils.showLong("请先勾选推送时间类型");
            }
        });
        endTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Duration choices only count while duration mode is on.
            if (binding.ivPushBySubscribeTime.isSelected()) {
                for (TimeChooseItem item : endTimeItems) {
                    item.setSelected(false);
                }
                endTimeItems.get(position).setSelected(true);
                endTimeAdapter.setNewData(endTimeItems);
                // The position itself is the stored type, so the order of endTimeItems must match
                // the values refreshViews compares against.
                setting.setSendEndTimeType(position);
                // The deadline is computed from now, and the L suffixes make the product a long.
                // For example, picking "3小时" at 10:00:00 gives 13:00:00, which is also shown and
                // saved as sendEndTime.
                String time = dateFormat.format(System.currentTimeMillis() + endTimeItems.get(position).getHour() * 60L * 60L * 1000L);
                binding.tvPushDeadline.setText("推送截止时间：" + time);
                setting.setSendEndTime(time);
            } else {
                ToastUtils.showLong("请先勾选推送时间类型");
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void bindClickListeners() {
        // The two mode toggles use their selected state as the only record of which mode is
        // active. onConfirmClick reads it back.
        binding.ivPushBySpecifyTime.setOnClickListener(this::onSendTypeFirstClick);

        binding.ivPushBySubscribeTime.setOnClickListener(this::onSendTypeSecondClick);

        binding.tvSetPushTime.setOnClickListener(this::onTimeViewClick);

        binding.btnFilterOk.setOnClickListener(this::onConfirmClick);

        binding.btnFilterCancel.setOnClickListener(this::onCancelClick);
    }

    public final void refreshViews() {
        timingTypeItems.clear();
        // Exactly one timing item is selected when timingType is 0 or 1. Any other value leaves
        // both unselected.
        timingTypeItems.add(new TimeChooseItem("定时", setting.getTimingType() == 1));
        timingTypeItems.add(new TimeChooseItem("实时", setting.getTimingType() == 0));
        timingTypeAdapter.setNewData(timingTypeItems);

        weekItems.clear();
        weekItems.add(new TimeChooseItem("周一", setting.getMonday() == 1));
        weekItems.add(new TimeChooseItem("周二", setting.getTuesday() == 1));
        weekItems.add(new TimeChooseItem("周三", setting.getWednesday() == 1));
        weekItems.add(new TimeChooseItem("周四", setting.getThursday() == 1));
        weekItems.add(new TimeChooseItem("周五", setting.getFriday() == 1));
        weekItems.add(new TimeChooseItem("周六", setting.getSaturday() == 1));
        weekItems.add(new TimeChooseItem("周日", setting.getSunday() == 1));

        endTimeItems.clear();
        // sendEndTimeType values 0 through 4 select the matching duration. Any other value selects
        // none.
        endTimeItems.add(new TimeChooseItem("1小时", setting.getSendEndTimeType() == 0, 1));
        endTimeItems.add(new TimeChooseItem("3小时", setting.getSendEndTimeType() == 1, 3));
        endTimeItems.add(new TimeChooseItem("6小时", setting.getSendEndTimeType() == 2, 6));
        endTimeItems.add(new TimeChooseItem("12小时", setting.getSendEndTimeType() == 3, 12));
        endTimeItems.add(new TimeChooseItem("24小时", setting.getSendEndTimeType() == 4, 24));

        // A stored deadline is shown as is and is not recomputed from the duration.
        if (setting.getSendEndTime() != null) {
            binding.tvPushDeadline.setText("推送截止时间：" + setting.getSendEndTime());
        }

        weekAdapter.setNewData(weekItems);
        // sendTimeType 0 means weekday mode and clears the duration selection. Any other value
        // means duration mode and clears the weekday and timing selections, so only one mode's
        // choices stay visible.
        if (setting.getSendTimeType() == 0) {
            binding.ivPushBySpecifyTime.setSelected(true);
            binding.ivPushBySubscribeTime.setSelected(false);
            for (TimeChooseItem item : endTimeItems) {
                item.setSelected(false);
            }
            endTimeAdapter.setNewData(endTimeItems);
        } else {
            binding.ivPushBySpecifyTime.setSelected(false);
            binding.ivPushBySubscribeTime.setSelected(true);
            for (TimeChooseItem item : weekItems) {
                item.setSelected(false);
            }
            for (TimeChooseItem item : timingTypeItems) {
                item.setSelected(false);
            }
            weekAdapter.setNewData(weekItems);
        }
        // The time button is hidden only for timingType 0. Otherwise it is shown with the stored
        // send time.
        if (setting.getTimingType() == 0) {
            binding.tvSetPushTime.setVisibility(View.GONE);
        } else {
            binding.tvSetPushTime.setVisibility(View.VISIBLE);
            sendTime = setting.getSendTime();
            binding.tvSetPushTime.setText(sendTime);
        }
        // The timing list is pushed to its adapter last, so the flags cleared in the duration
        // branch are shown.
        timingTypeAdapter.setNewData(timingTypeItems);
    }

    @SuppressLint("SetTextI18n")
    public final void showTimePicker() {
        // The picker opens at 00:00 unless sendTime parses as two colon-separated numbers. A field
        // outside the checked range falls back to 0, and a non-numeric field makes
        // Integer.parseInt throw.
        int hour = 0;
        int minute = 0;
        if (!StringUtils.isEmpty(sendTime)) {
            String[] timeArray = sendTime.split(":");
            if (timeArray.length == 2) {
                hour = Integer.parseInt(timeArray[0]);
                minute = Integer.parseInt(timeArray[1]);
                if (minute > 60 || minute < 0) {
                    minute = 0;
                }
                if (hour > 24 || hour < 0) {
                    hour = 0;
                }
            }
        }
        new TimePickerDialog(requireContext(), TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minuteOfHour) -> {
            // Both parts are padded to two digits, so 7 and 5 become "07:05". The value is written
            // to the setting immediately, not only on confirm.
            sendTime = NaviUtils.padTwoDigits(hourOfDay) + ":" + NaviUtils.padTwoDigits(minuteOfHour);
            binding.tvSetPushTime.setText(sendTime);
            setting.setSendTime(sendTime);
        }, hour, minute, true).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width wraps the content, height fills the screen and gravity END pins the dialog to the
        // trailing edge. The transparent window background leaves only the layout's own background
        // visible.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.END;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPushTimeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters must exist before refreshViews calls setNewData on them. setting must already
        // be set, because refreshViews dereferences it.
        initAdapters();
        bindClickListeners();
        refreshViews();
    }

    private void onSendTypeFirstClick(View view) {
        // Tapping flips the toggle. Turning weekday mode on switches duration mode off and clears
        // its choices. Turning it off leaves sendTimeType unchanged with neither toggle on, so
        // confirm will ask for a push type.
        binding.ivPushBySpecifyTime.setSelected(!binding.ivPushBySpecifyTime.isSelected());
        if (binding.ivPushBySpecifyTime.isSelected()) {
            setting.setSendTimeType(0);
            binding.ivPushBySubscribeTime.setSelected(false);
            for (TimeChooseItem item : endTimeItems) {
                item.setSelected(false);
            }
            endTimeAdapter.setNewData(endTimeItems);
        }
    }

    private void onSendTypeSecondClick(View view) {
        // Duration mode mirrors this: turning it on clears the weekday and timing selections.
        // Turning it off leaves both toggles off.
        binding.ivPushBySubscribeTime.setSelected(!binding.ivPushBySubscribeTime.isSelected());
        if (binding.ivPushBySubscribeTime.isSelected()) {
            setting.setSendTimeType(1);
            binding.ivPushBySpecifyTime.setSelected(false);
            for (TimeChooseItem item : weekItems) {
                item.setSelected(false);
            }
            for (TimeChooseItem item : timingTypeItems) {
                item.setSelected(false);
            }
            weekAdapter.setNewData(weekItems);
            timingTypeAdapter.setNewData(timingTypeItems);
        }
    }

    private void onConfirmClick(View view) {
        boolean unSelected = true;
        // Weekday mode needs at least one weekday. If scheduled is chosen, it also needs a
        // non-empty sendTime.
        if (binding.ivPushBySpecifyTime.isSelected()) {
            for (TimeChooseItem item : weekItems) {
                if (item.getSelected()) {
                    unSelected = false;
                    break;
                }
            }
            if (unSelected) {
                ToastUtils.showLong("请至少选择一个时间");
                return;
            }
            if (timingTypeItems.get(0).getSelected() && TextUtils.isEmpty(sendTime)) {
                ToastUtils.showLong("请选择推送时间");
                return;
            }
            // All seven weekday flags are rewritten from the items before sending, so the payload
            // matches what is displayed.
            setting.setMonday(NaviUtils.boolToInt(weekItems.get(0).getSelected()));
            setting.setTuesday(NaviUtils.boolToInt(weekItems.get(1).getSelected()));
            setting.setWednesday(NaviUtils.boolToInt(weekItems.get(2).getSelected()));
            setting.setThursday(NaviUtils.boolToInt(weekItems.get(3).getSelected()));
            setting.setFriday(NaviUtils.boolToInt(weekItems.get(4).getSelected()));
            setting.setSaturday(NaviUtils.boolToInt(weekItems.get(5).getSelected()));
            setting.setSunday(NaviUtils.boolToInt(weekItems.get(6).getSelected()));
            submitSetting();
        } else if (binding.ivPushBySubscribeTime.isSelected()) {
            // Duration mode only needs one duration. The deadline was already stored when it was
            // tapped.
            for (TimeChooseItem item : endTimeItems) {
                if (item.getSelected()) {
                    unSelected = false;
                    break;
                }
            }
            if (unSelected) {
                ToastUtils.showLong("请至少选择一个时间");
                return;
            }
            submitSetting();
        } else {
            ToastUtils.showLong("请选择推送时间类型");
            return;
        }
        // The dialog closes right after the request starts, before any response arrives, whatever
        // the outcome.
        dismiss();
    }

    private void onTimeViewClick(View view) {
        showTimePicker();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public final void submitSetting() {
        // The context and the toast text are captured before the asynchronous PUT. The dialog is
        // dismissed right after this call, and Fragment lookups like requireContext throw once it
        // is detached.
        final Context context = requireContext();
        final String errorToast = getString(R.string.net_error_toast);
        HttpClientUtils.putJson("https://server.example:8083/api/cico-zhgs-app-user/app/road/condition/set/v1.1", MyApplication.gson.toJson(setting), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> response1 = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    // Success is code 200 only. Other codes show the generic network-error toast,
                    // not the server's message, and nothing tells the caller.
                    if (response1.getCode() == 200) {
                        callback.onBack();
                    } else {
                        ToastHelper.showToastIfTopActivity(context, errorToast);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(context, errorToast);
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                ToastHelper.showToastIfTopActivity(context, errorToast);
            }
        });
    }

    public void setSetting(RoadConditionInfoOrderResponseModel.RoadConditionSettingVO setting) {
        // A null argument yields a default-constructed setting. Otherwise a new setting object is
        // built from the argument through its constructor.
        if (setting != null) {
            this.setting = new RoadConditionInfoOrderResponseModel.RoadConditionSettingVO(setting);
        } else {
            this.setting = new RoadConditionInfoOrderResponseModel.RoadConditionSettingVO();
        }
    }

    public void setCallback(OnBackCallback callback) {
        this.callback = callback;
    }

    public interface OnBackCallback {
        void onBack();
    }


}
