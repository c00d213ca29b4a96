/*
 * Side-panel filter for pass records: the user ticks vehicle plates in a grid and picks either one
 * of three preset periods (types 0, 1, 2) or a custom start and end date, then confirms.
 * Confirming hands the filter to a FilterConfirmListener and saves it as JSON in SharedPreferences
 * under KEY_PASS_RECORD_FILTER. When the view is created, restoreFilter reads that same key to
 * re-tick plates and restore the period or dates. setCarList and setFilterListener must be called
 * before the dialog is shown and confirmed. filterType, startDate and endDate are shared by the
 * preset buttons, the date pickers and the confirm and reset handlers, and each of these
 * overwrites the others' values.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.CarFilterAdapter;
import com.ht.cicoapp.bean.CarChooseItem;
import com.ht.cicoapp.bean.PassRecordFilterSpBean;
import com.ht.cicoapp.databinding.DialogFilterPassRecordBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

public class PassRecordFilterDialog extends DialogFragment {

    public DialogFilterPassRecordBinding binding;
    public CarFilterAdapter carAdapter;
    /**
     * Backing list for the plate grid. Each item's selected flag decides which plates are chosen;
     * onConfirmClick reads those flags when building the result.
     */
    public List<CarChooseItem> carList = new ArrayList<>();

    /**
     * Called without a null check in onConfirmClick, so setFilterListener must have been called
     * before the user confirms.
     */
    public FilterConfirmListener listener;

    // 选中的车辆
    public List<String> selectedPlates = new ArrayList<>();

    /**
     * -1 means a custom date range; 0, 1 and 2 are the presets set by the three period buttons.
     */
    public int filterType = -1;

    // 起止时间
    public String startDate, endDate;
    /**
     * startDate and endDate hold yyyy-MM-dd values sent to the listener. The two text fields hold
     * the displayed labels and are saved so restoreFilter can put them back into the text views.
     */
    public String startDateText, endDateText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFilterPassRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Shapes the window as a panel: screen width minus 40dp, full height, pinned to the end
        // edge, with a transparent background so the layout draws its own.
        params.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(40.0F);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.END;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before setNewData, and restoreFilter needs the
        // list in place to re-tick plates.
        initListeners();

        initCarList();
        carAdapter.setNewData(carList);

        restoreFilter();
    }

    public final void initListeners() {
        binding.btnFilterOk.setOnClickListener(this::onConfirmClick);
        binding.btnFilterCancel.setOnClickListener(this::onResetClick);
        binding.lastMonthText.setOnClickListener(this::onFilterZeroClick);
        binding.lastThreeMonthText.setOnClickListener(this::onFilterOneClick);
        binding.lastSixMonthText.setOnClickListener(this::onFilterTwoClick);
        binding.startTimeText.setOnClickListener(this::onStartDateClick);
        binding.endTimeText.setOnClickListener(this::onEndDateClick);
    }

    public final void initCarList() {
        carAdapter = new CarFilterAdapter(R.layout.item_car_filter, carList);
        // Three-column vertical grid of plate chips.
        binding.rcvCar.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
        binding.rcvCar.setAdapter(carAdapter);
        // Only child clicks are wired; onCarItemClick further limits them to the plate name view.
        carAdapter.setOnItemChildClickListener(this::onCarItemClick);
    }

    public final void restoreFilter() {
        // Gson returns null for an empty string, so with nothing saved the whole restore is
        // skipped and every plate keeps its incoming selection.
        String filterStr = SPUtils.getInstance().getString("KEY_PASS_RECORD_FILTER", "");
        PassRecordFilterSpBean filter = MyApplication.gson.fromJson(filterStr, PassRecordFilterSpBean.class);
        if (filter != null) {
            for (int i = 0; i < carList.size(); i++) {
                // A plate is ticked only if it appears in the saved list. Saved plates no longer
                // present in carList are simply ignored.
                carList.get(i).setSelected(filter.getCarList().contains(carList.get(i).getVehicleplate()));
            }
            // Runs before the labels are restored because types 0–2 blank both labels and null the
            // dates. Saved labels are non-empty only for a saved type of -1, because confirm nulls
            // them for presets.
            setFilterType(filter.getType());
            if (!TextUtils.isEmpty(filter.getStartTimeTxt())) {
                binding.startTimeText.setText(filter.getStartTimeTxt());
                startDateText = filter.getStartTimeTxt();
            }
            if (!TextUtils.isEmpty(filter.getEndTimeTxt())) {
                endDateText = filter.getEndTimeTxt();
                binding.endTimeText.setText(filter.getEndTimeTxt());
            }
            // Assigned after setFilterType, so its clearing of startDate and endDate does not wipe
            // the restored values.
            this.startDate = filter.getStartTime();
            this.endDate = filter.getEndTime();

            carAdapter.setNewData(carList);
        }
    }

    private void onCarItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_car_name) {
            // Toggles the tapped plate and redraws the whole grid.
            carList.get(position).setSelected(!carList.get(position).getSelected());
            adapter.notifyDataSetChanged();
        }
    }

    private void onFilterZeroClick(View view) {
        setFilterType(0);
    }

    private void onFilterOneClick(View view) {
        setFilterType(1);
    }

    private void onFilterTwoClick(View view) {
        setFilterType(2);
    }

    private void onStartDateClick(View view) {
        showDatePicker(binding.startTimeText, true);
    }

    private void onEndDateClick(View view) {
        showDatePicker(binding.endTimeText, false);
    }

    private void onConfirmClick(View view) {
        // 获取选中的车牌号
        selectedPlates.clear();
        // Each item maps to its plate or null, and the next line drops the nulls. For example,
        // three cars with only the second selected give [null, plate2, null] and then [plate2].
        selectedPlates.addAll(carList.stream().map(PassRecordFilterDialog::getSelectedPlate).collect(Collectors.toList()));
        selectedPlates = selectedPlates.stream().filter(Objects::nonNull).collect(Collectors.toList());

        // With no end date picked, the range ends today, in the same yyyy-MM-dd form the picker
        // writes.
        if (endDate == null) {
            endDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd");
        }

        if (filterType == -1) {
            // A custom range needs a start date, checked through the label rather than startDate.
            // If it is missing, the dialog stays open and nothing is sent or saved.
            if (StringUtils.isEmpty(binding.startTimeText.getText().toString().trim())) {
                ToastHelper.showToast("请设置起始时间");
                return;
            }
            listener.onFilterConfirm(selectedPlates, filterType, startDate, endDate);
        } else {
            // A preset period carries no dates, so all four date fields are nulled before
            // notifying and saving. This also discards the default end date set above.
            startDate = startDateText = endDate = endDateText = null;
            listener.onFilterConfirm(selectedPlates, filterType, startDate, endDate);
        }

        // Persists exactly what was sent, so restoreFilter can rebuild it the next time the dialog
        // opens.
        PassRecordFilterSpBean filterBean = new PassRecordFilterSpBean(selectedPlates, filterType, startDate, endDate, startDateText, endDateText);
        SPUtils.getInstance().put("KEY_PASS_RECORD_FILTER", MyApplication.gson.toJson(filterBean));
        dismiss();
    }

    private void onResetClick(View view) {
        // 重置选中的车牌号
        for (CarChooseItem car : carList) {
            car.setSelected(false);
        }
        carAdapter.setNewData(carList);

        // 重置筛选类型
        setFilterType(-1);

        // 重置起止时间
        binding.startTimeText.setText("");
        binding.endTimeText.setText("");
        startDate = null;
        endDate = null;
        startDateText = null;
        endDateText = null;
        // Uses a new list rather than clear(), so the list last passed to the listener from
        // confirm is not emptied.
        selectedPlates = new ArrayList<>();

        // Saves the empty filter at once. Unlike confirm, the listener is not called and the
        // dialog stays open.
        PassRecordFilterSpBean filterBean = new PassRecordFilterSpBean(selectedPlates, filterType, startDate, endDate, startDateText, endDateText);
        SPUtils.getInstance().put("KEY_PASS_RECORD_FILTER", MyApplication.gson.toJson(filterBean));
    }

    // 获取选中的车牌号
    public static String getSelectedPlate(CarChooseItem car) {
        // Returns null for unselected cars; onConfirmClick filters those nulls out.
        if (car.getSelected()) {
            return car.getVehicleplate();
        }
        return null;
    }

    /**
     * Clears all three preset highlights, then highlights the chosen one. Only 0–2 also blank the
     * date labels and null startDate and endDate. -1 or any other value just clears the highlights
     * and keeps the dates, which the date picker relies on. The label text fields are not touched
     * here.
     */
    public final void setFilterType(int filterType) {
        this.filterType = filterType;
        binding.lastMonthText.setSelected(false);
        binding.lastMonthImage.setVisibility(View.GONE);
        binding.lastThreeMonthText.setSelected(false);
        binding.lastThreeMonthImage.setVisibility(View.GONE);
        binding.lastSixMonthText.setSelected(false);
        binding.lastSixMonthImage.setVisibility(View.GONE);
        switch (filterType) {
            case 0:
                binding.lastMonthText.setSelected(true);
                binding.lastMonthImage.setVisibility(View.VISIBLE);
                binding.startTimeText.setText("");
                binding.endTimeText.setText("");
                startDate = null;
                endDate = null;
                break;
            case 1:
                binding.lastThreeMonthText.setSelected(true);
                binding.lastThreeMonthImage.setVisibility(View.VISIBLE);
                binding.startTimeText.setText("");
                binding.endTimeText.setText("");
                startDate = null;
                endDate = null;
                break;
            case 2:
                binding.lastSixMonthText.setSelected(true);
                binding.lastSixMonthImage.setVisibility(View.VISIBLE);
                binding.startTimeText.setText("");
                binding.endTimeText.setText("");
                startDate = null;
                endDate = null;
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showDatePicker(TextView textView, boolean isStartDate) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Opens the picker on the date already shown. The label has the form written below, with
        // 年, 月 and 日 as separators, and is split into three numbers. A month of 3 becomes Calendar
        // index 2. If parsing fails, today's date is kept.
        if (!textView.getText().toString().trim().isEmpty()) {
            try {
                String[] dateParts = textView.getText().toString().trim().replace("年", ",").replace("月", ",").replace("日", ",").split(",");
                year = Integer.parseInt(dateParts[0]);
                month = Integer.parseInt(dateParts[1]) - 1;
                day = Integer.parseInt(dateParts[2]);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (view, year1, month1, dayOfMonth) -> {
            // Zero-pads month and day for the yyyy-MM-dd value: Calendar month 2 becomes "03" and
            // day 7 becomes "07". The label itself is written unpadded.
            String monthStr = (month1 + 1) < 10 ? ("0" + (month1 + 1)) : String.valueOf(month1 + 1);
            String dayStr = dayOfMonth < 10 ? ("0" + dayOfMonth) : String.valueOf(dayOfMonth);

            // 重置最近时间
            setFilterType(-1);

            // Writes the label in the same 年/月/日 form the parser above reads back. The
            // setFilterType(-1) call just before it drops the preset but leaves the other
            // endpoint's date in place.
            textView.setText(year1 + "年" + (month1 + 1) + "月" + dayOfMonth + "日");
            // Which date to update is decided by the view id, not by isStartDate.
            if (textView.getId() == binding.startTimeText.getId())  {
                startDate = year1 + "-" + monthStr + "-" + dayStr;
                startDateText = binding.startTimeText.getText().toString();
            } else if (textView.getId() == binding.endTimeText.getId()) {
                endDate = year1 + "-" + monthStr + "-" + dayStr;
                endDateText = binding.endTimeText.getText().toString();
            }
        }, year, month, day);

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // No date after today. In the start picker, a chosen end date lowers that cap; in the end
        // picker, a chosen start date sets the floor, so the start cannot fall after the end.
        datePicker.setMaxDate(new Date().getTime());
        if (isStartDate && !StringUtils.isEmpty(endDate)) {
            datePicker.setMaxDate(StringUtils.parseDate(endDate, "yyyy-MM-dd").getTime());
        } else if (!isStartDate && !StringUtils.isEmpty(startDate)) {
            datePicker.setMinDate(StringUtils.parseDate(startDate, "yyyy-MM-dd").getTime());
        }

        datePickerDialog.show();
    }

    public void setCarList(List<CarChooseItem> carList) {
        // Must be called before the view is created: initCarList hands this list to the adapter,
        // and restore and confirm read it.
        this.carList = carList;
    }

    public void setFilterListener(FilterConfirmListener filterListener) {
        this.listener = filterListener;
    }

    public interface FilterConfirmListener {
        /**
         * type is filterType. startDate and endDate are yyyy-MM-dd strings, or null for a preset
         * period. plateList may be empty.
         */
        void onFilterConfirm(List<String> plateList, Integer type, String startDate, String endDate);
    }
}
