/*
 * Lets the user edit the sender's and receiver's name, phone, region, detailed address and time
 * for a freight order, then returns both as the activity result. initData reads two
 * ShipperAddressModel extras, or makes empty ones, fills the form from them and wires the region,
 * time and confirm clicks. Region picks write straight into the shared startAddress/endAddress
 * models, while time picks only change the time text views. On confirm, checkForm validates the
 * fields in a fixed order, the form text is copied into both models, and setResultAndFinish sends
 * them back under result code 7001.
 */
package com.ht.cicoapp.ui.freight.ui.shipper;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShipperAddressEditBinding;
import com.ht.cicoapp.model.ShipperAddressModel;
import com.ht.cicoapp.ui.dialog.AddressPickerDialog;

import java.util.Date;

import app.util.DebouncedClickListener;
import app.util.KeyboardUtils2;
import app.util.NaviUtils;
import app.util.StatusBarUtils;
import util.StringUtils;
import app.util.ToastHelper;

// 定义一个类 ShipperAddressEditActivity，继承自 MyBaseActivity
public class ShipperAddressEditActivity extends MyBaseActivity {

    /**
     * View binding for the whole screen; every method below reaches its views through it.
     */
    public ActivityShipperAddressEditBinding binding = null;
    // 寄货人与收货人的地址信息
    public ShipperAddressModel startAddress, endAddress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned and set as content before super.onCreate, so it is already
        // non-null when anything after this point reads it.
        binding = ActivityShipperAddressEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBar(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 当事件为按下时
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs on every ACTION_DOWN with the currently focused view, before normal dispatch,
            // so the touch still reaches its target afterwards.
            KeyboardUtils2.hideKeyboard(ev, getCurrentFocus(), this);
        }

