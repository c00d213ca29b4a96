/*
 * Shows the user's bound vehicles as a selectable list and sends an error report for the selected
 * vehicle, together with a free-text reason. initView starts loadBindCars, which replaces cars
 * with the server list and preselects the first entry. onCarItemClick moves the selection, and
 * submitErrorReport sends the selected car's details plus the reason as a JSON PUT.
 * updateStatusViews switches between the normal form, a success result view and a network-error
 * view. cars, selectedCar and the adapter are shared between the click handlers and the network
 * callbacks.
 */
package com.ht.cicoapp.ui.actions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDiscountCarExamineBinding;
import com.ht.cicoapp.net.request.DiscountCarExamineRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCCarDetailResponseModel;
import com.ht.cicoapp.ui.widget.FloatOnKeyboardLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

public class DiscountCarExamineActivity extends MyBaseActivity {

    public ActivityDiscountCarExamineBinding binding;
    /**
     * Backing list of carAdapter. It is refilled in place rather than replaced, so the adapter
     * keeps seeing the same list.
     */
    public List<HCCarDetailResponseModel> cars = new ArrayList<>();
    public BaseQuickAdapter<HCCarDetailResponseModel, BaseViewHolder> carAdapter;
    /**
     * Always taken from cars. It stays null until the first successful load, and while it is null
     * submitErrorReport does nothing.
     */
    public HCCarDetailResponseModel selectedCar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityDiscountCarExamineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        // Closes the soft keyboard whenever the screen is paused, so it is not left open after
        // leaving.
        hideKeyboard(binding.btnSubmit);
        super.onPause();
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.vehicle_manage));
        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.viewNetError.btnRetry.setOnClickListener(this::onRefreshClick);

        binding.rcvCarList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        carAdapter = new BaseQuickAdapter<HCCarDetailResponseModel, BaseViewHolder>(R.layout.adapter_discount_car_examine, cars) {

            @Override
            public void convert(BaseViewHolder holder, HCCarDetailResponseModel item) {
                // Categories 1 and 2 each have their own icon. Any other value falls through to
                // the third icon.
                if (item.getCategory() == 1) {
                    Glide.with(mContext).load(R.mipmap.icon_my_car_trunk).into((ImageView) holder.getView(R.id.iv_examine));
                } else if (item.getCategory() == 2) {
                    Glide.with(mContext).load(R.mipmap.icon_my_car_container).into((ImageView) holder.getView(R.id.iv_examine));
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_my_car_passenger).into((ImageView) holder.getView(R.id.iv_examine));
                }
                holder.setText(R.id.tv_examine_plate, item.getLicense());
                holder.setText(R.id.tv_examine_type, item.getCarType());
                // The background follows isSelected, which onCarItemClick keeps true for exactly
                // one car.
                holder.setBackgroundRes(R.id.cl_content, item.isSelected() ? R.drawable.bg_eaf0fa_6790fa_rounded_rect_6 : R.drawable.bg_e1_rounded_rect_6);
            }
        };

        binding.rcvCarList.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener(this::onCarItemClick);

        binding.btnSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                hideKeyboard(binding.btnSubmit);
                submitErrorReport();
            }
        });
        binding.btnBackFinish.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Returns to the home screen instead of just finishing this activity.
                AppNavigator.backToHome();
            }
        });
        binding.tvReason.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows the current length over 256, so 10 characters read 10/256.
                // This watcher only displays the count and does not trim the text.
                binding.tvIssueDesCount.setText(StringUtils.getText(binding.tvReason).length() + "/256");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        binding.btnCarTypeError.setOnClickListener(new DebouncedClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDebouncedClick(View v) {
                // Inserts the button's own label at the cursor and replaces any selected text.
                // With no selection, start and end are equal, so this is a plain insert.
                Editable editable = binding.tvReason.getText();
                editable.replace(binding.tvReason.getSelectionStart(), binding.tvReason.getSelectionEnd(),
                        binding.btnCarTypeError.getText());
            }
        });
        // Starts with neither the result view nor the error view shown.
        updateStatusViews(0);
        // The list height is sized from the stored car count before the network load, not from the
        // loaded list. For 3 cars it is 3 × SizeUtils.dp2px(102), and a count of 0 gives height 0.
        setCarListHeight(AppPreferences.getInstance().getUserCarCount());
        // Registers tvReason as the watched input, the submit button as the anchor, and a zero
        // margin for the keyboard-following layout.
        FloatOnKeyboardLayout floatOnKeyboardLayout = findViewById(R.id.keyboard_layout);
        floatOnKeyboardLayout.setEditTextList(Arrays.asList(new EditText[]{binding.tvReason}));
        floatOnKeyboardLayout.setAnchor(binding.btnSubmit);
        floatOnKeyboardLayout.setMarginKeyboard(0);
    }

    @Override
    public void initView() {
        // Loads the car list once the view is set up. The error view's retry button repeats this
        // call.
        loadBindCars();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 0 hides both overlays, 1 shows the result view and 2 shows the network-error view. Any other
     * value behaves like 0. Both views are hidden first, so at most one is ever visible.
     */
    public final void updateStatusViews(int status) {
        binding.viewNetError.layoutNetError.setVisibility(View.GONE);
        binding.viewResult.setVisibility(View.GONE);
        if (status == 1) {
            binding.viewResult.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            binding.viewNetError.layoutNetError.setVisibility(View.VISIBLE);
        }
    }

    private void onRefreshClick(View view) {
        loadBindCars();
    }

    public void setCarListHeight(int carCount) {
        ViewGroup.LayoutParams lp = binding.rcvCarList.getLayoutParams();
        // Each row gets 102 dp, so 2 cars give 2 × dp2px(102) pixels.
        lp.height = SizeUtils.dp2px(102.0F) * carCount;
        binding.rcvCarList.setLayoutParams(lp);
    }

    /**
     * 查询最新绑定车辆信息
     */
    public final void loadBindCars() {

        HttpClientUtils.get("https://api.example:8083/api/app-user/app/car/getBindCars", new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseResponse<List<HCCarDetailResponseModel>> bindCarsResponse = MyApplication.gson.fromJson(
                            result, new TypeToken<BaseResponse<List<HCCarDetailResponseModel>>>() {
                            }.getType());
                    if (bindCarsResponse.getCode() == 200) {
                        // An empty car list shows the same error view as a failed request.
                        if (bindCarsResponse.getData().isEmpty()) {
                            updateStatusViews(2);
                        } else {
                            updateStatusViews(0);
                            //将多余车辆置空
                            cars.clear();
                            cars.addAll(bindCarsResponse.getData());
                            //默认选择第一个条车辆
                            cars.get(0).setSelected(true);
                            // selectedCar and the first item's flag are set together, so the
                            // highlighted row matches what submit sends.
                            selectedCar = cars.get(0);
                            carAdapter.setNewData(cars);
                        }
                    } else {
                        // Uses the server's message when there is one, otherwise the generic
                        // network-error text.
                        ToastUtils.showShort(StringUtils.orDefault(bindCarsResponse.getMessage(), getString(R.string.net_error_toast)));
                        updateStatusViews(2);
                    }

                } catch (Exception e) {
                    // This also catches parse failures and a null data list, which throws on
                    // isEmpty. All of them are handled like a network failure.
                    ToastHelper.showToastIfTopActivity(DiscountCarExamineActivity.this, getString(R.string.net_error_toast));
                    updateStatusViews(2);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(DiscountCarExamineActivity.this, getString(R.string.net_error_toast));
                updateStatusViews(2);
            }
        });
    }

    private void onCarItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Clears every other flag so exactly one car is selected. setNewData with the same list
        // then rebinds every row.
        for (int i = 0; i < cars.size(); i++) {
            cars.get(i).setSelected(position == i);
        }
        selectedCar = cars.get(position);
        carAdapter.setNewData(cars);
    }

    public final void submitErrorReport() {
        // Nothing is sent until a car list has loaded and a car is selected.
        if (selectedCar == null) {
            return;
        }
        // Combines the selected car's stored fields with the current reason text. An empty reason
        // is sent unchanged.
        DiscountCarExamineRequestModel requestModel = new DiscountCarExamineRequestModel(selectedCar.getCarType(), selectedCar.getLicense(),
                selectedCar.getVehicleplate(), StringUtils.getText(binding.tvReason), selectedCar.getImageBack(), selectedCar.getImageFront());
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/car/errorSubmit", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Parsed with the raw BaseResponse class because only the code and message are
                    // read.
                    BaseResponse<Void> submitResponse = MyApplication.gson.fromJson(result, BaseResponse.class);
                    if (submitResponse.getCode() == 200) {
                        // Success switches to the result view. Failures only show a toast and
                        // leave the form in place for another try.
                        updateStatusViews(1);
                    } else {
                        ToastUtils.showShort(StringUtils.orDefault(submitResponse.getMessage(), getString(R.string.net_error_toast)));
                    }

                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }
        });
    }


}