        // Always forwards the event, including presses that were passed to the keyboard helper.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
    }

    // 初始化视图控件和事件监听器
    @Override
    public void initData() {

        // The back arrow only finishes the activity, so no result is set and the caller receives
        // none of the edited data.
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_arrow_back_white);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        // 1. 设置标题与背景色
        binding.titleBar.tvTitle.setText(getString(R.string.address));
        binding.titleBar.tvTitle.setTextColor(getColor(R.color.white));
        binding.titleBar.titleLayout.setBackgroundColor(getColor(R.color.transparent));

        // 2. 绑定地址/时间选择弹窗
        binding.tvStartRegion.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Tag "1" marks the sender side; the picker hands it back to the callback, which
                // uses it to choose which view and model to update.
                showAddressPicker(binding.tvStartRegion.getText().toString(), "1");
            }
        });
        binding.tvEndRegion.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Any tag other than "1" is treated as the receiver side in the picker callback.
                showAddressPicker(binding.tvEndRegion.getText().toString(), "0");
            }
        });
        binding.tvStartTime.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The current text is passed so the picker can open on the time already shown
                // instead of now.
                showDateTimePicker(true, binding.tvStartTime.getText().toString());
            }
        });
        binding.tvEndTime.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showDateTimePicker(false, binding.tvEndTime.getText().toString());
            }
        });
        // 3. 初始获取数据
        startAddress = (ShipperAddressModel) getIntent().getSerializableExtra("publish_location_start");
        // Either extra may be absent, in which case the cast yields null and the check below
        // replaces it.
        endAddress = (ShipperAddressModel) getIntent().getSerializableExtra("publish_location_end");
        // 4. 为startAddress和endAddress变量赋默认值，这里使用ShipperAddressModel类创建新实例对象
        if(startAddress == null){
            // Empty models keep the later setAddressModel and updateData calls from throwing
            // NullPointerException when no data was passed in.
            startAddress = new ShipperAddressModel();
        }
        if(endAddress == null){
            endAddress = new ShipperAddressModel();
        }
        // Must follow the null checks so the form shows whatever the incoming models hold.
        fillViews();
        // 5. 确定按钮

        binding.btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Validation with toasts enabled stops at the first failing field, so nothing is
                // saved unless every check passes.
                if(checkForm(true)){
                    NaviUtils.logError("==car aaa=="+MyApplication.gson.toJson(startAddress));
                    // This is the same object as startAddress, not a copy, so updateData changes
                    // the model that setResultAndFinish puts into the result.
                    ShipperAddressModel startAddressModel = startAddress;
                    startAddressModel.updateData(StringUtils.getText(binding.etStartName), StringUtils.getText(binding.etStartPhone),
                            binding.etStartAddress.getText().toString(), binding.tvStartTime.getText().toString());
                    ShipperAddressModel endAddressModel = endAddress;
                    // Name, phone, detailed address and time come from the form here, overwriting
                    // what the region picker stored earlier.
                    endAddressModel.updateData(StringUtils.getText(binding.etEndName), StringUtils.getText(binding.etEndPhone),
                            binding.etEndAddress.getText().toString(), binding.tvEndTime.getText().toString());
                    NaviUtils.logError("==car aaa=="+MyApplication.gson.toJson(startAddress));
                    setResultAndFinish();
                }
            }
        });
    }


    /**
     * Builds "yyyy-MM-dd HH:mm", the same pattern showDateTimePicker and checkForm parse; month 3
     * and minute 5 become "03" and "05". The seconds value is ignored.
     */
    private void setDateTimeText(boolean isStart,int year, int month, int day, int hour, int minute, int second ) {
        String selectedTime = year + "-" + formatTwoDigits(month) + "-" + formatTwoDigits(day) +" "+formatTwoDigits(hour)+":"+formatTwoDigits(minute);
        if (isStart) {
            binding.tvStartTime.setText(selectedTime);
        } else {
            binding.tvEndTime.setText(selectedTime);
        }
    }

    public final boolean validateEditText(boolean showToast, String message, EditText editText) {
        // Emptiness is judged on the text StringUtils.getText returns for the field.
        if (StringUtils.getText(editText).isEmpty()) {
            if (showToast) {
                ToastHelper.showToast(message);
                // Focus moves to the failing field only when a toast is shown, so a silent check
                // leaves focus alone.
                editText.requestFocus();
            }
            return false;
        }
        return true;
    }

    public final boolean validateTextView(boolean showToast, String message, TextView view) {
        // Text views are filled by pickers, so on failure there is no field to focus.
        if (view.getText().toString().isEmpty()) {
            if (showToast) {
                ToastHelper.showToast(message);
            }
            return false;
        }
        return true;
    }

    public final String formatTwoDigits(int value) {
        // Pads single digits with a leading zero: 7 gives "07", while 12 is returned as "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public final void setResultAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("publish_location_start_save", startAddress);
        intent.putExtra("publish_location_end_save", endAddress);
        // The caller must check for 7001 and read the two "_save" extras to get the edited models.
        setResult(7001, intent);
        finish();
    }

    public final void showAddressPicker(String oldStr, String addressType) {
        AddressPickerDialog picker = new AddressPickerDialog();
        picker.setInitialAddress(oldStr);
        picker.setCallbackTag(addressType);
        // Both the region text and the matching model are updated at once, so the model already
        // holds the region before confirm is pressed.
        picker.setFullSelectListener((callbackTag, name, phone, address, fullAddress) -> {
            NaviUtils.logError("==car aaa=="+name+phone+fullAddress);
            if("1".equals(callbackTag)){
                binding.tvStartRegion.setText(fullAddress);
                startAddress.setAddressModel(name, phone, address, fullAddress);
            }else{
                binding.tvEndRegion.setText(fullAddress);
                endAddress.setAddressModel(name, phone, address, fullAddress);
            }
        });
        picker.show(getSupportFragmentManager(), "AddressPickerDialog");
    }

    public final void showDateTimePicker(boolean isStart, String value) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();

        picker.setOnDatimePickedListener((year, month, day, hour, minute, second) ->
                setDateTimeText(isStart,year, month, day, hour, minute, second));
        // Now is the default unless the current text parses below.
        wheelLayout.setDefaultValue(DatimeEntity.now());
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // Only times from now up to ten years ahead can be chosen.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        if(!StringUtils.isEmpty(value)){
            // Uses the same pattern setDateTimeText writes; if parsing yields null the wheel keeps
            // the default of now.
            Date date = StringUtils.parseDate(value,"yyyy-MM-dd HH:mm");
            NaviUtils.logError("======car=date"+value+"=="+date);
            if(date != null) {
                // Date and time parts are taken from the same parsed Date and combined into one
                // default value.
                DateEntity dateValue = DateEntity.target(date);
                TimeEntity timeValue = TimeEntity.target(date);
                DatimeEntity defaultValue = new DatimeEntity();
                defaultValue.setDate(dateValue);
                defaultValue.setTime(timeValue);
                wheelLayout.setDefaultValue(defaultValue);
            }
        }
        picker.setBackgroundResource(R.drawable.bg_white_top_rounded_rect_8_shadow);
        picker.show();
    }

    public final void fillViews() {
        // Each view gets the matching model getter, and the region text comes from getPcd.
        if (startAddress != null) {
            binding.etStartName.setText(startAddress.getName());
            binding.etStartPhone.setText(startAddress.getPhone());
            binding.tvStartRegion.setText(startAddress.getPcd());
            binding.etStartAddress.setText(startAddress.getAddress());
            binding.tvStartTime.setText(startAddress.getTime());
        }
        if (endAddress != null) {
            binding.etEndName.setText(endAddress.getName());
            binding.etEndPhone.setText(endAddress.getPhone());
            binding.tvEndRegion.setText(endAddress.getPcd());
            binding.etEndAddress.setText(endAddress.getAddress());
            binding.tvEndTime.setText(endAddress.getTime());
        }
    }

    /**
     * Sender fields are checked before receiver fields, each as name, phone present, phone format,
     * region, detailed address and time, and the first failure returns false.
     */
    public final boolean checkForm(boolean showToast) {
        if (!validateEditText(showToast, "\u8bf7\u8f93\u5165\u5bc4\u8d27\u4eba\u59d3\u540d", binding.etStartName)) {
            return false;
        }
        if (!validateEditText(showToast, "\u8bf7\u8f93\u5165\u5bc4\u8d27\u4eba\u624b\u673a\u53f7", binding.etStartPhone)) {
            return false;
        }
        // Runs only after the emptiness check, so this message covers a non-empty phone that
        // StringUtils.isMobile rejects.
        if(!StringUtils.isMobile(StringUtils.getText(binding.etStartPhone))){
            if (showToast) {
                ToastHelper.showToast("\u5bc4\u8d27\u4eba\u624b\u673a\u53f7\u8bf7\u8f93\u516511\u4f4d\u624b\u673a\u53f7\u7801");
                binding.etStartPhone.requestFocus();
            }
            return false;
        }
        if (!validateTextView(showToast, "\u8bf7\u9009\u62e9\u5bc4\u8d27\u4eba\u6240\u5728\u5730\u533a", binding.tvStartRegion)) {
            return false;
        }

        if (!validateEditText(showToast, "\u8bf7\u8f93\u5165\u5bc4\u8d27\u4eba\u8be6\u7ec6\u5730\u5740", binding.etStartAddress)) {
            return false;
        }
        if (!validateTextView(showToast, "\u8bf7\u9009\u62e9\u88c5\u8d27\u65f6\u95f4", binding.tvStartTime)) {
            return false;
        }
        if (!validateEditText(showToast, "\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u59d3\u540d", binding.etEndName)) {
            return false;
        }
        if (!validateEditText(showToast, "\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u624b\u673a\u53f7", binding.etEndPhone)) {
            return false;
        }
        if(!StringUtils.isMobile(StringUtils.getText(binding.etEndPhone))){
            if (showToast) {
                ToastHelper.showToast("\u6536\u8d27\u4eba\u624b\u673a\u53f7\u8bf7\u8f93\u516511\u4f4d\u624b\u673a\u53f7\u7801");
                binding.etEndPhone.requestFocus();
            }
            return false;
        }
        if (!validateTextView(showToast, "\u8bf7\u9009\u62e9\u6536\u8d27\u4eba\u6240\u5728\u5730\u533a", binding.tvEndRegion)) {
            return false;
        }

        if (!validateEditText(showToast, "\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u8be6\u7ec6\u5730\u5740", binding.etEndAddress)) {
            return false;
        }
        if (!validateTextView(showToast, "\u8bf7\u9009\u62e9\u5378\u8d27\u65f6\u95f4", binding.tvEndTime)) {
            return false;
        }
        Date startDate = StringUtils.parseDate(binding.tvStartTime.getText().toString(), "yyyy-MM-dd HH:mm");
        Date endDate = StringUtils.parseDate(binding.tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm");
        // Formatting and reparsing now drops seconds: at 10:30:45 nowDate is 10:30:00, so a load
        // time of 10:30 is rejected and 10:31 passes.
        Date nowDate = StringUtils.parseDate(StringUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm"),"yyyy-MM-dd HH:mm");
        // If either time text fails to parse, all three time checks are skipped and the form
        // passes.
        if(startDate != null && endDate != null) {
            if (startDate.getTime()<=nowDate.getTime()){
                ToastHelper.showToast("\u88c5\u8d27\u65f6\u95f4\u9700\u665a\u4e8e\u5f53\u524d\u65f6\u95f4\uff01");
                return false;
            }
            if (endDate.getTime()<=nowDate.getTime()){
                ToastHelper.showToast("\u5378\u8d27\u65f6\u95f4\u9700\u665a\u4e8e\u5f53\u524d\u65f6\u95f4\uff01");
                return false;
            }
            // Equal times are rejected as well, so unloading must be at least one minute after
            // loading.
            if (startDate.getTime()>=endDate.getTime()) {
                ToastHelper.showToast("\u5378\u8d27\u65f6\u95f4\u9700\u665a\u4e8e\u88c5\u8d27\u65f6\u95f4\uff01");
                return false;
            }
        }
        return true;
    }


    /**
     * Bound as a method reference for the title bar back arrow.
     */
    private void onBackClick(View v) {
        finish();
    }
}
